package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Three generated serializers share one shape. Each converts one model type to its protobuf
 * message in two steps, a Self part holding an id and a Fields part holding the data. Reading
 * takes two passes: makeModel first registers an instance under each id, then deserializeModel
 * fills in the fields.
 */
@SuppressWarnings("all")
public interface ConsumptionSerial {
  public interface datasource {
    public interface Level {
      final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Level.ESObj, com.sap.sl.datasource.Level, ConsumptionPbSCore.datasource.Level.PbSMsg, ConsumptionProtobuf.datasource.Level, ConsumptionPbSCore.datasource.Level.PbSBld, ConsumptionProtobuf.datasource.Level.Builder> {
        Algo() {
          super(ConsumptionESCore.datasource.Level.obj, ConsumptionPbSCore.datasource.Level.msg);
        }
        ;
        
        @Override
        final protected ConsumptionProtobuf.datasource.Level serializeModel(final com.sap.sl.datasource.Level model, final Serialize.RIds ids) {
          final Class<?> cls = model.eClass().getInstanceClass();
          // The check uses exact equality with the EMF instance class, so a subtype of Level fails
          // it and reaches the exception below. Any subtype needs its own serializer and its own
          // Rtti value.
          if ((com.sap.sl.datasource.Level.class.equals(cls))) {
            return doSerializeModel(model, ids);
          }
          throw new IllegalArgumentException((("com.sap.sl.datasource.Level".toString() + ": cannot serialize ") + model.getClass().getName()));
        }
        
        final private ConsumptionProtobuf.datasource.Level doSerializeModel(final com.sap.sl.datasource.Level model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.Level.Builder bldMsg = this.bld().make();
          {
            final ConsumptionPbSCore.datasource.Level.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Level.msg.fields();
            // The Rtti tag is what makeModel and deserializeModel switch on. If it is not written,
            // the read side skips the message.
            bldFlds.rtti().bldFld().set(bldMsg, ConsumptionProtobuf.datasource.Level.Rtti.is_itself);
            bldFlds.self().bldFld().set(bldMsg, this.serializeSelf(model, ids));
          }
          return bldMsg.build();
        }
        
        @Override
        final protected void makeModel(final ConsumptionProtobuf.datasource.Level msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.Level.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.msg.fields();
          // Only is_itself has a handler. Any other Rtti value registers nothing, so a later
          // deserializeModel on the same message returns null.
          switch (msgFlds.rtti().get(msg)) {
            case is_itself:
              this.makeSelf(msgFlds.self().get(msg), models);
            default:
          }
        }
        
        @Override
        final protected com.sap.sl.datasource.Level deserializeModel(final ConsumptionProtobuf.datasource.Level msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.Level.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.msg.fields();
          switch (msgFlds.rtti().get(msg)) {
            case is_itself:
              return this.deserializeSelf(msgFlds.self().get(msg), models);
            default:
              // Any Rtti other than is_itself yields null rather than an exception. Callers must
              // be ready for a null model.
              return null;
          }
        }
        
        final private ConsumptionProtobuf.datasource.Level.Self serializeSelf(final com.sap.sl.datasource.Level model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.Level.Self.Builder bldMsg = this.msg().nested().self().bld().make();
          {
            final ConsumptionPbSCore.datasource.Level.Self.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Level.Self.msg.fields();
            // The id comes from the ids table for this model instance. It is the same key that
            // references from other objects resolve against when the data is read.
            bldFlds.id().bldFld().set(bldMsg, ids.get(model));
            bldFlds.fields().bldFld().set(bldMsg, this.serializeFields(model, ids));
          }
          return bldMsg.build();
        }
        
        final private void makeSelf(final ConsumptionProtobuf.datasource.Level.Self msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.Level.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.Self.msg.fields();
          // The instance is registered under its id before makeFields walks the nested attributes.
          // Every id is then known to the models registry by the time any deserializeFields call
          // resolves a reference to it.
          models.add(msgFlds.id().get(msg), this.mod());
          this.makeFields(msgFlds.fields().get(msg), models);
        }
        
        final private com.sap.sl.datasource.Level deserializeSelf(final ConsumptionProtobuf.datasource.Level.Self msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.Level.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.Self.msg.fields();
          // The model is fetched by id, not created here. This relies on makeModel having already
          // run on the same message and registered this id.
          final com.sap.sl.datasource.Level model = models.get(this, msgFlds.id().get(msg));
          this.deserializeFields(msgFlds.fields().get(msg), model, models);
          return model;
        }
        
        final ConsumptionProtobuf.datasource.Level.Fields serializeFields(final com.sap.sl.datasource.Level model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.Level.Fields.Builder bldMsg = this.msg().nested().fields().bld().make();
          {
            final ConsumptionPbSCore.datasource.Level.Fields.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Level.Fields.msg.fields();
            // The inherited BusinessObject fields are nested as their own message. They are
            // written first here, and deserializeFields also reads them first.
            bldFlds.fields_BusinessObject().bldFld().set(bldMsg, BusinessObject.serial.serializeFields(model, ids));
            final ConsumptionESCore.datasource.Level.ESObj.ESFields mod = this.mod().fields();
            bldFlds.alllevel().bldFld().set(bldMsg, mod.allLevel().get(model));
            bldFlds.ordinal().bldFld().set(bldMsg, mod.ordinal().get(model));
            // A reference is stored as the target's id, so the target must be known to the same
            // ids table.
            bldFlds.hierarchy().bldFld().set(bldMsg, ids.get(mod.hierarchy().get(model)));
            // The attribute list is written through Attribute's serializer with the same ids, so
            // attribute instances receive ids in the same table.
            bldFlds.attributes().bldFld().set(bldMsg, Attribute.serial.serialize(mod.attributes().get(model), ids));
            bldFlds.dimension().bldFld().set(bldMsg, ids.get(mod.dimension().get(model)));
          }
          return bldMsg.build();
        }
        
        final void makeFields(final ConsumptionProtobuf.datasource.Level.Fields msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.Level.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.Fields.msg.fields();
          // Only parts written inline need a make pass. These are the inherited BusinessObject
          // fields and the attribute list. The hierarchy and dimension are only references, so
          // nothing is registered for them here.
          BusinessObject.serial.makeFields(msgFlds.fields_BusinessObject().get(msg), models);
          // The attributes are serialized by value, not by id, so their instances must be
          // registered now for the read pass to find them.
          Attribute.serial.make(msgFlds.attributes().get(msg), models);
        }
        
        final void deserializeFields(final ConsumptionProtobuf.datasource.Level.Fields msg, final com.sap.sl.datasource.Level model, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.Level.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.Fields.msg.fields();
          // The parent fields are restored before this type's own fields, in the same order they
          // were written.
          BusinessObject.serial.deserializeFields(msgFlds.fields_BusinessObject().get(msg), model, models);
          final ConsumptionESCore.datasource.Level.ESObj.ESFields mod = this.mod().fields();
          mod.allLevel().set(model, msgFlds.alllevel().get(msg));
          mod.ordinal().set(model, msgFlds.ordinal().get(msg));
          // The hierarchy is stored as an id and looked up here. The target must have been
          // registered in the make pass, even if it is serialized elsewhere in the stream.
          mod.hierarchy().set(model, models.get(Hierarchy.serial, msgFlds.hierarchy().get(msg)));
          mod.attributes().set(model, Attribute.serial.deserialize(msgFlds.attributes().get(msg), models));
          // The dimension is resolved by id in the same way as the hierarchy, so it carries the
          // same precondition.
          mod.dimension().set(model, models.get(Dimension.serial, msgFlds.dimension().get(msg)));
        }
      }
      
