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
			leftColumns = new EObjectEList<Column>(Column.class, this, 0);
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
			rightColumns = new EObjectEList<Column>(Column.class, this, 1);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldShortcut, shortcut));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldExpression, expression));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCardinality, cardinality));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLeftTable, leftTable));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRightTable, rightTable));
	}

	/**
	 * @generated
	 */
	public DataFoundation getDataFoundation()
	{
		if (eContainerFeatureID() != 7) return null;
		return (DataFoundation)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newDataFoundation, 7, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setDataFoundation(DataFoundation newDataFoundation)
	{
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 7 && newDataFoundation != null))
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
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newDataFoundation, newDataFoundation));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldIdentifier, identifier));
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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldCoreReference, coreReference));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCoreReference, coreReference));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCoreItemIdentifier, coreItemIdentifier));
	}



	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 7:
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
			case 7:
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
			case 7:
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
			case 0:
				return getLeftColumns();
			case 1:
				return getRightColumns();
			case 2:
				return isShortcut();
			case 3:
				return getExpression();
			case 4:
				return getCardinality();
			case 5:
				return getLeftTable();
			case 6:
				return getRightTable();
			case 7:
				return getDataFoundation();
			case 8:
				return getIdentifier();
			case 9:
				if (resolve) return getCoreReference();
				return basicGetCoreReference();
			case 10:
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
			case 0:
				getLeftColumns().clear();
				getLeftColumns().addAll((Collection<? extends Column>)newValue);
				return;
			case 1:
				getRightColumns().clear();
				getRightColumns().addAll((Collection<? extends Column>)newValue);
				return;
			case 2:
				setShortcut((Boolean)newValue);
				return;
			case 3:
				setExpression((String)newValue);
				return;
			case 4:
				setCardinality((Cardinality)newValue);
				return;
			case 5:
				setLeftTable((Table)newValue);
				return;
			case 6:
				setRightTable((Table)newValue);
				return;
			case 7:
				setDataFoundation((DataFoundation)newValue);
				return;
			case 8:
				setIdentifier((String)newValue);
				return;
			case 9:
				setCoreReference((UniverseReference)newValue);
				return;
			case 10:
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
			case 0:
				getLeftColumns().clear();
				return;
			case 1:
				getRightColumns().clear();
				return;
			case 2:
				setShortcut(SHORTCUT_EDEFAULT);
				return;
			case 3:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case 4:
				setCardinality(CARDINALITY_EDEFAULT);
				return;
			case 5:
				setLeftTable((Table)null);
				return;
			case 6:
				setRightTable((Table)null);
				return;
			case 7:
				setDataFoundation((DataFoundation)null);
				return;
			case 8:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 9:
				setCoreReference((UniverseReference)null);
				return;
			case 10:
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
			case 0:
				return leftColumns != null && !leftColumns.isEmpty();
			case 1:
				return rightColumns != null && !rightColumns.isEmpty();
			case 2:
				return shortcut != SHORTCUT_EDEFAULT;
			case 3:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case 4:
				return cardinality != CARDINALITY_EDEFAULT;
			case 5:
				return leftTable != null;
			case 6:
				return rightTable != null;
			case 7:
				return getDataFoundation() != null;
			case 8:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 9:
				return coreReference != null;
			case 10:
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
