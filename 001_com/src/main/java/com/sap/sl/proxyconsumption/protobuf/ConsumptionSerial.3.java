package com.sap.sl.proxyconsumption.protobuf;

public interface ConsumptionSerial {

  public interface datasource {

    public interface BusinessLayer {
      /**
       * A single shared instance per type, stored as an interface constant; the other serializers
       * reach it as BusinessLayer.serial.
       */
      public final Algo serial = new Algo();
      public final class Algo extends
        ConsumptionSerials.AbstractAlgo<
            ConsumptionESCore.datasource.BusinessLayer.ESObj,
            com.sap.sl.datasource.BusinessLayer,
            ConsumptionPbSCore.datasource.BusinessLayer.PbSMsg,
            ConsumptionProtobuf.datasource.BusinessLayer,
            ConsumptionPbSCore.datasource.BusinessLayer.PbSBld,
            ConsumptionProtobuf.datasource.BusinessLayer.Builder>
      {
        Algo() { super(
          ConsumptionESCore.datasource.BusinessLayer.obj,
          ConsumptionPbSCore.datasource.BusinessLayer.msg
        ); }
        @Override protected final ConsumptionProtobuf.datasource.BusinessLayer
        serializeModel(
          com.sap.sl.datasource.BusinessLayer model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          // Only an exact BusinessLayer instance is accepted, because this type declares no
          // sub-model branches; any subclass instance is rejected rather than serialized with its
          // extra data dropped.
          if (com.sap.sl.datasource.BusinessLayer.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException(
            "com.sap.sl.datasource.BusinessLayer: cannot serialize " +
            model.getClass().getName()
          );
        }
        private ConsumptionProtobuf.datasource.BusinessLayer
        doSerializeModel(
          com.sap.sl.datasource.BusinessLayer model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayer.Builder builder = bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayer.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayer.msg.fields();
          // The rtti tag is set before the payload so that makeModel and deserializeModel can
          // choose the branch from it; a message carrying only self with no tag is skipped on
          // read.
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayer.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }
        @Override protected final void
        makeModel(
          ConsumptionProtobuf.datasource.BusinessLayer message,
          com.sap.sl.proxy.serial.Deserialize.WModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayer.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayer.msg.fields();
          // Reading happens in two passes: this make pass registers an empty model for every id,
          // and deserializeModel then fills fields and resolves references. That way, references
          // that point forward or back in the graph resolve no matter where their target appears
          // in the message.
          switch (msg.rtti().get(message)) {
          case is_itself:
            makeSelf(msg.self().get(message), models);
            break;
          default:
            break;
          }
        }
        @Override protected final com.sap.sl.datasource.BusinessLayer
        deserializeModel(
          ConsumptionProtobuf.datasource.BusinessLayer message,
          com.sap.sl.proxy.serial.Deserialize.RModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayer.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayer.msg.fields();
          switch (msg.rtti().get(message)) {
          case is_itself:
            return deserializeSelf(msg.self().get(message), models);
          default:
            // A tag other than is_itself yields null instead of throwing, so callers have to
            // expect a null model for an unknown or unset rtti.
            return null;
          }
        }
        private ConsumptionProtobuf.datasource.BusinessLayer.Self
        serializeSelf(
          com.sap.sl.datasource.BusinessLayer model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayer.Self.msg.fields();
          // The id comes from the shared RIds table, so the same model object referenced from
          // several places gets one id, and on read the reference can be matched to the single
          // instance created in makeSelf.
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }
        private void
        makeSelf(
          ConsumptionProtobuf.datasource.BusinessLayer.Self message,
          com.sap.sl.proxy.serial.Deserialize.WModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayer.Self.msg.fields();
          // The id has to be registered together with the model factory before makeFields runs, so
          // nested parts created afterwards can already refer back to this object by id.
          models.add(msg.id().get(message), mod());
          makeFields(msg.fields().get(message), models);
        }
        private com.sap.sl.datasource.BusinessLayer
        deserializeSelf(
          ConsumptionProtobuf.datasource.BusinessLayer.Self message,
          com.sap.sl.proxy.serial.Deserialize.RModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayer.Self.msg.fields();
          // This lookup expects the id to have been added in the make pass; deserializing without
          // calling make first leaves nothing here to fetch.
          final com.sap.sl.datasource.BusinessLayer model = models.get(this, msg.id().get(message));
          deserializeFields(msg.fields().get(message), model, models);
          return model;
        }
        /**
         * The inherited DataSourceElement fields are serialized first, as a nested block, and the
         * fields declared on BusinessLayer itself follow; makeFields and deserializeFields read
         * them back in the same order.
         */
        final ConsumptionProtobuf.datasource.BusinessLayer.Fields
        serializeFields(
          com.sap.sl.datasource.BusinessLayer model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayer.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayer.Fields.msg.fields();
          bld.fields_DataSourceElement().bldFld().set(builder, DataSourceElement.serial.serializeFields(model, ids));
          final ConsumptionESCore.datasource.BusinessLayer.ESObj.ESFields mod = mod().fields();
          // dataSource is stored only as an id, not as a nested message, so the DataSource object
          // itself has to be serialized elsewhere in the same graph, or else the lookup on read
          // finds no model for that id.
          bld.datasource().bldFld().set(builder, ids.get(mod.dataSource().get(model)));
          // The contained collections are serialized in full through their own serializers. Their
          // make calls in makeFields are what register their ids for the read pass.
          bld.analysisdimensions().bldFld().set(builder, AnalysisDimension.serial.serialize(mod.analysisDimensions().get(model), ids));
          bld.hierarchies().bldFld().set(builder, Hierarchy.serial.serialize(mod.hierarchies().get(model), ids));
          bld.filters().bldFld().set(builder, Filter.serial.serialize(mod.filters().get(model), ids));
          bld.dimensions().bldFld().set(builder, Dimension.serial.serialize(mod.dimensions().get(model), ids));
          bld.measures().bldFld().set(builder, Measure.serial.serialize(mod.measures().get(model), ids));
          return builder.build();
        }
        final void
        makeFields(
          ConsumptionProtobuf.datasource.BusinessLayer.Fields message,
          com.sap.sl.proxy.serial.Deserialize.WModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayer.Fields.msg.fields();
          // Only owned, nested content gets registered here; dataSource is missing from this list
          // because it is a reference that some other serializer registers.
          DataSourceElement.serial.makeFields(msg.fields_DataSourceElement().get(message), models);
          AnalysisDimension.serial.make(msg.analysisdimensions().get(message), models);
          Hierarchy.serial.make(msg.hierarchies().get(message), models);
          Filter.serial.make(msg.filters().get(message), models);
          Dimension.serial.make(msg.dimensions().get(message), models);
          Measure.serial.make(msg.measures().get(message), models);
        }
        final void
        deserializeFields(
          ConsumptionProtobuf.datasource.BusinessLayer.Fields message,
          com.sap.sl.datasource.BusinessLayer model,
          com.sap.sl.proxy.serial.Deserialize.RModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayer.Fields.msg.fields();
          DataSourceElement.serial.deserializeFields(msg.fields_DataSourceElement().get(message), model, models);
          final ConsumptionESCore.datasource.BusinessLayer.ESObj.ESFields mod = mod().fields();
          // The reference is resolved through DataSource.serial, which means the id has to have
          // been registered with that type during the make pass.
          mod.dataSource().set(model, models.get(DataSource.serial, msg.datasource().get(message)));
          // The collections are replaced as a whole by freshly deserialized lists, so whatever the
          // model held before is discarded rather than merged.
          mod.analysisDimensions().set(model, AnalysisDimension.serial.deserialize(msg.analysisdimensions().get(message), models));
          mod.hierarchies().set(model, Hierarchy.serial.deserialize(msg.hierarchies().get(message), models));
          mod.filters().set(model, Filter.serial.deserialize(msg.filters().get(message), models));
          mod.dimensions().set(model, Dimension.serial.deserialize(msg.dimensions().get(message), models));
          mod.measures().set(model, Measure.serial.deserialize(msg.measures().get(message), models));
        }
      }
    }

