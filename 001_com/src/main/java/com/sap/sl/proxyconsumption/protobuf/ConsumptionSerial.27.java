package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

    interface parameter {

        interface ValueSetFunction {

            /**
             * Converter between the model enum and the protobuf enum, built from the values of
             * both. The two enums must stay aligned constant for constant.
             */
            Serial.Converter<
                    com.sap.sl.parameter.ValueSetFunction,
                    ConsumptionProtobuf.parameter.ValueSetFunction>
                    serial =
                    Serial.Converter.Make.enumType(
                            com.sap.sl.parameter.ValueSetFunction.class,
                            com.sap.sl.parameter.ValueSetFunction.values(),
                            ConsumptionProtobuf.parameter.ValueSetFunction.class,
                            ConsumptionProtobuf.parameter.ValueSetFunction.values()
                    );
        }

        interface SapBwVariableObjectType {

            /**
             * Same pairing for the SAP BW variable object type. Both enums must list matching
             * constants.
             */
            Serial.Converter<
                    com.sap.sl.parameter.SapBwVariableObjectType,
                    ConsumptionProtobuf.parameter.SapBwVariableObjectType>
                    serial =
                    Serial.Converter.Make.enumType(
                            com.sap.sl.parameter.SapBwVariableObjectType.class,
                            com.sap.sl.parameter.SapBwVariableObjectType.values(),
                            ConsumptionProtobuf.parameter.SapBwVariableObjectType.class,
                            ConsumptionProtobuf.parameter.SapBwVariableObjectType.values()
                    );
        }

        interface SetExpressionValue {

            Algo serial = new Algo();

            /**
             * Serializer for SetExpressionValue, which has no subtypes here: the message always
             * carries is_itself and a Self part holding the id plus the fields.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.parameter.SetExpressionValue.ESObj,
                    com.sap.sl.parameter.SetExpressionValue,
                    ConsumptionPbSCore.parameter.SetExpressionValue.PbSMsg,
                    ConsumptionProtobuf.parameter.SetExpressionValue,
                    ConsumptionPbSCore.parameter.SetExpressionValue.PbSBld,
                    ConsumptionProtobuf.parameter.SetExpressionValue.Builder> {

                Algo() {
                    super(
                            ConsumptionESCore.parameter.SetExpressionValue.obj,
                            ConsumptionPbSCore.parameter.SetExpressionValue.msg
                    );
                }

                @Override
                protected final ConsumptionProtobuf.parameter.SetExpressionValue serializeModel(
                        final com.sap.sl.parameter.SetExpressionValue model,
                        final Serialize.RIds ids
                ) {
                    // The test is against the EClass instance class, not instanceof, so a subtype
                    // of SetExpressionValue is rejected rather than written with only the base
                    // fields.
                    if (com.sap.sl.parameter.SetExpressionValue.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    } else {
                        throw new IllegalArgumentException(
                            "com.sap.sl.parameter.SetExpressionValue: cannot serialize " + model.getClass().getName()
                        );
                    }
                }

                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SetExpressionValue doSerializeModel(
                        final com.sap.sl.parameter.SetExpressionValue model,
                        final Serialize.RIds ids
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SetExpressionValue.Builder m =
                            bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.PbSMsg.PbSFields bf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.msg.fields();
                    bf.rtti().bldFld().set(m, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SetExpressionValue.Rtti.is_itself);
                    bf.self().bldFld().set(m, serializeSelf(model, ids));
                    return m.build();
                }

                @Override
                protected final void makeModel(
                        final ConsumptionProtobuf.parameter.SetExpressionValue message,
                        final Deserialize.WModels models
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.PbSMsg.PbSFields pf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.msg.fields();
                    // Deserialization runs in two passes. makeModel first registers an empty model
                    // under each id, and deserializeModel then fills fields, so references between
                    // objects can resolve whatever order they appear in.
                    switch (pf.rtti().get(message)) {
                        case is_itself: {
                            makeSelf(pf.self().get(message), models);
                        } break;
                        // Any other rtti value, including an unset or unknown one from a newer
                        // writer, registers nothing. deserializeModel then returns null for the
                        // same message.
                        default: {
                            // nothing to do
                        } break;
                    }
                }

                @Override
                protected final com.sap.sl.parameter.SetExpressionValue deserializeModel(
                        final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SetExpressionValue message,
                        final Deserialize.RModels models
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.PbSMsg.PbSFields pf =
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.msg.fields();
                    switch (pf.rtti().get(message)) {
                        case is_itself: {
                            return deserializeSelf(pf.self().get(message), models);
                        }
                    }
                    // Returned when rtti is not is_itself. Callers must accept null for an
                    // unrecognised or missing variant.
                    return null;
                }
                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SetExpressionValue.Self serializeSelf(
                        final com.sap.sl.parameter.SetExpressionValue model,
                        final Serialize.RIds ids
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder m =
                            msg().nested().self().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Self.PbSMsg.PbSFields bf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Self.msg.fields();
                    bf.id().bldFld().set(m, ids.get(model));
                    bf.fields().bldFld().set(m, serializeFields(model, ids));
                    return m.build();
                }

                private void makeSelf(
                    final ConsumptionProtobuf.parameter.SetExpressionValue.Self message,
                    final Deserialize.WModels models
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Self.PbSMsg.PbSFields pf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Self.msg.fields();
                    // The id registered here must be the one that was written by serializeSelf
                    // from ids.get(model). deserializeSelf looks the model up by the same id, so
                    // it must run after this pass has seen the message.
                    models.add(pf.id().get(message), mod());
                    // Fields are walked in the make pass only so that nested models owned by the
                    // base fields get their ids registered too. The value set function is a plain
                    // enum and needs no registration.
                    makeFields(pf.fields().get(message), models);
                }

                private com.sap.sl.parameter.SetExpressionValue deserializeSelf(
                    final ConsumptionProtobuf.parameter.SetExpressionValue.Self message,
                    final Deserialize.RModels models
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Self.PbSMsg.PbSFields pf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Self.msg.fields();
                    final com.sap.sl.parameter.SetExpressionValue model =
                            models.get(this, pf.id().get(message));
                    deserializeFields(pf.fields().get(message), model, models);
                    return model;
                }

                final ConsumptionProtobuf.parameter.SetExpressionValue.Fields serializeFields(
                        final com.sap.sl.parameter.SetExpressionValue model,
                        final Serialize.RIds ids
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder m =
                            msg().nested().fields().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Fields.PbSMsg.PbSFields bf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Fields.msg.fields();
                    // Base-class fields go into their own nested message, so the layout mirrors
                    // the model hierarchy. Each level serializes its own part and then adds only
                    // the attributes it declares.
                    bf.fields_BaseHierarchicalValue().bldFld().set(m, BaseHierarchicalValue.serial.serializeFields(model, ids));
                    final ConsumptionESCore.parameter.SetExpressionValue.ESObj.ESFields md =
                            mod().fields();
                    // The enum is mapped through the converter built from both value arrays.
                    // Adding a constant on one side without the other breaks that mapping.
                    bf.valuesetfunction().bldFld().set(m, ValueSetFunction.serial.serialize(md.valueSetFunction().get(model)));
                    return m.build();
                }

                final void makeFields(
                    final ConsumptionProtobuf.parameter.SetExpressionValue.Fields message,
                    final Deserialize.WModels models
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Fields.PbSMsg.PbSFields fp =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Fields.msg.fields();
                    BaseHierarchicalValue.serial.makeFields(fp.fields_BaseHierarchicalValue().get(message), models);
                }

                final void deserializeFields(
                    final ConsumptionProtobuf.parameter.SetExpressionValue.Fields message,
                    final com.sap.sl.parameter.SetExpressionValue model,
                    final Deserialize.RModels models
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Fields.PbSMsg.PbSFields fp =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SetExpressionValue.Fields.msg.fields();
                    // Inherited fields are restored before this level's own attribute, in the same
                    // order as serializeFields writes them.
                    BaseHierarchicalValue.serial.deserializeFields(fp.fields_BaseHierarchicalValue().get(message), model, models);
                    final ConsumptionESCore.parameter.SetExpressionValue.ESObj.ESFields md =
                            mod().fields();
                    md.valueSetFunction().set(model, ValueSetFunction.serial.deserialize(fp.valuesetfunction().get(message)));
                }
            }
        }

        interface SapBwVariable {

            Algo serial = new Algo();

            /**
             * Serializer for SapBwVariable and its subtypes. The rtti tag in the message records
             * which concrete type was written, and the matching as-field or self field holds the
             * data.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.parameter.SapBwVariable.ESObj,
                    com.sap.sl.parameter.SapBwVariable,
                    ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg,
                    ConsumptionProtobuf.parameter.SapBwVariable,
                    ConsumptionPbSCore.parameter.SapBwVariable.PbSBld,
                    ConsumptionProtobuf.parameter.SapBwVariable.Builder> {

                Algo() {
                    super(
                            ConsumptionESCore.parameter.SapBwVariable.obj,
                            ConsumptionPbSCore.parameter.SapBwVariable.msg
                    );
                }

                @Override
                protected final ConsumptionProtobuf.parameter.SapBwVariable serializeModel(
                        final com.sap.sl.parameter.SapBwVariable model,
                        final Serialize.RIds ids
                ) {
                    if (com.sap.sl.parameter.SapBwVariable.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    } else {
                        // Only the exact class SapBwVariable is written as itself; any other
                        // instance class is tried against the known subtypes, each written under
                        // its own tag in the base message, so a reader of SapBwVariable can
                        // rebuild the right subtype.
                        if (model instanceof com.sap.sl.parameter.SapBwKeyDateVariable) {
                            final com.sap.sl.parameter.SapBwKeyDateVariable subModel =
                                (com.sap.sl.parameter.SapBwKeyDateVariable) model;
                            return doSerializeSubModel(subModel, ids);
                        } else {
                            // The subtypes are tested in a fixed order, key-date first and then
                            // regular. A model that is an instance of both would take the key-date
                            // branch, so a new subtype must be placed before any type it extends.
                            if (model instanceof com.sap.sl.parameter.SapBwRegularVariable) {
                                final com.sap.sl.parameter.SapBwRegularVariable subModel =
                                    (com.sap.sl.parameter.SapBwRegularVariable) model;
                                return doSerializeSubModel(subModel, ids);
                            }
                        }
                        // Reached for an EMF subclass not listed above. It fails loudly here,
                        // because writing it as a plain SapBwVariable would silently drop its
                        // extra fields and change its type on the way back.
                        throw new IllegalArgumentException(
                            "com.sap.sl.parameter.SapBwVariable: cannot serialize " + model.getClass().getName()
                        );
                    }
                }

                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable doSerializeModel(
                        final com.sap.sl.parameter.SapBwVariable model,
                        final Serialize.RIds ids
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable.Builder m =
                            bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields bf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
                    bf.rtti().bldFld().set(m, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable.Rtti.is_itself);
                    bf.self().bldFld().set(m, serializeSelf(model, ids));
                    return m.build();
                }

                @Override
                protected final void makeModel(
                        final ConsumptionProtobuf.parameter.SapBwVariable message,
                        final Deserialize.WModels models
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields pf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
                    // Registration is delegated to the subtype's own algo, so that subtype's ids
                    // and fields are registered by the code that later fills them.
                    switch (pf.rtti().get(message)) {
                        case is_itself: {
                            makeSelf(pf.self().get(message), models);
                        } break;
                        case isa_SapBwKeyDateVariable: {
                            SapBwKeyDateVariable.serial.make(pf.asSapBwKeyDateVariable().get(message), models);
                        } break;
                        case isa_SapBwRegularVariable: {
                            SapBwRegularVariable.serial.make(pf.asSapBwRegularVariable().get(message), models);
                        } break;
                        default: {
                            // nothing to do
                        } break;
                    }
                }

                @Override
                protected final com.sap.sl.parameter.SapBwVariable deserializeModel(
                        final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable message,
                        final Deserialize.RModels models
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields pf =
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
                    // The same rtti tag picks the reading algo. A subtype message yields the
                    // subtype model, typed here as SapBwVariable.
                    switch (pf.rtti().get(message)) {
                        case is_itself: {
                            return deserializeSelf(pf.self().get(message), models);
                        }
                        case isa_SapBwKeyDateVariable: {
                            return SapBwKeyDateVariable.serial.deserialize(
                                pf.asSapBwKeyDateVariable().get(message), models
                            );
                        }
                        case isa_SapBwRegularVariable: {
                            return SapBwRegularVariable.serial.deserialize(
                                pf.asSapBwRegularVariable().get(message), models
                            );
                        }
                    }
                    // Returned when rtti is unset or names a variant this reader does not know.
                    return null;
                }
                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable.Self serializeSelf(
                        final com.sap.sl.parameter.SapBwVariable model,
                        final Serialize.RIds ids
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder m =
                            msg().nested().self().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Self.PbSMsg.PbSFields bf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Self.msg.fields();
                    bf.id().bldFld().set(m, ids.get(model));
                    bf.fields().bldFld().set(m, serializeFields(model, ids));
                    return m.build();
                }

                private void makeSelf(
                    final ConsumptionProtobuf.parameter.SapBwVariable.Self message,
                    final Deserialize.WModels models
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Self.PbSMsg.PbSFields pf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Self.msg.fields();
                    models.add(pf.id().get(message), mod());
                    makeFields(pf.fields().get(message), models);
                }

                private com.sap.sl.parameter.SapBwVariable deserializeSelf(
                    final ConsumptionProtobuf.parameter.SapBwVariable.Self message,
                    final Deserialize.RModels models
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Self.PbSMsg.PbSFields pf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Self.msg.fields();
                    final com.sap.sl.parameter.SapBwVariable model =
                            models.get(this, pf.id().get(message));
                    deserializeFields(pf.fields().get(message), model, models);
                    return model;
                }

                final ConsumptionProtobuf.parameter.SapBwVariable.Fields serializeFields(
                        final com.sap.sl.parameter.SapBwVariable model,
                        final Serialize.RIds ids
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder m =
                            msg().nested().fields().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Fields.PbSMsg.PbSFields bf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Fields.msg.fields();
                    // Inherited Parameter fields are nested first, then the object type is added.
                    // deserializeFields reads them back in that order.
                    bf.fields_Parameter().bldFld().set(m, Parameter.serial.serializeFields(model, ids));
                    final ConsumptionESCore.parameter.SapBwVariable.ESObj.ESFields md =
                            mod().fields();
                    bf.sapbwvariableobjecttype().bldFld().set(m,
                            SapBwVariableObjectType.serial.serialize(md.sapBwVariableObjectType().get(model)));
                    return m.build();
                }

                final void makeFields(
                    final ConsumptionProtobuf.parameter.SapBwVariable.Fields message,
                    final Deserialize.WModels models
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Fields.PbSMsg.PbSFields fp =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Fields.msg.fields();
                    // Only the Parameter part can contain models needing ids. The object type is
                    // an enum and needs nothing in this pass.
                    Parameter.serial.makeFields(fp.fields_Parameter().get(message), models);
                }

                final void deserializeFields(
                    final ConsumptionProtobuf.parameter.SapBwVariable.Fields message,
                    final com.sap.sl.parameter.SapBwVariable model,
                    final Deserialize.RModels models
                )
                {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Fields.PbSMsg.PbSFields fp =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.Fields.msg.fields();
                    Parameter.serial.deserializeFields(fp.fields_Parameter().get(message), model, models);
                    final ConsumptionESCore.parameter.SapBwVariable.ESObj.ESFields md =
                            mod().fields();
                    md.sapBwVariableObjectType().set(model,
                            SapBwVariableObjectType.serial.deserialize(fp.sapbwvariableobjecttype().get(message)));
                }

                /**
                 * Wraps a key-date variable in the base message. Its full content, id included, is
                 * produced by the subtype's own serializer, so no Self part is written here.
                 */
                final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable doSerializeSubModel(
                    final com.sap.sl.parameter.SapBwKeyDateVariable model,
                    final Serialize.RIds ids
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable.Builder m =
                            bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields bf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
                    bf.rtti().bldFld().set(m, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable.Rtti.isa_SapBwKeyDateVariable);
                    bf.asSapBwKeyDateVariable().bldFld().set(m, SapBwKeyDateVariable.serial.serialize(model, ids));
                    return m.build();
                }

                /**
                 * Same wrapping for a regular variable, under the isa_SapBwRegularVariable tag.
                 */
                final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable doSerializeSubModel(
                    final com.sap.sl.parameter.SapBwRegularVariable model,
                    final Serialize.RIds ids
                ) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable.Builder m =
                            bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields bf =
                            com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
                    bf.rtti().bldFld().set(m, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwVariable.Rtti.isa_SapBwRegularVariable);
                    bf.asSapBwRegularVariable().bldFld().set(m, SapBwRegularVariable.serial.serialize(model, ids));
                    return m.build();
                }
            }
        }
    }
}
