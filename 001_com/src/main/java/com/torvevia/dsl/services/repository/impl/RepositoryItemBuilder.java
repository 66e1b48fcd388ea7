/*
 * Builds SL repository items for OLAP connections, PQueries and DSL universes by loading the proxy
 * object through RepoProxyLoader and converting it with RepoProxyToSlAdapter. Each kind has a CUID
 * overload that wraps the CUID in a CmsItemInfo with no path and delegates to the CmsItemInfo
 * overload. A load failure propagates as the loader's runtime exception, while an object that is
 * missing or has no CUID yields null.
 */
package com.torvevia.dsl.services.repository.impl;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.PQuery;
import com.sap.sl.repository.item.impl.DslUniverseItemImpl;
import com.sap.sl.repository.item.impl.OlapConnectionItemImpl;
import com.sap.sl.repository.item.impl.PQueryItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

/**
 * DSL repository item builder.
 */
public class RepositoryItemBuilder {

	public static OlapConnectionItemImpl buildOlapConnectionItem( 
			final RepositoryProxyInterface proxy, final String logonToken, final String cuid 
	) {
		final CmsItemInfo itemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo( cuid, null );
		return buildOlapConnectionItem( proxy, logonToken, itemInfo );
	}

	/**
	 * Creates an instance of {@link RepositoryItem} holding a {@link Connection} on OLAP cube.
	 * @param itemInfo - a {@link CmsItemInfo} object pointing to the repository object to be fetched
	 * @return a {@link RepositoryItem} created from the collected arguments
	 */
	public static OlapConnectionItemImpl buildOlapConnectionItem( 
			final RepositoryProxyInterface proxy, final String logonToken, final CmsItemInfo itemInfo 
	) {
		final CommonConnection connection = RepoProxyLoader.loadCommonConnection( proxy, logonToken, itemInfo );
		
		final OlapConnectionItemImpl item;
		
		// A connection returned without a CUID is treated as not found and gives null rather than
		// an item.
		if ( connection != null && connection.getCuid() != null ) {
			item = RepoProxyToSlAdapter.adapt( connection );
		}
		else {
			item = null;
		}
		return item;
	}

	public static PQueryItemImpl buildPQueryItem( 
			final RepositoryProxyInterface proxy, final String logonToken, final String cuid 
	) {
		final CmsItemInfo itemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo( cuid, null );
		return buildPQueryItem( proxy, logonToken, itemInfo );
	}

	public static PQueryItemImpl buildPQueryItem( 
			final RepositoryProxyInterface proxy, final String logonToken, final CmsItemInfo itemInfo 
	) {
		final PQuery pQuery = RepoProxyLoader.loadPQuery( proxy, logonToken, itemInfo );
		
		final PQueryItemImpl item;
		
		if ( pQuery != null && pQuery.getCuid() != null ) {
			// PQuery conversion takes the proxy and token again because it loads the connection
			// that the PQuery references.
			item = RepoProxyToSlAdapter.adapt( proxy, logonToken, pQuery );
		}
		else {
			item = null;
		}
		return item;
	}

	public static DslUniverseItemImpl buildDslUniverseItem( 
			final RepositoryProxyInterface proxy, final String logonToken, final String cuid 
	) {
		// Since the path is null here, the loader looks the universe up by CUID whenever the CUID
		// is non-empty.
		final CmsItemInfo itemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo( cuid, null );
		return buildDslUniverseItem( proxy, logonToken, itemInfo );
	}

	public static DslUniverseItemImpl buildDslUniverseItem( 
			final RepositoryProxyInterface proxy, final String logonToken, final CmsItemInfo itemInfo 
	) {
		final DSLUniverse dslUniverse = RepoProxyLoader.loadDslUniverse( proxy, logonToken, itemInfo );
		
		final DslUniverseItemImpl item;
		
		// Same not-found rule as for connections and PQueries: no object or no CUID gives null.
		if ( dslUniverse != null && dslUniverse.getCuid() != null ) {
			item = RepoProxyToSlAdapter.adapt( dslUniverse );
		}
		else {
			item = null;
		}
		return item;
	}

}
