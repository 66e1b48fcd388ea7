package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
public interface ConsumptionSerial {
	/**
	 * Converters between the queryexecutionplan model classes and their protobuf messages. Each
	 * converter reads a message in two passes: make registers instances by id, and deserialize
	 * fills them in.
	 */
	public static interface queryexecutionplan {
		public static interface OperatorType {
			/**
			 * The model and protobuf enums are paired by the two values() arrays. Adding, removing
			 * or reordering a constant on only one side can break the mapping.
			 */
			public static final Serial.Converter<com.sap.sl.queryexecutionplan.OperatorType, ConsumptionProtobuf.queryexecutionplan.OperatorType> serial =
				Serial.Converter.Make.enumType(
					com.sap.sl.queryexecutionplan.OperatorType.class, com.sap.sl.queryexecutionplan.OperatorType.values(),
					ConsumptionProtobuf.queryexecutionplan.OperatorType.class, ConsumptionProtobuf.queryexecutionplan.OperatorType.values()
				);
		}
		
		public static interface Status {
			public static final Serial.Converter<com.sap.sl.queryexecutionplan.Status, ConsumptionProtobuf.queryexecutionplan.Status> serial =
				Serial.Converter.Make.enumType(
					com.sap.sl.queryexecutionplan.Status.class, com.sap.sl.queryexecutionplan.Status.values(),
					ConsumptionProtobuf.queryexecutionplan.Status.class, ConsumptionProtobuf.queryexecutionplan.Status.values()
				);
		}
		
