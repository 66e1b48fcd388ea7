/*
 * Holds the filtering capabilities of a datasource as an EMF model object: six lists of enum-typed
 * values, nine boolean flags and two contained capability objects. Each list is created lazily,
 * holds no duplicates and reports changes to listeners under its own feature ID. Each flag setter
 * and each reference setter sends a SET notification only when listeners are attached. Containment
 * setters keep the child's container link in step with the field, and eInverseRemove clears the
 * field when a child is detached from elsewhere. The reflective eGet, eSet, eUnset and eIsSet
 * methods route feature IDs from DatasourcePackage to these typed accessors and fields.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.SubQueryCapability;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Filter Capability</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedComparisonOperators <em>Supported Comparison Operators</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedValueBasedHierarchyComparisonOperators <em>Supported Value Based Hierarchy Comparison Operators</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedLevelBasedHierarchyComparisonOperators <em>Supported Level Based Hierarchy Comparison Operators</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedLogicalOperators <em>Supported Logical Operators</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedObjects <em>Supported Objects</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedRankings <em>Supported Rankings</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isSubQueriesSupported <em>Sub Queries Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isResultObjectInFilterSupported <em>Result Object In Filter Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isResultHierarchyInFilterSupported <em>Result Hierarchy In Filter Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isObjectComparisonSupported <em>Object Comparison Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isConstantComparisonSupported <em>Constant Comparison Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isQueryOnQuerySupported <em>Query On Query Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isFreeValuesForMultiValuesPromptSupported <em>Free Values For Multi Values Prompt Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getQueryOnQueryCapability <em>Query On Query Capability</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSubQueryCapability <em>Sub Query Capability</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isHierarchyConstantOperandSupported <em>Hierarchy Constant Operand Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isMultipleIntraDimensionalHierarchiesInFilterSupported <em>Multiple Intra Dimensional Hierarchies In Filter Supported</em>}</li>
 * </ul>
 */
public class FilterCapabilityImpl extends EObjectImpl implements FilterCapability
{
  /**
   * The cached value of the '{@link #getSupportedComparisonOperators() <em>Supported Comparison Operators</em>}' attribute list.
   * @see #getSupportedComparisonOperators()
   */
  protected EList<ComparisonOperator> supportedComparisonOperators;

  /**
   * The cached value of the '{@link #getSupportedValueBasedHierarchyComparisonOperators() <em>Supported Value Based Hierarchy Comparison Operators</em>}' attribute list.
   * @see #getSupportedValueBasedHierarchyComparisonOperators()
   */
  protected EList<ComparisonOperator> supportedValueBasedHierarchyComparisonOperators;

  /**
   * The cached value of the '{@link #getSupportedLevelBasedHierarchyComparisonOperators() <em>Supported Level Based Hierarchy Comparison Operators</em>}' attribute list.
   * @see #getSupportedLevelBasedHierarchyComparisonOperators()
   */
  protected EList<ComparisonOperator> supportedLevelBasedHierarchyComparisonOperators;

  /**
   * The cached value of the '{@link #getSupportedLogicalOperators() <em>Supported Logical Operators</em>}' attribute list.
   * @see #getSupportedLogicalOperators()
   */
  protected EList<LogicalOperator> supportedLogicalOperators;

  /**
   * The cached value of the '{@link #getSupportedObjects() <em>Supported Objects</em>}' attribute list.
   * @see #getSupportedObjects()
   */
  protected EList<ObjectType> supportedObjects;

  /**
   * The cached value of the '{@link #getSupportedRankings() <em>Supported Rankings</em>}' attribute list.
   * @see #getSupportedRankings()
   */
  protected EList<RankingType> supportedRankings;

