/*
 * Works with the Data Federator source definer. It builds query server connection factories from
 * solved connections, creates and configures CS-based definers, and asks a definer whether
 * database and network-layer pairs are supported. It also clones definers through their exported
 * definition and converts cms URIs to and from host strings. Each definer here is opened on a
 * factory before it is configured, queried or loaded. The isSupportedByDF overloads that create
 * their own definer also close it, while createSourceDefiner and clone hand an open definer to the
 * caller.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Environment;
import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.datafederator.nativeconnection.DfNativeType;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefinerException;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.datafederator.sourcedefiner.definers.csbased.CSBasedConfiguration;
import com.torvevia.datafederator.sourcedefiner.definers.csbased.CSBasedSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.definers.csbased.CSBasedSourceDefinerFactory;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * Helper to deal with SourceDefiner
 */
public class SourceDefinerHelper {

	public static final String PLATFORM_SCHEME = "platform";
	/**
	 * This is the scheme getUri builds and the only one getHost accepts.
	 */
	public static final String CMS_SCHEME = "cms";
	
	/**
	 * The connection's property set is passed only when the connection reports having one;
	 * otherwise the factory gets null.
	 */
	public static QueryServerConnectionFactory createQueryServerCnxFactory(SolvedRelationalConnection connection, IConnectionSolver connectionSolver) {

		Environment env = connectionSolver.getCSService().getEnvironment();
		if (!connection.hasProperties()) {
			return new QueryServerConnectionFactory(env, connection.getConnectionString(), null);
		}
		return new QueryServerConnectionFactory(env, connection.getConnectionString(), connection.getPropertySet());
	}
	
	/**
	 * Opens the new definer on cnxFactory, then copies network layer, database, connect string and
	 * parameter string from the connection into its configuration. The caller owns the open
	 * definer. Failures while opening or configuring are rethrown unchecked.
	 */
	public static CSBasedSourceDefiner createSourceDefiner(RelationalConnection connection, QueryServerConnectionFactory cnxFactory) {

		String networkLayer = connection.getNetworkLayer();
		String dbms = connection.getDataBase();
		String connectString = connection.getConnectionString();
		String paramString = connection.getParameterString();

		CSBasedSourceDefinerFactory factory = CSBasedSourceDefinerFactory.getInstance();
		CSBasedSourceDefiner definer = factory.createSourceDefiner();
		try {
			definer.open(cnxFactory);
			CSBasedConfiguration config = definer.getConfiguration();
			config.setNetworkLayer(networkLayer);
			config.setDatabase(dbms);
			config.setConnectString(connectString);
			config.setParamString(paramString);
		} catch (DataFederatorSourceDefinerException e) {
			throw NestedException.create(e);
		}
		return definer;
	}
	
	/**
	 * Holds the database and network layer to test. isSupported starts false and is set only by
	 * the isSupportedByDF methods, so it has meaning only after one of them has run.
	 */
	public static class ConnectivityPair {
		
		public String networkLayer;
		public String dbms;
		
		private boolean isSupported;
		
		public ConnectivityPair(String networkLayer, String dbms) {
			this.networkLayer = networkLayer;
			this.dbms = dbms;
			this.isSupported = false;
		}

		public boolean isSupported() {
			return this.isSupported;
		}
	}
	
	/**
	 * Uses the caller's definer, which must already be open, and leaves it open.
	 */
	public static boolean isSupportedByDF(ConnectivityPair connectivityPair, SolvedRelationalConnection connection, IConnectionSolver connectionSolver, 
	                                      CSBasedSourceDefiner definer) throws Exception {
			
		connectivityPair.isSupported = definer.isConnectionServerConnectivitySupported(connectivityPair.dbms, connectivityPair.networkLayer);
		return connectivityPair.isSupported;
	}

