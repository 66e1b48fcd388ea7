package com.torvevia.mds.securedconnection.cms.services.relational;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.cms.services.AbstractCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.internal.RelationalSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.cis.api.CISException;
import com.sap.connectivity.cis.api.ConnectionFactory;
import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.api.ConnectionManagerFactory;
import com.sap.connectivity.cis.plugin.api.IDataConnection;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectivityType;

import java.io.Serializable;
import java.util.Map;

public class RelationalCmsSecuredConnectionService extends AbstractCmsSecuredConnectionService implements RelationalSecuredConnectionService
{
    private static final long serialVersionUID = 6941419397632630706L;

    /** Query that can be used to retrieve a secured connection from the CMS */
    private static final String CONNECTION_QUERY = "SELECT * FROM CI_APPOBJECTS WHERE SI_ID = %d AND SI_KIND = 'CCIS.DataConnection'";

    /**
     * Interface to the CIS ConnectionManger
     */
    private ConnectionManager connectionManager;

    /**
     * Interface to the CMS Information Store
     */
    private IInfoStore infoStore;

    /** The token ID for one-off tokens */
    private static final String ONEOFF_SESSION_TOKEN_ID = "ONEOFF";

    @Override
    public void serviceCreate(final ServiceContext context) throws SecurityBaseException, ServiceException
    {
        super.serviceCreate(context);

        // The info store is taken from the same session the connection manager is built from, so
        // CMS queries and CIS calls run under one identity.
        this.infoStore = RepositoryHelper.getInfoStore(this.getServiceContext().getSession());

        // Create the CIS Connection Manager Factory
        final ConnectionManagerFactory connectionManagerFactory = ConnectionManagerFactory.getInstance();

        // Attempt to create the Connection Manager
        final ManagedSession managedSession = this.getServiceContext().getSession();

        String serializedSession;
        try
        {
            // A SessionException here ends service creation; no fallback to the logon token is
            // tried in that case.
            serializedSession = managedSession.getSerializedSession();
        }
        catch (final SessionException eSession)
        {
            throw new ServiceException(eSession);
        }

        // If session does not exist
        if (null == serializedSession)
        {
            // When the session has no serialized form, the manager is built from the logon token;
            // otherwise it is built straight from the serialized session below.
            this.connectionManager = createConnectionManagerFromLogonToken(managedSession, connectionManagerFactory);
        }
        else
        {
            try
            {
                // Create Connection manager directly from session information
                this.connectionManager = connectionManagerFactory.createFromSession(serializedSession);
            }
            catch (final CISException eCIS)
            {
                // The host name is only used for the error message; if it cannot be read, an empty
                // string is reported instead.
                throw new ServiceException(Messages.UNABLE_TO_CONNECT_TO_CMS, new Serializable[] { getHostName(managedSession) }, eCIS);
            }
        }

        // The subscriber wraps a listener holding this connection manager, so the manager is
        // closed when the session reports it has closed. It must be created after the manager is
        // assigned, because the listener keeps the reference it is given here.
        final GenericEventSubscriber eventSubscriber = new RelationalCmsSecuredConnectionEventSubscriber(this.connectionManager);

        // Register an event subscriber
        try
        {
            // If registration fails, creation fails as a whole, since otherwise the connection
            // manager would never be closed with the session.
            managedSession.register(eventSubscriber);
        }
        catch (final SessionException eSession)
        {
            // OK someone prevented the registration, this is
            // not a really good situation - let's terminate now!
            throw new ServiceException(eSession);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void deleteSecuredConnection(final ResourceID resourceID) throws SecuredConnectionException
    {
        try
        {
            // The CUID is translated to the numeric CMS id before removal; CIS and connectivity
            // errors are wrapped with distinct messages.
            this.connectionManager.remove(RepositoryHelper.getIdForCuid(this.getServiceContext().getSession(), resourceID.value()));
        }
        catch (final CISException e)
        {
            throw new SecuredConnectionException(Messages.CIS_EXCEPTION, e);
        }
        catch (final CSException e)
        {
            throw new SecuredConnectionException(Messages.CS_EXCEPTION, e);
        }
    }

    /**
     * Helper method that can be used to Load XI IDataConnection object from database.
     *
     * @param resourceID
     *            Secured Connection guid
     * @return XI IDataConnection object
     * @throws SDKException
     *             In case of an error
     * @throws SessionException
     *             In case of an error
     * @throws SecuredConnectionException
     *             In case of an error
     */
    protected IDataConnection getConnection(final ResourceID resourceID) throws SDKException, SessionException, SecuredConnectionException
    {
        // Query the CMS to retrieve the secured connection
        final int connectionId = RepositoryHelper.getIdForCuid(this.getServiceContext().getSession(), resourceID.value());
        // The numeric CMS id is formatted into the query, so only a data connection with exactly
        // that SI_ID and kind can match. For example, id 1234 gives "... WHERE SI_ID = 1234 AND
        // SI_KIND = 'CCIS.DataConnection'".
        final String query = String.format(CONNECTION_QUERY, Integer.valueOf(connectionId));
        final IInfoObjects objects = this.infoStore.query(query);

        // Zero matches, or more than one, are both reported as a failure to retrieve the
        // connection rather than picking one.
        if (objects.size() == 1)
        {
            return (IDataConnection) objects.get(0);
        }
        throw new SecuredConnectionException(Messages.UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS, resourceID);
    }

    /**
     * Builds a DTO from the stored CMS object. Name, description, URI and client parameters are
     * always filled; the remaining fields depend on whether the connection is available.
     */
    public RelationalSecuredConnectionDTO getRelationalSecuredConnection(final ResourceID resourceID) throws SecuredConnectionException
    {
        RelationalSecuredConnectionDTO relationalSecuredConnection;

        try
        {
            // Load XI IDataConnection object from database.
            final IDataConnection connectionIO = getConnection(resourceID);
            final String connectionUri = connectionIO.getURI().toString();
            final Map<String, String> clientParams = connectionIO.getClientParams();
            final String description = connectionIO.getDescription();

            // Create Relational Secured Connection DTO
            relationalSecuredConnection = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO(connectionIO.getTitle());
            relationalSecuredConnection.setDescription(description);
            ((RelationalSecuredConnectionDTOImpl) relationalSecuredConnection).setConnectionUri(connectionUri);
            ((RelationalSecuredConnectionDTOImpl) relationalSecuredConnection).setClientParams(clientParams);

            // Get Connection object from IDataConnection, this may be null only if connection is unavailable
            final Connection connection = connectionIO.getConnection();

            // If connection is available retrieve all its properties otherwise some properties
            // have to be taken from client parameters
            boolean isConnectionAvailable = connectionIO.isConnectionAvailable();

            ((RelationalSecuredConnectionDTOImpl) relationalSecuredConnection).setConnectionAvailable(isConnectionAvailable);

            // When the connection is available, its values come from the live Connection object;
            // otherwise the same fields are read from the stored client parameters, which may lack
            // some of them.
            if (isConnectionAvailable)
            {
                final String dataBase = connection.DataBase();
                final String networkLayer = connection.NetworkLayer();

                relationalSecuredConnection.setDataBase(dataBase);
                relationalSecuredConnection.setNetworkLayer(networkLayer);

                final String connectString = connection.ConnectString();
                relationalSecuredConnection.setConnectString(connectString);

                final String paramString = connection.ParamString();
                relationalSecuredConnection.setParamString(paramString);

                // Get additional properties
                final Connection.PropertySet propertySet = connection.Properties();

                // SSO is true only when AUTHENTICATION_MODE is present and holds the
                // CallerImpersonation value; a missing key gives false.
                final boolean useSSO = propertySet.containsKey("AUTHENTICATION_MODE")
                        && (propertySet.get("AUTHENTICATION_MODE").ObjectValue() == AuthenticationMode.CallerImpersonation) ? true : false;
                // OLAP is true only when CONNECTIVITY_TYPE is present and its string equals the
                // OLAP type name; a missing key gives false.
                final boolean isOlap = propertySet.containsKey("CONNECTIVITY_TYPE")
                        && propertySet.get("CONNECTIVITY_TYPE").StringValue().equals(ConnectivityType.OLAP.toString()) ? true : false;

                ((RelationalSecuredConnectionDTOImpl) relationalSecuredConnection).setSSO(useSSO);
                ((RelationalSecuredConnectionDTOImpl) relationalSecuredConnection).setOlap(isOlap);
            }
            else
            {
                // If a key is absent from the client parameters, the DTO field is set to null.
                final String dataBase = clientParams.get("DBMS");
                final String networkLayer = clientParams.get("NETWORKLAYER");

                relationalSecuredConnection.setDataBase(dataBase);
                relationalSecuredConnection.setNetworkLayer(networkLayer);

                // Extract additional properties
                final Boolean useSSO = clientParams.containsKey("AUTHENTICATION_MODE")
                        && clientParams.get("AUTHENTICATION_MODE").equals(AuthenticationMode.CallerImpersonation.toString()) ? true : false;
                // Client parameters hold plain strings, so both flags are compared against the
                // enum values' string forms rather than the enum values themselves.
                final Boolean isOlap = clientParams.containsKey("CONNECTIVITY_TYPE")
                        && clientParams.get("CONNECTIVITY_TYPE").equals(ConnectivityType.OLAP.toString()) ? true : false;

                ((RelationalSecuredConnectionDTOImpl) relationalSecuredConnection).setSSO(useSSO);
                ((RelationalSecuredConnectionDTOImpl) relationalSecuredConnection).setOlap(isOlap);
            }
        }
        catch (final SDKException e)
        {
            // SDK errors from the CMS query are reported with the same message as connectivity
            // errors.
            throw new SecuredConnectionException(Messages.CS_EXCEPTION, e);
        }
        catch (final SessionException e)
        {
            throw new SecuredConnectionException(Messages.SESSION_EXCEPTION, e);
        }
        catch (final CSException e)
        {
            throw new SecuredConnectionException(Messages.CS_EXCEPTION, e);
        }

        return relationalSecuredConnection;
    }

    /**
     * The DTO is converted to a Connection before any CMS call, so a bad connection definition
     * fails without touching the stored object.
     */
    public void updateRelationalSecuredConnection(final ResourceID resourceID, final RelationalSecuredConnectionDTO securedConnection)
            throws SecuredConnectionException
    {
        // Create connection from datatransferobject
        final Connection connection = createConnection(securedConnection);

        // Update connection in CMS
        try
        {
            // The resource CUID is translated to the numeric CMS id that the connection manager
            // expects.
            this.connectionManager.update(RepositoryHelper.getIdForCuid(this.getServiceContext().getSession(), resourceID.value()), securedConnection.getName(),
                    securedConnection.getDescription(), connection);
        }
        catch (final CISException e)
        {
            throw new SecuredConnectionException(Messages.CIS_EXCEPTION, e);
        }
    }

    /**
     * The connection manager works with numeric CMS ids; the id it returns is turned back into a
     * CUID for the caller.
     */
    public ResourceID createRelationalSecuredConnection(final RelationalSecuredConnectionDTO securedConnection) throws SecuredConnectionException
    {
        int id;

        try
        {
            // Create connection from datatransferobject
            final Connection connection = createConnection(securedConnection);

            final String name = securedConnection.getName();
            final String description = securedConnection.getDescription();

            // Save connection in CMS
            id = this.connectionManager.add(name, description, connection);

        }
        catch (final CISException e)
        {
            throw new SecuredConnectionException(Messages.CIS_EXCEPTION, e);
        }

        // Convert it to CUID
        return ResourceIDImpl.create(RepositoryHelper.getCuidForId(this.getServiceContext().getSession(), id));

    }

    /**
     * Converts the manager's numeric folder id into a CUID.
     */
    public ResourceID getCurrentFolder()
    {
        final int currentFolder = this.connectionManager.getCurrentFolder();

        final String currentFolderCUID = RepositoryHelper.getCuidForId(this.getServiceContext().getSession(), currentFolder);
        return ResourceIDImpl.create(currentFolderCUID);
    }

    public void setCurrentFolder(final ResourceID resourceID)
    {

        // The CUID is translated to the numeric id before it is passed to the manager.
        this.connectionManager.setCurrentFolder(RepositoryHelper.getIdForCuid(this.getServiceContext().getSession(), resourceID.value()));
    }

    /**
     * Create a Connection Manager associated with a CMS.
     *
     * Method creates the Connection Manager from the logon token of the given session using the given factory.
     *
     * @param managedSession
     *            The session providing the logon token
     * @param connectionManagerFactory
     *            The CIS Connection Manager Factory
     * @return ConnectionManager instance
     * @throws ServiceException
     *             on error
     */
    private static ConnectionManager createConnectionManagerFromLogonToken(final ManagedSession managedSession, final ConnectionManagerFactory connectionManagerFactory)
            throws ServiceException
    {
        // Extract the token and derive a one-off token from it
        String logonToken;
        // A session with no serialized form is handled here by building the connection manager
        // from the session's logon token instead.
        try
        {
            logonToken = managedSession.getLogonToken();
        }
        catch (final SessionException eSession)
        {
            throw new ServiceException(eSession);
        }

        // Assure that one-off token case is paid attention
        String wcaLogonToken = (logonToken.endsWith(ONEOFF_SESSION_TOKEN_ID)) ? logonToken : logonToken + ONEOFF_SESSION_TOKEN_ID;

        try
        {
            // The factory receives the logon token exactly as the session returned it; the
            // suffixed variant computed above is not what is passed here.
            return connectionManagerFactory.createFromToken(logonToken);
        }
        catch (final CISException eCIS)
        {
            throw new ServiceException(Messages.UNABLE_TO_CONNECT_TO_CMS, new Serializable[] { getHostName(managedSession) }, eCIS);
        }
    }

    /**
     * Never throws: a session error yields an empty host name, so it can be used while building
     * another exception.
     */
    private static String getHostName(final ManagedSession managedSession)
    {
        String hostName;
        try
        {
            // Extract Hostname from the parameter node
            hostName = managedSession.getSessionParameters().getParameterValueByName("host");
        }
        catch (final SessionException eSession)
        {
            hostName = "";
        }
        return hostName;
    }

    /**
     * Builds a connectivity Connection from the DTO's network layer, database, connect string and
     * parameter string, in that argument order.
     */
    private Connection createConnection(final RelationalSecuredConnectionDTO securedConnection) throws SecuredConnectionException
    {
        final String connectString = securedConnection.getConnectString();
        final String paramString = securedConnection.getParamString();
        final String networkLayer = securedConnection.getNetworkLayer();
        final String dataBase = securedConnection.getDataBase();

        // Create an instance of the connection factory
        try
        {
            final ConnectionFactory connectionFactory = ConnectionFactory.getInstance();

            // Create connection from connection information
            return connectionFactory.createConnection(networkLayer, dataBase, connectString, paramString);
        }
        catch (final CSException e)
        {
            throw new SecuredConnectionException(Messages.CS_EXCEPTION, e);
        }
    }

    /**
     * Subscriber that registers the connection manager's event listener with the session
     */
    private static final class RelationalCmsSecuredConnectionEventSubscriber implements GenericEventSubscriber
    {
        /**
         * The related event listener
         */
        private final GenericEventListener eventListener;

        /**
         * Construction method
         */
        public RelationalCmsSecuredConnectionEventSubscriber(final ConnectionManager connectionManager)
        {
            this.eventListener = new RelationalCmsSecuredConnectionEventListener(connectionManager);
        }

        public GenericEventListener getEventListener()
        {
            return this.eventListener;
        }

        public String getName()
        {
            // The class name serves as the subscriber name, so every instance of this subscriber
            // reports the same name.
            return RelationalCmsSecuredConnectionEventSubscriber.class.getName();
        }

    }

    /**
     * Event listener that closes the connection manager when the session is closed
     */
    private static final class RelationalCmsSecuredConnectionEventListener implements GenericEventListener
    {

        /**
         * Reference to the connectionManager that will be closed
         */
        private final ConnectionManager connectionManager;

        /**
         * Construction method
         */
        public RelationalCmsSecuredConnectionEventListener(final ConnectionManager connectionManager)
        {
            this.connectionManager = connectionManager;
        }

        public void onEvent(final GenericEvent event)
        {

            // Only react to the session being closed
            if ((null != event) && (SessionClosedEvent.class.isAssignableFrom(event.getClass())))
            {
                // Release the system resources required by the ConnectionManager
                if (null != this.connectionManager)
                {
                    this.connectionManager.close();
                }
            }
        }

    }

}
