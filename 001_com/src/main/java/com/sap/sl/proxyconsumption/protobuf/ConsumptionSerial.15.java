package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/*
 * Converts consumption models to and from their protobuf messages.
 */
public interface ConsumptionSerial {

  interface lov {

    interface LovType {
      /**
       * Builds the mapping between the model LovType enum and the protobuf LovType enum from both
       * value arrays. Both the write path and the read path in LovProviderSettings use this
       * converter.
       */
      public final static Serial.Converter<com.sap.sl.lov.LovType, ConsumptionProtobuf.lov.LovType>
          serial = Serial.Converter.Make.enumType(
          com.sap.sl.lov.LovType.class, com.sap.sl.lov.LovType.values(),
          ConsumptionProtobuf.lov.LovType.class, ConsumptionProtobuf.lov.LovType.values());
    }

    public interface LovProperties {
      /**
       * A single shared instance. Nested converters reach it through this field.
       */
      public final static Algo serial = new Algo();
      public final static class Algo
          extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.lov.LovProperties.ESObj, com.sap.sl.lov.LovProperties,
          ConsumptionPbSCore.lov.LovProperties.PbSMsg, ConsumptionProtobuf.lov.LovProperties,
          ConsumptionPbSCore.lov.LovProperties.PbSBld,
          ConsumptionProtobuf.lov.LovProperties.Builder> {

        Algo() {
          super(ConsumptionESCore.lov.LovProperties.obj, ConsumptionPbSCore.lov.LovProperties.msg);
        }

        @Override
        protected final ConsumptionProtobuf.lov.LovProperties serializeModel(
            com.sap.sl.lov.LovProperties model, Serialize.RIds ids) {
          // The check compares the exact runtime class, not assignability, so a subclass instance
          // is rejected here. The message is only ever tagged is_itself, and that tag carries only
          // the LovProperties fields, so anything a subtype adds would have no place to go.
          if (!com.sap.sl.lov.LovProperties.class.equals(model.eClass().getInstanceClass()))
            throw new IllegalArgumentException("com.sap.sl.lov.LovProperties: cannot serialize "
                + model.getClass().getName());
          return this.doSerializeModel(model, ids);
        }
        private ConsumptionProtobuf.lov.LovProperties doSerializeModel(
            final com.sap.sl.lov.LovProperties model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.lov.LovProperties.Builder target = bld().make();
          ConsumptionPbSCore.lov.LovProperties.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProperties.msg.fields();
          // The tag is written before the body and tells the reader which branch to take.
          // is_itself is the only tag this class ever writes.
          f.rtti().bldFld().set(target, ConsumptionProtobuf.lov.LovProperties.Rtti.is_itself);
          f.self().bldFld().set(target, serializeSelf(model, ids));
          return target.build();
        }

        @Override
        protected final void makeModel(ConsumptionProtobuf.lov.LovProperties source, Deserialize.WModels mods) {
          ConsumptionPbSCore.lov.LovProperties.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProperties.msg.fields();
          final ConsumptionProtobuf.lov.LovProperties.Rtti rtti = f.rtti().get(source);
          // Only is_itself produces a model. Any other tag value is skipped without error, so this
          // message adds nothing to mods.
          switch (rtti) {
            case is_itself:
              makeSelf(f.self().get(source), mods); break;
            default:
              break;
          }
        }

        @Override
        protected final com.sap.sl.lov.LovProperties deserializeModel(
            ConsumptionProtobuf.lov.LovProperties source, Deserialize.RModels conds) {
          ConsumptionPbSCore.lov.LovProperties.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProperties.msg.fields();
          final ConsumptionProtobuf.lov.LovProperties.Rtti rtti = f.rtti().get(source);
          // Any tag other than is_itself yields null rather than an exception, so callers must
          // handle a null model.
          switch (rtti) {
            case is_itself:
              return deserializeSelf(f.self().get(source), conds);
            default:
              return null;
          }
        }

        private ConsumptionProtobuf.lov.LovProperties.Self serializeSelf(
            final com.sap.sl.lov.LovProperties model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.lov.LovProperties.Self.Builder target = msg().nested().self().bld().make();
          ConsumptionPbSCore.lov.LovProperties.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProperties.Self.msg.fields();
          // The id comes from ids for this model instance. The reading side uses that same id as
          // the key in mods.
          f.id().bldFld().set(target, ids.get(model));
          f.fields().bldFld().set(target, serializeFields(model, ids));
          return target.build();
        }

        private void makeSelf(ConsumptionProtobuf.lov.LovProperties.Self source, Deserialize.WModels mods) {
          ConsumptionPbSCore.lov.LovProperties.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProperties.Self.msg.fields();
          // The id is registered in the make pass, before any fields are read. This lets
          // deserializeSelf look the model up by the same id later. makeModel must therefore run
          // over a message before deserializeModel does.
          mods.add(f.id().get(source), mod());
          makeFields(f.fields().get(source), mods);
        }

        private com.sap.sl.lov.LovProperties deserializeSelf(
            ConsumptionProtobuf.lov.LovProperties.Self source, Deserialize.RModels mods) {
          ConsumptionPbSCore.lov.LovProperties.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProperties.Self.msg.fields();
          // Looks up the model that mods holds for this id rather than creating one. The fields
          // read below are then set on that instance.
          final com.sap.sl.lov.LovProperties model = mods.get(this, f.id().get(source));
          deserializeFields(f.fields().get(source), model, mods);
          return model;
        }

        final ConsumptionProtobuf.lov.LovProperties.Fields serializeFields(
            com.sap.sl.lov.LovProperties model, Serialize.RIds ids) {
          final ConsumptionProtobuf.lov.LovProperties.Fields.Builder target = msg().nested().fields().bld().make();
          ConsumptionPbSCore.lov.LovProperties.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProperties.Fields.msg.fields();
          ConsumptionESCore.lov.LovProperties.ESObj.ESFields s = mod().fields();
          // Each field is copied one to one from the model to the message. deserializeFields reads
          // the same set back, so a field added here must be added there as well.
          f.hierarchical().bldFld().set(target, s.hierarchical().get(model));
          f.withparameters().bldFld().set(target, s.withParameters().get(model));
          f.withkeyvalues().bldFld().set(target, s.withKeyValues().get(model));
          f.delegatedsearchmandatory().bldFld().set(target, s.delegatedSearchMandatory().get(model));
          f.userdelegatedsearchallowed().bldFld().set(target, s.userDelegatedSearchAllowed().get(model));
          f.columnmappingindex().bldFld().set(target, s.columnMappingIndex().get(model));
          f.levelcount().bldFld().set(target, s.levelCount().get(model));
          f.usersearchonkeyallowed().bldFld().set(target, s.userSearchOnKeyAllowed().get(model));
          f.refreshable().bldFld().set(target, s.refreshable().get(model));
          f.anylevelselectionsupported().bldFld().set(target, s.anyLevelSelectionSupported().get(model));
          f.levelmappingindex().bldFld().set(target, s.levelMappingIndex().get(model));
          return target.build();
        }
        /**
         * Every LovProperties field is a plain value, so there is nothing to register here.
         */
        final void makeFields(ConsumptionProtobuf.lov.LovProperties.Fields source, Deserialize.WModels mods) {
          /* no submodels */
        }
        final void deserializeFields(
            ConsumptionProtobuf.lov.LovProperties.Fields source,
            com.sap.sl.lov.LovProperties target,
            Deserialize.RModels mods) {
          ConsumptionPbSCore.lov.LovProperties.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProperties.Fields.msg.fields();
          ConsumptionESCore.lov.LovProperties.ESObj.ESFields s = mod().fields();
          // Mirrors serializeFields field for field. Any field left out in either place will not
          // survive a round trip.
          s.hierarchical().set(target, f.hierarchical().get(source));
          s.withParameters().set(target, f.withparameters().get(source));
          s.withKeyValues().set(target, f.withkeyvalues().get(source));
          s.delegatedSearchMandatory().set(target, f.delegatedsearchmandatory().get(source));
          s.userDelegatedSearchAllowed().set(target, f.userdelegatedsearchallowed().get(source));
          s.columnMappingIndex().set(target, f.columnmappingindex().get(source));
          s.levelCount().set(target, f.levelcount().get(source));
          s.userSearchOnKeyAllowed().set(target, f.usersearchonkeyallowed().get(source));
          s.refreshable().set(target, f.refreshable().get(source));
          s.anyLevelSelectionSupported().set(target, f.anylevelselectionsupported().get(source));
          s.levelMappingIndex().set(target, f.levelmappingindex().get(source));
        }
      }
    }

