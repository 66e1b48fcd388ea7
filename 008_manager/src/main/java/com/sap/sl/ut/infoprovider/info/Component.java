/*
 * Typed accessors over a DataInfo row of ComponentModel: each getter and setter reads or writes
 * one column name, and passing null removes that column. Integer columns go through getInteger and
 * putObject and are stored as text.
 */
package com.sap.sl.ut.infoprovider.info;

/**
 * A software component; its fields are the columns of ComponentModel.
 */
public class Component extends DataInfo implements ComponentIF {

	public TableModelIF getMetaData() {
		return ComponentModel.getInstance();
	}

	public String getName() {
		return getDataByKey("NAME");
	}

	public void setName(String name) {
		put("NAME", name);
	}

	public String getVendor() {
		return getDataByKey("VENDOR");
	}

	public void setVendor(String vendor) {
		put("VENDOR", vendor);
	}

	public String getDescription() {
		return getDataByKey("DESCRIPTION");
	}

	public void setDescription(String description) {
		put("DESCRIPTION", description);
	}

	public String getFileName() {
		return getDataByKey("FILE_NAME");
	}

	public void setFileName(String fileName) {
		put("FILE_NAME", fileName);
	}

	public String getType() {
		// The type is kept under COMPONENT_TYPE, not TYPE.
		return getDataByKey("COMPONENT_TYPE");
	}

	public void setType(String type) {
		put("COMPONENT_TYPE", type);
	}

	public String getPPMSKey() {
		return getDataByKey("PPMS_KEY");
	}

	public void setPPMSKey(String ppmsKey) {
		put("PPMS_KEY", ppmsKey);
	}

	public Integer getListOrder() {
		return getInteger("LIST_ORDER");
	}

	public void setListOrder(Integer listOrder) {
		putObject("LIST_ORDER", listOrder);
	}

	public void setPartId(Integer partId) {
		// No getter here; PART_ID is read back through getDataByKey.
		putObject("PART_ID", partId);
	}
}
