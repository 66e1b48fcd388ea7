package com.torvevia.xi.sdk.universe;

/**
 * A representation of the model object '<em><b>XI Connection</b></em>' of a legacy universe.
 */
public interface XIConnection extends XIEntity {

	String getConnectionName();

	void setConnectionName(String value);

	String getConnectionString();

	void setConnectionString(String value);

	String getDatabase();

	void setDatabase(String value);

	String getNetworkLayer();

	void setNetworkLayer(String value);

	String getParamString();

	void setParamString(String value);

	/**
	 * A raw int, not an enumeration. The interface puts no range on it.
	 */
	int getType();

	void setType(int value);
}
