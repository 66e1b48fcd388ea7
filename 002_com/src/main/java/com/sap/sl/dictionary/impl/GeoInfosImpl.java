package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.GeoInfos;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Geo Infos</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.GeoInfosImpl#getNavteqId <em>Navteq Id</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GeoInfosImpl#getNormalizedLabel <em>Normalized Label</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GeoInfosImpl#getLongitude <em>Longitude</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GeoInfosImpl#getLatitude <em>Latitude</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GeoInfosImpl extends EObjectImpl implements GeoInfos {
	/**
	 * The default value of the '{@link #getNavteqId() <em>Navteq Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNavteqId()
	 * @generated
	 * @ordered
	 */
	protected static final String NAVTEQ_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNavteqId() <em>Navteq Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNavteqId()
	 * @generated
	 * @ordered
	 */
	protected String navteqId = NAVTEQ_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getNormalizedLabel() <em>Normalized Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNormalizedLabel()
	 * @generated
	 * @ordered
	 */
	protected static final String NORMALIZED_LABEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNormalizedLabel() <em>Normalized Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNormalizedLabel()
	 * @generated
	 * @ordered
	 */
	protected String normalizedLabel = NORMALIZED_LABEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongitude() <em>Longitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongitude()
	 * @generated
	 * @ordered
	 */
	protected static final double LONGITUDE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getLongitude() <em>Longitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongitude()
	 * @generated
	 * @ordered
	 */
	protected double longitude = LONGITUDE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLatitude() <em>Latitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatitude()
	 * @generated
	 * @ordered
	 */
	protected static final double LATITUDE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getLatitude() <em>Latitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatitude()
	 * @generated
	 * @ordered
	 */
	protected double latitude = LATITUDE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GeoInfosImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.GEO_INFOS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getNavteqId() {
		return navteqId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNavteqId(String newNavteqId) {
		String oldNavteqId = navteqId;
		navteqId = newNavteqId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GEO_INFOS__NAVTEQ_ID, oldNavteqId, navteqId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getNormalizedLabel() {
		return normalizedLabel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNormalizedLabel(String newNormalizedLabel) {
		String oldNormalizedLabel = normalizedLabel;
		normalizedLabel = newNormalizedLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GEO_INFOS__NORMALIZED_LABEL, oldNormalizedLabel, normalizedLabel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLongitude(double newLongitude) {
		double oldLongitude = longitude;
		longitude = newLongitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GEO_INFOS__LONGITUDE, oldLongitude, longitude));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLatitude(double newLatitude) {
		double oldLatitude = latitude;
		latitude = newLatitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GEO_INFOS__LATITUDE, oldLatitude, latitude));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DictionaryPackage.GEO_INFOS__NAVTEQ_ID:
				return getNavteqId();
			case DictionaryPackage.GEO_INFOS__NORMALIZED_LABEL:
				return getNormalizedLabel();
			case DictionaryPackage.GEO_INFOS__LONGITUDE:
				return new Double(getLongitude());
			case DictionaryPackage.GEO_INFOS__LATITUDE:
				return new Double(getLatitude());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.GEO_INFOS__NAVTEQ_ID:
				setNavteqId((String)newValue);
				return;
			case DictionaryPackage.GEO_INFOS__NORMALIZED_LABEL:
				setNormalizedLabel((String)newValue);
				return;
			case DictionaryPackage.GEO_INFOS__LONGITUDE:
				setLongitude(((Double)newValue).doubleValue());
				return;
			case DictionaryPackage.GEO_INFOS__LATITUDE:
				setLatitude(((Double)newValue).doubleValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DictionaryPackage.GEO_INFOS__NAVTEQ_ID:
				setNavteqId(NAVTEQ_ID_EDEFAULT);
				return;
			case DictionaryPackage.GEO_INFOS__NORMALIZED_LABEL:
				setNormalizedLabel(NORMALIZED_LABEL_EDEFAULT);
				return;
			case DictionaryPackage.GEO_INFOS__LONGITUDE:
				setLongitude(LONGITUDE_EDEFAULT);
				return;
			case DictionaryPackage.GEO_INFOS__LATITUDE:
				setLatitude(LATITUDE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DictionaryPackage.GEO_INFOS__NAVTEQ_ID:
				return NAVTEQ_ID_EDEFAULT == null ? navteqId != null : !NAVTEQ_ID_EDEFAULT.equals(navteqId);
			case DictionaryPackage.GEO_INFOS__NORMALIZED_LABEL:
				return NORMALIZED_LABEL_EDEFAULT == null ? normalizedLabel != null : !NORMALIZED_LABEL_EDEFAULT.equals(normalizedLabel);
			case DictionaryPackage.GEO_INFOS__LONGITUDE:
				return longitude != LONGITUDE_EDEFAULT;
			case DictionaryPackage.GEO_INFOS__LATITUDE:
				return latitude != LATITUDE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (navteqId: ");
		result.append(navteqId);
		result.append(", normalizedLabel: ");
		result.append(normalizedLabel);
		result.append(", longitude: ");
		result.append(longitude);
		result.append(", latitude: ");
		result.append(latitude);
		result.append(')');
		return result.toString();
	}

} //GeoInfosImpl
