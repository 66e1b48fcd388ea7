/*
 * Builds and serves the Ecore metamodel for repository nodes, items, folders, browsing criteria
 * and three enums, as an EMF package known by one namespace URI. The static init method obtains
 * the single instance and forces some dependent packages to load. It then runs
 * createPackageContents, which makes each EClass, feature and EEnum with numeric IDs. Next it runs
 * initializePackageContents, which sets supertypes, types, multiplicities, operations and enum
 * literals, and finally freezes the package. The two phases must run in that order, because the
 * second reads the classifier fields and positional feature getters that the first fills in.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.relational.RelationalPackage;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseBrowsingCriterion;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionBrowsingCriterion;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.PQueryBrowsingCriterion;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionBrowsingCriterion;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryItemProperty;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.StoredAnswer;
import com.sap.sl.repository.item.UnvUniverseBrowsingCriterion;
import com.sap.sl.repository.item.UnvUniverseItem;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds one EClass or EEnum per modelled type. The fields start null and are assigned only in
 * createPackageContents, so every getter here returns null until that phase has run.
 */
public class RepoitemPackageImpl extends EPackageImpl implements RepoitemPackage {

  private EClass repositoryNodeEClass = null;

    private EClass repositoryItemEClass = null;
    private EClass repositoryFolderEClass = null;
    private EClass dslUniverseItemEClass = null;
    private EClass pQueryItemEClass = null;
    private EClass olapConnectionItemEClass = null;
    private EClass unvUniverseItemEClass = null;
    private EClass relationalConnectionItemEClass = null;
    private EClass businessVariantItemEClass = null;
    private EClass storedAnswerEClass = null;
    private EClass repositoryBrowsingCriterionEClass = null;
    private EClass dslUniverseBrowsingCriterionEClass = null;
    private EClass unvUniverseBrowsingCriterionEClass = null;
    private EClass pQueryBrowsingCriterionEClass = null;
    private EClass olapConnectionBrowsingCriterionEClass = null;
    private EClass relationalConnectionBrowsingCriterionEClass = null;
    private EClass businessVariantBrowsingCriterionEClass = null;

    /**
     * The three enums get classifier IDs 17 to 19, after the seventeen classes numbered 0 to 16.
     */
    private EEnum repoItemTypeEEnum = null;
    private EEnum repositoryItemPropertyEEnum = null;
    private EEnum olapConnectionItemTypeEEnum = null;

/**
   * Construct a RepoitemPackageImpl
   */
  private RepoitemPackageImpl()
  {
      // pass the package NsURI and the factory to the super constructor
      super("http://com.sap.sl.repository.item", RepoitemFactory.eINSTANCE);    
  }

      /**
       * Static, so this guard covers every call to init on the class, unlike the per-instance
       * isCreated and isInitialized flags that guard the two build phases.
       */
      private static boolean isInited = false;

      /**
       * Returns the package instance, building it on the first call. Going through here ensures
       * creation, initialization and freezing happen in the required order.
       */
      public static RepoitemPackage init()
      {
        // After the first call no static reference is kept here; the instance is fetched again
        // from the global EMF registry by its namespace URI.
        if (isInited) return (RepoitemPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.repository.item");

        // Obtain or create and register package
        RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.repository.item") instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.repository.item") : new RepoitemPackageImpl());

        // The flag is set before the dependent packages are touched. A nested call to init made
        // while they load therefore returns at the guard instead of building a second instance.
        isInited = true;

        // Initialize simple dependencies
        RelationalPackage.eINSTANCE.eClass();
        // Together with the relational call just before it, reading eINSTANCE and calling eClass()
        // makes the SAP BW and parameter packages initialize first. Their classifiers can then be
        // referenced during this package's initialization.
        SapbwPackage.eINSTANCE.eClass();
        ParameterPackage.eINSTANCE.eClass();


        // Create package meta-data objects
        theRepoitemPackage.createPackageContents();

        // Initialize created meta-data
        theRepoitemPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theRepoitemPackage.freeze();

