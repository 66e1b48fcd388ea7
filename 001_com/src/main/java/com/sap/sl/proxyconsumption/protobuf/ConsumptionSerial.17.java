package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

// Enum converters for the member and parameter types and the serialization algorithms
// for members and member properties.
public interface ConsumptionSerial {


  /**
   * Serialization for the member package: enum converters and the Member and MemberProperty
   * algorithms.
   */
  public static interface member {


    public static interface MemberPropertyName {
      
      /**
       * Converts between the model enum and the protobuf enum; both value arrays are passed so the
       * converter can map one set of constants onto the other.
       */
      static final Serial.Converter<com.sap.sl.member.MemberPropertyName, ConsumptionProtobuf.member.MemberPropertyName>
        serial = Serial.Converter.Make.enumType(com.sap.sl.member.MemberPropertyName.class, com.sap.sl.member.MemberPropertyName.values(), ConsumptionProtobuf.member.MemberPropertyName.class, ConsumptionProtobuf.member.MemberPropertyName.values());
    }

    public static interface MemberType {
      
      /**
       * Used by Member.serializeFields and deserializeFields for the memberType field.
       */
      static final Serial.Converter<com.sap.sl.member.MemberType, ConsumptionProtobuf.member.MemberType>
        serial = Serial.Converter.Make.enumType(com.sap.sl.member.MemberType.class, com.sap.sl.member.MemberType.values(), ConsumptionProtobuf.member.MemberType.class, ConsumptionProtobuf.member.MemberType.values());
    }


    /**
     * Member is written as a tagged message (rtti plus self), with self holding the id and the
     * field values.
     */
    public static interface Member {
      
      static final Algo
        serial = new Algo();


      /**
       * Each algorithm works in two passes on read: makeModel registers models by id, then
       * deserializeModel fills them, so references between messages can point forward.
       */
      public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.member.Member.ESObj, com.sap.sl.member.Member, ConsumptionPbSCore.member.Member.PbSMsg, ConsumptionProtobuf.member.Member, ConsumptionPbSCore.member.Member.PbSBld,  ConsumptionProtobuf.member.Member.Builder>  {

        Algo() {
          super(ConsumptionESCore.member.Member.obj, ConsumptionPbSCore.member.Member.msg);
        }

        @Override protected final ConsumptionProtobuf.member.Member
        serializeModel(final com.sap.sl.member.Member model, final Serialize.RIds ids) {
          // Only the exact Member class is accepted: a subclass reports a different instance class
          // through eClass() and is rejected, because this message has only the is_itself variant
          // and cannot carry subtype data.
          final Class<?> cls = model.eClass().getInstanceClass();
          if (com.sap.sl.member.Member.class.equals(cls))
            return doSerializeModel(model, ids);
          // The message names the runtime Java class, which can differ from the instance class
          // checked above.
          throw new IllegalArgumentException("com.sap.sl.member.Member: cannot serialize " + ((Object) model).getClass().getName());
        }

        private ConsumptionProtobuf.member.Member
        doSerializeModel(final com.sap.sl.member.Member model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.member.Member.Builder what =  bld().make();
          final ConsumptionPbSCore.member.Member.PbSMsg.PbSFields bld =  ConsumptionPbSCore.member.Member.msg.fields();
          // Rtti is set before self so that readers switching on rtti find the matching payload;
          // makeModel and deserializeModel both dispatch on this tag.
          bld.rtti().bldFld().set(what, ConsumptionProtobuf.member.Member.Rtti.is_itself);
          bld.self().bldFld().set(what, serializeSelf(model, ids));
          return what.build();
        }

        @Override protected final void
        makeModel(final ConsumptionProtobuf.member.Member message, final Deserialize.WModels models) {
          final ConsumptionPbSCore.member.Member.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.msg.fields();
          // makeModel is the first pass: it only registers an empty model under each serialized id
          // so that later references (such as parent) can be resolved in deserializeModel. An Rtti
          // value other than is_itself registers nothing here.
          switch ((ConsumptionProtobuf.member.Member.Rtti)msg.rtti().get(message)) {

          case is_itself:
            makeSelf((ConsumptionProtobuf.member.Member.Self)msg.self().get(message), models);
            break;
          };
        }

        @Override protected final com.sap.sl.member.Member
        deserializeModel(final ConsumptionProtobuf.member.Member message, final Deserialize.RModels models) {
          final ConsumptionPbSCore.member.Member.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.msg.fields();
          // Second pass: looks up the model registered by makeModel and fills its fields. Any Rtti
          // other than is_itself yields null rather than an exception.
          switch ((ConsumptionProtobuf.member.Member.Rtti)msg.rtti().get(message)) {

          case is_itself:
            return deserializeSelf((ConsumptionProtobuf.member.Member.Self)msg.self().get(message), models);
          default:
            return null;
          }
        }

        private ConsumptionProtobuf.member.Member.Self
        serializeSelf(final com.sap.sl.member.Member model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.member.Member.Self.Builder what =  msg().nested().self().bld().make();
          final ConsumptionPbSCore.member.Member.Self.PbSMsg.PbSFields bld =  ConsumptionPbSCore.member.Member.Self.msg.fields();
          // The id comes from the shared ids table, so the same model serialized twice gets the
          // same id, and other messages can refer to it by that id.
          bld.id().bldFld().set(what, ids.get(model));
          bld.fields().bldFld().set(what, serializeFields(model, ids));
          return what.build();
        }

        private void
        makeSelf(final ConsumptionProtobuf.member.Member.Self message, final Deserialize.WModels models) {
          final ConsumptionPbSCore.member.Member.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.Self.msg.fields();
          // Registration must precede makeFields so that the id is known before any nested key,
          // caption or property models are registered.
          models.add(msg.id().get(message), mod());
          makeFields((ConsumptionProtobuf.member.Member.Fields)msg.fields().get(message), models);
        }

        private com.sap.sl.member.Member
        deserializeSelf(final ConsumptionProtobuf.member.Member.Self message, final Deserialize.RModels models) {
          final ConsumptionPbSCore.member.Member.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.Self.msg.fields();
          // The model must already have been registered by makeSelf under this id; the two passes
          // rely on the same message being read in both.
          final com.sap.sl.member.Member model = models.<com.sap.sl.member.Member>get(this, msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.member.Member.Fields)msg.fields().get(message), model, models);
          return model;
        }

