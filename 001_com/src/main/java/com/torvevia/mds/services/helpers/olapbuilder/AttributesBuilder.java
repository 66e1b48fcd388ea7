package com.torvevia.mds.services.helpers.olapbuilder;

/**
 * Specialization of any builder that processes building objects in the context of an Attribute creation
 * 
 * @param <BC>
 *                the most generic type of Building context which can be used in this builder class
 */
public class AttributesBuilder<BC extends BuildingContext> extends BusinessItemsBuilder<BC> {

	/**
	 * Adds no behaviour of its own, so the universe read by the parent constructor must already be
	 * set in the context when this builder is created.
	 */
	public AttributesBuilder(BC context) {
		super(context);
	}
}
