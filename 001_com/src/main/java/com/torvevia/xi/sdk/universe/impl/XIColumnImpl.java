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

	protected int null_ = NULL_EDEFAULT;

	protected static final XIKeyType KEY_TYPE_EDEFAULT = XIKeyType.NONE;

	protected XIKeyType keyType = KEY_TYPE_EDEFAULT;

	protected static final int LEVEL_EDEFAULT = 0;

	protected int level = LEVEL_EDEFAULT;

	protected static final int PRIMARY_KEY_ID_EDEFAULT = 0;

	protected int primaryKeyId = PRIMARY_KEY_ID_EDEFAULT;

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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldNull, null_));
	}

	public XIKeyType getKeyType() {
		return keyType;
	}

	public void setKeyType(XIKeyType newKeyType) {
		XIKeyType oldKeyType = keyType;
		keyType = newKeyType == null ? KEY_TYPE_EDEFAULT : newKeyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldKeyType, keyType));
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int newLevel) {
		int oldLevel = level;
		level = newLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLevel, level));
	}

	public int getPrimaryKeyId() {
		return primaryKeyId;
	}

	public void setPrimaryKeyId(int newPrimaryKeyId) {
		int oldPrimaryKeyId = primaryKeyId;
		primaryKeyId = newPrimaryKeyId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPrimaryKeyId, primaryKeyId));
	}

	public String getPrimaryKeyName() {
		return primaryKeyName;
	}

	public void setPrimaryKeyName(String newPrimaryKeyName) {
		String oldPrimaryKeyName = primaryKeyName;
		primaryKeyName = newPrimaryKeyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldPrimaryKeyName, primaryKeyName));
	}

	public XIDataType getDataType() {
		return dataType;
	}

	public void setDataType(XIDataType newDataType) {
		XIDataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDataType, dataType));
	}

	public XITable getTable() {
		if (eContainerFeatureID() != 8) return null;
		return (XITable)eInternalContainer();
	}

	public NotificationChain basicSetTable(XITable newTable, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newTable, 8, msgs);
		return msgs;
	}

	public void setTable(XITable newTable) {
		if (newTable != eInternalContainer() || (eContainerFeatureID() != 8 && newTable != null)) {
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
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newTable, newTable));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTable((XITable)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return basicSetTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 8:
				return eInternalContainer().eInverseRemove(this, 2, XITable.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getNull();
			case 3:
				return getKeyType();
			case 4:
				return getLevel();
			case 5:
				return getPrimaryKeyId();
			case 6:
				return getPrimaryKeyName();
			case 7:
				return getDataType();
			case 8:
				return getTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setNull((Integer)newValue);
				return;
			case 3:
				setKeyType((XIKeyType)newValue);
				return;
			case 4:
				setLevel((Integer)newValue);
				return;
			case 5:
				setPrimaryKeyId((Integer)newValue);
				return;
			case 6:
				setPrimaryKeyName((String)newValue);
				return;
			case 7:
				setDataType((XIDataType)newValue);
				return;
			case 8:
				setTable((XITable)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setNull(NULL_EDEFAULT);
				return;
			case 3:
				setKeyType(KEY_TYPE_EDEFAULT);
				return;
			case 4:
				setLevel(LEVEL_EDEFAULT);
				return;
			case 5:
				setPrimaryKeyId(PRIMARY_KEY_ID_EDEFAULT);
				return;
			case 6:
				setPrimaryKeyName(PRIMARY_KEY_NAME_EDEFAULT);
				return;
			case 7:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case 8:
				setTable((XITable)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return null_ != NULL_EDEFAULT;
			case 3:
				return keyType != KEY_TYPE_EDEFAULT;
			case 4:
				return level != LEVEL_EDEFAULT;
			case 5:
				return primaryKeyId != PRIMARY_KEY_ID_EDEFAULT;
			case 6:
				return PRIMARY_KEY_NAME_EDEFAULT == null ? primaryKeyName != null : !PRIMARY_KEY_NAME_EDEFAULT.equals(primaryKeyName);
			case 7:
				return dataType != DATA_TYPE_EDEFAULT;
			case 8:
				return getTable() != null;
		}
		return super.eIsSet(featureID);
	}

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
