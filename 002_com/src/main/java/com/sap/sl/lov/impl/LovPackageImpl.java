/*
 * Builds the EMF Ecore metamodel for list-of-values settings: seven classes with their attributes
 * and references, plus three enums. Callers get the single package through init, which reuses or
 * creates the registry instance, then calls createPackageContents, then initializePackageContents,
 * then freezes it. createPackageContents makes empty classes and features in a fixed order. Each
 * feature accessor reads a feature back by its position in its class's feature list, so those
 * positions and the creation order must stay in step. initializePackageContents then names and
 * types every feature, borrows the sort order type from the common package, and creates the
 * package's resource.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.DataFilterType;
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
 * Holds one EClass or EEnum field per modelled type. All start null and only createPackageContents
 * fills them, so the accessors below return null until init has run.
 */
public class LovPackageImpl extends EPackageImpl implements LovPackage {
	private EClass lovProviderSettingsEClass = null;
	private EClass searchSettingsEClass = null;
	private EClass sortSettingsEClass = null;
	private EClass lovInfoEClass = null;
	private EClass lovPropertiesEClass = null;
	private EClass dataFilterSettingEClass = null;
	private EClass dataFilterSettingsEClass = null;
	private EEnum lovTypeEEnum = null;
	private EEnum lovSourceTypeEEnum = null;
	private EEnum dataFilterTypeEEnum = null;
	/**
	 * Private so instances come only from init. The superclass constructor records this instance
	 * in the global package registry under the namespace URI and keeps the LovFactory singleton as
	 * its factory.
	 */
	private LovPackageImpl() {
		super("http://com.sap.sl.lov", LovFactory.eINSTANCE);
	}
	/**
	 * Static, so it guards the whole class. Once it is set, later init calls skip building and
	 * return whatever the registry holds for the namespace URI.
	 */
	private static boolean isInited = false;
	public static LovPackage init() {
		// Early exit on every call after the first, so the contents are built at most once per
		// class load.
		if (isInited) return (LovPackage)EPackage.Registry.INSTANCE
		.getEPackage("http://com.sap.sl.lov");
		// Reuses the registry entry only if it already is a LovPackageImpl; any other kind of
		// entry, or none, leads to a new instance.
		LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE
		.getEPackage("http://com.sap.sl.lov") instanceof LovPackageImpl
		? EPackage.Registry.INSTANCE
		.getEPackage("http://com.sap.sl.lov")
		: new LovPackageImpl());
		// Set before the contents are built, so an init call reached again while building returns
		// the registry entry instead of starting a second build.
		isInited = true;
		// Touching the common package's singleton makes it initialize and register itself.
		// initializePackageContents later fetches it from the registry to type sortOrder, and
		// without this step that lookup could come back null.
		CommonPackage.eINSTANCE.eClass();
		// Order matters: features must exist before initializePackageContents can look them up by
		// index and type them, and freeze comes last so the finished metadata is no longer
		// changed.
		theLovPackage.createPackageContents();
		theLovPackage.initializePackageContents();
		theLovPackage.freeze();
		return theLovPackage;
	}
	public EClass getLovProviderSettings() {
		return lovProviderSettingsEClass;
	}
	/**
	 * Accessors index the feature list in creation order. For LovProviderSettings, slots 0 to 2
	 * were created as references and 3 to 7 as attributes, so each cast holds only while that
	 * order is kept.
	 */
	public EReference getLovProviderSettings_SearchSettings() {
		return (EReference)lovProviderSettingsEClass
		.getEStructuralFeatures().get(0);
	}
	public EReference getLovProviderSettings_SortSettings() {
		return (EReference)lovProviderSettingsEClass
		.getEStructuralFeatures().get(1);
	}
	public EReference getLovProviderSettings_FilterSettings() {
		return (EReference)lovProviderSettingsEClass
		.getEStructuralFeatures().get(2);
	}
	/**
	 * Slot 3 is the first attribute of LovProviderSettings, following its three references.
	 */
	public EAttribute getLovProviderSettings_ForceRefresh() {
		return (EAttribute)lovProviderSettingsEClass
		.getEStructuralFeatures().get(3);
	}
	public EAttribute getLovProviderSettings_FilterContextID() {
		return (EAttribute)lovProviderSettingsEClass
		.getEStructuralFeatures().get(4);
	}
	public EAttribute getLovProviderSettings_ObjectID() {
		return (EAttribute)lovProviderSettingsEClass
		.getEStructuralFeatures().get(5);
	}
	public EAttribute getLovProviderSettings_LovType() {
		return (EAttribute)lovProviderSettingsEClass
		.getEStructuralFeatures().get(6);
	}
	public EAttribute getLovProviderSettings_SourceID() {
		return (EAttribute)lovProviderSettingsEClass
		.getEStructuralFeatures().get(7);
	}
	public EClass getSearchSettings() {
		return searchSettingsEClass;
	}
	/**
	 * SearchSettings has six attributes in slots 0 to 5, all created by createPackageContents in
	 * that order.
	 */
	public EAttribute getSearchSettings_SearchPattern() {
		return (EAttribute)searchSettingsEClass
		.getEStructuralFeatures().get(0);
	}
	public EAttribute getSearchSettings_DelegatedSearch() {
		return (EAttribute)searchSettingsEClass
		.getEStructuralFeatures().get(1);
	}
	public EAttribute getSearchSettings_SearchInKey() {
		return (EAttribute)searchSettingsEClass
		.getEStructuralFeatures().get(2);
	}
	public EAttribute getSearchSettings_MatchCase() {
		return (EAttribute)searchSettingsEClass
		.getEStructuralFeatures().get(3);
	}
	/**
	 * caseSensitive (slot 4) is a separate feature from matchCase (slot 3), even though both are
	 * booleans.
	 */
	public EAttribute getSearchSettings_CaseSensitive() {
		return (EAttribute)searchSettingsEClass
		.getEStructuralFeatures().get(4);
	}
	public EAttribute getSearchSettings_SearchOnKey() {
		return (EAttribute)searchSettingsEClass
		.getEStructuralFeatures().get(5);
	}
	public EClass getSortSettings() {
		return sortSettingsEClass;
	}
	/**
	 * SortSettings has three attribute slots: sort order, sorted column index and case
	 * sensitivity.
	 */
	public EAttribute getSortSettings_SortOrder() {
		return (EAttribute)sortSettingsEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getSortSettings_SortedColumnIndex() {
		return (EAttribute)sortSettingsEClass.getEStructuralFeatures().get(1);
	}
	/**
	 * This feature is separate from SearchSettings' caseSensitive, which sits in its own class's
	 * list at slot 4.
	 */
	public EAttribute getSortSettings_CaseSensitive() {
		return (EAttribute)sortSettingsEClass.getEStructuralFeatures().get(2);
	}
	public EClass getLovInfo() {
		return lovInfoEClass;
	}
	/**
	 * LovInfo has nine attributes in slots 0 to 8; several share names with LovProviderSettings
	 * features but are distinct feature objects.
	 */
	public EAttribute getLovInfo_Hierarchical() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getLovInfo_LovID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getLovInfo_ObjectID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getLovInfo_LovType() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getLovInfo_SourceID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getLovInfo_WithParameters() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(5);
	}
	public EAttribute getLovInfo_ReportID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getLovInfo_BlockID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getLovInfo_LovSourceType() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(8);
	}
	public EClass getLovProperties() {
		return lovPropertiesEClass;
	}
	/**
	 * LovProperties holds eleven attributes in slots 0 to 10, the longest feature list in this
	 * package.
	 */
	public EAttribute getLovProperties_Hierarchical() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getLovProperties_WithParameters() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getLovProperties_WithKeyValues() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getLovProperties_DelegatedSearchMandatory() {
		return (EAttribute)lovPropertiesEClass
		.getEStructuralFeatures().get(3);
	}
	public EAttribute getLovProperties_UserDelegatedSearchAllowed() {
		return (EAttribute)lovPropertiesEClass
		.getEStructuralFeatures().get(4);
	}
	public EAttribute getLovProperties_ColumnMappingIndex() {
		return (EAttribute)lovPropertiesEClass
		.getEStructuralFeatures().get(5);
	}
	public EAttribute getLovProperties_LevelCount() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getLovProperties_UserSearchOnKeyAllowed() {
		return (EAttribute)lovPropertiesEClass
		.getEStructuralFeatures().get(7);
	}
	public EAttribute getLovProperties_Refreshable() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(8);
	}
	public EAttribute getLovProperties_AnyLevelSelectionSupported() {
		return (EAttribute)lovPropertiesEClass
		.getEStructuralFeatures().get(9);
	}
	public EAttribute getLovProperties_LevelMappingIndex() {
		return (EAttribute)lovPropertiesEClass
		.getEStructuralFeatures().get(10);
	}
	public EClass getDataFilterSetting() {
		return dataFilterSettingEClass;
	}
	/**
	 * DataFilterSetting slot 0 is the enum-typed type, and slot 1 is the many-valued identifiers
	 * list.
	 */
	public EAttribute getDataFilterSetting_Type() {
		return (EAttribute)dataFilterSettingEClass.getEStructuralFeatures()
		.get(0);
	}
	public EAttribute getDataFilterSetting_Identifiers() {
		return (EAttribute)dataFilterSettingEClass.getEStructuralFeatures()
		.get(1);
	}
	public EClass getDataFilterSettings() {
		return dataFilterSettingsEClass;
	}
	/**
	 * The only feature of DataFilterSettings, a reference list of DataFilterSetting objects.
	 */
	public EReference getDataFilterSettings_Filters() {
		return (EReference)dataFilterSettingsEClass.getEStructuralFeatures()
		.get(0);
	}
	public EEnum getLovType() {
		return lovTypeEEnum;
	}
	public EEnum getLovSourceType() {
		return lovSourceTypeEEnum;
	}
	public EEnum getDataFilterType() {
		return dataFilterTypeEEnum;
	}
	/**
	 * Returns the factory passed to the constructor, cast back to LovFactory.
	 */
	public LovFactory getLovFactory() {
		return (LovFactory)getEFactoryInstance();
	}
	/**
	 * Instance guard separate from isInited, so a direct second call to createPackageContents
	 * makes no duplicate features.
	 */
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
			isCreated = true;
			// The number given to createEClass is the classifier ID. The number given to
			// createEReference and createEAttribute is the feature ID, and it must equal the index
			// the matching accessor passes to get.
			lovProviderSettingsEClass = createEClass(0);
			createEReference(lovProviderSettingsEClass, 0);
			createEReference(lovProviderSettingsEClass, 1);
			createEReference(lovProviderSettingsEClass, 2);
			createEAttribute(lovProviderSettingsEClass, 3);
			createEAttribute(lovProviderSettingsEClass, 4);
			createEAttribute(lovProviderSettingsEClass, 5);
			createEAttribute(lovProviderSettingsEClass, 6);
			createEAttribute(lovProviderSettingsEClass, 7);
			// SearchSettings is classifier 1; its six attribute IDs restart at 0 because feature
			// IDs count within each class.
			searchSettingsEClass = createEClass(1);
			createEAttribute(searchSettingsEClass, 0);
			createEAttribute(searchSettingsEClass, 1);
			createEAttribute(searchSettingsEClass, 2);
			createEAttribute(searchSettingsEClass, 3);
			createEAttribute(searchSettingsEClass, 4);
			createEAttribute(searchSettingsEClass, 5);
			sortSettingsEClass = createEClass(2);
			createEAttribute(sortSettingsEClass, 0);
			createEAttribute(sortSettingsEClass, 1);
			createEAttribute(sortSettingsEClass, 2);
			// LovInfo, classifier 3, gets nine attributes, IDs 0 to 8.
			lovInfoEClass = createEClass(3);
			createEAttribute(lovInfoEClass, 0);
			createEAttribute(lovInfoEClass, 1);
			createEAttribute(lovInfoEClass, 2);
			createEAttribute(lovInfoEClass, 3);
			createEAttribute(lovInfoEClass, 4);
			createEAttribute(lovInfoEClass, 5);
			createEAttribute(lovInfoEClass, 6);
			createEAttribute(lovInfoEClass, 7);
			createEAttribute(lovInfoEClass, 8);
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
			// DataFilterSetting, classifier 5, has two attributes, and DataFilterSettings,
			// classifier 6, has one reference.
			dataFilterSettingEClass = createEClass(5);
			createEAttribute(dataFilterSettingEClass, 0);
			createEAttribute(dataFilterSettingEClass, 1);
			dataFilterSettingsEClass = createEClass(6);
			createEReference(dataFilterSettingsEClass, 0);
			// The enums carry on the same classifier ID sequence as the classes, taking IDs 7, 8
			// and 9 after the classes' 0 to 6.
			lovTypeEEnum = createEEnum(7);
			lovSourceTypeEEnum = createEEnum(8);
			dataFilterTypeEEnum = createEEnum(9);
		}
	/**
	 * Guards against running the initialization twice on the same instance.
	 */
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
			isInitialized = true;
			// Name, prefix and namespace URI identify this package when model documents are saved
			// and loaded.
			setName("lov");
			setNsPrefix("lov");
			setNsURI("http://com.sap.sl.lov");
			// Depends on init having forced the common package into the registry; its SortOrder
			// enum types SortSettings' sortOrder.
			CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE
			.getEPackage("http://com.sap.sl.common");
			// The two false flags make the class neither abstract nor an interface, so the factory
			// can instantiate it.
			initEClass(lovProviderSettingsEClass, LovProviderSettings.class,
				"LovProviderSettings", false, false, true);
			// Each of these three references has bounds 0 to 1, no opposite end, and the
			// containment flag set, so the search, sort and filter settings objects are owned by
			// their LovProviderSettings.
			initEReference(getLovProviderSettings_SearchSettings(),
				getSearchSettings(), null, "searchSettings", null, 0, 1,
				LovProviderSettings.class, false, false, true, true, false,
				false, true, false, true);
			initEReference(getLovProviderSettings_SortSettings(),
				getSortSettings(), null, "sortSettings", null, 0, 1,
				LovProviderSettings.class, false, false, true, true, false,
				false, true, false, true);
			initEReference(getLovProviderSettings_FilterSettings(),
				getDataFilterSettings(), null, "filterSettings", null, 0, 1,
				LovProviderSettings.class, false, false, true, true, false,
				false, true, false, true);
			// The default literal is converted through the attribute's data type, so forceRefresh
			// starts as true on a new object.
			initEAttribute(getLovProviderSettings_ForceRefresh(), ecorePackage
				.getEBoolean(), "forceRefresh", "true", 0, 1,
				LovProviderSettings.class, false, false, true, false, false,
				true, false, true);
			// The string attributes of LovProviderSettings default to the empty literal, not null.
			initEAttribute(getLovProviderSettings_FilterContextID(), ecorePackage
				.getEString(), "filterContextID", "", 0, 1,
				LovProviderSettings.class, false, false, true, false, false,
				true, false, true);
			initEAttribute(getLovProviderSettings_ObjectID(), ecorePackage
				.getEString(), "objectID", "", 0, 1, LovProviderSettings.class,
				false, false, true, false, false, true, false, true);
			// Typed by this package's own LovType enum. The default literal DATASOURCE must name
			// one of the literals added to LovType near the end of this method.
			initEAttribute(getLovProviderSettings_LovType(), this.getLovType(),
				"lovType", "DATASOURCE", 0, 1, LovProviderSettings.class, false,
				false, true, false, false, true, false, true);
			initEAttribute(getLovProviderSettings_SourceID(), ecorePackage
				.getEString(), "sourceID", "", 0, 1, LovProviderSettings.class,
				false, false, true, false, false, true, false, true);
			initEClass(searchSettingsEClass, SearchSettings.class,
				"SearchSettings", false, false, true);
			initEAttribute(getSearchSettings_SearchPattern(), ecorePackage
				.getEString(), "searchPattern", "", 0, 1,
				SearchSettings.class, false, false, true, false, false, true,
				false, true);
			// No default literal is given here, so these booleans fall back to the data type's own
			// default value.
			initEAttribute(getSearchSettings_DelegatedSearch(), ecorePackage
				.getEBoolean(), "delegatedSearch", null, 0, 1,
				SearchSettings.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getSearchSettings_SearchInKey(), ecorePackage
				.getEBoolean(), "searchInKey", null, 0, 1,
				SearchSettings.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getSearchSettings_MatchCase(), ecorePackage
				.getEBoolean(), "matchCase", null, 0, 1, SearchSettings.class,
				false, false, true, false, false, true, false, true);
			initEAttribute(getSearchSettings_CaseSensitive(), ecorePackage
				.getEBoolean(), "caseSensitive", null, 0, 1,
				SearchSettings.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getSearchSettings_SearchOnKey(), ecorePackage
				.getEBoolean(), "searchOnKey", null, 0, 1,
				SearchSettings.class, false, false, true, false, false, true,
				false, true);
			initEClass(sortSettingsEClass, SortSettings.class, "SortSettings",
				false, false, true);
			// The type comes from the common package, and the default literal NONE has to be a
			// literal of that enum.
			initEAttribute(getSortSettings_SortOrder(),
				theCommonPackage.getSortOrder(), "sortOrder", "NONE", 0, 1,
				SortSettings.class, false, false, true, false, false, true,
				false, true);
			// sortedColumnIndex defaults to 0, parsed from the literal through the int data type.
			initEAttribute(getSortSettings_SortedColumnIndex(), ecorePackage
				.getEInt(), "sortedColumnIndex", "0", 0, 1,
				SortSettings.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getSortSettings_CaseSensitive(), ecorePackage
				.getEBoolean(), "caseSensitive", null, 0, 1,
				SortSettings.class, false, false, true, false, false, true,
				false, true);
			initEClass(lovInfoEClass, LovInfo.class, "LovInfo", false, false,
				true);
			initEAttribute(getLovInfo_Hierarchical(), ecorePackage.getEBoolean(),
				"hierarchical", null, 0, 1, LovInfo.class, false, false, true,
				false, false, true, false, true);
			// Unlike objectID, sourceID, reportID and blockID, lovID has no default literal.
			initEAttribute(getLovInfo_LovID(), ecorePackage.getEString(), "lovID",
				null, 0, 1, LovInfo.class, false, false, true, false, false,
				true, false, true);
			initEAttribute(getLovInfo_ObjectID(), ecorePackage.getEString(),
				"objectID", "", 0, 1, LovInfo.class, false, false, true, false,
				false, true, false, true);
			// Uses the same LovType enum and DATASOURCE default as the lovType of
			// LovProviderSettings.
			initEAttribute(getLovInfo_LovType(), this.getLovType(), "lovType",
				"DATASOURCE", 0, 1, LovInfo.class, false, false, true, false,
				false, true, false, true);
			initEAttribute(getLovInfo_SourceID(), ecorePackage.getEString(),
				"sourceID", "", 0, 1, LovInfo.class, false, false, true, false,
				false, true, false, true);
			initEAttribute(getLovInfo_WithParameters(), ecorePackage
				.getEBoolean(), "withParameters", null, 0, 1, LovInfo.class,
				false, false, true, false, false, true, false, true);
			initEAttribute(getLovInfo_ReportID(), ecorePackage.getEString(),
				"reportID", "", 0, 1, LovInfo.class, false, false, true, false,
				false, true, false, true);
			initEAttribute(getLovInfo_BlockID(), ecorePackage.getEString(),
				"blockID", "", 0, 1, LovInfo.class, false, false, true, false,
				false, true, false, true);
			// Typed by LovSourceType; STANDARD is the first literal added to that enum below.
			initEAttribute(getLovInfo_LovSourceType(), this.getLovSourceType(),
				"lovSourceType", "STANDARD", 0, 1, LovInfo.class, false, false,
				true, false, false, true, false, true);
			initEClass(lovPropertiesEClass, LovProperties.class, "LovProperties",
				false, false, true);
			initEAttribute(getLovProperties_Hierarchical(), ecorePackage
				.getEBoolean(), "hierarchical", null, 0, 1,
				LovProperties.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getLovProperties_WithParameters(), ecorePackage
				.getEBoolean(), "withParameters", null, 0, 1,
				LovProperties.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getLovProperties_WithKeyValues(), ecorePackage
				.getEBoolean(), "withKeyValues", null, 0, 1,
				LovProperties.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getLovProperties_DelegatedSearchMandatory(),
				ecorePackage.getEBoolean(), "delegatedSearchMandatory", null, 0,
				1, LovProperties.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getLovProperties_UserDelegatedSearchAllowed(),
				ecorePackage.getEBoolean(), "userDelegatedSearchAllowed", null,
				0, 1, LovProperties.class, false, false, true, false, false,
				true, false, true);
			// columnMappingIndex and levelCount default to 0, while levelMappingIndex below
			// defaults to -1.
			initEAttribute(getLovProperties_ColumnMappingIndex(), ecorePackage
				.getEInt(), "columnMappingIndex", "0", 0, 1,
				LovProperties.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getLovProperties_LevelCount(), ecorePackage.getEInt(),
				"levelCount", "0", 0, 1, LovProperties.class, false, false, true,
				false, false, true, false, true);
			initEAttribute(getLovProperties_UserSearchOnKeyAllowed(), ecorePackage
				.getEBoolean(), "userSearchOnKeyAllowed", null, 0, 1,
				LovProperties.class, false, false, true, false, false, true,
				false, true);
			// refreshable is the only LovProperties boolean with an explicit default, true.
			initEAttribute(getLovProperties_Refreshable(), ecorePackage
				.getEBoolean(), "refreshable", "true", 0, 1,
				LovProperties.class, false, false, true, false, false, true,
				false, true);
			initEAttribute(getLovProperties_AnyLevelSelectionSupported(),
				ecorePackage.getEBoolean(), "anyLevelSelectionSupported", null,
				0, 1, LovProperties.class, false, false, true, false, false,
				true, false, true);
			// Default literal -1 is parsed through the int data type.
			initEAttribute(getLovProperties_LevelMappingIndex(), ecorePackage
				.getEInt(), "levelMappingIndex", "-1", 0, 1,
				LovProperties.class, false, false, true, false, false, true,
				false, true);
			initEClass(dataFilterSettingEClass, DataFilterSetting.class,
				"DataFilterSetting", false, false, true);
			initEAttribute(getDataFilterSetting_Type(), this.getDataFilterType(),
				"type", "INPUTFORM", 0, 1, DataFilterSetting.class, false,
				false, true, false, false, true, false, true);
			// An upper bound of -1 makes identifiers unbounded and many-valued, so it holds a list
			// of strings rather than a single value.
			initEAttribute(getDataFilterSetting_Identifiers(), ecorePackage
				.getEString(), "identifiers", null, 0, -1,
				DataFilterSetting.class, false, false, true, false, false,
				true, false, true);
			initEClass(dataFilterSettingsEClass, DataFilterSettings.class,
				"DataFilterSettings", false, false, true);
			// Bounds 0 to -1 with containment set: DataFilterSettings owns a list of any number of
			// DataFilterSetting objects, which fills filterSettings on LovProviderSettings.
			initEReference(getDataFilterSettings_Filters(), getDataFilterSetting(),
				null, "filters", null, 0, -1, DataFilterSettings.class, false,
				false, true, true, false, false, true, false, true);
			// Literals are added in the order of these calls. The defaults declared above
			// (DATASOURCE, STANDARD, INPUTFORM) each name a literal added here.
			initEEnum(lovTypeEEnum, LovType.class, "LovType");
			addEEnumLiteral(lovTypeEEnum, LovType.DATASOURCE);
			addEEnumLiteral(lovTypeEEnum, LovType.DATA_PROVIDER);
			addEEnumLiteral(lovTypeEEnum, LovType.DRILL_OBJECT);
			addEEnumLiteral(lovTypeEEnum, LovType.LOV_OBJECT);
			initEEnum(lovSourceTypeEEnum, LovSourceType.class, "LovSourceType");
			addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.STANDARD);
			addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.HIERARCHY);
			addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.PROMPT_PARAMETER);
			addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.CONTEXT_PARAMETER);
			addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.SAP_BW_VARIABLE);
			// DataFilterType gets exactly one literal, INPUTFORM, which is also the default for
			// DataFilterSetting's type.
			initEEnum(dataFilterTypeEEnum, DataFilterType.class, "DataFilterType");
			addEEnumLiteral(dataFilterTypeEEnum, DataFilterType.INPUTFORM);
			// Wraps the finished package in a resource under its namespace URI, so references to
			// this metamodel can be resolved by that URI.
			createResource("http://com.sap.sl.lov");
		}
}
