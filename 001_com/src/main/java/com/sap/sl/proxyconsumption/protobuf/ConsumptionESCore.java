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
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.common.SortOrder;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;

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

		public static interface DataSourceElement {
			/**
			 * Reading this constant initializes Impl, which builds the singleton once; every
			 * caller of DataSourceElement.obj shares that one descriptor.
			 */
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceElement> {

				ESFields fields();

				public final static class Impl extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement> implements ESObj {

					private Impl() {
						// The class and the model literal must describe the same type; newInstance
						// has to return that type as well.
						super(com.sap.sl.datasource.DataSourceElement.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT);
					}

					/**
					 * Must stay the only instance, since the constructor is private; the field
					 * descriptors below belong to it and are created during its construction.
					 */
					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					/**
					 * New objects always come from the model factory rather than a constructor, so
					 * they are proper instances of the model class given to super.
					 */
					protected com.sap.sl.datasource.DataSourceElement newInstance() {
						return DatasourceFactory.eINSTANCE.createDataSourceElement();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * This initializer runs after the super constructor, so the Field objects
					 * exist only once the base class is fully set up; the base constructor cannot
					 * reach fields().
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<String> name() {
							return name;
						}

						// Each field ties a Java type to one model feature literal; the type
						// passed here must match the feature's type in DatasourcePackage, or reads
						// and writes through this field will not line up with the model.
						private final Field<String> name = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__NAME);

						public final Field<String> description() {
							return description;
						}

						private final Field<String> description = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__DESCRIPTION);

						public final Field<String> identifier() {
							return identifier;
						}

						private final Field<String> identifier = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__IDENTIFIER);

						public final Field<List<? extends com.sap.sl.datasource.Property>> customProperties() {
							return customProperties;
						}

						// A to-many reference yields a list field; the element type given here
						// bounds the wildcard in the declared List type.
						private final Field<List<? extends com.sap.sl.datasource.Property>> customProperties = referenceToMany(
								com.sap.sl.datasource.Property.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);

					};
				}

				/**
				 * Lists the fields of DataSourceElement; adding a feature means adding it here and
				 * in the anonymous class in Impl, with a matching literal.
				 */
				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> name();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> description();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> identifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<List<? extends com.sap.sl.datasource.Property>> customProperties();

				}
			}

		}

		public static interface DataSourceHeader {
			/**
			 * Same singleton pattern as DataSourceElement; reading this constant creates the
			 * header descriptor.
			 */
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceHeader> {

				ESFields fields();

				public final static class Impl extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader> implements ESObj {

					private Impl() {
						super(com.sap.sl.datasource.DataSourceHeader.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.DataSourceHeader newInstance() {
						return DatasourceFactory.eINSTANCE.createDataSourceHeader();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Key, name, long name, description and identifier are single string
					 * attributes; parameters is the only list.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<String> key() {
							return key;
						}

						private final Field<String> key = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__KEY);

						public final Field<String> name() {
							return name;
						}

						private final Field<String> name = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__NAME);

						public final Field<String> longName() {
							return longName;
						}

						private final Field<String> longName = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__LONG_NAME);

						public final Field<String> description() {
							return description;
						}

						private final Field<String> description = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__DESCRIPTION);

						public final Field<String> identifier() {
							return identifier;
						}

						private final Field<String> identifier = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__IDENTIFIER);

						public final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters() {
							return parameters;
						}

						// The elements come from the parameter package even though the feature
						// literal belongs to DatasourcePackage.
						private final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(
								com.sap.sl.parameter.Parameter.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__PARAMETERS);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> key();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> name();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> longName();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> description();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> identifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters();

				}
			}

		}

		public static interface DataSourceIdentifier {
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceIdentifier> {

				ESFields fields();

				public final static class Impl extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier> implements ESObj {

					private Impl() {
						super(com.sap.sl.datasource.DataSourceIdentifier.class,
								DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.DataSourceIdentifier newInstance() {
						return DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * An identifier exposes only its answers list and no string attributes.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}

						private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(
								com.sap.sl.parameter.Answer.class,
								DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER__ANSWERS);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();

				}
			}

		}

		public static interface Dimension {
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Dimension> {

				ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.DIMENSION);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.Dimension newInstance() {
						return DatasourceFactory.eINSTANCE.createDimension();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Unlike the string-only descriptors, Dimension uses to-one references for
					 * businessLayer and activeHierarchy, so those fields hold model objects rather
					 * than strings.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}

						private final Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(
								com.sap.sl.datasource.BusinessLayer.class,
								DatasourcePackage.Literals.DIMENSION__BUSINESS_LAYER);

						public final Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {
							return attributes;
						}

						private final Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = referenceToMany(
								com.sap.sl.datasource.Attribute.class,
								DatasourcePackage.Literals.DIMENSION__ATTRIBUTES);

						public final Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {
							return hierarchies;
						}

						private final Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies = referenceToMany(
								com.sap.sl.datasource.Hierarchy.class,
								DatasourcePackage.Literals.DIMENSION__HIERARCHIES);

						public final Field<com.sap.sl.datasource.Hierarchy> activeHierarchy() {
							return activeHierarchy;
						}

						// Hierarchy has both a list field and this single field; this one has its
						// own feature literal and is not derived from the hierarchies list here.
						private final Field<com.sap.sl.datasource.Hierarchy> activeHierarchy = referenceToOne(
								com.sap.sl.datasource.Hierarchy.class,
								DatasourcePackage.Literals.DIMENSION__ACTIVE_HIERARCHY);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy();

				}
			}

		}

		public static interface Filter {
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Filter> {

				ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Filter> implements
						ESObj {

					private Impl() {
						super(com.sap.sl.datasource.Filter.class, DatasourcePackage.Literals.FILTER);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.Filter newInstance() {
						return DatasourceFactory.eINSTANCE.createFilter();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Filter exposes only its business layer reference.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}

						private final Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(
								com.sap.sl.datasource.BusinessLayer.class,
								DatasourcePackage.Literals.FILTER__BUSINESS_LAYER);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Filter>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();

				}
			}

		}

		public static interface FolderNode {
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.FolderNode> {

				ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode> implements
						ESObj {

					private Impl() {
						super(com.sap.sl.datasource.FolderNode.class, DatasourcePackage.Literals.FOLDER_NODE);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.FolderNode newInstance() {
						return DatasourceFactory.eINSTANCE.createFolderNode();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Fields are declared in the order name, identifier, description; the ESFields
					 * interface below lists them in the same order.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<String> name() {
							return name;
						}

						private final Field<String> name = attributeToOne(String.class,
								DatasourcePackage.Literals.FOLDER_NODE__NAME);

						public final Field<String> identifier() {
							return identifier;
						}

						private final Field<String> identifier = attributeToOne(String.class,
								DatasourcePackage.Literals.FOLDER_NODE__IDENTIFIER);

						public final Field<String> description() {
							return description;
						}

						private final Field<String> description = attributeToOne(String.class,
								DatasourcePackage.Literals.FOLDER_NODE__DESCRIPTION);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<String> name();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<String> identifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<String> description();

				}
			}

		}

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

    public interface member {
            
        public interface Member {
            
            /**
             * Shared singleton descriptor for Member. Callers go through this constant, because
             * the Impl constructor is private and no other instance can exist.
             */
            public static final ESObj obj = ESObj.Impl.impl;
            
            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.member.Member> { 
                
                public static final class Impl 
                    extends ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member> implements ESObj 
                { 
                    
                    /**
                     * The Java class and the EClass literal passed here must name the same model
                     * type. If they disagree, the type arguments and the runtime metadata no
                     * longer match.
                     */
                    private Impl() {
                        super(com.sap.sl.member.Member.class, MemberPackage.Literals.MEMBER);
                    }
                    
                    /**
                     * This field is initialized in textual order. It comes after the constructor,
                     * but the field initializer of fields still runs inside that constructor call,
                     * so every Field handle exists before impl is published.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();
            
                    @Override 
                    public final ESObj obj() { return this; }
                    
                    
                    /**
                     * ESCore calls this hook when it needs an empty Member, for example while
                     * reading one in. The model factory is used rather than a plain constructor so
                     * the object carries its EMF metadata.
                     */
                    @Override
                    protected com.sap.sl.member.Member newInstance() {
                        return MemberFactory.eINSTANCE.createMember();
                    }
                    
                    
                    @Override
                    public final ESFields fields() { return this.fields; }
                    
                    /**
                     * The anonymous class reaches the enclosing descriptor through Impl.this. Each
                     * Field is therefore registered with this descriptor once, during
                     * construction, and the same handle is returned on every later call.
                     */
                    private final ESFields fields = new ESFields() {
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> identifier() {
                            return this.identifier;
                        }
                        // attributeToOne is used for single-valued attributes. The value type
                        // passed must match the EMF attribute type, or reads and writes through
                        // this handle will not line up with the feature.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String>
                            identifier = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER__IDENTIFIER);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> name() {
                            return this.name;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String>
                            name = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER__NAME);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> levelIdentifier() {
                            return this.levelIdentifier;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String>
                            levelIdentifier = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER__LEVEL_IDENTIFIER);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType> memberType() {
                            return this.memberType;
                        }
                        // The enum type MemberType is passed as the value class. Enum-valued
                        // attributes use the same to-one attribute path as strings and numbers.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType>
                            memberType = Impl.this.<MemberType> attributeToOne(MemberType.class, MemberPackage.Literals.MEMBER__MEMBER_TYPE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> levelIndex() {
                            return this.levelIndex;
                        }
                        // Integer and Boolean here are boxed wrapper types, so the handle works
                        // with objects rather than primitives. The unset case therefore depends on
                        // how ESCore and the model handle defaults, not on Java primitive
                        // defaults.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer>
                            levelIndex = Impl.this.<Integer> attributeToOne(Integer.class, MemberPackage.Literals.MEMBER__LEVEL_INDEX);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> childrenCount() {
                            return this.childrenCount;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer>
                            childrenCount = Impl.this.<Integer> attributeToOne(Integer.class, MemberPackage.Literals.MEMBER__CHILDREN_COUNT);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean> withChildren() {
                            return this.withChildren;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean>
                            withChildren = Impl.this.<Boolean> attributeToOne(Boolean.class, MemberPackage.Literals.MEMBER__WITH_CHILDREN);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member> parent() {
                            return this.parent;
                        }
                        // parent is a reference to another Member, not an attribute, so it goes
                        // through referenceToOne. The model type can therefore form a tree of
                        // members that point back to other members.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member>
                            parent = Impl.this.<com.sap.sl.member.Member> referenceToOne(com.sap.sl.member.Member.class, MemberPackage.Literals.MEMBER__PARENT);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> keyField() {
                            return this.keyField;
                        }
                        // keyField and captionField both refer to com.sap.sl.common.Field. Those
                        // are model objects from the common package; they have nothing to do with
                        // the ESCore Field handle type used throughout this class.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field>
                            keyField = Impl.this.<com.sap.sl.common.Field> referenceToOne(com.sap.sl.common.Field.class, MemberPackage.Literals.MEMBER__KEY_FIELD);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> captionField() {
                            return this.captionField;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field>
                            captionField = Impl.this.<com.sap.sl.common.Field> referenceToOne(com.sap.sl.common.Field.class, MemberPackage.Literals.MEMBER__CAPTION_FIELD);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>> properties() {
                            return this.properties;
                        }
                        // properties is the only multi-valued feature of Member. referenceToMany
                        // infers the element type from the class argument, which is why no
                        // explicit type witness is given, and the handle is typed as a read-only
                        // List of MemberProperty subtypes.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>>
                            properties = Impl.this.referenceToMany(com.sap.sl.member.MemberProperty.class, MemberPackage.Literals.MEMBER__PROPERTIES);
                    
                    };
                }
                
                /**
                 * Public view of the Member feature handles. Each method returns a handle that
                 * belongs to the singleton descriptor.
                 */
                public interface ESFields {
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> identifier(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> name(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> levelIdentifier(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType> memberType(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> levelIndex(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> childrenCount(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean> withChildren(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member> parent(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> keyField(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> captionField(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>> properties(); 
                }
                
                /**
                 * Returns the one ESFields instance held by the descriptor, not a new one per
                 * call.
                 */
                public ESFields fields();
            }
            
        }
        
        public interface MemberProperty {
            
            /**
             * Shared singleton descriptor for MemberProperty, built the same way as the Member
             * descriptor.
             */
            public static final ESObj obj = ESObj.Impl.impl;
            
            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.member.MemberProperty> { 
                
                public static final class Impl 
                    extends ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty> implements ESObj 
                { 
                    
                    private Impl() {
                        super(com.sap.sl.member.MemberProperty.class, MemberPackage.Literals.MEMBER_PROPERTY);
                    }
                    
                    /**
                     * Initialized after the constructor; the fields initializer runs during that
                     * call, so every handle is ready when impl is assigned.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();
            
                    @Override 
                    public final ESObj obj() { return this; }
                    
                    
                    /**
                     * Creates empty MemberProperty instances through the model factory so they
                     * carry their EMF metadata.
                     */
                    @Override
                    protected com.sap.sl.member.MemberProperty newInstance() {
                        return MemberFactory.eINSTANCE.createMemberProperty();
                    }
                    
                    
                    @Override
                    public final ESFields fields() { return this.fields; }
                    
                    private final ESFields fields = new ESFields() {
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> name() {
                            return this.name;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String>
                            name = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER_PROPERTY__NAME);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> value() {
                            return this.value;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String>
                            value = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER_PROPERTY__VALUE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean> advanced() {
                            return this.advanced;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean>
                            advanced = Impl.this.<Boolean> attributeToOne(Boolean.class, MemberPackage.Literals.MEMBER_PROPERTY__ADVANCED);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field> field() {
                            return this.field;
                        }
                        // field refers to a common model Field, not to an ESCore handle. It is a
                        // single reference, so it goes through referenceToOne.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field>
                            field = Impl.this.<com.sap.sl.common.Field> referenceToOne(com.sap.sl.common.Field.class, MemberPackage.Literals.MEMBER_PROPERTY__FIELD);
                    
                    };
                }
                
                /**
                 * Public view of the MemberProperty feature handles: name, value, advanced and
                 * field.
                 */
                public interface ESFields {
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> name(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> value(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean> advanced(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field> field(); 
                }
                
                public ESFields fields();
            }
            
        }
        
    }
    
    public interface parameter {
            
        public interface Answer {
            
            /**
             * Shared singleton descriptor for parameter Answer. The private constructor makes this
             * constant the only entry point.
             */
            public static final ESObj obj = ESObj.Impl.impl;
            
            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Answer> { 
                
                public static final class Impl 
                    extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer> implements ESObj 
                { 
                    
                    /**
                     * The Java class and the EClass literal passed here must name the same model
                     * type, here Answer from the parameter package.
                     */
                    private Impl() {
                        super(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER);
                    }
                    
                    static final ESObj.Impl impl = new ESObj.Impl();
            
                    @Override 
                    public final ESObj obj() { return this; }
                    
                    
                    /**
                     * Creates empty Answer instances through ParameterFactory so they carry their
                     * EMF metadata.
                     */
                    @Override
                    protected com.sap.sl.parameter.Answer newInstance() {
                        return ParameterFactory.eINSTANCE.createAnswer();
                    }
                    
                    
                    @Override
                    public final ESFields fields() { return this.fields; }
                    
                    /**
                     * The Answer feature handles are all single-valued attributes, built once
                     * against this descriptor.
                     */
                    private final ESFields fields = new ESFields() {
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId() {
                            return this.parameterId;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String>
                            parameterId = Impl.this.<String> attributeToOne(String.class, ParameterPackage.Literals.ANSWER__PARAMETER_ID);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId() {
                            return this.dpId;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String>
                            dpId = Impl.this.<String> attributeToOne(String.class, ParameterPackage.Literals.ANSWER__DP_ID);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType() {
                            return this.selectionType;
                        }
                        // SelectionType, DataType and ValueObjectType are enums from the parameter
                        // package. Each one goes through attributeToOne with its own enum class.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType>
                            selectionType = Impl.this.<SelectionType> attributeToOne(SelectionType.class, ParameterPackage.Literals.ANSWER__SELECTION_TYPE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType() {
                            return this.dataType;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType>
                            dataType = Impl.this.<DataType> attributeToOne(DataType.class, ParameterPackage.Literals.ANSWER__DATA_TYPE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType() {
                            return this.valueObjectType;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType>
                            valueObjectType = Impl.this.<ValueObjectType> attributeToOne(ValueObjectType.class, ParameterPackage.Literals.ANSWER__VALUE_OBJECT_TYPE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive() {
                            return this.definitive;
                        }
                        // definitive uses the boxed Boolean type, like the Boolean attributes in
                        // the member package.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean>
                            definitive = Impl.this.<Boolean> attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER__DEFINITIVE);
                    
                    };
                }
                
                /**
                 * Public view of the Answer feature handles. The descriptor returns the same
                 * instance on every call.
                 */
                public interface ESFields {
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive(); 
                }
                
                public ESFields fields();
            }
            
        }

		interface AnswerInformation {
			/**
			 * Reading this constant forces Impl's class initialization, so the singleton exists
			 * before any caller can reach it through AnswerInformation.
			 */
			ESObj obj = ESObj.Impl.impl;

			/**
			 * The descriptor is parameterized by its own interface type, so inherited methods
			 * return ESObj rather than a raw base type.
			 */
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerInformation> {
				ESFields fields();

				/**
				 * Final with a private constructor, so the static impl below is the only instance.
				 */
				final class Impl 
				  extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation> 
				    implements ESObj {
					/**
					 * The class and the package literal must name the same model type. A mismatch
					 * pairs instances from newInstance with the wrong model metadata.
					 */
					private Impl () {
						super (com.sap.sl.parameter.AnswerInformation.class
							, ParameterPackage.Literals.ANSWER_INFORMATION);
					}
					/**
					 * This is created during static initialization, which the JVM runs once per
					 * class under its init lock. Every thread therefore sees the same fully built
					 * instance.
					 */
					final static ESObj.Impl impl = new ESObj.Impl ();

					/**
					 * Returns this as the self type, so the generic base can hand back the
					 * concrete descriptor without a cast.
					 */
					@Override public final ESObj obj () { return this; }
					/**
					 * Each call yields a new, empty model object from the package factory. Nothing
					 * is cached or shared between calls.
					 */
					@Override protected com.sap.sl.parameter.AnswerInformation newInstance () {
						return ParameterFactory.eINSTANCE.createAnswerInformation (); }

					@Override final public ESObj.ESFields fields () { return fields; }

					/**
					 * This is an instance initializer, so it runs only after the super constructor
					 * returns. The base class is set up before any attributeToOne or
					 * referenceToOne call below uses it.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields () {
						// Each getter returns the same final Field object on every call, so
						// callers may compare or key on field identity.
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType () { return selectionType; }
						// Field is an inner class of the base descriptor, so every field created
						// here is bound to this one Impl instance and its model type.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType = attributeToOne(
							SelectionType.class, ParameterPackage.Literals.ANSWER_INFORMATION__SELECTION_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType () { return dataType; }
						// dataType and keyType share the DataType class but map to different
						// features. Swapping the literals would compile and silently exchange the
						// two values.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType = attributeToOne(
							DataType.class, ParameterPackage.Literals.ANSWER_INFORMATION__DATA_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType () { return keyType; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType = attributeToOne(
							DataType.class, ParameterPackage.Literals.ANSWER_INFORMATION__KEY_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType () { return valueObjectType; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType = attributeToOne(
							ValueObjectType.class, ParameterPackage.Literals.ANSWER_INFORMATION__VALUE_OBJECT_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask () { return inputMask; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask = attributeToOne(
							String.class, ParameterPackage.Literals.ANSWER_INFORMATION__INPUT_MASK);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition () { return userPosition; }
						// This is boxed as Integer rather than int, so the field type can carry a
						// missing value the same way as the other attribute fields.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition = attributeToOne(
							Integer.class, ParameterPackage.Literals.ANSWER_INFORMATION__USER_POSITION);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues () { return withKeyValues; }
						// All Boolean flags here are attributes of the same class. Only the
						// package literal tells them apart, so a wrong literal still compiles.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__WITH_KEY_VALUES);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues () { return withListOfValues; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__WITH_LIST_OF_VALUES);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues () { return constrainedToListOfValues; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent () { return persistent; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__PERSISTENT);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString () { return unicodeString; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_STRING);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern () { return unicodePattern; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern = attributeToOne(
							String.class, ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_PATTERN);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern () { return searchPattern; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__SEARCH_PATTERN);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode () {
							return memberSelectionMode; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode = attributeToOne(
							MemberSelectionMode.class, ParameterPackage.Literals.ANSWER_INFORMATION__MEMBER_SELECTION_MODE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer () {
							return previousAnswer; }
						// referenceToOne is used for features whose values are other model
						// objects, while attributeToOne is used for plain values and enums.
						// Picking by the declared value type keeps these two groups apart.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer = referenceToOne(
							com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__PREVIOUS_ANSWER);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer () {
							return defaultAnswer; }
						// previousAnswer and defaultAnswer share the Answer type and differ only
						// by their literal.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer = referenceToOne(
							com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__DEFAULT_ANSWER);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation () { return lovInformation; }
						// This links to the model type described by the AnswerLovInformation
						// descriptor further down, but the link goes through the model class, not
						// through that descriptor.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation = referenceToOne(
							com.sap.sl.parameter.AnswerLovInformation.class, ParameterPackage.Literals.ANSWER_INFORMATION__LOV_INFORMATION);
					};
				}

				/**
				 * Every getter must be implemented by the anonymous class in Impl. Adding a
				 * feature means adding both the getter here and a matching field there.
				 */
				interface ESFields {
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation();
				}
			}
		}

		/**
		 * Follows the same singleton and field layout as AnswerInformation, for the list-of-values
		 * part of an answer.
		 */
		interface AnswerLovInformation {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerLovInformation> {
				ESFields fields();

				final class Impl 
				  extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation> 
				    implements ESObj {
					/**
					 * The class and the literal must both name AnswerLovInformation, or the
					 * factory instance and the metadata disagree.
					 */
					private Impl () {
						super (com.sap.sl.parameter.AnswerLovInformation.class
							, ParameterPackage.Literals.ANSWER_LOV_INFORMATION);
					}
					/**
					 * The singleton is built once during class initialization and published
					 * through the obj constant.
					 */
					final static ESObj.Impl impl = new ESObj.Impl ();

					@Override public final ESObj obj () { return this; }
					@Override protected com.sap.sl.parameter.AnswerLovInformation newInstance () {
						return ParameterFactory.eINSTANCE.createAnswerLovInformation (); }

					@Override final public ESObj.ESFields fields () { return fields; }

					/**
					 * This runs after the super constructor, so the reference fields below are
					 * created against an initialized base.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields () {
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID () {
							return lovID; }
						// lovID is a plain String attribute, while lovInfo and lovProperties are
						// model references, hence the different factory calls.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID = attributeToOne(
							String.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_ID);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo () {
							return lovInfo; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo = referenceToOne(
							com.sap.sl.lov.LovInfo.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_INFO);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties () {
						  return lovProperties; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties = referenceToOne(
						  com.sap.sl.lov.LovProperties.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_PROPERTIES);
					};
				}

				interface ESFields {
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties();
				}
			}
		}

		/**
		 * Follows the same singleton and field layout as AnswerInformation, for a single answer
		 * value with its key and caption.
		 */
		interface AnswerValue {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerValue> {
				ESFields fields();

				final class Impl 
				  extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue> 
				    implements ESObj {
					/**
					 * The class and the literal must both name AnswerValue.
					 */
					private Impl () {
						super (com.sap.sl.parameter.AnswerValue.class
							, ParameterPackage.Literals.ANSWER_VALUE);
					}
					/**
					 * This is the only instance, created in the static initializer.
					 */
					final static ESObj.Impl impl = new ESObj.Impl ();

					@Override public final ESObj obj () { return this; }
					@Override protected com.sap.sl.parameter.AnswerValue newInstance () {
						return ParameterFactory.eINSTANCE.createAnswerValue (); }

					@Override final public ESObj.ESFields fields () { return fields; }

					/**
					 * key and caption are String attributes. keyField and captionField are
					 * references to common Field objects, so the two kinds use different factory
					 * calls.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields () {
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<String> key () {
							return key; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<String> key = attributeToOne(
						  String.class, ParameterPackage.Literals.ANSWER_VALUE__KEY);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<String> caption () {
							return caption; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<String> caption = attributeToOne(
							String.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType () {
							return valueObjectType; }
						// This shares the ValueObjectType enum with AnswerInformation but uses
						// this type's own feature literal. Descriptors never share Field objects.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType = attributeToOne(
							ValueObjectType.class, ParameterPackage.Literals.ANSWER_VALUE__VALUE_OBJECT_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField () {
							return keyField; }
						// keyField and captionField share one type and differ only by their
						// literal, so a swap would compile without error.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField = referenceToOne(
							com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__KEY_FIELD);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField () {
							return captionField; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField = referenceToOne(
							com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION_FIELD);
					};
				}

				/**
				 * This must stay in step with the anonymous class in Impl, with one getter per
				 * feature.
				 */
				interface ESFields {
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField();
				}
			}
		}

        interface BaseHierarchicalValue {
            /**
             * Static singleton reached through the interface constant. Interface fields are
             * implicitly public static final, so every caller sees the same descriptor instance.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.BaseHierarchicalValue> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath();
                }

                /**
                 * The constructor is private, so impl is the only instance. Identity comparisons
                 * against obj therefore hold for this type.
                 */
                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue> implements ESObj {
                    /**
                     * The Java class and the package literal passed here must name the same model
                     * type. If they are mismatched, newInstance and the field literals would
                     * describe different classes.
                     */
                    private Impl() { super(com.sap.sl.parameter.BaseHierarchicalValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.BaseHierarchicalValue newInstance() { return ParameterFactory.eINSTANCE.createBaseHierarchicalValue(); }
                    /**
                     * This static field is set when the class initializes. The fields member below
                     * is an instance field, so each field descriptor is built during this
                     * constructor call, after the super constructor has returned.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    /**
                     * The anonymous class keeps each field descriptor final. Each descriptor is
                     * created once per outer instance through the attributeToOne or referenceToOne
                     * helpers on Impl.this. Field initializers run in declaration order, so each
                     * accessor's backing field exists once construction ends.
                     */
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth() {
                            return levelDepth;
                        }
                        // A single-valued attribute boxed as Integer. When the feature is unset,
                        // the Field may read back null rather than zero.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth = ESObj.Impl.this.attributeToOne(Integer.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath() {
                            return valuePath;
                        }
                        // A multi-valued reference. The element class FlatValue must match the
                        // feature's declared type, otherwise reads would fail on the cast.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__VALUE_PATH);
                    };
                }
            }
        }


        interface CompatibleContextPair {
            /**
             * Same descriptor pattern as BaseHierarchicalValue. The two contexts are separate
             * single-valued references of the same type.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.CompatibleContextPair> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.CompatibleContextPair newInstance() { return ParameterFactory.eINSTANCE.createCompatibleContextPair(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext() {
                            return firstContext;
                        }
                        // referenceToOne is used instead of attributeToOne because ExecPlanContext
                        // is a model object, not a primitive value.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext() {
                            return secondContext;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT);
                    };
                }
            }
        }


        interface ComplexAnswer {
            /**
             * Descriptor for ComplexAnswer. Its only field is a list of Range references.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ComplexAnswer> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.ComplexAnswer.class, ParameterPackage.Literals.COMPLEX_ANSWER); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.ComplexAnswer newInstance() { return ParameterFactory.eINSTANCE.createComplexAnswer(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges() {
                            return ranges;
                        }
                        // Multi-valued, so the Field carries a List whose element type is bounded
                        // by Range.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.COMPLEX_ANSWER__RANGES);
                    };
                }
            }

        }


        interface ContextParameter {
            /**
             * Descriptor for ContextParameter. It carries two scalar attributes and three
             * reference lists.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ContextParameter> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.ContextParameter.class, ParameterPackage.Literals.CONTEXT_PARAMETER); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.ContextParameter newInstance() { return ParameterFactory.eINSTANCE.createContextParameter(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position() {
                            return position;
                        }
                        // position is an Integer attribute. As with levelDepth, an unset value may
                        // come back as null.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position = ESObj.Impl.this.attributeToOne(Integer.class, ParameterPackage.Literals.CONTEXT_PARAMETER__POSITION);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier() {
                            return boQueryIdentifier;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts() {
                            return usefulContexts;
                        }
                        // usefulContexts and chosenContexts share the element type ExecPlanContext
                        // but are bound to different feature literals. Swapping the literals would
                        // silently exchange the two lists.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__USEFUL_CONTEXTS);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts() {
                            return chosenContexts;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__CHOSEN_CONTEXTS);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts() {
                            return compatibleContexts;
                        }
                        // Elements are CompatibleContextPair objects, each of which holds two
                        // ExecPlanContext references.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);
                    };
                }
            }
        }


        interface ExecPlanContext {
            /**
             * Descriptor for ExecPlanContext. It has three String attributes, each bound to its
             * own feature literal.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ExecPlanContext> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.ExecPlanContext newInstance() { return ParameterFactory.eINSTANCE.createExecPlanContext(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier() {
                            return identifier;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__IDENTIFIER);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name() {
                            return name;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__NAME);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description() {
                            return description;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__DESCRIPTION);
                    };
                }
            }
        }

        interface FlatValue {
            /**
             * FlatValue declares no fields of its own. ESFields is empty, but the shape is kept so
             * callers can treat every type the same way.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.FlatValue> {

                ESFields fields();
                interface ESFields {}

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.FlatValue> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.FLAT_VALUE); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.FlatValue newInstance() { return ParameterFactory.eINSTANCE.createFlatValue(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() { return fields; }
                    /**
                     * An empty anonymous instance is still created so that fields() never returns
                     * null.
                     */
                    private final ESObj.ESFields fields = new ESObj.ESFields() {};
                }
            }
        }


        interface HierarchicalValue {
            /**
             * HierarchicalValue also declares no fields here. Its fields() returns an empty,
             * non-null instance, like FlatValue.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.HierarchicalValue> {
                ESFields fields();
                interface ESFields {}

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.HierarchicalValue> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.HierarchicalValue.class, ParameterPackage.Literals.HIERARCHICAL_VALUE); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.HierarchicalValue newInstance() { return ParameterFactory.eINSTANCE.createHierarchicalValue(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {};
                }
            }
        }


        interface Identified {
            /**
             * Descriptor for Identified, with a single String identifier attribute.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Identified> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.Identified.class, ParameterPackage.Literals.IDENTIFIED);
                    }
                    @Override
                    public final ESObj obj() {
                        return this;
                    }
                    @Override
                    protected com.sap.sl.parameter.Identified newInstance() {
                        return ParameterFactory.eINSTANCE.createIdentified();
                    }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier() {
                            return identifier;
                        }
                        // This is bound to IDENTIFIED__IDENTIFIER, a different literal from
                        // EXEC_PLAN_CONTEXT__IDENTIFIER, even though the field name is the same.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.IDENTIFIED__IDENTIFIER);
                    };
                }
            }
        }


        interface Interval {
            /**
             * Descriptor for Interval. Its low and high bounds are separate single references to
             * AnswerValue.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Interval> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.Interval.class, ParameterPackage.Literals.INTERVAL); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.Interval newInstance() { return ParameterFactory.eINSTANCE.createInterval(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue() {
                            return lowValue;
                        }
                        // Nothing here checks that lowValue is ordered before highValue. Each
                        // bound is stored independently under its own literal.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.INTERVAL__LOW_VALUE);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue() {
                            return highValue;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.INTERVAL__HIGH_VALUE);
                    };
                }
            }
        }


        interface IntervalAnswer {
            /**
             * Descriptor for IntervalAnswer. It wraps exactly one Interval reference.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.IntervalAnswer> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.IntervalAnswer.class, ParameterPackage.Literals.INTERVAL_ANSWER); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.IntervalAnswer newInstance() { return ParameterFactory.eINSTANCE.createIntervalAnswer(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval() {
                            return interval;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.Interval.class, ParameterPackage.Literals.INTERVAL_ANSWER__INTERVAL);
                    };
                }
            }
        }
    interface Named {
      interface ESFields {
        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description();
      }

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Named> {
        ESFields fields();

        final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named> implements ESObj {
          private Impl() {
            super(com.sap.sl.parameter.Named.class, ParameterPackage.Literals.NAMED);
          }

          /**
           * Created once during class initialization; the interface constant obj below publishes
           * it, so every caller shares this single descriptor instance.
           */
          final static ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.Named newInstance() {
            return ParameterFactory.eINSTANCE.createNamed();
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * The fields are built by instance initializers, so they run only after the superclass
           * constructor has set the Named class and its package literal; attributeToOne can rely
           * on that descriptor being in place.
           */
          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name() {
              return name;
            }

            // Each field is bound to one feature literal of the parameter package; renaming the
            // accessor leaves the mapping unchanged, but swapping the literal changes which model
            // attribute is read or written.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name = attributeToOne(String.class, ParameterPackage.Literals.NAMED__NAME);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description() {
              return description;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description = attributeToOne(String.class, ParameterPackage.Literals.NAMED__DESCRIPTION);
          };
        }
      }

      /**
       * Shared entry point for Named; it aliases the singleton, so identity comparisons against
       * obj and ESObj.Impl.impl always agree.
       */
      static final ESObj obj = ESObj.Impl.impl;
    }

    interface MultiValueAnswer {
      interface ESFields {
        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues();
      }

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.MultiValueAnswer> {
        ESFields fields();

        final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer> implements ESObj {
          private Impl() {
            super(com.sap.sl.parameter.MultiValueAnswer.class, ParameterPackage.Literals.MULTI_VALUE_ANSWER);
          }

          /**
           * Single shared descriptor, the same pattern as Named; the private constructor keeps it
           * the only instance.
           */
          final static ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.MultiValueAnswer newInstance() {
            return ParameterFactory.eINSTANCE.createMultiValueAnswer();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues() {
              return answerValues;
            }

            // A reference, not an attribute, so the list holds AnswerValue model objects rather
            // than plain values; the element class given here must match the feature's type.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues = referenceToMany(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.MULTI_VALUE_ANSWER__ANSWER_VALUES);
          };
        }
      }

      static final ESObj obj = ESObj.Impl.impl;
    }

    interface Parameter {
      interface ESFields {
        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation();
      }

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Parameter> {
        ESFields fields();

        /**
         * Descriptor for Parameter, the type with the most fields here; it mixes single and
         * many-valued attributes with references to other model objects.
         */
        final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter> implements ESObj {
          private Impl() {
            super(com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER);
          }

          final static ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.Parameter newInstance() {
            // Fresh objects always come from the shared EMF factory, so instances carry the
            // package's generated implementation class and not a plain subclass.
            return ParameterFactory.eINSTANCE.createParameter();
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * Fields are declared in the same order as the ESFields accessors; each accessor returns
           * a final field fixed at construction, so a Field object never changes per descriptor.
           */
          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType() {
              return parameterObjectType;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType = attributeToOne(ParameterObjectType.class, ParameterPackage.Literals.PARAMETER__PARAMETER_OBJECT_TYPE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText() {
              return promptText;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText = attributeToOne(String.class, ParameterPackage.Literals.PARAMETER__PROMPT_TEXT);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional() {
              return optional;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional = attributeToOne(Boolean.class, ParameterPackage.Literals.PARAMETER__OPTIONAL);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted() {
              return prompted;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted = attributeToOne(Boolean.class, ParameterPackage.Literals.PARAMETER__PROMPTED);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel() {
              return firstLevel;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel = attributeToOne(Boolean.class, ParameterPackage.Literals.PARAMETER__FIRST_LEVEL);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId() {
              return dpId;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId = attributeToOne(String.class, ParameterPackage.Literals.PARAMETER__DP_ID);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink() {
              return dpLink;
            }

            // Many-valued string attribute; the field type is List<? extends String>, unlike the
            // single-valued String of dpId.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink = attributeToMany(String.class, ParameterPackage.Literals.PARAMETER__DP_LINK);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion() {
              return originalQuestion;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion = attributeToOne(String.class, ParameterPackage.Literals.PARAMETER__ORIGINAL_QUESTION);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier() {
              return sourceIdentifier;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier = attributeToOne(String.class, ParameterPackage.Literals.PARAMETER__SOURCE_IDENTIFIER);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies() {
              return dependencies;
            }

            // Self-reference: a Parameter can list other Parameter objects as dependencies, so the
            // element class here is the same model type that this descriptor handles.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies = referenceToMany(com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER__DEPENDENCIES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation() {
              return answerInformation;
            }

            // Single-valued reference to an AnswerInformation object; the other single fields of
            // Parameter are plain attributes, and this one links to another model object instead.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation = referenceToOne(com.sap.sl.parameter.AnswerInformation.class, ParameterPackage.Literals.PARAMETER__ANSWER_INFORMATION);
          };
        }
      }

      static final ESObj obj = ESObj.Impl.impl;
    }

    interface PromptParameter {
      interface ESFields {
        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex();
      }

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.PromptParameter> {
        ESFields fields();

        /**
         * Descriptor for PromptParameter. It lists only the features declared on this type;
         * anything inherited is reached through the other descriptors.
         */
        final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter> implements ESObj {
          private Impl() {
            super(com.sap.sl.parameter.PromptParameter.class, ParameterPackage.Literals.PROMPT_PARAMETER);
          }

          final static ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.PromptParameter newInstance() {
            return ParameterFactory.eINSTANCE.createPromptParameter();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier() {
              return objectOrLovIdentifier;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier = attributeToOne(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues() {
              return enumeratedValues;
            }

            // enumeratedValues and enumeratedKeyValues are separate many-valued attributes, each
            // bound to its own literal; the code does not tie their lengths together.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues = attributeToMany(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_VALUES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues() {
              return enumeratedKeyValues;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues = attributeToMany(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system() {
              return system;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__SYSTEM);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable() {
              return variable;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__VARIABLE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute() {
              return atExecute;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__AT_EXECUTE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization() {
              return weightForFactorization;
            }

            // Boxed Integer is used because the field type parameter cannot be a primitive; the
            // same applies to lovColumnIndex and to the Boolean flags.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization = attributeToOne(Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type() {
              return type;
            }

            // Enum-typed attribute; the PromptType class is passed so the descriptor knows the
            // value type of this attribute.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type = attributeToOne(PromptType.class, ParameterPackage.Literals.PROMPT_PARAMETER__TYPE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex() {
              return lovColumnIndex;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex = attributeToOne(Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__LOV_COLUMN_INDEX);
          };
        }
      }

      /**
       * Shared entry point for PromptParameter; it aliases the singleton created on class
       * initialization.
       */
      static final ESObj obj = ESObj.Impl.impl;
    }

    interface Range {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Range> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.Range> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.RANGE);
          }

          /**
           * The single instance of this accessor; every field below is created once with it, so
           * field objects can be compared or cached by identity.
           */
          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.Range newInstance() {
            return ParameterFactory.eINSTANCE.createRange();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          /**
           * The fields are built in an instance initializer, after the superclass constructor has
           * run, so attributeToOne and referenceToOne see the class and model literal passed to
           * super.
           */
          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift() {
              return lowShift;
            }

            // Attribute features hold plain values; Integer is boxed, so an unset shift may come
            // back as null or as the model default rather than as primitive zero.
            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift = attributeToOne(Integer.class, ParameterPackage.Literals.RANGE__LOW_SHIFT);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift() {
              return highShift;
            }

            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift = attributeToOne(Integer.class, ParameterPackage.Literals.RANGE__HIGH_SHIFT);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeSign> sign() {
              return sign;
            }

            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeSign> sign = attributeToOne(com.sap.sl.parameter.RangeSign.class, ParameterPackage.Literals.RANGE__SIGN);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeOperator> rangeOperator() {
              return rangeOperator;
            }

            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeOperator> rangeOperator = attributeToOne(com.sap.sl.parameter.RangeOperator.class, ParameterPackage.Literals.RANGE__RANGE_OPERATOR);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue() {
              return lowValue;
            }

            // A reference, not an attribute: the value is another model object of type AnswerValue
            // rather than a plain value.
            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__LOW_VALUE);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue() {
              return highValue;
            }

            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__HIGH_VALUE);

          };

        }

        /**
         * Lists the typed fields of this type; the anonymous class in Impl must implement every
         * method declared here, so adding a feature means editing both places.
         */
        interface ESFields {

          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeSign> sign();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeOperator> rangeOperator();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue();

        }

      }

      /**
       * Each type exposes its singleton here, so callers write Range.obj rather than touching
       * Impl; since Impl has a private constructor, this static instance is the only one.
       */
      ESObj obj = ESObj.Impl.impl;

    }

    interface SapBwKeyDateVariable {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SapBwKeyDateVariable.class, ParameterPackage.Literals.SAP_BW_KEY_DATE_VARIABLE);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SapBwKeyDateVariable newInstance() {
            return ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          /**
           * Empty because this type declares no features of its own here; inherited features are
           * reached through the accessor of the parent type.
           */
          private final ESFields fields = new ESFields() {

          };

        }

        /**
         * Kept even though empty, so every type offers the same fields() shape and generic callers
         * need no special case.
         */
        interface ESFields {

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SapBwRegularVariable {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwRegularVariable> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SapBwRegularVariable> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SapBwRegularVariable.class, ParameterPackage.Literals.SAP_BW_REGULAR_VARIABLE);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SapBwRegularVariable newInstance() {
            return ParameterFactory.eINSTANCE.createSapBwRegularVariable();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

          };

        }

        interface ESFields {

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SapBwVariable {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwVariable> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SapBwVariable> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SapBwVariable.class, ParameterPackage.Literals.SAP_BW_VARIABLE);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SapBwVariable newInstance() {
            return ParameterFactory.eINSTANCE.createSapBwVariable();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.SapBwVariable>.Field<com.sap.sl.parameter.SapBwVariableObjectType> sapBwVariableObjectType() {
              return sapBwVariableObjectType;
            }

            // The object type is an enumeration attribute, stored by value on the variable.
            private final Abstract<ESObj, com.sap.sl.parameter.SapBwVariable>.Field<com.sap.sl.parameter.SapBwVariableObjectType> sapBwVariableObjectType = attributeToOne(com.sap.sl.parameter.SapBwVariableObjectType.class, ParameterPackage.Literals.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.parameter.SapBwVariable>.Field<com.sap.sl.parameter.SapBwVariableObjectType> sapBwVariableObjectType();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SetExpressionValue {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SetExpressionValue> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SetExpressionValue.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SetExpressionValue newInstance() {
            return ParameterFactory.eINSTANCE.createSetExpressionValue();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<com.sap.sl.parameter.ValueSetFunction> valueSetFunction() {
              return valueSetFunction;
            }

            // The set function is held as an enumeration attribute on the value itself.
            private final Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<com.sap.sl.parameter.ValueSetFunction> valueSetFunction = attributeToOne(com.sap.sl.parameter.ValueSetFunction.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<com.sap.sl.parameter.ValueSetFunction> valueSetFunction();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SingleValueAnswer {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SingleValueAnswer> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SingleValueAnswer.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SingleValueAnswer newInstance() {
            return ParameterFactory.eINSTANCE.createSingleValueAnswer();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue() {
              return answerValue;
            }

            // Points at a separate AnswerValue object; replacing it swaps the referenced object
            // rather than copying its contents.
            private final Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER__ANSWER_VALUE);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SkippedAnswer {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SkippedAnswer> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SkippedAnswer> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SkippedAnswer.class, ParameterPackage.Literals.SKIPPED_ANSWER);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SkippedAnswer newInstance() {
            return ParameterFactory.eINSTANCE.createSkippedAnswer();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          /**
           * A skipped answer carries no data, so there is nothing to expose.
           */
          private final ESFields fields = new ESFields() {

          };

        }

        interface ESFields {

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }
}

  /**
   * Same pattern as the parameter group, but instances come from QueryexecutionplanFactory and
   * features from QueryexecutionplanPackage.
   */
  interface queryexecutionplan {

    interface AttributeOlapQueryObject {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject> implements ESObj {

          private Impl() {
            super(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject.class, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.queryexecutionplan.AttributeOlapQueryObject newInstance() {
            return QueryexecutionplanFactory.eINSTANCE.createAttributeOlapQueryObject();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<com.sap.sl.queryexecutionplan.AttributeType> attributeType() {
              return attributeType;
            }

            // The attribute type is an enumeration value on the query object.
            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<com.sap.sl.queryexecutionplan.AttributeType> attributeType = attributeToOne(com.sap.sl.queryexecutionplan.AttributeType.class, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE);

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer> tupleOrdinal() {
              return tupleOrdinal;
            }

            // Boxed Integer, so a missing ordinal is told apart from zero only if the model leaves
            // it unset.
            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer> tupleOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<com.sap.sl.queryexecutionplan.AttributeType> attributeType();
          Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer> tupleOrdinal();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface CalendarPeriod {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod> implements ESObj {

          private Impl() {
            super(com.sap.sl.queryexecutionplan.CalendarPeriod.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.queryexecutionplan.CalendarPeriod newInstance() {
            return QueryexecutionplanFactory.eINSTANCE.createCalendarPeriod();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> startPeriod() {
              return startPeriod;
            }

            // Both period bounds are plain strings; nothing here parses them or checks that start
            // comes before end.
            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> startPeriod = attributeToOne(String.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD__START_PERIOD);

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> endPeriod() {
              return endPeriod;
            }

            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> endPeriod = attributeToOne(String.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD__END_PERIOD);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> startPeriod();
          Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> endPeriod();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface CalendarRelationalQueryObject {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject> implements ESObj {

          private Impl() {
            super(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject.class, QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject newInstance() {
            return QueryexecutionplanFactory.eINSTANCE.createCalendarRelationalQueryObject();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>> calendarPeriods() {
              return calendarPeriods;
            }

            // A to-many reference: the field value is a list of CalendarPeriod objects, in the
            // model's order, and may be empty.
            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>> calendarPeriods = referenceToMany(com.sap.sl.queryexecutionplan.CalendarPeriod.class, QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>> calendarPeriods();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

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

        interface JobProperties {

            /**
             * This is the only way to get the descriptor, because the `Impl` constructor is
             * private. The constant is set when the interface is initialized, so any code reading
             * `obj` gets the same instance.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.JobProperties> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties> implements ESObj {
                    private Impl() {
                        // The constructor hands the Java model class and its package literal to
                        // the base class before any `Field` is created. The field initializers
                        // below run only after this `super` call, so `attributeToOne` sees a fully
                        // set up base.
                        super(com.sap.sl.queryexecutionplan.JobProperties.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES);
                    }

                    /**
                     * A single shared instance. A second instance would also build a second set of
                     * `Field` handles for the same features.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.JobProperties newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createJobProperties();
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * The anonymous class is created as part of this instance's initialization.
                     * Each `Field` is bound to this outer descriptor, because `Field` is an inner
                     * class of `ESCore.Obj.Abstract`.
                     */
                    private final ESFields fields = new ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat() { return boDateFormat; }
                        // All three date, separator and format features are single-valued strings.
                        // Adding a feature here also needs a matching accessor in `ESFields`
                        // below.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat = attributeToOne(String.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES__BO_DATE_FORMAT);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator() { return numericSeparator; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator = attributeToOne(String.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES__NUMERIC_SEPARATOR);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat() { return dbDateFormat; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat = attributeToOne(String.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES__DB_DATE_FORMAT);
                    };
                }

                /**
                 * Typed view of this descriptor's features. Callers read and write model values
                 * through these handles rather than through the package literals directly.
                 */
                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat();
                }
            }
        }

        interface MeasureOlapQueryObject {

            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject.class, QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.MeasureOlapQueryObject newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal() { return tupleOrdinal; }
                        // `Integer` is used because a generic type argument cannot be a primitive.
                        // The handle's type must match the feature's Java type in the package
                        // literal.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);
                    };
                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal();
                }
            }
        }

        interface NativeQueryNode {

            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.NativeQueryNode.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.NativeQueryNode newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString() { return nativeQueryString; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString = attributeToOne(String.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom() { return custom; }
                        // `Boolean` is boxed for the same reason as the `Integer` ordinals:
                        // `Field` takes a reference type.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom = attributeToOne(Boolean.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__CUSTOM);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString() { return executableQueryString; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString = attributeToOne(String.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects() { return queryObjects; }
                        // A many-valued reference. The element class `QueryObject` is passed
                        // separately, because the handle's declared type `List<? extends
                        // QueryObject>` loses it at runtime through erasure.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects = referenceToMany(com.sap.sl.queryexecutionplan.QueryObject.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__QUERY_OBJECTS);
                    };
                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects();
                }
            }
        }

        interface OlapQueryObject {

            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.OlapQueryObject.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    /**
                     * `OlapQueryObject` has no instances of its own, so this always throws
                     * `UnsupportedOperationException`. Any step that tries to instantiate from
                     * this descriptor fails. Concrete data must be created through the descriptor
                     * of a concrete model type that has a factory method.
                     */
                    @Override
                    protected final com.sap.sl.queryexecutionplan.OlapQueryObject newInstance() {
                        throw new UnsupportedOperationException("abstract class OlapQueryObject cannot create instances");
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        // The ordinal features are declared here once. They are read and written
                        // through this descriptor's handles, whatever concrete object carries
                        // them.
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal() { return axisOrdinal; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__AXIS_ORDINAL);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal() { return hierarchyOrdinal; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName() { return nativeUniqueName; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName = attributeToOne(String.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME);
                    };
                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName();
                }
            }
        }

        interface OperatorNode {

            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OperatorNode> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.OperatorNode.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.OperatorNode newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType() { return operatorType; }
                        // The feature's type is the `OperatorType` enum, passed as a plain
                        // attribute, not a reference. Its values are therefore stored within the
                        // node rather than as linked model objects.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType = attributeToOne(OperatorType.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE__OPERATOR_TYPE);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns() { return commonColumns; }
                        // `attributeToMany` is used for the common column names. They are plain
                        // string values, not model objects, unlike `children` below.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns = attributeToMany(String.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE__COMMON_COLUMNS);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children() { return children; }
                        // The child plan nodes are a many-valued reference typed to
                        // `QueryExecutionPlanNode`. This is what lets operator nodes nest to form
                        // the plan tree. The element class is given explicitly for the same
                        // erasure reason as `queryObjects`.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children = referenceToMany(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE__CHILDREN);
                    };
                }

                interface ESFields {

                    /**
                     * Accessor order here has no effect on behavior. The handles are tied to
                     * features by their package literals, not by position.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children();
                }
            }
        }
		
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
		}
		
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
		}
		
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
		}
		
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
		}
}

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

        /**
         * This is the descriptor for CubeDataSource. Add a new feature in three places: the
         * ESFields interface, the anonymous implementation, and a matching rpcPackage literal.
         */
        interface CubeDataSource {
            /** The only instance */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'CubeDataSource' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource> {
                /**
                 * There is one accessor per modelled feature. The Field type argument is the Java
                 * type of the feature's value, and a list type marks a many-valued feature.
                 */
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType> schema();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String> querySpec();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource> dataSource();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings();
                }
                /**
                 * This always returns the same ESFields object, so the handles it gives out can be
                 * compared by identity.
                 */
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>
                        implements ESObj {
                    private Impl() {
                        // The Java class and the rpcPackage literal must name the same model
                        // class. Every Field below is built against the feature literals of
                        // CUBE_DATA_SOURCE, so a mismatch would pair features with the wrong type.
                        super(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource.class,
                                rpcPackage.Literals.CUBE_DATA_SOURCE);
                    }

                    /**
                     * This is the only call to the private constructor, so the descriptor is a
                     * single instance. It is created when Impl is first initialized, which reading
                     * CubeDataSource.obj also triggers. The fields object below is built after the
                     * Abstract constructor returns, because instance field initializers run only
                     * after super(...).
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSource newInstance() {
                        // New model objects come from the shared rpcFactory instance rather than
                        // from a constructor, so each instance is created through the model
                        // factory.
                        return rpcFactory.eINSTANCE.createCubeDataSource();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * The anonymous ESFields is an inner object of this Impl. The attributeToOne
                     * and referenceToOne calls inside it therefore resolve to this descriptor's
                     * inherited methods, and each Field is bound to CubeDataSource. The handles
                     * are built once, in declaration order, while this descriptor is being
                     * constructed.
                     */
                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType>
                                schema() {
                                    return schema;
                                }
                                // The schema feature is registered as an attribute holding a
                                // PhysicalSchemaType. The class literal must agree with the Field
                                // type argument, or callers would see a value type that doesn't
                                // match the model.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType>
                                        schema =
                                        attributeToOne(PhysicalSchemaType.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE__SCHEMA);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String>
                                querySpec() {
                                    return querySpec;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String>
                                        querySpec =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE__QUERY_SPEC);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource>
                                dataSource() {
                                    return dataSource;
                                }
                                // dataSource and connection use referenceToOne rather than
                                // attributeToOne because the model feature points to another
                                // object, not a plain value.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource>
                                        dataSource =
                                        referenceToOne(com.sap.sl.datasource.DataSource.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE__DATA_SOURCE);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
                                connection() {
                                    return connection;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
                                        connection =
                                        referenceToOne(
                                                com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE__CONNECTION);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>>
                                localizationBindings() {
                                    return localizationBindings;
                                }
                                // The element type is given as LocalizationBinding.class, while
                                // the handle is typed as a List. Code reading this field gets a
                                // read-only view of its elements, and can't add to the list
                                // through the wildcard type.
                                private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class, rpcPackage.Literals.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS);
                            };
                }
            }
        }
        /**
         * This is the descriptor for DataSourceForRefreshInput. Three features are plain String
         * attributes and one is a list of parameter answers.
         */
        interface DataSourceForRefreshInput {
            /** the only instance of the ES descriptor */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'DataSourceForRefreshInput' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput> {
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> serializedDataSourceInfo();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> querySpec();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> dataProviderIdentifier();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
                }
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>
                        implements ESObj {
                    private Impl() {
                        // The class and the DATA_SOURCE_FOR_REFRESH_INPUT literal must describe
                        // the same model class, because every feature literal below belongs to it.
                        super(com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput.class,
                                rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT);
                    }

                    /**
                     * As in CubeDataSource, this is the only instance, created on first use of
                     * DataSourceForRefreshInput.obj. Its field handles are ready once the
                     * constructor finishes.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput newInstance() {
                        // Instances come from the shared rpcFactory instance.
                        return rpcFactory.eINSTANCE.createDataSourceForRefreshInput();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * The handles are bound to this descriptor through the inherited
                     * attributeToOne and referenceToMany, and are initialized in the order they
                     * are declared.
                     */
                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                serializedDataSourceInfo() {
                                    return serializedDataSourceInfo;
                                }
                                // serializedDataSourceInfo, querySpec and dataProviderIdentifier
                                // are all String attributes. They differ only in the feature
                                // literal each one is bound to.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                        serializedDataSourceInfo =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                querySpec() {
                                    return querySpec;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                        querySpec =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                dataProviderIdentifier() {
                                    return dataProviderIdentifier;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                        dataProviderIdentifier =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<List<? extends com.sap.sl.parameter.Answer>>
                                dataSourceParametersAnswers() {
                                    return dataSourceParametersAnswers;
                                }

                                // This is a many-valued reference to Answer objects, so the
                                // handle's value is a List with a wildcard element type.
                                private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
                            };
                }
            }
        }



        /**
         * This is the descriptor for CubeDataSourceHeader. It repeats the schema and connection
         * features of CubeDataSource, but binds them to the header's own feature literals. A
         * handle from one descriptor therefore doesn't stand in for the other.
         */
        interface CubeDataSourceHeader {
            /** the only instance of the ES descriptor */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'CubeDataSourceHeader' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader> {
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<PhysicalSchemaType> schema();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection();
                }
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>
                        implements ESObj {
                    private Impl() {
                        // The class and the CUBE_DATA_SOURCE_HEADER literal must match the feature
                        // literals used below.
                        super(com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER);
                    }

                    /**
                     * This is the only instance, created on first use of CubeDataSourceHeader.obj.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader newInstance() {
                        // Instances come from the shared rpcFactory instance.
                        return rpcFactory.eINSTANCE.createCubeDataSourceHeader();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<PhysicalSchemaType>
                                schema() {
                                    return schema;
                                }
                                // The CUBE_DATA_SOURCE_HEADER__SCHEMA literal is used here, not
                                // the CubeDataSource one, even though the value type is the same.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<PhysicalSchemaType>
                                        schema =
                                        attributeToOne(PhysicalSchemaType.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__SCHEMA);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.datasource.DataSourceHeader>
                                dataSourceHeader() {
                                    return dataSourceHeader;
                                }
                                // dataSourceHeader is a single-valued reference to a
                                // DataSourceHeader object.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.datasource.DataSourceHeader>
                                        dataSourceHeader =
                                        referenceToOne(com.sap.sl.datasource.DataSourceHeader.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
                                connection() {
                                    return connection;
                                }
                                // connection is a single-valued reference, as in CubeDataSource,
                                // but it is bound to the header's feature literal.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
                                        connection =
                                        referenceToOne(
                                                com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__CONNECTION);
                            };
                }
            }
        }

        /**
         * This is the descriptor for a single CustomSQLUpdate, which has two String attributes.
         * CustomSQLUpdates below holds a list of these.
         */
        interface CustomSQLUpdate {
            /** The only instance */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'CustomSQLUpdate' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate> {
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> customScript();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> nodeId();
                }
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>
                        implements ESObj {
                    private Impl() {
                        // The class and the CUSTOM_SQL_UPDATE literal must match the feature
                        // literals used below.
                        super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE);
                    }

                    /**
                     * This is the only instance, created on first use of CustomSQLUpdate.obj.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate newInstance() {
                        // Instances come from the shared rpcFactory instance.
                        return rpcFactory.eINSTANCE.createCustomSQLUpdate();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String>
                                customScript() {
                                    return customScript;
                                }
                                // customScript and nodeId are both String attributes, bound to
                                // separate feature literals.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String>
                                        customScript =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String>
                                nodeId() {
                                    return nodeId;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String>
                                        nodeId =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATE__NODE_ID);
                            };
                }
            }
        }

        /**
         * This is the descriptor for CustomSQLUpdates. It groups a universe id, the individual
         * updates, an optional plan reference and the parameter answers.
         */
        interface CustomSQLUpdates {
            /** The only instance */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'CustomSQLUpdates' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates> {
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<String> universeId();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
                }
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>
                        implements ESObj {
                    private Impl() {
                        // The class and the CUSTOM_SQL_UPDATES literal must match the feature
                        // literals used below.
                        super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES);
                    }

                    /**
                     * This is the only instance, created on first use of CustomSQLUpdates.obj.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates newInstance() {
                        // Instances come from the shared rpcFactory instance.
                        return rpcFactory.eINSTANCE.createCustomSQLUpdates();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<String>
                                universeId() {
                                    return universeId;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<String>
                                        universeId =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATES__UNIVERSE_ID);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>>
                                customSQLUpdates() {
                                    return customSQLUpdates;
                                }
                                // This many-valued reference has CustomSQLUpdate as its element
                                // type, which ties this descriptor to the CustomSQLUpdate
                                // descriptor above.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>>
                                        customSQLUpdates =
                                        referenceToMany(
                                                com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan>
                                queryExecutionPlan() {
                                    return queryExecutionPlan;
                                }
                                // queryExecutionPlan is a single-valued reference to a
                                // QueryExecutionPlan object.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan>
                                        queryExecutionPlan =
                                        referenceToOne(
                                                com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.parameter.Answer>>
                                answers() {
                                    return answers;
                                }
                                // answers is a many-valued reference to Answer objects, the same
                                // element type as dataSourceParametersAnswers in
                                // DataSourceForRefreshInput.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.parameter.Answer>>
                                        answers =
                                        referenceToMany(com.sap.sl.parameter.Answer.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATES__ANSWERS);
                            };
                }
            }
        }
    interface DataSourceHeaderInput {
      /**
       * The shared entry point for this type. Each nested type repeats the same pattern: an obj
       * constant pointing at its Impl singleton, which keeps callers away from the Impl class
       * itself.
       */
      ESObj obj = ESObj.Impl.impl;
      /**
       * ESObj is passed as its own type argument, so inherited methods can return ESObj instead of
       * the raw base type. The second argument ties the descriptor to the one model class it
       * creates.
       */
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput> implements ESObj {
          private Impl() {
            // The Java class and the package literal must name the same model type. A mismatch
            // would make the fields below resolve features against the wrong class.
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT);
          }

          /**
           * This is the only instance, because the constructor is private. The interface constant
           * obj above reads it, so the first touch of DataSourceHeaderInput.obj triggers this
           * class's static initialization, which builds the instance and its fields.
           */
          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            // Returning this satisfies the self-typed contract from ESCore.Obj. Generic code
            // holding only the base type can still reach the ESObj view and its fields().
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput newInstance() {
            // Every call goes through the rpcFactory singleton and yields a new, empty model
            // object, so the superclass can instantiate without reflection. Any other rpc type
            // would break the generic bound declared in extends.
            return rpcFactory.eINSTANCE.createDataSourceHeaderInput();
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * The anonymous ESFields is built in an instance field initializer, so it runs after the
           * super constructor has been given the class and the model literal. The attributeToOne
           * and referenceToMany calls inside it are inherited from ESCore.Obj.Abstract and are
           * bound to this Impl, so every Field here belongs to the singleton below.
           */
          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> serializedDataSourceInfo() {
              return serializedDataSourceInfo;
            }

            // A single-valued String attribute keyed by its package literal. The String.class
            // token must agree with the Field<String> type, because the generic type alone is
            // erased at runtime.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> serializedDataSourceInfo = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> dataProviderIdentifier() {
              return dataProviderIdentifier;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> dataProviderIdentifier = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER);

            // The getter hands out the same Field object on every call, so callers may compare or
            // cache it.
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() {
              return dataSourceParametersAnswers;
            }

            // This is a to-many reference rather than an attribute, so the value is a list of
            // Answer objects. The wildcard element type means callers can read Answers from it,
            // but cannot add to it without a cast.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
          };
        }

        /**
         * Each accessor declared here needs a matching implementation in the anonymous class
         * above. Adding a model feature means editing both, plus a new package literal.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> serializedDataSourceInfo();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> dataProviderIdentifier();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
        }
      }
    }

    interface DataSourceIdentifier {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier.class, rpcPackage.Literals.DATA_SOURCE_IDENTIFIER);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier newInstance() {
            return rpcFactory.eINSTANCE.createDataSourceIdentifier();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo() {
              return serializedDataSourceInfo;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() {
              return dataSourceParametersAnswers;
            }

            // DataSourceIdentifier carries the same parameter-answer reference as
            // DataSourceHeaderInput, but it has no data provider identifier field.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
        }
      }
    }

    interface DataSourceVersion {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion.class, rpcPackage.Literals.DATA_SOURCE_VERSION);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion newInstance() {
            return rpcFactory.eINSTANCE.createDataSourceVersion();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber() {
              return versionNumber;
            }

            // A boxed Integer is used because a Field type argument cannot be a primitive. The
            // Integer.class token passed in must match it.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber = attributeToOne(Integer.class, rpcPackage.Literals.DATA_SOURCE_VERSION__VERSION_NUMBER);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile() {
              return hasSecurityProfile;
            }

            // Boolean is boxed for the same reason as versionNumber: a Field type argument cannot
            // be a primitive.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile = attributeToOne(Boolean.class, rpcPackage.Literals.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile();
        }
      }
    }

    interface ExecutionPlanInput {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput newInstance() {
            return rpcFactory.eINSTANCE.createExecutionPlanInput();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec() {
              return querySpec;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec = attributeToOne(String.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_SPEC);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId() {
              return universeId;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId = attributeToOne(String.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT__UNIVERSE_ID);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers() {
              return queryAnswers;
            }

            // The query-level answers are kept in a separate list from the data-source answers
            // below. Each list is bound to its own package literal, so the two must not be
            // swapped.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_ANSWERS);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers() {
              return dataSourceAnswers;
            }

            // The data-source answers use a distinct literal from the query answers above, even
            // though both lists hold Answer objects.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers();
        }
      }
    }

    interface LocalizationBinding {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class, rpcPackage.Literals.LOCALIZATION_BINDING);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding newInstance() {
            return rpcFactory.eINSTANCE.createLocalizationBinding();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId() {
              return elementId;
            }

            // All four localization fields are plain String attributes. The accessor named field()
            // is only a model feature name and does not clash with anything in ESCore.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId = attributeToOne(String.class, rpcPackage.Literals.LOCALIZATION_BINDING__ELEMENT_ID);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field() {
              return field;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field = attributeToOne(String.class, rpcPackage.Literals.LOCALIZATION_BINDING__FIELD);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale() {
              return locale;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale = attributeToOne(String.class, rpcPackage.Literals.LOCALIZATION_BINDING__LOCALE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString() {
              return localizedString;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString = attributeToOne(String.class, rpcPackage.Literals.LOCALIZATION_BINDING__LOCALIZED_STRING);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString();
        }
      }
    }

    interface Lov {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.Lov.class, rpcPackage.Literals.LOV);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.Lov newInstance() {
            return rpcFactory.eINSTANCE.createLov();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type() {
              return type;
            }

            // The attribute type is LovType, taken from the datasource package. The class token
            // and the generic type must stay the same class.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type = attributeToOne(LovType.class, rpcPackage.Literals.LOV__TYPE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical() {
              return hierarchical;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical = attributeToOne(Boolean.class, rpcPackage.Literals.LOV__HIERARCHICAL);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex() {
              return captionColumnIndex;
            }

            // captionColumnIndex and keyColumnIndex are stored as separate Integer attributes.
            // Nothing in this descriptor checks them against the size of columns.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex = attributeToOne(Integer.class, rpcPackage.Literals.LOV__CAPTION_COLUMN_INDEX);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex() {
              return keyColumnIndex;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex = attributeToOne(Integer.class, rpcPackage.Literals.LOV__KEY_COLUMN_INDEX);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount() {
              return levelCount;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount = attributeToOne(Integer.class, rpcPackage.Literals.LOV__LEVEL_COUNT);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns() {
              return columns;
            }

            // The columns of a Lov are a to-many reference to LovColumn model objects, not plain
            // values. This is the one list field in this file whose elements are not Answer.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class, rpcPackage.Literals.LOV__COLUMNS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns();
        }
      }
    }
		interface LovColumn
		{
			/**
			 * Interface fields are implicitly public static final, so this constant is the one
			 * shared LovColumn descriptor and is set when the interface is initialized.
			 */
			ESObj obj = ESObj.Impl.impl;
			/**
			 * The first type argument is this interface itself, so inherited ESCore.Obj methods
			 * can return ESObj rather than a general type.
			 */
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>
			{
				/**
				 * The private constructor and final modifier keep impl as the only instance, so
				 * code holding one descriptor sees every field registered below.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn> implements ESObj
				{
					/**
					 * Java runs the super constructor to completion before the fields initializer
					 * below, so the class and LOV_COLUMN literal are already in place when
					 * attributeToOne is called.
					 */
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class,rpcPackage.Literals.LOV_COLUMN);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovColumn newInstance() {
						return rpcFactory.eINSTANCE.createLovColumn();
					}

					
					public ESFields fields() {
						return fields;
					}
					/**
					 * The initializer runs during construction, once per descriptor, and its field
					 * initializers run in the order written: caption, key, type, then hidden.
					 */
					private final ESFields fields = new ESFields() {
						// Each accessor returns the Field built once below, so repeated calls give
						// the same instance.
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption() {
							return caption;
						}
						// Single-valued attributes use attributeToOne; the class argument must
						// match the Field's type parameter.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption = attributeToOne(String.class,rpcPackage.Literals.LOV_COLUMN__CAPTION);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key() {
							return key;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key = attributeToOne(String.class,rpcPackage.Literals.LOV_COLUMN__KEY);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type() {
							return type;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type = attributeToOne(FieldType.class,rpcPackage.Literals.LOV_COLUMN__TYPE);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden() {
							return hidden;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden = attributeToOne(Boolean.class,rpcPackage.Literals.LOV_COLUMN__HIDDEN);
					};
				}
				
				/**
				 * Typed view of the registered fields, so callers reach them by name rather than
				 * by feature literal.
				 */
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden();
				}
				
				ESFields fields();
			}
		}

		interface LovInput
		{
			ESObj obj = ESObj.Impl.impl;
			/**
			 * The same singleton pattern as LovColumn, for LovInput.
			 */
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>
			{
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput> implements ESObj
				{
					/**
					 * The super call runs before the fields initializer, so the LovInput class and
					 * literal are already set when the fields below are built.
					 */
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovInput.class,rpcPackage.Literals.LOV_INPUT);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovInput newInstance() {
						return rpcFactory.eINSTANCE.createLovInput();
					}

					
					public ESFields fields() {
						return fields;
					}
					/**
					 * Field initializers run in declaration order: sourceId, objectId,
					 * mappingIndex, searchSettings, path, answers.
					 */
					private final ESFields fields = new ESFields() {
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId() {
							return sourceId;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId = attributeToOne(String.class,rpcPackage.Literals.LOV_INPUT__SOURCE_ID);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId() {
							return objectId;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId = attributeToOne(String.class,rpcPackage.Literals.LOV_INPUT__OBJECT_ID);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex() {
							return mappingIndex;
						}
						// Integer is boxed because the Field type parameter cannot be a primitive.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex = attributeToOne(Integer.class,rpcPackage.Literals.LOV_INPUT__MAPPING_INDEX);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings() {
							return searchSettings;
						}
						// searchSettings links to another model object, so it uses referenceToOne
						// rather than attributeToOne.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class,rpcPackage.Literals.LOV_INPUT__SEARCH_SETTINGS);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path() {
							return path;
						}
						// Many-valued references are typed as List of ? extends the element class,
						// so a list of any Member subtype is accepted; the element class passed in
						// is Member itself, not List.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path = referenceToMany(com.sap.sl.member.Member.class,rpcPackage.Literals.LOV_INPUT__PATH);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}
						// The answers reference follows the same many-valued form as path, with
						// Answer as the element class.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.LOV_INPUT__ANSWERS);
					};
				}
				
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
				}
				
				ESFields fields();
			}
		}

		/**
		 * The same singleton pattern, for LovQuery.
		 */
		interface LovQuery
		{
			ESObj obj = ESObj.Impl.impl;
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>
			{
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovQuery.class,rpcPackage.Literals.LOV_QUERY);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovQuery newInstance() {
						return rpcFactory.eINSTANCE.createLovQuery();
					}

					
					public ESFields fields() {
						return fields;
					}
					/**
					 * Seven fields, built in declaration order while the singleton is constructed.
					 */
					private final ESFields fields = new ESFields() {
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML() {
							return querySpecXML;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML = attributeToOne(String.class,rpcPackage.Literals.LOV_QUERY__QUERY_SPEC_XML);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh() {
							return autoRefresh;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh = attributeToOne(Boolean.class,rpcPackage.Literals.LOV_QUERY__AUTO_REFRESH);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired() {
							return delegatedFilterRequired;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired = attributeToOne(Boolean.class,rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTER_REQUIRED);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows() {
							return maxRows;
						}
						// maxRows and maxTime are boxed Integer values held as plain attributes.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows = attributeToOne(Integer.class,rpcPackage.Literals.LOV_QUERY__MAX_ROWS);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime() {
							return maxTime;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime = attributeToOne(Integer.class,rpcPackage.Literals.LOV_QUERY__MAX_TIME);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed() {
							return delegatedFilteringAllowed;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed = attributeToOne(Boolean.class,rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTERING_ALLOWED);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan() {
							return executionPlan;
						}
						// The execution plan is a model reference, not an attribute, so it is
						// built with referenceToOne.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,rpcPackage.Literals.LOV_QUERY__EXECUTION_PLAN);
					};
				}
				
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan();
				}
				
				ESFields fields();
			}
		}

		/**
		 * The same singleton pattern, for LovRow, which holds only a list of string values.
		 */
		interface LovRow
		{
			ESObj obj = ESObj.Impl.impl;
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow>
			{
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovRow.class,rpcPackage.Literals.LOV_ROW);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovRow newInstance() {
						return rpcFactory.eINSTANCE.createLovRow();
					}

					
					public ESFields fields() {
						return fields;
					}
					private final ESFields fields = new ESFields() {
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values() {
							return values;
						}
						// attributeToMany takes String as the element class while the Field holds
						// a List; values are plain attributes, not references.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values = attributeToMany(String.class,rpcPackage.Literals.LOV_ROW__VALUES);
					};
				}
				
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values();
				}
				
				ESFields fields();
			}
		}

		/**
		 * The same singleton pattern, for LovStatic, whose rows are LovRow objects described
		 * above.
		 */
		interface LovStatic
		{
			ESObj obj = ESObj.Impl.impl;
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic>
			{
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovStatic.class,rpcPackage.Literals.LOV_STATIC);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovStatic newInstance() {
						return rpcFactory.eINSTANCE.createLovStatic();
					}

					
					public ESFields fields() {
						return fields;
					}
					private final ESFields fields = new ESFields() {
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows() {
							return rows;
						}
						// Rows are model objects, so this uses referenceToMany with LovRow as the
						// element class.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovRow.class,rpcPackage.Literals.LOV_STATIC__ROWS);
					};
				}
				
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows();
				}
				
				ESFields fields();
			}
		}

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
      public static interface SearchSettings {
         /**
          * The shared descriptor for SearchSettings. Reading it triggers class initialization of
          * Impl, which builds the single Impl instance. Callers should use this constant rather
          * than look for another way to get a descriptor, because the Impl constructor is private.
          */
         public static final SearchSettings.ESObj obj = ESObj.Impl.impl;

         /**
          * Descriptor contract for SearchSettings. It binds the self type ESObj and the model type
          * together, so generic code in ESCore can return this interface and the concrete model
          * class without casts. It adds one thing to ESCore.Obj: access to the typed per-feature
          * Field handles.
          */
         public static interface ESObj extends ESCore.Obj<SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings> {
            SearchSettings.ESObj.ESFields fields();

            /**
             * The only implementation of the SearchSettings descriptor. It is final and its
             * constructor is private, so the instance in impl is the only one that can exist.
             */
            public static final class Impl extends ESCore.Obj.Abstract<SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings> implements SearchSettings.ESObj {

               /**
                * Only the static impl field calls this constructor. The super call receives both
                * the Java class and the matching package literal, and the two must refer to the
                * same model type. If they name different types, the class and the literal will not
                * agree.
                */
               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class, rpcPackage.Literals.SEARCH_SETTINGS);
               }
               /**
                * Built once, when Impl is initialized. The interface constant obj reads this
                * value, so all users share this one instance and the Field handles it owns.
                */
               static final SearchSettings.ESObj.Impl impl = new SearchSettings.ESObj.Impl();

               /**
                * Returns this instance under its interface type, which is what the self type
                * parameter of ESCore.Obj expects.
                */
               @Override public final SearchSettings.ESObj obj() { return this; }
               /**
                * Each call creates a new, empty SearchSettings through the package factory, not
                * with a constructor. This keeps creation consistent with the rpcPackage literals
                * passed to super. Nothing is cached here.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.SearchSettings newInstance() { return rpcFactory.eINSTANCE.createSearchSettings(); }

               @Override public final SearchSettings.ESObj.ESFields fields() { return fields; }
               /**
                * Java runs instance field initializers only after the super constructor returns.
                * This means attributeToOne is called on a fully built Abstract. It also means
                * fields() returns null if anything is called from inside the super constructor.
                * Don't move these handles into code that the super constructor reaches.
                */
               private final SearchSettings.ESObj.ESFields fields = new SearchSettings.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern() { return pattern; }
                  // One handle per model feature. The Java type passed (String.class here) must
                  // match the type of the feature that the literal names, because the Field is
                  // typed by it. The accessor above reads this field only when it is called, so
                  // declaring the field after its accessor is fine.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern = attributeToOne(String.class, rpcPackage.Literals.SEARCH_SETTINGS__PATTERN);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase() { return matchCase; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase = attributeToOne(Boolean.class, rpcPackage.Literals.SEARCH_SETTINGS__MATCH_CASE);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated() { return delegated; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated = attributeToOne(Boolean.class, rpcPackage.Literals.SEARCH_SETTINGS__DELEGATED);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey() { return onKey; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey = attributeToOne(Boolean.class, rpcPackage.Literals.SEARCH_SETTINGS__ON_KEY);
               };
            }

            /**
             * Typed view of the SearchSettings features. Adding a feature means adding a method
             * here, adding an override, and adding an attributeToOne or referenceToOne field in
             * Impl. All three must change together or the anonymous class will not compile.
             */
            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey();
            }
         }
      }
      public static interface SessionVariables {
         /**
          * Shared SessionVariables descriptor. It works like SearchSettings.obj: reading it
          * creates the single Impl.
          */
         public static final SessionVariables.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables> {
            SessionVariables.ESObj.ESFields fields();

            /**
             * The only SessionVariables descriptor implementation. It is a final singleton built
             * through a private constructor.
             */
            public static final class Impl extends ESCore.Obj.Abstract<SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables> implements SessionVariables.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SESSION_VARIABLES);
               }
               static final SessionVariables.ESObj.Impl impl = new SessionVariables.ESObj.Impl();

               @Override public final SessionVariables.ESObj obj() { return this; }
               /**
                * Returns a fresh SessionVariables from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.SessionVariables newInstance() { return rpcFactory.eINSTANCE.createSessionVariables(); }

               @Override public final SessionVariables.ESObj.ESFields fields() { return fields; }
               /**
                * All five features are plain String attributes, so each uses attributeToOne. The
                * handles are created after the super constructor has finished, for the same reason
                * as in SearchSettings.
                */
               private final SessionVariables.ESObj.ESFields fields = new SessionVariables.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser() { return boUser; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__BO_USER);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser() { return dbUser; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__DB_USER);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass() { return dbPass; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__DB_PASS);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale() { return preferredViewingLocale; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage() { return boLanguage; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__BO_LANGUAGE);
               };
            }

            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage();
            }
         }
      }
      public static interface StringValue {
         /**
          * Shared StringValue descriptor. It has a single String attribute, value.
          */
         public static final StringValue.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue> {
            StringValue.ESObj.ESFields fields();

            public static final class Impl extends ESCore.Obj.Abstract<StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue> implements StringValue.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.StringValue.class, rpcPackage.Literals.STRING_VALUE);
               }
               static final StringValue.ESObj.Impl impl = new StringValue.ESObj.Impl();

               @Override public final StringValue.ESObj obj() { return this; }
               /**
                * Returns a fresh StringValue from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.StringValue newInstance() { return rpcFactory.eINSTANCE.createStringValue(); }

               @Override public final StringValue.ESObj.ESFields fields() { return fields; }
               private final StringValue.ESObj.ESFields fields = new StringValue.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value() { return value; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value = attributeToOne(String.class, rpcPackage.Literals.STRING_VALUE__VALUE);
               };
            }

            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value();
            }
         }
      }
      public static interface StringValues {
         /**
          * Shared StringValues descriptor. Its one feature holds many values, not one.
          */
         public static final StringValues.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues> {
            StringValues.ESObj.ESFields fields();

            public static final class Impl extends ESCore.Obj.Abstract<StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues> implements StringValues.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.StringValues.class, rpcPackage.Literals.STRING_VALUES);
               }
               static final StringValues.ESObj.Impl impl = new StringValues.ESObj.Impl();

               @Override public final StringValues.ESObj obj() { return this; }
               /**
                * Returns a fresh StringValues from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.StringValues newInstance() { return rpcFactory.eINSTANCE.createStringValues(); }

               @Override public final StringValues.ESObj.ESFields fields() { return fields; }
               private final StringValues.ESObj.ESFields fields = new StringValues.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values() { return values; }
                  // attributeToMany is used here, not attributeToOne, because values is a
                  // multi-valued attribute. For that reason the Field type is List<? extends
                  // String>, not String, even though the element class passed in is String.class.
                  // The wildcard lets readers take the elements as String but stops them from
                  // adding to the list through this type.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values = attributeToMany(String.class, rpcPackage.Literals.STRING_VALUES__VALUES);
               };
            }

            public static interface ESFields {
               /**
                * The list type has to match the handle built with attributeToMany in Impl.
                * Changing it to Field<String> would break the override.
                */
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values();
            }
         }
      }
      public static interface SubstitutePromptInput {
         /**
          * Shared SubstitutePromptInput descriptor.
          */
         public static final SubstitutePromptInput.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput> {
            SubstitutePromptInput.ESObj.ESFields fields();

            public static final class Impl extends ESCore.Obj.Abstract<SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput> implements SubstitutePromptInput.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT);
               }
               static final SubstitutePromptInput.ESObj.Impl impl = new SubstitutePromptInput.ESObj.Impl();

               @Override public final SubstitutePromptInput.ESObj obj() { return this; }
               /**
                * Returns a fresh SubstitutePromptInput from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput newInstance() { return rpcFactory.eINSTANCE.createSubstitutePromptInput(); }

               @Override public final SubstitutePromptInput.ESObj.ESFields fields() { return fields; }
               private final SubstitutePromptInput.ESObj.ESFields fields = new SubstitutePromptInput.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId() { return universeId; }
                  // universeId is a plain attribute. The other two features point to model
                  // objects, so they use the reference variants of the handle factories instead of
                  // the attribute ones.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId = attributeToOne(String.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() { return queryExecutionPlan; }
                  // A single-valued reference to a QueryExecutionPlan, a type from another
                  // package. The class passed must be the type of the referenced object, not the
                  // type that owns the reference.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
                  // A multi-valued reference. The element class is Answer, and the Field type is a
                  // read-only-typed list of Answer.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__ANSWERS);
               };
            }

            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
            }
         }
      }
      public static interface SubstitutionInput {
         /**
          * Shared SubstitutionInput descriptor. It has the three features of
          * SubstitutePromptInput, with their own SUBSTITUTION_INPUT literals, plus
          * queryOnQueryUpdates, boVariables and sessionVariables.
          */
         public static final SubstitutionInput.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput> {
            SubstitutionInput.ESObj.ESFields fields();

            public static final class Impl extends ESCore.Obj.Abstract<SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput> implements SubstitutionInput.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput.class, rpcPackage.Literals.SUBSTITUTION_INPUT);
               }
               static final SubstitutionInput.ESObj.Impl impl = new SubstitutionInput.ESObj.Impl();

               @Override public final SubstitutionInput.ESObj obj() { return this; }
               /**
                * Returns a fresh SubstitutionInput from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput newInstance() { return rpcFactory.eINSTANCE.createSubstitutionInput(); }

               @Override public final SubstitutionInput.ESObj.ESFields fields() { return fields; }
               private final SubstitutionInput.ESObj.ESFields fields = new SubstitutionInput.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId() { return universeId; }
                  // Its literal is SUBSTITUTION_INPUT__UNIVERSE_ID, not the
                  // SUBSTITUTE_PROMPT_INPUT one. A handle must use the literal of the type its
                  // descriptor was built for, even when the feature name is the same.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId = attributeToOne(String.class, rpcPackage.Literals.SUBSTITUTION_INPUT__UNIVERSE_ID);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() { return queryExecutionPlan; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() { return queryOnQueryUpdates; }
                  // A many-valued reference with element type QueryOnQueryUpdate. Like answers, it
                  // is exposed as List<? extends ...>.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.SUBSTITUTION_INPUT__ANSWERS);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables() { return boVariables; }
                  // A single-valued reference to BoVariables. It uses referenceToOne rather than
                  // attributeToOne because the target is a model object.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class, rpcPackage.Literals.SUBSTITUTION_INPUT__BO_VARIABLES);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables() { return sessionVariables; }
                  // A single-valued reference to a SessionVariables object. The SessionVariables
                  // descriptor above describes that object's own features.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SUBSTITUTION_INPUT__SESSION_VARIABLES);
               };
            }

            /**
             * Each method's return type must exactly match the field built in Impl: referenceToOne
             * gives a plain type, and attributeToMany or referenceToMany give a List<? extends
             * ...>.
             */
            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables();
            }
         }
      }
}
}