    public interface BusinessLayerItem {
      /**
       * Shared instance; callers hand the abstract item type to this Algo, and it dispatches to
       * the serializer of the concrete subtype.
       */
      public final Algo serial = new Algo();
      public final class Algo extends
        ConsumptionSerials.AbstractAlgo<
            ConsumptionESCore.datasource.BusinessLayerItem.ESObj,
            com.sap.sl.datasource.BusinessLayerItem,
            ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg,
            ConsumptionProtobuf.datasource.BusinessLayerItem,
            ConsumptionPbSCore.datasource.BusinessLayerItem.PbSBld,
            ConsumptionProtobuf.datasource.BusinessLayerItem.Builder>
      {
        /**
         * The ESObj and PbSMsg descriptors passed to super bind this Algo to its own model type
         * and message type; the mod(), msg() and bld() helpers the methods call depend on that
         * binding.
         */
        Algo() { super(
          ConsumptionESCore.datasource.BusinessLayerItem.obj,
          ConsumptionPbSCore.datasource.BusinessLayerItem.msg
        ); }
        @Override protected final ConsumptionProtobuf.datasource.BusinessLayerItem
        serializeModel(
          com.sap.sl.datasource.BusinessLayerItem model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          // Only an exact BusinessLayerItem instance is written as is_itself; any subclass
          // instance falls through to the instanceof chain and is wrapped under its own rtti tag,
          // so a new subtype that is not added here throws instead of losing its extra fields.
          if (com.sap.sl.datasource.BusinessLayerItem.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          else if (model instanceof com.sap.sl.datasource.AnalysisDimension) {
            final com.sap.sl.datasource.AnalysisDimension subModel = (com.sap.sl.datasource.AnalysisDimension) model;
            return doSerializeSubModel(subModel, ids);
          }
          else if (model instanceof com.sap.sl.datasource.BusinessObject) {
            final com.sap.sl.datasource.BusinessObject subModel = (com.sap.sl.datasource.BusinessObject) model;
            return doSerializeSubModel(subModel, ids);
          }
          else if (model instanceof com.sap.sl.datasource.CalculatedMember) {
            final com.sap.sl.datasource.CalculatedMember subModel = (com.sap.sl.datasource.CalculatedMember) model;
            return doSerializeSubModel(subModel, ids);
          }
          else if (model instanceof com.sap.sl.datasource.Filter) {
            final com.sap.sl.datasource.Filter subModel = (com.sap.sl.datasource.Filter) model;
            return doSerializeSubModel(subModel, ids);
          }
          else if (model instanceof com.sap.sl.datasource.NamedSet) {
            final com.sap.sl.datasource.NamedSet subModel = (com.sap.sl.datasource.NamedSet) model;
            return doSerializeSubModel(subModel, ids);
          }
          throw new IllegalArgumentException(
            "com.sap.sl.datasource.BusinessLayerItem: cannot serialize " +
            model.getClass().getName()
          );
        }
        /**
         * This method is used only for exact BusinessLayerItem instances; subclasses go through
         * the doSerializeSubModel overloads and are never written as is_itself.
         */
        private ConsumptionProtobuf.datasource.BusinessLayerItem
        doSerializeModel(
          com.sap.sl.datasource.BusinessLayerItem model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }
        @Override protected final void
        makeModel(
          ConsumptionProtobuf.datasource.BusinessLayerItem message,
          com.sap.sl.proxy.serial.Deserialize.WModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
          // The rtti tag written on serialization picks the branch here; an unrecognised or unset
          // tag registers nothing, and the later deserializeModel pass returns null for that same
          // message.
          switch (msg.rtti().get(message)) {
          case is_itself:
            makeSelf(msg.self().get(message), models);
            break;
          case isa_AnalysisDimension:
            AnalysisDimension.serial.make(msg.asAnalysisDimension().get(message), models);
            break;
          case isa_BusinessObject:
            BusinessObject.serial.make(msg.asBusinessObject().get(message), models);
            break;
          case isa_CalculatedMember:
            CalculatedMember.serial.make(msg.asCalculatedMember().get(message), models);
            break;
          case isa_Filter:
            Filter.serial.make(msg.asFilter().get(message), models);
            break;
          case isa_NamedSet:
            NamedSet.serial.make(msg.asNamedSet().get(message), models);
            break;
          default:
            break;
          }
        }
        @Override protected final com.sap.sl.datasource.BusinessLayerItem
        deserializeModel(
          ConsumptionProtobuf.datasource.BusinessLayerItem message,
          com.sap.sl.proxy.serial.Deserialize.RModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
          // Each branch must mirror the matching case in makeModel, since deserialize looks up
          // models by id that only the make pass has registered.
          switch (msg.rtti().get(message)) {
          case is_itself:
            return deserializeSelf(msg.self().get(message), models);
          case isa_AnalysisDimension:
            return AnalysisDimension.serial.deserialize(msg.asAnalysisDimension().get(message), models);
          case isa_BusinessObject:
            return BusinessObject.serial.deserialize(msg.asBusinessObject().get(message), models);
          case isa_CalculatedMember:
            return CalculatedMember.serial.deserialize(msg.asCalculatedMember().get(message), models);
          case isa_Filter:
            return Filter.serial.deserialize(msg.asFilter().get(message), models);
          case isa_NamedSet:
            return NamedSet.serial.deserialize(msg.asNamedSet().get(message), models);
          default:
            return null;
          }
        }
        private ConsumptionProtobuf.datasource.BusinessLayerItem.Self
        serializeSelf(
          com.sap.sl.datasource.BusinessLayerItem model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayerItem.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.Self.msg.fields();
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }
        private void
        makeSelf(
          ConsumptionProtobuf.datasource.BusinessLayerItem.Self message,
          com.sap.sl.proxy.serial.Deserialize.WModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayerItem.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.Self.msg.fields();
          models.add(msg.id().get(message), mod());
          makeFields(msg.fields().get(message), models);
        }
        private com.sap.sl.datasource.BusinessLayerItem
        deserializeSelf(
          ConsumptionProtobuf.datasource.BusinessLayerItem.Self message,
          com.sap.sl.proxy.serial.Deserialize.RModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayerItem.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.Self.msg.fields();
          final com.sap.sl.datasource.BusinessLayerItem model = models.get(this, msg.id().get(message));
          deserializeFields(msg.fields().get(message), model, models);
          return model;
        }
        final ConsumptionProtobuf.datasource.BusinessLayerItem.Fields
        serializeFields(
          com.sap.sl.datasource.BusinessLayerItem model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.msg.fields();
          bld.fields_DataSourceElement().bldFld().set(builder, DataSourceElement.serial.serializeFields(model, ids));
          final ConsumptionESCore.datasource.BusinessLayerItem.ESObj.ESFields mod = mod().fields();
          // path is copied as a plain value and not as an id reference, so it is rebuilt on read
          // without any lookup in models.
          bld.path().bldFld().set(builder, mod.path().get(model));
          return builder.build();
        }
        final void
        makeFields(
          ConsumptionProtobuf.datasource.BusinessLayerItem.Fields message,
          com.sap.sl.proxy.serial.Deserialize.WModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.msg.fields();
          // Plain BusinessLayerItem declares no nested models of its own, so registering the
          // inherited DataSourceElement content is the whole of the make pass for it.
          DataSourceElement.serial.makeFields(msg.fields_DataSourceElement().get(message), models);
        }
        final void
        deserializeFields(
          ConsumptionProtobuf.datasource.BusinessLayerItem.Fields message,
          com.sap.sl.datasource.BusinessLayerItem model,
          com.sap.sl.proxy.serial.Deserialize.RModels models
        ) {
          final ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.msg.fields();
          DataSourceElement.serial.deserializeFields(msg.fields_DataSourceElement().get(message), model, models);
          final ConsumptionESCore.datasource.BusinessLayerItem.ESObj.ESFields mod = mod().fields();
          mod.path().set(model, msg.path().get(message));
        }
        /**
         * Each overload writes the subtype's rtti tag alongside the matching as* payload; if the
         * tag and the field disagree, the read side fetches an unset field and reads it as that
         * subtype.
         */
        final ConsumptionProtobuf.datasource.BusinessLayerItem
        doSerializeSubModel(
          com.sap.sl.datasource.AnalysisDimension model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_AnalysisDimension);
          // The whole sub-model, including its inherited BusinessLayerItem fields, is serialized
          // by the subtype's own serializer, so none of this type's fields are written again at
          // this level.
          bld.asAnalysisDimension().bldFld().set(builder, AnalysisDimension.serial.serialize(model, ids));
          return builder.build();
        }
        final ConsumptionProtobuf.datasource.BusinessLayerItem
        doSerializeSubModel(
          com.sap.sl.datasource.BusinessObject model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_BusinessObject);
          bld.asBusinessObject().bldFld().set(builder, BusinessObject.serial.serialize(model, ids));
          return builder.build();
        }
        final ConsumptionProtobuf.datasource.BusinessLayerItem
        doSerializeSubModel(
          com.sap.sl.datasource.CalculatedMember model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_CalculatedMember);
          bld.asCalculatedMember().bldFld().set(builder, CalculatedMember.serial.serialize(model, ids));
          return builder.build();
        }
        final ConsumptionProtobuf.datasource.BusinessLayerItem
        doSerializeSubModel(
          com.sap.sl.datasource.Filter model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_Filter);
          bld.asFilter().bldFld().set(builder, Filter.serial.serialize(model, ids));
          return builder.build();
        }
        final ConsumptionProtobuf.datasource.BusinessLayerItem
        doSerializeSubModel(
          com.sap.sl.datasource.NamedSet model,
          com.sap.sl.proxy.serial.Serialize.RIds ids
        ) {
          final ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
          final ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_NamedSet);
          bld.asNamedSet().bldFld().set(builder, NamedSet.serial.serialize(model, ids));
          return builder.build();
        }
      }
    }

  }

}
