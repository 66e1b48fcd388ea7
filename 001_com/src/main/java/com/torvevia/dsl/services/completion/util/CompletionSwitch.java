package com.torvevia.dsl.services.completion.util;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionElement;
import com.torvevia.dsl.services.completion.CompletionPackage;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.torvevia.dsl.services.completion.CompletionPackage
 * @generated
 */
public class CompletionSwitch<T1> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	protected static CompletionPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public CompletionSwitch() {
		if (modelPackage == null) {
			modelPackage = CompletionPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T1 doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T1 doSwitch(EClass theEClass, EObject theEObject) {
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T1 doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case CompletionPackage.COMPLETION_ELEMENT: {
				CompletionElement<?> completionElement = (CompletionElement<?>)theEObject;
				T1 result = caseCompletionElement(completionElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CompletionPackage.COMPLETED_ELEMENT: {
				CompletedElement<?> completedElement = (CompletedElement<?>)theEObject;
				T1 result = caseCompletedElement(completedElement);
				if (result == null) result = caseCompletionElement(completedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CompletionPackage.ENTITY_ELEMENT: {
				EntityElement<?> entityElement = (EntityElement<?>)theEObject;
				T1 result = caseEntityElement(entityElement);
				if (result == null) result = caseCompletedElement(entityElement);
				if (result == null) result = caseCompletionElement(entityElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CompletionPackage.ADDITIONAL_ELEMENT: {
				AdditionalElement<?> additionalElement = (AdditionalElement<?>)theEObject;
				T1 result = caseAdditionalElement(additionalElement);
				if (result == null) result = caseCompletionElement(additionalElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CompletionPackage.ADDITIONAL_PART: {
				AdditionalPart<EObject, ? extends AdditionalElement<? extends EObject>> additionalPart = (AdditionalPart<EObject, ? extends AdditionalElement<? extends EObject>>)theEObject;
				T1 result = caseAdditionalPart(additionalPart);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CompletionPackage.COMPLETION: {
				Completion<EObject, ? extends CompletedElement<? extends EObject>, EObject, ? extends AdditionalElement<? extends EObject>> completion = (Completion<EObject, ? extends CompletedElement<? extends EObject>, EObject, ? extends AdditionalElement<? extends EObject>>)theEObject;
				T1 result = caseCompletion(completion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CompletionPackage.COMPLETION_SET: {
				CompletionSet<EObject, ? extends CompletedElement<? extends EObject>, EObject, ? extends AdditionalElement<? extends EObject>> completionSet = (CompletionSet<EObject, ? extends CompletedElement<? extends EObject>, EObject, ? extends AdditionalElement<? extends EObject>>)theEObject;
				T1 result = caseCompletionSet(completionSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <E extends EObject> T1 caseCompletionElement(CompletionElement<E> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Completed Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Completed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <E extends EObject> T1 caseCompletedElement(CompletedElement<E> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Entity Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entity Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <E extends EObject> T1 caseEntityElement(EntityElement<E> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Additional Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Additional Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <E extends EObject> T1 caseAdditionalElement(AdditionalElement<E> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Additional Part</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Additional Part</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <E extends EObject, T extends AdditionalElement<? extends E>> T1 caseAdditionalPart(AdditionalPart<E, T> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Completion</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Completion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> T1 caseCompletion(Completion<E, T, U, V> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Set</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> T1 caseCompletionSet(CompletionSet<E, T, U, V> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 defaultCase(EObject object) {
		return null;
	}

} //CompletionSwitch
