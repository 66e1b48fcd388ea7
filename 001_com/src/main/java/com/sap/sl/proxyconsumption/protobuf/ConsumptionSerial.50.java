package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Serializer algorithms for the query-parameter RPC types, mapping each model to its protobuf
 * message and back again.
 */
public interface ConsumptionSerial {
  interface rpc {

    interface QueryParameters {
      @SuppressWarnings("hiding")   Algo serial = new Algo();

      final class Algo
        extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.QueryParameters.ESObj,
                                  com.sap.sl.proxyconsumption.services.rpc.QueryParameters,
                                                ConsumptionPbSCore.rpc.QueryParameters.PbSMsg,
                                  ConsumptionProtobuf.rpc.QueryParameters,
                                        ConsumptionPbSCore.rpc.QueryParameters.PbSBld,
                                  ConsumptionProtobuf.rpc.QueryParameters.Builder>
      {
        Algo() {
          super(ConsumptionESCore.rpc.QueryParameters.obj,
                ConsumptionPbSCore.rpc.QueryParameters.msg);
        }

        @Override @SuppressWarnings("hiding")
        protected final ConsumptionProtobuf.rpc.QueryParameters
                        serializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Serialize.RIds ids) {
          // Only a model whose EMF class maps exactly to QueryParameters is accepted; a subclass
          // instance reports a different instance class and is rejected here rather than being
          // written without its extra fields.
          if (com.sap.sl.proxyconsumption.services.rpc.QueryParameters.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException(
                      "com.sap.sl.proxyconsumption.services.rpc.QueryParameters: cannot serialize "
                    + model.getClass().getName());
        }

        private ConsumptionProtobuf.rpc.QueryParameters
                doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.QueryParameters.Builder                 bld = bld().make();
          final ConsumptionPbSCore.rpc.QueryParameters.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QueryParameters.msg.fields();

          // The rtti tag is written before self so readers can switch on it; is_itself is the only
          // value this serializer ever writes.
          msg.rtti().bldFld().set(bld, ConsumptionProtobuf.rpc.QueryParameters.Rtti.is_itself);
          msg.self().bldFld().set(bld, serializeSelf(model, ids));

          return bld.build();
        }

        @Override @SuppressWarnings("hiding")
        protected final void makeModel(ConsumptionProtobuf.rpc.QueryParameters message, Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.QueryParameters.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QueryParameters.msg.fields();

          // makeModel is the first pass of deserialization: it only registers an empty model under
          // its id so that references can be resolved in the second pass.
          switch ((ConsumptionProtobuf.rpc.QueryParameters.Rtti) msg.rtti().get(message)) {
          case is_itself:
            makeSelf((ConsumptionProtobuf.rpc.QueryParameters.Self) msg.self().get(message), models);
            break;
          default:
            // Any other rtti value registers nothing, so a later deserializeModel for the same
            // message returns null.
            break;          // do nothing
          }
        }

        @Override @SuppressWarnings("hiding")
        protected final com.sap.sl.proxyconsumption.services.rpc.QueryParameters
                        deserializeModel(ConsumptionProtobuf.rpc.QueryParameters message, Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.QueryParameters.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QueryParameters.msg.fields();

          // Second pass: relies on makeModel having already registered the model for this id, and
          // then fills in its fields.
          switch ((ConsumptionProtobuf.rpc.QueryParameters.Rtti) msg.rtti().get(message)) {
          case is_itself:
            return deserializeSelf((ConsumptionProtobuf.rpc.QueryParameters.Self) msg.self().get(message), models);
          default:
            // An unrecognized rtti yields null rather than an exception, so callers must handle a
            // null result.
            return null;
          }
        }

        private ConsumptionProtobuf.rpc.QueryParameters.Self
                serializeSelf(com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.QueryParameters.Self.Builder                 bld = msg().nested().self().bld().make();
          final ConsumptionPbSCore.rpc.QueryParameters.Self.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QueryParameters.Self.msg.fields();

          // The id comes from the shared RIds table, so the same model gets the same id wherever
          // it is referenced in one serialization.
          msg.id()    .bldFld().set(bld, ids.get(model));
          msg.fields().bldFld().set(bld, serializeFields(model, ids));

          return bld.build();
        }

