/*
 * Builds and serves the runtime metadata for a list-of-values model: five EClasses with their
 * attributes and two containment references, plus two enumerations, all held in one EMF package
 * object. The static init gets the package instance and makes sure the common package is loaded.
 * It then runs createPackageContents, which makes bare classifiers and features with numeric IDs,
 * and initializePackageContents, which names and types them, sets bounds and defaults and adds
 * enum literals, before freezing the package. The getters read those objects back, each feature
 * getter by its position in its class's feature list, so positions fixed at creation must match
 * the getter indexes.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends the EMF package base, which supplies createEClass, initEAttribute, the ecorePackage data
 * types and the IS_* flag constants used below; implements the LovPackage accessors.
 */
public class LovPackageImpl extends EPackageImpl implements LovPackage {
    
    /**
     * Metaclass for provider settings, null until createPackageContents runs; holds two
     * containment references followed by five attributes, in that feature order.
     */
    private  EClass lovProviderSettingsEClass = null;
    
    /**
     * Metaclass for search settings with six attributes; null before createPackageContents.
     */
    private  EClass searchSettingsEClass = null;
    
    /**
     * Metaclass for sort settings with three attributes; its sortOrder attribute is typed by an
     * enumeration from the common package.
     */
    private  EClass sortSettingsEClass = null;
    
    /**
     * Metaclass for list info with eight attributes, the last one typed by the LovSourceType
     * enumeration.
     */
    private  EClass lovInfoEClass = null;
    
    /**
     * Metaclass for list properties, the largest class here, with eleven attributes indexed 0 to
     * 10.
     */
    private  EClass lovPropertiesEClass = null;

    
    /**
     * Enumeration with four literals, used as the type of lovType in both provider settings and
     * list info.
     */
    private  EEnum lovTypeEEnum = null;

    
    /**
     * Enumeration with five literals, used only as the type of lovSourceType in list info.
     */
    private  EEnum lovSourceTypeEEnum = null;

    
    /**
     * Private so that instances come only through init; the factory singleton handed to the base
     * is what getLovFactory later reads back.
     */
    private LovPackageImpl() {
        super("http://com.sap.sl.lov", LovFactory.eINSTANCE);
    }
    
    
    
    /**
     * Static guard shared by all callers of init; it is set before the contents are built, so a
     * reentrant call made while building is still under way takes the early return instead of
     * starting a second build.
     */
    private static boolean isInited = false;

    
    /**
     * The first call builds and freezes the package; any later call returns whatever the global
     * registry holds under the namespace URI.
     */
    public static LovPackage init() {
        if (isInited) return (LovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.lov");

        
        
        // Reuses an instance already registered under the namespace URI only when it is this
        // concrete class; any other registry value, null included, leads to a fresh instance. The
        // registry is queried twice, once for the type test and once for the cast.
        LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.lov") instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.lov") : new LovPackageImpl());

        isInited = true;

        
        // Touches the common package's singleton so that package is loaded before this one is
        // filled in; initializePackageContents fetches it from the registry to type the sortOrder
        // attribute.
        CommonPackage.eINSTANCE.eClass();

        
        // Must come first: it fills the classifier fields and the feature lists that every getter,
        // and therefore initializePackageContents, indexes into.
        theLovPackage.createPackageContents();

        
        // Names and types what createPackageContents made; run in the other order, the feature
        // getters would hit null fields or empty feature lists.
        theLovPackage.initializePackageContents();

        
        // Freezing comes only after both phases, as the last step before the package is handed
        // out.
        theLovPackage.freeze();

        
        
