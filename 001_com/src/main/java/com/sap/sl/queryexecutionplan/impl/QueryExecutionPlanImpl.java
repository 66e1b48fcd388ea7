/*
 * Holds one query execution plan as an EMF object. It owns a single plan tree node, a data source
 * and job properties, plus two lists of data provider values and parameters, and it also keeps a
 * status, a universe identifier and an overloads flag. Typed setters store a value and send an EMF
 * SET notification when adapters listen. The three single-child setters first detach the old child
 * and attach the new one, then send all resulting notifications together in one dispatch. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the package feature IDs, route to those typed
 * accessors, and hand any other ID to EObjectImpl.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.Status;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Query Execution Plan</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getQueryExecPlanTree
 * <em>Query Exec Plan Tree</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getStatus <em>Status</em>}
 * </li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getDataSource <em>Data
 * Source</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getUniverseIdentifier <em>
 * Universe Identifier</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#isUniverseOverloadsApplied
 * <em>Universe Overloads Applied</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getDataProviderValues <em>
 * Data Provider Values</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getParameters <em>
 * Parameters</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getJobProperties <em>Job
 * Properties</em>}</li>
 * </ul>
 * </p>
 */
public class QueryExecutionPlanImpl extends EObjectImpl implements QueryExecutionPlan {
  /**
   * The cached value of the '{@link #getQueryExecPlanTree() <em>Query Exec Plan Tree</em>}'
   * containment reference.
   * 
   * @see #getQueryExecPlanTree()
   */
  protected QueryExecutionPlanNode queryExecPlanTree;

  /**
   * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
   * 
   * @see #getStatus()
   */
  protected static final Status STATUS_EDEFAULT = Status.GENERATED;

  /**
   * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
   * 
   * @see #getStatus()
   */
  protected Status status = STATUS_EDEFAULT;

  /**
   * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' containment reference.
   * 
   * @see #getDataSource()
   */
  protected DataSource dataSource;

