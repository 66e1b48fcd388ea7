package com.sap.sl.datasource.service;

/**
 * Represents a DataSource Container, i.e. a bundle of DataSource.
 */
public interface DataSourceContainer {
	
	/**
	 * Returns the display name of this container. 
	 * @return the display name for this container.
	 */
	String getName();

}
