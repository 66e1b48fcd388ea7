package com.sap.sl.ut.infoprovider.info;

/**
 * A product version as kept in BC_SL_PRDVERS.
 */
public interface PPMSProductDataIF {

	/**
	 * The 20-character ID that prefixes the IDs of its software feature instances.
	 */
	public String getID();

	public String getName();

	public String getVendor();

	public String getVersion();

	public String getDescription();

	/** The IDs of the technical usages of the product, or null. */
	public String[] getTechnicalUsages();

	/** The product versions this one replaces, or null. */
	public PPMSProductDataIF[] getReplacedPPMSProducts();
}
