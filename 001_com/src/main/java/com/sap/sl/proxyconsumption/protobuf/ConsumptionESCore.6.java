package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.common.SortOrder;
import com.sap.sl.datasource.LovType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.proxy.serial.ESCore;

public interface ConsumptionESCore {
	static interface lov {
		public static interface LovProviderSettings {
			/**
			 * Shared entry point for this model type. It reads the single Impl instance, so every
			 * caller works against the same field descriptors.
			 */
			public ESObj obj = ESObj.Impl.impl;
			/**
			 * Self-typed as ESCore.Obj<ESObj, ...> so that inherited methods can hand back this
			 * interface rather than the raw base type.
			 */
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovProviderSettings> {
				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>
						implements ESObj {
					/**
					 * Instances are created through the model factory rather than with new, so the
					 * result is the factory's concrete LovProviderSettings class.
					 */
					protected com.sap.sl.lov.LovProviderSettings newInstance()
					{
						return LovFactory.eINSTANCE.createLovProviderSettings();
					}

					/**
					 * The private constructor means impl is the only instance. The class and
					 * package literal passed to super tie this descriptor to one model type, and
					 * they must name the same type that newInstance creates.
					 */
					private Impl() {
						super(com.sap.sl.lov.LovProviderSettings.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROVIDER_SETTINGS);
					}

					/**
					 * Created once when the class is initialized. The interface constant obj
					 * points at this instance.
					 */
					static final Impl impl = new Impl();

					/**
					 * Returns itself, which satisfies the self-typed ESObj parameter.
					 */
					@Override public final ESObj obj()
					{
						return this;
					}

					@Override public final ESFields fields()
					{
						return fields;
					}

					/**
					 * This anonymous instance is built during Impl construction, after the super
					 * constructor has run. That ordering means attributeToOne and referenceToOne
					 * already have this descriptor's class and literal when each field is
					 * registered.
					 */
					private final ESFields fields = new ESFields() {
						// Each accessor returns a private final field declared just below it.
						// Accessors are only called after construction finishes, so they never see
						// a null field.
						@Override public final Field<Boolean> forceRefresh() { return forceRefresh; }
						// The Java type given to attributeToOne must match the model attribute's
						// type, here Boolean. A mismatch would only show up when values are read
						// or written.
						private final Field<Boolean> forceRefresh = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROVIDER_SETTINGS__FORCE_REFRESH);
						@Override public final Field<String> filterContextID() { return filterContextID; }
						private final Field<String> filterContextID = attributeToOne(String.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID);
						@Override public final Field<String> objectID() { return objectID; }
						private final Field<String> objectID = attributeToOne(String.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROVIDER_SETTINGS__OBJECT_ID);
						@Override public final Field<com.sap.sl.lov.LovType> lovType() { return lovType; }
						// This must stay fully qualified. The simple name LovType is imported from
						// com.sap.sl.datasource, which is a different type from the one this
						// attribute holds.
						private final Field<com.sap.sl.lov.LovType> lovType = attributeToOne(
								com.sap.sl.lov.LovType.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROVIDER_SETTINGS__LOV_TYPE);
						@Override public final Field<String> sourceID() { return sourceID; }
						private final Field<String> sourceID = attributeToOne(String.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROVIDER_SETTINGS__SOURCE_ID);
						@Override public final Field<com.sap.sl.lov.SearchSettings> searchSettings() {
							return searchSettings;
						}
						// Search and sort settings are contained model objects rather than plain
						// values. That is why they use referenceToOne, which ties them to the
						// SearchSettings and SortSettings descriptors below.
						private final Field<com.sap.sl.lov.SearchSettings> searchSettings =
								referenceToOne(com.sap.sl.lov.SearchSettings.class,
										com.sap.sl.lov.LovPackage.Literals.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS);
						@Override public final Field<com.sap.sl.lov.SortSettings> sortSettings() {
							return sortSettings;
						}
						private final Field<com.sap.sl.lov.SortSettings> sortSettings =
								referenceToOne(com.sap.sl.lov.SortSettings.class,
										com.sap.sl.lov.LovPackage.Literals.LOV_PROVIDER_SETTINGS__SORT_SETTINGS);
					};
				}

