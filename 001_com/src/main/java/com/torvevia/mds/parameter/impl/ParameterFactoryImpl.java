package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.ValueObjectType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class ParameterFactoryImpl extends EFactoryImpl implements ParameterFactory
{
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static ParameterFactory init()
	{
		try
		{
			ParameterFactory theParameterFactory = (ParameterFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.parameter");
			if (theParameterFactory != null)
			{
				return theParameterFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ParameterFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public ParameterFactoryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case ParameterPackage.PROMPT: return createPrompt();
			case ParameterPackage.ANSWER: return createAnswer();
			case ParameterPackage.SINGLE_VALUE_ANSWER: return createSingleValueAnswer();
			case ParameterPackage.MULTI_VALUE_ANSWER: return createMultiValueAnswer();
			case ParameterPackage.INTERVAL_ANSWER: return createIntervalAnswer();
			case ParameterPackage.ANSWER_VALUE: return createAnswerValue();
			case ParameterPackage.HIERARCHICAL_VALUE: return createHierarchicalValue();
			case ParameterPackage.FLAT_VALUE: return createFlatValue();
			case ParameterPackage.ROW_VALUE: return createRowValue();
			case ParameterPackage.INTERVAL: return createInterval();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case ParameterPackage.MEMBER_SELECTION_MODE:
				return createMemberSelectionModeFromString(eDataType, initialValue);
			case ParameterPackage.VALUE_OBJECT_TYPE:
				return createValueObjectTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case ParameterPackage.MEMBER_SELECTION_MODE:
				return convertMemberSelectionModeToString(eDataType, instanceValue);
			case ParameterPackage.VALUE_OBJECT_TYPE:
				return convertValueObjectTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public Prompt createPrompt()
	{
		PromptImpl prompt = new PromptImpl();
		return prompt;
	}

	/**
	 * @generated
	 */
	public Answer createAnswer()
	{
		AnswerImpl answer = new AnswerImpl();
		return answer;
	}

	/**
	 * @generated
	 */
	public SingleValueAnswer createSingleValueAnswer()
	{
		SingleValueAnswerImpl singleValueAnswer = new SingleValueAnswerImpl();
		return singleValueAnswer;
	}

	/**
	 * @generated
	 */
	public MultiValueAnswer createMultiValueAnswer()
	{
		MultiValueAnswerImpl multiValueAnswer = new MultiValueAnswerImpl();
		return multiValueAnswer;
	}

	/**
	 * @generated
	 */
	public IntervalAnswer createIntervalAnswer()
	{
		IntervalAnswerImpl intervalAnswer = new IntervalAnswerImpl();
		return intervalAnswer;
	}

	/**
	 * @generated
	 */
	public AnswerValue createAnswerValue()
	{
		AnswerValueImpl answerValue = new AnswerValueImpl();
		return answerValue;
	}

	/**
	 * @generated
	 */
	public HierarchicalValue createHierarchicalValue()
	{
		HierarchicalValueImpl hierarchicalValue = new HierarchicalValueImpl();
		return hierarchicalValue;
	}

	/**
	 * @generated
	 */
	public FlatValue createFlatValue()
	{
		FlatValueImpl flatValue = new FlatValueImpl();
		return flatValue;
	}

	/**
	 * @generated
	 */
	public RowValue createRowValue()
	{
		RowValueImpl rowValue = new RowValueImpl();
		return rowValue;
	}

	/**
	 * @generated
	 */
	public Interval createInterval()
	{
		IntervalImpl interval = new IntervalImpl();
		return interval;
	}

	/**
	 * @generated
	 */
	public MemberSelectionMode createMemberSelectionModeFromString(EDataType eDataType, String initialValue)
	{
		MemberSelectionMode result = MemberSelectionMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertMemberSelectionModeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public ValueObjectType createValueObjectTypeFromString(EDataType eDataType, String initialValue)
	{
		ValueObjectType result = ValueObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertValueObjectTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public ParameterPackage getParameterPackage()
	{
		return (ParameterPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ParameterPackage getPackage()
	{
		return ParameterPackage.eINSTANCE;
	}

} //ParameterFactoryImpl
