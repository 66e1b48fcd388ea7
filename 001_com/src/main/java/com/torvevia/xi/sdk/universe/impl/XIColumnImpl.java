/*
 * Represents a table column with a null flag, a key type, a level, a primary key ID and name, and
 * a data type, and links it to the XITable that contains it. Simple features follow one pattern:
 * keep the old value, store the new one, and notify only when required. The table link is a
 * container reference, so setTable, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature together keep the column and its table in step, and
 * notifications are gathered into one chain that is sent once at the end. Features not listed here
 * go to XIEntityImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XITable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>XI Column</b></em>'.
 */
public class XIColumnImpl extends XIEntityImpl implements XIColumn {

	protected static final int NULL_EDEFAULT = 0;

	/**
	 * The trailing underscore gives the field a legal Java name, since null is a keyword. The
	 * getter and setter still use the name Null.
	 */
	protected int null_ = NULL_EDEFAULT;

	/**
	 * The two enum fields, keyType and dataType, are never null: their setters replace null with
	 * these defaults.
	 */
	protected static final XIKeyType KEY_TYPE_EDEFAULT = XIKeyType.NONE;

	protected XIKeyType keyType = KEY_TYPE_EDEFAULT;

	protected static final int LEVEL_EDEFAULT = 0;

	protected int level = LEVEL_EDEFAULT;

	protected static final int PRIMARY_KEY_ID_EDEFAULT = 0;

	protected int primaryKeyId = PRIMARY_KEY_ID_EDEFAULT;

	/**
	 * Null is the default, so eIsSet compares primaryKeyName against null rather than using
	 * equals.
	 */
	protected static final String PRIMARY_KEY_NAME_EDEFAULT = null;

	protected String primaryKeyName = PRIMARY_KEY_NAME_EDEFAULT;

	protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NULL;

	protected XIDataType dataType = DATA_TYPE_EDEFAULT;

