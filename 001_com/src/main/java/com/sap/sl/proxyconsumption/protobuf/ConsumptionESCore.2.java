package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.LovType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

public interface ConsumptionESCore {

	/**
	 * Each nested interface groups one model type: a shared obj constant, its ESObj descriptor and
	 * the ESFields view of its features.
	 */
	interface datasource {

		interface BusinessObject {
			/**
			 * The interface constant is bound to the single Impl instance, so callers always reach
			 * the same object through obj. Java initializes Impl when this constant is first read,
			 * and Impl.impl is built during that step.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.BusinessObject> {
				ESFields fields();

				/**
				 * This is the only implementation, and its constructor is private. The one
				 * instance in impl is therefore the only descriptor for this type.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject> implements ESObj
				{
					private Impl()
					{
						// The Java class and the package literal must describe the same model type
						// as the type argument. A mismatched pair would give a descriptor that
						// creates one kind of object but reads the features of another.
						super(com.sap.sl.datasource.BusinessObject.class, DatasourcePackage.Literals.BUSINESS_OBJECT);
					}
					/**
					 * This must stay below nothing that reads impl during class initialization.
					 * The constructor runs here, and before this assignment completes impl is
					 * still null.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj()
					{
						// ESObj is its own type parameter, so returning this gives callers the
						// specific ESObj type rather than the generic base.
						return this;
					}
					@Override
					protected com.sap.sl.datasource.BusinessObject newInstance()
					{
						// New objects come from the package's factory singleton rather than a
						// constructor call, so they are of the implementation class the datasource
						// model expects.
						return DatasourceFactory.eINSTANCE.createBusinessObject();
					}
					public final ESFields fields()
					{
						return fields;
					}
					/**
					 * Each field is built once, when the Impl is constructed. The accessors below
					 * hand back that same Field object on every call, so callers may compare
					 * fields by identity.
					 */
					private final ESFields fields = new ESFields() {
						// Each accessor only returns the field built in the line below it, and
						// performs no lookup.
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> forSort()
						{
							return forSort;
						}
						// Fields are created in declaration order while the fields object is
						// built. That happens during Impl's instance initialization, after the
						// super constructor has returned, so attributeToOne already sees the class
						// and the package literal passed to super. Reordering these declarations
						// changes the order of the attributeToOne calls.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> forSort = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FOR_SORT
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> forResult()
						{
							return forResult;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> forResult = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FOR_RESULT
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> forFilter()
						{
							return forFilter;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> forFilter = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FOR_FILTER
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<com.sap.sl.datasource.DataType> dataType()
						{
							return dataType;
						}
						// DataType is an enum-like model value, so it is registered as an
						// attribute rather than a reference.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<com.sap.sl.datasource.DataType> dataType = attributeToOne(com.sap.sl.datasource.DataType.class, DatasourcePackage.Literals.BUSINESS_OBJECT__DATA_TYPE
								);
						/**
						 * Is a list of values attached.
						 */
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> withListOfValues()
						{
							return withListOfValues;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> withListOfValues = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__WITH_LIST_OF_VALUES
								);
						/**
						 * The type of list of values attached.
						 */
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<LovType> lovType()
						{
							return lovType;
						}
						// The list-of-values type is stored as a plain attribute beside the
						// withListOfValues flag. This descriptor does not tie the two together.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<LovType> lovType = attributeToOne(LovType.class, DatasourcePackage.Literals.BUSINESS_OBJECT__LOV_TYPE
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<String> format()
						{
							return format;
						}
						// The format is held as a String attribute, and this descriptor does no
						// parsing or checking of it.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<String> format = attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FORMAT
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> delegatedSearchForced()
						{
							return delegatedSearchForced;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> delegatedSearchForced = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> userDelegatedSearchAllowed()
						{
							return userDelegatedSearchAllowed;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> userDelegatedSearchAllowed = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED
								);
					};
				}
				/**
				 * This declares one method per model feature, and the anonymous class in Impl must
				 * implement every one. Adding a feature means adding both the method here and a
				 * matching field there.
				 */
				interface ESFields {

					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> forSort();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> forResult();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> forFilter();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<com.sap.sl.datasource.DataType> dataType();
					/**
					 * Is a list of values attached.
					 */
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> withListOfValues();
					/**
					 * The type of list of values attached.
					 */
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<LovType> lovType();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<String> format();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> delegatedSearchForced();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.BusinessObject>.Field<Boolean> userDelegatedSearchAllowed();
				}

			}
		}

