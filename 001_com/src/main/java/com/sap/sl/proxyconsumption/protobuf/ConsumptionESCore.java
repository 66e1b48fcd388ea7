package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.FieldType;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.AttributeType;

import java.util.List;

/**
 * Each nested interface mirrors one model class, grouped by its package, and exposes a single
 * shared descriptor through its obj constant. All descriptors follow the same shape, so a new
 * model class should copy an existing block and change only the class, literal, factory call and
 * field list.
 */
public interface ConsumptionESCore {

	interface common {
		interface Field {
			/**
			 * This reads Impl.impl when the interface is initialized. If Impl's static field were
			 * reordered or made lazy, this constant could see null during class initialization.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.common.Field> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>
								 implements ESObj {
					private Impl(){
						// The Java class and the model class literal must describe the same type.
						// A mismatch would let newInstance and field lookups disagree about the
						// object being handled.
						super(com.sap.sl.common.Field.class, CommonPackage.Literals.FIELD);
					}

					/**
					 * There is only ever one descriptor per model class. The constructor is
					 * private and this constant is the only instance, and the obj constant above
					 * reads from it.
					 */
					static final Impl impl = new Impl();

					/**
					 * obj() returns this, so the generic self type ESObj resolves to the concrete
					 * descriptor without a cast.
					 */
					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.common.Field newInstance() {
						// New objects come from the model factory rather than a constructor, so
						// the created instance is the model's own implementation class.
						return CommonFactory.eINSTANCE.createField();
					}

					public final ESFields fields() {
						return fields;
					}
					
					/**
					 * The fields are kept in an instance initializer rather than built lazily, so
					 * every field is registered exactly once when the singleton is created.
					 * Callers receive the same Field objects on every call.
					 */
					private final ESFields fields = new ESFields() {

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<String> value() {
							return value;
						}
						
						// The fields object is created during Impl construction, after the
						// superclass constructor has run, so attributeToOne can rely on state set
						// up by that constructor. Moving these registrations into a static context
						// would break the Impl.this binding.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<String> value = 
							Impl.this.attributeToOne(String.class, CommonPackage.Literals.FIELD__VALUE);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<FieldType> type() {
							return type;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<FieldType> type = 
							Impl.this.attributeToOne(FieldType.class, CommonPackage.Literals.FIELD__TYPE);
					};
				}

