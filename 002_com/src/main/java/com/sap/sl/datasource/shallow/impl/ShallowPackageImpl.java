/*
 * Builds and exposes the Ecore metamodel for the shallow data-source types: one EClass per type,
 * with its attributes and references, all identified by one namespace URI. The static init method
 * returns the package already found in the package registry, or builds one. To build it, init
 * first forces the datasource package to load, then calls createPackageContents to allocate
 * classes and features with their numeric IDs, then calls initializePackageContents to set names,
 * supertypes, types and multiplicities, and finally freezes the result. The getters return the
 * EClass fields and pick features by position in each class's own feature list. They therefore
 * work only after createPackageContents has run, and only while the creation order matches the
 * indices they use. A static flag and two instance flags keep each phase to a single run.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.shallow.ShallowAggregationAttribute;
import com.sap.sl.datasource.shallow.ShallowAnalysisDimension;
import com.sap.sl.datasource.shallow.ShallowAttribute;
import com.sap.sl.datasource.shallow.ShallowBusinessLayerItem;
import com.sap.sl.datasource.shallow.ShallowBusinessObject;
import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowContext;
import com.sap.sl.datasource.shallow.ShallowDataSource;
import com.sap.sl.datasource.shallow.ShallowDimension;
import com.sap.sl.datasource.shallow.ShallowDrillPath;
import com.sap.sl.datasource.shallow.ShallowFactory;
import com.sap.sl.datasource.shallow.ShallowFilter;
import com.sap.sl.datasource.shallow.ShallowFolderNode;
import com.sap.sl.datasource.shallow.ShallowHierarchy;
import com.sap.sl.datasource.shallow.ShallowItemNode;
import com.sap.sl.datasource.shallow.ShallowLevel;
import com.sap.sl.datasource.shallow.ShallowLov;
import com.sap.sl.datasource.shallow.ShallowMeasure;
import com.sap.sl.datasource.shallow.ShallowMember;
import com.sap.sl.datasource.shallow.ShallowNamedSet;
import com.sap.sl.datasource.shallow.ShallowPackage;
import com.sap.sl.datasource.shallow.ShallowPerspective;
import com.sap.sl.datasource.shallow.ShallowPrompt;
import com.sap.sl.datasource.shallow.ShallowQuery;
import com.sap.sl.datasource.shallow.ShallowTreeNode;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends EPackageImpl, whose helpers createEClass, createEAttribute, createEReference,
 * initEClass, initEAttribute and initEReference do the actual building. This class supplies the
 * IDs, names, types and flags for each of those calls.
 */
public class ShallowPackageImpl extends EPackageImpl implements ShallowPackage {

	/**
	 * Each field holds one EClass and stays null until createPackageContents assigns it. The class
	 * getters return these fields as they are, so calling one earlier gives null, and the feature
	 * getters then throw a NullPointerException when they read the feature list.
	 */
	private EClass shallowDataSourceEClass = null;
	private EClass shallowBusinessLayerItemEClass = null;
	private EClass shallowBusinessObjectEClass = null;
	private EClass shallowBusinessObjectReferenceEClass = null;
	private EClass shallowFilterEClass = null;
	private EClass shallowAnalysisDimensionEClass = null;
	private EClass shallowHierarchyEClass = null;
	private EClass shallowLevelEClass = null;
	private EClass shallowDimensionEClass = null;
	private EClass shallowAttributeEClass = null;
	private EClass shallowMeasureEClass = null;
	private EClass shallowAggregationAttributeEClass = null;
	private EClass shallowNamedSetEClass = null;
	private EClass shallowMemberEClass = null;
	private EClass shallowQueryEClass = null;
	private EClass shallowPerspectiveEClass = null;
	private EClass shallowTreeNodeEClass = null;
	private EClass shallowItemNodeEClass = null;
	private EClass shallowFolderNodeEClass = null;
	private EClass shallowDrillPathEClass = null;
	private EClass shallowPromptEClass = null;
	private EClass shallowLovEClass = null;
	private EClass shallowContextEClass = null;

	/**
	 * Private, so instances come from init. Passes the namespace URI and the factory singleton to
	 * EPackageImpl; that factory is what getShallowFactory later hands back.
	 */
	private ShallowPackageImpl() {
		super("http://com.sap.sl.datasource.shallow", ShallowFactory.eINSTANCE);
	}
	
	/**
	 * Static, so it is shared by every call to init in the class loader. Once it is true, init no
	 * longer builds anything and only looks the package up in the registry.
	 */
	private static boolean isInited = false;
	
