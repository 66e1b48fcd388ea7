/*
 * Holds one system's products and finds a product by its exact, case-sensitive name.
 */
package com.sap.sl.ut.infoprovider.info;

/**
 * The products of one system.
 */
public class SAPProducts implements SystemIF {

	private ProductIF[] products = null;

	private SLDSysInfo sldSysInfo = null;

	public ProductIF[] getProductList() {
		return products;
	}

	public void setProductList(ProductIF[] products) {
		this.products = products;
	}

	public ProductIF getProductByName(String name) {
		for (int i = 0; products != null && i < products.length; i++) {
			// Products without a name are skipped; with duplicate names the first wins, and a null
			// list or no match gives null.
			if (products[i].getName() != null && products[i].getName().equals(name)) {
				return products[i];
			}
		}
		return null;
	}

	public void setSLDSysInfoProvider(SLDSysInfo sldSysInfo) {
		this.sldSysInfo = sldSysInfo;
	}
}
