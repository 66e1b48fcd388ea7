/*
 * Builds the Ecore metadata for the completion model: seven EClasses with their generic type
 * parameters, bounds, supertypes, references, one attribute and two getter/setter operation pairs.
 * init() is the entry point. It reuses an instance already in the global registry or constructs a
 * new one, runs createPackageContents() and then initializePackageContents(), and freezes the
 * package. The first phase only allocates classes and empty features by ID, and the second names
 * them and fills in their types, so the feature getters return unconfigured objects until both
 * phases have run. The model objects in this package look up their EClass through
 * CompletionPackage.Literals.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionElement;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionPackage;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class CompletionPackageImpl extends EPackageImpl implements CompletionPackage {

	/**
	 * Each EClass field stays null until createPackageContents() runs; the getters below return
	 * these fields directly, so they return null before then.
	 */
	private EClass completionElementEClass = null;

	private EClass completedElementEClass = null;

	private EClass entityElementEClass = null;

	private EClass additionalElementEClass = null;

	private EClass additionalPartEClass = null;

	private EClass completionEClass = null;

	private EClass completionSetEClass = null;

	/**
	 * Private, so instances come only through init(); it hands the namespace URI and the factory
	 * singleton to EPackageImpl.
	 */
	private CompletionPackageImpl() {
		super("http://com.torvevia.dsl.services.completion", CompletionFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by every caller of init(); once true, init() returns whatever the global
	 * registry holds for the namespace URI.
	 */
	private static boolean isInited = false;

	public static CompletionPackage init() {
		if (isInited) return (CompletionPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.dsl.services.completion");

		// Reuses a CompletionPackageImpl already registered under this URI; if the entry is
		// missing or of another type, a new instance is created.
		CompletionPackageImpl theCompletionPackage = (CompletionPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.dsl.services.completion") instanceof CompletionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.dsl.services.completion")
				: new CompletionPackageImpl());

		// The flag is set before the build steps, so a call to init() made while the contents are
		// still being built returns through the registry branch instead of starting a second
		// build.
		isInited = true;

		theCompletionPackage.createPackageContents();

		theCompletionPackage.initializePackageContents();

		// Freezing comes last, after both phases have filled in the classes and features.
		theCompletionPackage.freeze();

		return theCompletionPackage;
	}

	public EClass getCompletionElement() {
		return completionElementEClass;
	}

	public EReference getCompletionElement_Element() {
		// Index 0 is a position in the class's own feature list, which follows the order in which
		// createPackageContents() created features for this class; reordering those calls changes
		// what each accessor returns.
		return (EReference) completionElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCompletedElement() {
		return completedElementEClass;
	}

	public EClass getEntityElement() {
		return entityElementEClass;
	}

	public EAttribute getEntityElement_Binding() {
		// The attribute was created with feature ID 1 because ID 0 is the element reference
		// inherited from CompletionElement, but it is the first feature declared on EntityElement
		// itself, hence get(0).
		return (EAttribute) entityElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAdditionalElement() {
		return additionalElementEClass;
	}

	public EClass getAdditionalPart() {
		return additionalPartEClass;
	}

	public EReference getAdditionalPart_AdditionalElements() {
		return (EReference) additionalPartEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCompletion() {
		return completionEClass;
	}

	public EReference getCompletion_CompletedElement() {
		return (EReference) completionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCompletion_AdditionalPart() {
		// Index 1 is the second reference created for Completion, after completedElement.
		return (EReference) completionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCompletionSet() {
		return completionSetEClass;
	}

	public EReference getCompletionSet_Completions() {
		return (EReference) completionSetEClass.getEStructuralFeatures().get(0);
	}

	public CompletionFactory getCompletionFactory() {
		// Returns the factory passed to the constructor, cast back to the completion factory
		// interface.
		return (CompletionFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// Makes a second call a no-op, so classes and features are never created twice.
		if (isCreated) return;
		isCreated = true;

		// Class IDs 0 to 6 follow this order; each createEReference or createEAttribute call adds
		// an empty feature with the given feature ID to the class just created.
		completionElementEClass = createEClass(0);
		createEReference(completionElementEClass, 0);

		completedElementEClass = createEClass(1);

		entityElementEClass = createEClass(2);
		createEAttribute(entityElementEClass, 1);

		additionalElementEClass = createEClass(3);

		additionalPartEClass = createEClass(4);
		createEReference(additionalPartEClass, 0);

		completionEClass = createEClass(5);
		// Completion gets two references, IDs 0 and 1, which getCompletion_CompletedElement() and
		// getCompletion_AdditionalPart() read back by the same positions.
		createEReference(completionEClass, 0);
		createEReference(completionEClass, 1);

		completionSetEClass = createEClass(6);
		createEReference(completionSetEClass, 0);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		// Runs once, and relies on createPackageContents() having set every EClass field; without
		// that, the calls below would work on null.
		if (isInitialized) return;
		isInitialized = true;

		setName("completion");
		setNsPrefix("completion");
		setNsURI("http://com.torvevia.dsl.services.completion");

		// All type parameters are declared before any bound, because some bounds refer to another
		// parameter of the same class; for example, AdditionalPart's T is bounded by
		// AdditionalElement<? extends E>.
		ETypeParameter completionElementEClass_E = addETypeParameter(completionElementEClass, "E");
		ETypeParameter completedElementEClass_E = addETypeParameter(completedElementEClass, "E");
		ETypeParameter entityElementEClass_E = addETypeParameter(entityElementEClass, "E");
		ETypeParameter additionalElementEClass_E = addETypeParameter(additionalElementEClass, "E");
		ETypeParameter additionalPartEClass_E = addETypeParameter(additionalPartEClass, "E");
		ETypeParameter additionalPartEClass_T = addETypeParameter(additionalPartEClass, "T");
		ETypeParameter completionEClass_E = addETypeParameter(completionEClass, "E");
		ETypeParameter completionEClass_T = addETypeParameter(completionEClass, "T");
		ETypeParameter completionEClass_U = addETypeParameter(completionEClass, "U");
		ETypeParameter completionEClass_V = addETypeParameter(completionEClass, "V");
		ETypeParameter completionSetEClass_E = addETypeParameter(completionSetEClass, "E");
		ETypeParameter completionSetEClass_T = addETypeParameter(completionSetEClass, "T");
		ETypeParameter completionSetEClass_U = addETypeParameter(completionSetEClass, "U");
		ETypeParameter completionSetEClass_V = addETypeParameter(completionSetEClass, "V");

		EGenericType g1;
		EGenericType g2;
		// Set the bounds for ETypeParameters of EClass CompletionElement
		g1 = createEGenericType(ecorePackage.getEObject());
		// Each E and U parameter in this method is bounded by EObject, matching E extends EObject
		// and U extends EObject on the Java implementation classes.
		completionElementEClass_E.getEBounds().add(g1);

		// Set the bounds for ETypeParameters of EClass CompletedElement
		g1 = createEGenericType(ecorePackage.getEObject());
		completedElementEClass_E.getEBounds().add(g1);

		// Set the bounds for ETypeParameters of EClass EntityElement
		g1 = createEGenericType(ecorePackage.getEObject());
		entityElementEClass_E.getEBounds().add(g1);

		// Set the bounds for ETypeParameters of EClass AdditionalElement
		g1 = createEGenericType(ecorePackage.getEObject());
		additionalElementEClass_E.getEBounds().add(g1);

		// Set the bounds for ETypeParameters of EClass AdditionalPart
		g1 = createEGenericType(ecorePackage.getEObject());
		additionalPartEClass_E.getEBounds().add(g1);
		// g2 is a wildcard whose upper bound is E, so T must extend AdditionalElement<? extends
		// E>.
		g1 = createEGenericType(this.getAdditionalElement());
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		g2.setEUpperBound(createEGenericType(additionalPartEClass_E));
		additionalPartEClass_T.getEBounds().add(g1);

		// Set the bounds for ETypeParameters of EClass Completion
		g1 = createEGenericType(ecorePackage.getEObject());
		completionEClass_E.getEBounds().add(g1);
		// For Completion, T extends CompletedElement<? extends E> and V extends
		// AdditionalElement<? extends U>, with E and U themselves bounded by EObject.
		g1 = createEGenericType(this.getCompletedElement());
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		g2.setEUpperBound(createEGenericType(completionEClass_E));
		completionEClass_T.getEBounds().add(g1);
		g1 = createEGenericType(ecorePackage.getEObject());
		completionEClass_U.getEBounds().add(g1);
		g1 = createEGenericType(this.getAdditionalElement());
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		g2.setEUpperBound(createEGenericType(completionEClass_U));
		completionEClass_V.getEBounds().add(g1);

		// Set the bounds for ETypeParameters of EClass CompletionSet
		g1 = createEGenericType(ecorePackage.getEObject());
		completionSetEClass_E.getEBounds().add(g1);
		// CompletionSet repeats Completion's four bounds so that its parameters can be passed
		// straight through as Completion<E, T, U, V> in the completions reference.
		g1 = createEGenericType(this.getCompletedElement());
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		g2.setEUpperBound(createEGenericType(completionSetEClass_E));
		completionSetEClass_T.getEBounds().add(g1);
		g1 = createEGenericType(ecorePackage.getEObject());
		completionSetEClass_U.getEBounds().add(g1);
		g1 = createEGenericType(this.getAdditionalElement());
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		g2.setEUpperBound(createEGenericType(completionSetEClass_U));
		completionSetEClass_V.getEBounds().add(g1);

		// superTypes
		// Add supertypes to EClass CompletedElement
		g1 = createEGenericType(this.getCompletionElement());
		// CompletedElement<E> extends CompletionElement<E>, passing its own E as the type
		// argument, so the inherited element reference is typed by the subclass's E.
		g2 = createEGenericType(completedElementEClass_E);
		g1.getETypeArguments().add(g2);
		completedElementEClass.getEGenericSuperTypes().add(g1);

		// Add supertypes to EClass EntityElement
		g1 = createEGenericType(this.getCompletedElement());
		// EntityElement<E> extends CompletedElement<E> and so also inherits element, which is why
		// its own attribute got feature ID 1.
		g2 = createEGenericType(entityElementEClass_E);
		g1.getETypeArguments().add(g2);
		entityElementEClass.getEGenericSuperTypes().add(g1);

		// Add supertypes to EClass AdditionalElement
		g1 = createEGenericType(this.getCompletionElement());
		g2 = createEGenericType(additionalElementEClass_E);
		g1.getETypeArguments().add(g2);
		additionalElementEClass.getEGenericSuperTypes().add(g1);

		// features
		// Add features to EClass CompletionElement
		initEClass(completionElementEClass, CompletionElement.class, "CompletionElement", true, false, true);
		// CompletionElement is the only class marked abstract here (the first true in initEClass);
		// its single reference, element, is typed by E, optional (0..1), not a containment, and
		// resolves proxies.
		g1 = createEGenericType(completionElementEClass_E);
		initEReference(getCompletionElement_Element(), g1, null, "element", null, 0, 1,
				CompletionElement.class, false, false, true, false, true, false, true, false, true);

		// Add features to EClass CompletedElement
		initEClass(completedElementEClass, CompletedElement.class, "CompletedElement", false, false, true);
		EOperation eo;
		// Operations are created with a null type; initEOperation then gives getCompletedElement
		// the generic return type E, while setCompletedElement keeps no return type and takes one
		// E parameter.
		eo = addEOperation(completedElementEClass, null, "getCompletedElement", 0, 1, true, true);
		g1 = createEGenericType(completedElementEClass_E);
		initEOperation(eo, g1);

		eo = addEOperation(completedElementEClass, null, "setCompletedElement", 0, 1, true, true);
		g1 = createEGenericType(completedElementEClass_E);
		addEParameter(eo, g1, "element", 0, 1, true, true);

		// Add features to EClass EntityElement
		initEClass(entityElementEClass, EntityElement.class, "EntityElement", false, false, true);
		// binding is an optional String with a null default, changeable, not unsettable and not an
		// ID.
		initEAttribute(getEntityElement_Binding(), ecorePackage.getEString(), "binding", null, 0, 1,
				EntityElement.class, false, false, true, false, false, true, false, true);

		// Add features to EClass AdditionalElement
		initEClass(additionalElementEClass, AdditionalElement.class, "AdditionalElement", false, false, true);
		eo = addEOperation(additionalElementEClass, null, "getAdditionalElement", 0, 1, true, true);
		g1 = createEGenericType(additionalElementEClass_E);
		initEOperation(eo, g1);

		eo = addEOperation(additionalElementEClass, null, "setAdditionalElement", 0, 1, true, true);
		g1 = createEGenericType(additionalElementEClass_E);
		addEParameter(eo, g1, "element", 0, 1, true, true);

		// Add features to EClass AdditionalPart
		initEClass(additionalPartEClass, AdditionalPart.class, "AdditionalPart", false, false, true);
		g1 = createEGenericType(additionalPartEClass_T);
		// additionalElements is a many-valued (upper bound -1) containment reference typed by T;
		// it does not resolve proxies, and neither do the other containment references below.
		initEReference(getAdditionalPart_AdditionalElements(), g1, null, "additionalElements", null,
				0, -1, AdditionalPart.class, false, false, true,
				true, false, false, true, false, true);

		// Add features to EClass Completion
		initEClass(completionEClass, Completion.class, "Completion", false, false, true);
		g1 = createEGenericType(completionEClass_T);
		// Both Completion references are single-valued containments; the next one, additionalPart,
		// is typed AdditionalPart<U, V>, built from Completion's own U and V.
		initEReference(getCompletion_CompletedElement(), g1, null, "completedElement", null, 0, 1,
				Completion.class, false, false, true, true, false, false, true, false, true);
		g1 = createEGenericType(this.getAdditionalPart());
		g2 = createEGenericType(completionEClass_U);
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(completionEClass_V);
		g1.getETypeArguments().add(g2);
		initEReference(getCompletion_AdditionalPart(), g1, null, "additionalPart", null, 0, 1,
				Completion.class, false, false, true, true, false, false, true, false, true);

		// Add features to EClass CompletionSet
		initEClass(completionSetEClass, CompletionSet.class, "CompletionSet", false, false, true);
		// completions is typed Completion<E, T, U, V> with the set's parameters in order, and as a
		// many-valued containment it gives each Completion at most one owning set.
		g1 = createEGenericType(this.getCompletion());
		g2 = createEGenericType(completionSetEClass_E);
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(completionSetEClass_T);
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(completionSetEClass_U);
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(completionSetEClass_V);
		g1.getETypeArguments().add(g2);
		initEReference(getCompletionSet_Completions(), g1, null, "completions", null, 0,
				-1, CompletionSet.class, false, false, true, true,
				false, false, true, false, true);

		// Create resource
		createResource("http://com.torvevia.dsl.services.completion");
	}

}
