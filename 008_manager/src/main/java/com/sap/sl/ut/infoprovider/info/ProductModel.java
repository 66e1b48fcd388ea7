/*
 * A single TableModel for BC_SL_PRODUCTS, created when the class loads; all six columns are text,
 * with no extra columns and CODE as the key.
 */
package com.sap.sl.ut.infoprovider.info;

/**
 * The products table BC_SL_PRODUCTS, keyed by CODE.
 */
public class ProductModel extends TableModel {

	private static final ProductModel instance = new ProductModel();

	private ProductModel() {
		super("ProductModel", "BC_SL_PRODUCTS",
				new String[] { "CODE", "SHORT_NAME", "DESCRIPTION", "VENDOR", "PRODUCT_NUMBER", "VERSION_NUMBER" },
				new int[] { TYPE_STRING, TYPE_STRING, TYPE_STRING, TYPE_STRING, TYPE_STRING, TYPE_STRING },
				null, null, "CODE", null);
	}

	public static ProductModel getInstance() {
		return instance;
	}
}
