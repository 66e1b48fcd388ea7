package com.sap.sl.proxyconsumption.protobuf;

/**
 * Descriptors for the query execution plan model types. Each nested type exposes one shared `obj`
 * descriptor, and its `fields()` gives typed handles for the model features.
 */
public interface ConsumptionESCore {
	
	/**
	 * Groups the descriptors whose model types and feature literals all come from the
	 * queryexecutionplan package.
	 */
	public interface queryexecutionplan {
		
		public interface QueryExecutionPlan {
			
			/**
			 * This is the only descriptor instance for QueryExecutionPlan, because the Impl
			 * constructor is private. It is filled in when Impl's class is initialised, on first
			 * use of `obj`.
			 */
			final public static ESObj obj = ESObj.Impl.impl;
			
			/**
			 * Pairs the descriptor with the model interface it handles. The first type argument is
			 * this descriptor interface itself, so inherited methods can return the specific type.
			 */
			public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan> {
				public ESFields fields();
				
				/**
				 * This is a single instance, so every caller shares one descriptor and one set of
				 * field handles.
				 */
				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan> implements ESObj {
				
					private Impl()
					{
						// The class and the EMF class literal passed here must name the same model
						// type. The descriptor does not cross-check them.
						super(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, 
							com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN);
					}
					
					/**
					 * This is created once, when Impl is initialised. Callers should go through
					 * `obj` instead of holding their own copy.
					 */
					final static ESObj.Impl impl = new ESObj.Impl();
					
					public final ESObj obj() {return this;}
					
					/**
					 * Instances come from the generated EMF factory rather than `new`, so the
					 * model's own implementation class is used.
					 */
					protected com.sap.sl.queryexecutionplan.QueryExecutionPlan newInstance() {
						return com.sap.sl.queryexecutionplan.QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
					}
					
					/**
					 * Instance field initialisers run only after the superclass constructor
					 * returns. Any call to fields() from inside that constructor would therefore
					 * see null.
					 */
					@SuppressWarnings("unused")
					public final ESObj.ESFields fields() {
						return this.fields;
					}

					/**
					 * Each handle below is built by an inherited registration method while this
					 * anonymous object is being initialised. So the handles exist only once the
					 * enclosing Impl is fully constructed.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.Status> status() {
							return this.status;
						}
						
						// Single-valued attribute. The Java type given here has to match the type
						// of the QUERY_EXECUTION_PLAN__STATUS feature.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.Status> status = 
							attributeToOne(com.sap.sl.queryexecutionplan.Status.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__STATUS);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String> universeIdentifier() {
							return this.universeIdentifier;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String> universeIdentifier = 
							attributeToOne(String.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean> universeOverloadsApplied() {
							return this.universeOverloadsApplied;
						}
						
						// This uses the boxed Boolean type, because Field is generic and cannot
						// take a primitive.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean> universeOverloadsApplied = 
							attributeToOne(Boolean.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree() {
							return this.queryExecPlanTree;
						}
						
						// The plan tree is registered as a reference, not an attribute. It points
						// to another model object, which has its own descriptor below.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree = 
							referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource> dataSource() {
							return this.dataSource;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource> dataSource = 
							referenceToOne(com.sap.sl.queryexecutionplan.DataSource.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__DATA_SOURCE);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<java.util.List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues() {
							return this.dataProviderValues;
						}
						
						// Multi-valued references are exposed as `List<? extends T>`. The wildcard
						// means callers can read elements but cannot add to the list through this
						// type.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<java.util.List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues = 
							referenceToMany(com.sap.sl.queryexecutionplan.DataProviderValues.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters() {
							return this.parameters;
						}
						
						// The element type comes from the parameter package, but the feature
						// literal still belongs to QueryExecutionPlan. Both must change together
						// if the model moves.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters = 
							referenceToMany(com.sap.sl.parameter.Parameter.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__PARAMETERS);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties() {
							return this.jobProperties;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties = 
							referenceToOne(com.sap.sl.queryexecutionplan.JobProperties.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__JOB_PROPERTIES);
				
					};
				};
				
				/**
				 * This lists the features of QueryExecutionPlan that have handles. Adding a
				 * feature means declaring it here and also implementing it in the anonymous class
				 * inside Impl.
				 */
				static public interface ESFields {
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.Status> status();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String> universeIdentifier();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean> universeOverloadsApplied();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource> dataSource();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<java.util.List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties();
				};
			};
		};
		
		public interface QueryExecutionPlanNode {
			
			/**
			 * This is the shared descriptor for plan nodes. The `parent` feature links a node back
			 * to an OperatorNode, and the `queryExecPlanTree` reference above reaches nodes from
			 * the plan.
			 */
			final public static ESObj obj = ESObj.Impl.impl;
			
