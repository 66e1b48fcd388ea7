package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Nameable;

import java.util.List;

/**
 * Represents a navigation path in a {@link BusinessLayer business layer}.
 * <p>
 * Navigation paths are a collection of {@link Dimension business layer dimensions} oriented to analysis of data from measures with a given level of granularity.
 * 
 * @see BusinessLayer#getNavigationPaths()
 * @see BusinessLayer#getPrimaryNavigationPath()
 * @see BusinessLayer#getExclusiveNavigationPath()
 * 
 */
public interface NavigationPath extends Identifiable, Nameable
{
	
	/**
	 * Returns the navigation path description.
	 * <p>
	 * This description is suitable for pieces of text displayable to the final user.
	 * 
	 * @return a description of this navigation path
	 */
	
	public String getDescription();
	
	/**
	 * Sets a new navigation path description.
	 * 
	 * @param description the new description that this navigation path will have
	 */
	
	public void setDescription(String description);
	
	/**
	 * Returns the list of the {@link Dimension business layer dimensions} kept by this navigation path.
	 * 
	 * @return the list of the {@link Dimension business layer dimensions} kept by this navigation path
	 */
	
	public List<Dimension> getDimensions();
	
}
