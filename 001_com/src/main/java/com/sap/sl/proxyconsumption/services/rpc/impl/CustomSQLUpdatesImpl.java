package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Custom SQL Updates</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getCustomSQLUpdates <em>Custom SQL Updates</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getAnswers <em>Answers</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CustomSQLUpdatesImpl extends EObjectImpl implements CustomSQLUpdates
{
  /**
   * The cached value of the '{@link #getCustomSQLUpdates() <em>Custom SQL Updates</em>}' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCustomSQLUpdates()
   * @generated
   * @ordered
   */
  protected EList<CustomSQLUpdate> customSQLUpdates;

  /**
   * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getQueryExecutionPlan()
   * @generated
   * @ordered
   */
  protected QueryExecutionPlan queryExecutionPlan;

  /**
   * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getUniverseId()
   * @generated
   * @ordered
   */
  protected static final String UNIVERSE_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getUniverseId()
   * @generated
   * @ordered
   */
  protected String universeId = UNIVERSE_ID_EDEFAULT;

  /**
   * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getAnswers()
   * @generated
   * @ordered
   */
  protected EList<Answer> answers;

  protected CustomSQLUpdatesImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return rpcPackage.Literals.CUSTOM_SQL_UPDATES;
  }

  public EList<CustomSQLUpdate> getCustomSQLUpdates()
  {
    if (customSQLUpdates == null)
    {
      customSQLUpdates = new EObjectResolvingEList<CustomSQLUpdate>(CustomSQLUpdate.class, this, rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES);
    }
    return customSQLUpdates;
  }

  public QueryExecutionPlan getQueryExecutionPlan()
  {
    if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy())
    {
      InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
      queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
      if (queryExecutionPlan != oldQueryExecutionPlan)
      {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
      }
    }
    return queryExecutionPlan;
  }

  public QueryExecutionPlan basicGetQueryExecutionPlan()
  {
    return queryExecutionPlan;
  }

  public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan)
  {
    QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
    queryExecutionPlan = newQueryExecutionPlan;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
  }

  public String getUniverseId()
  {
    return universeId;
  }

  public void setUniverseId(String newUniverseId)
  {
    String oldUniverseId = universeId;
    universeId = newUniverseId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID, oldUniverseId, universeId));
  }

  public EList<Answer> getAnswers()
  {
    if (answers == null)
    {
      answers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS);
    }
    return answers;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES:
        return getCustomSQLUpdates();
      case rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN:
        if (resolve) return getQueryExecutionPlan();
        return basicGetQueryExecutionPlan();
      case rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID:
        return getUniverseId();
      case rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS:
        return getAnswers();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES:
        getCustomSQLUpdates().clear();
        getCustomSQLUpdates().addAll((Collection<? extends CustomSQLUpdate>)newValue);
        return;
      case rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN:
        setQueryExecutionPlan((QueryExecutionPlan)newValue);
        return;
      case rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID:
        setUniverseId((String)newValue);
        return;
      case rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS:
        getAnswers().clear();
        getAnswers().addAll((Collection<? extends Answer>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES:
        getCustomSQLUpdates().clear();
        return;
      case rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN:
        setQueryExecutionPlan((QueryExecutionPlan)null);
        return;
      case rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID:
        setUniverseId(UNIVERSE_ID_EDEFAULT);
        return;
      case rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS:
        getAnswers().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES:
        return customSQLUpdates != null && !customSQLUpdates.isEmpty();
      case rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN:
        return queryExecutionPlan != null;
      case rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID:
        return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
      case rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS:
        return answers != null && !answers.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (universeId: ");
    result.append(universeId);
    result.append(')');
    return result.toString();
  }

} //CustomSQLUpdatesImpl
