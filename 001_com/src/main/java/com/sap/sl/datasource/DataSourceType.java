package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Deprecated enum, used only through the deprecated DataSourceHeader type members.
 */
@Deprecated
public enum DataSourceType implements Enumerator {
	QT(0, "QT", "QT"), //$NON-NLS-1$ //$NON-NLS-2$
	DSL(1, "DSL", "DSL"), //$NON-NLS-1$ //$NON-NLS-2$
	XLS(2, "XLS", "XLS"), //$NON-NLS-1$ //$NON-NLS-2$
	TXT(3, "TXT", "TXT"), //$NON-NLS-1$ //$NON-NLS-2$
	EXT(4, "EXT", "EXT"), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Name and literal are "directAccess" in camel case, unlike the constant name.
	 */
	DIRECT_ACCESS(5, "directAccess", "directAccess"), //$NON-NLS-1$ //$NON-NLS-2$
	PQUERY(6, "pQuery", "pQuery"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>QT</b></em>' literal value.
	 *
	 */
	public static final int QT_VALUE = 0;

	/**
	 * The '<em><b>DSL</b></em>' literal value.
	 *
	 */
	public static final int DSL_VALUE = 1;

	/**
	 * The '<em><b>XLS</b></em>' literal value.
	 *
	 */
	public static final int XLS_VALUE = 2;

	/**
	 * The '<em><b>TXT</b></em>' literal value.
	 *
	 */
	public static final int TXT_VALUE = 3;

	/**
	 * The '<em><b>EXT</b></em>' literal value.
	 *
	 */
	public static final int EXT_VALUE = 4;

	/**
	 * The '<em><b>DIRECTACCESS</b></em>' literal value.
	 *
	 */
	public static final int DIRECT_ACCESS_VALUE = 5;

	/**
	 * The '<em><b>pQuery</b></em>' literal value.
	 *
	 */
	public static final int PQUERY_VALUE = 6;

	/**
	 * An array of all the '<em><b>Data Source Type</b></em>' enumerators.
	 *
	 */
	private static final DataSourceType[] VALUES_ARRAY = new DataSourceType[] { QT, DSL, XLS, TXT, EXT, DIRECT_ACCESS,
			PQUERY, };

	/**
	 * A public read-only list of all the '<em><b>Data Source Type</b></em>' enumerators.
	 *
	 */
	public static final List<DataSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Source Type</b></em>' literal with the specified literal value.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static DataSourceType get(String literal) {
		// Literal lookup is case-sensitive, so "directaccess" returns null. A null argument also
		// returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Source Type</b></em>' literal with the specified name.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static DataSourceType getByName(String name) {
		// Name and literal are equal for every constant here, so this gives the same result as
		// get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Source Type</b></em>' literal with the specified integer value.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static DataSourceType get(int value) {
		// Codes outside 0..6 return null.
		switch (value) {
		case QT_VALUE:
			return QT;
		case DSL_VALUE:
			return DSL;
		case XLS_VALUE:
			return XLS;
		case TXT_VALUE:
			return TXT;
		case EXT_VALUE:
			return EXT;
		case DIRECT_ACCESS_VALUE:
			return DIRECT_ACCESS;
		case PQUERY_VALUE:
			return PQUERY;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 *
	 */
	private DataSourceType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 *
	 */
	@Override
	public String toString() {
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 *
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 *
	 * @return the name.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 *
	 * @return the literal value.
	 */
	public String getLiteral() {
		return literal;
	}

}