      /**
       * There is one shared stateless instance per type. Other serializers reach it through
       * Level.serial.
       */
      final static Algo serial = new Algo();
    }
    
    public interface Lov {
      final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Lov.ESObj, com.sap.sl.datasource.Lov, ConsumptionPbSCore.datasource.Lov.PbSMsg, ConsumptionProtobuf.datasource.Lov, ConsumptionPbSCore.datasource.Lov.PbSBld, ConsumptionProtobuf.datasource.Lov.Builder> {
        Algo() {
          super(ConsumptionESCore.datasource.Lov.obj, ConsumptionPbSCore.datasource.Lov.msg);
        }
        ;
        
        @Override
        final protected ConsumptionProtobuf.datasource.Lov serializeModel(final com.sap.sl.datasource.Lov model, final Serialize.RIds ids) {
          final Class<?> cls = model.eClass().getInstanceClass();
          // The check requires the exact instance class, so Lov subtypes are rejected below.
          if ((com.sap.sl.datasource.Lov.class.equals(cls))) {
            return doSerializeModel(model, ids);
          }
          throw new IllegalArgumentException((("com.sap.sl.datasource.Lov".toString() + ": cannot serialize ") + model.getClass().getName()));
        }
        
        final private ConsumptionProtobuf.datasource.Lov doSerializeModel(final com.sap.sl.datasource.Lov model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.Lov.Builder bldMsg = this.bld().make();
          {
            final ConsumptionPbSCore.datasource.Lov.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Lov.msg.fields();
            bldFlds.rtti().bldFld().set(bldMsg, ConsumptionProtobuf.datasource.Lov.Rtti.is_itself);
            bldFlds.self().bldFld().set(bldMsg, this.serializeSelf(model, ids));
          }
          return bldMsg.build();
        }
        
        @Override
        final protected void makeModel(final ConsumptionProtobuf.datasource.Lov msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.Lov.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.msg.fields();
          // Only is_itself registers a model. Other tags leave nothing registered for this
          // message.
          switch (msgFlds.rtti().get(msg)) {
            case is_itself:
              this.makeSelf(msgFlds.self().get(msg), models);
            default:
          }
        }
        
        @Override
        final protected com.sap.sl.datasource.Lov deserializeModel(final ConsumptionProtobuf.datasource.Lov msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.Lov.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.msg.fields();
          switch (msgFlds.rtti().get(msg)) {
            case is_itself:
              return this.deserializeSelf(msgFlds.self().get(msg), models);
            default:
              // An unknown Rtti returns null.
              return null;
          }
        }
        
        final private ConsumptionProtobuf.datasource.Lov.Self serializeSelf(final com.sap.sl.datasource.Lov model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.Lov.Self.Builder bldMsg = this.msg().nested().self().bld().make();
          {
            final ConsumptionPbSCore.datasource.Lov.Self.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Lov.Self.msg.fields();
            bldFlds.id().bldFld().set(bldMsg, ids.get(model));
            bldFlds.fields().bldFld().set(bldMsg, this.serializeFields(model, ids));
          }
          return bldMsg.build();
        }
        
        final private void makeSelf(final ConsumptionProtobuf.datasource.Lov.Self msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.Lov.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.Self.msg.fields();
          // The Lov is registered by id before its DataSourceElement fields are made, so the read
          // pass can fetch it.
          models.add(msgFlds.id().get(msg), this.mod());
          this.makeFields(msgFlds.fields().get(msg), models);
        }
        
        final private com.sap.sl.datasource.Lov deserializeSelf(final ConsumptionProtobuf.datasource.Lov.Self msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.Lov.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.Self.msg.fields();
          // This precondition matches Level: makeModel must already have registered this id.
          final com.sap.sl.datasource.Lov model = models.get(this, msgFlds.id().get(msg));
          this.deserializeFields(msgFlds.fields().get(msg), model, models);
          return model;
        }
        
        final ConsumptionProtobuf.datasource.Lov.Fields serializeFields(final com.sap.sl.datasource.Lov model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.Lov.Fields.Builder bldMsg = this.msg().nested().fields().bld().make();
          {
            final ConsumptionPbSCore.datasource.Lov.Fields.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Lov.Fields.msg.fields();
            bldFlds.fields_DataSourceElement().bldFld().set(bldMsg, DataSourceElement.serial.serializeFields(model, ids));
            final ConsumptionESCore.datasource.Lov.ESObj.ESFields mod = this.mod().fields();
            // The data source is written as an id reference only. Its own message must be present
            // in the stream for the lookup on read to succeed.
            bldFlds.datasource().bldFld().set(bldMsg, ids.get(mod.dataSource().get(model)));
          }
          return bldMsg.build();
        }
        
        final void makeFields(final ConsumptionProtobuf.datasource.Lov.Fields msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.Lov.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.Fields.msg.fields();
          // Lov's own data holds nothing inline except the inherited element fields, so only those
          // take part in the make pass.
          DataSourceElement.serial.makeFields(msgFlds.fields_DataSourceElement().get(msg), models);
        }
        
        final void deserializeFields(final ConsumptionProtobuf.datasource.Lov.Fields msg, final com.sap.sl.datasource.Lov model, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.Lov.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.Fields.msg.fields();
          DataSourceElement.serial.deserializeFields(msgFlds.fields_DataSourceElement().get(msg), model, models);
          final ConsumptionESCore.datasource.Lov.ESObj.ESFields mod = this.mod().fields();
          // The data source is resolved through DataSource's serializer by id. It resolves only if
          // the data source was registered in the make pass.
          mod.dataSource().set(model, models.get(DataSource.serial, msgFlds.datasource().get(msg)));
        }
      }
      
