/*
 * Defines the EMF metamodel for universe security settings. It has nine classes (an abstract
 * profile with data and business subtypes, row restrictions, table and connection mappings,
 * secured-element sets, principals, and a holder for cached profiles) and three enums. The static
 * init() builds a single package in two passes. createPackageContents() first makes every EClass,
 * EEnum and feature with its numeric ID. initializePackageContents() then names them, sets types,
 * bounds and supertypes, and binds them to the Java interfaces. The getters read features back by
 * position in each class's own feature list, and the Literals interface caches their results, so
 * the first use of eINSTANCE or Literals triggers the whole build.
 */
package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.ConnectionMapping;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.PrincipalType;
import com.sap.sl.sdk.authoring.security.RowRestriction;
import com.sap.sl.sdk.authoring.security.SecuredElements;
import com.sap.sl.sdk.authoring.security.SecurityProfile;
import com.sap.sl.sdk.authoring.security.SecurityProfileType;
import com.sap.sl.sdk.authoring.security.SecurityStatus;
import com.sap.sl.sdk.authoring.security.TableMapping;
import com.sap.sl.sdk.authoring.security.UniverseSecurityCacheProfiles;
import com.sap.sl.sdk.authoring.security.internal.emf.util.SecurityFactory;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * This class represents the EMF packages holding security related classes.
 */
public class SecurityPackageImpl extends EPackageImpl {

    /**
     * Name, namespace URI and prefix that initializePackageContents sets on the package; the URI
     * is also the key init() uses to look the package up in the global EPackage registry.
     */
    public static final String eNAME = "security";
    public static final String eNS_URI = "http://com.sap.sl.sdk.authoring.security";
    public static final String eNS_PREFIX = "security";
    
    /**
     * Assigned while the class loads, so the first reference to SecurityPackageImpl runs init()
     * and builds the complete metamodel before any caller sees it.
     */
    public static final SecurityPackageImpl eINSTANCE = init();

    /**
     * Classifier IDs passed to createEClass and createEEnum: classes take 0 to 8 and enums 9 to
     * 11, matching the order in createPackageContents. Feature IDs follow each classifier ID, and
     * each _FEATURE_COUNT is one past the last feature ID of that class.
     */
    public static final int SECURITY_PROFILE = 0;
    /**
     * Feature IDs of the abstract base class; both profile subclasses reuse IDs 0 to 4 for these
     * same inherited features.
     */
    public static final int SECURITY_PROFILE__NAME = 0;
    public static final int SECURITY_PROFILE__UNIVERSE_PATH = 1;
    public static final int SECURITY_PROFILE__IDENTIFIER = 2;
    public static final int SECURITY_PROFILE__ORIGINAL_PRINCIPALS = 3;
    public static final int SECURITY_PROFILE__PRINCIPALS = 4;
    public static final int SECURITY_PROFILE_FEATURE_COUNT = 5;

    /**
     * Feature IDs here count the five inherited SecurityProfile features first, so the class's own
     * references start at 5 and the count is 5 + 3 = 8.
     */
    public static final int DATA_SECURITY_PROFILE = 1;
    public static final int DATA_SECURITY_PROFILE__NAME = 0;
    public static final int DATA_SECURITY_PROFILE__UNIVERSE_PATH = 1;
    public static final int DATA_SECURITY_PROFILE__IDENTIFIER = 2;
    public static final int DATA_SECURITY_PROFILE__ORIGINAL_PRINCIPALS = 3;
    public static final int DATA_SECURITY_PROFILE__PRINCIPALS = 4;
    /**
     * These IDs (5, 6, 7) are not list positions: the class's own feature list holds only its
     * three references, so the getters below read positions 0, 1 and 2 instead.
     */
    public static final int DATA_SECURITY_PROFILE__ROW_RESTRICTIONS = 5;
    public static final int DATA_SECURITY_PROFILE__TABLE_MAPPINGS = 6;
    public static final int DATA_SECURITY_PROFILE__CONNECTION_MAPPINGS = 7;
    public static final int DATA_SECURITY_PROFILE_FEATURE_COUNT = 8;

    /**
     * RowRestriction has no supertype, so each ID here equals the feature's position in its own
     * list; the same holds for the table mapping, secured elements, connection mapping, principal
     * and cache-holder classes.
     */
    public static final int ROW_RESTRICTION = 2;
    public static final int ROW_RESTRICTION__TABLE = 0;
    public static final int ROW_RESTRICTION__WHERE_CLAUSE = 1;
    public static final int ROW_RESTRICTION_FEATURE_COUNT = 2;

