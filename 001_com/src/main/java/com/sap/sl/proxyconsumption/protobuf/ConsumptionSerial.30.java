package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {
  
  /**
   * Converters for the query execution plan types; each enum pairs the model enum with its
   * protobuf counterpart, and each class has an Algo that maps one model object to one message and
   * back.
   */
  public static interface queryexecutionplan {
    
    public static interface ComparisonOperator {
      /**
       * Maps ComparisonOperator values between the model enum and the protobuf enum, built from
       * the values() arrays of both enum types.
       */
      public static final Serial.Converter<com.sap.sl.queryexecutionplan.ComparisonOperator,ConsumptionProtobuf.queryexecutionplan.ComparisonOperator> serial
        = Serial.Converter.Make.enumType(
            com.sap.sl.queryexecutionplan.ComparisonOperator.class,com.sap.sl.queryexecutionplan.ComparisonOperator.values(),
            ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.class,
            ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.values());
    }
    
    public static interface DataProviderListType {
      public static final Serial.Converter<com.sap.sl.queryexecutionplan.DataProviderListType,ConsumptionProtobuf.queryexecutionplan.DataProviderListType> serial
        = Serial.Converter.Make.enumType(
            com.sap.sl.queryexecutionplan.DataProviderListType.class,com.sap.sl.queryexecutionplan.DataProviderListType.values(),
            ConsumptionProtobuf.queryexecutionplan.DataProviderListType.class,
            ConsumptionProtobuf.queryexecutionplan.DataProviderListType.values());
    }
    
    public static interface ObjectType {
      public static final Serial.Converter<com.sap.sl.queryexecutionplan.ObjectType,ConsumptionProtobuf.queryexecutionplan.ObjectType> serial
        = Serial.Converter.Make.enumType(
            com.sap.sl.queryexecutionplan.ObjectType.class,com.sap.sl.queryexecutionplan.ObjectType.values(),
            ConsumptionProtobuf.queryexecutionplan.ObjectType.class,
            ConsumptionProtobuf.queryexecutionplan.ObjectType.values());
    }
    
    public static interface CalendarRelationalQueryObject {
      public static final Algo serial = new Algo();
      /**
       * Two-pass converter: makeModel creates and registers instances by id, then deserializeModel
       * fills their fields, so objects referenced before they are defined can still be linked.
       */
      public static final class Algo extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.ESObj,com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject,
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSMsg,ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject,
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSBld,ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder> {
        Algo() {
          super(ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.obj,ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.msg);
        }
        @Override
        protected final ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject serializeModel(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model,Serialize.RIds ids) {
          // Only an exact match of the EMF instance class is accepted, so a subclass instance is
          // rejected here instead of being written as the base type and losing its extra fields.
          if (com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject.class.equals(model.eClass().getInstanceClass())) {return doSerializeModel(model,ids);}
          throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject: cannot serialize " + model.getClass().getName());
        }
        /**
         * The message wraps an rtti tag and a Self part; only the is_itself tag is written by this
         * type.
         */
        private ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model,Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder builder = bld().make();
          final ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.msg.fields();
          bld.rtti().bldFld().set(builder,ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti.is_itself);
          bld.self().bldFld().set(builder,serializeSelf(model,ids));
          return builder.build();
        }
        @Override
        protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject message,Deserialize.WModels models) {
          final ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.msg.fields();
          // Only the is_itself case creates a model; any other rtti value leaves the models table
          // untouched, so a later deserializeModel for the same message also finds nothing to
          // fill.
          switch ((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti) msg.rtti().get(message)) {
            case is_itself:
              makeSelf((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self) msg.self().get(message),models);
              break;
            default:
              break;
          }
        }
        @Override
        protected final com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject message,Deserialize.RModels models) {
          final ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.msg.fields();
          switch ((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti) msg.rtti().get(message)) {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self) msg.self().get(message),models);
            default:
              // An rtti other than is_itself yields null rather than an exception, so callers must
              // handle a null model for such messages.
              return null;
          }
        }
        private ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model,Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.msg.fields();
          // The id comes from the shared id table, so the same model always gets the same id
          // within one serialization run and references to it stay consistent.
          bld.id().bldFld().set(builder,ids.get(model));
          bld.fields().bldFld().set(builder,serializeFields(model,ids));
          return builder.build();
        }
        private void makeSelf(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self message,Deserialize.WModels models) {
          final ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.msg.fields();
          // The model is registered under its serialized id during the make pass, before any
          // fields are read, so references from other objects can resolve to it in the later
          // deserialize pass regardless of order.
          models.add((Integer) msg.id().get(message),mod());
          makeFields((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields) msg.fields().get(message),models);
        }
        private com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self message,Deserialize.RModels models) {
          final ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.msg.fields();
          // This looks up the instance created in makeSelf by the same id, so makeModel must have
          // run over the whole message before deserializeModel is called.
          final com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model = models.get(this,(Integer) msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields) msg.fields().get(message),model,models);
          return model;
        }
        final ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model,Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.msg.fields();
          // Inherited fields are written through the HierarchicalRelationalQueryObject converter
          // into a nested message, so a change to that parent's fields changes this message's
          // layout too.
          bld.fields_HierarchicalRelationalQueryObject().bldFld().set(builder,HierarchicalRelationalQueryObject.serial.serializeFields(model,ids));
          final ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.ESObj.ESFields mod = mod().fields();
          // The raw Iterable cast passes the stored collection of calendar periods straight to the
          // CalendarPeriod converter, which writes each element with the same id table.
          bld.calendarperiods().bldFld().set(builder,CalendarPeriod.serial.serialize((Iterable) mod.calendarPeriods().get(model),ids));
          return builder.build();
        }
        final void makeFields(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields message,Deserialize.WModels models) {
          final ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.msg.fields();
          // The parent's nested fields are made first, mirroring the order used by
          // serializeFields, so any models the parent part owns are registered alongside this
          // object's own.
          HierarchicalRelationalQueryObject.serial.makeFields((ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields) msg.fields_HierarchicalRelationalQueryObject().get(message),models);
          // Calendar periods are contained objects, so they get their own model instances and ids
          // in the make pass before any field values are copied.
          CalendarPeriod.serial.make((Iterable) msg.calendarperiods().get(message),models);
        }
        final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields message,com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model,Deserialize.RModels models) {
          final ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.msg.fields();
          // Parent fields are filled into the same model instance, since this model is also a
          // HierarchicalRelationalQueryObject.
          HierarchicalRelationalQueryObject.serial.deserializeFields((ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields) msg.fields_HierarchicalRelationalQueryObject().get(message),model,models);
          final ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.ESObj.ESFields mod = mod().fields();
          // The calendar period list is replaced with the deserialized instances that were
          // registered in makeFields.
          mod.calendarPeriods().set(model,CalendarPeriod.serial.deserialize((Iterable) msg.calendarperiods().get(message),models));
        }
      }
    }
    
    public static interface DataProviderValues {
      public static final Algo serial = new Algo();
      public static final class Algo extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.queryexecutionplan.DataProviderValues.ESObj,com.sap.sl.queryexecutionplan.DataProviderValues,
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSMsg,ConsumptionProtobuf.queryexecutionplan.DataProviderValues,
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSBld,ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder> {
        Algo() {
          super(ConsumptionESCore.queryexecutionplan.DataProviderValues.obj,ConsumptionPbSCore.queryexecutionplan.DataProviderValues.msg);
        }
        @Override
        protected final ConsumptionProtobuf.queryexecutionplan.DataProviderValues serializeModel(com.sap.sl.queryexecutionplan.DataProviderValues model,Serialize.RIds ids) {
          // Only exact DataProviderValues instances are accepted; a subclass fails here with
          // IllegalArgumentException.
          if (com.sap.sl.queryexecutionplan.DataProviderValues.class.equals(model.eClass().getInstanceClass())) {return doSerializeModel(model,ids);}
          throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.DataProviderValues: cannot serialize " + model.getClass().getName());
        }
        private ConsumptionProtobuf.queryexecutionplan.DataProviderValues doSerializeModel(com.sap.sl.queryexecutionplan.DataProviderValues model,Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder builder = bld().make();
          final ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.msg.fields();
          bld.rtti().bldFld().set(builder,ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti.is_itself);
          bld.self().bldFld().set(builder,serializeSelf(model,ids));
          return builder.build();
        }
        @Override
        protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.DataProviderValues message,Deserialize.WModels models) {
          final ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.msg.fields();
          switch ((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti) msg.rtti().get(message)) {
            case is_itself:
              makeSelf((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self) msg.self().get(message),models);
              break;
            default:
              break;
          }
        }
        @Override
        protected final com.sap.sl.queryexecutionplan.DataProviderValues deserializeModel(ConsumptionProtobuf.queryexecutionplan.DataProviderValues message,Deserialize.RModels models) {
          final ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.msg.fields();
          switch ((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti) msg.rtti().get(message)) {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self) msg.self().get(message),models);
            default:
              return null;
          }
        }
        private ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self serializeSelf(com.sap.sl.queryexecutionplan.DataProviderValues model,Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.msg.fields();
          bld.id().bldFld().set(builder,ids.get(model));
          bld.fields().bldFld().set(builder,serializeFields(model,ids));
          return builder.build();
        }
        private void makeSelf(ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self message,Deserialize.WModels models) {
          final ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.msg.fields();
          models.add((Integer) msg.id().get(message),mod());
          makeFields((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields) msg.fields().get(message),models);
        }
        private com.sap.sl.queryexecutionplan.DataProviderValues deserializeSelf(ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self message,Deserialize.RModels models) {
          final ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.msg.fields();
          final com.sap.sl.queryexecutionplan.DataProviderValues model = models.get(this,(Integer) msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields) msg.fields().get(message),model,models);
          return model;
        }
        /**
         * Every attribute is copied by value or through an enum converter; this type holds no
         * references to other models, so its ids table is only used for its own id.
         */
        final ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields serializeFields(com.sap.sl.queryexecutionplan.DataProviderValues model,Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Fields.msg.fields();
          final ConsumptionESCore.queryexecutionplan.DataProviderValues.ESObj.ESFields mod = mod().fields();
          bld.dataproviderreference().bldFld().set(builder,mod.dataProviderReference().get(model));
          // Enum attributes go through the matching enum converters so the model and protobuf enum
          // values stay paired by the tables built above.
          bld.listtype().bldFld().set(builder,DataProviderListType.serial.serialize(mod.listType().get(model)));
          bld.values().bldFld().set(builder,mod.values().get(model));
          bld.objecttype().bldFld().set(builder,ObjectType.serial.serialize(mod.objectType().get(model)));
          bld.comparisonoperator().bldFld().set(builder,ComparisonOperator.serial.serialize(mod.comparisonOperator().get(model)));
          bld.identifier().bldFld().set(builder,mod.identifier().get(model));
          return builder.build();
        }
        // No referenced models to register for this type
        final void makeFields(ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields message,Deserialize.WModels models) {
        }
        final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields message,com.sap.sl.queryexecutionplan.DataProviderValues model,Deserialize.RModels models) {
          final ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Fields.msg.fields();
          final ConsumptionESCore.queryexecutionplan.DataProviderValues.ESObj.ESFields mod = mod().fields();
          // Attributes are set in the same order they are written in serializeFields; keep both
          // lists in step when adding an attribute.
          mod.dataProviderReference().set(model,msg.dataproviderreference().get(message));
          mod.listType().set(model,DataProviderListType.serial.deserialize(msg.listtype().get(message)));
          mod.values().set(model,msg.values().get(message));
          mod.objectType().set(model,ObjectType.serial.deserialize(msg.objecttype().get(message)));
          mod.comparisonOperator().set(model,ComparisonOperator.serial.deserialize(msg.comparisonoperator().get(message)));
          mod.identifier().set(model,msg.identifier().get(message));
        }
      }
    }
  }
}
