package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/*
 * Serializers for the rpc results and requests (Result, CheckCustomSqlResult,
 * CheckDataAccessRightInput), which convert between service models and their
 * protobuf messages.
 */
@SuppressWarnings("all") public interface ConsumptionSerial {
	
	
	@SuppressWarnings("all") public interface rpc {
		
		
		@SuppressWarnings("all") public interface Result {
			/**
			 * Maps each service enum constant to the protobuf constant by pairing the two values()
			 * arrays, so both enums must keep matching constants.
			 */
			public static final Serial.Converter<com.sap.sl.proxyconsumption.services.rpc.Result, ConsumptionProtobuf.rpc.Result> serial = Serial.Converter.Make.enumType(com.sap.sl.proxyconsumption.services.rpc.Result.class, com.sap.sl.proxyconsumption.services.rpc.Result.values(), ConsumptionProtobuf.rpc.Result.class, ConsumptionProtobuf.rpc.Result.values());
			
		}
		
		@SuppressWarnings("all") public interface CheckCustomSqlResult {
			/**
			 * One shared, stateless instance; all traversal state travels in the ids and models
			 * arguments.
			 */
			public static final Algo serial = new Algo();
			
			@SuppressWarnings("all") final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CheckCustomSqlResult.ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult, ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder> {
				
				Algo() {
					super(ConsumptionESCore.rpc.CheckCustomSqlResult.obj, ConsumptionPbSCore.rpc.CheckCustomSqlResult.msg);
				}
				
				@Override
				protected final ConsumptionProtobuf.rpc.CheckCustomSqlResult serializeModel(final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, final Serialize.RIds ids) {
					// Only an exact class match is accepted: a subclass whose EClass maps to
					// another instance class is rejected rather than written with this message
					// layout, so a subtype needs its own serializer.
					if( com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult.class.equals( model.eClass().getInstanceClass() ) )
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult: cannot serialize " + model.getClass().getName());
				}
				
				private ConsumptionProtobuf.rpc.CheckCustomSqlResult doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckCustomSqlResult.msg.fields();
					// The rtti tag is always is_itself here, because serializeModel lets only
					// exact instances through; readers switch on this tag.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				
				@Override
				protected final void makeModel(final ConsumptionProtobuf.rpc.CheckCustomSqlResult message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.msg.fields();
					// Deserialization runs in two passes. This first pass only registers an empty
					// model under its id, so later references to that id can resolve before any
					// fields are read.
					switch( msg.rtti().get(message) ) { 
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					// Any rtti other than is_itself, including an unset one, registers nothing,
					// and deserializeModel then returns null for the same message.
					default:
						break;
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult deserializeModel(final ConsumptionProtobuf.rpc.CheckCustomSqlResult message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.msg.fields();
					switch( msg.rtti().get(message) ) { 
					case is_itself:
						// Second pass: the model registered by makeModel is fetched by id and
						// filled in, so makeModel must already have run on this message.
						return deserializeSelf(msg.self().get(message), models);
					default:
						return null;
					}
				}
				
				private ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.msg.fields();
					// The id comes from ids, so a model reached more than once gets the same id,
					// and the reader can map it back to one object.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				
				private void makeSelf(final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.msg.fields();
					// Registers a fresh object under the message id before any field is read; the
					// same id must not be registered twice.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				
				private com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult deserializeSelf(final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.msg.fields();
					final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model = models.get( this, msg.id().get(message) );
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.msg.fields();
					final ConsumptionESCore.rpc.CheckCustomSqlResult.ESObj.ESFields mod = this.mod().fields();
					// result goes through the enum converter, so a constant missing on either side
					// cannot be carried across.
					bld.result().bldFld().set(builder, Result.serial.serialize(mod.result().get(model)));
					bld.parameters().bldFld().set(builder, parameter.Parameter.serial.serialize(mod.parameters().get(model)));
					return builder.build();
				}
				
				/**
				 * Left empty because result and parameters are values converted in place, so there
				 * are no nested models to register in the first pass.
				 */
				final void makeFields(final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields message, final Deserialize.WModels models) {}
				
				final void deserializeFields(final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields message, final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.msg.fields();
					final ConsumptionESCore.rpc.CheckCustomSqlResult.ESObj.ESFields mod = this.mod().fields();
					mod.result().set(model, Result.serial.deserialize(msg.result().get(message)));
					mod.parameters().set(model, parameter.Parameter.serial.deserialize(msg.parameters().get(message)));
				}
			}
			
		}
		
		@SuppressWarnings("all") public interface CheckDataAccessRightInput {
			/**
			 * One shared, stateless instance; all traversal state travels in the ids and models
			 * arguments.
			 */
			public static final Algo serial = new Algo();
			
			@SuppressWarnings("all") final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CheckDataAccessRightInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput, ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder> {
				
				Algo() {
					super(ConsumptionESCore.rpc.CheckDataAccessRightInput.obj, ConsumptionPbSCore.rpc.CheckDataAccessRightInput.msg);
				}
				
				@Override
				protected final ConsumptionProtobuf.rpc.CheckDataAccessRightInput serializeModel(final com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, final Serialize.RIds ids) {
					// Only an exact class match is accepted: a subclass whose EClass maps to
					// another instance class is rejected rather than written with this message
					// layout, so a subtype needs its own serializer.
					if( com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput.class.equals( model.eClass().getInstanceClass() ) )
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput: cannot serialize " + model.getClass().getName());
				}
				
				private ConsumptionProtobuf.rpc.CheckDataAccessRightInput doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.msg.fields();
					// The rtti tag is always is_itself here, because serializeModel lets only
					// exact instances through; readers switch on this tag.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				
				@Override
				protected final void makeModel(final ConsumptionProtobuf.rpc.CheckDataAccessRightInput message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.msg.fields();
					// Deserialization runs in two passes. This first pass only registers an empty
					// model under its id, so later references to that id can resolve before any
					// fields are read.
					switch( msg.rtti().get(message) ) { 
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					// Any rtti other than is_itself, including an unset one, registers nothing,
					// and deserializeModel then returns null for the same message.
					default:
						break;
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput deserializeModel(final ConsumptionProtobuf.rpc.CheckDataAccessRightInput message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.msg.fields();
					switch( msg.rtti().get(message) ) { 
					case is_itself:
						// Second pass: the model registered by makeModel is fetched by id and
						// filled in, so makeModel must already have run on this message.
						return deserializeSelf(msg.self().get(message), models);
					default:
						return null;
					}
				}
				
				private ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.msg.fields();
					// The id comes from ids, so a model reached more than once gets the same id,
					// and the reader can map it back to one object.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				
				private void makeSelf(final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.msg.fields();
					// Registers a fresh object under the message id before any field is read; the
					// same id must not be registered twice.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				
				private com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput deserializeSelf(final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.msg.fields();
					final com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model = models.get( this, msg.id().get(message) );
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Fields.msg.fields();
					final ConsumptionESCore.rpc.CheckDataAccessRightInput.ESObj.ESFields mod = this.mod().fields();
					// universeId is copied as is; the protobuf field is spelled universeid, so
					// both names must change together.
					bld.universeid().bldFld().set(builder, mod.universeId().get(model));
					bld.answers().bldFld().set(builder, parameter.Answer.serial.serialize(mod.answers().get(model)));
					return builder.build();
				}
				
				/**
				 * Left empty because universeId and answers are values converted in place, so
				 * there are no nested models to register in the first pass.
				 */
				final void makeFields(final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields message, final Deserialize.WModels models) {}
				
				final void deserializeFields(final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields message, final com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Fields.msg.fields();
					final ConsumptionESCore.rpc.CheckDataAccessRightInput.ESObj.ESFields mod = this.mod().fields();
					mod.universeId().set(model, msg.universeid().get(message));
					mod.answers().set(model, parameter.Answer.serial.deserialize(msg.answers().get(message)));
				}
			}
			
		}
		
	}
	
}
