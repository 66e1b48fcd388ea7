package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Base interface for all business-data entities<br/>
 * This model element can be completed with 4 mixin interfaces: identifiable,
 * propertybagsupport, hiddensupport, localizable
 * 
 */
public interface Entity extends EObject {

	/**
	 * 
	 * Returns the computed business name of the entity.
	 * 
	 * @return
	 */
	public String getBusinessName();
	
	/**
	 * Sets the business name of the Entity.
	 * @param businessName
	 */
	public void setBusinessName(String businessName);

	/**
	 * 
	 * Returns the computed business description of the entity.
	 * 
	 * @return
	 */
	public String getDescription();
	
	/**
	 * Sets the business description of the Entity.
	 * @param description
	 */
	public void setDescription(String description);

}
