package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class BindingPackageImpl extends EPackageImpl implements BindingPackage {
	private EClass bindingSetEClass = null;

	private EClass sqlBindingSetEClass = null;

	private EClass olapBindingSetEClass = null;

	private EClass entityBindingEClass = null;

	private EClass sqlBindingEClass = null;

	private EClass olapBindingEClass = null;

	private EClass bicsDataSourceEClass = null;

	private EClass olapDataSourceEClass = null;

	private EClass mdxDataSourceEClass = null;

	private BindingPackageImpl() {
		super("http://com.torvevia.mds.universe.binding", BindingFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static BindingPackage init() {
		if (isInited) return (BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding");

		// Obtain or create and register package
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") : new BindingPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		DatafoundationSecurityAccessPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") : UniversePackage.eINSTANCE);
		UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") : UniverseLovPackage.eINSTANCE);
		BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") : BusinessPackage.eINSTANCE);
		NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") : NamedSetPackage.eINSTANCE);
		SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") : SecurityInfoPackage.eINSTANCE);

		// Create package meta-data objects
		theBindingPackage.createPackageContents();
		theUniversePackage.createPackageContents();
		theUniverseLovPackage.createPackageContents();
		theBusinessPackage.createPackageContents();
		theNamedSetPackage.createPackageContents();
		theSecurityInfoPackage.createPackageContents();

		// Initialize created meta-data
		theBindingPackage.initializePackageContents();
		theUniversePackage.initializePackageContents();
		theUniverseLovPackage.initializePackageContents();
		theBusinessPackage.initializePackageContents();
		theNamedSetPackage.initializePackageContents();
		theSecurityInfoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBindingPackage.freeze();

		return theBindingPackage;
	}

	public EClass getBindingSet() {
		return bindingSetEClass;
	}

	public EClass getSQLBindingSet() {
		return sqlBindingSetEClass;
	}

	public EReference getSQLBindingSet_DataFoundation() {
		return (EReference)sqlBindingSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOLAPBindingSet() {
		return olapBindingSetEClass;
	}

	public EReference getOLAPBindingSet_DataSource() {
		return (EReference)olapBindingSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEntityBinding() {
		return entityBindingEClass;
	}

	public EReference getEntityBinding_BusinessItem() {
		return (EReference)entityBindingEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEntityBinding_BindingSet() {
		return (EReference)entityBindingEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSQLBinding() {
		return sqlBindingEClass;
	}

	public EReference getSQLBinding_ExtraTables() {
		return (EReference)sqlBindingEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSQLBinding_Result() {
		return (EReference)sqlBindingEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSQLBinding_Filter() {
		return (EReference)sqlBindingEClass.getEStructuralFeatures().get(2);
	}

	public EClass getOLAPBinding() {
		return olapBindingEClass;
	}

	public EAttribute getOLAPBinding_Expression() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOLAPBinding_HierarchyUniqueName() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOLAPBinding_EncodedExpression() {
		return (EReference)olapBindingEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOLAPBinding_Custom() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getOLAPBinding_SolveOrder() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getOLAPBinding_ScopeIsolation() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getOLAPBinding_FormatString() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getOLAPBinding_Language() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(7);
	}

	public EClass getBICSDataSource() {
		return bicsDataSourceEClass;
	}

	public EClass getOLAPDataSource() {
		return olapDataSourceEClass;
	}

	public EAttribute getOLAPDataSource_Catalog() {
		return (EAttribute)olapDataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOLAPDataSource_Cube() {
		return (EAttribute)olapDataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMDXDataSource() {
		return mdxDataSourceEClass;
	}

	public EAttribute getMDXDataSource_EndMDX() {
		return (EAttribute)mdxDataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMDXDataSource_MeasuresHierarchyUniqueName() {
		return (EAttribute)mdxDataSourceEClass.getEStructuralFeatures().get(1);
	}

	public BindingFactory getBindingFactory() {
		return (BindingFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		olapDataSourceEClass = createEClass(0);
		createEAttribute(olapDataSourceEClass, 2);
		createEAttribute(olapDataSourceEClass, 3);

		mdxDataSourceEClass = createEClass(1);
		createEAttribute(mdxDataSourceEClass, 4);
		createEAttribute(mdxDataSourceEClass, 5);

		bicsDataSourceEClass = createEClass(2);

		bindingSetEClass = createEClass(3);

		sqlBindingSetEClass = createEClass(4);
		createEReference(sqlBindingSetEClass, 1);

		olapBindingSetEClass = createEClass(5);
		createEReference(olapBindingSetEClass, 1);

		entityBindingEClass = createEClass(6);
		createEReference(entityBindingEClass, 0);
		createEReference(entityBindingEClass, 1);

		sqlBindingEClass = createEClass(7);
		createEReference(sqlBindingEClass, 2);
		createEReference(sqlBindingEClass, 3);
		createEReference(sqlBindingEClass, 4);

		olapBindingEClass = createEClass(8);
		createEAttribute(olapBindingEClass, 2);
		createEAttribute(olapBindingEClass, 3);
		createEReference(olapBindingEClass, 4);
		createEAttribute(olapBindingEClass, 5);
		createEAttribute(olapBindingEClass, 6);
		createEAttribute(olapBindingEClass, 7);
		createEAttribute(olapBindingEClass, 8);
		createEAttribute(olapBindingEClass, 9);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("binding");
		setNsPrefix("binding");
		setNsURI("http://com.torvevia.mds.universe.binding");

		// Obtain other dependent packages
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation");
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
		ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression");

		// Add supertypes to classes
		olapDataSourceEClass.getESuperTypes().add(theDatafoundationPackage.getDataSource());
		mdxDataSourceEClass.getESuperTypes().add(this.getOLAPDataSource());
		bicsDataSourceEClass.getESuperTypes().add(this.getOLAPDataSource());
		bindingSetEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		sqlBindingSetEClass.getESuperTypes().add(this.getBindingSet());
		olapBindingSetEClass.getESuperTypes().add(this.getBindingSet());
		sqlBindingEClass.getESuperTypes().add(this.getEntityBinding());
		olapBindingEClass.getESuperTypes().add(this.getEntityBinding());

		// Initialize classes and features; add operations and parameters
		initEClass(olapDataSourceEClass, OLAPDataSource.class, "OLAPDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOLAPDataSource_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, OLAPDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPDataSource_Cube(), ecorePackage.getEString(), "cube", null, 0, 1, OLAPDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mdxDataSourceEClass, MDXDataSource.class, "MDXDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMDXDataSource_EndMDX(), ecorePackage.getEString(), "endMDX", null, 0, 1, MDXDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMDXDataSource_MeasuresHierarchyUniqueName(), ecorePackage.getEString(), "measuresHierarchyUniqueName", null, 0, 1, MDXDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bicsDataSourceEClass, BICSDataSource.class, "BICSDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(bindingSetEClass, BindingSet.class, "BindingSet", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sqlBindingSetEClass, SQLBindingSet.class, "SQLBindingSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSQLBindingSet_DataFoundation(), theDatafoundationPackage.getDataFoundation(), null, "dataFoundation", null, 1, 1, SQLBindingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(olapBindingSetEClass, OLAPBindingSet.class, "OLAPBindingSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOLAPBindingSet_DataSource(), this.getOLAPDataSource(), null, "dataSource", null, 1, 1, OLAPBindingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(entityBindingEClass, EntityBinding.class, "EntityBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityBinding_BusinessItem(), theBusinessPackage.getBusinessItem(), theBusinessPackage.getBusinessItem_Bindings(), "businessItem", null, 0, 1, EntityBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntityBinding_BindingSet(), this.getBindingSet(), null, "bindingSet", null, 1, 1, EntityBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sqlBindingEClass, SQLBinding.class, "SQLBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSQLBinding_ExtraTables(), theDatafoundationPackage.getTable(), null, "extraTables", null, 0, -1, SQLBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSQLBinding_Result(), theExpressionPackage.getBusinessSQLEncodedExpression(), null, "result", null, 0, 1, SQLBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSQLBinding_Filter(), theExpressionPackage.getBusinessSQLEncodedExpression(), null, "filter", null, 0, 1, SQLBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(olapBindingEClass, OLAPBinding.class, "OLAPBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOLAPBinding_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_HierarchyUniqueName(), ecorePackage.getEString(), "hierarchyUniqueName", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOLAPBinding_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_Custom(), ecorePackage.getEBoolean(), "custom", "false", 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_SolveOrder(), ecorePackage.getEString(), "solveOrder", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_ScopeIsolation(), ecorePackage.getEString(), "scopeIsolation", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_FormatString(), ecorePackage.getEString(), "formatString", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_Language(), ecorePackage.getEString(), "language", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create annotations
		// Required
		createRequiredAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Required</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createRequiredAnnotations() {
		String source = "Required";			
		addAnnotation
		  (getEntityBinding_BusinessItem(), 
		   source, 
		   new String[] {

		   });
	}

} //BindingPackageImpl
