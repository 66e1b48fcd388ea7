package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Serializer algorithms for the datasource calculated member and context types.
 */
public interface ConsumptionSerial
{
  interface datasource
  {
    interface CalculatedMember
    {
      final static Algo serial = new Algo();
      
      public static final class Algo
          extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.CalculatedMember.ESObj, com.sap.sl.datasource.CalculatedMember, ConsumptionPbSCore.datasource.CalculatedMember.PbSMsg, 
              ConsumptionProtobuf.datasource.CalculatedMember, ConsumptionPbSCore.datasource.CalculatedMember.PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder>
      {
        Algo()
        {
          super(ConsumptionESCore.datasource.CalculatedMember.obj, ConsumptionPbSCore.datasource.CalculatedMember.msg);
        }

        @Override
        protected final ConsumptionProtobuf.datasource.CalculatedMember serializeModel(final com.sap.sl.datasource.CalculatedMember model, final Serialize.RIds ids)
        {
          // Only the exact type is handled here; subtypes have their own algorithms
          if (com.sap.sl.datasource.CalculatedMember.class.equals(model.eClass().getInstanceClass()))
          {
            return doSerializeModel(model, ids);
          }
          throw new IllegalArgumentException(
              "com.sap.sl.datasource.CalculatedMember: cannot serialize " + model.getClass().getName());
        }

        /**
         * Writes the envelope: rtti is always is_itself from this class, so the nested Self
         * payload is always set alongside it.
         */
        private ConsumptionProtobuf.datasource.CalculatedMember doSerializeModel(
            final com.sap.sl.datasource.CalculatedMember model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.datasource.CalculatedMember.Builder builder = this.bld().make();

          final ConsumptionPbSCore.datasource.CalculatedMember.PbSMsg.PbSFields bld = 
              ConsumptionPbSCore.datasource.CalculatedMember.msg.fields();

          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.CalculatedMember.Rtti.is_itself);

          bld.self().bldFld().set(builder, this.serializeSelf(model, ids));

          return builder.build();
        }

        @Override
        protected final void makeModel(final ConsumptionProtobuf.datasource.CalculatedMember message, final Deserialize.WModels models)
        {
          final ConsumptionPbSCore.datasource.CalculatedMember.PbSMsg.PbSFields msg = 
              ConsumptionPbSCore.datasource.CalculatedMember.msg.fields();

          // Reading a message: an rtti other than is_itself registers nothing for this message,
          // and no model is created for it.
          switch ((ConsumptionProtobuf.datasource.CalculatedMember.Rtti) msg.rtti().get(message))
          {
            case is_itself:
              this.makeSelf((ConsumptionProtobuf.datasource.CalculatedMember.Self) msg.self().get(message), models);
              break;
            default:
              break;
          }
        }

        @Override
        protected final com.sap.sl.datasource.CalculatedMember deserializeModel(final ConsumptionProtobuf.datasource.CalculatedMember message, 
            final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.datasource.CalculatedMember.PbSMsg.PbSFields msg = 
              ConsumptionPbSCore.datasource.CalculatedMember.msg.fields();

          switch ((ConsumptionProtobuf.datasource.CalculatedMember.Rtti) msg.rtti().get(message))
          {
            case is_itself:
              return this.deserializeSelf(
                  (ConsumptionProtobuf.datasource.CalculatedMember.Self) msg.self().get(message), models);
            default:
              // Any rtti other than is_itself yields null rather than a model, so callers must
              // handle a null result.
              return null;
          }
        }

        private ConsumptionProtobuf.datasource.CalculatedMember.Self serializeSelf(final com.sap.sl.datasource.CalculatedMember model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.datasource.CalculatedMember.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.CalculatedMember.Self.msg.fields();

          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, this.serializeFields(model, ids));

          return builder.build();
        }

