package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * <h2>{@link Serial} Algos for {@link ConsumptionProtobuf}</h2>
 */
public interface ConsumptionSerial {

	public interface rpc {

		public interface PhysicalSchemaType {
			/** {@link Serial.Converter} for {@link PhysicalSchemaType} */
			final Serial.Converter<com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType, ConsumptionProtobuf.rpc.PhysicalSchemaType> serial = Serial.Converter.Make.enumType(com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.class, com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.values(), ConsumptionProtobuf.rpc.PhysicalSchemaType.class, ConsumptionProtobuf.rpc.PhysicalSchemaType.values());
		}
		
		public interface Result {
			/** {@link Serial.Converter} for {@link Result} */
			final Serial.Converter<com.sap.sl.proxyconsumption.services.rpc.Result, ConsumptionProtobuf.rpc.Result> serial = Serial.Converter.Make.enumType(com.sap.sl.proxyconsumption.services.rpc.Result.class, com.sap.sl.proxyconsumption.services.rpc.Result.values(), ConsumptionProtobuf.rpc.Result.class, ConsumptionProtobuf.rpc.Result.values());
		}
	}

	public interface queryexecutionplan {

	    public interface QueryObject {
	        final Algo serial = new Algo();

	        public final static class Algo
	            extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.QueryObject.ESObj, com.sap.sl.queryexecutionplan.QueryObject, ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder> {
	            Algo() {
	                super(ConsumptionESCore.queryexecutionplan.QueryObject.obj, ConsumptionPbSCore.queryexecutionplan.QueryObject.msg);
	            }

	            @Override
	            protected final ConsumptionProtobuf.queryexecutionplan.QueryObject serializeModel(com.sap.sl.queryexecutionplan.QueryObject model, Serialize.RIds ids) {
	                // Exact-class test first: a subtype instance also passes instanceof
	                // QueryObject, so only an object whose EMF class maps to QueryObject itself is
	                // written as is_itself; every subtype must reach one of the branches below.
	                if(com.sap.sl.queryexecutionplan.QueryObject.class.equals(model.eClass().getInstanceClass()))
	                    return doSerializeModel(model, ids);
	                else if(model instanceof com.sap.sl.queryexecutionplan.OlapQueryObject) {
	                    com.sap.sl.queryexecutionplan.OlapQueryObject subModel = (com.sap.sl.queryexecutionplan.OlapQueryObject) model;
	                    return doSerializeSubModel(subModel, ids);
	                } else if(model instanceof com.sap.sl.queryexecutionplan.RelationalQueryObject) {
	                    com.sap.sl.queryexecutionplan.RelationalQueryObject subModel = (com.sap.sl.queryexecutionplan.RelationalQueryObject) model;
	                    return doSerializeSubModel(subModel, ids);
	                } else
	                    throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.QueryObject: cannot serialize " + model.getClass().getName());
	            }

	            /**
	             * Writes a plain QueryObject: the Rtti tag is set to is_itself and the self part
	             * carries the id and the fields.
	             */
	            private ConsumptionProtobuf.queryexecutionplan.QueryObject doSerializeModel(com.sap.sl.queryexecutionplan.QueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder _b_ = bld().make();
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
	                // The tag must match the payload set next, because makeModel and
	                // deserializeModel choose which part to read from this tag alone.
	                bld.rtti().bldFld().set(_b_, ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.is_itself);
	                bld.self().bldFld().set(_b_, serializeSelf(model, ids));
	                return _b_.build();
	            }

	            @Override
	            protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.QueryObject message, Deserialize.WModels models) {
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
	                // Deserialization works in two passes: makeModel runs first and registers an
	                // empty model under each id, then deserializeModel fills it, so references
	                // between objects can resolve whatever the order of the messages.
	                switch((ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti)msg.rtti().get(message)) {
	                case is_itself:
	                    makeSelf((ConsumptionProtobuf.queryexecutionplan.QueryObject.Self) msg.self().get(message), models);
	                    break;
	                case isa_OlapQueryObject:
	                    OlapQueryObject.serial.make((GeneratedMessage)msg.asOlapQueryObject().get(message), models);
	                    break;
	                case isa_RelationalQueryObject:
	                    RelationalQueryObject.serial.make((GeneratedMessage)msg.asRelationalQueryObject().get(message), models);
	                    break;
	                // An Rtti value with no case here registers nothing; the matching
	                // deserializeModel then returns null for the same message.
	                default:
	                    break;
	                }
	            }

