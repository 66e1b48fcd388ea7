/*
 * Picks the node tree builder for a repository item type, passing the proxy, session info and
 * managed session to that builder's newInstance. DSL universes, OLAP connections and PQueries each
 * get their own builder; any other type fails with UnexpectedRepositoryItemClassException.
 */
package com.torvevia.dsl.services.repository.impl;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.RepoItemType;

import java.io.Serializable;

/* package */ final class RepositoryNodeTreeBuilderFactory {

	public static final class UnexpectedRepositoryItemClassException extends BaseRuntimeException {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor
		 */
		public UnexpectedRepositoryItemClassException( final RepoItemType repositoryClass ) {
			// The message argument is the rejected item type's name.
			super( Messages.UNEXPECTED_REPOSITORY_ITEM_CLASS, new Serializable[]{ repositoryClass.getName() } );
		}

	}

	public static RepositoryNodeTreeBuilderFactory INSTANCE = new RepositoryNodeTreeBuilderFactory();
	
	public RepositoryNodeTreeBuilder createBuilder( final RepoItemType repoItemType, 
			final RepositoryProxyInterface repoProxy, final SessionInfo sessionInfo, final ManagedSession session ) {
		
		final RepositoryNodeTreeBuilder builder;

		switch ( repoItemType ) {
		case DSL_UNIVERSE: builder = DslUniverseRepositoryNodeBuilder.newInstance( repoProxy, sessionInfo, session ); break;
		case OLAP_CONNECTION: builder = OlapConnectionRepositoryNodeBuilder.newInstance( repoProxy, sessionInfo, session ); break;
		case PQUERY: builder = PQueryRepositoryNodeBuilder.newInstance( repoProxy, sessionInfo, session ); break;
		// Every item type other than the three above ends here, so adding a type needs a new case.
		default: throw new UnexpectedRepositoryItemClassException( repoItemType );
		}
		
		return builder;
	}
	
}
