/*
 * A usage-type row on top of DataInfo: text, numbers, flags and dates are stored as text under
 * column names, while components, required parts and covered parts are held as object arrays
 * outside that map. Required parts first arrive as text IDs in requiredPartIds and are set as
 * parts through setRequiredParts. PartModel describes the row, and RequiredPartsModel describes
 * its dependencies.
 */
package com.sap.sl.ut.infoprovider.info;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A usage type; its fields are the columns of PartModel, plus RELEASE and NATIVE and ACTION for
 * covered usages and definition files.
 */
public class Part extends DataInfo implements PartIF {

	/**
	 * Each starts as null and its getter returns it as is, so callers must allow null.
	 */
	private ComponentIF[] components = null;
	private PartIF[] requiredParts = null;
	private PartIF[] coveredParts = null;
	/**
	 * Unlike the arrays, this starts as an empty list, so getRequiredPartIds gives null only after
	 * setRequiredPartIds(null).
	 */
	private List requiredPartIds = new ArrayList();
	private List equivalentPPMSFeatureIDs = null;

	public TableModelIF getMetaData() {
		return PartModel.getInstance();
	}

	public TableModelIF getReqPartsMetaData() {
		return RequiredPartsModel.getInstance();
	}

	public Integer getInternalID() {
		// getInteger trims the text, so " 12 " gives 12; missing or blank text gives null, and
		// non-numeric text throws NumberFormatException.
		return getInteger("ID");
	}

	public void setInternalID(Integer id) {
		putObject("ID", id);
	}

	/**
	 * The text is not checked here; a non-numeric ID makes getInternalID throw later.
	 */
	public void setInternalID(String id) {
		put("ID", id);
	}

	public String getName() {
		return getDataByKey("NAME");
	}

	public void setName(String name) {
		put("NAME", name);
	}

	public String getShortName() {
		return getDataByKey("SHORT_NAME");
	}

	public void setShortName(String shortName) {
		put("SHORT_NAME", shortName);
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

	public String getProductCode() {
		return getDataByKey("PRODUCT_CODE");
	}

	public void setProductCode(String productCode) {
		put("PRODUCT_CODE", productCode);
	}

	public String getRelease() {
		// RELEASE is not a PartModel column and has no setter here; only setDataByKey fills it.
		return getDataByKey("RELEASE");
	}

	public Integer getListOrder() {
		return getInteger("LIST_ORDER");
	}

	public void setListOrder(Integer listOrder) {
		putObject("LIST_ORDER", listOrder);
	}

	public Integer getPPMSFeatureID() {
		return getInteger("FEATURE_ID");
	}

	public void setPPMSFeatureID(Integer featureID) {
		putObject("FEATURE_ID", featureID);
	}

	public void setEquivalentPPMSFeatureIDs(List featureIDs) {
		this.equivalentPPMSFeatureIDs = featureIDs;
	}

	public boolean isMandatory() {
		// True only for the stored text "true"; put turns "1" or " TRUE " into "true" for boolean
		// columns such as IS_MANDATORY.
		return getBoolean("IS_MANDATORY");
	}

	public void setMandatory(boolean mandatory) {
		put("IS_MANDATORY", String.valueOf(mandatory));
	}

	public boolean isDelivered() {
		return getBoolean("IS_DELIVERED");
	}

	public void setDelivered(boolean delivered) {
		put("IS_DELIVERED", String.valueOf(delivered));
	}

	public boolean isConfigured() {
		// IS_CONFIGURED is one of PartModel's extra columns and is separate from
		// NEED_CONFIGURATION.
		return getBoolean("IS_CONFIGURED");
	}

	public void setConfigured(boolean configured) {
		put("IS_CONFIGURED", String.valueOf(configured));
	}

	public void setActive(boolean active) {
		put("IS_ACTIVE", String.valueOf(active));
	}

	public void setActivationDate(Date date) {
		// The date is stored as its toString text, and null removes the column.
		putObject("ACTIVATION_DATE", date);
	}

	public Boolean getNativeFlag() {
		// Boolean.valueOf gives FALSE for a missing NATIVE value, so the result is never null.
		return Boolean.valueOf(getDataByKey("NATIVE"));
	}

	public void setNativeFlag(Boolean nativeFlag) {
		putObject("NATIVE", nativeFlag);
	}

	public boolean getDeleteFlag() {
		return "delete".equals(getDataByKey("ACTION"));
	}

	public void setDeleteFlag(boolean delete) {
		// false stores null, which removes ACTION; any ACTION other than "delete" also reads as
		// false.
		put("ACTION", delete ? "delete" : null);
	}

	public ComponentIF[] getComponents() {
		return components;
	}

	public void setComponents(ComponentIF[] components) {
		this.components = components;
	}

	public PartIF[] getRequiredParts() {
		return requiredParts;
	}

	public void setRequiredParts(PartIF[] parts) {
		this.requiredParts = parts;
	}

	public List getRequiredPartIds() {
		return requiredPartIds;
	}

	public void setRequiredPartIds(List ids) {
		this.requiredPartIds = ids;
	}

	public PartIF[] getCoveredParts() {
		return coveredParts;
	}

	public void setCoveredParts(PartIF[] parts) {
		this.coveredParts = parts;
	}

	public String toString() {
		// For example "Core(12)"; a missing name or ID prints as null.
		return getName() + "(" + getInternalID() + ")";
	}
}