		public static interface OperatorNode {
			public static final Algo serial = new Algo();
			
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.queryexecutionplan.OperatorNode.ESObj, com.sap.sl.queryexecutionplan.OperatorNode, ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSMsg,
					ConsumptionProtobuf.queryexecutionplan.OperatorNode, ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder> {
				Algo() {
					super(ConsumptionESCore.queryexecutionplan.OperatorNode.obj, ConsumptionPbSCore.queryexecutionplan.OperatorNode.msg);
				}
				
				@Override
				protected final ConsumptionProtobuf.queryexecutionplan.OperatorNode serializeModel(com.sap.sl.queryexecutionplan.OperatorNode model, Serialize.RIds ids) {
					// The instance class must match exactly, so a subclass of OperatorNode is
					// rejected here rather than written without its extra fields. Subtypes have to
					// be serialized through their own Algo.
					if(com.sap.sl.queryexecutionplan.OperatorNode.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.OperatorNode: cannot serialize " + model.getClass().getName());
				}
				private final ConsumptionProtobuf.queryexecutionplan.OperatorNode doSerializeModel(com.sap.sl.queryexecutionplan.OperatorNode model, Serialize.RIds ids) {
					ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder message = bld().make();
					ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OperatorNode.msg.fields();
					bld.rtti().bldFld().set(message, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti.is_itself);
					bld.self().bldFld().set(message, serializeSelf(model, ids));
					return message.build();
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.OperatorNode message, Deserialize.WModels models) {
					ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.msg.fields();
					// Pass one of a two-pass read. Every object id is registered before any fields
					// are filled, so references between objects can resolve on the second pass
					// whatever their order in the message.
					switch(msg.rtti().get(message)) {
					case is_itself: makeSelf(msg.self().get(message), models); break;
					// An unrecognised or unset rtti case registers nothing. deserializeModel then
					// returns null for the same message.
					default: break;
					}
				}
				@Override
				protected final com.sap.sl.queryexecutionplan.OperatorNode deserializeModel(ConsumptionProtobuf.queryexecutionplan.OperatorNode message, Deserialize.RModels models) {
					ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.msg.fields();
					switch(msg.rtti().get(message)) {
					case is_itself: return deserializeSelf(msg.self().get(message), models);
					// A null result here matches makeModel, which skipped this message.
					default: return null;
					}
				}
				
				private final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self serializeSelf(com.sap.sl.queryexecutionplan.OperatorNode model, Serialize.RIds ids) {
					ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder message = msg().nested().self().bld().make();
					ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.msg.fields();
					// The id comes from the shared id table. The same model object written twice
					// carries the same id, and a reader uses it to rebuild one shared instance.
					bld.id().bldFld().set(message, ids.get(model));
					bld.fields().bldFld().set(message, serializeFields(model, ids));
					return message.build();
				}
				private final void makeSelf(ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.msg.fields();
					// Registers an empty instance under the serialized id. Filling it is left to
					// deserializeSelf, which fetches this same instance by id.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				private final com.sap.sl.queryexecutionplan.OperatorNode deserializeSelf(ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.msg.fields();
					// This lookup depends on makeSelf having already registered this id.
					// deserializeModel must not run before makeModel has covered the whole
					// message.
					com.sap.sl.queryexecutionplan.OperatorNode model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields serializeFields(com.sap.sl.queryexecutionplan.OperatorNode model, Serialize.RIds ids) {
					ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder message = msg().nested().fields().bld().make();
					ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.msg.fields();
					// The inherited QueryExecutionPlanNode fields are written first, as a nested
					// message, and read back the same way in makeFields and deserializeFields.
					// These three methods must stay in step when a field is added.
					bld.fields_QueryExecutionPlanNode().bldFld().set(message, QueryExecutionPlanNode.serial.serializeFields(model, ids));
					ConsumptionESCore.queryexecutionplan.OperatorNode.ESObj.ESFields mod = mod().fields();
					bld.operatortype().bldFld().set(message, OperatorType.serial.serialize(mod.operatorType().get(model)));
					// commonColumns is copied as-is, with no converter and no id, so it never
					// takes part in the reference graph.
					bld.commoncolumns().bldFld().set(message, mod.commonColumns().get(model));
					// Children go through the QueryExecutionPlanNode converter rather than this
					// one, so each child keeps its own concrete type.
					bld.children().bldFld().set(message, QueryExecutionPlanNode.serial.serialize(mod.children().get(model), ids));
					return message.build();
				}
				final void makeFields(ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields message, Deserialize.WModels models) {
					ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.msg.fields();
					// Only contained objects are visited on this pass. Scalar and enum values are
					// set later, in deserializeFields, once every instance exists.
					QueryExecutionPlanNode.serial.makeFields(msg.fields_QueryExecutionPlanNode().get(message), models);
					// Children must be registered here as well, or their ids would be missing when
					// deserializeFields resolves them.
					QueryExecutionPlanNode.serial.make(msg.children().get(message), models);
				}
				final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields message, com.sap.sl.queryexecutionplan.OperatorNode model, Deserialize.RModels models) {
					ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.msg.fields();
					// The base fields are restored before this type's own fields, mirroring the
					// order in serializeFields.
					QueryExecutionPlanNode.serial.deserializeFields(msg.fields_QueryExecutionPlanNode().get(message), model, models);
					ConsumptionESCore.queryexecutionplan.OperatorNode.ESObj.ESFields mod = mod().fields();
					// The enum is mapped back through the same paired converter used when writing.
					// A constant present on only one side cannot round-trip.
					mod.operatorType().set(model, OperatorType.serial.deserialize(msg.operatortype().get(message)));
					mod.commonColumns().set(model, msg.commoncolumns().get(message));
					mod.children().set(model, QueryExecutionPlanNode.serial.deserialize(msg.children().get(message), models));
				}
			}
		}
		
