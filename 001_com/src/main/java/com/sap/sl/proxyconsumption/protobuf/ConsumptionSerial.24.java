package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Serialization helpers for the consumption protobuf model.
 */
public interface ConsumptionSerial {

    interface parameter {

        interface Named {
            /**
             * Serializer for Named objects. The wire message carries an Rtti tag saying whether it
             * holds a plain Named (is_itself) or a Parameter (isa_Parameter), and the read side
             * dispatches on that tag.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Named.ESObj, com.sap.sl.parameter.Named, ConsumptionPbSCore.parameter.Named.PbSMsg, ConsumptionProtobuf.parameter.Named, ConsumptionPbSCore.parameter.Named.PbSBld, ConsumptionProtobuf.parameter.Named.Builder> {
                Algo() { super(ConsumptionESCore.parameter.Named.obj, ConsumptionPbSCore.parameter.Named.msg); }

                @Override
                protected final ConsumptionProtobuf.parameter.Named serializeModel(com.sap.sl.parameter.Named model, Serialize.RIds ids) {
                    // Only an object whose model class is exactly Named is written as a plain
                    // Named; a subtype fails this test even though it is a Named at run time, so
                    // the order of these checks decides the wire form.
                    if (com.sap.sl.parameter.Named.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    // Subtypes are wrapped and delegated to their own serializer
                    if (model instanceof com.sap.sl.parameter.Parameter) {
                        com.sap.sl.parameter.Parameter subModel = (com.sap.sl.parameter.Parameter) model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    // Any Named that is neither exactly Named nor a Parameter has no wire form
                    // here, so serialization fails rather than dropping the object.
                    throw new IllegalArgumentException("com.sap.sl.parameter.Named: cannot serialize "
                                                       + model.getClass().getName());
                }

                /**
                 * Writes a plain Named: the tag is set to is_itself and the Self part carries the
                 * id and fields.
                 */
                private ConsumptionProtobuf.parameter.Named doSerializeModel(com.sap.sl.parameter.Named model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Named.Builder namedBld = bld().make();
                    final ConsumptionPbSCore.parameter.Named.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Named.msg.fields();
                    (bld.rtti().bldFld()).set(namedBld, ConsumptionProtobuf.parameter.Named.Rtti.is_itself);
                    (bld.self().bldFld()).set(namedBld, serializeSelf(model, ids));
                    return namedBld.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.parameter.Named message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.parameter.Named.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Named.msg.fields();
                    // A tag with no matching case leaves nothing registered, so a later lookup of
                    // that id in the second pass finds no model.
                    switch ((ConsumptionProtobuf.parameter.Named.Rtti)msg.rtti().get(message)) {
                    case is_itself:
                        makeSelf((ConsumptionProtobuf.parameter.Named.Self)msg.self().get(message), models);
                        break;
                    case isa_Parameter:
                        // Parameter messages are handed whole to the Parameter serializer, which
                        // registers its own model under its own id.
                        Parameter.serial.make((GeneratedMessage)msg.asParameter().get(message), models);
                        break;
                    default:
                        break;
                    }
                }

                @Override
                protected final com.sap.sl.parameter.Named deserializeModel(ConsumptionProtobuf.parameter.Named message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.parameter.Named.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Named.msg.fields();
                    switch ((ConsumptionProtobuf.parameter.Named.Rtti)msg.rtti().get(message)) {
                    case is_itself:
                        return deserializeSelf((ConsumptionProtobuf.parameter.Named.Self)msg.self().get(message), models);
                    case isa_Parameter:
                        return Parameter.serial.deserialize((GeneratedMessage)msg.asParameter().get(message), models);
                    default:
                        return null;
                    }
                }
                
                /**
                 * The id comes from ids, so the same object gets the same id wherever it is
                 * referenced, and the read side can match the two passes on it.
                 */
                private ConsumptionProtobuf.parameter.Named.Self serializeSelf(com.sap.sl.parameter.Named model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Named.Self.Builder selfBld = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.parameter.Named.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Named.Self.msg.fields();
                    (bld.id().bldFld()).set(selfBld, ids.get(model));
                    (bld.fields().bldFld()).set(selfBld, serializeFields(model, ids));
                    return selfBld.build();
                }

                private void makeSelf(ConsumptionProtobuf.parameter.Named.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.parameter.Named.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Named.Self.msg.fields();
                    // The id must be registered here before makeFields runs, because nested parts
                    // may refer back to this object by id.
                    models.add((Integer)msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.parameter.Named.Fields)msg.fields().get(message),
                            models);
                }

