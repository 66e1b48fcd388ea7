package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/*
 * Entity wrappers for the datasource model types and the LOV info type.
 */
public interface ConsumptionESCore {
	public interface lov {
		public interface LovInfo {
			/**
			 * Interface fields are implicitly static and final, so this is the one shared wrapper
			 * for the type. Reading it triggers initialization of Impl and the creation of its
			 * single instance.
			 */
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovInfo> {
				public ESFields fields();

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> lovID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> objectID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> sourceID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> reportID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType();
				}

				/**
				 * This is the concrete wrapper for LovInfo. Each field accessor returns a handle
				 * created once per instance, so repeated calls to fields() and its methods return
				 * the same objects.
				 */
				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>
						implements ESObj {
					private Impl() {
						// The Java class and the LovPackage literal passed here must describe the
						// same model type. Field creation below relies on this pairing being set
						// up first.
						super(com.sap.sl.lov.LovInfo.class, LovPackage.Literals.LOV_INFO); 
					}

					/**
					 * This is the only instance, because the constructor is private. Every caller
					 * that goes through the enclosing interface's obj field gets this object.
					 */
					final static Impl impl = new Impl();

					/**
					 * Returns the singleton itself, which satisfies the self-typed ESCore.Obj
					 * contract without creating a new object.
					 */
					@Override public final ESObj obj() {
						return this;
					}

					/**
					 * Creates a blank model object through the package's factory singleton rather
					 * than with a constructor. The returned type must match the class passed to
					 * super above.
					 */
					@Override protected com.sap.sl.lov.LovInfo newInstance() {
						return LovFactory.eINSTANCE.createLovInfo(); 
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * Instance field initializers run only after the super constructor returns.
					 * That ordering is why the attributeToOne calls inside can rely on the class
					 * and literal already passed up. Fields are registered in declaration order,
					 * so moving a declaration changes the order in which they are created.
					 */
					private final ESFields fields = new ESFields() {
						// This runs inside an anonymous class, so attributeToOne resolves to the
						// enclosing Impl instance. Each field here is therefore bound to this
						// singleton wrapper.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical = attributeToOne(Boolean.class, LovPackage.Literals.LOV_INFO__HIERARCHICAL);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical() {
							return hierarchical;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> lovID = attributeToOne(String.class, LovPackage.Literals.LOV_INFO__LOV_ID);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> lovID() {
							return lovID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> objectID = attributeToOne(String.class, LovPackage.Literals.LOV_INFO__OBJECT_ID);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> objectID() {
							return objectID;
						}

						// An enum-typed value is still declared with attributeToOne, the same as
						// plain Strings and Booleans. Only links to other model objects use the
						// reference variants.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType = attributeToOne(com.sap.sl.lov.LovType.class, LovPackage.Literals.LOV_INFO__LOV_TYPE);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType() {
							return lovType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> sourceID = attributeToOne(String.class, LovPackage.Literals.LOV_INFO__SOURCE_ID);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> sourceID() {
							return sourceID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters = attributeToOne(Boolean.class, LovPackage.Literals.LOV_INFO__WITH_PARAMETERS);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters() {
							return withParameters;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> reportID = attributeToOne(String.class, LovPackage.Literals.LOV_INFO__REPORT_ID);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> reportID() {
							return reportID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType = attributeToOne(LovSourceType.class, LovPackage.Literals.LOV_INFO__LOV_SOURCE_TYPE);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType() {
							return lovSourceType;
						}
					};
				}
			}
		}
	}

	/**
	 * This group follows the same pattern as lov. Each nested interface exposes one singleton
	 * wrapper, which pairs a datasource model class with its DatasourcePackage literal and a
	 * factory method.
	 */
	public interface datasource {
		public interface QueryCapability {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.QueryCapability> {
				public ESFields fields();

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<Boolean> queryEditable();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<com.sap.sl.datasource.GeneralCapability> generalCapability();
				}

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>
						implements ESObj {
					private Impl() {
						// The pairing of class and literal must agree, or the field handles built
						// below would describe the wrong type.
						super(com.sap.sl.datasource.QueryCapability.class, DatasourcePackage.Literals.QUERY_CAPABILITY); 
					}

					final static Impl impl = new Impl();

					@Override public final ESObj obj() {
						return this;
					}

					@Override protected com.sap.sl.datasource.QueryCapability newInstance() {
						return DatasourceFactory.eINSTANCE.createQueryCapability(); 
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<Boolean> queryEditable = attributeToOne(Boolean.class, DatasourcePackage.Literals.QUERY_CAPABILITY__QUERY_EDITABLE);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<Boolean> queryEditable() {
							return queryEditable;
						}

						// GeneralCapability is a link to another model object, so it uses
						// referenceToOne rather than attributeToOne. The Boolean flag above uses
						// attributeToOne.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<com.sap.sl.datasource.GeneralCapability> generalCapability = referenceToOne(com.sap.sl.datasource.GeneralCapability.class, DatasourcePackage.Literals.QUERY_CAPABILITY__GENERAL_CAPABILITY);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<com.sap.sl.datasource.GeneralCapability> generalCapability() {
							return generalCapability;
						}
					};
				}
			}
		}

		public interface Property {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Property> {
				public ESFields fields();

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> key();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> value();
				}

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>
						implements ESObj {
					private Impl() {
						// The class and the DatasourcePackage literal must name the same model
						// type, as in every other Impl here.
						super(com.sap.sl.datasource.Property.class, DatasourcePackage.Literals.PROPERTY); 
					}

					final static Impl impl = new Impl();

					@Override public final ESObj obj() {
						return this;
					}

					@Override protected com.sap.sl.datasource.Property newInstance() {
						return DatasourceFactory.eINSTANCE.createProperty(); 
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						// Key and value are both plain String attributes, with no link between
						// Property objects.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> key = attributeToOne(String.class, DatasourcePackage.Literals.PROPERTY__KEY);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> key() {
							return key;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> value = attributeToOne(String.class, DatasourcePackage.Literals.PROPERTY__VALUE);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> value() {
							return value;
						}
					};
				}
			}
		}

