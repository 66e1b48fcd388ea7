package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

/**
 * Groups the serialization descriptors for the query execution plan model types. Each nested type
 * publishes one shared obj handle.
 */
public interface ConsumptionESCore {

	/**
	 * Namespace for the model package. Each member interface mirrors one model class.
	 */
	public static interface queryexecutionplan {

		public static interface DataProviderValues {

			/**
			 * This is the serialization descriptor for DataProviderValues. It exposes one Field
			 * handle for each attribute that takes part in reading and writing.
			 */
			public static interface ESObj extends
					ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues> {

				/**
				 * Every getter returns a handle that is created once and reused, never a new Field
				 * per call. Callers may compare or cache these handles.
				 */
				public static interface ESFields {
					/**
					 * Single-valued String attribute.
					 */
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> dataProviderReference();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<DataProviderListType> listType();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<java.util.List<? extends java.lang.String>> values();

					/**
					 * The enum type comes straight from the model, so its values are whatever that
					 * enum defines.
					 */
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ObjectType> objectType();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ComparisonOperator> comparisonOperator();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> identifier();

				}

				public ESFields fields();

				static final class Impl
						extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>
						implements ESObj {
					/**
					 * The instance class and the package literal passed here must name the same
					 * model type. newInstance builds objects of that type, so a mismatch would
					 * yield objects that do not belong to the declared feature owner.
					 */
					private Impl() {
						super(com.sap.sl.queryexecutionplan.DataProviderValues.class,
								QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES);
					}

					/**
					 * This is the only instance ever created, because the constructor is private
					 * and no other code in this class calls it. Field handles are built per
					 * instance, so a second instance would hold handles that are different objects
					 * from the ones callers already have.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					/**
					 * Returns itself so that the generic base class can hand back the typed ESObj
					 * view without a cast.
					 */
					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.queryexecutionplan.DataProviderValues newInstance() {
						// Objects are built through the package factory rather than with new, so
						// they come out as the model's own implementation class.
						return QueryexecutionplanFactory.eINSTANCE.createDataProviderValues();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * This initializer runs after the super constructor has finished, so
					 * attributeToOne already sees a fully built base descriptor. Moving these
					 * handles into a static context would break them, because they are inner-class
					 * Fields bound to this Impl instance.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> dataProviderReference() {
							return dataProviderReference;
						}

						// Each handle pairs a Java value type with the structural feature literal
						// it reads and writes. The class passed here must match the generic type
						// of the Field, or the type check is lost without any warning.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> dataProviderReference = attributeToOne(
								String.class,
								QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<DataProviderListType> listType() {
							return listType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<DataProviderListType> listType = attributeToOne(
								DataProviderListType.class,
								QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__LIST_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<java.util.List<? extends java.lang.String>> values() {
							return values;
						}

						// This is the only many-valued attribute among these descriptors. It uses
						// attributeToMany, and its handle is typed as a read-only-style List of
						// String rather than a single String.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<java.util.List<? extends java.lang.String>> values = attributeToMany(
								String.class,
								QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__VALUES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ObjectType> objectType() {
							return objectType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ObjectType> objectType = attributeToOne(
								ObjectType.class,
								QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__OBJECT_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ComparisonOperator> comparisonOperator() {
							return comparisonOperator;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ComparisonOperator> comparisonOperator = attributeToOne(
								ComparisonOperator.class,
								QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> identifier() {
							return identifier;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> identifier = attributeToOne(
								String.class,
								QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__IDENTIFIER);

					};
				}

			}

			/**
			 * Each type's public handle is this shared instance. Reading obj forces Impl to load,
			 * and that builds the single descriptor with all of its field handles, so every caller
			 * sees the same Field objects.
			 */
			public static final ESObj obj = ESObj.Impl.impl;

		}

		public static interface DataSource {

			/**
			 * This is the serialization descriptor for DataSource. Its limit attributes are boxed
			 * Longs, so an unset value can be told apart from zero.
			 */
			public static interface ESObj extends
					ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.DataSource> {

				public static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> dataSourceTypeId();

					/**
					 * A boxed Long handle. The value itself is stored in the model object, not in
					 * the descriptor.
					 */
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<java.lang.Long> maxRowsRetrieved();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<java.lang.Long> maxRetrievalTimeInSeconds();

					/**
					 * beginSQL and executableBeginSQL are two separate attributes, each with its
					 * own literal. Setting one has no effect on the other in this code.
					 */
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> beginSQL();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> executableBeginSQL();

				}

				public ESFields fields();

				static final class Impl extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>
						implements ESObj {
					private Impl() {
						super(com.sap.sl.queryexecutionplan.DataSource.class,
								QueryexecutionplanPackage.Literals.DATA_SOURCE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.queryexecutionplan.DataSource newInstance() {
						return QueryexecutionplanFactory.eINSTANCE.createDataSource();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> dataSourceTypeId() {
							return dataSourceTypeId;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> dataSourceTypeId = attributeToOne(
								String.class,
								QueryexecutionplanPackage.Literals.DATA_SOURCE__DATA_SOURCE_TYPE_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<java.lang.Long> maxRowsRetrieved() {
							return maxRowsRetrieved;
						}

						// Declared as java.lang.Long.class to match the boxed generic type. Using
						// long.class would not agree with the Field type parameter.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<java.lang.Long> maxRowsRetrieved = attributeToOne(
								java.lang.Long.class,
								QueryexecutionplanPackage.Literals.DATA_SOURCE__MAX_ROWS_RETRIEVED);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<java.lang.Long> maxRetrievalTimeInSeconds() {
							return maxRetrievalTimeInSeconds;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<java.lang.Long> maxRetrievalTimeInSeconds = attributeToOne(
								java.lang.Long.class,
								QueryexecutionplanPackage.Literals.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> beginSQL() {
							return beginSQL;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> beginSQL = attributeToOne(
								String.class,
								QueryexecutionplanPackage.Literals.DATA_SOURCE__BEGIN_SQL);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> executableBeginSQL() {
							return executableBeginSQL;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> executableBeginSQL = attributeToOne(
								String.class,
								QueryexecutionplanPackage.Literals.DATA_SOURCE__EXECUTABLE_BEGIN_SQL);

					};
				}

			}

			public static final ESObj obj = ESObj.Impl.impl;

		}

		/**
		 * This is the descriptor for DimensionOlapQueryObject. It declares no attributes of its
		 * own here, so its fields holder is empty.
		 */
		public static interface DimensionOlapQueryObject {

			public static interface ESObj
					extends
					ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.DimensionOlapQueryObject> {

				/**
				 * This interface is empty, but it keeps the same shape as the other descriptors so
				 * that callers can use fields() in the same way on every one.
				 */
				public static interface ESFields {

				}

				public ESFields fields();

				static final class Impl
						extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DimensionOlapQueryObject>
						implements ESObj {
					private Impl() {
						super(
								com.sap.sl.queryexecutionplan.DimensionOlapQueryObject.class,
								QueryexecutionplanPackage.Literals.DIMENSION_OLAP_QUERY_OBJECT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.queryexecutionplan.DimensionOlapQueryObject newInstance() {
						return QueryexecutionplanFactory.eINSTANCE.createDimensionOlapQueryObject();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * Empty anonymous holder. It exists only so that fields() never returns null.
					 */
					private final ESFields fields = new ESFields() {

					};
				}

			}

			public static final ESObj obj = ESObj.Impl.impl;

		}

		/**
		 * This is the descriptor for FlatRelationalQueryObject. It has a single column index
		 * attribute.
		 */
		public static interface FlatRelationalQueryObject {

			public static interface ESObj
					extends
					ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject> {

				public static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>.Field<java.lang.Integer> columnIndex();

				}

				public ESFields fields();

				static final class Impl
						extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>
						implements ESObj {
					private Impl() {
						super(
								com.sap.sl.queryexecutionplan.FlatRelationalQueryObject.class,
								QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.queryexecutionplan.FlatRelationalQueryObject newInstance() {
						return QueryexecutionplanFactory.eINSTANCE.createFlatRelationalQueryObject();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>.Field<java.lang.Integer> columnIndex() {
							return columnIndex;
						}

						// A boxed Integer handle, so a missing index stays null instead of
						// becoming 0.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>.Field<java.lang.Integer> columnIndex = attributeToOne(
								java.lang.Integer.class,
								QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX);

					};
				}

			}

			public static final ESObj obj = ESObj.Impl.impl;

		}

		/**
		 * This is the descriptor for HierarchicalRelationalQueryObject. It has five separate index
		 * attributes, each bound to its own feature literal.
		 */
		public static interface HierarchicalRelationalQueryObject {

			public static interface ESObj
					extends
					ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject> {

				public static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> captionIndex();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> parentUniqueNameIndex();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> uniqueNameIndex();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> depthIndex();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> ordinalIndex();

				}

				public ESFields fields();

				static final class Impl
						extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>
						implements ESObj {
					private Impl() {
						super(
								com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject.class,
								QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject newInstance() {
						return QueryexecutionplanFactory.eINSTANCE
								.createHierarchicalRelationalQueryObject();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> captionIndex() {
							return captionIndex;
						}

						// Each index handle below is built in declaration order during
						// construction. The getters only return the handles that were already
						// built.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> captionIndex = attributeToOne(
								java.lang.Integer.class,
								QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> parentUniqueNameIndex() {
							return parentUniqueNameIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> parentUniqueNameIndex = attributeToOne(
								java.lang.Integer.class,
								QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> uniqueNameIndex() {
							return uniqueNameIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> uniqueNameIndex = attributeToOne(
								java.lang.Integer.class,
								QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> depthIndex() {
							return depthIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> depthIndex = attributeToOne(
								java.lang.Integer.class,
								QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> ordinalIndex() {
							return ordinalIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<java.lang.Integer> ordinalIndex = attributeToOne(
								java.lang.Integer.class,
								QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX);

					};
				}

			}

			public static final ESObj obj = ESObj.Impl.impl;

		}

		/**
		 * This is the descriptor for HierarchyOlapQueryObject. It has one String attribute.
		 */
		public static interface HierarchyOlapQueryObject {

			public static interface ESObj
					extends
					ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject> {

				public static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement();

				}

				public ESFields fields();

				static final class Impl
						extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>
						implements ESObj {
					private Impl() {
						super(
								com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject.class,
								QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject newInstance() {
						return QueryexecutionplanFactory.eINSTANCE
								.createHierarchyOlapQueryObject();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement() {
							return overFetchStatement;
						}

						// Single-valued String attribute, bound to the literal for this type only.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement = attributeToOne(
								String.class,
								QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT);

					};
				}

			}

			public static final ESObj obj = ESObj.Impl.impl;

		}

	}
}
