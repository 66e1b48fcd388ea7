package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;

/**
 * Base implementation of a building context. A building context is the state and the information required by a building
 * operation to be performed. This context is therefore contains all the information that is not the business items built
 * instances or not another business items holding instances
 */
public abstract class BuildingContext {

	protected Universe universe;
	protected ICube cube;
	private IOlapClient olapClient;

	public Universe getUniverse() {
		return universe;
	}

	public ICube getCube() {
		return cube;
	}

	protected IOlapClient getOlapClient() {
		return olapClient;
	}

	/**
	 * The cube must not be null, since its client is read here, and the client is captured once
	 * rather than read from the cube on each call.
	 */
	protected void init(Universe universe, ICube cube) {
		this.cube = cube;
		this.olapClient = cube.getOlapClient();
		this.universe = universe;
	}

	/*********************** Options ************************/
	boolean createTechnicalNameAttribute = false;

	public boolean isCreateTechnicalNameAttribute() {
		return createTechnicalNameAttribute;
	}

	public void setCreateTechnicalNameAttribute(boolean createTechnicalNameAttribute) {
		this.createTechnicalNameAttribute = createTechnicalNameAttribute;
	}

	/**
	 * Detection is on by default, and when turned off every measure gets DELEGATED as its
	 * aggregation function.
	 */
	boolean detectAggregationFunction = true;

	public boolean isDetectAggregationFunction() {
		return detectAggregationFunction;
	}

	/**
	 * The flag is copied from the parameters when called, so later changes to the parameters
	 * object are not seen.
	 */
	public void setDetectAggregationFunction(UniverseGenerationParameters parameters) {
		this.detectAggregationFunction = parameters.isDetectAggregationFunction();
	}

	private boolean useLevelsForHierarchyType = false;

	public boolean useLevelsForHierarchyType() {
		return useLevelsForHierarchyType;
	}

	public void setUseLevelsForHierarchyType(boolean useLevelsForHierarchyType) {
		this.useLevelsForHierarchyType = useLevelsForHierarchyType;
	}

	/**
	 * Subclasses choose which builder classes are used for dimensions, measures and attributes.
	 */
	protected abstract BuildersFactory getBuildersFactory();

	/**
	 * Mark the initial context as done. Does nothing by default.
	 */
	protected void initialScopeDone() {
	}
}
