package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.common.FieldType;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Lov Column</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovColumnImpl#getCaption <em>Caption</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovColumnImpl#getKey <em>Key</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovColumnImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovColumnImpl#isHidden <em>Hidden</em>}</li>
 * </ul>
 */
public class LovColumnImpl extends EObjectImpl implements LovColumn {
	/**
	 * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * @see #getCaption()
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * @see #getCaption()
	 */
	protected String caption = CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final FieldType TYPE_EDEFAULT = FieldType.STRING;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected FieldType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * Instances are created through the package factory.
	 */
	protected LovColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV_COLUMN;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		// A notification is sent on every set, including when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_COLUMN__CAPTION, oldCaption, caption));
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_COLUMN__KEY, oldKey, key));
	}

	public FieldType getType() {
		return type;
	}

	/**
	 * A null type falls back to the default, STRING.
	 */
	public void setType(FieldType newType) {
		FieldType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_COLUMN__TYPE, oldType, type));
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_COLUMN__HIDDEN, oldHidden, hidden));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.LOV_COLUMN__CAPTION:
				return getCaption();
			case rpcPackage.LOV_COLUMN__KEY:
				return getKey();
			case rpcPackage.LOV_COLUMN__TYPE:
				return getType();
			case rpcPackage.LOV_COLUMN__HIDDEN:
				// The primitive is boxed to Boolean for the reflective getter.
				return isHidden();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.LOV_COLUMN__CAPTION:
				setCaption((String)newValue);
				return;
			case rpcPackage.LOV_COLUMN__KEY:
				setKey((String)newValue);
				return;
			case rpcPackage.LOV_COLUMN__TYPE:
				setType((FieldType)newValue);
				return;
			case rpcPackage.LOV_COLUMN__HIDDEN:
				// A null Boolean fails on unboxing here, since hidden is a primitive.
				setHidden((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_COLUMN__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
			case rpcPackage.LOV_COLUMN__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case rpcPackage.LOV_COLUMN__TYPE:
				// Unsetting type restores STRING, after which eIsSet reports it as not set.
				setType(TYPE_EDEFAULT);
				return;
			case rpcPackage.LOV_COLUMN__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_COLUMN__CAPTION:
				// Caption and key default to null, so they count as set once non-null, even when
				// empty.
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			case rpcPackage.LOV_COLUMN__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case rpcPackage.LOV_COLUMN__TYPE:
				// Identity comparison is enough for an enum, and setType never stores null.
				return type != TYPE_EDEFAULT;
			case rpcPackage.LOV_COLUMN__HIDDEN:
				return hidden != HIDDEN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (caption: ");
		result.append(caption);
		result.append(", key: ");
		result.append(key);
		result.append(", type: ");
		result.append(type);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(')');
		return result.toString();
	}

} //LovColumnImpl
