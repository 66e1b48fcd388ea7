package com.torvevia.dsl.services.repository.impl;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.PQuery;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.repository.item.info.CmsItemInfo;

import java.io.Serializable;

/**
 * This class loads RepoProxy objects from CMS.
 */
public class RepoProxyLoader {
	
	/**
	 * Wraps a RepoAccessException raised while fetching a connection; the message argument is the
	 * requested CUID, and the logon token is left out.
	 */
	public static final class ConnectionResourceLoadFailedException extends BaseRuntimeException {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor
		 * @param logonToken - the CMS persistent logon token
		 * @param pQueryCuid - the CUID of the resource the framework was trying to load
		 * @param cause - the Throwable raised by RepoProxy as a consequence of the failed operation
		 */
		public ConnectionResourceLoadFailedException( final String logonToken, final String pQueryCuid, final Throwable cause ) {
			super( Messages.CONNECTION_RESOURCE_LOAD_FAILED, new Serializable[]{ pQueryCuid }, cause );
		}

	}

	/**
	 * Wraps a RepoAccessException raised while fetching a PQuery; the message argument is the
	 * PQuery CUID, and the logon token is left out.
	 */
	public static final class PQueryResourceLoadFailedException extends BaseRuntimeException {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor
		 * @param logonToken - the CMS persistent logon token
		 * @param pQueryCuid - the CUID of the PQuery the framework was trying to load
		 * @param cause - the Throwable raised by RepoProxy as a consequence of the failed operation
		 */
		public PQueryResourceLoadFailedException( final String logonToken, final String pQueryCuid, final Throwable cause ) {
			super( Messages.PQUERY_RESOURCE_LOAD_FAILED, new Serializable[]{ pQueryCuid }, cause );
		}

	}

	/**
	 * Wraps a RepoAccessException raised while fetching a universe; the message argument is
	 * whichever identifier was used, CUID or path.
	 */
	public static final class DslUniverseLoadFailedException extends BaseRuntimeException {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor
		 * @param logonToken - the CMS persistent logon token
		 * @param resourceIdentifier - the CUID or path of the universe the framework was trying to load
		 * @param cause - the Throwable raised by RepoProxy as a consequence of the failed operation
		 */
		public DslUniverseLoadFailedException( final String logonToken, final String resourceIdentifier, final Throwable cause ) {
			super( Messages.DSL_UNIVERSE_RESOURCE_LOAD_FAILED, new Serializable[]{ resourceIdentifier }, cause );
		}

	}

	/**
	 * Loads a CommonConnection associated with a given {@link CmsItemInfo}
	 * @param itemInfo - an instance of a {@link CmsItemInfo}
	 * @return a {@link CommonConnection} object or <code>null</code> if no such resource could be found on the server
	 */
	public static CommonConnection loadCommonConnection( final RepositoryProxyInterface repoProxy, final String logonToken, final CmsItemInfo itemInfo ) {
		// A null itemInfo fails here with a NullPointerException before the repository is
		// contacted.
		final String cuid = itemInfo.getCuid();
		
		return loadCommonConnection( repoProxy, logonToken, cuid );
	} 

	/**
	 * Loads a CommonConnection given the CUID of the associated resource.
	 * @param cuid - a the CUID of the common connection to be loaded
	 * @return a {@link CommonConnection} object or <code>null</code> if no such resource could be found on the server
	 * @throws ConnectionResourceLoadFailedException if any error occurs while loading the resource
	 */
	public static CommonConnection loadCommonConnection( final RepositoryProxyInterface repoProxy, final String logonToken, final String cuid ) {
		Connection resource = null;
		
		try {
			// Only RepoAccessException is translated; any other runtime exception from the proxy
			// passes through unchanged.
			resource = repoProxy.getConnection( logonToken, cuid, true );
		}
		catch( final RepoAccessException ex ) {
			throw new ConnectionResourceLoadFailedException( logonToken, cuid, ex );
		}
		
		// The cast assumes the proxy returns a CommonConnection; any other Connection subtype
		// raises ClassCastException, while null passes through as null.
		return (CommonConnection)resource;
	} 

	/**
	 * Loads a PQuery associated with a given {@link CmsItemInfo}
	 * @param itemInfo - an instance of a {@link CmsItemInfo}
	 * @return a {@link PQuery} object or <code>null</code> if no such resource could be found on the server
	 */
	public static PQuery loadPQuery( final RepositoryProxyInterface repoProxy, final String logonToken, final CmsItemInfo itemInfo ) {
		final String cuid = itemInfo.getCuid();
		
		PQuery resource = null;
		
		try {
			resource = repoProxy.getPQuery( logonToken, cuid, true );
		}
		catch( final RepoAccessException ex ) {
			throw new PQueryResourceLoadFailedException( logonToken, cuid, ex );
		}
		
		return resource;
	} 

	/**
	 * Loads a DSLUniverse associated with a given {@link CmsItemInfo}, by CUID if present, otherwise by path
	 * @param itemInfo - an instance of a {@link CmsItemInfo}
	 * @return a {@link DSLUniverse} object or <code>null</code> if no such resource could be found on the server
	 */
	public static DSLUniverse loadDslUniverse( final RepositoryProxyInterface repoProxy, final String logonToken, final CmsItemInfo itemInfo ) {
		// Only the CUID decides the lookup; the path is read even when unused.
		final String cuid = itemInfo.getCuid();
		final String path = itemInfo.getPath();

		DSLUniverse resource = null;
		
		// An empty CUID counts as missing, so an item holding only a path is looked up by path;
		// the path itself is not checked and may be null.
		if ( cuid == null || cuid.length() == 0 ) { 
			try {
				resource = repoProxy.getDSLUniverseByPath( logonToken, path, true );
			}
			catch( final RepoAccessException ex ) {
				throw new DslUniverseLoadFailedException( logonToken, path, ex );
			}
		}
		else {
			try {
				resource = repoProxy.getDSLUniverse( logonToken, cuid, true );
			}
			catch( final RepoAccessException ex ) {
				// The exception carries the CUID here but the path in the other branch, so the
				// message names the identifier actually tried.
				throw new DslUniverseLoadFailedException( logonToken, cuid, ex );
			}
		}
		
		return resource;
	} 

}
