package com.torvevia.mds.parameter.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.SingleValueAnswer;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.torvevia.mds.parameter.ParameterPackage
 */
public class ParameterAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static ParameterPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public ParameterAdapterFactory() {
		// The package singleton is cached once in a static field shared by all instances.
		if (modelPackage == null) {
			modelPackage = ParameterPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Matches only the exact package singleton by identity.
		if (object == modelPackage) {
			return true;
		}
		// An object counts as belonging to the model only if its class is declared directly in
		// this package.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected ParameterSwitch<Adapter> modelSwitch =
		new ParameterSwitch<Adapter>() {
			// Overrides route each case to a create method so subclasses only override the create
			// methods they need.
			@Override
			public Adapter casePrompt(Prompt object) {
				return createPromptAdapter();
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
			public Adapter caseAnswerValue(AnswerValue object) {
				return createAnswerValueAdapter();
			}
			@Override
			public Adapter caseHierarchicalValue(HierarchicalValue object) {
				return createHierarchicalValueAdapter();
			}
			@Override
			public Adapter caseFlatValue(FlatValue object) {
				return createFlatValueAdapter();
			}
			@Override
			public Adapter caseRowValue(RowValue object) {
				return createRowValueAdapter();
			}
			@Override
			public Adapter caseInterval(Interval object) {
				return createIntervalAdapter();
			}
			@Override
			public Adapter caseIdentifiable(Identifiable object) {
				return createIdentifiableAdapter();
			}
			@Override
			public Adapter caseEntity(Entity object) {
				return createEntityAdapter();
			}
			@Override
			public Adapter casePropertyBagSupport(PropertyBagSupport object) {
				return createPropertyBagSupportAdapter();
			}
			@Override
			public Adapter caseHiddenSupport(HiddenSupport object) {
				return createHiddenSupportAdapter();
			}
			// Runs when every more specific case returned null.
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// Targets must be EObjects; any other Notifier causes a ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.RowValue <em>Row Value</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.RowValue
	 */
	public Adapter createRowValueAdapter() {
		// A null return lets dispatch continue to the next supertype case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.Interval <em>Interval</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.Interval
	 */
	public Adapter createIntervalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.Prompt <em>Prompt</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.Prompt
	 */
	public Adapter createPromptAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.Answer <em>Answer</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.Answer
	 */
	public Adapter createAnswerAdapter() {
		// Shared fallback for SingleValueAnswer, MultiValueAnswer and IntervalAnswer when their
		// own adapters are null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.SingleValueAnswer <em>Single Value Answer</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.SingleValueAnswer
	 */
	public Adapter createSingleValueAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.MultiValueAnswer <em>Multi Value Answer</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.MultiValueAnswer
	 */
	public Adapter createMultiValueAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.IntervalAnswer <em>Interval Answer</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.IntervalAnswer
	 */
	public Adapter createIntervalAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.AnswerValue <em>Answer Value</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.AnswerValue
	 */
	public Adapter createAnswerValueAdapter() {
		// Shared fallback for HierarchicalValue and FlatValue.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.HierarchicalValue <em>Hierarchical Value</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.HierarchicalValue
	 */
	public Adapter createHierarchicalValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.FlatValue <em>Flat Value</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.FlatValue
	 */
	public Adapter createFlatValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Identifiable
	 */
	public Adapter createIdentifiableAdapter() {
		// Reached only by Prompt among this package's classes.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Entity
	 */
	public Adapter createEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.PropertyBagSupport <em>Property Bag Support</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.PropertyBagSupport
	 */
	public Adapter createPropertyBagSupportAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.HiddenSupport <em>Hidden Support</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.HiddenSupport
	 */
	public Adapter createHiddenSupportAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// The final fallback; null here means no adapter is created.
		return null;
	}

}
