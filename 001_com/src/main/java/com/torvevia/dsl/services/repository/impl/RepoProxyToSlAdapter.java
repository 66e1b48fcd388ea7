/*
 * Converts repository proxy objects (PQuery, common connection, DSL universe) into SL repository
 * items created through RepoitemFactory, copying the name and building a CmsItemInfo from the
 * CUID. A PQuery refers to its connection through a slash-separated literal, which
 * extractConnectionReference splits into connection CUID, catalog and cube; that connection is
 * then fetched through RepoProxyLoader and passed with the two names to SpecificationBuilder.
 * Connection type strings are mapped to OlapConnectionItemType by a private overload of adapt,
 * which rejects unknown names.
 */
package com.torvevia.dsl.services.repository.impl;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.PQuery;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.impl.DslUniverseItemImpl;
import com.sap.sl.repository.item.impl.OlapConnectionItemImpl;
import com.sap.sl.repository.item.impl.PQueryItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class converts RepoProxy repository objects into SL3 ones.
 */
public class RepoProxyToSlAdapter {

	/**
	 * Converts a repo proxy PQuery object into a corresponding {@link PQueryItem}.
	 * @param pQueryObject - the object to convert 
	 * @return a {@link PQueryItemImpl} object containing the converted {@link PQuery}
	 */
	public static PQueryItemImpl adapt( final RepositoryProxyInterface repoProxy, final String logonToken, final PQuery pQueryObject ) {
		final PQueryItemImpl adapted = (PQueryItemImpl)RepoitemFactory.eINSTANCE.createPQueryItem();
		
		final String name = pQueryObject.getName();
		adapted.setName( name );
		
		// The path is left null, so this item is identified by its CUID alone.
		final CmsItemInfo itemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo( pQueryObject.getCuid(), null );
		adapted.setRepositoryItemInfo( itemInfo );
		
		// The literal must be split before loading because only its first segment is the
		// connection CUID; for example "c1/cat/cube" loads connection c1 and hands cat and cube to
		// the specification.
		final ConnectionReference reference = extractConnectionReference( pQueryObject.getConnectionCuid() );
		// A RepoAccessException during this load reaches the caller as
		// ConnectionResourceLoadFailedException.
		final CommonConnection connection = RepoProxyLoader.loadCommonConnection( repoProxy, logonToken, reference.getConnectionCuid() );
		final PQuerySpecification specification = SpecificationBuilder.buildPQuerySpecification( 
			pQueryObject,
			connection,
			reference.getCatalogName(),
			reference.getCubeName()
		);
		adapted.setPQuerySpecification( specification );
		
		return adapted;
	}

	/**
	 * Immutable result of splitting a connection literal; catalog and cube stay null when the
	 * literal has fewer segments.
	 */
	public static class ConnectionReference {
		private final String connectionCuid;
		private final String catalogName;
		private final String cubeName;
		
		protected ConnectionReference( final String connectionCuid, final String catalogName, final String cubeName ) {
			super();
			this.connectionCuid = connectionCuid;
			this.catalogName = catalogName;
			this.cubeName = cubeName;
		}

		/**
		 * Used for a bare connection CUID that names no catalog or cube.
		 */
		protected ConnectionReference( final String connectionCuid ) {
			super();
			this.connectionCuid = connectionCuid;
			this.catalogName = null;
			this.cubeName = null;
		}
		
		public String getConnectionCuid() {
			return connectionCuid;
		}

		public String getCatalogName() {
			return catalogName;
		}

		public String getCubeName() {
			return cubeName;
		}
		
		/**
		 * Null and empty both count as absent; values coming from extractConnectionReference are
		 * never empty, since every match has at least one character.
		 */
		public boolean hasCubeName() { return cubeName != null && cubeName.length() != 0; }
		
		public boolean hasCatalogName() { return catalogName != null && catalogName.length() != 0; }
	}
	
	/**
	 * Matches each run of characters other than '/', so empty segments between slashes are skipped
	 * rather than returned as empty strings.
	 */
	private final static String CONNECTION_REFERENCE_SEPARATION_PATTERN = "[^/]+"; //$NON-NLS-1$
	
	public static ConnectionReference extractConnectionReference( final String connectionLiteralReference ) {
		final Pattern pattern = Pattern.compile( CONNECTION_REFERENCE_SEPARATION_PATTERN );
		final Matcher matcher = pattern.matcher( connectionLiteralReference );
	
		// Segments are taken in order: "c1/cat/cube/x" gives c1, cat and cube and ignores x, while
		// "c1//cube" gives catalog "cube" and no cube, because the empty segment is skipped.
		if ( matcher.find() ) {
			final String connCuid = matcher.group();
			final String catalogName = matcher.find() ? matcher.group() : null;
			final String cubeName = matcher.find() ? matcher.group() : null;
			
			return new ConnectionReference( connCuid, catalogName, cubeName );
		}
		else { // something's wrong 
			// Reached when the literal holds no character other than '/', for example "" or "//".
			throw new IllegalArgumentException(); 
		}		
	}
	
