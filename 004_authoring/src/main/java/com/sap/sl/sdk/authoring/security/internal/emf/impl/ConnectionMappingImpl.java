/*
 * Stores a pair of connection path strings, an original and a replacement, in a plain EMF object
 * with no children. Typed setters assign the value and, when listeners are attached, send a SET
 * notification with the old and new values. The reflective eGet, eSet, eUnset and eIsSet switch on
 * feature ids from SecurityPackageImpl and delegate unknown ids to EObjectImpl. Both attributes
 * default to null, so unsetting writes null and any non-null path, the empty string included,
 * counts as set.
 */
package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.ConnectionMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Connection Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * ConnectionMappingImpl#getOriginalConnectionPath <em>Original Connection
 * Path</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * ConnectionMappingImpl#getReplacementConnectionPath
 * <em>Replacement Connection Path</em>}</li>
 * </ul>
 * </p>
 */
public class ConnectionMappingImpl extends EObjectImpl implements
		ConnectionMapping {
	// Feature ids: 0 = originalConnectionPath, 1 = replacementConnectionPath

	/**
	 * The default value of the '{@link #getOriginalConnectionPath()
	 * <em>Original Connection Path</em>}' attribute.
	 * 
	 * @see #getOriginalConnectionPath()
	 */
	protected static final String ORIGINAL_CONNECTION_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOriginalConnectionPath()
	 * <em>Original Connection Path</em>}' attribute.
	 * 
	 * @see #getOriginalConnectionPath()
	 */
	protected String originalConnectionPath = ORIGINAL_CONNECTION_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getReplacementConnectionPath()
	 * <em>Replacement Connection Path</em>}' attribute.
	 * 
	 * @see #getReplacementConnectionPath()
	 */
	protected static final String REPLACEMENT_CONNECTION_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReplacementConnectionPath()
	 * <em>Replacement Connection Path</em>}' attribute.
	 * 
	 * @see #getReplacementConnectionPath()
	 */
	protected String replacementConnectionPath = REPLACEMENT_CONNECTION_PATH_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 */
	protected ConnectionMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SecurityPackageImpl.Literals.CONNECTION_MAPPING;
	}

	@Override
	public String getOriginalConnectionPath() {
		return this.originalConnectionPath;
	}

	@Override
	public void setOriginalConnectionPath(String newOriginalConnectionPath) {
		// There is no equality check: assigning the current value again still produces a SET
		// notification whose old and new values are equal, and null is stored without complaint.
		String oldOriginalConnectionPath = this.originalConnectionPath;
		this.originalConnectionPath = newOriginalConnectionPath;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					SecurityPackageImpl.CONNECTION_MAPPING__ORIGINAL_CONNECTION_PATH,
					oldOriginalConnectionPath, this.originalConnectionPath));
	}

	@Override
	public String getReplacementConnectionPath() {
		return this.replacementConnectionPath;
	}

	@Override
	public void setReplacementConnectionPath(String newReplacementConnectionPath) {
		// Same pattern as setOriginalConnectionPath: no comparison, any string or null is stored,
		// and listeners receive the old and new value.
		String oldReplacementConnectionPath = this.replacementConnectionPath;
		this.replacementConnectionPath = newReplacementConnectionPath;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					SecurityPackageImpl.CONNECTION_MAPPING__REPLACEMENT_CONNECTION_PATH,
					oldReplacementConnectionPath,
					this.replacementConnectionPath));
	}

	@Override
	public Object eGet(int featureId, boolean resolve, boolean coreType) {
		switch (featureId) {
		case SecurityPackageImpl.CONNECTION_MAPPING__ORIGINAL_CONNECTION_PATH:
			return this.getOriginalConnectionPath();
		case SecurityPackageImpl.CONNECTION_MAPPING__REPLACEMENT_CONNECTION_PATH:
			return this.getReplacementConnectionPath();
		}
		return super.eGet(featureId, resolve, coreType);
	}

	/**
	 * The cast throws ClassCastException if newValue is not a String; null passes the cast and is
	 * stored.
	 */
	@Override
	public void eSet(int featureId, Object newValue) {
		switch (featureId) {
		case SecurityPackageImpl.CONNECTION_MAPPING__ORIGINAL_CONNECTION_PATH:
			this.setOriginalConnectionPath((String) newValue);
			return;
		case SecurityPackageImpl.CONNECTION_MAPPING__REPLACEMENT_CONNECTION_PATH:
			this.setReplacementConnectionPath((String) newValue);
			return;
		}
		super.eSet(featureId, newValue);
	}

	/**
	 * Writes the null default through the setter rather than the field, so listeners are told
	 * about the reset.
	 */
	@Override
	public void eUnset(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.CONNECTION_MAPPING__ORIGINAL_CONNECTION_PATH:
			this.setOriginalConnectionPath(ORIGINAL_CONNECTION_PATH_EDEFAULT);
			return;
		case SecurityPackageImpl.CONNECTION_MAPPING__REPLACEMENT_CONNECTION_PATH:
			this.setReplacementConnectionPath(REPLACEMENT_CONNECTION_PATH_EDEFAULT);
			return;
		}
		super.eUnset(featureId);
	}

	/**
	 * With both defaults null the first branch of each conditional is the one taken, so a feature
	 * is set exactly when its field is non-null; for example, after setOriginalConnectionPath("")
	 * this returns true, and after eUnset it returns false.
	 */
	@Override
	public boolean eIsSet(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.CONNECTION_MAPPING__ORIGINAL_CONNECTION_PATH:
			return ORIGINAL_CONNECTION_PATH_EDEFAULT == null ? this.originalConnectionPath != null
					: !ORIGINAL_CONNECTION_PATH_EDEFAULT
							.equals(this.originalConnectionPath);
		case SecurityPackageImpl.CONNECTION_MAPPING__REPLACEMENT_CONNECTION_PATH:
			return REPLACEMENT_CONNECTION_PATH_EDEFAULT == null ? this.replacementConnectionPath != null
					: !REPLACEMENT_CONNECTION_PATH_EDEFAULT
							.equals(this.replacementConnectionPath);
		}
		return super.eIsSet(featureId);
	}

	/**
	 * A proxy prints only the superclass form, because its attributes belong to the object it
	 * stands for until it is resolved; otherwise both paths are appended, with a missing one
	 * printed as null, giving for example " (originalConnectionPath: a, replacementConnectionPath:
	 * null)".
	 */
	@Override
	public String toString() {
		if (this.eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (originalConnectionPath: ");
		result.append(this.originalConnectionPath);
		result.append(", replacementConnectionPath: ");
		result.append(this.replacementConnectionPath);
		result.append(')');
		return result.toString();
	}

}
