/*
 * Holds a join between tables as an EMF model object. Its state includes integer table id lists,
 * column name and field lists, a filter level, optional primary and foreign table ids, outer type,
 * cardinality and ANSI-92 level enums, two flags, a contained SQL fragment, and a contained list
 * of column mappings. Attribute setters store the value and notify listeners. The enum setters
 * also replace null with the declared default. The SQL fragment and column mappings are owned by
 * this join, so changing them goes through eInverseAdd and eInverseRemove to keep each child's
 * container pointer right. The reflective eGet, eSet, eUnset and eIsSet methods switch on
 * UniversePackage feature IDs and pass unknown IDs to XIEntityImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XISQLFragment;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XI Join</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getTableIds <em>Table Ids</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getColumnNames <em>Column Names</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getFilterLevel <em>Filter Level</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getPrimaryTableId <em>Primary Table Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getForeignTableId <em>Foreign Table Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getSqlExpression <em>Sql Expression</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getOuterType <em>Outer Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getCardinality <em>Cardinality</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#isShortcut <em>Shortcut</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getAnsi92Level <em>Ansi92 Level</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#isRegular <em>Regular</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getColumnMappings <em>Column Mappings</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getAnsi92FromObjectIds <em>Ansi92 From Object Ids</em>}</li>
 * </ul>
 */
public class XIJoinImpl extends XIEntityImpl implements XIJoin {
	/**
	 * The cached value of the '{@link #getTableIds() <em>Table Ids</em>}' attribute list.
	 * @see #getTableIds()
	 */
	protected EList<Integer> tableIds;

	/**
	 * The cached value of the '{@link #getColumnNames() <em>Column Names</em>}' attribute list.
	 * @see #getColumnNames()
	 */
	protected EList<String> columnNames;

