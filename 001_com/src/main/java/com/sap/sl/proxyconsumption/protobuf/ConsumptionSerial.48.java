package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

@SuppressWarnings( "all" )
public interface ConsumptionSerial
{
  public interface rpc
  {
    /**
     * Binds LovStatic model objects to their protobuf form through the single shared serial
     * instance below.
     */
    public interface LovStatic
    {
      Algo serial = new Algo();

      /**
       * Each model is handled in two read passes, make then deserialize, so that models are
       * registered by id before any field is filled.
       */
      public static final class Algo
        extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.LovStatic.ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic,ConsumptionPbSCore.rpc.LovStatic.PbSMsg,ConsumptionProtobuf.rpc.LovStatic,ConsumptionPbSCore.rpc.LovStatic.PbSBld,ConsumptionProtobuf.rpc.LovStatic.Builder>
      {
        Algo()
        {
          super(ConsumptionESCore.rpc.LovStatic.obj, ConsumptionPbSCore.rpc.LovStatic.msg);
        }


        @Override
        protected final ConsumptionProtobuf.rpc.LovStatic serializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovStatic model, final Serialize.RIds ids)
        {
          // The exact-class check rejects subclasses: a subtype would otherwise be written as a
          // plain LovStatic and lose its own fields, so it must go through the algo registered for
          // that subtype.
          if ( com.sap.sl.proxyconsumption.services.rpc.LovStatic.class.equals(model.eClass().getInstanceClass()) )
          {
            return doSerializeModel(model, ids);
          }
          throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LovStatic: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.rpc.LovStatic doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovStatic model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.rpc.LovStatic.Builder builder = bld().make();
          final ConsumptionPbSCore.rpc.LovStatic.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovStatic.msg.fields();

          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.LovStatic.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }


        @Override
        protected final void makeModel(final ConsumptionProtobuf.rpc.LovStatic message, final Deserialize.WModels models)
        {

          final ConsumptionPbSCore.rpc.LovStatic.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovStatic.msg.fields();

          // The rtti tag selects how this message is read; only is_itself is handled, so any other
          // tag registers nothing here.
          switch ( msg.rtti().get(message) )
          {
          case is_itself:
            makeSelf(msg.self().get(message), models);
            break;
          }
        }


        @Override
        protected final com.sap.sl.proxyconsumption.services.rpc.LovStatic deserializeModel(final ConsumptionProtobuf.rpc.LovStatic message, final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.LovStatic.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovStatic.msg.fields();

          // Any rtti value other than is_itself falls through and yields null, so callers must
          // allow a null model for an unrecognised tag.
          switch ( msg.rtti().get(message) )
          {
          case is_itself:
            return deserializeSelf(msg.self().get(message), models);
          }
          return null;
        }



        private ConsumptionProtobuf.rpc.LovStatic.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.LovStatic model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.rpc.LovStatic.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.rpc.LovStatic.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovStatic.Self.msg.fields();

          // The id comes from the shared ids registry, so a model reached twice in one graph gets
          // one id and is rebuilt as one instance.
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }

        private void makeSelf(final ConsumptionProtobuf.rpc.LovStatic.Self message, final Deserialize.WModels models)
        {
          final ConsumptionPbSCore.rpc.LovStatic.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovStatic.Self.msg.fields();

          // The model is registered under its id during the make pass, before any fields are read,
          // so that deserializeSelf can later fetch it by id and references between models resolve
          // whatever their order in the stream.
          models.add(msg.id().get(message), mod());
          makeFields(msg.fields().get(message), models);
        }

        private com.sap.sl.proxyconsumption.services.rpc.LovStatic deserializeSelf(final ConsumptionProtobuf.rpc.LovStatic.Self message, final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.LovStatic.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovStatic.Self.msg.fields();

          // The model is fetched, not created: makeSelf must already have registered this id in
          // the same round, or the lookup has nothing to return.
          final com.sap.sl.proxyconsumption.services.rpc.LovStatic model = models.get(this, msg.id().get(message));
          deserializeFields(msg.fields().get(message), model, models);
          return model;
        }



        final ConsumptionProtobuf.rpc.LovStatic.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.LovStatic model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.rpc.LovStatic.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.rpc.LovStatic.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovStatic.Fields.msg.fields();

          // The fields inherited from Lov are nested in their own sub-message and written by the
          // Lov algo, so the Lov side must stay in step with this type on every pass: serialize,
          // make and deserialize.
          bld.fields_Lov().bldFld().set(builder, Lov.serial.serializeFields(model, ids));
          final ConsumptionESCore.rpc.LovStatic.ESObj.ESFields mod = mod().fields();
          bld.rows().bldFld().set(builder, LovRow.serial.serialize(mod.rows().get(model), ids));
          return builder.build();
        }