    public interface LovProviderSettings {
      /**
       * A shared instance, used the same way as LovProperties.serial.
       */
      public final static Algo serial = new Algo();
      public final static class Algo
          extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.lov.LovProviderSettings.ESObj, com.sap.sl.lov.LovProviderSettings,
          ConsumptionPbSCore.lov.LovProviderSettings.PbSMsg, ConsumptionProtobuf.lov.LovProviderSettings,
          ConsumptionPbSCore.lov.LovProviderSettings.PbSBld,
          ConsumptionProtobuf.lov.LovProviderSettings.Builder> {

        Algo() {
          super(ConsumptionESCore.lov.LovProviderSettings.obj,
              ConsumptionPbSCore.lov.LovProviderSettings.msg);
        }

        @Override
        protected final ConsumptionProtobuf.lov.LovProviderSettings serializeModel(
            com.sap.sl.lov.LovProviderSettings model,
            Serialize.RIds ids) {
          // The exact-class check means only plain LovProviderSettings instances pass. Subtypes
          // are refused because the only tag written is is_itself, which holds just this type's
          // fields.
          if (!com.sap.sl.lov.LovProviderSettings.class.equals(model.eClass().getInstanceClass()))
            throw new IllegalArgumentException("com.sap.sl.lov.LovProviderSettings"
            + ": cannot serialize " + model.getClass().getName());
          return this.doSerializeModel(model, ids);
        }
        private ConsumptionProtobuf.lov.LovProviderSettings doSerializeModel(
            final com.sap.sl.lov.LovProviderSettings model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.lov.LovProviderSettings.Builder target = bld().make();
          ConsumptionPbSCore.lov.LovProviderSettings.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProviderSettings.msg.fields();
          f.rtti().bldFld().set(target, ConsumptionProtobuf.lov.LovProviderSettings.Rtti.is_itself);
          f.self().bldFld().set(target, serializeSelf(model, ids));
          return target.build();
        }

        @Override
        protected final void makeModel(ConsumptionProtobuf.lov.LovProviderSettings source,
            Deserialize.WModels mods) {
          ConsumptionPbSCore.lov.LovProviderSettings.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProviderSettings.msg.fields();
          final ConsumptionProtobuf.lov.LovProviderSettings.Rtti rtti = f.rtti().get(source);
          // Any tag other than is_itself registers nothing in mods.
          switch (rtti) {
            case is_itself:
              makeSelf(f.self().get(source), mods); break;
            default:
              break;
          }
        }

        @Override
        protected final com.sap.sl.lov.LovProviderSettings deserializeModel(
            ConsumptionProtobuf.lov.LovProviderSettings source,
            Deserialize.RModels conds) {
          ConsumptionPbSCore.lov.LovProviderSettings.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProviderSettings.msg.fields();
          final ConsumptionProtobuf.lov.LovProviderSettings.Rtti rtti = f.rtti().get(source);
          // Tags other than is_itself give null instead of failing.
          switch (rtti) {
            case is_itself:
              return deserializeSelf(f.self().get(source), conds);
            default:
              return null;
          }
        }

        private ConsumptionProtobuf.lov.LovProviderSettings.Self serializeSelf(
            final com.sap.sl.lov.LovProviderSettings model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder target
          = msg().nested().self().bld().make();
          ConsumptionPbSCore.lov.LovProviderSettings.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProviderSettings.Self.msg.fields();
          f.id().bldFld().set(target, ids.get(model));
          f.fields().bldFld().set(target, serializeFields(model, ids));
          return target.build();
        }

        private void makeSelf(ConsumptionProtobuf.lov.LovProviderSettings.Self source, Deserialize.WModels mods) {
          ConsumptionPbSCore.lov.LovProviderSettings.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProviderSettings.Self.msg.fields();
          // Registers this id in the make pass so the deserialize pass can find the model by it.
          // Nested settings are registered afterwards by makeFields.
          mods.add(f.id().get(source), mod());
          makeFields(f.fields().get(source), mods);
        }

        private com.sap.sl.lov.LovProviderSettings deserializeSelf(
            ConsumptionProtobuf.lov.LovProviderSettings.Self source, Deserialize.RModels mods) {
          ConsumptionPbSCore.lov.LovProviderSettings.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProviderSettings.Self.msg.fields();
          // The model comes from mods by id, so it must have been registered by makeSelf
          // beforehand.
          final com.sap.sl.lov.LovProviderSettings model = mods.get(this, f.id().get(source));
          deserializeFields(f.fields().get(source), model, mods);
          return model;
        }

        final ConsumptionProtobuf.lov.LovProviderSettings.Fields serializeFields(
            com.sap.sl.lov.LovProviderSettings model, Serialize.RIds ids) {
          final ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder target
          = msg().nested().fields().bld().make();
          ConsumptionPbSCore.lov.LovProviderSettings.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProviderSettings.Fields.msg.fields();
          ConsumptionESCore.lov.LovProviderSettings.ESObj.ESFields s = mod().fields();
          f.forcerefresh().bldFld().set(target, s.forceRefresh().get(model));
          f.filtercontextid().bldFld().set(target, s.filterContextID().get(model));
          f.objectid().bldFld().set(target, s.objectID().get(model));
          // The model enum is mapped to the protobuf enum through LovType.serial, not by ordinal
          // cast.
          f.lovtype().bldFld().set(target, LovType.serial.serialize(s.lovType().get(model)));
          f.sourceid().bldFld().set(target, s.sourceID().get(model));
          // Search and sort settings are serialized as nested messages through their own
          // converters, sharing the same ids. This keeps nested ids consistent with the make and
          // deserialize passes.
          f.searchsettings().bldFld().set(target,
              SearchSettings.serial.serialize(s.searchSettings().get(model), ids));
          f.sortsettings().bldFld().set(target,
              SortSettings.serial.serialize(s.sortSettings().get(model), ids));
          return target.build();
        }
        final void makeFields(ConsumptionProtobuf.lov.LovProviderSettings.Fields source,
            Deserialize.WModels mods) {
          ConsumptionPbSCore.lov.LovProviderSettings.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProviderSettings.Fields.msg.fields();
          // Nested search and sort settings must be registered during the make pass too. Otherwise
          // their own deserializeSelf lookups would find nothing.
          SearchSettings.serial.make(f.searchsettings().get(source), mods);
          SortSettings.serial.make(f.sortsettings().get(source), mods);
        }
        final void deserializeFields(
            ConsumptionProtobuf.lov.LovProviderSettings.Fields source,
            com.sap.sl.lov.LovProviderSettings target,
            Deserialize.RModels mods) {
          ConsumptionPbSCore.lov.LovProviderSettings.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.LovProviderSettings.Fields.msg.fields();
          ConsumptionESCore.lov.LovProviderSettings.ESObj.ESFields s = mod().fields();
          s.forceRefresh().set(target, f.forcerefresh().get(source));
          s.filterContextID().set(target, f.filtercontextid().get(source));
          s.objectID().set(target, f.objectid().get(source));
          // Maps the protobuf enum back to the model enum through the same converter used when
          // writing.
          s.lovType().set(target, LovType.serial.deserialize(f.lovtype().get(source)));
          s.sourceID().set(target, f.sourceid().get(source));
          // Nested settings are rebuilt through the same mods, so they resolve to the models
          // registered for their ids.
          s.searchSettings().set(target,
              SearchSettings.serial.deserialize(f.searchsettings().get(source), mods));
          s.sortSettings().set(target,
              SortSettings.serial.deserialize(f.sortsettings().get(source), mods));
        }
      }
    }
  }
}
