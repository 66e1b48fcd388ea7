package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Represents the topmost folder in a {@link BusinessLayer business layer}.
 * 
 * @see BusinessLayer#getFolder()
 * 
 */
public interface RootFolder extends Folder
{
	
	/**
	 * Returns the {@link BusinessLayer business layer} this folder belongs to.
	 * 
	 * @return the containing {@link BusinessLayer business layer} for this folder tree
	 */
	
	public BusinessLayer getBusinessLayer();
	
}
