package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {
    
    public interface queryexecutionplan {

        public interface AttributeType {

            /**
             * This maps each model AttributeType constant to a protobuf AttributeType constant,
             * using the two values() arrays handed to enumType. Both enums must keep matching
             * constants, or the conversion can no longer line up.
             */
            Serial.Converter<com.sap.sl.queryexecutionplan.AttributeType, ConsumptionProtobuf.queryexecutionplan.AttributeType> serial
                = Serial.Converter.Make.enumType(
                        com.sap.sl.queryexecutionplan.AttributeType.class,
                        com.sap.sl.queryexecutionplan.AttributeType.values(),
                        ConsumptionProtobuf.queryexecutionplan.AttributeType.class,
                        ConsumptionProtobuf.queryexecutionplan.AttributeType.values());
        }

        public interface AttributeOlapQueryObject {

            static final Algo serial = new Algo();

            /**
             * This is the serializer for AttributeOlapQueryObject. A message is an rtti tag plus a
             * Self part, and Self holds the object id and its Fields. Reading takes two passes:
             * makeModel registers ids, then deserializeModel fills fields.
             */
            public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.AttributeOlapQueryObject.ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject, ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject, ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder> {

                Algo() {
                    super(ConsumptionESCore.queryexecutionplan.AttributeOlapQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.msg);
                }

                @Override
                protected final ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject serializeModel(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Serialize.RIds ids) {
                    // Only an object whose exact model class is AttributeOlapQueryObject is
                    // written here. A subtype instance fails this check and throws, so a subtype
                    // needs its own Algo rather than silently losing its extra fields.
                    if (com.sap.sl.queryexecutionplan.AttributeOlapQueryObject.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
                    throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.AttributeOlapQueryObject: cannot serialize " + model.getClass().getName());
                }
        
                private ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder builder = bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }
        
                @Override
                protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.msg.fields();
                    // An rtti other than is_itself registers nothing. The matching
                    // deserializeModel then returns null for the same message.
                    switch (msg.rtti().get(message)) {
                        case is_itself: makeSelf(msg.self().get(message), models); break;
                        default:
                    }
                }
        
                @Override
                protected final com.sap.sl.queryexecutionplan.AttributeOlapQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.msg.fields();
                    switch (msg.rtti().get(message)) {
                        case is_itself: return deserializeSelf(msg.self().get(message), models);
                        // An unknown rtti yields null instead of an exception. Callers reading a
                        // field of this type must accept null.
                        default: return null;
                    }
                }
        
                private ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.msg.fields();
                    // The id is taken from ids for this model, so every reference to the same
                    // object in one write shares one id.
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
        
                private void makeSelf(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.msg.fields();
                    // This is the first pass of a two-pass read. The id is registered before any
                    // field is looked at, so that deserializeSelf can later fetch the same object
                    // with models.get even when another message refers to it first or the
                    // reference is circular.
                    models.add(msg.id().get(message), mod());
                    makeFields(msg.fields().get(message), models);
                }
        
                private com.sap.sl.queryexecutionplan.AttributeOlapQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.msg.fields();
                    // The object comes from the registry filled by makeSelf under this id, not
                    // from a fresh constructor. makeModel must therefore have run for this message
                    // first, and its fields are set on that shared instance.
                    final com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model = models.get(this, msg.id().get(message));
                    deserializeFields(msg.fields().get(message), model, models);
                    return model;
                }
        
                final ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder builder = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.msg.fields();
                    // The inherited fields go into their own nested fields_OlapQueryObject
                    // message, written by the parent type's Algo. The subclass fields are written
                    // beside it, so the parent layout stays the same wherever it is embedded.
                    bld.fields_OlapQueryObject().bldFld().set(builder, OlapQueryObject.serial.serializeFields(model, ids));
                    final ConsumptionESCore.queryexecutionplan.AttributeOlapQueryObject.ESObj.ESFields mod = mod().fields();
                    // The enum goes through the AttributeType converter, so the protobuf value is
                    // the counterpart constant rather than the Java ordinal.
                    bld.attributetype().bldFld().set(builder, AttributeType.serial.serialize(mod.attributeType().get(model)));
                    bld.tupleordinal().bldFld().set(builder, mod.tupleOrdinal().get(model));
                    return builder.build();
                }
        
                final void makeFields(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.msg.fields();
                    // Only the inherited OlapQueryObject part can hold other models, so only it is
                    // walked in this pass. attributeType and tupleOrdinal are plain values that
                    // need no id, and they are filled in later by deserializeFields.
                    OlapQueryObject.serial.makeFields(msg.fields_OlapQueryObject().get(message), models);
                }
        
                final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields message, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.msg.fields();
                    // The parent part is restored first, through the same OlapQueryObject Algo
                    // that wrote it, and only then the attribute-specific values. This mirrors the
                    // order in serializeFields.
                    OlapQueryObject.serial.deserializeFields(msg.fields_OlapQueryObject().get(message), model, models);
                    final ConsumptionESCore.queryexecutionplan.AttributeOlapQueryObject.ESObj.ESFields mod = mod().fields();
                    mod.attributeType().set(model, AttributeType.serial.deserialize(msg.attributetype().get(message)));
                    mod.tupleOrdinal().set(model, msg.tupleordinal().get(message));
                }
        
            }

        }

        public interface CalendarPeriod {

            static final Algo serial = new Algo();

            /**
             * This is the serializer for CalendarPeriod. It has the same rtti, Self and Fields
             * layout as AttributeOlapQueryObject, but there is no parent part.
             */
            public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.CalendarPeriod.ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod, ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder> {

                Algo() {
                    super(ConsumptionESCore.queryexecutionplan.CalendarPeriod.obj, ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.msg);
                }

                @Override
                protected final ConsumptionProtobuf.queryexecutionplan.CalendarPeriod serializeModel(com.sap.sl.queryexecutionplan.CalendarPeriod model, Serialize.RIds ids) {
                    // Only the exact CalendarPeriod class is accepted. Subtypes throw instead of
                    // being written as their base type.
                    if (com.sap.sl.queryexecutionplan.CalendarPeriod.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
                    throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.CalendarPeriod: cannot serialize " + model.getClass().getName());
                }
        
                private ConsumptionProtobuf.queryexecutionplan.CalendarPeriod doSerializeModel(com.sap.sl.queryexecutionplan.CalendarPeriod model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder builder = bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.msg.fields();
                    msg.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti.is_itself);
                    msg.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }
        
                @Override
                protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.msg.fields();
                    switch (msg.rtti().get(message)) {
                        case is_itself: makeSelf(msg.self().get(message), models); break;
                        default:
                    }
                }
        
                @Override
                protected final com.sap.sl.queryexecutionplan.CalendarPeriod deserializeModel(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.msg.fields();
                    switch (msg.rtti().get(message)) {
                        case is_itself: return deserializeSelf(msg.self().get(message), models);
                        // An unrecognised rtti makes this return null, the same as for the other
                        // types.
                        default: return null;
                    }
                }
        
                private ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self serializeSelf(com.sap.sl.queryexecutionplan.CalendarPeriod model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.msg.fields();
                    msg.id().bldFld().set(builder, ids.get(model));
                    msg.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
        
                private void makeSelf(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.msg.fields();
                    // The id is registered before the fields are walked, the same as for the other
                    // types. The later deserializeSelf expects to find this instance under the id.
                    models.add(msg.id().get(message), mod());
                    makeFields(msg.fields().get(message), models);
                }
        
                private com.sap.sl.queryexecutionplan.CalendarPeriod deserializeSelf(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.msg.fields();
                    // The instance comes from the models registered earlier in makeSelf under the
                    // same id. If the registering pass is skipped, there is nothing to fill.
                    final com.sap.sl.queryexecutionplan.CalendarPeriod model = models.get(this, msg.id().get(message));
                    deserializeFields(msg.fields().get(message), model, models);
                    return model;
                }
        
                final ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields serializeFields(com.sap.sl.queryexecutionplan.CalendarPeriod model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder builder = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Fields.msg.fields();
                    final ConsumptionESCore.queryexecutionplan.CalendarPeriod.ESObj.ESFields mod = mod().fields();
                    msg.startperiod().bldFld().set(builder, mod.startPeriod().get(model));
                    msg.endperiod().bldFld().set(builder, mod.endPeriod().get(model));
                    return builder.build();
                }
        
                /**
                 * This is empty because CalendarPeriod has only startPeriod and endPeriod. Both
                 * are copied as-is and contain no nested models that would need ids in the first
                 * pass.
                 */
                final void makeFields(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields message, Deserialize.WModels models) {
                }
        
                final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields message, com.sap.sl.queryexecutionplan.CalendarPeriod model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Fields.msg.fields();
                    final ConsumptionESCore.queryexecutionplan.CalendarPeriod.ESObj.ESFields mod = mod().fields();
                    // The period values are set directly with no converter. This mirrors
                    // serializeFields, which writes them unchanged.
                    mod.startPeriod().set(model, msg.startperiod().get(message));
                    mod.endPeriod().set(model, msg.endperiod().get(message));
                }
        
            }

        }

    }
    
}
