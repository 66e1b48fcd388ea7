// Stand-in for the application server's Open SQL data source: it hands connections on to a plain
// JDBC driver (PostgreSQL in this project). setDataSourceName reads where the named data source
// points from the secure store (SecStoreFS keys <name>.url, <name>.user, <name>.password and
// optionally <name>.driver); setDriverProperties gives the same directly.
package com.sap.sql.connect;

import com.sap.security.core.server.secstorefs.SecStoreFS;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class OpenSQLDataSource implements DataSource {

	private final OpenSQLProperties properties = new OpenSQLProperties();
	private String driver = null;
	private String url = null;
	private String user = null;
	private String password = null;
	private PrintWriter logWriter = null;

	public static OpenSQLDataSource newInstance() {
		return new OpenSQLDataSource();
	}

	public OpenSQLProperties getOpenSQLProperties() {
		return properties;
	}

	public void setDriverProperties(String driver, String url, String user, String password) {
		this.driver = driver;
		this.url = url;
		this.user = user;
		this.password = password;
	}

	/**
	 * Points the data source at the database stored for this name in the secure store.
	 */
	public void setDataSourceName(String name) throws SQLException {
		try {
			String storedUrl = SecStoreFS.retrieve(name + ".url");
			if (storedUrl == null) {
				throw new SQLException("The secure store holds no data source " + name + " (key " + name + ".url)");
			}
			setDriverProperties(SecStoreFS.retrieve(name + ".driver"), storedUrl, SecStoreFS.retrieve(name + ".user"),
					SecStoreFS.retrieve(name + ".password"));
		} catch (IOException e) {
			throw new SQLException("Cannot read the secure store: " + e.getMessage(), e);
		}
	}

	public Connection getConnection() throws SQLException {
		return getConnection(user, password);
	}

	public Connection getConnection(String username, String pass) throws SQLException {
		if (url == null) {
			throw new SQLException("The data source has no database URL");
		}
		if (driver != null && driver.length() > 0) {
			try {
				Class.forName(driver);
			} catch (ClassNotFoundException e) {
				throw new SQLException("JDBC driver " + driver + " not found", e);
			}
		}
		return DriverManager.getConnection(url, username, pass);
	}

	public PrintWriter getLogWriter() {
		return logWriter;
	}

	public void setLogWriter(PrintWriter out) {
		this.logWriter = out;
	}

	public void setLoginTimeout(int seconds) {
		DriverManager.setLoginTimeout(seconds);
	}

	public int getLoginTimeout() {
		return DriverManager.getLoginTimeout();
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException("no parent logger");
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		if (iface.isInstance(this)) {
			return iface.cast(this);
		}
		throw new SQLException("Not a wrapper of " + iface.getName());
	}

	public boolean isWrapperFor(Class<?> iface) {
		return iface.isInstance(this);
	}
}
