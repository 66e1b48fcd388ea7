package com.sap.sl.ut.infoprovider.info;

/**
 * A software component (SCA or SDA) that belongs to a usage type.
 */
public interface ComponentIF extends DataInfoIF {

	/**
	 * Read from and written to the NAME column of BC_SL_COMPONENTS.
	 */
	public String getName();

	public void setName(String name);

	public String getVendor();

	public void setVendor(String vendor);

	public String getDescription();

	public void setDescription(String description);

	public String getFileName();

	public void setFileName(String fileName);

	/** SCA or SDA. */
	public String getType();

	public void setType(String type);

	public String getPPMSKey();

	public void setPPMSKey(String ppmsKey);

	/**
	 * Null when no order is stored.
	 */
	public Integer getListOrder();

	public void setListOrder(Integer listOrder);

	/** The ID of the part the component belongs to. */
	public void setPartId(Integer partId);
}
