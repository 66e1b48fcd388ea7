package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Serializers and de-serializers for consumption model instances.
 * 
 */
public interface ConsumptionSerial {

    /**
     * Serializers and de-serializers for com.sap.sl.queryexecutionplan model instances.
     * 
     */
    interface queryexecutionplan {

        /**
         * Serializer and de-serializer for com.sap.sl.queryexecutionplan.OlapQueryObject instances.
         * 
         */
        interface OlapQueryObject {
            
            // ******* SERIALIZER INSTANCE ********

            Algo serial = new Algo();

            /**
             * Implementation of serialize and de-serialize algorithm for com.sap.sl.queryexecutionplan.OlapQueryObject instances.
             * 
             */
            final class Algo
                    extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.OlapQueryObject.ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject, ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder> {

                // ******* CONSTRUCTOR ********

                Algo() {
                    super(ConsumptionESCore.queryexecutionplan.OlapQueryObject.obj,
                            ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg);
                }

                // ******* SERIALIZATION & DE-SERIALIZATION ********

                @Override
                protected final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject serializeModel(
                        com.sap.sl.queryexecutionplan.OlapQueryObject model, Serialize.RIds ids) {
                    // An exact class match is needed here, not instanceof: every subtype also
                    // passes instanceof OlapQueryObject, so only a plain instance, whose EClass
                    // maps to the base interface, is written with its own fields.
                    if (com.sap.sl.queryexecutionplan.OlapQueryObject.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    } else if (model instanceof com.sap.sl.queryexecutionplan.AttributeOlapQueryObject) {
                        com.sap.sl.queryexecutionplan.AttributeOlapQueryObject subModel = (com.sap.sl.queryexecutionplan.AttributeOlapQueryObject) model;
                        return doSerializeSubModel(subModel, ids);
                    } else if (model instanceof com.sap.sl.queryexecutionplan.DimensionOlapQueryObject) {
                        com.sap.sl.queryexecutionplan.DimensionOlapQueryObject subModel = (com.sap.sl.queryexecutionplan.DimensionOlapQueryObject) model;
                        return doSerializeSubModel(subModel, ids);
                    } else if (model instanceof com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject) {
                        com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject subModel = (com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject) model;
                        return doSerializeSubModel(subModel, ids);
                    } else if (model instanceof com.sap.sl.queryexecutionplan.MeasureOlapQueryObject) {
                        com.sap.sl.queryexecutionplan.MeasureOlapQueryObject subModel = (com.sap.sl.queryexecutionplan.MeasureOlapQueryObject) model;
                        return doSerializeSubModel(subModel, ids);
                    } else {
                        // Any other class (a subtype with no branch above) is rejected instead of
                        // being written as a plain OlapQueryObject, which would drop its subtype
                        // fields.
                        throw new IllegalArgumentException(
                                "com.sap.sl.queryexecutionplan.OlapQueryObject: cannot serialize "
                                        + ((Object) model).getClass().getName());
                    }
                }

                private ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.OlapQueryObject model, Serialize.RIds ids) {
                    // The message stays a union: rtti says which branch is filled, and only that
                    // branch (self or one as... field) is set.
                    ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }

                /**
                 * First deserialization pass: registers model instances under their ids so that
                 * references between models can be resolved in the second pass (deserializeModel).
                 */
                @Override
                protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject message, Deserialize.WModels models) {
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
                    // Dispatch must agree with the Rtti written by serializeModel; a subtype
                    // message is handed entirely to that subtype's serializer.
                    switch ((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti) msg.rtti().get(message)) {
                    case is_itself:
                        makeSelf((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self) msg.self().get(message), models);
                        break;
                    case isa_AttributeOlapQueryObject:
                        AttributeOlapQueryObject.serial.make((GeneratedMessage) msg.asAttributeOlapQueryObject().get(message), models);
                        break;
                    case isa_DimensionOlapQueryObject:
                        DimensionOlapQueryObject.serial.make((GeneratedMessage) msg.asDimensionOlapQueryObject().get(message), models);
                        break;
                    case isa_HierarchyOlapQueryObject:
                        HierarchyOlapQueryObject.serial.make((GeneratedMessage) msg.asHierarchyOlapQueryObject().get(message), models);
                        break;
                    case isa_MeasureOlapQueryObject:
                        MeasureOlapQueryObject.serial.make((GeneratedMessage) msg.asMeasureOlapQueryObject().get(message), models);
                        break;
                    // An unknown or unset rtti registers nothing, so a later lookup of that id in
                    // deserializeModel has no instance to return.
                    default:
                        break;
                    }
                }

