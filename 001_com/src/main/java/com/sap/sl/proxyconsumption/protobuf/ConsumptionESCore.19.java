package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;

/**
 * Descriptors for the rpc model types. Each nested type exposes one shared descriptor through its
 * obj constant, and its field handles through fields().
 */
public interface ConsumptionESCore {

	public interface rpc {

		public interface QueryOnQueryUpdate {

			/**
			 * Descriptor for QueryOnQueryUpdate: an identifier string and a list of string values.
			 */
			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate> {

				public interface ESFields {

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String> identifier();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<java.util.List<? extends String>> values();
				}

				public ESFields fields();

				/**
				 * The constructor is private and is called only by the static impl below, so
				 * exactly one descriptor exists for this type. Every obj and fields() call returns
				 * that same instance.
				 */
				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate> implements ESObj {

					private Impl() {
						// The Java class and the model literal are passed together and must name
						// the same type. A mismatch would pair field handles with the wrong class.
						super(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_ON_QUERY_UPDATE);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate newInstance() {
						// Instances come from the model factory rather than a constructor call, so
						// they are created the way the rest of the model creates them.
						return com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryOnQueryUpdate();
					}

					/**
					 * This is initialised while Impl is being initialised. The obj constant below
					 * reads it afterwards, so it is never null when reached through obj.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * The field handles are instance initialisers. They run after super(...)
					 * returns, so the class and literal are already passed to the base when
					 * attributeToOne and attributeToMany are called on it.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final Field<String> identifier() {
							return identifier;
						}

						// This is a single string attribute, so it uses attributeToOne.
						private final Field<String> identifier = attributeToOne(String.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__IDENTIFIER);

						@Override
						public final Field<java.util.List<? extends String>> values() {
							return values;
						}

						// This is a multi-valued attribute. It uses attributeToMany with the
						// element class String, while the handle is typed as a List of that
						// element.
						private final Field<java.util.List<? extends String>> values = attributeToMany(String.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__VALUES);
					};
				}
			}

			/**
			 * This is the shared entry point for callers. It is the same object as Impl.impl.
			 */
			public static final ESObj obj = ESObj.Impl.impl;
		}

		public interface QueryOnQueryUpdates {

			/**
			 * Descriptor for QueryOnQueryUpdates: one QueryExecutionPlan and a list of
			 * QueryOnQueryUpdate children.
			 */
			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates> {

				public interface ESFields {

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();
				}

				public ESFields fields();

				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_ON_QUERY_UPDATES);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates newInstance() {
						return com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryOnQueryUpdates();
					}

					static final Impl impl = new Impl();

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
							return queryExecutionPlan;
						}

						// The plan is a model object rather than a plain value, so it uses
						// referenceToOne instead of attributeToOne.
						private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN);

						@Override
						public final Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() {
							return queryOnQueryUpdates;
						}

						// The list elements are QueryOnQueryUpdate model objects. The element type
						// therefore needs the descriptor declared above in this file.
						private final Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES);
					};
				}
			}

			public static final ESObj obj = ESObj.Impl.impl;
		}

		public interface QueryExecutionPlanWrapper {

			/**
			 * Descriptor for QueryExecutionPlanWrapper: a version string, the plan as XML text,
			 * the plan as a model object, and its localization bindings.
			 */
			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper> {

				public interface ESFields {

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> version();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> queryExecutionPlanXml();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings();
				}

				public ESFields fields();

				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper newInstance() {
						return com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();
					}

					static final Impl impl = new Impl();

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<String> version() {
							return version;
						}

						private final Field<String> version = attributeToOne(String.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__VERSION);

						@Override
						public final Field<String> queryExecutionPlanXml() {
							return queryExecutionPlanXml;
						}

						// This is a plain string attribute, kept apart from the queryExecutionPlan
						// reference below. The two are separate fields and neither is derived from
						// the other here.
						private final Field<String> queryExecutionPlanXml = attributeToOne(String.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML);

						@Override
						public final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
							return queryExecutionPlan;
						}

						private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN);

						@Override
						public final Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings() {
							return localizationBindings;
						}

						// This is a list of LocalizationBinding model objects, so it uses
						// referenceToMany with the element class.
						private final Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS);
					};
				}
			}

			public static final ESObj obj = ESObj.Impl.impl;
		}

		public interface QueryParameters {

			/**
			 * Descriptor for QueryParameters. Each setting (maxRetrievalTimeInSeconds,
			 * maxRowsRetrieved, resetContextOnRefresh, stripQuery) has a separate Boolean field
			 * with the same name plus "Activate".
			 */
			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters> {

				public interface ESFields {

					/**
					 * The Field types use boxed Integer and Boolean because generic type arguments
					 * cannot be primitives. The matching class literals, Integer.class and
					 * Boolean.class, are passed to attributeToOne.
					 */
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRetrievalTimeInSeconds();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRowsRetrieved();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRetrievalTimeInSecondsActivate();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRowsRetrievedActivate();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefresh();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefreshActivate();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQuery();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQueryActivate();
				}

				public ESFields fields();

				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.QueryParameters.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_PARAMETERS);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QueryParameters newInstance() {
						return com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryParameters();
					}

					static final Impl impl = new Impl();

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<Integer> maxRetrievalTimeInSeconds() {
							return maxRetrievalTimeInSeconds;
						}

						// The number limits and their Activate flags are separate handles. Setting
						// one does nothing to the other through this descriptor.
						private final Field<Integer> maxRetrievalTimeInSeconds = attributeToOne(Integer.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS);

						@Override
						public final Field<Integer> maxRowsRetrieved() {
							return maxRowsRetrieved;
						}

						private final Field<Integer> maxRowsRetrieved = attributeToOne(Integer.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED);

						@Override
						public final Field<Boolean> maxRetrievalTimeInSecondsActivate() {
							return maxRetrievalTimeInSecondsActivate;
						}

						// This flag goes with maxRetrievalTimeInSeconds. When adding a setting,
						// add both its value field and its Activate field to ESFields and to this
						// anonymous class.
						private final Field<Boolean> maxRetrievalTimeInSecondsActivate = attributeToOne(Boolean.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE);

						@Override
						public final Field<Boolean> maxRowsRetrievedActivate() {
							return maxRowsRetrievedActivate;
						}

						private final Field<Boolean> maxRowsRetrievedActivate = attributeToOne(Boolean.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE);

						@Override
						public final Field<Boolean> resetContextOnRefresh() {
							return resetContextOnRefresh;
						}

						private final Field<Boolean> resetContextOnRefresh = attributeToOne(Boolean.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH);

						@Override
						public final Field<Boolean> resetContextOnRefreshActivate() {
							return resetContextOnRefreshActivate;
						}

						private final Field<Boolean> resetContextOnRefreshActivate = attributeToOne(Boolean.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE);

						@Override
						public final Field<Boolean> stripQuery() {
							return stripQuery;
						}

						private final Field<Boolean> stripQuery = attributeToOne(Boolean.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_PARAMETERS__STRIP_QUERY);

						@Override
						public final Field<Boolean> stripQueryActivate() {
							return stripQueryActivate;
						}

						private final Field<Boolean> stripQueryActivate = attributeToOne(Boolean.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE);
					};
				}
			}

			public static final ESObj obj = ESObj.Impl.impl;
		}

		public interface QuerySpecAndStrippingObjects {

			/**
			 * Descriptor for QuerySpecAndStrippingObjects: a query spec string and a list of
			 * stripping object strings.
			 */
			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects> {

				public interface ESFields {

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String> querySpec();

					public ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<java.util.List<? extends String>> queryStrippingObjects();
				}

				public ESFields fields();

				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects newInstance() {
						return com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQuerySpecAndStrippingObjects();
					}

					static final Impl impl = new Impl();

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<String> querySpec() {
							return querySpec;
						}

						private final Field<String> querySpec = attributeToOne(String.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC);

						@Override
						public final Field<java.util.List<? extends String>> queryStrippingObjects() {
							return queryStrippingObjects;
						}

						// This is a multi-valued string attribute, handled the same way as values
						// in QueryOnQueryUpdate.
						private final Field<java.util.List<? extends String>> queryStrippingObjects = attributeToMany(String.class, com.sap.sl.proxyconsumption.services.rpc.rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS);
					};
				}
			}

			public static final ESObj obj = ESObj.Impl.impl;
		}
	}
}
