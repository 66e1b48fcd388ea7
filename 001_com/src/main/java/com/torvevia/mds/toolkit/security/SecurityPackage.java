/*
 * Builds the Ecore metadata for the security model: the DataPrincipal class with its four
 * attributes, and the AggregationMode, AccessLevelType and Status enums. The static eINSTANCE
 * comes from init at class load. init obtains the instance, readies the related toolkit packages,
 * runs createPackageContents on all of them, then runs initializePackageContents on all of them,
 * then freezes this package. The integer constants are the classifier and feature IDs that
 * DataPrincipal's reflective methods switch on. The Literals interface exposes the resulting
 * meta-objects.
 */
package com.torvevia.mds.toolkit.security;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class SecurityPackage extends EPackageImpl {

    public static final String eNAME = "security";

    public static final String eNS_URI = "http://com.torvevia.mds.toolkit.security";

    public static final String eNS_PREFIX = "security";

    /**
     * Assigned during class initialization, so the first use of SecurityPackage triggers the whole
     * init sequence.
     */
    public static final SecurityPackage eINSTANCE = init();

    /**
     * Classifier IDs 0 to 3 follow creation order. The DATA_PRINCIPAL__ feature IDs 0 to 3 must
     * match the order in which createPackageContents adds the attributes, because the getters
     * below fetch attributes by that index.
     */
    public static final int DATA_PRINCIPAL = 0;

    public static final int DATA_PRINCIPAL__PRINCIPAL_NAME = 0;

	public static final int DATA_PRINCIPAL__PRINCIPAL_ID = 1;

	public static final int DATA_PRINCIPAL__USER = 2;

	public static final int DATA_PRINCIPAL__VALID = 3;

	public static final int DATA_PRINCIPAL_FEATURE_COUNT = 4;

	public static final int AGGREGATION_MODE = 1;

    public static final int ACCESS_LEVEL_TYPE = 2;

    public static final int STATUS = 3;

	private EClass dataPrincipalEClass = null;

    private EEnum aggregationModeEEnum = null;

    private EEnum accessLevelTypeEEnum = null;

    private EEnum statusEEnum = null;

    private SecurityPackage() {
        super(eNS_URI, SecurityFactory.eINSTANCE);
    }

    /**
     * Once this flag is true, later calls to init return the registry entry instead of building
     * again.
     */
    private static boolean isInited = false;

    public static SecurityPackage init() {
        if (isInited) return (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI);

        // Reuses a SecurityPackage that the registry already holds under eNS_URI; otherwise it
        // constructs a new one.
        SecurityPackage theSecurityPackage = (SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) : new SecurityPackage());

        // Set before the related packages are touched, so a call back into init while they load
        // returns early instead of building a second instance.
        isInited = true;

        // Touching EntityPackage.eINSTANCE forces that class's static initialization to run first.
        EntityPackage.eINSTANCE.eClass();

        // Each related package is taken from the registry when it is there with the expected type;
        // otherwise it comes from its own eINSTANCE.
        ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") : ToolkitPackage.eINSTANCE);
        UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") : UiPackage.eINSTANCE);
        ExpressionPackage theExpressionPackage = (ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : ExpressionPackage.eINSTANCE);
        FormatPackage theFormatPackage = (FormatPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : FormatPackage.eINSTANCE);
        MapPackage theMapPackage = (MapPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") : MapPackage.eINSTANCE);

        // Every package creates its contents before any package initializes them, so
        // initialization can refer to classifiers from any of them. Both methods guard themselves,
        // so repeated calls do nothing.
        theSecurityPackage.createPackageContents();
        theToolkitPackage.createPackageContents();
        theUiPackage.createPackageContents();
        theExpressionPackage.createPackageContents();
        theFormatPackage.createPackageContents();
        theMapPackage.createPackageContents();

        theSecurityPackage.initializePackageContents();
        theToolkitPackage.initializePackageContents();
        theUiPackage.initializePackageContents();
        theExpressionPackage.initializePackageContents();
        theFormatPackage.initializePackageContents();
        theMapPackage.initializePackageContents();

        // Only this package is frozen here; the other packages are left as they are.
        theSecurityPackage.freeze();

        return theSecurityPackage;
    }

    public EClass getDataPrincipal() {
        return dataPrincipalEClass;
    }

    /**
     * The index lookups work only after createPackageContents has run. Before that,
     * dataPrincipalEClass is null and these getters throw NullPointerException.
     */
    public EAttribute getDataPrincipal_PrincipalName() {
        return (EAttribute)dataPrincipalEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDataPrincipal_PrincipalId() {
        return (EAttribute)dataPrincipalEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDataPrincipal_User() {
        return (EAttribute)dataPrincipalEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getDataPrincipal_Valid() {
        return (EAttribute)dataPrincipalEClass.getEStructuralFeatures().get(3);
    }

    public EEnum getAggregationMode() {
        return aggregationModeEEnum;
    }

    public EEnum getAccessLevelType() {
        return accessLevelTypeEEnum;
    }

    public EEnum getStatus() {
        return statusEEnum;
    }

    public SecurityFactory getSecurityFactory() {
        return (SecurityFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * The guard flag makes this method run once per instance; later calls return at once.
     */
    public void createPackageContents() {
        if (isCreated) return;
            isCreated = true;

            // Passing DATA_PRINCIPAL as the ID and adding attributes in feature-ID order is what
            // lets the indexed getters above find each attribute.
            dataPrincipalEClass = createEClass(DATA_PRINCIPAL);
            createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__PRINCIPAL_NAME);
            createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__PRINCIPAL_ID);
            createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__USER);
            createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__VALID);

            aggregationModeEEnum = createEEnum(AGGREGATION_MODE);

            accessLevelTypeEEnum = createEEnum(ACCESS_LEVEL_TYPE);

            statusEEnum = createEEnum(STATUS);

    }

    private boolean isInitialized = false;

    /**
     * Requires createPackageContents to have run first, because this method fills in the objects
     * created there.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

            initEClass(dataPrincipalEClass, DataPrincipal.class, "DataPrincipal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
            // Each attribute gets lower bound 0, upper bound 1 and no default literal, and none is
            // unsettable.
            initEAttribute(getDataPrincipal_PrincipalName(), ecorePackage.getEString(), "principalName", null, 0, 1, DataPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
            initEAttribute(getDataPrincipal_PrincipalId(), ecorePackage.getEInt(), "principalId", null, 0, 1, DataPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
            initEAttribute(getDataPrincipal_User(), ecorePackage.getEBoolean(), "user", null, 0, 1, DataPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
            initEAttribute(getDataPrincipal_Valid(), ecorePackage.getEBoolean(), "valid", null, 0, 1, DataPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

            // Literals are added in the order given here, and each EEnum is bound to the matching
            // Java enum class.
            initEEnum(aggregationModeEEnum, AggregationMode.class, "AggregationMode");
            addEEnumLiteral(aggregationModeEEnum, AggregationMode.PRIORITY);
            addEEnumLiteral(aggregationModeEEnum, AggregationMode.AND);
            addEEnumLiteral(aggregationModeEEnum, AggregationMode.AND_OR);
            addEEnumLiteral(aggregationModeEEnum, AggregationMode.OR);

            initEEnum(accessLevelTypeEEnum, AccessLevelType.class, "AccessLevelType");
            addEEnumLiteral(accessLevelTypeEEnum, AccessLevelType.PUBLIC);
            addEEnumLiteral(accessLevelTypeEEnum, AccessLevelType.CONTROLLED);
            addEEnumLiteral(accessLevelTypeEEnum, AccessLevelType.RESTRICTED);
            addEEnumLiteral(accessLevelTypeEEnum, AccessLevelType.CONFIDENTIAL);
            addEEnumLiteral(accessLevelTypeEEnum, AccessLevelType.PRIVATE);

            initEEnum(statusEEnum, Status.class, "Status");
            addEEnumLiteral(statusEEnum, Status.NOT_ALL);
            addEEnumLiteral(statusEEnum, Status.ALL_GRANTED);
            addEEnumLiteral(statusEEnum, Status.ALL_DENIED);

    }

    /**
     * The fields are filled by reading eINSTANCE when the interface is first used, so they hold
     * the objects that init built.
     */
    public interface Literals {
        public static final EClass DATA_PRINCIPAL = eINSTANCE.getDataPrincipal();

        public static final EAttribute DATA_PRINCIPAL__PRINCIPAL_NAME = eINSTANCE.getDataPrincipal_PrincipalName();

        public static final EAttribute DATA_PRINCIPAL__PRINCIPAL_ID = eINSTANCE.getDataPrincipal_PrincipalId();

        public static final EAttribute DATA_PRINCIPAL__USER = eINSTANCE.getDataPrincipal_User();

        public static final EAttribute DATA_PRINCIPAL__VALID = eINSTANCE.getDataPrincipal_Valid();

        public static final EEnum AGGREGATION_MODE = eINSTANCE.getAggregationMode();

        public static final EEnum ACCESS_LEVEL_TYPE = eINSTANCE.getAccessLevelType();

        public static final EEnum STATUS = eINSTANCE.getStatus();

    }

}