	protected XIColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_COLUMN;
	}

	public int getNull() {
		return null_;
	}

	public void setNull(int newNull) {
		int oldNull = null_;
		null_ = newNull;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_COLUMN__NULL, oldNull, null_));
	}

	public XIKeyType getKeyType() {
		return keyType;
	}

	/**
	 * For example, setKeyType(null) stores NONE and notifies with NONE as the new value, so after
	 * this call keyType is never null.
	 */
	public void setKeyType(XIKeyType newKeyType) {
		XIKeyType oldKeyType = keyType;
		keyType = newKeyType == null ? KEY_TYPE_EDEFAULT : newKeyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_COLUMN__KEY_TYPE, oldKeyType, keyType));
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int newLevel) {
		int oldLevel = level;
		level = newLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_COLUMN__LEVEL, oldLevel, level));
	}

	public int getPrimaryKeyId() {
		return primaryKeyId;
	}

	public void setPrimaryKeyId(int newPrimaryKeyId) {
		int oldPrimaryKeyId = primaryKeyId;
		primaryKeyId = newPrimaryKeyId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_COLUMN__PRIMARY_KEY_ID, oldPrimaryKeyId, primaryKeyId));
	}

	public String getPrimaryKeyName() {
		return primaryKeyName;
	}

	public void setPrimaryKeyName(String newPrimaryKeyName) {
		String oldPrimaryKeyName = primaryKeyName;
		primaryKeyName = newPrimaryKeyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_COLUMN__PRIMARY_KEY_NAME, oldPrimaryKeyName, primaryKeyName));
	}

	public XIDataType getDataType() {
		return dataType;
	}

	public void setDataType(XIDataType newDataType) {
		XIDataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_COLUMN__DATA_TYPE, oldDataType, dataType));
	}

	/**
	 * Returns null unless the current container holds this column through the table feature. A
	 * column held by some other container therefore reports no table, even though it has a
	 * container.
	 */
	public XITable getTable() {
		if (eContainerFeatureID() != UniversePackage.XI_COLUMN__TABLE) return null;
		return (XITable)eInternalContainer();
	}

	/**
	 * Changes only this side of the link and adds its notification to msgs. The caller must update
	 * the table side and send the chain.
	 */
	public NotificationChain basicSetTable(XITable newTable, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newTable, UniversePackage.XI_COLUMN__TABLE, msgs);
		return msgs;
	}

	/**
	 * The full path runs only when the table really changes, or when the same object holds this
	 * column through a different feature. Example: a column in table A gets setTable(B). The cycle
	 * check passes, eBasicRemoveFromContainer has A drop the column, B.eInverseAdd adds it on B's
	 * side, basicSetTable records B, and dispatch sends every queued notification together.
	 * Calling setTable(A) while already in A takes the else branch, which only sends a SET whose
	 * old and new values are both A.
	 */
	public void setTable(XITable newTable) {
		if (newTable != eInternalContainer() || (eContainerFeatureID() != UniversePackage.XI_COLUMN__TABLE && newTable != null)) {
			// Rejects a table that is itself contained, directly or further down, inside this
			// column, because such a link would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newTable))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTable != null)
				msgs = ((InternalEObject)newTable).eInverseAdd(this, 2, XITable.class, msgs);
			msgs = basicSetTable(newTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_COLUMN__TABLE, newTable, newTable));
	}

	/**
	 * Called when a table adds this column from its own side. The column leaves any current
	 * container first, so it never has two containers.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN__TABLE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTable((XITable)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the table removes this column. Only the container pointer is cleared here,
	 * because the table has already updated its own list.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN__TABLE:
				return basicSetTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When the column is detached from a table, the table is asked to remove it from the same
	 * feature, 2 relative to XITable.class, that setTable uses to add it.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case UniversePackage.XI_COLUMN__TABLE:
				return eInternalContainer().eInverseRemove(this, 2, XITable.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN__NULL:
				return getNull();
			case UniversePackage.XI_COLUMN__KEY_TYPE:
				return getKeyType();
			case UniversePackage.XI_COLUMN__LEVEL:
				return getLevel();
			case UniversePackage.XI_COLUMN__PRIMARY_KEY_ID:
				return getPrimaryKeyId();
			case UniversePackage.XI_COLUMN__PRIMARY_KEY_NAME:
				return getPrimaryKeyName();
			case UniversePackage.XI_COLUMN__DATA_TYPE:
				return getDataType();
			case UniversePackage.XI_COLUMN__TABLE:
				return getTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The int features, null_, level and primaryKeyId, need a non-null Integer in newValue, or the
	 * unboxing cast throws. The enum features turn null into their defaults.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN__NULL:
				setNull((Integer)newValue);
				return;
			case UniversePackage.XI_COLUMN__KEY_TYPE:
				setKeyType((XIKeyType)newValue);
				return;
			case UniversePackage.XI_COLUMN__LEVEL:
				setLevel((Integer)newValue);
				return;
			case UniversePackage.XI_COLUMN__PRIMARY_KEY_ID:
				setPrimaryKeyId((Integer)newValue);
				return;
			case UniversePackage.XI_COLUMN__PRIMARY_KEY_NAME:
				setPrimaryKeyName((String)newValue);
				return;
			case UniversePackage.XI_COLUMN__DATA_TYPE:
				setDataType((XIDataType)newValue);
				return;
			case UniversePackage.XI_COLUMN__TABLE:
				setTable((XITable)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting the table calls setTable(null), which detaches the column from its container and
	 * notifies both sides. Each other feature is set back to its default.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN__NULL:
				setNull(NULL_EDEFAULT);
				return;
			case UniversePackage.XI_COLUMN__KEY_TYPE:
				setKeyType(KEY_TYPE_EDEFAULT);
				return;
			case UniversePackage.XI_COLUMN__LEVEL:
				setLevel(LEVEL_EDEFAULT);
				return;
			case UniversePackage.XI_COLUMN__PRIMARY_KEY_ID:
				setPrimaryKeyId(PRIMARY_KEY_ID_EDEFAULT);
				return;
			case UniversePackage.XI_COLUMN__PRIMARY_KEY_NAME:
				setPrimaryKeyName(PRIMARY_KEY_NAME_EDEFAULT);
				return;
			case UniversePackage.XI_COLUMN__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case UniversePackage.XI_COLUMN__TABLE:
				setTable((XITable)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each scalar counts as set only when it differs from its default, so setLevel(0) reads as
	 * unset. The table counts as set only when getTable returns a table, not just when some
	 * container exists.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN__NULL:
				return null_ != NULL_EDEFAULT;
			case UniversePackage.XI_COLUMN__KEY_TYPE:
				return keyType != KEY_TYPE_EDEFAULT;
			case UniversePackage.XI_COLUMN__LEVEL:
				return level != LEVEL_EDEFAULT;
			case UniversePackage.XI_COLUMN__PRIMARY_KEY_ID:
				return primaryKeyId != PRIMARY_KEY_ID_EDEFAULT;
			case UniversePackage.XI_COLUMN__PRIMARY_KEY_NAME:
				return PRIMARY_KEY_NAME_EDEFAULT == null ? primaryKeyName != null : !PRIMARY_KEY_NAME_EDEFAULT.equals(primaryKeyName);
			case UniversePackage.XI_COLUMN__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case UniversePackage.XI_COLUMN__TABLE:
				return getTable() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints every stored scalar but not the table, which avoids walking into the container.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (null: ");
		result.append(null_);
		result.append(", keyType: ");
		result.append(keyType);
		result.append(", level: ");
		result.append(level);
		result.append(", primaryKeyId: ");
		result.append(primaryKeyId);
		result.append(", primaryKeyName: ");
		result.append(primaryKeyName);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(')');
		return result.toString();
	}

} //XIColumnImpl
