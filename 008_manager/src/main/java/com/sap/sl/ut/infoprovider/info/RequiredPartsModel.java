package com.sap.sl.ut.infoprovider.info;

/**
 * The dependencies table BC_SL_PART_DEPENDS: the part PART_ID requires the part REQUIRES_ID.
 */
public class RequiredPartsModel extends TableModel {

	private static final RequiredPartsModel instance = new RequiredPartsModel();

	private RequiredPartsModel() {
		// One row per dependency; both IDs are numeric part IDs.
		super("RequiredPartsModel", "BC_SL_PART_DEPENDS", new String[] { "PART_ID", "REQUIRES_ID" },
				new int[] { TYPE_NUMERIC, TYPE_NUMERIC }, null, null, "PART_ID", "REQUIRES_ID");
	}

	public static RequiredPartsModel getInstance() {
		return instance;
	}
}
