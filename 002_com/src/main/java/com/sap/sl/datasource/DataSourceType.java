package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries an int value, a name and a literal. For these constants the name and
 * literal always match.
 */
@Deprecated
public enum DataSourceType implements Enumerator {

	/**
	 * The '<em><b>QT</b></em>' literal object.
	 * @see #QT_VALUE
	 */
	QT(0, "QT", "QT"),
	/**
	 * The '<em><b>DSL</b></em>' literal object.
	 * @see #DSL_VALUE
	 */
	DSL(1, "DSL", "DSL"),
	/**
	 * The '<em><b>XLS</b></em>' literal object.
	 * @see #XLS_VALUE
	 */
	XLS(2, "XLS", "XLS"),
	/**
	 * The '<em><b>TXT</b></em>' literal object.
	 * @see #TXT_VALUE
	 */
	TXT(3, "TXT", "TXT"),
	/**
	 * The '<em><b>EXT</b></em>' literal object.
	 * @see #EXT_VALUE
	 */
	EXT(4, "EXT", "EXT"),
	/**
	 * The '<em><b>DIRECT ACCESS</b></em>' literal object.
	 * @see #DIRECT_ACCESS_VALUE
	 */
	DIRECT_ACCESS(5, "directAccess", "directAccess"),
	/**
	 * The '<em><b>PQUERY</b></em>' literal object.
	 * @see #PQUERY_VALUE
	 */
	PQUERY(6, "pQuery", "pQuery"),
	/**
	 * The '<em><b>FHSQL</b></em>' literal object.
	 * @see #FHSQL_VALUE
	 */
	FHSQL(7, "FHSQL", "FHSQL");

	/**
	 * The '<em><b>QT</b></em>' literal value.
	 * @see #QT
	 */
	public static final int QT_VALUE = 0;

	/**
	 * The '<em><b>DSL</b></em>' literal value.
	 * @see #DSL
	 */
	public static final int DSL_VALUE = 1;

	/**
	 * The '<em><b>XLS</b></em>' literal value.
	 * @see #XLS
	 */
	public static final int XLS_VALUE = 2;

	/**
	 * The '<em><b>TXT</b></em>' literal value.
	 * @see #TXT
	 */
	public static final int TXT_VALUE = 3;

	/**
	 * The '<em><b>EXT</b></em>' literal value.
	 * @see #EXT
	 */
	public static final int EXT_VALUE = 4;

	/**
	 * The '<em><b>DIRECT ACCESS</b></em>' literal value.
	 * @see #DIRECT_ACCESS
	 */
	public static final int DIRECT_ACCESS_VALUE = 5;

	/**
	 * The '<em><b>PQUERY</b></em>' literal value.
	 * @see #PQUERY
	 */
	public static final int PQUERY_VALUE = 6;

	/**
	 * The '<em><b>FHSQL</b></em>' literal value.
	 * @see #FHSQL
	 */
	public static final int FHSQL_VALUE = 7;

	/**
	 * An array of all the '<em><b>Data Source Type</b></em>' enumerators.
	 */
	private static final DataSourceType[] VALUES_ARRAY = new DataSourceType[] {
			QT,
			DSL,
			XLS,
			TXT,
			EXT,
			DIRECT_ACCESS,
			PQUERY,
			FHSQL, };

	/**
	 * A public read-only list of all the '<em><b>Data Source Type</b></em>' enumerators.
	 */
	public static final List<DataSourceType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Source Type</b></em>' literal with the specified literal value.
	 */
	public static DataSourceType get(String literal) {
		// This is a linear scan over the literal, and a match is case sensitive: "pQuery" matches
		// but "PQUERY" does not.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal or a null one gives null, not an exception, so callers must check the
		// result.
		return null;
	}

	/**
	 * Returns the '<em><b>Data Source Type</b></em>' literal with the specified name.
	 */
	public static DataSourceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceType result = VALUES_ARRAY[i];
			// Compares the stored name against the argument, so a null argument returns null
			// instead of throwing.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Source Type</b></em>' literal with the specified integer value.
	 */
	public static DataSourceType get(int value) {
		// The case labels must stay equal to the ints passed to the constructors, since both
		// describe the same constant.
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
		case FHSQL_VALUE:
			return FHSQL;
		}
		// Any int outside 0 to 7 gives null.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DataSourceType(int value, String name, String literal) {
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

} // DataSourceType
