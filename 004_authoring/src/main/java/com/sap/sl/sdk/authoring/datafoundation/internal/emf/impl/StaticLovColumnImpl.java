/*
 * Holds one column of a static list of values in an EMF model: its data type, an optional key
 * column, a hidden flag, an object name and a reference to a static list of values. Each setter
 * stores the value and sends a SET notification, but only when eNotificationRequired reports
 * listeners. The two reference getters replace a stored proxy with the resolved object on first
 * access and send a RESOLVE notification when the field changes. The reflective eGet, eSet, eUnset
 * and eIsSet methods switch on feature IDs from DataFoundationPackageImpl, route to these
 * accessors, and pass any other ID to LovColumnImpl.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Static Lov Column</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * StaticLovColumnImpl#getDataType <em>Data Type</em>} </li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * StaticLovColumnImpl#getKeyColumn <em>Key Column</em>} </li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * StaticLovColumnImpl#isHidden <em>Hidden</em>} </li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * StaticLovColumnImpl#getObjectName <em>Object Name</em>} </li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * StaticLovColumnImpl#getStaticLov <em>Static Lov</em>} </li>
 * </ul>
 */
public class StaticLovColumnImpl extends LovColumnImpl implements
		StaticLovColumn {
	/**
	 * Default data type; setDataType also falls back to it when given null.
	 */
	protected static final LovParameterDataType DATA_TYPE_EDEFAULT = LovParameterDataType.STRING;

	protected LovParameterDataType dataType = StaticLovColumnImpl.DATA_TYPE_EDEFAULT;

	/**
	 * Non-containment reference to another column; it may hold a proxy until getKeyColumn resolves
	 * it.
	 */
	protected StaticLovColumn keyColumn;

	protected static final boolean HIDDEN_EDEFAULT = false;

	protected boolean hidden = StaticLovColumnImpl.HIDDEN_EDEFAULT;

	/**
	 * A null default means eIsSet reports the object name as set exactly when it is non-null.
	 */
	protected static final String OBJECT_NAME_EDEFAULT = null;

	protected String objectName = StaticLovColumnImpl.OBJECT_NAME_EDEFAULT;

	/**
	 * Reference to a static list of values; setStaticLov only assigns this field and notifies, and
	 * does not touch that list's columns.
	 */
	protected StaticLov staticLov;

	/**
	 * Protected constructor, so instances come only from subclasses or code in this package.
	 */
	protected StaticLovColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass literal that EMF uses as this object's class when no other class
		// has been set.
		return DataFoundationPackageImpl.Literals.STATIC_LOV_COLUMN;
	}

	@Override
	public LovParameterDataType getDataType() {
		return this.dataType;
	}

	@Override
	public void setDataType(LovParameterDataType newDataType) {
		LovParameterDataType oldDataType = this.dataType;
		// A null argument stores STRING instead of null, so eIsSet then reports the feature as
		// unset; the notification carries the stored value, not the argument.
		this.dataType = newDataType == null ? StaticLovColumnImpl.DATA_TYPE_EDEFAULT
				: newDataType;
		// The notification object is built only when adapters listen, so an unobserved object
		// skips the allocation.
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					DataFoundationPackageImpl.STATIC_LOV_COLUMN__DATA_TYPE,
					oldDataType, this.dataType));
		}
	}

	@Override
	public StaticLovColumn getKeyColumn() {
		// Resolution is lazy: a proxy left in the field is swapped for the real object here, and
		// the field is overwritten so later calls skip the lookup.
		if ((this.keyColumn != null) && ((EObject) this.keyColumn).eIsProxy()) {
			InternalEObject oldKeyColumn = (InternalEObject) this.keyColumn;
			this.keyColumn = (StaticLovColumn) this.eResolveProxy(oldKeyColumn);
			// eResolveProxy hands back the same proxy when it cannot resolve it, so RESOLVE is
			// sent only when a real object replaced the proxy.
			if (this.keyColumn != oldKeyColumn) {
				if (this.eNotificationRequired()) {
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							DataFoundationPackageImpl.STATIC_LOV_COLUMN__KEY_COLUMN,
							oldKeyColumn, this.keyColumn));
				}
			}
		}
		return this.keyColumn;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy; eGet uses it when resolve is
	 * false.
	 */
	public StaticLovColumn basicGetKeyColumn() {
		return this.keyColumn;
	}

	@Override
	public void setKeyColumn(StaticLovColumn newKeyColumn) {
		StaticLovColumn oldKeyColumn = this.keyColumn;
		// The old column is only reported in the notification; no inverse or containment update is
		// made.
		this.keyColumn = newKeyColumn;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					DataFoundationPackageImpl.STATIC_LOV_COLUMN__KEY_COLUMN,
					oldKeyColumn, this.keyColumn));
		}
	}

	@Override
	public boolean isHidden() {
		return this.hidden;
	}

	@Override
	public void setHidden(boolean newHidden) {
		boolean oldHidden = this.hidden;
		this.hidden = newHidden;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					DataFoundationPackageImpl.STATIC_LOV_COLUMN__HIDDEN, oldHidden,
					this.hidden));
		}
	}

	public String getObjectName() {
		return this.objectName;
	}

	/**
	 * Stores null as given, unlike setDataType, so a null name leaves the feature unset for
	 * eIsSet.
	 */
	public void setObjectName(String newObjectName) {
		String oldObjectName = this.objectName;
		this.objectName = newObjectName;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					DataFoundationPackageImpl.STATIC_LOV_COLUMN__OBJECT_NAME,
					oldObjectName, this.objectName));
		}
	}

	@Override
	public StaticLov getStaticLov() {
		// Same lazy proxy resolution as getKeyColumn, applied to the list-of-values reference.
		if ((this.staticLov != null) && ((EObject) this.staticLov).eIsProxy()) {
			InternalEObject oldStaticLov = (InternalEObject) this.staticLov;
			this.staticLov = (StaticLov) this.eResolveProxy(oldStaticLov);
			if (this.staticLov != oldStaticLov) {
				if (this.eNotificationRequired()) {
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							DataFoundationPackageImpl.STATIC_LOV_COLUMN__STATIC_LOV,
							oldStaticLov, this.staticLov));
				}
			}
		}
		return this.staticLov;
	}

	/**
	 * Raw field access without proxy resolution, used by eGet when resolve is false.
	 */
	public StaticLov basicGetStaticLov() {
		return this.staticLov;
	}

	public void setStaticLov(StaticLov newStaticLov) {
		StaticLov oldStaticLov = this.staticLov;
		this.staticLov = newStaticLov;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					DataFoundationPackageImpl.STATIC_LOV_COLUMN__STATIC_LOV, oldStaticLov,
					this.staticLov));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// IDs not listed in this switch fall through to LovColumnImpl after the switch.
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__DATA_TYPE: // dataType
			return this.getDataType();
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__KEY_COLUMN: // keyColumn
			// The resolve flag chooses between the resolving getter and the raw field, so a caller
			// can look at a proxy without loading its target.
			if (resolve) {
				return this.getKeyColumn();
			}
			return this.basicGetKeyColumn();
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__HIDDEN: // hidden
			// Boxes the primitive flag for the Object return type.
			return this.isHidden() ? Boolean.TRUE : Boolean.FALSE;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__OBJECT_NAME: // objectName
			return this.getObjectName();
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__STATIC_LOV: // staticLov
			if (resolve) {
				return this.getStaticLov();
			}
			return this.basicGetStaticLov();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__DATA_TYPE: // dataType
			// The cast follows the feature's declared type; a null value becomes STRING inside
			// setDataType.
			this.setDataType((LovParameterDataType) newValue);
			return;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__KEY_COLUMN: // keyColumn
			this.setKeyColumn((StaticLovColumn) newValue);
			return;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__HIDDEN: // hidden
			this.setHidden((Boolean) newValue);
			return;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__OBJECT_NAME: // objectName
			this.setObjectName((String) newValue);
			return;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__STATIC_LOV: // staticLov
			this.setStaticLov((StaticLov) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__DATA_TYPE: // dataType
			// Unset restores defaults through the setters, so listeners get the same SET
			// notifications as for an ordinary assignment.
			this.setDataType(StaticLovColumnImpl.DATA_TYPE_EDEFAULT);
			return;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__KEY_COLUMN: // keyColumn
			this.setKeyColumn((StaticLovColumn) null);
			return;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__HIDDEN: // hidden
			this.setHidden(StaticLovColumnImpl.HIDDEN_EDEFAULT);
			return;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__OBJECT_NAME: // objectName
			this.setObjectName(StaticLovColumnImpl.OBJECT_NAME_EDEFAULT);
			return;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__STATIC_LOV: // staticLov
			this.setStaticLov((StaticLov) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__DATA_TYPE: // dataType
			// Reference comparison is enough because enum constants are single instances; a column
			// of type STRING counts as unset.
			return this.dataType != StaticLovColumnImpl.DATA_TYPE_EDEFAULT;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__KEY_COLUMN: // keyColumn
			// A reference counts as set whenever the field is non-null, even if it still holds an
			// unresolved proxy.
			return this.keyColumn != null;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__HIDDEN: // hidden
			return this.hidden != StaticLovColumnImpl.HIDDEN_EDEFAULT;
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__OBJECT_NAME: // objectName
			// General default comparison; with the null default it reduces to a non-null check on
			// objectName.
			return StaticLovColumnImpl.OBJECT_NAME_EDEFAULT == null ? this.objectName != null
					: !StaticLovColumnImpl.OBJECT_NAME_EDEFAULT.equals(this.objectName);
		case DataFoundationPackageImpl.STATIC_LOV_COLUMN__STATIC_LOV: // staticLov
			return this.staticLov != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form; otherwise the three attribute values are
		// appended in parentheses, and the two references are left out.
		if (this.eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataType: "); //$NON-NLS-1$
		result.append(this.dataType);
		result.append(", hidden: "); //$NON-NLS-1$
		result.append(this.hidden);
		result.append(", objectName: "); //$NON-NLS-1$
		result.append(this.objectName);
		result.append(')');
		return result.toString();
	}

} // StaticLovColumnImpl
