// Stand-in for the federation query server's JDBC driver: URLs jdbc:datafederator:... are answered
// by the database that the system property datafederator.url names (by default the local PostgreSQL
// database sl), with the user and password of datafederator.user and datafederator.password.
package com.torvevia.datafederator.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public final class DataFederatorDriver implements Driver {

    private static final String PREFIX = "jdbc:datafederator:";

    static {
        try {
            DriverManager.registerDriver(new DataFederatorDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        final Properties target = new Properties();
        target.setProperty("user", System.getProperty("datafederator.user", "sl"));
        target.setProperty("password", System.getProperty("datafederator.password", "sl"));
        return DriverManager.getConnection(System.getProperty("datafederator.url", "jdbc:postgresql://localhost:5432/sl"), target);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 14;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
