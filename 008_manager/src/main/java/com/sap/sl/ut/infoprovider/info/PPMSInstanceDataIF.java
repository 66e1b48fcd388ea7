package com.sap.sl.ut.infoprovider.info;

/**
 * A software feature instance. Its ID is the 20-character ID of its product version followed by
 * the instance's own ID.
 */
public interface PPMSInstanceDataIF {

	/**
	 * The instance's own ID starts at index 20, after its product version ID.
	 */
	public String getID();

	public String getName();

	public String getVendor();

	public String getVersion();

	public String getDescription();

	/** The instances included in this one, or null. */
	public PPMSInstanceDataIF[] getIncludedPPMSInstances();

	/** The instances this one replaces, or null. */
	public PPMSInstanceDataIF[] getReplacedPPMSInstances();
}