	/**
	 * Converts a repo proxy {@link CommonConnection} into a corresponding {@link OlapConnectionItem}.
	 * @param commonConnection - the object to convert 
	 * @return a {@link OlapConnectionItemImpl} object containing the converted {@link CommonConnection}
	 */
	public static OlapConnectionItemImpl adapt( final CommonConnection commonConnection ) {
		final OlapConnectionItemImpl adapted = (OlapConnectionItemImpl)RepoitemFactory.eINSTANCE.createOlapConnectionItem();

		final String name = commonConnection.getName();
		// Connections are identified by CUID only; no path is kept.
		final CmsItemInfo itemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo( commonConnection.getCuid(), null );
		final ConnectionSpecification spec = 
			SpecificationBuilder.buildConnectionSpecification( commonConnection );
		
		final OlapConnectionItemType connectionType = adapt( commonConnection.getConnectionType() );

		adapted.setName( name );
		adapted.setConnectionSpecification( spec );
		adapted.setRepositoryItemInfo( itemInfo );
		// The source flag is read from the built specification, so the specification has to exist
		// before this setter runs.
		adapted.setSourceSpecified( spec.isOlapSourceSpecified() );
		adapted.setType( connectionType );
		
		return adapted;
	}

	/**
	 * Converts a repo proxy {@link DSLUniverse} into a corresponding {@link DslUniverseItemImpl}.
	 * @param universe - the object to convert 
	 * @return a {@link DslUniverseItem} object containing the converted information
	 */
	public static DslUniverseItemImpl adapt( final DSLUniverse universe ) {
		final DslUniverseItemImpl adapted = (DslUniverseItemImpl)RepoitemFactory.eINSTANCE.createDslUniverseItem();
		
		final String name = universe.getName();
		// Unlike the other adapters, the universe item keeps its path as well as its CUID.
		final CmsItemInfo itemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo( universe.getCuid(), universe.getPath() );

		adapted.setName( name );
		adapted.setRepositoryItemInfo( itemInfo );
		
		return adapted;
	}

	// Connection type names understood by RepoProxy
	private static final String CONNECTION_TYPE_SYSTEM         = "SYSTEM";
	private static final String CONNECTION_TYPE_BW_INFOPROVIDER = "BW_INFOPROVIDER";
	private static final String CONNECTION_TYPE_CUBE           = "CUBE";
	private static final String CONNECTION_TYPE_BW_QUERY       = "BW_QUERY";
	private static final String CONNECTION_TYPE_BW_QUERY_VIEW   = "BW_QUERY_VIEW";
	private static final String CONNECTION_TYPE_SUBCUBE        = "SUBCUBE";

	/**
	 * Matching ignores case, so "cube" and "CUBE" both give CUBE, and an empty string counts as
	 * SYSTEM.
	 */
	private static OlapConnectionItemType adapt( final String connectionType ) {
		final OlapConnectionItemType adaptedConnectionType;
		
		if ( connectionType.length() == 0 || connectionType.compareToIgnoreCase( CONNECTION_TYPE_SYSTEM ) == 0 ) {
			adaptedConnectionType = OlapConnectionItemType.SYSTEM;
		}
		else if ( connectionType.compareToIgnoreCase( CONNECTION_TYPE_BW_INFOPROVIDER ) == 0 || connectionType.compareToIgnoreCase( CONNECTION_TYPE_CUBE ) == 0 ) {
			adaptedConnectionType = OlapConnectionItemType.CUBE;
		}
		else if ( 
			connectionType.compareToIgnoreCase( CONNECTION_TYPE_BW_QUERY ) == 0 || 
			connectionType.compareToIgnoreCase( CONNECTION_TYPE_BW_QUERY_VIEW ) == 0 ||
			connectionType.compareToIgnoreCase( CONNECTION_TYPE_SUBCUBE ) == 0 ) {
			// Three proxy names collapse into QUERY, just as two collapse into CUBE above.
			adaptedConnectionType = OlapConnectionItemType.QUERY;
		}
		else {
			// Any other name fails, with the name itself as the exception message.
			throw new IllegalArgumentException( connectionType );
		}
		
		return adaptedConnectionType;
	}

}
