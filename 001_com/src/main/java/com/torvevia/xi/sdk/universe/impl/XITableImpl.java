package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>XI Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link XITableImpl#getColumns <em>Columns</em>}</li>
 *   <li>{@link XITableImpl#getPrimaryKeyJoins <em>Primary Key Joins</em>}</li>
 *   <li>{@link XITableImpl#getForeignKeyJoins <em>Foreign Key Joins</em>}</li>
 *   <li>{@link XITableImpl#getAliasId <em>Alias Id</em>}</li>
 *   <li>{@link XITableImpl#getScroll <em>Scroll</em>}</li>
 *   <li>{@link XITableImpl#getDerivedTableSQL <em>Derived Table SQL</em>}</li>
 *   <li>{@link XITableImpl#getTableState <em>Table State</em>}</li>
 *   <li>{@link XITableImpl#getLeftPosition <em>Left Position</em>}</li>
 *   <li>{@link XITableImpl#getRightPosition <em>Right Position</em>}</li>
 *   <li>{@link XITableImpl#getBottomPosition <em>Bottom Position</em>}</li>
 *   <li>{@link XITableImpl#getTopPosition <em>Top Position</em>}</li>
 *   <li>{@link XITableImpl#getWeight <em>Weight</em>}</li>
 *   <li>{@link XITableImpl#getNumberOfLines <em>Number Of Lines</em>}</li>
 *   <li>{@link XITableImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link XITableImpl#getIncompatibleObjectIds <em>Incompatible Object Ids</em>}</li>
 *   <li>{@link XITableImpl#getIncompatibleFilterIds <em>Incompatible Filter Ids</em>}</li>
 *   <li>{@link XITableImpl#isInherited <em>Inherited</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class XITableImpl extends XIEntityImpl implements XITable {
	/**
	 * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getColumns()
	 * @generated
	 * @ordered
	 */
	protected EList<XIColumn> columns;

	/**
	 * The cached value of the '{@link #getPrimaryKeyJoins() <em>Primary Key Joins</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPrimaryKeyJoins()
	 * @generated
	 * @ordered
	 */
	protected EList<XIJoin> primaryKeyJoins;

	/**
	 * The cached value of the '{@link #getForeignKeyJoins() <em>Foreign Key Joins</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getForeignKeyJoins()
	 * @generated
	 * @ordered
	 */
	protected EList<XIJoin> foreignKeyJoins;

	/**
	 * The default value of the '{@link #getAliasId() <em>Alias Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAliasId()
	 * @generated
	 * @ordered
	 */
	protected static final int ALIAS_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAliasId() <em>Alias Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAliasId()
	 * @generated
	 * @ordered
	 */
	protected int aliasId = ALIAS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getScroll() <em>Scroll</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getScroll()
	 * @generated
	 * @ordered
	 */
	protected static final int SCROLL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScroll() <em>Scroll</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getScroll()
	 * @generated
	 * @ordered
	 */
	protected int scroll = SCROLL_EDEFAULT;

	/**
	 * The default value of the '{@link #getDerivedTableSQL() <em>Derived Table SQL</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDerivedTableSQL()
	 * @generated
	 * @ordered
	 */
	protected static final String DERIVED_TABLE_SQL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDerivedTableSQL() <em>Derived Table SQL</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDerivedTableSQL()
	 * @generated
	 * @ordered
	 */
	protected String derivedTableSQL = DERIVED_TABLE_SQL_EDEFAULT;

	/**
	 * The default value of the '{@link #getTableState() <em>Table State</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTableState()
	 * @generated
	 * @ordered
	 */
	protected static final XITableState TABLE_STATE_EDEFAULT = XITableState.COLLAPSED;

	/**
	 * The cached value of the '{@link #getTableState() <em>Table State</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTableState()
	 * @generated
	 * @ordered
	 */
	protected XITableState tableState = TABLE_STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLeftPosition() <em>Left Position</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLeftPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int LEFT_POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLeftPosition() <em>Left Position</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLeftPosition()
	 * @generated
	 * @ordered
	 */
	protected int leftPosition = LEFT_POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getRightPosition() <em>Right Position</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRightPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int RIGHT_POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRightPosition() <em>Right Position</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRightPosition()
	 * @generated
	 * @ordered
	 */
	protected int rightPosition = RIGHT_POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getBottomPosition() <em>Bottom Position</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getBottomPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int BOTTOM_POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBottomPosition() <em>Bottom Position</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getBottomPosition()
	 * @generated
	 * @ordered
	 */
	protected int bottomPosition = BOTTOM_POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getTopPosition() <em>Top Position</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTopPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int TOP_POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTopPosition() <em>Top Position</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTopPosition()
	 * @generated
	 * @ordered
	 */
	protected int topPosition = TOP_POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWeight()
	 * @generated
	 * @ordered
	 */
	protected static final int WEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWeight()
	 * @generated
	 * @ordered
	 */
	protected int weight = WEIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getNumberOfLines() <em>Number Of Lines</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNumberOfLines()
	 * @generated
	 * @ordered
	 */
	protected static final int NUMBER_OF_LINES_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNumberOfLines() <em>Number Of Lines</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNumberOfLines()
	 * @generated
	 * @ordered
	 */
	protected int numberOfLines = NUMBER_OF_LINES_EDEFAULT;

	/**
	 * The default value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected static final int PROPERTIES_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected int properties = PROPERTIES_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIncompatibleObjectIds() <em>Incompatible Object Ids</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIncompatibleObjectIds()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> incompatibleObjectIds;

	/**
	 * The cached value of the '{@link #getIncompatibleFilterIds() <em>Incompatible Filter Ids</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIncompatibleFilterIds()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> incompatibleFilterIds;

	/**
	 * The default value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isInherited()
	 * @generated
	 * @ordered
	 */
	protected static final boolean INHERITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isInherited()
	 * @generated
	 * @ordered
	 */
	protected boolean inherited = INHERITED_EDEFAULT;

	protected XITableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_TABLE;
	}

	public EList<XIColumn> getColumns() {
		if (columns == null) {
			columns = new EObjectContainmentWithInverseEList<XIColumn>(XIColumn.class, this, UniversePackage.XI_TABLE__COLUMNS, 8);
		}
		return columns;
	}

	public EList<XIJoin> getPrimaryKeyJoins() {
		if (primaryKeyJoins == null) {
			primaryKeyJoins = new EObjectEList<XIJoin>(XIJoin.class, this, UniversePackage.XI_TABLE__PRIMARY_KEY_JOINS);
		}
		return primaryKeyJoins;
	}

	public EList<XIJoin> getForeignKeyJoins() {
		if (foreignKeyJoins == null) {
			foreignKeyJoins = new EObjectEList<XIJoin>(XIJoin.class, this, UniversePackage.XI_TABLE__FOREIGN_KEY_JOINS);
		}
		return foreignKeyJoins;
	}

	public int getAliasId() {
		return aliasId;
	}

	public void setAliasId(int newAliasId) {
		int oldAliasId = aliasId;
		aliasId = newAliasId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__ALIAS_ID, oldAliasId, aliasId));
	}

	public int getScroll() {
		return scroll;
	}

	public void setScroll(int newScroll) {
		int oldScroll = scroll;
		scroll = newScroll;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__SCROLL, oldScroll, scroll));
	}

	public String getDerivedTableSQL() {
		return derivedTableSQL;
	}

	public void setDerivedTableSQL(String newDerivedTableSQL) {
		String oldDerivedTableSQL = derivedTableSQL;
		derivedTableSQL = newDerivedTableSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__DERIVED_TABLE_SQL, oldDerivedTableSQL, derivedTableSQL));
	}

	public XITableState getTableState() {
		return tableState;
	}

	public void setTableState(XITableState newTableState) {
		XITableState oldTableState = tableState;
		tableState = newTableState == null ? TABLE_STATE_EDEFAULT : newTableState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__TABLE_STATE, oldTableState, tableState));
	}

	public int getLeftPosition() {
		return leftPosition;
	}

	public void setLeftPosition(int newLeftPosition) {
		int oldLeftPosition = leftPosition;
		leftPosition = newLeftPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__LEFT_POSITION, oldLeftPosition, leftPosition));
	}

	public int getRightPosition() {
		return rightPosition;
	}

	public void setRightPosition(int newRightPosition) {
		int oldRightPosition = rightPosition;
		rightPosition = newRightPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__RIGHT_POSITION, oldRightPosition, rightPosition));
	}

	public int getBottomPosition() {
		return bottomPosition;
	}

	public void setBottomPosition(int newBottomPosition) {
		int oldBottomPosition = bottomPosition;
		bottomPosition = newBottomPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__BOTTOM_POSITION, oldBottomPosition, bottomPosition));
	}

	public int getTopPosition() {
		return topPosition;
	}

	public void setTopPosition(int newTopPosition) {
		int oldTopPosition = topPosition;
		topPosition = newTopPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__TOP_POSITION, oldTopPosition, topPosition));
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__WEIGHT, oldWeight, weight));
	}

	public int getNumberOfLines() {
		return numberOfLines;
	}

	public void setNumberOfLines(int newNumberOfLines) {
		int oldNumberOfLines = numberOfLines;
		numberOfLines = newNumberOfLines;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__NUMBER_OF_LINES, oldNumberOfLines, numberOfLines));
	}

	public int getProperties() {
		return properties;
	}

	public void setProperties(int newProperties) {
		int oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__PROPERTIES, oldProperties, properties));
	}

	public EList<Integer> getIncompatibleObjectIds() {
		if (incompatibleObjectIds == null) {
			incompatibleObjectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, UniversePackage.XI_TABLE__INCOMPATIBLE_OBJECT_IDS);
		}
		return incompatibleObjectIds;
	}

	public EList<Integer> getIncompatibleFilterIds() {
		if (incompatibleFilterIds == null) {
			incompatibleFilterIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, UniversePackage.XI_TABLE__INCOMPATIBLE_FILTER_IDS);
		}
		return incompatibleFilterIds;
	}

	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_TABLE__INHERITED, oldInherited, inherited));
	}

	public boolean isDerived() {
		return derivedTableSQL != null;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XI_TABLE__COLUMNS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XI_TABLE__COLUMNS:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_TABLE__COLUMNS:
				return getColumns();
			case UniversePackage.XI_TABLE__PRIMARY_KEY_JOINS:
				return getPrimaryKeyJoins();
			case UniversePackage.XI_TABLE__FOREIGN_KEY_JOINS:
				return getForeignKeyJoins();
			case UniversePackage.XI_TABLE__ALIAS_ID:
				return new Integer(getAliasId());
			case UniversePackage.XI_TABLE__SCROLL:
				return new Integer(getScroll());
			case UniversePackage.XI_TABLE__DERIVED_TABLE_SQL:
				return getDerivedTableSQL();
			case UniversePackage.XI_TABLE__TABLE_STATE:
				return getTableState();
			case UniversePackage.XI_TABLE__LEFT_POSITION:
				return new Integer(getLeftPosition());
			case UniversePackage.XI_TABLE__RIGHT_POSITION:
				return new Integer(getRightPosition());
			case UniversePackage.XI_TABLE__BOTTOM_POSITION:
				return new Integer(getBottomPosition());
			case UniversePackage.XI_TABLE__TOP_POSITION:
				return new Integer(getTopPosition());
			case UniversePackage.XI_TABLE__WEIGHT:
				return new Integer(getWeight());
			case UniversePackage.XI_TABLE__NUMBER_OF_LINES:
				return new Integer(getNumberOfLines());
			case UniversePackage.XI_TABLE__PROPERTIES:
				return new Integer(getProperties());
			case UniversePackage.XI_TABLE__INCOMPATIBLE_OBJECT_IDS:
				return getIncompatibleObjectIds();
			case UniversePackage.XI_TABLE__INCOMPATIBLE_FILTER_IDS:
				return getIncompatibleFilterIds();
			case UniversePackage.XI_TABLE__INHERITED:
				return isInherited() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_TABLE__COLUMNS:
				getColumns().clear();
				getColumns().addAll((Collection<? extends XIColumn>)newValue);
				return;
			case UniversePackage.XI_TABLE__PRIMARY_KEY_JOINS:
				getPrimaryKeyJoins().clear();
				getPrimaryKeyJoins().addAll((Collection<? extends XIJoin>)newValue);
				return;
			case UniversePackage.XI_TABLE__FOREIGN_KEY_JOINS:
				getForeignKeyJoins().clear();
				getForeignKeyJoins().addAll((Collection<? extends XIJoin>)newValue);
				return;
			case UniversePackage.XI_TABLE__ALIAS_ID:
				setAliasId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_TABLE__SCROLL:
				setScroll(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_TABLE__DERIVED_TABLE_SQL:
				setDerivedTableSQL((String)newValue);
				return;
			case UniversePackage.XI_TABLE__TABLE_STATE:
				setTableState((XITableState)newValue);
				return;
			case UniversePackage.XI_TABLE__LEFT_POSITION:
				setLeftPosition(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_TABLE__RIGHT_POSITION:
				setRightPosition(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_TABLE__BOTTOM_POSITION:
				setBottomPosition(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_TABLE__TOP_POSITION:
				setTopPosition(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_TABLE__WEIGHT:
				setWeight(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_TABLE__NUMBER_OF_LINES:
				setNumberOfLines(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_TABLE__PROPERTIES:
				setProperties(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_TABLE__INCOMPATIBLE_OBJECT_IDS:
				getIncompatibleObjectIds().clear();
				getIncompatibleObjectIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case UniversePackage.XI_TABLE__INCOMPATIBLE_FILTER_IDS:
				getIncompatibleFilterIds().clear();
				getIncompatibleFilterIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case UniversePackage.XI_TABLE__INHERITED:
				setInherited(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_TABLE__COLUMNS:
				getColumns().clear();
				return;
			case UniversePackage.XI_TABLE__PRIMARY_KEY_JOINS:
				getPrimaryKeyJoins().clear();
				return;
			case UniversePackage.XI_TABLE__FOREIGN_KEY_JOINS:
				getForeignKeyJoins().clear();
				return;
			case UniversePackage.XI_TABLE__ALIAS_ID:
				setAliasId(ALIAS_ID_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__SCROLL:
				setScroll(SCROLL_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__DERIVED_TABLE_SQL:
				setDerivedTableSQL(DERIVED_TABLE_SQL_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__TABLE_STATE:
				setTableState(TABLE_STATE_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__LEFT_POSITION:
				setLeftPosition(LEFT_POSITION_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__RIGHT_POSITION:
				setRightPosition(RIGHT_POSITION_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__BOTTOM_POSITION:
				setBottomPosition(BOTTOM_POSITION_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__TOP_POSITION:
				setTopPosition(TOP_POSITION_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__WEIGHT:
				setWeight(WEIGHT_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__NUMBER_OF_LINES:
				setNumberOfLines(NUMBER_OF_LINES_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__PROPERTIES:
				setProperties(PROPERTIES_EDEFAULT);
				return;
			case UniversePackage.XI_TABLE__INCOMPATIBLE_OBJECT_IDS:
				getIncompatibleObjectIds().clear();
				return;
			case UniversePackage.XI_TABLE__INCOMPATIBLE_FILTER_IDS:
				getIncompatibleFilterIds().clear();
				return;
			case UniversePackage.XI_TABLE__INHERITED:
				setInherited(INHERITED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_TABLE__COLUMNS:
				return columns != null && !columns.isEmpty();
			case UniversePackage.XI_TABLE__PRIMARY_KEY_JOINS:
				return primaryKeyJoins != null && !primaryKeyJoins.isEmpty();
			case UniversePackage.XI_TABLE__FOREIGN_KEY_JOINS:
				return foreignKeyJoins != null && !foreignKeyJoins.isEmpty();
			case UniversePackage.XI_TABLE__ALIAS_ID:
				return aliasId != ALIAS_ID_EDEFAULT;
			case UniversePackage.XI_TABLE__SCROLL:
				return scroll != SCROLL_EDEFAULT;
			case UniversePackage.XI_TABLE__DERIVED_TABLE_SQL:
				return DERIVED_TABLE_SQL_EDEFAULT == null ? derivedTableSQL != null : !DERIVED_TABLE_SQL_EDEFAULT.equals(derivedTableSQL);
			case UniversePackage.XI_TABLE__TABLE_STATE:
				return tableState != TABLE_STATE_EDEFAULT;
			case UniversePackage.XI_TABLE__LEFT_POSITION:
				return leftPosition != LEFT_POSITION_EDEFAULT;
			case UniversePackage.XI_TABLE__RIGHT_POSITION:
				return rightPosition != RIGHT_POSITION_EDEFAULT;
			case UniversePackage.XI_TABLE__BOTTOM_POSITION:
				return bottomPosition != BOTTOM_POSITION_EDEFAULT;
			case UniversePackage.XI_TABLE__TOP_POSITION:
				return topPosition != TOP_POSITION_EDEFAULT;
			case UniversePackage.XI_TABLE__WEIGHT:
				return weight != WEIGHT_EDEFAULT;
			case UniversePackage.XI_TABLE__NUMBER_OF_LINES:
				return numberOfLines != NUMBER_OF_LINES_EDEFAULT;
			case UniversePackage.XI_TABLE__PROPERTIES:
				return properties != PROPERTIES_EDEFAULT;
			case UniversePackage.XI_TABLE__INCOMPATIBLE_OBJECT_IDS:
				return incompatibleObjectIds != null && !incompatibleObjectIds.isEmpty();
			case UniversePackage.XI_TABLE__INCOMPATIBLE_FILTER_IDS:
				return incompatibleFilterIds != null && !incompatibleFilterIds.isEmpty();
			case UniversePackage.XI_TABLE__INHERITED:
				return inherited != INHERITED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aliasId: ");
		result.append(aliasId);
		result.append(", scroll: ");
		result.append(scroll);
		result.append(", derivedTableSQL: ");
		result.append(derivedTableSQL);
		result.append(", tableState: ");
		result.append(tableState);
		result.append(", leftPosition: ");
		result.append(leftPosition);
		result.append(", rightPosition: ");
		result.append(rightPosition);
		result.append(", bottomPosition: ");
		result.append(bottomPosition);
		result.append(", topPosition: ");
		result.append(topPosition);
		result.append(", weight: ");
		result.append(weight);
		result.append(", numberOfLines: ");
		result.append(numberOfLines);
		result.append(", properties: ");
		result.append(properties);
		result.append(", incompatibleObjectIds: ");
		result.append(incompatibleObjectIds);
		result.append(", incompatibleFilterIds: ");
		result.append(incompatibleFilterIds);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(')');
		return result.toString();
	}

} // XITableImpl