	/**
	 * Creates and opens its own definer for this single check, and the finally block closes it
	 * even when opening fails.
	 */
	public static boolean isSupportedByDF(ConnectivityPair connectivityPair, SolvedRelationalConnection connection, IConnectionSolver connectionSolver) throws Exception {
		
		CSBasedSourceDefinerFactory factory = CSBasedSourceDefinerFactory.getInstance();
		CSBasedSourceDefiner definer = factory.createSourceDefiner();
			
		try {
			QueryServerConnectionFactory cnxFactory = createQueryServerCnxFactory(connection, connectionSolver);
			definer.open(cnxFactory);
			
			connectivityPair.isSupported = definer.isConnectionServerConnectivitySupported(connectivityPair.dbms, connectivityPair.networkLayer);
			return connectivityPair.isSupported;
		} finally {
			if (!definer.isClosed()) {
				definer.close();
			}
		}
	}


	/**
	 * Returns true only if every pair is supported, and true for an empty list. The loop checks
	 * every pair, so each pair gets its own flag even after a false; e.g. pairs that are
	 * supported, unsupported and supported give false, with flags true, false, true.
	 */
	public static boolean isSupportedByDF(List<ConnectivityPair> connectivityPairs, SolvedRelationalConnection connection, IConnectionSolver connectionSolver) throws Exception {
		
		CSBasedSourceDefinerFactory factory = CSBasedSourceDefinerFactory.getInstance();
		CSBasedSourceDefiner definer = factory.createSourceDefiner();
			
		boolean isSupported = true;
		try {
			QueryServerConnectionFactory cnxFactory = createQueryServerCnxFactory(connection, connectionSolver);
			definer.open(cnxFactory);
			
			for (ConnectivityPair connectivityPair : connectivityPairs) {
				connectivityPair.isSupported = definer.isConnectionServerConnectivitySupported(connectivityPair.dbms, connectivityPair.networkLayer);
				isSupported &= connectivityPair.isSupported;
			}
			return isSupported;
		} finally {
			if (!definer.isClosed()) {
				definer.close();
			}
		}
	}
	
	/**
	 * Copies a definer by exporting its definition to memory, creating a fresh definer of the same
	 * native type, opening it on cnxFactory and importing the bytes. The source definer is left as
	 * is, and any failure is rethrown unchecked.
	 */
	public static DataFederatorSourceDefiner clone(DataFederatorSourceDefiner definer, QueryServerConnectionFactory cnxFactory) {

		try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			definer.exportDefinition(outputStream);
			InputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
			
			DfNativeType nativeType = DfNativeSerializer.getType(definer);
			DataFederatorSourceDefiner cloned = DfNativeSerializer.createSourceDefiner(nativeType);
			cloned.open(cnxFactory);
			cloned.importDefinition(inputStream);
			return cloned;
		} catch (Exception e) {
			throw NestedException.create(e);
		}
	}	
	
	/**
	 * Returns the host of the serializer's system URI only when its scheme is cms, and null for
	 * any other or missing scheme.
	 */
	public static String getHost(final DfNativeSerializer serializer) {

		String host = null;
		URI uri = serializer.getSystem();
		String scheme = uri.getScheme();
		if (SourceDefinerHelper.CMS_SCHEME.equals(scheme)) {
			host = uri.getHost();
		}
		return host;
	}

	public static URI getUri(final String host) {
		
		try {
			int port = -1;
			String value = host;
			int pos = value.indexOf(':');
			if (pos >= 0) {
				port = Integer.parseInt(value.substring(pos + 1));
				value = value.substring(0, pos);
			}
			return new URI(CMS_SCHEME, null, value, port, null, null, null);
		} catch (URISyntaxException e) {
			throw NestedException.create(e);
		}
	}
	
	/**
	 * Throws IllegalArgumentException with both counts and the query unless size equals expected;
	 * e.g. expected 1 with size 0 reports expected: 1, but was: 0.
	 */
	public static void checkRowCount(final int expected, final int size, final String query) {
		if (size == expected) return;
		String message = String.format("Invalid row count, expected: %d, but was: %d.\n%s", expected, size, query);
		throw new IllegalArgumentException(message);
	}
}
