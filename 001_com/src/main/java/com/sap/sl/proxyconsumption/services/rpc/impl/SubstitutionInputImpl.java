package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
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
 * A representation of the model object '<em><b>Substitution Input</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getQueryOnQueryUpdates <em>Query On Query Updates</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getBoVariables <em>Bo Variables</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getSessionVariables <em>Session Variables</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SubstitutionInputImpl extends EObjectImpl implements SubstitutionInput
{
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
	 * The cached value of the '{@link #getQueryOnQueryUpdates() <em>Query On Query Updates</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueryOnQueryUpdates()
	 * @generated
	 * @ordered
	 */
	protected EList<QueryOnQueryUpdate> queryOnQueryUpdates;

	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnswers()
	 * @generated
	 * @ordered
	 */
	protected EList<Answer> answers;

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
	 * The cached value of the '{@link #getBoVariables() <em>Bo Variables</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBoVariables()
	 * @generated
	 * @ordered
	 */
	protected BoVariables boVariables;

	/**
	 * The cached value of the '{@link #getSessionVariables() <em>Session Variables</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSessionVariables()
	 * @generated
	 * @ordered
	 */
	protected SessionVariables sessionVariables;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SubstitutionInputImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
    protected EClass eStaticClass()
	{
		return rpcPackage.Literals.SUBSTITUTION_INPUT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QueryExecutionPlan getQueryExecutionPlan()
	{
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy())
		{
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			if (queryExecutionPlan != oldQueryExecutionPlan)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan()
	{
		return queryExecutionPlan;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan)
	{
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<QueryOnQueryUpdate> getQueryOnQueryUpdates()
	{
		if (queryOnQueryUpdates == null)
		{
			queryOnQueryUpdates = new EObjectResolvingEList<QueryOnQueryUpdate>(QueryOnQueryUpdate.class, this, rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES);
		}
		return queryOnQueryUpdates;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Answer> getAnswers()
	{
		if (answers == null)
		{
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.SUBSTITUTION_INPUT__ANSWERS);
		}
		return answers;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUniverseId()
	{
		return universeId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUniverseId(String newUniverseId)
	{
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID, oldUniverseId, universeId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BoVariables getBoVariables()
	{
		if (boVariables != null && boVariables.eIsProxy())
		{
			InternalEObject oldBoVariables = (InternalEObject)boVariables;
			boVariables = (BoVariables)eResolveProxy(oldBoVariables);
			if (boVariables != oldBoVariables)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES, oldBoVariables, boVariables));
			}
		}
		return boVariables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BoVariables basicGetBoVariables()
	{
		return boVariables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBoVariables(BoVariables newBoVariables)
	{
		BoVariables oldBoVariables = boVariables;
		boVariables = newBoVariables;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES, oldBoVariables, boVariables));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SessionVariables getSessionVariables()
	{
		if (sessionVariables != null && sessionVariables.eIsProxy())
		{
			InternalEObject oldSessionVariables = (InternalEObject)sessionVariables;
			sessionVariables = (SessionVariables)eResolveProxy(oldSessionVariables);
			if (sessionVariables != oldSessionVariables)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES, oldSessionVariables, sessionVariables));
			}
		}
		return sessionVariables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SessionVariables basicGetSessionVariables()
	{
		return sessionVariables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSessionVariables(SessionVariables newSessionVariables)
	{
		SessionVariables oldSessionVariables = sessionVariables;
		sessionVariables = newSessionVariables;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES, oldSessionVariables, sessionVariables));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN:
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES:
				return getQueryOnQueryUpdates();
			case rpcPackage.SUBSTITUTION_INPUT__ANSWERS:
				return getAnswers();
			case rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID:
				return getUniverseId();
			case rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES:
				if (resolve) return getBoVariables();
				return basicGetBoVariables();
			case rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES:
				if (resolve) return getSessionVariables();
				return basicGetSessionVariables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
    public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES:
				getQueryOnQueryUpdates().clear();
				getQueryOnQueryUpdates().addAll((Collection<? extends QueryOnQueryUpdate>)newValue);
				return;
			case rpcPackage.SUBSTITUTION_INPUT__ANSWERS:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID:
				setUniverseId((String)newValue);
				return;
			case rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES:
				setBoVariables((BoVariables)newValue);
				return;
			case rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES:
				setSessionVariables((SessionVariables)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
    public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN:
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES:
				getQueryOnQueryUpdates().clear();
				return;
			case rpcPackage.SUBSTITUTION_INPUT__ANSWERS:
				getAnswers().clear();
				return;
			case rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
			case rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES:
				setBoVariables((BoVariables)null);
				return;
			case rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES:
				setSessionVariables((SessionVariables)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
    public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN:
				return queryExecutionPlan != null;
			case rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES:
				return queryOnQueryUpdates != null && !queryOnQueryUpdates.isEmpty();
			case rpcPackage.SUBSTITUTION_INPUT__ANSWERS:
				return answers != null && !answers.isEmpty();
			case rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID:
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
			case rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES:
				return boVariables != null;
			case rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES:
				return sessionVariables != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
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

} //SubstitutionInputImpl
