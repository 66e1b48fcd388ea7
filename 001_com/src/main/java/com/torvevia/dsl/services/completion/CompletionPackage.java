package com.torvevia.dsl.services.completion;

import com.torvevia.dsl.services.completion.impl.CompletionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.torvevia.dsl.services.completion.CompletionFactory
 * @model kind="package"
 * @generated
 */
public interface CompletionPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "completion";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.dsl.services.completion";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "completion";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CompletionPackage eINSTANCE = CompletionPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.torvevia.dsl.services.completion.impl.CompletionElementImpl <em>Element</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.dsl.services.completion.impl.CompletionElementImpl
	 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getCompletionElement()
	 * @generated
	 */
	int COMPLETION_ELEMENT = 0;

	/**
	 * The feature id for the '<em><b>Element</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPLETION_ELEMENT__ELEMENT = 0;

	/**
	 * The number of structural features of the '<em>Element</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPLETION_ELEMENT_FEATURE_COUNT = 1;
	
	/**
	 * The meta object id for the '{@link com.torvevia.dsl.services.completion.impl.CompletedElementImpl <em>Completed Element</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.dsl.services.completion.impl.CompletedElementImpl
	 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getCompletedElement()
	 * @generated
	 */
	int COMPLETED_ELEMENT = 1;

	/**
	 * The feature id for the '<em><b>Element</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPLETED_ELEMENT__ELEMENT = COMPLETION_ELEMENT__ELEMENT;

	/**
	 * The number of structural features of the '<em>Completed Element</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPLETED_ELEMENT_FEATURE_COUNT = COMPLETION_ELEMENT_FEATURE_COUNT + 0;
	
	/**
	 * The meta object id for the '{@link com.torvevia.dsl.services.completion.impl.EntityElementImpl <em>Entity Element</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.dsl.services.completion.impl.EntityElementImpl
	 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getEntityElement()
	 * @generated
	 */
	int ENTITY_ELEMENT = 2;

	/**
	 * The feature id for the '<em><b>Element</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY_ELEMENT__ELEMENT = COMPLETED_ELEMENT__ELEMENT;

	/**
	 * The feature id for the '<em><b>Binding</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY_ELEMENT__BINDING = COMPLETED_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Entity Element</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY_ELEMENT_FEATURE_COUNT = COMPLETED_ELEMENT_FEATURE_COUNT + 1;
	/**
	 * The meta object id for the '{@link com.torvevia.dsl.services.completion.impl.AdditionalElementImpl <em>Additional Element</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.dsl.services.completion.impl.AdditionalElementImpl
	 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getAdditionalElement()
	 * @generated
	 */
	int ADDITIONAL_ELEMENT = 3;

	/**
	 * The feature id for the '<em><b>Element</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ADDITIONAL_ELEMENT__ELEMENT = COMPLETION_ELEMENT__ELEMENT;

	/**
	 * The number of structural features of the '<em>Additional Element</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ADDITIONAL_ELEMENT_FEATURE_COUNT = COMPLETION_ELEMENT_FEATURE_COUNT + 0;
	/**
	 * The meta object id for the '{@link com.torvevia.dsl.services.completion.impl.AdditionalPartImpl <em>Additional Part</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.dsl.services.completion.impl.AdditionalPartImpl
	 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getAdditionalPart()
	 * @generated
	 */
	int ADDITIONAL_PART = 4;

	/**
	 * The feature id for the '<em><b>Additional Elements</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ADDITIONAL_PART__ADDITIONAL_ELEMENTS = 0;

	/**
	 * The number of structural features of the '<em>Additional Part</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ADDITIONAL_PART_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.torvevia.dsl.services.completion.impl.CompletionImpl <em>Completion</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.dsl.services.completion.impl.CompletionImpl
	 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getCompletion()
	 * @generated
	 */
	int COMPLETION = 5;

	/**
	 * The feature id for the '<em><b>Completed Element</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPLETION__COMPLETED_ELEMENT = 0;

	/**
	 * The feature id for the '<em><b>Additional Part</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPLETION__ADDITIONAL_PART = 1;

	/**
	 * The number of structural features of the '<em>Completion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPLETION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.torvevia.dsl.services.completion.impl.CompletionSetImpl <em>Completion Set</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.dsl.services.completion.impl.CompletionSetImpl
	 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getCompletionSet()
	 * @generated
	 */
	int COMPLETION_SET = 6;

	/**
	 * The feature id for the '<em><b>Completions</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPLETION_SET__COMPLETIONS = 0;

	/**
	 * The number of structural features of the '<em>Completion Set</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPLETION_SET_FEATURE_COUNT = 1;
	
	/**
	 * Returns the meta object for class '{@link com.torvevia.dsl.services.completion.CompletionElement <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Element</em>'.
	 * @see com.torvevia.dsl.services.completion.CompletionElement
	 * @generated
	 */
	EClass getCompletionElement();

	/**
	 * Returns the meta object for the containment reference '<em>Element</em>' of '{@link com.torvevia.dsl.services.completion.CompletionElement <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Element</em>'.
	 * @see #getCompletionElement()
	 * @generated
	 */
	EReference getCompletionElement_Element();
	
	/**
	 * Returns the meta object for class '{@link com.torvevia.dsl.services.completion.CompletedElement <em>Completed Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Completed Element</em>'.
	 * @see com.torvevia.dsl.services.completion.CompletedElement
	 * @generated
	 */
	EClass getCompletedElement();
	
	/**
	 * Returns the meta object for class '{@link com.torvevia.dsl.services.completion.EntityElement <em>Entity Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Entity Element</em>'.
	 * @see com.torvevia.dsl.services.completion.EntityElement
	 * @generated
	 */
	EClass getEntityElement();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.dsl.services.completion.EntityElement#getBinding <em>Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Binding</em>'.
	 * @see com.torvevia.dsl.services.completion.EntityElement#getBinding()
	 * @see #getEntityElement()
	 * @generated
	 */
	EAttribute getEntityElement_Binding();

	/**
	 * Returns the meta object for class '{@link com.torvevia.dsl.services.completion.AdditionalElement <em>Additional Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Additional Element</em>'.
	 * @see com.torvevia.dsl.services.completion.AdditionalElement
	 * @generated
	 */
	EClass getAdditionalElement();
	/**
	 * Returns the meta object for class '{@link com.torvevia.dsl.services.completion.AdditionalPart <em>Additional Part</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Additional Part</em>'.
	 * @see com.torvevia.dsl.services.completion.AdditionalPart
	 * @generated
	 */
	EClass getAdditionalPart();

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.dsl.services.completion.AdditionalPart#getAdditionalElements <em>Additional Elements</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Additional Elements</em>'.
	 * @see com.torvevia.dsl.services.completion.AdditionalPart#getAdditionalElements()
	 * @see #getAdditionalPart()
	 * @generated
	 */
	EReference getAdditionalPart_AdditionalElements();

	/**
	 * Returns the meta object for class '{@link com.torvevia.dsl.services.completion.Completion <em>Completion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Completion</em>'.
	 * @see com.torvevia.dsl.services.completion.Completion
	 * @generated
	 */
	EClass getCompletion();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.dsl.services.completion.Completion#getCompletedElement <em>Completed Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Completed Element</em>'.
	 * @see com.torvevia.dsl.services.completion.Completion#getCompletedElement()
	 * @see #getCompletion()
	 * @generated
	 */
	EReference getCompletion_CompletedElement();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.dsl.services.completion.Completion#getAdditionalPart <em>Additional Part</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Additional Part</em>'.
	 * @see com.torvevia.dsl.services.completion.Completion#getAdditionalPart()
	 * @see #getCompletion()
	 * @generated
	 */
	EReference getCompletion_AdditionalPart();

	/**
	 * Returns the meta object for class '{@link com.torvevia.dsl.services.completion.CompletionSet <em>Completion Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Completion Set</em>'.
	 * @see com.torvevia.dsl.services.completion.CompletionSet
	 * @generated
	 */
	EClass getCompletionSet();

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.dsl.services.completion.CompletionSet#getCompletions <em>Completions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Completions</em>'.
	 * @see com.torvevia.dsl.services.completion.CompletionSet#getCompletions()
	 * @see #getCompletionSet()
	 * @generated
	 */
	EReference getCompletionSet_Completions();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	CompletionFactory getCompletionFactory();

	/**
	 * <!-- begin-user-doc --> 
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.torvevia.dsl.services.completion.impl.CompletionElementImpl <em>Element</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.dsl.services.completion.impl.CompletionElementImpl
		 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getCompletionElement()
		 * @generated
		 */
		EClass COMPLETION_ELEMENT = eINSTANCE.getCompletionElement();
		/**
		 * The meta object literal for the '<em><b>Element</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COMPLETION_ELEMENT__ELEMENT = eINSTANCE.getCompletionElement_Element();
		/**
		 * The meta object literal for the '{@link com.torvevia.dsl.services.completion.impl.CompletedElementImpl <em>Completed Element</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.dsl.services.completion.impl.CompletedElementImpl
		 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getCompletedElement()
		 * @generated
		 */
		EClass COMPLETED_ELEMENT = eINSTANCE.getCompletedElement();
		
		/**
		 * The meta object literal for the '{@link com.torvevia.dsl.services.completion.impl.EntityElementImpl <em>Entity Element</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.dsl.services.completion.impl.EntityElementImpl
		 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getEntityElement()
		 * @generated
		 */
		EClass ENTITY_ELEMENT = eINSTANCE.getEntityElement();
		
		/**
		 * The meta object literal for the '<em><b>Binding</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ENTITY_ELEMENT__BINDING = eINSTANCE.getEntityElement_Binding();
		/**
		 * The meta object literal for the '{@link com.torvevia.dsl.services.completion.impl.AdditionalElementImpl <em>Additional Element</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.dsl.services.completion.impl.AdditionalElementImpl
		 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getAdditionalElement()
		 * @generated
		 */
		EClass ADDITIONAL_ELEMENT = eINSTANCE.getAdditionalElement();
		/**
		 * The meta object literal for the '{@link com.torvevia.dsl.services.completion.impl.AdditionalPartImpl <em>Additional Part</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.dsl.services.completion.impl.AdditionalPartImpl
		 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getAdditionalPart()
		 * @generated
		 */
		EClass ADDITIONAL_PART = eINSTANCE.getAdditionalPart();

		/**
		 * The meta object literal for the '<em><b>Additional Elements</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ADDITIONAL_PART__ADDITIONAL_ELEMENTS = eINSTANCE.getAdditionalPart_AdditionalElements();

		/**
		 * The meta object literal for the '{@link com.torvevia.dsl.services.completion.impl.CompletionImpl <em>Completion</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.dsl.services.completion.impl.CompletionImpl
		 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getCompletion()
		 * @generated
		 */
		EClass COMPLETION = eINSTANCE.getCompletion();

		/**
		 * The meta object literal for the '<em><b>Completed Element</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COMPLETION__COMPLETED_ELEMENT = eINSTANCE.getCompletion_CompletedElement();

		/**
		 * The meta object literal for the '<em><b>Additional Part</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COMPLETION__ADDITIONAL_PART = eINSTANCE.getCompletion_AdditionalPart();

		/**
		 * The meta object literal for the '{@link com.torvevia.dsl.services.completion.impl.CompletionSetImpl <em>Completion Set</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.dsl.services.completion.impl.CompletionSetImpl
		 * @see com.torvevia.dsl.services.completion.impl.CompletionPackageImpl#getCompletionSet()
		 * @generated
		 */
		EClass COMPLETION_SET = eINSTANCE.getCompletionSet();

		/**
		 * The meta object literal for the '<em><b>Completions</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COMPLETION_SET__COMPLETIONS = eINSTANCE.getCompletionSet_Completions();

	}

} //CompletionPackage
