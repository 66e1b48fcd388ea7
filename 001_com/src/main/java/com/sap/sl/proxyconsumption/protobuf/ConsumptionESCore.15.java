package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

public interface ConsumptionESCore {

	/**
	 * Groups one descriptor per message type of the rpc package; each nested interface pairs a
	 * model class with its literal and factory method.
	 */
	static interface rpc {
		static interface BoVariables {

			/**
			 * Shared singleton descriptor; callers reach fields through obj.fields() instead of
			 * constructing Impl, whose constructor is private.
			 */
			static ESObj obj = ESObj.Impl.impl;

			/**
			 * The first type argument is the descriptor type itself, so ESCore.Obj methods can
			 * return ESObj without casts.
			 */
			static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables> {

				ESFields fields();

				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId();
				}

				/**
				 * Binds the BoVariables class to BO_VARIABLES; the class and the literal must name
				 * the same model type, or field lookups will go to the wrong structure.
				 */
				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class, rpcPackage.Literals.BO_VARIABLES);
					}

					/**
					 * Built during class initialization of Impl, which runs when the outer obj
					 * constant is first read; the fields object is created in that same step, so
					 * it is ready before obj is visible.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.BoVariables newInstance() {
						return rpcFactory.eINSTANCE.createBoVariables();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * Field descriptors are created once per Impl and reused; since Impl is a
					 * singleton, each field object is unique for the process.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName() {
							return docName;
						}

						// Every attribute below is a single String. The Java type passed must
						// match the type of the feature literal named next to it.
						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName = attributeToOne(String.class,
								rpcPackage.Literals.BO_VARIABLES__DOC_NAME);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName() {
							return dpName;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName = attributeToOne(String.class,
								rpcPackage.Literals.BO_VARIABLES__DP_NAME);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType() {
							return dpType;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType = attributeToOne(String.class,
								rpcPackage.Literals.BO_VARIABLES__DP_TYPE);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName() {
							return unvName;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName = attributeToOne(String.class,
								rpcPackage.Literals.BO_VARIABLES__UNV_NAME);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId() {
							return unvId;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId = attributeToOne(String.class,
								rpcPackage.Literals.BO_VARIABLES__UNV_ID);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId() {
							return docId;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId = attributeToOne(String.class,
								rpcPackage.Literals.BO_VARIABLES__DOC_ID);

					};

				}

			}

		}

		/**
		 * Request descriptor that pairs an SQL text and a universe id with answers, an execution
		 * plan and query-on-query updates.
		 */
		static interface CheckCustomSqlInput {

			/**
			 * Same singleton pattern as BoVariables.obj; all lookups for this type share one
			 * descriptor.
			 */
			static ESObj obj = ESObj.Impl.impl;

			static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput> {

				ESFields fields();

				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> query();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> universeId();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();
				}

				/**
				 * Binds the CheckCustomSqlInput class to CHECK_CUSTOM_SQL_INPUT; the class and
				 * literal must name the same type.
				 */
				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT);
					}

					/**
					 * The static field is assigned while the class initializes, so obj is never
					 * seen as null once read.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput newInstance() {
						return rpcFactory.eINSTANCE.createCheckCustomSqlInput();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * The Java field order here sets only the order in which descriptors are
					 * created, not any wire order, which comes from the literals.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> query() {
							return query;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> query = attributeToOne(
								String.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> universeId() {
							return universeId;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> universeId = attributeToOne(
								String.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}

						// Answers are a to-many reference, so the field is typed as a List of
						// Answer rather than a single value; attributeToOne is used only for
						// scalar values.
						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(
								com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__ANSWERS);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
							return queryExecutionPlan;
						}

						// Reference, not attribute: the plan is a model object of its own, held by
						// at most one link from this input.
						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(
								com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
								rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() {
							return queryOnQueryUpdates;
						}

						// To-many reference; the element class passed must match the model type of
						// the QUERY_ON_QUERY_UPDATES feature.
						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates = referenceToMany(
								com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class,
								rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES);

					};

				}

			}

		}

		/**
		 * Response descriptor for the custom SQL check: one Result value plus the parameters
		 * found.
		 */
		static interface CheckCustomSqlResult {

			static ESObj obj = ESObj.Impl.impl;

			static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult> {

				ESFields fields();

				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<Result> result();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters();
				}

				/**
				 * Binds the CheckCustomSqlResult class to CHECK_CUSTOM_SQL_RESULT.
				 */
				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult newInstance() {
						return rpcFactory.eINSTANCE.createCheckCustomSqlResult();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<Result> result() {
							return result;
						}

						// Result is declared with attributeToOne, not as a reference, so the model
						// treats it as a plain value rather than a contained object.
						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<Result> result = attributeToOne(
								Result.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT__RESULT);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters() {
							return parameters;
						}

						// Parameters are a to-many reference; an empty list is a valid value for
						// this field.
						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(
								com.sap.sl.parameter.Parameter.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT__PARAMETERS);

					};

				}

			}

		}

		/**
		 * Request descriptor for a data access right check: a universe id plus answers.
		 */
		static interface CheckDataAccessRightInput {

			static ESObj obj = ESObj.Impl.impl;

			static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput> {

				ESFields fields();

				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<String> universeId();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers();
				}

				/**
				 * Binds the CheckDataAccessRightInput class to CHECK_DATA_ACCESS_RIGHT_INPUT.
				 */
				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput newInstance() {
						return rpcFactory.eINSTANCE.createCheckDataAccessRightInput();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<String> universeId() {
							return universeId;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<String> universeId = attributeToOne(
								String.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}

						// Same Answer element type as CheckCustomSqlInput.answers, but a different
						// feature literal; the two fields are not interchangeable.
						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(
								com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS);

					};

				}

			}

		}

		/**
		 * Descriptor for a cube connection: five String attributes and one Boolean availability
		 * flag.
		 */
		static interface CubeConnection {

			static ESObj obj = ESObj.Impl.impl;

			static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection> {

				ESFields fields();

				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> connectionString();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> networkLayer();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> dataBase();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> parameterString();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> connectionUri();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<Boolean> connectionAvailable();
				}

				/**
				 * Binds the CubeConnection class to CUBE_CONNECTION.
				 */
				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class, rpcPackage.Literals.CUBE_CONNECTION);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.CubeConnection newInstance() {
						return rpcFactory.eINSTANCE.createCubeConnection();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * All six fields are single-valued attributes; none is a reference.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> connectionString() {
							return connectionString;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> connectionString = attributeToOne(
								String.class, rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_STRING);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> networkLayer() {
							return networkLayer;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> networkLayer = attributeToOne(
								String.class, rpcPackage.Literals.CUBE_CONNECTION__NETWORK_LAYER);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> dataBase() {
							return dataBase;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> dataBase = attributeToOne(
								String.class, rpcPackage.Literals.CUBE_CONNECTION__DATA_BASE);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> parameterString() {
							return parameterString;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> parameterString = attributeToOne(
								String.class, rpcPackage.Literals.CUBE_CONNECTION__PARAMETER_STRING);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> connectionUri() {
							return connectionUri;
						}

						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String> connectionUri = attributeToOne(
								String.class, rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_URI);

						@Override
						public final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<Boolean> connectionAvailable() {
							return connectionAvailable;
						}

						// Declared as Boolean, the boxed type, so it matches the class passed to
						// attributeToOne; this field type allows null where a primitive boolean
						// would not.
						private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<Boolean> connectionAvailable = attributeToOne(
								Boolean.class, rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_AVAILABLE);

					};

				}

			}

		}

	}

}
