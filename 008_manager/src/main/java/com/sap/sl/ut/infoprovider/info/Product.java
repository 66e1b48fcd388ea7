/*
 * A product row on DataInfo with ProductModel columns; its usage types are held apart in the parts
 * array, which is null until setParts is called.
 */
package com.sap.sl.ut.infoprovider.info;

/**
 * A product; its fields are the columns of ProductModel.
 */
public class Product extends DataInfo implements ProductIF {

	private PartIF[] parts = null;

	public TableModelIF getMetaData() {
		return ProductModel.getInstance();
	}

	public String getCode() {
		return getDataByKey("CODE");
	}

	public void setCode(String code) {
		put("CODE", code);
	}

	public String getName() {
		// Name and short name are one stored value: both getName and setName use SHORT_NAME, since
		// ProductModel has no NAME column.
		return getDataByKey("SHORT_NAME");
	}

	public void setName(String name) {
		put("SHORT_NAME", name);
	}

	public String getDescription() {
		return getDataByKey("DESCRIPTION");
	}

	public void setDescription(String description) {
		put("DESCRIPTION", description);
	}

	public String getVendor() {
		return getDataByKey("VENDOR");
	}

	public void setVendor(String vendor) {
		put("VENDOR", vendor);
	}

	public String getProductNumber() {
		return getDataByKey("PRODUCT_NUMBER");
	}

	public void setProductNumber(String productNumber) {
		put("PRODUCT_NUMBER", productNumber);
	}

	public String getVersionNumber() {
		// Kept as text, not parsed.
		return getDataByKey("VERSION_NUMBER");
	}

	public void setVersionNumber(String versionNumber) {
		put("VERSION_NUMBER", versionNumber);
	}

	public PartIF[] getParts() {
		return parts;
	}

	public void setParts(PartIF[] parts) {
		this.parts = parts;
	}
}