        final ConsumptionProtobuf.member.Member.Fields
        serializeFields(final com.sap.sl.member.Member model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.member.Member.Fields.Builder what =  msg().nested().fields().bld().make();
          final ConsumptionPbSCore.member.Member.Fields.PbSMsg.PbSFields bld =  ConsumptionPbSCore.member.Member.Fields.msg.fields();
          final ConsumptionESCore.member.Member.ESObj.ESFields mod = mod().fields();
          bld.identifier().bldFld().set(what, mod.identifier().get(model));
          bld.name().bldFld().set(what, mod.name().get(model));
          bld.levelidentifier().bldFld().set(what, mod.levelIdentifier().get(model));
          bld.membertype().bldFld().set(what, MemberType.serial.serialize(mod.memberType().get(model)));
          bld.levelindex().bldFld().set(what, mod.levelIndex().get(model));
          bld.childrencount().bldFld().set(what, mod.childrenCount().get(model));
          bld.withchildren().bldFld().set(what, mod.withChildren().get(model));
          // The parent is written as an id, not as a nested message, so the member tree is
          // flattened and cycles between parent and children do not recurse.
          bld.parent().bldFld().set(what, ids.get(mod.parent().get(model)));
          // Key and caption fields are written as full nested messages, unlike parent, so they are
          // created in makeFields and filled in deserializeFields.
          bld.keyfield().bldFld().set(what, common.Field.serial.serialize(mod.keyField().get(model), ids));
          bld.captionfield().bldFld().set(what, common.Field.serial.serialize(mod.captionField().get(model), ids));
          bld.properties().bldFld().set(what, MemberProperty.serial.serialize(mod.properties().get(model), ids));
          return what.build();
        }

        final void
        makeFields(final ConsumptionProtobuf.member.Member.Fields message, final Deserialize.WModels models) {
          final ConsumptionPbSCore.member.Member.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.Fields.msg.fields();
          common.Field.serial.make((com.google.protobuf.GeneratedMessage)msg.keyfield().get(message), models);
          common.Field.serial.make((com.google.protobuf.GeneratedMessage)msg.captionfield().get(message), models);
          MemberProperty.serial.make((Iterable<com.google.protobuf.GeneratedMessage>)msg.properties().get(message), models);
        }

