package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

// Serial converters for the enum types and serial algorithms for the model classes,
// mapping between the EMF models and their protobuf messages.
public interface ConsumptionSerial {

  /**
   * Holder whose class initialisation reads ConsumptionSerials.serials. Calling the empty init()
   * makes the JVM initialise this class, which forces ConsumptionSerials to be initialised too.
   * That way every converter and algorithm is set up before first use.
   */
  final static class Init {

    public static final Object init = ConsumptionSerials.serials;

    /**
     * Intentionally empty. The call itself is what triggers class initialisation of Init, and
     * through it of ConsumptionSerials.
     */
    public static void init() {
    }

    /**
     * No instances; Init exists only for its static initialisation side effect.
     */
    private Init() {
    }
  }

  public interface common {

    public interface FieldType {

      /**
       * Maps each constant of the model enum to the protobuf enum constant, given both classes and
       * their values() arrays.
       */
      Serial.Converter<com.sap.sl.common.FieldType, ConsumptionProtobuf.common.FieldType> serial = Serial.Converter.Make
          .enumType(
              com.sap.sl.common.FieldType.class, com.sap.sl.common.FieldType.values(),
              ConsumptionProtobuf.common.FieldType.class, ConsumptionProtobuf.common.FieldType.values());
    }

    public interface SortOrder {

      /**
       * Same enum mapping as FieldType, here for sort order.
       */
      Serial.Converter<com.sap.sl.common.SortOrder, ConsumptionProtobuf.common.SortOrder> serial = Serial.Converter.Make
          .enumType(
              com.sap.sl.common.SortOrder.class, com.sap.sl.common.SortOrder.values(),
              ConsumptionProtobuf.common.SortOrder.class, ConsumptionProtobuf.common.SortOrder.values());
    }

    public interface Field {

      final class Algo extends
          ConsumptionSerials.AbstractAlgo<ConsumptionESCore.common.Field.ESObj, com.sap.sl.common.Field, ConsumptionPbSCore.common.Field.PbSMsg, ConsumptionProtobuf.common.Field, ConsumptionPbSCore.common.Field.PbSBld, ConsumptionProtobuf.common.Field.Builder> {

        Algo() {
          super(ConsumptionESCore.common.Field.obj, ConsumptionPbSCore.common.Field.msg);
        }

        @Override
        protected final ConsumptionProtobuf.common.Field serializeModel(
            final com.sap.sl.common.Field model, final Serialize.RIds ids) {
          // Only an exact com.sap.sl.common.Field is accepted. A model whose EClass maps to
          // another instance class, such as a subtype, throws rather than losing its extra data.
          if (com.sap.sl.common.Field.class.equals(model.eClass().getInstanceClass())) {
            return this.doSerializeModel(model, ids);
          } else {
            throw new IllegalArgumentException("com.sap.sl.common.Field: cannot serialize "
                + model.getClass().getName());
          }
        }

        /**
         * Writes the envelope with rtti set to is_itself and the payload in self. The read side
         * switches on rtti to find the payload.
         */
        private ConsumptionProtobuf.common.Field doSerializeModel(
            final com.sap.sl.common.Field model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.common.Field.Builder builder = this.bld().make();
          final ConsumptionPbSCore.common.Field.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.Field.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.common.Field.Rtti.is_itself);
          bld.self().bldFld().set(builder, this.serializeSelf(model, ids));
          return builder.build();
        }

        /**
         * Make pass. It registers an empty model for the id before any fields are read, so that
         * references can be resolved in the later deserialize pass.
         */
        @Override
        protected final void makeModel(final ConsumptionProtobuf.common.Field message,
            final Deserialize.WModels models) {
          final ConsumptionPbSCore.common.Field.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.msg.fields();
          switch ((ConsumptionProtobuf.common.Field.Rtti) msg.rtti().get(message)) {
            case is_itself:
              this.makeSelf((ConsumptionProtobuf.common.Field.Self) msg.self().get(message), models);
              break;
            // Any rtti other than is_itself registers nothing in the make pass.
            default:
              break;
          }
        }

        /**
         * Read pass. It fills the model registered under the same id during makeModel.
         */
        @Override
        protected final com.sap.sl.common.Field deserializeModel(
            final ConsumptionProtobuf.common.Field message, final Deserialize.RModels models) {
          final ConsumptionPbSCore.common.Field.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.msg.fields();
          switch ((ConsumptionProtobuf.common.Field.Rtti) msg.rtti().get(message)) {
            case is_itself:
              return this.deserializeSelf((ConsumptionProtobuf.common.Field.Self) msg.self().get(message),
                  models);
            // For any rtti other than is_itself no model is read, and callers receive null.
            default:
              return null;
          }
        }