        private void makeSelf(final ConsumptionProtobuf.datasource.CalculatedMember.Self message, final Deserialize.WModels models)
        {
          final ConsumptionPbSCore.datasource.CalculatedMember.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.CalculatedMember.Self.msg.fields();

          // Registers an empty model under the serialized id before any field is read;
          // deserializeSelf later looks the model up by this same id, so makeModel must run for
          // every message before deserializeModel runs for any.
          models.add((Integer) msg.id().get(message), this.mod());

          // makeFields walks only the inherited BusinessLayerItem fields; the hierarchy reference
          // is an id to another object, so nothing is registered for it here.
          this.makeFields((ConsumptionProtobuf.datasource.CalculatedMember.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.datasource.CalculatedMember deserializeSelf(final ConsumptionProtobuf.datasource.CalculatedMember.Self message, final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.datasource.CalculatedMember.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.CalculatedMember.Self.msg.fields();

          // The model is fetched, not created, so it must already have been registered by makeSelf
          // under this id.
          final com.sap.sl.datasource.CalculatedMember model = models.get(this, (Integer) msg.id().get(message));

          this.deserializeFields((ConsumptionProtobuf.datasource.CalculatedMember.Fields) msg.fields().get(message), model, models);

          return model;
        }

        /**
         * Package-visible so that subtype algorithms can embed these fields in their own messages,
         * in the same way this method embeds the BusinessLayerItem fields.
         */
        final ConsumptionProtobuf.datasource.CalculatedMember.Fields serializeFields(final com.sap.sl.datasource.CalculatedMember model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.datasource.CalculatedMember.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.CalculatedMember.Fields.msg.fields();

          // Inherited fields are written first through the supertype algorithm, so the message
          // layout mirrors the model's type hierarchy.
          bld.fields_BusinessLayerItem().bldFld().set(builder,
              BusinessLayerItem.serial.serializeFields(model, ids));

          // The hierarchy is stored as an id, not as a nested message, so that shared or cyclic
          // references serialize once; ids must already know every referenced object.
          bld.hierarchy().bldFld().set(builder, ids.get((EObject) mod().fields().hierarchy().get(model)));

          return builder.build();
        }

        final void makeFields(final ConsumptionProtobuf.datasource.CalculatedMember.Fields message, final Deserialize.WModels models)
        {
          final ConsumptionPbSCore.datasource.CalculatedMember.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.CalculatedMember.Fields.msg.fields();

          // makeFields and deserializeFields must keep the same order of supertype and own fields
          // as serializeFields.
          BusinessLayerItem.serial.makeFields(
              (ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msg.fields_BusinessLayerItem().get(message), models);
        }

        final void deserializeFields(
            final ConsumptionProtobuf.datasource.CalculatedMember.Fields message, 
            final com.sap.sl.datasource.CalculatedMember model, final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.datasource.CalculatedMember.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.CalculatedMember.Fields.msg.fields();

          BusinessLayerItem.serial.deserializeFields(
              (ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msg.fields_BusinessLayerItem().get(message), model, models);

          // Resolves the hierarchy id through Hierarchy's algorithm; this works only after
          // makeModel has registered that Hierarchy, so the two passes cannot be merged.
          mod().fields().hierarchy().set(model, models.get(Hierarchy.serial, (Integer) msg.hierarchy().get(message)));
        }
      }
    }

    interface Context
    {
      final static Algo serial = new Algo();
      
      public static final class Algo
          extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Context.ESObj, com.sap.sl.datasource.Context, ConsumptionPbSCore.datasource.Context.PbSMsg, 
              ConsumptionProtobuf.datasource.Context, ConsumptionPbSCore.datasource.Context.PbSBld, ConsumptionProtobuf.datasource.Context.Builder>
      {
        Algo()
        {
          super(ConsumptionESCore.datasource.Context.obj, ConsumptionPbSCore.datasource.Context.msg);
        }

        @Override
        protected final ConsumptionProtobuf.datasource.Context serializeModel(final com.sap.sl.datasource.Context model, final Serialize.RIds ids)
        {
          // Only the exact type is handled here; subtypes have their own algorithms
          if (com.sap.sl.datasource.Context.class.equals(model.eClass().getInstanceClass()))
          {
            return doSerializeModel(model, ids);
          }
          throw new IllegalArgumentException(
              "com.sap.sl.datasource.Context: cannot serialize " + model.getClass().getName());
        }

        /**
         * Same layout as CalculatedMember: an rtti marker of is_itself, then a Self payload
         * holding the id and the fields.
         */
        private ConsumptionProtobuf.datasource.Context doSerializeModel(
            final com.sap.sl.datasource.Context model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.datasource.Context.Builder builder = this.bld().make();

          final ConsumptionPbSCore.datasource.Context.PbSMsg.PbSFields bld = 
              ConsumptionPbSCore.datasource.Context.msg.fields();

          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Context.Rtti.is_itself);

          bld.self().bldFld().set(builder, this.serializeSelf(model, ids));

          return builder.build();
        }

        @Override
        protected final void makeModel(final ConsumptionProtobuf.datasource.Context message, final Deserialize.WModels models)
        {
          final ConsumptionPbSCore.datasource.Context.PbSMsg.PbSFields msg = 
              ConsumptionPbSCore.datasource.Context.msg.fields();

          // Only is_itself registers a model; any other rtti leaves this message without an entry
          // in models.
          switch ((ConsumptionProtobuf.datasource.Context.Rtti) msg.rtti().get(message))
          {
            case is_itself:
              this.makeSelf((ConsumptionProtobuf.datasource.Context.Self) msg.self().get(message), models);
              break;
            default:
              break;
          }
        }

        @Override
        protected final com.sap.sl.datasource.Context deserializeModel(final ConsumptionProtobuf.datasource.Context message, 
            final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.datasource.Context.PbSMsg.PbSFields msg = 
              ConsumptionPbSCore.datasource.Context.msg.fields();

          switch ((ConsumptionProtobuf.datasource.Context.Rtti) msg.rtti().get(message))
          {
            case is_itself:
              return this.deserializeSelf(
                  (ConsumptionProtobuf.datasource.Context.Self) msg.self().get(message), models);
            default:
              // Any rtti other than is_itself yields null, so callers must expect a null result.
              return null;
          }
        }

        private ConsumptionProtobuf.datasource.Context.Self serializeSelf(final com.sap.sl.datasource.Context model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.datasource.Context.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.datasource.Context.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Context.Self.msg.fields();

          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, this.serializeFields(model, ids));

          return builder.build();
        }

        private void makeSelf(final ConsumptionProtobuf.datasource.Context.Self message, final Deserialize.WModels models)
        {
          final ConsumptionPbSCore.datasource.Context.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Context.Self.msg.fields();

          // Creates and registers the empty Context under its id in the first pass, so that later
          // references by id can resolve before any fields are filled in.
          models.add((Integer) msg.id().get(message), this.mod());

          // Only the DataSourceElement fields are walked here; the data source is a reference by
          // id, so it is resolved in deserializeFields instead.
          this.makeFields((ConsumptionProtobuf.datasource.Context.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.datasource.Context deserializeSelf(final ConsumptionProtobuf.datasource.Context.Self message, final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.datasource.Context.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Context.Self.msg.fields();

          // Relies on makeSelf having registered this id; the lookup does not create a model.
          final com.sap.sl.datasource.Context model = models.get(this, (Integer) msg.id().get(message));

          this.deserializeFields((ConsumptionProtobuf.datasource.Context.Fields) msg.fields().get(message), model, models);

          return model;
        }

        /**
         * Package-visible so that subtype algorithms can reuse these fields as their supertype
         * part.
         */
        final ConsumptionProtobuf.datasource.Context.Fields serializeFields(final com.sap.sl.datasource.Context model, final Serialize.RIds ids)
        {
          final ConsumptionProtobuf.datasource.Context.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.datasource.Context.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Context.Fields.msg.fields();

          bld.fields_DataSourceElement().bldFld().set(builder,
              DataSourceElement.serial.serializeFields(model, ids));

          // The data source is written as an id, not as an embedded message; the referenced object
          // must have an id in ids.
          bld.datasource().bldFld().set(builder, ids.get((EObject) mod().fields().dataSource().get(model)));

          return builder.build();
        }

        final void makeFields(final ConsumptionProtobuf.datasource.Context.Fields message, final Deserialize.WModels models)
        {
          final ConsumptionPbSCore.datasource.Context.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Context.Fields.msg.fields();

          DataSourceElement.serial.makeFields(
              (ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement().get(message), models);
        }

        final void deserializeFields(
            final ConsumptionProtobuf.datasource.Context.Fields message, 
            final com.sap.sl.datasource.Context model, final Deserialize.RModels models)
        {
          final ConsumptionPbSCore.datasource.Context.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Context.Fields.msg.fields();

          DataSourceElement.serial.deserializeFields(
              (ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement().get(message), model, models);

          // Resolves the data source id against DataSource's algorithm; the DataSource must have
          // been registered in the makeModel pass.
          mod().fields().dataSource().set(model, models.get(DataSource.serial, (Integer) msg.datasource().get(message)));
        }
      }
    }
  }
}
