package com.sap.sl.datasource.shallow;

/**
 * A representation of the model object '<em><b>Shallow Level</b></em>'.
 * 
 *
 */
public interface ShallowLevel extends ShallowBusinessObject {
				/**
	 * Returns whether this level type is all.
	 * 
	 * @return Whether this level type is all.
	 * 
	 */
				boolean isAllLevel();

	/**
	 * Returns the ordinal of this level.
	 * 
	 * @return The ordinal of this level.
	 * 
	 */
				int getOrdinal();

	/**
	 * Returns the source dimension of this level.
	 * 
	 * @return The source dimension of this level.
	 *
	 */
				ShallowBusinessObjectReference getSourceDimension();
} // ShallowLevel
