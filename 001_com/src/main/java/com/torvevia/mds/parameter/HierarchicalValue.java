package com.torvevia.mds.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * Interface for a Hierachical Value to use as Answer Value.
 *
 */
public interface HierarchicalValue extends AnswerValue {

	/**
	 * Depth of this value's level in the hierarchy.
	 */
	int getLevelDepth();

	void setLevelDepth(int depth);

	/**
	 * Gets the path of {@link FlatValue} with pairwise key/caption
	 * defining the path to this level.
	 */
	EList<FlatValue> getValuePath();

}
