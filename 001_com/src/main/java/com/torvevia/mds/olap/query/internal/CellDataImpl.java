package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.enums.CellDataType;

import java.util.ArrayList;
import java.util.List;

public class CellDataImpl extends OlapPropertiesImpl implements ICellData
{
  private int ordinal = 0;
  private String formattedValue = "";
  private String value = "";
  private CellDataType type;
  private String strType = "";
  private int errorCode = 0;
  private String errorDescription = "";
  private String currency ="";
  private String unit ="";


  /**
   * 
   * @param properties
   *          list of back-end properties
   * @param ordinal
   *          ordinal of the cell
   * @param formattedValue
   *          user formatted value of the cell
   * @param value
   *          actual raw value of the cell
   * @param type
   *          actual type of the cell value
   * @param currency
   *          string ISO code of the currency
   * @param unit
   *          unit of the value
   * @param errorCode
   *          back-end error code for a cell if it exists
   * @param errorDescription
   *          back-end error message associated with the error code
   */

  public CellDataImpl(List<IOlapProperty> properties, int ordinal, String formattedValue, String value, String type, String currency, String unit, int errorCode, String errorDescription)
  {
    super(properties);
    this.ordinal = ordinal;
    this.formattedValue = formattedValue;
    this.value = value;
    // A null type becomes Undefined and an unknown string also gives Undefined; the raw string is
    // kept below either way.
    this.type = type != null ? CellDataType.fromValue(type) : CellDataType.Undefined; // Unknow
    this.strType = type;
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
    this.currency = currency;
    this.unit     = unit;

  }

  /**
   * No error: the error code is zero and the description is empty.
   */
  public CellDataImpl(List<IOlapProperty> properties, int ordinal, String formattedValue, String value, String type, String currency, String unit)
  {
    this(properties, ordinal, formattedValue, value, type,currency,unit, 0, "");
  }

  /**
   * Starts with an empty property list.
   */
  public CellDataImpl(int ordinal,String formattedValue,String value,String type, String currency, String unit)
  {
    this(new ArrayList<IOlapProperty>(), ordinal, formattedValue, value, type,currency,unit);
  }

  @Override
  public int getErrorCode()
  {
    return errorCode;
  }

  @Override
  public String getErrorDescription()
  {
    return errorDescription;
  }

  @Override
  public String getFormattedValue()
  {
    return formattedValue;
  }

  @Override
  public int getOrdinal()
  {
    return ordinal;
  }

  public CellDataType getDataType()
  {
    return type;
  }

  public String getStringDataType()
  {
    return strType;
  }

  @Override
  public String getValue()
  {
    return value;
  }

  @Override
  public boolean hasError()
  {
    // Any nonzero code counts as an error, negative codes included.
    return 0 == errorCode ? false : true;
  }

  public String getCurrency() {
    return currency;
  }
  public String getUnit() {
    return unit;
  }
  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.olap.query.ICellData#isEmptyCell()
   */
  @Override
  public boolean isEmptyCell() {
    // Emptiness depends only on the raw value, not on the formatted value; a null or zero-length
    // value is empty.
    return ((value == null) || (value.length() == 0));
  }


  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("Ordinal=");
    sb.append(ordinal);
    sb.append("\n");
    sb.append("Value=");
    sb.append(value);
    sb.append("\n");
    sb.append("Formatted Value=");
    sb.append(formattedValue);
    sb.append("\n");
    sb.append("DataType(string)=");
    sb.append(strType);
    sb.append("\n");
    sb.append("DataType(CellDataType)=");
    sb.append(type);
    sb.append("\n");
    // Currency and unit are printed only when they are present and not empty.
    if(currency != null && currency.length()!=0)
    {
      sb.append("Currency=");
      sb.append(currency);
      sb.append("\n");
    }
    if(unit != null && unit.length()!=0)
    {
      sb.append("Unit=");
      sb.append(unit);
      sb.append("\n");
    }
    sb.append(super.toString());
    sb.append("\n");

    return sb.toString();

  }
}