        // On this first-call path the local instance is returned directly, not re-read from the
        // registry.
        return theLovPackage;
    }

    
    /**
     * Returns the field as is, so it is null if createPackageContents has not yet run.
     */
    public  EClass getLovProviderSettings() {
        return lovProviderSettingsEClass;
    }

    
    /**
     * Index 0 of provider settings' features is the first object created for that class, a
     * reference; the cast to EReference holds only while that creation order stays the same.
     */
    public  EReference getLovProviderSettings_SearchSettings() {
        return (EReference)lovProviderSettingsEClass.getEStructuralFeatures().get(0);
    }

    
    public  EReference getLovProviderSettings_SortSettings() {
        return (EReference)lovProviderSettingsEClass.getEStructuralFeatures().get(1);
    }

    
    /**
     * Index 2 is the first attribute of provider settings, after the two references at 0 and 1.
     */
    public  EAttribute getLovProviderSettings_ForceRefresh() {
        return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(2);
    }

    
    public  EAttribute getLovProviderSettings_FilterContextID() {
        return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(3);
    }

    
    public  EAttribute getLovProviderSettings_ObjectID() {
        return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(4);
    }
    
    /**
     * Index 5 holds the lovType attribute, typed by the LovType enumeration and defaulting to its
     * DATASOURCE literal.
     */
    public  EAttribute getLovProviderSettings_LovType() {
        return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(5);
    }
    
    /**
     * Index 6 is the last provider-settings feature; a feature added at the end needs a new create
     * call, init call and getter at index 7.
     */
    public  EAttribute getLovProviderSettings_SourceID() {
        return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(6);
    }

    
    public  EClass getSearchSettings() {
        return searchSettingsEClass;
    }

    
    /**
     * Search settings hold only attributes, so every index from 0 to 5 casts to EAttribute.
     */
    public  EAttribute getSearchSettings_SearchPattern() {
        return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(0);
    }

    
    public  EAttribute getSearchSettings_DelegatedSearch() {
        return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(1);
    }

    
    public  EAttribute getSearchSettings_SearchInKey() {
        return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(2);
    }

    
    public  EAttribute getSearchSettings_MatchCase() {
        return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(3);
    }

    
    /**
     * This caseSensitive feature belongs to search settings and is a different object from the
     * caseSensitive feature at index 2 of sort settings.
     */
    public  EAttribute getSearchSettings_CaseSensitive() {
        return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(4);
    }
    
    public  EAttribute getSearchSettings_SearchOnKey() {
        return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(5);
    }

    
    public  EClass getSortSettings() {
        return sortSettingsEClass;
    }

    
    /**
     * Index 0 of sort settings; its type comes from the common package, so this attribute links
     * the two packages.
     */
    public  EAttribute getSortSettings_SortOrder() {
        return (EAttribute)sortSettingsEClass.getEStructuralFeatures().get(0);
    }

    
    /**
     * Integer attribute at index 1 with default literal "0".
     */
    public  EAttribute getSortSettings_SortedColumnIndex() {
        return (EAttribute)sortSettingsEClass.getEStructuralFeatures().get(1);
    }

    
    public  EAttribute getSortSettings_CaseSensitive() {
        return (EAttribute)sortSettingsEClass.getEStructuralFeatures().get(2);
    }

    
    public  EClass getLovInfo() {
        return lovInfoEClass;
    }

    
    /**
     * List info has only attributes, eight of them at indexes 0 to 7.
     */
    public  EAttribute getLovInfo_Hierarchical() {
        return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(0);
    }

    
    public  EAttribute getLovInfo_LovID() {
        return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(1);
    }

    
    public  EAttribute getLovInfo_ObjectID() {
        return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(2);
    }

    
    public  EAttribute getLovInfo_LovType() {
        return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(3);
    }

    
    public  EAttribute getLovInfo_SourceID() {
        return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(4);
    }

    
    public  EAttribute getLovInfo_WithParameters() {
        return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(5);
    }

    
    public  EAttribute getLovInfo_ReportID() {
        return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(6);
    }
    
    /**
     * Worked example: index 7 picks the eighth and last attribute created for list info, which
     * initializePackageContents names lovSourceType, types by LovSourceType and defaults to
     * STANDARD.
     */
    public  EAttribute getLovInfo_LovSourceType() {
        return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(7);
    }

    
    public  EClass getLovProperties() {
        return lovPropertiesEClass;
    }

    
    /**
     * Properties features sit at indexes 0 to 10; hierarchical and withParameters here are
     * separate objects from the list-info features of the same names.
     */
    public  EAttribute getLovProperties_Hierarchical() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(0);
    }

    
    public  EAttribute getLovProperties_WithParameters() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(1);
    }

    
    public  EAttribute getLovProperties_WithKeyValues() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(2);
    }

    
    public  EAttribute getLovProperties_DelegatedSearchMandatory() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(3);
    }

    
    public  EAttribute getLovProperties_UserDelegatedSearchAllowed() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(4);
    }

    
    public  EAttribute getLovProperties_ColumnMappingIndex() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(5);
    }

    
    public  EAttribute getLovProperties_LevelCount() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(6);
    }

    
    public  EAttribute getLovProperties_UserSearchOnKeyAllowed() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(7);
    }

    
    public  EAttribute getLovProperties_Refreshable() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(8);
    }
    
    public  EAttribute getLovProperties_AnyLevelSelectionSupported() {
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(9);
    }

    
    public  EAttribute getLovProperties_LevelMappingIndex() {
        // Index 10, the last of the eleven property attributes; its default literal is "-1",
        // unlike the "0" default of the other two integer properties.
        return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(10);
    }

    
    /**
     * Returns the enumeration field, null before createPackageContents.
     */
    public  EEnum getLovType() {
        return lovTypeEEnum;
    }

    
    public  EEnum getLovSourceType() {
        return lovSourceTypeEEnum;
    }

    
    public  LovFactory getLovFactory() {
        // Casts the factory given to the base in the constructor back to LovFactory.
        return (LovFactory)getEFactoryInstance();
    }

    
    /**
     * Per-instance guard so createPackageContents runs once; a repeat call, whether from init or
     * made directly, returns at once.
     */
    private boolean isCreated = false;

    
    /**
     * Creates empty metaclasses and features carrying IDs only; names, types and defaults come
     * later in initializePackageContents. Because each feature is appended in ID order, its ID
     * equals its position in the list the getters index.
     */
    public  void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        
        // Provider settings, classifier 0: IDs 0 and 1 become references and 2 to 6 attributes,
        // the split the getters' casts rely on.
        lovProviderSettingsEClass = createEClass(0);
        createEReference(lovProviderSettingsEClass, 0);
        createEReference(lovProviderSettingsEClass, 1);
        createEAttribute(lovProviderSettingsEClass, 2);
        createEAttribute(lovProviderSettingsEClass, 3);
        createEAttribute(lovProviderSettingsEClass, 4);
        createEAttribute(lovProviderSettingsEClass, 5);
        createEAttribute(lovProviderSettingsEClass, 6);

        // Search settings, classifier 1, with six attributes.
        searchSettingsEClass = createEClass(1);
        createEAttribute(searchSettingsEClass, 0);
        createEAttribute(searchSettingsEClass, 1);
        createEAttribute(searchSettingsEClass, 2);
        createEAttribute(searchSettingsEClass, 3);
        createEAttribute(searchSettingsEClass, 4);
        createEAttribute(searchSettingsEClass, 5);

        // Sort settings, classifier 2, with three attributes.
        sortSettingsEClass = createEClass(2);
        createEAttribute(sortSettingsEClass, 0);
        createEAttribute(sortSettingsEClass, 1);
        createEAttribute(sortSettingsEClass, 2);

        // List info, classifier 3, with eight attributes.
        lovInfoEClass = createEClass(3);
        createEAttribute(lovInfoEClass, 0);
        createEAttribute(lovInfoEClass, 1);
        createEAttribute(lovInfoEClass, 2);
        createEAttribute(lovInfoEClass, 3);
        createEAttribute(lovInfoEClass, 4);
        createEAttribute(lovInfoEClass, 5);
        createEAttribute(lovInfoEClass, 6);
        createEAttribute(lovInfoEClass, 7);

        // Properties, classifier 4, with eleven attributes.
        lovPropertiesEClass = createEClass(4);
        createEAttribute(lovPropertiesEClass, 0);
        createEAttribute(lovPropertiesEClass, 1);
        createEAttribute(lovPropertiesEClass, 2);
        createEAttribute(lovPropertiesEClass, 3);
        createEAttribute(lovPropertiesEClass, 4);
        createEAttribute(lovPropertiesEClass, 5);
        createEAttribute(lovPropertiesEClass, 6);
        createEAttribute(lovPropertiesEClass, 7);
        createEAttribute(lovPropertiesEClass, 8);
        createEAttribute(lovPropertiesEClass, 9);
        createEAttribute(lovPropertiesEClass, 10);

        // The two enumerations take classifier IDs 5 and 6, after the five classes; their literals
        // are added in initializePackageContents.
        lovTypeEEnum = createEEnum(5);
        lovSourceTypeEEnum = createEEnum(6);
    }

    
    /**
     * Separate guard so initializePackageContents also runs once per instance, independent of the
     * creation guard.
     */
    private boolean isInitialized = false;

    
    /**
     * Sets package name, prefix and URI, then gives each class its Java interface and each feature
     * its name, type, default literal and bounds. It then fills the enumerations and attaches the
     * package to a resource.
     */
    public  void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        
        setName("lov");
        setNsPrefix("lov");
        setNsURI("http://com.sap.sl.lov");

        
        // Looked up by namespace URI, which relies on init having loaded the common package first;
        // if the lookup yields null, the cast passes and the later getSortOrder call throws a
        // NullPointerException.
        CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.common");

        
        
        
        
        
        // Binds the metaclass to its Java interface and name; the flags make it a concrete class,
        // neither abstract nor an interface.
        initEClass(lovProviderSettingsEClass, LovProviderSettings.class, "LovProviderSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // IS_COMPOSITE makes this a containment reference with bounds 0 to 1, so a provider
        // settings object owns at most one search settings object, and that object has only one
        // container.
        initEReference(getLovProviderSettings_SearchSettings(), this.getSearchSettings(), null, "searchSettings", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getLovProviderSettings_SortSettings(), this.getSortSettings(), null, "sortSettings", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Boolean with default literal "true", so an unset forceRefresh reads as true; the bounds
        // 0 to 1 make it single-valued.
        initEAttribute(getLovProviderSettings_ForceRefresh(), ecorePackage.getEBoolean(), "forceRefresh", "true", 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // String features in this package mostly default to the empty literal, so they read as ""
        // rather than null when unset.
        initEAttribute(getLovProviderSettings_FilterContextID(), ecorePackage.getEString(), "filterContextID", "", 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovProviderSettings_ObjectID(), ecorePackage.getEString(), "objectID", "", 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by this package's own enumeration; the default "DATASOURCE" names a LovType
        // literal that is added in the enum section below.
        initEAttribute(getLovProviderSettings_LovType(), this.getLovType(), "lovType", "DATASOURCE", 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovProviderSettings_SourceID(), ecorePackage.getEString(), "sourceID", "", 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(searchSettingsEClass, SearchSettings.class, "SearchSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSearchSettings_SearchPattern(), ecorePackage.getEString(), "searchPattern", "", 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A null default literal leaves the default to the boolean data type itself; every boolean
        // flag passing null works this way, and only forceRefresh and refreshable name "true".
        initEAttribute(getSearchSettings_DelegatedSearch(), ecorePackage.getEBoolean(), "delegatedSearch", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSearchSettings_SearchInKey(), ecorePackage.getEBoolean(), "searchInKey", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSearchSettings_MatchCase(), ecorePackage.getEBoolean(), "matchCase", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSearchSettings_CaseSensitive(), ecorePackage.getEBoolean(), "caseSensitive", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSearchSettings_SearchOnKey(), ecorePackage.getEBoolean(), "searchOnKey", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(sortSettingsEClass, SortSettings.class, "SortSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typed by the common package's enumeration, with default literal "NONE".
        initEAttribute(getSortSettings_SortOrder(), theCommonPackage.getSortOrder(), "sortOrder", "NONE", 0, 1, SortSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSortSettings_SortedColumnIndex(), ecorePackage.getEInt(), "sortedColumnIndex", "0", 0, 1, SortSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSortSettings_CaseSensitive(), ecorePackage.getEBoolean(), "caseSensitive", null, 0, 1, SortSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(lovInfoEClass, LovInfo.class, "LovInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLovInfo_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike objectID and the other string IDs here, lovID passes a null default literal, so
        // an unset value is null rather than the empty string.
        initEAttribute(getLovInfo_LovID(), ecorePackage.getEString(), "lovID", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovInfo_ObjectID(), ecorePackage.getEString(), "objectID", "", 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovInfo_LovType(), this.getLovType(), "lovType", "DATASOURCE", 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovInfo_SourceID(), ecorePackage.getEString(), "sourceID", "", 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovInfo_WithParameters(), ecorePackage.getEBoolean(), "withParameters", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovInfo_ReportID(), ecorePackage.getEString(), "reportID", "", 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Default "STANDARD" names a literal of LovSourceType.
        initEAttribute(getLovInfo_LovSourceType(), this.getLovSourceType(), "lovSourceType", "STANDARD", 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(lovPropertiesEClass, LovProperties.class, "LovProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLovProperties_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovProperties_WithParameters(), ecorePackage.getEBoolean(), "withParameters", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovProperties_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovProperties_DelegatedSearchMandatory(), ecorePackage.getEBoolean(), "delegatedSearchMandatory", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovProperties_UserDelegatedSearchAllowed(), ecorePackage.getEBoolean(), "userDelegatedSearchAllowed", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Integer defaults: columnMappingIndex and levelCount both start at "0".
        initEAttribute(getLovProperties_ColumnMappingIndex(), ecorePackage.getEInt(), "columnMappingIndex", "0", 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovProperties_LevelCount(), ecorePackage.getEInt(), "levelCount", "0", 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovProperties_UserSearchOnKeyAllowed(), ecorePackage.getEBoolean(), "userSearchOnKeyAllowed", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The second boolean here with a "true" default, besides forceRefresh.
        initEAttribute(getLovProperties_Refreshable(), ecorePackage.getEBoolean(), "refreshable", "true", 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLovProperties_AnyLevelSelectionSupported(), ecorePackage.getEBoolean(), "anyLevelSelectionSupported", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Default "-1", the only negative default in the package.
        initEAttribute(getLovProperties_LevelMappingIndex(), ecorePackage.getEInt(), "levelMappingIndex", "-1", 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Literals are added in order, so DATASOURCE comes first of the four.
        initEEnum(lovTypeEEnum, LovType.class, "LovType");
        addEEnumLiteral(lovTypeEEnum, LovType.DATASOURCE);
        addEEnumLiteral(lovTypeEEnum, LovType.DATA_PROVIDER);
        addEEnumLiteral(lovTypeEEnum, LovType.DRILL_OBJECT);
        addEEnumLiteral(lovTypeEEnum, LovType.LOV_OBJECT);
        
        // Five literals, kept in the order they are added.
        initEEnum(lovSourceTypeEEnum, LovSourceType.class, "LovSourceType");
        addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.STANDARD);
        addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.HIERARCHY);
        addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.PROMPT_PARAMETER);
        addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.CONTEXT_PARAMETER);
        addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.SAP_BW_VARIABLE);

        
        // Creates a resource under the namespace URI and adds this package to it, once all
        // contents are set.
        createResource("http://com.sap.sl.lov");
    }

}
