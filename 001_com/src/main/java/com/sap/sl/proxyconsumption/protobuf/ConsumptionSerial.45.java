package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/*
 * Serializer algorithms for the rpc execution plan input and localization binding
 * messages, which convert model objects to protobuf messages and back.
 */
public interface ConsumptionSerial {

 /**
  * Holds one serializer per rpc message type; each is reached through its static serial constant.
  */
 public interface rpc {
  public interface ExecutionPlanInput {
    /**
     * Shared instance; the algorithm keeps no per-call state beyond the ids and models tables
     * passed in.
     */
    public final Algo serial = new Algo();

    final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.ExecutionPlanInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput, ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder> {
      Algo() {
        super(ConsumptionESCore.rpc.ExecutionPlanInput.obj, ConsumptionPbSCore.rpc.ExecutionPlanInput.msg);
      }

      @Override
      protected final ConsumptionProtobuf.rpc.ExecutionPlanInput serializeModel(com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput model, Serialize.RIds ids) {
        // Only exact instances are accepted: a subtype whose eClass maps to a different instance
        // class is rejected, so it is never written with this message's layout.
        if (!com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput.class.equals(model.eClass().getInstanceClass())) {
          throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput: cannot serialize " + ((Object) model).getClass().getName());
        }

        return doSerializeModel(model, ids);
      }

      private ConsumptionProtobuf.rpc.ExecutionPlanInput doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput model, Serialize.RIds ids) {
        final ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder bld = bld().make();
        final ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.msg.fields();

        // The rtti tag records which variant the self field holds; makeModel and deserializeModel
        // switch on it to read the message back.
        f.rtti().bldFld().set(bld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti.is_itself);
        f.self().bldFld().set(bld, serializeSelf(model, ids));
        return bld.build();
      }

      @Override
      protected final void makeModel(ConsumptionProtobuf.rpc.ExecutionPlanInput message, Deserialize.WModels models) {
        final ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.msg.fields();

        // An rtti value other than is_itself registers nothing; deserializeModel then returns null
        // for the same message.
        switch (f.rtti().get(message)) {
          case is_itself: makeSelf(f.self().get(message), models);
          break;
        default:
          break;
        }
      }

      @Override
      protected final com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput deserializeModel(ConsumptionProtobuf.rpc.ExecutionPlanInput message, Deserialize.RModels models) {
        final ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.msg.fields();

        // For any tag other than is_itself this falls through and returns null rather than
        // throwing.
        switch (f.rtti().get(message)) {
          case is_itself: return deserializeSelf(f.self().get(message), models);
        default:
          break;
        }

        return null;
      }

      private ConsumptionProtobuf.rpc.ExecutionPlanInput.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput model, Serialize.RIds ids) {
        final ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder bld = msg().nested().self().bld().make();
        final ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.msg.fields();

        // The id comes from ids, so a model referenced twice is written with the same id and read
        // back as one shared instance.
        f.id().bldFld().set(bld, ids.get(model));
        f.fields().bldFld().set(bld, serializeFields(model, ids));
        return bld.build();
      }

      private void makeSelf(ConsumptionProtobuf.rpc.ExecutionPlanInput.Self message, Deserialize.WModels models) {
        final ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.msg.fields();
        final ConsumptionESCore.rpc.ExecutionPlanInput.ESObj model = mod();

        // The empty model must be registered under its id in the make pass, before any deserialize
        // pass runs, because deserializeSelf finds it again by that id.
        models.add(f.id().get(message), model);
        makeFields(f.fields().get(message), models);
      }

      private com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput deserializeSelf(ConsumptionProtobuf.rpc.ExecutionPlanInput.Self message, Deserialize.RModels models) {
        final ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.msg.fields();
        // This returns the instance that makeSelf registered under the same id, so makeModel must
        // already have run for this message; the fields are then filled into that instance.
        final com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput model = models.get(this, f.id().get(message));

        deserializeFields(f.fields().get(message), model, models);
        return model;
      }

        final ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput model, Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder bld = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.rpc.ExecutionPlanInput.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Fields.msg.fields();
          final ConsumptionESCore.rpc.ExecutionPlanInput.ESObj.ESFields mf = mod().fields();

          // Field order here has no wire meaning; each value goes to its named protobuf field, and
          // deserializeFields reads the same four fields back.
          f.queryspec().bldFld().set(bld, mf.querySpec().get(model));
          f.universeid().bldFld().set(bld, mf.universeId().get(model));
          // The answer lists are serialized by the parameter.Answer serializer, not by this one,
          // so changes to the Answer wire format affect this message too.
          f.queryanswers().bldFld().set(bld, parameter.Answer.serial.serialize(mf.queryAnswers().get(model)));
          f.datasourceanswers().bldFld().set(bld, parameter.Answer.serial.serialize(mf.dataSourceAnswers().get(model)));
          return bld.build();
        }

	/**
	 * Intentionally left empty: ExecutionPlanInput has no fields that hold references to other
	 * registered models, so nothing needs an id registered in the make pass.
	 */
	final void makeFields(ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields message, Deserialize.WModels models) {
	}

