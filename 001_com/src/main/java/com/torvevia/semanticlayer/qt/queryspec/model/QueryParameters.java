package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

/**
  * Defines Query Parameters of the data provider
  * 
  */
public interface QueryParameters {
  /**
   * Gets if the duplicated rows are returned in the result set
   * 
   * @return If true, the duplicated rows are returned in the result set
   */
  public boolean isDuplicatedRows();

  /**
   * Sets if the duplicated rows are returned or not.
   * 
   * @param bDuplicatedRows If true, the duplicated rows are returned in the result set
   */
  public void setDuplicatedRows(boolean bDuplicatedRows);

  /**
   * If true, the 'duplicated rows' parameter is activated in the data provider's XML spec otherwise it is deactivated
   * 
   * @return The 'duplicated rows' parameter is activated otherwise it is not
   */
  public boolean isDuplicatedRowsActivate();

  /**
   * Specifies if the 'duplicated rows' parameter is to be activated or not
   * 
   * @param bDuplicatedRows The 'duplicated rows' parameter is activated otherwise it is not
   */
  public void setDuplicatedRowsActivate(boolean bDuplicatedRows);

  /**
   * If true, the 'remove empty rows' parameter is activated in the data provider's XML spec otherwise it is deactivated
   * 
   * @return The 'remove empty rows' parameter is activated.
   */
  public boolean isRemoveEmptyRows();

  /**
   * Specifies if the 'remove emtpy rows' parameter is to be activated or not
   * 
   * @param bRemoveEmptyRows The 'remove empty rows' parameter is activated otherwise it is not
   */
  public void setRemoveEmptyRows(boolean bRemoveEmptyRows);

  /**
   * If true, the 'remove empty rows' parameter is activated in the data provider's XML specs otherwise it is deactivated
   * 
   * @return The 'remove empty rows' parameter is activated
   */
  public boolean isRemoveEmptyRowsActivate();

  /**
   * Specifies if the 'remove emtpy rows' parameter is to be activated or not
   * 
   * @param bRemoveEmptyRowsActivate The 'remove empty rows' parameter is activated otherwise it is not
   */
  public void setRemoveEmptyRowsActivate(boolean bRemoveEmptyRowsActivate);

  /**
   * Gets the maximum rows that the query must return
   * 
   * @return maximum rows that the query must return
   */
  public int getMaxRowsRetrieved();

  /**
   *  Sets the maximum rows that the query must return
   * 
   * @param iMaxRowsRetrieved maximum rows that the query must return
   * */
  public void setMaxRowsRetrieved(int iMaxRowsRetrieved);

  /**
   * @return If true, the 'maximum rows retrieved' parameter is activated otherwise it is not
   */
  public boolean getMaxRowsRetrievedActivate();

  /**
   * Specifies if the 'maximum rows retrieved' parameter is to be activated or not
   * 
   * @param bMaxRowsRetrievedActivate If true, the 'maximum rows retrieved' parameter is activated otherwise it is not
   */
  public void setMaxRowsRetrievedActivate(boolean bMaxRowsRetrievedActivate);

  /**
   * Gets the Maximum time (in seconds) for the server to retrieve data
   * 
   * @return Maximum time (in seconds) for the server to retrieve data
   */
  public int getMaxRetrievalTimeInSeconds();

  /**
   * Sets the Maximum time (in seconds) that the server is allowed to make to retrieve the data
   * 
   * @param iMaxRetrievalTimeInSeconds Maximum time (in seconds) to retrieve the data
   */
  public void setMaxRetrievalTimeInSeconds(int iMaxRetrievalTimeInSeconds);

  /**
   * @return The 'time out' parameter is activated otherwise disabled
   */
  public boolean getMaxRetrievalTimeInSecondsActivate();

  /**
   * Specifies if the 'query time-out' parameter is to be activated or not
   * 
   * @param bMaxRetrievalTimeInSecondsActivate If true, the 'query time-out' parameter is activated otherwise it is not
   */
  public void setMaxRetrievalTimeInSecondsActivate(boolean bMaxRetrievalTimeInSecondsActivate);

  /**
   * @return the sample size to perform on data
   */
  public int getSampleSize();

  /**
   * Allows to set the sample size to apply on retrieved data
   * 
   * @param iSampleSize The sample size to apply
   */
  public void setSampleSize(int iSampleSize);

  /**
   * Gets the sampling mode to apply on data
   * 
   * @return The sampling mode
   */
  public SamplingMode getSamplingMode();

  /**
   * Specifies the data sampling mode
   * 
   * @param eSamplingMode The sampling mode to set
   */
  public void setSamplingMode(SamplingMode eSamplingMode);

  /**
   * @return The data provider SFF
   */
  public String getDisplay();

  /**
   * Sets the data provider SFF
   * 
   * @param sDisplay The sff to set
   */
  public void setDisplay(String sDisplay);

  /**
   * Returns if the data provider is strippable or not
   * 
   * @return If true, the data provider is strippable
   */
  public boolean isStrippable();

  /**
   * Set the strippable parameter of the data provider
   * 
   * @param bStrippable If true, the data provider is strippable
   */
  public void setStrippable(boolean bStrippable);

  /**
   * Returns if the data provider is strippable parameter
   * 
   * @return If true, the data provider is strippable parameter is activated
   */
  public boolean isStrippableActivated();

  /**
   * Set the strippable activated parameter of the data provider
   * 
   * @param bStrippableActivated If true, the data provider is strippable parameter is activated
   */
  public void setStrippableActivated(boolean bStrippableActivated);

  /**
   * Whether the end SQL of the universe is appended to the generated statements.
   */
  public boolean isWithEndSQL();

  public void setWithEndSQL(boolean withEndSQL);

}
