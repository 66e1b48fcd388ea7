package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.parameter.Prompt;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>InputColumn</b></em>'.
 *
 * @generated
 */
public class InputColumnImpl extends ColumnImpl implements InputColumn
{
	/**
	 * The cached value of the '{@link #getPrompt() <em>prompt</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Prompt prompt;

	/**
	 * The cached value of the '{@link #getValues() <em>values</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<String> values;

	/**
	 * The default value of the '{@link #getBehavior() <em>behavior</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final Behavior BEHAVIOR_EDEFAULT = Behavior.LOV_PROMPT;

	/**
	 * The cached value of the '{@link #getBehavior() <em>behavior</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected Behavior behavior = BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuestion() <em>question</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String QUESTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuestion() <em>question</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String question = QUESTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isMandatory() <em>mandatory</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean MANDATORY_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMandatory() <em>mandatory</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean mandatory = MANDATORY_EDEFAULT;

	/**
	 * @generated
	 */
	protected InputColumnImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.INPUT_COLUMN;
	}

	/**
	 * @generated
	 */
	public Prompt getPrompt()
	{
		return prompt;
	}

	/**
	 * @generated
	 */
	public void setPrompt(Prompt newPrompt)
	{
		Prompt oldPrompt = prompt;
		prompt = newPrompt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldPrompt, prompt));
	}

	/**
	 * @generated
	 */
	public EList<String> getValues()
	{
		if (values == null)
		{
			values = new EDataTypeUniqueEList<String>(String.class, this, 12);
		}
		return values;
	}

	/**
	 * @generated
	 */
	public Behavior getBehavior()
	{
		return behavior;
	}

	/**
	 * @generated
	 */
	public void setBehavior(Behavior newBehavior)
	{
		Behavior oldBehavior = behavior;
		behavior = newBehavior == null ? BEHAVIOR_EDEFAULT : newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldBehavior, behavior));
	}

	/**
	 * @generated
	 */
	public String getQuestion()
	{
		return question;
	}

	/**
	 * @generated
	 */
	public void setQuestion(String newQuestion)
	{
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldQuestion, question));
	}

	/**
	 * @generated
	 */
	public boolean isMandatory()
	{
		return mandatory;
	}

	/**
	 * @generated
	 */
	public void setMandatory(boolean newMandatory)
	{
		boolean oldMandatory = mandatory;
		mandatory = newMandatory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldMandatory, mandatory));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 11:
				return getPrompt();
			case 12:
				return getValues();
			case 13:
				return getBehavior();
			case 14:
				return getQuestion();
			case 15:
				return isMandatory();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 11:
				setPrompt((Prompt)newValue);
				return;
			case 12:
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
			case 13:
				setBehavior((Behavior)newValue);
				return;
			case 14:
				setQuestion((String)newValue);
				return;
			case 15:
				setMandatory((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 11:
				setPrompt((Prompt)null);
				return;
			case 12:
				getValues().clear();
				return;
			case 13:
				setBehavior(BEHAVIOR_EDEFAULT);
				return;
			case 14:
				setQuestion(QUESTION_EDEFAULT);
				return;
			case 15:
				setMandatory(MANDATORY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 11:
				return prompt != null;
			case 12:
				return values != null && !values.isEmpty();
			case 13:
				return behavior != BEHAVIOR_EDEFAULT;
			case 14:
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
			case 15:
				return mandatory != MANDATORY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (values: ");
		result.append(values);
		result.append(", behavior: ");
		result.append(behavior);
		result.append(", question: ");
		result.append(question);
		result.append(", mandatory: ");
		result.append(mandatory);
		result.append(')');
		return result.toString();
	}

} //InputColumnImpl
