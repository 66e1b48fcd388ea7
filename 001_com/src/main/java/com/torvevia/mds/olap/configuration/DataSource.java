package com.torvevia.mds.olap.configuration;

import java.util.Properties;

/**
 * A data source found in the environment of a target provider (for instance one entry of the
 * logon configuration file), described by its properties.
 */
public class DataSource
{
	private final Properties properties;

	public DataSource(Properties properties)
	{
		// The same Properties object is held and returned, so the caller's later changes show
		// through.
		this.properties = properties;
	}

	public Properties getProperties()
	{
		return properties;
	}
}
