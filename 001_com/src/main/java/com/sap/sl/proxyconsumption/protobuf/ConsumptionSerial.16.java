package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial
{
  // -> lov
  public interface lov
  {
    // -> search settings
    public interface SearchSettings
    {
      /**
       * Shared stateless instance; the package-private constructor keeps this the only Algo for
       * SearchSettings.
       */
      public static final Algo serial = new Algo();
      
      // implementation
      public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.lov.SearchSettings.ESObj, com.sap.sl.lov.SearchSettings, ConsumptionPbSCore.lov.SearchSettings.PbSMsg, ConsumptionProtobuf.lov.SearchSettings,
          ConsumptionPbSCore.lov.SearchSettings.PbSBld, ConsumptionProtobuf.lov.SearchSettings.Builder>
      {
        Algo()
        { super(ConsumptionESCore.lov.SearchSettings.obj, ConsumptionPbSCore.lov.SearchSettings.msg); }
        
        @Override
        protected final ConsumptionProtobuf.lov.SearchSettings serializeModel(com.sap.sl.lov.SearchSettings modelBean, Serialize.RIds rids)
        {
          // Exact match on the EMF instance class, not instanceof: a subtype of SearchSettings is
          // rejected here rather than written with only the base fields, so a subtype needs its
          // own serializer.
          if (com.sap.sl.lov.SearchSettings.class.equals(modelBean.eClass().getInstanceClass()))
            return doSerializeModel(modelBean, rids);
          
          throw new IllegalArgumentException(com.sap.sl.lov.SearchSettings.class.getName() + ": cannot serialize " + ((Object)modelBean).getClass().getName());
        }
        
        private ConsumptionProtobuf.lov.SearchSettings doSerializeModel(com.sap.sl.lov.SearchSettings modelBean, Serialize.RIds rids)
        {
          final ConsumptionProtobuf.lov.SearchSettings.Builder messageBuilder = bld().make();
          final ConsumptionPbSCore.lov.SearchSettings.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SearchSettings.msg.fields();
          
          // The rtti tag is always is_itself on write; makeModel and deserializeModel dispatch on
          // this value, so writing any other value would make the reader skip the self part.
          pbSFields.rtti().bldFld().set(messageBuilder, ConsumptionProtobuf.lov.SearchSettings.Rtti.is_itself);
          pbSFields.self().bldFld().set(messageBuilder, serializeSelf(modelBean, rids));
          
          return messageBuilder.build();
        }
        
        @Override
        protected final void makeModel(ConsumptionProtobuf.lov.SearchSettings messageBean, Deserialize.WModels wmodels)
        {
          final ConsumptionPbSCore.lov.SearchSettings.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SearchSettings.msg.fields();
          
          switch ((ConsumptionProtobuf.lov.SearchSettings.Rtti)pbSFields.rtti().get(messageBean))
          {
            case is_itself:
              makeSelf((ConsumptionProtobuf.lov.SearchSettings.Self)pbSFields.self().get(messageBean), wmodels);
              break;
            // Any tag other than is_itself registers nothing, so deserializeModel returns null for
            // the same message.
            default:
              break;
          }
        }
        
        @Override
        protected final com.sap.sl.lov.SearchSettings deserializeModel(ConsumptionProtobuf.lov.SearchSettings messageBean, Deserialize.RModels rmodels)
        {
          final ConsumptionPbSCore.lov.SearchSettings.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SearchSettings.msg.fields();
          
          switch ((ConsumptionProtobuf.lov.SearchSettings.Rtti)pbSFields.rtti().get(messageBean))
          {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.lov.SearchSettings.Self)pbSFields.self().get(messageBean), rmodels);
            // Any tag other than is_itself yields null, matching makeModel, which registered no
            // bean for it.
            default:
              return null;
          }
        }
        
        private ConsumptionProtobuf.lov.SearchSettings.Self serializeSelf(com.sap.sl.lov.SearchSettings modelBean, Serialize.RIds rids)
        {
          final ConsumptionProtobuf.lov.SearchSettings.Self.Builder messageBuilder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.lov.SearchSettings.Self.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SearchSettings.Self.msg.fields();
          
          // The id comes from the shared RIds table, so the same bean written twice in one stream
          // gets the same id and is read back as one object.
          pbSFields.id().bldFld().set(messageBuilder, rids.get(modelBean));
          pbSFields.fields().bldFld().set(messageBuilder, serializeFields(modelBean, rids));
          
          return messageBuilder.build();
        }
        
        private void makeSelf(ConsumptionProtobuf.lov.SearchSettings.Self messageBean, Deserialize.WModels wmodels)
        {
          final ConsumptionPbSCore.lov.SearchSettings.Self.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SearchSettings.Self.msg.fields();
          
          // First read pass: registers the id with the model descriptor so a bean can be created
          // before any fields are read. The second pass looks the bean up by the same id, so this
          // must run for every message before deserializeModel.
          wmodels.add((Integer)pbSFields.id().get(messageBean), mod());
          makeFields((ConsumptionProtobuf.lov.SearchSettings.Fields)pbSFields.fields().get(messageBean), wmodels);
        }
        
        private com.sap.sl.lov.SearchSettings deserializeSelf(ConsumptionProtobuf.lov.SearchSettings.Self messageBean, Deserialize.RModels rmodels)
        {
          final ConsumptionPbSCore.lov.SearchSettings.Self.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SearchSettings.Self.msg.fields();
          // The bean comes from the models registered in makeSelf under this id, not from new
          // construction, so the same id always resolves to the same instance.
          final com.sap.sl.lov.SearchSettings modelBean = rmodels.get(this, (Integer)pbSFields.id().get(messageBean));
          
          deserializeFields((ConsumptionProtobuf.lov.SearchSettings.Fields)pbSFields.fields().get(messageBean), modelBean, rmodels);
          
          return modelBean;
        }
        
        /**
         * Writes only the plain field values, in the same set that deserializeFields reads back.
         */
        final ConsumptionProtobuf.lov.SearchSettings.Fields serializeFields(com.sap.sl.lov.SearchSettings modelBean, Serialize.RIds rids)
        {
          final ConsumptionProtobuf.lov.SearchSettings.Fields.Builder messageBuilder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.lov.SearchSettings.Fields.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SearchSettings.Fields.msg.fields();
          final ConsumptionESCore.lov.SearchSettings.ESObj.ESFields objFields = mod().fields();
          
          // Each field written here must be read back in deserializeFields; adding a field means
          // changing both methods.
          pbSFields.searchpattern().bldFld().set(messageBuilder, objFields.searchPattern().get(modelBean));
          pbSFields.delegatedsearch().bldFld().set(messageBuilder, objFields.delegatedSearch().get(modelBean));
          pbSFields.searchinkey().bldFld().set(messageBuilder, objFields.searchInKey().get(modelBean));
          pbSFields.matchcase().bldFld().set(messageBuilder, objFields.matchCase().get(modelBean));
          pbSFields.casesensitive().bldFld().set(messageBuilder, objFields.caseSensitive().get(modelBean));
          pbSFields.searchonkey().bldFld().set(messageBuilder, objFields.searchOnKey().get(modelBean));
          
          return messageBuilder.build();
        }
        
        /**
         * Left empty because every SearchSettings field is a plain value with no nested model that
         * must be registered in the first pass.
         */
        final void makeFields(ConsumptionProtobuf.lov.SearchSettings.Fields messageBean, Deserialize.WModels wmodels)
        {
          
        }
        
        /**
         * Second read pass: copies each field from the message into a bean that makeSelf has
         * already registered.
         */
        final void deserializeFields(ConsumptionProtobuf.lov.SearchSettings.Fields messageBean, com.sap.sl.lov.SearchSettings modelBean, Deserialize.RModels rmodels)
        {
          final ConsumptionPbSCore.lov.SearchSettings.Fields.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SearchSettings.Fields.msg.fields();
          final ConsumptionESCore.lov.SearchSettings.ESObj.ESFields objFields = mod().fields();
          
          objFields.searchPattern().set(modelBean, pbSFields.searchpattern().get(messageBean));
          objFields.delegatedSearch().set(modelBean, pbSFields.delegatedsearch().get(messageBean));
          objFields.searchInKey().set(modelBean, pbSFields.searchinkey().get(messageBean));
          objFields.matchCase().set(modelBean, pbSFields.matchcase().get(messageBean));
          objFields.caseSensitive().set(modelBean, pbSFields.casesensitive().get(messageBean));
          objFields.searchOnKey().set(modelBean, pbSFields.searchonkey().get(messageBean));
        }
      }
    }
    
    // -> sort settings
    public interface SortSettings
    {
      /**
       * Shared stateless instance; the package-private constructor keeps this the only Algo for
       * SortSettings.
       */
      public static final Algo serial = new Algo();
      
      // implementation
      public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.lov.SortSettings.ESObj, com.sap.sl.lov.SortSettings, ConsumptionPbSCore.lov.SortSettings.PbSMsg, ConsumptionProtobuf.lov.SortSettings,
          ConsumptionPbSCore.lov.SortSettings.PbSBld, ConsumptionProtobuf.lov.SortSettings.Builder>
      {
        Algo()
        { super(ConsumptionESCore.lov.SortSettings.obj, ConsumptionPbSCore.lov.SortSettings.msg); }
        
        @Override
        protected final ConsumptionProtobuf.lov.SortSettings serializeModel(com.sap.sl.lov.SortSettings modelBean, Serialize.RIds rids)
        {
          // Exact match on the EMF instance class, not instanceof: a subtype of SortSettings is
          // rejected rather than written as a plain SortSettings, so a subtype needs its own
          // serializer.
          if (com.sap.sl.lov.SortSettings.class.equals(modelBean.eClass().getInstanceClass()))
            return doSerializeModel(modelBean, rids);
          
          throw new IllegalArgumentException(com.sap.sl.lov.SortSettings.class.getName() + ": cannot serialize " + ((Object)modelBean).getClass().getName());
        }
        
        private ConsumptionProtobuf.lov.SortSettings doSerializeModel(com.sap.sl.lov.SortSettings modelBean, Serialize.RIds rids)
        {
          final ConsumptionProtobuf.lov.SortSettings.Builder messageBuilder = bld().make();
          final ConsumptionPbSCore.lov.SortSettings.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SortSettings.msg.fields();
          
          // Always tags the message is_itself; both read passes switch on this tag and ignore the
          // self part under any other value.
          pbSFields.rtti().bldFld().set(messageBuilder, ConsumptionProtobuf.lov.SortSettings.Rtti.is_itself);
          pbSFields.self().bldFld().set(messageBuilder, serializeSelf(modelBean, rids));
          
          return messageBuilder.build();
        }
        
        @Override
        protected final void makeModel(ConsumptionProtobuf.lov.SortSettings messageBean, Deserialize.WModels wmodels)
        {
          final ConsumptionPbSCore.lov.SortSettings.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SortSettings.msg.fields();
          
          switch ((ConsumptionProtobuf.lov.SortSettings.Rtti)pbSFields.rtti().get(messageBean))
          {
            case is_itself:
              makeSelf((ConsumptionProtobuf.lov.SortSettings.Self)pbSFields.self().get(messageBean), wmodels);
              break;
            default:
              break;
          }
        }
        
        @Override
        protected final com.sap.sl.lov.SortSettings deserializeModel(ConsumptionProtobuf.lov.SortSettings messageBean, Deserialize.RModels rmodels)
        {
          final ConsumptionPbSCore.lov.SortSettings.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SortSettings.msg.fields();
          
          switch ((ConsumptionProtobuf.lov.SortSettings.Rtti)pbSFields.rtti().get(messageBean))
          {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.lov.SortSettings.Self)pbSFields.self().get(messageBean), rmodels);
            // Any tag other than is_itself yields null; makeModel registered nothing for such a
            // message.
            default:
              return null;
          }
        }
        
        private ConsumptionProtobuf.lov.SortSettings.Self serializeSelf(com.sap.sl.lov.SortSettings modelBean, Serialize.RIds rids)
        {
          final ConsumptionProtobuf.lov.SortSettings.Self.Builder messageBuilder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.lov.SortSettings.Self.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SortSettings.Self.msg.fields();
          
          // The id comes from the shared RIds table, so repeated references to one bean share an
          // id and resolve to one object on read.
          pbSFields.id().bldFld().set(messageBuilder, rids.get(modelBean));
          pbSFields.fields().bldFld().set(messageBuilder, serializeFields(modelBean, rids));
          
          return messageBuilder.build();
        }
        
        private void makeSelf(ConsumptionProtobuf.lov.SortSettings.Self messageBean, Deserialize.WModels wmodels)
        {
          final ConsumptionPbSCore.lov.SortSettings.Self.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SortSettings.Self.msg.fields();
          
          // First read pass: registers the id with the model descriptor so the second pass can
          // fetch the bean by the same id; this must run before deserializeModel for every
          // message.
          wmodels.add((Integer)pbSFields.id().get(messageBean), mod());
          makeFields((ConsumptionProtobuf.lov.SortSettings.Fields)pbSFields.fields().get(messageBean), wmodels);
        }
        
        private com.sap.sl.lov.SortSettings deserializeSelf(ConsumptionProtobuf.lov.SortSettings.Self messageBean, Deserialize.RModels rmodels)
        {
          final ConsumptionPbSCore.lov.SortSettings.Self.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SortSettings.Self.msg.fields();
          // Fetches the bean that makeSelf registered under this id; the fields are then filled
          // into that shared instance.
          final com.sap.sl.lov.SortSettings modelBean = rmodels.get(this, (Integer)pbSFields.id().get(messageBean));
          
          deserializeFields((ConsumptionProtobuf.lov.SortSettings.Fields)pbSFields.fields().get(messageBean), modelBean, rmodels);
          
          return modelBean;
        }
        
        /**
         * Each field written here must be read back in deserializeFields; adding a field means
         * changing both methods.
         */
        final ConsumptionProtobuf.lov.SortSettings.Fields serializeFields(com.sap.sl.lov.SortSettings modelBean, Serialize.RIds rids)
        {
          final ConsumptionProtobuf.lov.SortSettings.Fields.Builder messageBuilder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.lov.SortSettings.Fields.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SortSettings.Fields.msg.fields();
          final ConsumptionESCore.lov.SortSettings.ESObj.ESFields objFields = mod().fields();
          
          // sortOrder is embedded through its own serializer; deserializeFields must read it back
          // through common.SortOrder.serial as well.
          pbSFields.sortorder().bldFld().set(messageBuilder, common.SortOrder.serial.serialize(objFields.sortOrder().get(modelBean)));
          pbSFields.sortedcolumnindex().bldFld().set(messageBuilder, objFields.sortedColumnIndex().get(modelBean));
          pbSFields.casesensitive().bldFld().set(messageBuilder, objFields.caseSensitive().get(modelBean));
          
          return messageBuilder.build();
        }
        
        /**
         * Left empty: sortOrder is written by value through common.SortOrder.serial rather than by
         * id, so no nested model is registered in the first pass.
         */
        final void makeFields(ConsumptionProtobuf.lov.SortSettings.Fields messageBean, Deserialize.WModels wmodels)
        {
          
        }
        
        /**
         * Second read pass: fills the bean that makeSelf registered with the field values,
         * including sortOrder.
         */
        final void deserializeFields(ConsumptionProtobuf.lov.SortSettings.Fields messageBean, com.sap.sl.lov.SortSettings modelBean, Deserialize.RModels rmodels)
        {
          final ConsumptionPbSCore.lov.SortSettings.Fields.PbSMsg.PbSFields pbSFields = ConsumptionPbSCore.lov.SortSettings.Fields.msg.fields();
          final ConsumptionESCore.lov.SortSettings.ESObj.ESFields objFields = mod().fields();
          
          // Must mirror the write side, which passed sortOrder through common.SortOrder.serial.
          objFields.sortOrder().set(modelBean, common.SortOrder.serial.deserialize(pbSFields.sortorder().get(messageBean)));
          objFields.sortedColumnIndex().set(modelBean, pbSFields.sortedcolumnindex().get(messageBean));
          objFields.caseSensitive().set(modelBean, pbSFields.casesensitive().get(messageBean));
        }
      }
    }
  }
}
