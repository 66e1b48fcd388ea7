/*
 * Holds the id, name and path of a universe reference as an EMF model object, with typed getters
 * and setters plus the reflective eGet, eSet, eUnset and eIsSet that map a feature ID from
 * UniversePackage onto those same accessors. Each setter stores the new value first and then sends
 * a SET notification with the old and new values, but only when eNotificationRequired() reports
 * listeners. Reflective writes go through the setters, so they notify the same way. Feature IDs
 * not handled here are passed on to EObjectImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIUniverseReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>XI Universe Reference</b></em>'.
 */
public class XIUniverseReferenceImpl extends EObjectImpl implements XIUniverseReference {

	/**
	 * Zero is the default id, and eIsSet treats any id equal to it as unset, so an id explicitly
	 * set to 0 also reads as unset.
	 */
	protected static final long ID_EDEFAULT = 0L;

	protected long id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	protected XIUniverseReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_UNIVERSE_REFERENCE;
	}

	public long getId() {
		return id;
	}

	public void setId(long newId) {
		long oldId = id;
		id = newId;
		// Notification is skipped when no adapter is listening, so a set with no listeners costs
		// only the assignment.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_UNIVERSE_REFERENCE__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_UNIVERSE_REFERENCE__NAME, oldName, name));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_UNIVERSE_REFERENCE__PATH, oldPath, path));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_UNIVERSE_REFERENCE__ID:
				return getId();
			case UniversePackage.XI_UNIVERSE_REFERENCE__NAME:
				return getName();
			case UniversePackage.XI_UNIVERSE_REFERENCE__PATH:
				return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_UNIVERSE_REFERENCE__ID:
				// ID values arrive boxed and are unboxed as a Long before setId.
				setId((Long)newValue);
				return;
			case UniversePackage.XI_UNIVERSE_REFERENCE__NAME:
				setName((String)newValue);
				return;
			case UniversePackage.XI_UNIVERSE_REFERENCE__PATH:
				setPath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_UNIVERSE_REFERENCE__ID:
				// Unsetting restores the defaults through the setters, so listeners see a SET back
				// to 0 or null rather than an UNSET notification.
				setId(ID_EDEFAULT);
				return;
			case UniversePackage.XI_UNIVERSE_REFERENCE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case UniversePackage.XI_UNIVERSE_REFERENCE__PATH:
				setPath(PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_UNIVERSE_REFERENCE__ID:
				return id != ID_EDEFAULT;
			case UniversePackage.XI_UNIVERSE_REFERENCE__NAME:
				// With a null default, a name counts as set whenever it is non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case UniversePackage.XI_UNIVERSE_REFERENCE__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the EObjectImpl form. Otherwise the fields are appended, e.g. " (id:
		// 5, name: Sales, path: null)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", path: ");
		result.append(path);
		result.append(')');
		return result.toString();
	}

} //XIUniverseReferenceImpl
