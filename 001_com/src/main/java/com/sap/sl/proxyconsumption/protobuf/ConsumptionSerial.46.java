package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Protobuf serializers for the rpc Lov and LovColumn models. Each Algo writes a message tagged by
 * rtti and reads it back in two passes: make registers models by id, deserialize fills them.
 */
public interface ConsumptionSerial {

	public interface rpc {

		public interface Lov {

			static final Algo serial = new Algo();

			/**
			 * Serializer for Lov and its subtypes LovQuery and LovStatic, which are written as
			 * nested messages under their own tags.
			 */
			static final class Algo
								   extends
								   ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.Lov.ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov, ConsumptionPbSCore.rpc.Lov.PbSMsg, ConsumptionProtobuf.rpc.Lov, ConsumptionPbSCore.rpc.Lov.PbSBld, ConsumptionProtobuf.rpc.Lov.Builder> {

				Algo() {
					super(ConsumptionESCore.rpc.Lov.obj, ConsumptionPbSCore.rpc.Lov.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.Lov serializeModel(final com.sap.sl.proxyconsumption.services.rpc.Lov model, final Serialize.RIds ids) {
					// Exact-class test instead of instanceof: a LovQuery or LovStatic is also a
					// Lov, so an instanceof Lov check first would write them as plain Lov and lose
					// their own fields. Subtypes must be checked before the else that throws.
					if(com.sap.sl.proxyconsumption.services.rpc.Lov.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else if(model instanceof com.sap.sl.proxyconsumption.services.rpc.LovQuery) {
						final com.sap.sl.proxyconsumption.services.rpc.LovQuery subModel = (com.sap.sl.proxyconsumption.services.rpc.LovQuery)model;
						return doSerializeSubModel(subModel, ids);
					}
					else if(model instanceof com.sap.sl.proxyconsumption.services.rpc.LovStatic) {
						final com.sap.sl.proxyconsumption.services.rpc.LovStatic subModel = (com.sap.sl.proxyconsumption.services.rpc.LovStatic)model;
						return doSerializeSubModel(subModel, ids);
					}
					else
						throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.Lov: cannot serialize "+
							model.getClass().getName());
				}
				
				@SuppressWarnings({"restriction"})
						       private ConsumptionProtobuf.rpc.Lov doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.Lov model, final Serialize.RIds ids) {
					
					// A fresh builder per call, so a serializer instance carries no state between
					// models.
					final ConsumptionProtobuf.rpc.Lov.Builder b = bld().make();
					final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.msg.fields();
					
					// The rtti tag decides which branch the reader takes; is_itself means the self
					// field holds the data and the subtype fields stay unset.
					msg.rtti().bldFld().set(b, ConsumptionProtobuf.rpc.Lov.Rtti.is_itself);
					msg.self().bldFld().set(b, serializeSelf(model, ids));
						
					return b.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.rpc.Lov msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.Lov.msg.fields();
					// Pass one of deserialization: only registers a model for each id, so that
					// pass two (deserializeModel) can resolve references in any order. A tag not
					// listed falls through and registers nothing.
					switch(msgF.rtti().get(msg)) {
					case is_itself:
						makeSelf(msgF.self().get(msg), models);
						break;
					case isa_LovQuery:
						LovQuery.serial.make(msgF.asLovQuery().get(msg), models);
						break;
					case isa_LovStatic:
						LovStatic.serial.make(msgF.asLovStatic().get(msg), models);
						break;
					}
				}
				
				@SuppressWarnings({"restriction"})
						       @Override
				protected final com.sap.sl.proxyconsumption.services.rpc.Lov deserializeModel(final ConsumptionProtobuf.rpc.Lov msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.Lov.msg.fields();
					final ConsumptionProtobuf.rpc.Lov.Rtti rtti = msgF.rtti().get(msg);
					
					switch(rtti) {
					case is_itself:
						return deserializeSelf(msgF.self().get(msg), models);
					case isa_LovQuery:
						return LovQuery.serial.deserialize(msgF.asLovQuery().get(msg), models);
					case isa_LovStatic:
						return LovStatic.serial.deserialize(msgF.asLovStatic().get(msg), models);
					}
					
					// Reached only when the rtti tag matches no case; the caller then receives
					// null rather than an exception.
					return null;
				}
				
				@SuppressWarnings({"restriction"})
						       private ConsumptionProtobuf.rpc.Lov.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.Lov model, final Serialize.RIds ids) {
					
					final ConsumptionProtobuf.rpc.Lov.Self.Builder b = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.Self.msg.fields();
				
					// The id ties this message to its model so references from other messages
					// resolve to the same instance when read back.
					msg.id().bldFld().set(b,ids.get(model));
					msg.fields().bldFld().set(b, serializeFields(model, ids));
						
					return b.build();
				}

				private void makeSelf(final ConsumptionProtobuf.rpc.Lov.Self msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.Lov.Self.msg.fields();
					// The id must be registered here before deserializeSelf runs, because
					// deserializeSelf looks the model up by the same id instead of creating it.
					models.add(msgF.id().get(msg), mod());
					
					makeFields(msgF.fields().get(msg), models);
				}
				
				@SuppressWarnings({"restriction"})
						       private com.sap.sl.proxyconsumption.services.rpc.Lov deserializeSelf(final ConsumptionProtobuf.rpc.Lov.Self msg, final Deserialize.RModels models) {
					
					final ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.Lov.Self.msg.fields();
					// Fetches the instance registered under this id by makeSelf; this method never
					// creates one, so pass one must have run over the same message.
					final com.sap.sl.proxyconsumption.services.rpc.Lov model = models.<com.sap.sl.proxyconsumption.services.rpc.Lov> get(this, msgF.id().get(msg));
					deserializeFields(msgF.fields().get(msg), model, models);
					
					return model;
				}
				
				@SuppressWarnings({"restriction"})
						       /*package*/ final ConsumptionProtobuf.rpc.Lov.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.Lov model, final Serialize.RIds ids) {
				
					final ConsumptionProtobuf.rpc.Lov.Fields.Builder b = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.Fields.msg.fields();						
					final ConsumptionESCore.rpc.Lov.ESObj.ESFields mod = mod().fields();
					
					// The type enum goes through its own serializer, so model and wire enum values
					// need not share ordinals.
					msg.type().bldFld().set(b,datasource.LovType.serial.serialize(mod.type().get(model)));
					msg.hierarchical().bldFld().set(b,mod.hierarchical().get(model));
					msg.captioncolumnindex().bldFld().set(b,mod.captionColumnIndex().get(model));
					msg.keycolumnindex().bldFld().set(b,mod.keyColumnIndex().get(model));
					msg.levelcount().bldFld().set(b,mod.levelCount().get(model));
					// Columns are written with the same ids so each column keeps its identity
					// across the round trip.
					msg.columns().bldFld().set(b, LovColumn.serial.serialize(mod.columns().get(model), ids));						
	
					return b.build();
				}
				
