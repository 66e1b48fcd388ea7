/*
 * Represents a source node in the regular OLAP model as an EMF object. It owns one connection
 * specification by containment and carries a source type that has only a getter here.
 * setConnectionSpecification detaches the old child and attaches the new one, then calls
 * basicSetConnectionSpecification to store the value and queue a SET notification, and dispatches
 * the whole chain once at the end. The reflective eGet, eSet, eUnset and eIsSet send this class's
 * feature IDs to those accessors and pass other IDs to the node superclass. Two mapping methods
 * translate feature IDs between this class and the OlapSource interface.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSource;
import com.sap.sl.olap.OlapSourceType;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the EMF model object '<em><b>Regular Olap Source</b></em>'.
 * 
 */
public class RegularOlapSourceImpl extends RegularOlapNodeImpl implements
		RegularOlapSource {

	/**
	 * The cached value of the '{@link #getConnectionSpecification() <em>Connection Specification</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected ConnectionSpecification connectionSpecification;

	/**
	 * The default value of the '{@link #getOlapSourceType() <em>Olap Source Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected static final OlapSourceType OLAP_SOURCE_TYPE_EDEFAULT = OlapSourceType.SAP_BW_OLAP_SOURCE;

	/**
	 * The cached value of the '{@link #getOlapSourceType() <em>Olap Source Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected OlapSourceType olapSourceType = OLAP_SOURCE_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * Constructor.
	 * <!-- end-user-doc -->
	 * 
	 */
	protected RegularOlapSourceImpl() {

		super();

		// Fixes the flags inherited from the node superclass, so every instance reports itself as
		// a source and not as a folder.
		this.folder = false;
		this.source = true;

	}

	@Override
	protected EClass eStaticClass() {

		// This EClass, built by RegularPackageImpl, is the metaclass that EMF reflection and the
		// feature IDs below are resolved against.
		return RegularPackage.Literals.REGULAR_OLAP_SOURCE;

	}

	public ConnectionSpecification getConnectionSpecification() {

		return this.connectionSpecification;

	}

	public NotificationChain basicSetConnectionSpecification(
			ConnectionSpecification newConnectionSpecification,
			NotificationChain msgs) {

		// Only the field changes here; the child's container link is handled by the callers,
		// setConnectionSpecification and eInverseRemove.
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;

		if (this.eNotificationRequired()) {

			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION,
					oldConnectionSpecification, newConnectionSpecification);

			// With no chain yet, the notification itself becomes the chain; otherwise it is
			// appended, so the caller can dispatch all queued notifications at once.
			if (msgs == null) {

				msgs = notification;

			} else {

				msgs.add(notification);

			}

		}

		return msgs;

	}

	public void setConnectionSpecification(
			ConnectionSpecification newConnectionSpecification) {

		// Identity comparison means only a different object, including null, triggers the
		// containment bookkeeping.
		if (newConnectionSpecification != this.connectionSpecification) {

			NotificationChain msgs = null;

			// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment with
			// no explicit opposite reference; it tells the old child to drop this object as its
			// container.
			if (connectionSpecification != null) {

				msgs = ((InternalEObject) connectionSpecification)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION,
								null, msgs);

			}

			// Attaching the new child through eInverseAdd also takes it out of any container it
			// was in before, so a specification is never held by two sources.
			if (newConnectionSpecification != null) {

				msgs = ((InternalEObject) newConnectionSpecification)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION,
								null, msgs);

			}

			// The field is stored after the inverse calls, so their notifications and this SET end
			// up in one chain.
			msgs = basicSetConnectionSpecification(
					newConnectionSpecification, msgs);

			// The chain stays null when nothing had to be notified.
			if (msgs != null) {

				msgs.dispatch();

			}

		} else if (this.eNotificationRequired()) {

			// Reassigning the same object still sends a SET with equal old and new values when
			// listeners are attached.
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION,
					newConnectionSpecification, newConnectionSpecification));

		}

	}

	public OlapSourceType getOlapSourceType() {

		// eSet has no case for this feature, so reflective writes to it fall through to the
		// superclass.
		return this.olapSourceType;

	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {

		switch (featureID) {

		case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:

			// Runs when the contained child is removed from this container; it clears the field
			// without calling back into the child, which is already updating its own side.
			return basicSetConnectionSpecification(null, msgs);

		default:

			return super.eInverseRemove(otherEnd, featureID, msgs);

		}

	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {

		switch (featureID) {

		case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:

			return getConnectionSpecification();

		case RegularPackage.REGULAR_OLAP_SOURCE__OLAP_SOURCE_TYPE:

			// The resolve and coreType flags are ignored for both features of this class.
			return getOlapSourceType();

		}

		return super.eGet(featureID, resolve, coreType);

	}

	@Override
	public void eSet(int featureID, Object newValue) {

		switch (featureID) {

		case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:

			// Only the connection specification can be set reflectively at this level; any other
			// ID, the source type included, goes to the superclass.
			setConnectionSpecification((ConnectionSpecification) newValue);

			return;

		}

		super.eSet(featureID, newValue);

	}

	@Override
	public void eUnset(int featureID) {

		switch (featureID) {

		case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:

			// Unsetting means setting null, which also detaches the current child and notifies.
			setConnectionSpecification((ConnectionSpecification) null);

			return;

		}

		super.eUnset(featureID);

	}

	@Override
	public boolean eIsSet(int featureID) {

		switch (featureID) {

		case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:

			return this.connectionSpecification != null;

		case RegularPackage.REGULAR_OLAP_SOURCE__OLAP_SOURCE_TYPE:

			// Counts as set only when it differs from the default enum constant, compared by
			// identity.
			return this.olapSourceType != OLAP_SOURCE_TYPE_EDEFAULT;

		}

		return super.eIsSet(featureID);

	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {

		// -1 tells EMF that the feature has no counterpart in OlapSource.
		if (baseClass == OlapSource.class) {

			switch (derivedFeatureID) {

			case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:

				return OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION;

			case RegularPackage.REGULAR_OLAP_SOURCE__OLAP_SOURCE_TYPE:

				return OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE;

			default:

				return -1;

			}

		}

		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);

	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {

		// The inverse of eBaseStructuralFeatureID, mapping OlapSource IDs back to this class's
		// IDs.
		if (baseClass == OlapSource.class) {

			switch (baseFeatureID) {

			case OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION:

				return RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION;

			case OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE:

				return RegularPackage.REGULAR_OLAP_SOURCE__OLAP_SOURCE_TYPE;

			default:

				return -1;

			}

		}

		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);

	}

	@Override
	public String toString() {

		if (eIsProxy()) {

			// A proxy prints only the superclass form, without reading its unresolved attribute.
			return super.toString();

		}

		// Appends the source type to the superclass text, as in "... (olapSourceType: X)".
		StringBuffer result = new StringBuffer(super.toString());

		result.append(" (olapSourceType: ");

		result.append(olapSourceType);

		result.append(')');

		return result.toString();

	}

}