  /**
   * The default value of the '{@link #isSubQueriesSupported() <em>Sub Queries Supported</em>}' attribute.
   * @see #isSubQueriesSupported()
   */
  protected static final boolean SUB_QUERIES_SUPPORTED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isSubQueriesSupported() <em>Sub Queries Supported</em>}' attribute.
   * @see #isSubQueriesSupported()
   */
  protected boolean subQueriesSupported = SUB_QUERIES_SUPPORTED_EDEFAULT;

  /**
   * The default value of the '{@link #isResultObjectInFilterSupported() <em>Result Object In Filter Supported</em>}' attribute.
   * @see #isResultObjectInFilterSupported()
   */
  protected static final boolean RESULT_OBJECT_IN_FILTER_SUPPORTED_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isResultObjectInFilterSupported() <em>Result Object In Filter Supported</em>}' attribute.
   * @see #isResultObjectInFilterSupported()
   */
  protected boolean resultObjectInFilterSupported = RESULT_OBJECT_IN_FILTER_SUPPORTED_EDEFAULT;

  /**
   * The default value of the '{@link #isResultHierarchyInFilterSupported() <em>Result Hierarchy In Filter Supported</em>}' attribute.
   * @see #isResultHierarchyInFilterSupported()
   */
  protected static final boolean RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isResultHierarchyInFilterSupported() <em>Result Hierarchy In Filter Supported</em>}' attribute.
   * @see #isResultHierarchyInFilterSupported()
   */
  protected boolean resultHierarchyInFilterSupported = RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT;

  /**
   * The default value of the '{@link #isObjectComparisonSupported() <em>Object Comparison Supported</em>}' attribute.
   * @see #isObjectComparisonSupported()
   */
  protected static final boolean OBJECT_COMPARISON_SUPPORTED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isObjectComparisonSupported() <em>Object Comparison Supported</em>}' attribute.
   * @see #isObjectComparisonSupported()
   */
  protected boolean objectComparisonSupported = OBJECT_COMPARISON_SUPPORTED_EDEFAULT;

  /**
   * The default value of the '{@link #isConstantComparisonSupported() <em>Constant Comparison Supported</em>}' attribute.
   * @see #isConstantComparisonSupported()
   */
  protected static final boolean CONSTANT_COMPARISON_SUPPORTED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isConstantComparisonSupported() <em>Constant Comparison Supported</em>}' attribute.
   * @see #isConstantComparisonSupported()
   */
  protected boolean constantComparisonSupported = CONSTANT_COMPARISON_SUPPORTED_EDEFAULT;

  /**
   * The default value of the '{@link #isQueryOnQuerySupported() <em>Query On Query Supported</em>}' attribute.
   * @see #isQueryOnQuerySupported()
   */
  protected static final boolean QUERY_ON_QUERY_SUPPORTED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isQueryOnQuerySupported() <em>Query On Query Supported</em>}' attribute.
   * @see #isQueryOnQuerySupported()
   */
  protected boolean queryOnQuerySupported = QUERY_ON_QUERY_SUPPORTED_EDEFAULT;

  /**
   * The default value of the '{@link #isFreeValuesForMultiValuesPromptSupported() <em>Free Values For Multi Values Prompt Supported</em>}' attribute.
   * @see #isFreeValuesForMultiValuesPromptSupported()
   */
  protected static final boolean FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isFreeValuesForMultiValuesPromptSupported() <em>Free Values For Multi Values Prompt Supported</em>}' attribute.
   * @see #isFreeValuesForMultiValuesPromptSupported()
   */
  protected boolean freeValuesForMultiValuesPromptSupported = FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT;

  /**
   * The cached value of the '{@link #getQueryOnQueryCapability() <em>Query On Query Capability</em>}' containment reference.
   * @see #getQueryOnQueryCapability()
   */
  protected QueryOnQueryCapability queryOnQueryCapability;

  /**
   * The cached value of the '{@link #getSubQueryCapability() <em>Sub Query Capability</em>}' containment reference.
   * @see #getSubQueryCapability()
   */
  protected SubQueryCapability subQueryCapability;

  /**
   * The default value of the '{@link #isHierarchyConstantOperandSupported() <em>Hierarchy Constant Operand Supported</em>}' attribute.
   * @see #isHierarchyConstantOperandSupported()
   */
  protected static final boolean HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isHierarchyConstantOperandSupported() <em>Hierarchy Constant Operand Supported</em>}' attribute.
   * @see #isHierarchyConstantOperandSupported()
   */
  protected boolean hierarchyConstantOperandSupported = HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT;

  /**
   * The default value of the '{@link #isMultipleIntraDimensionalHierarchiesInFilterSupported() <em>Multiple Intra Dimensional Hierarchies In Filter Supported</em>}' attribute.
   * @see #isMultipleIntraDimensionalHierarchiesInFilterSupported()
   */
  protected static final boolean MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isMultipleIntraDimensionalHierarchiesInFilterSupported() <em>Multiple Intra Dimensional Hierarchies In Filter Supported</em>}' attribute.
   * @see #isMultipleIntraDimensionalHierarchiesInFilterSupported()
   */
  protected boolean multipleIntraDimensionalHierarchiesInFilterSupported = MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED_EDEFAULT;

  /**
   * The constructor is protected, so only code in the same package or a subclass can create
   * instances. Each field starts at its declared default: lists null, references null, and flags
   * at their EDEFAULT constants.
   */
  protected FilterCapabilityImpl()
  {
    super();
  }

  /**
   * Returns the metaclass for this object. The FILTER_CAPABILITY__* feature IDs used in the
   * switches below are taken from DatasourcePackage and must match this class's features, or the
   * reflective methods would route to the wrong accessor.
   */
  @Override
  protected EClass eStaticClass()
  {
    return DatasourcePackage.Literals.FILTER_CAPABILITY;
  }

  /**
   * Returns the live, modifiable list of supported comparison operators, so callers change the
   * model by editing the returned list directly. The list is built on first access, and the same
   * instance is returned on every later call.
   */
  public List<ComparisonOperator> getSupportedComparisonOperators()
  {
    // The field stays null until the first call. Because of this, eIsSet and toString must both
    // cope with a list that has never been created.
    if (supportedComparisonOperators == null)
    {
      // Passing this object and the feature ID makes each add or remove send a notification tagged
      // with this feature. Being a unique list, a value that is already present is not added a
      // second time.
      supportedComparisonOperators = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS);
    }
    return supportedComparisonOperators;
  }

  /**
   * Same lazy pattern as the plain comparison operators. This is a separate list of the same enum
   * type, so a value added here does not appear in the other two ComparisonOperator lists.
   */
  public List<ComparisonOperator> getSupportedValueBasedHierarchyComparisonOperators()
  {
    if (supportedValueBasedHierarchyComparisonOperators == null)
    {
      supportedValueBasedHierarchyComparisonOperators = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS);
    }
    return supportedValueBasedHierarchyComparisonOperators;
  }

  /**
   * The third independent ComparisonOperator list, created on first access like the others and
   * notifying under its own feature ID.
   */
  public List<ComparisonOperator> getSupportedLevelBasedHierarchyComparisonOperators()
  {
    if (supportedLevelBasedHierarchyComparisonOperators == null)
    {
      supportedLevelBasedHierarchyComparisonOperators = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS);
    }
    return supportedLevelBasedHierarchyComparisonOperators;
  }

  /**
   * Lazily creates the unique list of supported LogicalOperator values. Changes to it notify
   * listeners with the logical-operators feature ID.
   */
  public List<LogicalOperator> getSupportedLogicalOperators()
  {
    if (supportedLogicalOperators == null)
    {
      supportedLogicalOperators = new EDataTypeUniqueEList<LogicalOperator>(LogicalOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS);
    }
    return supportedLogicalOperators;
  }

  /**
   * Lazily creates the unique list of ObjectType values and returns the same instance on every
   * later call.
   */
  public List<ObjectType> getSupportedObjects()
  {
    if (supportedObjects == null)
    {
      supportedObjects = new EDataTypeUniqueEList<ObjectType>(ObjectType.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS);
    }
    return supportedObjects;
  }

  /**
   * Lazily creates the unique list of RankingType values. A value added twice is kept only once.
   */
  public List<RankingType> getSupportedRankings()
  {
    if (supportedRankings == null)
    {
      supportedRankings = new EDataTypeUniqueEList<RankingType>(RankingType.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS);
    }
    return supportedRankings;
  }

  /**
   * Returns the cached flag, which is false until it is set.
   */
  public boolean isSubQueriesSupported()
  {
    return subQueriesSupported;
  }

  /**
   * This setter pattern is shared by all nine boolean flags: it stores the new value and, only if
   * listeners are attached, reports the old and new values. A notification is sent even when the
   * value does not change.
   */
  public void setSubQueriesSupported(boolean newSubQueriesSupported)
  {
    // The old value must be read before the field is overwritten, because the notification carries
    // both values.
    boolean oldSubQueriesSupported = subQueriesSupported;
    subQueriesSupported = newSubQueriesSupported;
    // This check skips building a notification when no adapter would receive it. The field itself
    // is updated either way.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED, oldSubQueriesSupported, subQueriesSupported));
  }

  /**
   * The default here is true, so a fresh object reports support until the flag is set to false.
   */
  public boolean isResultObjectInFilterSupported()
  {
    return resultObjectInFilterSupported;
  }

  /**
   * Follows the same store-then-notify pattern as setSubQueriesSupported, with the old value
   * captured first.
   */
  public void setResultObjectInFilterSupported(boolean newResultObjectInFilterSupported)
  {
    boolean oldResultObjectInFilterSupported = resultObjectInFilterSupported;
    resultObjectInFilterSupported = newResultObjectInFilterSupported;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED, oldResultObjectInFilterSupported, resultObjectInFilterSupported));
  }

  /**
   * Defaults to true, just like the result-object flag.
   */
  public boolean isResultHierarchyInFilterSupported()
  {
    return resultHierarchyInFilterSupported;
  }

  /**
   * Stores the flag and notifies listeners under the result-hierarchy feature ID, with the old
   * value captured first.
   */
  public void setResultHierarchyInFilterSupported(boolean newResultHierarchyInFilterSupported)
  {
    boolean oldResultHierarchyInFilterSupported = resultHierarchyInFilterSupported;
    resultHierarchyInFilterSupported = newResultHierarchyInFilterSupported;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED, oldResultHierarchyInFilterSupported, resultHierarchyInFilterSupported));
  }

  /**
   * Defaults to false.
   */
  public boolean isObjectComparisonSupported()
  {
    return objectComparisonSupported;
  }

  /**
   * Stores the value, then sends a SET notification with the old and new values if listeners are
   * attached.
   */
  public void setObjectComparisonSupported(boolean newObjectComparisonSupported)
  {
    boolean oldObjectComparisonSupported = objectComparisonSupported;
    objectComparisonSupported = newObjectComparisonSupported;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED, oldObjectComparisonSupported, objectComparisonSupported));
  }

  /**
   * Defaults to false.
   */
  public boolean isConstantComparisonSupported()
  {
    return constantComparisonSupported;
  }

  /**
   * Same store-then-notify sequence, using the constant-comparison feature ID.
   */
  public void setConstantComparisonSupported(boolean newConstantComparisonSupported)
  {
    boolean oldConstantComparisonSupported = constantComparisonSupported;
    constantComparisonSupported = newConstantComparisonSupported;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED, oldConstantComparisonSupported, constantComparisonSupported));
  }

  /**
   * Returns only this boolean. It is not derived from the queryOnQueryCapability reference, so the
   * two can disagree: for example, the flag can be false while a capability object is attached.
   */
  public boolean isQueryOnQuerySupported()
  {
    return queryOnQuerySupported;
  }

  /**
   * Stores the flag and notifies if listeners are attached. It does not change the
   * queryOnQueryCapability reference.
   */
  public void setQueryOnQuerySupported(boolean newQueryOnQuerySupported)
  {
    boolean oldQueryOnQuerySupported = queryOnQuerySupported;
    queryOnQuerySupported = newQueryOnQuerySupported;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED, oldQueryOnQuerySupported, queryOnQuerySupported));
  }

  /**
   * Defaults to true.
   */
  public boolean isFreeValuesForMultiValuesPromptSupported()
  {
    return freeValuesForMultiValuesPromptSupported;
  }

  /**
   * Same pattern; the notification uses the free-values feature ID.
   */
  public void setFreeValuesForMultiValuesPromptSupported(boolean newFreeValuesForMultiValuesPromptSupported)
  {
    boolean oldFreeValuesForMultiValuesPromptSupported = freeValuesForMultiValuesPromptSupported;
    freeValuesForMultiValuesPromptSupported = newFreeValuesForMultiValuesPromptSupported;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED, oldFreeValuesForMultiValuesPromptSupported, freeValuesForMultiValuesPromptSupported));
  }

  /**
   * Returns the contained child directly, or null when none has been set. Unlike the lists,
   * nothing is created on demand.
   */
  public QueryOnQueryCapability getQueryOnQueryCapability()
  {
    return queryOnQueryCapability;
  }

  /**
   * Only swaps the field and queues a notification. It does not change the child's container link,
   * so it is meant to be called from setQueryOnQueryCapability or eInverseRemove, which handle
   * that link themselves.
   */
  public NotificationChain basicSetQueryOnQueryCapability(QueryOnQueryCapability newQueryOnQueryCapability, NotificationChain msgs)
  {
    QueryOnQueryCapability oldQueryOnQueryCapability = queryOnQueryCapability;
    queryOnQueryCapability = newQueryOnQueryCapability;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, oldQueryOnQueryCapability, newQueryOnQueryCapability);
      // When no chain exists yet, the notification itself becomes the chain. Otherwise it is
      // appended, so that every event from one setter call is dispatched together.
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    // The caller must dispatch the returned chain; this method never dispatches.
    return msgs;
  }

  /**
   * Replaces the contained child in three steps: detach the old child, attach the new one, then
   * store the field. Passing the object that is already held sends a SET notification whose old
   * and new values are the same object, and the container links are left alone.
   */
  public void setQueryOnQueryCapability(QueryOnQueryCapability newQueryOnQueryCapability)
  {
    // Compares by identity, so an equal but distinct object still counts as a replacement.
    if (newQueryOnQueryCapability != queryOnQueryCapability)
    {
      NotificationChain msgs = null;
      // Clears the old child's container link. The negative ID, EOPPOSITE_FEATURE_BASE minus the
      // feature ID, is EMF's encoding for a containment that has no declared opposite.
      if (queryOnQueryCapability != null)
        msgs = ((InternalEObject)queryOnQueryCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, null, msgs);
      // Makes this object the new child's container. Under EMF's rules, a child already held by
      // another container is removed from there first, and that container is notified.
      if (newQueryOnQueryCapability != null)
        msgs = ((InternalEObject)newQueryOnQueryCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, null, msgs);
      // The field is set after both container updates, and its notification joins the same chain.
      msgs = basicSetQueryOnQueryCapability(newQueryOnQueryCapability, msgs);
      // Dispatching once at the end means listeners see all queued events only after the field and
      // container links agree.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, newQueryOnQueryCapability, newQueryOnQueryCapability));
  }

  /**
   * Returns the contained sub-query child, or null if none is set.
   */
  public SubQueryCapability getSubQueryCapability()
  {
    return subQueryCapability;
  }

  /**
   * Counterpart of basicSetQueryOnQueryCapability. It only stores the field and queues a
   * notification, leaving the container link to the caller.
   */
  public NotificationChain basicSetSubQueryCapability(SubQueryCapability newSubQueryCapability, NotificationChain msgs)
  {
    SubQueryCapability oldSubQueryCapability = subQueryCapability;
    subQueryCapability = newSubQueryCapability;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, oldSubQueryCapability, newSubQueryCapability);
      // Starts the chain or appends to it, so every event from one call is dispatched together.
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Works like setQueryOnQueryCapability: detach the old child, attach the new one, store the
   * field, then dispatch. For example, replacing child A with child B clears A's container, sets
   * B's container to this object, and sends one SET notification from A to B.
   */
  public void setSubQueryCapability(SubQueryCapability newSubQueryCapability)
  {
    if (newSubQueryCapability != subQueryCapability)
    {
      NotificationChain msgs = null;
      // Releases the previous child's container link, using the negative containment ID.
      if (subQueryCapability != null)
        msgs = ((InternalEObject)subQueryCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, null, msgs);
      // Claims the new child, which removes it from any container that held it before.
      if (newSubQueryCapability != null)
        msgs = ((InternalEObject)newSubQueryCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, null, msgs);
      // Updates the field last, so that the queued events describe the final state.
      msgs = basicSetSubQueryCapability(newSubQueryCapability, msgs);
      // Sends all queued notifications in one dispatch.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, newSubQueryCapability, newSubQueryCapability));
  }

  /**
   * Defaults to false.
   */
  public boolean isHierarchyConstantOperandSupported()
  {
    return hierarchyConstantOperandSupported;
  }

  /**
   * Stores the flag and, if listeners are attached, sends a SET notification, even when the value
   * is unchanged.
   */
  public void setHierarchyConstantOperandSupported(boolean newHierarchyConstantOperandSupported)
  {
    boolean oldHierarchyConstantOperandSupported = hierarchyConstantOperandSupported;
    hierarchyConstantOperandSupported = newHierarchyConstantOperandSupported;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED, oldHierarchyConstantOperandSupported, hierarchyConstantOperandSupported));
  }

  /**
   * Defaults to true.
   */
  public boolean isMultipleIntraDimensionalHierarchiesInFilterSupported()
  {
    return multipleIntraDimensionalHierarchiesInFilterSupported;
  }

  /**
   * Same store-then-notify pattern, under the multiple-intra-dimensional-hierarchies feature ID.
   */
  public void setMultipleIntraDimensionalHierarchiesInFilterSupported(boolean newMultipleIntraDimensionalHierarchiesInFilterSupported)
  {
    boolean oldMultipleIntraDimensionalHierarchiesInFilterSupported = multipleIntraDimensionalHierarchiesInFilterSupported;
    multipleIntraDimensionalHierarchiesInFilterSupported = newMultipleIntraDimensionalHierarchiesInFilterSupported;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED, oldMultipleIntraDimensionalHierarchiesInFilterSupported, multipleIntraDimensionalHierarchiesInFilterSupported));
  }

  /**
   * Called when a contained child leaves this container from the child's side, for example when it
   * is moved under another parent. It clears the matching field through basicSet and does not call
   * back into the child, which would otherwise undo the move.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      // Resets only the field and queues a notification; the child has already changed its own
      // container link.
      case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
        return basicSetQueryOnQueryCapability(null, msgs);
      // Same handling for the sub-query child.
      case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
        return basicSetSubQueryCapability(null, msgs);
    }
    // Feature IDs that are not handled here are passed to the superclass.
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Reflective read by feature ID. The resolve and coreType arguments are not used for any of the
   * features handled here.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      // List features go through their getters, so a reflective read also creates an empty list on
      // first access. Since the list is empty, eIsSet still reports the feature as unset.
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
        return getSupportedComparisonOperators();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
        return getSupportedValueBasedHierarchyComparisonOperators();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
        return getSupportedLevelBasedHierarchyComparisonOperators();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
        return getSupportedLogicalOperators();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
        return getSupportedObjects();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS:
        return getSupportedRankings();
      case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED:
        // The flag is boxed to one of the two shared Boolean constants rather than a new Boolean
        // object.
        return isSubQueriesSupported() ? Boolean.TRUE : Boolean.FALSE;
      case DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED:
        return isResultObjectInFilterSupported() ? Boolean.TRUE : Boolean.FALSE;
      case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
        return isResultHierarchyInFilterSupported() ? Boolean.TRUE : Boolean.FALSE;
      case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
        return isObjectComparisonSupported() ? Boolean.TRUE : Boolean.FALSE;
      case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
        return isConstantComparisonSupported() ? Boolean.TRUE : Boolean.FALSE;
      case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED:
        return isQueryOnQuerySupported() ? Boolean.TRUE : Boolean.FALSE;
      case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
        return isFreeValuesForMultiValuesPromptSupported() ? Boolean.TRUE : Boolean.FALSE;
      // Containment references are returned as stored, which may be null.
      case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
        return getQueryOnQueryCapability();
      case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
        return getSubQueryCapability();
      case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
        return isHierarchyConstantOperandSupported() ? Boolean.TRUE : Boolean.FALSE;
      case DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED:
        return isMultipleIntraDimensionalHierarchiesInFilterSupported() ? Boolean.TRUE : Boolean.FALSE;
    }
    // IDs not listed above are handled by the superclass.
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Reflective write by feature ID. List features replace their whole contents, flags expect a
   * non-null Boolean because the cast value is unboxed, and references go through their setters so
   * container links are kept.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      // The live list is cleared before newValue is read. If newValue is that same live list, the
      // result is empty, so a separate collection must be passed. Clearing and adding each send
      // their own notification.
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
        getSupportedComparisonOperators().clear();
        // newValue must be a Collection of ComparisonOperator; any other type fails at the cast.
        // Since the list is unique, repeated values in newValue are added only once.
        getSupportedComparisonOperators().addAll((Collection<? extends ComparisonOperator>)newValue);
        return;
      // Replaces the value-based hierarchy operators with the same clear-then-add steps.
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
        getSupportedValueBasedHierarchyComparisonOperators().clear();
        getSupportedValueBasedHierarchyComparisonOperators().addAll((Collection<? extends ComparisonOperator>)newValue);
        return;
      // Replaces the level-based hierarchy operators the same way.
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
        getSupportedLevelBasedHierarchyComparisonOperators().clear();
        getSupportedLevelBasedHierarchyComparisonOperators().addAll((Collection<? extends ComparisonOperator>)newValue);
        return;
      // Replaces the logical operators. newValue must hold LogicalOperator values.
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
        getSupportedLogicalOperators().clear();
        getSupportedLogicalOperators().addAll((Collection<? extends LogicalOperator>)newValue);
        return;
      // Replaces the ObjectType list with clear-then-add.
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
        getSupportedObjects().clear();
        getSupportedObjects().addAll((Collection<? extends ObjectType>)newValue);
        return;
      // Replaces the RankingType list with clear-then-add.
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS:
        getSupportedRankings().clear();
        getSupportedRankings().addAll((Collection<? extends RankingType>)newValue);
        return;
      // Goes through the typed setter, so listeners are notified. A null value fails when it is
      // unboxed.
      case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED:
        setSubQueriesSupported((Boolean)newValue);
        return;
      // Unboxes the value and calls the typed setter.
      case DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED:
        setResultObjectInFilterSupported((Boolean)newValue);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
        setResultHierarchyInFilterSupported((Boolean)newValue);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
        setObjectComparisonSupported((Boolean)newValue);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
        setConstantComparisonSupported((Boolean)newValue);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED:
        setQueryOnQuerySupported((Boolean)newValue);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
        setFreeValuesForMultiValuesPromptSupported((Boolean)newValue);
        return;
      // Routes through the containment setter, so the old child is detached and the new one is
      // attached before the field changes.
      case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
        setQueryOnQueryCapability((QueryOnQueryCapability)newValue);
        return;
      // The same container handling applies to the sub-query child.
      case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
        setSubQueryCapability((SubQueryCapability)newValue);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
        setHierarchyConstantOperandSupported((Boolean)newValue);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED:
        setMultipleIntraDimensionalHierarchiesInFilterSupported((Boolean)newValue);
        return;
    }
    // IDs not handled here are passed to the superclass.
    super.eSet(featureID, newValue);
  }

  /**
   * Puts a feature back into the state that eIsSet reports as unset. Lists are emptied but stay
   * allocated, flags return to their EDEFAULT values, and references become null. Each change goes
   * through a setter or the live list, so listeners are notified.
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      // Clears the list but keeps the instance, so later getter calls return the same, now empty,
      // list.
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
        getSupportedComparisonOperators().clear();
        return;
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
        getSupportedValueBasedHierarchyComparisonOperators().clear();
        return;
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
        getSupportedLevelBasedHierarchyComparisonOperators().clear();
        return;
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
        getSupportedLogicalOperators().clear();
        return;
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
        getSupportedObjects().clear();
        return;
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS:
        getSupportedRankings().clear();
        return;
      // Resets to false through the setter, which notifies even if the flag was already false.
      case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED:
        setSubQueriesSupported(SUB_QUERIES_SUPPORTED_EDEFAULT);
        return;
      // Resets to true, this flag's default. For example, a flag set to false becomes true again
      // here.
      case DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED:
        setResultObjectInFilterSupported(RESULT_OBJECT_IN_FILTER_SUPPORTED_EDEFAULT);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
        setResultHierarchyInFilterSupported(RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
        setObjectComparisonSupported(OBJECT_COMPARISON_SUPPORTED_EDEFAULT);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
        setConstantComparisonSupported(CONSTANT_COMPARISON_SUPPORTED_EDEFAULT);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED:
        setQueryOnQuerySupported(QUERY_ON_QUERY_SUPPORTED_EDEFAULT);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
        setFreeValuesForMultiValuesPromptSupported(FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT);
        return;
      // Passing null through the setter detaches the current child and clears its container link.
      case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
        setQueryOnQueryCapability((QueryOnQueryCapability)null);
        return;
      // Detaches the sub-query child the same way.
      case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
        setSubQueryCapability((SubQueryCapability)null);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
        setHierarchyConstantOperandSupported(HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT);
        return;
      case DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED:
        setMultipleIntraDimensionalHierarchiesInFilterSupported(MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED_EDEFAULT);
        return;
    }
    // IDs not handled here are passed to the superclass.
    super.eUnset(featureID);
  }

  /**
   * Reports whether a feature differs from its initial state. Because it compares values instead
   * of tracking explicit sets, assigning a default value reads as unset.
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      // A list that was never created and a list that was created but emptied both count as unset.
      // Only a list with at least one element counts as set.
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
        return supportedComparisonOperators != null && !supportedComparisonOperators.isEmpty();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
        return supportedValueBasedHierarchyComparisonOperators != null && !supportedValueBasedHierarchyComparisonOperators.isEmpty();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
        return supportedLevelBasedHierarchyComparisonOperators != null && !supportedLevelBasedHierarchyComparisonOperators.isEmpty();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
        return supportedLogicalOperators != null && !supportedLogicalOperators.isEmpty();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
        return supportedObjects != null && !supportedObjects.isEmpty();
      case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS:
        return supportedRankings != null && !supportedRankings.isEmpty();
      // For example, after setSubQueriesSupported(false) this returns false, because false is the
      // default; after setSubQueriesSupported(true) it returns true.
      case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED:
        return subQueriesSupported != SUB_QUERIES_SUPPORTED_EDEFAULT;
      // The default here is true, so the check is reversed from subQueriesSupported: only false
      // counts as set.
      case DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED:
        return resultObjectInFilterSupported != RESULT_OBJECT_IN_FILTER_SUPPORTED_EDEFAULT;
      case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
        return resultHierarchyInFilterSupported != RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT;
      case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
        return objectComparisonSupported != OBJECT_COMPARISON_SUPPORTED_EDEFAULT;
      case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
        return constantComparisonSupported != CONSTANT_COMPARISON_SUPPORTED_EDEFAULT;
      case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED:
        return queryOnQuerySupported != QUERY_ON_QUERY_SUPPORTED_EDEFAULT;
      case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
        return freeValuesForMultiValuesPromptSupported != FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT;
      // A reference counts as set whenever it is non-null.
      case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
        return queryOnQueryCapability != null;
      case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
        return subQueryCapability != null;
      case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
        return hierarchyConstantOperandSupported != HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT;
      case DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED:
        return multipleIntraDimensionalHierarchiesInFilterSupported != MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED_EDEFAULT;
    }
    // IDs not handled here are passed to the superclass.
    return super.eIsSet(featureID);
  }

  /**
   * Appends every list and flag to the superclass string. The two contained capability objects are
   * not included.
   */
  @Override
  public String toString()
  {
    // A proxy returns only the superclass text, without any field values.
    if (eIsProxy()) return super.toString();

    // StringBuffer.append prints a null field as the text "null". A list that has never been read
    // shows as "null", and one that was created but is empty shows as "[]".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (supportedComparisonOperators: ");
    result.append(supportedComparisonOperators);
    result.append(", supportedValueBasedHierarchyComparisonOperators: ");
    result.append(supportedValueBasedHierarchyComparisonOperators);
    result.append(", supportedLevelBasedHierarchyComparisonOperators: ");
    result.append(supportedLevelBasedHierarchyComparisonOperators);
    result.append(", supportedLogicalOperators: ");
    result.append(supportedLogicalOperators);
    result.append(", supportedObjects: ");
    result.append(supportedObjects);
    result.append(", supportedRankings: ");
    result.append(supportedRankings);
    result.append(", subQueriesSupported: ");
    result.append(subQueriesSupported);
    result.append(", resultObjectInFilterSupported: ");
    result.append(resultObjectInFilterSupported);
    result.append(", resultHierarchyInFilterSupported: ");
    result.append(resultHierarchyInFilterSupported);
    result.append(", objectComparisonSupported: ");
    result.append(objectComparisonSupported);
    result.append(", constantComparisonSupported: ");
    result.append(constantComparisonSupported);
    result.append(", queryOnQuerySupported: ");
    result.append(queryOnQuerySupported);
    result.append(", freeValuesForMultiValuesPromptSupported: ");
    result.append(freeValuesForMultiValuesPromptSupported);
    result.append(", hierarchyConstantOperandSupported: ");
    result.append(hierarchyConstantOperandSupported);
    result.append(", multipleIntraDimensionalHierarchiesInFilterSupported: ");
    result.append(multipleIntraDimensionalHierarchiesInFilterSupported);
    // Closes the parenthesised field section started by the first append.
    result.append(')');
    return result.toString();
  }

} //FilterCapabilityImpl
