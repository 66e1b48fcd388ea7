package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class NamedSetPackageImpl extends EPackageImpl implements NamedSetPackage {
	private EClass namedSetEClass = null;

	private EClass setItemEClass = null;

	private EClass memberSetItemEClass = null;

	private EClass levelSetItemEClass = null;

	private EClass calculatedMemberSetItemEClass = null;

	private EClass namedSetSetItemEClass = null;

	private EClass functionSetItemEClass = null;

	private EClass promptSetItemEClass = null;

	private EEnum namedSetTypeEEnum = null;

	private EEnum memberSelectionFunctionEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
   * package URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see com.torvevia.mds.universe.namedsets.NamedSetPackage#eNS_URI
   * @see #init()
	 */
	private NamedSetPackageImpl() {
		super("http://com.torvevia.mds.universe.namedsets", NamedSetFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
   * model, and for any others upon which it depends.  Simple
   * dependencies are satisfied by calling this method on all
   * dependent packages before doing anything else.  This method drives
   * initialization for interdependent packages directly, in parallel
   * with this package, itself.
   * <p>Of this package and its interdependencies, all packages which
   * have not yet been registered by their URI values are first created
   * and registered.  The packages are then initialized in two steps:
   * meta-model objects for all of the packages are created before any
   * are initialized, since one package's meta-model objects may refer to
   * those of another.
   * <p>Invocation of this method will not affect any packages that have
   * already been initialized.
	 * @see #eNS_URI
   * @see #createPackageContents()
   * @see #initializePackageContents()
	 */
	public static NamedSetPackage init() {
    // After the first call, later calls return whatever is registered under the namespace URI and
    // skip all creation and initialization.
    if (isInited) return (NamedSetPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets");

    // Obtain or create and register package
    NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") : new NamedSetPackageImpl());

    // Set before the dependent packages are touched, so a dependency whose own init leads back
    // here gets the registered package and doesn't recurse.
    isInited = true;

    // Initialize simple dependencies
    DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
		
    // Obtain or create and register interdependencies
    UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") : UniversePackage.eINSTANCE);
		// Each interdependent package is taken from the registry when its implementation is
		// already there, otherwise from its eINSTANCE; the cast fails if another class is
		// registered under the URI.
		UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") : UniverseLovPackage.eINSTANCE);
		BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") : BusinessPackage.eINSTANCE);
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") : BindingPackage.eINSTANCE);
		SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") : SecurityInfoPackage.eINSTANCE);

    // Create package meta-data objects
    theNamedSetPackage.createPackageContents();
		// All packages build their classes before any of them is initialized, because
		// initialization links features to classes in the other packages.
		theUniversePackage.createPackageContents();
		theUniverseLovPackage.createPackageContents();
		theBusinessPackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theSecurityInfoPackage.createPackageContents();

    // Initialize created meta-data
    theNamedSetPackage.initializePackageContents();
		// Each initializePackageContents is guarded, so a package already initialized through its
		// own init is left unchanged.
		theUniversePackage.initializePackageContents();
		theUniverseLovPackage.initializePackageContents();
		theBusinessPackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theSecurityInfoPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theNamedSetPackage.freeze();

    // Returned frozen; the meta-model is not meant to be changed after this point.
    return theNamedSetPackage;
	}

	public EClass getNamedSet() {
		return namedSetEClass;
	}

	public EReference getNamedSet_Hierarchy() {
		// Feature accessors index getEStructuralFeatures in the order createPackageContents added
		// them: hierarchy 0, type 1, items 2. Reordering the create calls breaks these casts.
		return (EReference)namedSetEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNamedSet_Type() {
		return (EAttribute)namedSetEClass.getEStructuralFeatures().get(1);
	}

	public EReference getNamedSet_Items() {
		return (EReference)namedSetEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSetItem() {
		return setItemEClass;
	}

	public EAttribute getSetItem_Excluded() {
		return (EAttribute)setItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMemberSetItem() {
		return memberSetItemEClass;
	}

	public EAttribute getMemberSetItem_Function() {
		// Indexes 0 to 4 follow the five createEAttribute calls for this class, from function to
		// levelIndex.
		return(EAttribute)memberSetItemEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMemberSetItem_MemberPath() {
		return (EAttribute)memberSetItemEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMemberSetItem_MemberCaption() {
		return (EAttribute)memberSetItemEClass.getEStructuralFeatures().get(2);
	}

  public EAttribute getMemberSetItem_LevelUniqueName() {
		return (EAttribute)memberSetItemEClass.getEStructuralFeatures().get(3);
	}

   public EAttribute getMemberSetItem_LevelIndex() {
		return (EAttribute)memberSetItemEClass.getEStructuralFeatures().get(4);
	}

	public EClass getLevelSetItem() {
		return levelSetItemEClass;
	}

	public EReference getLevelSetItem_Level() {
		return (EReference)levelSetItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCalculatedMemberSetItem() {
		return calculatedMemberSetItemEClass;
	}

	public EReference getCalculatedMemberSetItem_CalculatedMember() {
		// Index 0 here is the local feature list, while the feature ID is 1 because SetItem's
		// excluded takes ID 0.
		return (EReference)calculatedMemberSetItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNamedSetSetItem() {
		return namedSetSetItemEClass;
	}

	public EReference getNamedSetSetItem_NamedSet() {
		return (EReference)namedSetSetItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFunctionSetItem() {
		return functionSetItemEClass;
	}

	public EClass getPromptSetItem() {
		return promptSetItemEClass;
	}

	public EAttribute getPromptSetItem_Question() {
		return (EAttribute)promptSetItemEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getNamedSetType() {
		return namedSetTypeEEnum;
	}

	public EEnum getMemberSelectionFunction() {
		return memberSelectionFunctionEEnum;
	}

	public NamedSetFactory getNamedSetFactory() {
		return (NamedSetFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Guarded so that a second call from another package's init does not create duplicate
		// classes.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		namedSetEClass = createEClass(0);
		// feature IDs continue after those inherited from the business item
		createEReference(namedSetEClass, 12);
		// IDs 12, 13 and 14 follow the features NamedSet inherits from the business item, so they
		// shift if that class gains or loses features.
		createEAttribute(namedSetEClass, 13);
		createEReference(namedSetEClass, 14);

		setItemEClass = createEClass(1);
		// Feature ID 0 is excluded; every SetItem subclass numbers its own features from 1.
		createEAttribute(setItemEClass, 0);

		memberSetItemEClass = createEClass(2);
		// IDs 1 to 5 are function, memberPath, memberCaption, levelUniqueName and levelIndex,
		// matching the accessor indexes 0 to 4.
		createEAttribute(memberSetItemEClass, 1);
		createEAttribute(memberSetItemEClass, 2);
		createEAttribute(memberSetItemEClass, 3);
		createEAttribute(memberSetItemEClass, 4);
		createEAttribute(memberSetItemEClass, 5);

		levelSetItemEClass = createEClass(3);
		createEReference(levelSetItemEClass, 1);

		calculatedMemberSetItemEClass = createEClass(4);
		createEReference(calculatedMemberSetItemEClass, 1);

		namedSetSetItemEClass = createEClass(5);
		createEReference(namedSetSetItemEClass, 1);

		// No features of its own; only the inherited excluded flag.
		functionSetItemEClass = createEClass(6);

		promptSetItemEClass = createEClass(7);
		createEAttribute(promptSetItemEClass, 1);

		// Create enums
		namedSetTypeEEnum = createEEnum(8);
		// Enum classifier IDs continue after the eight classes, 0 to 7.
		memberSelectionFunctionEEnum = createEEnum(9);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		// Set first, so a cycle through dependent packages cannot start initialization again.
		isInitialized = true;

		// Initialize package
		setName("namedsets");
		setNsPrefix("namedsets");
		setNsURI("http://com.torvevia.mds.universe.namedsets");

		// Obtain other dependent packages
		BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");

		// Add supertypes to classes
		namedSetEClass.getESuperTypes().add(theBusinessPackage.getBusinessItem());
		// Supertypes are set before initEClass, so the subclasses' feature IDs come after the
		// inherited excluded attribute.
		memberSetItemEClass.getESuperTypes().add(this.getSetItem());
		levelSetItemEClass.getESuperTypes().add(this.getSetItem());
		calculatedMemberSetItemEClass.getESuperTypes().add(this.getSetItem());
		namedSetSetItemEClass.getESuperTypes().add(this.getSetItem());
		functionSetItemEClass.getESuperTypes().add(this.getSetItem());
		promptSetItemEClass.getESuperTypes().add(this.getSetItem());

		// Initialize classes and features; add operations and parameters
		initEClass(namedSetEClass, NamedSet.class, "NamedSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Plain reference to a hierarchy in the business package, resolved through proxies, at
		// most one, not owned.
		initEReference(getNamedSet_Hierarchy(), theBusinessPackage.getHierarchy(), null, "hierarchy", null, 0, 1, NamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamedSet_Type(), this.getNamedSetType(), "type", null, 0, 1, NamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment with upper bound -1: a NamedSet owns any number of items, and removing an
		// item from the list detaches it.
		initEReference(getNamedSet_Items(), this.getSetItem(), null, "items", null, 0, -1, NamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(setItemEClass, SetItem.class, "SetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSetItem_Excluded(), ecorePackage.getEBoolean(), "excluded", null, 0, 1, SetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memberSetItemEClass, MemberSetItem.class, "MemberSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMemberSetItem_Function(), this.getMemberSelectionFunction(), "function", null, 0, 1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);	
		// Multi-valued (upper bound -1) with the empty string as default literal.
		initEAttribute(getMemberSetItem_MemberPath(), ecorePackage.getEString(), "memberPath", "", 0, -1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetItem_MemberCaption(), ecorePackage.getEString(), "memberCaption", null, 0, 1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMemberSetItem_LevelUniqueName(), ecorePackage.getEString(), "levelUniqueName", null, 0, 1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);				
    initEAttribute(getMemberSetItem_LevelIndex(), ecorePackage.getEInt(), "levelIndex", null, 0, 1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(levelSetItemEClass, LevelSetItem.class, "LevelSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Plain reference, not resolved through proxies; marked Required in
		// createRequiredAnnotations.
		initEReference(getLevelSetItem_Level(), theBusinessPackage.getLevel(), null, "level", null, 0, 1, LevelSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculatedMemberSetItemEClass, CalculatedMemberSetItem.class, "CalculatedMemberSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCalculatedMemberSetItem_CalculatedMember(), theBusinessPackage.getCalculatedMember(), null, "calculatedMember", null, 0, 1, CalculatedMemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedSetSetItemEClass, NamedSetSetItem.class, "NamedSetSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A set item may point to another NamedSet, including the one that contains it; nothing
		// here prevents that.
		initEReference(getNamedSetSetItem_NamedSet(), this.getNamedSet(), null, "namedSet", null, 0, 1, NamedSetSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionSetItemEClass, FunctionSetItem.class, "FunctionSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(promptSetItemEClass, PromptSetItem.class, "PromptSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPromptSetItem_Question(), ecorePackage.getEString(), "question", null, 0, 1, PromptSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(namedSetTypeEEnum, NamedSetType.class, "NamedSetType");
		// Literals are added in this order, which sets their position in the enum.
		addEEnumLiteral(namedSetTypeEEnum, NamedSetType.NATIVE);
		addEEnumLiteral(namedSetTypeEEnum, NamedSetType.BUSINESS);

		initEEnum(memberSelectionFunctionEEnum, MemberSelectionFunction.class, "MemberSelectionFunction");
		addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.SELF);
		addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.SIBLINGS);
		addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.CHILDREN);
		addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.DESCENDANTS);
		addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.PARENT);
		addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.ANCESTORS);
		addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.INTERVAL);

		// Create annotations
		// Required
		createRequiredAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Required</b>.
	 */
	protected void createRequiredAnnotations() {
    // The annotations hold no details; only the Required source marks the three references.
    String source = "Required";		
    addAnnotation
      (getLevelSetItem_Level(), 
       source, 
       new String[] {
       });
    addAnnotation
      (getCalculatedMemberSetItem_CalculatedMember(), 
       source, 
       new String[] {
       });
    addAnnotation
      (getNamedSetSetItem_NamedSet(), 
       source, 
       new String[] {
       });
	}

}