        final void
        deserializeFields(final ConsumptionProtobuf.member.Member.Fields message, final com.sap.sl.member.Member model, final Deserialize.RModels models) {
          final ConsumptionPbSCore.member.Member.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.Fields.msg.fields();
          final ConsumptionESCore.member.Member.ESObj.ESFields mod = mod().fields();
          mod.identifier().set(model, msg.identifier().get(message));
          mod.name().set(model, msg.name().get(message));
          mod.levelIdentifier().set(model, msg.levelidentifier().get(message));
          mod.memberType().set(model, MemberType.serial.deserialize(msg.membertype().get(message)));
          mod.levelIndex().set(model, msg.levelindex().get(message));
          mod.childrenCount().set(model, msg.childrencount().get(message));
          mod.withChildren().set(model, msg.withchildren().get(message));
          // The parent is resolved through the Member algorithm from the models table; it only
          // resolves if the parent member was also registered in the first pass.
          mod.parent().set(model, models.get(com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial.member.Member.serial, msg.parent().get(message)));
          mod.keyField().set(model, common.Field.serial.deserialize((com.google.protobuf.GeneratedMessage)msg.keyfield().get(message), models));
          mod.captionField().set(model, common.Field.serial.deserialize((com.google.protobuf.GeneratedMessage)msg.captionfield().get(message), models));
          // The property list is deserialized as a whole and replaces whatever list the model
          // held.
          mod.properties().set(model, MemberProperty.serial.deserialize((Iterable<com.google.protobuf.GeneratedMessage>)msg.properties().get(message), models));
        }
      };
    }

    /**
     * MemberProperty uses the same tagged layout and two-pass read as Member.
     */
    public static interface MemberProperty {
      
      static final Algo
        serial = new Algo();


      public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.member.MemberProperty.ESObj, com.sap.sl.member.MemberProperty, ConsumptionPbSCore.member.MemberProperty.PbSMsg, ConsumptionProtobuf.member.MemberProperty, ConsumptionPbSCore.member.MemberProperty.PbSBld,  ConsumptionProtobuf.member.MemberProperty.Builder>  {

        Algo() {
          super(ConsumptionESCore.member.MemberProperty.obj, ConsumptionPbSCore.member.MemberProperty.msg);
        }

        @Override protected final ConsumptionProtobuf.member.MemberProperty
        serializeModel(final com.sap.sl.member.MemberProperty model, final Serialize.RIds ids) {
          // Exact-class check as in Member: subtypes of MemberProperty are rejected with
          // IllegalArgumentException.
          final Class<?> cls = model.eClass().getInstanceClass();
          if (com.sap.sl.member.MemberProperty.class.equals(cls))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException("com.sap.sl.member.MemberProperty: cannot serialize " + ((Object) model).getClass().getName());
        }

        private ConsumptionProtobuf.member.MemberProperty
        doSerializeModel(final com.sap.sl.member.MemberProperty model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.member.MemberProperty.Builder what =  bld().make();
          final ConsumptionPbSCore.member.MemberProperty.PbSMsg.PbSFields bld =  ConsumptionPbSCore.member.MemberProperty.msg.fields();
          bld.rtti().bldFld().set(what, ConsumptionProtobuf.member.MemberProperty.Rtti.is_itself);
          bld.self().bldFld().set(what, serializeSelf(model, ids));
          return what.build();
        }

        @Override protected final void
        makeModel(final ConsumptionProtobuf.member.MemberProperty message, final Deserialize.WModels models) {
          final ConsumptionPbSCore.member.MemberProperty.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.msg.fields();
          // First pass only registers the property and its nested field; unknown Rtti values are
          // ignored.
          switch ((ConsumptionProtobuf.member.MemberProperty.Rtti)msg.rtti().get(message)) {

          case is_itself:
            makeSelf((ConsumptionProtobuf.member.MemberProperty.Self)msg.self().get(message), models);
            break;
          };
        }

        @Override protected final com.sap.sl.member.MemberProperty
        deserializeModel(final ConsumptionProtobuf.member.MemberProperty message, final Deserialize.RModels models) {
          final ConsumptionPbSCore.member.MemberProperty.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.msg.fields();
          // Second pass fills the model registered in makeModel; unknown Rtti values return null.
          switch ((ConsumptionProtobuf.member.MemberProperty.Rtti)msg.rtti().get(message)) {

          case is_itself:
            return deserializeSelf((ConsumptionProtobuf.member.MemberProperty.Self)msg.self().get(message), models);
          default:
            return null;
          }
        }

        private ConsumptionProtobuf.member.MemberProperty.Self
        serializeSelf(final com.sap.sl.member.MemberProperty model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.member.MemberProperty.Self.Builder what =  msg().nested().self().bld().make();
          final ConsumptionPbSCore.member.MemberProperty.Self.PbSMsg.PbSFields bld =  ConsumptionPbSCore.member.MemberProperty.Self.msg.fields();
          bld.id().bldFld().set(what, ids.get(model));
          bld.fields().bldFld().set(what, serializeFields(model, ids));
          return what.build();
        }

        private void
        makeSelf(final ConsumptionProtobuf.member.MemberProperty.Self message, final Deserialize.WModels models) {
          final ConsumptionPbSCore.member.MemberProperty.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.Self.msg.fields();
          // Registered before its nested field so the field's models follow it in the table.
          models.add(msg.id().get(message), mod());
          makeFields((ConsumptionProtobuf.member.MemberProperty.Fields)msg.fields().get(message), models);
        }

        private com.sap.sl.member.MemberProperty
        deserializeSelf(final ConsumptionProtobuf.member.MemberProperty.Self message, final Deserialize.RModels models) {
          final ConsumptionPbSCore.member.MemberProperty.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.Self.msg.fields();
          final com.sap.sl.member.MemberProperty model = models.<com.sap.sl.member.MemberProperty>get(this, msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.member.MemberProperty.Fields)msg.fields().get(message), model, models);
          return model;
        }

