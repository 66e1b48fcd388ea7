package com.sap.sl.ut.infoprovider.info;

/**
 * A software feature instance read from BC_SL_SWFEATURE (or BC_SL_SWFEATUREINC); the name of
 * its product version comes with it.
 */
public class SLDInstanceData implements SLDInstanceDataIF {

	private final String instanceId;
	private final String productId;
	private final String productName;
	private final String vendor;
	private final String version;
	private final String description;
	private SLDInstanceDataIF[] includedInstances = null;

	public SLDInstanceData(String instanceId, String productId, String productName, String vendor,
			String version, String description) {
		this.instanceId = instanceId;
		this.productId = productId;
		this.productName = productName;
		this.vendor = vendor;
		this.version = version;
		this.description = description;
	}

	/** The product version ID followed by the instance ID. */
	public String getID() {
		// For example, a 20-character product ID followed by "7" gives a 21-character ID.
		return productId + instanceId;
	}

	public String getName() {
		return productName;
	}

	public String getVendor() {
		return vendor;
	}

	public String getVersion() {
		return version;
	}

	public String getDescription() {
		return description;
	}

	public PPMSInstanceDataIF[] getIncludedPPMSInstances() {
		// The array keeps its SLDInstanceDataIF element type, so storing any other instance into
		// it throws ArrayStoreException.
		return includedInstances;
	}

	public void setIncludedPPMSInstances(SLDInstanceDataIF[] includedInstances) {
		// Null until set; the array is kept as given.
		this.includedInstances = includedInstances;
	}

	/** An installed instance replaces none. */
	public PPMSInstanceDataIF[] getReplacedPPMSInstances() {
		return null;
	}
}
