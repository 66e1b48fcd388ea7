package com.sap.sl.parameter.util;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Identified;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Named;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.parameter.SapBwRegularVariable;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.parameter.ParameterPackage
 * @generated
 */
public class ParameterAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static ParameterPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParameterAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ParameterPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation returns <code>true</code> if the
	 * object is either the model's package or is an instance object of the model. <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected ParameterSwitch<Adapter> modelSwitch = new ParameterSwitch<Adapter>() {
		@Override
		public Adapter caseExecPlanContext(ExecPlanContext object) {
			return createExecPlanContextAdapter();
		}

		@Override
		public Adapter caseCompatibleContextPair(CompatibleContextPair object) {
			return createCompatibleContextPairAdapter();
		}

		@Override
		public Adapter caseIdentified(Identified object) {
			return createIdentifiedAdapter();
		}

		@Override
		public Adapter caseNamed(Named object) {
			return createNamedAdapter();
		}

		@Override
		public Adapter caseParameter(Parameter object) {
			return createParameterAdapter();
		}

		@Override
		public Adapter caseSapBwVariable(SapBwVariable object) {
			return createSapBwVariableAdapter();
		}

		@Override
		public Adapter caseSapBwKeyDateVariable(SapBwKeyDateVariable object) {
			return createSapBwKeyDateVariableAdapter();
		}

		@Override
		public Adapter caseSapBwRegularVariable(SapBwRegularVariable object) {
			return createSapBwRegularVariableAdapter();
		}

		@Override
		public Adapter caseContextParameter(ContextParameter object) {
			return createContextParameterAdapter();
		}

		@Override
		public Adapter casePromptParameter(PromptParameter object) {
			return createPromptParameterAdapter();
		}

		@Override
		public Adapter caseAnswerInformation(AnswerInformation object) {
			return createAnswerInformationAdapter();
		}

		@Override
		public Adapter caseAnswerLovInformation(AnswerLovInformation object) {
			return createAnswerLovInformationAdapter();
		}

		@Override
		public Adapter caseAnswer(Answer object) {
			return createAnswerAdapter();
		}

		@Override
		public Adapter caseSingleValueAnswer(SingleValueAnswer object) {
			return createSingleValueAnswerAdapter();
		}

		@Override
		public Adapter caseMultiValueAnswer(MultiValueAnswer object) {
			return createMultiValueAnswerAdapter();
		}

		@Override
		public Adapter caseIntervalAnswer(IntervalAnswer object) {
			return createIntervalAnswerAdapter();
		}

		@Override
		public Adapter caseComplexAnswer(ComplexAnswer object) {
			return createComplexAnswerAdapter();
		}

		@Override
		public Adapter caseSkippedAnswer(SkippedAnswer object) {
			return createSkippedAnswerAdapter();
		}

		@Override
		public Adapter caseAnswerValue(AnswerValue object) {
			return createAnswerValueAdapter();
		}

		@Override
		public Adapter caseBaseHierarchicalValue(BaseHierarchicalValue object) {
			return createBaseHierarchicalValueAdapter();
		}

		@Override
		public Adapter caseHierarchicalValue(HierarchicalValue object) {
			return createHierarchicalValueAdapter();
		}

		@Override
		public Adapter caseSetExpressionValue(SetExpressionValue object) {
			return createSetExpressionValueAdapter();
		}

		@Override
		public Adapter caseFlatValue(FlatValue object) {
			return createFlatValueAdapter();
		}

		@Override
		public Adapter caseInterval(Interval object) {
			return createIntervalAdapter();
		}

		@Override
		public Adapter caseRange(Range object) {
			return createRangeAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.ExecPlanContext <em>Exec Plan Context</em>}'. <!-- begin-user-doc --> This
	 * can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.ExecPlanContext
	 * @generated
	 */
	public Adapter createExecPlanContextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.CompatibleContextPair <em>Compatible Context Pair</em>}'. <!--
	 * begin-user-doc --> This can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.CompatibleContextPair
	 * @generated
	 */
	public Adapter createCompatibleContextPairAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.Identified <em>Identified</em>}'. <!-- begin-user-doc --> This can be used
	 * to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.Identified
	 * @generated
	 */
	public Adapter createIdentifiedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.Named <em>Named</em>}'. <!-- begin-user-doc --> This can be used to create
	 * an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.Named
	 * @generated
	 */
	public Adapter createNamedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.Parameter <em>Parameter</em>}'. <!-- begin-user-doc --> This can be used
	 * to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.Parameter
	 * @generated
	 */
	public Adapter createParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.SapBwVariable <em>Sap Bw Variable</em>}'. <!-- begin-user-doc --> This can
	 * be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.SapBwVariable
	 * @generated
	 */
	public Adapter createSapBwVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.SapBwKeyDateVariable <em>Sap Bw Key Date Variable</em>}'. <!--
	 * begin-user-doc --> This can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.SapBwKeyDateVariable
	 * @generated
	 */
	public Adapter createSapBwKeyDateVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.SapBwRegularVariable <em>Sap Bw Regular Variable</em>}'. <!--
	 * begin-user-doc --> This can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.SapBwRegularVariable
	 * @generated
	 */
	public Adapter createSapBwRegularVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.ContextParameter <em>Context Parameter</em>}'. <!-- begin-user-doc --> This
	 * can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.ContextParameter
	 * @generated
	 */
	public Adapter createContextParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.PromptParameter <em>Prompt Parameter</em>}'. <!-- begin-user-doc --> This
	 * can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.PromptParameter
	 * @generated
	 */
	public Adapter createPromptParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.AnswerInformation <em>Information</em>}'. <!-- begin-user-doc --> This can
	 * be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.AnswerInformation
	 * @generated
	 */
	public Adapter createAnswerInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.AnswerLovInformation <em>Lov Information</em>}'. <!-- begin-user-doc -->
	 * This can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.AnswerLovInformation
	 * @generated
	 */
	public Adapter createAnswerLovInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.Answer <em>Answer</em>}'. <!-- begin-user-doc --> This can be used to
	 * create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.Answer
	 * @generated
	 */
	public Adapter createAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.SingleValueAnswer <em>Single Value Answer</em>}'. <!-- begin-user-doc
	 * --> This can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.SingleValueAnswer
	 * @generated
	 */
	public Adapter createSingleValueAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.MultiValueAnswer <em>Multi Value Answer</em>}'. <!-- begin-user-doc -->
	 * This can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.MultiValueAnswer
	 * @generated
	 */
	public Adapter createMultiValueAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.IntervalAnswer <em>Interval Answer</em>}'. <!-- begin-user-doc --> This
	 * can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.IntervalAnswer
	 * @generated
	 */
	public Adapter createIntervalAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.ComplexAnswer <em>Complex Answer</em>}'. <!-- begin-user-doc --> This can
	 * be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.ComplexAnswer
	 * @generated
	 */
	public Adapter createComplexAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.SkippedAnswer <em>Skipped Answer</em>}'. <!-- begin-user-doc --> This can
	 * be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.SkippedAnswer
	 * @generated
	 */
	public Adapter createSkippedAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.AnswerValue <em>Value</em>}'. <!-- begin-user-doc --> This can be used
	 * to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.AnswerValue
	 * @generated
	 */
	public Adapter createAnswerValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.BaseHierarchicalValue <em>Base Hierarchical Value</em>}'. <!-- begin-user-doc -->
	 * This can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.BaseHierarchicalValue
	 * @generated
	 */
	public Adapter createBaseHierarchicalValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.HierarchicalValue <em>Hierarchical Value</em>}'. <!-- begin-user-doc --> This can
	 * be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.HierarchicalValue
	 * @generated
	 */
	public Adapter createHierarchicalValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.SetExpressionValue <em>Set Expression Value</em>}'. <!-- begin-user-doc -->
	 * This can be used to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.SetExpressionValue
	 * @generated
	 */
	public Adapter createSetExpressionValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.FlatValue <em>Flat Value</em>}'. <!-- begin-user-doc --> This can be used
	 * to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.FlatValue
	 * @generated
	 */
	public Adapter createFlatValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.Interval <em>Interval</em>}'. <!-- begin-user-doc --> This can be used
	 * to create an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.Interval
	 * @generated
	 */
	public Adapter createIntervalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.Range <em>Range</em>}'. <!-- begin-user-doc --> This can be used to create
	 * an adapter for each of the cases in the switch. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.Range
	 * @generated
	 */
	public Adapter createRangeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
