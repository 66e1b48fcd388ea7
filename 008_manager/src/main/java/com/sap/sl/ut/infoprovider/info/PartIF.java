package com.sap.sl.ut.infoprovider.info;

import java.util.Date;
import java.util.List;

/**
 * A usage type (part) of a product, with its software components, the parts it requires and
 * the older usages it covers.
 */
public interface PartIF extends DataInfoIF {

	/**
	 * Null when no ID is stored.
	 */
	public Integer getInternalID();

	public void setInternalID(Integer id);

	/** The ID given as text, e.g. the uid of a predecessor. */
	public void setInternalID(String id);

	public String getName();

	public void setName(String name);

	public String getShortName();

	public void setShortName(String shortName);

	public String getVendor();

	public void setVendor(String vendor);

	public String getDescription();

	public void setDescription(String description);

	public String getProductCode();

	public void setProductCode(String productCode);

	/** The release of a covered usage. */
	public String getRelease();

	public Integer getListOrder();

	public void setListOrder(Integer listOrder);

	public Integer getPPMSFeatureID();

	public void setPPMSFeatureID(Integer featureID);

	/**
	 * These IDs are not kept among the row's columns.
	 */
	public void setEquivalentPPMSFeatureIDs(List featureIDs);

	/**
	 * False when the value is unset.
	 */
	public boolean isMandatory();

	public void setMandatory(boolean mandatory);

	public boolean isDelivered();

	public void setDelivered(boolean delivered);

	public boolean isConfigured();

	public void setConfigured(boolean configured);

	public void setActive(boolean active);

	public void setActivationDate(Date date);

	/**
	 * In Part this is never null: an unset flag reads as FALSE.
	 */
	public Boolean getNativeFlag();

	public void setNativeFlag(Boolean nativeFlag);

	/** Whether the usage is marked for deletion (ACTION "delete"). */
	public boolean getDeleteFlag();

	public void setDeleteFlag(boolean delete);

	/**
	 * Null until components are set.
	 */
	public ComponentIF[] getComponents();

	public void setComponents(ComponentIF[] components);

	/**
	 * Null until set; the text IDs in getRequiredPartIds can exist before these are resolved.
	 */
	public PartIF[] getRequiredParts();

	public void setRequiredParts(PartIF[] parts);

	/** The IDs (as text) of the required parts, before they are resolved to parts. */
	public List getRequiredPartIds();

	public void setRequiredPartIds(List ids);

	public PartIF[] getCoveredParts();

	public void setCoveredParts(PartIF[] parts);

	/**
	 * The model of BC_SL_PART_DEPENDS, the table that holds this part's requirements.
	 */
	public TableModelIF getReqPartsMetaData();
}
