package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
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
 * A representation of the model object '<em><b>Substitute Prompt Input</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutePromptInputImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutePromptInputImpl#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutePromptInputImpl#getUniverseId <em>Universe Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SubstitutePromptInputImpl extends EObjectImpl implements SubstitutePromptInput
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SubstitutePromptInputImpl()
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
		return rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT;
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
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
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
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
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
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS);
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
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID, oldUniverseId, universeId));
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
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN:
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS:
				return getAnswers();
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID:
				return getUniverseId();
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
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN:
                setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID:
				setUniverseId((String)newValue);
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
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN:
                setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS:
				getAnswers().clear();
				return;
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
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
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN:
                return queryExecutionPlan != null;
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS:
				return answers != null && !answers.isEmpty();
			case rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID:
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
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

} //SubstitutePromptInputImpl