		public static interface QueryExecutionPlan {
			public static final Algo serial = new Algo();
			
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan, ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSMsg,
					ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder> {
				Algo() {
					super(ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj, ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.msg);
				}
				
				@Override
				protected final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan serializeModel(com.sap.sl.queryexecutionplan.QueryExecutionPlan model, Serialize.RIds ids) {
					// Same exact-class rule as OperatorNode: a subclass of QueryExecutionPlan is
					// refused.
					if(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.QueryExecutionPlan: cannot serialize " + model.getClass().getName());
				}
				private final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan doSerializeModel(com.sap.sl.queryexecutionplan.QueryExecutionPlan model, Serialize.RIds ids) {
					ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder message = bld().make();
					ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.msg.fields();
					bld.rtti().bldFld().set(message, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti.is_itself);
					bld.self().bldFld().set(message, serializeSelf(model, ids));
					return message.build();
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan message, Deserialize.WModels models) {
					ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.msg.fields();
					switch(msg.rtti().get(message)) {
					case is_itself: makeSelf(msg.self().get(message), models); break;
					default: break;
					}
				}
				@Override
				protected final com.sap.sl.queryexecutionplan.QueryExecutionPlan deserializeModel(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan message, Deserialize.RModels models) {
					ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.msg.fields();
					switch(msg.rtti().get(message)) {
					case is_itself: return deserializeSelf(msg.self().get(message), models);
					default: return null;
					}
				}
				
				private final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self serializeSelf(com.sap.sl.queryexecutionplan.QueryExecutionPlan model, Serialize.RIds ids) {
					ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder message = msg().nested().self().bld().make();
					ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.msg.fields();
					bld.id().bldFld().set(message, ids.get(model));
					bld.fields().bldFld().set(message, serializeFields(model, ids));
					return message.build();
				}
				private final void makeSelf(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.msg.fields();
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				private final com.sap.sl.queryexecutionplan.QueryExecutionPlan deserializeSelf(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.msg.fields();
					com.sap.sl.queryexecutionplan.QueryExecutionPlan model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields serializeFields(com.sap.sl.queryexecutionplan.QueryExecutionPlan model, Serialize.RIds ids) {
					ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder message = msg().nested().fields().bld().make();
					ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.msg.fields();
					ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.ESObj.ESFields mod = mod().fields();
					// Only status, universeIdentifier and universeOverloadsApplied are plain
					// values. Every other field goes through another converter, which assigns the
					// ids.
					bld.status().bldFld().set(message, Status.serial.serialize(mod.status().get(model)));
					bld.universeidentifier().bldFld().set(message, mod.universeIdentifier().get(model));
					bld.universeoverloadsapplied().bldFld().set(message, mod.universeOverloadsApplied().get(model));
					// The casts to EObject and Iterable are needed because these accessors expose
					// the features without their element type. The converter chosen must match
					// what the feature really holds.
					bld.queryexecplantree().bldFld().set(message, QueryExecutionPlanNode.serial.serialize((EObject) mod.queryExecPlanTree().get(model), ids));
					bld.datasource().bldFld().set(message, DataSource.serial.serialize((EObject) mod.dataSource().get(model), ids));
					bld.dataprovidervalues().bldFld().set(message, DataProviderValues.serial.serialize((Iterable) mod.dataProviderValues().get(model), ids));
					// Parameters come from the parameter package's converter, not from this
					// interface.
					bld.parameters().bldFld().set(message, parameter.Parameter.serial.serialize((Iterable) mod.parameters().get(model), ids));
					bld.jobproperties().bldFld().set(message, JobProperties.serial.serialize((EObject) mod.jobProperties().get(model), ids));
					return message.build();
				}
				final void makeFields(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields message, Deserialize.WModels models) {
					ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.msg.fields();
					// The same five contained features as in serializeFields are registered here.
					// A feature added to serializeFields but not here would fail to resolve in
					// deserializeFields.
					QueryExecutionPlanNode.serial.make((GeneratedMessage) msg.queryexecplantree().get(message), models);
					DataSource.serial.make((GeneratedMessage) msg.datasource().get(message), models);
					DataProviderValues.serial.make((Iterable) msg.dataprovidervalues().get(message), models);
					parameter.Parameter.serial.make((Iterable) msg.parameters().get(message), models);
					JobProperties.serial.make((GeneratedMessage) msg.jobproperties().get(message), models);
				}
				final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields message, com.sap.sl.queryexecutionplan.QueryExecutionPlan model, Deserialize.RModels models) {
					ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.msg.fields();
					ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.ESObj.ESFields mod = mod().fields();
					// The plain values are restored here and not in makeFields, because they need
					// the instance that the first pass registered.
					mod.status().set(model, Status.serial.deserialize(msg.status().get(message)));
					mod.universeIdentifier().set(model, msg.universeidentifier().get(message));
					mod.universeOverloadsApplied().set(model, msg.universeoverloadsapplied().get(message));
					// Each referenced object is looked up among the instances makeFields
					// registered. The two methods must cover the same set of features.
					mod.queryExecPlanTree().set(model, QueryExecutionPlanNode.serial.deserialize((GeneratedMessage) msg.queryexecplantree().get(message), models));
					mod.dataSource().set(model, DataSource.serial.deserialize((GeneratedMessage) msg.datasource().get(message), models));
					mod.dataProviderValues().set(model, DataProviderValues.serial.deserialize((Iterable) msg.dataprovidervalues().get(message), models));
					mod.parameters().set(model, parameter.Parameter.serial.deserialize((Iterable) msg.parameters().get(message), models));
					mod.jobProperties().set(model, JobProperties.serial.deserialize((GeneratedMessage) msg.jobproperties().get(message), models));
				}
			}
		}
	}
}
