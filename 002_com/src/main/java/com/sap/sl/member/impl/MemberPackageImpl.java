/*
 * Builds and registers the Ecore metamodel for the member model: the Member and MemberProperty
 * classes with their features, and the MemberType and MemberPropertyName enums. init() obtains the
 * package instance from the global EPackage registry or constructs it, then runs three steps in a
 * fixed order. It initializes the common package it depends on, creates empty classifiers and
 * features with createPackageContents, fills in their names, types, bounds and literals with
 * initializePackageContents, and finally freezes the package. Each feature getter returns an
 * element of its class's feature list by position, so those positions must stay in step with the
 * creation order.
 */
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
 * An implementation of the model <b>Package</b>.
 */
public class MemberPackageImpl extends EPackageImpl implements MemberPackage {
	/**
	 * Null until createPackageContents runs; the Member feature getters dereference it, so they
	 * must not be called before that step.
	 */
	private EClass memberEClass = null;

	private EClass memberPropertyEClass = null;

	/**
	 * Created empty by createPackageContents and given its literals by initializePackageContents.
	 */
	private EEnum memberTypeEEnum = null;

	private EEnum memberPropertyNameEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see #init()
	 */
	private MemberPackageImpl() {
		// The namespace URI passed here is the key that init() later uses to look the package up
		// in the registry.
		super("http://com.sap.sl.member", MemberFactory.eINSTANCE);
	}

