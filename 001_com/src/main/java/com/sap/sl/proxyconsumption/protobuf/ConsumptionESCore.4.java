package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

public interface ConsumptionESCore {

	/**
	 * Groups the descriptors for the datasource model package. Every member follows the same
	 * layout: an obj constant, ESObj with a private final Impl, and an ESFields interface listing
	 * the handles.
	 */
	public interface datasource {

		/**
		 * Each nested interface pairs a model type from com.sap.sl.datasource with one ESCore
		 * descriptor, exposed as the constant obj. The same-named simple types are written fully
		 * qualified because these nested interfaces hide them.
		 */
		public interface GeneralCapability {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.GeneralCapability> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>
						implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.GeneralCapability.class,
								DatasourcePackage.Literals.GENERAL_CAPABILITY);
					}

					/**
					 * Eager singleton created during class initialization; the constructor is
					 * private, so this instance is the only one. The outer interface's obj
					 * constant reads it, so any code reaching GeneralCapability.obj gets this same
					 * object.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.GeneralCapability newInstance() {
						return DatasourceFactory.eINSTANCE.createGeneralCapability();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * The field handles are built in the anonymous class's initializers, which run
					 * after the enclosing Impl's super constructor has finished, so attributeToOne
					 * sees a fully constructed descriptor. Each handle is created once per
					 * descriptor and shared by all callers.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> combinedQueriesSupported() {
							return combinedQueriesSupported;
						}

						// Each handle pairs a Java value type with the matching DatasourcePackage
						// feature literal; the two must describe the same attribute, because
						// attributeToOne takes the class and the feature as separate arguments and
						// this code does not check them against each other.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> combinedQueriesSupported = ESObj.Impl.this.attributeToOne(Boolean.class,
								DatasourcePackage.Literals.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> viewQueryScriptAvailable() {
							return viewQueryScriptAvailable;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> viewQueryScriptAvailable = ESObj.Impl.this.attributeToOne(Boolean.class,
								DatasourcePackage.Literals.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> customQueryScriptSupported() {
							return customQueryScriptSupported;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> customQueryScriptSupported = ESObj.Impl.this.attributeToOne(Boolean.class,
								DatasourcePackage.Literals.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> contextMultipleSelectionSupported() {
							return contextMultipleSelectionSupported;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> contextMultipleSelectionSupported = ESObj.Impl.this.attributeToOne(Boolean.class,
								DatasourcePackage.Literals.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> showHideScopeSupported() {
							return showHideScopeSupported;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> showHideScopeSupported = ESObj.Impl.this.attributeToOne(Boolean.class,
								DatasourcePackage.Literals.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Integer> maxValuesForInList() {
							return maxValuesForInList;
						}

						// The only Integer-typed capability here; the rest are Boolean. Changing
						// the class argument means changing the Field type parameter in ESFields
						// to match.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Integer> maxValuesForInList = ESObj.Impl.this.attributeToOne(Integer.class,
								DatasourcePackage.Literals.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST);
					};
				}

				/**
				 * Typed accessors for the serializable features of GeneralCapability. A feature
				 * gets a handle only if it is listed here and wired up in Impl; a feature added to
				 * the model alone has none.
				 */
				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> combinedQueriesSupported();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> viewQueryScriptAvailable();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> customQueryScriptSupported();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> contextMultipleSelectionSupported();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Boolean> showHideScopeSupported();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<Integer> maxValuesForInList();
				}
			}
		}

		public interface Hierarchy {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Hierarchy> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy> implements ESObj {
					private Impl() {
						// The class passed to super and the DatasourcePackage literal must name
						// the same model type as newInstance and the generic parameter; each
						// descriptor repeats that triple.
						super(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.HIERARCHY);
					}

					/**
					 * Same singleton pattern as the other descriptors: one instance per model
					 * type, reached through Hierarchy.obj.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Hierarchy newInstance() {
						return DatasourceFactory.eINSTANCE.createHierarchy();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<HierarchyType> type() {
							return type;
						}

						// Enum-valued attribute; HierarchyType.class is passed so the handle
						// carries the enum type.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<HierarchyType> type = ESObj.Impl.this.attributeToOne(HierarchyType.class,
								DatasourcePackage.Literals.HIERARCHY__TYPE);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<Boolean> allowsMemberSelection() {
							return allowsMemberSelection;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<Boolean> allowsMemberSelection = ESObj.Impl.this.attributeToOne(Boolean.class,
								DatasourcePackage.Literals.HIERARCHY__ALLOWS_MEMBER_SELECTION);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Level>> levels() {
							return levels;
						}

						// The list-valued features use referenceToMany, and their Field type is a
						// List of the element class passed in; the element class and the List
						// element type in ESFields must agree.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Level>> levels = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.Level.class,
								DatasourcePackage.Literals.HIERARCHY__LEVELS);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.CalculatedMember>> calculatedMembers() {
							return calculatedMembers;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.CalculatedMember>> calculatedMembers = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.CalculatedMember.class,
								DatasourcePackage.Literals.HIERARCHY__CALCULATED_MEMBERS);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.NamedSet>> namedSets() {
							return namedSets;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.NamedSet>> namedSets = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.NamedSet.class,
								DatasourcePackage.Literals.HIERARCHY__NAMED_SETS);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {
							return attributes;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.Attribute.class,
								DatasourcePackage.Literals.HIERARCHY__ATTRIBUTES);
					};
				}

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<HierarchyType> type();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<Boolean> allowsMemberSelection();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Level>> levels();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.CalculatedMember>> calculatedMembers();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.NamedSet>> namedSets();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();
				}
			}
		}

		public interface ItemNode {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.ItemNode> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.ItemNode> implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.ItemNode.class, DatasourcePackage.Literals.ITEM_NODE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.ItemNode newInstance() {
						return DatasourceFactory.eINSTANCE.createItemNode();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.ItemNode>.Field<com.sap.sl.datasource.BusinessLayerItem> item() {
							return item;
						}

						// Single-valued reference, unlike the attribute handles, which use
						// attributeToOne. The handle's value type is BusinessLayerItem, the type
						// passed to referenceToOne.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.ItemNode>.Field<com.sap.sl.datasource.BusinessLayerItem> item = ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.BusinessLayerItem.class,
								DatasourcePackage.Literals.ITEM_NODE__ITEM);
					};
				}

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.ItemNode>.Field<com.sap.sl.datasource.BusinessLayerItem> item();
				}
			}
		}

		public interface Level {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Level> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level> implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.Level.class, DatasourcePackage.Literals.LEVEL);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Level newInstance() {
						return DatasourceFactory.eINSTANCE.createLevel();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<Boolean> allLevel() {
							return allLevel;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<Boolean> allLevel = ESObj.Impl.this.attributeToOne(Boolean.class,
								DatasourcePackage.Literals.LEVEL__ALL_LEVEL);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<Integer> ordinal() {
							return ordinal;
						}

						// ordinal is an Integer attribute beside allLevel. Level also declares
						// single references back to its Hierarchy and Dimension, next to a list of
						// attributes.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<Integer> ordinal = ESObj.Impl.this.attributeToOne(Integer.class,
								DatasourcePackage.Literals.LEVEL__ORDINAL);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Hierarchy> hierarchy() {
							return hierarchy;
						}

						// Hierarchy declares a levels list and Level declares a hierarchy
						// reference. Each descriptor builds its handles in its own initializer and
						// neither constructor reads the other's impl field.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Hierarchy> hierarchy = ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.Hierarchy.class,
								DatasourcePackage.Literals.LEVEL__HIERARCHY);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {
							return attributes;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.Attribute.class,
								DatasourcePackage.Literals.LEVEL__ATTRIBUTES);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Dimension> dimension() {
							return dimension;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Dimension> dimension = ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.Dimension.class,
								DatasourcePackage.Literals.LEVEL__DIMENSION);
					};
				}

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<Boolean> allLevel();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<Integer> ordinal();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Hierarchy> hierarchy();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Dimension> dimension();
				}
			}
		}

		public interface Lov {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Lov> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Lov> implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.Lov.class, DatasourcePackage.Literals.LOV);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Lov newInstance() {
						return DatasourceFactory.eINSTANCE.createLov();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Lov>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return dataSource;
						}

						// Lov has a single handle, a one-valued reference to its DataSource.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Lov>.Field<com.sap.sl.datasource.DataSource> dataSource = ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.DataSource.class,
								DatasourcePackage.Literals.LOV__DATA_SOURCE);
					};
				}

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Lov>.Field<com.sap.sl.datasource.DataSource> dataSource();
				}
			}
		}

		public interface Measure {
			ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Measure> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure> implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.Measure.class, DatasourcePackage.Literals.MEASURE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Measure newInstance() {
						return DatasourceFactory.eINSTANCE.createMeasure();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<AggregationFunction> defaultAggregation() {
							return defaultAggregation;
						}

						// Enum-valued attribute holding the measure's default AggregationFunction.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<AggregationFunction> defaultAggregation = ESObj.Impl.this.attributeToOne(AggregationFunction.class,
								DatasourcePackage.Literals.MEASURE__DEFAULT_AGGREGATION);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.BusinessLayer.class,
								DatasourcePackage.Literals.MEASURE__BUSINESS_LAYER);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {
							return attributes;
						}

						// Measure keeps attributes and aggregationAttributes as two separate
						// many-valued references, each with its own element type and feature
						// literal.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.Attribute.class,
								DatasourcePackage.Literals.MEASURE__ATTRIBUTES);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.AggregationAttribute>> aggregationAttributes() {
							return aggregationAttributes;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.AggregationAttribute>> aggregationAttributes = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.AggregationAttribute.class,
								DatasourcePackage.Literals.MEASURE__AGGREGATION_ATTRIBUTES);
					};
				}

				public interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<AggregationFunction> defaultAggregation();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.AggregationAttribute>> aggregationAttributes();
				}
			}
		}
	}
}
