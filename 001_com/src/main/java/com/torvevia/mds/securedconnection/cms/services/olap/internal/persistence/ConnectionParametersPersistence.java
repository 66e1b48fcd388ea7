/*
 * Creates and updates OLAP common-connection objects in the CMS from an OlapSecuredConnectionDTO.
 * Creation builds a new object from the CommonConnection plugin and fills its top-level fields. It
 * also fills a SI_CONNECTION_PARAMETERS bag with one numbered nested entry per present parameter,
 * then commits and returns a resource id built from the new object's numeric id. Update resolves
 * the resource id to a numeric id and loads the object through the inherited single-object query.
 * It then overwrites the top-level fields and only those existing nested parameters whose names
 * match the DTO, and commits. Both paths turn null DTO strings into empty strings and wrap SDK
 * failures in SecuredConnectionException.
 */
package com.torvevia.mds.securedconnection.cms.services.olap.internal.persistence;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Abstraction for secured connection persistence content in the CMS
 */
public class ConnectionParametersPersistence extends AbstractConnectionPersistence
{
  /**
   * The superclass constructor resolves the info store, so each instance works against the store
   * of this one session.
   */
  public ConnectionParametersPersistence(ManagedSession managedSession) throws SecuredConnectionException
  {
    super(managedSession);
  }

  /**
   * Applies the DTO values to the loaded copy of the stored connection and writes them back
   * through the single commit at the end.
   */
  public void updateOlapSecuredConnection(ResourceID resourceID, OlapSecuredConnectionDTO securedConnection)
      throws SDKException, SecuredConnectionException
  {
    boolean bUpdate = false;
    int id = -1;

    // obtain all the fields, checking for nulls

    String name = securedConnection.getName();
    // Null DTO fields become empty strings so that each setProperty below stores a string. For
    // example, a DTO with no description clears the stored description to empty.
    name = name == null ? "" : name;

    String description = securedConnection.getDescription();
    description = description == null ? "" : description;

    String catalogCaption = securedConnection.getCatalogCaption();
    catalogCaption = catalogCaption == null ? "" : catalogCaption;

    String providerCaption = securedConnection.getProviderCaption();
    providerCaption = providerCaption == null ? "" : providerCaption;

    String server = securedConnection.getServer();
    server = server == null ? "" : server;

    String cubeCaption = securedConnection.getCubeCaption();
    cubeCaption = cubeCaption == null ? "" : cubeCaption;

    String userName = securedConnection.getUserName();
    userName = userName == null ? "" : userName;

    String password = securedConnection.getPassword();
    password = password == null ? "" : password;

    String connectionType = securedConnection.getConnectionType();
    connectionType = connectionType == null ? "" : connectionType;

    // A result of -1 is treated as no such object and becomes an invalid-query error before
    // anything is loaded.
    id = RepositoryHelper.getIdForCuid(managedSession, resourceID.value());

    if (id == -1)
    {
      throw new SecuredConnectionException(Messages.INVALID_CMS_QUERY);
    }
    // now we update the other properties of this DSL

    IInfoObjects connObjs = null;
    IInfoObject connObj = null;

    try
    {
      // The inherited query throws unless exactly one object has this id, so get(0) is that
      // object.
      connObjs = getConnectionObjectsCollection(id);
      connObj = (IInfoObject)connObjs.get(0);
      connObj.setTitle(name);
      // set the description
      connObj.setDescription(description);

      IProperties props = connObj.properties();

      // set the user name and password used to connect to the data source
      props.setProperty("SI_MD_USERNAME", userName);
      props.setProperty("SI_MD_PASSWORD", password);

      props.setProperty("SI_CATALOG_CAPTION", catalogCaption);
      props.setProperty("SI_PROVIDER_CAPTION", providerCaption);
      props.setProperty("SI_CUBE_CAPTION", cubeCaption);
      props.setProperty("SI_SERVER", server);
      props.setProperty("SI_CONNECTION_TYPE", connectionType);

      // now set all the connection-specific properties
      IProperties connParameters = (IProperties)props.getProperty("SI_CONNECTION_PARAMETERS").getValue();

      // ...iterate through each of the properties
      bUpdate = updateConnObjectPropsConnections(connParameters, securedConnection);

      // The commit sends connObjs, the collection holding the modified object, back to the CMS in
      // one call.
      if (bUpdate)
      {
        infoStore.commit(connObjs);
      }
      else
      {
        throw new SecuredConnectionException(Messages.UPDATE_CONNECTION_FAILED, name);
      }
    }
    catch (SDKException e)
    {
      // SDK and session failures both map to the update-failed message carrying the connection
      // name, with the cause attached.
      throw new SecuredConnectionException(Messages.UPDATE_CONNECTION_FAILED, new Serializable[] {name}, e);
    }
    catch (SessionException e)
    {
      throw new SecuredConnectionException(Messages.UPDATE_CONNECTION_FAILED, new Serializable[] {name}, e);
    }
  }

