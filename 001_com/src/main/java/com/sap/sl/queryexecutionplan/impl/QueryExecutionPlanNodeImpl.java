/*
 * Holds one node of a query execution plan tree as an EMF object: an identifier, a non-owning
 * parent link to an operator node, six lists of result and grouping data, and several scalar
 * attributes. The list getters create their lists on first use; four lists reject a value already
 * present and two keep repeats. Setters store the value and send an EMF SET notification when
 * adapters listen, and because the parent is a plain reference, setting it touches no other
 * object. The reflective eGet, eSet, eUnset and eIsSet route package feature IDs to these
 * accessors, and toString prints every field except the parent.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Query Execution Plan Node</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#getIdentifier
 * <em>Identifier</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#getParent
 * <em>Parent</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#getResultBusinessObjects
 * <em>Result Business Objects</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#getResultAliasNames
 * <em>Result Alias Names</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#
 * getResultBusinessObjectsVisibilities <em>Result Business Objects Visibilities</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#isHierarchicalNode
 * <em>Hierarchical Node</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#getGroupingObjectIndex
 * <em>Grouping Object Index</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#getGroupingIds
 * <em>Grouping Ids</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#getGroupingValues
 * <em>Grouping Values</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#getGroupingBaseIndex
 * <em>Grouping Base Index</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#getSpecificContext
 * <em>Specific Context</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanNodeImpl#
 * getResultBusinessObjectsColumnProperties <em>Result Business Objects Column Properties</em>}
 * </li>
 * </ul>
 * </p>
 */
public class QueryExecutionPlanNodeImpl extends EObjectImpl implements QueryExecutionPlanNode {
  /**
   * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
   * 
   * @see #getIdentifier()
   */
  protected static final String IDENTIFIER_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
   * 
   * @see #getIdentifier()
   */
  protected String identifier = IDENTIFIER_EDEFAULT;

  /**
   * The cached value of the '{@link #getParent() <em>Parent</em>}' reference.
   * 
   * @see #getParent()
   */
  protected OperatorNode parent;

  /**
   * The cached value of the '{@link #getResultBusinessObjects() <em>Result Business Objects</em>}'
   * attribute list.
   * 
   * @see #getResultBusinessObjects()
   */
  protected EList<String> resultBusinessObjects;

  /**
   * The cached value of the '{@link #getResultAliasNames() <em>Result Alias Names</em>}' attribute
   * list.
   * 
   * @see #getResultAliasNames()
   */
  protected EList<String> resultAliasNames;

  /**
   * The cached value of the '{@link #getResultBusinessObjectsVisibilities() <em>Result Business
   * Objects Visibilities</em>}' attribute list.
   * 
   * @see #getResultBusinessObjectsVisibilities()
   */
  protected EList<Boolean> resultBusinessObjectsVisibilities;

