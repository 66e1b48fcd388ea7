package com.torvevia.semanticlayer.qt.executionplan;

import com.sap.sl.parameter.DataType;

/**
 * A prompt answer value turned into script text, with the data type of the prompt it answers.
 */
public class Value
{
  private final String value;

  private final DataType type;

  /**
   * Neither argument is checked, so a null value or type is stored as given.
   */
  public Value(String value, DataType type)
  {
    this.value = value;
    this.type = type;
  }

  public String getValue()
  {
    return value;
  }

  public DataType getType()
  {
    return type;
  }
}
