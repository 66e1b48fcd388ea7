package com.sap.sl.member.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.MemberType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * This package contains a data model for representing Member information
 */
public class MemberPackageImpl extends EPackageImpl implements MemberPackage {
    // Flag indicating if this package, and all its content was already created so that there is no need to repeat its creation
    // invocation
    //
    private boolean isCreated = false;

    // Flag indicating if this package, and all its content was already initialized so that there is no need to repeat its
    // initialization
    //
    private boolean isInitialized = false;

    // Flag indicating if the package was already initialized by init()
    //
    private static boolean isInited = false;

    // Meta objects for the classes and enums of this package
    //
    private EClass memberEClass = null;
    private EClass memberPropertyEClass = null;
    private EEnum memberTypeEEnum = null;
    private EEnum memberPropertyNameEEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
     * org.eclipse.emf.ecore.EPackage.Registry} by the package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package, if one already exists.
     * 
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private MemberPackageImpl() {
        super("http://com.sap.sl.member", MemberFactory.eINSTANCE);
    }

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, or returns the registered package if it was
     * already initialized. The common package is loaded before the meta-model objects of this package are created and
     * initialized.
     * 
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static MemberPackage init() {
        // Returns whatever the registry holds for the namespace URI once init() has run, so a
        // second call never rebuilds or refreezes the package. The flag is static while the
        // creation guards are per instance, so only the first instance ever gets populated here.
        if (isInited)
            return (MemberPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.member");

        // Obtain or create and register package
        MemberPackageImpl theMemberPackage = (MemberPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.sl.member") instanceof MemberPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.member") : new MemberPackageImpl());

        // Set before the common package is touched and before contents are built, so a re-entrant
        // call to init() during those steps gets the registered package instead of starting a
        // second build.
        isInited = true;

        // Obtain or create and register interdependencies
        CommonPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theMemberPackage.createPackageContents();

        // Initialize created meta-data
        theMemberPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theMemberPackage.freeze();

        // After freeze() the meta-model is read-only, so every feature and literal has to be added
        // before that call.
        return theMemberPackage;
    }

    /**
     * Returns the meta object for class ' {@link com.sap.sl.member.Member <em>Member</em>}'.
     * 
     * @return the meta object for class '<em>Member</em>'.
     * @see com.sap.sl.member.Member
     */
    public EClass getMember() {
        return memberEClass;
    }

    /**
     * Returns the meta object for the attribute ( {@link java.lang.String <em>String</em>}) ' {@link com.sap.sl.member.Member
     * <em>Name</em>}'.
     * 
     * @return the meta object for the attribute ( {@link java.lang.String <em>String</em>}) '<em>Name</em>'.
     * @see com.sap.sl.member.Member
     */
    public EAttribute getMember_Name() {
        // The feature getters index into the order in which createPackageContents() adds features,
        // not the order of these methods. Name is slot 4 there, after parent, keyField,
        // captionField and identifier. Reordering the create calls without updating these indexes
        // would return the wrong feature or fail the cast.
        return (EAttribute) memberEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for the attribute ( {@link java.lang.String <em>String</em>}) ' {@link
     * com.sap.sl.member.Member <em>Level Identifier</em>}'.
     * 
     * @return the meta object for the attribute ( {@link java.lang.String <em>String</em>}) '<em>Level Identifier</em>'.
     * @see com.sap.sl.member.Member
     */
    public EAttribute getMember_LevelIdentifier() {
        return (EAttribute) memberEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the meta object for the attribute ( {@link java.lang.String <em>String</em>}) ' {@link
     * com.sap.sl.member.Member <em>Identifier</em>}'.
     * 
     * @return the meta object for the attribute ( {@link java.lang.String <em>String</em>}) '<em>Identifier</em>'.
     * @see com.sap.sl.member.Member
     */
    public EAttribute getMember_Identifier() {
        return (EAttribute) memberEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the attribute ( {@link java.lang.Integer <em>Int</em>}) ' {@link com.sap.sl.member.Member
     * <em>Level Index</em>}'.
     * 
     * @return the meta object for the attribute ( {@link java.lang.Integer <em>Int</em>}) '<em>Level Index</em>'.
     * @see com.sap.sl.member.Member
     */
    public EAttribute getMember_LevelIndex() {
        // The slots run levelIndex 7, childrenCount 8, withChildren 9, with properties last at 10.
        return (EAttribute) memberEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Returns the meta object for the attribute ( {@link java.lang.Integer <em>Int</em>}) ' {@link
     * com.sap.sl.member.Member <em>Children Count</em>}'.
     * 
     * @return the meta object for the attribute ( {@link java.lang.Integer <em>Int</em>}) '<em>Children Count</em>'.
     * @see com.sap.sl.member.Member
     */
    public EAttribute getMember_ChildrenCount() {
        return (EAttribute) memberEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Returns the meta object for the attribute ( {@link java.lang.Boolean <em>Boolean</em>}) ' {@link
     * com.sap.sl.member.Member <em>With Children</em>}'.
     * 
     * @return the meta object for the attribute ( {@link java.lang.Boolean <em>Boolean</em>}) '<em>With Children</em>'.
     * @see com.sap.sl.member.Member
     */
    public EAttribute getMember_WithChildren() {
        return (EAttribute) memberEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Returns the meta object for the containment reference list ' {@link com.sap.sl.member.Member <em>Properties</em>}'.
     * 
     * @return the meta object for the containment reference list '<em>Properties</em>'.
     * @see com.sap.sl.member.Member
     */
    public EReference getMember_Properties() {
        return (EReference) memberEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Returns the meta object for the reference ' {@link com.sap.sl.member.Member <em>Parent</em>}'.
     * 
     * @return the meta object for the reference '<em>Parent</em>'.
     * @see com.sap.sl.member.Member
     */
    public EReference getMember_Parent() {
        // Parent is slot 0, the first feature created for memberEClass.
        return (EReference) memberEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the containment reference ' {@link com.sap.sl.member.Member <em>Key Field</em>}'.
     * 
     * @return the meta object for the containment reference '<em>Key Field</em>'.
     * @see com.sap.sl.member.Member
     */
    public EReference getMember_KeyField() {
        return (EReference) memberEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the containment reference ' {@link com.sap.sl.member.Member <em>Caption Field</em>}'.
     * 
     * @return the meta object for the containment reference '<em>Caption Field</em>'.
     * @see com.sap.sl.member.Member
     */
    public EReference getMember_CaptionField() {
        return (EReference) memberEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute ( {@link com.sap.sl.member.MemberType <em>Member Type</em>}) ' {@link
     * com.sap.sl.member.Member <em>Member Type</em>}'.
     * 
     * @return the meta object for the attribute ( {@link com.sap.sl.member.MemberType <em>Member Type</em>}) '<em>Member
     *         Type</em>'.
     * @see com.sap.sl.member.Member
     */
    public EAttribute getMember_MemberType() {
        return (EAttribute) memberEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Returns the meta object for class ' {@link com.sap.sl.member.MemberProperty <em>Member Property</em>}'.
     * 
     * @return the meta object for class '<em>Member Property</em>'.
     * @see com.sap.sl.member.MemberProperty
     */
    public EClass getMemberProperty() {
        return memberPropertyEClass;
    }

    /**
     * Returns the meta object for the attribute ( {@link java.lang.String <em>String</em>}) '
     * {@link com.sap.sl.member.MemberProperty <em>Name</em>}'.
     * 
     * @return the meta object for the attribute ( {@link java.lang.String <em>String</em>}) '<em>Name</em>'.
     * @see com.sap.sl.member.MemberProperty
     */
    public EAttribute getMemberProperty_Name() {
        // MemberProperty slots follow its own creation order: name 0, value 1, field 2, advanced
        // 3.
        return (EAttribute) memberPropertyEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the attribute ( {@link java.lang.String <em>String</em>}) ' {@link
     * com.sap.sl.member.MemberProperty <em>Value</em>}'.
     * 
     * @return the meta object for the attribute ( {@link java.lang.String <em>String</em>}) '<em>Value</em>'.
     * @see com.sap.sl.member.MemberProperty
     */
    public EAttribute getMemberProperty_Value() {
        return (EAttribute) memberPropertyEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the containment reference ' {@link com.sap.sl.member.MemberProperty <em>Field</em>}'.
     * 
     * @return the meta object for the containment reference '<em>Field</em>'.
     * @see com.sap.sl.member.MemberProperty
     */
    public EReference getMemberProperty_Field() {
        return (EReference) memberPropertyEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute ( {@link java.lang.Boolean <em>Boolean</em>}) ' {@link
     * com.sap.sl.member.MemberProperty <em>Advanced</em>}'.
     * 
     * @return the meta object for the attribute ( {@link java.lang.Boolean <em>Boolean</em>}) '<em>Advanced</em>'.
     * @see com.sap.sl.member.MemberProperty
     */
    public EAttribute getMemberProperty_Advanced() {
        return (EAttribute) memberPropertyEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for enum ' {@link com.sap.sl.member.MemberType <em>Member Type</em>}'.
     * 
     * @return the meta object for enum '<em>Member Type</em>'.
     * @see com.sap.sl.member.MemberType
     */
    public EEnum getMemberType() {
        return memberTypeEEnum;
    }

    /**
     * Returns the meta object for enum ' {@link com.sap.sl.member.MemberPropertyName <em>Name</em>}'.
     * 
     * @return the meta object for enum '<em>Name</em>'.
     * @see com.sap.sl.member.MemberPropertyName
     */
    public EEnum getMemberPropertyName() {
        return memberPropertyNameEEnum;
    }

    /**
     * Returns the factory that creates the instances of the model.
     * 
     * @return the factory that creates the instances of the model.
     */
    public MemberFactory getMemberFactory() {
        // Returns the factory passed to the superclass constructor.
        return (MemberFactory) getEFactoryInstance();
    }

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
     * first.
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        memberEClass = createEClass(0);
        // Each feature id here must match the index used by its getter above. References 0 to 2
        // come first, then attributes 3 to 9, then the properties reference at 10.
        createEReference(memberEClass, 0);
        createEReference(memberEClass, 1);
        createEReference(memberEClass, 2);
        createEAttribute(memberEClass, 3);
        createEAttribute(memberEClass, 4);
        createEAttribute(memberEClass, 5);
        createEAttribute(memberEClass, 6);
        createEAttribute(memberEClass, 7);
        createEAttribute(memberEClass, 8);
        createEAttribute(memberEClass, 9);
        createEReference(memberEClass, 10);

        // Class ids 0 and 1 and enum ids 2 and 3 share one numbering across the package.
        memberPropertyEClass = createEClass(1);
        createEAttribute(memberPropertyEClass, 0);
        createEAttribute(memberPropertyEClass, 1);
        createEReference(memberPropertyEClass, 2);
        createEAttribute(memberPropertyEClass, 3);

        // MemberType and MemberPropertyName enums are created
        memberTypeEEnum = createEEnum(2);
        memberPropertyNameEEnum = createEEnum(3);
    }

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
     * invocation but its first.
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("member");
        setNsPrefix("member");
        setNsURI("http://com.sap.sl.member");

        // Obtain other dependent packages
        CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.sl.common");

        // Initialize classes and features; add operations and parameters
        initEClass(memberEClass, Member.class, "Member", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The parent reference is not composite, so a member does not own its parent. The
        // reference has no opposite, so setting a parent does not add this member to any child
        // list of the parent.
        initEReference(getMember_Parent(), this.getMember(), null, "parent", null, 0, 1, Member.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // keyField, captionField and a property's field are containment references. A given Field
        // object can sit under only one container at a time.
        initEReference(getMember_KeyField(), theCommonPackage.getField(), null, "keyField", null, 0, 1, Member.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMember_CaptionField(), theCommonPackage.getField(), null, "captionField", null, 0, 1,
                Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMember_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Member.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getMember_Name(), ecorePackage.getEString(), "name", null, 0, 1, Member.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMember_LevelIdentifier(), ecorePackage.getEString(), "levelIdentifier", null, 0, 1,
                Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The default literal "Undefined" has to resolve to a literal of memberTypeEEnum. That
        // enum is filled further down in this same method, before freeze() runs in init().
        initEAttribute(getMember_MemberType(), this.getMemberType(), "memberType", "Undefined", 0, 1, Member.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getMember_LevelIndex(), ecorePackage.getEInt(), "levelIndex", "0", 0, 1, Member.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getMember_ChildrenCount(), ecorePackage.getEInt(), "childrenCount", "0", 0, 1, Member.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getMember_WithChildren(), ecorePackage.getEBoolean(), "withChildren", "false", 0, 1,
                Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // Upper bound -1 makes properties an unbounded, ordered, contained list.
        initEReference(getMember_Properties(), this.getMemberProperty(), null, "properties", null, 0, -1, Member.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(memberPropertyEClass, MemberProperty.class, "MemberProperty", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMemberProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1, MemberProperty.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getMemberProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, MemberProperty.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEReference(getMemberProperty_Field(), theCommonPackage.getField(), null, "field", null, 0, 1,
                MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberProperty_Advanced(), ecorePackage.getEBoolean(), "advanced", "false", 0, 1,
                MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(memberTypeEEnum, MemberType.class, "MemberType");
        // Literals are added in this order, which fixes their order within the enum meta object.
        addEEnumLiteral(memberTypeEEnum, MemberType.UNDEFINED);
        addEEnumLiteral(memberTypeEEnum, MemberType.UNKNOWN);
        addEEnumLiteral(memberTypeEEnum, MemberType.REGULAR);
        addEEnumLiteral(memberTypeEEnum, MemberType.ALL);
        addEEnumLiteral(memberTypeEEnum, MemberType.MEASURE);
        addEEnumLiteral(memberTypeEEnum, MemberType.FORMULA);

        initEEnum(memberPropertyNameEEnum, MemberPropertyName.class, "MemberPropertyName");
        addEEnumLiteral(memberPropertyNameEEnum, MemberPropertyName.KEY);
        addEEnumLiteral(memberPropertyNameEEnum, MemberPropertyName.CAPTION);
        addEEnumLiteral(memberPropertyNameEEnum, MemberPropertyName.CODE);

        // Create resource
        createResource("http://com.sap.sl.member");
    }
} // MemberPackageImpl