        private ConsumptionProtobuf.common.Field.Self serializeSelf(
            final com.sap.sl.common.Field model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.common.Field.Self.Builder builder = Algo.this.msg().nested().self().bld().make();
          final ConsumptionPbSCore.common.Field.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.Field.Self.msg.fields();
          // Stores the id that ids gives for this model. makeSelf and deserializeSelf use this id
          // as the key to register and then fetch the model instance.
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, this.serializeFields(model, ids));
          return builder.build();
        }

        private void makeSelf(final ConsumptionProtobuf.common.Field.Self message,
            final Deserialize.WModels models) {
          final ConsumptionPbSCore.common.Field.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.Self.msg.fields();
          // Registers this algorithm's model kind under the message id. deserializeSelf later
          // fetches the instance by the same id, so makeSelf must run on a message before
          // deserializeSelf.
          models.add((Integer) msg.id().get(message), Algo.this.mod());
          this.makeFields((ConsumptionProtobuf.common.Field.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.common.Field deserializeSelf(
            final ConsumptionProtobuf.common.Field.Self message, final Deserialize.RModels models) {
          final ConsumptionPbSCore.common.Field.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.Self.msg.fields();
          final com.sap.sl.common.Field model =
              models.get(this, (Integer) msg.id().get(message));
          this.deserializeFields((ConsumptionProtobuf.common.Field.Fields) msg.fields().get(message), model,
              models);
          return model;
        }

        /**
         * Package-visible so that subtype algorithms could embed these fields the way
         * AggregationAttribute embeds BusinessObject fields.
         */
        final ConsumptionProtobuf.common.Field.Fields serializeFields(
            final com.sap.sl.common.Field model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.common.Field.Fields.Builder builder = Algo.this.msg().nested().fields().bld().make();
          final ConsumptionPbSCore.common.Field.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.Field.Fields.msg.fields();
          final ConsumptionESCore.common.Field.ESObj.ESFields mod = Algo.this.mod().fields();
          bld.value().bldFld().set(builder, mod.value().get(model));
          // Enum values go through the FieldType converter, not by ordinal.
          bld.type().bldFld().set(builder, FieldType.serial.serialize(mod.type().get(model)));
          return builder.build();
        }

        /**
         * Field only holds a value and an enum, so there is nothing to register in the make pass.
         */
        final void makeFields(final ConsumptionProtobuf.common.Field.Fields message,
            final Deserialize.WModels models) {
        }

        final void deserializeFields(
            final ConsumptionProtobuf.common.Field.Fields message, final com.sap.sl.common.Field model,
            final Deserialize.RModels models) {
          final ConsumptionPbSCore.common.Field.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.Fields.msg.fields();
          final ConsumptionESCore.common.Field.ESObj.ESFields mod = Algo.this.mod().fields();
          mod.value().set(model, msg.value().get(message));
          // Inverse of serializeFields. value and type are read back through the same converter.
          mod.type().set(model, FieldType.serial.deserialize(msg.type().get(message)));
        }

      }

      /**
       * Shared algorithm instance. Other algorithms refer to it, for example through models.get,
       * and deserialization looks models up by this object.
       */
      final Algo serial = new Algo();
    }
  }

  public interface datasource {

    public interface AggregationFunction {

      /**
       * Enum converter between the model and protobuf AggregationFunction. AggregationAttribute
       * uses it for its aggregation function field.
       */
      Serial.Converter<com.sap.sl.datasource.AggregationFunction, ConsumptionProtobuf.datasource.AggregationFunction> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.AggregationFunction.class,
                  com.sap.sl.datasource.AggregationFunction.values(),
                  ConsumptionProtobuf.datasource.AggregationFunction.class,
                  ConsumptionProtobuf.datasource.AggregationFunction.values());
    }

    public interface AnalysisDimensionType {

      Serial.Converter<com.sap.sl.datasource.AnalysisDimensionType, ConsumptionProtobuf.datasource.AnalysisDimensionType> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.AnalysisDimensionType.class,
                  com.sap.sl.datasource.AnalysisDimensionType.values(),
                  ConsumptionProtobuf.datasource.AnalysisDimensionType.class,
                  ConsumptionProtobuf.datasource.AnalysisDimensionType.values());
    }

