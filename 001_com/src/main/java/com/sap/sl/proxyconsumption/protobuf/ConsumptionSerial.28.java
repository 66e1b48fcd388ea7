package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize.RModels;
import com.sap.sl.proxy.serial.Deserialize.WModels;
import com.sap.sl.proxy.serial.Serial.Converter;
import com.sap.sl.proxy.serial.Serialize.RIds;

public interface ConsumptionSerial
{
   interface parameter
   {
      interface SingleValueAnswer
      {
         final Algo serial = new Algo();
         final static class Algo extends ConsumptionSerials.AbstractAlgo<
            ConsumptionESCore.parameter.SingleValueAnswer.ESObj,
            com.sap.sl.parameter.SingleValueAnswer,
            ConsumptionPbSCore.parameter.SingleValueAnswer.PbSMsg,
            ConsumptionProtobuf.parameter.SingleValueAnswer,
            ConsumptionPbSCore.parameter.SingleValueAnswer.PbSBld,
            ConsumptionProtobuf.parameter.SingleValueAnswer.Builder>
         {

            Algo()
            {
               super(ConsumptionESCore.parameter.SingleValueAnswer.obj, ConsumptionPbSCore.parameter.SingleValueAnswer.msg);
            }

            /* Modèle ---> Message */

            @Override
            protected final ConsumptionProtobuf.parameter.SingleValueAnswer serializeModel(
               final com.sap.sl.parameter.SingleValueAnswer model, final RIds ids)
            {
               // Only an object whose EClass maps exactly to this interface is accepted here. A
               // subtype's model would fail this test, so it must go through its own algo, which
               // records its own rtti branch.
               if(com.sap.sl.parameter.SingleValueAnswer.class.equals(model.eClass().getInstanceClass()))
                  return this.doSerializeModel(model, ids);
               else
                  throw new IllegalArgumentException("com.sap.sl.parameter.SingleValueAnswer: cannot serialize " + model.getClass().getName());
            }

            private ConsumptionProtobuf.parameter.SingleValueAnswer doSerializeModel(
               final com.sap.sl.parameter.SingleValueAnswer model, final RIds ids)
            {
               final ConsumptionProtobuf.parameter.SingleValueAnswer.Builder builder = this.bld().make();
               final ConsumptionPbSCore.parameter.SingleValueAnswer.PbSMsg.PbSFields bld =
                  ConsumptionPbSCore.parameter.SingleValueAnswer.msg.fields();
               // The rtti tag marks this message as holding the object itself rather than a
               // subtype. makeModel and deserializeModel branch on it, so omitting it would leave
               // both with nothing to read.
               bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SingleValueAnswer.Rtti.is_itself);
               bld.self().bldFld().set(builder, this.serializeSelf(model, ids));
               return builder.build();
            }

            /* Message ---> Modèle */

            @Override
            protected final void makeModel(final ConsumptionProtobuf.parameter.SingleValueAnswer message, final WModels models)
            {
               final ConsumptionPbSCore.parameter.SingleValueAnswer.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SingleValueAnswer.msg.fields();
               // Only is_itself is handled. Any other rtti value falls through and creates no
               // model, so no id is registered for it.
               switch(msg.rtti().get(message))
               {
                  case is_itself: this.makeSelf(msg.self().get(message), models); break;
               }
            }

            @Override
            protected final com.sap.sl.parameter.SingleValueAnswer deserializeModel(
               final ConsumptionProtobuf.parameter.SingleValueAnswer message, final RModels models)
            {
               final ConsumptionPbSCore.parameter.SingleValueAnswer.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SingleValueAnswer.msg.fields();
               switch(msg.rtti().get(message))
               {
                  case is_itself: return this.deserializeSelf(msg.self().get(message), models);
               }
               // A message whose rtti is not is_itself yields null instead of an exception.
               // Callers must tolerate a null model.
               return null;
            }

            /* Nested */

            private ConsumptionProtobuf.parameter.SingleValueAnswer.Self serializeSelf(
               final com.sap.sl.parameter.SingleValueAnswer model, final RIds ids)
            {
               final ConsumptionProtobuf.parameter.SingleValueAnswer.Self.Builder builder =
                  this.msg().nested().self().bld().make();
               final ConsumptionPbSCore.parameter.SingleValueAnswer.Self.PbSMsg.PbSFields bld =
                  ConsumptionPbSCore.parameter.SingleValueAnswer.Self.msg.fields();
               // The id written here is the key that makeSelf registers and deserializeSelf looks
               // up. The same RIds must be used for every object in one message so that references
               // resolve.
               bld.id().bldFld().set(builder, ids.get(model));
               // Inherited fields and own fields travel together in one Fields sub-message,
               // written by serializeFields.
               bld.fields().bldFld().set(builder, this.serializeFields(model, ids));
               return builder.build();
            }

