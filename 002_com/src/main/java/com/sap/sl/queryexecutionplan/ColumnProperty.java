/*
 * Enumerates six column properties as an EMF Enumerator, one flat-column kind and five hierarchy
 * kinds, each with an int code, a name and a literal. Static lookups turn a literal, a name or a
 * code back into a constant and return null when none matches.
 */
package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ColumnProperty implements Enumerator {
	FLAT_COLUMN(0, "FlatColumn", "FlatColumn"),

	HIERARCHY_CAPTION(1, "HierarchyCaption", "HierarchyCaption"),

	HIERARCHY_PARENT_KEY(2, "HierarchyParentKey", "HierarchyParentKey"),

	HIERARCHY_KEY(3, "HierarchyKey", "HierarchyKey"),

	HIERARCHY_DEPTH(4, "HierarchyDepth", "HierarchyDepth"),

	HIERARCHY_ORDINAL(5, "HierarchyOrdinal", "HierarchyOrdinal");

	public static final int FLAT_COLUMN_VALUE = 0;

	public static final int HIERARCHY_CAPTION_VALUE = 1;

	public static final int HIERARCHY_PARENT_KEY_VALUE = 2;

	public static final int HIERARCHY_KEY_VALUE = 3;

	public static final int HIERARCHY_DEPTH_VALUE = 4;

	public static final int HIERARCHY_ORDINAL_VALUE = 5;

	/**
	 * Search order for the string lookups, matching declaration order and codes 0 to 5.
	 */
	private static final ColumnProperty[] VALUES_ARRAY = new ColumnProperty[] {
			FLAT_COLUMN, HIERARCHY_CAPTION, HIERARCHY_PARENT_KEY,
			HIERARCHY_KEY, HIERARCHY_DEPTH, HIERARCHY_ORDINAL, };

	public static final List<ColumnProperty> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares the argument with each literal via toString(); matching is case-sensitive, so
	 * "FlatColumn" gives FLAT_COLUMN while "flatcolumn" or null gives null.
	 */
	public static ColumnProperty get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnProperty result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan against getName(); names equal literals here, so both string lookups return the
	 * same constant.
	 */
	public static ColumnProperty getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnProperty result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switch over the _VALUE codes, e.g. 2 gives HIERARCHY_PARENT_KEY; a code below 0 or above 5
	 * returns null.
	 */
	public static ColumnProperty get(int value) {
		switch (value) {
		case FLAT_COLUMN_VALUE:
			return FLAT_COLUMN;
		case HIERARCHY_CAPTION_VALUE:
			return HIERARCHY_CAPTION;
		case HIERARCHY_PARENT_KEY_VALUE:
			return HIERARCHY_PARENT_KEY;
		case HIERARCHY_KEY_VALUE:
			return HIERARCHY_KEY;
		case HIERARCHY_DEPTH_VALUE:
			return HIERARCHY_DEPTH;
		case HIERARCHY_ORDINAL_VALUE:
			return HIERARCHY_ORDINAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ColumnProperty(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