  /**
   * The default value of the '{@link #getUniverseIdentifier() <em>Universe Identifier</em>}'
   * attribute.
   * 
   * @see #getUniverseIdentifier()
   */
  protected static final String UNIVERSE_IDENTIFIER_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getUniverseIdentifier() <em>Universe Identifier</em>}'
   * attribute.
   * 
   * @see #getUniverseIdentifier()
   */
  protected String universeIdentifier = UNIVERSE_IDENTIFIER_EDEFAULT;

  /**
   * The default value of the '{@link #isUniverseOverloadsApplied() <em>Universe Overloads
   * Applied</em>}' attribute.
   * 
   * @see #isUniverseOverloadsApplied()
   */
  protected static final boolean UNIVERSE_OVERLOADS_APPLIED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isUniverseOverloadsApplied() <em>Universe Overloads
   * Applied</em>}' attribute.
   * 
   * @see #isUniverseOverloadsApplied()
   */
  protected boolean universeOverloadsApplied = UNIVERSE_OVERLOADS_APPLIED_EDEFAULT;

  /**
   * The cached value of the '{@link #getDataProviderValues() <em>Data Provider Values</em>}'
   * containment reference list.
   * 
   * @see #getDataProviderValues()
   */
  protected EList<DataProviderValues> dataProviderValues;

  /**
   * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference
   * list.
   * 
   * @see #getParameters()
   */
  protected EList<Parameter> parameters;

  /**
   * The cached value of the '{@link #getJobProperties() <em>Job Properties</em>}' containment
   * reference.
   * 
   * @see #getJobProperties()
   */
  protected JobProperties jobProperties;

  /**
   * Protected, so only this package or subclasses can construct it; every field starts at its
   * declared default, and both lists stay null until first read.
   */
  protected QueryExecutionPlanImpl() {
    super();
  }

  /**
   * EObjectImpl reports this package literal as the object's EClass, and the reflective switches
   * below use that class's feature IDs.
   */
  @Override
  protected EClass eStaticClass() {
    return QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN;
  }

  public QueryExecutionPlanNode getQueryExecPlanTree() {
    return queryExecPlanTree;
  }

  /**
   * Swaps the field without touching the child's container link, so it is only the last step once
   * the inverse side has been handled: setQueryExecPlanTree calls it after
   * eInverseAdd/eInverseRemove, and eInverseRemove calls it when the child leaves. The SET
   * notification is built only when adapters listen; it becomes the chain when msgs is null, or is
   * appended otherwise, and the caller must dispatch what is returned.
   */
  public NotificationChain basicSetQueryExecPlanTree(QueryExecutionPlanNode newQueryExecPlanTree,
    NotificationChain msgs) {
    QueryExecutionPlanNode oldQueryExecPlanTree = queryExecPlanTree;
    queryExecPlanTree = newQueryExecPlanTree;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, oldQueryExecPlanTree,
        newQueryExecPlanTree);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Order matters: the old child is told to drop this container, then the new child is told to
   * take it, and in EMF that also pulls it out of any previous container. Only after that is the
   * field swapped, so every notification goes out in one dispatch once the object is consistent.
   * EOPPOSITE_FEATURE_BASE minus the feature ID tells the child that the link is a containment
   * with no opposite feature.
   */
  public void setQueryExecPlanTree(QueryExecutionPlanNode newQueryExecPlanTree) {
    if (newQueryExecPlanTree != queryExecPlanTree) {
      NotificationChain msgs = null;
      if (queryExecPlanTree != null)
        msgs = ((InternalEObject) queryExecPlanTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
          - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, null, msgs);
      if (newQueryExecPlanTree != null)
        msgs = ((InternalEObject) newQueryExecPlanTree).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
          - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, null, msgs);
      msgs = basicSetQueryExecPlanTree(newQueryExecPlanTree, msgs);
      // Stays null when no step produced a notification, in which case nothing is sent.
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, newQueryExecPlanTree,
        newQueryExecPlanTree));
  }

  public Status getStatus() {
    return status;
  }

  /**
   * A null status is stored as STATUS_EDEFAULT, so through this class the field never holds null.
   * For example, setStatus(null) after another status was set reports a change from that status to
   * the default.
   */
  public void setStatus(Status newStatus) {
    Status oldStatus = status;
    status = newStatus == null ? STATUS_EDEFAULT : newStatus;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS, oldStatus, status));
  }

  public DataSource getDataSource() {
    return dataSource;
  }

  /**
   * Same contract as basicSetQueryExecPlanTree, applied to the data source: a field swap plus an
   * optional notification on the chain, with no inverse calls, and the caller dispatches.
   */
  public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs) {
    DataSource oldDataSource = dataSource;
    dataSource = newDataSource;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, oldDataSource, newDataSource);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Follows the same detach, attach, swap and single-dispatch order as setQueryExecPlanTree, here
   * for the data source child.
   */
  public void setDataSource(DataSource newDataSource) {
    if (newDataSource != dataSource) {
      NotificationChain msgs = null;
      if (dataSource != null)
        msgs = ((InternalEObject) dataSource).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
          - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, null, msgs);
      if (newDataSource != null)
        msgs = ((InternalEObject) newDataSource).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
          - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, null, msgs);
      msgs = basicSetDataSource(newDataSource, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, newDataSource, newDataSource));
  }

  public String getUniverseIdentifier() {
    return universeIdentifier;
  }

  /**
   * Unlike setStatus, null is stored as given. Because the default is non-null, eIsSet then counts
   * null as set, while a value equal to the default counts as unset.
   */
  public void setUniverseIdentifier(String newUniverseIdentifier) {
    String oldUniverseIdentifier = universeIdentifier;
    universeIdentifier = newUniverseIdentifier;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER,
        oldUniverseIdentifier, universeIdentifier));
  }

  public boolean isUniverseOverloadsApplied() {
    return universeOverloadsApplied;
  }

  /**
   * Notifies on every call when adapters listen, even if the flag did not change; old and new are
   * both carried as booleans.
   */
  public void setUniverseOverloadsApplied(boolean newUniverseOverloadsApplied) {
    boolean oldUniverseOverloadsApplied = universeOverloadsApplied;
    universeOverloadsApplied = newUniverseOverloadsApplied;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED,
        oldUniverseOverloadsApplied, universeOverloadsApplied));
  }

  /**
   * Created on first read, which is why eIsSet checks the field instead of calling this getter.
   * The containment list makes this plan the container of each added element, moves an element out
   * of any other container, and rejects an element already in the list.
   */
  public List<DataProviderValues> getDataProviderValues() {
    if (dataProviderValues == null) {
      dataProviderValues = new EObjectContainmentEList<DataProviderValues>(
        DataProviderValues.class, this,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);
    }
    return dataProviderValues;
  }

  /**
   * Same lazy containment list as getDataProviderValues, typed for parameters and keyed to the
   * parameters feature ID.
   */
  public List<Parameter> getParameters() {
    if (parameters == null) {
      parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS);
    }
    return parameters;
  }

  public JobProperties getJobProperties() {
    return jobProperties;
  }

  /**
   * Same contract as the other basicSet methods: swap the field, chain the optional notification,
   * and leave dispatching to the caller.
   */
  public NotificationChain basicSetJobProperties(JobProperties newJobProperties,
    NotificationChain msgs) {
    JobProperties oldJobProperties = jobProperties;
    jobProperties = newJobProperties;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, oldJobProperties,
        newJobProperties);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Same detach, attach, swap and dispatch order as setQueryExecPlanTree, for the job properties
   * child.
   */
  public void setJobProperties(JobProperties newJobProperties) {
    if (newJobProperties != jobProperties) {
      NotificationChain msgs = null;
      if (jobProperties != null)
        msgs = ((InternalEObject) jobProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
          - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, null, msgs);
      if (newJobProperties != null)
        msgs = ((InternalEObject) newJobProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
          - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, null, msgs);
      msgs = basicSetJobProperties(newJobProperties, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
        QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, newJobProperties,
        newJobProperties));
  }

  /**
   * Called back when a contained child leaves this plan, for instance when it is added to another
   * container. The reference is cleared, or the element is dropped, through basicSet/basicRemove,
   * which do not call back into the child, so the removal does not recurse.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
    NotificationChain msgs) {
    switch (featureID) {
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
        return basicSetQueryExecPlanTree(null, msgs);
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
        return basicSetDataSource(null, msgs);
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
        // The getter creates the list if needed; basicRemove takes out otherEnd and adds any
        // notification to msgs without informing otherEnd again.
        return ((InternalEList<?>) getDataProviderValues()).basicRemove(otherEnd, msgs);
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
        return ((InternalEList<?>) getParameters()).basicRemove(otherEnd, msgs);
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
        return basicSetJobProperties(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * resolve and coreType play no part for these features. The flag is returned as one of the
   * shared Boolean constants, and the list features return the live list, so edits made through it
   * change this plan.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
        return getQueryExecPlanTree();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
        return getStatus();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
        return getDataSource();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
        return getUniverseIdentifier();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
        return isUniverseOverloadsApplied() ? Boolean.TRUE : Boolean.FALSE;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
        return getDataProviderValues();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
        return getParameters();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
        return getJobProperties();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * newValue must be a Collection for the two lists and a non-null Boolean for the flag, since it
   * is unboxed. A null status passed here becomes the default through setStatus.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
        setQueryExecPlanTree((QueryExecutionPlanNode) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
        setStatus((Status) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
        setDataSource((DataSource) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
        setUniverseIdentifier((String) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
        setUniverseOverloadsApplied((Boolean) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
        // Clearing first detaches every current element from this plan; the elements of newValue
        // are then contained here in their iteration order.
        getDataProviderValues().clear();
        getDataProviderValues().addAll((Collection<? extends DataProviderValues>) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
        getParameters().clear();
        getParameters().addAll((Collection<? extends Parameter>) newValue);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
        setJobProperties((JobProperties) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Puts each feature back in the state that makes eIsSet false: null for the three children, the
   * declared defaults for the attributes, and an empty list for the two lists.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
        setQueryExecPlanTree((QueryExecutionPlanNode) null);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
        setStatus(STATUS_EDEFAULT);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
        setDataSource((DataSource) null);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
        setUniverseIdentifier(UNIVERSE_IDENTIFIER_EDEFAULT);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
        setUniverseOverloadsApplied(UNIVERSE_OVERLOADS_APPLIED_EDEFAULT);
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
        getDataProviderValues().clear();
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
        getParameters().clear();
        return;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
        setJobProperties((JobProperties) null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Reads the fields directly, so asking about a list never creates it; a list counts as set only
   * when it exists and is non-empty. Status is compared by identity with the default, so an
   * explicit setStatus(Status.GENERATED) reads as unset.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
        return queryExecPlanTree != null;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
        return status != STATUS_EDEFAULT;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
        return dataSource != null;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
        // The default is non-null, so the equals branch runs: a value equal to the default gives
        // false, and null or any other string gives true.
        return UNIVERSE_IDENTIFIER_EDEFAULT == null ? universeIdentifier != null : !UNIVERSE_IDENTIFIER_EDEFAULT
          .equals(universeIdentifier);
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
        return universeOverloadsApplied != UNIVERSE_OVERLOADS_APPLIED_EDEFAULT;
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
        return dataProviderValues != null && !dataProviderValues.isEmpty();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
        return parameters != null && !parameters.isEmpty();
      case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
        return jobProperties != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * A proxy shows only EObjectImpl's text. Otherwise the three plain attributes are appended, and
   * the children and lists are left out; for example, identifier u1 and flag true appear as
   * "universeIdentifier: u1, universeOverloadsApplied: true".
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (status: ");
    result.append(status);
    result.append(", universeIdentifier: ");
    result.append(universeIdentifier);
    result.append(", universeOverloadsApplied: ");
    result.append(universeOverloadsApplied);
    result.append(')');
    return result.toString();
  }

} //QueryExecutionPlanImpl