            private void makeSelf(final ConsumptionProtobuf.parameter.SingleValueAnswer.Self message, final WModels models)
            {
               final ConsumptionPbSCore.parameter.SingleValueAnswer.Self.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SingleValueAnswer.Self.msg.fields();
               // Registration happens before the fields are made. This way nested objects that
               // point back to this one find its id already in the model table during the first
               // pass.
               models.add(msg.id().get(message), this.mod());
               this.makeFields(msg.fields().get(message), models);
            }

            private com.sap.sl.parameter.SingleValueAnswer deserializeSelf(
               final ConsumptionProtobuf.parameter.SingleValueAnswer.Self message, final RModels models)
            {
               final ConsumptionPbSCore.parameter.SingleValueAnswer.Self.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SingleValueAnswer.Self.msg.fields();
               // This looks up the instance created in the makeModel pass under the same id.
               // makeModel must run over the whole message before deserializeModel, or the lookup
               // has nothing to return.
               final com.sap.sl.parameter.SingleValueAnswer model = models.get(this, msg.id().get(message));
               // Fields are filled only after the instance is fetched, so cyclic references
               // resolve to objects that already exist.
               this.deserializeFields(msg.fields().get(message), model, models);
               return model;
            }

            /* Fields */

            final ConsumptionProtobuf.parameter.SingleValueAnswer.Fields serializeFields(
               final com.sap.sl.parameter.SingleValueAnswer model, final RIds ids)
            {
               final ConsumptionProtobuf.parameter.SingleValueAnswer.Fields.Builder builder =
                  this.msg().nested().fields().bld().make();
               final ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.PbSMsg.PbSFields bld =
                  ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.msg.fields();
               // The Answer part is delegated to Answer's algo, which writes it into its own
               // sub-message. The three Fields methods must keep the same split, or the parts go
               // out of step.
               bld.fields_Answer().bldFld().set(builder, Answer.serial.serializeFields(model, ids));
               final ConsumptionESCore.parameter.SingleValueAnswer.ESObj.ESFields mod = this.mod().fields();
               // The answerValue reference is serialized through AnswerValue's algo using the same
               // ids.
               bld.answervalue().bldFld().set(builder, AnswerValue.serial.serialize(mod.answerValue().get(model), ids));
               return builder.build();
            }

            /**
             * This is the first-pass counterpart of serializeFields. It must visit the same nested
             * parts in the same order as deserializeFields, so every model that is later looked up
             * has been created.
             */
            final void makeFields(final ConsumptionProtobuf.parameter.SingleValueAnswer.Fields message, final WModels models)
            {
               final ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.msg.fields();
               Answer.serial.makeFields(msg.fields_Answer().get(message), models);
               // This creates the contained answer value during the first pass, so that
               // deserializeFields can resolve it afterwards.
               AnswerValue.serial.make(msg.answervalue().get(message), models);
            }

            final void deserializeFields(final ConsumptionProtobuf.parameter.SingleValueAnswer.Fields message,
               final com.sap.sl.parameter.SingleValueAnswer model, final RModels models)
            {
               final ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.msg.fields();
               Answer.serial.deserializeFields(msg.fields_Answer().get(message), model, models);
               final ConsumptionESCore.parameter.SingleValueAnswer.ESObj.ESFields mod = this.mod().fields();
               // The answerValue is read back through the same algo that wrote it in
               // serializeFields.
               mod.answerValue().set(model, AnswerValue.serial.deserialize(msg.answervalue().get(message), models));
            }
         }
      }
      interface SkippedAnswer
      {
         final Algo serial = new Algo();
         final static class Algo extends ConsumptionSerials.AbstractAlgo<
            ConsumptionESCore.parameter.SkippedAnswer.ESObj,
            com.sap.sl.parameter.SkippedAnswer,
            ConsumptionPbSCore.parameter.SkippedAnswer.PbSMsg,
            ConsumptionProtobuf.parameter.SkippedAnswer,
            ConsumptionPbSCore.parameter.SkippedAnswer.PbSBld,
            ConsumptionProtobuf.parameter.SkippedAnswer.Builder>
         {

            Algo()
            {
               super(ConsumptionESCore.parameter.SkippedAnswer.obj, ConsumptionPbSCore.parameter.SkippedAnswer.msg);
            }

            /* Modèle ---> Message */

            @Override
            protected final ConsumptionProtobuf.parameter.SkippedAnswer serializeModel(
               final com.sap.sl.parameter.SkippedAnswer model, final RIds ids)
            {
               // As for SingleValueAnswer, only the exact class is accepted. Subclasses need their
               // own algo.
               if(com.sap.sl.parameter.SkippedAnswer.class.equals(model.eClass().getInstanceClass()))
                  return this.doSerializeModel(model, ids);
               else
                  throw new IllegalArgumentException("com.sap.sl.parameter.SkippedAnswer: cannot serialize " + model.getClass().getName());
            }

            private ConsumptionProtobuf.parameter.SkippedAnswer doSerializeModel(
               final com.sap.sl.parameter.SkippedAnswer model, final RIds ids)
            {
               final ConsumptionProtobuf.parameter.SkippedAnswer.Builder builder = this.bld().make();
               final ConsumptionPbSCore.parameter.SkippedAnswer.PbSMsg.PbSFields bld =
                  ConsumptionPbSCore.parameter.SkippedAnswer.msg.fields();
               // is_itself is the only rtti branch that makeModel and deserializeModel read.
               bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SkippedAnswer.Rtti.is_itself);
               bld.self().bldFld().set(builder, this.serializeSelf(model, ids));
               return builder.build();
            }

