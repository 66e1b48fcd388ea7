package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Base of BusinessFilter. Mandatory, universe and LOV application are three independent flags, so
 * a filter can apply to both, either or neither.
 */
public interface Filter extends BlItem {

	/**
	 * Indicates if this filter is mandatory.
	 * 
	 * @return
	 */
	public boolean isMandatory();

	/**
	 * Sets this filter mandatory.
	 * 
	 * @param mandatory
	 */
	public void setMandatory(boolean mandatory);

	/**
	 * Indicates if this filter is applied on values.
	 * 
	 * @return
	 */
	public boolean isAppliedOnUniverse();

	/**
	 * Sets as applied on values.
	 * 
	 * @param appliedOnUniverse
	 */
	public void setAppliedOnUniverse(boolean appliedOnUniverse);

	/**
	 * Indicates if this filter is applied on the {@link Lov}.
	 * 
	 * @return
	 */
	public boolean isAppliedOnLOV();

	/**
	 * Sets as applied on the {@link Lov}.
	 * 
	 * @param appliedOnLOV
	 */
	public void setAppliedOnLOV(boolean appliedOnLOV);
}