				@SuppressWarnings({"restriction"})
						       /*package*/ final void makeFields(final ConsumptionProtobuf.rpc.Lov.Fields msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.Lov.Fields.msg.fields();
					// Only columns are walked in pass one, since they are the only nested models a
					// Lov holds; the scalar fields need no registration.
					LovColumn.serial.make(msgF.columns().get(msg), models);
				
				}

				/*package*/ final void deserializeFields(final ConsumptionProtobuf.rpc.Lov.Fields msg, final com.sap.sl.proxyconsumption.services.rpc.Lov model, final Deserialize.RModels models) {
				
					final ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.Lov.Fields.msg.fields();
					final ConsumptionESCore.rpc.Lov.ESObj.ESFields modF = mod().fields();											
					
					// Field order mirrors serializeFields; a field added there needs a matching
					// set here or it reads back as the default.
					modF.type().set(model, datasource.LovType.serial.deserialize(msgF.type().get(msg)));
					modF.hierarchical().set(model, msgF.hierarchical().get(msg));
					modF.captionColumnIndex().set(model, msgF.captioncolumnindex().get(msg));
					modF.keyColumnIndex().set(model, msgF.keycolumnindex().get(msg));
					modF.levelCount().set(model, msgF.levelcount().get(msg));
					// Columns resolve through the models filled in pass one by makeFields, so they
					// must have been registered there.
					modF.columns().set(model, LovColumn.serial.deserialize(msgF.columns().get(msg), models));					
				}
										
