package com.torvevia.mds.services.helpers;

import com.torvevia.mds.universe.Universe;

/** This class helps get information about a {@link Universe} */
public class UniverseIntrospector {
	private final Universe universe;

	/** Create a new instance of this helper class to get info about a {@link Universe} */
	public UniverseIntrospector(Universe universe) {
		this.universe = universe;
	}

	/** Check if this universe is a relational universe */
	public boolean isRelationalUniverse() {
		return UniverseHelper.isRelationalUniverse(this.universe);
	}

	/** Check if this is an OLAP Universe */
	public boolean isOlapUniverse() {
		return UniverseHelper.isOlapUniverse(this.universe);
	}

	/** Check if this is an OLAP Universe using the MDX connection */
	public boolean isMDXUniverse() {
		return UniverseHelper.isMDXUniverse(this.universe);
	}

	public boolean isBicsUniverse() {
		return UniverseHelper.isBICSUniverse(this.universe);
	}

	public boolean isPQueryUniverse() {
		boolean isBics = UniverseHelper.isBICSUniverse(this.universe);
		// Only a BICS universe with exactly one query counts; getQueries must not return null.
		boolean containsOneQuery = this.universe.getQueries().size() == 1;
		return isBics && containsOneQuery;
	}

	public boolean isBWUniverse() {
		return UniverseHelper.isBWUniverse(this.universe);
	}

}
