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

  protected QueryExecutionPlanNodeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE;
  }

  public OperatorNode getParent() {
    return parent;
  }

  /**
   * Parent is a plain reference, not a containment, so no inverse call is made and the parent
   * node's own state is not changed here.
   */
  public void setParent(OperatorNode newParent) {
    OperatorNode oldParent = parent;
    parent = newParent;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        1, oldParent, parent));
  }

  public List<String> getResultBusinessObjects() {
    if (resultBusinessObjects == null) {
      // This list rejects duplicate entries: adding a string already present does nothing, so
      // equal business object names cannot appear twice.
      resultBusinessObjects = new EDataTypeUniqueEList<String>(String.class, this,
        2);
    }
    return resultBusinessObjects;
  }

  public List<String> getResultAliasNames() {
    if (resultAliasNames == null) {
      resultAliasNames = new EDataTypeUniqueEList<String>(String.class, this,
        3);
    }
    return resultAliasNames;
  }

  public List<Boolean> getResultBusinessObjectsVisibilities() {
    if (resultBusinessObjectsVisibilities == null) {
      // Duplicates are kept, so this Boolean list holds one entry per business object, by position.
      resultBusinessObjectsVisibilities = new EDataTypeEList<Boolean>(Boolean.class, this,
        4);
    }
    return resultBusinessObjectsVisibilities;
  }

  public boolean isHierarchicalNode() {
    return hierarchicalNode;
  }

  public void setHierarchicalNode(boolean newHierarchicalNode) {
    boolean oldHierarchicalNode = hierarchicalNode;
    hierarchicalNode = newHierarchicalNode;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        5,
        oldHierarchicalNode, hierarchicalNode));
  }

  public int getGroupingObjectIndex() {
    return groupingObjectIndex;
  }

  public void setGroupingObjectIndex(int newGroupingObjectIndex) {
    int oldGroupingObjectIndex = groupingObjectIndex;
    groupingObjectIndex = newGroupingObjectIndex;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        6,
        oldGroupingObjectIndex, groupingObjectIndex));
  }

  public List<Integer> getGroupingIds() {
    if (groupingIds == null) {
      // Duplicate integers are not added, so each grouping ID appears at most once.
      groupingIds = new EDataTypeUniqueEList<Integer>(Integer.class, this,
        7);
    }
    return groupingIds;
  }

  public List<Integer> getGroupingValues() {
    if (groupingValues == null) {
      // Duplicates are kept, so this list holds one grouping value per grouping ID, by position.
      groupingValues = new EDataTypeEList<Integer>(Integer.class, this,
        8);
    }
    return groupingValues;
  }

  public int getGroupingBaseIndex() {
    return groupingBaseIndex;
  }

  public void setGroupingBaseIndex(int newGroupingBaseIndex) {
    int oldGroupingBaseIndex = groupingBaseIndex;
    groupingBaseIndex = newGroupingBaseIndex;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        9,
        oldGroupingBaseIndex, groupingBaseIndex));
  }

  public String getSpecificContext() {
    return specificContext;
  }

  public void setSpecificContext(String newSpecificContext) {
    String oldSpecificContext = specificContext;
    specificContext = newSpecificContext;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        10, oldSpecificContext,
        specificContext));
  }

  public List<ColumnProperty> getResultBusinessObjectsColumnProperties() {
    if (resultBusinessObjectsColumnProperties == null) {
      // Column properties are stored as data values, not contained objects, and an entry equal to
      // one already present is not added.
      resultBusinessObjectsColumnProperties = new EDataTypeUniqueEList<ColumnProperty>(
        ColumnProperty.class,
        this,
        11);
    }
    return resultBusinessObjectsColumnProperties;
  }

  public String getIdentifier() {
    return identifier;
  }

  public void setIdentifier(String newIdentifier) {
    String oldIdentifier = identifier;
    identifier = newIdentifier;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        0, oldIdentifier, identifier));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      // The case numbers are the feature IDs in package order, 0 identifier through 11 column
      // properties, and must match the IDs used by the setters and lists.
      case 0:
        return getIdentifier();
      case 1:
        return getParent();
      case 2:
        return getResultBusinessObjects();
      case 3:
        return getResultAliasNames();
      case 4:
        return getResultBusinessObjectsVisibilities();
      case 5:
        return isHierarchicalNode() ? Boolean.TRUE : Boolean.FALSE;
      case 6:
        // Integer attributes are boxed here and must be unboxed again in eSet.
        return Integer.valueOf(getGroupingObjectIndex());
      case 7:
        return getGroupingIds();
      case 8:
        return getGroupingValues();
      case 9:
        return Integer.valueOf(getGroupingBaseIndex());
      case 10:
        return getSpecificContext();
      case 11:
        return getResultBusinessObjectsColumnProperties();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        setIdentifier((String) newValue);
        return;
      case 1:
        setParent((OperatorNode) newValue);
        return;
      case 2:
        // A reflective set clears the list and then adds the given values in order; duplicates in
        // the given collection are dropped by the unique list.
        getResultBusinessObjects().clear();
        getResultBusinessObjects().addAll((Collection<? extends String>) newValue);
        return;
      case 3:
        getResultAliasNames().clear();
        getResultAliasNames().addAll((Collection<? extends String>) newValue);
        return;
      case 4:
        getResultBusinessObjectsVisibilities().clear();
        getResultBusinessObjectsVisibilities().addAll((Collection<? extends Boolean>) newValue);
        return;
      case 5:
        // Unboxing throws NullPointerException for a null value, as in the two integer cases
        // below.
        setHierarchicalNode((Boolean) newValue);
        return;
      case 6:
        setGroupingObjectIndex((Integer) newValue);
        return;
      case 7:
        getGroupingIds().clear();
        getGroupingIds().addAll((Collection<? extends Integer>) newValue);
        return;
      case 8:
        getGroupingValues().clear();
        getGroupingValues().addAll((Collection<? extends Integer>) newValue);
        return;
      case 9:
        setGroupingBaseIndex((Integer) newValue);
        return;
      case 10:
        setSpecificContext((String) newValue);
        return;
      case 11:
        getResultBusinessObjectsColumnProperties().clear();
        getResultBusinessObjectsColumnProperties().addAll(
          (Collection<? extends ColumnProperty>) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        // The identifier default is null, so unsetting stores null.
        setIdentifier(IDENTIFIER_EDEFAULT);
        return;
      case 1:
        setParent((OperatorNode) null);
        return;
      case 2:
        getResultBusinessObjects().clear();
        return;
      case 3:
        getResultAliasNames().clear();
        return;
      case 4:
        getResultBusinessObjectsVisibilities().clear();
        return;
      case 5:
        setHierarchicalNode(HIERARCHICAL_NODE_EDEFAULT);
        return;
      case 6:
        setGroupingObjectIndex(GROUPING_OBJECT_INDEX_EDEFAULT);
        return;
      case 7:
        getGroupingIds().clear();
        return;
      case 8:
        getGroupingValues().clear();
        return;
      case 9:
        setGroupingBaseIndex(GROUPING_BASE_INDEX_EDEFAULT);
        return;
      case 10:
        setSpecificContext(SPECIFIC_CONTEXT_EDEFAULT);
        return;
      case 11:
        getResultBusinessObjectsColumnProperties().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        // With a null default, any non-null identifier, including "", counts as set.
        return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT
          .equals(identifier);
      case 1:
        return parent != null;
      case 2:
        return resultBusinessObjects != null && !resultBusinessObjects.isEmpty();
      case 3:
        return resultAliasNames != null && !resultAliasNames.isEmpty();
      case 4:
        return resultBusinessObjectsVisibilities != null
          && !resultBusinessObjectsVisibilities.isEmpty();
      case 5:
        return hierarchicalNode != HIERARCHICAL_NODE_EDEFAULT;
      case 6:
        // An index explicitly set to 0 is indistinguishable from an unset one.
        return groupingObjectIndex != GROUPING_OBJECT_INDEX_EDEFAULT;
      case 7:
        return groupingIds != null && !groupingIds.isEmpty();
      case 8:
        return groupingValues != null && !groupingValues.isEmpty();
      case 9:
        return groupingBaseIndex != GROUPING_BASE_INDEX_EDEFAULT;
      case 10:
        // The specific-context default is "", so "" reports unset and null reports set.
        return SPECIFIC_CONTEXT_EDEFAULT == null ? specificContext != null : !SPECIFIC_CONTEXT_EDEFAULT
          .equals(specificContext);
      case 11:
        return resultBusinessObjectsColumnProperties != null
          && !resultBusinessObjectsColumnProperties.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy prints only its base description and its attribute fields are not read.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (identifier: ");
    result.append(identifier);
    result.append(", resultBusinessObjects: ");
    // Lists never accessed are still null and print as "null", while a created but empty list
    // prints as "[]".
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
