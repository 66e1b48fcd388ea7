/*
 * Reads an OLAP connection from the repository proxy and copies it into an
 * OlapSecuredConnectionDTO, while update and create are refused. getOlapSecuredConnection fetches
 * the connection using the current session's logon token, checks its type, and copies nine fixed
 * fields. It then hands the connection's parameter map to populateConnectionProperties, which
 * copies fourteen known keys onto the DTO. The nested final subclasses differ only in the number
 * that getSessionMode returns. Each of them shares the inherited sessionInfo and repProxyInterface
 * used here.
 */
package com.torvevia.mds.securedconnection.repoproxy.services.olap;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.Connection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.repoproxy.services.AbstractProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;

import java.util.HashMap;

/**
 * Each nested subclass adds only getSessionMode, so all repository logic lives in this class and
 * its parent.
 */
public abstract class AbstractOlapRepoProxySecuredConnectionService extends AbstractProxySecuredConnectionService 
        implements OlapSecuredConnectionService{

    private static final long serialVersionUID = -2172414010147007542L;

    /**
     * The resource ID's value is used as the repository CUID, and the session's logon token
     * authorizes the lookup; a null resourceID fails with a NullPointerException before the
     * repository is reached.
     */
    @Override
    public OlapSecuredConnectionDTO getOlapSecuredConnection(ResourceID resourceID) throws SecuredConnectionException {
        
        String cuid = resourceID.value();
        String logonToken = this.sessionInfo.logonToken();
        
        //Try to get the olap connection from the repository
        try {
            Connection connection = this.repProxyInterface.getConnection(logonToken, cuid, true);
            //131072 is the common OLAP connection type
            if(connection == null || connection.type() != 131072) {
                // A missing connection and a connection of any other type raise the same error, so
                // callers cannot tell the two apart.
                throw new SecuredConnectionException(Messages.UNABLE_TO_RETRIEVE_REPOPROXY_OLAP_CONNECTION);
            }
            
            // The cast relies on the type check above; each value read here is passed straight to
            // its matching setter below, with no null checks.
            CommonConnection commonConnection = (CommonConnection)connection;
            String name = commonConnection.getName();
            String description = commonConnection.getDescription();
            String providerCaption = commonConnection.getProviderCaption();
            String catalogCaption = commonConnection.getCatalogCaption();
            String userName = commonConnection.getUserName();
            String password = commonConnection.getPassword();
            String cubeCaption = commonConnection.getCubeCaption();
            String server = commonConnection.getServer();
            String connectionType = commonConnection.getConnectionType();
        
            //Populate the OLAP Secured Connection DTO
            OlapSecuredConnectionDTO securedOlapConnectionDTO = SecuredConnectionDTOFactory.createOlapSecuredConnectionDTO(name);
            securedOlapConnectionDTO.setDescription(description);
            securedOlapConnectionDTO.setProviderCaption(providerCaption);
            securedOlapConnectionDTO.setCatalogCaption(catalogCaption);
            securedOlapConnectionDTO.setUserName(userName);
            securedOlapConnectionDTO.setPassword(password);
            securedOlapConnectionDTO.setCubeCaption(cubeCaption);
            securedOlapConnectionDTO.setServer(server);
            securedOlapConnectionDTO.setConnectionType(connectionType);
            
            //Populate connection parameters
            HashMap<String, String> repoProxyConnProperties = commonConnection.getConnectionParameters().items;
            populateConnectionProperties(securedOlapConnectionDTO, repoProxyConnProperties);
            
            return securedOlapConnectionDTO;
            
        } catch (RepoAccessException e) {
            // Repository access failures are wrapped with the original exception as cause, whereas
            // the type-check failure above is thrown with no cause.
            throw new SecuredConnectionException(Messages.REPOACCESS_EXCEPTION, e);
        }
    }
    
    /**
     * This method populates DTOOLAPConnectionProperty with <String, String> values from the key string maps
     * Additional olap connection params could be added as we know some of  them
     * @param securedOlapConnectionDTO
     * @param repoProxyConnProperties
     */
    private void populateConnectionProperties(OlapSecuredConnectionDTO securedOlapConnectionDTO,
            HashMap<String, String> repoProxyConnProperties) {
        
        // Each key is looked up by its exact upper-case name, and any other key in the map is
        // ignored; for example, a map of {SYSID=X1, FOO=bar} sets only the SYSID parameter.
        String serverType = repoProxyConnProperties.get("SERVERTYPE");
        String sysId = repoProxyConnProperties.get("SYSID");
        String asHost = repoProxyConnProperties.get("ASHOST"); 
        String msHost = repoProxyConnProperties.get("MSHOST");
        String group = repoProxyConnProperties.get("GROUP");
        String sysNr = repoProxyConnProperties.get("SYSNR");
        String client = repoProxyConnProperties.get("CLIENT");
        String lang = repoProxyConnProperties.get("LANG");
        String saveLang = repoProxyConnProperties.get("SAVELANG");
        String authType = repoProxyConnProperties.get("AUTHENTYPE");
        String catalog = repoProxyConnProperties.get("CATALOG");
        String cube = repoProxyConnProperties.get("CUBE");
        String provider = repoProxyConnProperties.get("PROVIDER");
        String protocol = repoProxyConnProperties.get("PROTOCOL");
        
        // A key that is absent, or present with a null value, leaves that parameter unset on the
        // DTO rather than setting it to null; the same test guards each of the fourteen keys
        // below.
        if(serverType != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE, serverType);
        }
        
        if(sysId != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID, sysId);
        }
        
        if(asHost != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST, asHost);
        }
        
        if(msHost != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST, msHost);
        }
        
        if(group != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP, group);
        }
        
        if(sysNr != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR, sysNr);
        }
        
        if(client != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT, client);
        }
        
        if(lang != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, lang);
        }
        
        if(saveLang != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG, saveLang);
        }
        
        if(authType != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, authType);
        }
        
        if(catalog != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, catalog);
        }
        
        if(cube != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE, cube);
        }
        
        if(provider != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, provider);
        }
        
        // PROTOCOL is the last of the fourteen keys; a new key needs its own lookup above and its
        // own null-guarded setter here.
        if(protocol != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, protocol);
        }
    }

    /**
     * Updates are refused: every call throws, and the repository proxy is never contacted.
     */
    @Override
    public void updateOlapSecuredConnection(ResourceID resourceID, OlapSecuredConnectionDTO securedConnection)
    throws SecuredConnectionException {
        
        throw new SecuredConnectionException(Messages.UNSUPPORTED_OPERATION_EXCEPTION);   
    }

    /**
     * Creation is refused in the same way, so this method never returns a ResourceID.
     */
    @Override
    public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection)
    throws SecuredConnectionException {

        throw new SecuredConnectionException(Messages.UNSUPPORTED_OPERATION_EXCEPTION);        
    }
    
    //Inner classes that define the actual session mode depending on it's type.
    public static final class Http extends AbstractOlapRepoProxySecuredConnectionService{
        private static final long serialVersionUID = -7576062262995532641L;

        /**
         * Returns 4. Across the six nested subclasses the values run from 1 to 6 with no two
         * alike, and that mode is their only difference.
         */
        @Override
        public int getSessionMode() {
            return 4;
        }
    }
    
    public static final class Workgroup extends AbstractOlapRepoProxySecuredConnectionService{
        private static final long serialVersionUID = 2509018648209951212L;

        @Override
        public int getSessionMode() {
            return 5;
        }
    }
    
    public static final class Offline extends AbstractOlapRepoProxySecuredConnectionService{
        private static final long serialVersionUID = 8459446959520201187L;

        @Override
        public int getSessionMode() {
            return 6;
        }
    }

    public static final class InprocServer extends AbstractOlapRepoProxySecuredConnectionService{
        private static final long serialVersionUID = -5321902845636662653L;

        /**
         * Returns 2; like its siblings, this subclass adds no state beyond serialVersionUID.
         */
        @Override
        public int getSessionMode() {
            return 2;
        }
    }
    
    public static final class InprocClient extends AbstractOlapRepoProxySecuredConnectionService{
        private static final long serialVersionUID = -5810735105513374469L;

        @Override
        public int getSessionMode() {
            return 1;
        }
    }
    
    public static final class InprocAppServer extends AbstractOlapRepoProxySecuredConnectionService{
        private static final long serialVersionUID = -2031030554535459395L;

        /**
         * Returns 3, which completes the set of six distinct modes defined in this class.
         */
        @Override
        public int getSessionMode() {
            return 3;
        }
    }
}
