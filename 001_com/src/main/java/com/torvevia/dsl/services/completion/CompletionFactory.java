package com.torvevia.dsl.services.completion;

import com.torvevia.dsl.services.completion.impl.CompletionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.dsl.services.completion.CompletionPackage
 * @generated
 */
public interface CompletionFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CompletionFactory eINSTANCE = CompletionFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Completed Element</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Completed Element</em>'.
	 * @generated
	 */
	<E extends EObject> CompletedElement<E> createCompletedElement();
	
	/**
	 * Returns a new object of class '<em>Entity Element</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Entity Element</em>'.
	 * @generated
	 */
	<E extends EObject> EntityElement<E> createEntityElement();
	
	/**
	 * Returns a new object of class '<em>Additional Element</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Additional Element</em>'.
	 * @generated
	 */
	<E extends EObject> AdditionalElement<E> createAdditionalElement();
	
	/**
	 * Returns a new object of class '<em>Additional Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Additional Part</em>'.
	 * @generated
	 */
	<E extends EObject, T extends AdditionalElement<? extends E>> AdditionalPart<E, T> createAdditionalPart();
	
	/**
	 * Returns a new object of class '<em>Completion</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Completion</em>'.
	 * @generated
	 */
	<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> Completion<E, T, U, V> createCompletion();
	
	/**
	 * Returns a new object of class '<em>Completion Set</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Completion Set</em>'.
	 * @generated
	 */
	<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> CompletionSet<E, T, U, V> createCompletionSet();
	
	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	CompletionPackage getCompletionPackage();

} //CompletionFactory