		public interface NamedSet {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.NamedSet> {
				public ESFields fields();

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.NamedSet>.Field<com.sap.sl.datasource.Hierarchy> hierarchy();
				}

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.NamedSet>
						implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.NamedSet.class, DatasourcePackage.Literals.NAMED_SET); 
					}

					final static Impl impl = new Impl();

					@Override public final ESObj obj() {
						return this;
					}

					@Override protected com.sap.sl.datasource.NamedSet newInstance() {
						return DatasourceFactory.eINSTANCE.createNamedSet(); 
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						// The only field of NamedSet is a single link to a Hierarchy.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.NamedSet>.Field<com.sap.sl.datasource.Hierarchy> hierarchy = referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.NAMED_SET__HIERARCHY);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.NamedSet>.Field<com.sap.sl.datasource.Hierarchy> hierarchy() {
							return hierarchy;
						}
					};
				}
			}
		}

		public interface Prompt {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Prompt> {
				public ESFields fields();

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<String> question();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataType> dataType();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataSource> dataSource();
				}

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>
						implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.Prompt.class, DatasourcePackage.Literals.PROMPT); 
					}

					final static Impl impl = new Impl();

					@Override public final ESObj obj() {
						return this;
					}

					@Override protected com.sap.sl.datasource.Prompt newInstance() {
						return DatasourceFactory.eINSTANCE.createPrompt(); 
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<String> question = attributeToOne(String.class, DatasourcePackage.Literals.PROMPT__QUESTION);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<String> question() {
							return question;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataType> dataType = attributeToOne(com.sap.sl.datasource.DataType.class, DatasourcePackage.Literals.PROMPT__DATA_TYPE);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataType> dataType() {
							return dataType;
						}

						// The question and data type are values, while the data source is a single
						// link to another model object. That difference is why the declarations
						// use different factory methods.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataSource> dataSource = referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.PROMPT__DATA_SOURCE);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return dataSource;
						}
					};
				}
			}
		}

		public interface Perspective {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Perspective> {
				public ESFields fields();

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<com.sap.sl.datasource.DataSource> dataSource();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<List<? extends com.sap.sl.datasource.TreeNode>> rootNodes();
				}

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>
						implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.Perspective.class, DatasourcePackage.Literals.PERSPECTIVE); 
					}

					final static Impl impl = new Impl();

					@Override public final ESObj obj() {
						return this;
					}

					@Override protected com.sap.sl.datasource.Perspective newInstance() {
						return DatasourceFactory.eINSTANCE.createPerspective(); 
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						// Perspective and Query both declare a dataSource link, each keyed by its
						// own package literal. The two handles are distinct, even though they
						// share a name and a target type.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<com.sap.sl.datasource.DataSource> dataSource = referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.PERSPECTIVE__DATA_SOURCE);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return dataSource;
						}

						// A to-many reference is exposed as a List of TreeNode or a subtype.
						// Callers can read elements from it but cannot add to it through this type
						// without a cast.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<List<? extends com.sap.sl.datasource.TreeNode>> rootNodes = referenceToMany(com.sap.sl.datasource.TreeNode.class, DatasourcePackage.Literals.PERSPECTIVE__ROOT_NODES);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<List<? extends com.sap.sl.datasource.TreeNode>> rootNodes() {
							return rootNodes;
						}
					};
				}
			}
		}

		public interface Query {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Query> {
				public ESFields fields();

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<String> queryDefinition();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<com.sap.sl.datasource.DataSource> dataSource();
				}

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>
						implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.Query.class, DatasourcePackage.Literals.QUERY); 
					}

					final static Impl impl = new Impl();

					@Override public final ESObj obj() {
						return this;
					}

					@Override protected com.sap.sl.datasource.Query newInstance() {
						return DatasourceFactory.eINSTANCE.createQuery(); 
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						// The query definition is stored as a String attribute on the Query
						// itself.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<String> queryDefinition = attributeToOne(String.class, DatasourcePackage.Literals.QUERY__QUERY_DEFINITION);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<String> queryDefinition() {
							return queryDefinition;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<com.sap.sl.datasource.DataSource> dataSource = referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.QUERY__DATA_SOURCE);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return dataSource;
						}
					};
				}
			}
		}

		public interface TreeNode {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.TreeNode> {
				public ESFields fields();

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<List<? extends com.sap.sl.datasource.TreeNode>> children();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<com.sap.sl.datasource.TreeNode> parent();
				}

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>
						implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.TreeNode.class, DatasourcePackage.Literals.TREE_NODE); 
					}

					final static Impl impl = new Impl();

					@Override public final ESObj obj() {
						return this;
					}

					@Override protected com.sap.sl.datasource.TreeNode newInstance() {
						return DatasourceFactory.eINSTANCE.createTreeNode(); 
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						// Children are a to-many reference and the parent is a to-one reference of
						// the same type. Together they let a wrapper walk the tree in both
						// directions.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<List<? extends com.sap.sl.datasource.TreeNode>> children = referenceToMany(com.sap.sl.datasource.TreeNode.class, DatasourcePackage.Literals.TREE_NODE__CHILDREN);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<List<? extends com.sap.sl.datasource.TreeNode>> children() {
							return children;
						}

						// The parent is typed as a single TreeNode. Code walking upward should
						// expect the link to be unset at a root.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<com.sap.sl.datasource.TreeNode> parent = referenceToOne(com.sap.sl.datasource.TreeNode.class, DatasourcePackage.Literals.TREE_NODE__PARENT);

						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<com.sap.sl.datasource.TreeNode> parent() {
							return parent;
						}
					};
				}
			}
		}
	}
}
