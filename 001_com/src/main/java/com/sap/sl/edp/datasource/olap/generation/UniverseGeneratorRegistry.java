package com.sap.sl.edp.datasource.olap.generation;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain HashMap without locking; it is filled only while the factory builds its instance.
 */
final class UniverseGeneratorRegistry {

	/** the map universe generator type -> universe generator */
	private final transient Map<String, UniverseGenerator> universeGeneratorMap = new HashMap<String, UniverseGenerator>();
	
	/**
	 * Constructor.
	 */
	public UniverseGeneratorRegistry() {
		//empty
	}
	
	/**
	 * Sets the concrete UniverseGenerator for a specific QueryServer 
	 * 
	 * @param universeGeneratorType universe generator name
	 * @param universeGenerator universe generator 
	 */
	public void registerUniverseGenerator(final String universeGeneratorType, final UniverseGenerator universeGenerator) {
		universeGeneratorMap.put(universeGeneratorType, universeGenerator);
	}
	
	/**
	 * Looks up an UniverseGenerator via his type
	 * 
	 * @param universeGeneratorType
	 * @return an UniverseGenerator if any for this universeGeneratorType
	 */
	public UniverseGenerator getUniverseGenerator(final String universeGeneratorType){
		// Returns null for unknown types; the factory turns that into an exception.
		return universeGeneratorMap.get(universeGeneratorType);
	}	
}