    public interface AttributeType {

      Serial.Converter<com.sap.sl.datasource.AttributeType, ConsumptionProtobuf.datasource.AttributeType> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.AttributeType.class,
                  com.sap.sl.datasource.AttributeType.values(),
                  ConsumptionProtobuf.datasource.AttributeType.class,
                  ConsumptionProtobuf.datasource.AttributeType.values());
    }

    public interface ComparisonOperator {

      Serial.Converter<com.sap.sl.datasource.ComparisonOperator, ConsumptionProtobuf.datasource.ComparisonOperator> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.ComparisonOperator.class,
                  com.sap.sl.datasource.ComparisonOperator.values(),
                  ConsumptionProtobuf.datasource.ComparisonOperator.class,
                  ConsumptionProtobuf.datasource.ComparisonOperator.values());
    }

    public interface CorrelationType {

      Serial.Converter<com.sap.sl.datasource.CorrelationType, ConsumptionProtobuf.datasource.CorrelationType> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.CorrelationType.class,
                  com.sap.sl.datasource.CorrelationType.values(),
                  ConsumptionProtobuf.datasource.CorrelationType.class,
                  ConsumptionProtobuf.datasource.CorrelationType.values());
    }

    public interface DataSourceLoadingMode {

      Serial.Converter<com.sap.sl.datasource.DataSourceLoadingMode, ConsumptionProtobuf.datasource.DataSourceLoadingMode> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.DataSourceLoadingMode.class,
                  com.sap.sl.datasource.DataSourceLoadingMode.values(),
                  ConsumptionProtobuf.datasource.DataSourceLoadingMode.class,
                  ConsumptionProtobuf.datasource.DataSourceLoadingMode.values());
    }

    public interface DataSourceType {

      Serial.Converter<com.sap.sl.datasource.DataSourceType, ConsumptionProtobuf.datasource.DataSourceType> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.DataSourceType.class,
                  com.sap.sl.datasource.DataSourceType.values(),
                  ConsumptionProtobuf.datasource.DataSourceType.class,
                  ConsumptionProtobuf.datasource.DataSourceType.values());
    }

    public interface DataType {

      Serial.Converter<com.sap.sl.datasource.DataType, ConsumptionProtobuf.datasource.DataType> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.DataType.class,
                  com.sap.sl.datasource.DataType.values(),
                  ConsumptionProtobuf.datasource.DataType.class,
                  ConsumptionProtobuf.datasource.DataType.values());
    }

    public interface HierarchyType {

      Serial.Converter<com.sap.sl.datasource.HierarchyType, ConsumptionProtobuf.datasource.HierarchyType> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.HierarchyType.class,
                  com.sap.sl.datasource.HierarchyType.values(),
                  ConsumptionProtobuf.datasource.HierarchyType.class,
                  ConsumptionProtobuf.datasource.HierarchyType.values());
    }

    public interface LevelSelectionMode {

      Serial.Converter<com.sap.sl.datasource.LevelSelectionMode, ConsumptionProtobuf.datasource.LevelSelectionMode> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.LevelSelectionMode.class,
                  com.sap.sl.datasource.LevelSelectionMode.values(),
                  ConsumptionProtobuf.datasource.LevelSelectionMode.class,
                  ConsumptionProtobuf.datasource.LevelSelectionMode.values());
    }

    public interface LogicalOperator {

      Serial.Converter<com.sap.sl.datasource.LogicalOperator, ConsumptionProtobuf.datasource.LogicalOperator> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.LogicalOperator.class,
                  com.sap.sl.datasource.LogicalOperator.values(),
                  ConsumptionProtobuf.datasource.LogicalOperator.class,
                  ConsumptionProtobuf.datasource.LogicalOperator.values());
    }

    public interface LovType {

      Serial.Converter<com.sap.sl.datasource.LovType, ConsumptionProtobuf.datasource.LovType> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.LovType.class,
                  com.sap.sl.datasource.LovType.values(),
                  ConsumptionProtobuf.datasource.LovType.class,
                  ConsumptionProtobuf.datasource.LovType.values());
    }

    public interface MemberSelectionMode {

      Serial.Converter<com.sap.sl.datasource.MemberSelectionMode, ConsumptionProtobuf.datasource.MemberSelectionMode> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.MemberSelectionMode.class,
                  com.sap.sl.datasource.MemberSelectionMode.values(),
                  ConsumptionProtobuf.datasource.MemberSelectionMode.class,
                  ConsumptionProtobuf.datasource.MemberSelectionMode.values());
    }

    public interface ObjectType {

      Serial.Converter<com.sap.sl.datasource.ObjectType, ConsumptionProtobuf.datasource.ObjectType> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.ObjectType.class,
                  com.sap.sl.datasource.ObjectType.values(),
                  ConsumptionProtobuf.datasource.ObjectType.class,
                  ConsumptionProtobuf.datasource.ObjectType.values());
    }

    public interface PropertyName {

      Serial.Converter<com.sap.sl.datasource.PropertyName, ConsumptionProtobuf.datasource.PropertyName> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.PropertyName.class,
                  com.sap.sl.datasource.PropertyName.values(),
                  ConsumptionProtobuf.datasource.PropertyName.class,
                  ConsumptionProtobuf.datasource.PropertyName.values());
    }

    public interface RankingType {

      Serial.Converter<com.sap.sl.datasource.RankingType, ConsumptionProtobuf.datasource.RankingType> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.RankingType.class,
                  com.sap.sl.datasource.RankingType.values(),
                  ConsumptionProtobuf.datasource.RankingType.class,
                  ConsumptionProtobuf.datasource.RankingType.values());
    }

    public interface SamplingLevel {

      Serial.Converter<com.sap.sl.datasource.SamplingLevel, ConsumptionProtobuf.datasource.SamplingLevel> serial =
          Serial.Converter.Make
              .enumType(
                  com.sap.sl.datasource.SamplingLevel.class,
                  com.sap.sl.datasource.SamplingLevel.values(),
                  ConsumptionProtobuf.datasource.SamplingLevel.class,
                  ConsumptionProtobuf.datasource.SamplingLevel.values());
    }

    public interface AggregationAttribute {

      final class Algo extends
          ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.AggregationAttribute.ESObj, com.sap.sl.datasource.AggregationAttribute, ConsumptionPbSCore.datasource.AggregationAttribute.PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, ConsumptionPbSCore.datasource.AggregationAttribute.PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder> {

        Algo() {
          super(ConsumptionESCore.datasource.AggregationAttribute.obj,
              ConsumptionPbSCore.datasource.AggregationAttribute.msg);
        }

        @Override
        protected final ConsumptionProtobuf.datasource.AggregationAttribute serializeModel(
            final com.sap.sl.datasource.AggregationAttribute model, final Serialize.RIds ids) {
          // Only an exact AggregationAttribute is serialized here. Any other instance class throws
          // IllegalArgumentException.
          if (com.sap.sl.datasource.AggregationAttribute.class.equals(model.eClass()
              .getInstanceClass())) {
            return this.doSerializeModel(model, ids);
          } else {
            throw new IllegalArgumentException(
                "com.sap.sl.datasource.AggregationAttribute: cannot serialize "
                    + model.getClass().getName());
          }
        }

        private ConsumptionProtobuf.datasource.AggregationAttribute doSerializeModel(
            final com.sap.sl.datasource.AggregationAttribute model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.AggregationAttribute.Builder builder = this.bld().make();
          final ConsumptionPbSCore.datasource.AggregationAttribute.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.AggregationAttribute.msg.fields();
          // rtti tells the reader that self holds this exact type.
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.AggregationAttribute.Rtti.is_itself);
          bld.self().bldFld().set(builder, this.serializeSelf(model, ids));
          return builder.build();
        }

        @Override
        protected final void makeModel(
            final ConsumptionProtobuf.datasource.AggregationAttribute message, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.AggregationAttribute.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.msg.fields();
          // The make pass only registers models. A message whose rtti is not is_itself is skipped.
          switch ((ConsumptionProtobuf.datasource.AggregationAttribute.Rtti) msg.rtti().get(message)) {
            case is_itself:
              this.makeSelf((ConsumptionProtobuf.datasource.AggregationAttribute.Self) msg.self().get(message),
                  models);
              break;
            default:
              break;
          }
        }

        @Override
        protected final com.sap.sl.datasource.AggregationAttribute deserializeModel(
            final ConsumptionProtobuf.datasource.AggregationAttribute message, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.AggregationAttribute.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.msg.fields();
          // Returns null for rtti values other than is_itself.
          switch ((ConsumptionProtobuf.datasource.AggregationAttribute.Rtti) msg.rtti().get(message)) {
            case is_itself:
              return this.deserializeSelf((ConsumptionProtobuf.datasource.AggregationAttribute.Self) msg.self()
                  .get(message), models);
            default:
              return null;
          }
        }

        private ConsumptionProtobuf.datasource.AggregationAttribute.Self serializeSelf(
            final com.sap.sl.datasource.AggregationAttribute model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder builder = Algo.this.msg().nested().self().bld().make();
          final ConsumptionPbSCore.datasource.AggregationAttribute.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.AggregationAttribute.Self.msg.fields();
          // The model's id is written with its fields. Other messages refer to this model only by
          // this id, as dimension does below.
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, this.serializeFields(model, ids));
          return builder.build();
        }

        private void makeSelf(final ConsumptionProtobuf.datasource.AggregationAttribute.Self message,
            final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.AggregationAttribute.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.Self.msg.fields();
          // Registration must happen before deserializeFields runs anywhere, because the dimension
          // lookup in deserializeFields resolves ids through the registered models.
          models.add((Integer) msg.id().get(message), Algo.this.mod());
          this.makeFields((ConsumptionProtobuf.datasource.AggregationAttribute.Fields) msg.fields().get(message),
              models);
        }

        private com.sap.sl.datasource.AggregationAttribute deserializeSelf(
            final ConsumptionProtobuf.datasource.AggregationAttribute.Self message, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.AggregationAttribute.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.Self.msg.fields();
          // Fetches the instance created in the make pass for this id.
          final com.sap.sl.datasource.AggregationAttribute model =
              models.get(this, (Integer) msg.id().get(message));
          this.deserializeFields((ConsumptionProtobuf.datasource.AggregationAttribute.Fields) msg.fields()
              .get(message), model, models);
          return model;
        }

        final ConsumptionProtobuf.datasource.AggregationAttribute.Fields serializeFields(
            final com.sap.sl.datasource.AggregationAttribute model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder builder = Algo.this.msg().nested().fields().bld().make();
          final ConsumptionPbSCore.datasource.AggregationAttribute.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.AggregationAttribute.Fields.msg.fields();
          // Inherited BusinessObject fields are stored in a nested message written by
          // BusinessObject's own algorithm. Reading them back must use the same algorithm.
          bld.fields_BusinessObject().bldFld()
              .set(builder, BusinessObject.serial.serializeFields(model, ids));
          final ConsumptionESCore.datasource.AggregationAttribute.ESObj.ESFields mod = Algo.this.mod().fields();
          bld.aggregationfunction()
              .bldFld()
              .set(builder,
                  AggregationFunction.serial.serialize(mod.aggregationFunction().get(model)));
          // The dimension is written as the id of the referenced model, not as an embedded copy.
          // The referenced object gets its own message, keyed by that id.
          bld.dimension().bldFld()
              .set(builder, ids.get((EObject) mod.dimension().get(model)));
          return builder.build();
        }

        /**
         * Only the BusinessObject part can register models here. The dimension reference is
         * resolved later, during deserializeFields.
         */
        final void makeFields(final ConsumptionProtobuf.datasource.AggregationAttribute.Fields message,
            final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.AggregationAttribute.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.Fields.msg.fields();
          BusinessObject.serial.makeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) msg.fields_BusinessObject()
              .get(message), models);
        }

        final void deserializeFields(
            final ConsumptionProtobuf.datasource.AggregationAttribute.Fields message,
            final com.sap.sl.datasource.AggregationAttribute model,
            final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.AggregationAttribute.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.Fields.msg.fields();
          // Base-class fields are filled first, in the same order as in serializeFields.
          BusinessObject.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) msg.fields_BusinessObject()
              .get(message), model, models);
          final ConsumptionESCore.datasource.AggregationAttribute.ESObj.ESFields mod = Algo.this.mod().fields();
          mod.aggregationFunction().set(model,
              AggregationFunction.serial.deserialize(msg.aggregationfunction().get(message)));
          // The dimension id is resolved through Dimension.serial. The Dimension model must have
          // been registered under that id in the make pass, or the lookup cannot find it.
          mod.dimension().set(
              model,
              models.get(Dimension.serial, (Integer) msg.dimension().get(message)));
        }

      }

      /**
       * Shared algorithm instance used for AggregationAttribute in both directions.
       */
      final Algo serial = new Algo();
    }
  }
}
