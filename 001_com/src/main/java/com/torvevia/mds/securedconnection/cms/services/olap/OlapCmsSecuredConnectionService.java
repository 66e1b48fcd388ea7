/*
 * Provides create, read, update and delete operations for OLAP secured connections stored as
 * repository objects, reached through the service's managed session. serviceCreate must run first:
 * it opens the info store and builds the persistence helper that the other operations rely on.
 * Reads and deletes resolve a resource ID to a numeric object ID and query the info store for
 * exactly one matching connection object. Reads then copy that object's properties and nested
 * connection parameters into a DTO. Creates and updates are delegated to the persistence helper,
 * with creates placed under the folder ID held in parentFolderId.
 */
package com.torvevia.mds.securedconnection.cms.services.olap;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.cms.services.AbstractCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.cms.services.olap.internal.persistence.ConnectionParametersPersistence;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.crystaldecisions.celib.stringhandler.StringHandler;
import com.crystaldecisions.celib.stringhandler.StringHandlerFactory;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

/**
 * CMS-backed service for creating, reading, updating and deleting OLAP secured connections.
 */
public class OlapCmsSecuredConnectionService extends AbstractCmsSecuredConnectionService implements
        OlapSecuredConnectionService
{

    private static final long serialVersionUID = 120084633720361663L;

    /**
     * ID of the parent folder where a connection is created
     * -1 means the parent folder is the root folder
     */
    private int parentFolderId = -1;

    /** Handles persistence logic for storing and updating connections */
    private ConnectionParametersPersistence connectionPersistence;

    /**
     * {@inheritDoc}
     */
    @Override
    public void serviceCreate(ServiceContext context) throws SecurityBaseException, ServiceException
    {
        // The base class is set up first so that getServiceContext() and its session are available
        // to init() and to the error handling below.
        super.serviceCreate(context);
        try
        {
            init();
        }
        // Unable to connect to CMS
        catch (SecuredConnectionException exception)
        {
            // A failed init is reported as a ServiceException that names the host from the session
            // parameters, so the caller can see which server could not be reached.
            String hostName;
            ManagedSession session = getServiceContext().getSession();
            
            try
            {
                hostName = session.getSessionParameters().getParameterValueByName("host");
            }
            catch (SessionException eSession)
            {
                // If the host parameter cannot be read, an empty host name goes into the message,
                // so the original connection failure is still reported rather than replaced by the
                // session error.
                hostName = "";
            }
            throw new ServiceException(Messages.UNABLE_TO_CONNECT_TO_CMS, new Serializable[]
            {
                hostName
            }, exception);
        }
    }

    /**
     * Looks up the single matching connection object and deletes it at once; SDK and session
     * failures are rethrown as SecuredConnectionException with the matching message key.
     */
    public void deleteSecuredConnection(ResourceID resourceID) throws SecuredConnectionException
    {
        IInfoObject connection = null;
        try
        {
            connection = getConnectionObject(resourceID);
            if (connection != null)
            {
                connection.deleteNow();
            }
        }
        // SDK exception
        catch (SDKException exception)
        {
            throw new SecuredConnectionException(Messages.SDK_EXCEPTION, exception);
        }
        // Session exception
        catch (SessionException exception)
        {
            throw new SecuredConnectionException(Messages.SESSION_EXCEPTION, exception);
        }
    }

    /**
     * Converts the resource CUID to a numeric ID, places it in OLAP_CONNECTION_QUERY and runs the
     * query on the info store opened by init().
     */
    protected IInfoObject getConnectionObject(ResourceID resourceID) throws SDKException,
            SessionException, SecuredConnectionException
    {

        int id = RepositoryHelper.getIdForCuid(getServiceContext().getSession(), resourceID.value());

        String query = String.format(OLAP_CONNECTION_QUERY, id);

        IInfoObjects objects = infoStore.query(query);

        // Exactly one result is required; zero matches or several matches both raise
        // INVALID_CMS_QUERY.
        if (objects.size() == 1)
        {
            return (IInfoObject) objects.get(0);
        }
        throw new SecuredConnectionException(Messages.INVALID_CMS_QUERY);
    }

    /**
     * Delegates to the persistence helper, so init() must have run; SDK failures are wrapped in
     * SecuredConnectionException.
     */
    public void updateOlapSecuredConnection(ResourceID resourceID,
            OlapSecuredConnectionDTO securedConnection) throws SecuredConnectionException
    {
        try
        {
            connectionPersistence.updateOlapSecuredConnection(resourceID, securedConnection);
        }
        // SDK exception
        catch (SDKException exception)
        {
            throw new SecuredConnectionException(Messages.SDK_EXCEPTION, exception);
        }
    }

    /**
     * The new connection is placed under the folder currently held in parentFolderId, which
     * defaults to -1 and changes only through setCurrentFolder.
     */
    public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection)
            throws SecuredConnectionException
    {
        ResourceID resID = null;

        resID = connectionPersistence.createOlapSecuredConnection(securedConnection, parentFolderId);

        return resID;
    }

    /**
     * Both fields set here depend on the session from the service context. A method called before
     * this runs finds infoStore or connectionPersistence still null.
     */
    private void init() throws SecuredConnectionException
    {
        // Create info store
        infoStore = RepositoryHelper.getInfoStore(getServiceContext().getSession());

        // Set the helper classes
        connectionPersistence = new ConnectionParametersPersistence(getServiceContext().getSession());

    }

    /**
     * Builds the DTO from the object found by getConnectionObject; each top-level property that is
     * absent defaults to an empty string, and the nested connection parameters are added
     * afterwards.
     */
    public OlapSecuredConnectionDTO getOlapSecuredConnection(ResourceID resourceID)
            throws SecuredConnectionException
    {
        try
        {
            IInfoObject connection = getConnectionObject(resourceID);
            IProperties connProps = connection.properties();

            IProperty property = connProps.getProperty("SI_NAME");
            String name = property != null ? (String) property.getValue() : "";
            property = connProps.getProperty("SI_DESCRIPTION");
            String description = property != null ? (String) property.getValue() : "";
            property = connProps.getProperty("SI_PROVIDER_CAPTION");
            String providerCaption = property != null ? (String) property.getValue() : "";
            property = connProps.getProperty("SI_MD_USERNAME");
            String userName = property != null ? (String) property.getValue() : "";
            property = connProps.getProperty("SI_MD_PASSWORD");
            String cryptedPassword = property != null ? (String) property.getValue() : "";
            // The stored password is passed through the default string handler's unpack before it
            // goes into the DTO; an absent property gives an empty string, which is also passed to
            // unpack.
            String password = null;
            if(cryptedPassword != null)
            {
            	StringHandler handler = StringHandlerFactory.getDefaultStringHandler();
            	password = handler.unpack(cryptedPassword);
            }
            property = connProps.getProperty("SI_CATALOG_CAPTION");
            String catalogCaption = property != null ? (String) property.getValue() : "";
            property = connProps.getProperty("SI_CUBE_CAPTION");
            String cubeCaption = property != null ? (String) property.getValue() : "";
            property = connProps.getProperty("SI_SERVER");
            String server = property != null ? (String) property.getValue() : "";
            property = connProps.getProperty("SI_CONNECTION_TYPE");
            String connectionType = property != null ? (String) property.getValue() : "";

            // The DTO is created from the name, and the other captions, credentials, server and
            // connection type are then set one by one.
            OlapSecuredConnectionDTO securedConnectionDTO = SecuredConnectionDTOFactory
                    .createOlapSecuredConnectionDTO(name);
            securedConnectionDTO.setDescription(description);
            securedConnectionDTO.setProviderCaption(providerCaption);
            securedConnectionDTO.setCatalogCaption(catalogCaption);
            securedConnectionDTO.setUserName(userName);
            securedConnectionDTO.setPassword(password);
            securedConnectionDTO.setCubeCaption(cubeCaption);
            securedConnectionDTO.setServer(server);
            securedConnectionDTO.setConnectionType(connectionType);

            populateConnectionProperties(securedConnectionDTO, connProps);

            return securedConnectionDTO;

        }
        // SDK exception
        catch (SDKException exception)
        {
            throw new SecuredConnectionException(Messages.SDK_EXCEPTION, exception);
        }
        // Session exception
        catch (SessionException exception)
        {
            throw new SecuredConnectionException(Messages.SESSION_EXCEPTION, exception);
        }
    }

    /**
     * Copies selected entries of the SI_CONNECTION_PARAMETERS collection into the DTO. Nothing is
     * set if that property is missing.
     */
    private void populateConnectionProperties(OlapSecuredConnectionDTO securedConnectionDTO,
            IProperties connProps) throws SecuredConnectionException
    {

        IProperty property = connProps.getProperty("SI_CONNECTION_PARAMETERS");

        if (property == null)
            return;

        // The property value is itself a property collection, with one nested entry per parameter,
        // and getParameterValue searches it.
        IProperties connectionParameters = (IProperties) property.getValue();

        // PROVIDER, SERVERTYPE, CATALOG, CUBE and PROTOCOL are set even when absent, so the DTO
        // can hold null for these five keys.
        String providerValue = (String) getParameterValue(connectionParameters, "PROVIDER");

        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER,
                providerValue);

        String serverTypeValue = (String) getParameterValue(connectionParameters, "SERVERTYPE");

        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE,
                serverTypeValue);

        String catalogValue = (String) getParameterValue(connectionParameters, "CATALOG");
        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG,
                catalogValue);

        String cubeValue = (String) getParameterValue(connectionParameters, "CUBE");

        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE, cubeValue);

        String protocolValue = (String) getParameterValue(connectionParameters, "PROTOCOL");

        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, protocolValue);

        // AUTHENTYPE may be stored as a number or as text; both end up as a string in the DTO, so
        // an Integer 2 becomes "2". Values of any other type, and null, are skipped.
        Object authenTypeValue = getParameterValue(connectionParameters, "AUTHENTYPE");

        if (authenTypeValue instanceof Integer)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE,
                    authenTypeValue.toString());
        }
        else if (authenTypeValue instanceof String)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE,
                    (String) authenTypeValue);
        }

        // From here on, each parameter is set only when it is present, so absent ones leave the
        // DTO's default for that key untouched.
        String sysIdValue = (String) getParameterValue(connectionParameters, "SYSID");

        if (sysIdValue != null)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID,
                    sysIdValue);
        }

        String asHostValue = (String) getParameterValue(connectionParameters, "ASHOST");

        if (asHostValue != null)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST,
                    asHostValue);
        }

        String msHostValue = (String) getParameterValue(connectionParameters, "MSHOST");

        if (msHostValue != null)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST,
                    msHostValue);
        }

        String groupValue = (String) getParameterValue(connectionParameters, "GROUP");

        if (groupValue != null)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP,
                    groupValue);
        }

        String sysNrValue = (String) getParameterValue(connectionParameters, "SYSNR");

        if (sysNrValue != null)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR,
                    sysNrValue);
        }

        String clientValue = (String) getParameterValue(connectionParameters, "CLIENT");

        if (clientValue != null)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT,
                    clientValue);
        }

        String langValue = (String) getParameterValue(connectionParameters, "LANG");

        if (langValue != null)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG,
                    langValue);
        }

        String saveLangValue = (String) getParameterValue(connectionParameters, "SAVELANG");

        if (saveLangValue != null)
        {
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG,
                    saveLangValue);
        }

    }

    /**
     * Does a linear scan for the nested entry whose SI_NAME equals desiredParameter, ignoring
     * case, and returns that entry's SI_VALUE. The first match wins, and null means no match. Each
     * call scans the collection again.
     */
    private Object getParameterValue(IProperties connectionParameters, String desiredParameter)
    {
        Iterator<IProperty> keyIterator;
        Set<IProperty> parameterKeys = connectionParameters.keySet();
        // SI_TOTAL is taken out of the key set so that the loop visits only the per-parameter
        // entries, each of which is expected to hold SI_NAME and SI_VALUE.
        parameterKeys.remove(PropertyIDs.SI_TOTAL);

        keyIterator = parameterKeys.iterator();

        while (keyIterator.hasNext())
        {
            IProperty connectionParameter = (IProperty) connectionParameters.get(keyIterator.next());

            IProperties connectionParameterProperties = (IProperties) connectionParameter.getValue();

            String name = (String) connectionParameterProperties.getProperty("SI_NAME").getValue();

            if (name.equalsIgnoreCase(desiredParameter))
            {
                return connectionParameterProperties.getProperty("SI_VALUE").getValue();
            }
        }

        return null;

    }

    /**
     * Turns the stored numeric folder ID back into a CUID-based resource ID through the session.
     */
    public ResourceID getCurrentFolder()
    {
        return ResourceIDImpl.create(RepositoryHelper.getCuidForId(getServiceContext().getSession(), parentFolderId));
    }

    /**
     * Stores the numeric ID of the given folder, which later calls to createOlapSecuredConnection
     * use as the parent.
     */
    public void setCurrentFolder(ResourceID resourceID)
    {
        parentFolderId = RepositoryHelper.getIdForCuid(getServiceContext().getSession(),
                resourceID.value());
    }
   
    /** Store the infostore. */
    private IInfoStore infoStore;
    
    /** Query for the OLAP connection with a given SI_ID. */
    public final static String OLAP_CONNECTION_QUERY = "SELECT SI_NAME,SI_DESCRIPTION,SI_PROVIDER_CAPTION,SI_MD_USERNAME,SI_MD_PASSWORD,SI_CATALOG_CAPTION,SI_CUBE_CAPTION,SI_SERVER,SI_CONNECTION_TYPE,SI_CONNECTION_PARAMETERS FROM CI_APPOBJECTS WHERE SI_ID = %s AND SI_PROGID = 'CrystalEnterprise.CommonConnection'";
}
