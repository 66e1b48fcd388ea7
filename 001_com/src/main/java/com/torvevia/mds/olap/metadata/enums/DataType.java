/*
 * Enumerates value data types, each carrying an integer code, a name and a literal, and the name
 * and literal are the same text for every constant. Three static lookups resolve a constant:
 * get(String) compares toString(), which returns the literal; getByName compares getName();
 * get(int) switches over the *_VALUE constants. Each returns null rather than throwing when
 * nothing matches.
 */
package com.torvevia.mds.olap.metadata.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum DataType {
NUMERIC(0, "Numeric", "Numeric"),
STRING(1, "String", "String"),
BLOB(2, "Blob", "Blob"),
BOOLEAN(3, "Boolean", "Boolean"),
DATE(4, "Date", "Date"),
DATE_TIME(5, "DateTime", "DateTime"),
TIME(6, "Time", "Time"),
DATA_UNKNOWN(7, "DataUnknown", "DataUnknown"),
CURRENCY(8, "Currency", "Currency"),
NULL(9, "Null", "Null"),
PERCENT(10, "Percent", "Percent"),
SCIENTIFIC(11, "Scientific", "Scientific"),
MEMBER(12, "Member", "Member");

  public static final int NUMERIC_VALUE = 0;

  public static final int STRING_VALUE = 1;

  public static final int BLOB_VALUE = 2;

  public static final int BOOLEAN_VALUE = 3;

  public static final int DATE_VALUE = 4;

  public static final int DATE_TIME_VALUE = 5;

  public static final int TIME_VALUE = 6;

  public static final int DATA_UNKNOWN_VALUE = 7;

  public static final int CURRENCY_VALUE = 8;

  public static final int NULL_VALUE = 9;

  public static final int PERCENT_VALUE = 10;

  public static final int SCIENTIFIC_VALUE = 11;

  public static final int MEMBER_VALUE = 12;

  /**
   * Listed in code order, so VALUES_ARRAY[i].getValue() equals i for i from 0 to 12; both string
   * lookups scan it in this order and return the first match.
   */
  private static final DataType[] VALUES_ARRAY =
    new DataType[] {
      NUMERIC, STRING, BLOB, BOOLEAN, DATE, DATE_TIME, TIME, DATA_UNKNOWN, CURRENCY, NULL, PERCENT, SCIENTIFIC, MEMBER, 
    };

  public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Matches the literal, such as "DateTime", not the constant name "DATE_TIME" that the built-in
   * valueOf(String) expects; a null argument matches nothing and returns null.
   */
  public static DataType get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      DataType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  public static DataType getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      DataType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Example: get(5) returns DATE_TIME, while 13 or -1 match no case and return null.
   */
  public static DataType get(int value) {
    switch (value) {
      case NUMERIC_VALUE: return NUMERIC;
      case STRING_VALUE: return STRING;
      case BLOB_VALUE: return BLOB;
      case BOOLEAN_VALUE: return BOOLEAN;
      case DATE_VALUE: return DATE;
      case DATE_TIME_VALUE: return DATE_TIME;
      case TIME_VALUE: return TIME;
      case DATA_UNKNOWN_VALUE: return DATA_UNKNOWN;
      case CURRENCY_VALUE: return CURRENCY;
      case NULL_VALUE: return NULL;
      case PERCENT_VALUE: return PERCENT;
      case SCIENTIFIC_VALUE: return SCIENTIFIC;
      case MEMBER_VALUE: return MEMBER;
    }
    return null;
  }

  private final int value;

  private final String name;

  private final String literal;

  private DataType(int value, String name, String literal) {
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
   * get(String) matches against this value, so changing it to the constant name would break that
   * lookup.
   */
  @Override
  public String toString() {
    return literal;
  }
}
