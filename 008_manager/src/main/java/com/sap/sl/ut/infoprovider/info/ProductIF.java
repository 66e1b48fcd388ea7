/*
 * A product row: text properties backed by product table columns plus its array of usage types.
 * SAPProducts looks products up by getName.
 */
package com.sap.sl.ut.infoprovider.info;

/**
 * A product with its usage types (parts).
 */
public interface ProductIF extends DataInfoIF {

	public String getCode();

	public void setCode(String code);

	public String getName();

	public void setName(String name);

	public String getDescription();

	public void setDescription(String description);

	public String getVendor();

	public void setVendor(String vendor);

	public String getProductNumber();

	public void setProductNumber(String productNumber);

	public String getVersionNumber();

	public void setVersionNumber(String versionNumber);

	public PartIF[] getParts();

	public void setParts(PartIF[] parts);
}
