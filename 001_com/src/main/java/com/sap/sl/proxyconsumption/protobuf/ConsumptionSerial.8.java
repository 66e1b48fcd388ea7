package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

	public interface datasource {
	
		public interface DataSourceHeader {
			
			public final static Algo serial = new Algo();
			
			/**
			 * This class converts a DataSourceHeader model to and from its protobuf message.
			 * Deserializing takes two passes: makeModel registers empty instances by id, then
			 * deserializeModel fills their fields and resolves references.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo
				<ConsumptionESCore.datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader, 
				ConsumptionPbSCore.datasource.DataSourceHeader.PbSMsg, ConsumptionProtobuf.datasource.DataSourceHeader, ConsumptionPbSCore.datasource.DataSourceHeader.PbSBld, ConsumptionProtobuf.datasource.DataSourceHeader.Builder> {
				
				Algo() { super(ConsumptionESCore.datasource.DataSourceHeader.obj, ConsumptionPbSCore.datasource.DataSourceHeader.msg); }
				
				@Override protected final ConsumptionProtobuf.datasource.DataSourceHeader 
				serializeModel(final com.sap.sl.datasource.DataSourceHeader model, final Serialize.RIds ids) {
					// Serialization is accepted only when the EMF class maps exactly to
					// DataSourceHeader. A subclass instance fails here, because the message has
					// just the is_itself variant and would drop the subclass's data.
					if(com.sap.sl.datasource.DataSourceHeader.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
							"com.sap.sl.datasource.DataSourceHeader: cannot serialize "+model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.DataSourceHeader 
				doSerializeModel(final com.sap.sl.datasource.DataSourceHeader model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.DataSourceHeader.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceHeader.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceHeader.msg.fields();
					// The rtti tag tells the reader which nested variant is filled. Only is_itself
					// is written, because the class check above excludes subtypes.
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.DataSourceHeader.Rtti.is_itself);
					msg.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}
		
				@Override protected final void makeModel(final ConsumptionProtobuf.datasource.DataSourceHeader message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.DataSourceHeader.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceHeader.msg.fields();
					// Any rtti value other than is_itself, including an unset one, registers
					// nothing. deserializeModel then returns null for the same message, which
					// keeps the two passes consistent.
					switch(msg.rtti().get(message)) {
						case is_itself: makeSelf(msg.self().get(message), models); break;
						default:
					}
				}
				
				@Override protected final com.sap.sl.datasource.DataSourceHeader deserializeModel
					(final ConsumptionProtobuf.datasource.DataSourceHeader message,	final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.DataSourceHeader.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceHeader.msg.fields();
					switch(msg.rtti().get(message)) {
					case is_itself: return deserializeSelf(msg.self().get(message), models);
					// An unknown or unset variant yields null rather than an exception. Callers
					// must allow a null model.
					default: return null;
					}
				}
			
				private ConsumptionProtobuf.datasource.DataSourceHeader.Self 
				serializeSelf(final com.sap.sl.datasource.DataSourceHeader model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.DataSourceHeader.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceHeader.Self.msg.fields();
					// The id comes from ids for this model. The reader uses the same id to pair
					// the make and deserialize passes and to resolve references from other
					// objects.
					msg.id().bldFld().set(bld, ids.get(model));
					msg.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				private void makeSelf(final ConsumptionProtobuf.datasource.DataSourceHeader.Self message, 
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.DataSourceHeader.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceHeader.Self.msg.fields();
					// The make pass registers an empty model under its id before any field is
					// read. A later reference by id, including one from a nested or cyclic child,
					// can then resolve during the deserialize pass whatever the order of the
					// objects.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				private com.sap.sl.datasource.DataSourceHeader 
				deserializeSelf
					(final ConsumptionProtobuf.datasource.DataSourceHeader.Self message,
					 final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.DataSourceHeader.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceHeader.Self.msg.fields();
					// This call does not create the model. It fetches the instance registered
					// under the same id by makeSelf, so make must have run on this message first;
					// otherwise there is nothing to fetch.
					final com.sap.sl.datasource.DataSourceHeader model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}	
				final ConsumptionProtobuf.datasource.DataSourceHeader.Fields 
					serializeFields(final com.sap.sl.datasource.DataSourceHeader model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.DataSourceHeader.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceHeader.Fields.msg.fields();
					final ConsumptionESCore.datasource.DataSourceHeader.ESObj.ESFields fields = mod().fields();
					msg.key().bldFld().set(bld, fields.key().get(model));
					msg.name().bldFld().set(bld, fields.name().get(model));
					msg.longname().bldFld().set(bld, fields.longName().get(model));
					msg.description().bldFld().set(bld, fields.description().get(model));
					msg.identifier().bldFld().set(bld, fields.identifier().get(model));
					// The parameters are serialized as contained messages, not ids, so each
					// parameter is written inline with its header.
					msg.parameters().bldFld().set(bld, parameter.Parameter.serial.serialize(fields.parameters().get(model), ids));
					return bld.build();
				}
				final void makeFields(final ConsumptionProtobuf.datasource.DataSourceHeader.Fields message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.DataSourceHeader.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceHeader.Fields.msg.fields();
					// The make pass recurses only into contained messages. Scalar fields such as
					// key and name are copied later, in deserializeFields, once every model
					// exists.
					parameter.Parameter.serial.make(msg.parameters().get(message), models);
				}
				final void deserializeFields
					(final ConsumptionProtobuf.datasource.DataSourceHeader.Fields message,
					final com.sap.sl.datasource.DataSourceHeader model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.DataSourceHeader.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceHeader.Fields.msg.fields();
					final ConsumptionESCore.datasource.DataSourceHeader.ESObj.ESFields fields = mod().fields();
					// The setters copy scalar values straight from the message. They run only in
					// the second pass, after makeSelf has registered the model.
					fields.key().set(model, msg.key().get(message));
					fields.name().set(model, msg.name().get(message));
					fields.longName().set(model, msg.longname().get(message));
					fields.description().set(model, msg.description().get(message));
					fields.identifier().set(model, msg.identifier().get(message));
					fields.parameters().set(model, parameter.Parameter.serial.deserialize(msg.parameters().get(message), models));
				}
			}
		}

		public interface DataSourceIdentifier {
		
			public final static Algo serial = new Algo();
			
			/**
			 * This class converts a DataSourceIdentifier model to and from its message. Its only
			 * field is the answers list, handled by parameter.Answer.serial.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo
				<ConsumptionESCore.datasource.DataSourceIdentifier.ESObj, com.sap.sl.datasource.DataSourceIdentifier, 
				ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier, ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder> {
				
				Algo() { super(ConsumptionESCore.datasource.DataSourceIdentifier.obj, ConsumptionPbSCore.datasource.DataSourceIdentifier.msg); }
				
				@Override protected final ConsumptionProtobuf.datasource.DataSourceIdentifier 
				serializeModel(final com.sap.sl.datasource.DataSourceIdentifier model, final Serialize.RIds ids) {
					// The check is on the exact EMF instance class, so a subtype of
					// DataSourceIdentifier is rejected rather than written as its base type.
					if(com.sap.sl.datasource.DataSourceIdentifier.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
							"com.sap.sl.datasource.DataSourceIdentifier: cannot serialize "+model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.DataSourceIdentifier 
				doSerializeModel(final com.sap.sl.datasource.DataSourceIdentifier model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.msg.fields();
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti.is_itself);
					msg.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}
		
				@Override protected final void makeModel(final ConsumptionProtobuf.datasource.DataSourceIdentifier message, 
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.msg.fields();
					switch(msg.rtti().get(message)) {
						case is_itself: makeSelf(msg.self().get(message), models); break;
						default:
					}
				}
				
				@Override protected final com.sap.sl.datasource.DataSourceIdentifier deserializeModel
					(final ConsumptionProtobuf.datasource.DataSourceIdentifier message,	final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.msg.fields();
					switch(msg.rtti().get(message)) {
					case is_itself: return deserializeSelf(msg.self().get(message), models);
					default: return null;
					}
				}
			
				private ConsumptionProtobuf.datasource.DataSourceIdentifier.Self 
				serializeSelf(final com.sap.sl.datasource.DataSourceIdentifier model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.msg.fields();
					msg.id().bldFld().set(bld, ids.get(model));
					msg.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				private void makeSelf(final ConsumptionProtobuf.datasource.DataSourceIdentifier.Self message, 
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.msg.fields();
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				private com.sap.sl.datasource.DataSourceIdentifier 
				deserializeSelf
					(final ConsumptionProtobuf.datasource.DataSourceIdentifier.Self message,
					 final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.msg.fields();
					final com.sap.sl.datasource.DataSourceIdentifier model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}	
				final ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields 
					serializeFields(final com.sap.sl.datasource.DataSourceIdentifier model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.msg.fields();
					final ConsumptionESCore.datasource.DataSourceIdentifier.ESObj.ESFields fields = mod().fields();
					// The answers are written inline as contained messages through Answer's
					// serializer.
					msg.answers().bldFld().set(bld, parameter.Answer.serial.serialize(fields.answers().get(model), ids));
					return bld.build();
				}
				final void makeFields(final ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.msg.fields();
					// The contained answers must be made in this pass as well, or deserialize
					// would find no registered models for their ids.
					parameter.Answer.serial.make(msg.answers().get(message), models);
				}
				final void deserializeFields
					(final ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields message,
					final com.sap.sl.datasource.DataSourceIdentifier model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.msg.fields();
					final ConsumptionESCore.datasource.DataSourceIdentifier.ESObj.ESFields fields = mod().fields();
					fields.answers().set(model, parameter.Answer.serial.deserialize(msg.answers().get(message), models));
				}
			}
		}

		public interface Dimension {
			
			public final static Algo serial = new Algo();
			
			/**
			 * This class converts a Dimension model to and from its message. Dimension extends
			 * BusinessObject, so the inherited fields travel in a nested fields_BusinessObject
			 * block.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo
				<ConsumptionESCore.datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension, 
				ConsumptionPbSCore.datasource.Dimension.PbSMsg, ConsumptionProtobuf.datasource.Dimension, ConsumptionPbSCore.datasource.Dimension.PbSBld, ConsumptionProtobuf.datasource.Dimension.Builder> {
				
				Algo() { super(ConsumptionESCore.datasource.Dimension.obj, ConsumptionPbSCore.datasource.Dimension.msg); }
				
				@Override protected final ConsumptionProtobuf.datasource.Dimension 
				serializeModel(final com.sap.sl.datasource.Dimension model, final Serialize.RIds ids) {
					// Only exact Dimension instances are written. Any subtype would need its own
					// rtti variant, so it is rejected with IllegalArgumentException.
					if(com.sap.sl.datasource.Dimension.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
							"com.sap.sl.datasource.Dimension: cannot serialize "+model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.Dimension 
				doSerializeModel(final com.sap.sl.datasource.Dimension model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Dimension.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.Dimension.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.msg.fields();
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.Dimension.Rtti.is_itself);
					msg.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}
		
				@Override protected final void makeModel(final ConsumptionProtobuf.datasource.Dimension message, 
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Dimension.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.msg.fields();
					switch(msg.rtti().get(message)) {
						case is_itself: makeSelf(msg.self().get(message), models); break;
						default:
					}
				}
				
				@Override protected final com.sap.sl.datasource.Dimension deserializeModel
					(final ConsumptionProtobuf.datasource.Dimension message,	final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Dimension.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.msg.fields();
					switch(msg.rtti().get(message)) {
					case is_itself: return deserializeSelf(msg.self().get(message), models);
					default: return null;
					}
				}
			
				private ConsumptionProtobuf.datasource.Dimension.Self 
				serializeSelf(final com.sap.sl.datasource.Dimension model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Dimension.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Dimension.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Self.msg.fields();
					msg.id().bldFld().set(bld, ids.get(model));
					msg.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				private void makeSelf(final ConsumptionProtobuf.datasource.Dimension.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Dimension.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Self.msg.fields();
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				private com.sap.sl.datasource.Dimension 
				deserializeSelf
					(final ConsumptionProtobuf.datasource.Dimension.Self message,
					 final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Dimension.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Self.msg.fields();
					final com.sap.sl.datasource.Dimension model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}	
				final ConsumptionProtobuf.datasource.Dimension.Fields 
					serializeFields(final com.sap.sl.datasource.Dimension model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Dimension.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Dimension.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Fields.msg.fields();
					// Dimension's message nests the BusinessObject field block, and the inherited
					// fields are written before Dimension's own. makeFields and deserializeFields
					// visit the same parts in the same order, so any new inherited part must be
					// added to all three methods.
					msg.fields_BusinessObject().bldFld().set(bld, BusinessObject.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Dimension.ESObj.ESFields fields = mod().fields();
					// Only the id of the business layer is written. The layer itself is not
					// serialized along with the dimension, so it does not appear twice when
					// several dimensions share it.
					msg.businesslayer().bldFld().set(bld, ids.get(fields.businessLayer().get(model)));
					msg.attributes().bldFld().set(bld, Attribute.serial.serialize(fields.attributes().get(model), ids));
					msg.hierarchies().bldFld().set(bld, Hierarchy.serial.serialize(fields.hierarchies().get(model), ids));
					// The active hierarchy is written as an id only, because its full message is
					// already among the hierarchies written just above.
					msg.activehierarchy().bldFld().set(bld, ids.get(fields.activeHierarchy().get(model)));
					return bld.build();
				}
				final void makeFields(final ConsumptionProtobuf.datasource.Dimension.Fields message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Dimension.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Fields.msg.fields();
					// The inherited BusinessObject part is made first, in the same order
					// serializeFields wrote it.
					BusinessObject.serial.makeFields(msg.fields_BusinessObject().get(message), models);
					Attribute.serial.make(msg.attributes().get(message), models);
					// Attributes and hierarchies are contained, so they are registered here. Later
					// id references such as activeHierarchy can then find them.
					Hierarchy.serial.make(msg.hierarchies().get(message), models);
				}
				final void deserializeFields
					(final ConsumptionProtobuf.datasource.Dimension.Fields message,
					final com.sap.sl.datasource.Dimension model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Dimension.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Fields.msg.fields();
					// The inherited fields are set first, then the fields declared on Dimension,
					// matching the serialize order.
					BusinessObject.serial.deserializeFields(msg.fields_BusinessObject().get(message), model, models);
					final ConsumptionESCore.datasource.Dimension.ESObj.ESFields fields = mod().fields(); 
					// The business layer is stored only as an id. No BusinessLayer message is
					// written or made here, so that object must be registered in models by some
					// other message or this lookup cannot resolve.
					fields.businessLayer().set(model, 
							models.get(BusinessLayer.serial, msg.businesslayer().get(message)));
					fields.attributes().set(model, Attribute.serial.deserialize(msg.attributes().get(message), models));
					fields.hierarchies().set(model, Hierarchy.serial.deserialize(msg.hierarchies().get(message), models));
					// The active hierarchy is sent as an id, not a nested message. It resolves to
					// a model that Hierarchy.serial registered while making the hierarchies list
					// in the same stream.
					fields.activeHierarchy().set(model, 
							models.get(Hierarchy.serial, msg.activehierarchy().get(message)));
				}
			}
		}
	}

}