        final void makeFields(final ConsumptionProtobuf.rpc.LovStatic.Fields message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.rpc.LovStatic.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovStatic.Fields.msg.fields();

          // The make pass recurses into the inherited Lov fields and the rows, because those may
          // hold models that need ids registered before the read pass.
          Lov.serial.makeFields(msg.fields_Lov().get(message), models);
          LovRow.serial.make(msg.rows().get(message), models);
        }

        final void deserializeFields(final ConsumptionProtobuf.rpc.LovStatic.Fields message, final com.sap.sl.proxyconsumption.services.rpc.LovStatic model, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.LovStatic.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovStatic.Fields.msg.fields();

          Lov.serial.deserializeFields(msg.fields_Lov().get(message), model, models);
          final ConsumptionESCore.rpc.LovStatic.ESObj.ESFields mod = mod().fields();
          // Rows are rebuilt by the LovRow algo against the same models registry, so rows that
          // refer to already-registered models resolve to those same instances.
          mod.rows().set(model, LovRow.serial.deserialize(msg.rows().get(message), models));
        }
      }
    }

    /**
     * Binds QueryExecutionPlanWrapper model objects to their protobuf form through the single
     * shared serial instance below.
     */
    public interface QueryExecutionPlanWrapper
    {
      Algo serial = new Algo();

      public static final class Algo
        extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.QueryExecutionPlanWrapper.ESObj,com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper,ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSMsg,ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper,ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSBld,ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Builder>
      {
        Algo()
        {
          super(ConsumptionESCore.rpc.QueryExecutionPlanWrapper.obj, ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.msg);
        }


        @Override
        protected final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper serializeModel(final com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model, final Serialize.RIds ids)
        {
          // The exact-class check rejects subclasses, which must be handled by the algo registered
          // for their own type.
          if ( com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper.class.equals(model.eClass().getInstanceClass()) )
          {
            return doSerializeModel(model, ids);
          }
          throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Builder builder = bld().make();
          final ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.msg.fields();

          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }


        @Override
        protected final void makeModel(final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message, final Deserialize.WModels models)
        {

          final ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.msg.fields();

          switch ( msg.rtti().get(message) )
          {
          case is_itself:
            makeSelf(msg.self().get(message), models);
            break;
          }
        }


        @Override
        protected final com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper deserializeModel(final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message, final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.msg.fields();

          // Any rtti value other than is_itself yields null.
          switch ( msg.rtti().get(message) )
          {
          case is_itself:
            return deserializeSelf(msg.self().get(message), models);
          }
          return null;
        }



        private ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.msg.fields();

          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }

        private void makeSelf(final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self message, final Deserialize.WModels models)
        {
          final ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.msg.fields();

          // Registered by id during the make pass so that the later read pass can find it.
          models.add(msg.id().get(message), mod());
          makeFields(msg.fields().get(message), models);
        }

        private com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper deserializeSelf(final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self message, final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.msg.fields();

          final com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model = models.get(this, msg.id().get(message));
          deserializeFields(msg.fields().get(message), model, models);
          return model;
        }



        final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Fields.msg.fields();

          final ConsumptionESCore.rpc.QueryExecutionPlanWrapper.ESObj.ESFields mod = mod().fields();
          bld.version().bldFld().set(builder, mod.version().get(model));
          bld.queryexecutionplanxml().bldFld().set(builder, mod.queryExecutionPlanXml().get(model));
          // The plan and the localization bindings are serialized without the ids registry, so
          // they are written as values rather than as shared, referenced models.
          bld.queryexecutionplan().bldFld().set(builder, queryexecutionplan.QueryExecutionPlan.serial.serialize(mod.queryExecutionPlan().get(model)));
          bld.localizationbindings().bldFld().set(builder, LocalizationBinding.serial.serialize(mod.localizationBindings().get(model)));
          return builder.build();
        }

        /**
         * Nothing is recursed into here, because the fields are plain values and value-serialized
         * parts that hold no id-tracked models.
         */
        final void makeFields(final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields message, Deserialize.WModels models)
        {
          // no fields of this type need models registered ahead
        }

        final void deserializeFields(final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields message, final com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Fields.msg.fields();

          final ConsumptionESCore.rpc.QueryExecutionPlanWrapper.ESObj.ESFields mod = mod().fields();
          mod.version().set(model, msg.version().get(message));
          mod.queryExecutionPlanXml().set(model, msg.queryexecutionplanxml().get(message));
          // Read back as a value, a new plan each time, not looked up in the models registry.
          mod.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize(msg.queryexecutionplan().get(message)));
          mod.localizationBindings().set(model, LocalizationBinding.serial.deserialize(msg.localizationbindings().get(message)));
        }
      }
    }
  }
}
