package com.sap.sl.cdp.customdatasourceinfo;

import com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the
 * meta objects to represent <ul> <li>each class,</li> <li>each feature of each class,</li>
 * <li>each operation of each class,</li> <li>each enum,</li> <li>and each data type</li> </ul> 
 * <!-- end-user-doc -->
 * @see com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoFactory
 * @model kind="package"
 * @generated
 */
public interface CustomdatasourceinfoPackage extends EPackage {
    /**
     * The package name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "customdatasourceinfo";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://com.sap.sl.cdp.customdatasourceinfo";

    /**
     * The package namespace name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "customDataSourceInfo";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    CustomdatasourceinfoPackage eINSTANCE = CustomdatasourceinfoPackageImpl
            .init();

    /**
     * The meta object id for the '{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl <em>Custom Data Source Info</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl
     * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoPackageImpl#getCustomDataSourceInfo()
     * @generated
     */
    int CUSTOM_DATA_SOURCE_INFO = 0;

    /**
     * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;

    /**
     * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;

    /**
     * The feature id for the '<em><b>Caption</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__CAPTION = 2;

    /**
     * The feature id for the '<em><b>Plugin Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__PLUGIN_TYPE = 3;

    /**
     * The feature id for the '<em><b>Plugin Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__PLUGIN_NAME = 4;

    /**
     * The feature id for the '<em><b>Plugin Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__PLUGIN_VERSION = 5;

    /**
     * The feature id for the '<em><b>Source Path Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__SOURCE_PATH_TYPE = 6;

    /**
     * The feature id for the '<em><b>Cls ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__CLS_ID = 7;

    /**
     * The feature id for the '<em><b>Data Source Path</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_PATH = 8;

    /**
     * The feature id for the '<em><b>Status</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__STATUS = 9;

    /**
     * The feature id for the '<em><b>Ds Parameters</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__DS_PARAMETERS = 10;

    /**
     * The feature id for the '<em><b>Ds Ref Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__DS_REF_ID = 11;

    /**
     * The feature id for the '<em><b>Data Source ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_ID = 12;

    /**
     * The feature id for the '<em><b>Cms Path</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__CMS_PATH = 13;

    /**
     * The feature id for the '<em><b>Source Changed</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__SOURCE_CHANGED = 14;

    /**
     * The feature id for the '<em><b>Edit Params</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__EDIT_PARAMS = 15;

    /**
     * The feature id for the '<em><b>Connection String</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO__CONNECTION_STRING = 16;

    /**
     * The number of structural features of the '<em>Custom Data Source Info</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CUSTOM_DATA_SOURCE_INFO_FEATURE_COUNT = 17;

    /**
     * The meta object id for the '{@link com.sap.sl.cdp.customdatasourceinfo.impl.BaseDataSourceInfoImpl <em>Base Data Source Info</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.sap.sl.cdp.customdatasourceinfo.impl.BaseDataSourceInfoImpl
     * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoPackageImpl#getBaseDataSourceInfo()
     * @generated
     */
    int BASE_DATA_SOURCE_INFO = 1;

    /**
     * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;

    /**
     * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;

    /**
     * The feature id for the '<em><b>Caption</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO__CAPTION = 2;

    /**
     * The feature id for the '<em><b>Plugin Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO__PLUGIN_TYPE = 3;

    /**
     * The feature id for the '<em><b>Plugin Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO__PLUGIN_NAME = 4;

    /**
     * The feature id for the '<em><b>Plugin Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO__PLUGIN_VERSION = 5;

    /**
     * The feature id for the '<em><b>Source Path Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO__SOURCE_PATH_TYPE = 6;

    /**
     * The feature id for the '<em><b>Cls ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO__CLS_ID = 7;

    /**
     * The feature id for the '<em><b>Data Source Path</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO__DATA_SOURCE_PATH = 8;

    /**
     * The number of structural features of the '<em>Base Data Source Info</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BASE_DATA_SOURCE_INFO_FEATURE_COUNT = 9;

    /**
     * The meta object id for the '{@link com.sap.sl.cdp.customdatasourceinfo.impl.FHSQLDataSourceInfoImpl <em>FHSQL Data Source Info</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.sap.sl.cdp.customdatasourceinfo.impl.FHSQLDataSourceInfoImpl
     * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoPackageImpl#getFHSQLDataSourceInfo()
     * @generated
     */
    int FHSQL_DATA_SOURCE_INFO = 2;