  /**
   * Appends each non-null DTO parameter to props as a nested bag, numbered from 1 in a fixed
   * order: SERVERTYPE, SYSID, ASHOST, MSHOST, SYSNR, GROUP, CLIENT, LANG, SAVELANG, AUTHENTYPE,
   * CATALOG, CUBE, PROVIDER, PROTOCOL. Absent parameters are skipped without leaving gaps, and the
   * count is then stored in SI_TOTAL. Returns false instead of throwing when any step fails,
   * leaving props partly filled.
   */
  private boolean setConnObjectProps(IProperties props, OlapSecuredConnectionDTO securedConnection)
      throws SecuredConnectionException
  {
    boolean bPersist = false; // indicates whether all the values in the DTO
                              // were written to the connection parameters

    // each present parameter is stored under the next numeric index
    int i = 1;

    try
    {

      // The cast assumes each parameter is held as a String; a value of another type throws
      // ClassCastException, which is caught below as a false result.
      String serverType = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE);
      if (serverType != null)
      {
        setConnObjectProp(props, i, "SERVERTYPE", serverType);
        i++;
      }

      String sysId = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID);
      if (sysId != null)
      {
        setConnObjectProp(props, i, "SYSID", sysId);
        ++i;
      }

      String asHost = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST);
      if (asHost != null)
      {
        setConnObjectProp(props, i, "ASHOST", asHost);

        ++i;
      }

      String msHost = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST);
      if (msHost != null)
      {
        setConnObjectProp(props, i, "MSHOST", msHost);

        ++i;
      }

      String sysNR = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR);
      if (sysNR != null)
      {
        setConnObjectProp(props, i, "SYSNR", sysNR);

        ++i;
      }

      String group = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP);
      if (group != null)
      {
        setConnObjectProp(props, i, "GROUP", group);

        ++i;
      }

      String client = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT);
      if (client != null)
      {
        setConnObjectProp(props, i, "CLIENT", client);
        ++i;

      }

      String lang = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG);
      if (lang != null)
      {
        setConnObjectProp(props, i, "LANG", lang);
        ++i;
      }

      String saveLang = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG);
      if (saveLang != null)
      {
        setConnObjectProp(props, i, "SAVELANG", saveLang);
        ++i;
      }

      String authMode = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE);

      if (authMode != null)
      {
        // AUTHENTYPE is stored as an int here, while the update path writes it back as a string. A
        // non-numeric value such as "abc" makes parseInt throw, and the whole method returns
        // false.
        int authenticationMode = Integer.parseInt(authMode);
        setConnObjectProp(props, i, "AUTHENTYPE", authenticationMode);
        ++i;
      }

      // catalog name...

      String catalog = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG);
      if (catalog != null)
      {
        setConnObjectProp(props, i, "CATALOG", catalog);
        ++i;
      }

      String cube = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE);
      if (cube != null)
      {
        setConnObjectProp(props, i, "CUBE", cube);
        ++i;
      }

      String provider = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER);
      if (provider != null)
      {
        setConnObjectProp(props, i, "PROVIDER", provider);
        ++i;
      }

      String protocol = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL);
      if (protocol != null)
      {
        // PROTOCOL is last.
        setConnObjectProp(props, i, "PROTOCOL", protocol);
        ++i;
      }

      // With entries 1..n written, i is n+1, so SI_TOTAL is i - 1.
      // Example: SERVERTYPE and CLIENT only gives SI_TOTAL 2; adding PROTOCOL gives 3.
      props.setProperty(PropertyIDs.SI_TOTAL, i - 1);
      bPersist = true;
    }
    catch (Exception e)
    {
      // Catching every Exception turns failures such as NumberFormatException or
      // ClassCastException into false, which saveOlapConnectionInCms reports as id -1.
      bPersist = false;
    }

    return bPersist;
  }

  // update the connection properties
  private boolean updateConnObjectPropsConnections(IProperties props, OlapSecuredConnectionDTO securedConnection)
  {
    // Collects the DTO parameters into a name-to-value map and applies it to the existing nested
    // entries through updateConnObjectProp. Parameters with no stored entry are not added, and
    // stored entries whose names are not in the map keep their values.
    boolean bPersist = false;
    // Map for connection parameters
    HashMap<String, String> connectionPropertiesDto = new HashMap<String, String>();

    String serverType = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE);
    if (null != serverType)
    {
      connectionPropertiesDto.put("SERVERTYPE", serverType);

    }

    String sysId = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID);
    if (null != sysId)
    {
      connectionPropertiesDto.put("SYSID", sysId);

    }

    String asHost = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST);
    if (null != asHost)
    {
      connectionPropertiesDto.put("ASHOST", asHost);

    }

    String msHost = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST);
    if (null != msHost)
    {
      connectionPropertiesDto.put("MSHOST", msHost);

    }

    String sysNR = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR);
    if (null != sysNR)
    {
      connectionPropertiesDto.put("SYSNR", sysNR);

    }

    String group = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP);
    if (null != group)
    {
      connectionPropertiesDto.put("GROUP", group);

    }

    String client = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT);
    if (null != client)
    {
      connectionPropertiesDto.put("CLIENT", client);

    }

    String lang = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG);
    if (null != lang)
    {
      connectionPropertiesDto.put("LANG", lang);

    }

    String saveLang = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG);
    if (null != saveLang)
    {
      connectionPropertiesDto.put("SAVELANG", saveLang);

    }

    String authMode = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE);

    // The first nine keys are put only when present, but these last five are always put, with null
    // replaced by an empty string. So a stored AUTHENTYPE, CATALOG, CUBE, PROVIDER or PROTOCOL
    // entry is set to empty when the DTO lacks it. A missing SERVERTYPE, by contrast, leaves the
    // stored value untouched.
    authMode = authMode == null ? "" : authMode;
    connectionPropertiesDto.put("AUTHENTYPE", authMode);

    // catalog name...

    String catalog = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG);
    catalog = catalog == null ? "" : catalog;
    connectionPropertiesDto.put("CATALOG", catalog);

    String cube = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE);
    cube = cube == null ? "" : cube;
    connectionPropertiesDto.put("CUBE", cube);

    String provider = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER);
    provider = provider == null ? "" : provider;
    connectionPropertiesDto.put("PROVIDER", provider);

    String protocol = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL);
    protocol = protocol == null ? "" : protocol;
    connectionPropertiesDto.put("PROTOCOL", protocol);

    // Modifies the nested bags of props in place; the caller commits them.
    updateConnObjectProp(props, connectionPropertiesDto);

    bPersist = true;

    return bPersist;
  }

  /**
   * Saves a new connection under parentFolderId, where -1 selects the root folder, and returns its
   * CUID-based resource id. A -1 id from the save becomes a save-failed error naming the
   * connection.
   */
  public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection, int parentFolderId)
      throws SecuredConnectionException
  {
    int id = -1;
    try
    {

      id = saveOlapConnectionInCms(securedConnection, parentFolderId);
      if (id == -1)
      {
        throw new SecuredConnectionException(Messages.SAVE_CONNECTION_FAILED, securedConnection.getName());
      }
    }
    catch (SessionException e)
    {
      throw new SecuredConnectionException(Messages.SESSION_EXCEPTION, e);
    }
    catch (SDKException e)
    {
      throw new SecuredConnectionException(Messages.SDK_EXCEPTION, e);
    }
    // The numeric id is converted back to a CUID through the session to build the returned
    // ResourceID.
    return ResourceIDImpl.create(RepositoryHelper.getCuidForId(managedSession, id));
  }

  /**
   * Returns the new object's id, or -1 when the parameters could not be written; the object is
   * committed only when they were written.
   */
  private int saveOlapConnectionInCms(OlapSecuredConnectionDTO securedConnection, int parentFolderId)
      throws SessionException, SDKException, SecuredConnectionException
  {
    boolean bSaved = false;
    int id = -1;

    // obtain all the fields, checking for nulls

    String name = securedConnection.getName();
    name = name == null ? "" : name;

    String description = securedConnection.getDescription();
    description = description == null ? "" : description;

    String catalogCaption = securedConnection.getCatalogCaption();
    catalogCaption = catalogCaption == null ? "" : catalogCaption;

    String providerCaption = securedConnection.getProviderCaption();
    providerCaption = providerCaption == null ? "" : providerCaption;

    String cubeCaption = securedConnection.getCubeCaption();
    cubeCaption = cubeCaption == null ? "" : cubeCaption;

    String server = securedConnection.getServer();
    server = server == null ? "" : server;

    String userName = securedConnection.getUserName();
    userName = userName == null ? "" : userName;

    String password = securedConnection.getPassword();
    password = password == null ? "" : password;

    String connectionType = securedConnection.getConnectionType();
    connectionType = connectionType == null ? "" : connectionType;

    // we save this new datasource connection object in the CMS repository

    try
    {
      // The CommonConnection plugin supplies the object type. Adding it to a fresh collection
      // creates the new, not yet committed object at index 0.
      IPluginMgr pluginMgr = infoStore.getPluginMgr();
      IPluginInfo connectionPlugin = pluginMgr.getPluginInfo("CommonConnection");

      // first create a new connection info object and configure it
      // from the DTO
      IInfoObjects newInfoObjects = infoStore.newInfoObjectCollection();
      newInfoObjects.add(connectionPlugin);
      IInfoObject connObj = (IInfoObject)newInfoObjects.get(0);
      connObj.setTitle(name);
      // set the description
      connObj.setDescription(description);
      // The id is read from the new object before the commit and is what the method returns on
      // success.
      id = connObj.getID();

      // set the new connection object to the root folder if no folder is
      // specified
      if (parentFolderId == -1)
      {

        // -1 from the caller selects the folder whose CUID is ROOT_FOLDER_CUID; any other value is
        // used as given.
        parentFolderId = RepositoryHelper.getIdForCuid(managedSession, ROOT_FOLDER_CUID);
      }
      connObj.setParentID(parentFolderId);

      IProperties props = connObj.properties();

      // set the user name and password used to connect to the data source
      props.setProperty("SI_MD_USERNAME", userName);
      // SI_MD_PASSWORD is created through add with an explicit flag value instead of setProperty,
      // unlike the other top-level fields.
      props.add("SI_MD_PASSWORD", password, 25165824);

      props.setProperty("SI_CATALOG_CAPTION", catalogCaption);
      props.setProperty("SI_PROVIDER_CAPTION", providerCaption);
      props.setProperty("SI_CUBE_CAPTION", cubeCaption);
      props.setProperty("SI_SERVER", server);
      props.setProperty("SI_CONNECTION_TYPE", connectionType);

      // create the connection parameters property as a property bag; each
      // connection parameter is then nested in it as its own property bag
      IProperty conParameter = props.add("SI_CONNECTION_PARAMETERS", null,
          134217728);
      // This bag is filled by setConnObjectProps, with entries numbered from 1 and SI_TOTAL
      // holding the count.
      IProperties conParams = (IProperties)conParameter.getValue();

      // now set all the connection-specific properties
      bSaved = setConnObjectProps(conParams, securedConnection);

      // Failure is reported through the id; the commit below only runs on success.
      if (bSaved == false)
      {
        id = -1;
      }
      else
      {
        infoStore.commit(newInfoObjects);
      }

    }
    catch (SDKException e)
    {
      // Only SDK failures are wrapped here; a SessionException propagates to
      // createOlapSecuredConnection, which maps it to the session message.
      throw new SecuredConnectionException(Messages.SDK_EXCEPTION, e);
    }
    // Returns -1 when setConnObjectProps failed; otherwise returns the id of the committed object.
    return id;
  }
}
