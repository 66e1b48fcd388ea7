/*
 * Creates instances of the completion model classes, either through the typed create methods or
 * through create(EClass), which picks one by the class's classifier ID. The static init first
 * looks up a factory registered under the package's namespace URI and builds a new one only when
 * none is found or the lookup throws. The typed creators leave their type parameters to be
 * inferred at the call site, so create(EClass) hands back raw instances.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionPackage;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class CompletionFactoryImpl extends EFactoryImpl implements CompletionFactory {
	/**
	 * Returns the factory registered for the completion namespace, or a new one if none is registered.
	 */
	public static CompletionFactory init() {
		try {
			// Whatever factory is registered under this namespace URI wins; if it is not a
			// CompletionFactory, the cast throws and control passes to the catch block.
			CompletionFactory theCompletionFactory = (CompletionFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.dsl.services.completion");
			if (theCompletionFactory != null) {
				return theCompletionFactory;
			}
		}
		catch (Exception exception) {
			// Lookup failures are logged rather than rethrown, and control falls through to
			// building a fresh factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CompletionFactoryImpl();
	}

	public CompletionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// classifier IDs of the completion package
		switch (eClass.getClassifierID()) {
			case CompletionPackage.COMPLETED_ELEMENT: return createCompletedElement();
			case CompletionPackage.ENTITY_ELEMENT: return createEntityElement();
			case CompletionPackage.ADDITIONAL_ELEMENT: return createAdditionalElement();
			case CompletionPackage.ADDITIONAL_PART: return createAdditionalPart();
			case CompletionPackage.COMPLETION: return createCompletion();
			case CompletionPackage.COMPLETION_SET: return createCompletionSet();
			// Any other classifier ends here, including the completion element base type, whose
			// implementation class is abstract and so cannot be instantiated; the message names
			// the class by its model name.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public <E extends EObject> CompletedElement<E> createCompletedElement() {
		CompletedElementImpl<E> completedElement = new CompletedElementImpl<E>();
		return completedElement;
	}

	public <E extends EObject> EntityElement<E> createEntityElement() {
		EntityElementImpl<E> entityElement = new EntityElementImpl<E>();
		return entityElement;
	}

	public <E extends EObject> AdditionalElement<E> createAdditionalElement() {
		AdditionalElementImpl<E> additionalElement = new AdditionalElementImpl<E>();
		return additionalElement;
	}

	public <E extends EObject, T extends AdditionalElement<? extends E>> AdditionalPart<E, T> createAdditionalPart() {
		AdditionalPartImpl<E, T> additionalPart = new AdditionalPartImpl<E, T>();
		return additionalPart;
	}

	public <E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> Completion<E, T, U, V> createCompletion() {
		CompletionImpl<E, T, U, V> completion = new CompletionImpl<E, T, U, V>();
		return completion;
	}

	public <E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> CompletionSet<E, T, U, V> createCompletionSet() {
		CompletionSetImpl<E, T, U, V> completionSet = new CompletionSetImpl<E, T, U, V>();
		return completionSet;
	}

	public CompletionPackage getCompletionPackage() {
		// The cast holds only while this factory is attached to the completion package, since
		// getEPackage returns whatever package the factory was linked to.
		return (CompletionPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static CompletionPackage getPackage() {
		return CompletionPackage.eINSTANCE;
	}

} //CompletionFactoryImpl
