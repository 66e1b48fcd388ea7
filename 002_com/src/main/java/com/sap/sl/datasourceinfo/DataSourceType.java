/*
 * Enumerates the data source kinds as an EMF enumerator; each constant carries an integer value, a
 * name and a literal, which are equal for every constant here. Static lookups map a literal, a
 * name or an integer back to a constant and return null when nothing matches. VALUES_ARRAY keeps
 * declaration order, which matches the values 0 to 8.
 */
package com.sap.sl.datasourceinfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DataSourceType implements Enumerator {
	QT(0, "QT", "QT"),
	DSL(1, "DSL", "DSL"),
	XLS(2, "XLS", "XLS"),
	TXT(3, "TXT", "TXT"),
	EXT(4, "EXT", "EXT"),
	/**
	 * Name and literal are camel case here, so a lookup with "DIRECT_ACCESS" returns null.
	 */
	DIRECT_ACCESS(5, "directAccess", "directAccess"),
	PQUERY(6, "pQuery", "pQuery"),
	FHSQL(7, "FHSQL", "FHSQL"),
	OPEN(8, "OPEN", "OPEN");
	

	/**
	 * get(int) switches on these, so each must equal its constant's first constructor argument.
	 */
	public static final int QT_VALUE = 0;
	public static final int DSL_VALUE = 1;
	public static final int XLS_VALUE = 2;
	public static final int TXT_VALUE = 3;
	public static final int EXT_VALUE = 4;
	public static final int DIRECT_ACCESS_VALUE = 5;
	public static final int PQUERY_VALUE = 6;
	public static final int FHSQL_VALUE = 7;
	public static final int OPEN_VALUE = 8;
	
	private static final DataSourceType[] VALUES_ARRAY =
		new DataSourceType[] {
			QT,
			DSL,
			XLS,
			TXT,
			EXT,
			DIRECT_ACCESS,
			PQUERY,
			FHSQL,
			OPEN
		};

	public static final List<DataSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(DataSourceType.VALUES_ARRAY));

	
	public static DataSourceType get(String literal) {
			for (int i = 0; i < VALUES_ARRAY.length; ++i) {
				DataSourceType result = VALUES_ARRAY[i];
				// Exact, case-sensitive match on the literal via toString: "pQuery" finds PQUERY,
				// "PQUERY" gives null.
				if (result.toString().equals(literal)) {
					return result;
				}
			}
			return null;
		}
	
	public static DataSourceType getByName(String name) {
			for (int i = 0; i < VALUES_ARRAY.length; ++i) {
				DataSourceType result = VALUES_ARRAY[i];
				// A null name gives null, since equals with a null argument is false.
				if (result.getName().equals(name)) {
					return result;
				}
			}
			return null;
		}

	public static DataSourceType get(int value) {
			switch (value) {
				case QT_VALUE: return QT;
				case DSL_VALUE: return DSL;
				case XLS_VALUE: return XLS;
				case TXT_VALUE: return TXT;
				case EXT_VALUE: return EXT;
				case DIRECT_ACCESS_VALUE: return DIRECT_ACCESS;
				case PQUERY_VALUE: return PQUERY;
				case FHSQL_VALUE: return FHSQL;
				case OPEN_VALUE: return OPEN;
			}
			// Any value outside 0 to 8 ends here.
			return null;
		}

	private final int value;
	private final String name;
	private final String literal;
		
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

	@Override
	public String toString() {
		return literal;
	}
}
