package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Implementation of a query condition, either a comparison or a reference
 * to a predefined condition.
 */
public class ConditionImpl implements Condition, IVisitable
{
    /**
     * Null until a query is given; the copy constructors fall back to the source condition's query
     * when none is passed.
     */
    BOQueryImpl     request = null;
    String          identifierObject = "";
    String          uniqueName = "";
    List<String>    secondaryObjectsIdList = new ArrayList<String>();
    ConditionType   type = ConditionType.COMPARISON;
    /**
     * Sorted set, so equals and hashCode depend only on the axis ids, not on the order they were
     * added.
     */
    final Set<String> aggAxis = new TreeSet<String>();
    CorrelationType correlationType = CorrelationType.ALL;
    final Set<String> correlatedAxis = new TreeSet<String>();
    /**
     * These field defaults are overwritten by init(), so every constructed condition starts with
     * NONE for the aggregate function and the correlation.
     */
    AggregateFunctionType aggFct = AggregateFunctionType.AVERAGE;
    boolean         not = false;
    boolean         fromCondition = false;
    boolean         candidateFromCondition = false;
    boolean         indexAware = false;

    @Override
    public String toString()
    {
      StringBuilder s = new StringBuilder();
      // Only PREDEFINED prints its identifier; every other type prints just the enum name.
      switch (type)
      {
        case PREDEFINED:
          // An empty or null identifier falls back to the placeholder text instead of printing
          // nothing.
          if (identifierObject != null && identifierObject.length() != 0)
            s.append(identifierObject);
          else
            s.append("Unknown object without ID");
          break;
        case COMPARISON:
        default:
          s.append(type);

      }
      return s.toString();
    }

    /**
     * Package-level constructor for a comparison with an empty identifier, which isValid() reports
     * as invalid until an identifier is set.
     */
    ConditionImpl(BOQueryImpl req)
    {
        this.request = req;
        identifierObject = "";
        type = ConditionType.COMPARISON;
        init();
    }
    public ConditionImpl(String Identifier, boolean bProperty, BOQueryImpl req)
    {
        this.request = req;
        identifierObject = Identifier;
        // bProperty true makes the condition reference a predefined condition; false makes it a
        // comparison.
        type = (bProperty) ? ConditionType.PREDEFINED : ConditionType.COMPARISON;
        init();
    }

    /**
     * Resets the aggregation and flag state but leaves the identifier, type, unique name and
     * correlated axes untouched.
     */
    private void init()
    {
        aggAxis.clear();
        correlationType = CorrelationType.NONE;
        aggFct = AggregateFunctionType.NONE;
        not = false;
        candidateFromCondition = false;
        fromCondition = false;
        secondaryObjectsIdList.clear();
        indexAware = false;
    }

    // Copy ctor
    public ConditionImpl(ConditionImpl rC) {
        this(rC, null);
    }
    public ConditionImpl(ConditionImpl rC, BOQueryImpl req)
    {
        request = req;
        // init() must run before copy2, because copy adds to aggAxis and correlatedAxis rather
        // than replacing them.
        init();
        copy2(rC);
        // if no target query was specified as input
        // use the source condition's target query.
        if (req == null) {
          // Restored after copying, since copy never touches request.
          request = rC.request;
        }
    }
    /**
     * Copying onto itself is skipped, which also stops the sets from being merged with themselves.
     */
    public ConditionImpl copy2(ConditionImpl other)
    {
      if (this != other)
      {
          copy(other);
      }
      return this;
    }

    void copy(ConditionImpl rC)
    {
        // uniqueName and request are not copied, so a copy keeps an empty unique name unless it is
        // set afterwards.
        identifierObject = rC.identifierObject;
        type = rC.type;
        correlationType = rC.correlationType;
        aggFct = rC.aggFct;
        not = rC.not;
        fromCondition = rC.fromCondition;
        candidateFromCondition = rC.candidateFromCondition;
        // The sets are added to, not replaced, so existing entries on this condition are kept and
        // merged.
        aggAxis.addAll(rC.aggAxis);
        correlatedAxis.addAll(rC.correlatedAxis);
        // The copy gets its own list, so changing its secondary ids leaves the source as it was.
        secondaryObjectsIdList = new ArrayList<String>(rC.secondaryObjectsIdList);
        indexAware = rC.indexAware;
    }


    /**
     * Get the Condition type.
     * @return ConditionType.COMPARISON for a comparison condition,
     *         ConditionType.PREDEFINED for a condition referencing a predefined condition
     */
    public ConditionType getConditionType()
    {
        return type;
    }