    public static final int TABLE_MAPPING = 3;
    public static final int TABLE_MAPPING__ORIGINAL_TABLE = 0;
    public static final int TABLE_MAPPING__REPLACEMENT_TABLE = 1;
    public static final int TABLE_MAPPING_FEATURE_COUNT = 2;

    /**
     * As with the data profile, IDs 0 to 4 are the inherited base features and 5 to 7 the three
     * own references, giving a count of 8.
     */
    public static final int BUSINESS_SECURITY_PROFILE = 4;
    public static final int BUSINESS_SECURITY_PROFILE__NAME = 0;
    public static final int BUSINESS_SECURITY_PROFILE__UNIVERSE_PATH = 1;
    public static final int BUSINESS_SECURITY_PROFILE__IDENTIFIER = 2;
    public static final int BUSINESS_SECURITY_PROFILE__ORIGINAL_PRINCIPALS = 3;
    public static final int BUSINESS_SECURITY_PROFILE__PRINCIPALS = 4;
    public static final int BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS = 5;
    public static final int BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS = 6;
    public static final int BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS = 7;
    public static final int BUSINESS_SECURITY_PROFILE_FEATURE_COUNT = 8;

    public static final int SECURED_ELEMENTS = 5;
    public static final int SECURED_ELEMENTS__ALL_ELEMENTS_STATUS = 0;
    public static final int SECURED_ELEMENTS__DENIED_ELEMENTS = 1;
    public static final int SECURED_ELEMENTS__GRANTED_ELEMENTS = 2;
    public static final int SECURED_ELEMENTS_FEATURE_COUNT = 3;

    public static final int CONNECTION_MAPPING = 6;
    public static final int CONNECTION_MAPPING__ORIGINAL_CONNECTION_PATH = 0;
    public static final int CONNECTION_MAPPING__REPLACEMENT_CONNECTION_PATH = 1;
    public static final int CONNECTION_MAPPING_FEATURE_COUNT = 2;

    public static final int PRINCIPAL = 7;
    public static final int PRINCIPAL__NAME = 0;
    public static final int PRINCIPAL__TYPE = 1;
    public static final int PRINCIPAL__ID = 2;
    public static final int PRINCIPAL_FEATURE_COUNT = 3;

    public static final int UNIVERSE_SECURITY_CACHE_PROFILES = 8;
    public static final int UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES = 0;
    public static final int UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES = 1;
    public static final int UNIVERSE_SECURITY_CACHE_PROFILES_FEATURE_COUNT = 2;

    /**
     * Enum classifier IDs continue after the nine classes, so the twelve classifiers are numbered
     * 0 to 11 in creation order.
     */
    public static final int SECURITY_PROFILE_TYPE = 9;
    public static final int SECURITY_STATUS = 10;
    public static final int PRINCIPAL_TYPE = 11;

    /**
     * Filled by createPackageContents and null before it runs, so a getter called on a package
     * whose contents were never created returns null or fails with a NullPointerException.
     */
    private EClass securityProfileEClass = null;
    private EClass dataSecurityProfileEClass = null;
    private EClass rowRestrictionEClass = null;
    private EClass tableMappingEClass = null;
    private EClass businessSecurityProfileEClass = null;
    private EClass securedElementsEClass = null;
    private EClass connectionMappingEClass = null;
    private EClass principalEClass = null;
    private EClass universeSecurityCacheProfilesEClass = null;

    /**
     * Enum metaobjects; their literals are added only in initializePackageContents.
     */
    private EEnum securityProfileTypeEEnum = null;
    private EEnum securityStatusEEnum = null;
    private EEnum principalTypeEEnum = null;

    /**
     * Make sure this package cannot be externally initialized.
     */
    private SecurityPackageImpl() {
        // The factory given here is the one getSecurityFactory() later casts back. EPackageImpl's
        // (URI, factory) constructor also registers the new package in EPackage.Registry under
        // eNS_URI, which is how init() finds it again.
        super(eNS_URI, (EFactory) SecurityFactory.INSTANCE);
    }

    /**
     * Set by init() before the contents are built, so that its first branch returns the registered
     * package rather than building another one.
     */
    private static boolean isInited = false;
    