                private com.sap.sl.parameter.Named deserializeSelf(ConsumptionProtobuf.parameter.Named.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.parameter.Named.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Named.Self.msg.fields();
                    // Fetches the instance created in makeModel for this id rather than making a
                    // new one, so all references to the id end up sharing one object.
                    com.sap.sl.parameter.Named model = models.get(this, (Integer)msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.parameter.Named.Fields)msg.fields().get(message), model, models);
                    return model;
                }

                /**
                 * Package-visible so subtype serializers can write the Named part of their own
                 * fields; the Identified part is written first, nested as its own message.
                 */
                final ConsumptionProtobuf.parameter.Named.Fields serializeFields(com.sap.sl.parameter.Named model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Named.Fields.Builder fieldsBld = 
                            msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.parameter.Named.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Named.Fields.msg.fields();
                    (bld.fields_Identified().bldFld()).set(fieldsBld,
                                                           Identified.serial.serializeFields(model, ids));
                    final ConsumptionESCore.parameter.Named.ESObj.ESFields fields = mod().fields();
                    (bld.name().bldFld()).set(fieldsBld, fields.name().get(model));
                    (bld.description().bldFld()).set(fieldsBld, fields.description().get(model));
                    return fieldsBld.build();
                }

                /**
                 * Only the Identified part needs the first pass here; name and description are
                 * plain values and are set in deserializeFields.
                 */
                final void makeFields(ConsumptionProtobuf.parameter.Named.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.parameter.Named.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Named.Fields.msg.fields();
                    Identified.serial.makeFields((ConsumptionProtobuf.parameter.Identified.Fields)msg.fields_Identified()
                                    .get(message),
                            models);
                }

                /**
                 * The inherited Identified fields are restored first, then name and description
                 * are copied from the message onto the same model.
                 */
                final void deserializeFields(ConsumptionProtobuf.parameter.Named.Fields message, com.sap.sl.parameter.Named model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.parameter.Named.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Named.Fields.msg.fields();
                    Identified.serial.deserializeFields((ConsumptionProtobuf.parameter.Identified.Fields)msg.fields_Identified()
                                    .get(message),
                            model,
                            models);
                    final ConsumptionESCore.parameter.Named.ESObj.ESFields fields = mod().fields();
                    fields.name().set(model, msg.name().get(message));
                    fields.description().set(model, msg.description().get(message));
                }

