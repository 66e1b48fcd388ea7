package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.Table;
import com.sap.sl.sdk.authoring.datafoundation.TableState;
import com.sap.sl.sdk.authoring.datafoundation.TableView;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table View</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableViewImpl#getTable <em>Table</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableViewImpl#getX <em>X</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableViewImpl#getY <em>Y</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableViewImpl#getWidth <em>Width</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableViewImpl#getTableState <em>Table State</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TableViewImpl extends EObjectImpl implements TableView
{
	/**
	 * The cached value of the '{@link #getTable() <em>table</em>}' reference.
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	protected Table table;

	/**
	 * The default value of the '{@link #getX() <em>x</em>}' attribute.
	 * @see #getX()
	 * @generated
	 * @ordered
	 */
	protected static final int X_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getX() <em>x</em>}' attribute.
	 * @see #getX()
	 * @generated
	 * @ordered
	 */
	protected int x = X_EDEFAULT;

	/**
	 * The default value of the '{@link #getY() <em>y</em>}' attribute.
	 * @see #getY()
	 * @generated
	 * @ordered
	 */
	protected static final int Y_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getY() <em>y</em>}' attribute.
	 * @see #getY()
	 * @generated
	 * @ordered
	 */
	protected int y = Y_EDEFAULT;

	/**
	 * The default value of the '{@link #getWidth() <em>width</em>}' attribute.
	 * @see #getWidth()
	 * @generated
	 * @ordered
	 */
	protected static final int WIDTH_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getWidth() <em>width</em>}' attribute.
	 * @see #getWidth()
	 * @generated
	 * @ordered
	 */
	protected int width = WIDTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getTableState() <em>tableState</em>}' attribute.
	 * @see #getTableState()
	 * @generated
	 * @ordered
	 */
	protected static final TableState TABLE_STATE_EDEFAULT = TableState.EXPANDED;

	/**
	 * The cached value of the '{@link #getTableState() <em>tableState</em>}' attribute.
	 * @see #getTableState()
	 * @generated
	 * @ordered
	 */
	protected TableState tableState = TABLE_STATE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TableViewImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DataFoundationPackageImpl.Literals.TABLE_VIEW;
	}

	/**
	 * @generated
	 */
	public Table getTable()
	{
		if (table != null && ((EObject)table).eIsProxy())
		{
			InternalEObject oldTable = (InternalEObject)table;
			table = (Table)eResolveProxy(oldTable);
			if (table != oldTable)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DataFoundationPackageImpl.TABLE_VIEW__TABLE, oldTable, table));
			}
		}
		return table;
	}

	/**
	 * @generated
	 */
	public Table basicGetTable()
	{
		return table;
	}

	/**
	 * @generated
	 */
	public void setTable(Table newTable)
	{
		Table oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.TABLE_VIEW__TABLE, oldTable, table));
	}

	/**
	 * @generated
	 */
	public int getX()
	{
		return x;
	}

	/**
	 * @generated
	 */
	public void setX(int newX)
	{
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.TABLE_VIEW__X, oldX, x));
	}

	/**
	 * @generated
	 */
	public int getY()
	{
		return y;
	}

	/**
	 * @generated
	 */
	public void setY(int newY)
	{
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.TABLE_VIEW__Y, oldY, y));
	}

	/**
	 * @generated
	 */
	public int getWidth()
	{
		return width;
	}

	/**
	 * @generated
	 */
	public void setWidth(int newWidth)
	{
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.TABLE_VIEW__WIDTH, oldWidth, width));
	}

	/**
	 * @generated
	 */
	public TableState getTableState()
	{
		return tableState;
	}

	/**
	 * @generated
	 */
	public void setTableState(TableState newTableState)
	{
		TableState oldTableState = tableState;
		tableState = newTableState == null ? TABLE_STATE_EDEFAULT : newTableState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.TABLE_VIEW__TABLE_STATE, oldTableState, tableState));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.TABLE_VIEW__TABLE:
				if (resolve) return getTable();
				return basicGetTable();
			case DataFoundationPackageImpl.TABLE_VIEW__X:
				return getX();
			case DataFoundationPackageImpl.TABLE_VIEW__Y:
				return getY();
			case DataFoundationPackageImpl.TABLE_VIEW__WIDTH:
				return getWidth();
			case DataFoundationPackageImpl.TABLE_VIEW__TABLE_STATE:
				return getTableState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.TABLE_VIEW__TABLE:
				setTable((Table)newValue);
				return;
			case DataFoundationPackageImpl.TABLE_VIEW__X:
				setX((Integer)newValue);
				return;
			case DataFoundationPackageImpl.TABLE_VIEW__Y:
				setY((Integer)newValue);
				return;
			case DataFoundationPackageImpl.TABLE_VIEW__WIDTH:
				setWidth((Integer)newValue);
				return;
			case DataFoundationPackageImpl.TABLE_VIEW__TABLE_STATE:
				setTableState((TableState)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.TABLE_VIEW__TABLE:
				setTable((Table)null);
				return;
			case DataFoundationPackageImpl.TABLE_VIEW__X:
				setX(X_EDEFAULT);
				return;
			case DataFoundationPackageImpl.TABLE_VIEW__Y:
				setY(Y_EDEFAULT);
				return;
			case DataFoundationPackageImpl.TABLE_VIEW__WIDTH:
				setWidth(WIDTH_EDEFAULT);
				return;
			case DataFoundationPackageImpl.TABLE_VIEW__TABLE_STATE:
				setTableState(TABLE_STATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.TABLE_VIEW__TABLE:
				return table != null;
			case DataFoundationPackageImpl.TABLE_VIEW__X:
				return x != X_EDEFAULT;
			case DataFoundationPackageImpl.TABLE_VIEW__Y:
				return y != Y_EDEFAULT;
			case DataFoundationPackageImpl.TABLE_VIEW__WIDTH:
				return width != WIDTH_EDEFAULT;
			case DataFoundationPackageImpl.TABLE_VIEW__TABLE_STATE:
				return tableState != TABLE_STATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(", width: ");
		result.append(width);
		result.append(", tableState: ");
		result.append(tableState);
		result.append(')');
		return result.toString();
	}

} //TableViewImpl