	/**
	 * Shared by all callers, and set before dependent packages are initialized, so a nested call
	 * to init() during that step returns the registry entry instead of starting over.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model.
	 * The common package is initialized first; then the meta-model objects of
	 * this package are created, initialized and frozen. Invocation of this
	 * method will not affect a package that has already been initialized.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static MemberPackage init() {
		// After the first call this returns whatever the registry holds for the namespace URI,
		// cast to MemberPackage, rather than a reference kept by this class.
		if (isInited)
			return (MemberPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.sap.sl.member");

		// Obtain or create and register package
		MemberPackageImpl theMemberPackage = (MemberPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.member") instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.member")
				: new MemberPackageImpl());

		// The flag is raised before the common package is touched, and the remaining steps run in
		// order: creation, then initialization, then freezing, which makes the metadata read-only.
		isInited = true;

		// Initialize simple dependencies
		CommonPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMemberPackage.createPackageContents();

		// Initialize created meta-data
		theMemberPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMemberPackage.freeze();

		return theMemberPackage;
	}

	@Override
	public EClass getMember() {
		return memberEClass;
	}

	/**
	 * Feature positions in Member follow createPackageContents: 0 parent, 1 keyField, 2
	 * captionField, 3 identifier, 4 name, 5 levelIdentifier, 6 memberType, 7 levelIndex, 8
	 * childrenCount, 9 withChildren, 10 properties.
	 */
	@Override
	public EAttribute getMember_Name() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getMember_LevelIdentifier() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getMember_Identifier() {
		// Identifier sits at position 3, ahead of name, even though its getter is declared after
		// getMember_Name.
		return (EAttribute) memberEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getMember_LevelIndex() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getMember_ChildrenCount() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getMember_WithChildren() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getMember_Properties() {
		return (EReference) memberEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getMember_Parent() {
		return (EReference) memberEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMember_KeyField() {
		return (EReference) memberEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMember_CaptionField() {
		return (EReference) memberEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * MemberType is at position 6, between levelIdentifier and levelIndex, regardless of where
	 * this getter is declared.
	 */
	@Override
	public EAttribute getMember_MemberType() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getMemberProperty() {
		return memberPropertyEClass;
	}

	@Override
	public EAttribute getMemberProperty_Name() {
		// Feature positions in MemberProperty are 0 name, 1 value, 2 field and 3 advanced.
		return (EAttribute) memberPropertyEClass.getEStructuralFeatures().get(
				0);
	}

	@Override
	public EAttribute getMemberProperty_Value() {
		return (EAttribute) memberPropertyEClass.getEStructuralFeatures().get(
				1);
	}

	@Override
	public EReference getMemberProperty_Field() {
		return (EReference) memberPropertyEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EAttribute getMemberProperty_Advanced() {
		return (EAttribute) memberPropertyEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EEnum getMemberType() {
		return memberTypeEEnum;
	}

	@Override
	public EEnum getMemberPropertyName() {
		return memberPropertyNameEEnum;
	}

	@Override
	public MemberFactory getMemberFactory() {
		// The cast relies on the factory given to the constructor being a MemberFactory.
		return (MemberFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited flag.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A repeat call returns at once, so classifiers and features are never created twice.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		memberEClass = createEClass(0);
		// Features are created in ID order, so each one's list position equals its ID; adding or
		// reordering a call here shifts every index used by the getters above.
		createEReference(memberEClass, 0);
		createEReference(memberEClass, 1);
		createEReference(memberEClass, 2);
		// Attributes 3 to 9 fall between the three leading references and the trailing properties
		// reference.
		createEAttribute(memberEClass, 3);
		createEAttribute(memberEClass, 4);
		createEAttribute(memberEClass, 5);
		createEAttribute(memberEClass, 6);
		createEAttribute(memberEClass, 7);
		createEAttribute(memberEClass, 8);
		createEAttribute(memberEClass, 9);
		createEReference(memberEClass, 10);

		// Classifier IDs 0 and 1 are the two classes, and IDs 2 and 3 are the two enums.
		memberPropertyEClass = createEClass(1);
		createEAttribute(memberPropertyEClass, 0);
		createEAttribute(memberPropertyEClass, 1);
		createEReference(memberPropertyEClass, 2);
		createEAttribute(memberPropertyEClass, 3);

		// Create enums
		memberTypeEEnum = createEEnum(2);
		memberPropertyNameEEnum = createEEnum(3);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeat call returns at once, so names, types and literals are never initialized twice.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("member");
		setNsPrefix("member");
		// Matches the registry key used in init() and in the constructor.
		setNsURI("http://com.sap.sl.member");

		// Obtain other dependent packages
		CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.common");

		// Initialize classes and features
		initEClass(memberEClass, Member.class, "Member", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Parent is a plain 0..1 reference back to Member, neither containment nor
		// proxy-resolving. The type comes from this.getMember(), so creation must already have
		// run.
		initEReference(getMember_Parent(), this.getMember(), null, "parent",
				null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// KeyField is a containment reference, so a Field assigned here is owned by the member.
		// Under EMF containment an object has at most one container, so assigning it here detaches
		// it from any previous owner.
		initEReference(getMember_KeyField(), theCommonPackage.getField(), null,
				"keyField", null, 0, 1, Member.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMember_CaptionField(), theCommonPackage.getField(),
				null, "captionField", null, 0, 1, Member.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A plain optional string; it is not flagged as an ID attribute.
		initEAttribute(getMember_Identifier(), ecorePackage.getEString(),
				"identifier", null, 0, 1, Member.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getMember_LevelIdentifier(), ecorePackage.getEString(),
				"levelIdentifier", null, 0, 1, Member.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default is given as the literal string "Undefined" and is resolved against this
		// package's MemberType enum.
		initEAttribute(getMember_MemberType(), this.getMemberType(),
				"memberType", "Undefined", 0, 1, Member.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults for levelIndex and childrenCount are given as the string "0" and converted to
		// int by the EInt data type.
		initEAttribute(getMember_LevelIndex(), ecorePackage.getEInt(),
				"levelIndex", "0", 0, 1, Member.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_ChildrenCount(), ecorePackage.getEInt(),
				"childrenCount", "0", 0, 1, Member.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_WithChildren(), ecorePackage.getEBoolean(),
				"withChildren", "false", 0, 1, Member.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The upper bound of -1 makes properties an unbounded, ordered, unique containment list of
		// MemberProperty objects owned by the member.
		initEReference(getMember_Properties(), this.getMemberProperty(), null,
				"properties", null, 0, -1, Member.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memberPropertyEClass, MemberProperty.class,
				"MemberProperty", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMemberProperty_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, MemberProperty.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberProperty_Value(), ecorePackage.getEString(),
				"value", null, 0, 1, MemberProperty.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The field value is contained in its MemberProperty, just as Member contains its key and
		// caption fields.
		initEReference(getMemberProperty_Field(), theCommonPackage.getField(),
				null, "field", null, 0, 1, MemberProperty.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getMemberProperty_Advanced(), ecorePackage.getEBoolean(),
				"advanced", "false", 0, 1, MemberProperty.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(memberTypeEEnum, MemberType.class, "MemberType");
		// Literals are added in this order, which sets their positions in the MemberType enum.
		addEEnumLiteral(memberTypeEEnum, MemberType.UNDEFINED);
		addEEnumLiteral(memberTypeEEnum, MemberType.UNKNOWN);
		addEEnumLiteral(memberTypeEEnum, MemberType.REGULAR);
		addEEnumLiteral(memberTypeEEnum, MemberType.ALL);
		addEEnumLiteral(memberTypeEEnum, MemberType.MEASURE);
		addEEnumLiteral(memberTypeEEnum, MemberType.FORMULA);

		initEEnum(memberPropertyNameEEnum, MemberPropertyName.class,
				"MemberPropertyName");
		// After the last literal is added, a resource is created for the package under its
		// namespace URI.
		addEEnumLiteral(memberPropertyNameEEnum, MemberPropertyName.KEY);
		addEEnumLiteral(memberPropertyNameEEnum, MemberPropertyName.CAPTION);
		addEEnumLiteral(memberPropertyNameEEnum, MemberPropertyName.CODE);

		// Create resource
		createResource("http://com.sap.sl.member");
	}

} // MemberPackageImpl
