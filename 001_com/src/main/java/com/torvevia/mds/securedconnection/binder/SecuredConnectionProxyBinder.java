/*
 * Resolves a secured connection proxy into the connection it points to. The proxy's subtype picks
 * the connection class to load, relational or OLAP, and its server type picks where to load it
 * from. Only the CMS server type leads to a load: a CMS loader built for the session and class
 * looks the connection up by the proxy's identifier. Every other server type ends in an exception.
 */
package com.torvevia.mds.securedconnection.binder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.torvevia.mds.toolkit.ServerType;

/**
 * Resolves a secured connection proxy into the connection stored on its server.
 */
public class SecuredConnectionProxyBinder
{

	/**
	 * Returns a non-null connection or throws; it never returns null.
	 */
	public static Connection getConnection(SecuredConnectionProxy securedConnectionProxy, ManagedSession session) throws SecuredConnectionException
	{
		Connection connection = null;
		ServerType serverType = securedConnectionProxy.getServerType();
		
		Class<? extends Connection> connectionClazz = null;
		
		// The proxy type is checked before the server type, so an unknown proxy subtype raises
		// IllegalArgumentException even when the server type is also unsupported.
		if(securedConnectionProxy instanceof SecuredRelationalConnectionProxy)
		{
			connectionClazz = RelationalConnection.class;
		}
		else if(securedConnectionProxy instanceof SecuredOlapConnectionProxy)
		{
			connectionClazz = OlapConnection.class;
		}
		else
		{
			throw new IllegalArgumentException("Invalid connection type");
		}
		
		// Only connections stored in the CMS can be loaded
		if (serverType.equals(ServerType.CMS))
		{
			SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(session, connectionClazz);
			ResourceID resourceID = ResourceIDImpl.create(securedConnectionProxy.getIdentifier());
			connection = securedConnectionLoader.getConnectionFromSecuredConnection(resourceID);
			// A missing connection becomes an exception rather than a null result.
			if (connection == null)
			{
				throw new SecuredConnectionException(Messages.UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS);
			}
		}
		else if (serverType.equals(ServerType.MSU))
		{
			// MSU gets the same unsupported-server message, with the server type's name, as any
			// other non-CMS type.
			throw new SecuredConnectionException(Messages.UNSUPPORTED_SERVER_TYPE, serverType.toString());
		}
		else
		{
			throw new SecuredConnectionException(Messages.UNSUPPORTED_SERVER_TYPE, serverType.toString());
		}
		
		return connection;
	}

}
