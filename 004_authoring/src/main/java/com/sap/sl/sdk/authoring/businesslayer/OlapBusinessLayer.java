package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Represents a {@link BusinessLayer business layer} mapped to an {@link BusinessLayer.StorageKind#OLAP OLAP} data source.
 * 
 * @see BusinessLayer.StorageKind#OLAP
 * 
 */
public interface OlapBusinessLayer extends BusinessLayer
{
	
	/**
	 * Returns the connection path of this OLAP business layer.
	 * 
	 * @return the path of this OLAP business layer
	 */
	
	public String getConnectionPath();
	
	/**
	 * Set the connection path of this OLAP business layer to a given path.
	 * 
	 * @param path the new path for this business layer
	 */
	
	public void setConnectionPath(String path);
	
}