				/**
				 * Field is an inner class of ESCore.Obj.Abstract, so its type must be spelled with
				 * the owning Abstract<ESObj, ...> parameters. Each Field belongs to exactly one
				 * descriptor.
				 */
				static public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<Boolean> forceRefresh();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> filterContextID();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> objectID();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.LovType> lovType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> sourceID();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SearchSettings> searchSettings();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SortSettings> sortSettings();
				}
			}
		}
		public static interface LovProperties {
			/**
			 * Shared entry point for the LovProperties descriptor, following the same
			 * single-instance pattern as LovProviderSettings.
			 */
			public ESObj obj = ESObj.Impl.impl;
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovProperties> {
				ESFields fields();

				/**
				 * Same structure as the LovProviderSettings descriptor. The class literal, package
				 * literal and factory method must all name LovProperties.
				 */
				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>
						implements ESObj {
					protected com.sap.sl.lov.LovProperties newInstance()
					{
						return LovFactory.eINSTANCE.createLovProperties();
					}

					private Impl() {
						super(com.sap.sl.lov.LovProperties.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES);
					}

					static final Impl impl = new Impl();

					@Override public final ESObj obj()
					{
						return this;
					}

					@Override public final ESFields fields()
					{
						return fields;
					}

					private final ESFields fields = new ESFields() {
						@Override public final Field<Boolean> hierarchical() { return hierarchical; }
						private final Field<Boolean> hierarchical = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__HIERARCHICAL);
						@Override public final Field<Boolean> withParameters() { return withParameters; }
						private final Field<Boolean> withParameters = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__WITH_PARAMETERS);
						@Override public final Field<Boolean> withKeyValues() { return withKeyValues; }
						private final Field<Boolean> withKeyValues = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__WITH_KEY_VALUES);
						@Override public final Field<Boolean> delegatedSearchMandatory() {
							return delegatedSearchMandatory;
						}
						private final Field<Boolean> delegatedSearchMandatory = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY);
						@Override public final Field<Boolean> userDelegatedSearchAllowed() {
							return userDelegatedSearchAllowed;
						}
						private final Field<Boolean> userDelegatedSearchAllowed = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED);
						// Index attributes are declared as boxed Integer, so the field type has to
						// be Integer.class rather than int.class to match.
						@Override public final Field<Integer> columnMappingIndex() {
							return columnMappingIndex;
						}
						private final Field<Integer> columnMappingIndex = attributeToOne(Integer.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__COLUMN_MAPPING_INDEX);
						@Override public final Field<Integer> levelCount() { return levelCount; }
						private final Field<Integer> levelCount = attributeToOne(Integer.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__LEVEL_COUNT);
						@Override public final Field<Boolean> userSearchOnKeyAllowed() {
							return userSearchOnKeyAllowed;
						}
						private final Field<Boolean> userSearchOnKeyAllowed = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED);
						@Override public final Field<Boolean> refreshable() { return refreshable; }
						private final Field<Boolean> refreshable = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__REFRESHABLE);
						@Override public final Field<Boolean> anyLevelSelectionSupported() {
							return anyLevelSelectionSupported;
						}
						private final Field<Boolean> anyLevelSelectionSupported = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED);
						@Override public final Field<Integer> levelMappingIndex() {
							return levelMappingIndex;
						}
						private final Field<Integer> levelMappingIndex = attributeToOne(Integer.class,
								com.sap.sl.lov.LovPackage.Literals.LOV_PROPERTIES__LEVEL_MAPPING_INDEX);
					};
				}

				static public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> hierarchical();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withParameters();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withKeyValues();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> delegatedSearchMandatory();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userDelegatedSearchAllowed();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> columnMappingIndex();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelCount();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userSearchOnKeyAllowed();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> refreshable();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> anyLevelSelectionSupported();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelMappingIndex();
				}
			}
		}
		public static interface SearchSettings {
			/**
			 * Shared entry point for the SearchSettings descriptor.
			 * LovProviderSettings.searchSettings refers to values of this type.
			 */
			public ESObj obj = ESObj.Impl.impl;
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.SearchSettings> {
				ESFields fields();

				/**
				 * Same structure as the other descriptors. The class literal, package literal and
				 * factory method must all name SearchSettings.
				 */
				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>
						implements ESObj {
					protected com.sap.sl.lov.SearchSettings newInstance()
					{
						return LovFactory.eINSTANCE.createSearchSettings();
					}

					private Impl() {
						super(com.sap.sl.lov.SearchSettings.class,
								com.sap.sl.lov.LovPackage.Literals.SEARCH_SETTINGS);
					}

					static final Impl impl = new Impl();

					@Override public final ESObj obj()
					{
						return this;
					}

					@Override public final ESFields fields()
					{
						return fields;
					}

					private final ESFields fields = new ESFields() {
						@Override public final Field<String> searchPattern() { return searchPattern; }
						private final Field<String> searchPattern = attributeToOne(String.class,
								com.sap.sl.lov.LovPackage.Literals.SEARCH_SETTINGS__SEARCH_PATTERN);
						@Override public final Field<Boolean> delegatedSearch() { return delegatedSearch; }
						private final Field<Boolean> delegatedSearch = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.SEARCH_SETTINGS__DELEGATED_SEARCH);
						@Override public final Field<Boolean> searchInKey() { return searchInKey; }
						private final Field<Boolean> searchInKey = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.SEARCH_SETTINGS__SEARCH_IN_KEY);
						@Override public final Field<Boolean> matchCase() { return matchCase; }
						private final Field<Boolean> matchCase = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.SEARCH_SETTINGS__MATCH_CASE);
						// The caseSensitive field here is separate from
						// SortSettings.caseSensitive. Each one is bound to its own package
						// literal, so the two never share a field.
						@Override public final Field<Boolean> caseSensitive() { return caseSensitive; }
						private final Field<Boolean> caseSensitive = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.SEARCH_SETTINGS__CASE_SENSITIVE);
						@Override public final Field<Boolean> searchOnKey() { return searchOnKey; }
						private final Field<Boolean> searchOnKey = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.SEARCH_SETTINGS__SEARCH_ON_KEY);
					};
				}

				static public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<String> searchPattern();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> delegatedSearch();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchInKey();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> matchCase();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> caseSensitive();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchOnKey();
				}
			}
		}
		public static interface SortSettings {
			/**
			 * Shared entry point for the SortSettings descriptor. LovProviderSettings.sortSettings
			 * refers to values of this type.
			 */
			public ESObj obj = ESObj.Impl.impl;
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.SortSettings> {
				ESFields fields();

				/**
				 * Same structure as the other descriptors. The class literal, package literal and
				 * factory method must all name SortSettings.
				 */
				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>
						implements ESObj {
					protected com.sap.sl.lov.SortSettings newInstance()
					{
						return LovFactory.eINSTANCE.createSortSettings();
					}

					private Impl() {
						super(com.sap.sl.lov.SortSettings.class,
								com.sap.sl.lov.LovPackage.Literals.SORT_SETTINGS);
					}

					static final Impl impl = new Impl();

					@Override public final ESObj obj()
					{
						return this;
					}

					@Override public final ESFields fields()
					{
						return fields;
					}

					private final ESFields fields = new ESFields() {
						// SortOrder here is the type imported from com.sap.sl.common, and it must
						// match the type of the sortOrder attribute.
						@Override public final Field<SortOrder> sortOrder() { return sortOrder; }
						private final Field<SortOrder> sortOrder = attributeToOne(SortOrder.class,
								com.sap.sl.lov.LovPackage.Literals.SORT_SETTINGS__SORT_ORDER);
						@Override public final Field<Integer> sortedColumnIndex() {
							return sortedColumnIndex;
						}
						private final Field<Integer> sortedColumnIndex = attributeToOne(Integer.class,
								com.sap.sl.lov.LovPackage.Literals.SORT_SETTINGS__SORTED_COLUMN_INDEX);
						@Override public final Field<Boolean> caseSensitive() { return caseSensitive; }
						private final Field<Boolean> caseSensitive = attributeToOne(Boolean.class,
								com.sap.sl.lov.LovPackage.Literals.SORT_SETTINGS__CASE_SENSITIVE);
					};
				}

				/**
				 * When a field is added to the anonymous ESFields implementation above, a matching
				 * accessor must be declared here as well, or callers cannot reach it.
				 */
				static public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<SortOrder> sortOrder();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Integer> sortedColumnIndex();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Boolean> caseSensitive();
				}
			}
		}
	}
}
