package com.sap.sl.olap.impl;

import java.util.Properties;

/**
 * Splits a connection string of "key=value" pairs separated by ";" into properties.
 */
class ConnectionStringParser {

private static final String KEY_VALUE_SEPARATOR = "="; //$NON-NLS-1$
private static final String PAIR_SEPARATOR = ";"; //$NON-NLS-1$

public static final String TAG_PROVIDER = "TargetProvider"; //$NON-NLS-1$
public static final String TAG_DATASOURCE = "Data Source"; //$NON-NLS-1$
public static final String TAG_USERID = "User ID"; //$NON-NLS-1$
public static final String TAG_PASSWORD = "Password"; //$NON-NLS-1$
public static final String TAG_CATALOG = "Initial Catalog"; //$NON-NLS-1$
public static final String TAG_CUBE = "Initial Cube"; //$NON-NLS-1$
public static final String TAG_NETWORKLAYER = "NetworkLayer"; //$NON-NLS-1$
/**
 * Holds the same key as TAG_PROVIDER.
 */
public static final String TAG_TARGETPROVIDER = "TargetProvider"; //$NON-NLS-1$
public static final String TAG_SERVER = "Server"; //$NON-NLS-1$
public static final String TAG_PORT = "Port"; //$NON-NLS-1$
public static final String TAG_LANGUAGE = "Language"; //$NON-NLS-1$
public static final String TAG_SAVELANGUAGE = "SaveLanguage"; //$NON-NLS-1$
public static final String TAG_AUTHENTICATION_MODE = "Authentication Mode"; //$NON-NLS-1$

private Properties properties = new Properties();

/**
 * Parsing happens once here; a malformed string fails construction rather than a later getter.
 */
protected ConnectionStringParser(String connectionString) {
	this.parseConnectionString(connectionString);
}

//--- Public Interface ---
public String getAuthenticationMode() {
	// Each getter returns null when its key was absent.
	return this.properties.getProperty(TAG_AUTHENTICATION_MODE);
}

public String getDataSource() {
	return this.properties.getProperty(TAG_DATASOURCE);
}

public String getNetworkLayer() {
	return this.properties.getProperty(TAG_NETWORKLAYER);
}

public String getCatalogName() {
	return this.properties.getProperty(TAG_CATALOG);
}

public String getCubeName() {
	return this.properties.getProperty(TAG_CUBE);
}

public String getUserName() {
	return this.properties.getProperty(TAG_USERID);
}

public String getUserPassword() {
	return this.properties.getProperty(TAG_PASSWORD);
}

public String getProvider() {
	return this.properties.getProperty(TAG_PROVIDER);
}

public String getLanguage() {
	return this.properties.getProperty(TAG_LANGUAGE);
}

public String getPort() {
    return this.properties.getProperty(TAG_PORT);
}

public String getServer() {
    return this.properties.getProperty(TAG_SERVER);
}

//--- Private Interface ---
private void parseConnectionString(String connectionString) {
	// String.split takes a regular expression; ";" has no special meaning there, and trailing
	// empty fields are dropped, so a string ending in ";" adds no empty pair. A doubled ";;" is a
	// ";" inside a value; it is held as a NUL character, which a connection string does not
	// contain, until the value is read.
	String[] fields = connectionString.replace(PAIR_SEPARATOR + PAIR_SEPARATOR, "\u0000").split(PAIR_SEPARATOR);

	for (String field : fields) {
		int index = field.indexOf(KEY_VALUE_SEPARATOR);
		// A field without "=" gives index -1 and substring throws, so every non-empty field must
		// contain "=", and an empty input string fails the same way.
		String key = field.substring(0, index);
		// Only the first "=" splits, so "Password=a=b" stores "a=b"; keys and values are not
		// trimmed.
		String value = field.substring(index + 1).replace('\u0000', ';');

		// A repeated key keeps the last value.
		this.properties.put(key, value);
	}
}
}