    public void setConditionType(ConditionType t)
    {
        type = t;
    }

    /**
     * Get the identifier of the object referenced by the condition.
     * @return the item identifier
     * @see #setItemIdentifier(String)
     */
    public String getItemIdentifier()
    {
        return identifierObject;
    }
    
    /**
     * Get the unique name of the condition.
     * @return the unique name
     * @see #setUniqueName(String)
     */
    public String getUniqueName()
    {
        return uniqueName;
    }

    /**
     * Set the identifier of the object referenced by the condition.
     * @param Identifier The identifier of the referenced object
     * @see #getItemIdentifier()
     */
    public void setItemIdentifier(String Identifier)
    {
        identifierObject = Identifier;
    }

    /**
     * Set the unique name of the condition.
     * @param uniqueName The unique name
     * @see #getUniqueName()
     */
    public void setUniqueName(String uniqueName)
    {
        this.uniqueName = uniqueName;
    }

    /**
     * Get whether the condition is negated
     * @return true if the condition is negated (Condition NOT = (opL ComparisonOperator opR)).
     * @see #setNot(boolean)
     */
    public boolean getNot()
    {
        return not;
    }

    /**
     * Negate the condition
     * @param b
     * @see #getNot()
     */
    public void setNot(boolean b)
    {
        not = b;
    }

    /**
     * Get the query containing the current condition.
     * @return return the request
     * @see #setRequest(BOQueryImpl)
     */
    public BOQueryImpl getRequest()
    {
        return request;
    }

    /**
     * Set the query containing the current condition.
     * @param req
     * @see #getRequest()
     */
    public void setRequest(BOQueryImpl req)
    {
        request = req;
    }

    /**
     * Get the type of aggregate function to use in the condition
     * @return Aggregate Function type.
     *
     */
    public AggregateFunctionType getAggregateFunctionType()
    {
        return aggFct;
    }

    /**
     * Set the type of aggregate function to use in the condition
     * @param nAggType Aggregate Function type.
     */
    public void setAggregateFunctionType(AggregateFunctionType nAggType)
    {
        aggFct = nAggType;
    }

    /**
     * Get the set of target axis on which to aggregate the result id.
     * @return Set of id representing target axis.
     */
    public Set<String> getAggregationLevel()
    {
        // Returns the live set; changes made by the caller change this condition and its hash
        // code.
        return aggAxis;
    }

    /**
     * Reset the aggregation level.
     */
    public void resetAggregationLevel()
    {
        aggAxis.clear();
    }

    /**
     * Add a target axis on which to aggregate the result id.
     * @param uri target axis id
     */
    public void addAggregationLevel(String uri)
    {
        aggAxis.add(uri);
    }

    /**
     * Get the type of correlation to use with the aggregate functions
     * @return CorrelationType. None by default
     * @see #setCorrelationType(CorrelationType)
     */
    public CorrelationType getCorrelationType()
    {
        return correlationType;
    }

    /**
     * Set the type of correlation to use with the aggregate functions
     * @param nType A correlation type.
     * @see #getCorrelationType()
     */
    public void setCorrelationType(CorrelationType nType)
    {
        correlationType = nType;
    }

    /**
     * Get the list of axis/context to use for the aggregate functions
     * @return List of axis. Never null.
     * @see #addCorrelatedAxis(String)
     */
    public Set<String> getCorrelatedAxis()
    {
        // Returns the live set, so changes made by the caller affect this condition.
        return correlatedAxis;
    }

    /**
     * Add an axis/context to use for the aggregate functions
     * @param uri Any id or universe expression.
     * @see #getCorrelatedAxis()
     */
    public void addCorrelatedAxis(String uri)
    {
        correlatedAxis.add(uri);
    }

    /**
     * Reset the list of axis/context to use for the aggregate functions
     */
    public void resetCorrelation()
    {
        correlatedAxis.clear();
    }

    /**
     * Set whether the condition should be used for cascading filter.
     * @param bFromCond boolean
     * @see #isCandidateFromCondition()
     * @see #isFromCondition()
     */
    public void setCandidateFromCondition(boolean bFromCond)
    {
        candidateFromCondition = bFromCond;
    }

    /**
     * Get whether the condition should be used for cascading filter.
     * @return boolean
     * @see #setCandidateFromCondition(boolean)
     */
    public boolean isCandidateFromCondition()
    {
        return candidateFromCondition;
    }

    /**
     * Set whether the object is from a condition.
     * @param bFromCond
     * @see #isFromCondition()
     * @see #setCandidateFromCondition(boolean)
     * @see #isCandidateFromCondition()
     */
    public void setFromCondition(boolean bFromCond)
    {
        fromCondition = bFromCond;
    }