				@SuppressWarnings({"restriction"})
						       /*package*/ final ConsumptionProtobuf.rpc.Lov doSerializeSubModel(final com.sap.sl.proxyconsumption.services.rpc.LovQuery model, final Serialize.RIds ids) {
					
					final ConsumptionProtobuf.rpc.Lov.Builder b = bld().make();
					final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.msg.fields();
					
					// Tagged isa_LovQuery so makeModel and deserializeModel hand the nested
					// message to LovQuery.serial rather than reading self.
					msg.rtti().bldFld().set(b, ConsumptionProtobuf.rpc.Lov.Rtti.isa_LovQuery);
					msg.asLovQuery().bldFld().set(b, LovQuery.serial.serialize(model, ids));
						
					return b.build();
				}				

				@SuppressWarnings({"restriction"})
						       /*package*/ final ConsumptionProtobuf.rpc.Lov doSerializeSubModel(final com.sap.sl.proxyconsumption.services.rpc.LovStatic model, final Serialize.RIds ids) {
					
					final ConsumptionProtobuf.rpc.Lov.Builder b = bld().make();
					final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.msg.fields();
					
					// Tagged isa_LovStatic so the reader dispatches to LovStatic.serial; tag and
					// filled field must agree or the reader gets an empty message.
					msg.rtti().bldFld().set(b, ConsumptionProtobuf.rpc.Lov.Rtti.isa_LovStatic);
					msg.asLovStatic().bldFld().set(b, LovStatic.serial.serialize(model, ids));
						
					return b.build();
				}
			}
		}		

		public interface LovColumn {

			static final Algo serial = new Algo();

			/**
			 * Serializer for LovColumn; a column always uses the is_itself tag.
			 */
			static final class Algo
								   extends
								   ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.LovColumn.ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn, ConsumptionPbSCore.rpc.LovColumn.PbSMsg, ConsumptionProtobuf.rpc.LovColumn, ConsumptionPbSCore.rpc.LovColumn.PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder> {

				Algo() {
					super(ConsumptionESCore.rpc.LovColumn.obj, ConsumptionPbSCore.rpc.LovColumn.msg);
				}

				@SuppressWarnings({"restriction"})
						       @Override
				protected final ConsumptionProtobuf.rpc.LovColumn serializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovColumn model, final Serialize.RIds ids) {
					// LovColumn has no subtypes handled here; any instance whose modeled class is
					// not exactly LovColumn is rejected.
					if(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else
						throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LovColumn: cannot serialize "+
							model.getClass().getName());
				}
				
				@SuppressWarnings({"restriction"})
						       private ConsumptionProtobuf.rpc.LovColumn doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovColumn model, final Serialize.RIds ids) {
					
					final ConsumptionProtobuf.rpc.LovColumn.Builder b = bld().make();
					final ConsumptionPbSCore.rpc.LovColumn.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovColumn.msg.fields();
					
					msg.rtti().bldFld().set(b, ConsumptionProtobuf.rpc.LovColumn.Rtti.is_itself);
					msg.self().bldFld().set(b, serializeSelf(model, ids));
						
					return b.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.rpc.LovColumn msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.LovColumn.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.LovColumn.msg.fields();
					// Only is_itself exists for a column; any other tag registers nothing.
					switch(msgF.rtti().get(msg)) {
					case is_itself:
						makeSelf(msgF.self().get(msg), models);
						break;
					}
				}
				