			public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> {
				public ESFields fields();
				
				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> implements ESObj {
				
					private Impl()
					{
						super(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class, 
							com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE);
					}
					
					final static ESObj.Impl impl = new ESObj.Impl();
					
					public final ESObj obj() {return this;}
					
					protected com.sap.sl.queryexecutionplan.QueryExecutionPlanNode newInstance() {
						// Nodes are concrete in the model, so they can be created through the
						// factory. Compare this with QueryObject below.
						return com.sap.sl.queryexecutionplan.QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlanNode();
					}
					
					@SuppressWarnings("unused")
					public final ESObj.ESFields fields() {
						return this.fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier() {
							return this.identifier;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier = 
							attributeToOne(String.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends String>> resultBusinessObjects() {
							return this.resultBusinessObjects;
						}
						
						// The result lists are separate many-valued attributes. Nothing in this
						// descriptor keeps resultBusinessObjects, resultAliasNames and the
						// visibilities the same length.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends String>> resultBusinessObjects = 
							attributeToMany(String.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends String>> resultAliasNames() {
							return this.resultAliasNames;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends String>> resultAliasNames = 
							attributeToMany(String.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends Boolean>> resultBusinessObjectsVisibilities() {
							return this.resultBusinessObjectsVisibilities;
						}
						
						// This is a list of boxed Booleans. The elements follow whatever the model
						// holds and are not checked here.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends Boolean>> resultBusinessObjectsVisibilities = 
							attributeToMany(Boolean.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode() {
							return this.hierarchicalNode;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode = 
							attributeToOne(Boolean.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex() {
							return this.groupingObjectIndex;
						}
						
						// This is a single boxed Integer. The descriptor places no range or
						// non-null rule on the index.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex = 
							attributeToOne(Integer.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends Integer>> groupingIds() {
							return this.groupingIds;
						}
						
						// groupingIds and groupingValues are independent many-valued Integer
						// attributes. Any pairing between them is up to the model's users.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends Integer>> groupingIds = 
							attributeToMany(Integer.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends Integer>> groupingValues() {
							return this.groupingValues;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends Integer>> groupingValues = 
							attributeToMany(Integer.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex() {
							return this.groupingBaseIndex;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex = 
							attributeToOne(Integer.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext() {
							return this.specificContext;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext = 
							attributeToOne(String.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends com.sap.sl.queryexecutionplan.ColumnProperty>> resultBusinessObjectsColumnProperties() {
							return this.resultBusinessObjectsColumnProperties;
						}
						
						// ColumnProperty is registered through attributeToMany, like the plain
						// value lists, not through referenceToMany. Switching the registration
						// method must match the kind of the feature literal.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends com.sap.sl.queryexecutionplan.ColumnProperty>> resultBusinessObjectsColumnProperties = 
							attributeToMany(com.sap.sl.queryexecutionplan.ColumnProperty.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent() {
							return this.parent;
						}
						
						// The parent is a reference to an OperatorNode, a narrower type than
						// QueryExecutionPlanNode.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent = 
							referenceToOne(com.sap.sl.queryexecutionplan.OperatorNode.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__PARENT);
				
					};
				};
				
				/**
				 * This lists the features of QueryExecutionPlanNode that have handles. Keep it in
				 * step with the anonymous implementation in Impl.
				 */
				static public interface ESFields {
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends String>> resultBusinessObjects();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends String>> resultAliasNames();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends Boolean>> resultBusinessObjectsVisibilities();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends Integer>> groupingIds();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends Integer>> groupingValues();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<java.util.List<? extends com.sap.sl.queryexecutionplan.ColumnProperty>> resultBusinessObjectsColumnProperties();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent();
				};
			};
		};
		
		/**
		 * This is the descriptor for an abstract model type. It describes features only and cannot
		 * build objects itself.
		 */
		public interface QueryObject {
			
			final public static ESObj obj = ESObj.Impl.impl;
			
			public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj,com.sap.sl.queryexecutionplan.QueryObject> {
				public ESFields fields();
				
				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryObject> implements ESObj {
				
					private Impl()
					{
						super(com.sap.sl.queryexecutionplan.QueryObject.class, 
							com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_OBJECT);
					}
					
					final static ESObj.Impl impl = new ESObj.Impl();
					
					public final ESObj obj() {return this;}
					
					/**
					 * The model type is abstract, so creating an instance always fails here.
					 * Creation must go through the descriptor of a concrete subtype.
					 */
					protected final com.sap.sl.queryexecutionplan.QueryObject newInstance() {
						// This is thrown on every call, so any generic code that instantiates
						// through descriptors has to avoid abstract types.
						throw new UnsupportedOperationException("abstract class QueryObject cannot create instances");
					}
					
					@SuppressWarnings("unused")
					public final ESObj.ESFields fields() {
						return this.fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier() {
							return this.identifier;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier = 
							attributeToOne(String.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_OBJECT__IDENTIFIER);
				
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name() {
							return this.name;
						}
						
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name = 
							attributeToOne(String.class, 
								com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.QUERY_OBJECT__NAME);
				
					};
				};
				
				/**
				 * identifier and name are the only feature handles that this descriptor offers for
				 * QueryObject.
				 */
				static public interface ESFields {
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier();
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name();
				};
			};
		};
		
		/**
		 * This is another abstract model type. It declares no feature handles of its own.
		 */
		public interface RelationalQueryObject {
			
			final public static ESObj obj = ESObj.Impl.impl;
			
			public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj,com.sap.sl.queryexecutionplan.RelationalQueryObject> {
				public ESFields fields();
				
				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj,com.sap.sl.queryexecutionplan.RelationalQueryObject> implements ESObj {
				
					private Impl()
					{
						super(com.sap.sl.queryexecutionplan.RelationalQueryObject.class, 
							com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.Literals.RELATIONAL_QUERY_OBJECT);
					}
					
					final static ESObj.Impl impl = new ESObj.Impl();
					
					public final ESObj obj() {return this;}
					
					protected final com.sap.sl.queryexecutionplan.RelationalQueryObject newInstance() {
						// This is abstract like QueryObject, so this always throws. Use the
						// descriptor of a concrete subtype to create objects.
						throw new UnsupportedOperationException("abstract class RelationalQueryObject cannot create instances");
					}
					
					@SuppressWarnings("unused")
					public final ESObj.ESFields fields() {
						return this.fields;
					}

					/**
					 * The implementation is empty because ESFields declares no methods for this
					 * type.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
				
					};
				};
				
				/**
				 * Empty on purpose. The inherited identifier and name handles are not repeated
				 * here, so callers must use the QueryObject descriptor to reach them.
				 */
				static public interface ESFields {
				};
			};
		};
	};
	
}
