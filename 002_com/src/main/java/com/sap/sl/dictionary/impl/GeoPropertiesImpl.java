package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.GeoMapping;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.GeoQualification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Geo Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.GeoPropertiesImpl#getGeoQualification <em>Geo Qualification</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GeoPropertiesImpl#getGeoLevel <em>Geo Level</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GeoPropertiesImpl#getLatitudeObjectId <em>Latitude Object Id</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GeoPropertiesImpl#getLongitudeObjectId <em>Longitude Object Id</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GeoPropertiesImpl#getGeoMapping <em>Geo Mapping</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GeoPropertiesImpl extends EObjectImpl implements GeoProperties {
	/**
	 * The default value of the '{@link #getGeoQualification() <em>Geo Qualification</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeoQualification()
	 * @generated
	 * @ordered
	 */
	protected static final GeoQualification GEO_QUALIFICATION_EDEFAULT = GeoQualification.GEO_NONE;

	/**
	 * The cached value of the '{@link #getGeoQualification() <em>Geo Qualification</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeoQualification()
	 * @generated
	 * @ordered
	 */
	protected GeoQualification geoQualification = GEO_QUALIFICATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getGeoLevel() <em>Geo Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeoLevel()
	 * @generated
	 * @ordered
	 */
	protected static final String GEO_LEVEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGeoLevel() <em>Geo Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeoLevel()
	 * @generated
	 * @ordered
	 */
	protected String geoLevel = GEO_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getLatitudeObjectId() <em>Latitude Object Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatitudeObjectId()
	 * @generated
	 * @ordered
	 */
	protected static final String LATITUDE_OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLatitudeObjectId() <em>Latitude Object Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatitudeObjectId()
	 * @generated
	 * @ordered
	 */
	protected String latitudeObjectId = LATITUDE_OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongitudeObjectId() <em>Longitude Object Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongitudeObjectId()
	 * @generated
	 * @ordered
	 */
	protected static final String LONGITUDE_OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongitudeObjectId() <em>Longitude Object Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongitudeObjectId()
	 * @generated
	 * @ordered
	 */
	protected String longitudeObjectId = LONGITUDE_OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getGeoMapping() <em>Geo Mapping</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeoMapping()
	 * @generated
	 * @ordered
	 */
	protected static final GeoMapping GEO_MAPPING_EDEFAULT = GeoMapping.FULL;

	/**
	 * The cached value of the '{@link #getGeoMapping() <em>Geo Mapping</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeoMapping()
	 * @generated
	 * @ordered
	 */
	protected GeoMapping geoMapping = GEO_MAPPING_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GeoPropertiesImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.GEO_PROPERTIES;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GeoQualification getGeoQualification() {
		return geoQualification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGeoQualification(GeoQualification newGeoQualification) {
		GeoQualification oldGeoQualification = geoQualification;
		geoQualification = newGeoQualification == null ? GEO_QUALIFICATION_EDEFAULT : newGeoQualification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GEO_PROPERTIES__GEO_QUALIFICATION, oldGeoQualification, geoQualification));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getGeoLevel() {
		return geoLevel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGeoLevel(String newGeoLevel) {
		String oldGeoLevel = geoLevel;
		geoLevel = newGeoLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GEO_PROPERTIES__GEO_LEVEL, oldGeoLevel, geoLevel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT  This method added so that geo properties on attribute expression are used if available
	 */
	public String getLatitudeObjectId() {

		if( ( (getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT ) ) 
				&& ( ( latitudeObjectId == null ) || ( latitudeObjectId.isEmpty() ) ) 
				&& ( eContainer() instanceof DictionaryExpression ) ) {

			for(AttributeExpression attrExpr : ((DictionaryExpression)eContainer()).getAttributes()) {

				if(  ( attrExpr.getGeoProperties() != null ) && (attrExpr.getGeoProperties().getGeoQualification() == GeoQualification.GEO_LAT )  ) {

					this.latitudeObjectId = attrExpr.getGeoProperties().getLatitudeObjectId();

					break;

				}

			}

		}

		return latitudeObjectId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLatitudeObjectId(String newLatitudeObjectId) {
		String oldLatitudeObjectId = latitudeObjectId;
		latitudeObjectId = newLatitudeObjectId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GEO_PROPERTIES__LATITUDE_OBJECT_ID, oldLatitudeObjectId, latitudeObjectId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getLongitudeObjectId() {

		if( ( (getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT ) ) 
				&& ( ( longitudeObjectId == null ) || ( longitudeObjectId.isEmpty() ) ) 
				&& ( eContainer() instanceof DictionaryExpression ) ) {

			for(AttributeExpression attrExpr : ((DictionaryExpression)eContainer()).getAttributes()) {

				if(  ( attrExpr.getGeoProperties() != null ) && (attrExpr.getGeoProperties().getGeoQualification() == GeoQualification.GEO_LONG )  ) {

					this.longitudeObjectId = attrExpr.getGeoProperties().getLongitudeObjectId();

					break;

				}

			}

		}
		return longitudeObjectId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLongitudeObjectId(String newLongitudeObjectId) {
		String oldLongitudeObjectId = longitudeObjectId;
		longitudeObjectId = newLongitudeObjectId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GEO_PROPERTIES__LONGITUDE_OBJECT_ID, oldLongitudeObjectId, longitudeObjectId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GeoMapping getGeoMapping() {
		return geoMapping;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGeoMapping(GeoMapping newGeoMapping) {
		GeoMapping oldGeoMapping = geoMapping;
		geoMapping = newGeoMapping == null ? GEO_MAPPING_EDEFAULT : newGeoMapping;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GEO_PROPERTIES__GEO_MAPPING, oldGeoMapping, geoMapping));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DictionaryPackage.GEO_PROPERTIES__GEO_QUALIFICATION:
				return getGeoQualification();
			case DictionaryPackage.GEO_PROPERTIES__GEO_LEVEL:
				return getGeoLevel();
			case DictionaryPackage.GEO_PROPERTIES__LATITUDE_OBJECT_ID:
				return getLatitudeObjectId();
			case DictionaryPackage.GEO_PROPERTIES__LONGITUDE_OBJECT_ID:
				return getLongitudeObjectId();
			case DictionaryPackage.GEO_PROPERTIES__GEO_MAPPING:
				return getGeoMapping();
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
			case DictionaryPackage.GEO_PROPERTIES__GEO_QUALIFICATION:
				setGeoQualification((GeoQualification)newValue);
				return;
			case DictionaryPackage.GEO_PROPERTIES__GEO_LEVEL:
				setGeoLevel((String)newValue);
				return;
			case DictionaryPackage.GEO_PROPERTIES__LATITUDE_OBJECT_ID:
				setLatitudeObjectId((String)newValue);
				return;
			case DictionaryPackage.GEO_PROPERTIES__LONGITUDE_OBJECT_ID:
				setLongitudeObjectId((String)newValue);
				return;
			case DictionaryPackage.GEO_PROPERTIES__GEO_MAPPING:
				setGeoMapping((GeoMapping)newValue);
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
			case DictionaryPackage.GEO_PROPERTIES__GEO_QUALIFICATION:
				setGeoQualification(GEO_QUALIFICATION_EDEFAULT);
				return;
			case DictionaryPackage.GEO_PROPERTIES__GEO_LEVEL:
				setGeoLevel(GEO_LEVEL_EDEFAULT);
				return;
			case DictionaryPackage.GEO_PROPERTIES__LATITUDE_OBJECT_ID:
				setLatitudeObjectId(LATITUDE_OBJECT_ID_EDEFAULT);
				return;
			case DictionaryPackage.GEO_PROPERTIES__LONGITUDE_OBJECT_ID:
				setLongitudeObjectId(LONGITUDE_OBJECT_ID_EDEFAULT);
				return;
			case DictionaryPackage.GEO_PROPERTIES__GEO_MAPPING:
				setGeoMapping(GEO_MAPPING_EDEFAULT);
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
			case DictionaryPackage.GEO_PROPERTIES__GEO_QUALIFICATION:
				return geoQualification != GEO_QUALIFICATION_EDEFAULT;
			case DictionaryPackage.GEO_PROPERTIES__GEO_LEVEL:
				return GEO_LEVEL_EDEFAULT == null ? geoLevel != null : !GEO_LEVEL_EDEFAULT.equals(geoLevel);
			case DictionaryPackage.GEO_PROPERTIES__LATITUDE_OBJECT_ID:
				return LATITUDE_OBJECT_ID_EDEFAULT == null ? latitudeObjectId != null : !LATITUDE_OBJECT_ID_EDEFAULT.equals(latitudeObjectId);
			case DictionaryPackage.GEO_PROPERTIES__LONGITUDE_OBJECT_ID:
				return LONGITUDE_OBJECT_ID_EDEFAULT == null ? longitudeObjectId != null : !LONGITUDE_OBJECT_ID_EDEFAULT.equals(longitudeObjectId);
			case DictionaryPackage.GEO_PROPERTIES__GEO_MAPPING:
				return geoMapping != GEO_MAPPING_EDEFAULT;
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
		result.append(" (geoQualification: ");
		result.append(geoQualification);
		result.append(", geoLevel: ");
		result.append(geoLevel);
		result.append(", latitudeObjectId: ");
		result.append(latitudeObjectId);
		result.append(", longitudeObjectId: ");
		result.append(longitudeObjectId);
		result.append(", geoMapping: ");
		result.append(geoMapping);
		result.append(')');
		return result.toString();
	}

} //GeoPropertiesImpl
