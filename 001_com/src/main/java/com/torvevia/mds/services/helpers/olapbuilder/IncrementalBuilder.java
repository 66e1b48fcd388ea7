package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.List;
import java.util.Set;

/**
 * Interface to implement to allow a cube source to produce inner elements. For instance, it can be used on a cube source
 * where dimensions are expanded to return their hierarchical levels. .
 */
public interface IncrementalBuilder {

	/**
	 * Interface to be implemented to represent the identifier for any dimension/hierarchy table.
	 */
	public static interface EntityIdentifier {
		String getIdentifier();
	}

	/**
	 * Interface to be implemented to represent the identifer for any Level.
	 */
	public static interface LevelIdentifier extends EntityIdentifier {
		/**
		 * Together with the identifier, this names a level as a hierarchy identifier plus level
		 * ordinal.
		 */
		String getHierarchyIdentifier();
	}

	/**
	 * Get all the hierarchies for the given dimension.
	 * 
	 * @param dimension
	 *                level 1 dimension or an existing step 1 expanded dimension
	 * @return all the hierarchies for the given dimensions
	 */
	List<Hierarchy> getHierarchies(Dimension dimension);

	/**
	 * Compute the attributes of a Dimension object.
	 * 
	 * @param dimension
	 *                level 1 dimension or an existing step 1 expanded dimension
	 */
	void getAttributes(Dimension dimension);

	/**
	 * Get all the levels for the given dimension/hierarchy pair.
	 * 
	 * @param dimension
	 *                level 1 or an existing dimension initialized at step 1
	 * @param hierarchy
	 *                any hierarchy part of the given dimension
	 */
	void getLevels(Dimension dimension, Hierarchy hierarchy);

	/**
	 * Update the cube structure with all objects specified.
	 * 
	 * @param specificObjectsIdentifiers
	 *                list of model identifiers to update. For dimensions and hierarchy, model identifier is the identifier,
	 *                when for levels it is the couple (hierarchy identifier/level ordinal).
	 */

	void updateWithIdentifiers(Set<? extends EntityIdentifier> specificObjectsIdentifiers);
}
