package com.sap.sl.ut.infoprovider.info;

/**
 * The coverage table BC_SL_PART_COVERED: the part PART_ID covers the usage named COVERED of the
 * given RELEASE, whose ID is ID.
 */
public class CoveredPartsModel extends TableModel {

	private static final CoveredPartsModel instance = new CoveredPartsModel();

	private CoveredPartsModel() {
		// Names and types pair by position: ID and PART_ID are numeric, RELEASE and COVERED are
		// text. There are no extra columns.
		super("CoveredPartsModel", "BC_SL_PART_COVERED", new String[] { "ID", "PART_ID", "RELEASE", "COVERED" },
				new int[] { TYPE_NUMERIC, TYPE_NUMERIC, TYPE_STRING, TYPE_STRING }, null, null, "ID", "PART_ID");
	}

	public static CoveredPartsModel getInstance() {
		return instance;
	}
}
