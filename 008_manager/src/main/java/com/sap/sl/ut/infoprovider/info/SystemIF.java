package com.sap.sl.ut.infoprovider.info;

/**
 * The products of a system, with the product and instance data known to the landscape
 * directory.
 */
public interface SystemIF {

	public ProductIF[] getProductList();

	public void setProductList(ProductIF[] products);

	/** The product with the given name, or null. */
	public ProductIF getProductByName(String name);

	/**
	 * Gives the system the stored product and instance data it answers from.
	 */
	public void setSLDSysInfoProvider(SLDSysInfo sldSysInfo);
}
