package com.torvevia.mds.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * Each limit has a value, an Overloaded flag and an Enabled flag kept as separate properties;
 * changing one does not set the others. MaxResultSetSizeEnabled alone is a boxed Boolean, so it
 * may be null where the other Enabled flags are plain booleans with no unset state.
 */
public interface ConnectionControl extends EObject {

	/**
	 * Row cap for one result set, read together with its Overloaded and Enabled flags.
	 */
	long getMaxResultSetSize();

	/**
	 * @param maxResultSetSize
	 *            the maxResultSetSize to set
	 */
	void setMaxResultSetSize(long maxResultSetSize);

	/**
	 * @return the maxResultSetSizeOverloaded
	 */
	boolean isMaxResultSetSizeOverloaded();

	/**
	 * @param maxResultSetSizeOverloaded
	 *            the maxResultSetSizeOverloaded to set
	 */
	void setMaxResultSetSizeOverloaded(boolean maxResultSetSizeOverloaded);

	/**
	 * @return the maxExecutionTime
	 */
	long getMaxExecutionTime();

	/**
	 * @param maxExecutionTime
	 *            the maxExecutionTime to set
	 */
	void setMaxExecutionTime(long maxExecutionTime);

	/**
	 * @return the maxExecutionTimeOverloaded
	 */
	boolean isMaxExecutionTimeOverloaded();

	/**
	 * @param maxExecutionTimeOverloaded
	 *            the maxExecutionTimeOverloaded to set
	 */
	void setMaxExecutionTimeOverloaded(boolean maxExecutionTimeOverloaded);

	/**
	 * @return the costEstimate
	 */
	long getCostEstimate();

	/**
	 * @param costEstimate
	 *            the costEstimate to set
	 */
	void setCostEstimate(long costEstimate);

	/**
	 * @return the costEstimateOverloaded
	 */
	boolean isCostEstimateOverloaded();

	/**
	 * @param costEstimateOverloaded
	 *            the costEstimateOverloaded to set
	 */
	void setCostEstimateOverloaded(boolean costEstimateOverloaded);

	/**
	 * @return the maxItemLength
	 */
	long getMaxItemLength();

	/**
	 * @param maxItemLength
	 *            the maxItemLength to set
	 */
	void setMaxItemLength(long maxItemLength);

	/**
	 * @return the maxItemLengthOverloaded
	 */
	boolean isMaxItemLengthOverloaded();

	/**
	 * @param maxItemLengthOverloaded
	 *            the maxItemLengthOverloaded to set
	 */
	void setMaxItemLengthOverloaded(boolean maxItemLengthOverloaded);

	/**
	 * @return the maxResultSetSizeEnabled
	 */
	Boolean getMaxResultSetSizeEnabled();

	/**
	 * @param maxResultSetSizeEnabled
	 *            the yes or no to set
	 */
	void setMaxResultSetSizeEnabled(Boolean maxResultSetSizeEnabled);

	/**
	 * @return the maxExecutionTimeEnabled
	 */
	boolean isMaxExecutionTimeEnabled();

	/**
	 * @param maxExecutionTimeEnabled
	 *            the yes or no to set
	 */
	void setMaxExecutionTimeEnabled(boolean maxExecutionTimeEnabled);

	/**
	 * @return the costEstimateEnabled
	 */
	boolean isCostEstimateEnabled();

	/**
	 * @param costEstimateEnabled
	 *            the yes or no to set
	 */
	void setCostEstimateEnabled(boolean costEstimateEnabled);

	/**
	 * @return the maxItemLengthEnabled
	 */
	boolean isMaxItemLengthEnabled();

	/**
	 * @param maxItemLengthEnabled
	 *            the yes or no to set
	 */
	void setMaxItemLengthEnabled(boolean maxItemLengthEnabled);

}