	/**
	 * Callers should obtain the package here. The steps below must run in their order, because
	 * initializePackageContents reads, by position, the features that createPackageContents
	 * creates.
	 */
	public static ShallowPackage init() {
		// Later calls skip all building and return whatever the package registry holds for the
		// namespace URI.
		if (isInited) return (ShallowPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasource.shallow");

		// Reuses a registered instance when it is already a ShallowPackageImpl. Any other registry
		// entry, or no entry at all, leads to a fresh instance. The URI is looked up twice: once
		// for the type test and once for the value.
		ShallowPackageImpl theShallowPackage = (ShallowPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasource.shallow") instanceof ShallowPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasource.shallow") : new ShallowPackageImpl());

		// Set before any building starts. A call to init that arrives while the steps below are
		// still running therefore takes the early return instead of building a second package.
		isInited = true;

		// Touching the other package's singleton makes it load first. initializePackageContents
		// fetches it from the registry to use its DataSourceElement class and its data types as
		// supertypes and attribute types.
		DatasourcePackage.eINSTANCE.eClass();
		
		// Creation comes first: the second step calls getters such as
		// getShallowDataSource_Perspectives, which read the features this step creates.
		theShallowPackage.createPackageContents();
		theShallowPackage.initializePackageContents();
		
		// Freezing marks the metamodel as finished; after this the package is treated as final and
		// is not meant to be modified.
		theShallowPackage.freeze();			

		return theShallowPackage;
	}

	public EClass getShallowDataSource() {
		return shallowDataSourceEClass;
	}
	
