package com.sap.sl.olap;

import com.sap.sl.olap.impl.OlapPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 *
 * @see com.sap.sl.olap.OlapFactory
 * @generated
 */
public interface OlapPackage extends EPackage {
	String eNAME = "olap";

	String eNS_URI = "http://com.sap.sl.olap";

	String eNS_PREFIX = "olap";

	OlapPackage eINSTANCE = OlapPackageImpl.init();

	int CONNECTION_SPECIFICATION = 0;
	int CONNECTION_SPECIFICATION__CONNECTION_STRING = 0;
	int CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED = 1;
	int CONNECTION_SPECIFICATION__NETWORK_LAYER = 2;
	int CONNECTION_SPECIFICATION__SERVER = 3;
	int CONNECTION_SPECIFICATION__PROVIDER = 4;
	int CONNECTION_SPECIFICATION__CATALOG_NAME = 5;
	int CONNECTION_SPECIFICATION__CUBE_NAME = 6;
	int CONNECTION_SPECIFICATION__LANGUAGE = 7;
	int CONNECTION_SPECIFICATION__USER_NAME = 8;
	int CONNECTION_SPECIFICATION__USER_PASSWORD = 9;
	int CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE = 10;
	int CONNECTION_SPECIFICATION__PROVIDER_TYPE = 11;
	int CONNECTION_SPECIFICATION_FEATURE_COUNT = 12;

	int OLAP_SOURCE = 1;
	int OLAP_SOURCE__CONNECTION_SPECIFICATION = 0;
	int OLAP_SOURCE__OLAP_SOURCE_TYPE = 1;
	int OLAP_SOURCE_FEATURE_COUNT = 2;

	int OLAP_SOURCE_TYPE = 2;
	int NETWORK_LAYER_TYPE = 3;
	int PROVIDER_TYPE = 4;

	EClass getConnectionSpecification();
	EAttribute getConnectionSpecification_ConnectionString();
	EAttribute getConnectionSpecification_OlapSourceSpecified();
	EAttribute getConnectionSpecification_NetworkLayer();
	EAttribute getConnectionSpecification_Server();
	EAttribute getConnectionSpecification_Provider();
	EAttribute getConnectionSpecification_CatalogName();
	EAttribute getConnectionSpecification_CubeName();
	EAttribute getConnectionSpecification_Language();
	EAttribute getConnectionSpecification_UserName();
	EAttribute getConnectionSpecification_UserPassword();
	EAttribute getConnectionSpecification_NetworkLayerType();
	EAttribute getConnectionSpecification_ProviderType();
	EClass getOlapSource();
	EReference getOlapSource_ConnectionSpecification();
	EAttribute getOlapSource_OlapSourceType();
	EEnum getOlapSourceType();
	EEnum getNetworkLayerType();
	EEnum getProviderType();

	OlapFactory getOlapFactory();

	interface Literals {
		EClass CONNECTION_SPECIFICATION = eINSTANCE.getConnectionSpecification();
		EAttribute CONNECTION_SPECIFICATION__CONNECTION_STRING = eINSTANCE.getConnectionSpecification_ConnectionString();
		EAttribute CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED = eINSTANCE.getConnectionSpecification_OlapSourceSpecified();
		EAttribute CONNECTION_SPECIFICATION__NETWORK_LAYER = eINSTANCE.getConnectionSpecification_NetworkLayer();
		EAttribute CONNECTION_SPECIFICATION__SERVER = eINSTANCE.getConnectionSpecification_Server();
		EAttribute CONNECTION_SPECIFICATION__PROVIDER = eINSTANCE.getConnectionSpecification_Provider();
		EAttribute CONNECTION_SPECIFICATION__CATALOG_NAME = eINSTANCE.getConnectionSpecification_CatalogName();
		EAttribute CONNECTION_SPECIFICATION__CUBE_NAME = eINSTANCE.getConnectionSpecification_CubeName();
		EAttribute CONNECTION_SPECIFICATION__LANGUAGE = eINSTANCE.getConnectionSpecification_Language();
		EAttribute CONNECTION_SPECIFICATION__USER_NAME = eINSTANCE.getConnectionSpecification_UserName();
		EAttribute CONNECTION_SPECIFICATION__USER_PASSWORD = eINSTANCE.getConnectionSpecification_UserPassword();
		EAttribute CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE = eINSTANCE.getConnectionSpecification_NetworkLayerType();
		EAttribute CONNECTION_SPECIFICATION__PROVIDER_TYPE = eINSTANCE.getConnectionSpecification_ProviderType();
		EClass OLAP_SOURCE = eINSTANCE.getOlapSource();
		EReference OLAP_SOURCE__CONNECTION_SPECIFICATION = eINSTANCE.getOlapSource_ConnectionSpecification();
		EAttribute OLAP_SOURCE__OLAP_SOURCE_TYPE = eINSTANCE.getOlapSource_OlapSourceType();
		EEnum OLAP_SOURCE_TYPE = eINSTANCE.getOlapSourceType();
		EEnum NETWORK_LAYER_TYPE = eINSTANCE.getNetworkLayerType();
		EEnum PROVIDER_TYPE = eINSTANCE.getProviderType();
	}

} //OlapPackage