    /**
     * Returns the registered package, creating and initializing it on first call.
     */
    public static SecurityPackageImpl init() {
        // On later calls the package is fetched from the global registry under eNS_URI, where the
        // constructor placed it, so no second instance is created.
        if (isInited)
            return (SecurityPackageImpl) EPackage.Registry.INSTANCE.getEPackage(SecurityPackageImpl.eNS_URI);

        // Reuses a SecurityPackageImpl already registered under the URI. If the registry holds
        // nothing there, or a package of another kind, a new instance is constructed and registers
        // itself.
        SecurityPackageImpl theSecurityPackageImpl = (SecurityPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(SecurityPackageImpl.eNS_URI) instanceof SecurityPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage(SecurityPackageImpl.eNS_URI) : new SecurityPackageImpl());

        // Set before building, so a call to init() made while the contents are being created
        // returns the registry entry instead of starting a second build.
        isInited = true;

        // Order matters: every EClass and EEnum must exist before initializePackageContents uses
        // them as supertypes, attribute types and reference targets.
        theSecurityPackageImpl.createPackageContents();
        theSecurityPackageImpl.initializePackageContents();

        // Frozen only after both passes complete, so the metamodel is finished before it is
        // returned.
        theSecurityPackageImpl.freeze();
        return theSecurityPackageImpl;
    }

    public EClass getSecurityProfile() {
        return securityProfileEClass;
    }

    /**
     * Reads position 0 of the class's own feature list, which for this base class equals the
     * feature ID. The cast holds because createPackageContents made an attribute at that position.
     */
    public EAttribute getSecurityProfile_Name() {
        return (EAttribute) securityProfileEClass.getEStructuralFeatures().get(SECURITY_PROFILE__NAME);
    }

    public EAttribute getSecurityProfile_UniversePath() {
        return (EAttribute) securityProfileEClass.getEStructuralFeatures().get(SECURITY_PROFILE__UNIVERSE_PATH);
    }

    public EAttribute getSecurityProfile_Identifier() {
        return (EAttribute) securityProfileEClass.getEStructuralFeatures().get(SECURITY_PROFILE__IDENTIFIER);
    }

    /**
     * Positions 3 and 4 were filled with createEReference, so the cast to EReference holds for
     * this getter and the next.
     */
    public EReference getSecurityProfile_OriginalPrincipals() {
        return (EReference) securityProfileEClass.getEStructuralFeatures().get(SECURITY_PROFILE__ORIGINAL_PRINCIPALS);
    }

    public EReference getSecurityProfile_Principals() {
        return (EReference) securityProfileEClass.getEStructuralFeatures().get(SECURITY_PROFILE__PRINCIPALS);
    }

    public EClass getDataSecurityProfile() {
        return dataSecurityProfileEClass;
    }