    /**
     * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_TYPE;

    /**
     * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE;

    /**
     * The feature id for the '<em><b>Caption</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__CAPTION = CUSTOM_DATA_SOURCE_INFO__CAPTION;

    /**
     * The feature id for the '<em><b>Plugin Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__PLUGIN_TYPE = CUSTOM_DATA_SOURCE_INFO__PLUGIN_TYPE;

    /**
     * The feature id for the '<em><b>Plugin Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__PLUGIN_NAME = CUSTOM_DATA_SOURCE_INFO__PLUGIN_NAME;

    /**
     * The feature id for the '<em><b>Plugin Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__PLUGIN_VERSION = CUSTOM_DATA_SOURCE_INFO__PLUGIN_VERSION;

    /**
     * The feature id for the '<em><b>Source Path Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__SOURCE_PATH_TYPE = CUSTOM_DATA_SOURCE_INFO__SOURCE_PATH_TYPE;

    /**
     * The feature id for the '<em><b>Cls ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__CLS_ID = CUSTOM_DATA_SOURCE_INFO__CLS_ID;

    /**
     * The feature id for the '<em><b>Data Source Path</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__DATA_SOURCE_PATH = CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_PATH;

    /**
     * The feature id for the '<em><b>Status</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__STATUS = CUSTOM_DATA_SOURCE_INFO__STATUS;

    /**
     * The feature id for the '<em><b>Ds Parameters</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__DS_PARAMETERS = CUSTOM_DATA_SOURCE_INFO__DS_PARAMETERS;

    /**
     * The feature id for the '<em><b>Ds Ref Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__DS_REF_ID = CUSTOM_DATA_SOURCE_INFO__DS_REF_ID;

    /**
     * The feature id for the '<em><b>Data Source ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__DATA_SOURCE_ID = CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_ID;

    /**
     * The feature id for the '<em><b>Cms Path</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__CMS_PATH = CUSTOM_DATA_SOURCE_INFO__CMS_PATH;

    /**
     * The feature id for the '<em><b>Source Changed</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__SOURCE_CHANGED = CUSTOM_DATA_SOURCE_INFO__SOURCE_CHANGED;

    /**
     * The feature id for the '<em><b>Edit Params</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__EDIT_PARAMS = CUSTOM_DATA_SOURCE_INFO__EDIT_PARAMS;

    /**
     * The feature id for the '<em><b>Connection String</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__CONNECTION_STRING = CUSTOM_DATA_SOURCE_INFO__CONNECTION_STRING;

    /**
     * The feature id for the '<em><b>Connection ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__CONNECTION_ID = CUSTOM_DATA_SOURCE_INFO_FEATURE_COUNT + 0;

    /**
     * The feature id for the '<em><b>Sql</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__SQL = CUSTOM_DATA_SOURCE_INFO_FEATURE_COUNT + 1;

    /**
     * The feature id for the '<em><b>Connection Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO__CONNECTION_NAME = CUSTOM_DATA_SOURCE_INFO_FEATURE_COUNT + 2;

    /**
     * The number of structural features of the '<em>FHSQL Data Source Info</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int FHSQL_DATA_SOURCE_INFO_FEATURE_COUNT = CUSTOM_DATA_SOURCE_INFO_FEATURE_COUNT + 3;

    /**
     * The meta object id for the '{@link com.sap.sl.cdp.customdatasourceinfo.SourcePathType <em>Source Path Type</em>}' enum.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.sap.sl.cdp.customdatasourceinfo.SourcePathType
     * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoPackageImpl#getSourcePathType()
     * @generated
     */
    int SOURCE_PATH_TYPE = 3;

    /**
     * Returns the meta object for class '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo <em>Custom Data Source Info</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Custom Data Source Info</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo
     * @generated
     */
    EClass getCustomDataSourceInfo();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getStatus <em>Status</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Status</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getStatus()
     * @see #getCustomDataSourceInfo()
     * @generated
     */
    EAttribute getCustomDataSourceInfo_Status();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getDsParameters <em>Ds Parameters</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Ds Parameters</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getDsParameters()
     * @see #getCustomDataSourceInfo()
     * @generated
     */
    EAttribute getCustomDataSourceInfo_DsParameters();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getDsRefId <em>Ds Ref Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Ds Ref Id</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getDsRefId()
     * @see #getCustomDataSourceInfo()
     * @generated
     */
    EAttribute getCustomDataSourceInfo_DsRefId();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getDataSourceID <em>Data Source ID</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Data Source ID</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getDataSourceID()
     * @see #getCustomDataSourceInfo()
     * @generated
     */
    EAttribute getCustomDataSourceInfo_DataSourceID();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getCmsPath <em>Cms Path</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Cms Path</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getCmsPath()
     * @see #getCustomDataSourceInfo()
     * @generated
     */
    EAttribute getCustomDataSourceInfo_CmsPath();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#isSourceChanged <em>Source Changed</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Source Changed</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#isSourceChanged()
     * @see #getCustomDataSourceInfo()
     * @generated
     */
    EAttribute getCustomDataSourceInfo_SourceChanged();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#isEditParams <em>Edit Params</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Edit Params</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#isEditParams()
     * @see #getCustomDataSourceInfo()
     * @generated
     */
    EAttribute getCustomDataSourceInfo_EditParams();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getConnectionString <em>Connection String</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Connection String</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo#getConnectionString()
     * @see #getCustomDataSourceInfo()
     * @generated
     */
    EAttribute getCustomDataSourceInfo_ConnectionString();

