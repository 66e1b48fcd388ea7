package com.sap.sl.ut.infoprovider.info;

/**
 * The usage types (parts) table BC_SL_PARTS, keyed by ID and pointing to its product through
 * PRODUCT_CODE. The extra columns carry the activation state kept in BC_SL_ACTIVE_PARTS.
 */
public class PartModel extends TableModel {

	private static final PartModel instance = new PartModel();

	private PartModel() {
		// Names and types pair by position, and the extra names pair with the extra types.
		// IS_ACTIVE and IS_CONFIGURED are boolean, so "1" is stored as "true"; ACTIVATION_DATE is
		// text.
		super("PartModel", "BC_SL_PARTS",
				new String[] { "ID", "NAME", "VENDOR", "SHORT_NAME", "DESCRIPTION", "PRODUCT_CODE", "LIST_ORDER",
						"IS_MANDATORY", "IS_DELIVERED", "NEED_CONFIGURATION", "FEATURE_ID" },
				new int[] { TYPE_NUMERIC, TYPE_STRING, TYPE_STRING, TYPE_STRING, TYPE_STRING, TYPE_STRING,
						TYPE_NUMERIC, TYPE_BOOLEAN, TYPE_BOOLEAN, TYPE_BOOLEAN, TYPE_NUMERIC },
				new String[] { "IS_ACTIVE", "IS_CONFIGURED", "ACTIVATION_DATE" },
				new int[] { TYPE_BOOLEAN, TYPE_BOOLEAN, TYPE_STRING },
				"ID", "PRODUCT_CODE");
	}

	public static PartModel getInstance() {
		return instance;
	}
}