        final ConsumptionProtobuf.member.MemberProperty.Fields
        serializeFields(final com.sap.sl.member.MemberProperty model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.member.MemberProperty.Fields.Builder what =  msg().nested().fields().bld().make();
          final ConsumptionPbSCore.member.MemberProperty.Fields.PbSMsg.PbSFields bld =  ConsumptionPbSCore.member.MemberProperty.Fields.msg.fields();
          final ConsumptionESCore.member.MemberProperty.ESObj.ESFields mod = mod().fields();
          bld.name().bldFld().set(what, mod.name().get(model));
          bld.value().bldFld().set(what, mod.value().get(model));
          bld.advanced().bldFld().set(what, mod.advanced().get(model));
          // The field is embedded as a full nested message, so it is created in makeFields and
          // filled in deserializeFields.
          bld.field().bldFld().set(what, common.Field.serial.serialize(mod.field().get(model), ids));
          return what.build();
        }

        final void
        makeFields(final ConsumptionProtobuf.member.MemberProperty.Fields message, final Deserialize.WModels models) {
          final ConsumptionPbSCore.member.MemberProperty.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.Fields.msg.fields();
          common.Field.serial.make((com.google.protobuf.GeneratedMessage)msg.field().get(message), models);
        }

        final void
        deserializeFields(final ConsumptionProtobuf.member.MemberProperty.Fields message, final com.sap.sl.member.MemberProperty model, final Deserialize.RModels models) {
          final ConsumptionPbSCore.member.MemberProperty.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.Fields.msg.fields();
          final ConsumptionESCore.member.MemberProperty.ESObj.ESFields mod = mod().fields();
          mod.name().set(model, msg.name().get(message));
          mod.value().set(model, msg.value().get(message));
          mod.advanced().set(model, msg.advanced().get(message));
          mod.field().set(model, common.Field.serial.deserialize((com.google.protobuf.GeneratedMessage)msg.field().get(message), models));
        }
      };
    }
  }


  /**
   * Enum converters for the parameter package; each pairs a model enum with its protobuf enum.
   */
  public static interface parameter {


    public static interface DataType {
      
      /**
       * Each converter below is built the same way from the model and protobuf value arrays;
       * adding a constant to one enum requires matching the other.
       */
      static final Serial.Converter<com.sap.sl.parameter.DataType, ConsumptionProtobuf.parameter.DataType>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.DataType.class, com.sap.sl.parameter.DataType.values(), ConsumptionProtobuf.parameter.DataType.class, ConsumptionProtobuf.parameter.DataType.values());
    }

    public static interface LovContext {
      
      static final Serial.Converter<com.sap.sl.parameter.LovContext, ConsumptionProtobuf.parameter.LovContext>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.LovContext.class, com.sap.sl.parameter.LovContext.values(), ConsumptionProtobuf.parameter.LovContext.class, ConsumptionProtobuf.parameter.LovContext.values());
    }

    public static interface LovType {
      
      static final Serial.Converter<com.sap.sl.parameter.LovType, ConsumptionProtobuf.parameter.LovType>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.LovType.class, com.sap.sl.parameter.LovType.values(), ConsumptionProtobuf.parameter.LovType.class, ConsumptionProtobuf.parameter.LovType.values());
    }

    public static interface MemberSelectionMode {
      
      static final Serial.Converter<com.sap.sl.parameter.MemberSelectionMode, ConsumptionProtobuf.parameter.MemberSelectionMode>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.MemberSelectionMode.class, com.sap.sl.parameter.MemberSelectionMode.values(), ConsumptionProtobuf.parameter.MemberSelectionMode.class, ConsumptionProtobuf.parameter.MemberSelectionMode.values());
    }

    public static interface ParameterObjectType {
      
      static final Serial.Converter<com.sap.sl.parameter.ParameterObjectType, ConsumptionProtobuf.parameter.ParameterObjectType>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.ParameterObjectType.class, com.sap.sl.parameter.ParameterObjectType.values(), ConsumptionProtobuf.parameter.ParameterObjectType.class, ConsumptionProtobuf.parameter.ParameterObjectType.values());
    }

    public static interface PromptType {
      
      static final Serial.Converter<com.sap.sl.parameter.PromptType, ConsumptionProtobuf.parameter.PromptType>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.PromptType.class, com.sap.sl.parameter.PromptType.values(), ConsumptionProtobuf.parameter.PromptType.class, ConsumptionProtobuf.parameter.PromptType.values());
    }

    public static interface RangeOperator {
      
      static final Serial.Converter<com.sap.sl.parameter.RangeOperator, ConsumptionProtobuf.parameter.RangeOperator>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.RangeOperator.class, com.sap.sl.parameter.RangeOperator.values(), ConsumptionProtobuf.parameter.RangeOperator.class, ConsumptionProtobuf.parameter.RangeOperator.values());
    }

    public static interface RangeSign {
      
      static final Serial.Converter<com.sap.sl.parameter.RangeSign, ConsumptionProtobuf.parameter.RangeSign>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.RangeSign.class, com.sap.sl.parameter.RangeSign.values(), ConsumptionProtobuf.parameter.RangeSign.class, ConsumptionProtobuf.parameter.RangeSign.values());
    }

    public static interface SapBwVariableObjectType {
      
      static final Serial.Converter<com.sap.sl.parameter.SapBwVariableObjectType, ConsumptionProtobuf.parameter.SapBwVariableObjectType>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.SapBwVariableObjectType.class, com.sap.sl.parameter.SapBwVariableObjectType.values(), ConsumptionProtobuf.parameter.SapBwVariableObjectType.class, ConsumptionProtobuf.parameter.SapBwVariableObjectType.values());
    }

    public static interface SelectionType {
      
      static final Serial.Converter<com.sap.sl.parameter.SelectionType, ConsumptionProtobuf.parameter.SelectionType>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.SelectionType.class, com.sap.sl.parameter.SelectionType.values(), ConsumptionProtobuf.parameter.SelectionType.class, ConsumptionProtobuf.parameter.SelectionType.values());
    }

    public static interface SortType {
      
      static final Serial.Converter<com.sap.sl.parameter.SortType, ConsumptionProtobuf.parameter.SortType>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.SortType.class, com.sap.sl.parameter.SortType.values(), ConsumptionProtobuf.parameter.SortType.class, ConsumptionProtobuf.parameter.SortType.values());
    }

    public static interface ValueObjectType {
      
      static final Serial.Converter<com.sap.sl.parameter.ValueObjectType, ConsumptionProtobuf.parameter.ValueObjectType>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.ValueObjectType.class, com.sap.sl.parameter.ValueObjectType.values(), ConsumptionProtobuf.parameter.ValueObjectType.class, ConsumptionProtobuf.parameter.ValueObjectType.values());
    }

    public static interface ValueSetFunction {
      
      static final Serial.Converter<com.sap.sl.parameter.ValueSetFunction, ConsumptionProtobuf.parameter.ValueSetFunction>
        serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.ValueSetFunction.class, com.sap.sl.parameter.ValueSetFunction.values(), ConsumptionProtobuf.parameter.ValueSetFunction.class, ConsumptionProtobuf.parameter.ValueSetFunction.values());
    }
  }

}