        final void deserializeFields(ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields message, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput model, Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.ExecutionPlanInput.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Fields.msg.fields();
          final ConsumptionESCore.rpc.ExecutionPlanInput.ESObj.ESFields mf = mod().fields();

          mf.querySpec().set(model, f.queryspec().get(message));
          mf.universeId().set(model, f.universeid().get(message));
          // Answers are rebuilt through the Answer serializer rather than through the id table in
          // models; they are not registered there by makeFields, which stays empty.
          mf.queryAnswers().set(model, parameter.Answer.serial.deserialize(f.queryanswers().get(message)));
          mf.dataSourceAnswers().set(model, parameter.Answer.serial.deserialize(f.datasourceanswers().get(message)));
        }

    }
  }

  public interface LocalizationBinding {
    public final Algo serial = new Algo();

    final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.LocalizationBinding.ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding, ConsumptionPbSCore.rpc.LocalizationBinding.PbSMsg, ConsumptionProtobuf.rpc.LocalizationBinding, ConsumptionPbSCore.rpc.LocalizationBinding.PbSBld, ConsumptionProtobuf.rpc.LocalizationBinding.Builder> {
      Algo() {
        super(ConsumptionESCore.rpc.LocalizationBinding.obj, ConsumptionPbSCore.rpc.LocalizationBinding.msg);
      }

      @Override
      protected final ConsumptionProtobuf.rpc.LocalizationBinding serializeModel(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding model, Serialize.RIds ids) {
        // Exact-type check, as above; subtypes must go through their own serializer.
        if (!com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class.equals(model.eClass().getInstanceClass())) {
          throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding: cannot serialize " + ((Object) model).getClass().getName());
        }

        return doSerializeModel(model, ids);
      }

      private ConsumptionProtobuf.rpc.LocalizationBinding doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding model, Serialize.RIds ids) {
        final ConsumptionProtobuf.rpc.LocalizationBinding.Builder bld = bld().make();
        final ConsumptionPbSCore.rpc.LocalizationBinding.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.msg.fields();

        f.rtti().bldFld().set(bld, ConsumptionProtobuf.rpc.LocalizationBinding.Rtti.is_itself);
        f.self().bldFld().set(bld, serializeSelf(model, ids));
        return bld.build();
      }

      @Override
      protected final void makeModel(ConsumptionProtobuf.rpc.LocalizationBinding message, Deserialize.WModels models) {
        final ConsumptionPbSCore.rpc.LocalizationBinding.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.msg.fields();

        // Only is_itself registers a model; any other tag leaves the models table unchanged.
        switch (f.rtti().get(message)) {
          case is_itself: makeSelf(f.self().get(message), models);
          break;
        default:
          break;
        }
      }

      @Override
      protected final com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding deserializeModel(ConsumptionProtobuf.rpc.LocalizationBinding message, Deserialize.RModels models) {
        final ConsumptionPbSCore.rpc.LocalizationBinding.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.msg.fields();

        // A tag other than is_itself yields null, matching the empty branch in makeModel.
        switch (f.rtti().get(message)) {
          case is_itself: return deserializeSelf(f.self().get(message), models);
        default:
          break;
        }

        return null;
      }

      private ConsumptionProtobuf.rpc.LocalizationBinding.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding model, Serialize.RIds ids) {
        final ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder bld = msg().nested().self().bld().make();
        final ConsumptionPbSCore.rpc.LocalizationBinding.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Self.msg.fields();

        // Shared id from ids, so repeated references resolve to one LocalizationBinding on the
        // read side.
        f.id().bldFld().set(bld, ids.get(model));
        f.fields().bldFld().set(bld, serializeFields(model, ids));
        return bld.build();
      }

      private void makeSelf(ConsumptionProtobuf.rpc.LocalizationBinding.Self message, Deserialize.WModels models) {
        final ConsumptionPbSCore.rpc.LocalizationBinding.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Self.msg.fields();
        final ConsumptionESCore.rpc.LocalizationBinding.ESObj model = mod();

        models.add(f.id().get(message), model);
        makeFields(f.fields().get(message), models);
      }

      private com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding deserializeSelf(ConsumptionProtobuf.rpc.LocalizationBinding.Self message, Deserialize.RModels models) {
        final ConsumptionPbSCore.rpc.LocalizationBinding.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Self.msg.fields();
        // Same rule as for ExecutionPlanInput: the instance comes from the make pass by id, so
        // makeModel must run on this message first.
        final com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding model = models.get(this, f.id().get(message));

        deserializeFields(f.fields().get(message), model, models);
        return model;
      }

        final ConsumptionProtobuf.rpc.LocalizationBinding.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding model, Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder bld = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.rpc.LocalizationBinding.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Fields.msg.fields();
          final ConsumptionESCore.rpc.LocalizationBinding.ESObj.ESFields mf = mod().fields();

          // These four fields are copied as plain values and must stay in step with the four
          // setters in deserializeFields.
          f.elementid().bldFld().set(bld, mf.elementId().get(model));
          f.field().bldFld().set(bld, mf.field().get(model));
          f.locale().bldFld().set(bld, mf.locale().get(model));
          f.localizedstring().bldFld().set(bld, mf.localizedString().get(model));
          return bld.build();
        }

	/**
	 * Left empty for the same reason: the LocalizationBinding fields hold only plain values, so
	 * the make pass has no nested models to register.
	 */
	final void makeFields(ConsumptionProtobuf.rpc.LocalizationBinding.Fields message, Deserialize.WModels models) {
	}

        final void deserializeFields(ConsumptionProtobuf.rpc.LocalizationBinding.Fields message, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding model, Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.LocalizationBinding.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Fields.msg.fields();
          final ConsumptionESCore.rpc.LocalizationBinding.ESObj.ESFields mf = mod().fields();

          mf.elementId().set(model, f.elementid().get(message));
          mf.field().set(model, f.field().get(message));
          mf.locale().set(model, f.locale().get(message));
          mf.localizedString().set(model, f.localizedstring().get(message));
        }

    }
  }

 }


}
