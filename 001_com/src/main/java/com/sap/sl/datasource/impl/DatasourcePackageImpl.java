/*
 * Builds and serves the Ecore metadata for the datasource model: one EClass per model type, one
 * EEnum per enumeration, and the attributes, references, supertypes, operations and annotations
 * that link them. init() obtains or creates the single instance and loads the datasourceinfo and
 * parameter packages this model refers to. It then runs createPackageContents, which makes empty
 * classifiers and features with fixed ids, and initializePackageContents, which names, types and
 * bounds them, pairs reference opposites and adds enum literals, and then freezes the package. The
 * get… accessors hand out these objects, and each feature accessor picks a feature by its position
 * in its class's own feature list, so none of them work before createPackageContents has run. Both
 * build steps are guarded by per-instance flags, so repeated calls have no effect.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.CorrelationTypeCapability;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceLoadingMode;
import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.PropertyName;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SamplingLevel;
import com.sap.sl.datasource.SubQueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.parameter.ParameterPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends EPackageImpl, whose protected helpers (createEClass, createEReference, initEAttribute,
 * addEEnumLiteral, addAnnotation and the rest) do the building, and whose inherited ecorePackage
 * field supplies the primitive Ecore types such as EString, EInt, ELong and EBoolean used below.
 */
public class DatasourcePackageImpl extends EPackageImpl implements
    DatasourcePackage {
  /**
   * Every EClass and EEnum field below stays null until createPackageContents assigns it, so any
   * accessor called earlier returns null or throws NullPointerException. This one is classifier id
   * 0; DataSource has no supertype, so its own fourteen features get ids 0 to 13, equal to their
   * list positions, with attributes at positions 3, 4 and 13 and references everywhere else.
   */
  private EClass dataSourceEClass = null;

  /**
   * Classifier id 1, with two references: a required contained dataSourceInfo typed by the
   * datasourceinfo package, and a contained list of answers typed by the parameter package.
   */
  private EClass dataSourceIdentifierEClass = null;

  /**
   * Classifier id 2; five string attributes at positions 0 to 4 come first, followed by three
   * contained references at positions 5 to 7, two of them typed by other packages.
   */
  private EClass dataSourceHeaderEClass = null;

  /**
   * Classifier id 3 and the root of most model classes here; its four features take ids 0 to 3,
   * which is why every direct subtype numbers its own features from 4.
   */
  private EClass dataSourceElementEClass = null;

  /**
   * Classifier id 4, a subtype of DataSourceElement; its six references take feature ids 4 to 9
   * but sit at list positions 0 to 5 in its own feature list.
   */
  private EClass businessLayerEClass = null;

  /**
   * Classifier id 5; it adds one attribute, path, with id 4, so its own subtypes (filters,
   * analysis dimensions, named sets, calculated members, business objects) number their features
   * from 5.
   */
  private EClass businessLayerItemEClass = null;

  /**
   * Classifier id 6; its nine attributes take ids 5 to 13, giving 4 inherited from
   * DataSourceElement plus 1 from BusinessLayerItem plus 9 of its own, so 14 features in all, and
   * its subtypes start at 14.
   */
  private EClass businessObjectEClass = null;

  /**
   * Classifier id 7; inherits five features (ids 0 to 4) and adds one back reference with id 5.
   */
  private EClass filterEClass = null;

  /**
   * Classifier id 8; a BusinessLayerItem subtype, so its type attribute and four references take
   * ids 5 to 9.
   */
  private EClass analysisDimensionEClass = null;

  /**
   * Classifier id 9; a BusinessObject subtype, so its six features take ids 14 to 19.
   */
  private EClass hierarchyEClass = null;

  /**
   * Classifier id 10; a BusinessObject subtype, so its five features take ids 14 to 18.
   */
  private EClass levelEClass = null;

  /**
   * Classifier id 11; its four references take ids 14 to 17 after the fourteen inherited
   * BusinessObject features.
   */
  private EClass dimensionEClass = null;

  /**
   * Classifier id 12; one reference and one attribute, with ids 14 and 15.
   */
  private EClass attributeEClass = null;

  /**
   * Classifier id 13; features 14 to 17, mixing references at positions 0, 2 and 3 with the
   * defaultAggregation attribute at position 1.
   */
  private EClass measureEClass = null;

  /**
   * Classifier id 14; its aggregationFunction attribute and dimension reference take ids 14 and
   * 15.
   */
  private EClass aggregationAttributeEClass = null;

  /**
   * Classifier id 15; a BusinessLayerItem subtype whose single back reference to its hierarchy has
   * id 5.
   */
  private EClass namedSetEClass = null;

  /**
   * Classifier id 16; same shape as the named-set class, one back reference with id 5.
   */
  private EClass calculatedMemberEClass = null;

  /**
   * Classifier id 17; a DataSourceElement subtype, so queryDefinition and dataSource take ids 4
   * and 5.
   */
  private EClass queryEClass = null;

  /**
   * Classifier id 18; ids 4 and 5 hold the back reference to the data source and the contained
   * root nodes.
   */
  private EClass perspectiveEClass = null;

  /**
   * Classifier id 19 with no supertype; children and parent take ids 0 and 1, so its two subtypes
   * start at 2.
   */
  private EClass treeNodeEClass = null;

  /**
   * Classifier id 20; a TreeNode subtype with one item reference at id 2.
   */
  private EClass itemNodeEClass = null;

  /**
   * Classifier id 21; a TreeNode subtype with name, identifier and description attributes at ids 2
   * to 4.
   */
  private EClass folderNodeEClass = null;

  /**
   * Classifier id 22; a plain key and value pair of strings, held as contained customProperties of
   * any DataSourceElement.
   */
  private EClass propertyEClass = null;

  /**
   * Classifier id 23; a DataSourceElement subtype with ids 4 to 6 for its data source, question
   * and dataType.
   */
  private EClass promptEClass = null;

  /**
   * Classifier id 24; a DataSourceElement subtype whose only own feature is the back reference at
   * id 4.
   */
  private EClass lovEClass = null;

  /**
   * Classifier id 25; same shape as the list-of-values class, one back reference at id 4.
   */
  private EClass contextEClass = null;

  /**
   * The capability classes, classifier ids 26 to 33, have no supertype, so each numbers its
   * features from 0; this one holds lovSelectionMode and queryEditable.
   */
  private EClass dataProviderCapabilityEClass = null;

  /**
   * Classifier id 27; four contained sub-capabilities at positions 0 to 3 and a queryEditable
   * attribute at position 4.
   */
  private EClass queryCapabilityEClass = null;

  /**
   * Classifier id 28; six attributes, one of them the many-valued supportedLoadingModes list.
   */
  private EClass dataSourceCapabilityEClass = null;

  /**
   * Classifier id 29; six attributes, including the integer maxValuesForInList.
   */
  private EClass generalCapabilityEClass = null;

  /**
   * Classifier id 30; six attributes, including the samplingLevel enum.
   */
  private EClass dataProcessingCapabilityEClass = null;

  /**
   * Classifier id 31, the largest class here with seventeen features; positions 13 and 14 are
   * references to the query-on-query and sub-query capabilities, all others are attributes.
   */
  private EClass filterCapabilityEClass = null;

  /**
   * Classifier id 34; declares no features of its own and inherits both correlation maps from
   * CorrelationTypeCapability.
   */
  private EClass queryOnQueryCapabilityEClass = null;

  /**
   * Classifier id 35; like the query-on-query class it only inherits the correlation maps.
   */
  private EClass subQueryCapabilityEClass = null;

  /**
   * Classifier id 36; a Map.Entry class whose key is one CorrelationType and whose value is a list
   * of ComparisonOperator literals.
   */
  private EClass correlationTypeToComparisonOperatorMapEntryEClass = null;

  /**
   * Classifier id 37; the reverse map entry, keyed by one ComparisonOperator with a list of
   * CorrelationType literals as value.
   */
  private EClass comparisonOperatorToCorrelationTypeMapEntryEClass = null;

  /**
   * Classifier id 32, created before the two capabilities and map entries that follow it even
   * though its field is declared here; field order has no effect, only the ids and the
   * createEClass call order do.
   */
  private EClass resultObjectCapabilityEClass = null;

  /**
   * Classifier id 33, the one abstract class of the package; it owns the two map-valued references
   * that its subtypes share.
   */
  private EClass correlationTypeCapabilityEClass = null;

  /**
   * The enums take classifier ids 38 to 54 in the order of the createEEnum calls; this one is 38
   * and receives fifteen literals.
   */
  private EEnum dataTypeEEnum = null;

  /**
   * Enum id 39; nine literals, typing AnalysisDimension.type.
   */
  private EEnum analysisDimensionTypeEEnum = null;

  /**
   * Enum id 40; three literals, typing Hierarchy.type.
   */
  private EEnum hierarchyTypeEEnum = null;

  /**
   * Enum id 41; nine literals, used by both Measure.defaultAggregation and
   * AggregationAttribute.aggregationFunction.
   */
  private EEnum aggregationFunctionEEnum = null;

  /**
   * Enum id 42; seven literals, and no attribute in this package is typed by it.
   */
  private EEnum dataSourceTypeEEnum = null;

  /**
   * Enum id 43; three literals, typing DataProcessingCapability.samplingLevel.
   */
  private EEnum samplingLevelEEnum = null;

  /**
   * Enum id 44; seventeen literals, used by three FilterCapability lists and by both correlation
   * map entry classes.
   */
  private EEnum comparisonOperatorEEnum = null;

  /**
   * Enum id 45; two literals, typing FilterCapability.supportedLogicalOperators.
   */
  private EEnum logicalOperatorEEnum = null;

  /**
   * Enum id 46; five literals, typing FilterCapability.supportedObjects.
   */
  private EEnum objectTypeEEnum = null;

  /**
   * Enum id 47; twelve literals, typing FilterCapability.supportedRankings.
   */
  private EEnum rankingTypeEEnum = null;

  /**
   * Enum id 48; two literals, shared by DataProviderCapability.lovSelectionMode and
   * ResultObjectCapability.memberSelectionMode.
   */
  private EEnum memberSelectionModeEEnum = null;

  /**
   * Enum id 49; two literals, typing ResultObjectCapability.levelSelectionMode.
   */
  private EEnum levelSelectionModeEEnum = null;

  /**
   * Enum id 50; five literals, typing BusinessObject.lovType.
   */
  private EEnum lovTypeEEnum = null;

  /**
   * Enum id 51; four literals, typing Attribute.type.
   */
  private EEnum attributeTypeEEnum = null;

  /**
   * Enum id 52; four literals, used as key or value type in the two correlation map entries.
   */
  private EEnum correlationTypeEEnum = null;

  /**
   * Enum id 53; two literals, the element type of DataSourceCapability.supportedLoadingModes.
   */
  private EEnum dataSourceLoadingModeEEnum = null;

  /**
   * Enum id 54, the last classifier; three literals, and no attribute in this package is typed by
   * it.
   */
  private EEnum propertyNameEEnum = null;

  /**
   * Private, so code outside this class reaches the package only through init().
   */
  private DatasourcePackageImpl() {
    // The namespace URI here must match the one used by init(), by setNsURI and by createResource;
    // the factory passed in is what getDatasourceFactory later casts and returns.
    super("http://com.sap.sl.datasource", DatasourceFactory.eINSTANCE);
  }

  /**
   * Set once {@link #init()} has run, so later calls return the registered package.
   */
  private static boolean isInited = false;

  /**
   * Returns the registered package, creating and initializing it on the first call.
   */
  public static DatasourcePackage init() {
    // Once the static flag is set, later calls skip all building and return whatever the global
    // registry holds under the namespace URI, cast to the package interface.
    if (isInited)
      return (DatasourcePackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasource");
    // Obtain or create instance of the package
    DatasourcePackageImpl theDatasourcePackage =
        (DatasourcePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasource") instanceof DatasourcePackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasource")
            : new DatasourcePackageImpl());
    // The flag is raised before the dependencies are loaded and the contents built, so if that
    // work calls init() again it returns through the registry lookup instead of building a second
    // time.
    isInited = true;
    // Initialize simple dependencies (dependencies on other models)
    DatasourceinfoPackage.eINSTANCE.eClass();
    // Both dependency packages are touched first because initializePackageContents fetches them
    // from the registry by URI and types several references with their classes (DataSourceInfo,
    // Answer, Parameter).
    ParameterPackage.eINSTANCE.eClass();
    // Creation has to come first: initializePackageContents reads each feature back by list
    // position, which would fail on the empty feature lists or null class fields if this call were
    // skipped.
    theDatasourcePackage.createPackageContents();
    // Fills in names, types, bounds, opposites, supertypes and enum literals on the objects just
    // created.
    theDatasourcePackage.initializePackageContents();
    // Mark meta-data to indicate it can't be changed
    theDatasourcePackage.freeze();
    // Returns the built and frozen instance; the early return above hands out the registry entry
    // instead.
    return theDatasourcePackage;
  }

  /**
   * Returns the field set by createPackageContents; null if that method has not run yet.
   */
  public EClass getDataSource() {
    return dataSourceEClass;
  }

  /**
   * DataSource has no supertype, so position 0 in its own feature list is also feature id 0; the
   * cast matches the createEReference call made for that slot.
   */
  public EReference getDataSource_BusinessLayer() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(0);
  }

  public EReference getDataSource_Perspectives() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(1);
  }

  public EReference getDataSource_MasterPerspective() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Position 3 was filled by createEAttribute, so the EAttribute cast holds; changing a create
   * call from attribute to reference at this slot would make this cast throw ClassCastException.
   */
  public EAttribute getDataSource_MaxRetrievalTime() {
    return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getDataSource_MaxRowsRetrieved() {
    return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(4);
  }

  public EReference getDataSource_Prompts() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(5);
  }

  public EReference getDataSource_ListsOfValues() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(6);
  }

  public EReference getDataSource_Contexts() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(7);
  }

  public EReference getDataSource_Queries() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(8);
  }

  public EReference getDataSource_QueryCapability() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(9);
  }

  public EReference getDataSource_DataSourceCapability() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(10);
  }

  public EReference getDataSource_Header() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(11);
  }

  public EReference getDataSource_DrillPaths() {
    return (EReference) dataSourceEClass.getEStructuralFeatures().get(12);
  }

  /**
   * Position 13, the last of the fourteen DataSource features, was created as an attribute and
   * later typed as ELong.
   */
  public EAttribute getDataSource_CostEstimate() {
    return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(13);
  }

  public EClass getDataSourceIdentifier() {
    return dataSourceIdentifierEClass;
  }

  /**
   * Position 0 of the identifier class, initialized as the required dataSourceInfo reference typed
   * by the datasourceinfo package.
   */
  public EReference getDataSourceIdentifier_DataSourceInfo() {
    return (EReference) dataSourceIdentifierEClass.getEStructuralFeatures().get(0);
  }

  public EReference getDataSourceIdentifier_Answers() {
    return (EReference) dataSourceIdentifierEClass.getEStructuralFeatures().get(1);
  }

  public EClass getDataSourceHeader() {
    return dataSourceHeaderEClass;
  }

  /**
   * The header's attributes occupy positions 0 to 4; each getter here must stay aligned with the
   * create call order in createPackageContents.
   */
  public EAttribute getDataSourceHeader_Key() {
    return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDataSourceHeader_Name() {
    return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getDataSourceHeader_LongName() {
    return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getDataSourceHeader_Description() {
    return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getDataSourceHeader_Identifier() {
    return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(4);
  }

  public EReference getDataSourceHeader_DataSourceInfo() {
    return (EReference) dataSourceHeaderEClass.getEStructuralFeatures().get(5);
  }

  public EReference getDataSourceHeader_Parameters() {
    return (EReference) dataSourceHeaderEClass.getEStructuralFeatures().get(6);
  }

  public EReference getDataSourceHeader_Capability() {
    return (EReference) dataSourceHeaderEClass.getEStructuralFeatures().get(7);
  }

  public EClass getDataSourceElement() {
    return dataSourceElementEClass;
  }

  /**
   * DataSourceElement features sit at positions 0 to 3 of its own list; subtypes do not repeat
   * them, so these getters are the only handles on name, description, customProperties and
   * identifier.
   */
  public EAttribute getDataSourceElement_Name() {
    return (EAttribute) dataSourceElementEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDataSourceElement_Description() {
    return (EAttribute) dataSourceElementEClass.getEStructuralFeatures().get(1);
  }

  public EReference getDataSourceElement_CustomProperties() {
    return (EReference) dataSourceElementEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getDataSourceElement_Identifier() {
    return (EAttribute) dataSourceElementEClass.getEStructuralFeatures().get(3);
  }

  public EClass getBusinessLayer() {
    return businessLayerEClass;
  }

  /**
   * Position 0 of BusinessLayer's own list, although its feature id is 4 because the four
   * DataSourceElement features come first in the id numbering; getEStructuralFeatures holds only
   * the class's own features.
   */
  public EReference getBusinessLayer_DataSource() {
    return (EReference) businessLayerEClass.getEStructuralFeatures().get(0);
  }

  public EReference getBusinessLayer_AnalysisDimensions() {
    return (EReference) businessLayerEClass.getEStructuralFeatures().get(1);
  }

  public EReference getBusinessLayer_Hierarchies() {
    return (EReference) businessLayerEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Position 4 is the fifth reference created for BusinessLayer (feature id 8), and
   * initializePackageContents names it dimensions through this getter.
   */
  public EReference getBusinessLayer_Dimensions() {
    return (EReference) businessLayerEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Position 3 (feature id 7) becomes filters; the two getters appear in a different order from
   * their positions, and only the index each one reads matters.
   */
  public EReference getBusinessLayer_Filters() {
    return (EReference) businessLayerEClass.getEStructuralFeatures().get(3);
  }

  public EReference getBusinessLayer_Measures() {
    return (EReference) businessLayerEClass.getEStructuralFeatures().get(5);
  }

  public EClass getBusinessLayerItem() {
    return businessLayerItemEClass;
  }

  /**
   * The one feature BusinessLayerItem adds, at position 0 with feature id 4.
   */
  public EAttribute getBusinessLayerItem_Path() {
    return (EAttribute) businessLayerItemEClass.getEStructuralFeatures().get(0);
  }

  public EClass getBusinessObject() {
    return businessObjectEClass;
  }

  /**
   * Position 0 of BusinessObject, feature id 5: four ids from DataSourceElement plus one from
   * BusinessLayerItem come first.
   */
  public EAttribute getBusinessObject_ForSort() {
    return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getBusinessObject_ForResult() {
    return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getBusinessObject_ForFilter() {
    return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getBusinessObject_DataType() {
    return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getBusinessObject_WithListOfValues() {
    return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getBusinessObject_LovType() {
    return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getBusinessObject_Format() {
    return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getBusinessObject_DelegatedSearchForced() {
    return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getBusinessObject_UserDelegatedSearchAllowed() {
    return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(8);
  }

  public EClass getFilter() {
    return filterEClass;
  }

  /**
   * Filter's only own feature, the container-side opposite of BusinessLayer.filters.
   */
  public EReference getFilter_BusinessLayer() {
    return (EReference) filterEClass.getEStructuralFeatures().get(0);
  }

  public EClass getAnalysisDimension() {
    return analysisDimensionEClass;
  }

  /**
   * AnalysisDimension's own list begins with its type attribute; the four references follow at
   * positions 1 to 4.
   */
  public EAttribute getAnalysisDimension_Type() {
    return (EAttribute) analysisDimensionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getAnalysisDimension_Hierarchies() {
    return (EReference) analysisDimensionEClass.getEStructuralFeatures().get(1);
  }

  public EReference getAnalysisDimension_DefaultHierarchy() {
    return (EReference) analysisDimensionEClass.getEStructuralFeatures().get(2);
  }

  public EReference getAnalysisDimension_BusinessLayer() {
    return (EReference) analysisDimensionEClass.getEStructuralFeatures().get(3);
  }

  public EReference getAnalysisDimension_Dimensions() {
    return (EReference) analysisDimensionEClass.getEStructuralFeatures().get(4);
  }

  public EClass getHierarchy() {
    return hierarchyEClass;
  }

  /**
   * Position 0 of Hierarchy's own list, feature id 14, after the fourteen features it inherits
   * through BusinessObject.
   */
  public EAttribute getHierarchy_Type() {
    return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(0);
  }

  public EReference getHierarchy_Levels() {
    return (EReference) hierarchyEClass.getEStructuralFeatures().get(1);
  }

  public EReference getHierarchy_CalculatedMembers() {
    return (EReference) hierarchyEClass.getEStructuralFeatures().get(2);
  }

  public EReference getHierarchy_NamedSets() {
    return (EReference) hierarchyEClass.getEStructuralFeatures().get(3);
  }

  public EReference getHierarchy_Attributes() {
    return (EReference) hierarchyEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getHierarchy_AllowsMemberSelection() {
    return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(5);
  }

  public EClass getLevel() {
    return levelEClass;
  }

  /**
   * Position 0 of Level, the container-side opposite of Hierarchy.levels.
   */
  public EReference getLevel_Hierarchy() {
    return (EReference) levelEClass.getEStructuralFeatures().get(0);
  }

  public EReference getLevel_Attributes() {
    return (EReference) levelEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getLevel_AllLevel() {
    return (EAttribute) levelEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getLevel_Ordinal() {
    return (EAttribute) levelEClass.getEStructuralFeatures().get(3);
  }

  public EReference getLevel_Dimension() {
    return (EReference) levelEClass.getEStructuralFeatures().get(4);
  }

  public EClass getDimension() {
    return dimensionEClass;
  }

  public EReference getDimension_BusinessLayer() {
    return (EReference) dimensionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getDimension_Attributes() {
    return (EReference) dimensionEClass.getEStructuralFeatures().get(1);
  }

  public EReference getDimension_Hierarchies() {
    return (EReference) dimensionEClass.getEStructuralFeatures().get(2);
  }

  public EReference getDimension_ActiveHierarchy() {
    return (EReference) dimensionEClass.getEStructuralFeatures().get(3);
  }

  public EClass getAttribute() {
    return attributeEClass;
  }

  /**
   * Position 0 of Attribute, a plain cross reference to a Dimension with no opposite.
   */
  public EReference getAttribute_Dimension() {
    return (EReference) attributeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAttribute_Type() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getMeasure() {
    return measureEClass;
  }

  public EReference getMeasure_BusinessLayer() {
    return (EReference) measureEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getMeasure_DefaultAggregation() {
    return (EAttribute) measureEClass.getEStructuralFeatures().get(1);
  }

  public EReference getMeasure_Attributes() {
    return (EReference) measureEClass.getEStructuralFeatures().get(2);
  }

  public EReference getMeasure_AggregationAttributes() {
    return (EReference) measureEClass.getEStructuralFeatures().get(3);
  }

  public EClass getAggregationAttribute() {
    return aggregationAttributeEClass;
  }

  /**
   * AggregationAttribute puts its attribute first and its reference second, the reverse of
   * Attribute's order.
   */
  public EAttribute getAggregationAttribute_AggregationFunction() {
    return (EAttribute) aggregationAttributeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getAggregationAttribute_Dimension() {
    return (EReference) aggregationAttributeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getNamedSet() {
    return namedSetEClass;
  }

  public EReference getNamedSet_Hierarchy() {
    return (EReference) namedSetEClass.getEStructuralFeatures().get(0);
  }

  public EClass getCalculatedMember() {
    return calculatedMemberEClass;
  }

  public EReference getCalculatedMember_Hierarchy() {
    return (EReference) calculatedMemberEClass.getEStructuralFeatures().get(0);
  }

  public EClass getQuery() {
    return queryEClass;
  }

  public EAttribute getQuery_QueryDefinition() {
    return (EAttribute) queryEClass.getEStructuralFeatures().get(0);
  }

  public EReference getQuery_DataSource() {
    return (EReference) queryEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPerspective() {
    return perspectiveEClass;
  }

  public EReference getPerspective_DataSource() {
    return (EReference) perspectiveEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Position 1 of Perspective, the contained list of root tree nodes.
   */
  public EReference getPerspective_RootNodes() {
    return (EReference) perspectiveEClass.getEStructuralFeatures().get(1);
  }

  public EClass getTreeNode() {
    return treeNodeEClass;
  }

  /**
   * TreeNode has no supertype, so children and parent sit at ids and positions 0 and 1.
   */
  public EReference getTreeNode_Children() {
    return (EReference) treeNodeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getTreeNode_Parent() {
    return (EReference) treeNodeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getItemNode() {
    return itemNodeEClass;
  }

  /**
   * ItemNode's own list holds only the item reference at position 0, feature id 2.
   */
  public EReference getItemNode_Item() {
    return (EReference) itemNodeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getFolderNode() {
    return folderNodeEClass;
  }

  /**
   * FolderNode's three attributes sit at positions 0 to 2 with feature ids 2 to 4.
   */
  public EAttribute getFolderNode_Name() {
    return (EAttribute) folderNodeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getFolderNode_Identifier() {
    return (EAttribute) folderNodeEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getFolderNode_Description() {
    return (EAttribute) folderNodeEClass.getEStructuralFeatures().get(2);
  }

  public EClass getProperty() {
    return propertyEClass;
  }

  public EAttribute getProperty_Key() {
    return (EAttribute) propertyEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getProperty_Value() {
    return (EAttribute) propertyEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPrompt() {
    return promptEClass;
  }

  public EReference getPrompt_DataSource() {
    return (EReference) promptEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Prompt's own list starts with the dataSource reference, so question and dataType are at
   * positions 1 and 2.
   */
  public EAttribute getPrompt_Question() {
    return (EAttribute) promptEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getPrompt_DataType() {
    return (EAttribute) promptEClass.getEStructuralFeatures().get(2);
  }

  public EClass getLov() {
    return lovEClass;
  }

  public EReference getLov_DataSource() {
    return (EReference) lovEClass.getEStructuralFeatures().get(0);
  }

  public EClass getContext() {
    return contextEClass;
  }

  public EReference getContext_DataSource() {
    return (EReference) contextEClass.getEStructuralFeatures().get(0);
  }

  public EClass getDataProviderCapability() {
    return dataProviderCapabilityEClass;
  }

  /**
   * The capability classes have no supertype, so their positions and feature ids coincide.
   */
  public EAttribute getDataProviderCapability_LovSelectionMode() {
    return (EAttribute) dataProviderCapabilityEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDataProviderCapability_QueryEditable() {
    return (EAttribute) dataProviderCapabilityEClass.getEStructuralFeatures().get(1);
  }

  public EClass getQueryCapability() {
    return queryCapabilityEClass;
  }

  public EReference getQueryCapability_GeneralCapability() {
    return (EReference) queryCapabilityEClass.getEStructuralFeatures().get(0);
  }

  public EReference getQueryCapability_DataProcessingCapability() {
    return (EReference) queryCapabilityEClass.getEStructuralFeatures().get(1);
  }

  public EReference getQueryCapability_FilterCapability() {
    return (EReference) queryCapabilityEClass.getEStructuralFeatures().get(2);
  }

  public EReference getQueryCapability_ResultObjectCapability() {
    return (EReference) queryCapabilityEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Position 4 of QueryCapability follows its four contained sub-capability references.
   */
  public EAttribute getQueryCapability_QueryEditable() {
    return (EAttribute) queryCapabilityEClass.getEStructuralFeatures().get(4);
  }

  public EClass getDataSourceCapability() {
    return dataSourceCapabilityEClass;
  }

  public EAttribute getDataSourceCapability_ContextsSupported() {
    return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDataSourceCapability_ParametersSupported() {
    return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getDataSourceCapability_TechnicalNameSupported() {
    return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(2);
  }

  /**
   * The only many-valued attribute of DataSourceCapability, at position 3.
   */
  public EAttribute getDataSourceCapability_SupportedLoadingModes() {
    return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getDataSourceCapability_MemberCodeSupported() {
    return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getDataSourceCapability_HierarchyVersionSupported() {
    return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(5);
  }

  public EClass getGeneralCapability() {
    return generalCapabilityEClass;
  }

  public EAttribute getGeneralCapability_CombinedQueriesSupported() {
    return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getGeneralCapability_ViewQueryScriptAvailable() {
    return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getGeneralCapability_CustomQueryScriptSupported() {
    return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getGeneralCapability_ContextMultipleSelectionSupported() {
    return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getGeneralCapability_ShowHideScopeSupported() {
    return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Position 5, the integer attribute maxValuesForInList.
   */
  public EAttribute getGeneralCapability_MaxValuesForInList() {
    return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(5);
  }

  public EClass getDataProcessingCapability() {
    return dataProcessingCapabilityEClass;
  }

  public EAttribute getDataProcessingCapability_RemoveDuplicateRowsAvailable() {
    return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDataProcessingCapability_RemoveEmptyRowsAvailable() {
    return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getDataProcessingCapability_SamplingLevel() {
    return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getDataProcessingCapability_MaxRowRetrievedAvailable() {
    return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getDataProcessingCapability_MaxRetrievalTimeAvailable() {
    return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getDataProcessingCapability_QueryStrippingAvailable() {
    return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(5);
  }

  public EClass getFilterCapability() {
    return filterCapabilityEClass;
  }

  /**
   * FilterCapability positions 0 to 5 are many-valued enum attributes; booleans follow.
   */
  public EAttribute getFilterCapability_SupportedComparisonOperators() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getFilterCapability_SupportedValueBasedHierarchyComparisonOperators() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getFilterCapability_SupportedLogicalOperators() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getFilterCapability_SupportedObjects() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getFilterCapability_SupportedRankings() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getFilterCapability_SubQueriesSupported() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getFilterCapability_ResultObjectInFilterSupported() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getFilterCapability_ResultHierarchyInFilterSupported() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(8);
  }

  public EAttribute getFilterCapability_ObjectComparisonSupported() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(9);
  }

  public EAttribute getFilterCapability_ConstantComparisonSupported() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(10);
  }

  public EAttribute getFilterCapability_QueryOnQuerySupported() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(11);
  }

  public EAttribute getFilterCapability_FreeValuesForMultiValuesPromptSupported() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(12);
  }

  /**
   * Position 13 is a reference although it sits between attributes, so this getter casts to
   * EReference while its neighbours cast to EAttribute.
   */
  public EReference getFilterCapability_QueryOnQueryCapability() {
    return (EReference) filterCapabilityEClass.getEStructuralFeatures().get(13);
  }

  public EReference getFilterCapability_SubQueryCapability() {
    return (EReference) filterCapabilityEClass.getEStructuralFeatures().get(14);
  }

  /**
   * Positions 15 and 16 are attributes again, after the two references at 13 and 14.
   */
  public EAttribute getFilterCapability_HierarchyConstantOperandSupported() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(15);
  }

  public EAttribute getFilterCapability_MultipleIntraDimensionalHierarchiesInFilterSupported() {
    return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(16);
  }

  /**
   * Returns the class only; it declares no features, so there are no feature getters for it or for
   * the sub-query capability.
   */
  public EClass getQueryOnQueryCapability() {
    return queryOnQueryCapabilityEClass;
  }

  public EClass getSubQueryCapability() {
    return subQueryCapabilityEClass;
  }

  public EClass getCorrelationTypeToComparisonOperatorMapEntry() {
    return correlationTypeToComparisonOperatorMapEntryEClass;
  }

  /**
   * Map entry classes keep the key at position 0 and the value at position 1.
   */
  public EAttribute getCorrelationTypeToComparisonOperatorMapEntry_Key() {
    return (EAttribute) correlationTypeToComparisonOperatorMapEntryEClass.getEStructuralFeatures()
        .get(0);
  }

  public EAttribute getCorrelationTypeToComparisonOperatorMapEntry_Value() {
    return (EAttribute) correlationTypeToComparisonOperatorMapEntryEClass.getEStructuralFeatures()
        .get(1);
  }

  public EClass getComparisonOperatorToCorrelationTypeMapEntry() {
    return comparisonOperatorToCorrelationTypeMapEntryEClass;
  }

  public EAttribute getComparisonOperatorToCorrelationTypeMapEntry_Key() {
    return (EAttribute) comparisonOperatorToCorrelationTypeMapEntryEClass.getEStructuralFeatures()
        .get(0);
  }

  public EAttribute getComparisonOperatorToCorrelationTypeMapEntry_Value() {
    return (EAttribute) comparisonOperatorToCorrelationTypeMapEntryEClass.getEStructuralFeatures()
        .get(1);
  }

  public EClass getResultObjectCapability() {
    return resultObjectCapabilityEClass;
  }

  public EAttribute getResultObjectCapability_UseAttributeSeparatelyAvailable() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getResultObjectCapability_SortObjectsAvailable() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getResultObjectCapability_SortNonResultObjectsAvailable() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getResultObjectCapability_MultipleIntraDimensionalHierarchiesSupported() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Positions 4 and 5 are enum-typed attributes; the rest of ResultObjectCapability's attributes
   * are booleans.
   */
  public EAttribute getResultObjectCapability_MemberSelectionMode() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getResultObjectCapability_LevelSelectionMode() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getResultObjectCapability_MemberSelectionPromptSupported() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(8);
  }

  public EAttribute getResultObjectCapability_SupportsMemberSelectionCompletion() {
    return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(9);
  }

  public EClass getCorrelationTypeCapability() {
    return correlationTypeCapabilityEClass;
  }

  /**
   * Position 0 of the abstract correlation class, the map keyed by comparison operator.
   */
  public EReference getCorrelationTypeCapability_SupportedCorrelationTypesByComparisonOperator() {
    return (EReference) correlationTypeCapabilityEClass.getEStructuralFeatures().get(0);
  }

  public EReference getCorrelationTypeCapability_SupportedComparisonOperatorsByCorrelationType() {
    return (EReference) correlationTypeCapabilityEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the EEnum object; its literals are added at the end of initializePackageContents.
   */
  public EEnum getDataType() {
    return dataTypeEEnum;
  }

  public EEnum getAnalysisDimensionType() {
    return analysisDimensionTypeEEnum;
  }

  public EEnum getHierarchyType() {
    return hierarchyTypeEEnum;
  }

  public EEnum getAggregationFunction() {
    return aggregationFunctionEEnum;
  }

  public EEnum getDataSourceType() {
    return dataSourceTypeEEnum;
  }

  public EEnum getSamplingLevel() {
    return samplingLevelEEnum;
  }

  public EEnum getComparisonOperator() {
    return comparisonOperatorEEnum;
  }

  public EEnum getLogicalOperator() {
    return logicalOperatorEEnum;
  }

  public EEnum getObjectType() {
    return objectTypeEEnum;
  }

  public EEnum getRankingType() {
    return rankingTypeEEnum;
  }

  public EEnum getMemberSelectionMode() {
    return memberSelectionModeEEnum;
  }

  public EEnum getLevelSelectionMode() {
    return levelSelectionModeEEnum;
  }

  public EEnum getLovType() {
    return lovTypeEEnum;
  }

  public EEnum getAttributeType() {
    return attributeTypeEEnum;
  }

  public EEnum getCorrelationType() {
    return correlationTypeEEnum;
  }

  public EEnum getDataSourceLoadingMode() {
    return dataSourceLoadingModeEEnum;
  }

  public EEnum getPropertyName() {
    return propertyNameEEnum;
  }

  /**
   * The factory instance was set by the constructor to DatasourceFactory.eINSTANCE, so this cast
   * is expected to hold.
   */
  public DatasourceFactory getDatasourceFactory() {
    return (DatasourceFactory) getEFactoryInstance();
  }

  /**
   * Per-instance guard for createPackageContents, separate from the static isInited flag used by
   * init().
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package. This method is guarded to have no effect on any
   * invocation but its first.
   */
  public void createPackageContents() {
    // A second call returns here, so the classifier and feature objects are never created twice.
    if (isCreated)
      return;
    // Raised before any object is made, so a nested call during creation also returns at once.
    isCreated = true;
    // Create classes and their features
    dataSourceEClass = createEClass(0);
    // The second argument becomes the feature id, and the call order fixes each feature's position
    // in the class's own list, which the getters read; for DataSource both run from 0 to 13.
    createEReference(dataSourceEClass, 0);
    createEReference(dataSourceEClass, 1);
    createEReference(dataSourceEClass, 2);
    // Positions 3 and 4 are attributes between references; swapping a createEAttribute for a
    // createEReference here would break the matching EAttribute cast in its getter.
    createEAttribute(dataSourceEClass, 3);
    createEAttribute(dataSourceEClass, 4);
    createEReference(dataSourceEClass, 5);
    createEReference(dataSourceEClass, 6);
    createEReference(dataSourceEClass, 7);
    createEReference(dataSourceEClass, 8);
    createEReference(dataSourceEClass, 9);
    createEReference(dataSourceEClass, 10);
    createEReference(dataSourceEClass, 11);
    createEReference(dataSourceEClass, 12);
    // Last DataSource feature, id 13, read back by getDataSource_CostEstimate.
    createEAttribute(dataSourceEClass, 13);

    // Classifier ids count up from 0 in call order: identifier is 1, header 2, element 3, and so
    // on.
    dataSourceIdentifierEClass = createEClass(1);
    // Two references with ids 0 and 1; both are typed later by classes from other packages.
    createEReference(dataSourceIdentifierEClass, 0);
    createEReference(dataSourceIdentifierEClass, 1);

    dataSourceHeaderEClass = createEClass(2);
    // Header ids 0 to 4 are attributes, then 5 to 7 are references.
    createEAttribute(dataSourceHeaderEClass, 0);
    createEAttribute(dataSourceHeaderEClass, 1);
    createEAttribute(dataSourceHeaderEClass, 2);
    createEAttribute(dataSourceHeaderEClass, 3);
    createEAttribute(dataSourceHeaderEClass, 4);
    createEReference(dataSourceHeaderEClass, 5);
    createEReference(dataSourceHeaderEClass, 6);
    createEReference(dataSourceHeaderEClass, 7);

    dataSourceElementEClass = createEClass(3);
    // The element's features take ids 0 to 3, and every subtype below numbers its own features
    // from the next id after what it inherits.
    createEAttribute(dataSourceElementEClass, 0);
    createEAttribute(dataSourceElementEClass, 1);
    createEReference(dataSourceElementEClass, 2);
    createEAttribute(dataSourceElementEClass, 3);

    businessLayerEClass = createEClass(4);
    // BusinessLayer ids start at 4 because its supertype DataSourceElement owns 0 to 3; the
    // supertype link is only added in initializePackageContents, but these numbers already count
    // it.
    createEReference(businessLayerEClass, 4);
    createEReference(businessLayerEClass, 5);
    createEReference(businessLayerEClass, 6);
    // Id 7, list position 3, later initialized as filters; the next call, id 8 at position 4,
    // becomes dimensions.
    createEReference(businessLayerEClass, 7);
    createEReference(businessLayerEClass, 8);
    createEReference(businessLayerEClass, 9);

    businessLayerItemEClass = createEClass(5);
    // The one BusinessLayerItem feature, path, takes id 4 after the four inherited ones.
    createEAttribute(businessLayerItemEClass, 4);

    businessObjectEClass = createEClass(6);
    // Ids 5 to 13 follow the four DataSourceElement ids and the single BusinessLayerItem id.
    createEAttribute(businessObjectEClass, 5);
    createEAttribute(businessObjectEClass, 6);
    createEAttribute(businessObjectEClass, 7);
    createEAttribute(businessObjectEClass, 8);
    createEAttribute(businessObjectEClass, 9);
    createEAttribute(businessObjectEClass, 10);
    createEAttribute(businessObjectEClass, 11);
    createEAttribute(businessObjectEClass, 12);
    createEAttribute(businessObjectEClass, 13);

    filterEClass = createEClass(7);
    // Filter is a BusinessLayerItem subtype, so its single reference takes id 5.
    createEReference(filterEClass, 5);

    analysisDimensionEClass = createEClass(8);
    // AnalysisDimension also sits directly under BusinessLayerItem, so its features run from 5 to
    // 9.
    createEAttribute(analysisDimensionEClass, 5);
    createEReference(analysisDimensionEClass, 6);
    createEReference(analysisDimensionEClass, 7);
    createEReference(analysisDimensionEClass, 8);
    createEReference(analysisDimensionEClass, 9);

    hierarchyEClass = createEClass(9);
    // Hierarchy starts at id 14 = 4 (DataSourceElement) + 1 (BusinessLayerItem) + 9
    // (BusinessObject); the same base holds for Level, Dimension, Attribute, Measure and
    // AggregationAttribute.
    createEAttribute(hierarchyEClass, 14);
    createEReference(hierarchyEClass, 15);
    createEReference(hierarchyEClass, 16);
    createEReference(hierarchyEClass, 17);
    createEReference(hierarchyEClass, 18);
    createEAttribute(hierarchyEClass, 19);

    levelEClass = createEClass(10);
    // Level ids 14 to 18; positions 2 and 3 are the allLevel and ordinal attributes.
    createEReference(levelEClass, 14);
    createEReference(levelEClass, 15);
    createEAttribute(levelEClass, 16);
    createEAttribute(levelEClass, 17);
    createEReference(levelEClass, 18);

    dimensionEClass = createEClass(11);
    // Dimension ids 14 to 17, all references.
    createEReference(dimensionEClass, 14);
    createEReference(dimensionEClass, 15);
    createEReference(dimensionEClass, 16);
    createEReference(dimensionEClass, 17);

    attributeEClass = createEClass(12);
    // Attribute ids 14 (dimension reference) and 15 (type attribute).
    createEReference(attributeEClass, 14);
    createEAttribute(attributeEClass, 15);

    measureEClass = createEClass(13);
    // Measure ids 14 to 17, with the defaultAggregation attribute at id 15.
    createEReference(measureEClass, 14);
    createEAttribute(measureEClass, 15);
    createEReference(measureEClass, 16);
    createEReference(measureEClass, 17);

    aggregationAttributeEClass = createEClass(14);
    // AggregationAttribute ids 14 (attribute) and 15 (reference).
    createEAttribute(aggregationAttributeEClass, 14);
    createEReference(aggregationAttributeEClass, 15);

    namedSetEClass = createEClass(15);
    // Named sets and calculated members sit directly under BusinessLayerItem, so each single
    // reference takes id 5.
    createEReference(namedSetEClass, 5);

    calculatedMemberEClass = createEClass(16);
    createEReference(calculatedMemberEClass, 5);

    queryEClass = createEClass(17);
    // Query sits directly under DataSourceElement, so its ids are 4 and 5.
    createEAttribute(queryEClass, 4);
    createEReference(queryEClass, 5);

    perspectiveEClass = createEClass(18);
    // Perspective likewise uses ids 4 and 5.
    createEReference(perspectiveEClass, 4);
    createEReference(perspectiveEClass, 5);

    treeNodeEClass = createEClass(19);
    // TreeNode has no supertype, so children and parent are ids 0 and 1.
    createEReference(treeNodeEClass, 0);
    createEReference(treeNodeEClass, 1);

    itemNodeEClass = createEClass(20);
    // ItemNode inherits TreeNode's two features, so item is id 2.
    createEReference(itemNodeEClass, 2);

    folderNodeEClass = createEClass(21);
    // FolderNode's attributes take ids 2 to 4 for the same reason.
    createEAttribute(folderNodeEClass, 2);
    createEAttribute(folderNodeEClass, 3);
    createEAttribute(folderNodeEClass, 4);

    propertyEClass = createEClass(22);
    // Property has no supertype; key is id 0 and value id 1.
    createEAttribute(propertyEClass, 0);
    createEAttribute(propertyEClass, 1);

    promptEClass = createEClass(23);
    // Prompt, a DataSourceElement subtype, takes ids 4 to 6.
    createEReference(promptEClass, 4);
    createEAttribute(promptEClass, 5);
    createEAttribute(promptEClass, 6);

    lovEClass = createEClass(24);
    // Lov and Context each add one reference at id 4.
    createEReference(lovEClass, 4);

    contextEClass = createEClass(25);
    createEReference(contextEClass, 4);

    dataProviderCapabilityEClass = createEClass(26);
    // From here the capability classes, having no supertype, number features from 0.
    createEAttribute(dataProviderCapabilityEClass, 0);
    createEAttribute(dataProviderCapabilityEClass, 1);

    queryCapabilityEClass = createEClass(27);
    // QueryCapability's four sub-capability references come first, then its attribute at id 4.
    createEReference(queryCapabilityEClass, 0);
    createEReference(queryCapabilityEClass, 1);
    createEReference(queryCapabilityEClass, 2);
    createEReference(queryCapabilityEClass, 3);
    createEAttribute(queryCapabilityEClass, 4);

    dataSourceCapabilityEClass = createEClass(28);
    // Six attributes, ids 0 to 5.
    createEAttribute(dataSourceCapabilityEClass, 0);
    createEAttribute(dataSourceCapabilityEClass, 1);
    createEAttribute(dataSourceCapabilityEClass, 2);
    createEAttribute(dataSourceCapabilityEClass, 3);
    createEAttribute(dataSourceCapabilityEClass, 4);
    createEAttribute(dataSourceCapabilityEClass, 5);

    generalCapabilityEClass = createEClass(29);
    // Six attributes, ids 0 to 5.
    createEAttribute(generalCapabilityEClass, 0);
    createEAttribute(generalCapabilityEClass, 1);
    createEAttribute(generalCapabilityEClass, 2);
    createEAttribute(generalCapabilityEClass, 3);
    createEAttribute(generalCapabilityEClass, 4);
    createEAttribute(generalCapabilityEClass, 5);

    dataProcessingCapabilityEClass = createEClass(30);
    // Six attributes, ids 0 to 5.
    createEAttribute(dataProcessingCapabilityEClass, 0);
    createEAttribute(dataProcessingCapabilityEClass, 1);
    createEAttribute(dataProcessingCapabilityEClass, 2);
    createEAttribute(dataProcessingCapabilityEClass, 3);
    createEAttribute(dataProcessingCapabilityEClass, 4);
    createEAttribute(dataProcessingCapabilityEClass, 5);

    filterCapabilityEClass = createEClass(31);
    // FilterCapability ids 0 to 12 are attributes, 13 and 14 references, 15 and 16 attributes
    // again; its getters mirror this exact sequence.
    createEAttribute(filterCapabilityEClass, 0);
    createEAttribute(filterCapabilityEClass, 1);
    createEAttribute(filterCapabilityEClass, 2);
    createEAttribute(filterCapabilityEClass, 3);
    createEAttribute(filterCapabilityEClass, 4);
    createEAttribute(filterCapabilityEClass, 5);
    createEAttribute(filterCapabilityEClass, 6);
    createEAttribute(filterCapabilityEClass, 7);
    createEAttribute(filterCapabilityEClass, 8);
    createEAttribute(filterCapabilityEClass, 9);
    createEAttribute(filterCapabilityEClass, 10);
    createEAttribute(filterCapabilityEClass, 11);
    createEAttribute(filterCapabilityEClass, 12);
    // The query-on-query and sub-query capability references, ids 13 and 14.
    createEReference(filterCapabilityEClass, 13);
    createEReference(filterCapabilityEClass, 14);
    createEAttribute(filterCapabilityEClass, 15);
    createEAttribute(filterCapabilityEClass, 16);

    resultObjectCapabilityEClass = createEClass(32);
    // ResultObjectCapability gets ten attributes, ids 0 to 9, and classifier id 32.
    createEAttribute(resultObjectCapabilityEClass, 0);
    createEAttribute(resultObjectCapabilityEClass, 1);
    createEAttribute(resultObjectCapabilityEClass, 2);
    createEAttribute(resultObjectCapabilityEClass, 3);
    createEAttribute(resultObjectCapabilityEClass, 4);
    createEAttribute(resultObjectCapabilityEClass, 5);
    createEAttribute(resultObjectCapabilityEClass, 6);
    createEAttribute(resultObjectCapabilityEClass, 7);
    createEAttribute(resultObjectCapabilityEClass, 8);
    createEAttribute(resultObjectCapabilityEClass, 9);

    // Classifier 33 is created before 34 and 35, which become its subtypes during initialization.
    correlationTypeCapabilityEClass = createEClass(33);
    createEReference(correlationTypeCapabilityEClass, 0);
    createEReference(correlationTypeCapabilityEClass, 1);

    // No createEReference or createEAttribute follows this class or the sub-query class; their
    // features come only through the supertype.
    queryOnQueryCapabilityEClass = createEClass(34);

    subQueryCapabilityEClass = createEClass(35);

    correlationTypeToComparisonOperatorMapEntryEClass = createEClass(36);
    // Key at id 0 and value at id 1, the layout the map entry getters read.
    createEAttribute(correlationTypeToComparisonOperatorMapEntryEClass, 0);
    createEAttribute(correlationTypeToComparisonOperatorMapEntryEClass, 1);

    comparisonOperatorToCorrelationTypeMapEntryEClass = createEClass(37);
    createEAttribute(comparisonOperatorToCorrelationTypeMapEntryEClass, 0);
    createEAttribute(comparisonOperatorToCorrelationTypeMapEntryEClass, 1);

    // Create enums
    dataTypeEEnum = createEEnum(38);
    // Enum ids continue after the last class (37), running 39 to 54 after the data-type enum's 38.
    analysisDimensionTypeEEnum = createEEnum(39);
    hierarchyTypeEEnum = createEEnum(40);
    aggregationFunctionEEnum = createEEnum(41);
    dataSourceTypeEEnum = createEEnum(42);
    samplingLevelEEnum = createEEnum(43);
    comparisonOperatorEEnum = createEEnum(44);
    logicalOperatorEEnum = createEEnum(45);
    objectTypeEEnum = createEEnum(46);
    rankingTypeEEnum = createEEnum(47);
    memberSelectionModeEEnum = createEEnum(48);
    levelSelectionModeEEnum = createEEnum(49);
    lovTypeEEnum = createEEnum(50);
    attributeTypeEEnum = createEEnum(51);
    correlationTypeEEnum = createEEnum(52);
    dataSourceLoadingModeEEnum = createEEnum(53);
    propertyNameEEnum = createEEnum(54);
  }

  /**
   * Per-instance guard for initializePackageContents, set on its first call.
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model. This method is guarded to have
   * no effect on any invocation but its first.
   */
  public void initializePackageContents() {
    // Repeated calls return here, so supertypes, operations and enum literals are never added
    // twice.
    if (isInitialized)
      return;
    // Raised before any work, so re-entry during initialization returns at once.
    isInitialized = true;
    // Initialize package
    setName("datasource");
    // The prefix and URI set here must agree with the URI given to the constructor and to
    // createResource.
    setNsPrefix("datasource");
    // Same namespace URI that init() uses for its registry lookups.
    setNsURI("http://com.sap.sl.datasource");

    // Obtain other dependent packages
    DatasourceinfoPackage theDatasourceinfoPackage =
        (DatasourceinfoPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasourceinfo");
    // Both dependency packages are fetched by namespace URI; init() has loaded them first, and if
    // one were absent the cast would give null and the first reference typed by it would throw.
    ParameterPackage theParameterPackage =
        (ParameterPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter");

    // Add supertypes to classes
    businessLayerEClass.getESuperTypes().add(getDataSourceElement());
    // Supertypes are linked only now, after every class exists; the feature ids created earlier
    // already allow for these inherited features.
    businessLayerItemEClass.getESuperTypes().add(getDataSourceElement());
    businessObjectEClass.getESuperTypes().add(getBusinessLayerItem());
    filterEClass.getESuperTypes().add(getBusinessLayerItem());
    analysisDimensionEClass.getESuperTypes().add(getBusinessLayerItem());
    // Hierarchy, Level, Dimension, Attribute, Measure and AggregationAttribute all extend
    // BusinessObject, which extends BusinessLayerItem, which extends DataSourceElement, giving
    // each of them fourteen inherited features.
    hierarchyEClass.getESuperTypes().add(getBusinessObject());
    levelEClass.getESuperTypes().add(getBusinessObject());
    dimensionEClass.getESuperTypes().add(getBusinessObject());
    attributeEClass.getESuperTypes().add(getBusinessObject());
    measureEClass.getESuperTypes().add(getBusinessObject());
    aggregationAttributeEClass.getESuperTypes().add(getBusinessObject());
    // Named sets and calculated members extend BusinessLayerItem directly, not BusinessObject, so
    // they lack the BusinessObject attributes.
    namedSetEClass.getESuperTypes().add(getBusinessLayerItem());
    calculatedMemberEClass.getESuperTypes().add(getBusinessLayerItem());
    queryEClass.getESuperTypes().add(getDataSourceElement());
    perspectiveEClass.getESuperTypes().add(getDataSourceElement());
    // Both tree node kinds inherit children and parent from TreeNode.
    itemNodeEClass.getESuperTypes().add(getTreeNode());
    folderNodeEClass.getESuperTypes().add(getTreeNode());
    promptEClass.getESuperTypes().add(getDataSourceElement());
    lovEClass.getESuperTypes().add(getDataSourceElement());
    contextEClass.getESuperTypes().add(getDataSourceElement());
    // The two capability subtypes inherit the two correlation maps from the abstract
    // CorrelationTypeCapability.
    queryOnQueryCapabilityEClass.getESuperTypes().add(getCorrelationTypeCapability());
    subQueryCapabilityEClass.getESuperTypes().add(getCorrelationTypeCapability());

    // Initialize classes and features; add operations and parameters
    initEClass(dataSourceEClass, DataSource.class, "DataSource", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // Arguments after the feature are the target type, the opposite, name, default, lower and
    // upper bound, owning class and then flags; IS_COMPOSITE makes this a containment, and its
    // opposite is BusinessLayer.dataSource, which names this feature back as its own opposite.
    initEReference(getDataSource_BusinessLayer(), getBusinessLayer(),
        getBusinessLayer_DataSource(), "businessLayer", null, 0, 1, DataSource.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // An upper bound of -1 means unbounded; this containment list pairs with
    // Perspective.dataSource.
    initEReference(getDataSource_Perspectives(), getPerspective(),
        getPerspective_DataSource(), "perspectives", null, 0, -1, DataSource.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // Not a containment and has no opposite, so it only points at a Perspective owned somewhere
    // else.
    initEReference(getDataSource_MasterPerspective(), getPerspective(), null, "masterPerspective",
        null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // An integer attribute with no default literal, so it takes the default of the Ecore EInt
    // type.
    initEAttribute(getDataSource_MaxRetrievalTime(), ecorePackage.getEInt(), "maxRetrievalTime", null, 0, 1,
        DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSource_MaxRowsRetrieved(), ecorePackage.getEInt(), "maxRowsRetrieved", null, 0, 1,
        DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Prompts, lists of values, contexts and queries follow one pattern: a containment list on the
    // data source paired with a dataSource back reference on the contained class.
    initEReference(getDataSource_Prompts(), getPrompt(), getPrompt_DataSource(), "prompts", null, 0, -1,
        DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEReference(getDataSource_ListsOfValues(), getLov(), getLov_DataSource(), "listsOfValues",
        null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataSource_Contexts(), getContext(), getContext_DataSource(), "contexts",
        null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataSource_Queries(), getQuery(), getQuery_DataSource(), "queries", null, 0,
        -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Containment with no opposite: the capability object has no feature leading back to the data
    // source.
    initEReference(getDataSource_QueryCapability(), getQueryCapability(), null, "queryCapability",
        null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataSource_DataSourceCapability(), getDataSourceCapability(), null,
        "dataSourceCapability", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataSource_Header(), getDataSourceHeader(), null, "header", null, 0, 1,
        DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Drill paths are contained hierarchies; since an object has one container at a time, adding a
    // hierarchy here removes it from any other list that contains it, such as
    // BusinessLayer.hierarchies.
    initEReference(getDataSource_DrillPaths(), getHierarchy(), null, "drillPaths", null, 0, -1,
        DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The only ELong attribute in the package.
    initEAttribute(getDataSource_CostEstimate(), ecorePackage.getELong(), "costEstimate", null, 0, 1,
        DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Declares a reflective operation in the metadata only, taking a string identifier and
    // returning one DataSourceElement; nothing in this class implements it.
    EOperation op = addEOperation(dataSourceEClass, getDataSourceElement(), "getDataSourceElement", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

    // An overload of the same operation that also takes an int classifierId before the identifier.
    op = addEOperation(dataSourceEClass, getDataSourceElement(), "getDataSourceElement", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEInt(), "classifierId", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(dataSourceIdentifierEClass, DataSourceIdentifier.class, "DataSourceIdentifier",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Lower bound 1 marks this reference as required; its type comes from the datasourceinfo
    // package, which is why that package must be loaded first.
    initEReference(getDataSourceIdentifier_DataSourceInfo(), theDatasourceinfoPackage.getDataSourceInfo(),
        null, "dataSourceInfo", null, 1, 1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Contained list of answers typed by the parameter package.
    initEReference(getDataSourceIdentifier_Answers(), theParameterPackage.getAnswer(), null, "answers",
        null, 0, -1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dataSourceHeaderEClass, DataSourceHeader.class, "DataSourceHeader", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Header attributes are optional single strings with no defaults.
    initEAttribute(getDataSourceHeader_Key(), ecorePackage.getEString(), "key", null, 0, 1,
        DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSourceHeader_Name(), ecorePackage.getEString(), "name", null, 0, 1,
        DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSourceHeader_LongName(), ecorePackage.getEString(), "longName", null, 0, 1,
        DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSourceHeader_Description(), ecorePackage.getEString(), "description", null, 0, 1,
        DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSourceHeader_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1,
        DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The header also holds a required contained dataSourceInfo, a separate feature from the
    // identifier's.
    initEReference(getDataSourceHeader_DataSourceInfo(), theDatasourceinfoPackage.getDataSourceInfo(),
        null, "dataSourceInfo", null, 1, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataSourceHeader_Parameters(), theParameterPackage.getParameter(), null,
        "parameters", null, 0, -1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by the same DataSourceCapability class as DataSource.dataSourceCapability, but owned
    // by the header.
    initEReference(getDataSourceHeader_Capability(), getDataSourceCapability(), null, "capability",
        null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dataSourceElementEClass, DataSourceElement.class, "DataSourceElement",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // These four features are inherited by every DataSourceElement subtype.
    initEAttribute(getDataSourceElement_Name(), ecorePackage.getEString(), "name", null, 0, 1,
        DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSourceElement_Description(), ecorePackage.getEString(), "description", null, 0, 1,
        DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Every element can contain any number of key and value properties.
    initEReference(getDataSourceElement_CustomProperties(), getProperty(), null, "customProperties",
        null, 0, -1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSourceElement_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1,
        DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(businessLayerEClass, BusinessLayer.class, "BusinessLayer",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of the data source's businessLayer containment: not composite, and updated
    // together with its opposite.
    initEReference(getBusinessLayer_DataSource(), getDataSource(), getDataSource_BusinessLayer(),
        "dataSource", null, 0, 1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Paired with AnalysisDimension.businessLayer, so adding a dimension here also sets its back
    // reference.
    initEReference(getBusinessLayer_AnalysisDimensions(), getAnalysisDimension(),
        getAnalysisDimension_BusinessLayer(), "analysisDimensions", null, 0, -1,
        BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Containment with no opposite: a hierarchy held here has no businessLayer feature pointing
    // back.
    initEReference(getBusinessLayer_Hierarchies(), getHierarchy(), null, "hierarchies", null, 0, -1,
        BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // getBusinessLayer_Filters reads position 3, so the feature created with id 7 is named filters
    // here.
    initEReference(getBusinessLayer_Filters(), getFilter(), getFilter_BusinessLayer(), "filters", null,
        0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // getBusinessLayer_Dimensions reads position 4, so the feature created with id 8 is named
    // dimensions.
    initEReference(getBusinessLayer_Dimensions(), getDimension(), getDimension_BusinessLayer(),
        "dimensions", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // Paired with Measure.businessLayer.
    initEReference(getBusinessLayer_Measures(), getMeasure(), getMeasure_BusinessLayer(), "measures",
        null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(businessLayerItemEClass, BusinessLayerItem.class, "BusinessLayerItem",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // path is inherited by every BusinessLayerItem subtype, including filters, named sets and all
    // business objects.
    initEAttribute(getBusinessLayerItem_Path(), ecorePackage.getEString(), "path", "", 0, 1,
        BusinessLayerItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(businessObjectEClass, BusinessObject.class, "BusinessObject", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The for… flags are optional booleans with no default literal.
    initEAttribute(getBusinessObject_ForSort(), ecorePackage.getEBoolean(), "forSort", null, 0, 1,
        BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getBusinessObject_ForResult(), ecorePackage.getEBoolean(), "forResult", null, 0, 1,
        BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getBusinessObject_ForFilter(), ecorePackage.getEBoolean(), "forFilter", null, 0, 1,
        BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by this package's DataType enum; Prompt.dataType uses the same enum.
    initEAttribute(getBusinessObject_DataType(), this.getDataType(), "dataType", null, 0, 1,
        BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getBusinessObject_WithListOfValues(), ecorePackage.getEBoolean(),
        "withListOfValues", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getBusinessObject_LovType(), this.getLovType(), "lovType", "unknown", 0, 1,
        BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getBusinessObject_Format(), ecorePackage.getEString(), "format", null, 0, 1,
        BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The two delegated-search flags are plain booleans without defaults.
    initEAttribute(getBusinessObject_DelegatedSearchForced(), ecorePackage.getEBoolean(),
        "delegatedSearchForced", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getBusinessObject_UserDelegatedSearchAllowed(), ecorePackage.getEBoolean(),
        "userDelegatedSearchAllowed", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(filterEClass, Filter.class, "Filter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of BusinessLayer.filters.
    initEReference(getFilter_BusinessLayer(), getBusinessLayer(), getBusinessLayer_Filters(),
        "businessLayer", null, 0, 1, Filter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(analysisDimensionEClass, AnalysisDimension.class, "AnalysisDimension", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAnalysisDimension_Type(), this.getAnalysisDimensionType(), "type", "0", 0, 1,
        AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Contained hierarchies of an analysis dimension, with no opposite.
    initEReference(getAnalysisDimension_Hierarchies(), getHierarchy(), null, "hierarchies", null, 0, -1,
        AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Not a containment, so the default hierarchy is a pointer to a hierarchy owned elsewhere.
    initEReference(getAnalysisDimension_DefaultHierarchy(), getHierarchy(), null, "defaultHierarchy", null, 0, 1,
        AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Container side of BusinessLayer.analysisDimensions.
    initEReference(getAnalysisDimension_BusinessLayer(), getBusinessLayer(),
        getBusinessLayer_AnalysisDimensions(), "businessLayer", null, 0, 1, AnalysisDimension.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // An analysis dimension can also contain dimensions directly; Dimension.businessLayer is set
    // only through the business layer's own list.
    initEReference(getAnalysisDimension_Dimensions(), getDimension(), null, "dimensions", null, 0, -1,
        AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(hierarchyEClass, Hierarchy.class, "Hierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getHierarchy_Type(), this.getHierarchyType(), "type", "0", 0, 1, Hierarchy.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Paired with Level.hierarchy, so adding a level sets its hierarchy and setting a level's
    // hierarchy appends it here.
    initEReference(getHierarchy_Levels(), getLevel(), getLevel_Hierarchy(), "levels", null, 0, -1,
        Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Calculated members and named sets are contained by a hierarchy and point back through their
    // hierarchy feature.
    initEReference(getHierarchy_CalculatedMembers(), getCalculatedMember(),
        getCalculatedMember_Hierarchy(), "calculatedMembers", null, 0, -1, Hierarchy.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEReference(getHierarchy_NamedSets(), getNamedSet(), getNamedSet_Hierarchy(), "namedSets",
        null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Hierarchies contain attributes with no opposite, as levels, dimensions and measures do too.
    initEReference(getHierarchy_Attributes(), getAttribute(), null, "attributes", null, 0, -1,
        Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Default literal "true": a new hierarchy reports member selection allowed until set
    // otherwise.
    initEAttribute(getHierarchy_AllowsMemberSelection(), ecorePackage.getEBoolean(),
        "allowsMemberSelection", "true", 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // A reflective operation with no parameters returning one boolean; only described here.
    addEOperation(hierarchyEClass, ecorePackage.getEBoolean(), "isDefaultHierarchy", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(levelEClass, Level.class, "Level", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of Hierarchy.levels.
    initEReference(getLevel_Hierarchy(), getHierarchy(), getHierarchy_Levels(), "hierarchy", null, 0, 1,
        Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getLevel_Attributes(), getAttribute(), null, "attributes", null, 0, -1, Level.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Default literal "false".
    initEAttribute(getLevel_AllLevel(), ecorePackage.getEBoolean(), "allLevel", "false", 0, 1, Level.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLevel_Ordinal(), ecorePackage.getEInt(), "ordinal", null, 0, 1, Level.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A plain cross reference to a dimension, neither containment nor paired.
    initEReference(getLevel_Dimension(), getDimension(), null, "dimension", null, 0, 1, Level.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    initEClass(dimensionEClass, Dimension.class, "Dimension", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // Container side of BusinessLayer.dimensions.
    initEReference(getDimension_BusinessLayer(), getBusinessLayer(), getBusinessLayer_Dimensions(),
        "businessLayer", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A dimension contains its attributes and hierarchies; neither list has an opposite.
    initEReference(getDimension_Attributes(), getAttribute(), null, "attributes", null, 0, -1,
        Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDimension_Hierarchies(), getHierarchy(), null, "hierarchies", null, 0, -1,
        Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Non-containment pointer to one hierarchy, typically one of those contained elsewhere.
    initEReference(getDimension_ActiveHierarchy(), getHierarchy(), null, "activeHierarchy", null, 0, 1,
        Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Unpaired cross reference from an attribute to a dimension; setting it does not add the
    // attribute to Dimension.attributes.
    initEReference(getAttribute_Dimension(), getDimension(), null, "dimension", null, 0, 1,
        Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAttribute_Type(), this.getAttributeType(), "type", null, 0, 1, Attribute.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // A reflective operation returning a BusinessObject; only its signature is recorded.
    addEOperation(attributeEClass, this.getBusinessObject(), "getParent", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(measureEClass, Measure.class, "Measure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of BusinessLayer.measures.
    initEReference(getMeasure_BusinessLayer(), getBusinessLayer(), getBusinessLayer_Measures(),
        "businessLayer", null, 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by the AggregationFunction enum, which AggregationAttribute.aggregationFunction
    // shares.
    initEAttribute(getMeasure_DefaultAggregation(), this.getAggregationFunction(),
        "defaultAggregation", "0", 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getMeasure_Attributes(), getAttribute(), null, "attributes", null, 0, -1,
        Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Contained aggregation attributes, with no opposite.
    initEReference(getMeasure_AggregationAttributes(), getAggregationAttribute(), null,
        "aggregationAttributes", null, 0, -1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(aggregationAttributeEClass, AggregationAttribute.class, "AggregationAttribute", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Unlike the other features here it is unsettable, so EMF keeps apart "never set" and "set to
    // the default" for this attribute.
    initEAttribute(getAggregationAttribute_AggregationFunction(), this.getAggregationFunction(),
        "aggregationFunction", null, 0, 1, AggregationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The only reference in the package that resolves proxies, so a dimension held in another
    // resource can be loaded on access.
    initEReference(getAggregationAttribute_Dimension(), getDimension(), null, "dimension",
        null, 0, 1, AggregationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(namedSetEClass, NamedSet.class, "NamedSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of Hierarchy.namedSets.
    initEReference(getNamedSet_Hierarchy(), getHierarchy(), getHierarchy_NamedSets(), "hierarchy",
        null, 0, 1, NamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(calculatedMemberEClass, CalculatedMember.class, "CalculatedMember", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of Hierarchy.calculatedMembers.
    initEReference(getCalculatedMember_Hierarchy(), getHierarchy(), getHierarchy_CalculatedMembers(),
        "hierarchy", null, 0, 1, CalculatedMember.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(queryEClass, Query.class, "Query", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The query text is kept as one optional string.
    initEAttribute(getQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1,
        Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Container side of DataSource.queries.
    initEReference(getQuery_DataSource(), getDataSource(), getDataSource_Queries(), "dataSource", null, 0,
        1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(perspectiveEClass, Perspective.class, "Perspective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of DataSource.perspectives.
    initEReference(getPerspective_DataSource(), getDataSource(), getDataSource_Perspectives(),
        "dataSource", null, 0, 1, Perspective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Top-level tree nodes of a perspective; deeper nodes hang under TreeNode.children.
    initEReference(getPerspective_RootNodes(), getTreeNode(), null, "rootNodes", null, 0, -1,
        Perspective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(treeNodeEClass, TreeNode.class, "TreeNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Children and parent are opposites, so adding a node to a new parent's children removes it
    // from its old parent's list.
    initEReference(getTreeNode_Children(), getTreeNode(), getTreeNode_Parent(), "children", null, 0,
        -1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTreeNode_Parent(), getTreeNode(), getTreeNode_Children(), "parent", null, 0,
        1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(itemNodeEClass, ItemNode.class, "ItemNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Non-containment, so the business layer item stays owned where it was defined and the node
    // only points at it.
    initEReference(getItemNode_Item(), getBusinessLayerItem(), null, "item", null, 0, 1,
        ItemNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(folderNodeEClass, FolderNode.class, "FolderNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Folder nodes carry their own name, identifier and description, since TreeNode is not a
    // DataSourceElement.
    initEAttribute(getFolderNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, FolderNode.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFolderNode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1,
        FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFolderNode_Description(), ecorePackage.getEString(), "description", null, 0, 1,
        FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Both key and value are optional strings.
    initEAttribute(getProperty_Key(), ecorePackage.getEString(), "key", null, 0, 1, Property.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, Property.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(promptEClass, Prompt.class, "Prompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of DataSource.prompts.
    initEReference(getPrompt_DataSource(), getDataSource(), getDataSource_Prompts(), "dataSource",
        null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrompt_Question(), ecorePackage.getEString(), "question", null, 0, 1,
        Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrompt_DataType(), this.getDataType(), "dataType", null, 0, 1,
        Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(lovEClass, Lov.class, "Lov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of DataSource.listsOfValues.
    initEReference(getLov_DataSource(), getDataSource(), getDataSource_ListsOfValues(), "dataSource",
        null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(contextEClass, Context.class, "Context", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Container side of DataSource.contexts.
    initEReference(getContext_DataSource(), getDataSource(), getDataSource_Contexts(), "dataSource",
        null, 0, 1, Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dataProviderCapabilityEClass, DataProviderCapability.class, "DataProviderCapability",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Typed by MemberSelectionMode, the same enum as ResultObjectCapability.memberSelectionMode.
    initEAttribute(getDataProviderCapability_LovSelectionMode(), this.getMemberSelectionMode(),
        "lovSelectionMode", null, 0, 1, DataProviderCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataProviderCapability_QueryEditable(), ecorePackage.getEBoolean(),
        "queryEditable", "true", 0, 1, DataProviderCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

    initEClass(queryCapabilityEClass, QueryCapability.class, "QueryCapability", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // QueryCapability contains its four sub-capabilities, each optional and single.
    initEReference(getQueryCapability_GeneralCapability(), getGeneralCapability(), null,
        "generalCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getQueryCapability_DataProcessingCapability(), getDataProcessingCapability(),
        null, "dataProcessingCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEReference(getQueryCapability_FilterCapability(), getFilterCapability(), null,
        "filterCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getQueryCapability_ResultObjectCapability(), getResultObjectCapability(),
        null, "resultObjectCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getQueryCapability_QueryEditable(), ecorePackage.getEBoolean(), "queryEditable",
        "true", 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

    initEClass(dataSourceCapabilityEClass, DataSourceCapability.class, "DataSourceCapability",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Capability flags without a default literal take the Ecore boolean default.
    initEAttribute(getDataSourceCapability_ContextsSupported(), ecorePackage.getEBoolean(),
        "contextsSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSourceCapability_ParametersSupported(), ecorePackage.getEBoolean(),
        "parametersSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSourceCapability_TechnicalNameSupported(), ecorePackage.getEBoolean(),
        "technicalNameSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A many-valued, unique list of loading modes, so the same mode cannot appear twice.
    initEAttribute(getDataSourceCapability_SupportedLoadingModes(), this.getDataSourceLoadingMode(),
        "supportedLoadingModes", null, 0, -1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Defaults literal "false" for both member-code and hierarchy-version support.
    initEAttribute(getDataSourceCapability_MemberCodeSupported(), ecorePackage.getEBoolean(),
        "memberCodeSupported", "false", 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataSourceCapability_HierarchyVersionSupported(), ecorePackage.getEBoolean(),
        "hierarchyVersionSupported", "false", 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(generalCapabilityEClass, GeneralCapability.class, "GeneralCapability", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getGeneralCapability_CombinedQueriesSupported(), ecorePackage.getEBoolean(),
        "combinedQueriesSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGeneralCapability_ViewQueryScriptAvailable(), ecorePackage.getEBoolean(),
        "viewQueryScriptAvailable", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Default literal "true", as for showHideScopeSupported below.
    initEAttribute(getGeneralCapability_CustomQueryScriptSupported(), ecorePackage.getEBoolean(),
        "customQueryScriptSupported", "true", 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGeneralCapability_ContextMultipleSelectionSupported(),
        ecorePackage.getEBoolean(), "contextMultipleSelectionSupported", null, 0, 1,
        GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGeneralCapability_ShowHideScopeSupported(), ecorePackage.getEBoolean(),
        "showHideScopeSupported", "true", 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Default literal "-1" for this integer attribute.
    initEAttribute(getGeneralCapability_MaxValuesForInList(), ecorePackage.getEInt(),
        "maxValuesForInList", "-1", 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dataProcessingCapabilityEClass, DataProcessingCapability.class,
        "DataProcessingCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDataProcessingCapability_RemoveDuplicateRowsAvailable(),
        ecorePackage.getEBoolean(), "removeDuplicateRowsAvailable", null, 0, 1,
        DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataProcessingCapability_RemoveEmptyRowsAvailable(), ecorePackage
        .getEBoolean(), "removeEmptyRowsAvailable", null, 0, 1, DataProcessingCapability.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by the SamplingLevel enum.
    initEAttribute(getDataProcessingCapability_SamplingLevel(), this.getSamplingLevel(),
        "samplingLevel", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // maxRowRetrievedAvailable and maxRetrievalTimeAvailable default to "true";
    // queryStrippingAvailable below defaults to "false".
    initEAttribute(getDataProcessingCapability_MaxRowRetrievedAvailable(), ecorePackage
        .getEBoolean(), "maxRowRetrievedAvailable", "true", 0, 1, DataProcessingCapability.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataProcessingCapability_MaxRetrievalTimeAvailable(), ecorePackage
        .getEBoolean(), "maxRetrievalTimeAvailable", "true", 0, 1, DataProcessingCapability.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataProcessingCapability_QueryStrippingAvailable(), ecorePackage
        .getEBoolean(), "queryStrippingAvailable", "false", 0, 1, DataProcessingCapability.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(filterCapabilityEClass, FilterCapability.class, "FilterCapability", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Many-valued and unique: each comparison operator can be listed at most once.
    initEAttribute(getFilterCapability_SupportedComparisonOperators(), this.getComparisonOperator(),
        "supportedComparisonOperators", null, 0, -1, FilterCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_SupportedValueBasedHierarchyComparisonOperators(),
        this.getComparisonOperator(), "supportedValueBasedHierarchyComparisonOperators", "", 0,
        -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators(),
        this.getComparisonOperator(), "supportedLevelBasedHierarchyComparisonOperators", "", 0,
        -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Logical operators, object types and rankings are likewise unique, unbounded enum lists.
    initEAttribute(getFilterCapability_SupportedLogicalOperators(), this.getLogicalOperator(),
        "supportedLogicalOperators", null, 0, -1, FilterCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_SupportedObjects(), this.getObjectType(),
        "supportedObjects", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_SupportedRankings(), this.getRankingType(),
        "supportedRankings", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_SubQueriesSupported(), ecorePackage.getEBoolean(),
        "subQueriesSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Default literal "true", as for resultHierarchyInFilterSupported.
    initEAttribute(getFilterCapability_ResultObjectInFilterSupported(), ecorePackage.getEBoolean(),
        "resultObjectInFilterSupported", "true", 0, 1, FilterCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_ResultHierarchyInFilterSupported(), ecorePackage
        .getEBoolean(), "resultHierarchyInFilterSupported", "true", 0, 1, FilterCapability.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_ObjectComparisonSupported(), ecorePackage.getEBoolean(),
        "objectComparisonSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_ConstantComparisonSupported(), ecorePackage.getEBoolean(),
        "constantComparisonSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_QueryOnQuerySupported(), ecorePackage.getEBoolean(),
        "queryOnQuerySupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFilterCapability_FreeValuesForMultiValuesPromptSupported(), ecorePackage
        .getEBoolean(), "freeValuesForMultiValuesPromptSupported", "true", 0, 1,
        FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Both capability references are containments typed by subtypes of the abstract correlation
    // class.
    initEReference(getFilterCapability_QueryOnQueryCapability(), getQueryOnQueryCapability(),
        null, "queryOnQueryCapability", null, 0, 1, FilterCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEReference(getFilterCapability_SubQueryCapability(), getSubQueryCapability(), null,
        "subQueryCapability", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // Default literal "false".
    initEAttribute(getFilterCapability_HierarchyConstantOperandSupported(),
        ecorePackage.getEBoolean(), "hierarchyConstantOperandSupported", "false", 0, 1,
        FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Default literal "true".
    initEAttribute(getFilterCapability_MultipleIntraDimensionalHierarchiesInFilterSupported(),
        ecorePackage.getEBoolean(), "multipleIntraDimensionalHierarchiesInFilterSupported", "true", 0, 1,
        FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(resultObjectCapabilityEClass, ResultObjectCapability.class, "ResultObjectCapability",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Result object flags without a default literal take the Ecore boolean default.
    initEAttribute(getResultObjectCapability_UseAttributeSeparatelyAvailable(), ecorePackage
        .getEBoolean(), "useAttributeSeparatelyAvailable", null, 0, 1,
        ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getResultObjectCapability_SortObjectsAvailable(), ecorePackage.getEBoolean(),
        "sortObjectsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getResultObjectCapability_SortNonResultObjectsAvailable(), ecorePackage
        .getEBoolean(), "sortNonResultObjectsAvailable", null, 0, 1, ResultObjectCapability.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getResultObjectCapability_MultipleIntraDimensionalHierarchiesSupported(),
        ecorePackage.getEBoolean(), "multipleIntraDimensionalHierarchiesSupported", null, 0, 1,
        ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The two selection-mode attributes use different enums with two literals each.
    initEAttribute(getResultObjectCapability_MemberSelectionMode(), this.getMemberSelectionMode(),
        "memberSelectionMode", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getResultObjectCapability_LevelSelectionMode(), this.getLevelSelectionMode(),
        "levelSelectionMode", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable(),
        ecorePackage.getEBoolean(), "buildLogicalSetWithMetadataFunctionsAvailable", null, 0, 1,
        ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable(),
        ecorePackage.getEBoolean(), "buildLogicalSetWithMemberFunctionsAvailable", null, 0, 1,
        ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getResultObjectCapability_MemberSelectionPromptSupported(), ecorePackage
        .getEBoolean(), "memberSelectionPromptSupported", null, 0, 1,
        ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Default literal "false".
    initEAttribute(getResultObjectCapability_SupportsMemberSelectionCompletion(), ecorePackage
        .getEBoolean(), "supportsMemberSelectionCompletion", "false", 0, 1, ResultObjectCapability.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // IS_ABSTRACT here, so instances are made only through the two subtypes that extend it.
    initEClass(correlationTypeCapabilityEClass, CorrelationTypeCapability.class,
        "CorrelationTypeCapability", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Typed by a Map.Entry class, so in EMF this containment list behaves as a map keyed by
    // comparison operator, each entry holding a list of correlation types.
    initEReference(getCorrelationTypeCapability_SupportedCorrelationTypesByComparisonOperator(),
        getComparisonOperatorToCorrelationTypeMapEntry(), null,
        "supportedCorrelationTypesByComparisonOperator", null, 0, -1,
        CorrelationTypeCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The reverse map, keyed by correlation type with a list of comparison operators per entry.
    initEReference(getCorrelationTypeCapability_SupportedComparisonOperatorsByCorrelationType(),
        getCorrelationTypeToComparisonOperatorMapEntry(), null,
        "supportedComparisonOperatorsByCorrelationType", null, 0, -1,
        CorrelationTypeCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Declares no features; everything comes through the abstract supertype.
    initEClass(queryOnQueryCapabilityEClass, QueryOnQueryCapability.class, "QueryOnQueryCapability",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(subQueryCapabilityEClass, SubQueryCapability.class, "SubQueryCapability",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // Instance class Map.Entry with key and value features is how EMF models a map entry;
    // !IS_GENERATED_INSTANCE_CLASS marks that no model interface backs it.
    initEClass(correlationTypeToComparisonOperatorMapEntryEClass, Map.Entry.class,
        "CorrelationTypeToComparisonOperatorMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getCorrelationTypeToComparisonOperatorMapEntry_Key(), this.getCorrelationType(),
        "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The value has upper bound -1, so one key maps to several comparison operators.
    initEAttribute(getCorrelationTypeToComparisonOperatorMapEntry_Value(), this
        .getComparisonOperator(), "value", null, 0, -1, Map.Entry.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(comparisonOperatorToCorrelationTypeMapEntryEClass, Map.Entry.class,
        "ComparisonOperatorToCorrelationTypeMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getComparisonOperatorToCorrelationTypeMapEntry_Key(), this
        .getComparisonOperator(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Mirror of the entry above: one comparison operator maps to several correlation types.
    initEAttribute(getComparisonOperatorToCorrelationTypeMapEntry_Value(), this
        .getCorrelationType(), "value", null, 0, -1, Map.Entry.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(dataTypeEEnum, DataType.class, "DataType");
    // Literals are appended in call order, which sets their order in the enum's literal list.
    addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
    addEEnumLiteral(dataTypeEEnum, DataType.STRING);
    addEEnumLiteral(dataTypeEEnum, DataType.BLOB);
    addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
    addEEnumLiteral(dataTypeEEnum, DataType.DATE);
    addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
    addEEnumLiteral(dataTypeEEnum, DataType.TIME);
    addEEnumLiteral(dataTypeEEnum, DataType.DATA_UNKNOWN);
    addEEnumLiteral(dataTypeEEnum, DataType.CURRENCY);
    addEEnumLiteral(dataTypeEEnum, DataType.NULL);
    addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
    addEEnumLiteral(dataTypeEEnum, DataType.SCIENTIFIC);
    addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
    addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
    addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);

    initEEnum(analysisDimensionTypeEEnum, AnalysisDimensionType.class, "AnalysisDimensionType");
    // Nine literals for AnalysisDimensionType.
    addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.STANDARD);
    addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.TIME);
    addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.GEOGRAPHY);
    addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CUSTOMER);
    addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.PRODUCT);
    addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.ORGANIZATION);
    addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.EMPLOYEE);
    addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CURRENCY);
    addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CHANNEL);

    initEEnum(hierarchyTypeEEnum, HierarchyType.class, "HierarchyType");
    // Three literals for HierarchyType.
    addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.LEVEL_BASED);
    addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.VALUE_BASED);
    addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.CUSTOM);

    initEEnum(aggregationFunctionEEnum, AggregationFunction.class, "AggregationFunction");
    // Nine literals shared by both aggregation-typed attributes.
    addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.NONE);
    addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.DELEGATED);
    addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.SUM);
    addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.COUNT);
    addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MIN);
    addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MAX);
    addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.AVERAGE);
    addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.FIRST);
    addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.LAST);

    initEEnum(dataSourceTypeEEnum, DataSourceType.class, "DataSourceType");
    // Seven literals for DataSourceType.
    addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.QT);
    addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DSL);
    addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.XLS);
    addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.TXT);
    addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.EXT);
    addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DIRECT_ACCESS);
    addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.PQUERY);

    initEEnum(samplingLevelEEnum, SamplingLevel.class, "SamplingLevel");
    // Three literals for SamplingLevel.
    addEEnumLiteral(samplingLevelEEnum, SamplingLevel.NONE);
    addEEnumLiteral(samplingLevelEEnum, SamplingLevel.RANDOM);
    addEEnumLiteral(samplingLevelEEnum, SamplingLevel.REPEATABLE_RANDOM);

    initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
    // Seventeen comparison operators, used by FilterCapability and both correlation maps.
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EQUAL);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_EQUAL);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LIKE);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_LIKE);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IN_LIST);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IN_LIST);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BETWEEN);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_BETWEEN);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IS_NULL);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IS_NULL);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS_OR_EQUAL);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER_OR_EQUAL);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BOTH);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXISTS);
    addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXCEPT);

    initEEnum(logicalOperatorEEnum, LogicalOperator.class, "LogicalOperator");
    // Two logical operators.
    addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.AND);
    addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.OR);

    initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType");
    // Five object types for FilterCapability.supportedObjects.
    addEEnumLiteral(objectTypeEEnum, ObjectType.DIMENSION);
    addEEnumLiteral(objectTypeEEnum, ObjectType.MEASURE);
    addEEnumLiteral(objectTypeEEnum, ObjectType.ATTRIBUTE);
    addEEnumLiteral(objectTypeEEnum, ObjectType.HIERARCHY);
    addEEnumLiteral(objectTypeEEnum, ObjectType.LEVEL);

    initEEnum(rankingTypeEEnum, RankingType.class, "RankingType");
    // Twelve ranking types.
    addEEnumLiteral(rankingTypeEEnum, RankingType.TOP);
    addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM);
    addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_PERCENT);
    addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_PERCENT);
    addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_SUM);
    addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_SUM);
    addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_VALUE);
    addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_VALUE);
    addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_PERCENT_VALUE);
    addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_PERCENT_VALUE);
    addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_SUM_VALUE);
    addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_SUM_VALUE);

    initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode");
    // Two member selection modes.
    addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.DRILL);
    addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.COMPLEX);

    initEEnum(levelSelectionModeEEnum, LevelSelectionMode.class, "LevelSelectionMode");
    // Two level selection modes.
    addEEnumLiteral(levelSelectionModeEEnum, LevelSelectionMode.DEPTH);
    addEEnumLiteral(levelSelectionModeEEnum, LevelSelectionMode.COMPLEX);

    initEEnum(lovTypeEEnum, LovType.class, "LovType");
    // Five list-of-values types.
    addEEnumLiteral(lovTypeEEnum, LovType.NONE);
    addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_OBJECT);
    addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_QUERY);
    addEEnumLiteral(lovTypeEEnum, LovType.SQL_QUERY);
    addEEnumLiteral(lovTypeEEnum, LovType.STATIC);

    initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType");
    // Four attribute types.
    addEEnumLiteral(attributeTypeEEnum, AttributeType.REGULAR);
    addEEnumLiteral(attributeTypeEEnum, AttributeType.CURRENCY);
    addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIT);
    addEEnumLiteral(attributeTypeEEnum, AttributeType.SCALING_FACTOR);

    initEEnum(correlationTypeEEnum, CorrelationType.class, "CorrelationType");
    // Four correlation types, used as keys or values of the two map entry classes.
    addEEnumLiteral(correlationTypeEEnum, CorrelationType.NONE);
    addEEnumLiteral(correlationTypeEEnum, CorrelationType.ALL);
    addEEnumLiteral(correlationTypeEEnum, CorrelationType.ANY);
    addEEnumLiteral(correlationTypeEEnum, CorrelationType.FOREACH);

    initEEnum(dataSourceLoadingModeEEnum, DataSourceLoadingMode.class, "DataSourceLoadingMode");
    // Two loading modes, the element type of supportedLoadingModes.
    addEEnumLiteral(dataSourceLoadingModeEEnum, DataSourceLoadingMode.BULK);
    addEEnumLiteral(dataSourceLoadingModeEEnum, DataSourceLoadingMode.INCREMENTAL);

    initEEnum(propertyNameEEnum, PropertyName.class, "PropertyName");
    // Three property names; after these, the package gets its resource and annotations.
    addEEnumLiteral(propertyNameEEnum, PropertyName.FORMATTED_NAME);
    addEEnumLiteral(propertyNameEEnum, PropertyName.VERSION);
    addEEnumLiteral(propertyNameEEnum, PropertyName.TECHNICAL_NAME);

    // Create resource
    createResource("http://com.sap.sl.datasource");

    // Create annotations
    createCodeGenAnnotations();
  }

  /**
   * Initializes the annotations for <b>CodeGen</b>.
   */
  protected void createCodeGenAnnotations() {
    // Every annotation below uses this source string and a single ignore detail; nothing in this
    // class reads it back.
    String source = "CodeGen";
    // Ten of the twelve annotated classes get "true"; only QueryCapability and GeneralCapability
    // get "false".
    addAnnotation(dataProviderCapabilityEClass, source, new String[] { "ignore", "true" });
    // "false" here and on GeneralCapability; the detail is stored on the EClass as plain key and
    // value strings.
    addAnnotation(queryCapabilityEClass, source, new String[] { "ignore", "false" });
    addAnnotation(dataSourceCapabilityEClass, source, new String[] { "ignore", "true" });
    addAnnotation(generalCapabilityEClass, source, new String[] { "ignore", "false" });
    addAnnotation(dataProcessingCapabilityEClass, source, new String[] { "ignore", "true" });
    addAnnotation(filterCapabilityEClass, source, new String[] { "ignore", "true" });
    addAnnotation(resultObjectCapabilityEClass, source, new String[] { "ignore", "true" });
    addAnnotation(correlationTypeCapabilityEClass, source, new String[] { "ignore", "true" });
    addAnnotation(queryOnQueryCapabilityEClass, source, new String[] { "ignore", "true" });
    addAnnotation(subQueryCapabilityEClass, source, new String[] { "ignore", "true" });
    addAnnotation(correlationTypeToComparisonOperatorMapEntryEClass, source, new String[] { "ignore", "true" });
    addAnnotation(comparisonOperatorToCorrelationTypeMapEntryEClass, source, new String[] { "ignore", "true" });
  }

} //DatasourcePackageImpl