    /**
     * Get whether the object is from a condition.
     * @return boolean
     * @see #setCandidateFromCondition(boolean)
     * @see #isCandidateFromCondition()
     * @see #setFromCondition(boolean)
     */
    public boolean isFromCondition()
    {
        return fromCondition;
    }

    public void addSecondaryItemIdentifier(String Identifier)
    {
        secondaryObjectsIdList.add(Identifier);
    }

    public void setSecondaryItemsIdentifierList(List<String> list)
    {
        // Clears first; passing this condition's own list empties it before addAll runs.
        secondaryObjectsIdList.clear();
        secondaryObjectsIdList.addAll(list);
    }

    public List<String> getSecondaryItemsIdentifierList()
    {
        // Returns the live list of this condition.
        return secondaryObjectsIdList;
    }


    /**
     * Defines whether the current condition will use the internal index.
     * @param bIndexAware boolean
     * @see #isIndexAware()
     */
    public void setIndexAware(boolean bIndexAware)
    {
        indexAware = bIndexAware;
    }

    /**
     * Get whether the current condition will use the internal index.
     * @return boolean
     */
    public boolean isIndexAware()
    {
        return indexAware;
    }

    public Object accept(BOQueryVisitor visitor) throws QuerySpecException
    {
        // The visitor sees this condition before its referenced object, so visiting is pre-order.
        Object o = visitor.visit(this);

        // visit our tree sub-elements
        BOQueryObject obj = new BOQueryObject(identifierObject);
        // Only a predefined condition visits a child object built from its identifier; comparisons
        // have no sub-elements to visit.
        switch (type)
        {
          case PREDEFINED:
            obj.accept(visitor);
            break;
          default:
        }

        return o;
    }

    /**
     * Get the validity of the condition
     * @return boolean
     */
    public boolean isValid()
    {
        boolean isValid = true;
        // Only a comparison needs a non-empty identifier; every other type is always valid. A null
        // identifier throws here.
        switch (type)
        {
          case COMPARISON:
            if (getItemIdentifier().length() == 0)
              isValid = false;
            break;
        }
        return isValid;
    }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    // fromCondition, candidateFromCondition, indexAware and request take no part in equality.
    ConditionImpl other = (ConditionImpl) obj;
    if (aggAxis == null) {
      if (other.aggAxis != null)
        return false;
    }
    else if (!aggAxis.equals(other.aggAxis))
      return false;

    if (aggFct == null) {
      if (other.aggFct != null)
        return false;
    }
    else if (!aggFct.equals(other.aggFct))
      return false;
    if (correlatedAxis == null) {
      if (other.correlatedAxis != null)
        return false;
    }
    else if (!correlatedAxis.equals(other.correlatedAxis))
      return false;

    if (correlationType == null) {
      if (other.correlationType != null)
        return false;
    }
    else if (!correlationType.equals(other.correlationType))
      return false;
    if (not != other.not)
      return false;
    if (secondaryObjectsIdList == null) {
      if (other.secondaryObjectsIdList != null)
        return false;
    }
    else if (!secondaryObjectsIdList.equals(other.secondaryObjectsIdList))
      return false;

    if (type == null) {
      if (other.type != null)
        return false;
    }
    else if (!type.equals(other.type))
      return false;
    if (uniqueName == null) {
      if (other.uniqueName != null)
        return false;
    }
    else if (!uniqueName.equals(other.uniqueName))
      return false;
    if (identifierObject == null) {
      if (other.identifierObject != null)
        return false;
    }
    else if (!identifierObject.equals(other.identifierObject))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((aggAxis == null) ? 0 : aggAxis.hashCode());
    result = prime * result + ((aggFct == null) ? 0 : aggFct.hashCode());
    result = prime * result + ((correlatedAxis == null) ? 0 : correlatedAxis.hashCode());
    result = prime * result + ((correlationType == null) ? 0 : correlationType.hashCode());
    result = prime * result + ((identifierObject == null) ? 0 : identifierObject.hashCode());
    result = prime * result + ((secondaryObjectsIdList == null) ? 0 : secondaryObjectsIdList.hashCode());
    result = prime * result + ((type == null) ? 0 : type.hashCode());
    result = prime * result + ((uniqueName == null) ? 0 : uniqueName.hashCode());
    return result;
  }

  public String getIdentifierObject() {
    return identifierObject;
  }

  public void setIdentifierObject(String IdentifierObject) {
    this.identifierObject = IdentifierObject;
  }
}