	            @Override
	            protected final com.sap.sl.queryexecutionplan.QueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.QueryObject message, Deserialize.RModels models) {
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
	                switch((ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti)msg.rtti().get(message)) {
	                case is_itself:
	                    // The model for this id must already have been registered by makeSelf
	                    // during the make pass; deserializeSelf only fills its fields.
	                    return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.QueryObject.Self) msg.self().get(message), models);
	                case isa_OlapQueryObject:
	                    return OlapQueryObject.serial.deserialize((GeneratedMessage)msg.asOlapQueryObject().get(message), models);
	                case isa_RelationalQueryObject:
	                    return RelationalQueryObject.serial.deserialize((GeneratedMessage)msg.asRelationalQueryObject().get(message), models);
	                default:
	                    // Null is returned for an Rtti tag that has no case, so callers must
	                    // handle a missing model rather than expect an exception.
	                    return null;
	                }
	            }

	            private ConsumptionProtobuf.queryexecutionplan.QueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.QueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder _b_ = msg().nested().self().bld().make();
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.msg.fields();
	                // The id from ids is what links this object to references elsewhere in the
	                // graph; makeSelf registers the model under the same id when reading.
	                bld.id().bldFld().set(_b_, ids.get(model));
	                bld.fields().bldFld().set(_b_, serializeFields(model, ids));
	                return _b_.build();
	            }

	            private void makeSelf(ConsumptionProtobuf.queryexecutionplan.QueryObject.Self message, Deserialize.WModels models) {
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.msg.fields();
	                // Registers a new model for this id before any field is read, so that later
	                // references to the id resolve to this instance.
	                models.add((Integer)msg.id().get(message), mod());
	                makeFields((ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields().get(message), models);
	            }

	            private com.sap.sl.queryexecutionplan.QueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.QueryObject.Self message, Deserialize.RModels models) {
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.msg.fields();
	                // Looks up the instance that makeSelf registered under this id, so make must
	                // have run on the same message before this call.
	                com.sap.sl.queryexecutionplan.QueryObject model = models.get(this, (Integer)msg.id().get(message));
	                deserializeFields((ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields().get(message), model, models);
	                return model;
	            }

	            /**
	             * Package-visible so subtype algos can embed the QueryObject fields inside their
	             * own Fields message instead of copying them.
	             */
	            final ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.QueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder _b_ = msg().nested().fields().bld().make();
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.msg.fields();
	                ConsumptionESCore.queryexecutionplan.QueryObject.ESObj.ESFields mod = mod().fields();
	                // Only identifier and name are carried for QueryObject; an attribute added to
	                // the model is lost on round trip unless it is added here and in
	                // deserializeFields.
	                bld.identifier().bldFld().set(_b_, mod.identifier().get(model));
	                bld.name().bldFld().set(_b_, mod.name().get(model));
	                return _b_.build();
	            }

	            /**
	             * Kept so that subtype makeFields can delegate to it in the same way as
	             * serializeFields and deserializeFields.
	             */
	            final void makeFields(ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields message, Deserialize.WModels models) {
	                // no nested models to register for these fields
	            }

	            /**
	             * The order of the sets matches serializeFields; the two methods must stay in step
	             * field for field.
	             */
	            final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields message, com.sap.sl.queryexecutionplan.QueryObject model, Deserialize.RModels models) {
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.msg.fields();
	                ConsumptionESCore.queryexecutionplan.QueryObject.ESObj.ESFields mod = mod().fields();
	                mod.identifier().set(model, msg.identifier().get(message));
	                mod.name().set(model, msg.name().get(message));
	            }

	            /**
	             * Wraps an OLAP subtype: the outer message carries the isa_OlapQueryObject tag and
	             * the subtype's own full message, so a reader that expects a QueryObject can still
	             * recover the subtype.
	             */
	            final ConsumptionProtobuf.queryexecutionplan.QueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.OlapQueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder _b_ = bld().make();
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
	                bld.rtti().bldFld().set(_b_, ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.isa_OlapQueryObject);
	                bld.asOlapQueryObject().bldFld().set(_b_, OlapQueryObject.serial.serialize(model, ids));
	                return _b_.build();
	            }
	                    
	            /**
	             * Same wrapping for the relational subtype; the nested serializer may wrap again
	             * for its own subtypes.
	             */
	            final ConsumptionProtobuf.queryexecutionplan.QueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.RelationalQueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder _b_ = bld().make();
	                ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
	                bld.rtti().bldFld().set(_b_, ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.isa_RelationalQueryObject);
	                bld.asRelationalQueryObject().bldFld().set(_b_, RelationalQueryObject.serial.serialize(model, ids));
	                return _b_.build();
	            }
	                    
	        }
	    }

	    public interface RelationalQueryObject {
	        final Algo serial = new Algo();

	        public final static class Algo
	            extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.RelationalQueryObject.ESObj, com.sap.sl.queryexecutionplan.RelationalQueryObject, ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder> {
	            Algo() {
	                super(ConsumptionESCore.queryexecutionplan.RelationalQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg);
	            }

	            @Override
	            protected final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject serializeModel(com.sap.sl.queryexecutionplan.RelationalQueryObject model, Serialize.RIds ids) {
	                // Same exact-class rule as for QueryObject: only an object whose EMF class is
	                // RelationalQueryObject itself is written as is_itself, and subtypes must take
	                // the branches below.
	                if(com.sap.sl.queryexecutionplan.RelationalQueryObject.class.equals(model.eClass().getInstanceClass()))
	                    return doSerializeModel(model, ids);
	                else if(model instanceof com.sap.sl.queryexecutionplan.FlatRelationalQueryObject) {
	                    com.sap.sl.queryexecutionplan.FlatRelationalQueryObject subModel = (com.sap.sl.queryexecutionplan.FlatRelationalQueryObject) model;
	                    return doSerializeSubModel(subModel, ids);
	                } else if(model instanceof com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject) {
	                    com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject subModel = (com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject) model;
	                    return doSerializeSubModel(subModel, ids);
	                } else
	                    throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.RelationalQueryObject: cannot serialize " + model.getClass().getName());
	            }

	            private ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.RelationalQueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder _b_ = bld().make();
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
	                bld.rtti().bldFld().set(_b_, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.is_itself);
	                bld.self().bldFld().set(_b_, serializeSelf(model, ids));
	                return _b_.build();
	            }

	            @Override
	            protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject message, Deserialize.WModels models) {
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
	                // Make pass for the relational level; a subtype tag hands the nested message
	                // to the subtype algo, which registers the model under its own id.
	                switch((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti)msg.rtti().get(message)) {
	                case is_itself:
	                    makeSelf((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self) msg.self().get(message), models);
	                    break;
	                case isa_FlatRelationalQueryObject:
	                    FlatRelationalQueryObject.serial.make((GeneratedMessage)msg.asFlatRelationalQueryObject().get(message), models);
	                    break;
	                case isa_HierarchicalRelationalQueryObject:
	                    HierarchicalRelationalQueryObject.serial.make((GeneratedMessage)msg.asHierarchicalRelationalQueryObject().get(message), models);
	                    break;
	                default:
	                    break;
	                }
	            }

	            @Override
	            protected final com.sap.sl.queryexecutionplan.RelationalQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject message, Deserialize.RModels models) {
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
	                switch((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti)msg.rtti().get(message)) {
	                case is_itself:
	                    return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self) msg.self().get(message), models);
	                case isa_FlatRelationalQueryObject:
	                    return FlatRelationalQueryObject.serial.deserialize((GeneratedMessage)msg.asFlatRelationalQueryObject().get(message), models);
	                case isa_HierarchicalRelationalQueryObject:
	                    return HierarchicalRelationalQueryObject.serial.deserialize((GeneratedMessage)msg.asHierarchicalRelationalQueryObject().get(message), models);
	                default:
	                    // An unknown Rtti tag gives null, matching the default case in makeModel,
	                    // which registers nothing.
	                    return null;
	                }
	            }

	            private ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.RelationalQueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder _b_ = msg().nested().self().bld().make();
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.msg.fields();
	                bld.id().bldFld().set(_b_, ids.get(model));
	                bld.fields().bldFld().set(_b_, serializeFields(model, ids));
	                return _b_.build();
	            }

	            private void makeSelf(ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self message, Deserialize.WModels models) {
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.msg.fields();
	                // The model is registered before the inherited fields are handled, so that an
	                // id the fields refer to already exists.
	                models.add((Integer)msg.id().get(message), mod());
	                makeFields((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields) msg.fields().get(message), models);
	            }

	            private com.sap.sl.queryexecutionplan.RelationalQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self message, Deserialize.RModels models) {
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.msg.fields();
	                com.sap.sl.queryexecutionplan.RelationalQueryObject model = models.get(this, (Integer)msg.id().get(message));
	                deserializeFields((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields) msg.fields().get(message), model, models);
	                return model;
	            }

	            /**
	             * The inherited QueryObject fields travel as a nested Fields message;
	             * RelationalQueryObject adds no fields of its own in this encoding.
	             */
	            final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.RelationalQueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder _b_ = msg().nested().fields().bld().make();
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.msg.fields();
	                // Delegating keeps one definition of the inherited field layout, so a change
	                // in QueryObject fields also applies here.
	                bld.fields_QueryObject()
	                   .bldFld()
	                   .set(_b_,
	                        QueryObject.serial.serializeFields(model,
	                                                           ids));
	                return _b_.build();
	            }

	            final void makeFields(ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields message, Deserialize.WModels models) {
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.msg.fields();
	                // Delegates to the parent, which registers nothing for its fields, so this
	                // call has no effect at present; it is kept in step with serializeFields.
	                QueryObject.serial.makeFields ( (ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields_QueryObject ( ) . get ( message ) , models );
	            }

	            final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields message, com.sap.sl.queryexecutionplan.RelationalQueryObject model, Deserialize.RModels models) {
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.msg.fields();
	                // The same model instance is passed down, so the parent algo sets identifier
	                // and name directly on this relational object.
	                QueryObject.serial.deserializeFields ( (ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields_QueryObject ( ) . get ( message ) , model, models );
	            }

	            /**
	             * Flat subtype is nested under the isa_FlatRelationalQueryObject tag; when reached
	             * through QueryObject the result is wrapped twice, with a QueryObject tag outside
	             * and a RelationalQueryObject tag inside.
	             */
	            final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.FlatRelationalQueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder _b_ = bld().make();
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
	                bld.rtti().bldFld().set(_b_, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.isa_FlatRelationalQueryObject);
	                bld.asFlatRelationalQueryObject().bldFld().set(_b_, FlatRelationalQueryObject.serial.serialize(model, ids));
	                return _b_.build();
	            }
	                    
	            /**
	             * Hierarchical subtype is nested under its own tag in the same way as the flat
	             * one.
	             */
	            final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject model, Serialize.RIds ids) {
	                ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder _b_ = bld().make();
	                ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
	                bld.rtti().bldFld().set(_b_, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.isa_HierarchicalRelationalQueryObject);
	                bld.asHierarchicalRelationalQueryObject().bldFld().set(_b_, HierarchicalRelationalQueryObject.serial.serialize(model, ids));
	                return _b_.build();
	            }
	                    
	        }
	    }

	}

}
