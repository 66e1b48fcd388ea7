/*
 * Defines the two repository kinds as an EMF enumerator, each carrying an integer value, a name
 * and a literal. Static lookups find a constant by literal, by name or by integer value, and
 * return null rather than throwing when nothing matches, so callers must check the result.
 */
package com.sap.sl.repository.item.info;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RepositoryType</b></em>'.
 *
 * @model
 */
public enum RepositoryType implements Enumerator {
	CMS(0, "Cms", "Cms"),

	FILE_SYSTEM(1, "FileSystem", "FileSystem");

	/**
	 * These mirror the constructor's value arguments so get(int) can switch on compile-time
	 * constants; keep both in step when adding a literal.
	 */
	public static final int CMS_VALUE = 0;

	public static final int FILE_SYSTEM_VALUE = 1;

	private static final RepositoryType[] VALUES_ARRAY = new RepositoryType[] {
		CMS,
		FILE_SYSTEM
	};

	/**
	 * Read-only view over VALUES_ARRAY; adding or removing through it throws
	 * UnsupportedOperationException.
	 */
	public static final List<RepositoryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static RepositoryType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepositoryType result = VALUES_ARRAY[i];
			// Matches on toString(), which returns the literal, so "FileSystem" gives FILE_SYSTEM
			// while "FILE_SYSTEM" or null gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static RepositoryType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepositoryType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static RepositoryType get(int value) {
		switch (value) {
			case CMS_VALUE: return CMS;
			case FILE_SYSTEM_VALUE: return FILE_SYSTEM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RepositoryType(int value, String name, String literal) {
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

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //RepositoryType
