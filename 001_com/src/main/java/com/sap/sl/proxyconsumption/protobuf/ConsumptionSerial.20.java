package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {
  public interface parameter {
    public interface ValueObjectType {
      Serial.Converter<com.sap.sl.parameter.ValueObjectType, ConsumptionProtobuf.parameter.ValueObjectType>
          serial =
              Serial.Converter.Make.enumType(
                  com.sap.sl.parameter.ValueObjectType.class,
                  com.sap.sl.parameter.ValueObjectType.values(),
                  ConsumptionProtobuf.parameter.ValueObjectType.class,
                  ConsumptionProtobuf.parameter.ValueObjectType.values());
    }

    public interface AnswerValue {
      Algo serial = new Algo();

      final class Algo
          extends ConsumptionSerials.AbstractAlgo<
              ConsumptionESCore.parameter.AnswerValue.ESObj,
              com.sap.sl.parameter.AnswerValue,
              ConsumptionPbSCore.parameter.AnswerValue.PbSMsg,
              ConsumptionProtobuf.parameter.AnswerValue,
              ConsumptionPbSCore.parameter.AnswerValue.PbSBld,
              ConsumptionProtobuf.parameter.AnswerValue.Builder> {
        Algo() {
          super(ConsumptionESCore.parameter.AnswerValue.obj, ConsumptionPbSCore.parameter.AnswerValue.msg);
        }

        @Override
        protected final ConsumptionProtobuf.parameter.AnswerValue serializeModel(
            com.sap.sl.parameter.AnswerValue model, Serialize.RIds ids) {
          // Only an exact AnswerValue instance is written as itself; comparing the EMF instance
          // class rather than using instanceof keeps subclasses from being flattened into the base
          // form and losing their own fields.
          if (com.sap.sl.parameter.AnswerValue.class.equals(model.eClass().getInstanceClass())) {
            return doSerializeModel(model, ids);
          }
          // Subtypes are tested after the exact-class check, so each concrete model reaches
          // exactly one branch. A new subtype of AnswerValue needs its own branch and Rtti tag
          // here, or it falls through to the exception below.
          if (model instanceof com.sap.sl.parameter.BaseHierarchicalValue) {
            final com.sap.sl.parameter.BaseHierarchicalValue subModel =
                (com.sap.sl.parameter.BaseHierarchicalValue) model;
            return doSerializeSubModel(subModel, ids);
          }
          if (model instanceof com.sap.sl.parameter.FlatValue) {
            final com.sap.sl.parameter.FlatValue subModel = (com.sap.sl.parameter.FlatValue) model;
            return doSerializeSubModel(subModel, ids);
          }
          // Reached for any AnswerValue whose concrete class is neither AnswerValue itself nor one
          // of the listed subtypes; serialization fails rather than writing a partial message.
          throw new IllegalArgumentException(
              "com.sap.sl.parameter.AnswerValue: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.parameter.AnswerValue doSerializeModel(
            com.sap.sl.parameter.AnswerValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.AnswerValue.Builder builder = bld().make();
          final ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
          // The Rtti tag is written first and tells makeModel and deserializeModel which payload
          // field to read back; it must agree with the field set on the next line.
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.AnswerValue.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }

        @Override
        protected final void makeModel(
            ConsumptionProtobuf.parameter.AnswerValue message, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
          // First pass of deserialization: registers an empty model under each id before any
          // fields are resolved, so references between objects can be looked up in the second pass
          // regardless of order. An Rtti value with no case here registers nothing.
          switch (msg.rtti().get(message)) {
            case is_itself:
              {
                makeSelf(msg.self().get(message), models);
                break;
              }
            case isa_BaseHierarchicalValue:
              {
                BaseHierarchicalValue.serial.make(msg.asBaseHierarchicalValue().get(message), models);
                break;
              }
            case isa_FlatValue:
              {
                FlatValue.serial.make(msg.asFlatValue().get(message), models);
                break;
              }
          }
        }

        @Override
        protected final com.sap.sl.parameter.AnswerValue deserializeModel(
            ConsumptionProtobuf.parameter.AnswerValue message, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
          // Second pass: dispatches on the same Rtti tag as makeModel. An unknown tag yields null
          // instead of an exception, so callers see a missing value.
          switch (msg.rtti().get(message)) {
            case is_itself:
              {
                // Relies on makeModel having already registered this id; deserializeSelf only
                // looks the model up and fills its fields.
                return deserializeSelf(msg.self().get(message), models);
              }
            case isa_BaseHierarchicalValue:
              {
                return BaseHierarchicalValue.serial.deserialize(
                    msg.asBaseHierarchicalValue().get(message), models);
              }
            case isa_FlatValue:
              {
                return FlatValue.serial.deserialize(msg.asFlatValue().get(message), models);
              }
            default:
              {
                return null;
              }
          }
        }

        private ConsumptionProtobuf.parameter.AnswerValue.Self serializeSelf(
            final com.sap.sl.parameter.AnswerValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.AnswerValue.Self.Builder builder =
              msg().nested().self().bld().make();
          final ConsumptionPbSCore.parameter.AnswerValue.Self.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.AnswerValue.Self.msg.fields();
          // The id comes from the shared id table, so the same model object referenced from
          // several places is written with one id and restored as one object.
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }

        private void makeSelf(
            ConsumptionProtobuf.parameter.AnswerValue.Self message, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.AnswerValue.Self.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.AnswerValue.Self.msg.fields();
          // Registers the prototype for this id before making the nested fields, so the key and
          // caption Field messages are registered in the same pass.
          models.add(msg.id().get(message), mod());
          makeFields(msg.fields().get(message), models);
        }

        private com.sap.sl.parameter.AnswerValue deserializeSelf(
            final ConsumptionProtobuf.parameter.AnswerValue.Self message, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.AnswerValue.Self.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.AnswerValue.Self.msg.fields();
          final com.sap.sl.parameter.AnswerValue model =
              models.get(this, msg.id().get(message));
          deserializeFields(msg.fields().get(message), model, models);
          return model;
        }

        /**
         * Package-visible rather than private because subtype serializers call it to write the
         * inherited AnswerValue fields into their own Fields message.
         */
        final ConsumptionProtobuf.parameter.AnswerValue.Fields serializeFields(
            final com.sap.sl.parameter.AnswerValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder builder =
              msg().nested().fields().bld().make();
          final ConsumptionPbSCore.parameter.AnswerValue.Fields.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.AnswerValue.Fields.msg.fields();
          final ConsumptionESCore.parameter.AnswerValue.ESObj.ESFields mod = mod().fields();
          bld.key().bldFld().set(builder, mod.key().get(model));
          bld.caption().bldFld().set(builder, mod.caption().get(model));
          // Enum values are mapped through the enum converter rather than by ordinal, so the model
          // and protobuf enums are paired by the converter's rule.
          bld.valueobjecttype().bldFld().set(builder, ValueObjectType.serial.serialize(mod.valueObjectType().get(model)));
          // keyField and captionField are model references; they go through the Field serializer
          // with the id table so shared Field objects keep one identity.
          bld.keyfield().bldFld().set(builder, common.Field.serial.serialize((EObject) mod.keyField().get(model), ids));
          bld.captionfield().bldFld().set(builder, common.Field.serial.serialize((EObject) mod.captionField().get(model), ids));
          return builder.build();
        }

        /**
         * Only the reference fields need a make pass; key, caption and valueObjectType are plain
         * values with no model to register.
         */
        final void makeFields(
            com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerValue.Fields
                message,
            Deserialize.WModels models) {
          final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerValue.Fields
                      .PbSMsg.PbSFields
                  msg =
                      com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerValue
                          .Fields.msg.fields();
          common.Field.serial.make((GeneratedMessage) msg.keyfield().get(message), models);
          common.Field.serial.make((GeneratedMessage) msg.captionfield().get(message), models);
        }

        /**
         * Fills a model already created in the first pass. The caller passes the model, so
         * subtypes can reuse this to set inherited fields on their own instance.
         */
        final void deserializeFields(
            final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerValue
                    .Fields
                message,
            com.sap.sl.parameter.AnswerValue model,
            Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.AnswerValue.Fields.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.AnswerValue.Fields.msg.fields();
          final ConsumptionESCore.parameter.AnswerValue.ESObj.ESFields mod = mod().fields();
          mod.key().set(model, msg.key().get(message));
          mod.caption().set(model, msg.caption().get(message));
          mod.valueObjectType().set(model, ValueObjectType.serial.deserialize(msg.valueobjecttype().get(message)));
          mod.keyField().set(model, common.Field.serial.deserialize((GeneratedMessage) msg.keyfield().get(message), models));
          mod.captionField().set(model, common.Field.serial.deserialize((GeneratedMessage) msg.captionfield().get(message), models));
        }

        /**
         * Wraps a BaseHierarchicalValue as an AnswerValue message: the Rtti tag selects the
         * subtype and the payload is produced by the subtype's own serializer, which may itself
         * dispatch further down the hierarchy.
         */
        final ConsumptionProtobuf.parameter.AnswerValue doSerializeSubModel(
            final com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.AnswerValue.Builder builder = bld().make();
          final ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
          bld.rtti()
              .bldFld()
              .set(builder, ConsumptionProtobuf.parameter.AnswerValue.Rtti.isa_BaseHierarchicalValue);
          bld.asBaseHierarchicalValue()
              .bldFld()
              .set(
                  builder,
                  BaseHierarchicalValue.serial.serialize(model, ids));
          return builder.build();
        }

        /**
         * Same wrapping for FlatValue; the tag and the payload field must stay paired, or
         * deserialization reads an empty payload.
         */
        final ConsumptionProtobuf.parameter.AnswerValue doSerializeSubModel(
            final com.sap.sl.parameter.FlatValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.AnswerValue.Builder builder = bld().make();
          final ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
          bld.rtti()
              .bldFld()
              .set(builder, ConsumptionProtobuf.parameter.AnswerValue.Rtti.isa_FlatValue);
          bld.asFlatValue()
              .bldFld()
              .set(
                  builder,
                  FlatValue.serial.serialize(model, ids));
          return builder.build();
        }
      }

    }

    public interface BaseHierarchicalValue {
      Algo serial = new Algo();

      final class Algo
          extends ConsumptionSerials.AbstractAlgo<
              ConsumptionESCore.parameter.BaseHierarchicalValue.ESObj,
              com.sap.sl.parameter.BaseHierarchicalValue,
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg,
              ConsumptionProtobuf.parameter.BaseHierarchicalValue,
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSBld,
              ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder> {
        Algo() {
          super(
              ConsumptionESCore.parameter.BaseHierarchicalValue.obj, ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg);
        }

        @Override
        protected final ConsumptionProtobuf.parameter.BaseHierarchicalValue serializeModel(
            com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
          // As in AnswerValue, only the exact class is written as itself; HierarchicalValue and
          // SetExpressionValue instances are delegated so their own fields are kept.
          if (com.sap.sl.parameter.BaseHierarchicalValue.class.equals(model.eClass().getInstanceClass())) {
            return doSerializeModel(model, ids);
          }
          if (model instanceof com.sap.sl.parameter.HierarchicalValue) {
            final com.sap.sl.parameter.HierarchicalValue subModel =
                (com.sap.sl.parameter.HierarchicalValue) model;
            return doSerializeSubModel(subModel, ids);
          }
          if (model instanceof com.sap.sl.parameter.SetExpressionValue) {
            final com.sap.sl.parameter.SetExpressionValue subModel = (com.sap.sl.parameter.SetExpressionValue) model;
            return doSerializeSubModel(subModel, ids);
          }
          // Any other subclass of BaseHierarchicalValue is rejected here rather than written
          // without its extra fields.
          throw new IllegalArgumentException(
              "com.sap.sl.parameter.BaseHierarchicalValue: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.parameter.BaseHierarchicalValue doSerializeModel(
            com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder builder = bld().make();
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }

        @Override
        protected final void makeModel(
            ConsumptionProtobuf.parameter.BaseHierarchicalValue message, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
          // First pass for this level; a tag pointing to a deeper subtype hands the whole payload
          // to that subtype's serializer, which registers the model itself.
          switch (msg.rtti().get(message)) {
            case is_itself:
              {
                makeSelf(msg.self().get(message), models);
                break;
              }
            case isa_HierarchicalValue:
              {
                HierarchicalValue.serial.make(msg.asHierarchicalValue().get(message), models);
                break;
              }
            case isa_SetExpressionValue:
              {
                SetExpressionValue.serial.make(msg.asSetExpressionValue().get(message), models);
                break;
              }
          }
        }

        @Override
        protected final com.sap.sl.parameter.BaseHierarchicalValue deserializeModel(
            ConsumptionProtobuf.parameter.BaseHierarchicalValue message, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
          // An unrecognized Rtti tag returns null, matching the AnswerValue dispatcher.
          switch (msg.rtti().get(message)) {
            case is_itself:
              {
                return deserializeSelf(msg.self().get(message), models);
              }
            case isa_HierarchicalValue:
              {
                return HierarchicalValue.serial.deserialize(msg.asHierarchicalValue().get(message), models);
              }
            case isa_SetExpressionValue:
              {
                return SetExpressionValue.serial.deserialize(msg.asSetExpressionValue().get(message), models);
              }
            default:
              {
                return null;
              }
          }
        }

        private ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self serializeSelf(
            final com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder builder =
              msg().nested().self().bld().make();
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.msg.fields();
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }

        private void makeSelf(
            ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self message, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.msg.fields();
          models.add(msg.id().get(message), mod());
          makeFields(msg.fields().get(message), models);
        }

        private com.sap.sl.parameter.BaseHierarchicalValue deserializeSelf(
            final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self message, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.msg.fields();
          final com.sap.sl.parameter.BaseHierarchicalValue model =
              models.get(this, msg.id().get(message));
          deserializeFields(msg.fields().get(message), model, models);
          return model;
        }

        /**
         * Inherited fields are written first as a nested AnswerValue Fields message, then the
         * fields declared on BaseHierarchicalValue; deserializeFields reads them in the same
         * split.
         */
        final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields serializeFields(
            final com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder builder =
              msg().nested().fields().bld().make();
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.msg.fields();
          bld.fields_AnswerValue()
              .bldFld()
              .set(builder, AnswerValue.serial.serializeFields(model, ids));
          final ConsumptionESCore.parameter.BaseHierarchicalValue.ESObj.ESFields mod = mod().fields();
          bld.leveldepth()
              .bldFld()
              .set(builder, mod.levelDepth().get(model));
          // valuePath is a list of FlatValue references; the raw Iterable cast lets the list
          // overload of the FlatValue serializer handle each element with the shared id table.
          bld.valuepath()
              .bldFld()
              .set(
                  builder,
                  FlatValue.serial.serialize((Iterable) mod.valuePath().get(model), ids));
          return builder.build();
        }

        final void makeFields(
            com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.BaseHierarchicalValue
                    .Fields
                message,
            Deserialize.WModels models) {
          final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.BaseHierarchicalValue
                      .Fields.PbSMsg.PbSFields
                  msg =
                      com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter
                          .BaseHierarchicalValue.Fields.msg.fields();
          // The inherited AnswerValue reference fields must be registered as well, otherwise their
          // Field models are missing when deserializeFields looks them up.
          AnswerValue.serial.makeFields(msg.fields_AnswerValue().get(message), models);
          FlatValue.serial.make((Iterable) msg.valuepath().get(message), models);
        }

        final void deserializeFields(
            final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.BaseHierarchicalValue
                    .Fields
                message,
            com.sap.sl.parameter.BaseHierarchicalValue model,
            Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.PbSMsg.PbSFields msg =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.msg.fields();
          // Inherited fields are set on this same model instance before the BaseHierarchicalValue
          // fields, so one object carries both levels.
          AnswerValue.serial.deserializeFields(msg.fields_AnswerValue().get(message), model, models);
          final ConsumptionESCore.parameter.BaseHierarchicalValue.ESObj.ESFields mod = mod().fields();
          mod.levelDepth().set(model, msg.leveldepth().get(message));
          // Each path element is resolved through the models table, so it refers to FlatValue
          // objects registered in the first pass rather than new copies.
          mod.valuePath().set(model, FlatValue.serial.deserialize((Iterable) msg.valuepath().get(message), models));
        }

        /**
         * Wraps a HierarchicalValue under the BaseHierarchicalValue message; when called from
         * AnswerValue this adds a second level of wrapping, which the nested dispatch in
         * deserializeModel unwinds one level at a time.
         */
        final ConsumptionProtobuf.parameter.BaseHierarchicalValue doSerializeSubModel(
            final com.sap.sl.parameter.HierarchicalValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder builder = bld().make();
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
          bld.rtti()
              .bldFld()
              .set(builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.isa_HierarchicalValue);
          bld.asHierarchicalValue()
              .bldFld()
              .set(
                  builder,
                  HierarchicalValue.serial.serialize(model, ids));
          return builder.build();
        }

        final ConsumptionProtobuf.parameter.BaseHierarchicalValue doSerializeSubModel(
            final com.sap.sl.parameter.SetExpressionValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder builder = bld().make();
          final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields bld =
              ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
          bld.rtti()
              .bldFld()
              .set(builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.isa_SetExpressionValue);
          bld.asSetExpressionValue()
              .bldFld()
              .set(
                  builder,
                  SetExpressionValue.serial.serialize(model, ids));
          return builder.build();
        }
      }

    }

  }

}
