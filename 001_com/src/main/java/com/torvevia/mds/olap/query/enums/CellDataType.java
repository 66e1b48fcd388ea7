package com.torvevia.mds.olap.query.enums;

import java.util.HashMap;
import java.util.Locale;

/**
 * Convenient object representation of the cell {@link ICellData}. MDS supports
 * the following Cell {@link CellDataType}:
 * <li>Undefined
 * <li>Boolean: "xsd:boolean", "boolean"
 * <li>Byte: "xsd:byte"
 * <li>Date: "xsd:date", "calendar_day"
 * <li>DateTime: "xsd:datetime", "date_time"
 * <li>Decimal: "xsd:decimal"
 * <li>Double: "xsd:double", "double"
 * <li>Duration: "xsd:duration", "timespan"
 * <li>Float: "xsd:float"
 * <li>Long: "xsd:long"
 * <li>Integer: "xsd:int", "xsd:integer", "integer"
 * <li>Short: "xsd:short"
 * <li>String: "xsd:string", "string"
 * <li>Time: "xsd:time"
 * 
 */
public enum CellDataType
{
  /**
   * Default Unknown value
   */
  Undefined, Boolean, Byte, Date, DateTime, Decimal, Double, Duration, Float, Integer, Long, Short, String, Time, Percent;

  /**
   * Filled once during class initialization and only read afterwards, so fromValue needs no
   * locking.
   */
  static private HashMap<String, CellDataType> mapCellDataTypes = new HashMap<String, CellDataType>();

  static
  {
    intializeCellDataTypesMap();
  }

  /**
   * Convenient parsing function to convert the back-end CellDataType strings
   * into CellDataType enum.
   * 
   * @param cell_type_value
   *          the CellDataType as string
   * @return the CellDataType enum according the string representation
   *         cell_type_value
   */
  public static CellDataType fromValue(String cell_type_value)
  {
    // Keys are stored in lower case and the input is lowered with an English locale, so
    // "XSD:Double" matches; a null argument throws a NullPointerException here.
    if (mapCellDataTypes.containsKey(cell_type_value.toLowerCase(Locale.ENGLISH)))
      return mapCellDataTypes.get(cell_type_value.toLowerCase(Locale.ENGLISH));
    else
      return Undefined;
  }

  /**
   * Every key must be lower case, or fromValue can never find it. Several keys may map to one
   * constant, for example "xsd:int", "xsd:integer", "i" and "integer" all give Integer.
   */
  private static void intializeCellDataTypesMap()
  {
    mapCellDataTypes.put("xsd:boolean", Boolean);
    mapCellDataTypes.put("xsd:byte", Byte);
    mapCellDataTypes.put("xsd:date", Date);
    mapCellDataTypes.put("xsd:datetime", DateTime);
    mapCellDataTypes.put("xsd:decimal", Decimal);
    mapCellDataTypes.put("xsd:double", Double);
    mapCellDataTypes.put("xsd:duration", Duration);
    mapCellDataTypes.put("xsd:float", Float);
    mapCellDataTypes.put("xsd:int", Integer);
    mapCellDataTypes.put("xsd:integer", Integer);
    mapCellDataTypes.put("xsd:long", Long);
    mapCellDataTypes.put("xsd:short", Short);
    mapCellDataTypes.put("xsd:string", String);
    mapCellDataTypes.put("xsd:time", Time);
    // Single-letter codes are kept as they stand; several of them map to String.
    mapCellDataTypes.put("i", Integer);
    mapCellDataTypes.put("f", Float);
    mapCellDataTypes.put("p", Decimal);
    mapCellDataTypes.put("c", String);
    mapCellDataTypes.put("d", String);
    mapCellDataTypes.put("n", String);
    mapCellDataTypes.put("t", String);
    mapCellDataTypes.put("x", String);
    mapCellDataTypes.put("boolean", Boolean);
    mapCellDataTypes.put("integer", Integer);

    mapCellDataTypes.put("double", Double);
    mapCellDataTypes.put("date_time", DateTime);
    mapCellDataTypes.put("calendar_day", Date);
    mapCellDataTypes.put("timespan", Duration);

    mapCellDataTypes.put("string", String);
    mapCellDataTypes.put("lower_case_string", String);
    mapCellDataTypes.put("upper_case_string", String);
  }
}
