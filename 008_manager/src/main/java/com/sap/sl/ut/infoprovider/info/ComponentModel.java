/*
 * A single TableModel for BC_SL_COMPONENTS, built once when the class loads and returned by
 * getInstance.
 */
package com.sap.sl.ut.infoprovider.info;

/**
 * The software components table BC_SL_COMPONENTS, pointing to its part through PART_ID.
 */
public class ComponentModel extends TableModel {

	private static final ComponentModel instance = new ComponentModel();

	private ComponentModel() {
		// The types match the names by position (PART_ID and LIST_ORDER are numeric), and the two
		// nulls mean there are no extra columns.
		super("ComponentModel", "BC_SL_COMPONENTS",
				new String[] { "PART_ID", "NAME", "VENDOR", "COMPONENT_TYPE", "FILE_NAME", "DESCRIPTION", "PPMS_KEY",
						"LIST_ORDER" },
				new int[] { TYPE_NUMERIC, TYPE_STRING, TYPE_STRING, TYPE_STRING, TYPE_STRING, TYPE_STRING,
						TYPE_STRING, TYPE_NUMERIC },
				null, null, "NAME", "PART_ID");
	}

	public static ComponentModel getInstance() {
		return instance;
	}
}
