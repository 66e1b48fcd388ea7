package com.sap.sl.cdp.customdatasourceinfo.impl;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage;
import com.sap.sl.cdp.customdatasourceinfo.SourcePathType;
import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.messages.SLCDPMessages;
import com.sap.sl.cdp.util.CDPLogHelper;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.parser.xml.datasource.DataSourceStatus;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Custom Data Source Info</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl#getDsParameters <em>Ds Parameters</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl#getDsRefId <em>Ds Ref Id</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl#getDataSourceID <em>Data Source ID</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl#getCmsPath <em>Cms Path</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl#isSourceChanged <em>Source Changed</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl#isEditParams <em>Edit Params</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl#getConnectionString <em>Connection String</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CustomDataSourceInfoImpl extends BaseDataSourceInfoImpl implements CustomDataSourceInfo
{
  /**
   * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getStatus()
   * @generated
   * @ordered
   */
  protected static final DataSourceStatus STATUS_EDEFAULT = DataSourceStatus.incomplete;

  /**
   * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getStatus()
   * @generated
   * @ordered
   */
  protected DataSourceStatus status = STATUS_EDEFAULT;

  /**
   * The cached value of the '{@link #getDsParameters() <em>Ds Parameters</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDsParameters()
   * @generated
   * @ordered
   */
  protected Map<String, String> dsParameters;

  /**
   * The default value of the '{@link #getDsRefId() <em>Ds Ref Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDsRefId()
   * @generated
   * @ordered
   */
  protected static final String DS_REF_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDsRefId() <em>Ds Ref Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDsRefId()
   * @generated
   * @ordered
   */
  protected String dsRefId = DS_REF_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getDataSourceID() <em>Data Source ID</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataSourceID()
   * @generated
   * @ordered
   */
  protected static final String DATA_SOURCE_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDataSourceID() <em>Data Source ID</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataSourceID()
   * @generated
   * @ordered
   */
  protected String dataSourceID = DATA_SOURCE_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getCmsPath() <em>Cms Path</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCmsPath()
   * @generated
   * @ordered
   */
  protected static final String CMS_PATH_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCmsPath() <em>Cms Path</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCmsPath()
   * @generated
   * @ordered
   */
  protected String cmsPath = CMS_PATH_EDEFAULT;

  /**
   * The default value of the '{@link #isSourceChanged() <em>Source Changed</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSourceChanged()
   * @generated
   * @ordered
   */
  protected static final boolean SOURCE_CHANGED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isSourceChanged() <em>Source Changed</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSourceChanged()
   * @generated
   * @ordered
   */
  protected boolean sourceChanged = SOURCE_CHANGED_EDEFAULT;

  /**
   * The default value of the '{@link #isEditParams() <em>Edit Params</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isEditParams()
   * @generated
   * @ordered
   */
  protected static final boolean EDIT_PARAMS_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isEditParams() <em>Edit Params</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isEditParams()
   * @generated
   * @ordered
   */
  protected boolean editParams = EDIT_PARAMS_EDEFAULT;

  /**
   * The default value of the '{@link #getConnectionString() <em>Connection String</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getConnectionString()
   * @generated
   * @ordered
   */
  protected static final String CONNECTION_STRING_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getConnectionString() <em>Connection String</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getConnectionString()
   * @generated
   * @ordered
   */
  protected String connectionString = CONNECTION_STRING_EDEFAULT;

  private static final String EXT_CLSID = "daExtCDSDriver";

  private static final String EXT = "EXT";
  private static final String XLS = "XLS";
  private static final String TXT = "TXT";
  private static final String FHSQL = "FHSQL";

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected CustomDataSourceInfoImpl()
  {
    super();
    this.dataSourceType = DataSourceType.EXT;
    CDPLogHelper.logInfo(this.getClass(),"Note:When this constructor is used the ds subtype has to be set manually before the DataSourceInfo object is used. If subType is not set properly Strategy resolution will fail.");
  }

protected CustomDataSourceInfoImpl(String type, String subType)
{
  if(type.equalsIgnoreCase(TXT))
  {
    dataSourceType = DataSourceType.TXT;
    sourcePathType =SourcePathType.FILE;
  }
  else if(type.equalsIgnoreCase(XLS))
  {
    dataSourceType = DataSourceType.XLS;
    sourcePathType =SourcePathType.FILE;
  }
  else if(type.equalsIgnoreCase(EXT))
  {
    dataSourceType = DataSourceType.EXT;
    clsID = EXT_CLSID;
  }
  else if(type.equalsIgnoreCase(FHSQL))
  {
    dataSourceType = DataSourceType.FHSQL;
    sourcePathType =SourcePathType.NONE;
  }
  else
  {
    CDPSLException  e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
    CDPLogHelper.logError(this.getClass(),"Invalid DataSource Type :CustomDataProviderService has been called on invalid DS type. It should beTXT,XLS or EXT",e);
   throw e;  
  }
  this.dataSourceSubType = (subType==null)?"":subType;

}
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return CustomdatasourceinfoPackage.Literals.CUSTOM_DATA_SOURCE_INFO;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public DataSourceStatus getStatus()
  {
    return status;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setStatus(DataSourceStatus newStatus)
  {
    DataSourceStatus oldStatus = status;
    status = newStatus;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__STATUS, oldStatus, status));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Map<String, String> getDsParameters()
  {
    return dsParameters;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setDsParameters(Map<String, String> newDsParameters)
  {
    Map oldDsParameters = dsParameters;
    dsParameters = newDsParameters;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_PARAMETERS, oldDsParameters, dsParameters));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getDsRefId()
  {
    return dsRefId;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setDsRefId(String newDsRefId)
  {
    String oldDsRefId = dsRefId;
    dsRefId = newDsRefId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_REF_ID, oldDsRefId, dsRefId));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean isSourceChanged()
  {
    return sourceChanged;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setSourceChanged(boolean newSourceChanged)
  {
    boolean oldSourceChanged = sourceChanged;
    sourceChanged = newSourceChanged;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__SOURCE_CHANGED, oldSourceChanged, sourceChanged));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean isEditParams()
  {
    return editParams;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setEditParams(boolean newEditParams)
  {
    boolean oldEditParams = editParams;
    editParams = newEditParams;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__EDIT_PARAMS, oldEditParams, editParams));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setConnectionString(String newConnectionString)
  {
    String oldConnectionString = connectionString;
    connectionString = newConnectionString;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CONNECTION_STRING, oldConnectionString, connectionString));
  }
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getDataSourceID()
  {
    return dataSourceID;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setDataSourceID(String newDataSourceID)
  {
    String oldDataSourceID = dataSourceID;
    dataSourceID = newDataSourceID;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_ID, oldDataSourceID, dataSourceID));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getCmsPath()
  {
    return cmsPath;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setCmsPath(String newCmsPath)
  {
    String oldCmsPath = cmsPath;
    cmsPath = newCmsPath;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CMS_PATH, oldCmsPath, cmsPath));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__STATUS:
        return getStatus();
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_PARAMETERS:
        return getDsParameters();
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_REF_ID:
        return getDsRefId();
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_ID:
        return getDataSourceID();
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CMS_PATH:
        return getCmsPath();
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__SOURCE_CHANGED:
        return isSourceChanged() ? Boolean.TRUE : Boolean.FALSE;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__EDIT_PARAMS:
        return isEditParams() ? Boolean.TRUE : Boolean.FALSE;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CONNECTION_STRING:
        return getConnectionString();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__STATUS:
        setStatus((DataSourceStatus)newValue);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_PARAMETERS:
        Map aMap = new LinkedHashMap();
        aMap.putAll((Map)newValue);
        setDsParameters(aMap);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_REF_ID:
        setDsRefId((String)newValue);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_ID:
        setDataSourceID((String)newValue);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CMS_PATH:
        setCmsPath((String)newValue);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__SOURCE_CHANGED:
        setSourceChanged((Boolean)newValue);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__EDIT_PARAMS:
        setEditParams((Boolean)newValue);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CONNECTION_STRING:
        setConnectionString((String)newValue);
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
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__STATUS:
        setStatus(STATUS_EDEFAULT);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_PARAMETERS:
        setDsParameters((Map<String, String>)null);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_REF_ID:
        setDsRefId(DS_REF_ID_EDEFAULT);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_ID:
        setDataSourceID(DATA_SOURCE_ID_EDEFAULT);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CMS_PATH:
        setCmsPath(CMS_PATH_EDEFAULT);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__SOURCE_CHANGED:
        setSourceChanged(SOURCE_CHANGED_EDEFAULT);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__EDIT_PARAMS:
        setEditParams(EDIT_PARAMS_EDEFAULT);
        return;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CONNECTION_STRING:
        setConnectionString(CONNECTION_STRING_EDEFAULT);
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
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__STATUS:
        return status != STATUS_EDEFAULT;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_PARAMETERS:
        return dsParameters != null;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DS_REF_ID:
        return DS_REF_ID_EDEFAULT == null ? dsRefId != null : !DS_REF_ID_EDEFAULT.equals(dsRefId);
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_ID:
        return DATA_SOURCE_ID_EDEFAULT == null ? dataSourceID != null : !DATA_SOURCE_ID_EDEFAULT.equals(dataSourceID);
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CMS_PATH:
        return CMS_PATH_EDEFAULT == null ? cmsPath != null : !CMS_PATH_EDEFAULT.equals(cmsPath);
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__SOURCE_CHANGED:
        return sourceChanged != SOURCE_CHANGED_EDEFAULT;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__EDIT_PARAMS:
        return editParams != EDIT_PARAMS_EDEFAULT;
      case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO__CONNECTION_STRING:
        return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (status: ");
    result.append(status);
    result.append(", dsParameters: ");
    result.append(dsParameters);
    result.append(", dsRefId: ");
    result.append(dsRefId);
    result.append(", dataSourceID: ");
    result.append(dataSourceID);
    result.append(", cmsPath: ");
    result.append(cmsPath);
    result.append(", sourceChanged: ");
    result.append(sourceChanged);
    result.append(", editParams: ");
    result.append(editParams);
    result.append(", connectionString: ");
    result.append(connectionString);
    result.append(')');
    return result.toString();
  }

 /**
   * Build the internal data source parameters (file path or cuid, and the plugin details for EXT sources).
   */
  private Map<String, String> getInternalCDSParams()
  {
    Map<String, String> map = new LinkedHashMap();

    if (getSourcePathType() == SourcePathType.BOREPOSITORY_ID)
    {
      map.put("ds.custom.params.cuid", getDataSourcePath());
    } else // URL or LOCAL.
    {
      String path = getDataSourcePath();
      if( path!= null)
      {
        map.put("ds.custom.params.file_path", path);
      }
      // Add empty if not given.
      else
      {
        map.put("ds.custom.params.file_path", "");
      }
    }

    if(isEXTChannelBased()==false)
    {
      return map;
    }
    
    String sValue = getPluginName();
    if (sValue != null)
    {
      map.put("ds.custom.params.cds.dsextnname", sValue);
    }

    sValue = getPluginType();
    if (sValue != null)
    {
      map.put("ds.custom.params.cds.dssubtype", sValue);
    }

    sValue = getClsID();
    if (sValue != null)
    {
      map.put("ds.custom.params.daext_clsid", sValue);
    }

    // Sub type: Always send as external driver.
    map.put("ds.custom.params.subtype", "customdsframeworkdriver");

    // add connection Parameters.
    sValue = getConnectionString();
    if (sValue != null)
    {
      map.put("ds.custom.params.connect", sValue);
    }

    sValue = getPluginVersion();
    if (sValue != null)
    {
      map.put("ds.custom.params.cds.dsextnver", sValue);
    }

    sValue = getDsRefId();
    if (sValue != null)
    {
      map.put("ds.custom.params.cds.dsrefid", sValue);
    }

    if (isURLType())
      map.put("ds.custom.params.cds.is_file_path_url", "true");
    else
      map.put("ds.custom.params.cds.is_file_path_url", "false");

    if (isResourceBased())
    {
      map.put("ds.custom.params.cds.is_resource_based", "true");
    } else
    {
      map.put("ds.custom.params.cds.is_resource_based", "false");
    }
    
    if (isEditParams())
    {
      map.put("ds.custom.params.cds.ds_edit_params", "true");
    }
    else if (map.get("ds.custom.params.cds.ds_edit_params") != null)
    {
      map.put("ds.custom.params.cds.ds_edit_params", "");
    }
    
    if (isSourceChanged())
    {
      map.put("ds.custom.params.cds.source_changed", "true");
    }
    else if( map.get("ds.custom.params.cds.source_changed") != null)
    {
      map.put("ds.custom.params.cds.source_changed", "");
    
    }

    return map;
  }

  private boolean isEXTChannelBased()
  {
    if(dataSourceType.equals(DataSourceType.EXT))
    {
        return true;
 
    }
    return false;
  }

  private boolean isResourceBased()
  {
    if (SourcePathType.URL == sourcePathType || SourcePathType.FILE == sourcePathType
      || SourcePathType.BOREPOSITORY_ID == sourcePathType)
    {
      return true;
    }

    return false;
  }

  private boolean isURLType()
  {
    if (SourcePathType.URL == sourcePathType)
      return true;

    return false;
  }
  /**
   * Copy the user data source parameters.
   * Skip system parameters, null or empty names and null values.
   *
   * @param map
   */
  private void updateDSParameters(Map<String, String> map)
  {
    if( dsParameters != null)
    {
      dsParameters.clear();
    }
    else
    {
      dsParameters = new LinkedHashMap();
    }

    if (map == null)
    {
      return;
    }

    for( Map.Entry<String, String> e: map.entrySet())
    {
      String pName = e.getKey();
      if( pName == null || pName.equals("") || isSystemParam(pName) )
      {
        continue;
      }
    
      String pValue = e.getValue();
      if( pValue != null)
      {
        dsParameters.put(pName, pValue);
      }

    } // all parameters.

  }
  
  private boolean isSystemParam( String pName)
  {
    // File path or cuid.
    if (pName.equalsIgnoreCase("ds.custom.params.file_path"))
    {
      return true;
    }
    else if (pName.equalsIgnoreCase("ds.custom.params.cuid"))
    {
      return true;
    }
 
    if(isEXTChannelBased() == false)
    {
      return false;
    }
  
    if (pName.equalsIgnoreCase("ds.custom.params.cds.source_changed"))
    {
      return true;
    }    

    if (pName.equalsIgnoreCase("ds.custom.params.cds.ds_edit_params"))
    {
      return true;
    }
    

    if (pName.equalsIgnoreCase("ds.custom.params.cds.dsextnname"))
    {
      return true;
    }

    if (pName.equalsIgnoreCase("ds.custom.params.cds.dssubtype"))
    {
      return true;
    }

    if (pName.equalsIgnoreCase("ds.custom.params.cds.dsextnver"))
    {
      return true;
    }

    if (pName.equalsIgnoreCase("ds.custom.params.cds.dsrefid"))
    {
      return true;
    }

    if (pName.equalsIgnoreCase("ds.custom.params.cds.is_file_path_url"))
    {
      return true;
    }

    if (pName.equalsIgnoreCase("ds.custom.params.cds.is_resource_based"))
    {
      return true;
    }

    if (pName.equalsIgnoreCase("ds.custom.params.subtype"))
    {
      return true;
    }

    if (pName.equalsIgnoreCase("ds.custom.params.daext_clsid"))
    {
      return true;
    }
    
    if (pName.equalsIgnoreCase("ds.custom.params.connect"))
    {
      return true;
    }

    return false;
  }



  /**
   * @return the connection string
   */
  public String getConnectionString()
  {
    return this.connectionString;
  }

  /**
   * <p>
   * Get the entire ds parameters for request.
   * <p>
   * The parameters are:
   * <ul>
   * <li>Data file path it self.</li>
   * <li>plugin informaton: dssubtype, extnname, extnver</li>
   * <li>Subtype: always CDP sdk constant.</li>
   * <li>cds.dsrefid
   * <li>connection parameters.
   * <li>user ds parameters.
   * </ul>
   */

  public Map<String, String> getRequestParameters()
  {
    Map<String, String> map = getInternalCDSParams();
    if (dsParameters != null)
    {
      // User values override the internal parameters.
      map.putAll(dsParameters);
    }

    return map;
  }

  /**
   * Validate and set the response parameters.
   *
   * Handles all translations and mapping.
   */
  public void setResponseParameters(Map<String, String> responseParams)
  {
    // Update the only user params.
    updateDSParameters(responseParams);

    if (responseParams == null)
    {
      return;
    }

    StringBuilder errorList = new StringBuilder("Missing Internal Data Source Params");

    try
    {
      // Defaults.
      setEditParams(false);
      setSourceChanged(false);

      String dataSourcePath = null;
      SourcePathType spt = SourcePathType.BOREPOSITORY_ID;

      dataSourcePath = responseParams.get("ds.custom.params.cuid");
      if (dataSourcePath == null || dataSourcePath.length() <= 0)
      {
        dataSourcePath = responseParams.get("ds.custom.params.file_path");
      }

      if(isEXTChannelBased() == false)
      {
        if( dataSourcePath == null)
        {
          errorList.append(" dataSourcePath");
          throw new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE);
        }

        setDataSourcePath(dataSourcePath);
        return;
      }

      
      String sValue;
      // Connection parameters: Can be null or empty.
      sValue  = responseParams.get("ds.custom.params.connect");
      if (connectionString != null && sValue == null )
      {
        // We always set from request and should have the null
        // checked.
        errorList.append(" connectionString");
        throw new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE);
      }
      String connectionString = sValue;

      // plugin name
      sValue = responseParams.get("ds.custom.params.cds.dsextnname");
      if (sValue == null )
      {
        // We always set from request and should have the null
        // checked.
        errorList.append(" pluginName");
        throw new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE);
      }
      String pluginName = sValue;

      // dssubtype
      sValue = responseParams.get("ds.custom.params.cds.dssubtype");
      if (sValue == null)
      {
        // We always send from request and should have the
        // value checked.
        errorList.append(" pluginType");
        throw new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE);
      }
      String pluginType = sValue;


      // plugin version
      sValue = responseParams.get("ds.custom.params.cds.dsextnver");
      if (sValue == null )
      {
        // We always set from request and should have the null
        // checked.
        errorList.append(" pluginVersion");
        throw new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE);
      }
      String pluginVersion = sValue;

      // is-url
      sValue = responseParams.get("ds.custom.params.cds.is_file_path_url");
      if( sValue == null)
      {
        errorList.append(" isURL");
        throw new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE);
      }
      boolean isURL = "true".equalsIgnoreCase(sValue);

      // is resource based
      sValue = responseParams.get("ds.custom.params.cds.is_resource_based");
      if (sValue == null)
      {
        errorList.append(" isResourceBased");
        throw new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE);
      }
      boolean isResourceBased = "true".equalsIgnoreCase(sValue);

      if (isURL)
      {
        spt = SourcePathType.URL;
      }
      else if (isResourceBased)
      {
        spt = SourcePathType.FILE;
      }
      else
      {
        spt = SourcePathType.BOREPOSITORY_ID;
      }


      if (dataSourcePath == null && spt.equals(SourcePathType.FILE) && spt.equals(SourcePathType.URL)
        && spt.equals(SourcePathType.BOREPOSITORY_ID))
      {
        errorList.append(" dataSourcePath");
        throw new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE);
      }

      if (dataSourcePath == null)
      {
        dataSourcePath = ""; // java.io.File gives a NPE.
      }

      sValue = responseParams.get("ds.custom.params.cds.dsrefid");
      // Set: dsRefId, connection string, plugin name, dssubtype,
      // extnver, datasource path and source path type.
      setDsRefId(sValue);

      setConnectionString(connectionString);

      setPluginName(pluginName);
      setPluginType(pluginType);
      setPluginVersion(pluginVersion);
      setDataSourcePath(dataSourcePath);
      setSourcePathType(spt);

    }
    catch (CDPSLException e)
    {
      CDPLogHelper.logError(this.getClass(),errorList.toString());
      throw e;
    }

  }

  /**
   * Output DS XML to DPCmd
   */
  public void writeXml(XmlWriter xWriter)
  {
     
      xWriter.startElement(DPCOMMAND_TAGS.DS.getName());
      
      xWriter.attribute(DPCOMMAND_TAGS.DSID.getName(), (dataSourceID==null)?"":dataSourceID);
      xWriter.attribute(DPCOMMAND_TAGS.DSTYPE.getName(), dataSourceType.getName());
      if( (dataSourceSubType != null) && ( dataSourceSubType.length() >0))
      {
          xWriter.attribute("DSSUBTYPE", dataSourceSubType);
      }
      writeDSParams(xWriter);
      xWriter.endElement(DPCOMMAND_TAGS.DS.getName());
  }

   
  /**
   * Clones this object
   */
  @Override
  public CustomDataSourceInfo clone()
  {
      return EcoreUtil.copy(this);
  }
  
  protected void writeDSParams(XmlWriter xWriter)
  {
  	Map<String,String> params = getRequestParameters();
  	Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
  	Map.Entry<String, String> entry = null;
  	
  	xWriter.startElement("DSPARAMS");
  		  
  	while(iterator.hasNext())
  	{
  		entry = iterator.next();
  		writeDataSourceParam(xWriter, entry.getKey(), entry.getValue());
  	}
  	xWriter.endElement("DSPARAMS");			
  }
  
	private void writeDataSourceParam(XmlWriter xWriter, String key, String value)
	{
		xWriter.startElement("DSPARAM");
		xWriter.attribute("NAME", key);
		xWriter.attribute("VALUE", value);
		xWriter.endElement("DSPARAM");	
	}

} //CustomDataSourceInfoImpl
