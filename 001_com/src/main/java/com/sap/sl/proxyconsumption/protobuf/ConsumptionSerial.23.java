package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial
{

    static interface parameter
    {

        static interface Identified
        {

            /**
             * A single shared instance. Other algorithms in this file refer to it as
             * Identified.serial when they delegate.
             */
            public static final Algo serial = new Algo();

            public static final class Algo
                    extends
                        ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Identified.ESObj, com.sap.sl.parameter.Identified, ConsumptionPbSCore.parameter.Identified.PbSMsg, ConsumptionProtobuf.parameter.Identified, ConsumptionPbSCore.parameter.Identified.PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>
            {

                Algo()
                {
                    super(ConsumptionESCore.parameter.Identified.obj, ConsumptionPbSCore.parameter.Identified.msg);
                }

                @Override
                protected final ConsumptionProtobuf.parameter.Identified serializeModel(com.sap.sl.parameter.Identified model, Serialize.RIds ids)
                {
                    // Only an object whose EClass maps exactly to Identified is written as itself.
                    // Any subtype has its own EClass and must take a subtype branch instead, or
                    // its extra fields would be dropped.
                    if (com.sap.sl.parameter.Identified.class.equals(model.eClass().getInstanceClass()))
                    {
                        return doSerializeModel(model, ids);
                    }
                    // Named is the only subtype handled here. A model of any other subtype falls
                    // through to the exception below, so a new subtype needs its own branch before
                    // this throw.
                    if (model instanceof com.sap.sl.parameter.Named)
                    {
                        com.sap.sl.parameter.Named subModel = ((com.sap.sl.parameter.Named)model);
                        return doSerializeSubModel(subModel, ids);
                    }
                    // This is reached for subtypes without a branch, so the failure shows up
                    // during serialization rather than as a silently truncated message.
                    throw new IllegalArgumentException("com.sap.sl.parameter.Identified: cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.parameter.Identified doSerializeModel(com.sap.sl.parameter.Identified model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.Identified.Builder builder = bld().make();
                    ConsumptionPbSCore.parameter.Identified.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Identified.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Identified.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.parameter.Identified message, Deserialize.WModels models)
                {
                    ConsumptionPbSCore.parameter.Identified.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.msg.fields();
                    // This is the first of two passes. It only registers model instances under
                    // their ids and writes no field values. An rtti value with no case here
                    // registers nothing, because the switch has no default.
                    switch ((ConsumptionProtobuf.parameter.Identified.Rtti)msg.rtti().get(message))
                    {
                        case is_itself:
                            makeSelf((ConsumptionProtobuf.parameter.Identified.Self)msg.self().get(message), models);
                            break;
                        case isa_Named:
                            // For a Named payload, registration is handed to the Named algorithm,
                            // so the instance is created with the subtype's class rather than as a
                            // plain Identified.
                            Named.serial.make((GeneratedMessage)msg.asNamed().get(message), models);
                            break;
                    }
                }

                @Override
                protected final com.sap.sl.parameter.Identified deserializeModel(ConsumptionProtobuf.parameter.Identified message, Deserialize.RModels models)
                {
                    ConsumptionPbSCore.parameter.Identified.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.msg.fields();
                    // This is the second pass. It fills the instances that makeModel registered,
                    // so makeModel must have run over the same message first. An unrecognised rtti
                    // yields null rather than an exception.
                    switch ((ConsumptionProtobuf.parameter.Identified.Rtti)msg.rtti().get(message))
                    {
                        case is_itself:
                            return deserializeSelf((ConsumptionProtobuf.parameter.Identified.Self)msg.self().get(message), models);
                        case isa_Named:
                            return Named.serial.deserialize((GeneratedMessage)msg.asNamed().get(message), models);
                        default:
                            return null;
                    }
                }

                private ConsumptionProtobuf.parameter.Identified.Self serializeSelf(com.sap.sl.parameter.Identified model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.Identified.Self.Builder builder = msg().nested().self().bld().make();
                    ConsumptionPbSCore.parameter.Identified.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Identified.Self.msg.fields();
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }

                private void makeSelf(ConsumptionProtobuf.parameter.Identified.Self message, Deserialize.WModels models)
                {
                    ConsumptionPbSCore.parameter.Identified.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.Self.msg.fields();
                    // The id read here is the one serializeSelf wrote from ids.get(model).
                    // deserializeSelf later looks the instance up by this same id, so the two must
                    // stay paired.
                    models.add((Integer)msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.parameter.Identified.Fields)msg.fields().get(message), models);
                }

                private com.sap.sl.parameter.Identified deserializeSelf(ConsumptionProtobuf.parameter.Identified.Self message, Deserialize.RModels models)
                {
                    ConsumptionPbSCore.parameter.Identified.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.Self.msg.fields();
                    // This fetches the instance that makeSelf registered under this id instead of
                    // creating a new one. Any other message referring to the same id therefore
                    // resolves to the same object.
                    com.sap.sl.parameter.Identified model = models.get(this, (Integer)msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.parameter.Identified.Fields)msg.fields().get(message), model, models);
                    return model;
                }

                /**
                 * This method is not private, so subtype algorithms can embed the Identified
                 * fields in their own messages. The fields are written in the same order that
                 * deserializeFields reads them.
                 */
                final ConsumptionProtobuf.parameter.Identified.Fields serializeFields(com.sap.sl.parameter.Identified model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.Identified.Fields.Builder builder = msg().nested().fields().bld().make();
                    ConsumptionPbSCore.parameter.Identified.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Identified.Fields.msg.fields();
                    ConsumptionESCore.parameter.Identified.ESObj.ESFields mod = mod().fields();
                    bld.identifier().bldFld().set(builder, mod.identifier().get(model));
                    return builder.build();
                }

                /**
                 * Intentionally empty. The only field, identifier, is copied as a value in
                 * deserializeFields and contains no nested model that would need registering in
                 * the first pass.
                 */
                final void makeFields(ConsumptionProtobuf.parameter.Identified.Fields message, Deserialize.WModels models)
                {
                }

                final void deserializeFields(ConsumptionProtobuf.parameter.Identified.Fields message, com.sap.sl.parameter.Identified model, Deserialize.RModels models)
                {
                    ConsumptionPbSCore.parameter.Identified.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.Fields.msg.fields();
                    ConsumptionESCore.parameter.Identified.ESObj.ESFields mod = mod().fields();
                    mod.identifier().set(model, msg.identifier().get(message));
                }

                /**
                 * The outer message is tagged isa_Named and carries the complete Named
                 * serialization, so the reader can dispatch on the tag before touching the
                 * payload.
                 */
                final ConsumptionProtobuf.parameter.Identified doSerializeSubModel(com.sap.sl.parameter.Named model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.Identified.Builder builder = bld().make();
                    ConsumptionPbSCore.parameter.Identified.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Identified.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Identified.Rtti.isa_Named);
                    bld.asNamed().bldFld().set(builder, Named.serial.serialize(model, ids));
                    return builder.build();
                }
            }
        }

        static interface Interval
        {

            public static final Algo serial = new Algo();

            public static final class Algo
                    extends
                        ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Interval.ESObj, com.sap.sl.parameter.Interval, ConsumptionPbSCore.parameter.Interval.PbSMsg, ConsumptionProtobuf.parameter.Interval, ConsumptionPbSCore.parameter.Interval.PbSBld, ConsumptionProtobuf.parameter.Interval.Builder>
            {

                Algo()
                {
                    super(ConsumptionESCore.parameter.Interval.obj, ConsumptionPbSCore.parameter.Interval.msg);
                }

                @Override
                protected final ConsumptionProtobuf.parameter.Interval serializeModel(com.sap.sl.parameter.Interval model, Serialize.RIds ids)
                {
                    // Interval has no subtype branch. Any model whose EClass is not exactly
                    // Interval is rejected.
                    if (com.sap.sl.parameter.Interval.class.equals(model.eClass().getInstanceClass()))
                    {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.parameter.Interval: cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.parameter.Interval doSerializeModel(com.sap.sl.parameter.Interval model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.Interval.Builder builder = bld().make();
                    ConsumptionPbSCore.parameter.Interval.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Interval.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Interval.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.parameter.Interval message, Deserialize.WModels models)
                {
                    ConsumptionPbSCore.parameter.Interval.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Interval.msg.fields();
                    // Only is_itself is handled. Any other rtti registers nothing here, and
                    // deserializeModel returns null for it.
                    switch ((ConsumptionProtobuf.parameter.Interval.Rtti)msg.rtti().get(message))
                    {
                        case is_itself:
                            makeSelf((ConsumptionProtobuf.parameter.Interval.Self)msg.self().get(message), models);
                            break;
                    }
                }

                @Override
                protected final com.sap.sl.parameter.Interval deserializeModel(ConsumptionProtobuf.parameter.Interval message, Deserialize.RModels models)
                {
                    ConsumptionPbSCore.parameter.Interval.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Interval.msg.fields();
                    switch ((ConsumptionProtobuf.parameter.Interval.Rtti)msg.rtti().get(message))
                    {
                        case is_itself:
                            return deserializeSelf((ConsumptionProtobuf.parameter.Interval.Self)msg.self().get(message), models);
                        default:
                            return null;
                    }
                }

                private ConsumptionProtobuf.parameter.Interval.Self serializeSelf(com.sap.sl.parameter.Interval model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.Interval.Self.Builder builder = msg().nested().self().bld().make();
                    ConsumptionPbSCore.parameter.Interval.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Interval.Self.msg.fields();
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }

                private void makeSelf(ConsumptionProtobuf.parameter.Interval.Self message, Deserialize.WModels models)
                {
                    ConsumptionPbSCore.parameter.Interval.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Interval.Self.msg.fields();
                    // Registers the empty Interval instance under its serialized id. The bound
                    // values are filled later by deserializeFields.
                    models.add((Integer)msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.parameter.Interval.Fields)msg.fields().get(message), models);
                }

                private com.sap.sl.parameter.Interval deserializeSelf(ConsumptionProtobuf.parameter.Interval.Self message, Deserialize.RModels models)
                {
                    ConsumptionPbSCore.parameter.Interval.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Interval.Self.msg.fields();
                    com.sap.sl.parameter.Interval model = models.get(this, (Integer)msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.parameter.Interval.Fields)msg.fields().get(message), model, models);
                    return model;
                }

                final ConsumptionProtobuf.parameter.Interval.Fields serializeFields(com.sap.sl.parameter.Interval model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.Interval.Fields.Builder builder = msg().nested().fields().bld().make();
                    ConsumptionPbSCore.parameter.Interval.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Interval.Fields.msg.fields();
                    ConsumptionESCore.parameter.Interval.ESObj.ESFields mod = mod().fields();
                    // The low and high bounds are each serialized as a complete AnswerValue
                    // message, including its own type tag. This means an AnswerValue subtype
                    // survives the round trip.
                    bld.lowvalue().bldFld().set(builder, AnswerValue.serial.serialize((EObject)mod.lowValue().get(model), ids));
                    bld.highvalue().bldFld().set(builder, AnswerValue.serial.serialize((EObject)mod.highValue().get(model), ids));
                    return builder.build();
                }

                final void makeFields(ConsumptionProtobuf.parameter.Interval.Fields message, Deserialize.WModels models)
                {
                    ConsumptionPbSCore.parameter.Interval.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Interval.Fields.msg.fields();
                    // Both bounds must be registered in the first pass so that the AnswerValue
                    // deserialize calls below can find their instances by id.
                    AnswerValue.serial.make((GeneratedMessage)msg.lowvalue().get(message), models);
                    AnswerValue.serial.make((GeneratedMessage)msg.highvalue().get(message), models);
                }

                final void deserializeFields(ConsumptionProtobuf.parameter.Interval.Fields message, com.sap.sl.parameter.Interval model, Deserialize.RModels models)
                {
                    ConsumptionPbSCore.parameter.Interval.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Interval.Fields.msg.fields();
                    ConsumptionESCore.parameter.Interval.ESObj.ESFields mod = mod().fields();
                    // The order of low and then high matches makeFields. The two bounds are
                    // independent values and are not compared against each other here.
                    mod.lowValue().set(model, AnswerValue.serial.deserialize((GeneratedMessage)msg.lowvalue().get(message), models));
                    mod.highValue().set(model, AnswerValue.serial.deserialize((GeneratedMessage)msg.highvalue().get(message), models));
                }
            }
        }

        static interface IntervalAnswer
        {

            public static final Algo serial = new Algo();

            public static final class Algo
                    extends
                        ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.IntervalAnswer.ESObj, com.sap.sl.parameter.IntervalAnswer, ConsumptionPbSCore.parameter.IntervalAnswer.PbSMsg, ConsumptionProtobuf.parameter.IntervalAnswer, ConsumptionPbSCore.parameter.IntervalAnswer.PbSBld, ConsumptionProtobuf.parameter.IntervalAnswer.Builder>
            {

                Algo()
                {
                    super(ConsumptionESCore.parameter.IntervalAnswer.obj, ConsumptionPbSCore.parameter.IntervalAnswer.msg);
                }

                @Override
                protected final ConsumptionProtobuf.parameter.IntervalAnswer serializeModel(com.sap.sl.parameter.IntervalAnswer model, Serialize.RIds ids)
                {
                    // Only exact IntervalAnswer instances are accepted. Models of its subtypes are
                    // rejected with the exception below.
                    if (com.sap.sl.parameter.IntervalAnswer.class.equals(model.eClass().getInstanceClass()))
                    {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.parameter.IntervalAnswer: cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.parameter.IntervalAnswer doSerializeModel(com.sap.sl.parameter.IntervalAnswer model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.IntervalAnswer.Builder builder = bld().make();
                    ConsumptionPbSCore.parameter.IntervalAnswer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.IntervalAnswer.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.IntervalAnswer.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.parameter.IntervalAnswer message, Deserialize.WModels models)
                {
                    ConsumptionPbSCore.parameter.IntervalAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.IntervalAnswer.msg.fields();
                    switch ((ConsumptionProtobuf.parameter.IntervalAnswer.Rtti)msg.rtti().get(message))
                    {
                        case is_itself:
                            makeSelf((ConsumptionProtobuf.parameter.IntervalAnswer.Self)msg.self().get(message), models);
                            break;
                    }
                }

                @Override
                protected final com.sap.sl.parameter.IntervalAnswer deserializeModel(ConsumptionProtobuf.parameter.IntervalAnswer message, Deserialize.RModels models)
                {
                    ConsumptionPbSCore.parameter.IntervalAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.IntervalAnswer.msg.fields();
                    switch ((ConsumptionProtobuf.parameter.IntervalAnswer.Rtti)msg.rtti().get(message))
                    {
                        case is_itself:
                            return deserializeSelf((ConsumptionProtobuf.parameter.IntervalAnswer.Self)msg.self().get(message), models);
                        default:
                            return null;
                    }
                }

                private ConsumptionProtobuf.parameter.IntervalAnswer.Self serializeSelf(com.sap.sl.parameter.IntervalAnswer model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.IntervalAnswer.Self.Builder builder = msg().nested().self().bld().make();
                    ConsumptionPbSCore.parameter.IntervalAnswer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.IntervalAnswer.Self.msg.fields();
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }

                private void makeSelf(ConsumptionProtobuf.parameter.IntervalAnswer.Self message, Deserialize.WModels models)
                {
                    ConsumptionPbSCore.parameter.IntervalAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.IntervalAnswer.Self.msg.fields();
                    // Registers the empty IntervalAnswer instance under its id before its
                    // inherited and nested parts are registered in makeFields.
                    models.add((Integer)msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.parameter.IntervalAnswer.Fields)msg.fields().get(message), models);
                }

                private com.sap.sl.parameter.IntervalAnswer deserializeSelf(ConsumptionProtobuf.parameter.IntervalAnswer.Self message, Deserialize.RModels models)
                {
                    ConsumptionPbSCore.parameter.IntervalAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.IntervalAnswer.Self.msg.fields();
                    com.sap.sl.parameter.IntervalAnswer model = models.get(this, (Integer)msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.parameter.IntervalAnswer.Fields)msg.fields().get(message), model, models);
                    return model;
                }

                final ConsumptionProtobuf.parameter.IntervalAnswer.Fields serializeFields(com.sap.sl.parameter.IntervalAnswer model, Serialize.RIds ids)
                {
                    ConsumptionProtobuf.parameter.IntervalAnswer.Fields.Builder builder = msg().nested().fields().bld().make();
                    ConsumptionPbSCore.parameter.IntervalAnswer.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.IntervalAnswer.Fields.msg.fields();
                    // The inherited Answer fields are stored in a nested fields_Answer message,
                    // built by Answer's own serializeFields from the same model. This flattens the
                    // inheritance into one message. The Answer fields come first, and makeFields
                    // and deserializeFields follow the same order.
                    bld.fields_Answer().bldFld().set(builder, Answer.serial.serializeFields(model, ids));
                    ConsumptionESCore.parameter.IntervalAnswer.ESObj.ESFields mod = mod().fields();
                    // The interval is written as a complete Interval message, with its own rtti
                    // and id, rather than as bare fields. On reading, it therefore goes through
                    // Interval's make and deserialize passes.
                    bld.interval().bldFld().set(builder, Interval.serial.serialize((EObject)mod.interval().get(model), ids));
                    return builder.build();
                }

                final void makeFields(ConsumptionProtobuf.parameter.IntervalAnswer.Fields message, Deserialize.WModels models)
                {
                    ConsumptionPbSCore.parameter.IntervalAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.IntervalAnswer.Fields.msg.fields();
                    // Registration in the first pass has to cover both the inherited Answer part
                    // and the nested Interval. If either call were skipped, the matching lookup in
                    // deserializeFields would find no registered instance.
                    Answer.serial.makeFields((ConsumptionProtobuf.parameter.Answer.Fields)msg.fields_Answer().get(message), models);
                    Interval.serial.make((GeneratedMessage)msg.interval().get(message), models);
                }

                final void deserializeFields(ConsumptionProtobuf.parameter.IntervalAnswer.Fields message, com.sap.sl.parameter.IntervalAnswer model, Deserialize.RModels models)
                {
                    ConsumptionPbSCore.parameter.IntervalAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.IntervalAnswer.Fields.msg.fields();
                    // Answer's deserializeFields is applied to the same IntervalAnswer instance,
                    // so the inherited fields land on this object and no separate Answer object is
                    // created.
                    Answer.serial.deserializeFields((ConsumptionProtobuf.parameter.Answer.Fields)msg.fields_Answer().get(message), model, models);
                    ConsumptionESCore.parameter.IntervalAnswer.ESObj.ESFields mod = mod().fields();
                    // This reads the Interval message that makeFields registered above, so the
                    // instance stored here is the one created in the first pass.
                    mod.interval().set(model, Interval.serial.deserialize((GeneratedMessage)msg.interval().get(message), models));
                }
            }
        }
    }
}
