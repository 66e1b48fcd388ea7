package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSource;
import com.sap.sl.olap.OlapSourceType;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwSource</b></em>'.
 *
 * @generated
 */
public abstract class SapBwSourceImpl extends SapBwNodeImpl implements SapBwSource {
	protected ConnectionSpecification connectionSpecification;

	protected static final OlapSourceType OLAP_SOURCE_TYPE_EDEFAULT = OlapSourceType.get(0);

	protected OlapSourceType olapSourceType = OLAP_SOURCE_TYPE_EDEFAULT;

	protected static final SapBwSourceType SAP_BW_SOURCE_TYPE_EDEFAULT = SapBwSourceType.INFO_PROVIDER;

	protected SapBwSourceType sapBwSourceType = SAP_BW_SOURCE_TYPE_EDEFAULT;

	protected SapBwSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_SOURCE;
	}

	public ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	public NotificationChain basicSetConnectionSpecification(ConnectionSpecification newConnectionSpecification, NotificationChain msgs) {
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION, oldConnectionSpecification, newConnectionSpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConnectionSpecification(ConnectionSpecification newConnectionSpecification) {
		if (newConnectionSpecification != connectionSpecification) {
			NotificationChain msgs = null;
			if (connectionSpecification != null)
				msgs = ((InternalEObject) connectionSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION, null, msgs);
			if (newConnectionSpecification != null)
				msgs = ((InternalEObject) newConnectionSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION, null, msgs);
			msgs = basicSetConnectionSpecification(newConnectionSpecification, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION, newConnectionSpecification, newConnectionSpecification));
	}

	public OlapSourceType getOlapSourceType() {
		return olapSourceType;
	}

	public void setOlapSourceType(OlapSourceType newOlapSourceType) {
		OlapSourceType oldOlapSourceType = olapSourceType;
		olapSourceType = newOlapSourceType == null ? OLAP_SOURCE_TYPE_EDEFAULT : newOlapSourceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_SOURCE__OLAP_SOURCE_TYPE, oldOlapSourceType, olapSourceType));
	}

	public SapBwSourceType getSapBwSourceType() {
		return sapBwSourceType;
	}

	public void setSapBwSourceType(SapBwSourceType newSapBwSourceType) {
		SapBwSourceType oldSapBwSourceType = sapBwSourceType;
		sapBwSourceType = newSapBwSourceType == null ? SAP_BW_SOURCE_TYPE_EDEFAULT : newSapBwSourceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE, oldSapBwSourceType, sapBwSourceType));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
			return basicSetConnectionSpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
			return getConnectionSpecification();
		case SapbwPackage.SAP_BW_SOURCE__OLAP_SOURCE_TYPE:
			return getOlapSourceType();
		case SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE:
			return getSapBwSourceType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
			setConnectionSpecification((ConnectionSpecification) newValue);
			return;
		case SapbwPackage.SAP_BW_SOURCE__OLAP_SOURCE_TYPE:
			setOlapSourceType((OlapSourceType) newValue);
			return;
		case SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE:
			setSapBwSourceType((SapBwSourceType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
			setConnectionSpecification((ConnectionSpecification) null);
			return;
		case SapbwPackage.SAP_BW_SOURCE__OLAP_SOURCE_TYPE:
			setOlapSourceType(OLAP_SOURCE_TYPE_EDEFAULT);
			return;
		case SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE:
			setSapBwSourceType(SAP_BW_SOURCE_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
			return connectionSpecification != null;
		case SapbwPackage.SAP_BW_SOURCE__OLAP_SOURCE_TYPE:
			return olapSourceType != OLAP_SOURCE_TYPE_EDEFAULT;
		case SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE:
			return sapBwSourceType != SAP_BW_SOURCE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs of the features it takes from OlapSource to their IDs in
	 * OlapSource; -1 for a feature that does not belong to that base.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == OlapSource.class) {
			switch (derivedFeatureID) {
			case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
				return OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION;
			case SapbwPackage.SAP_BW_SOURCE__OLAP_SOURCE_TYPE:
				return OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == OlapSource.class) {
			switch (baseFeatureID) {
			case OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION:
				return SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION;
			case OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE:
				return SapbwPackage.SAP_BW_SOURCE__OLAP_SOURCE_TYPE;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("olapSourceType: ");
		result.append(olapSourceType);
		result.append(", ");
		result.append("sapBwSourceType: ");
		result.append(sapBwSourceType);
		result.append(')');
		return result.toString();
	}

} // SapBwSourceImpl
