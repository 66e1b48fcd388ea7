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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.torvevia.mds.parameter.ParameterPackage
 */
public class ParameterSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static ParameterPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public ParameterSwitch() {
		// Initialised lazily on first construction and then shared by every instance.
		if (modelPackage == null) {
			modelPackage = ParameterPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// Passing null throws NullPointerException before any case is called.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Foreign classes walk up through their first supertype only; if none lies in this package
		// the result comes from defaultCase.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Case numbers must equal the classifier IDs of this package; a mismatch would cast the
		// object to the wrong interface.
		switch (classifierID) {
			case ParameterPackage.PROMPT: {
				Prompt prompt = (Prompt)theEObject;
				T result = casePrompt(prompt);
				// Prompt has no supertype inside this package, so after its own case it tries the
				// entity supertypes in this order before the default.
				if (result == null) result = caseIdentifiable(prompt);
				if (result == null) result = caseEntity(prompt);
				if (result == null) result = casePropertyBagSupport(prompt);
				if (result == null) result = caseHiddenSupport(prompt);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ParameterPackage.ANSWER: {
				Answer answer = (Answer)theEObject;
				T result = caseAnswer(answer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ParameterPackage.SINGLE_VALUE_ANSWER: {
				SingleValueAnswer singleValueAnswer = (SingleValueAnswer)theEObject;
				T result = caseSingleValueAnswer(singleValueAnswer);
				// Answer subtypes fall back to caseAnswer; overriding caseAnswer covers all three
				// unless their own case answers first.
				if (result == null) result = caseAnswer(singleValueAnswer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ParameterPackage.MULTI_VALUE_ANSWER: {
				MultiValueAnswer multiValueAnswer = (MultiValueAnswer)theEObject;
				T result = caseMultiValueAnswer(multiValueAnswer);
				if (result == null) result = caseAnswer(multiValueAnswer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ParameterPackage.INTERVAL_ANSWER: {
				IntervalAnswer intervalAnswer = (IntervalAnswer)theEObject;
				T result = caseIntervalAnswer(intervalAnswer);
				if (result == null) result = caseAnswer(intervalAnswer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ParameterPackage.ANSWER_VALUE: {
				AnswerValue answerValue = (AnswerValue)theEObject;
				T result = caseAnswerValue(answerValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ParameterPackage.HIERARCHICAL_VALUE: {
				HierarchicalValue hierarchicalValue = (HierarchicalValue)theEObject;
				T result = caseHierarchicalValue(hierarchicalValue);
				// HierarchicalValue and FlatValue share the AnswerValue fallback.
				if (result == null) result = caseAnswerValue(hierarchicalValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ParameterPackage.FLAT_VALUE: {
				FlatValue flatValue = (FlatValue)theEObject;
				T result = caseFlatValue(flatValue);
				if (result == null) result = caseAnswerValue(flatValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ParameterPackage.ROW_VALUE: {
				RowValue rowValue = (RowValue)theEObject;
				T result = caseRowValue(rowValue);
				// RowValue and Interval have no modelled supertype, so a null result goes straight
				// to the default.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ParameterPackage.INTERVAL: {
				Interval interval = (Interval)theEObject;
				T result = caseInterval(interval);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs outside 0 to 9 skip all typed cases.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.RowValue <em>Row Value</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Row Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRowValue(RowValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.Interval <em>Interval</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interval</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseInterval(Interval object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.Prompt <em>Prompt</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Prompt</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePrompt(Prompt object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.Answer <em>Answer</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Answer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAnswer(Answer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.SingleValueAnswer <em>Single Value Answer</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Single Value Answer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSingleValueAnswer(SingleValueAnswer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.MultiValueAnswer <em>Multi Value Answer</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Multi Value Answer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMultiValueAnswer(MultiValueAnswer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.IntervalAnswer <em>Interval Answer</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interval Answer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIntervalAnswer(IntervalAnswer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.AnswerValue <em>Answer Value</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Answer Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAnswerValue(AnswerValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.HierarchicalValue <em>Hierarchical Value</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Hierarchical Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseHierarchicalValue(HierarchicalValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.FlatValue <em>Flat Value</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flat Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFlatValue(FlatValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIdentifiable(Identifiable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEntity(Entity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.entity.PropertyBagSupport <em>Property Bag Support</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property Bag Support</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePropertyBagSupport(PropertyBagSupport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.entity.HiddenSupport <em>Hidden Support</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Hidden Support</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseHiddenSupport(HiddenSupport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T defaultCase(EObject object) {
		// A null here becomes the result of the whole switch.
		return null;
	}

}