            /* Message ---> Modèle */

            @Override
            protected final void makeModel(final ConsumptionProtobuf.parameter.SkippedAnswer message, final WModels models)
            {
               final ConsumptionPbSCore.parameter.SkippedAnswer.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SkippedAnswer.msg.fields();
               // Any rtti value other than is_itself is ignored, and nothing is registered.
               switch(msg.rtti().get(message))
               {
                  case is_itself: this.makeSelf(msg.self().get(message), models); break;
               }
            }

            @Override
            protected final com.sap.sl.parameter.SkippedAnswer deserializeModel(
               final ConsumptionProtobuf.parameter.SkippedAnswer message, final RModels models)
            {
               final ConsumptionPbSCore.parameter.SkippedAnswer.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SkippedAnswer.msg.fields();
               switch(msg.rtti().get(message))
               {
                  case is_itself: return this.deserializeSelf(msg.self().get(message), models);
               }
               // A message with an unhandled rtti deserializes to null.
               return null;
            }

            /* Nested */

            private ConsumptionProtobuf.parameter.SkippedAnswer.Self serializeSelf(
               final com.sap.sl.parameter.SkippedAnswer model, final RIds ids)
            {
               final ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder builder =
                  this.msg().nested().self().bld().make();
               final ConsumptionPbSCore.parameter.SkippedAnswer.Self.PbSMsg.PbSFields bld =
                  ConsumptionPbSCore.parameter.SkippedAnswer.Self.msg.fields();
               // The id written here pairs serializeSelf with the makeSelf and deserializeSelf
               // lookups. It must come from the RIds shared by the whole message.
               bld.id().bldFld().set(builder, ids.get(model));
               bld.fields().bldFld().set(builder, this.serializeFields(model, ids));
               return builder.build();
            }

            private void makeSelf(final ConsumptionProtobuf.parameter.SkippedAnswer.Self message, final WModels models)
            {
               final ConsumptionPbSCore.parameter.SkippedAnswer.Self.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SkippedAnswer.Self.msg.fields();
               // The model is registered under its id before its fields are made, so
               // back-references from nested parts can resolve.
               models.add(msg.id().get(message), this.mod());
               this.makeFields(msg.fields().get(message), models);
            }

            private com.sap.sl.parameter.SkippedAnswer deserializeSelf(
               final ConsumptionProtobuf.parameter.SkippedAnswer.Self message, final RModels models)
            {
               final ConsumptionPbSCore.parameter.SkippedAnswer.Self.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SkippedAnswer.Self.msg.fields();
               // This fetches the instance that makeSelf created. It needs the first pass to have
               // run over this message.
               final com.sap.sl.parameter.SkippedAnswer model = models.get(this, msg.id().get(message));
               this.deserializeFields(msg.fields().get(message), model, models);
               return model;
            }

            /* Fields */

            final ConsumptionProtobuf.parameter.SkippedAnswer.Fields serializeFields(
               final com.sap.sl.parameter.SkippedAnswer model, final RIds ids)
            {
               final ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder builder =
                  this.msg().nested().fields().bld().make();
               final ConsumptionPbSCore.parameter.SkippedAnswer.Fields.PbSMsg.PbSFields bld =
                  ConsumptionPbSCore.parameter.SkippedAnswer.Fields.msg.fields();
               // SkippedAnswer carries only the inherited Answer fields and adds none of its own.
               bld.fields_Answer().bldFld().set(builder, Answer.serial.serializeFields(model, ids));
               return builder.build();
            }

            final void makeFields(final ConsumptionProtobuf.parameter.SkippedAnswer.Fields message, final WModels models)
            {
               final ConsumptionPbSCore.parameter.SkippedAnswer.Fields.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SkippedAnswer.Fields.msg.fields();
               // Only the Answer part exists, so there is nothing of its own to create.
               Answer.serial.makeFields(msg.fields_Answer().get(message), models);
            }