        private void makeSelf(ConsumptionProtobuf.rpc.QueryParameters.Self message, Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.QueryParameters.Self.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QueryParameters.Self.msg.fields();

          // Registers the fresh model under the id read from the message; deserializeSelf later
          // fetches it by this same id, so both passes must read the same Self message.
          models.add((Integer) msg.id().get(message), mod());
          makeFields((ConsumptionProtobuf.rpc.QueryParameters.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.proxyconsumption.services.rpc.QueryParameters
                deserializeSelf(ConsumptionProtobuf.rpc.QueryParameters.Self message, Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.QueryParameters.Self.PbSMsg.PbSFields   msg = ConsumptionPbSCore.rpc.QueryParameters.Self.msg.fields();
          // Looks up the instance created in makeSelf instead of building a new one, keeping
          // object identity across references.
          com.sap.sl.proxyconsumption.services.rpc.QueryParameters model = models.get(this, (Integer) msg.id().get(message));

          deserializeFields((ConsumptionProtobuf.rpc.QueryParameters.Fields) msg.fields().get(message), model, models);

          return model;
        }

        /**
         * Each scalar setting is copied paired with its "Activate" flag; adding a field here needs
         * the matching line in deserializeFields or the value is lost on the round trip.
         */
        final ConsumptionProtobuf.rpc.QueryParameters.Fields
                serializeFields(com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder                 bld = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.rpc.QueryParameters.Fields.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QueryParameters.Fields.msg.fields();
          final ConsumptionESCore.rpc.QueryParameters.ESObj.ESFields mod = mod().fields();

          msg.maxretrievaltimeinseconds().bldFld().set(bld, mod.maxRetrievalTimeInSeconds().get(model));
          msg.maxrowsretrieved         ().bldFld().set(bld, mod.maxRowsRetrieved         ().get(model));
          msg.maxretrievaltimeinsecondsactivate().bldFld().set(bld, mod.maxRetrievalTimeInSecondsActivate().get(model));
          msg.maxrowsretrievedactivate ().bldFld().set(bld, mod.maxRowsRetrievedActivate ().get(model));
          msg.resetcontextonrefresh   ().bldFld().set(bld, mod.resetContextOnRefresh   ().get(model));
          msg.resetcontextonrefreshactivate ().bldFld().set(bld, mod.resetContextOnRefreshActivate ().get(model));
          msg.stripquery    ().bldFld().set(bld, mod.stripQuery    ().get(model));
          msg.stripqueryactivate ().bldFld().set(bld, mod.stripQueryActivate ().get(model));

          return bld.build();
        }

        /**
         * Empty because this type holds only plain values and no contained models that would need
         * registering in the first pass.
         */
        final void makeFields(ConsumptionProtobuf.rpc.QueryParameters.Fields message, Deserialize.WModels models) {
          // do nothing
        }

        /**
         * Field order mirrors serializeFields; each model field is set straight from the matching
         * message field without checks or defaults.
         */
        final void
        deserializeFields(ConsumptionProtobuf.rpc.QueryParameters.Fields message,
                          com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.QueryParameters.Fields.PbSMsg.PbSFields   msg = ConsumptionPbSCore.rpc.QueryParameters.Fields.msg.fields();
          final ConsumptionESCore.rpc.QueryParameters.ESObj.ESFields mod = mod().fields();

          mod.maxRetrievalTimeInSeconds    ().set(model, msg.maxretrievaltimeinseconds().get(message));
          mod.maxRowsRetrieved             ().set(model, msg.maxrowsretrieved()         .get(message));
          mod.maxRetrievalTimeInSecondsActivate ().set(model, msg.maxretrievaltimeinsecondsactivate().get(message));
          mod.maxRowsRetrievedActivate ().set(model, msg.maxrowsretrievedactivate()         .get(message));
          mod.resetContextOnRefresh    ().set(model, msg.resetcontextonrefresh()       .get(message));
          mod.resetContextOnRefreshActivate    ().set(model, msg.resetcontextonrefreshactivate()       .get(message));
          mod.stripQuery    ().set(model, msg.stripquery()       .get(message));
          mod.stripQueryActivate ().set(model, msg.stripqueryactivate()       .get(message));
        }
      }
    }




    /**
     * Same two-pass scheme as QueryParameters, for the pair of query spec and stripping objects.
     */
    interface QuerySpecAndStrippingObjects {
      @SuppressWarnings("hiding")   Algo serial = new Algo();

      final class Algo
        extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.QuerySpecAndStrippingObjects.ESObj,
                                  com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects,
                                                ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSMsg,
                                  ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects,
                                        ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSBld,
                                  ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder>
      {
        Algo() {
          super(ConsumptionESCore.rpc.QuerySpecAndStrippingObjects.obj,
                ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.msg);
        }

        @Override @SuppressWarnings("hiding")
        protected final ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects
                        serializeModel(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model,
                                       Serialize.RIds             ids) {
          // Rejects any model whose EMF class is not exactly QuerySpecAndStrippingObjects,
          // including subclasses.
          if (com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException(
                      "com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects: cannot serialize "
                    + model.getClass().getName());
        }

        private ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects
                doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder                 bld = bld().make();
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.msg.fields();

          // is_itself is the only tag written, so readers always take the deserializeSelf branch
          // for messages produced here.
          msg.rtti().bldFld().set(bld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti.is_itself);
          msg.self().bldFld().set(bld, serializeSelf(model, ids));

          return bld.build();
        }

        @Override @SuppressWarnings("hiding")
        protected final void makeModel(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects message, Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.msg.fields();

          // First pass only: creates and registers the empty model; its fields are filled in
          // deserializeModel.
          switch ((ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti) msg.rtti().get(message)) {
          case is_itself:
            makeSelf((ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self) msg.self().get(message), models);
            break;
          default:
            break;          // do nothing
          }
        }

        @Override @SuppressWarnings("hiding")
        protected final com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects
                        deserializeModel(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects message, Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.msg.fields();

          // Returns null for any tag other than is_itself, matching makeModel, which registers
          // nothing in that case.
          switch ((ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti) msg.rtti().get(message)) {
          case is_itself:
            return deserializeSelf((ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self) msg.self().get(message),
                                    models);
          default:
            return null;
          }
        }

        private ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self
                serializeSelf(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder                 bld = msg().nested().self().bld().make();
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.msg.fields();

          // Id is shared through RIds so that repeated references to one model serialize to one
          // id.
          msg.id()    .bldFld().set(bld, ids.get(model));
          msg.fields().bldFld().set(bld, serializeFields(model, ids));

          return bld.build();
        }

        private void makeSelf(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self message, Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.msg.fields();

          // The id registered here is the key deserializeSelf uses to retrieve this instance.
          models.add((Integer) msg.id().get(message), mod());
          makeFields((ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects
          deserializeSelf(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self message, Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.PbSMsg.PbSFields   msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.msg.fields();
          // Retrieves the instance registered during makeSelf; deserializeModel must not run
          // before makeModel for the same message.
          com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model =
              models.get(this, (Integer) msg.id().get(message));

          deserializeFields((ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields) msg.fields().get(message), model, models);

          return model;
        }

        final ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields
                serializeFields(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder                 bld = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Fields.PbSMsg.PbSFields  msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Fields.msg.fields();
          final ConsumptionESCore.rpc.QuerySpecAndStrippingObjects.ESObj.ESFields mod = mod().fields();

          // querySpec and queryStrippingObjects are copied as whole values with no nested
          // serializer, so this type contributes nothing to the id table beyond itself.
          msg.queryspec       ().bldFld().set(bld, mod.querySpec       ().get(model));
          msg.querystrippingobjects ().bldFld().set(bld, mod.queryStrippingObjects ().get(model));
          return bld.build();
        }

        /**
         * Nothing to register: neither field is handled here as a nested model with its own id.
         */
        final void
        makeFields(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields message, Deserialize.WModels models) {
          // do nothing
        }

        final void
        deserializeFields(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields message,
                          com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model,
                          Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Fields.PbSMsg.PbSFields   msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Fields.msg.fields();
          final ConsumptionESCore.rpc.QuerySpecAndStrippingObjects.ESObj.ESFields mod = mod().fields();

          // Both fields are set directly from the message, restoring exactly what serializeFields
          // wrote.
          mod.querySpec       ().set(model, msg.queryspec()        .get(message));
          mod.queryStrippingObjects ().set(model, msg.querystrippingobjects()  .get(message));
        }
      }
    }

  }
}
