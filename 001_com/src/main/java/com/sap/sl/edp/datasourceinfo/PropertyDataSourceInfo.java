package com.sap.sl.edp.datasourceinfo;

import com.sap.sl.datasourceinfo.DataSourceInfo;

import java.util.Map;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Property Data Source Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.edp.datasourceinfo.PropertyDataSourceInfo#getProperties <em>Properties</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage#getPropertyDataSourceInfo()
 * @model
 * @generated
 */
public interface PropertyDataSourceInfo extends DataSourceInfo {
	/**
	 * Returns the value of the '<em><b>Properties</b></em>' map.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Properties</em>' map.
	 * @model mapType="com.sap.sl.edp.datasourceinfo.EStringToEObjectMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EJavaObject>"
	 * @generated
	 */
	Map<String, Object> getProperties();

} // PropertyDataSourceInfo