		interface CalculatedMember {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.CalculatedMember> {
				ESFields fields();

				/**
				 * Same pattern as BusinessObject: one private instance, and a factory-backed
				 * newInstance.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.CalculatedMember> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.datasource.CalculatedMember.class, DatasourcePackage.Literals.CALCULATED_MEMBER);
					}
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj()
					{
						return this;
					}
					@Override
					protected com.sap.sl.datasource.CalculatedMember newInstance()
					{
						return DatasourceFactory.eINSTANCE.createCalculatedMember();
					}
					public final ESFields fields()
					{
						return fields;
					}
					private final ESFields fields = new ESFields() {
						/**
						 * The calculated member hierarchy.
						 */
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.CalculatedMember>.Field<com.sap.sl.datasource.Hierarchy> hierarchy()
						{
							return hierarchy;
						}
						// Hierarchy is another model object, so it is registered with
						// referenceToOne, not attributeToOne.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.CalculatedMember>.Field<com.sap.sl.datasource.Hierarchy> hierarchy = referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.CALCULATED_MEMBER__HIERARCHY
								);
					};
				}
				interface ESFields {

					/**
					 * The calculated member hierarchy.
					 */
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.CalculatedMember>.Field<com.sap.sl.datasource.Hierarchy> hierarchy();
				}

			}
		}

		interface Context {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Context> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Context> implements ESObj
				{
					private Impl()
					{
						// The model literal must match the Context type argument, as in the other
						// descriptors.
						super(com.sap.sl.datasource.Context.class, DatasourcePackage.Literals.CONTEXT);
					}
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj()
					{
						return this;
					}
					@Override
					protected com.sap.sl.datasource.Context newInstance()
					{
						return DatasourceFactory.eINSTANCE.createContext();
					}
					public final ESFields fields()
					{
						return fields;
					}
					private final ESFields fields = new ESFields() {
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.Context>.Field<com.sap.sl.datasource.DataSource> dataSource()
						{
							return dataSource;
						}
						// This is a to-one reference from a context back to a data source.
						// DataSource lists its contexts through a separate to-many field, and the
						// two are not linked here.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.Context>.Field<com.sap.sl.datasource.DataSource> dataSource = referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.CONTEXT__DATA_SOURCE
								);
					};
				}
				interface ESFields {

					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.Context>.Field<com.sap.sl.datasource.DataSource> dataSource();
				}

			}
		}

		interface DataSource {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSource> {
				ESFields fields();

				/**
				 * DataSource carries the widest set of features. It mixes numeric attributes with
				 * to-one and to-many references.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.DATA_SOURCE);
					}
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj()
					{
						return this;
					}
					@Override
					protected com.sap.sl.datasource.DataSource newInstance()
					{
						return DatasourceFactory.eINSTANCE.createDataSource();
					}
					public final ESFields fields()
					{
						return fields;
					}
					private final ESFields fields = new ESFields() {
						/**
						 * A user limit for query execution time.
						 */
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<Integer> maxRetrievalTime()
						{
							return maxRetrievalTime;
						}
						// This is an Integer attribute, so a missing value can be represented,
						// unlike with a primitive int.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<Integer> maxRetrievalTime = attributeToOne(Integer.class, DatasourcePackage.Literals.DATA_SOURCE__MAX_RETRIEVAL_TIME
								);
						/**
						 * A user limit for the number of rows a query retrieves.
						 */
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<Integer> maxRowsRetrieved()
						{
							return maxRowsRetrieved;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<Integer> maxRowsRetrieved = attributeToOne(Integer.class, DatasourcePackage.Literals.DATA_SOURCE__MAX_ROWS_RETRIEVED
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<Long> costEstimate()
						{
							return costEstimate;
						}
						// The cost estimate uses Long, unlike the two Integer limits above.
						// Narrowing it to Integer would change the field's declared value type.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<Long> costEstimate = attributeToOne(Long.class, DatasourcePackage.Literals.DATA_SOURCE__COST_ESTIMATE
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer()
						{
							return businessLayer;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.DATA_SOURCE__BUSINESS_LAYER
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Perspective>> perspectives()
						{
							return perspectives;
						}
						// To-many references are typed List<? extends Perspective>. Callers can
						// read elements as Perspective, but the wildcard stops them from adding
						// elements through this type.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Perspective>> perspectives = referenceToMany(com.sap.sl.datasource.Perspective.class, DatasourcePackage.Literals.DATA_SOURCE__PERSPECTIVES
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.Perspective> masterPerspective()
						{
							return masterPerspective;
						}
						// The master perspective is a separate to-one reference. Nothing here
						// requires it to be one of the entries in perspectives.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.Perspective> masterPerspective = referenceToOne(com.sap.sl.datasource.Perspective.class, DatasourcePackage.Literals.DATA_SOURCE__MASTER_PERSPECTIVE
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Prompt>> prompts()
						{
							return prompts;
						}
						// Prompts, lists of values, contexts and queries are all to-many
						// references built through referenceToMany.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Prompt>> prompts = referenceToMany(com.sap.sl.datasource.Prompt.class, DatasourcePackage.Literals.DATA_SOURCE__PROMPTS
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Lov>> listsOfValues()
						{
							return listsOfValues;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Lov>> listsOfValues = referenceToMany(com.sap.sl.datasource.Lov.class, DatasourcePackage.Literals.DATA_SOURCE__LISTS_OF_VALUES
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Context>> contexts()
						{
							return contexts;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Context>> contexts = referenceToMany(com.sap.sl.datasource.Context.class, DatasourcePackage.Literals.DATA_SOURCE__CONTEXTS
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Query>> queries()
						{
							return queries;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Query>> queries = referenceToMany(com.sap.sl.datasource.Query.class, DatasourcePackage.Literals.DATA_SOURCE__QUERIES
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.QueryCapability> queryCapability()
						{
							return queryCapability;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.QueryCapability> queryCapability = referenceToOne(com.sap.sl.datasource.QueryCapability.class, DatasourcePackage.Literals.DATA_SOURCE__QUERY_CAPABILITY
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceHeader> header()
						{
							return header;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceHeader> header = referenceToOne(com.sap.sl.datasource.DataSourceHeader.class, DatasourcePackage.Literals.DATA_SOURCE__HEADER
								);
						public final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> drillPaths()
						{
							return drillPaths;
						}
						// Drill paths reuse the Hierarchy type that CalculatedMember references
						// one at a time, but here they form a list.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> drillPaths = referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.DATA_SOURCE__DRILL_PATHS
								);
					};
				}
				/**
				 * The method order here need not match the field order in Impl. However, every
				 * method must have a matching implementation there.
				 */
				interface ESFields {

					/**
					 * A user limit for query execution time.
					 */
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<Integer> maxRetrievalTime();
					/**
					 * A user limit for the number of rows a query retrieves.
					 */
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<Integer> maxRowsRetrieved();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<Long> costEstimate();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Perspective>> perspectives();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.Perspective> masterPerspective();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Prompt>> prompts();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Lov>> listsOfValues();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Context>> contexts();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Query>> queries();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.QueryCapability> queryCapability();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceHeader> header();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> drillPaths();
				}

			}
		}
	}
}
