package com.torvevia.mds.businessquery.impl;

import com.torvevia.mds.businessquery.BusinessQueryAnswer;
import com.torvevia.mds.businessquery.BusinessQueryAnswerType;
import com.torvevia.mds.businessquery.BusinessQueryPackage;
import com.torvevia.mds.parameter.Answer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Business Query Answer</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryAnswerImpl#getAnswer <em>Answer</em>}</li>
 * <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryAnswerImpl#getParameterId <em>Parameter Id</em>}
 * </li>
 * <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryAnswerImpl#getType <em>Type</em>}</li>
 * <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryAnswerImpl#isDefinitive <em>Definitive</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BusinessQueryAnswerImpl extends EObjectImpl implements BusinessQueryAnswer
{
	/**
	 * The cached value of the '{@link #getAnswer() <em>Answer</em>}' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getAnswer()
	 * @generated
	 * @ordered
	 */
	protected Answer answer;

	/**
	 * The default value of the '{@link #getParameterId() <em>Parameter Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getParameterId()
	 * @generated
	 * @ordered
	 */
	protected static final String PARAMETER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterId() <em>Parameter Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getParameterId()
	 * @generated
	 * @ordered
	 */
	protected String parameterId = PARAMETER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final BusinessQueryAnswerType TYPE_EDEFAULT = BusinessQueryAnswerType.DATASOURCE;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected BusinessQueryAnswerType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDefinitive() <em>Definitive</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #isDefinitive()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEFINITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDefinitive() <em>Definitive</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #isDefinitive()
	 * @generated
	 * @ordered
	 */
	protected boolean definitive = DEFINITIVE_EDEFAULT;

	protected BusinessQueryAnswerImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return BusinessQueryPackage.Literals.BUSINESS_QUERY_ANSWER;
	}

	@Override
	public Answer getAnswer()
	{
		return answer;
	}

	public NotificationChain basicSetAnswer(Answer newAnswer, NotificationChain msgs)
	{
		Answer oldAnswer = answer;
		answer = newAnswer;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					BusinessQueryPackage.BUSINESS_QUERY_ANSWER__ANSWER, oldAnswer, newAnswer);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAnswer(Answer newAnswer)
	{
		if (newAnswer != answer)
		{
			NotificationChain msgs = null;
			if (answer != null)
				msgs = ((InternalEObject) answer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- BusinessQueryPackage.BUSINESS_QUERY_ANSWER__ANSWER, null, msgs);
			if (newAnswer != null)
				msgs = ((InternalEObject) newAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- BusinessQueryPackage.BUSINESS_QUERY_ANSWER__ANSWER, null, msgs);
			msgs = basicSetAnswer(newAnswer, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessQueryPackage.BUSINESS_QUERY_ANSWER__ANSWER,
					newAnswer, newAnswer));
	}

	@Override
	public String getParameterId()
	{
		return parameterId;
	}

	@Override
	public void setParameterId(String newParameterId)
	{
		String oldParameterId = parameterId;
		parameterId = newParameterId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessQueryPackage.BUSINESS_QUERY_ANSWER__PARAMETER_ID,
					oldParameterId, parameterId));
	}

	@Override
	public BusinessQueryAnswerType getType()
	{
		return type;
	}

	@Override
	public void setType(BusinessQueryAnswerType newType)
	{
		BusinessQueryAnswerType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessQueryPackage.BUSINESS_QUERY_ANSWER__TYPE, oldType,
					type));
	}

	@Override
	public boolean isDefinitive()
	{
		return definitive;
	}

	@Override
	public void setDefinitive(boolean newDefinitive)
	{
		boolean oldDefinitive = definitive;
		definitive = newDefinitive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessQueryPackage.BUSINESS_QUERY_ANSWER__DEFINITIVE,
					oldDefinitive, definitive));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__ANSWER:
				return basicSetAnswer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__ANSWER:
				return getAnswer();
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__PARAMETER_ID:
				return getParameterId();
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__TYPE:
				return getType();
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__DEFINITIVE:
				return isDefinitive() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__ANSWER:
				setAnswer((Answer) newValue);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__PARAMETER_ID:
				setParameterId((String) newValue);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__TYPE:
				setType((BusinessQueryAnswerType) newValue);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__DEFINITIVE:
				setDefinitive((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__ANSWER:
				setAnswer((Answer) null);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__PARAMETER_ID:
				setParameterId(PARAMETER_ID_EDEFAULT);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__DEFINITIVE:
				setDefinitive(DEFINITIVE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__ANSWER:
				return answer != null;
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__PARAMETER_ID:
				return PARAMETER_ID_EDEFAULT == null ? parameterId != null : !PARAMETER_ID_EDEFAULT.equals(parameterId);
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__TYPE:
				return type != TYPE_EDEFAULT;
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER__DEFINITIVE:
				return definitive != DEFINITIVE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterId: "); //$NON-NLS-1$
		result.append(parameterId);
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(", definitive: "); //$NON-NLS-1$
		result.append(definitive);
		result.append(')');
		return result.toString();
	}

} // BusinessQueryAnswerImpl