        return theRepoitemPackage;
    }
  
    /**
     * Root EClass of the node hierarchy; initialization makes both RepositoryItem and
     * RepositoryFolder subtypes of it.
     */
    public EClass getRepositoryNode() {
        return repositoryNodeEClass;
    }

    /**
     * Features are picked by position in the class's own feature list, which follows the order of
     * the createEAttribute and createEReference calls in createPackageContents. Reordering those
     * calls would make these getters return the wrong feature.
     */
    public EAttribute getRepositoryNode_Expandable() {
        return (EAttribute)repositoryNodeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getRepositoryNode_Name() {
        return (EAttribute)repositoryNodeEClass.getEStructuralFeatures().get(1);
    }
    
    /**
     * Index 2 is children, the third feature created for the node class. Initialization types it
     * as an unbounded containment list of RepositoryNode, so nodes form an owned tree.
     */
    public EReference getRepositoryNode_Children() {
        return (EReference)repositoryNodeEClass.getEStructuralFeatures().get(2);
    }    

  public EClass getRepositoryItem() {
    return repositoryItemEClass;
  }

  /**
   * Local index 0 even though its feature ID is 3. RepositoryItem inherits the node's three
   * features as IDs 0 to 2, and getEStructuralFeatures lists only features declared on the class
   * itself.
   */
  public EAttribute getRepositoryItem_ItemType() {
    return (EAttribute)repositoryItemEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Index 1, feature ID 4: an optional, contained reference to the RepositoryItemInfo class of the
   * info package.
   */
  public EReference getRepositoryItem_RepositoryItemInfo() {
    return (EReference)repositoryItemEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Folders declare no features of their own; they carry only the inherited name, expandable flag
   * and children.
   */
  public EClass getRepositoryFolder() {
    return repositoryFolderEClass;
  }
  
  /**
   * Like the folder, the DSL universe class adds nothing local and differs from RepositoryItem
   * only by its type.
   */
  public EClass getDslUniverseItem() {
    return dslUniverseItemEClass;
  }

  public EClass getPQueryItem() {
    return pQueryItemEClass;
  }

  /**
   * Local index 0 with feature ID 5, following the five inherited IDs 0 to 4. The specification is
   * not contained, so the item only points at an object owned elsewhere.
   */
  public EReference getPQueryItem_PQuerySpecification() {
    return (EReference)pQueryItemEClass.getEStructuralFeatures().get(0);
  }

  public EClass getOlapConnectionItem() {
    return olapConnectionItemEClass;
  }

  /**
   * Index 0 of the OLAP connection's local list, a non-containment reference into the OLAP
   * package.
   */
  public EReference getOlapConnectionItem_ConnectionSpecification() {
    return (EReference)olapConnectionItemEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getOlapConnectionItem_SourceSpecified() {
    return (EAttribute)olapConnectionItemEClass.getEStructuralFeatures().get(1);
  }

  /**
   * The local list is connectionSpecification (ID 5), sourceSpecified (ID 6) and type (ID 7), so
   * get(2) yields type, the attribute typed by the OlapConnectionItemType enum.
   */
  public EAttribute getOlapConnectionItem_Type() {
    return (EAttribute)olapConnectionItemEClass.getEStructuralFeatures().get(2);
  }
  
  public EClass getUnvUniverseItem() {
    return unvUniverseItemEClass;
  }

  public EClass getRelationalConnectionItem() {
    return relationalConnectionItemEClass;
  }

  /**
   * Local index 0, a non-containment reference to the relational package's connection
   * specification.
   */
  public EReference getRelationalConnectionItem_ConnectionSpecification() {
    return (EReference)relationalConnectionItemEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Local index 1, feature ID 6; unlike the connection specification, this property bag is
   * contained by the item.
   */
  public EReference getRelationalConnectionItem_PropertyBag() {
    return (EReference)relationalConnectionItemEClass.getEStructuralFeatures().get(1);
  }

  public EClass getBusinessVariantItem() {
    return businessVariantItemEClass;
  }

  /**
   * Local index 0 with feature ID 5: an optional string attribute.
   */
  public EAttribute getBusinessVariantItem_Description() {
    return (EAttribute)businessVariantItemEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Index 1, feature ID 6: an unbounded containment list of StoredAnswer objects owned by the
   * business variant.
   */
  public EReference getBusinessVariantItem_StoredAnswers() {
    return (EReference)businessVariantItemEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Index 2, feature ID 7: a contained property bag from the common package.
   */
  public EReference getBusinessVariantItem_PropertyBag() {
    return (EReference)businessVariantItemEClass.getEStructuralFeatures().get(2);
  }

  /**
   * StoredAnswer has no supertype, so its feature IDs 0 and 1 equal their local indexes.
   */
  public EClass getStoredAnswer() {
    return storedAnswerEClass;
  }


  /**
   * Index 0: a contained property bag.
   */
  public EReference getStoredAnswer_PropertyBag() {
    return (EReference)storedAnswerEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Index 1: a contained answer from the parameter package.
   */
  public EReference getStoredAnswer_Answer() {
    return (EReference)storedAnswerEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Base class of the six criterion subtypes; it declares the only criterion features, itemType
   * and propertyBag.
   */
  public EClass getRepositoryBrowsingCriterion() {
    return repositoryBrowsingCriterionEClass;
  }

  /**
   * Index 0 with feature ID 0, since the criterion class has no supertype.
   */
  public EAttribute getRepositoryBrowsingCriterion_ItemType() {
    return (EAttribute)repositoryBrowsingCriterionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getRepositoryBrowsingCriterion_PropertyBag() {
    return (EReference)repositoryBrowsingCriterionEClass.getEStructuralFeatures().get(1);
  }

  /**
   * None of the six criterion subtypes declares features; each differs from the base only by a
   * getItemType operation added during initialization.
   */
  public EClass getDslUniverseBrowsingCriterion() {
    return dslUniverseBrowsingCriterionEClass;
  }

  public EClass getUnvUniverseBrowsingCriterion() {
    return unvUniverseBrowsingCriterionEClass;
  }

  public EClass getPQueryBrowsingCriterion() {
    return pQueryBrowsingCriterionEClass;
  }

  public EClass getOlapConnectionBrowsingCriterion() {
    return olapConnectionBrowsingCriterionEClass;
  }

  public EClass getRelationalConnectionBrowsingCriterion() {
    return relationalConnectionBrowsingCriterionEClass;
  }

  public EClass getBusinessVariantBrowsingCriterion() {
    return businessVariantBrowsingCriterionEClass;
  }

  /**
   * The enum getters return the EEnum objects created with IDs 17, 19 and 18 respectively.
   */
  public EEnum getRepoItemType() {
    return repoItemTypeEEnum;
  }
  
  public EEnum getRepositoryItemProperty() {
    return repositoryItemPropertyEEnum;
  }

  public EEnum getOlapConnectionItemType() {
    return olapConnectionItemTypeEEnum;
  }


    /**
     * Casts the factory instance that was handed to the super constructor,
     * RepoitemFactory.eINSTANCE.
     */
    public RepoitemFactory getRepoitemFactory() {
        return (RepoitemFactory)getEFactoryInstance();
    }

    /**
     * Flag indicating if the package contents have been created
     */
      private boolean isCreated = false;

      /**
       * Create meta-data objects for the package
       */
      public void createPackageContents()
      {
        // A repeated call is a no-op, so classifiers are never added to the package twice and the
        // fields keep pointing at the objects already present.
        if (isCreated) return;
        isCreated = true;

        // Create classes and operations
        repositoryNodeEClass = createEClass(0);
        // The second argument is the feature ID; for the root class the IDs start at 0.
        createEAttribute(repositoryNodeEClass, 0);
        createEAttribute(repositoryNodeEClass, 1);
        createEReference(repositoryNodeEClass, 2);

        // Numbering continues at 3 because RepositoryItem inherits the node's features 0 to 2 once
        // supertypes are set.
        repositoryItemEClass = createEClass(1);
        createEAttribute(repositoryItemEClass, 3);
        createEReference(repositoryItemEClass, 4); 

        // The folder and DSL universe classes get classifier IDs but no features.
        repositoryFolderEClass = createEClass(2);

        dslUniverseItemEClass = createEClass(3);

        pQueryItemEClass = createEClass(4);
        // Each RepositoryItem subtype numbers its own features from 5, after the five inherited
        // ones. The pQuery, OLAP, relational and business variant classes therefore reuse IDs 5
        // upward independently.
        createEReference(pQueryItemEClass, 5);

        olapConnectionItemEClass = createEClass(5);
        createEReference(olapConnectionItemEClass, 5);
        createEAttribute(olapConnectionItemEClass, 6);
        createEAttribute(olapConnectionItemEClass, 7);

        unvUniverseItemEClass = createEClass(6);

        relationalConnectionItemEClass = createEClass(7);
        createEReference(relationalConnectionItemEClass, 5);
        createEReference(relationalConnectionItemEClass, 6);

        businessVariantItemEClass = createEClass(8);
        createEAttribute(businessVariantItemEClass, 5);
        createEReference(businessVariantItemEClass, 6);
        createEReference(businessVariantItemEClass, 7);

        // StoredAnswer and RepositoryBrowsingCriterion have no supertype, so their feature IDs
        // restart at 0.
        storedAnswerEClass = createEClass(9);
        createEReference(storedAnswerEClass, 0);
        createEReference(storedAnswerEClass, 1);

        repositoryBrowsingCriterionEClass = createEClass(10);
        createEAttribute(repositoryBrowsingCriterionEClass, 0);
        createEReference(repositoryBrowsingCriterionEClass, 1);

        // The criterion subtypes are created as bare classes; their supertype and operation come
        // later.
        dslUniverseBrowsingCriterionEClass = createEClass(11);

        unvUniverseBrowsingCriterionEClass = createEClass(12);

        pQueryBrowsingCriterionEClass = createEClass(13);

        olapConnectionBrowsingCriterionEClass = createEClass(14);

        relationalConnectionBrowsingCriterionEClass = createEClass(15);

        businessVariantBrowsingCriterionEClass = createEClass(16);

        // Create enums
        repoItemTypeEEnum = createEEnum(17);

        // Enum IDs continue after the last class ID 16. The call order here sets their order in
        // the package's classifier list, so OlapConnectionItemType precedes RepositoryItemProperty
        // even though the fields are declared the other way round.
        olapConnectionItemTypeEEnum = createEEnum(18);

        repositoryItemPropertyEEnum = createEEnum(19);
        
    }    
    
    /**
     * Flag indicating if the package contents have been initialized
     */
      private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This method is guarded to have no affect on any invocation but its first.
     */
      public void initializePackageContents()
      {
        // A repeated call is a no-op, so supertypes, operations and literals are never added
        // twice.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("item");
        // Name and prefix are both "item"; the URI is the same one passed to the constructor and
        // used for the registry lookups in init.
        setNsPrefix("item");
        setNsURI("http://com.sap.sl.repository.item");

        // Obtain other dependent packages
        RepoiteminfoPackage theRepoiteminfoPackage = (RepoiteminfoPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.repository.item.info");
        // Each lookup assumes the package is already in the registry. A missing entry yields null,
        // and the later calls on it, such as getPQuerySpecification, would then fail.
        SapbwPackage theSapbwPackage = (SapbwPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.olap.sapbw");
        OlapPackage theOlapPackage = (OlapPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.olap");
        RelationalPackage theRelationalPackage = (RelationalPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.relational");
        CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.common");
        ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter");
        
        // Add supertypes to classes
        repositoryItemEClass.getESuperTypes().add(getRepositoryNode());
        // Only RepositoryItem and RepositoryFolder extend RepositoryNode directly; everything else
        // in the item branch reaches it through RepositoryItem.
        repositoryFolderEClass.getESuperTypes().add(getRepositoryNode());
        // The six item classes extend RepositoryItem, so each inherits itemType and
        // repositoryItemInfo along with the node features, which explains their local IDs starting
        // at 5.
        dslUniverseItemEClass.getESuperTypes().add(this.getRepositoryItem());
        pQueryItemEClass.getESuperTypes().add(this.getRepositoryItem());
        olapConnectionItemEClass.getESuperTypes().add(this.getRepositoryItem());
        unvUniverseItemEClass.getESuperTypes().add(this.getRepositoryItem());
        relationalConnectionItemEClass.getESuperTypes().add(this.getRepositoryItem());
        businessVariantItemEClass.getESuperTypes().add(this.getRepositoryItem());
        // The six criterion classes extend RepositoryBrowsingCriterion and so inherit its itemType
        // and propertyBag.
        dslUniverseBrowsingCriterionEClass.getESuperTypes().add(this.getRepositoryBrowsingCriterion());
        unvUniverseBrowsingCriterionEClass.getESuperTypes().add(this.getRepositoryBrowsingCriterion());
        pQueryBrowsingCriterionEClass.getESuperTypes().add(this.getRepositoryBrowsingCriterion());
        olapConnectionBrowsingCriterionEClass.getESuperTypes().add(this.getRepositoryBrowsingCriterion());
        relationalConnectionBrowsingCriterionEClass.getESuperTypes().add(this.getRepositoryBrowsingCriterion());
        businessVariantBrowsingCriterionEClass.getESuperTypes().add(this.getRepositoryBrowsingCriterion());
        
        // Initialize classes and features; add operations and parameters
        initEClass(repositoryNodeEClass, RepositoryNode.class, "RepositoryNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The attribute is optional and single valued (bounds 0 and 1), persisted, changeable, not
        // an ID and not derived. The same flag set recurs for every attribute below.
        initEAttribute(getRepositoryNode_Expandable(), ecorePackage.getEBoolean(), "expandable", null, 0, 1, RepositoryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRepositoryNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, RepositoryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);      
        // An upper bound of -1 means unbounded. IS_COMPOSITE makes children a containment
        // reference, so a node owns its subtree and a child can have only one parent container at
        // a time.
        initEReference(getRepositoryNode_Children(), this.getRepositoryNode(), null, "children", null, 0, -1, RepositoryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);      
        
        initEClass(repositoryItemEClass, RepositoryItem.class, "RepositoryItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The type is the RepoItemType enum from this package, which is why the enums must already
        // exist when this phase runs.
        initEAttribute(getRepositoryItem_ItemType(), this.getRepoItemType(), "itemType", null, 0, 1, RepositoryItem.class, !IS_TRANSIENT, !IS_VOLATILE, 
                       IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Contained, optional and without proxy resolution: each item owns at most one info
        // object.
        initEReference(getRepositoryItem_RepositoryItemInfo(), theRepoiteminfoPackage.getRepositoryItemInfo(), null, "repositoryItemInfo", null, 0, 1, RepositoryItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    
        initEClass(repositoryFolderEClass, RepositoryFolder.class, "RepositoryFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        
        initEClass(this.dslUniverseItemEClass, DslUniverseItem.class, "DslUniverseItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        
        initEClass(pQueryItemEClass, PQueryItem.class, "PQueryItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // !IS_COMPOSITE marks the pQuery specification as referenced rather than owned, so
        // removing the item does not remove the specification from its container.
        initEReference(getPQueryItem_PQuerySpecification(), theSapbwPackage.getPQuerySpecification(), null, "pQuerySpecification", null, 0, 1, PQueryItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(olapConnectionItemEClass, OlapConnectionItem.class, "OlapConnectionItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getOlapConnectionItem_ConnectionSpecification(), theOlapPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, OlapConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOlapConnectionItem_SourceSpecified(), this.ecorePackage.getEBoolean(), "sourceSpecified", null, 0, 1, OlapConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, 
                       IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by this package's OlapConnectionItemType enum, whose three literals are added at
        // the end of this method.
        initEAttribute(getOlapConnectionItem_Type(), this.getOlapConnectionItemType(), "type", null, 0, 1, OlapConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, 
                       IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(unvUniverseItemEClass, UnvUniverseItem.class, "UnvUniverseItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(relationalConnectionItemEClass, RelationalConnectionItem.class, "RelationalConnectionItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRelationalConnectionItem_ConnectionSpecification(), theRelationalPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, RelationalConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The connection specification above is only referenced, while the property bag is
        // contained and therefore moves or goes away with the item.
        initEReference(getRelationalConnectionItem_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, RelationalConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessVariantItemEClass, BusinessVariantItem.class, "BusinessVariantItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBusinessVariantItem_Description(), ecorePackage.getEString(), "description", null, 0, 1, BusinessVariantItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An unbounded, ordered, unique containment list of StoredAnswer, the class initialized
        // just below.
        initEReference(getBusinessVariantItem_StoredAnswers(), this.getStoredAnswer(), null, "storedAnswers", null, 0, -1, BusinessVariantItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessVariantItem_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, BusinessVariantItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // setName and setRepositoryItemInfo are declared on BusinessVariantItem as operations with
        // a null return type. Each takes one optional parameter and neither adds a structural
        // feature.
        EOperation op = addEOperation(businessVariantItemEClass, null, "setName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(businessVariantItemEClass, null, "setRepositoryItemInfo", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theRepoiteminfoPackage.getRepositoryItemInfo(), "repositoryItemInfo", 0, 1, IS_UNIQUE, IS_ORDERED);
        
        initEClass(this.storedAnswerEClass, StoredAnswer.class, "StoredAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getStoredAnswer_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, StoredAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Both StoredAnswer references are containments, so a stored answer owns its property bag
        // and its answer.
        initEReference(getStoredAnswer_Answer(), theParameterPackage.getAnswer(), null, "answer", null, 0, 1, StoredAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        initEClass(this.repositoryBrowsingCriterionEClass, RepositoryBrowsingCriterion.class, "RepositoryBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The same RepoItemType attribute that RepositoryItem has, letting a criterion name the
        // kind of item it selects.
        initEAttribute(getRepositoryBrowsingCriterion_ItemType(), this.getRepoItemType(), "itemType", null, 0, 1, RepositoryBrowsingCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, 
                       IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRepositoryBrowsingCriterion_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, RepositoryBrowsingCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.dslUniverseBrowsingCriterionEClass, DslUniverseBrowsingCriterion.class, "DslUniverseBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Each criterion subtype declares a getItemType operation returning RepoItemType. This
        // records an operation in the metamodel and does not add a second itemType feature.
        addEOperation(dslUniverseBrowsingCriterionEClass,  getRepoItemType(), "getItemType", 0, 1, IS_UNIQUE, IS_ORDERED);
        
        initEClass(this.unvUniverseBrowsingCriterionEClass, UnvUniverseBrowsingCriterion.class, "UnvUniverseBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        addEOperation(unvUniverseBrowsingCriterionEClass,  getRepoItemType(), "getItemType", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(this.pQueryBrowsingCriterionEClass, PQueryBrowsingCriterion.class, "PQueryBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        addEOperation(pQueryBrowsingCriterionEClass,  getRepoItemType(), "getItemType", 0, 1, IS_UNIQUE, IS_ORDERED);
        
        initEClass(this.olapConnectionBrowsingCriterionEClass, OlapConnectionBrowsingCriterion.class, "OlapConnectionBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        addEOperation(olapConnectionBrowsingCriterionEClass,  getRepoItemType(), "getItemType", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(this.relationalConnectionBrowsingCriterionEClass, RelationalConnectionBrowsingCriterion.class, "RelationalConnectionBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        addEOperation(relationalConnectionBrowsingCriterionEClass,  getRepoItemType(), "getItemType", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(this.businessVariantBrowsingCriterionEClass, BusinessVariantBrowsingCriterion.class, "BusinessVariantBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        addEOperation(businessVariantBrowsingCriterionEClass,  getRepoItemType(), "getItemType", 0, 1, IS_UNIQUE, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(repoItemTypeEEnum, com.sap.sl.repository.item.RepoItemType.class, "RepoItemType");        
        // RepoItemType gets seven literals appended in the written order. SETS has no matching
        // item or criterion class among those built here.
        addEEnumLiteral(repoItemTypeEEnum, RepoItemType.DSL_UNIVERSE);
        addEEnumLiteral(repoItemTypeEEnum, RepoItemType.PQUERY);
        addEEnumLiteral(repoItemTypeEEnum, RepoItemType.OLAP_CONNECTION);
        addEEnumLiteral(repoItemTypeEEnum, RepoItemType.UNV_UNIVERSE);
        addEEnumLiteral(repoItemTypeEEnum, RepoItemType.RELATIONAL_CONNECTION);
        addEEnumLiteral(repoItemTypeEEnum, RepoItemType.BUSINESS_VARIANT);
        addEEnumLiteral(repoItemTypeEEnum, RepoItemType.SETS);

        initEEnum(olapConnectionItemTypeEEnum, com.sap.sl.repository.item.OlapConnectionItemType.class, "OlapConnectionItemType");        
        // OlapConnectionItemType gets three literals, SYSTEM, CUBE and QUERY, in that order.
        addEEnumLiteral(olapConnectionItemTypeEEnum, OlapConnectionItemType.SYSTEM);
        addEEnumLiteral(olapConnectionItemTypeEEnum, OlapConnectionItemType.CUBE);
        addEEnumLiteral(olapConnectionItemTypeEEnum, OlapConnectionItemType.QUERY);

        initEEnum(repositoryItemPropertyEEnum, com.sap.sl.repository.item.RepositoryItemProperty.class, "RepositoryItemProperty");        
        // RepositoryItemProperty gets seven literals in the written order; adding a literal means
        // appending a call here as well as extending the Java enum it wraps.
        addEEnumLiteral(repositoryItemPropertyEEnum, RepositoryItemProperty.REPO_ITEM_TYPE_PATTERN);
        addEEnumLiteral(repositoryItemPropertyEEnum, RepositoryItemProperty.PROVIDER_TYPE_PATTERN);
        addEEnumLiteral(repositoryItemPropertyEEnum, RepositoryItemProperty.DATABASE_TYPE_PATTERN);
        addEEnumLiteral(repositoryItemPropertyEEnum, RepositoryItemProperty.DOCUMENT_ID);
        addEEnumLiteral(repositoryItemPropertyEEnum, RepositoryItemProperty.USER_ID);
        addEEnumLiteral(repositoryItemPropertyEEnum, RepositoryItemProperty.PARAMETER_ID);
        addEEnumLiteral(repositoryItemPropertyEEnum, RepositoryItemProperty.CONNECTION_RIGHT);
        
        // Create resource
        createResource("http://com.sap.sl.repository.item");
    }

} //RepoitemPackageImpl