    /**
     * Returns the meta object for class '{@link com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo <em>Base Data Source Info</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Base Data Source Info</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo
     * @generated
     */
    EClass getBaseDataSourceInfo();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getPluginType <em>Plugin Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Plugin Type</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getPluginType()
     * @see #getBaseDataSourceInfo()
     * @generated
     */
    EAttribute getBaseDataSourceInfo_PluginType();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getPluginName <em>Plugin Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Plugin Name</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getPluginName()
     * @see #getBaseDataSourceInfo()
     * @generated
     */
    EAttribute getBaseDataSourceInfo_PluginName();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getPluginVersion <em>Plugin Version</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Plugin Version</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getPluginVersion()
     * @see #getBaseDataSourceInfo()
     * @generated
     */
    EAttribute getBaseDataSourceInfo_PluginVersion();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getSourcePathType <em>Source Path Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Source Path Type</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getSourcePathType()
     * @see #getBaseDataSourceInfo()
     * @generated
     */
    EAttribute getBaseDataSourceInfo_SourcePathType();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getClsID <em>Cls ID</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Cls ID</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getClsID()
     * @see #getBaseDataSourceInfo()
     * @generated
     */
    EAttribute getBaseDataSourceInfo_ClsID();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getDataSourcePath <em>Data Source Path</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Data Source Path</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo#getDataSourcePath()
     * @see #getBaseDataSourceInfo()
     * @generated
     */
    EAttribute getBaseDataSourceInfo_DataSourcePath();

    /**
     * Returns the meta object for class '{@link com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo <em>FHSQL Data Source Info</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>FHSQL Data Source Info</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo
     * @generated
     */
    EClass getFHSQLDataSourceInfo();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo#getConnectionID <em>Connection ID</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Connection ID</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo#getConnectionID()
     * @see #getFHSQLDataSourceInfo()
     * @generated
     */
    EAttribute getFHSQLDataSourceInfo_ConnectionID();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo#getSql <em>Sql</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Sql</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo#getSql()
     * @see #getFHSQLDataSourceInfo()
     * @generated
     */
    EAttribute getFHSQLDataSourceInfo_Sql();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo#getConnectionName <em>Connection Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Connection Name</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo#getConnectionName()
     * @see #getFHSQLDataSourceInfo()
     * @generated
     */
    EAttribute getFHSQLDataSourceInfo_ConnectionName();

    /**
     * Returns the meta object for enum '{@link com.sap.sl.cdp.customdatasourceinfo.SourcePathType <em>Source Path Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for enum '<em>Source Path Type</em>'.
     * @see com.sap.sl.cdp.customdatasourceinfo.SourcePathType
     * @generated
     */
    EEnum getSourcePathType();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    CustomdatasourceinfoFactory getCustomdatasourceinfoFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl <em>Custom Data Source Info</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl
         * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoPackageImpl#getCustomDataSourceInfo()
         * @generated
         */
        EClass CUSTOM_DATA_SOURCE_INFO = eINSTANCE.getCustomDataSourceInfo();