      final static Algo serial = new Algo();
    }
    
    public interface Measure {
      final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Measure.ESObj, com.sap.sl.datasource.Measure, ConsumptionPbSCore.datasource.Measure.PbSMsg, ConsumptionProtobuf.datasource.Measure, ConsumptionPbSCore.datasource.Measure.PbSBld, ConsumptionProtobuf.datasource.Measure.Builder> {
        Algo() {
          super(ConsumptionESCore.datasource.Measure.obj, ConsumptionPbSCore.datasource.Measure.msg);
        }
        ;
        
        @Override
        final protected ConsumptionProtobuf.datasource.Measure serializeModel(final com.sap.sl.datasource.Measure model, final Serialize.RIds ids) {
          final Class<?> cls = model.eClass().getInstanceClass();
          // The check requires the exact instance class, so subtypes of Measure are rejected
          // below.
          if ((com.sap.sl.datasource.Measure.class.equals(cls))) {
            return doSerializeModel(model, ids);
          }
          throw new IllegalArgumentException((("com.sap.sl.datasource.Measure".toString() + ": cannot serialize ") + model.getClass().getName()));
        }
        
        final private ConsumptionProtobuf.datasource.Measure doSerializeModel(final com.sap.sl.datasource.Measure model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.Measure.Builder bldMsg = this.bld().make();
          {
            final ConsumptionPbSCore.datasource.Measure.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Measure.msg.fields();
            bldFlds.rtti().bldFld().set(bldMsg, ConsumptionProtobuf.datasource.Measure.Rtti.is_itself);
            bldFlds.self().bldFld().set(bldMsg, this.serializeSelf(model, ids));
          }
          return bldMsg.build();
        }
        
        @Override
        final protected void makeModel(final ConsumptionProtobuf.datasource.Measure msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.Measure.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Measure.msg.fields();
          // Only is_itself registers a Measure.
          switch (msgFlds.rtti().get(msg)) {
            case is_itself:
              this.makeSelf(msgFlds.self().get(msg), models);
            default:
          }
        }
        
        @Override
        final protected com.sap.sl.datasource.Measure deserializeModel(final ConsumptionProtobuf.datasource.Measure msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.Measure.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Measure.msg.fields();
          switch (msgFlds.rtti().get(msg)) {
            case is_itself:
              return this.deserializeSelf(msgFlds.self().get(msg), models);
            default:
              // An unknown Rtti returns null.
              return null;
          }
        }
        
        final private ConsumptionProtobuf.datasource.Measure.Self serializeSelf(final com.sap.sl.datasource.Measure model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.Measure.Self.Builder bldMsg = this.msg().nested().self().bld().make();
          {
            final ConsumptionPbSCore.datasource.Measure.Self.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Measure.Self.msg.fields();
            bldFlds.id().bldFld().set(bldMsg, ids.get(model));
            bldFlds.fields().bldFld().set(bldMsg, this.serializeFields(model, ids));
          }
          return bldMsg.build();
        }
        
        final private void makeSelf(final ConsumptionProtobuf.datasource.Measure.Self msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.Measure.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Measure.Self.msg.fields();
          // The Measure is registered before its attribute lists are made.
          models.add(msgFlds.id().get(msg), this.mod());
          this.makeFields(msgFlds.fields().get(msg), models);
        }
        
        final private com.sap.sl.datasource.Measure deserializeSelf(final ConsumptionProtobuf.datasource.Measure.Self msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.Measure.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Measure.Self.msg.fields();
          final com.sap.sl.datasource.Measure model = models.get(this, msgFlds.id().get(msg));
          this.deserializeFields(msgFlds.fields().get(msg), model, models);
          return model;
        }
        
        final ConsumptionProtobuf.datasource.Measure.Fields serializeFields(final com.sap.sl.datasource.Measure model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.datasource.Measure.Fields.Builder bldMsg = this.msg().nested().fields().bld().make();
          {
            final ConsumptionPbSCore.datasource.Measure.Fields.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Measure.Fields.msg.fields();
            bldFlds.fields_BusinessObject().bldFld().set(bldMsg, BusinessObject.serial.serializeFields(model, ids));
            final ConsumptionESCore.datasource.Measure.ESObj.ESFields mod = this.mod().fields();
            // The enum is converted by value through the converter, not by id, so it needs no make
            // pass and no lookup.
            bldFlds.defaultaggregation().bldFld().set(bldMsg, AggregationFunction.serial.serialize(mod.defaultAggregation().get(model)));
            // The business layer is written as a reference by id. It is not written inline.
            bldFlds.businesslayer().bldFld().set(bldMsg, ids.get(mod.businessLayer().get(model)));
            bldFlds.attributes().bldFld().set(bldMsg, Attribute.serial.serialize(mod.attributes().get(model), ids));
            // Aggregation attributes are written inline like the attributes, so both lists are
            // also handled in makeFields.
            bldFlds.aggregationattributes().bldFld().set(bldMsg, AggregationAttribute.serial.serialize(mod.aggregationAttributes().get(model), ids));
          }
          return bldMsg.build();
        }
        
        final void makeFields(final ConsumptionProtobuf.datasource.Measure.Fields msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.datasource.Measure.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Measure.Fields.msg.fields();
          BusinessObject.serial.makeFields(msgFlds.fields_BusinessObject().get(msg), models);
          // Both inline lists must be registered here. If either is skipped, its instances are
          // missing when deserializeFields runs.
          Attribute.serial.make(msgFlds.attributes().get(msg), models);
          AggregationAttribute.serial.make(msgFlds.aggregationattributes().get(msg), models);
        }
        
        final void deserializeFields(final ConsumptionProtobuf.datasource.Measure.Fields msg, final com.sap.sl.datasource.Measure model, final Deserialize.RModels models) {
          final ConsumptionPbSCore.datasource.Measure.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Measure.Fields.msg.fields();
          BusinessObject.serial.deserializeFields(msgFlds.fields_BusinessObject().get(msg), model, models);
          final ConsumptionESCore.datasource.Measure.ESObj.ESFields mod = this.mod().fields();
          mod.defaultAggregation().set(model, AggregationFunction.serial.deserialize(msgFlds.defaultaggregation().get(msg)));
          // The business layer is resolved by id, so it must already be registered by the time
          // this runs.
          mod.businessLayer().set(model, models.get(BusinessLayer.serial, msgFlds.businesslayer().get(msg)));
          mod.attributes().set(model, Attribute.serial.deserialize(msgFlds.attributes().get(msg), models));
          mod.aggregationAttributes().set(model, AggregationAttribute.serial.deserialize(msgFlds.aggregationattributes().get(msg), models));
        }
      }
      
      final static Algo serial = new Algo();
    }
    
    public interface AggregationFunction {
      /**
       * The converter is built from the values() of both enums. It maps each model enum constant
       * to a protobuf constant, so adding a constant to only one side can break that mapping.
       */
      final static Serial.Converter<com.sap.sl.datasource.AggregationFunction, ConsumptionProtobuf.datasource.AggregationFunction> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.AggregationFunction.class, com.sap.sl.datasource.AggregationFunction.values(), ConsumptionProtobuf.datasource.AggregationFunction.class, ConsumptionProtobuf.datasource.AggregationFunction.values());
    }
    
  }
}