                /**
                 * Second pass: fills in the instances created by makeModel; it depends on
                 * makeModel having run over the same messages first.
                 */
                @Override
                protected final com.sap.sl.queryexecutionplan.OlapQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject message,
                        Deserialize.RModels models) {
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
                    switch ((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti) msg.rtti().get(message)) {
                    case is_itself:
                        return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self) msg.self().get(message), models);
                    case isa_AttributeOlapQueryObject:
                        return AttributeOlapQueryObject.serial.deserialize((GeneratedMessage) msg.asAttributeOlapQueryObject().get(message), models);
                    case isa_DimensionOlapQueryObject:
                        return DimensionOlapQueryObject.serial.deserialize((GeneratedMessage) msg.asDimensionOlapQueryObject().get(message), models);
                    case isa_HierarchyOlapQueryObject:
                        return HierarchyOlapQueryObject.serial.deserialize((GeneratedMessage) msg.asHierarchyOlapQueryObject().get(message), models);
                    case isa_MeasureOlapQueryObject:
                        return MeasureOlapQueryObject.serial.deserialize((GeneratedMessage) msg.asMeasureOlapQueryObject().get(message), models);
                    default:
                        // Unknown rtti yields null rather than an exception, so callers must
                        // handle a null model.
                        return null;
                    }
                }

                // ******* SERIALIZE SELF ********

                private ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.OlapQueryObject model, Serialize.RIds ids) {
                    // Self pairs the model's id with its field values; the id is what references
                    // from other models are resolved against.
                    ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder builder = msg().nested().self().bld().make();
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.msg.fields();
                    // The id comes from the shared id table, so the same model always gets the
                    // same id within one serialization.
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }

                // ******* MAKE SELF ********

                private void makeSelf(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self message, Deserialize.WModels models) {
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.msg.fields();
                    // The id is registered before the inherited fields are made, so references
                    // built during makeFields can already find this model.
                    models.add((Integer) msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) msg.fields().get(message), models);
                }

                // ******* DE-SERIALIZE SELF ********

                private com.sap.sl.queryexecutionplan.OlapQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self message, Deserialize.RModels models) {
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.msg.fields();
                    // Gets the instance registered under this id in makeModel instead of creating
                    // a new one, so every reference resolves to the same object.
                    com.sap.sl.queryexecutionplan.OlapQueryObject model = models.get(this, (Integer) msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) msg.fields().get(message), model, models);
                    return model;
                }

                // ******* FIELDS (SERIALIZE, MAKE, DE-SERIALIZE) ********

                final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.OlapQueryObject model, Serialize.RIds ids) {
                    // Fields holds the inherited QueryObject fields in a nested message, followed
                    // by the fields declared on OlapQueryObject itself; subtype serializers can
                    // call this to write the OlapQueryObject part of their own fields.
                    ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder builder = msg().nested().fields().bld().make();
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.msg.fields();
                    bld.fields_QueryObject().bldFld().set(builder, QueryObject.serial.serializeFields(model, ids));
                    ConsumptionESCore.queryexecutionplan.OlapQueryObject.ESObj.ESFields mod = mod().fields();
                    bld.axisordinal().bldFld().set(builder, mod.axisOrdinal().get(model));
                    bld.hierarchyordinal().bldFld().set(builder, mod.hierarchyOrdinal().get(model));
                    bld.nativeuniquename().bldFld().set(builder, mod.nativeUniqueName().get(model));
                    return builder.build();
                }

                /**
                 * Only the inherited QueryObject part is made in the first pass; the own fields
                 * (axis ordinal, hierarchy ordinal, native unique name) are plain values and are
                 * set during deserializeFields.
                 */
                final void makeFields(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields message, Deserialize.WModels models) {
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.msg.fields();
                    QueryObject.serial.makeFields((ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields_QueryObject().get(message), models);
                }

                /**
                 * Inherited fields are restored before the own ones, in the same order
                 * serializeFields writes them.
                 */
                final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields message, com.sap.sl.queryexecutionplan.OlapQueryObject model,
                        Deserialize.RModels models) {
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.msg.fields();
                    QueryObject.serial.deserializeFields((ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields_QueryObject().get(message), model, models);
                    ConsumptionESCore.queryexecutionplan.OlapQueryObject.ESObj.ESFields mod = mod().fields();
                    mod.axisOrdinal().set(model, msg.axisordinal().get(message));
                    mod.hierarchyOrdinal().set(model, msg.hierarchyordinal().get(message));
                    mod.nativeUniqueName().set(model, msg.nativeuniquename().get(message));
                }

                // ******* SUB-MODELS SERIALIZATION ********

                final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model,
                        Serialize.RIds ids) {
                    ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_AttributeOlapQueryObject);
                    bld.asAttributeOlapQueryObject().bldFld().set(builder, AttributeOlapQueryObject.serial.serialize(model, ids));
                    return builder.build();
                }

                final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject model,
                        Serialize.RIds ids) {
                    ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_DimensionOlapQueryObject);
                    bld.asDimensionOlapQueryObject().bldFld().set(builder, DimensionOlapQueryObject.serial.serialize(model, ids));
                    return builder.build();
                }

                final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model,
                        Serialize.RIds ids) {
                    ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_HierarchyOlapQueryObject);
                    bld.asHierarchyOlapQueryObject().bldFld().set(builder, HierarchyOlapQueryObject.serial.serialize(model, ids));
                    return builder.build();
                }
                
                final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model,
                        Serialize.RIds ids) {
                    ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
                    ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_MeasureOlapQueryObject);
                    bld.asMeasureOlapQueryObject().bldFld().set(builder, MeasureOlapQueryObject.serial.serialize(model, ids));
                    return builder.build();
                }

            }
            
        }

    }


}