        /**
         * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute CUSTOM_DATA_SOURCE_INFO__STATUS = eINSTANCE.getCustomDataSourceInfo_Status();

        /**
         * The meta object literal for the '<em><b>Ds Parameters</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute CUSTOM_DATA_SOURCE_INFO__DS_PARAMETERS = eINSTANCE
                .getCustomDataSourceInfo_DsParameters();

        /**
         * The meta object literal for the '<em><b>Ds Ref Id</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute CUSTOM_DATA_SOURCE_INFO__DS_REF_ID = eINSTANCE
                .getCustomDataSourceInfo_DsRefId();

        /**
         * The meta object literal for the '<em><b>Data Source ID</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_ID = eINSTANCE
                .getCustomDataSourceInfo_DataSourceID();

        /**
         * The meta object literal for the '<em><b>Cms Path</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute CUSTOM_DATA_SOURCE_INFO__CMS_PATH = eINSTANCE.getCustomDataSourceInfo_CmsPath();

        /**
         * The meta object literal for the '<em><b>Source Changed</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute CUSTOM_DATA_SOURCE_INFO__SOURCE_CHANGED = eINSTANCE
                .getCustomDataSourceInfo_SourceChanged();

        /**
         * The meta object literal for the '<em><b>Edit Params</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute CUSTOM_DATA_SOURCE_INFO__EDIT_PARAMS = eINSTANCE
                .getCustomDataSourceInfo_EditParams();

        /**
         * The meta object literal for the '<em><b>Connection String</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute CUSTOM_DATA_SOURCE_INFO__CONNECTION_STRING = eINSTANCE
                .getCustomDataSourceInfo_ConnectionString();

        /**
         * The meta object literal for the '{@link com.sap.sl.cdp.customdatasourceinfo.impl.BaseDataSourceInfoImpl <em>Base Data Source Info</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.sap.sl.cdp.customdatasourceinfo.impl.BaseDataSourceInfoImpl
         * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoPackageImpl#getBaseDataSourceInfo()
         * @generated
         */
        EClass BASE_DATA_SOURCE_INFO = eINSTANCE.getBaseDataSourceInfo();

        /**
         * The meta object literal for the '<em><b>Plugin Type</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BASE_DATA_SOURCE_INFO__PLUGIN_TYPE = eINSTANCE.getBaseDataSourceInfo_PluginType();

        /**
         * The meta object literal for the '<em><b>Plugin Name</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BASE_DATA_SOURCE_INFO__PLUGIN_NAME = eINSTANCE.getBaseDataSourceInfo_PluginName();

        /**
         * The meta object literal for the '<em><b>Plugin Version</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BASE_DATA_SOURCE_INFO__PLUGIN_VERSION = eINSTANCE
                .getBaseDataSourceInfo_PluginVersion();

        /**
         * The meta object literal for the '<em><b>Source Path Type</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BASE_DATA_SOURCE_INFO__SOURCE_PATH_TYPE = eINSTANCE
                .getBaseDataSourceInfo_SourcePathType();

        /**
         * The meta object literal for the '<em><b>Cls ID</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BASE_DATA_SOURCE_INFO__CLS_ID = eINSTANCE.getBaseDataSourceInfo_ClsID();

        /**
         * The meta object literal for the '<em><b>Data Source Path</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BASE_DATA_SOURCE_INFO__DATA_SOURCE_PATH = eINSTANCE
                .getBaseDataSourceInfo_DataSourcePath();

        /**
         * The meta object literal for the '{@link com.sap.sl.cdp.customdatasourceinfo.impl.FHSQLDataSourceInfoImpl <em>FHSQL Data Source Info</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.sap.sl.cdp.customdatasourceinfo.impl.FHSQLDataSourceInfoImpl
         * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoPackageImpl#getFHSQLDataSourceInfo()
         * @generated
         */
        EClass FHSQL_DATA_SOURCE_INFO = eINSTANCE.getFHSQLDataSourceInfo();

        /**
         * The meta object literal for the '<em><b>Connection ID</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute FHSQL_DATA_SOURCE_INFO__CONNECTION_ID = eINSTANCE
                .getFHSQLDataSourceInfo_ConnectionID();

        /**
         * The meta object literal for the '<em><b>Sql</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute FHSQL_DATA_SOURCE_INFO__SQL = eINSTANCE.getFHSQLDataSourceInfo_Sql();

        /**
         * The meta object literal for the '<em><b>Connection Name</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute FHSQL_DATA_SOURCE_INFO__CONNECTION_NAME = eINSTANCE
                .getFHSQLDataSourceInfo_ConnectionName();

        /**
         * The meta object literal for the '{@link com.sap.sl.cdp.customdatasourceinfo.SourcePathType <em>Source Path Type</em>}' enum.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.sap.sl.cdp.customdatasourceinfo.SourcePathType
         * @see com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoPackageImpl#getSourcePathType()
         * @generated
         */
        EEnum SOURCE_PATH_TYPE = eINSTANCE.getSourcePathType();

    }

} //CustomdatasourceinfoPackage
