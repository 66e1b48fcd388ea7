package com.torvevia.mds.services.helpers.olapbuilder;

/**
 * Represents an object factory that can create the objects used to create business items. This factory defines the
 * implementation classes of the builders for complex business objects.
 */
public interface BuildersFactory {

	/**
	 * Each call is expected to return a builder tied to the factory's building context, so
	 * subclasses can swap builder classes without touching callers.
	 */
	DimensionsBuilder<? extends BuildingContext> createDimensionsBuilder();

	MeasuresBuilder<? extends BuildingContext> createMeasuresBuilder();

	AttributesBuilder<? extends BuildingContext> createAttributesBuilder();
}
