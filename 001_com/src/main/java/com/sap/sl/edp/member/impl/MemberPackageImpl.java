package com.sap.sl.edp.member.impl;

import com.sap.sl.edp.member.DomMember;
import com.sap.sl.edp.member.MemberFactory;
import com.sap.sl.edp.member.MemberPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 */
public class MemberPackageImpl extends EPackageImpl implements MemberPackage {
	/**
	 * The meta object for the '{@link com.sap.sl.edp.member.impl.DomMemberImpl <em>Dom Member</em>}' class.
	 * @see com.sap.sl.edp.member.impl.DomMemberImpl
	 * @see com.sap.sl.edp.member.impl.MemberPackageImpl#getDomMember()
	 */
	private EClass domMemberEClass = null;

	/**
	 * @see #eNS_URI
	 * @see #eNS_PREFIX
	 * @see #init()
	 */
	private MemberPackageImpl() {
		// This reads MemberFactory.eINSTANCE, so the factory is initialized while this package is
		// being built.
		super(eNS_URI, MemberFactory.eINSTANCE);
	}

	/**
	 * <p>Boolean flag to determine whether the package has been created and initialised</p>
	 */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * 
     * <p>This method is used to initialize {@link MemberPackage#eINSTANCE} when that field is accessed.
     * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
     * 
     * @see #eNS_URI
     */
	public static MemberPackage init() {
		// Later calls return the registered instance instead of building a second package.
		if (isInited) return (MemberPackage)EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI);

		// Obtain or create and register package
		MemberPackageImpl theMemberPackage = (MemberPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) : new MemberPackageImpl());

		// The flag is set before the dependent package and the contents are initialized. A
		// re-entrant call made during that work returns early instead of recursing.
		isInited = true;

		// Obtain or create and register interdependencies
		com.sap.sl.member.MemberPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMemberPackage.createPackageContents();

		// Initialize created meta-data
		theMemberPackage.initializePackageContents();
		
		// Mark meta-data to indicate it can't be changed
		theMemberPackage.freeze();
		
		// By this point the package is frozen, and its metadata must not be changed.
		return theMemberPackage;
	}

    /**
     * {@inheritDoc}
     */
	public EClass getDomMember() {
		return domMemberEClass;
	}

    /**
     * {@inheritDoc}
     */
	public EReference getDomMember_Children() {
		// Index 0 is local to this class: createPackageContents creates children first, so
		// reordering those calls breaks this getter.
		return (EReference) domMemberEClass.getEStructuralFeatures().get(0);
	}
	
    /**
     * {@inheritDoc}
     */
	public EAttribute getDomMember_MemberName() {
		// Index 1 is the member name because it is the second feature created in
		// createPackageContents.
		return (EAttribute)domMemberEClass.getEStructuralFeatures().get(1);
	}

    /**
     * {@inheritDoc}
     */
	public MemberFactory getMemberFactory() {
		return (MemberFactory)getEFactoryInstance();
	}
	
	/**
	 * Boolean flag to determine whether the package has been created or not.
	 */
	private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The creation order here fixes the indices read by getDomMember_Children (0) and
		// getDomMember_MemberName (1).
		domMemberEClass = createEClass(DOM_MEMBER);
		createEReference(domMemberEClass, DOM_MEMBER__CHILDREN);
		createEAttribute(domMemberEClass, DOM_MEMBER__MEMBER_NAME);
	}

	/**
	 * Boolean flag to determine whether the package has been initialized or not.
	 */
	private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
	public void initializePackageContents() {
		// The base member package must already be in the registry. init() ensures this by touching
		// its eINSTANCE before this method runs.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		com.sap.sl.member.MemberPackage baseMemberPackage =
			(com.sap.sl.member.MemberPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.member");

		// Add supertypes to classes
		domMemberEClass.getESuperTypes().add(baseMemberPackage.getMember());

		// Initialize classes and features; add operations and parameters
		initEClass(domMemberEClass, com.sap.sl.edp.member.DomMember.class, "DomMember", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 and -1 make the list optional and unbounded. Composite means the children are
		// owned by their parent, and they are ordered and unique.
		initEReference(getDomMember_Children(), this.getDomMember(), null,
					   "children", null, 0, -1,
					   com.sap.sl.edp.member.DomMember.class, !IS_TRANSIENT,
					   !IS_VOLATILE, IS_CHANGEABLE,
					   IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
					   IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The name is an optional single string, from 0 to 1 values, and it is not an ID.
		initEAttribute(getDomMember_MemberName(), ecorePackage.getEString(),
					   "memberName", null, 0, 1,
					   com.sap.sl.edp.member.DomMember.class, !IS_TRANSIENT,
					   !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
					   !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Create resource
		createResource(eNS_URI);
	}
}