    /**
     * Uses position 0 rather than DATA_SECURITY_PROFILE__ROW_RESTRICTIONS (5), because the class's
     * own feature list excludes the five inherited features. Calling get(5) on this three-element
     * list would throw IndexOutOfBoundsException.
     */
    public EReference getDataSecurityProfile_RowRestrictions() {
        return (EReference) dataSecurityProfileEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 1 of the own list, corresponding to feature ID 6.
     */
    public EReference getDataSecurityProfile_TableMappings() {
        return (EReference) dataSecurityProfileEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Position 2 of the own list, corresponding to feature ID 7.
     */
    public EReference getDataSecurityProfile_ConnectionMappings() {
        return (EReference) dataSecurityProfileEClass.getEStructuralFeatures().get(2);
    }

    public EClass getRowRestriction() {
        return rowRestrictionEClass;
    }

    /**
     * With no supertype, the feature ID constant doubles as the list position.
     */
    public EAttribute getRowRestriction_Table() {
        return (EAttribute) rowRestrictionEClass.getEStructuralFeatures().get(ROW_RESTRICTION__TABLE);
    }

    public EAttribute getRowRestriction_WhereClause() {
        return (EAttribute) rowRestrictionEClass.getEStructuralFeatures().get(ROW_RESTRICTION__WHERE_CLAUSE);
    }

    public EClass getTableMapping() {
        return tableMappingEClass;
    }

    public EAttribute getTableMapping_OriginalTable() {
        return (EAttribute) tableMappingEClass.getEStructuralFeatures().get(TABLE_MAPPING__ORIGINAL_TABLE);
    }

    public EAttribute getTableMapping_ReplacementTable() {
        return (EAttribute) tableMappingEClass.getEStructuralFeatures().get(TABLE_MAPPING__REPLACEMENT_TABLE);
    }

    public EClass getBusinessSecurityProfile() {
        return businessSecurityProfileEClass;
    }

    /**
     * Same scheme as the data profile: positions 0 to 2 here correspond to feature IDs 5 to 7.
     */
    public EReference getBusinessSecurityProfile_CreateQuerySecuredViews() {
        return (EReference) businessSecurityProfileEClass.getEStructuralFeatures().get(0);
    }

    public EReference getBusinessSecurityProfile_CreateQuerySecuredObjects() {
        return (EReference) businessSecurityProfileEClass.getEStructuralFeatures().get(1);
    }

    public EReference getBusinessSecurityProfile_DisplayDataSecuredObjects() {
        return (EReference) businessSecurityProfileEClass.getEStructuralFeatures().get(2);
    }

    public EClass getSecuredElements() {
        return securedElementsEClass;
    }

    /**
     * Typed by the SecurityStatus enum in initializePackageContents; the denied and granted
     * features that follow are many-valued string lists.
     */
    public EAttribute getSecuredElements_AllElementsStatus() {
        return (EAttribute) securedElementsEClass.getEStructuralFeatures().get(SECURED_ELEMENTS__ALL_ELEMENTS_STATUS);
    }

    public EAttribute getSecuredElements_DeniedElements() {
        return (EAttribute) securedElementsEClass.getEStructuralFeatures().get(SECURED_ELEMENTS__DENIED_ELEMENTS);
    }

    public EAttribute getSecuredElements_GrantedElements() {
        return (EAttribute) securedElementsEClass.getEStructuralFeatures().get(SECURED_ELEMENTS__GRANTED_ELEMENTS);
    }

    public EClass getConnectionMapping() {
        return connectionMappingEClass;
    }

    /**
     * Position 0 of the class's own list, which equals the feature ID here.
     */
    public EAttribute getConnectionMapping_OriginalConnectionPath() {
        return (EAttribute) connectionMappingEClass.getEStructuralFeatures().get(
                CONNECTION_MAPPING__ORIGINAL_CONNECTION_PATH);
    }

    public EAttribute getConnectionMapping_ReplacementConnectionPath() {
        return (EAttribute) connectionMappingEClass.getEStructuralFeatures().get(
                CONNECTION_MAPPING__REPLACEMENT_CONNECTION_PATH);
    }

    public EClass getPrincipal() {
        return principalEClass;
    }

    public EAttribute getPrincipal_Name() {
        return (EAttribute) principalEClass.getEStructuralFeatures().get(PRINCIPAL__NAME);
    }

    /**
     * Typed by the PrincipalType enum, whose literals are USER and USER_GROUP.
     */
    public EAttribute getPrincipal_Type() {
        return (EAttribute) principalEClass.getEStructuralFeatures().get(PRINCIPAL__TYPE);
    }

    /**
     * An EInt attribute whose default literal is "-1".
     */
    public EAttribute getPrincipal_Id() {
        return (EAttribute) principalEClass.getEStructuralFeatures().get(PRINCIPAL__ID);
    }

    public EClass getUniverseSecurityCacheProfiles() {
        return universeSecurityCacheProfilesEClass;
    }

    /**
     * A many-valued containment reference whose element type is the data profile subclass.
     */
    public EReference getUniverseSecurityCacheProfiles_DataSecurityProfiles() {
        return (EReference) universeSecurityCacheProfilesEClass.getEStructuralFeatures().get(
                UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES);
    }

    public EReference getUniverseSecurityCacheProfiles_BusinessSecurityProfiles() {
        return (EReference) universeSecurityCacheProfilesEClass.getEStructuralFeatures().get(
                UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES);
    }

    public EEnum getSecurityProfileType() {
        return securityProfileTypeEEnum;
    }

    public EEnum getSecurityStatus() {
        return securityStatusEEnum;
    }

    public EEnum getPrincipalType() {
        return principalTypeEEnum;
    }

    /**
     * Returns the factory passed to the constructor, cast back to its concrete type.
     */
    public SecurityFactory getSecurityFactory() {
        return (SecurityFactory) getEFactoryInstance();
    }

    /**
     * Makes createPackageContents run its body only once per package; a second run would append
     * duplicate classifiers and features and shift every list position the getters depend on.
     */
    private boolean isCreated = false;
    
    /**
     * Creates the meta-model objects for the package.
     */
    public void createPackageContents() {
        if (isCreated) {
            return;
        }
        isCreated = true;

        // Each createEAttribute or createEReference call appends to the class's own feature list,
        // so the call order here fixes the positions the getters read: name 0, universePath 1,
        // identifier 2, originalPrincipals 3, principals 4.
        securityProfileEClass = createEClass(SECURITY_PROFILE);
        createEAttribute(securityProfileEClass, SECURITY_PROFILE__NAME);
        createEAttribute(securityProfileEClass, SECURITY_PROFILE__UNIVERSE_PATH);
        createEAttribute(securityProfileEClass, SECURITY_PROFILE__IDENTIFIER);
        createEReference(securityProfileEClass, SECURITY_PROFILE__ORIGINAL_PRINCIPALS);
        createEReference(securityProfileEClass, SECURITY_PROFILE__PRINCIPALS);

        // The IDs passed are 5 to 7, but these references land at list positions 0 to 2, because
        // supertypes are attached later and inherited features never enter this list.
        dataSecurityProfileEClass = createEClass(DATA_SECURITY_PROFILE);
        createEReference(dataSecurityProfileEClass, DATA_SECURITY_PROFILE__ROW_RESTRICTIONS);
        createEReference(dataSecurityProfileEClass, DATA_SECURITY_PROFILE__TABLE_MAPPINGS);
        createEReference(dataSecurityProfileEClass, DATA_SECURITY_PROFILE__CONNECTION_MAPPINGS);

        rowRestrictionEClass = createEClass(ROW_RESTRICTION);
        createEAttribute(rowRestrictionEClass, ROW_RESTRICTION__TABLE);
        createEAttribute(rowRestrictionEClass, ROW_RESTRICTION__WHERE_CLAUSE);

        tableMappingEClass = createEClass(TABLE_MAPPING);
        createEAttribute(tableMappingEClass, TABLE_MAPPING__ORIGINAL_TABLE);
        createEAttribute(tableMappingEClass, TABLE_MAPPING__REPLACEMENT_TABLE);

        // Same pattern as the data profile: feature IDs 5 to 7 stored at own-list positions 0 to
        // 2.
        businessSecurityProfileEClass = createEClass(BUSINESS_SECURITY_PROFILE);
        createEReference(businessSecurityProfileEClass, BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS);
        createEReference(businessSecurityProfileEClass, BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS);
        createEReference(businessSecurityProfileEClass, BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS);

        securedElementsEClass = createEClass(SECURED_ELEMENTS);
        createEAttribute(securedElementsEClass, SECURED_ELEMENTS__ALL_ELEMENTS_STATUS);
        createEAttribute(securedElementsEClass, SECURED_ELEMENTS__DENIED_ELEMENTS);
        createEAttribute(securedElementsEClass, SECURED_ELEMENTS__GRANTED_ELEMENTS);

        connectionMappingEClass = createEClass(CONNECTION_MAPPING);
        createEAttribute(connectionMappingEClass, CONNECTION_MAPPING__ORIGINAL_CONNECTION_PATH);
        createEAttribute(connectionMappingEClass, CONNECTION_MAPPING__REPLACEMENT_CONNECTION_PATH);

        principalEClass = createEClass(PRINCIPAL);
        createEAttribute(principalEClass, PRINCIPAL__NAME);
        createEAttribute(principalEClass, PRINCIPAL__TYPE);
        createEAttribute(principalEClass, PRINCIPAL__ID);

        universeSecurityCacheProfilesEClass = createEClass(UNIVERSE_SECURITY_CACHE_PROFILES);
        createEReference(universeSecurityCacheProfilesEClass,
                UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES);
        createEReference(universeSecurityCacheProfilesEClass,
                UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES);

        // Enums are created last, so their classifier IDs 9 to 11 follow the nine classes.
        securityProfileTypeEEnum = createEEnum(SECURITY_PROFILE_TYPE);
        securityStatusEEnum = createEEnum(SECURITY_STATUS);
        principalTypeEEnum = createEEnum(PRINCIPAL_TYPE);
    }

    /**
     * Same once-only guard as isCreated, applied to the second build pass.
     */
    private boolean isInitialized = false;
    
    /**
     * Completes the initialization of the package and its meta-model.
     * This method is idempotent and calling it twice for the same package has no effect.
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        // Name, prefix and URI are set on the package here, in the second pass, together with the
        // rest of its metadata.
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Supertypes are added before the subclasses are initialized. With them, each profile
        // subclass exposes 5 inherited plus 3 own features, matching its FEATURE_COUNT of 8.
        dataSecurityProfileEClass.getESuperTypes().add(getSecurityProfile());
        businessSecurityProfileEClass.getESuperTypes().add(getSecurityProfile());

        // The boolean arguments of initEClass are isAbstract, isInterface and isGenerated. Only
        // SecurityProfile is abstract, so only its subclasses can be instantiated through EMF.
        initEClass(securityProfileEClass, SecurityProfile.class, "SecurityProfile", true, false, true);
        // After the owning Java class come isTransient, isVolatile, isChangeable, isUnsettable,
        // isID, isUnique, isDerived and isOrdered. This makes each string attribute optional
        // (bounds 0 to 1), changeable and without a default literal.
        initEAttribute(getSecurityProfile_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                SecurityProfile.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSecurityProfile_UniversePath(), ecorePackage.getEString(), "universePath", null, 0, 1,
                SecurityProfile.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSecurityProfile_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1,
                SecurityProfile.class, false, false, true, false, false, true, false, true);
        // Upper bound -1 means unbounded. The flags are isTransient, isVolatile, isChangeable,
        // isContainment, isResolveProxies, isUnsettable, isUnique, isDerived, isOrdered, so both
        // principal lists own their Principal objects. Because both are containments, one
        // Principal cannot sit in both lists; adding it to one removes it from the other.
        initEReference(getSecurityProfile_OriginalPrincipals(), getPrincipal(), null, "originalPrincipals", null, 0,
                -1, SecurityProfile.class, false, false, true, true, false, false, true, false, true);
        initEReference(getSecurityProfile_Principals(), getPrincipal(), null, "principals", null, 0, -1,
                SecurityProfile.class, false, false, true, true, false, false, true, false, true);

        initEClass(dataSecurityProfileEClass, DataSecurityProfile.class, "DataSecurityProfile", false, false, true);
        // Unbounded containment list owned by the data profile; the same flags apply to the table
        // and connection mapping lists below.
        initEReference(getDataSecurityProfile_RowRestrictions(), getRowRestriction(), null, "rowRestrictions", null,
                0, -1, DataSecurityProfile.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataSecurityProfile_TableMappings(), getTableMapping(), null, "tableMappings", null, 0, -1,
                DataSecurityProfile.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataSecurityProfile_ConnectionMappings(), getConnectionMapping(), null,
                "connectionMappings", null, 0, -1, DataSecurityProfile.class, false, false, true, true, false, false,
                true, false, true);

        initEClass(rowRestrictionEClass, RowRestriction.class, "RowRestriction", false, false, true);
        initEAttribute(getRowRestriction_Table(), ecorePackage.getEString(), "table", null, 0, 1,
                RowRestriction.class, false, false, true, false, false, true, false, true);
        initEAttribute(getRowRestriction_WhereClause(), ecorePackage.getEString(), "whereClause", null, 0, 1,
                RowRestriction.class, false, false, true, false, false, true, false, true);

        initEClass(tableMappingEClass, TableMapping.class, "TableMapping", false, false, true);
        initEAttribute(getTableMapping_OriginalTable(), ecorePackage.getEString(), "originalTable", null, 0, 1,
                TableMapping.class, false, false, true, false, false, true, false, true);
        initEAttribute(getTableMapping_ReplacementTable(), ecorePackage.getEString(), "replacementTable", null, 0, 1,
                TableMapping.class, false, false, true, false, false, true, false, true);

        initEClass(businessSecurityProfileEClass, BusinessSecurityProfile.class, "BusinessSecurityProfile", false,
                false, true);
        // Upper bound 1: each business profile holds at most one contained SecuredElements object
        // for each of these three features.
        initEReference(getBusinessSecurityProfile_CreateQuerySecuredViews(), getSecuredElements(), null,
                "createQuerySecuredViews", null, 0, 1, BusinessSecurityProfile.class, false, false, true, true, false,
                false, true, false, true);
        initEReference(getBusinessSecurityProfile_CreateQuerySecuredObjects(), getSecuredElements(), null,
                "createQuerySecuredObjects", null, 0, 1, BusinessSecurityProfile.class, false, false, true, true,
                false, false, true, false, true);
        initEReference(getBusinessSecurityProfile_DisplayDataSecuredObjects(), getSecuredElements(), null,
                "displayDataSecuredObjects", null, 0, 1, BusinessSecurityProfile.class, false, false, true, true,
                false, false, true, false, true);

        initEClass(securedElementsEClass, SecuredElements.class, "SecuredElements", false, false, true);
        // No default literal is given, so EMF defaults this enum attribute to its first literal,
        // which is UNSET by the literal order set below.
        initEAttribute(getSecuredElements_AllElementsStatus(), getSecurityStatus(), "allElementsStatus", null, 0, 1,
                SecuredElements.class, false, false, true, false, false, true, false, true);
        // Many-valued string list with isUnique true, so EMF's list ignores an add of a string it
        // already holds.
        initEAttribute(getSecuredElements_DeniedElements(), ecorePackage.getEString(), "deniedElements", null, 0, -1,
                SecuredElements.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSecuredElements_GrantedElements(), ecorePackage.getEString(), "grantedElements", null, 0,
                -1, SecuredElements.class, false, false, true, false, false, true, false, true);

        initEClass(connectionMappingEClass, ConnectionMapping.class, "ConnectionMapping", false, false, true);
        initEAttribute(getConnectionMapping_OriginalConnectionPath(), ecorePackage.getEString(),
                "originalConnectionPath", null, 0, 1, ConnectionMapping.class, false, false, true, false, false, true,
                false, true);
        initEAttribute(getConnectionMapping_ReplacementConnectionPath(), ecorePackage.getEString(),
                "replacementConnectionPath", null, 0, 1, ConnectionMapping.class, false, false, true, false, false,
                true, false, true);

        initEClass(principalEClass, Principal.class, "Principal", false, false, true);
        initEAttribute(getPrincipal_Name(), ecorePackage.getEString(), "name", null, 0, 1, Principal.class, false,
                false, true, false, false, true, false, true);
        initEAttribute(getPrincipal_Type(), getPrincipalType(), "type", null, 0, 1, Principal.class, false, false,
                true, false, false, true, false, true);
        // The default literal "-1" is converted to an int, so a Principal whose id was never set
        // reports -1 rather than 0.
        initEAttribute(getPrincipal_Id(), ecorePackage.getEInt(), "id", "-1", 0, 1, Principal.class, false, false,
                true, false, false, true, false, true);

        initEClass(universeSecurityCacheProfilesEClass, UniverseSecurityCacheProfiles.class,
                "UniverseSecurityCacheProfiles", false, false, true);
        // The reference types are the concrete subclasses, so each of the holder's two containment
        // lists accepts only its own kind of profile.
        initEReference(getUniverseSecurityCacheProfiles_DataSecurityProfiles(), getDataSecurityProfile(), null,
                "dataSecurityProfiles", null, 0, -1, UniverseSecurityCacheProfiles.class, false, false, true, true,
                false, false, true, false, true);
        initEReference(getUniverseSecurityCacheProfiles_BusinessSecurityProfiles(), getBusinessSecurityProfile(),
                null, "businessSecurityProfiles", null, 0, -1, UniverseSecurityCacheProfiles.class, false, false,
                true, true, false, false, true, false, true);

        // Each literal is added in call order, which fixes its position within the EEnum.
        initEEnum(securityProfileTypeEEnum, SecurityProfileType.class, "SecurityProfileType");
        addEEnumLiteral(securityProfileTypeEEnum, SecurityProfileType.DATA_SECURITY_PROFILE);
        addEEnumLiteral(securityProfileTypeEEnum, SecurityProfileType.BUSINESS_SECURITY_PROFILE);

        initEEnum(securityStatusEEnum, SecurityStatus.class, "SecurityStatus");
        // UNSET comes first, which makes it the default value of allElementsStatus.
        addEEnumLiteral(securityStatusEEnum, SecurityStatus.UNSET);
        addEEnumLiteral(securityStatusEEnum, SecurityStatus.DENIED);
        addEEnumLiteral(securityStatusEEnum, SecurityStatus.GRANTED);

        initEEnum(principalTypeEEnum, PrincipalType.class, "PrincipalType");
        addEEnumLiteral(principalTypeEEnum, PrincipalType.USER);
        addEEnumLiteral(principalTypeEEnum, PrincipalType.USER_GROUP);

        // Places the package in a new resource whose URI is eNS_URI, once all metadata is in
        // place.
        createResource(eNS_URI);
    }

    /**
     * Interface fields are implicitly public static final, so each constant is computed once when
     * Literals is first loaded. That load goes through eINSTANCE and so forces the package to be
     * built first; callers can then use these objects instead of calling the getters.
     */
    public interface Literals {
        public EClass SECURITY_PROFILE = SecurityPackageImpl.eINSTANCE.getSecurityProfile();
        public EAttribute SECURITY_PROFILE__NAME = SecurityPackageImpl.eINSTANCE.getSecurityProfile_Name();
        public EAttribute SECURITY_PROFILE__UNIVERSE_PATH = SecurityPackageImpl.eINSTANCE
                .getSecurityProfile_UniversePath();
        public EAttribute SECURITY_PROFILE__IDENTIFIER = SecurityPackageImpl.eINSTANCE
                .getSecurityProfile_Identifier();
        public EReference SECURITY_PROFILE__ORIGINAL_PRINCIPALS = SecurityPackageImpl.eINSTANCE
                .getSecurityProfile_OriginalPrincipals();
        public EReference SECURITY_PROFILE__PRINCIPALS = SecurityPackageImpl.eINSTANCE
                .getSecurityProfile_Principals();

        /**
         * These hold the metaobjects themselves, so DATA_SECURITY_PROFILE__ROW_RESTRICTIONS here
         * is the EReference, not the int 5 of the same name in the outer class.
         */
        public EClass DATA_SECURITY_PROFILE = SecurityPackageImpl.eINSTANCE.getDataSecurityProfile();
        public EReference DATA_SECURITY_PROFILE__ROW_RESTRICTIONS = SecurityPackageImpl.eINSTANCE
                .getDataSecurityProfile_RowRestrictions();
        public EReference DATA_SECURITY_PROFILE__TABLE_MAPPINGS = SecurityPackageImpl.eINSTANCE
                .getDataSecurityProfile_TableMappings();
        public EReference DATA_SECURITY_PROFILE__CONNECTION_MAPPINGS = SecurityPackageImpl.eINSTANCE
                .getDataSecurityProfile_ConnectionMappings();

        public EClass ROW_RESTRICTION = SecurityPackageImpl.eINSTANCE.getRowRestriction();
        public EAttribute ROW_RESTRICTION__TABLE = SecurityPackageImpl.eINSTANCE.getRowRestriction_Table();
        public EAttribute ROW_RESTRICTION__WHERE_CLAUSE = SecurityPackageImpl.eINSTANCE.getRowRestriction_WhereClause();

        public EClass TABLE_MAPPING = SecurityPackageImpl.eINSTANCE.getTableMapping();
        public EAttribute TABLE_MAPPING__ORIGINAL_TABLE = SecurityPackageImpl.eINSTANCE.getTableMapping_OriginalTable();
        public EAttribute TABLE_MAPPING__REPLACEMENT_TABLE = SecurityPackageImpl.eINSTANCE
                .getTableMapping_ReplacementTable();

        public EClass BUSINESS_SECURITY_PROFILE = SecurityPackageImpl.eINSTANCE.getBusinessSecurityProfile();
        public EReference BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS = SecurityPackageImpl.eINSTANCE
                .getBusinessSecurityProfile_CreateQuerySecuredViews();
        public EReference BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS = SecurityPackageImpl.eINSTANCE
                .getBusinessSecurityProfile_CreateQuerySecuredObjects();
        public EReference BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS = SecurityPackageImpl.eINSTANCE
                .getBusinessSecurityProfile_DisplayDataSecuredObjects();

        public EClass SECURED_ELEMENTS = SecurityPackageImpl.eINSTANCE.getSecuredElements();
        public EAttribute SECURED_ELEMENTS__ALL_ELEMENTS_STATUS = SecurityPackageImpl.eINSTANCE
                .getSecuredElements_AllElementsStatus();
        public EAttribute SECURED_ELEMENTS__DENIED_ELEMENTS = SecurityPackageImpl.eINSTANCE
                .getSecuredElements_DeniedElements();
        public EAttribute SECURED_ELEMENTS__GRANTED_ELEMENTS = SecurityPackageImpl.eINSTANCE
                .getSecuredElements_GrantedElements();

        public EClass CONNECTION_MAPPING = SecurityPackageImpl.eINSTANCE.getConnectionMapping();
        public EAttribute CONNECTION_MAPPING__ORIGINAL_CONNECTION_PATH = SecurityPackageImpl.eINSTANCE
                .getConnectionMapping_OriginalConnectionPath();
        public EAttribute CONNECTION_MAPPING__REPLACEMENT_CONNECTION_PATH = SecurityPackageImpl.eINSTANCE
                .getConnectionMapping_ReplacementConnectionPath();

        public EClass PRINCIPAL = SecurityPackageImpl.eINSTANCE.getPrincipal();
        public EAttribute PRINCIPAL__NAME = SecurityPackageImpl.eINSTANCE.getPrincipal_Name();
        public EAttribute PRINCIPAL__TYPE = SecurityPackageImpl.eINSTANCE.getPrincipal_Type();
        public EAttribute PRINCIPAL__ID = SecurityPackageImpl.eINSTANCE.getPrincipal_Id();

        public EClass UNIVERSE_SECURITY_CACHE_PROFILES = SecurityPackageImpl.eINSTANCE.getUniverseSecurityCacheProfiles();
        public EReference UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES = SecurityPackageImpl.eINSTANCE
                .getUniverseSecurityCacheProfiles_DataSecurityProfiles();
        public EReference UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES = SecurityPackageImpl.eINSTANCE
                .getUniverseSecurityCacheProfiles_BusinessSecurityProfiles();

        /**
         * Enum metaobjects, filled with their literals by the time Literals loads because init()
         * finishes both passes first.
         */
        public EEnum SECURITY_PROFILE_TYPE = SecurityPackageImpl.eINSTANCE.getSecurityProfileType();
        public EEnum SECURITY_STATUS = SecurityPackageImpl.eINSTANCE.getSecurityStatus();
        public EEnum PRINCIPAL_TYPE = SecurityPackageImpl.eINSTANCE.getPrincipalType();
    }

}
