package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {
  public interface queryexecutionplan {
    public interface DataSource {
      /**
       * One shared serializer per model type; it is reached through this constant by containers
       * and subtypes that delegate field handling to it.
       */
      static final Algo serial = new Algo();
      static final class Algo extends
          ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.DataSource.ESObj,com.sap.sl.queryexecutionplan.DataSource,ConsumptionPbSCore.queryexecutionplan.DataSource.PbSMsg,ConsumptionProtobuf.queryexecutionplan.DataSource,ConsumptionPbSCore.queryexecutionplan.DataSource.PbSBld,ConsumptionProtobuf.queryexecutionplan.DataSource.Builder> {
        Algo() { super(ConsumptionESCore.queryexecutionplan.DataSource.obj,ConsumptionPbSCore.queryexecutionplan.DataSource.msg); }
        @Override
        protected final ConsumptionProtobuf.queryexecutionplan.DataSource serializeModel(
            com.sap.sl.queryexecutionplan.DataSource om,Serialize.RIds ids) {
          // Only an object whose model class maps exactly to DataSource is written here; a
          // subclass instance has its own instance class and is rejected, so each concrete type
          // must go through its own serializer to keep the rtti tag truthful.
          if (com.sap.sl.queryexecutionplan.DataSource.class.equals(om.eClass().getInstanceClass())) return doSerializeModel(om,ids);
          else throw new IllegalArgumentException(
            "com.sap.sl.queryexecutionplan.DataSource: cannot serialize "+((Object) om).getClass().getName());
        }
        private ConsumptionProtobuf.queryexecutionplan.DataSource doSerializeModel(
            com.sap.sl.queryexecutionplan.DataSource om,Serialize.RIds ids) {
          // bld() supplies a fresh builder each call, so the serializer holds no per-call state
          // and the shared static instance can be reused.
          ConsumptionProtobuf.queryexecutionplan.DataSource.Builder root = bld().make();
          ConsumptionPbSCore.queryexecutionplan.DataSource.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DataSource.msg.fields();
          // The tag marks the payload as exactly this type; deserializeModel and makeModel switch
          // on it before reading the self part.
          rf.rtti().bldFld().set(root,ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti.is_itself);
          rf.self().bldFld().set(root,serializeSelf(om,ids));
          return root.build();
        }
        @Override
        protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.DataSource rm,Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.DataSource.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DataSource.msg.fields();
          // Deserialization runs in two passes; this first pass only registers an empty object
          // under its id so that references resolved in the second pass can find it regardless of
          // order in the stream.
          switch ((ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti) rf.rtti().get(rm)) {
            case is_itself: makeSelf((ConsumptionProtobuf.queryexecutionplan.DataSource.Self) rf.self().get(rm),models); break;
            // An unknown rtti value registers nothing, so a later lookup of that id in the second
            // pass will not find an object made by this serializer.
            default: break;
          }
        }
        @Override
        protected final com.sap.sl.queryexecutionplan.DataSource
            deserializeModel(ConsumptionProtobuf.queryexecutionplan.DataSource rm,Deserialize.RModels models) {
          ConsumptionPbSCore.queryexecutionplan.DataSource.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DataSource.msg.fields();
          switch ((ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti) rf.rtti().get(rm)) {
            case is_itself: return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.DataSource.Self) rf.self().get(rm),models);
            // Returns null for any tag other than is_itself; callers must handle a null model for
            // unrecognised input.
            default: return null;
          }
        }
        private ConsumptionProtobuf.queryexecutionplan.DataSource.Self serializeSelf(com.sap.sl.queryexecutionplan.DataSource om,Serialize.RIds ids) {
          ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder root = msg().nested().self().bld().make();
          ConsumptionPbSCore.queryexecutionplan.DataSource.Self.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DataSource.Self.msg.fields();
          // The id comes from the shared id table, so one object referenced from several places
          // gets one id across the whole output.
          rf.id().bldFld().set(root,ids.get(om));
          rf.fields().bldFld().set(root,serializeFields(om,ids));
          return root.build();
        }
        private void makeSelf(ConsumptionProtobuf.queryexecutionplan.DataSource.Self sm,Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.DataSource.Self.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DataSource.Self.msg.fields();
          // The id written by serializeSelf is paired with this serializer's model type, so the
          // second pass can create or fetch the object by id and type.
          models.add((Integer) rf.id().get(sm),mod());
          makeFields((ConsumptionProtobuf.queryexecutionplan.DataSource.Fields) rf.fields().get(sm),models);
        }
        private com.sap.sl.queryexecutionplan.DataSource deserializeSelf(ConsumptionProtobuf.queryexecutionplan.DataSource.Self sm,Deserialize.RModels models) {
          ConsumptionPbSCore.queryexecutionplan.DataSource.Self.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DataSource.Self.msg.fields();
          // Fetches the object registered in the first pass rather than creating a new one, so
          // every reference to this id ends up at the same instance.
          com.sap.sl.queryexecutionplan.DataSource om = models.get(this,(Integer) rf.id().get(sm));
          deserializeFields((ConsumptionProtobuf.queryexecutionplan.DataSource.Fields) rf.fields().get(sm),om,models);
          return om;
        }
        final ConsumptionProtobuf.queryexecutionplan.DataSource.Fields serializeFields(com.sap.sl.queryexecutionplan.DataSource om,Serialize.RIds ids) {
          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder root = msg().nested().fields().bld().make();
          ConsumptionPbSCore.queryexecutionplan.DataSource.Fields.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DataSource.Fields.msg.fields();
          ConsumptionESCore.queryexecutionplan.DataSource.ESObj.ESFields omsf = mod().fields();
          // Each model field is copied as is into the message field of the same name; the set of
          // fields written here must stay in step with deserializeFields below.
          rf.datasourcetypeid().bldFld().set(root,omsf.dataSourceTypeId().get(om));
          rf.maxrowsretrieved().bldFld().set(root,omsf.maxRowsRetrieved().get(om));
          rf.maxretrievaltimeinseconds().bldFld().set(root,omsf.maxRetrievalTimeInSeconds().get(om));
          rf.beginsql().bldFld().set(root,omsf.beginSQL().get(om));
          rf.executablebeginsql().bldFld().set(root,omsf.executableBeginSQL().get(om));
          return root.build();
        }
        /**
         * DataSource has no reference-typed fields, so nothing needs registering in the first
         * pass; the method still exists so subtypes and containers can call makeFields uniformly.
         */
        final void makeFields(ConsumptionProtobuf.queryexecutionplan.DataSource.Fields sm,Deserialize.WModels models) {}
        final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.DataSource.Fields sm,com.sap.sl.queryexecutionplan.DataSource om,
            Deserialize.RModels models) {
          ConsumptionPbSCore.queryexecutionplan.DataSource.Fields.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DataSource.Fields.msg.fields();
          ConsumptionESCore.queryexecutionplan.DataSource.ESObj.ESFields omsf = mod().fields();
          // Field order here matches serializeFields; the two methods must list the same five
          // fields or a round trip silently drops values.
          omsf.dataSourceTypeId().set(om,rf.datasourcetypeid().get(sm));
          omsf.maxRowsRetrieved().set(om,rf.maxrowsretrieved().get(sm));
          omsf.maxRetrievalTimeInSeconds().set(om,rf.maxretrievaltimeinseconds().get(sm));
          omsf.beginSQL().set(om,rf.beginsql().get(sm));
          omsf.executableBeginSQL().set(om,rf.executablebeginsql().get(sm));
        }
      }
    }
    public interface DimensionOlapQueryObject {
      /**
       * Shared serializer for DimensionOlapQueryObject; its field methods are package visible so
       * containing types can reuse them.
       */
      static final Algo serial = new Algo();
      static final class Algo extends
          ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.DimensionOlapQueryObject.ESObj,com.sap.sl.queryexecutionplan.DimensionOlapQueryObject,ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSMsg,ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject,ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSBld,ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder> {
        Algo() { super(ConsumptionESCore.queryexecutionplan.DimensionOlapQueryObject.obj,ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.msg); }
        @Override
        protected final ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject serializeModel(
            com.sap.sl.queryexecutionplan.DimensionOlapQueryObject om,Serialize.RIds ids) {
          // Exact match on the instance class, not instanceof: a subtype of
          // DimensionOlapQueryObject throws here instead of being written with this type's tag and
          // losing its extra fields.
          if (com.sap.sl.queryexecutionplan.DimensionOlapQueryObject.class.equals(om.eClass().getInstanceClass())) return doSerializeModel(om,ids);
          else throw new IllegalArgumentException(
            "com.sap.sl.queryexecutionplan.DimensionOlapQueryObject: cannot serialize "+((Object) om).getClass().getName());
        }
        private ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject doSerializeModel(
            com.sap.sl.queryexecutionplan.DimensionOlapQueryObject om,Serialize.RIds ids) {
          ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder root = bld().make();
          ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.msg.fields();
          rf.rtti().bldFld().set(root,ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti.is_itself);
          rf.self().bldFld().set(root,serializeSelf(om,ids));
          return root.build();
        }
        @Override
        protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject rm,Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.msg.fields();
          switch ((ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti) rf.rtti().get(rm)) {
            case is_itself: makeSelf((ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self) rf.self().get(rm),models); break;
            default: break;
          }
        }
        @Override
        protected final com.sap.sl.queryexecutionplan.DimensionOlapQueryObject
            deserializeModel(ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject rm,Deserialize.RModels models) {
          ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.msg.fields();
          switch ((ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti) rf.rtti().get(rm)) {
            case is_itself: return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self) rf.self().get(rm),models);
            default: return null;
          }
        }
        private ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject om,Serialize.RIds ids) {
          ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder root = msg().nested().self().bld().make();
          ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.msg.fields();
          rf.id().bldFld().set(root,ids.get(om));
          rf.fields().bldFld().set(root,serializeFields(om,ids));
          return root.build();
        }
        private void makeSelf(ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self sm,Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.msg.fields();
          models.add((Integer) rf.id().get(sm),mod());
          makeFields((ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields) rf.fields().get(sm),models);
        }
        private com.sap.sl.queryexecutionplan.DimensionOlapQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self sm,Deserialize.RModels models) {
          ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.msg.fields();
          com.sap.sl.queryexecutionplan.DimensionOlapQueryObject om = models.get(this,(Integer) rf.id().get(sm));
          deserializeFields((ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields) rf.fields().get(sm),om,models);
          return om;
        }
        final ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject om,Serialize.RIds ids) {
          ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder root = msg().nested().fields().bld().make();
          ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.msg.fields();
          // The inherited OlapQueryObject fields are nested as their own message and written by
          // that type's serializer, so adding a field to OlapQueryObject needs no change here.
          rf.fields_OlapQueryObject().bldFld().set(root,OlapQueryObject.serial.serializeFields(om,ids));
          return root.build();
        }
        final void makeFields(ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields sm,Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.msg.fields();
          // Delegates the first pass for the inherited fields so any objects they introduce are
          // registered before the second pass.
          OlapQueryObject.serial.makeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) rf.fields_OlapQueryObject().get(sm),models);
        }
        final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields sm,com.sap.sl.queryexecutionplan.DimensionOlapQueryObject om,
            Deserialize.RModels models) {
          ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.PbSMsg.PbSFields rf = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.msg.fields();
          // Fills the inherited fields on the same instance, which already exists from the id
          // lookup in deserializeSelf.
          OlapQueryObject.serial.deserializeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) rf.fields_OlapQueryObject().get(sm),om,models);
        }
      }
    }
  }
}
