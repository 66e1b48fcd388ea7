/*
 * Opens a JDBC connection through an OpenSQL data source looked up by name, first pointing the
 * secure store at its properties and key files. connect() builds a fresh data source, applies the
 * OpenSQL properties and keeps the connection in a field. createStatement, createPrepStatement,
 * commit, rollback and disconnect all use that field, so connect() must succeed first. Connections
 * come back with auto-commit off and read-committed isolation, so the caller must call commit for
 * work to persist.
 */
package com.sap.sl.ut.manager.persistence.db;

import com.sap.security.core.server.secstorefs.SecStoreFS;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sql.connect.OpenSQLDataSource;
import com.sap.sql.connect.OpenSQLProperties;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

import javax.sql.DataSource;

class DBConnection {

	private static UtLogger logger = Logger.getLogger();

	private String sid;
	private String ssProp;
	private String ssKey;
	private String ssKeyPhrase;
	private String dataSourceName;
	private String driver;
	private String url;
	private String user;
	private String passwd;
	private Connection conn;
	private OpenSQLDataSource ds;

	public DBConnection(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	/**
	 * Derives both secure store paths from the upper-cased SID, e.g. sid "abc" gives
	 * /usr/sap/ABC/SYS/global/security/data/SecStore.properties and .../SecStore.key;
	 * Locale.ENGLISH keeps the case mapping the same on every default locale.
	 */
	public DBConnection(String sid, String dataSourceName, String ssKeyPhrase) {
		this.sid = sid;
		this.dataSourceName = dataSourceName;
		this.ssProp = "/usr/sap/" + sid.toUpperCase(Locale.ENGLISH)
				+ "/SYS/global/security/data/SecStore.properties";
		this.ssKey = "/usr/sap/" + sid.toUpperCase(Locale.ENGLISH)
				+ "/SYS/global/security/data/SecStore.key";
		this.ssKeyPhrase = ssKeyPhrase;
	}

	/**
	 * A null ssProp or ssKey falls back to the same SID-based default path used by the
	 * three-argument constructor.
	 */
	public DBConnection(String sid, String dataSourceName, String ssProp,
			String ssKey, String ssKeyPhrase) {
		this.sid = sid;
		this.dataSourceName = dataSourceName;

		if (ssProp != null) {
			this.ssProp = ssProp;
		} else {
			this.ssProp = "/usr/sap/" + sid.toUpperCase(Locale.ENGLISH)
					+ "/SYS/global/security/data/SecStore.properties";
		}

		if (ssKey != null) {
			this.ssKey = ssKey;
		} else {
			this.ssKey = "/usr/sap/" + sid.toUpperCase(Locale.ENGLISH)
					+ "/SYS/global/security/data/SecStore.key";
		}

		this.ssKeyPhrase = ssKeyPhrase;
	}

	public DBConnection(String driver, String url, String user, String passwd) {
		this.driver = driver;
		this.url = url;
		this.user = user;
		this.passwd = passwd;
	}

	// Disables synchronized reader/writer and table buffering on the data source
	private void setOpenSQLProperties() {
		OpenSQLProperties props = ds.getOpenSQLProperties();
		props.setSyncReader(false);
		props.setSyncWriter(false);
		props.setTableBuffer(false);

	}

	@SuppressWarnings("unused")
	private Connection connectViaURL() throws Exception {
		Connection conn = null;

		try {
			ds.setDriverProperties(driver, url, user, passwd);
			setOpenSQLProperties();

			conn = ds.getConnection();
			conn.setAutoCommit(false);
		} catch (Exception e) {
			throw e;
		}

		return conn;
	}

	private Connection connectViaSecureStore() throws Exception {
		try {
			// Reads sid here, so connect() needs an instance built by a constructor that sets a
			// SID.
			SecStoreFS.setSID(this.sid.toUpperCase(Locale.ENGLISH));
			SecStoreFS.setDefaultFilenames(ssProp, ssKey);

			// A key phrase is demanded only when the store reports that a key dialog is needed;
			// otherwise a null phrase is accepted.
			if (SecStoreFS.isKeyDialogRequired()) {
				if (ssKeyPhrase == null) {
					throw new Exception("SecureStoreRequiresKeyPhrase");
				}
				SecStoreFS.setDefaultKeyPhrase(ssKeyPhrase);
			}

			ds.setDataSourceName(dataSourceName);
			// Applied before getConnection so the connection comes from a data source that already
			// has reader/writer sync and table buffering turned off.
			setOpenSQLProperties();
			this.conn = ds.getConnection();
			conn.setAutoCommit(false);
			conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);

		} catch (Exception e) {
			throw e;
		}

		return conn;
	}

	/**
	 * Each call creates a new data source and overwrites the stored connection without closing the
	 * previous one.
	 */
	public Connection connect() throws Exception {

		ds = OpenSQLDataSource.newInstance();
		conn = connectViaSecureStore();

		return conn;
	}

	public void disconnect() {
		try {
			// A null or already closed connection is skipped, and a failure while closing is only
			// logged, never thrown.
			if (conn != null && !conn.isClosed()) {
				conn.close();
			}
		} catch (SQLException e1) {
			logger.warning("Connection closing didn't succeeded! :"
					+ e1.getMessage());
		}
	}

	public Statement createStatement() throws SQLException {
		try {
			return conn.createStatement();
		} catch (SQLException e) {
			throw e;
		}
	}

	public PreparedStatement createPrepStatement(String statement)
			throws SQLException {
		try {
			return conn.prepareStatement(statement);
		} catch (SQLException e) {
			throw e;
		}
	}

	/**
	 * Failures are logged rather than thrown, so the caller's own exception is the one that
	 * propagates.
	 */
	public void rollback() {
		try {
			conn.rollback();
		} catch (SQLException e1) {
			logger.warning("Connection rollbacking didn't succeeded! :"
					+ e1.getMessage());
		}
	}

	public void commit() throws SQLException {
		// Commits only with auto-commit off; connections from connect() always have it off, so
		// here the commit always runs.
		if (conn.getAutoCommit() == false) {
			conn.commit();
		}
	}

	/**
	 * Null until connect() has been called.
	 */
	public DataSource getDataSource() {
		return ds;
	}
}