                /**
                 * Wraps a Parameter inside a Named message with the tag isa_Parameter, so a reader
                 * expecting a Named can still hand it to the Parameter serializer.
                 */
                final ConsumptionProtobuf.parameter.Named doSerializeSubModel(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Named.Builder namedBld = bld().make();
                    final ConsumptionPbSCore.parameter.Named.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Named.msg.fields();
                    (bld.rtti().bldFld()).set(namedBld, ConsumptionProtobuf.parameter.Named.Rtti.isa_Parameter);
                    (bld.asParameter().bldFld()).set(namedBld, Parameter.serial.serialize(model, ids));
                    return namedBld.build();
                }

            }
            /**
             * Shared instance used by this and other serializers through Named.serial.
             */
            Algo serial = new Algo();
        }

        interface MultiValueAnswer {
            /**
             * Serializer for MultiValueAnswer. It has no subtypes on the wire, so is_itself is the
             * only tag it writes or reads.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.MultiValueAnswer.ESObj, com.sap.sl.parameter.MultiValueAnswer, ConsumptionPbSCore.parameter.MultiValueAnswer.PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer, ConsumptionPbSCore.parameter.MultiValueAnswer.PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder> {
                Algo() {
                    super(ConsumptionESCore.parameter.MultiValueAnswer.obj,
                            ConsumptionPbSCore.parameter.MultiValueAnswer.msg);
                }

                @Override
                protected final ConsumptionProtobuf.parameter.MultiValueAnswer serializeModel(com.sap.sl.parameter.MultiValueAnswer model, Serialize.RIds ids) {
                    // Subclasses of MultiValueAnswer are refused rather than written as their base
                    // type, since they would lose their own fields.
                    if (com.sap.sl.parameter.MultiValueAnswer.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.parameter.MultiValueAnswer: cannot serialize "
                                                       + model.getClass().getName());
                }

                private ConsumptionProtobuf.parameter.MultiValueAnswer doSerializeModel(com.sap.sl.parameter.MultiValueAnswer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.MultiValueAnswer.Builder parameterMultiValueAnswer =
                            bld().make();
                    final ConsumptionPbSCore.parameter.MultiValueAnswer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.MultiValueAnswer.msg.fields();
                    (bld.rtti().bldFld()).set(parameterMultiValueAnswer, ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti.is_itself);
                    (bld.self().bldFld())
                            .set(parameterMultiValueAnswer, serializeSelf(model, ids));
                    return parameterMultiValueAnswer.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.parameter.MultiValueAnswer message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.parameter.MultiValueAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.MultiValueAnswer.msg.fields();
                    // Any other tag registers nothing, so the second pass has no model to find for
                    // that message.
                    switch ((ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti)msg.rtti().get(message)) {
                    case is_itself:
                        makeSelf((ConsumptionProtobuf.parameter.MultiValueAnswer.Self)msg.self().get(message), models);
                        break;
                    default:
                        break;
                    }
                }

                @Override
                protected final com.sap.sl.parameter.MultiValueAnswer
                deserializeModel(ConsumptionProtobuf.parameter.MultiValueAnswer message,
                                 Deserialize.RModels models) {
                    final ConsumptionPbSCore.parameter.MultiValueAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.MultiValueAnswer.msg.fields();
                    // Unknown tags give null instead of throwing, in the same way Named does.
                    switch ((ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti)msg.rtti().get(message)) {
                    case is_itself:
                        return deserializeSelf((ConsumptionProtobuf.parameter.MultiValueAnswer.Self)msg.self().get(message), models);
                    default:
                        return null;
                    }
                }

                private ConsumptionProtobuf.parameter.MultiValueAnswer.Self serializeSelf(com.sap.sl.parameter.MultiValueAnswer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder parameterMultiValueAnswer =
                            msg().nested().self().bld().make();
                    final ConsumptionPbSCore.parameter.MultiValueAnswer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.MultiValueAnswer.Self.msg.fields();
                    (bld.id().bldFld())
                            .set(parameterMultiValueAnswer, ids.get(model));
                    (bld.fields().bldFld())
                            .set(parameterMultiValueAnswer, serializeFields(model, ids));
                    return parameterMultiValueAnswer.build();
                }

                private void makeSelf(ConsumptionProtobuf.parameter.MultiValueAnswer.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.parameter.MultiValueAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.MultiValueAnswer.Self.msg.fields();
                    // Registered before the answer values are made, so those values can refer back
                    // to this answer by id.
                    models.add((Integer)msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.parameter.MultiValueAnswer.Fields)msg.fields().get(message),
                               models);
                }

                private com.sap.sl.parameter.MultiValueAnswer deserializeSelf(ConsumptionProtobuf.parameter.MultiValueAnswer.Self message,
                                                                              Deserialize.RModels models) {
                    final ConsumptionPbSCore.parameter.MultiValueAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.MultiValueAnswer.Self.msg.fields();
                    com.sap.sl.parameter.MultiValueAnswer model = models.get(this,
                                                                             (Integer)msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.parameter.MultiValueAnswer.Fields)msg.fields().get(message), model, models);
                    return model;
                }

                /**
                 * Writes the inherited Answer fields nested first, then the answer values as a
                 * list of AnswerValue messages.
                 */
                final ConsumptionProtobuf.parameter.MultiValueAnswer.Fields serializeFields(com.sap.sl.parameter.MultiValueAnswer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder fieldsBld =
                            msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.msg.fields();
                    (bld.fields_Answer().bldFld())
                            .set(fieldsBld, Answer.serial.serializeFields(model, ids));
                    final ConsumptionESCore.parameter.MultiValueAnswer.ESObj.ESFields fields = mod().fields();
                    (bld.answervalues().bldFld()).set(fieldsBld,
                                                      AnswerValue.serial.serialize((Iterable)fields.answerValues().get(model),
                                                                                   ids));
                    return fieldsBld.build();
                }

                final void makeFields(ConsumptionProtobuf.parameter.MultiValueAnswer.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.msg.fields();
                    Answer.serial.makeFields((ConsumptionProtobuf.parameter.Answer.Fields)msg.fields_Answer()
                                    .get(message),
                            models);
                    // Each answer value is registered in the first pass as well, so its id can be
                    // resolved when the list is rebuilt below.
                    AnswerValue.serial.make((Iterable)msg.answervalues()
                                                    .get(message),
                                            models);
                }

                final void deserializeFields(ConsumptionProtobuf.parameter.MultiValueAnswer.Fields message,
                                             com.sap.sl.parameter.MultiValueAnswer model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.msg.fields();
                    Answer.serial.deserializeFields((ConsumptionProtobuf.parameter.Answer.Fields)msg.fields_Answer()
                                    .get(message),
                            model,
                            models);
                    final ConsumptionESCore.parameter.MultiValueAnswer.ESObj.ESFields fields = mod().fields();
                    // The list read back from the message replaces the model's answerValues, and
                    // each element is the instance already registered for its id.
                    fields.answerValues().set(model,
                                              AnswerValue.serial.deserialize(
                                                                             (Iterable)msg.answervalues()
                                                                                     .get(message),
                                                                             models));
                }

            }
            /**
             * Shared instance used through MultiValueAnswer.serial.
             */
            Algo serial = new Algo();
        }
    }
}
