/*
 * Builds and registers the Ecore metamodel for the business layer of a universe model: twelve
 * classes, from business items, folders and business objects through dimensions, measures,
 * hierarchies and levels to navigation paths, plus twelve enums. The static init() obtains one
 * package instance. It runs createPackageContents on it and on five sibling packages before
 * running initializePackageContents on all six, then freezes this one. createPackageContents
 * builds empty classes and features in a fixed order and numbers each feature by an ID that counts
 * inherited features too. initializePackageContents then adds supertypes, types, bounds,
 * opposites, defaults, enum literals and an annotation. The accessor methods find features by
 * their position among a class's own features, so they depend on that creation order.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.DisplayHint;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends EPackageImpl, whose protected helpers (createEClass, createEAttribute, initEReference
 * and the like) do the actual building. This class only fixes the order, IDs and settings passed
 * to them.
 */
public class BusinessPackageImpl extends EPackageImpl
		implements
			BusinessPackage {
	/**
	 * Each handle field below stays null until createPackageContents runs. Before then a
	 * classifier accessor returns null, and a feature accessor throws NullPointerException because
	 * it calls getEStructuralFeatures() on the null handle.
	 */
	private EClass businessItemEClass = null;
	private EClass folderEClass = null;
	private EClass businessObjectEClass = null;
	private EClass dimensionEClass = null;
	private EClass attributeEClass = null;
	private EClass measureEClass = null;
	private EClass filterEClass = null;
	private EClass hierarchyEClass = null;
	private EClass levelEClass = null;
	private EClass analysisDimensionEClass = null;
	private EClass navigationPathEClass = null;
	/**
	 * Enum handles are declared here in a different order from the createEEnum calls, and those
	 * calls alone fix the classifier IDs.
	 */
	private EEnum qualificationTypeEEnum = null;
	private EClass calculatedMemberEClass = null;
	private EEnum accessTypeEEnum = null;
	private EEnum itemStateEEnum = null;
	private EEnum aggregationFunctionEEnum = null;
	private EEnum analysisDimensionTypeEEnum = null;
	private EEnum hierarchyTypeEEnum = null;
	private EEnum displayHintEEnum = null;
	private EEnum propertyNameEEnum = null;
	private EEnum dimensionTypeEEnum = null;
	private EEnum attributeTypeEEnum = null;
	private EEnum filterTypeEEnum = null;
	private EEnum filterScopeEEnum = null;
	/** 
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to obtain the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 */
	private BusinessPackageImpl() {
		// Passes the namespace URI and BusinessFactory.eINSTANCE to EPackageImpl;
		// getBusinessFactory later returns that factory cast back to its interface. Being private,
		// the constructor is reached only through init().
		super("http://com.torvevia.mds.universe.business", BusinessFactory.eINSTANCE);
	}
	/**
	 * The flag that indicates whether it's already in initialization mode.
	 */
	private static boolean isInited = false;
	/** 
	 * Initializes the package, including that of all dependent EPackage objects,
	 * and returns the package after doing so. Once initialized, the registered
	 * package is returned.
	 */
	public static BusinessPackage init() {
		// Every call after the first returns whatever the global registry holds under the
		// namespace URI, without creating or initializing anything again. isInited is static, so
		// this holds for the whole class, not per instance.
		if (isInited)
			return (BusinessPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.torvevia.mds.universe.business");

		// Obtain or create package
		BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl
						? EPackage.Registry.INSTANCE
								.getEPackage("http://com.torvevia.mds.universe.business")
						: new BusinessPackageImpl());

		// The flag is set before any dependent package is touched. If one of them calls init()
		// again while it loads, that nested call takes the early return instead of building a
		// second package.
		isInited = true;

		// Obtain or create interdependencies
		DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
		// Each sibling package is taken from the registry when an implementation instance is
		// already registered there, otherwise from its eINSTANCE field. Reading eINSTANCE on the
		// line above only forces the data foundation security access package to load; it takes no
		// part in the create and initialize steps below.
		UniversePackageImpl theUniversePackage = (UniversePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl
						? EPackage.Registry.INSTANCE
								.getEPackage("http://com.torvevia.mds.universe")
						: UniversePackage.eINSTANCE);
		UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl
						? EPackage.Registry.INSTANCE
								.getEPackage("http://com.torvevia.mds.universe.lov")
						: UniverseLovPackage.eINSTANCE);
		NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl
						? EPackage.Registry.INSTANCE
								.getEPackage("http://com.torvevia.mds.universe.namedsets")
						: NamedSetPackage.eINSTANCE);
		BindingPackageImpl theBindingPackage = (BindingPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl
						? EPackage.Registry.INSTANCE
								.getEPackage("http://com.torvevia.mds.universe.binding")
						: BindingPackage.eINSTANCE);
		SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl
						? EPackage.Registry.INSTANCE
								.getEPackage("http://com.torvevia.mds.universe.securityinfo")
						: SecurityInfoPackage.eINSTANCE);

		// Create package meta-data objects
		theBusinessPackage.createPackageContents();
		// Contents are created for all six packages before any is initialized.
		// initializePackageContents links to classes and features of other packages, such as the
		// binding package's EntityBinding and its businessItem reference, and those must already
		// exist when it runs.
		theUniversePackage.createPackageContents();
		theUniverseLovPackage.createPackageContents();
		theNamedSetPackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theSecurityInfoPackage.createPackageContents();

		// Initialize created meta-data
		theBusinessPackage.initializePackageContents();
		// Initialization runs in the same package order as creation, with this package first.
		theUniversePackage.initializePackageContents();
		theUniverseLovPackage.initializePackageContents();
		theNamedSetPackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theSecurityInfoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBusinessPackage.freeze();

		// Only theBusinessPackage is frozen in this method, not the five sibling packages built
		// above.
		return theBusinessPackage;
	}
	/**
	 * Classifier accessors return the handle fields. Feature accessors index
	 * getEStructuralFeatures(), which lists only the class's own features in creation order, so
	 * the index is the feature ID minus the ID of the class's first own feature. For BusinessItem,
	 * whose own IDs start at 4, index 0 is ID 4.
	 */
	public EClass getBusinessItem() {
		return businessItemEClass;
	}
	/**
	 * Position 0 is the parentFolder reference created with ID 4. The cast must match the kind
	 * created: putting a createEAttribute ahead of it in createPackageContents would make this
	 * cast throw ClassCastException.
	 */
	public EReference getBusinessItem_ParentFolder() {
		return (EReference) businessItemEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getBusinessItem_State() {
		return (EAttribute) businessItemEClass.getEStructuralFeatures().get(1);
	}
	/**
	 * Position 2 is ID 6, the second reference on BusinessItem, which initializePackageContents
	 * makes the containment list of EntityBinding objects.
	 */
	public EReference getBusinessItem_Bindings() {
		return (EReference) businessItemEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getBusinessItem_Position() {
		return (EAttribute) businessItemEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getBusinessItem_Inherited() {
		return (EAttribute) businessItemEClass.getEStructuralFeatures().get(4);
	}
	/**
	 * Positions 5 to 7 are IDs 9 to 11, the last three BusinessItem features, which is why every
	 * direct subclass's own IDs start at 12.
	 */
	public EReference getBusinessItem_CoreReference() {
		return (EReference) businessItemEClass.getEStructuralFeatures().get(5);
	}
	public EAttribute getBusinessItem_CoreItemIdentifier() {
		return (EAttribute) businessItemEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getBusinessItem_OverridableProperties() {
		return (EAttribute) businessItemEClass.getEStructuralFeatures().get(7);
	}
	public EClass getFolder() {
		return folderEClass;
	}
	/**
	 * Folder has one own feature, ID 12, so its only position is 0.
	 */
	public EReference getFolder_BusinessItems() {
		return (EReference) folderEClass.getEStructuralFeatures().get(0);
	}
	public EClass getBusinessObject() {
		return businessObjectEClass;
	}
	/**
	 * BusinessObject's own features run from ID 12 at position 0 to ID 29 at position 17; dataType
	 * is the first.
	 */
	public EAttribute getBusinessObject_DataType() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getBusinessObject_Access() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getBusinessObject_WithListOfValues() {
		// Index 11 is the twelfth BusinessObject feature created: IDs 12 to 29 map to positions 0
		// to 17, so ID 23 is position 11. The getters are not written in position order.
		return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(11);
	}
	/**
	 * Back in position order: forResult, forFilter and forSort are IDs 14 to 16 at positions 2 to
	 * 4.
	 */
	public EAttribute getBusinessObject_ForResult() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getBusinessObject_ForFilter() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getBusinessObject_ForSort() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(4);
	}
	public EReference getBusinessObject_ListOfValues() {
		// Position 12 is feature ID 24, the second reference created on BusinessObject.
		return (EReference) businessObjectEClass.getEStructuralFeatures()
				.get(12);
	}
	/**
	 * Positions 13 to 17 are the five attributes created after the listOfValues reference, IDs 25
	 * to 29. lovFilterBeforeUse, at 17, is the last BusinessObject feature.
	 */
	public EAttribute getBusinessObject_LovMappingIndex() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(13);
	}
	public EAttribute getBusinessObject_LovEditable() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(14);
	}
	public EAttribute getBusinessObject_LovRefreshable() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(15);
	}
	public EAttribute getBusinessObject_LovSearchable() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(16);
	}
	public EAttribute getBusinessObject_LovFilterBeforeUse() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(17);
	}
	public EClass getDimension() {
		return dimensionEClass;
	}
	/**
	 * Dimension's own features start at ID 30, so ID 30 is position 0 here. Positions 0 to 3
	 * follow creation order: reference, reference, attribute, reference.
	 */
	public EReference getDimension_Attributes() {
		return (EReference) dimensionEClass.getEStructuralFeatures().get(0);
	}
	public EReference getDimension_Hierarchies() {
		return (EReference) dimensionEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getDimension_Type() {
		return (EAttribute) dimensionEClass.getEStructuralFeatures().get(2);
	}
	public EReference getDimension_DefaultHierarchy() {
		return (EReference) dimensionEClass.getEStructuralFeatures().get(3);
	}
	public EClass getAttribute() {
		return attributeEClass;
	}
	/**
	 * Attribute's own IDs are 30 to 32: type is ID 30 at position 0, dimension is ID 31 at
	 * position 1, aggregatable is ID 32 at position 2.
	 */
	public EAttribute getAttribute_Type() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(0);
	}
	public EReference getAttribute_Dimension() {
		return (EReference) attributeEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getAttribute_Aggregatable() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(2);
	}
	public EClass getMeasure() {
		return measureEClass;
	}
	/**
	 * Measure's first own feature is ID 31, yet the index still starts at 0 because the list holds
	 * only Measure's own features.
	 */
	public EReference getMeasure_Attributes() {
		return (EReference) measureEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getMeasure_AggregationFunction() {
		return (EAttribute) measureEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getMeasure_HighPrecision() {
		return (EAttribute) measureEClass.getEStructuralFeatures().get(2);
	}
	public EClass getFilter() {
		return filterEClass;
	}
	/**
	 * Filter's five features are all attributes, IDs 12 to 16 at positions 0 to 4.
	 */
	public EAttribute getFilter_FilterType() {
		return (EAttribute) filterEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getFilter_QueryDefinition() {
		return (EAttribute) filterEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getFilter_Compulsory() {
		return (EAttribute) filterEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getFilter_FilterScope() {
		return (EAttribute) filterEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getFilter_ApplyOnListOfValues() {
		return (EAttribute) filterEClass.getEStructuralFeatures().get(4);
	}
	public EClass getHierarchy() {
		return hierarchyEClass;
	}
	/**
	 * Hierarchy has eleven own features, IDs 30 to 40 at positions 0 to 10. Type is the only
	 * attribute among the first six.
	 */
	public EAttribute getHierarchy_Type() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(0);
	}
	public EReference getHierarchy_Levels() {
		return (EReference) hierarchyEClass.getEStructuralFeatures().get(1);
	}
	public EReference getHierarchy_Attributes() {
		return (EReference) hierarchyEClass.getEStructuralFeatures().get(2);
	}
	public EReference getHierarchy_CalculatedMembers() {
		return (EReference) hierarchyEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getHierarchy_WithTotalLevel() {
		// Positions 6 to 8 are IDs 36 to 38. Positions 4 and 5, the key-dimension references, are
		// IDs 34 and 35 and have getters further down.
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getHierarchy_TotalLevelCaption() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getHierarchy_DefaultMember() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(8);
	}
	public EReference getHierarchy_KeyDimension() {
		return (EReference) hierarchyEClass.getEStructuralFeatures().get(4);
	}
	public EReference getHierarchy_ParentKeyDimension() {
		return (EReference) hierarchyEClass.getEStructuralFeatures().get(5);
	}
	/**
	 * Positions 9 and 10 are IDs 39 and 40, the last two Hierarchy features created, both
	 * attributes.
	 */
	public EAttribute getHierarchy_MaxDepth() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(9);
	}
	public EAttribute getHierarchy_AllowsMemberSelection() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(10);
	}
	public EClass getLevel() {
		return levelEClass;
	}
	/**
	 * Level's features are IDs 30 to 34: three references at positions 0 to 2, then two attributes
	 * at 3 and 4.
	 */
	public EReference getLevel_Hierarchy() {
		return (EReference) levelEClass.getEStructuralFeatures().get(0);
	}
	public EReference getLevel_Attributes() {
		return (EReference) levelEClass.getEStructuralFeatures().get(1);
	}
	public EReference getLevel_Dimension() {
		return (EReference) levelEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getLevel_Type() {
		return (EAttribute) levelEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getLevel_AllLevel() {
		return (EAttribute) levelEClass.getEStructuralFeatures().get(4);
	}
	public EReference getBusinessObject_Format() {
		// Position 5 is feature ID 17, the first reference on BusinessObject. Its getter sits
		// apart from the other BusinessObject getters but follows the same index rule.
		return (EReference) businessObjectEClass.getEStructuralFeatures()
				.get(5);
	}
	/**
	 * Positions 6 to 10 are IDs 18 to 22, the five attributes created between the format reference
	 * and withListOfValues.
	 */
	public EAttribute getBusinessObject_DisplayHint() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(6);
	}
	public EAttribute getBusinessObject_DatabaseFormat() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(7);
	}
	public EAttribute getBusinessObject_Lineage() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(8);
	}
	public EAttribute getBusinessObject_Mapping() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(9);
	}
	public EAttribute getBusinessObject_TechnicalInformation() {
		return (EAttribute) businessObjectEClass.getEStructuralFeatures()
				.get(10);
	}
	public EClass getAnalysisDimension() {
		return analysisDimensionEClass;
	}
	public EReference getAnalysisDimension_KeyDimension() {
		// In AnalysisDimension the attribute was created first (ID 13, position 0), so the two
		// references are positions 1 and 2.
		return (EReference) analysisDimensionEClass.getEStructuralFeatures()
				.get(1);
	}
	public EReference getAnalysisDimension_DefaultHierarchy() {
		return (EReference) analysisDimensionEClass.getEStructuralFeatures()
				.get(2);
	}
	public EAttribute getAnalysisDimension_Type() {
		return (EAttribute) analysisDimensionEClass.getEStructuralFeatures()
				.get(0);
	}
	public EClass getNavigationPath() {
		return navigationPathEClass;
	}
	/**
	 * NavigationPath's one own feature was created with ID 3 but sits at position 0.
	 */
	public EReference getNavigationPath_Dimensions() {
		return (EReference) navigationPathEClass.getEStructuralFeatures()
				.get(0);
	}
	/**
	 * The enum accessors return the handles created with classifier IDs 12 to 23.
	 * QualificationType, for example, is ID 12.
	 */
	public EEnum getQualificationType() {
		return qualificationTypeEEnum;
	}
	public EClass getCalculatedMember() {
		return calculatedMemberEClass;
	}
	public EReference getCalculatedMember_Hierarchy() {
		return (EReference) calculatedMemberEClass.getEStructuralFeatures()
				.get(0);
	}
	public EAttribute getCalculatedMember_ParentMemberName() {
		return (EAttribute) calculatedMemberEClass.getEStructuralFeatures()
				.get(1);
	}
	public EAttribute getCalculatedMember_ParentMemberUniqueName() {
		return (EAttribute) calculatedMemberEClass.getEStructuralFeatures()
				.get(2);
	}
	public EEnum getAccessType() {
		return accessTypeEEnum;
	}
	public EEnum getItemState() {
		return itemStateEEnum;
	}
	public EEnum getAggregationFunction() {
		return aggregationFunctionEEnum;
	}
	public EEnum getAnalysisDimensionType() {
		return analysisDimensionTypeEEnum;
	}
	public EEnum getHierarchyType() {
		return hierarchyTypeEEnum;
	}
	public EEnum getDisplayHint() {
		return displayHintEEnum;
	}
	public EEnum getPropertyName() {
		return propertyNameEEnum;
	}
	public EEnum getDimensionType() {
		return dimensionTypeEEnum;
	}
	public EEnum getAttributeType() {
		return attributeTypeEEnum;
	}
	public EEnum getFilterType() {
		return filterTypeEEnum;
	}
	public EEnum getFilterScope() {
		return filterScopeEEnum;
	}
	/**
	 * Returns the factory passed to the constructor, cast back to BusinessFactory.
	 */
	public BusinessFactory getBusinessFactory() {
		return (BusinessFactory) getEFactoryInstance();
	}
	/**
	 * An instance flag, unlike the static isInited; the first createPackageContents call sets it.
	 */
	private boolean isCreated = false;
	/** 
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Later calls return at once, so a repeated call does not build a second set of classes
		// that would replace the handle fields.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		businessItemEClass = createEClass(0);
		// Feature IDs count all features of the class, including inherited ones. BusinessItem's
		// own features start at 4, and Folder, BusinessObject, Filter and CalculatedMember, which
		// all extend BusinessItem, start at 12, after BusinessItem's IDs 4 to 11.
		createEReference(businessItemEClass, 4);
		// The getters rely on IDs and positions rising together: ID 5, created second, is position
		// 1 for getBusinessItem_State.
		createEAttribute(businessItemEClass, 5);
		createEReference(businessItemEClass, 6);
		createEAttribute(businessItemEClass, 7);
		createEAttribute(businessItemEClass, 8);
		// Appended after the older features so that their ids stay.
		createEReference(businessItemEClass, 9);
		// IDs 10 and 11 are the last BusinessItem features. A new BusinessItem feature would take
		// ID 12, and then every hard-coded subclass ID from 12 upward would be one too low.
		createEAttribute(businessItemEClass, 10);
		createEAttribute(businessItemEClass, 11);

		// Folder adds one feature, so anything extending Folder continues numbering from 13.
		folderEClass = createEClass(1);
		// businessItems is ID 12 on Folder; initializePackageContents pairs it with parentFolder,
		// ID 4, as opposite ends.
		createEReference(folderEClass, 12);

		// Classes take classifier IDs 0 to 11 in creation order, and the enums continue from 12.
		businessObjectEClass = createEClass(2);
		createEAttribute(businessObjectEClass, 12);
		createEAttribute(businessObjectEClass, 13);
		createEAttribute(businessObjectEClass, 14);
		createEAttribute(businessObjectEClass, 15);
		createEAttribute(businessObjectEClass, 16);
		// ID 17 is the first BusinessObject reference, created between the forSort and displayHint
		// attributes, which is why getBusinessObject_Format uses position 5.
		createEReference(businessObjectEClass, 17);
		createEAttribute(businessObjectEClass, 18);
		createEAttribute(businessObjectEClass, 19);
		createEAttribute(businessObjectEClass, 20);
		createEAttribute(businessObjectEClass, 21);
		createEAttribute(businessObjectEClass, 22);
		createEAttribute(businessObjectEClass, 23);
		// ID 24 is the second reference. The five LOV attributes after it, IDs 25 to 29, are
		// positions 13 to 17.
		createEReference(businessObjectEClass, 24);
		createEAttribute(businessObjectEClass, 25);
		createEAttribute(businessObjectEClass, 26);
		createEAttribute(businessObjectEClass, 27);
		createEAttribute(businessObjectEClass, 28);
		createEAttribute(businessObjectEClass, 29);

		// Dimension, Attribute, Hierarchy and Level all extend BusinessObject, whose last ID is
		// 29, so each starts at 30. Reusing 30 across sibling classes is expected.
		dimensionEClass = createEClass(3);
		// Dimension IDs 30 to 33; only ID 32, the type, is an attribute.
		createEReference(dimensionEClass, 30);
		createEReference(dimensionEClass, 31);
		createEAttribute(dimensionEClass, 32);
		createEReference(dimensionEClass, 33);

		// Measure extends both BusinessObject and Folder. Folder's businessItems takes the next
		// slot after 29, so Measure's own features begin at 31, not 30.
		measureEClass = createEClass(4);
		// Measure inherits BusinessObject's IDs 0 to 29 and Folder's businessItems at 30, so its
		// three own features are IDs 31 to 33 at positions 0 to 2.
		createEReference(measureEClass, 31);
		createEAttribute(measureEClass, 32);
		createEAttribute(measureEClass, 33);

		// Attribute also starts at 30 and is created as attribute, reference, attribute, matching
		// the casts in its getters.
		attributeEClass = createEClass(5);
		createEAttribute(attributeEClass, 30);
		createEReference(attributeEClass, 31);
		createEAttribute(attributeEClass, 32);

		// Filter extends BusinessItem directly, so its five attributes take IDs 12 to 16, the same
		// range as BusinessObject's first five features.
		filterEClass = createEClass(6);
		createEAttribute(filterEClass, 12);
		createEAttribute(filterEClass, 13);
		createEAttribute(filterEClass, 14);
		createEAttribute(filterEClass, 15);
		createEAttribute(filterEClass, 16);

		// Hierarchy IDs 30 to 40: one attribute, five references, then five attributes, matching
		// positions 0, 1 to 5 and 6 to 10.
		hierarchyEClass = createEClass(7);
		createEAttribute(hierarchyEClass, 30);
		createEReference(hierarchyEClass, 31);
		createEReference(hierarchyEClass, 32);
		createEReference(hierarchyEClass, 33);
		createEReference(hierarchyEClass, 34);
		createEReference(hierarchyEClass, 35);
		createEAttribute(hierarchyEClass, 36);
		createEAttribute(hierarchyEClass, 37);
		createEAttribute(hierarchyEClass, 38);
		createEAttribute(hierarchyEClass, 39);
		createEAttribute(hierarchyEClass, 40);

		// The reference at ID 30 becomes Level.hierarchy, the required opposite of
		// Hierarchy.levels.
		levelEClass = createEClass(8);
		createEReference(levelEClass, 30);
		createEReference(levelEClass, 31);
		createEReference(levelEClass, 32);
		createEAttribute(levelEClass, 33);
		createEAttribute(levelEClass, 34);

		// CalculatedMember extends BusinessItem, so its IDs start at 12. The reference at 12
		// becomes the opposite of Hierarchy.calculatedMembers.
		calculatedMemberEClass = createEClass(9);
		createEReference(calculatedMemberEClass, 12);
		createEAttribute(calculatedMemberEClass, 13);
		createEAttribute(calculatedMemberEClass, 14);

		// AnalysisDimension extends Folder, whose features end at 12, so its own features start at
		// 13.
		analysisDimensionEClass = createEClass(10);
		createEAttribute(analysisDimensionEClass, 13);
		createEReference(analysisDimensionEClass, 14);
		createEReference(analysisDimensionEClass, 15);

		// Classifier ID 11 is the last class. NavigationPath's supertypes come from the entity
		// package rather than from BusinessItem, so its one feature has ID 3, after the features
		// those supertypes supply.
		navigationPathEClass = createEClass(11);
		createEReference(navigationPathEClass, 3);

		// Create enums
		qualificationTypeEEnum = createEEnum(12);
		// Enum classifier IDs continue from 12 after the twelve classes, in this call order.
		accessTypeEEnum = createEEnum(13);
		itemStateEEnum = createEEnum(14);
		aggregationFunctionEEnum = createEEnum(15);
		analysisDimensionTypeEEnum = createEEnum(16);
		dimensionTypeEEnum = createEEnum(17);
		attributeTypeEEnum = createEEnum(18);
		filterTypeEEnum = createEEnum(19);
		filterScopeEEnum = createEEnum(20);
		hierarchyTypeEEnum = createEEnum(21);
		displayHintEEnum = createEEnum(22);
		propertyNameEEnum = createEEnum(23);
	}
	/**
	 * Kept apart from isCreated so that creation and initialization each run once, in the order
	 * init() calls them.
	 */
	private boolean isInitialized = false;
	/** 
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// All feature accessors used below need createPackageContents to have run first; until
		// then the handle fields are still null.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("business");
		// The namespace URI set here is the same one passed to the constructor and used by init()
		// for registry lookups.
		setNsPrefix("business");
		setNsURI("http://com.torvevia.mds.universe.business");

		// Obtain other dependent packages
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.entity");
		// The entity, toolkit, format and LOV packages are only looked up in the registry; init()
		// does not create them. They must be registered before this runs, or the null result fails
		// at the first call on it. The binding package is one of the six that init() builds.
		BindingPackage theBindingPackage = (BindingPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.binding");
		ToolkitPackage theToolkitPackage = (ToolkitPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.toolkit");
		FormatPackage theFormatPackage = (FormatPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.toolkit.format");
		LovPackage theLovPackage = (LovPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter.lov");

		// Add supertypes to classes
		businessItemEClass.getESuperTypes().add(
				theEntityPackage.getIdentifiable());
		// BusinessItem gets three entity-package supertypes in this order: Identifiable, Entity,
		// PropertyBagSupport. Their features fill the IDs before 4, so any change to them shifts
		// every feature ID in this package.
		businessItemEClass.getESuperTypes().add(theEntityPackage.getEntity());
		businessItemEClass.getESuperTypes().add(
				theEntityPackage.getPropertyBagSupport());
		// Folder, BusinessObject, Filter and CalculatedMember extend BusinessItem directly;
		// Dimension, Measure, Attribute, Hierarchy and Level extend BusinessObject;
		// AnalysisDimension extends Folder.
		folderEClass.getESuperTypes().add(this.getBusinessItem());
		businessObjectEClass.getESuperTypes().add(this.getBusinessItem());
		dimensionEClass.getESuperTypes().add(this.getBusinessObject());
		measureEClass.getESuperTypes().add(this.getBusinessObject());
		// Measure has two supertypes, BusinessObject then Folder. The order matters because
		// inherited features are laid out in supertype order, which is why Measure's own IDs start
		// at 31.
		measureEClass.getESuperTypes().add(this.getFolder());
		attributeEClass.getESuperTypes().add(this.getBusinessObject());
		filterEClass.getESuperTypes().add(this.getBusinessItem());
		hierarchyEClass.getESuperTypes().add(this.getBusinessObject());
		levelEClass.getESuperTypes().add(this.getBusinessObject());
		calculatedMemberEClass.getESuperTypes().add(this.getBusinessItem());
		analysisDimensionEClass.getESuperTypes().add(this.getFolder());
		// NavigationPath sits outside the BusinessItem tree, with only Identifiable and Entity as
		// supertypes.
		navigationPathEClass.getESuperTypes().add(
				theEntityPackage.getIdentifiable());
		navigationPathEClass.getESuperTypes().add(theEntityPackage.getEntity());

		// Initialize classes and features; add operations and parameters
		initEClass(businessItemEClass, BusinessItem.class, "BusinessItem",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// parentFolder and businessItems name each other as opposites, so EMF keeps both ends in
		// step. Adding an item to a folder's businessItems sets the item's parentFolder, and
		// setting parentFolder adds the item to that list.
		initEReference(this.getBusinessItem_ParentFolder(),
				this.getFolder(),
				this.getFolder_BusinessItems(),
				"parentFolder",
				null,
				0,
				1,
				BusinessItem.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessItem_State(),
				this.getItemState(),
				"state",
				"0",
				0,
				1,
				BusinessItem.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// bindings is an unbounded containment list (upper -1). Its opposite is EntityBinding's
		// businessItem reference in the binding package, which must already exist; init() ensures
		// this by running every create step first.
		initEReference(this.getBusinessItem_Bindings(),
				theBindingPackage.getEntityBinding(),
				theBindingPackage.getEntityBinding_BusinessItem(),
				"bindings",
				null,
				0,
				-1,
				BusinessItem.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessItem_Position(),
				ecorePackage.getEDouble(),
				"position",
				null,
				0,
				1,
				BusinessItem.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// inherited has lower bound 1, the only BusinessItem feature marked required.
		initEAttribute(this.getBusinessItem_Inherited(),
				ecorePackage.getEBoolean(),
				"inherited",
				null,
				1,
				1,
				BusinessItem.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// coreReference has no opposite and, unlike parentFolder and bindings, is marked to
		// resolve proxies, so it can point at a UniverseReference held in another resource.
		initEReference(this.getBusinessItem_CoreReference(), theEntityPackage.getUniverseReference(), null, "coreReference", null, 0, 1, BusinessItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getBusinessItem_CoreItemIdentifier(), ecorePackage.getEString(), "coreItemIdentifier", null, 0, 1, BusinessItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// overridableProperties is an optional int whose metamodel default is the literal "-1".
		initEAttribute(this.getBusinessItem_OverridableProperties(), ecorePackage.getEInt(), "overridableProperties", "-1", 0, 1, BusinessItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(folderEClass, Folder.class, "Folder", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// businessItems is the containment end of the folder relation. An item can be in only one
		// containing list at a time, and adding it to another folder moves it.
		initEReference(this.getFolder_BusinessItems(),
				this.getBusinessItem(),
				this.getBusinessItem_ParentFolder(),
				"businessItems",
				null,
				0,
				-1,
				Folder.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		// Records only the operation's signature in the metamodel: name getFolders, result type
		// Folder, lower bound 0, upper bound -1 (many), unique and ordered.
		addEOperation(folderEClass,
				this.getFolder(),
				"getFolders",
				0,
				-1,
				IS_UNIQUE,
				IS_ORDERED);

		initEClass(businessObjectEClass, BusinessObject.class,
				"BusinessObject", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// dataType is typed by the toolkit package's DataType, taken from the registry lookup
		// above.
		initEAttribute(this.getBusinessObject_DataType(),
				theToolkitPackage.getDataType(),
				"dataType",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_Access(),
				this.getAccessType(),
				"access",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// forResult, forFilter and forSort each default to the literal "true", unlike the LOV
		// flags further down, which have no default literal.
		initEAttribute(this.getBusinessObject_ForResult(),
				ecorePackage.getEBoolean(),
				"forResult",
				"true",
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_ForFilter(),
				ecorePackage.getEBoolean(),
				"forFilter",
				"true",
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_ForSort(),
				ecorePackage.getEBoolean(),
				"forSort",
				"true",
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// format is a single containment reference to the format package's DisplayFormat, with no
		// opposite, so each business object holds its own format object.
		initEReference(this.getBusinessObject_Format(),
				theFormatPackage.getDisplayFormat(),
				null,
				"format",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_DisplayHint(),
				this.getDisplayHint(),
				"displayHint",
				"0",
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_DatabaseFormat(),
				ecorePackage.getEString(),
				"databaseFormat",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_Lineage(),
				ecorePackage.getEString(),
				"lineage",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_Mapping(),
				ecorePackage.getEString(),
				"mapping",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_TechnicalInformation(),
				ecorePackage.getEString(),
				"technicalInformation",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// withListOfValues defaults to "true" like forResult, while lovEditable and the other LOV
		// flags below have no default.
		initEAttribute(this.getBusinessObject_WithListOfValues(),
				ecorePackage.getEBoolean(),
				"withListOfValues",
				"true",
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// listOfValues is non-containment and resolves proxies, so a business object can refer to
		// a Lov held elsewhere without owning it.
		initEReference(this.getBusinessObject_ListOfValues(),
				theLovPackage.getLov(),
				null,
				"listOfValues",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_LovMappingIndex(),
				ecorePackage.getEInt(),
				"lovMappingIndex",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_LovEditable(),
				ecorePackage.getEBoolean(),
				"lovEditable",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_LovRefreshable(),
				ecorePackage.getEBoolean(),
				"lovRefreshable",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_LovSearchable(),
				ecorePackage.getEBoolean(),
				"lovSearchable",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getBusinessObject_LovFilterBeforeUse(),
				ecorePackage.getEBoolean(),
				"lovFilterBeforeUse",
				null,
				0,
				1,
				BusinessObject.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		initEClass(dimensionEClass, Dimension.class, "Dimension", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Dimension owns its attributes and hierarchies through these two containment lists.
		// Attribute.dimension is a separate one-way reference, not their opposite, so EMF does not
		// keep the two in step.
		initEReference(this.getDimension_Attributes(),
				this.getAttribute(),
				null,
				"attributes",
				null,
				0,
				-1,
				Dimension.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(this.getDimension_Hierarchies(),
				this.getHierarchy(),
				null,
				"hierarchies",
				null,
				0,
				-1,
				Dimension.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// Dimension.type is required (1..1) with default literal "Regular", typed by
		// DimensionType; Level.type has the same enum and default.
		initEAttribute(this.getDimension_Type(),
				this.getDimensionType(),
				"type",
				"Regular",
				1,
				1,
				Dimension.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// defaultHierarchy is a plain reference, not a containment. Nothing in the metamodel ties
		// it to a member of this dimension's hierarchies list.
		initEReference(this.getDimension_DefaultHierarchy(),
				this.getHierarchy(),
				null,
				"defaultHierarchy",
				null,
				0,
				1,
				Dimension.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		initEClass(measureEClass, Measure.class, "Measure", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Measure owns its attributes as Dimension does, and it also inherits Folder's
		// businessItems containment list.
		initEReference(this.getMeasure_Attributes(),
				this.getAttribute(),
				null,
				"attributes",
				null,
				0,
				-1,
				Measure.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getMeasure_AggregationFunction(),
				this.getAggregationFunction(),
				"aggregationFunction",
				"0",
				0,
				1,
				Measure.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// highPrecision is an optional boolean with no default literal.
		initEAttribute(this.getMeasure_HighPrecision(), ecorePackage.getEBoolean(), "highPrecision", null, 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(this.getAttribute_Type(),
				this.getAttributeType(),
				"type",
				null,
				0,
				1,
				Attribute.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// Attribute.dimension has no opposite: setting it does not add the attribute to
		// Dimension.attributes, and containment there does not set it.
		initEReference(this.getAttribute_Dimension(),
				this.getDimension(),
				null,
				"dimension",
				null,
				0,
				1,
				Attribute.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// aggregatable defaults to the literal "true".
		initEAttribute(this.getAttribute_Aggregatable(),
				ecorePackage.getEBoolean(),
				"aggregatable",
				"true",
				0,
				1,
				Attribute.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		initEClass(filterEClass, Filter.class, "Filter", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(this.getFilter_FilterType(),
				this.getFilterType(),
				"filterType",
				null,
				0,
				1,
				Filter.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getFilter_QueryDefinition(),
				ecorePackage.getEString(),
				"queryDefinition",
				null,
				0,
				1,
				Filter.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getFilter_Compulsory(),
				ecorePackage.getEBoolean(),
				"compulsory",
				null,
				0,
				1,
				Filter.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// filterScope is typed by FilterScope, whose literals UNIVERSE and FOLDER are added in
		// that order further down; its default literal is "1".
		initEAttribute(this.getFilter_FilterScope(),
				this.getFilterScope(),
				"filterScope",
				"1",
				0,
				1,
				Filter.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getFilter_ApplyOnListOfValues(),
				ecorePackage.getEBoolean(),
				"applyOnListOfValues",
				null,
				0,
				1,
				Filter.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		initEClass(hierarchyEClass, Hierarchy.class, "Hierarchy", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(this.getHierarchy_Type(),
				this.getHierarchyType(),
				"type",
				"",
				0,
				1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// levels is containment, and Level.hierarchy is its opposite, so a level's hierarchy is
		// its container. Level.hierarchy has lower bound 1, which marks a level outside any
		// hierarchy as incomplete.
		initEReference(this.getHierarchy_Levels(),
				this.getLevel(),
				this.getLevel_Hierarchy(),
				"levels",
				null,
				0,
				-1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// Hierarchy.attributes is containment, as Dimension.attributes, Measure.attributes and
		// Level.attributes are; one Attribute object can be in only one of these lists at a time.
		initEReference(this.getHierarchy_Attributes(),
				this.getAttribute(),
				null,
				"attributes",
				null,
				0,
				-1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// calculatedMembers is the containment end paired with CalculatedMember.hierarchy.
		initEReference(this.getHierarchy_CalculatedMembers(),
				this.getCalculatedMember(),
				this.getCalculatedMember_Hierarchy(),
				"calculatedMembers",
				null,
				0,
				-1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// keyDimension and parentKeyDimension are both optional, non-containment references to
		// Dimension with no opposite.
		initEReference(this.getHierarchy_KeyDimension(),
				this.getDimension(),
				null,
				"keyDimension",
				null,
				0,
				1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(this.getHierarchy_ParentKeyDimension(),
				this.getDimension(),
				null,
				"parentKeyDimension",
				null,
				0,
				1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// withTotalLevel is required (1..1), the only Hierarchy feature with lower bound 1.
		initEAttribute(this.getHierarchy_WithTotalLevel(),
				ecorePackage.getEBoolean(),
				"withTotalLevel",
				null,
				1,
				1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getHierarchy_TotalLevelCaption(),
				ecorePackage.getEString(),
				"totalLevelCaption",
				null,
				0,
				1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getHierarchy_DefaultMember(),
				ecorePackage.getEString(),
				"defaultMember",
				null,
				0,
				1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// maxDepth is an optional int with no default literal.
		initEAttribute(this.getHierarchy_MaxDepth(),
				ecorePackage.getEInt(),
				"maxDepth",
				null,
				0,
				1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getHierarchy_AllowsMemberSelection(),
				ecorePackage.getEBoolean(),
				"allowsMemberSelection",
				"true",
				0,
				1,
				Hierarchy.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		initEClass(levelEClass, Level.class, "Level", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// hierarchy is required (1..1) and is the opposite of Hierarchy.levels, so adding the
		// level to a hierarchy's levels sets it.
		initEReference(this.getLevel_Hierarchy(),
				this.getHierarchy(),
				this.getHierarchy_Levels(),
				"hierarchy",
				null,
				1,
				1,
				Level.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(this.getLevel_Attributes(),
				this.getAttribute(),
				null,
				"attributes",
				null,
				0,
				-1,
				Level.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(this.getLevel_Dimension(),
				this.getDimension(),
				null,
				"dimension",
				null,
				0,
				1,
				Level.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// Level.type reuses the DimensionType enum, required, with the same default literal
		// "Regular" as Dimension.type.
		initEAttribute(this.getLevel_Type(),
				this.getDimensionType(),
				"type",
				"Regular",
				1,
				1,
				Level.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// allLevel defaults to the literal "false".
		initEAttribute(this.getLevel_AllLevel(),
				ecorePackage.getEBoolean(),
				"allLevel",
				"false",
				0,
				1,
				Level.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		initEClass(calculatedMemberEClass, CalculatedMember.class,
				"CalculatedMember", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// This reference is the opposite of Hierarchy.calculatedMembers, but optional (0..1),
		// unlike Level.hierarchy.
		initEReference(this.getCalculatedMember_Hierarchy(),
				this.getHierarchy(),
				this.getHierarchy_CalculatedMembers(),
				"hierarchy",
				null,
				0,
				1,
				CalculatedMember.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getCalculatedMember_ParentMemberName(),
				ecorePackage.getEString(),
				"parentMemberName",
				null,
				0,
				1,
				CalculatedMember.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getCalculatedMember_ParentMemberUniqueName(),
				ecorePackage.getEString(),
				"parentMemberUniqueName",
				null,
				0,
				1,
				CalculatedMember.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		initEClass(analysisDimensionEClass, AnalysisDimension.class,
				"AnalysisDimension", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// AnalysisDimension.type and keyDimension are both required (1..1); defaultHierarchy is
		// optional.
		initEAttribute(this.getAnalysisDimension_Type(),
				this.getAnalysisDimensionType(),
				"type",
				null,
				1,
				1,
				AnalysisDimension.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(this.getAnalysisDimension_KeyDimension(),
				this.getDimension(),
				null,
				"keyDimension",
				null,
				1,
				1,
				AnalysisDimension.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(this.getAnalysisDimension_DefaultHierarchy(),
				this.getHierarchy(),
				null,
				"defaultHierarchy",
				null,
				0,
				1,
				AnalysisDimension.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		// As with getFolders, only the signature is recorded: getHierarchies returns many
		// Hierarchy values, unique and ordered.
		addEOperation(analysisDimensionEClass,
				this.getHierarchy(),
				"getHierarchies",
				0,
				-1,
				IS_UNIQUE,
				IS_ORDERED);

		initEClass(navigationPathEClass, NavigationPath.class,
				"NavigationPath", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// dimensions is an unbounded, non-containment list, so a navigation path refers to
		// dimensions owned elsewhere; being unique, it holds each dimension at most once.
		initEReference(this.getNavigationPath_Dimensions(),
				this.getDimension(),
				null,
				"dimensions",
				null,
				0,
				-1,
				NavigationPath.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(qualificationTypeEEnum, QualificationType.class,
				"QualificationType");
		// Literals are added in call order, which sets their order in the EEnum's literal list.
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.HIERARCHY);
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.LEVEL);
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.DIMENSION);
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.ATTRIBUTE);
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.MEASURE);

		// AccessType types BusinessObject.access, which has no default literal.
		initEEnum(accessTypeEEnum, AccessType.class, "AccessType");
		addEEnumLiteral(accessTypeEEnum, AccessType.PUBLIC);
		addEEnumLiteral(accessTypeEEnum, AccessType.CONTROLLED);
		addEEnumLiteral(accessTypeEEnum, AccessType.RESTRICTED);
		addEEnumLiteral(accessTypeEEnum, AccessType.CONFIDENTIAL);
		addEEnumLiteral(accessTypeEEnum, AccessType.PRIVATE);
		addEEnumLiteral(accessTypeEEnum, AccessType.UNKNOWN);

		// ItemState types BusinessItem.state, whose default literal is "0".
		initEEnum(itemStateEEnum, ItemState.class, "ItemState");
		addEEnumLiteral(itemStateEEnum, ItemState.ACTIVE);
		addEEnumLiteral(itemStateEEnum, ItemState.HIDDEN);
		addEEnumLiteral(itemStateEEnum, ItemState.DEPRECATED);

		initEEnum(aggregationFunctionEEnum, AggregationFunction.class,
				"AggregationFunction");
		// AggregationFunction gets ten literals. Measure.aggregationFunction's default literal is
		// "0".
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.NONE);
		addEEnumLiteral(aggregationFunctionEEnum,
				AggregationFunction.DELEGATED);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.SUM);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.COUNT);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MIN);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MAX);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.AVERAGE);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.FIRST);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.LAST);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.COUNT_NO_EMPTY);

		initEEnum(analysisDimensionTypeEEnum, AnalysisDimensionType.class,
				"AnalysisDimensionType");
		addEEnumLiteral(analysisDimensionTypeEEnum,
				AnalysisDimensionType.STANDARD);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.TIME);
		addEEnumLiteral(analysisDimensionTypeEEnum,
				AnalysisDimensionType.GEOGRAPHY);
		addEEnumLiteral(analysisDimensionTypeEEnum,
				AnalysisDimensionType.CUSTOMER);
		addEEnumLiteral(analysisDimensionTypeEEnum,
				AnalysisDimensionType.PRODUCT);
		addEEnumLiteral(analysisDimensionTypeEEnum,
				AnalysisDimensionType.ORGANIZATION);
		addEEnumLiteral(analysisDimensionTypeEEnum,
				AnalysisDimensionType.EMPLOYEE);
		addEEnumLiteral(analysisDimensionTypeEEnum,
				AnalysisDimensionType.CURRENCY);
		addEEnumLiteral(analysisDimensionTypeEEnum,
				AnalysisDimensionType.CHANNEL);

		// DimensionType's eleven literals serve both Dimension.type and Level.type.
		initEEnum(dimensionTypeEEnum, DimensionType.class, "DimensionType");
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.REGULAR);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.TEXT);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.UNIT);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.TIME_UNIT);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CURRENCY);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_YEAR);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_SEMESTER);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_QUARTER);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_MONTH);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_WEEK);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_DAY);

		initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType");
		addEEnumLiteral(attributeTypeEEnum, AttributeType.DISPLAY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.PRIMARY_KEY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.FOREIGN_KEY);

		initEEnum(filterTypeEEnum, FilterType.class, "FilterType");
		addEEnumLiteral(filterTypeEEnum, FilterType.NATIVE);
		addEEnumLiteral(filterTypeEEnum, FilterType.BUSINESS);

		initEEnum(filterScopeEEnum, FilterScope.class, "FilterScope");
		addEEnumLiteral(filterScopeEEnum, FilterScope.UNIVERSE);
		addEEnumLiteral(filterScopeEEnum, FilterScope.FOLDER);

		// HierarchyType types Hierarchy.type.
		initEEnum(hierarchyTypeEEnum, HierarchyType.class, "HierarchyType");
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.LEVEL_BASED);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.VALUE_BASED);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.CALENDAR);

		initEEnum(displayHintEEnum, DisplayHint.class, "DisplayHint");
		addEEnumLiteral(displayHintEEnum, DisplayHint.NONE);
		addEEnumLiteral(displayHintEEnum, DisplayHint.HTML);
		addEEnumLiteral(displayHintEEnum, DisplayHint.LINK);

		initEEnum(propertyNameEEnum, PropertyName.class, "PropertyName");
		addEEnumLiteral(propertyNameEEnum, PropertyName.FORMATTED_NAME);
		addEEnumLiteral(propertyNameEEnum, PropertyName.VERSION);
		addEEnumLiteral(propertyNameEEnum, PropertyName.TECHNICAL_NAME);

		// Create annotations
		createLocalizableAnnotations();
	}
	/**
	 * Marks the business item class with the "Localizable" annotation.
	 */
	protected void createLocalizableAnnotations() {
		// The annotation carries only its source and an empty details array, so it records nothing
		// beyond its presence.
		String source = "Localizable";
		// Only the BusinessItem class is annotated. This runs as the last step of
		// initializePackageContents, before init() freezes the package.
		addAnnotation(businessItemEClass,
				source,
				new String[] {});
	}
}
