package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

    interface datasource {

        // DataType is an enumeration on protobuf side. So, this type holds a converter that serializes generically enumeration.
        interface DataType
        {
            Serial.Converter<com.sap.sl.datasource.DataType, ConsumptionProtobuf.datasource.DataType> serial =
                    Serial.Converter.Make.enumType(com.sap.sl.datasource.DataType.class,
                            com.sap.sl.datasource.DataType.values(),
                            ConsumptionProtobuf.datasource.DataType.class, ConsumptionProtobuf.datasource.DataType.values());
        }

        // LovType is an enumeration on protobuf side. So, this type holds a converter that serializes generically enumeration.
        interface LovType
        {
            Serial.Converter<com.sap.sl.datasource.LovType, ConsumptionProtobuf.datasource.LovType> serial =
                    Serial.Converter.Make.enumType(com.sap.sl.datasource.LovType.class,
                            com.sap.sl.datasource.LovType.values(),
                            ConsumptionProtobuf.datasource.LovType.class, ConsumptionProtobuf.datasource.LovType.values());
        }

        // BusinessObject is the base of the sub-interfaces dispatched below; the rtti field tells which one a message holds.
        interface BusinessObject
        {
            Algo serial = new Algo();

            /**
             * Serializer for BusinessObject and its subtypes; one shared instance is held in the
             * serial constant.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.datasource.BusinessObject.ESObj,
                    com.sap.sl.datasource.BusinessObject,
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg,
                    ConsumptionProtobuf.datasource.BusinessObject,
                    ConsumptionPbSCore.datasource.BusinessObject.PbSBld,
                    ConsumptionProtobuf.datasource.BusinessObject.Builder>
            {
                Algo(){ super(ConsumptionESCore.datasource.BusinessObject.obj, ConsumptionPbSCore.datasource.BusinessObject.msg); }

                @Override
                protected final ConsumptionProtobuf.datasource.BusinessObject serializeModel(com.sap.sl.datasource.BusinessObject model, Serialize.RIds ids) {
                    // An exact class match is tested first: every subtype instance would also pass
                    // an instanceof check for BusinessObject, so only a model whose EClass maps to
                    // BusinessObject itself is written with rtti is_itself and its own fields.
                    if (com.sap.sl.datasource.BusinessObject.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    // The subtype checks run in this order and the first match wins, so a model
                    // class implementing several of these interfaces is written under the earliest
                    // one here; reordering changes which rtti tag and payload a shared model gets.
                    if(model instanceof com.sap.sl.datasource.AggregationAttribute) {
                        com.sap.sl.datasource.AggregationAttribute subModel = (com.sap.sl.datasource.AggregationAttribute)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if(model instanceof com.sap.sl.datasource.Attribute) {
                        com.sap.sl.datasource.Attribute subModel = (com.sap.sl.datasource.Attribute)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if(model instanceof com.sap.sl.datasource.Dimension) {
                        com.sap.sl.datasource.Dimension subModel = (com.sap.sl.datasource.Dimension)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if(model instanceof com.sap.sl.datasource.Hierarchy) {
                        com.sap.sl.datasource.Hierarchy subModel = (com.sap.sl.datasource.Hierarchy)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if(model instanceof com.sap.sl.datasource.Level) {
                        com.sap.sl.datasource.Level subModel = (com.sap.sl.datasource.Level)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if(model instanceof com.sap.sl.datasource.Measure) {
                        com.sap.sl.datasource.Measure subModel = (com.sap.sl.datasource.Measure)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    // Reached when the EClass instance class is not BusinessObject and the model
                    // is none of the six known subtypes; such a model cannot be represented on the
                    // wire.
                    throw new IllegalArgumentException("com.sap.sl.datasource.BusinessObject: cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.datasource.BusinessObject doSerializeModel(com.sap.sl.datasource.BusinessObject model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessObject.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessObject.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model,ids));
                    return builder.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.datasource.BusinessObject message, Deserialize.WModels models) {
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
                    // The rtti tag chooses which single payload field is read; the other payload
                    // fields of the message are ignored.
                    switch ((ConsumptionProtobuf.datasource.BusinessObject.Rtti)msg.rtti().get(message)) {
                        case is_itself: makeSelf((ConsumptionProtobuf.datasource.BusinessObject.Self) msg.self().get(message), models); break;
                        case isa_AggregationAttribute: AggregationAttribute.serial.make((GeneratedMessage) msg.asAggregationAttribute().get(message), models); break;
                        case isa_Attribute: Attribute.serial.make((GeneratedMessage) msg.asAttribute().get(message), models); break;
                        case isa_Dimension: Dimension.serial.make((GeneratedMessage) msg.asDimension().get(message), models); break;
                        case isa_Hierarchy: Hierarchy.serial.make((GeneratedMessage) msg.asHierarchy().get(message), models); break;
                        case isa_Level: Level.serial.make((GeneratedMessage) msg.asLevel().get(message), models); break;
                        case isa_Measure: Measure.serial.make((GeneratedMessage) msg.asMeasure().get(message), models); break;
                        // An unknown or unset rtti registers nothing, so a later deserialize of
                        // the same message finds no model for its id.
                        default: break;
                    }
                }

                @Override
                protected final com.sap.sl.datasource.BusinessObject deserializeModel(ConsumptionProtobuf.datasource.BusinessObject message, Deserialize.RModels models) {
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
                    switch ((ConsumptionProtobuf.datasource.BusinessObject.Rtti)msg.rtti().get(message)) {
                        case is_itself: return deserializeSelf((ConsumptionProtobuf.datasource.BusinessObject.Self) msg.self().get(message), models);
                        case isa_AggregationAttribute:  return AggregationAttribute.serial.deserialize((GeneratedMessage) msg.asAggregationAttribute().get(message), models);
                        case isa_Attribute:             return Attribute.serial.deserialize((GeneratedMessage) msg.asAttribute().get(message), models);
                        case isa_Dimension:             return Dimension.serial.deserialize((GeneratedMessage) msg.asDimension().get(message), models);
                        case isa_Hierarchy:             return Hierarchy.serial.deserialize((GeneratedMessage) msg.asHierarchy().get(message), models);
                        case isa_Level:                 return Level.serial.deserialize((GeneratedMessage) msg.asLevel().get(message), models);
                        case isa_Measure:               return Measure.serial.deserialize((GeneratedMessage) msg.asMeasure().get(message), models);
                        // An unknown rtti yields null rather than an exception, unlike
                        // serialization, which throws for an unknown model class.
                        default:                        return null;
                    }
                }

                /**
                 * The id comes from ids, so the same model always gets the same id within one
                 * serialization, and the reader pairs it with the model created in makeSelf.
                 */
                private ConsumptionProtobuf.datasource.BusinessObject.Self serializeSelf(com.sap.sl.datasource.BusinessObject model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessObject.Self.Builder builder = msg().nested().self().bld().make();
                    ConsumptionPbSCore.datasource.BusinessObject.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessObject.Self.msg.fields();
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }

                private void makeSelf(ConsumptionProtobuf.datasource.BusinessObject.Self message, Deserialize.WModels models) {
                    ConsumptionPbSCore.datasource.BusinessObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessObject.Self.msg.fields();
                    // Only the id and the inherited BusinessLayerItem part are registered here;
                    // the BusinessObject scalar fields are set in deserializeFields, because
                    // makeFields reads no value fields.
                    models.add((Integer) msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) msg.fields().get(message), models);
                }

                private com.sap.sl.datasource.BusinessObject deserializeSelf(ConsumptionProtobuf.datasource.BusinessObject.Self message, Deserialize.RModels models) {
                    ConsumptionPbSCore.datasource.BusinessObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessObject.Self.msg.fields();
                    com.sap.sl.datasource.BusinessObject model = models.get(this, (Integer) msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) msg.fields().get(message), model, models);
                    return model;
                }

                /**
                 * Package visible so subtype serializers can embed the BusinessObject part of
                 * their own fields; it nests the BusinessLayerItem fields first, matching the
                 * inheritance chain.
                 */
                final ConsumptionProtobuf.datasource.BusinessObject.Fields serializeFields(com.sap.sl.datasource.BusinessObject model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder builder = msg().nested().fields().bld().make();
                    ConsumptionPbSCore.datasource.BusinessObject.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessObject.Fields.msg.fields();
                    bld.fields_BusinessLayerItem().bldFld().set(builder,BusinessLayerItem.serial.serializeFields(model, ids));
                    ConsumptionESCore.datasource.BusinessObject.ESObj.ESFields mod = mod().fields();
                    bld.forsort().bldFld().set(builder, mod.forSort().get(model));
                    bld.forresult().bldFld().set(builder, mod.forResult().get(model));
                    bld.forfilter().bldFld().set(builder, mod.forFilter().get(model));
                    // The enum values pass through the DataType and LovType converters, which map
                    // each model enum constant to its protobuf constant.
                    bld.datatype().bldFld().set(builder, DataType.serial.serialize(mod.dataType().get(model)));
                    bld.withlistofvalues().bldFld().set(builder, mod.withListOfValues().get(model));
                    bld.lovtype().bldFld().set(builder, LovType.serial.serialize(mod.lovType().get(model)));
                    bld.format().bldFld().set(builder, mod.format().get(model));
                    bld.delegatedsearchforced().bldFld().set(builder, mod.delegatedSearchForced().get(model));
                    bld.userdelegatedsearchallowed().bldFld().set(builder, mod.userDelegatedSearchAllowed().get(model));
                    return builder.build();
                }

                /**
                 * Only the BusinessLayerItem part is handed on; BusinessObject adds no model of
                 * its own to register.
                 */
                final void makeFields(ConsumptionProtobuf.datasource.BusinessObject.Fields message, Deserialize.WModels models) {
                    ConsumptionPbSCore.datasource.BusinessObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessObject.Fields.msg.fields();
                    BusinessLayerItem.serial.makeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msg.fields_BusinessLayerItem().get(message), models);
                }

                /**
                 * The field order mirrors serializeFields; a field added to one of the two methods
                 * must be added to the other, or it is lost in a round trip.
                 */
                final void deserializeFields(ConsumptionProtobuf.datasource.BusinessObject.Fields message, com.sap.sl.datasource.BusinessObject model, Deserialize.RModels models) {
                    ConsumptionPbSCore.datasource.BusinessObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessObject.Fields.msg.fields();
                    BusinessLayerItem.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msg.fields_BusinessLayerItem().get(message), model, models);
                    ConsumptionESCore.datasource.BusinessObject.ESObj.ESFields mod = mod().fields();
                    mod.forSort().set(model, msg.forsort().get(message));
                    mod.forResult().set(model, msg.forresult().get(message));
                    mod.forFilter().set(model, msg.forfilter().get(message));
                    mod.dataType().set(model, DataType.serial.deserialize(msg.datatype().get(message)));
                    mod.withListOfValues().set(model, msg.withlistofvalues().get(message));
                    mod.lovType().set(model, LovType.serial.deserialize(msg.lovtype().get(message)));
                    mod.format().set(model, msg.format().get(message));
                    mod.delegatedSearchForced().set(model, msg.delegatedsearchforced().get(message));
                    mod.userDelegatedSearchAllowed().set(model, msg.userdelegatedsearchallowed().get(message));
                }

                /**
                 * Each doSerializeSubModel overload wraps the subtype message in a BusinessObject
                 * envelope whose rtti tag names the subtype, so a reader that expects a
                 * BusinessObject can dispatch to the right serializer.
                 */
                final ConsumptionProtobuf.datasource.BusinessObject doSerializeSubModel(com.sap.sl.datasource.AggregationAttribute model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessObject.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();

                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_AggregationAttribute);
                    bld.asAggregationAttribute().bldFld().set(builder, AggregationAttribute.serial.serialize(model, ids));
                    return builder.build();
                }

                final ConsumptionProtobuf.datasource.BusinessObject doSerializeSubModel(com.sap.sl.datasource.Attribute model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessObject.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();

                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Attribute);
                    bld.asAttribute().bldFld().set(builder, Attribute.serial.serialize(model, ids));
                    return builder.build();
                }

                final ConsumptionProtobuf.datasource.BusinessObject doSerializeSubModel(com.sap.sl.datasource.Dimension model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessObject.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();

                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Dimension);
                    bld.asDimension().bldFld().set(builder, Dimension.serial.serialize(model, ids));
                    return builder.build();
                }

                final ConsumptionProtobuf.datasource.BusinessObject doSerializeSubModel(com.sap.sl.datasource.Hierarchy model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessObject.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();

                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Hierarchy);
                    bld.asHierarchy().bldFld().set(builder, Hierarchy.serial.serialize(model, ids));
                    return builder.build();
                }

                final ConsumptionProtobuf.datasource.BusinessObject doSerializeSubModel(com.sap.sl.datasource.Level model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessObject.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();

                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Level);
                    bld.asLevel().bldFld().set(builder, Level.serial.serialize(model, ids));
                    return builder.build();
                }

                final ConsumptionProtobuf.datasource.BusinessObject doSerializeSubModel(com.sap.sl.datasource.Measure model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessObject.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();

                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Measure);
                    bld.asMeasure().bldFld().set(builder, Measure.serial.serialize(model, ids));
                    return builder.build();
                }
            }
        }

    }
}
