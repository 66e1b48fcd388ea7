package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import com.torvevia.mds.entity.UniverseReference;

/**
 * An implementation of the model object '<em><b>Join</b></em>'.
 *
 * @generated
 */
public class JoinImpl extends EObjectImpl implements Join
{
	/**
	 * The cached value of the '{@link #getLeftColumns() <em>leftColumns</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<Column> leftColumns;

	/**
	 * The cached value of the '{@link #getRightColumns() <em>rightColumns</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<Column> rightColumns;

	/**
	 * The default value of the '{@link #isShortcut() <em>shortcut</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHORTCUT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShortcut() <em>shortcut</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean shortcut = SHORTCUT_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpression() <em>expression</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String EXPRESSION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExpression() <em>expression</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getCardinality() <em>cardinality</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final Cardinality CARDINALITY_EDEFAULT = Cardinality.CUNKNOWN;

	/**
	 * The cached value of the '{@link #getCardinality() <em>cardinality</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected Cardinality cardinality = CARDINALITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLeftTable() <em>leftTable</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Table leftTable;

	/**
	 * The cached value of the '{@link #getRightTable() <em>rightTable</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Table rightTable;
	/**
	 * The default value of the '{@link #getIdentifier() <em>identifier</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>identifier</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCoreReference() <em>coreReference</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected UniverseReference coreReference;

	/**
	 * The default value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String CORE_ITEM_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String coreItemIdentifier = CORE_ITEM_IDENTIFIER_EDEFAULT;


	/**
	 * @generated NOT
	 */
	protected JoinImpl()
	{
		super();
		// a new object gets a generated identifier; a loaded one takes the stored identifier
		identifier = EcoreUtil.generateUUID();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.JOIN;
	}

	/**
	 * @generated
	 */
	public EList<Column> getLeftColumns()
	{
		if (leftColumns == null)
		{
			leftColumns = new EObjectEList<Column>(Column.class, this, DatafoundationPackage.JOIN__LEFT_COLUMNS);
		}
		return leftColumns;
	}

	/**
	 * @generated
	 */
	public EList<Column> getRightColumns()
	{
		if (rightColumns == null)
		{
			rightColumns = new EObjectEList<Column>(Column.class, this, DatafoundationPackage.JOIN__RIGHT_COLUMNS);
		}
		return rightColumns;
	}

	/**
	 * @generated
	 */
	public boolean isShortcut()
	{
		return shortcut;
	}