				/**
				 * This interface lists the typed accessors for the model class. Every method
				 * declared here must be implemented by the anonymous fields object in Impl.
				 */
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<String> value();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<FieldType> type();
				}
			}
		}
	}
	
	interface datasource {
		interface AggregationAttribute {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.AggregationAttribute> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>
								 implements ESObj {
					private Impl(){
						super(com.sap.sl.datasource.AggregationAttribute.class, 
							DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.AggregationAttribute newInstance() {
						return DatasourceFactory.eINSTANCE.createAggregationAttribute();
					}

					public final ESFields fields() {
						return fields;
					}
					
					private final ESFields fields = new ESFields() {
						
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<AggregationFunction> aggregationFunction() {
							return aggregationFunction;
						}
						
						// Scalar values such as enums and strings use attributeToOne, while links
						// to other model objects use referenceToOne or referenceToMany.
						// Registering a reference as an attribute, or the other way around, would
						// change how the value is carried.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<AggregationFunction> aggregationFunction = 
							Impl.this.attributeToOne(AggregationFunction.class, DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<com.sap.sl.datasource.Dimension> dimension() {
							return dimension;
						}
						
						// The dimension is a reference to another model object. It is not an
						// attribute copied by value.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<com.sap.sl.datasource.Dimension> dimension = 
							Impl.this.referenceToOne(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__DIMENSION);
					};
				}

				/**
				 * Keep the order and types here in step with the fields object above. The generic
				 * type of each entry must match the class passed at registration.
				 */
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<AggregationFunction> aggregationFunction();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<com.sap.sl.datasource.Dimension> dimension();
				}
			}
		}

		interface AnalysisDimension {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.AnalysisDimension> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>
								 implements ESObj {
					private Impl(){
						super(com.sap.sl.datasource.AnalysisDimension.class, 
							DatasourcePackage.Literals.ANALYSIS_DIMENSION);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.AnalysisDimension newInstance() {
						return DatasourceFactory.eINSTANCE.createAnalysisDimension();
					}

					public final ESFields fields() {
						return fields;
					}
					
					private final ESFields fields = new ESFields() {
						
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<AnalysisDimensionType> type() {
							return type;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<AnalysisDimensionType> type = 
							Impl.this.attributeToOne(AnalysisDimensionType.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__TYPE);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {
							return hierarchies;
						}
						
						// A many-valued reference has the type List<? extends Hierarchy>, so
						// callers can read elements as Hierarchy but cannot add to the list
						// through this type.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies = 
							Impl.this.referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__HIERARCHIES);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.Hierarchy> defaultHierarchy() {
							return defaultHierarchy;
						}
						
						// defaultHierarchy is a separate single reference. Nothing here requires
						// it to be one of the objects in hierarchies.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.Hierarchy> defaultHierarchy = 
							Impl.this.referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = 
							Impl.this.referenceToOne(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__BUSINESS_LAYER);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions() {
							return dimensions;
						}
						
						// The literal must belong to the same model class as the descriptor. Here
						// that is the ANALYSIS_DIMENSION__ feature set; using a literal from
						// another class would point at the wrong feature.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions = 
							Impl.this.referenceToMany(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__DIMENSIONS);
					};
				}

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<AnalysisDimensionType> type();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.Hierarchy> defaultHierarchy();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions();
				}
			}
		}

		interface Attribute {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Attribute> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>
								 implements ESObj {
					private Impl(){
						super(com.sap.sl.datasource.Attribute.class, 
							DatasourcePackage.Literals.ATTRIBUTE);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Attribute newInstance() {
						return DatasourceFactory.eINSTANCE.createAttribute();
					}

					public final ESFields fields() {
						return fields;
					}
					
					private final ESFields fields = new ESFields() {
						
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.AttributeType> type() {
							return type;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.AttributeType> type = 
							Impl.this.attributeToOne(com.sap.sl.datasource.AttributeType.class, DatasourcePackage.Literals.ATTRIBUTE__TYPE);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.Dimension> dimension() {
							return dimension;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.Dimension> dimension = 
							Impl.this.referenceToOne(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.ATTRIBUTE__DIMENSION);
					};
				}

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.AttributeType> type();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.Dimension> dimension();
				}
			}
		}

		interface BusinessLayer {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.BusinessLayer> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>
								 implements ESObj {
					private Impl(){
						super(com.sap.sl.datasource.BusinessLayer.class, 
							DatasourcePackage.Literals.BUSINESS_LAYER);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.BusinessLayer newInstance() {
						return DatasourceFactory.eINSTANCE.createBusinessLayer();
					}

					public final ESFields fields() {
						return fields;
					}
					
					private final ESFields fields = new ESFields() {
						
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return dataSource;
						}
						
						// BusinessLayer holds one data source and several typed collections. Each
						// collection is registered against its own literal, with the element class
						// matching that literal.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<com.sap.sl.datasource.DataSource> dataSource = 
							Impl.this.referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.BUSINESS_LAYER__DATA_SOURCE);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.AnalysisDimension>> analysisDimensions() {
							return analysisDimensions;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.AnalysisDimension>> analysisDimensions = 
							Impl.this.referenceToMany(com.sap.sl.datasource.AnalysisDimension.class, DatasourcePackage.Literals.BUSINESS_LAYER__ANALYSIS_DIMENSIONS);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {
							return hierarchies;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies = 
							Impl.this.referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.BUSINESS_LAYER__HIERARCHIES);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Filter>> filters() {
							return filters;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Filter>> filters = 
							Impl.this.referenceToMany(com.sap.sl.datasource.Filter.class, DatasourcePackage.Literals.BUSINESS_LAYER__FILTERS);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions() {
							return dimensions;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions = 
							Impl.this.referenceToMany(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.BUSINESS_LAYER__DIMENSIONS);

						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Measure>> measures() {
							return measures;
						}
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Measure>> measures = 
							Impl.this.referenceToMany(com.sap.sl.datasource.Measure.class, DatasourcePackage.Literals.BUSINESS_LAYER__MEASURES);
					};
				}

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<com.sap.sl.datasource.DataSource> dataSource();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.AnalysisDimension>> analysisDimensions();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Filter>> filters();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Measure>> measures();
				}
			}
		}

		interface BusinessLayerItem {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.BusinessLayerItem> {
				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>
								 implements ESObj {
					private Impl(){
						super(com.sap.sl.datasource.BusinessLayerItem.class, 
							DatasourcePackage.Literals.BUSINESS_LAYER_ITEM);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.BusinessLayerItem newInstance() {
						return DatasourceFactory.eINSTANCE.createBusinessLayerItem();
					}

					public final ESFields fields() {
						return fields;
					}
					
					private final ESFields fields = new ESFields() {
						
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> path() {
							return path;
						}
						
						// path is the only field registered for BusinessLayerItem.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> path = 
							Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_LAYER_ITEM__PATH);
					};
				}

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> path();
				}
			}
		}

	}
}
