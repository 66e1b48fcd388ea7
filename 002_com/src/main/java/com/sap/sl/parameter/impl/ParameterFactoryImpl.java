package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Identified;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.LovContext;
import com.sap.sl.parameter.LovType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Named;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PeriodType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.parameter.SapBwRegularVariable;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.SortType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.ValueSetFunction;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class ParameterFactoryImpl extends EFactoryImpl implements ParameterFactory {
	public static ParameterFactory init() {
		try {
			ParameterFactory theParameterFactory = (ParameterFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.parameter");
			if (theParameterFactory != null) {
				return theParameterFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ParameterFactoryImpl();
	}

	public ParameterFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createExecPlanContext();
		case 1:
			return createCompatibleContextPair();
		case 2:
			return createIdentified();
		case 3:
			return createNamed();
		case 4:
			return createParameter();
		case 5:
			return createSapBwVariable();
		case 6:
			return createSapBwKeyDateVariable();
		case 7:
			return createSapBwRegularVariable();
		case 8:
			return createContextParameter();
		case 9:
			return createPromptParameter();
		case 10:
			return createAnswerInformation();
		case 11:
			return createAnswerLovInformation();
		case 12:
			return createAnswer();
		case 13:
			return createSingleValueAnswer();
		case 14:
			return createMultiValueAnswer();
		case 15:
			return createIntervalAnswer();
		case 16:
			return createComplexAnswer();
		case 17:
			return createSkippedAnswer();
		case 18:
			return createErrorAnswer();
		case 19:
			return createAnswerValue();
		case 20:
			return createBaseHierarchicalValue();
		case 21:
			return createHierarchicalValue();
		case 22:
			return createSetExpressionValue();
		case 23:
			return createFlatValue();
		case 24:
			return createInterval();
		case 25:
			return createRange();
		case 26:
			return createDynamicValue();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 27:
			return createParameterObjectTypeFromString(eDataType, initialValue);
		case 28:
			return createSapBwVariableObjectTypeFromString(eDataType, initialValue);
		case 29:
			return createSortTypeFromString(eDataType, initialValue);
		case 30:
			return createLovContextFromString(eDataType, initialValue);
		case 31:
			return createLovTypeFromString(eDataType, initialValue);
		case 32:
			return createDataTypeFromString(eDataType, initialValue);
		case 33:
			return createSelectionTypeFromString(eDataType, initialValue);
		case 34:
			return createValueObjectTypeFromString(eDataType, initialValue);
		case 35:
			return createValueSetFunctionFromString(eDataType, initialValue);
		case 36:
			return createRangeSignFromString(eDataType, initialValue);
		case 37:
			return createRangeOperatorFromString(eDataType, initialValue);
		case 38:
			return createPromptTypeFromString(eDataType, initialValue);
		case 39:
			return createMemberSelectionModeFromString(eDataType, initialValue);
		case 40:
			return createAnswerTypeFromString(eDataType, initialValue);
		case 41:
			return createPeriodTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 27:
			return convertParameterObjectTypeToString(eDataType, instanceValue);
		case 28:
			return convertSapBwVariableObjectTypeToString(eDataType, instanceValue);
		case 29:
			return convertSortTypeToString(eDataType, instanceValue);
		case 30:
			return convertLovContextToString(eDataType, instanceValue);
		case 31:
			return convertLovTypeToString(eDataType, instanceValue);
		case 32:
			return convertDataTypeToString(eDataType, instanceValue);
		case 33:
			return convertSelectionTypeToString(eDataType, instanceValue);
		case 34:
			return convertValueObjectTypeToString(eDataType, instanceValue);
		case 35:
			return convertValueSetFunctionToString(eDataType, instanceValue);
		case 36:
			return convertRangeSignToString(eDataType, instanceValue);
		case 37:
			return convertRangeOperatorToString(eDataType, instanceValue);
		case 38:
			return convertPromptTypeToString(eDataType, instanceValue);
		case 39:
			return convertMemberSelectionModeToString(eDataType, instanceValue);
		case 40:
			return convertAnswerTypeToString(eDataType, instanceValue);
		case 41:
			return convertPeriodTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public ExecPlanContext createExecPlanContext() {
		ExecPlanContextImpl execPlanContext = new ExecPlanContextImpl();
		return execPlanContext;
	}

	public CompatibleContextPair createCompatibleContextPair() {
		CompatibleContextPairImpl compatibleContextPair = new CompatibleContextPairImpl();
		return compatibleContextPair;
	}

	public Identified createIdentified() {
		IdentifiedImpl identified = new IdentifiedImpl();
		return identified;
	}

	public Named createNamed() {
		NamedImpl named = new NamedImpl();
		return named;
	}

	public Parameter createParameter() {
		ParameterImpl parameter = new ParameterImpl();
		return parameter;
	}

	public SapBwVariable createSapBwVariable() {
		SapBwVariableImpl sapBwVariable = new SapBwVariableImpl();
		return sapBwVariable;
	}

	public SapBwKeyDateVariable createSapBwKeyDateVariable() {
		SapBwKeyDateVariableImpl sapBwKeyDateVariable = new SapBwKeyDateVariableImpl();
		return sapBwKeyDateVariable;
	}

	public SapBwRegularVariable createSapBwRegularVariable() {
		SapBwRegularVariableImpl sapBwRegularVariable = new SapBwRegularVariableImpl();
		return sapBwRegularVariable;
	}

	public ContextParameter createContextParameter() {
		ContextParameterImpl contextParameter = new ContextParameterImpl();
		return contextParameter;
	}

	public PromptParameter createPromptParameter() {
		PromptParameterImpl promptParameter = new PromptParameterImpl();
		promptParameter.setAnswerInformation(createAnswerInformation());
		return promptParameter;
	}

	public AnswerInformation createAnswerInformation() {
		AnswerInformationImpl answerInformation = new AnswerInformationImpl();
		return answerInformation;
	}

	public AnswerLovInformation createAnswerLovInformation() {
		AnswerLovInformationImpl answerLovInformation = new AnswerLovInformationImpl();
		return answerLovInformation;
	}

	public Answer createAnswer() {
		AnswerImpl answer = new AnswerImpl();
		return answer;
	}

	public SingleValueAnswer createSingleValueAnswer() {
		SingleValueAnswerImpl singleValueAnswer = new SingleValueAnswerImpl();
		return singleValueAnswer;
	}

	public MultiValueAnswer createMultiValueAnswer() {
		MultiValueAnswerImpl multiValueAnswer = new MultiValueAnswerImpl();
		return multiValueAnswer;
	}

	public IntervalAnswer createIntervalAnswer() {
		IntervalAnswerImpl intervalAnswer = new IntervalAnswerImpl();
		return intervalAnswer;
	}

	public ComplexAnswer createComplexAnswer() {
		ComplexAnswerImpl complexAnswer = new ComplexAnswerImpl();
		return complexAnswer;
	}

	public SkippedAnswer createSkippedAnswer() {
		SkippedAnswerImpl skippedAnswer = new SkippedAnswerImpl();
		return skippedAnswer;
	}

	public ErrorAnswer createErrorAnswer() {
		ErrorAnswerImpl errorAnswer = new ErrorAnswerImpl();
		return errorAnswer;
	}

	public AnswerValue createAnswerValue() {
		AnswerValueImpl answerValue = new AnswerValueImpl();
		return answerValue;
	}

	public BaseHierarchicalValue createBaseHierarchicalValue() {
		BaseHierarchicalValueImpl baseHierarchicalValue = new BaseHierarchicalValueImpl();
		return baseHierarchicalValue;
	}

	public HierarchicalValue createHierarchicalValue() {
		HierarchicalValueImpl hierarchicalValue = new HierarchicalValueImpl();
		return hierarchicalValue;
	}

	public SetExpressionValue createSetExpressionValue() {
		SetExpressionValueImpl setExpressionValue = new SetExpressionValueImpl();
		return setExpressionValue;
	}

	public FlatValue createFlatValue() {
		FlatValueImpl flatValue = new FlatValueImpl();
		return flatValue;
	}

	public Interval createInterval() {
		IntervalImpl interval = new IntervalImpl();
		return interval;
	}

	public Range createRange() {
		RangeImpl range = new RangeImpl();
		return range;
	}

	public DynamicValue createDynamicValue() {
		DynamicValueImpl dynamicValue = new DynamicValueImpl();
		return dynamicValue;
	}

	public ParameterObjectType createParameterObjectTypeFromString(EDataType eDataType, String initialValue) {
		ParameterObjectType result = ParameterObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertParameterObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SapBwVariableObjectType createSapBwVariableObjectTypeFromString(EDataType eDataType, String initialValue) {
		SapBwVariableObjectType result = SapBwVariableObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSapBwVariableObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SortType createSortTypeFromString(EDataType eDataType, String initialValue) {
		SortType result = SortType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSortTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovContext createLovContextFromString(EDataType eDataType, String initialValue) {
		LovContext result = LovContext.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovContextToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovType createLovTypeFromString(EDataType eDataType, String initialValue) {
		LovType result = LovType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataType createDataTypeFromString(EDataType eDataType, String initialValue) {
		DataType result = DataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SelectionType createSelectionTypeFromString(EDataType eDataType, String initialValue) {
		SelectionType result = SelectionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSelectionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueObjectType createValueObjectTypeFromString(EDataType eDataType, String initialValue) {
		ValueObjectType result = ValueObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertValueObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueSetFunction createValueSetFunctionFromString(EDataType eDataType, String initialValue) {
		ValueSetFunction result = ValueSetFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertValueSetFunctionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RangeSign createRangeSignFromString(EDataType eDataType, String initialValue) {
		RangeSign result = RangeSign.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRangeSignToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RangeOperator createRangeOperatorFromString(EDataType eDataType, String initialValue) {
		RangeOperator result = RangeOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRangeOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PromptType createPromptTypeFromString(EDataType eDataType, String initialValue) {
		PromptType result = PromptType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPromptTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MemberSelectionMode createMemberSelectionModeFromString(EDataType eDataType, String initialValue) {
		MemberSelectionMode result = MemberSelectionMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberSelectionModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AnswerType createAnswerTypeFromString(EDataType eDataType, String initialValue) {
		AnswerType result = AnswerType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAnswerTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PeriodType createPeriodTypeFromString(EDataType eDataType, String initialValue) {
		PeriodType result = PeriodType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPeriodTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ParameterPackage getParameterPackage() {
		return (ParameterPackage) getEPackage();
	}

	@Deprecated
	public static ParameterPackage getPackage() {
		return ParameterPackage.eINSTANCE;
	}

} //ParameterFactoryImpl