	/**
	 * @generated
	 */
	public void setShortcut(boolean newShortcut)
	{
		boolean oldShortcut = shortcut;
		shortcut = newShortcut;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__SHORTCUT, oldShortcut, shortcut));
	}

	/**
	 * @generated
	 */
	public String getExpression()
	{
		return expression;
	}

	/**
	 * @generated
	 */
	public void setExpression(String newExpression)
	{
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__EXPRESSION, oldExpression, expression));
	}

	/**
	 * @generated
	 */
	public Cardinality getCardinality()
	{
		return cardinality;
	}

	/**
	 * @generated
	 */
	public void setCardinality(Cardinality newCardinality)
	{
		Cardinality oldCardinality = cardinality;
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__CARDINALITY, oldCardinality, cardinality));
	}

	/**
	 * @generated
	 */
	public Table getLeftTable()
	{
		return leftTable;
	}

	/**
	 * @generated
	 */
	public void setLeftTable(Table newLeftTable)
	{
		Table oldLeftTable = leftTable;
		leftTable = newLeftTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__LEFT_TABLE, oldLeftTable, leftTable));
	}

	/**
	 * @generated
	 */
	public Table getRightTable()
	{
		return rightTable;
	}

	/**
	 * @generated
	 */
	public void setRightTable(Table newRightTable)
	{
		Table oldRightTable = rightTable;
		rightTable = newRightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__RIGHT_TABLE, oldRightTable, rightTable));
	}

	/**
	 * @generated
	 */
	public DataFoundation getDataFoundation()
	{
		if (eContainerFeatureID() != DatafoundationPackage.JOIN__DATA_FOUNDATION) return null;
		return (DataFoundation)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DatafoundationPackage.JOIN__DATA_FOUNDATION, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setDataFoundation(DataFoundation newDataFoundation)
	{
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != DatafoundationPackage.JOIN__DATA_FOUNDATION && newDataFoundation != null))
		{
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject)newDataFoundation).eInverseAdd(this, 5, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}
	/**
	 * @generated
	 */
	public String getIdentifier()
	{
		return identifier;
	}

	/**
	 * @generated
	 */
	public void setIdentifier(String newIdentifier)
	{
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__IDENTIFIER, oldIdentifier, identifier));
	}

	/**
	 * @generated
	 */
	public UniverseReference getCoreReference()
	{
		if (coreReference != null && coreReference.eIsProxy())
		{
			InternalEObject oldCoreReference = (InternalEObject)coreReference;
			coreReference = (UniverseReference)eResolveProxy(oldCoreReference);
			if (coreReference != oldCoreReference)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.JOIN__CORE_REFERENCE, oldCoreReference, coreReference));
			}
		}
		return coreReference;
	}

	/**
	 * @generated
	 */
	public UniverseReference basicGetCoreReference()
	{
		return coreReference;
	}

	/**
	 * @generated
	 */
	public void setCoreReference(UniverseReference newCoreReference)
	{
		UniverseReference oldCoreReference = coreReference;
		coreReference = newCoreReference;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__CORE_REFERENCE, oldCoreReference, coreReference));
	}

	/**
	 * @generated
	 */
	public String getCoreItemIdentifier()
	{
		return coreItemIdentifier;
	}

	/**
	 * @generated
	 */
	public void setCoreItemIdentifier(String newCoreItemIdentifier)
	{
		String oldCoreItemIdentifier = coreItemIdentifier;
		coreItemIdentifier = newCoreItemIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__CORE_ITEM_IDENTIFIER, oldCoreItemIdentifier, coreItemIdentifier));
	}



	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID())
		{
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, 5, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DatafoundationPackage.JOIN__LEFT_COLUMNS:
				return getLeftColumns();
			case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
				return getRightColumns();
			case DatafoundationPackage.JOIN__SHORTCUT:
				return isShortcut();
			case DatafoundationPackage.JOIN__EXPRESSION:
				return getExpression();
			case DatafoundationPackage.JOIN__CARDINALITY:
				return getCardinality();
			case DatafoundationPackage.JOIN__LEFT_TABLE:
				return getLeftTable();
			case DatafoundationPackage.JOIN__RIGHT_TABLE:
				return getRightTable();
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				return getDataFoundation();
			case DatafoundationPackage.JOIN__IDENTIFIER:
				return getIdentifier();
			case DatafoundationPackage.JOIN__CORE_REFERENCE:
				if (resolve) return getCoreReference();
				return basicGetCoreReference();
			case DatafoundationPackage.JOIN__CORE_ITEM_IDENTIFIER:
				return getCoreItemIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DatafoundationPackage.JOIN__LEFT_COLUMNS:
				getLeftColumns().clear();
				getLeftColumns().addAll((Collection<? extends Column>)newValue);
				return;
			case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
				getRightColumns().clear();
				getRightColumns().addAll((Collection<? extends Column>)newValue);
				return;
			case DatafoundationPackage.JOIN__SHORTCUT:
				setShortcut((Boolean)newValue);
				return;
			case DatafoundationPackage.JOIN__EXPRESSION:
				setExpression((String)newValue);
				return;
			case DatafoundationPackage.JOIN__CARDINALITY:
				setCardinality((Cardinality)newValue);
				return;
			case DatafoundationPackage.JOIN__LEFT_TABLE:
				setLeftTable((Table)newValue);
				return;
			case DatafoundationPackage.JOIN__RIGHT_TABLE:
				setRightTable((Table)newValue);
				return;
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				setDataFoundation((DataFoundation)newValue);
				return;
			case DatafoundationPackage.JOIN__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case DatafoundationPackage.JOIN__CORE_REFERENCE:
				setCoreReference((UniverseReference)newValue);
				return;
			case DatafoundationPackage.JOIN__CORE_ITEM_IDENTIFIER:
				setCoreItemIdentifier((String)newValue);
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
			case DatafoundationPackage.JOIN__LEFT_COLUMNS:
				getLeftColumns().clear();
				return;
			case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
				getRightColumns().clear();
				return;
			case DatafoundationPackage.JOIN__SHORTCUT:
				setShortcut(SHORTCUT_EDEFAULT);
				return;
			case DatafoundationPackage.JOIN__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case DatafoundationPackage.JOIN__CARDINALITY:
				setCardinality(CARDINALITY_EDEFAULT);
				return;
			case DatafoundationPackage.JOIN__LEFT_TABLE:
				setLeftTable((Table)null);
				return;
			case DatafoundationPackage.JOIN__RIGHT_TABLE:
				setRightTable((Table)null);
				return;
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				setDataFoundation((DataFoundation)null);
				return;
			case DatafoundationPackage.JOIN__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case DatafoundationPackage.JOIN__CORE_REFERENCE:
				setCoreReference((UniverseReference)null);
				return;
			case DatafoundationPackage.JOIN__CORE_ITEM_IDENTIFIER:
				setCoreItemIdentifier(CORE_ITEM_IDENTIFIER_EDEFAULT);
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
			case DatafoundationPackage.JOIN__LEFT_COLUMNS:
				return leftColumns != null && !leftColumns.isEmpty();
			case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
				return rightColumns != null && !rightColumns.isEmpty();
			case DatafoundationPackage.JOIN__SHORTCUT:
				return shortcut != SHORTCUT_EDEFAULT;
			case DatafoundationPackage.JOIN__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case DatafoundationPackage.JOIN__CARDINALITY:
				return cardinality != CARDINALITY_EDEFAULT;
			case DatafoundationPackage.JOIN__LEFT_TABLE:
				return leftTable != null;
			case DatafoundationPackage.JOIN__RIGHT_TABLE:
				return rightTable != null;
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				return getDataFoundation() != null;
			case DatafoundationPackage.JOIN__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case DatafoundationPackage.JOIN__CORE_REFERENCE:
				return coreReference != null;
			case DatafoundationPackage.JOIN__CORE_ITEM_IDENTIFIER:
				return CORE_ITEM_IDENTIFIER_EDEFAULT == null ? coreItemIdentifier != null : !CORE_ITEM_IDENTIFIER_EDEFAULT.equals(coreItemIdentifier);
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
		result.append(" (shortcut: ");
		result.append(shortcut);
		result.append(", expression: ");
		result.append(expression);
		result.append(", cardinality: ");
		result.append(cardinality);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", coreItemIdentifier: ");
		result.append(coreItemIdentifier);
		result.append(')');
		return result.toString();
	}

} //JoinImpl
