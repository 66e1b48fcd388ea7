/*
 * Reads a CCIS connection from the repository proxy and turns it into a
 * RelationalSecuredConnectionDTO, while update and create always throw.
 * getRelationalSecuredConnection fetches the connection with the session's logon token and the
 * resource's CUID, and it checks the connection's type. It then fills the DTO from the client
 * parameters and, when the connection reports itself available, from its live details. Several
 * setters exist only on RelationalSecuredConnectionDTOImpl, so the factory's result is cast to
 * that class. The nested final subclasses differ only in getSessionMode.
 */
package com.torvevia.mds.securedconnection.repoproxy.services.relational;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.MapStringString;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.internal.RelationalSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.repoproxy.services.AbstractProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;

import java.util.Map;

public abstract class AbstractRelationalRepoProxySecuredConnectionService extends AbstractProxySecuredConnectionService 
        implements RelationalSecuredConnectionService {
       
    private static final long serialVersionUID = 6290351443383963644L;

    @Override
    public RelationalSecuredConnectionDTO getRelationalSecuredConnection(ResourceID resourceID)
    throws SecuredConnectionException {

        // The resource value serves as the CUID; a null resourceID throws a NullPointerException
        // before the repository is reached.
        String cuid = resourceID.value();
        String logonToken = this.sessionInfo.logonToken();
        
        //Try to get the CCIS connection from the repository
        try {
            Connection connection = this.repProxyInterface.getConnection(logonToken, cuid, true);
            //1048576 is the CCIS connection type
            if(connection == null || connection.type() != 1048576) {
                // Null and wrong-type connections give the same error, so the cast below runs only
                // on the CCIS type.
                throw new SecuredConnectionException(Messages.UNABLE_TO_RETRIEVE_REPOPROXY_CCIS_CONNECTION);
            }

            CCIS ccisConnection = (CCIS)connection;
            String name = ccisConnection.getName();
            String connectionUri = ccisConnection.getURI();
            MapStringString connectionParams = ccisConnection.getClientParams();
            // This raw items map is both stored on the DTO and read for the DBMS and NETWORKLAYER
            // defaults. The casts below assume the factory returns
            // RelationalSecuredConnectionDTOImpl; any other implementation fails with a
            // ClassCastException.
            Map<String, String> clientParams = connectionParams.items;
            
            //Populate the Relational Secured Connection DTO
            RelationalSecuredConnectionDTO securedRelationalConnectionDTO = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO(name);
            
            ((RelationalSecuredConnectionDTOImpl)securedRelationalConnectionDTO).setConnectionUri(connectionUri);
            ((RelationalSecuredConnectionDTOImpl)securedRelationalConnectionDTO).setClientParams(clientParams);
            // These client-parameter values are only defaults: when the connection is available
            // they are overwritten below, and otherwise they remain, possibly null.
            String dataBase = clientParams.get("DBMS");
            String networkLayer = clientParams.get("NETWORKLAYER");
            securedRelationalConnectionDTO.setDataBase(dataBase);
            securedRelationalConnectionDTO.setNetworkLayer(networkLayer);
            
            boolean isConnectionAvailable = ccisConnection.isConnectionAvailable();
            ((RelationalSecuredConnectionDTOImpl)securedRelationalConnectionDTO).setConnectionAvailable(isConnectionAvailable);
            // The connect string and param string are set only in this branch, so an unavailable
            // connection leaves them unset on the DTO.
            if(isConnectionAvailable){
                dataBase = ccisConnection.getDbName();
                networkLayer = ccisConnection.getNetworkLayer();
                securedRelationalConnectionDTO.setDataBase(dataBase);
                securedRelationalConnectionDTO.setNetworkLayer(networkLayer);
                String connectString = ccisConnection.getConnectString();
                securedRelationalConnectionDTO.setConnectString(connectString);
                String paramString = ccisConnection.getParamString();
                securedRelationalConnectionDTO.setParamString(paramString);
            }
            // The SSO and OLAP flags are read and stored whatever the availability.
            boolean usesSSO = ccisConnection.usesSso();
            boolean isOlap = ccisConnection.isOlap();
            ((RelationalSecuredConnectionDTOImpl)securedRelationalConnectionDTO).setSSO(usesSSO);
            ((RelationalSecuredConnectionDTOImpl)securedRelationalConnectionDTO).setOlap(isOlap);
            
            return securedRelationalConnectionDTO;
        } 
        catch (RepoAccessException e) {
            // Repository access failures are wrapped with the original as cause, while the
            // type-check failure above is thrown without one.
            throw new SecuredConnectionException(Messages.REPOACCESS_EXCEPTION, e);
        }
    }

    @Override
    public void updateRelationalSecuredConnection(ResourceID resourceID, RelationalSecuredConnectionDTO securedConnection)
    throws SecuredConnectionException {

        // Updates are refused on every call, and the repository is never contacted.
        throw new SecuredConnectionException(Messages.UNSUPPORTED_OPERATION_EXCEPTION);
    }

    @Override
    public ResourceID createRelationalSecuredConnection(RelationalSecuredConnectionDTO securedConnection)
    throws SecuredConnectionException {
        
        // Creation is refused too, so no ResourceID is ever returned.
        throw new SecuredConnectionException(Messages.UNSUPPORTED_OPERATION_EXCEPTION);
    }

 //Inner classes that define the actual session mode depending on it's type.
    public static final class Http extends AbstractRelationalRepoProxySecuredConnectionService{
        private static final long serialVersionUID = -5798683611449677345L;

        @Override
        public int getSessionMode() {
            // The mode values match the OLAP service's nested classes name for name, from
            // InprocClient at 1 through Offline at 6.
            return 4;
        }
    }
    
    public static final class Workgroup extends AbstractRelationalRepoProxySecuredConnectionService{
        private static final long serialVersionUID = 1102430362629496052L;

        @Override
        public int getSessionMode() {
            return 5;
        }
    }
    
    public static final class Offline extends AbstractRelationalRepoProxySecuredConnectionService{
        private static final long serialVersionUID = -4884058517773057900L;

        @Override
        public int getSessionMode() {
            return 6;
        }
    }

    public static final class InprocServer extends AbstractRelationalRepoProxySecuredConnectionService{
        private static final long serialVersionUID = -3227053188820572748L;

        @Override
        public int getSessionMode() {
            return 2;
        }
    }
    
    public static final class InprocClient extends AbstractRelationalRepoProxySecuredConnectionService{
        private static final long serialVersionUID = -4708531972480683254L;

        @Override
        public int getSessionMode() {
            return 1;
        }
    }
    
    public static final class InprocAppServer extends AbstractRelationalRepoProxySecuredConnectionService{
        private static final long serialVersionUID = -2689922478672478814L;

        @Override
        public int getSessionMode() {
            // Returns 3, the same value as the OLAP InprocAppServer.
            return 3;
        }
    }
    
}