            final void deserializeFields(final ConsumptionProtobuf.parameter.SkippedAnswer.Fields message,
               final com.sap.sl.parameter.SkippedAnswer model, final RModels models)
            {
               final ConsumptionPbSCore.parameter.SkippedAnswer.Fields.PbSMsg.PbSFields msg =
                  ConsumptionPbSCore.parameter.SkippedAnswer.Fields.msg.fields();
               // The Answer fields are filled directly into this model; no own fields follow.
               Answer.serial.deserializeFields(msg.fields_Answer().get(message), model, models);
            }
         }
      }
   }
   interface queryexecutionplan
   {
      interface AttributeType
      {
         /**
          * This maps the model enum to the protobuf enum with the shared enum converter. Each
          * converter below is built the same way from both types' values() arrays, so adding a
          * constant to one enum but not the other affects the pairing the converter builds.
          */
         final Converter<com.sap.sl.queryexecutionplan.AttributeType, ConsumptionProtobuf.queryexecutionplan.AttributeType> serial =
            Converter.Make.enumType(com.sap.sl.queryexecutionplan.AttributeType.class, com.sap.sl.queryexecutionplan.AttributeType.values(),
               ConsumptionProtobuf.queryexecutionplan.AttributeType.class, ConsumptionProtobuf.queryexecutionplan.AttributeType.values());
      }
      interface ColumnProperty
      {
         final Converter<com.sap.sl.queryexecutionplan.ColumnProperty, ConsumptionProtobuf.queryexecutionplan.ColumnProperty> serial =
            Converter.Make.enumType(com.sap.sl.queryexecutionplan.ColumnProperty.class, com.sap.sl.queryexecutionplan.ColumnProperty.values(),
               ConsumptionProtobuf.queryexecutionplan.ColumnProperty.class, ConsumptionProtobuf.queryexecutionplan.ColumnProperty.values());
      }
      interface ComparisonOperator
      {
         final Converter<com.sap.sl.queryexecutionplan.ComparisonOperator, ConsumptionProtobuf.queryexecutionplan.ComparisonOperator> serial =
            Converter.Make.enumType(com.sap.sl.queryexecutionplan.ComparisonOperator.class, com.sap.sl.queryexecutionplan.ComparisonOperator.values(),
               ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.class, ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.values());
      }
      interface DataProviderListType
      {
         final Converter<com.sap.sl.queryexecutionplan.DataProviderListType, ConsumptionProtobuf.queryexecutionplan.DataProviderListType> serial =
            Converter.Make.enumType(com.sap.sl.queryexecutionplan.DataProviderListType.class, com.sap.sl.queryexecutionplan.DataProviderListType.values(),
               ConsumptionProtobuf.queryexecutionplan.DataProviderListType.class, ConsumptionProtobuf.queryexecutionplan.DataProviderListType.values());
      }
      interface ObjectType
      {
         final Converter<com.sap.sl.queryexecutionplan.ObjectType, ConsumptionProtobuf.queryexecutionplan.ObjectType> serial =
            Converter.Make.enumType(com.sap.sl.queryexecutionplan.ObjectType.class, com.sap.sl.queryexecutionplan.ObjectType.values(),
               ConsumptionProtobuf.queryexecutionplan.ObjectType.class, ConsumptionProtobuf.queryexecutionplan.ObjectType.values());
      }
      interface OperatorType
      {
         final Converter<com.sap.sl.queryexecutionplan.OperatorType, ConsumptionProtobuf.queryexecutionplan.OperatorType> serial =
            Converter.Make.enumType(com.sap.sl.queryexecutionplan.OperatorType.class, com.sap.sl.queryexecutionplan.OperatorType.values(),
               ConsumptionProtobuf.queryexecutionplan.OperatorType.class, ConsumptionProtobuf.queryexecutionplan.OperatorType.values());
      }
      interface ReqPartType
      {
         final Converter<com.sap.sl.queryexecutionplan.ReqPartType, ConsumptionProtobuf.queryexecutionplan.ReqPartType> serial =
            Converter.Make.enumType(com.sap.sl.queryexecutionplan.ReqPartType.class, com.sap.sl.queryexecutionplan.ReqPartType.values(),
               ConsumptionProtobuf.queryexecutionplan.ReqPartType.class, ConsumptionProtobuf.queryexecutionplan.ReqPartType.values());
      }
      interface Status
      {
         final Converter<com.sap.sl.queryexecutionplan.Status, ConsumptionProtobuf.queryexecutionplan.Status> serial =
            Converter.Make.enumType(com.sap.sl.queryexecutionplan.Status.class, com.sap.sl.queryexecutionplan.Status.values(),
               ConsumptionProtobuf.queryexecutionplan.Status.class, ConsumptionProtobuf.queryexecutionplan.Status.values());
      }
   }
}
