package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;

import java.util.Collection;
import java.util.List;

/**
  * Defines a Condition Object.
  * 
  */
public interface Condition {
  /**
   * sets the Condition Type of the condition
   * 
   * @param type The condition type to set
   */
  public void setConditionType(ConditionType type);

  /**
   * @return The Condition Type of the condition
   */
  public ConditionType getConditionType();

  /**
   * Sets the item identifier of the condition
   * 
   * @param itemId The item identifier of the condition
   */
  public void setItemIdentifier(String itemId);

  /**
   * @return The item identifier of the condition
   */
  public String getItemIdentifier();

  /**
   * Sets the unique name of the item in the condition
   * 
   * @param sUniqueName The unique name to set
   */
  public void setUniqueName(String sUniqueName);

  /**
   * @return The unique name of the condition's item
   */
  public String getUniqueName();

  /**
   * Adds a secondary item identifier to the condition's secondary items list
   * 
   * @param itemId The item identifier to add
   */
  public void addSecondaryItemIdentifier(String itemId);

  /**
   * @return The secondary item identifiers of the condition
   */
  public List<String> getSecondaryItemsIdentifierList();

  /**
   * Sets if the ItemIdentifier has to be set to Not operator
   * 
   * @param bNot If true, fires the NOT operator on the ItemIdentifier
   */
  public void setNot(boolean bNot);

  /**
   * @return If true, a NOT operator is fired on the ItemIdentifier
   */
  public boolean getNot();

  /**
   * @return the aggregate function type to apply in the condition
   */
  public AggregateFunctionType getAggregateFunctionType();

  /**
   * Sets the aggregate function type to apply in the condition
   * 
   * @param aggregateFunctionType Set the aggregate function type to apply.
   *            (SUM, COUNT, AVG, MAX or MIN. <br/>
   *            NONE clears the aggregation function).
   */
  public void setAggregateFunctionType(AggregateFunctionType aggregateFunctionType);

  /**
   * @return the list of identifiers of the aggregation level .
   */
  public Collection<String> getAggregationLevel();

  /**
   * Adds an identifier of an aggregation level.
   * 
   * @param aggregationLevel the id of the aggregation level
   */
  public void addAggregationLevel(String aggregationLevel);

  /**
   * clear the previous aggregation level.
   */
  public void resetAggregationLevel();

  /**
   * @return the correlation type..
   */
  public CorrelationType getCorrelationType();

  /**
   * Set the correlation type
   * 
   * @param correlationType the correlation type
   */
  public void setCorrelationType(CorrelationType correlationType);

  /**
   * @return the list of identifiers of the correlated axis.
   */
  public Collection<String> getCorrelatedAxis();

  /**
   * Adds an identifier of correlated axis.
   * 
   * @param correlatedAxis the id of the Axis Correlated.
   */
  public void addCorrelatedAxis(String correlatedAxis);

  /**
   * clear the previous correlatedAxis and set CorrelationType to NONE.
   */
  public void resetCorrelation();

}