  /**
   * The default value of the '{@link #isHierarchicalNode() <em>Hierarchical Node</em>}' attribute.
   * 
   * @see #isHierarchicalNode()
   */
  protected static final boolean HIERARCHICAL_NODE_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isHierarchicalNode() <em>Hierarchical Node</em>}' attribute.
   * 
   * @see #isHierarchicalNode()
   */
  protected boolean hierarchicalNode = HIERARCHICAL_NODE_EDEFAULT;

  /**
   * The default value of the '{@link #getGroupingObjectIndex() <em>Grouping Object Index</em>}'
   * attribute.
   * 
   * @see #getGroupingObjectIndex()
   */
  protected static final int GROUPING_OBJECT_INDEX_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getGroupingObjectIndex() <em>Grouping Object Index</em>}'
   * attribute.
   * 
   * @see #getGroupingObjectIndex()
   */
  protected int groupingObjectIndex = GROUPING_OBJECT_INDEX_EDEFAULT;

  /**
   * The cached value of the '{@link #getGroupingIds() <em>Grouping Ids</em>}' attribute list.
   * 
   * @see #getGroupingIds()
   */
  protected EList<Integer> groupingIds;

  /**
   * The cached value of the '{@link #getGroupingValues() <em>Grouping Values</em>}' attribute list.
   * 
   * @see #getGroupingValues()
   */
  protected EList<Integer> groupingValues;

  /**
   * The default value of the '{@link #getGroupingBaseIndex() <em>Grouping Base Index</em>}'
   * attribute.
   * 
   * @see #getGroupingBaseIndex()
   */
  protected static final int GROUPING_BASE_INDEX_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getGroupingBaseIndex() <em>Grouping Base Index</em>}'
   * attribute.
   * 
   * @see #getGroupingBaseIndex()
   */
  protected int groupingBaseIndex = GROUPING_BASE_INDEX_EDEFAULT;

  /**
   * The default value of the '{@link #getSpecificContext() <em>Specific Context</em>}' attribute.
   * 
   * @see #getSpecificContext()
   */
  protected static final String SPECIFIC_CONTEXT_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getSpecificContext() <em>Specific Context</em>}' attribute.
   * 
   * @see #getSpecificContext()
   */
  protected String specificContext = SPECIFIC_CONTEXT_EDEFAULT;

  /**
   * The cached value of the '{@link #getResultBusinessObjectsColumnProperties() <em>Result Business
   * Objects Column Properties</em>}' attribute list.
   * 
   * @see #getResultBusinessObjectsColumnProperties()
   */
  protected EList<ColumnProperty> resultBusinessObjectsColumnProperties;

  /**
   * Protected, so only this package or subclasses can construct it; all six lists stay null until
   * their getter is first called.
   */
  protected QueryExecutionPlanNodeImpl() {
    super();
  }

  /**
   * EObjectImpl reports this package literal as the node's EClass, and the reflective switches
   * below use that class's feature IDs.
   */
  @Override
  protected EClass eStaticClass() {
    return QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE;
  }

  /**
   * Returns the stored reference exactly as set; this class keeps no container or inverse
   * bookkeeping for it.
   */
  public OperatorNode getParent() {
    return parent;
  }

  /**
   * Just replaces the field: no inverse call is made, so the operator node is not informed and
   * this node's container does not change. A SET notification follows when adapters listen, even
   * if the same parent is passed again.
   */
  public void setParent(OperatorNode newParent) {
    OperatorNode oldParent = parent;
    parent = newParent;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT, oldParent, parent));
  }

  /**
   * Created on first read. This unique data-type list compares values with equals and ignores a
   * value equal to one already present, so adding "A", "B", "A" stores ["A", "B"] and the second
   * add of "A" returns false.
   */
  public List<String> getResultBusinessObjects() {
    if (resultBusinessObjects == null) {
      resultBusinessObjects = new EDataTypeUniqueEList<String>(String.class, this,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS);
    }
    return resultBusinessObjects;
  }

  /**
   * Also a unique list: two equal alias strings cannot both be stored, so adding "x" twice keeps
   * one entry, and the list's size can therefore be smaller than the number of add calls.
   */
  public List<String> getResultAliasNames() {
    if (resultAliasNames == null) {
      resultAliasNames = new EDataTypeUniqueEList<String>(String.class, this,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES);
    }
    return resultAliasNames;
  }

  /**
   * Created lazily like the other lists, so eIsSet and toString read the field directly and may
   * see null until this getter has run once.
   */
  public List<Boolean> getResultBusinessObjectsVisibilities() {
    if (resultBusinessObjectsVisibilities == null) {
      // Duplicates are kept, so this Boolean list holds one entry per business object, by position.
      resultBusinessObjectsVisibilities = new EDataTypeEList<Boolean>(Boolean.class, this,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES);
    }
    return resultBusinessObjectsVisibilities;
  }

  public boolean isHierarchicalNode() {
    return hierarchicalNode;
  }

  /**
   * Notifies on every call when adapters listen, even if the flag is unchanged, carrying old and
   * new as booleans.
   */
  public void setHierarchicalNode(boolean newHierarchicalNode) {
    boolean oldHierarchicalNode = hierarchicalNode;
    hierarchicalNode = newHierarchicalNode;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE,
        oldHierarchicalNode, hierarchicalNode));
  }

  public int getGroupingObjectIndex() {
    return groupingObjectIndex;
  }

  /**
   * Any int is stored, including negative values; nothing here compares it with the sizes of the
   * lists.
   */
  public void setGroupingObjectIndex(int newGroupingObjectIndex) {
    int oldGroupingObjectIndex = groupingObjectIndex;
    groupingObjectIndex = newGroupingObjectIndex;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX,
        oldGroupingObjectIndex, groupingObjectIndex));
  }

  /**
   * Unique list compared with equals on Integer values: adding 3, 5, 3 stores [3, 5], and the
   * rejected add returns false.
   */
  public List<Integer> getGroupingIds() {
    if (groupingIds == null) {
      groupingIds = new EDataTypeUniqueEList<Integer>(Integer.class, this,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS);
    }
    return groupingIds;
  }

  /**
   * Example: adding 0, 0, 1 stores all three, [0, 0, 1], whereas getGroupingIds would store [0, 1]
   * for the same calls.
   */
  public List<Integer> getGroupingValues() {
    if (groupingValues == null) {
      // Duplicates are kept, so this list holds one grouping value per grouping ID, by position.
      groupingValues = new EDataTypeEList<Integer>(Integer.class, this,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES);
    }
    return groupingValues;
  }

  public int getGroupingBaseIndex() {
    return groupingBaseIndex;
  }

  /**
   * Any int is stored; a value of 0 equals the default, so eIsSet then reports the feature as
   * unset.
   */
  public void setGroupingBaseIndex(int newGroupingBaseIndex) {
    int oldGroupingBaseIndex = groupingBaseIndex;
    groupingBaseIndex = newGroupingBaseIndex;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX,
        oldGroupingBaseIndex, groupingBaseIndex));
  }

  public String getSpecificContext() {
    return specificContext;
  }

  /**
   * Null is stored as given; since the default is non-null, eIsSet counts null as set, and a value
   * equal to the default as unset.
   */
  public void setSpecificContext(String newSpecificContext) {
    String oldSpecificContext = specificContext;
    specificContext = newSpecificContext;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT, oldSpecificContext,
        specificContext));
  }

  /**
   * Unique list compared with equals, so the way ColumnProperty defines equality decides which
   * adds are dropped as repeats.
   */
  public List<ColumnProperty> getResultBusinessObjectsColumnProperties() {
    if (resultBusinessObjectsColumnProperties == null) {
      resultBusinessObjectsColumnProperties = new EDataTypeUniqueEList<ColumnProperty>(
        ColumnProperty.class,
        this,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES);
    }
    return resultBusinessObjectsColumnProperties;
  }

  public String getIdentifier() {
    return identifier;
  }

  /**
   * The default is null, so eIsSet reports set for any non-null identifier and unset only after
   * null is stored again.
   */
  public void setIdentifier(String newIdentifier) {
    String oldIdentifier = identifier;
    identifier = newIdentifier;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER, oldIdentifier, identifier));
  }

  /**
   * The two ints are boxed with Integer.valueOf and the flag returns the shared Boolean constants.
   * The list features return the live lists, creating them if needed, so edits made through them
   * change this node.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
        return getIdentifier();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
        return getParent();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
        return getResultBusinessObjects();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
        return getResultAliasNames();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
        return getResultBusinessObjectsVisibilities();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
        return isHierarchicalNode() ? Boolean.TRUE : Boolean.FALSE;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
        return Integer.valueOf(getGroupingObjectIndex());
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
        return getGroupingIds();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
        return getGroupingValues();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
        return Integer.valueOf(getGroupingBaseIndex());
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
        return getSpecificContext();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
        return getResultBusinessObjectsColumnProperties();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * For the unique lists, clear then addAll drops repeats, so newValue ["A", "A", "B"] stores
   * ["A", "B"], while the visibility and grouping value lists keep every entry. The Boolean and
   * Integer cases need non-null values to unbox, and the list cases need a Collection.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
        setIdentifier((String) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
        setParent((OperatorNode) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
        // The list is cleared before newValue is cast, so a newValue that is not a Collection
        // leaves the list empty when the cast throws.
        getResultBusinessObjects().clear();
        getResultBusinessObjects().addAll((Collection<? extends String>) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
        getResultAliasNames().clear();
        getResultAliasNames().addAll((Collection<? extends String>) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
        getResultBusinessObjectsVisibilities().clear();
        getResultBusinessObjectsVisibilities().addAll((Collection<? extends Boolean>) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
        setHierarchicalNode((Boolean) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
        setGroupingObjectIndex((Integer) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
        getGroupingIds().clear();
        getGroupingIds().addAll((Collection<? extends Integer>) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
        getGroupingValues().clear();
        getGroupingValues().addAll((Collection<? extends Integer>) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
        setGroupingBaseIndex((Integer) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
        setSpecificContext((String) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
        getResultBusinessObjectsColumnProperties().clear();
        getResultBusinessObjectsColumnProperties().addAll(
          (Collection<? extends ColumnProperty>) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Resets the attributes to their declared defaults and the lists to empty. The parent becomes
   * null through setParent, again without informing the operator node.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
        setIdentifier(IDENTIFIER_EDEFAULT);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
        setParent((OperatorNode) null);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
        getResultBusinessObjects().clear();
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
        getResultAliasNames().clear();
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
        getResultBusinessObjectsVisibilities().clear();
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
        setHierarchicalNode(HIERARCHICAL_NODE_EDEFAULT);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
        setGroupingObjectIndex(GROUPING_OBJECT_INDEX_EDEFAULT);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
        getGroupingIds().clear();
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
        getGroupingValues().clear();
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
        setGroupingBaseIndex(GROUPING_BASE_INDEX_EDEFAULT);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
        setSpecificContext(SPECIFIC_CONTEXT_EDEFAULT);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
        getResultBusinessObjectsColumnProperties().clear();
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Reads the fields directly, so checking a list never creates it; a list counts as set only when
   * it exists and is non-empty. The two indexes count as set only when they differ from their 0
   * default, so explicitly setting 0 reads as unset.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
        // The default is null, so this reduces to identifier != null.
        return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT
          .equals(identifier);
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
        return parent != null;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
        return resultBusinessObjects != null && !resultBusinessObjects.isEmpty();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
        return resultAliasNames != null && !resultAliasNames.isEmpty();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
        return resultBusinessObjectsVisibilities != null
          && !resultBusinessObjectsVisibilities.isEmpty();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
        return hierarchicalNode != HIERARCHICAL_NODE_EDEFAULT;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
        return groupingObjectIndex != GROUPING_OBJECT_INDEX_EDEFAULT;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
        return groupingIds != null && !groupingIds.isEmpty();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
        return groupingValues != null && !groupingValues.isEmpty();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
        return groupingBaseIndex != GROUPING_BASE_INDEX_EDEFAULT;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
        // The default is non-null, so a value equal to it gives false, and null or any other
        // string gives true.
        return SPECIFIC_CONTEXT_EDEFAULT == null ? specificContext != null : !SPECIFIC_CONTEXT_EDEFAULT
          .equals(specificContext);
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
        return resultBusinessObjectsColumnProperties != null
          && !resultBusinessObjectsColumnProperties.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * Proxies show only EObjectImpl's text, and the parent is never printed. A list that was never
   * read prints as null rather than [], so "groupingIds: null" means the list was never created,
   * while "groupingIds: []" means it exists and is empty.
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (identifier: ");
    result.append(identifier);
    result.append(", resultBusinessObjects: ");
    result.append(resultBusinessObjects);
    result.append(", resultAliasNames: ");
    result.append(resultAliasNames);
    result.append(", resultBusinessObjectsVisibilities: ");
    result.append(resultBusinessObjectsVisibilities);
    result.append(", hierarchicalNode: ");
    result.append(hierarchicalNode);
    result.append(", groupingObjectIndex: ");
    result.append(groupingObjectIndex);
    result.append(", groupingIds: ");
    result.append(groupingIds);
    result.append(", groupingValues: ");
    result.append(groupingValues);
    result.append(", groupingBaseIndex: ");
    result.append(groupingBaseIndex);
    result.append(", specificContext: ");
    result.append(specificContext);
    result.append(", resultBusinessObjectsColumnProperties: ");
    result.append(resultBusinessObjectsColumnProperties);
    result.append(')');
    return result.toString();
  }

} //QueryExecutionPlanNodeImpl