	/**
	 * The default value of the '{@link #getFilterLevel() <em>Filter Level</em>}' attribute.
	 * @see #getFilterLevel()
	 */
	protected static final int FILTER_LEVEL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFilterLevel() <em>Filter Level</em>}' attribute.
	 * @see #getFilterLevel()
	 */
	protected int filterLevel = FILTER_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrimaryTableId() <em>Primary Table Id</em>}' attribute.
	 * @see #getPrimaryTableId()
	 */
	protected static final Integer PRIMARY_TABLE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrimaryTableId() <em>Primary Table Id</em>}' attribute.
	 * @see #getPrimaryTableId()
	 */
	protected Integer primaryTableId = PRIMARY_TABLE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getForeignTableId() <em>Foreign Table Id</em>}' attribute.
	 * @see #getForeignTableId()
	 */
	protected static final Integer FOREIGN_TABLE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getForeignTableId() <em>Foreign Table Id</em>}' attribute.
	 * @see #getForeignTableId()
	 */
	protected Integer foreignTableId = FOREIGN_TABLE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFields() <em>Fields</em>}' attribute list.
	 * @see #getFields()
	 */
	protected EList<String> fields;

	/**
	 * The cached value of the '{@link #getSqlExpression() <em>Sql Expression</em>}' containment reference.
	 * @see #getSqlExpression()
	 */
	protected XISQLFragment sqlExpression;

	/**
	 * The default value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * @see #getOuterType()
	 */
	protected static final XIOuterType OUTER_TYPE_EDEFAULT = XIOuterType.OUTER_NONE;

	/**
	 * The cached value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * @see #getOuterType()
	 */
	protected XIOuterType outerType = OUTER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * @see #getCardinality()
	 */
	protected static final XICardinality CARDINALITY_EDEFAULT = XICardinality.CUNKNOWN;

	/**
	 * The cached value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * @see #getCardinality()
	 */
	protected XICardinality cardinality = CARDINALITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isShortcut() <em>Shortcut</em>}' attribute.
	 * @see #isShortcut()
	 */
	protected static final boolean SHORTCUT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShortcut() <em>Shortcut</em>}' attribute.
	 * @see #isShortcut()
	 */
	protected boolean shortcut = SHORTCUT_EDEFAULT;

	/**
	 * The default value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}' attribute.
	 * @see #getAnsi92Level()
	 */
	protected static final XIAnsi92Level ANSI92_LEVEL_EDEFAULT = XIAnsi92Level.DEFAULT;

	/**
	 * The cached value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}' attribute.
	 * @see #getAnsi92Level()
	 */
	protected XIAnsi92Level ansi92Level = ANSI92_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #isRegular() <em>Regular</em>}' attribute.
	 * @see #isRegular()
	 */
	protected static final boolean REGULAR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRegular() <em>Regular</em>}' attribute.
	 * @see #isRegular()
	 */
	protected boolean regular = REGULAR_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumnMappings() <em>Column Mappings</em>}' containment reference list.
	 * @see #getColumnMappings()
	 */
	protected EList<XIColumnMapping> columnMappings;

	/**
	 * The cached value of the '{@link #getAnsi92FromObjectIds() <em>Ansi92 From Object Ids</em>}' attribute list.
	 * @see #getAnsi92FromObjectIds()
	 */
	protected EList<Integer> ansi92FromObjectIds;

	protected XIJoinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_JOIN;
	}

	/**
	 * Table ids go in a unique list, created on first access. Adding an id already present is
	 * ignored, so adding 2, 5, 2 gives [2, 5].
	 */
	public EList<Integer> getTableIds() {
		if (this.tableIds == null)
			this.tableIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, UniversePackage.XI_JOIN__TABLE_IDS);
		return this.tableIds;
	}

	/**
	 * Column names are kept in a non-unique list, so repeated names survive, unlike the two
	 * integer id lists.
	 */
	public EList<String> getColumnNames() {
		if (this.columnNames == null)
			this.columnNames = new EDataTypeEList<String>(String.class, this, UniversePackage.XI_JOIN__COLUMN_NAMES);
		return this.columnNames;
	}

	public int getFilterLevel() {
		return this.filterLevel;
	}

	/**
	 * Filter level is a primitive int with default 0, so setting it to 0 makes eIsSet report it as
	 * unset.
	 */
	public void setFilterLevel(int newFilterLevel) {
		int oldFilterLevel = this.filterLevel;
		this.filterLevel = newFilterLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__FILTER_LEVEL, oldFilterLevel, this.filterLevel));
	}

	public Integer getPrimaryTableId() {
		return this.primaryTableId;
	}

	public void setPrimaryTableId(Integer newPrimaryTableId) {
		Integer oldPrimaryTableId = this.primaryTableId;
		this.primaryTableId = newPrimaryTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__PRIMARY_TABLE_ID, oldPrimaryTableId, this.primaryTableId));
	}

	public Integer getForeignTableId() {
		return this.foreignTableId;
	}

	public void setForeignTableId(Integer newForeignTableId) {
		Integer oldForeignTableId = this.foreignTableId;
		this.foreignTableId = newForeignTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__FOREIGN_TABLE_ID, oldForeignTableId, this.foreignTableId));
	}

	public EList<String> getFields() {
		if (this.fields == null)
			this.fields = new EDataTypeEList<String>(String.class, this, UniversePackage.XI_JOIN__FIELDS);
		return this.fields;
	}

	public XISQLFragment getSqlExpression() {
		return this.sqlExpression;
	}

	/**
	 * Only swaps the field and records the SET notification; it does no inverse bookkeeping. The
	 * notification is started as the chain when msgs is null, or appended to it, so the caller can
	 * send all events in one dispatch. It is called from setSqlExpression after the container
	 * links are fixed, and from eInverseRemove when the fragment is moved away by another owner.
	 */
	public NotificationChain basicSetSqlExpression(XISQLFragment newSqlExpression, NotificationChain msgs) {
		XISQLFragment oldSqlExpression = this.sqlExpression;
		this.sqlExpression = newSqlExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__SQL_EXPRESSION, oldSqlExpression, newSqlExpression);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSqlExpression(XISQLFragment newSqlExpression) {
		// A different fragment triggers full containment handling. Passing the fragment already
		// held skips all of that and only emits a SET notification whose old and new values are
		// the same object.
		if (newSqlExpression != this.sqlExpression) {
			NotificationChain msgs = null;
			// The old fragment is detached first. The negative ID EOPPOSITE_FEATURE_BASE minus the
			// feature ID is how EMF signals a containment with no opposite feature on the child.
			if (this.sqlExpression != null)
				msgs = ((InternalEObject)this.sqlExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.XI_JOIN__SQL_EXPRESSION, null, msgs);
			// Attaching the new fragment makes this join its container. If it had another
			// container, EMF removes it from there first, and that removal's notifications join
			// the same chain.
			if (newSqlExpression != null)
				msgs = ((InternalEObject)newSqlExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.XI_JOIN__SQL_EXPRESSION, null, msgs);
			// The field is updated only after both inverse calls, so the fragment's notification
			// follows the container changes in the chain.
			msgs = this.basicSetSqlExpression(newSqlExpression, msgs);
			// The chain is null when no listener or container change produced an event; otherwise
			// all collected notifications are sent together.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__SQL_EXPRESSION, newSqlExpression, newSqlExpression));
	}

	public XIOuterType getOuterType() {
		return this.outerType;
	}

	public void setOuterType(XIOuterType newOuterType) {
		XIOuterType oldOuterType = this.outerType;
		// A null argument stores OUTER_NONE instead, so outerType is never null. Calling
		// setOuterType(null) thus leaves eIsSet false for this feature.
		this.outerType = newOuterType == null ? OUTER_TYPE_EDEFAULT : newOuterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__OUTER_TYPE, oldOuterType, this.outerType));
	}

	public XICardinality getCardinality() {
		return this.cardinality;
	}

	public void setCardinality(XICardinality newCardinality) {
		XICardinality oldCardinality = this.cardinality;
		// Null is replaced by CUNKNOWN, the same default an unset join starts with, so the field
		// never holds null.
		this.cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__CARDINALITY, oldCardinality, this.cardinality));
	}

	public boolean isShortcut() {
		return this.shortcut;
	}

	public void setShortcut(boolean newShortcut) {
		boolean oldShortcut = this.shortcut;
		this.shortcut = newShortcut;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__SHORTCUT, oldShortcut, this.shortcut));
	}

	public XIAnsi92Level getAnsi92Level() {
		return this.ansi92Level;
	}

	public void setAnsi92Level(XIAnsi92Level newAnsi92Level) {
		XIAnsi92Level oldAnsi92Level = this.ansi92Level;
		// Null is replaced by XIAnsi92Level.DEFAULT, keeping the field non-null for the identity
		// check in eIsSet.
		this.ansi92Level = newAnsi92Level == null ? ANSI92_LEVEL_EDEFAULT : newAnsi92Level;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__ANSI92_LEVEL, oldAnsi92Level, this.ansi92Level));
	}

	public boolean isRegular() {
		return this.regular;
	}

	public void setRegular(boolean newRegular) {
		boolean oldRegular = this.regular;
		this.regular = newRegular;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_JOIN__REGULAR, oldRegular, this.regular));
	}

	/**
	 * A containment list: adding a mapping makes this join its container and removes it from any
	 * earlier container, and removing it clears that link. The list is created lazily like the
	 * others.
	 */
	public EList<XIColumnMapping> getColumnMappings() {
		if (this.columnMappings == null)
			this.columnMappings = new EObjectContainmentEList<XIColumnMapping>(XIColumnMapping.class, this, UniversePackage.XI_JOIN__COLUMN_MAPPINGS);
		return this.columnMappings;
	}

	/**
	 * A unique integer list like tableIds, so repeated ids are dropped on add.
	 */
	public EList<Integer> getAnsi92FromObjectIds() {
		if (this.ansi92FromObjectIds == null)
			this.ansi92FromObjectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, UniversePackage.XI_JOIN__ANSI92_FROM_OBJECT_IDS);
		return this.ansi92FromObjectIds;
	}

	/**
	 * Called by EMF when a contained child is taken from this join by another container or by its
	 * own removal. Both branches detach the child without calling back to it again, which would
	 * loop.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XI_JOIN__SQL_EXPRESSION:
				// basicSetSqlExpression is used rather than setSqlExpression because the fragment
				// is already leaving; another eInverseRemove on it would be redundant.
				return this.basicSetSqlExpression(null, msgs);
			case UniversePackage.XI_JOIN__COLUMN_MAPPINGS:
				// basicRemove takes the mapping out of the list without the inverse step the
				// public remove would perform.
				return ((InternalEList<?>)this.getColumnMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_JOIN__TABLE_IDS:
				return this.getTableIds();
			case UniversePackage.XI_JOIN__COLUMN_NAMES:
				return this.getColumnNames();
			case UniversePackage.XI_JOIN__FILTER_LEVEL:
				// The primitive filter level is boxed because the reflective API returns Object.
				return new Integer(this.getFilterLevel());
			case UniversePackage.XI_JOIN__PRIMARY_TABLE_ID:
				return this.getPrimaryTableId();
			case UniversePackage.XI_JOIN__FOREIGN_TABLE_ID:
				return this.getForeignTableId();
			case UniversePackage.XI_JOIN__FIELDS:
				return this.getFields();
			case UniversePackage.XI_JOIN__SQL_EXPRESSION:
				return this.getSqlExpression();
			case UniversePackage.XI_JOIN__OUTER_TYPE:
				return this.getOuterType();
			case UniversePackage.XI_JOIN__CARDINALITY:
				return this.getCardinality();
			case UniversePackage.XI_JOIN__SHORTCUT:
				// The flag is mapped to the shared Boolean constants rather than allocating a new
				// Boolean.
				return this.isShortcut() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.XI_JOIN__ANSI92_LEVEL:
				return this.getAnsi92Level();
			case UniversePackage.XI_JOIN__REGULAR:
				return this.isRegular() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.XI_JOIN__COLUMN_MAPPINGS:
				return this.getColumnMappings();
			case UniversePackage.XI_JOIN__ANSI92_FROM_OBJECT_IDS:
				return this.getAnsi92FromObjectIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_JOIN__TABLE_IDS:
				this.getTableIds().clear();
				// Clearing and then adding every element replaces the content. Because the list is
				// unique, a collection [1, 1, 3] ends up as [1, 3].
				this.getTableIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case UniversePackage.XI_JOIN__COLUMN_NAMES:
				this.getColumnNames().clear();
				this.getColumnNames().addAll((Collection<? extends String>)newValue);
				return;
			case UniversePackage.XI_JOIN__FILTER_LEVEL:
				// The value is unboxed to int, so it must be a non-null Integer; null would throw
				// NullPointerException.
				this.setFilterLevel((Integer)newValue);
				return;
			case UniversePackage.XI_JOIN__PRIMARY_TABLE_ID:
				this.setPrimaryTableId((Integer)newValue);
				return;
			case UniversePackage.XI_JOIN__FOREIGN_TABLE_ID:
				this.setForeignTableId((Integer)newValue);
				return;
			case UniversePackage.XI_JOIN__FIELDS:
				this.getFields().clear();
				this.getFields().addAll((Collection<? extends String>)newValue);
				return;
			case UniversePackage.XI_JOIN__SQL_EXPRESSION:
				// Going through setSqlExpression means a reflective set also moves the fragment
				// into this join and detaches the old one.
				this.setSqlExpression((XISQLFragment)newValue);
				return;
			case UniversePackage.XI_JOIN__OUTER_TYPE:
				// A null value here becomes OUTER_NONE through setOuterType, the same result as
				// eUnset.
				this.setOuterType((XIOuterType)newValue);
				return;
			case UniversePackage.XI_JOIN__CARDINALITY:
				this.setCardinality((XICardinality)newValue);
				return;
			case UniversePackage.XI_JOIN__SHORTCUT:
				// Boolean is unboxed for the primitive setter, so the value must not be null.
				this.setShortcut((Boolean)newValue);
				return;
			case UniversePackage.XI_JOIN__ANSI92_LEVEL:
				this.setAnsi92Level((XIAnsi92Level)newValue);
				return;
			case UniversePackage.XI_JOIN__REGULAR:
				this.setRegular((Boolean)newValue);
				return;
			case UniversePackage.XI_JOIN__COLUMN_MAPPINGS:
				this.getColumnMappings().clear();
				// Clearing detaches the current mappings from this join. The new ones become
				// contained here and leave any previous container.
				this.getColumnMappings().addAll((Collection<? extends XIColumnMapping>)newValue);
				return;
			case UniversePackage.XI_JOIN__ANSI92_FROM_OBJECT_IDS:
				this.getAnsi92FromObjectIds().clear();
				this.getAnsi92FromObjectIds().addAll((Collection<? extends Integer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_JOIN__TABLE_IDS:
				this.getTableIds().clear();
				return;
			case UniversePackage.XI_JOIN__COLUMN_NAMES:
				this.getColumnNames().clear();
				return;
			case UniversePackage.XI_JOIN__FILTER_LEVEL:
				this.setFilterLevel(FILTER_LEVEL_EDEFAULT);
				return;
			case UniversePackage.XI_JOIN__PRIMARY_TABLE_ID:
				this.setPrimaryTableId(PRIMARY_TABLE_ID_EDEFAULT);
				return;
			case UniversePackage.XI_JOIN__FOREIGN_TABLE_ID:
				this.setForeignTableId(FOREIGN_TABLE_ID_EDEFAULT);
				return;
			case UniversePackage.XI_JOIN__FIELDS:
				this.getFields().clear();
				return;
			case UniversePackage.XI_JOIN__SQL_EXPRESSION:
				// Unsetting the fragment detaches it through the containment path, so the removed
				// fragment no longer reports this join as its container.
				this.setSqlExpression((XISQLFragment)null);
				return;
			case UniversePackage.XI_JOIN__OUTER_TYPE:
				this.setOuterType(OUTER_TYPE_EDEFAULT);
				return;
			case UniversePackage.XI_JOIN__CARDINALITY:
				this.setCardinality(CARDINALITY_EDEFAULT);
				return;
			case UniversePackage.XI_JOIN__SHORTCUT:
				this.setShortcut(SHORTCUT_EDEFAULT);
				return;
			case UniversePackage.XI_JOIN__ANSI92_LEVEL:
				this.setAnsi92Level(ANSI92_LEVEL_EDEFAULT);
				return;
			case UniversePackage.XI_JOIN__REGULAR:
				this.setRegular(REGULAR_EDEFAULT);
				return;
			case UniversePackage.XI_JOIN__COLUMN_MAPPINGS:
				// Clearing a containment list also releases each mapping from this join, not just
				// the list entries.
				this.getColumnMappings().clear();
				return;
			case UniversePackage.XI_JOIN__ANSI92_FROM_OBJECT_IDS:
				this.getAnsi92FromObjectIds().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_JOIN__TABLE_IDS:
				return this.tableIds != null && !this.tableIds.isEmpty();
			case UniversePackage.XI_JOIN__COLUMN_NAMES:
				return this.columnNames != null && !this.columnNames.isEmpty();
			case UniversePackage.XI_JOIN__FILTER_LEVEL:
				return this.filterLevel != FILTER_LEVEL_EDEFAULT;
			case UniversePackage.XI_JOIN__PRIMARY_TABLE_ID:
				// With a null default this is primaryTableId != null, so a table id of 0 still
				// counts as set.
				return PRIMARY_TABLE_ID_EDEFAULT == null ? this.primaryTableId != null : !PRIMARY_TABLE_ID_EDEFAULT.equals(this.primaryTableId);
			case UniversePackage.XI_JOIN__FOREIGN_TABLE_ID:
				return FOREIGN_TABLE_ID_EDEFAULT == null ? this.foreignTableId != null : !FOREIGN_TABLE_ID_EDEFAULT.equals(this.foreignTableId);
			case UniversePackage.XI_JOIN__FIELDS:
				return this.fields != null && !this.fields.isEmpty();
			case UniversePackage.XI_JOIN__SQL_EXPRESSION:
				return this.sqlExpression != null;
			case UniversePackage.XI_JOIN__OUTER_TYPE:
				// Enum literals are singletons, so the identity check is enough; because setters
				// map null to the default, a null never makes this true.
				return this.outerType != OUTER_TYPE_EDEFAULT;
			case UniversePackage.XI_JOIN__CARDINALITY:
				return this.cardinality != CARDINALITY_EDEFAULT;
			case UniversePackage.XI_JOIN__SHORTCUT:
				// A boolean equal to its default false is treated as unset, so setShortcut(false)
				// and eUnset give the same answer here.
				return this.shortcut != SHORTCUT_EDEFAULT;
			case UniversePackage.XI_JOIN__ANSI92_LEVEL:
				return this.ansi92Level != ANSI92_LEVEL_EDEFAULT;
			case UniversePackage.XI_JOIN__REGULAR:
				return this.regular != REGULAR_EDEFAULT;
			case UniversePackage.XI_JOIN__COLUMN_MAPPINGS:
				// The field is read directly so the check never creates an empty list; a list
				// cleared by eUnset reports false.
				return this.columnMappings != null && !this.columnMappings.isEmpty();
			case UniversePackage.XI_JOIN__ANSI92_FROM_OBJECT_IDS:
				return this.ansi92FromObjectIds != null && !this.ansi92FromObjectIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (this.eIsProxy())
			return super.toString();

		// Only attributes are appended; the contained SQL fragment and column mappings are left
		// out. Lists never accessed print as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tableIds: ");
		result.append(this.tableIds);
		result.append(", columnNames: ");
		result.append(this.columnNames);
		result.append(", filterLevel: ");
		result.append(this.filterLevel);
		result.append(", primaryTableId: ");
		result.append(this.primaryTableId);
		result.append(", foreignTableId: ");
		result.append(this.foreignTableId);
		result.append(", fields: ");
		result.append(this.fields);
		result.append(", outerType: ");
		result.append(this.outerType);
		result.append(", cardinality: ");
		result.append(this.cardinality);
		result.append(", shortcut: ");
		result.append(this.shortcut);
		result.append(", ansi92Level: ");
		result.append(this.ansi92Level);
		result.append(", regular: ");
		result.append(this.regular);
		result.append(", ansi92FromObjectIds: ");
		result.append(this.ansi92FromObjectIds);
		result.append(')');
		return result.toString();
	}

} //XIJoinImpl
