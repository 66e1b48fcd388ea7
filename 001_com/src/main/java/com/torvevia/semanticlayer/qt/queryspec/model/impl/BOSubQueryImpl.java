package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * The model of a subquery of any type.
 * 
 */
public class BOSubQueryImpl
       extends BOQueryImpl
       implements BOSubQuery {

  /** the list of the axis on which the subquery will be aggregated */
  private final Set<String> aggregatedAxis  = new TreeSet<String>();
  /** the list of the axis on which the subquery will be correlated */
  private final Set<String> correlatedAxis  = new TreeSet<String>();
  /** the correlation type */
  private CorrelationType   correlationType;

  /**
   * Constructor.
   * 
   * @param queryspec
   *          the parent question.
   */
  public BOSubQueryImpl(QuerySpecImpl queryspec) {
    // A new subquery is uncorrelated and free until changed.
    super(queryspec);
    this.correlationType = CorrelationType.NONE;
    this.type = QueryType.FREE_SUBQUERY;
  }

  /**
   * Copy/clone constructor.
   * 
   * @param other
   *          BOQueryImpl to copy.
   */
  public BOSubQueryImpl(BOSubQueryImpl other) {
    // The axis sets are copied into the new instance's own sets, so later changes to one do not
    // reach the other.
    super(other);
    this.correlationType = other.correlationType;
    this.correlatedAxis.addAll(other.correlatedAxis);
    this.aggregatedAxis.addAll(other.aggregatedAxis);
  }

  @Override
  public BOSubQueryImpl clone() {
    return new BOSubQueryImpl(this);
  }

  /**
   * Clean the request, it will contains nothing but empty lists and nodes.
   */
  @Override
  protected void clear() {
    // Clears the axis sets but leaves the correlation type as it was.
    super.clear();
    this.aggregatedAxis.clear();
    this.correlatedAxis.clear();
  }

  // -----------------------------------------------------------------------------------------------
  // CORRELATION
  // -----------------------------------------------------------------------------------------------
  /**
   * @return the sub query correlation type.
   */
  public CorrelationType getCorrelationType() {
    return correlationType;
  }

  /**
   * Set the correlation type for this subquery.
   * 
   * @param newCorrelationType
   *          the new type.
   */
  public void setCorrelationType(CorrelationType newCorrelationType) {
    this.correlationType = newCorrelationType;
  }

  /**
   * Returns the list of URI of the correlated axis.
   * 
   * @return the correlatedAxis the list of URI of the correlated axis
   */
  public Collection<String> getCorrelatedAxis() {
    // Returns the live set, so changes made through it change this subquery.
    return correlatedAxis;
  }

  /**
   * Add a URI in the list of the correlated axis.
   * 
   * @param uri
   *          the axis URI to add
   */
  public void addCorrelatedAxis(String uri) {
    // Sorted set: duplicates are ignored and iteration is in natural string order; a null URI
    // throws.
    this.correlatedAxis.add(uri);
  }

  /**
   * Reset the correlated axis list.
   */
  public void resetCorrelation() {
    this.correlatedAxis.clear();
  }

  // -----------------------------------------------------------------------------------------------
  // AGGREGATION
  // -----------------------------------------------------------------------------------------------
  /**
   * Returns the list of URI of the aggregated axis.
   * 
   * @return the aggregated axis the list of URI of the aggregated axis
   */
  public Collection<String> getAggregationLevel() {
    // Returns the live set, so changes made through it change this subquery.
    return aggregatedAxis;
  }

  /**
   * Add a URI in the list of the aggregated axis.
   * 
   * @param uri
   *          the axis URI to add
   */
  public void addAggregationLevel(String uri) {
    this.aggregatedAxis.add(uri);
  }

  /**
   * Reset the aggregated axis list.
   */
  public void resetAggregationLevel() {
    this.aggregatedAxis.clear();
  }

  // -----------------------------------------------------------------------------------------------
  // HASH & EQUALS
  // -----------------------------------------------------------------------------------------------
  @Override
  public int hashCode() {
    final int prime = 31;
    // Builds on the query's hash and adds the axis sets and correlation type, in step with equals.
    int result = super.hashCode();
    result = prime * result
             + (this.aggregatedAxis == null ? 0 : this.aggregatedAxis.hashCode());
    result = prime * result
             + (this.correlatedAxis == null ? 0 : this.correlatedAxis.hashCode());
    result = prime * result
             + (this.correlationType == null ? 0 : this.correlationType.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // super.equals is taken to cover null and identity before obj's class is read.
    if (!super.equals(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    BOSubQueryImpl other = (BOSubQueryImpl) obj;
    if (this.aggregatedAxis == null) {
      if (other.aggregatedAxis != null) {
        return false;
      }
    }
    else if (!this.aggregatedAxis.equals(other.aggregatedAxis)) {
      return false;
    }
    if (this.correlatedAxis == null) {
      if (other.correlatedAxis != null) {
        return false;
      }
    }
    else if (!this.correlatedAxis.equals(other.correlatedAxis)) {
      return false;
    }
    if (this.correlationType == null) {
      if (other.correlationType != null) {
        return false;
      }
    }
    else if (!this.correlationType.equals(other.correlationType)) {
      return false;
    }
    return true;
  }
}