				@SuppressWarnings({"restriction"})
						       @Override
				protected final com.sap.sl.proxyconsumption.services.rpc.LovColumn deserializeModel(final ConsumptionProtobuf.rpc.LovColumn msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovColumn.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.LovColumn.msg.fields();
					final ConsumptionProtobuf.rpc.LovColumn.Rtti rtti = msgF.rtti().get(msg);
					
					switch(rtti) {
					case is_itself:
						return deserializeSelf(msgF.self().get(msg), models);
					}
					
					// Reached only for a tag other than is_itself; returns null.
					return null;
				}
				
				@SuppressWarnings({"restriction"})
						       private ConsumptionProtobuf.rpc.LovColumn.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.LovColumn model, final Serialize.RIds ids) {
					
					final ConsumptionProtobuf.rpc.LovColumn.Self.Builder b = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.LovColumn.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovColumn.Self.msg.fields();
				
					msg.id().bldFld().set(b,ids.get(model));
					msg.fields().bldFld().set(b, serializeFields(model, ids));
						
					return b.build();
				}

				private void makeSelf(final ConsumptionProtobuf.rpc.LovColumn.Self msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.LovColumn.Self.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.LovColumn.Self.msg.fields();
					models.add(msgF.id().get(msg), mod());
					
					makeFields(msgF.fields().get(msg), models);
				}
				
				@SuppressWarnings({"restriction"})
						       private com.sap.sl.proxyconsumption.services.rpc.LovColumn deserializeSelf(final ConsumptionProtobuf.rpc.LovColumn.Self msg, final Deserialize.RModels models) {
					
					final ConsumptionPbSCore.rpc.LovColumn.Self.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.LovColumn.Self.msg.fields();
					// Looks up the column registered by makeSelf under this id; fails to find it
					// if pass one was skipped.
					final com.sap.sl.proxyconsumption.services.rpc.LovColumn model = models.<com.sap.sl.proxyconsumption.services.rpc.LovColumn> get(this, msgF.id().get(msg));
					deserializeFields(msgF.fields().get(msg), model, models);
					
					return model;
				}

				/*package*/ final ConsumptionProtobuf.rpc.LovColumn.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.LovColumn model, final Serialize.RIds ids) {
				
					final ConsumptionProtobuf.rpc.LovColumn.Fields.Builder b = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.LovColumn.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovColumn.Fields.msg.fields();						
					final ConsumptionESCore.rpc.LovColumn.ESObj.ESFields mod = mod().fields();
				
					msg.caption().bldFld().set(b,mod.caption().get(model));
					msg.key().bldFld().set(b,mod.key().get(model));
					// The field type enum is converted by its own serializer rather than copied
					// raw.
					msg.type().bldFld().set(b,common.FieldType.serial.serialize(mod.type().get(model)));
					msg.hidden().bldFld().set(b,mod.hidden().get(model));
	
					return b.build();
				}
				
				// A column has no nested models to register.
				/*package*/ final void makeFields(final ConsumptionProtobuf.rpc.LovColumn.Fields msg, final Deserialize.WModels models) {

				}
				
				@SuppressWarnings({"restriction"})
				/*package*/ final void deserializeFields(final ConsumptionProtobuf.rpc.LovColumn.Fields msg, final com.sap.sl.proxyconsumption.services.rpc.LovColumn model, final Deserialize.RModels models) {
				
					final ConsumptionPbSCore.rpc.LovColumn.Fields.PbSMsg.PbSFields msgF = ConsumptionPbSCore.rpc.LovColumn.Fields.msg.fields();
					final ConsumptionESCore.rpc.LovColumn.ESObj.ESFields modF = mod().fields();											
					
					// Reads mirror the writes in serializeFields one for one; keep both lists in
					// step.
					modF.caption().set(model, msgF.caption().get(msg));
					modF.key().set(model, msgF.key().get(msg));
					modF.type().set(model, common.FieldType.serial.deserialize(msgF.type().get(msg)));
					modF.hidden().set(model, msgF.hidden().get(msg));					
				}									
			}
		}
	}
}