	/**
	 * The index passed to get counts only the features declared on ShallowDataSource itself, in
	 * the order they were created. Perspectives is created first, with feature ID 4, so it sits at
	 * index 0 here.
	 */
	public EReference getShallowDataSource_Perspectives() {
		return (EReference)shallowDataSourceEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * Index 1 is the second reference created for this class, with feature ID 5; the type of the
	 * feature returned depends on that creation order, not on its name.
	 */
	public EReference getShallowDataSource_MasterPerspective() {
		return (EReference)shallowDataSourceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The cast to EAttribute matches createPackageContents, where the third feature of this class
	 * is made with createEAttribute. Turning that call into createEReference would make this cast
	 * fail with a ClassCastException.
	 */
	public EAttribute getShallowDataSource_MaxRetrievalTime() {
		return (EAttribute)shallowDataSourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getShallowDataSource_MaxRowsRetrieved() {
		return (EAttribute)shallowDataSourceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 here pairs with feature ID 8 in createPackageContents. The local index equals the
	 * feature ID minus the four IDs that come before this class's own features.
	 */
	public EReference getShallowDataSource_QueryCapability() {
		return (EReference)shallowDataSourceEClass.getEStructuralFeatures().get(4);
	}

	public EReference getShallowDataSource_Header() {
		return (EReference)shallowDataSourceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Last of the seven local features: index 6, created with feature ID 10.
	 */
	public EAttribute getShallowDataSource_CostEstimate() {
		return (EAttribute)shallowDataSourceEClass.getEStructuralFeatures().get(6);
	}

	public EClass getShallowBusinessLayerItem() {
		return shallowBusinessLayerItemEClass;
	}
	
	/**
	 * Path is the only feature ShallowBusinessLayerItem declares, so its local index is 0 even
	 * though its feature ID is 4.
	 */
	public EAttribute getShallowBusinessLayerItem_Path() {
		return (EAttribute)shallowBusinessLayerItemEClass.getEStructuralFeatures().get(0);
	}
	
	public EClass getShallowBusinessObject() {
		return shallowBusinessObjectEClass;
	}
	
	/**
	 * Index 0 of ShallowBusinessObject's own list, created with feature ID 5, because the
	 * inherited path attribute already takes ID 4 in this subclass.
	 */
	public EAttribute getShallowBusinessObject_ForSort() {
		return (EAttribute)shallowBusinessObjectEClass.getEStructuralFeatures().get(0);
	}
		
	public EAttribute getShallowBusinessObject_ForResult() {
		return (EAttribute)shallowBusinessObjectEClass.getEStructuralFeatures().get(1);
	}
		
	public EAttribute getShallowBusinessObject_ForFilter() {
		return (EAttribute)shallowBusinessObjectEClass.getEStructuralFeatures().get(2);
	}
	
	/**
	 * dataType, at index 3, is typed by a classifier from the datasource package rather than by an
	 * Ecore built-in type like the boolean flags around it.
	 */
	public EAttribute getShallowBusinessObject_DataType() {
		return (EAttribute)shallowBusinessObjectEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getShallowBusinessObject_WithListOfValues() {
		return (EAttribute)shallowBusinessObjectEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getShallowBusinessObject_LovType() {
		return (EAttribute)shallowBusinessObjectEClass.getEStructuralFeatures().get(5);
	}
	
	/**
	 * Format is a plain Ecore string at index 6 with no default value given in initialization.
	 */
	public EAttribute getShallowBusinessObject_Format() {
		return (EAttribute)shallowBusinessObjectEClass.getEStructuralFeatures().get(6);
	}
		
	public EAttribute getShallowBusinessObject_DelegatedSearchForced() {
		return (EAttribute)shallowBusinessObjectEClass.getEStructuralFeatures().get(7);
	}
		
	/**
	 * Index 8, the ninth and last local feature, created with feature ID 13. The subclasses' own
	 * features therefore start at 14.
	 */
	public EAttribute getShallowBusinessObject_UserDelegatedSearchAllowed() {
		return (EAttribute)shallowBusinessObjectEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Declares no features of its own; its instances carry only what ShallowBusinessObject and its
	 * supertypes define.
	 */
	public EClass getShallowBusinessObjectReference() {
		return shallowBusinessObjectReferenceEClass;
	}
	
	public EClass getShallowFilter() {
		return shallowFilterEClass;
	}
	
	public EClass getShallowAnalysisDimension() {
		return shallowAnalysisDimensionEClass;
	}
	
	/**
	 * ShallowAnalysisDimension extends ShallowBusinessLayerItem directly, so its own features
	 * start right after path: type has feature ID 5 and local index 0.
	 */
	public EAttribute getShallowAnalysisDimension_Type() {
		return (EAttribute)shallowAnalysisDimensionEClass.getEStructuralFeatures().get(0);
	}
	
	public EReference getShallowAnalysisDimension_DefaultHierarchy() {
		return (EReference)shallowAnalysisDimensionEClass.getEStructuralFeatures().get(1);
	}
	
	public EClass getShallowHierarchy() {
		return shallowHierarchyEClass;
	}
	
	/**
	 * Like the other ShallowBusinessObject subclasses, ShallowHierarchy numbers its first own
	 * feature 14. That is 4 base IDs, plus path, plus nine business-object attributes: 4 + 1 + 9 =
	 * 14.
	 */
	public EAttribute getShallowHierarchy_Type() {
		return (EAttribute)shallowHierarchyEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getShallowHierarchy_AllowsMemberSelection() {
		return (EAttribute)shallowHierarchyEClass.getEStructuralFeatures().get(1);
	}
	
	public EClass getShallowLevel() {
		return shallowLevelEClass;
	}
	
	/**
	 * allLevel is index 0 and ID 14; ordinal follows at index 1 and ID 15.
	 */
	public EAttribute getShallowLevel_AllLevel() {
		return (EAttribute)shallowLevelEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getShallowLevel_Ordinal() {
		return (EAttribute)shallowLevelEClass.getEStructuralFeatures().get(1);
	}
	
	/**
	 * Index 2, feature ID 16. The reference targets a ShallowBusinessObjectReference and is marked
	 * as containment during initialization.
	 */
	public EReference getShallowLevel_SourceDimension() {
		return (EReference)shallowLevelEClass.getEStructuralFeatures().get(2);
	}
	
	public EClass getShallowDimension() {
		return shallowDimensionEClass;
	}
	
	public EReference getShallowDimension_ActiveHierarchy() {
		return (EReference)shallowDimensionEClass.getEStructuralFeatures().get(0);
	}
	
	public EClass getShallowAttribute() {
		return shallowAttributeEClass;
	}
	
	public EAttribute getShallowAttribute_Type() {
		return (EAttribute)shallowAttributeEClass.getEStructuralFeatures().get(0);
	}
	
	public EReference getShallowAttribute_TargetDimension() {
		return (EReference)shallowAttributeEClass.getEStructuralFeatures().get(1);
	}
	
	public EClass getShallowMeasure() {
		return shallowMeasureEClass;
	}
	
	/**
	 * The sole feature ShallowMeasure declares. Its type is the same aggregation classifier that
	 * ShallowAggregationAttribute uses, but here it is not unsettable.
	 */
	public EAttribute getShallowMeasure_DefaultAggregation() {
		return (EAttribute)shallowMeasureEClass.getEStructuralFeatures().get(0);
	}
	
	public EClass getShallowAggregationAttribute() {
		return shallowAggregationAttributeEClass;
	}
	
	public EAttribute getShallowAggregationAttribute_AggregationFunction() {
		return (EAttribute)shallowAggregationAttributeEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * governingDimension is the second local feature. The first, aggregationFunction, is the only
	 * attribute in the package created unsettable.
	 */
	public EReference getShallowAggregationAttribute_GoverningDimension() {
		return (EReference)shallowAggregationAttributeEClass.getEStructuralFeatures().get(1);
	}
	
	public EClass getShallowNamedSet() {
		return shallowNamedSetEClass;
	}
	
	public EClass getShallowMember() {
		return shallowMemberEClass;
	}
	
	public EClass getShallowQuery() {
		return shallowQueryEClass;
	}

	/**
	 * ShallowQuery derives from DataSourceElement rather than from the business-layer classes, so
	 * its first feature takes ID 4, the same as ShallowDataSource's first.
	 */
	public EAttribute getShallowQuery_QueryDefinition() {
		return (EAttribute)shallowQueryEClass.getEStructuralFeatures().get(0);
	}
	
	public EClass getShallowPerspective() {
		return shallowPerspectiveEClass;
	}
	
	public EClass getShallowTreeNode() {
		return shallowTreeNodeEClass;
	}
	
	public EClass getShallowItemNode() {
		return shallowItemNodeEClass;
	}

	/**
	 * ShallowItemNode inherits from ShallowTreeNode, which has no supertype and no features, so
	 * here the feature ID and the local index are both 0.
	 */
	public EReference getShallowItemNode_Item() {
		return (EReference)shallowItemNodeEClass.getEStructuralFeatures().get(0);
	}
	
	public EClass getShallowFolderNode() {
		return shallowFolderNodeEClass;
	}

	/**
	 * Name, identifier and description take IDs and indices 0, 1 and 2, for the same reason as the
	 * item node's reference.
	 */
	public EAttribute getShallowFolderNode_Name() {
		return (EAttribute)shallowFolderNodeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getShallowFolderNode_Identifier() {
		return (EAttribute)shallowFolderNodeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getShallowFolderNode_Description() {
		return (EAttribute)shallowFolderNodeEClass.getEStructuralFeatures().get(2);
	}
	
	public EClass getShallowDrillPath() {
		return shallowDrillPathEClass;
	}
	
	/**
	 * A many-valued reference with upper bound -1, so on an instance its value is a list of
	 * ShallowBusinessObjectReference objects.
	 */
	public EReference getShallowDrillPath_Dimensions() {
		return (EReference)shallowDrillPathEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShallowPrompt() {
		return shallowPromptEClass;
	}
	
	public EAttribute getShallowPrompt_Question() {
		return (EAttribute)shallowPromptEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * Second local feature, ID 5. It uses the same dataType classifier as ShallowBusinessObject's
	 * attribute but is a separate feature object, so code must use the getter for the class it
	 * works on.
	 */
	public EAttribute getShallowPrompt_DataType() {
		return (EAttribute)shallowPromptEClass.getEStructuralFeatures().get(1);
	}
	
	/**
	 * ShallowLov and ShallowContext below add no features beyond what DataSourceElement gives
	 * them.
	 */
	public EClass getShallowLov() {
		return shallowLovEClass;
	}
	
	public EClass getShallowContext() {
		return shallowContextEClass;
	}
	
	/**
	 * The cast holds because the constructor passed ShallowFactory.eINSTANCE as the package's
	 * factory.
	 */
	public ShallowFactory getShallowFactory() {
		return (ShallowFactory)getEFactoryInstance();
	}
	
	/**
	 * Per-instance guard that makes createPackageContents run once per package object; repeated
	 * calls return immediately.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates each EClass with its classifier ID and each feature with its feature ID, in the
	 * order the getters' indices assume. Names, types and supertypes are left for
	 * initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Classifier IDs, then feature IDs counted after the inherited features
		shallowDataSourceEClass = createEClass(0);
		// For ShallowDataSource this means IDs 4 to 10 for seven features, mixing references and
		// attributes in exactly the order the getters read them: index 0 is ID 4, and index 6 is
		// ID 10.
		createEReference(shallowDataSourceEClass, 4);
		createEReference(shallowDataSourceEClass, 5);
		createEAttribute(shallowDataSourceEClass, 6);
		createEAttribute(shallowDataSourceEClass, 7);
		createEReference(shallowDataSourceEClass, 8);
		createEReference(shallowDataSourceEClass, 9);
		createEAttribute(shallowDataSourceEClass, 10);
		// Classifier IDs rise by one per class in declaration order, from 0 to 22. A class without
		// features, such as ShallowFilter, still takes its number.
		shallowBusinessLayerItemEClass = createEClass(1);
		createEAttribute(shallowBusinessLayerItemEClass, 4);
		// Starts at 5 because ShallowBusinessObject is later given ShallowBusinessLayerItem as
		// supertype and so inherits path at ID 4.
		shallowBusinessObjectEClass = createEClass(2);
		createEAttribute(shallowBusinessObjectEClass, 5);
		createEAttribute(shallowBusinessObjectEClass, 6);
		createEAttribute(shallowBusinessObjectEClass, 7);
		createEAttribute(shallowBusinessObjectEClass, 8);
		createEAttribute(shallowBusinessObjectEClass, 9);
		createEAttribute(shallowBusinessObjectEClass, 10);
		createEAttribute(shallowBusinessObjectEClass, 11);
		createEAttribute(shallowBusinessObjectEClass, 12);
		createEAttribute(shallowBusinessObjectEClass, 13);
		shallowBusinessObjectReferenceEClass = createEClass(3);
		shallowFilterEClass = createEClass(4);
		shallowAnalysisDimensionEClass = createEClass(5);
		createEAttribute(shallowAnalysisDimensionEClass, 5);
		createEReference(shallowAnalysisDimensionEClass, 6);
		// Every class that extends ShallowBusinessObject restarts at 14, since none of them
		// extends another of these subclasses.
		shallowHierarchyEClass = createEClass(6);
		createEAttribute(shallowHierarchyEClass, 14);
		createEAttribute(shallowHierarchyEClass, 15);
		shallowLevelEClass = createEClass(7);
		createEAttribute(shallowLevelEClass, 14);
		createEAttribute(shallowLevelEClass, 15);
		createEReference(shallowLevelEClass, 16);
		shallowDimensionEClass = createEClass(8);
		createEReference(shallowDimensionEClass, 14);
		shallowAttributeEClass = createEClass(9);
		createEAttribute(shallowAttributeEClass, 14);
		createEReference(shallowAttributeEClass, 15);
		shallowMeasureEClass = createEClass(10);
		createEAttribute(shallowMeasureEClass, 14);
		shallowAggregationAttributeEClass = createEClass(11);
		createEAttribute(shallowAggregationAttributeEClass, 14);
		createEReference(shallowAggregationAttributeEClass, 15);
		shallowNamedSetEClass = createEClass(12);
		shallowMemberEClass = createEClass(13);
		shallowQueryEClass = createEClass(14);
		createEAttribute(shallowQueryEClass, 4);
		shallowPerspectiveEClass = createEClass(15);
		// ShallowTreeNode gets a classifier but no features; initialization makes it abstract and
		// the shared supertype of the item and folder nodes.
		shallowTreeNodeEClass = createEClass(16);
		shallowItemNodeEClass = createEClass(17);
		createEReference(shallowItemNodeEClass, 0);
		shallowFolderNodeEClass = createEClass(18);
		createEAttribute(shallowFolderNodeEClass, 0);
		createEAttribute(shallowFolderNodeEClass, 1);
		createEAttribute(shallowFolderNodeEClass, 2);
		shallowDrillPathEClass = createEClass(19);
		// ShallowDrillPath, ShallowQuery and ShallowPrompt each extend DataSourceElement directly,
		// so each begins its own numbering at 4.
		createEReference(shallowDrillPathEClass, 4);
		shallowPromptEClass = createEClass(20);
		createEAttribute(shallowPromptEClass, 4);
		createEAttribute(shallowPromptEClass, 5);
		shallowLovEClass = createEClass(21);
		shallowContextEClass = createEClass(22);
	}

	/**
	 * A separate guard for the second phase, so a repeat call does not add the supertypes a second
	 * time.
	 */
	private boolean isInitialized = false;

	/**
	 * Requires createPackageContents to have run, because every feature getter it calls reads the
	 * lists that phase filled. It also requires the datasource package to be present in the
	 * registry.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Name, prefix and namespace URI are used when models of this package are saved and
		// loaded. The URI matches the one that init and the constructor use.
		setName("shallow");
		setNsPrefix("shallow");
		setNsURI("http://com.sap.sl.datasource.shallow");

		// Fetched from the registry rather than created here; init makes sure that package has
		// loaded first. If the entry were missing, the cast would pass on null and the first
		// supertype line would throw a NullPointerException.
		DatasourcePackage theDatasourcePackage = (DatasourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasource");


		// Supertypes decide which inherited features each class gets. They must agree with the
		// feature IDs chosen in createPackageContents, which already assumed, for example, that
		// ShallowBusinessObject sits under ShallowBusinessLayerItem.
		shallowDataSourceEClass.getESuperTypes().add(theDatasourcePackage.getDataSourceElement());
		shallowBusinessLayerItemEClass.getESuperTypes().add(theDatasourcePackage.getDataSourceElement());
		shallowBusinessObjectEClass.getESuperTypes().add(this.getShallowBusinessLayerItem());
		shallowBusinessObjectReferenceEClass.getESuperTypes().add(this.getShallowBusinessObject());
		shallowFilterEClass.getESuperTypes().add(this.getShallowBusinessLayerItem());
		shallowAnalysisDimensionEClass.getESuperTypes().add(this.getShallowBusinessLayerItem());
		shallowHierarchyEClass.getESuperTypes().add(this.getShallowBusinessObject());
		shallowLevelEClass.getESuperTypes().add(this.getShallowBusinessObject());
		shallowDimensionEClass.getESuperTypes().add(this.getShallowBusinessObject());
		shallowAttributeEClass.getESuperTypes().add(this.getShallowBusinessObject());
		shallowMeasureEClass.getESuperTypes().add(this.getShallowBusinessObject());
		shallowAggregationAttributeEClass.getESuperTypes().add(this.getShallowBusinessObject());
		shallowNamedSetEClass.getESuperTypes().add(this.getShallowBusinessLayerItem());
		shallowMemberEClass.getESuperTypes().add(this.getShallowBusinessLayerItem());
		shallowQueryEClass.getESuperTypes().add(theDatasourcePackage.getDataSourceElement());
		shallowPerspectiveEClass.getESuperTypes().add(theDatasourcePackage.getDataSourceElement());
		// ShallowTreeNode itself receives no supertype, which is why its subclasses number their
		// features from 0.
		shallowItemNodeEClass.getESuperTypes().add(this.getShallowTreeNode());
		shallowFolderNodeEClass.getESuperTypes().add(this.getShallowTreeNode());
		shallowDrillPathEClass.getESuperTypes().add(theDatasourcePackage.getDataSourceElement());
		shallowPromptEClass.getESuperTypes().add(theDatasourcePackage.getDataSourceElement());
		shallowLovEClass.getESuperTypes().add(theDatasourcePackage.getDataSourceElement());
		shallowContextEClass.getESuperTypes().add(theDatasourcePackage.getDataSourceElement());		
		
		// The three flags are abstract, interface and generated instance class: ShallowDataSource
		// is concrete and backed by a generated class. Later calls spell the same flags with named
		// constants.
		initEClass(shallowDataSourceEClass, ShallowDataSource.class, "ShallowDataSource", false, false, true);		
		// After the containing class, the nine flags read: transient, volatile, changeable,
		// containment, resolve proxies, unsettable, unique, derived, ordered. Perspectives is thus
		// a changeable, unique, ordered containment list with upper bound -1.
		initEReference(getShallowDataSource_Perspectives(), this.getShallowPerspective(), null, "perspectives", null, 0, -1, ShallowDataSource.class, false, false, true, true, false, false, true, false, true);
		// Same flags except containment is false, so masterPerspective points at a perspective
		// without owning it; upper bound 1 makes it single-valued.
		initEReference(getShallowDataSource_MasterPerspective(), this.getShallowPerspective(), null, "masterPerspective", null, 0, 1, ShallowDataSource.class, false, false, true, false, false, false, true, false, true);		
		// Attributes take eight flags: transient, volatile, changeable, unsettable, ID, unique,
		// derived, ordered. Here only changeable, unique and ordered are set, and the type is the
		// Ecore int.
		initEAttribute(getShallowDataSource_MaxRetrievalTime(), ecorePackage.getEInt(), "maxRetrievalTime", null, 0, 1, ShallowDataSource.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowDataSource_MaxRowsRetrieved(), ecorePackage.getEInt(), "maxRowsRetrieved", null, 0, 1, ShallowDataSource.class, false, false, true, false, false, true, false, true);
		// queryCapability and header are containment references to classes of the datasource
		// package, so the data source owns those objects.
		initEReference(getShallowDataSource_QueryCapability(), theDatasourcePackage.getQueryCapability(), null, "queryCapability", null, 0, 1, ShallowDataSource.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShallowDataSource_Header(), theDatasourcePackage.getDataSourceHeader(), null, "header", null, 0, 1, ShallowDataSource.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getShallowDataSource_CostEstimate(), ecorePackage.getELong(), "costEstimate", null, 0, 1, ShallowDataSource.class, false, false, true, false, false, true, false, true);		

		// ShallowBusinessLayerItem and ShallowBusinessObject are abstract; their features reach
		// concrete objects only through subclasses.
		initEClass(shallowBusinessLayerItemEClass, ShallowBusinessLayerItem.class, "ShallowBusinessLayerItem", IS_ABSTRACT, false, true);
		initEAttribute(getShallowBusinessLayerItem_Path(), ecorePackage.getEString(), "path", null, 0, 1,  ShallowBusinessLayerItem.class, false, false, true, false, false, true, false, true);
		
		initEClass(shallowBusinessObjectEClass, ShallowBusinessObject.class, "ShallowBusinessObject", IS_ABSTRACT, false, true);		
		initEAttribute(getShallowBusinessObject_ForSort(), ecorePackage.getEBoolean(), "forSort", null, 0, 1, ShallowBusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowBusinessObject_ForResult(), ecorePackage.getEBoolean(), "forResult", null, 0, 1, ShallowBusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowBusinessObject_ForFilter(), ecorePackage.getEBoolean(), "forFilter", null, 0, 1, ShallowBusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowBusinessObject_DataType(), theDatasourcePackage.getDataType(), "dataType", null, 0, 1, ShallowBusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowBusinessObject_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null, 0, 1, ShallowBusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowBusinessObject_LovType(), theDatasourcePackage.getLovType(), "lovType", null, 0, 1, ShallowBusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowBusinessObject_Format(), ecorePackage.getEString(), "format", null, 0, 1, ShallowBusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowBusinessObject_DelegatedSearchForced(), ecorePackage.getEBoolean(), "delegatedSearchForced", null, 0, 1, ShallowBusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowBusinessObject_UserDelegatedSearchAllowed(), ecorePackage.getEBoolean(), "userDelegatedSearchAllowed", null, 0, 1, ShallowBusinessObject.class, false, false, true, false, false, true, false, true);
				
		// This subclass adds nothing, yet it is concrete, and four references in this package
		// point to it: sourceDimension, targetDimension, governingDimension and dimensions.
		initEClass(shallowBusinessObjectReferenceEClass, ShallowBusinessObjectReference.class, "ShallowBusinessObjectReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(shallowFilterEClass, ShallowFilter.class, "ShallowFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);		

		initEClass(shallowAnalysisDimensionEClass, ShallowAnalysisDimension.class, "ShallowAnalysisDimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getShallowAnalysisDimension_Type(), theDatasourcePackage.getAnalysisDimensionType(), "type", null, 0, 1, ShallowAnalysisDimension.class, false, false, true, false, false, true, false, true);		
		initEReference(getShallowAnalysisDimension_DefaultHierarchy(), this.getShallowHierarchy(), null, "defaultHierarchy", null, 0, 1, ShallowAnalysisDimension.class, false, false, true, true, false, false, true, false, true);
		
		initEClass(shallowHierarchyEClass, ShallowHierarchy.class, "ShallowHierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getShallowHierarchy_Type(), theDatasourcePackage.getHierarchyType(), "type", null, 0, 1, ShallowHierarchy.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowHierarchy_AllowsMemberSelection(), ecorePackage.getEBoolean(), "allowsMemberSelection", null, 0, 1, ShallowHierarchy.class, false, false, true, false, false, true, false, true);
		
		initEClass(shallowLevelEClass, ShallowLevel.class, "ShallowLevel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getShallowLevel_AllLevel(), ecorePackage.getEBoolean(), "allLevel", null, 0, 1, ShallowLevel.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowLevel_Ordinal(), ecorePackage.getEInt(), "ordinal", null, 0, 1, ShallowLevel.class, false, false, true, false, false, true, false, true);
		initEReference(getShallowLevel_SourceDimension(), this.getShallowBusinessObjectReference(), null, "sourceDimension", null, 0, 1, ShallowLevel.class, false, false, true, true, false, false, true, false, true);
		
		initEClass(shallowDimensionEClass, ShallowDimension.class, "ShallowDimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShallowDimension_ActiveHierarchy(), this.getShallowHierarchy(), null, "activeHierarchy", null, 0, 1, ShallowDimension.class, false, false, true, true, false, false, true, false, true);
		
		initEClass(shallowAttributeEClass, ShallowAttribute.class, "ShallowAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getShallowAttribute_Type(), theDatasourcePackage.getAttributeType(), "type", null, 0, 1, ShallowAttribute.class, false, false, true, false, false, true, false, true);
		initEReference(getShallowAttribute_TargetDimension(), this.getShallowBusinessObjectReference(), null, "targetDimension", null, 0, 1, ShallowAttribute.class, false, false, true, true, false, false, true, false, true);
				
		initEClass(shallowMeasureEClass, ShallowMeasure.class, "ShallowMeasure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getShallowMeasure_DefaultAggregation(), theDatasourcePackage.getAggregationFunction(), "defaultAggregation", null, 0, 1, ShallowMeasure.class, false, false, true, false, false, true, false, true);
		
		initEClass(shallowAggregationAttributeEClass, ShallowAggregationAttribute.class, "ShallowAggregationAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The fourth flag is true here, unlike every other attribute in the package, so
		// aggregationFunction is unsettable: an object can tell an explicitly set value from one
		// never set.
		initEAttribute(getShallowAggregationAttribute_AggregationFunction(), theDatasourcePackage.getAggregationFunction(), "aggregationFunction", null, 0, 1, ShallowAggregationAttribute.class, false, false, true, true, false, true, false, true);
		initEReference(getShallowAggregationAttribute_GoverningDimension(), this.getShallowBusinessObjectReference(), null, "governingDimension", null, 0, 1, ShallowAggregationAttribute.class, false, false, true, true, false, false, true, false, true);
		
		initEClass(shallowNamedSetEClass, ShallowNamedSet.class, "ShallowNamedSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(shallowMemberEClass, ShallowMember.class, "ShallowMember", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(shallowQueryEClass, ShallowQuery.class, "ShallowQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getShallowQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, ShallowQuery.class, false, false, true, false, false, true, false, true);						
		
		initEClass(shallowPerspectiveEClass, ShallowPerspective.class, "ShallowPerspective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		// Abstract like the two business-layer bases; ShallowItemNode and ShallowFolderNode are
		// its concrete forms.
		initEClass(shallowTreeNodeEClass, ShallowTreeNode.class, "ShallowTreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(shallowItemNodeEClass, ShallowItemNode.class, "ShallowItemNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// item is a containment reference typed by the abstract ShallowBusinessLayerItem, so it
		// can hold an instance of any concrete subclass of it.
		initEReference(getShallowItemNode_Item(), this.getShallowBusinessLayerItem(), null, "item", null, 0, 1, ShallowItemNode.class, false, false, true, true, false, false, true, false, true);
						
		initEClass(shallowFolderNodeEClass, ShallowFolderNode.class, "ShallowFolderNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getShallowFolderNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, ShallowFolderNode.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowFolderNode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, ShallowFolderNode.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowFolderNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, ShallowFolderNode.class, false, false, true, false, false, true, false, true);
		
		initEClass(shallowDrillPathEClass, ShallowDrillPath.class, "ShallowDrillPath", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);		
		// Upper bound -1 makes dimensions an ordered list. Because it is containment, each
		// referenced object is owned by at most one drill path.
		initEReference(getShallowDrillPath_Dimensions(), this.getShallowBusinessObjectReference(), null, "dimensions", null, 0, -1, ShallowDrillPath.class, false, false, true, true, false, false, true, false, true);
		
		initEClass(shallowPromptEClass, ShallowPrompt.class, "ShallowPrompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getShallowPrompt_Question(), ecorePackage.getEString(), "question", null, 0, 1, ShallowPrompt.class, false, false, true, false, false, true, false, true);
		initEAttribute(getShallowPrompt_DataType(), theDatasourcePackage.getDataType(), "dataType", null, 0, 1, ShallowPrompt.class, false, false, true, false, false, true, false, true);								
		
		initEClass(shallowLovEClass, ShallowLov.class, "ShallowLov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(shallowContextEClass, ShallowContext.class, "ShallowContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

				
		// Creates a resource with the namespace URI and places the package in it, so references
		// into this metamodel resolve by that URI.
		createResource("http://com.sap.sl.datasource.shallow");

		createCodeGenAnnotations();
	}

	/**
	 * Attaches one EAnnotation to the package itself, with source CodeGen and the single detail
	 * pair ignore = true. The string array alternates keys and values.
	 */
	protected void createCodeGenAnnotations() {
		String source = "CodeGen";	
		addAnnotation
		  (this, 
		   source, 
		   new String[] 
		   {
			 "ignore", "true"
		   });
	}
	
}
