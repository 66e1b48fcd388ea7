package com.sap.sl.parameter.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.lov.LovPackage;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class ParameterPackageImpl extends EPackageImpl implements ParameterPackage {

	/**
	 * @generated
	 */
	private EClass execPlanContextEClass = null;

	/**
	 * @generated
	 */
	private EClass compatibleContextPairEClass = null;

	/**
	 * @generated
	 */
	private EClass identifiedEClass = null;

	/**
	 * @generated
	 */
	private EClass namedEClass = null;

	/**
	 * @generated
	 */
	private EClass parameterEClass = null;

	/**
	 * @generated
	 */
	private EClass sapBwVariableEClass = null;

	/**
	 * @generated
	 */
	private EClass sapBwKeyDateVariableEClass = null;

	/**
	 * @generated
	 */
	private EClass sapBwRegularVariableEClass = null;

	/**
	 * @generated
	 */
	private EClass contextParameterEClass = null;

	/**
	 * @generated
	 */
	private EClass promptParameterEClass = null;

	/**
	 * @generated
	 */
	private EClass answerInformationEClass = null;

	/**
	 * @generated
	 */
	private EClass answerLovInformationEClass = null;

	/**
	 * @generated
	 */
	private EClass answerEClass = null;

	/**
	 * @generated
	 */
	private EClass singleValueAnswerEClass = null;

	/**
	 * @generated
	 */
	private EClass multiValueAnswerEClass = null;

	/**
	 * @generated
	 */
	private EClass intervalAnswerEClass = null;

	/**
	 * @generated
	 */
	private EClass complexAnswerEClass = null;

	/**
	 * @generated
	 */
	private EClass skippedAnswerEClass = null;

	/**
	 * @generated
	 */
	private EClass errorAnswerEClass = null;

	/**
	 * @generated
	 */
	private EClass answerValueEClass = null;

	/**
	 * @generated
	 */
	private EClass baseHierarchicalValueEClass = null;

	/**
	 * @generated
	 */
	private EClass hierarchicalValueEClass = null;

	/**
	 * @generated
	 */
	private EClass setExpressionValueEClass = null;

	/**
	 * @generated
	 */
	private EClass flatValueEClass = null;

	/**
	 * @generated
	 */
	private EClass intervalEClass = null;

	/**
	 * @generated
	 */
	private EClass rangeEClass = null;

	/**
	 * @generated
	 */
	private EClass dynamicValueEClass = null;

	/**
	 * @generated
	 */
	private EEnum parameterObjectTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum sapBwVariableObjectTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum sortTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum lovContextEEnum = null;

	/**
	 * @generated
	 */
	private EEnum lovTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum dataTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum selectionTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum valueObjectTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum valueSetFunctionEEnum = null;

	/**
	 * @generated
	 */
	private EEnum rangeSignEEnum = null;

	/**
	 * @generated
	 */
	private EEnum rangeOperatorEEnum = null;

	/**
	 * @generated
	 */
	private EEnum promptTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum memberSelectionModeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum answerTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum periodTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()},
	 * which also performs initialization of the package, or returns the registered package, if one already
	 * exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private ParameterPackageImpl() {
		super("http://com.sap.sl.parameter", ParameterFactory.eINSTANCE);
	}

	/**
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, creating and initializing it on the first call.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ParameterPackage init() {
		if (isInited)
			return (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter");

		// Obtain or create and register package
		ParameterPackageImpl theParameterPackage = (ParameterPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter") instanceof ParameterPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter") : new ParameterPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		LovPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theParameterPackage.createPackageContents();

		// Initialize created meta-data
		theParameterPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theParameterPackage.freeze();

		return theParameterPackage;
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getExecPlanContext() {
		return execPlanContextEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getExecPlanContext_Identifier() {
		return (EAttribute) execPlanContextEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getExecPlanContext_Name() {
		return (EAttribute) execPlanContextEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getExecPlanContext_Description() {
		return (EAttribute) execPlanContextEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getCompatibleContextPair() {
		return compatibleContextPairEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getCompatibleContextPair_FirstContext() {
		return (EReference) compatibleContextPairEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getCompatibleContextPair_SecondContext() {
		return (EReference) compatibleContextPairEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getIdentified() {
		return identifiedEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getIdentified_Identifier() {
		return (EAttribute) identifiedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getNamed() {
		return namedEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getNamed_Name() {
		return (EAttribute) namedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getNamed_Description() {
		return (EAttribute) namedEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getParameter() {
		return parameterEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getParameter_ParameterObjectType() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getParameter_PromptText() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getParameter_Optional() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getParameter_Prompted() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getParameter_Dependencies() {
		return (EReference) parameterEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getParameter_AnswerInformation() {
		return (EReference) parameterEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getParameter_FirstLevel() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getParameter_DpId() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getParameter_DpLink() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getParameter_OriginalQuestion() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(9);
	}
	/**
	 * @generated
	 */
	@Override
	public EAttribute getParameter_SourceIdentifier() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getSapBwVariable() {
		return sapBwVariableEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getSapBwVariable_SapBwVariableObjectType() {
		return (EAttribute) sapBwVariableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getSapBwKeyDateVariable() {
		return sapBwKeyDateVariableEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getSapBwRegularVariable() {
		return sapBwRegularVariableEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getContextParameter() {
		return contextParameterEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getContextParameter_Position() {
		return (EAttribute) contextParameterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getContextParameter_UsefulContexts() {
		return (EReference) contextParameterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getContextParameter_ChosenContexts() {
		return (EReference) contextParameterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getContextParameter_CompatibleContexts() {
		return (EReference) contextParameterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getContextParameter_BoQueryIdentifier() {
		return (EAttribute) contextParameterEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getPromptParameter() {
		return promptParameterEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_ObjectOrLovIdentifier() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_EnumeratedValues() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_EnumeratedKeyValues() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_System() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_Variable() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_AtExecute() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_WeightForFactorization() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_Type() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_LovColumnIndex() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_OperandsDefinitions() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getPromptParameter_PeriodType() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getAnswerInformation() {
		return answerInformationEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_SelectionType() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_DataType() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_KeyType() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_ValueObjectType() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_InputMask() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_UserPosition() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getAnswerInformation_PreviousAnswer() {
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getAnswerInformation_DefaultAnswer() {
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_WithKeyValues() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_WithListOfValues() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_ConstrainedToListOfValues() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_Persistent() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_UnicodeString() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getAnswerInformation_UnicodePattern() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_SearchPattern() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_MemberSelectionMode() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getAnswerInformation_LovInformation() {
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getAnswerInformation_DynamicDefaultAnswer() {
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_AnswerType() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerInformation_MultipleEntries() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getAnswerLovInformation() {
		return answerLovInformationEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerLovInformation_LovID() {
		return (EAttribute) answerLovInformationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getAnswerLovInformation_LovInfo() {
		return (EReference) answerLovInformationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getAnswerLovInformation_LovProperties() {
		return (EReference) answerLovInformationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getAnswer() {
		return answerEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswer_ParameterId() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswer_DpId() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswer_SelectionType() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswer_DataType() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswer_ValueObjectType() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswer_Definitive() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswer_AnswerType() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswer_MultipleEntries() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getSingleValueAnswer() {
		return singleValueAnswerEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getSingleValueAnswer_AnswerValue() {
		return (EReference) singleValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getMultiValueAnswer() {
		return multiValueAnswerEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getMultiValueAnswer_AnswerValues() {
		return (EReference) multiValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getIntervalAnswer() {
		return intervalAnswerEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getIntervalAnswer_Interval() {
		return (EReference) intervalAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getComplexAnswer() {
		return complexAnswerEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getComplexAnswer_Ranges() {
		return (EReference) complexAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getSkippedAnswer() {
		return skippedAnswerEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getErrorAnswer() {
		return errorAnswerEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getErrorAnswer_ErrorMessage() {
		return (EAttribute) errorAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getAnswerValue() {
		return answerValueEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerValue_Key() {
		return (EAttribute) answerValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerValue_Caption() {
		return (EAttribute) answerValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getAnswerValue_ValueObjectType() {
		return (EAttribute) answerValueEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getAnswerValue_KeyField() {
		return (EReference) answerValueEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getAnswerValue_CaptionField() {
		return (EReference) answerValueEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getBaseHierarchicalValue() {
		return baseHierarchicalValueEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getBaseHierarchicalValue_LevelDepth() {
		return (EAttribute) baseHierarchicalValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getBaseHierarchicalValue_ValuePath() {
		return (EReference) baseHierarchicalValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getHierarchicalValue() {
		return hierarchicalValueEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getSetExpressionValue() {
		return setExpressionValueEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getSetExpressionValue_ValueSetFunction() {
		return (EAttribute) setExpressionValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getFlatValue() {
		return flatValueEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getInterval() {
		return intervalEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getInterval_LowValue() {
		return (EReference) intervalEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getInterval_HighValue() {
		return (EReference) intervalEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getRange() {
		return rangeEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getRange_LowValue() {
		return (EReference) rangeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getRange_HighValue() {
		return (EReference) rangeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getRange_LowShift() {
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getRange_HighShift() {
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getRange_Sign() {
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getRange_RangeOperator() {
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getDynamicValue() {
		return dynamicValueEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getDynamicValue_UserFormula() {
		return (EAttribute) dynamicValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getDynamicValue_TokenizedFormula() {
		return (EAttribute) dynamicValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EReference getDynamicValue_PropertyBag() {
		return (EReference) dynamicValueEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getParameterObjectType() {
		return parameterObjectTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getSapBwVariableObjectType() {
		return sapBwVariableObjectTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getSortType() {
		return sortTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getLovContext() {
		return lovContextEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getLovType() {
		return lovTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getDataType() {
		return dataTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getSelectionType() {
		return selectionTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getValueObjectType() {
		return valueObjectTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getValueSetFunction() {
		return valueSetFunctionEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getRangeSign() {
		return rangeSignEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getRangeOperator() {
		return rangeOperatorEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getPromptType() {
		return promptTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getMemberSelectionMode() {
		return memberSelectionModeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getAnswerType() {
		return answerTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public EEnum getPeriodType() {
		return periodTypeEEnum;
	}

	/**
	 * @generated
	 */
	@Override
	public ParameterFactory getParameterFactory() {
		return (ParameterFactory) getEFactoryInstance();
	}

	/**
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any
	 * invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		execPlanContextEClass = createEClass(0);
		createEAttribute(execPlanContextEClass, 0);
		createEAttribute(execPlanContextEClass, 1);
		createEAttribute(execPlanContextEClass, 2);

		compatibleContextPairEClass = createEClass(1);
		createEReference(compatibleContextPairEClass, 0);
		createEReference(compatibleContextPairEClass, 1);

		identifiedEClass = createEClass(2);
		createEAttribute(identifiedEClass, 0);

		namedEClass = createEClass(3);
		createEAttribute(namedEClass, 1);
		createEAttribute(namedEClass, 2);

		parameterEClass = createEClass(4);
		createEAttribute(parameterEClass, 3);
		createEAttribute(parameterEClass, 4);
		createEAttribute(parameterEClass, 5);
		createEAttribute(parameterEClass, 6);
		createEReference(parameterEClass, 7);
		createEReference(parameterEClass, 8);
		createEAttribute(parameterEClass, 9);
		createEAttribute(parameterEClass, 10);
		createEAttribute(parameterEClass, 11);
		createEAttribute(parameterEClass, 12);
		createEAttribute(parameterEClass, 13);

		sapBwVariableEClass = createEClass(5);
		createEAttribute(sapBwVariableEClass, 14);

		sapBwKeyDateVariableEClass = createEClass(6);

		sapBwRegularVariableEClass = createEClass(7);

		contextParameterEClass = createEClass(8);
		createEAttribute(contextParameterEClass, 14);
		createEReference(contextParameterEClass, 15);
		createEReference(contextParameterEClass, 16);
		createEReference(contextParameterEClass, 17);
		createEAttribute(contextParameterEClass, 18);

		promptParameterEClass = createEClass(9);
		createEAttribute(promptParameterEClass, 14);
		createEAttribute(promptParameterEClass, 15);
		createEAttribute(promptParameterEClass, 16);
		createEAttribute(promptParameterEClass, 17);
		createEAttribute(promptParameterEClass, 18);
		createEAttribute(promptParameterEClass, 19);
		createEAttribute(promptParameterEClass, 20);
		createEAttribute(promptParameterEClass, 21);
		createEAttribute(promptParameterEClass, 22);
		createEAttribute(promptParameterEClass, 23);
		createEAttribute(promptParameterEClass, 24);

		answerInformationEClass = createEClass(10);
		createEAttribute(answerInformationEClass, 0);
		createEAttribute(answerInformationEClass, 1);
		createEAttribute(answerInformationEClass, 2);
		createEAttribute(answerInformationEClass, 3);
		createEAttribute(answerInformationEClass, 4);
		createEAttribute(answerInformationEClass, 5);
		createEReference(answerInformationEClass, 6);
		createEReference(answerInformationEClass, 7);
		createEAttribute(answerInformationEClass, 8);
		createEAttribute(answerInformationEClass, 9);
		createEAttribute(answerInformationEClass, 10);
		createEAttribute(answerInformationEClass, 11);
		createEAttribute(answerInformationEClass, 12);
		createEAttribute(answerInformationEClass, 13);
		createEAttribute(answerInformationEClass, 14);
		createEAttribute(answerInformationEClass, 15);
		createEReference(answerInformationEClass, 16);
		createEReference(answerInformationEClass, 17);
		createEAttribute(answerInformationEClass, 18);
		createEAttribute(answerInformationEClass, 19);

		answerLovInformationEClass = createEClass(11);
		createEAttribute(answerLovInformationEClass, 0);
		createEReference(answerLovInformationEClass, 1);
		createEReference(answerLovInformationEClass, 2);

		answerEClass = createEClass(12);
		createEAttribute(answerEClass, 0);
		createEAttribute(answerEClass, 1);
		createEAttribute(answerEClass, 2);
		createEAttribute(answerEClass, 3);
		createEAttribute(answerEClass, 4);
		createEAttribute(answerEClass, 5);
		createEAttribute(answerEClass, 6);
		createEAttribute(answerEClass, 7);

		singleValueAnswerEClass = createEClass(13);
		createEReference(singleValueAnswerEClass, 8);

		multiValueAnswerEClass = createEClass(14);
		createEReference(multiValueAnswerEClass, 8);

		intervalAnswerEClass = createEClass(15);
		createEReference(intervalAnswerEClass, 8);

		complexAnswerEClass = createEClass(16);
		createEReference(complexAnswerEClass, 8);

		skippedAnswerEClass = createEClass(17);

		errorAnswerEClass = createEClass(18);
		createEAttribute(errorAnswerEClass, 8);

		answerValueEClass = createEClass(19);
		createEAttribute(answerValueEClass, 0);
		createEAttribute(answerValueEClass, 1);
		createEAttribute(answerValueEClass, 2);
		createEReference(answerValueEClass, 3);
		createEReference(answerValueEClass, 4);

		baseHierarchicalValueEClass = createEClass(20);
		createEAttribute(baseHierarchicalValueEClass, 5);
		createEReference(baseHierarchicalValueEClass, 6);

		hierarchicalValueEClass = createEClass(21);

		setExpressionValueEClass = createEClass(22);
		createEAttribute(setExpressionValueEClass, 7);

		flatValueEClass = createEClass(23);

		intervalEClass = createEClass(24);
		createEReference(intervalEClass, 0);
		createEReference(intervalEClass, 1);

		rangeEClass = createEClass(25);
		createEReference(rangeEClass, 0);
		createEReference(rangeEClass, 1);
		createEAttribute(rangeEClass, 2);
		createEAttribute(rangeEClass, 3);
		createEAttribute(rangeEClass, 4);
		createEAttribute(rangeEClass, 5);

		dynamicValueEClass = createEClass(26);
		createEAttribute(dynamicValueEClass, 5);
		createEAttribute(dynamicValueEClass, 6);
		createEReference(dynamicValueEClass, 7);

		// Create enums
		parameterObjectTypeEEnum = createEEnum(27);
		sapBwVariableObjectTypeEEnum = createEEnum(28);
		sortTypeEEnum = createEEnum(29);
		lovContextEEnum = createEEnum(30);
		lovTypeEEnum = createEEnum(31);
		dataTypeEEnum = createEEnum(32);
		selectionTypeEEnum = createEEnum(33);
		valueObjectTypeEEnum = createEEnum(34);
		valueSetFunctionEEnum = createEEnum(35);
		rangeSignEEnum = createEEnum(36);
		rangeOperatorEEnum = createEEnum(37);
		promptTypeEEnum = createEEnum(38);
		memberSelectionModeEEnum = createEEnum(39);
		answerTypeEEnum = createEEnum(40);
		periodTypeEEnum = createEEnum(41);
	}

	/**
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no
	 * affect on any invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("parameter");
		setNsPrefix("parameter");
		setNsURI("http://com.sap.sl.parameter");

		// Obtain other dependent packages
		LovPackage theLovPackage = (LovPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.lov");
		CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.common");

		// Add supertypes to classes
		namedEClass.getESuperTypes().add(this.getIdentified());
		parameterEClass.getESuperTypes().add(this.getNamed());
		sapBwVariableEClass.getESuperTypes().add(this.getParameter());
		sapBwKeyDateVariableEClass.getESuperTypes().add(this.getSapBwVariable());
		sapBwRegularVariableEClass.getESuperTypes().add(this.getSapBwVariable());
		contextParameterEClass.getESuperTypes().add(this.getParameter());
		promptParameterEClass.getESuperTypes().add(this.getParameter());
		singleValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		multiValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		intervalAnswerEClass.getESuperTypes().add(this.getAnswer());
		complexAnswerEClass.getESuperTypes().add(this.getAnswer());
		skippedAnswerEClass.getESuperTypes().add(this.getAnswer());
		errorAnswerEClass.getESuperTypes().add(this.getAnswer());
		baseHierarchicalValueEClass.getESuperTypes().add(this.getAnswerValue());
		hierarchicalValueEClass.getESuperTypes().add(this.getBaseHierarchicalValue());
		setExpressionValueEClass.getESuperTypes().add(this.getBaseHierarchicalValue());
		flatValueEClass.getESuperTypes().add(this.getAnswerValue());
		dynamicValueEClass.getESuperTypes().add(this.getAnswerValue());

		// Initialize classes and features; add operations and parameters
		initEClass(execPlanContextEClass, ExecPlanContext.class, "ExecPlanContext", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExecPlanContext_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1,
				ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExecPlanContext_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExecPlanContext.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getExecPlanContext_Description(), ecorePackage.getEString(), "description", null, 0, 1,
				ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(compatibleContextPairEClass, CompatibleContextPair.class, "CompatibleContextPair", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCompatibleContextPair_FirstContext(), this.getExecPlanContext(),
				null, "firstContext", null, 1, 1, CompatibleContextPair.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getCompatibleContextPair_SecondContext(), this.getExecPlanContext(), null, "secondContext",
				null, 1, 1, CompatibleContextPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identifiedEClass, Identified.class, "Identified", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIdentified_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Identified.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(namedEClass, Named.class, "Named", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamed_Name(), ecorePackage.getEString(), "name", null, 0, 1, Named.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamed_Description(), ecorePackage.getEString(), "description", null, 0, 1, Named.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParameter_ParameterObjectType(), this.getParameterObjectType(), "parameterObjectType", null, 0, 1,
				Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_PromptText(), ecorePackage.getEString(), "promptText", null, 0, 1, Parameter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getParameter_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1, Parameter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getParameter_Prompted(), ecorePackage.getEBoolean(), "prompted", "true", 0, 1, Parameter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getParameter_Dependencies(), this.getParameter(),
				null, "dependencies", null, 0, -1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getParameter_AnswerInformation(), this.getAnswerInformation(),
				null, "answerInformation", null, 1, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_FirstLevel(), ecorePackage.getEBoolean(), "firstLevel", "false", 0, 1, Parameter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getParameter_DpId(), ecorePackage.getEString(), "dpId", null, 0, 1, Parameter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getParameter_DpLink(), ecorePackage.getEString(), "dpLink", null, 0, -1, Parameter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getParameter_OriginalQuestion(), ecorePackage.getEString(), "originalQuestion", null, 0, 1,
				Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_SourceIdentifier(), ecorePackage.getEString(), "sourceIdentifier", null, 0, 1,
				Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(sapBwVariableEClass, SapBwVariable.class, "SapBwVariable", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSapBwVariable_SapBwVariableObjectType(), this.getSapBwVariableObjectType(),
				"sapBwVariableObjectType", null, 0, 1, SapBwVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sapBwKeyDateVariableEClass, SapBwKeyDateVariable.class, "SapBwKeyDateVariable", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sapBwRegularVariableEClass, SapBwRegularVariable.class, "SapBwRegularVariable", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(contextParameterEClass, ContextParameter.class, "ContextParameter", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getContextParameter_Position(), ecorePackage.getEInt(), "position", null, 0, 1,
				ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getContextParameter_UsefulContexts(), this.getExecPlanContext(), null, "usefulContexts",
				null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContextParameter_ChosenContexts(), this.getExecPlanContext(), null, "chosenContexts",
				null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContextParameter_CompatibleContexts(), this.getCompatibleContextPair(),
				null, "compatibleContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContextParameter_BoQueryIdentifier(), ecorePackage.getEString(), "boQueryIdentifier", null, 0, 1,
				ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(promptParameterEClass, PromptParameter.class, "PromptParameter", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPromptParameter_ObjectOrLovIdentifier(), ecorePackage.getEString(),
				"objectOrLovIdentifier", "", 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_EnumeratedValues(), ecorePackage.getEString(), "enumeratedValues",
				null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_EnumeratedKeyValues(), ecorePackage.getEString(), "enumeratedKeyValues",
				null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_System(), ecorePackage.getEBoolean(), "system", null, 0, 1,
				PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_Variable(), ecorePackage.getEBoolean(), "variable", null, 0, 1,
				PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_AtExecute(), ecorePackage.getEBoolean(), "atExecute", null, 0, 1,
				PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_WeightForFactorization(), ecorePackage.getEInt(),
				"weightForFactorization", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_Type(), this.getPromptType(), "type", null, 0, 1, PromptParameter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getPromptParameter_LovColumnIndex(), ecorePackage.getEInt(), "lovColumnIndex", null, 0, 1,
				PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_OperandsDefinitions(), ecorePackage.getEString(), "operandsDefinitions",
				null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_PeriodType(), this.getPeriodType(), "periodType", "NotUsed", 0, 1,
				PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		addEOperation(promptParameterEClass, theLovPackage.getLovInfo(), "getLovInfo", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(answerInformationEClass, AnswerInformation.class, "AnswerInformation", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnswerInformation_SelectionType(), this.getSelectionType(), "selectionType", null, 0, 1,
				AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_DataType(), this.getDataType(), "dataType", "Text", 0, 1,
				AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_KeyType(), this.getDataType(), "keyType", "Numeric", 0, 1,
				AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_ValueObjectType(), this.getValueObjectType(), "valueObjectType",
				null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_InputMask(), ecorePackage.getEString(), "inputMask", null, 0, 1,
				AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_UserPosition(), ecorePackage.getEInt(), "userPosition", "-1", 0, 1,
				AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerInformation_PreviousAnswer(), this.getAnswer(),
				null, "previousAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerInformation_DefaultAnswer(), this.getAnswer(),
				null, "defaultAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1,
				AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null,
				0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_ConstrainedToListOfValues(), ecorePackage.getEBoolean(),
				"constrainedToListOfValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_Persistent(), ecorePackage.getEBoolean(), "persistent", "true",
				0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_UnicodeString(), ecorePackage.getEBoolean(), "unicodeString", null,
				0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_UnicodePattern(), ecorePackage.getEString(),
				 "unicodePattern", "", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_SearchPattern(), ecorePackage.getEBoolean(),
				 "searchPattern", "false", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_MemberSelectionMode(), this.getMemberSelectionMode(),
				"memberSelectionMode", "0", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerInformation_LovInformation(), this.getAnswerLovInformation(),
				null, "lovInformation", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerInformation_DynamicDefaultAnswer(), this.getAnswer(),
				null, "dynamicDefaultAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_AnswerType(), this.getAnswerType(),
				"answerType", "", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_MultipleEntries(), ecorePackage.getEBoolean(), "multipleEntries",
				null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(answerLovInformationEClass, AnswerLovInformation.class, "AnswerLovInformation", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnswerLovInformation_LovID(), ecorePackage.getEString(), "lovID", null, 0, 1,
				AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerLovInformation_LovInfo(), theLovPackage.getLovInfo(),
				null, "lovInfo", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerLovInformation_LovProperties(), theLovPackage.getLovProperties(),
				null, "lovProperties", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(answerEClass, Answer.class, "Answer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnswer_ParameterId(), ecorePackage.getEString(), "parameterId", null, 0, 1, Answer.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAnswer_DpId(), ecorePackage.getEString(), "dpId", null, 0, 1, Answer.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_SelectionType(), this.getSelectionType(), "selectionType", null, 0, 1, Answer.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAnswer_DataType(), this.getDataType(), "dataType", null, 0, 1, Answer.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1,
				Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_Definitive(), ecorePackage.getEBoolean(), "definitive", "false", 0, 1, Answer.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAnswer_AnswerType(), this.getAnswerType(),
				"answerType", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_MultipleEntries(), ecorePackage.getEBoolean(), "multipleEntries", null, 0, 1,
				Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(singleValueAnswerEClass, SingleValueAnswer.class, "SingleValueAnswer", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSingleValueAnswer_AnswerValue(), this.getAnswerValue(),
				null, "answerValue", null, 0, 1, SingleValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(multiValueAnswerEClass, MultiValueAnswer.class, "MultiValueAnswer", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMultiValueAnswer_AnswerValues(), this.getAnswerValue(), null, "answerValues", null,
				1, -1, MultiValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intervalAnswerEClass, IntervalAnswer.class, "IntervalAnswer", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIntervalAnswer_Interval(), this.getInterval(), null, "interval", null,
				0, 1, IntervalAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(complexAnswerEClass, ComplexAnswer.class, "ComplexAnswer", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getComplexAnswer_Ranges(), this.getRange(), null, "ranges", null, 1, -1, ComplexAnswer.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(skippedAnswerEClass, SkippedAnswer.class, "SkippedAnswer", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(errorAnswerEClass, ErrorAnswer.class, "ErrorAnswer", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getErrorAnswer_ErrorMessage(), ecorePackage.getEString(), "errorMessage", null, 0, 1,
				ErrorAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(answerValueEClass, AnswerValue.class, "AnswerValue", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnswerValue_Key(), ecorePackage.getEString(), "key", null, 0, 1, AnswerValue.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAnswerValue_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, AnswerValue.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAnswerValue_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1,
				AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerValue_KeyField(), theCommonPackage.getField(), null, "keyField",
				null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerValue_CaptionField(), theCommonPackage.getField(), null, "captionField", null,
				0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(baseHierarchicalValueEClass, BaseHierarchicalValue.class, "BaseHierarchicalValue", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBaseHierarchicalValue_LevelDepth(), ecorePackage.getEInt(), "levelDepth", null, 0, 1,
				BaseHierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBaseHierarchicalValue_ValuePath(), this.getFlatValue(), null, "valuePath", null, 1,
				-1, BaseHierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchicalValueEClass, HierarchicalValue.class, "HierarchicalValue", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(setExpressionValueEClass, SetExpressionValue.class, "SetExpressionValue", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSetExpressionValue_ValueSetFunction(), this.getValueSetFunction(), "valueSetFunction", null, 0, 1,
				SetExpressionValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(flatValueEClass, FlatValue.class, "FlatValue", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(intervalEClass, Interval.class, "Interval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInterval_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1,
				Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInterval_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1,
				Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rangeEClass, Range.class, "Range", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRange_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1, Range.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRange_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1, Range.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRange_LowShift(), ecorePackage.getEInt(), "lowShift", null, 0, 1, Range.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRange_HighShift(), ecorePackage.getEInt(), "highShift", null, 0, 1, Range.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRange_Sign(), this.getRangeSign(), "sign", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRange_RangeOperator(), this.getRangeOperator(), "rangeOperator", null, 0, 1, Range.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(dynamicValueEClass, DynamicValue.class, "DynamicValue", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDynamicValue_UserFormula(), ecorePackage.getEString(), "userFormula", null, 0, 1,
				DynamicValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDynamicValue_TokenizedFormula(), ecorePackage.getEString(), "tokenizedFormula", null, 0, 1,
				DynamicValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDynamicValue_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag",
				null, 0, 1, DynamicValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(parameterObjectTypeEEnum, ParameterObjectType.class, "ParameterObjectType");
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.SAP_BW_VARIABLE);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.CONTEXT_PARAMETER);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.PROMPT_PARAMETER);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.HANA_VARIABLE);

		initEEnum(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.class, "SapBwVariableObjectType");
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.KEY_DATE);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.MEMBER);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.HIERARCHY);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.LITERAL);

		initEEnum(sortTypeEEnum, SortType.class, "SortType");
		addEEnumLiteral(sortTypeEEnum, SortType.NONE);
		addEEnumLiteral(sortTypeEEnum, SortType.ASCENDING);
		addEEnumLiteral(sortTypeEEnum, SortType.DESCENDING);

		initEEnum(lovContextEEnum, LovContext.class, "LovContext");
		addEEnumLiteral(lovContextEEnum, LovContext.STANDARD);
		addEEnumLiteral(lovContextEEnum, LovContext.DRILL);

		initEEnum(lovTypeEEnum, LovType.class, "LovType");
		addEEnumLiteral(lovTypeEEnum, LovType.DATA_SOURCE);
		addEEnumLiteral(lovTypeEEnum, LovType.DATA_PROVIDER);

		initEEnum(dataTypeEEnum, DataType.class, "DataType");
		addEEnumLiteral(dataTypeEEnum, DataType.TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
		addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
		addEEnumLiteral(dataTypeEEnum, DataType.PASSWORD);
		addEEnumLiteral(dataTypeEEnum, DataType.UNKNOWN);
		addEEnumLiteral(dataTypeEEnum, DataType.KEY_STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.PERIOD);

		initEEnum(selectionTypeEEnum, SelectionType.class, "SelectionType");
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SINGLE_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.MULTI_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.INTERVAL);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.COMPLEX);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SKIPPED);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.ERROR);

		initEEnum(valueObjectTypeEEnum, ValueObjectType.class, "ValueObjectType");
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.FLAT);
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.HIERARCHICAL);
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.DYNAMIC);

		initEEnum(valueSetFunctionEEnum, ValueSetFunction.class, "ValueSetFunction");
		addEEnumLiteral(valueSetFunctionEEnum, ValueSetFunction.CHILDREN);

		initEEnum(rangeSignEEnum, RangeSign.class, "RangeSign");
		addEEnumLiteral(rangeSignEEnum, RangeSign.EXCLUDING);
		addEEnumLiteral(rangeSignEEnum, RangeSign.INCLUDING);

		initEEnum(rangeOperatorEEnum, RangeOperator.class, "RangeOperator");
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.BETWEEN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.GREATER_THAN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.GREATER_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.LESS_THAN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.LESS_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.CONTAINS_PATTERN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.NOT_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.NOT_BETWEEN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.IS_NULL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.IS_NOT_NULL);

		initEEnum(promptTypeEEnum, PromptType.class, "PromptType");
		addEEnumLiteral(promptTypeEEnum, PromptType.RESULT);
		addEEnumLiteral(promptTypeEEnum, PromptType.FILTER);

		initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode");
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.ANY);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.LEAF);

		initEEnum(answerTypeEEnum, AnswerType.class, "AnswerType");
		addEEnumLiteral(answerTypeEEnum, AnswerType.SINGLE_VALUE);
		addEEnumLiteral(answerTypeEEnum, AnswerType.INTERVAL);
		addEEnumLiteral(answerTypeEEnum, AnswerType.COMPLEX);
		addEEnumLiteral(answerTypeEEnum, AnswerType.SKIPPED);
		addEEnumLiteral(answerTypeEEnum, AnswerType.ERROR);
		addEEnumLiteral(answerTypeEEnum, AnswerType.PERIOD);

		initEEnum(periodTypeEEnum, PeriodType.class, "PeriodType");
		addEEnumLiteral(periodTypeEEnum, PeriodType.NOT_USED);
		addEEnumLiteral(periodTypeEEnum, PeriodType.MIN);
		addEEnumLiteral(periodTypeEEnum, PeriodType.MAX);
		addEEnumLiteral(periodTypeEEnum, PeriodType.COMPLEX);

		// Create resource
		createResource("http://com.sap.sl.parameter");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(getAnswerValue_Key(), source, new String[] { "deprecated", "true"});
		addAnnotation(getAnswerValue_Caption(), source, new String[] { "deprecated", "true"});
	}
}
