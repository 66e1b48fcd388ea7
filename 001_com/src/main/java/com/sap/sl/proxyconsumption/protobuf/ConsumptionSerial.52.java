package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {

  interface rpc {
    
    interface StringValues {
      
      Algo serial = new Algo();
      
      final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues, ConsumptionPbSCore.rpc.StringValues.PbSMsg, ConsumptionProtobuf.rpc.StringValues, ConsumptionPbSCore.rpc.StringValues.PbSBld, ConsumptionProtobuf.rpc.StringValues.Builder> {

        Algo() {
          super(ConsumptionESCore.rpc.StringValues.obj, ConsumptionPbSCore.rpc.StringValues.msg);
        }

        @Override
        protected final ConsumptionProtobuf.rpc.StringValues serializeModel(final com.sap.sl.proxyconsumption.services.rpc.StringValues model, final Serialize.RIds ids) {
          // Only an object whose EMF class maps exactly to this interface is accepted; a subtype
          // instance would lose its extra fields here, so anything else fails fast instead of
          // being written as a plain StringValues.
          if (com.sap.sl.proxyconsumption.services.rpc.StringValues.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
          throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.StringValues: cannot serialize "+ ((Object) model).getClass().getName());
        }

        private ConsumptionProtobuf.rpc.StringValues doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.StringValues model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.StringValues.Builder msg = bld().make();
          final ConsumptionPbSCore.rpc.StringValues.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.StringValues.msg.fields();
          
          // The tag is set before the payload so readers can switch on it; serializeModel only
          // ever writes is_itself.
          f.rtti().bldFld().set(msg, ConsumptionProtobuf.rpc.StringValues.Rtti.is_itself);
          f.self().bldFld().set(msg, serializeSelf(model, ids));
          
          return msg.build();
        }
        
        @Override
        protected final void makeModel(final ConsumptionProtobuf.rpc.StringValues msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.StringValues.PbSMsg.PbSFields msgFs = ConsumptionPbSCore.rpc.StringValues.msg.fields();
          // The rtti tag records which concrete kind was written. Only is_itself is ever produced
          // by serializeModel, so any other tag registers nothing and leaves the id unknown to the
          // later read pass.
          switch (msgFs.rtti().get(msg)) {
            case is_itself: 
              makeSelf(msgFs.self().get(msg), models);
              break;
            default:
              // do nothing
          }
        }

        @Override
        protected final com.sap.sl.proxyconsumption.services.rpc.StringValues deserializeModel(final ConsumptionProtobuf.rpc.StringValues msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.StringValues.PbSMsg.PbSFields msgFs = ConsumptionPbSCore.rpc.StringValues.msg.fields();
          // Any tag other than is_itself yields null rather than an exception, so a message whose
          // tag was never set reads back as a null model.
          switch (msgFs.rtti().get(msg)) {
            case is_itself: 
              return deserializeSelf(msgFs.self().get(msg), models);
            default:
              return null;
          }
        }
        
        private ConsumptionProtobuf.rpc.StringValues.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.StringValues model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.StringValues.Self.Builder msg = msg().nested().self().bld().make();
          final ConsumptionPbSCore.rpc.StringValues.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.StringValues.Self.msg.fields();
          
          // The id from the shared registry is what ties this message to the same model on the
          // reading side, and it is how repeated references resolve to one object.
          f.id().bldFld().set(msg, ids.get(model));
          f.fields().bldFld().set(msg, serializeFields(model, ids));
          
          return msg.build();
        }
        
        private void makeSelf(final ConsumptionProtobuf.rpc.StringValues.Self msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.StringValues.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.StringValues.Self.msg.fields();
          // The first pass only reserves an empty model under its id, so that a later read pass
          // can resolve references to it by id regardless of message order.
          models.add(f.id().get(msg), mod());
          makeFields(f.fields().get(msg), models);
        }

        private com.sap.sl.proxyconsumption.services.rpc.StringValues deserializeSelf(final ConsumptionProtobuf.rpc.StringValues.Self msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.StringValues.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.StringValues.Self.msg.fields();
          // The model is fetched by id rather than created here, so makeModel must have registered
          // this id during the first pass or the lookup has nothing to return.
          final com.sap.sl.proxyconsumption.services.rpc.StringValues model = models.get(this, f.id().get(msg));
          deserializeFields(f.fields().get(msg), model, models);
          
          return model;
        }
        
        final ConsumptionProtobuf.rpc.StringValues.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.StringValues model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.StringValues.Fields.Builder msg = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.rpc.StringValues.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.StringValues.Fields.msg.fields();
          ConsumptionESCore.rpc.StringValues.ESObj.ESFields mf = mod().fields();
          
          // The values list is copied straight across with no per-element conversion, so element
          // order follows the model list.
          f.values().bldFld().set(msg, mf.values().get(model));
          
          return msg.build();
        }
        
        /**
         * StringValues holds only plain values and no nested models, so the first pass has nothing
         * to register below its own id.
         */
        final void makeFields(final ConsumptionProtobuf.rpc.StringValues.Fields msg, final Deserialize.WModels models) {
          
        }
        
        final void deserializeFields(final ConsumptionProtobuf.rpc.StringValues.Fields msg, final com.sap.sl.proxyconsumption.services.rpc.StringValues model, final Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.StringValues.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.StringValues.Fields.msg.fields();
          ConsumptionESCore.rpc.StringValues.ESObj.ESFields mf = mod().fields();
          
          // Fields are filled only after the model has been looked up by id, so the same instance
          // that other messages reference receives the values.
          mf.values().set(model, f.values().get(msg));
        }
      }
    }
    
    interface SubstitutePromptInput {
      
      Algo serial = new Algo();

      final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput, ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSMsg, ConsumptionProtobuf.rpc.SubstitutePromptInput, ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSBld, ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder> {

        Algo() {
          super(ConsumptionESCore.rpc.SubstitutePromptInput.obj, ConsumptionPbSCore.rpc.SubstitutePromptInput.msg);
        }

        @Override
        protected final ConsumptionProtobuf.rpc.SubstitutePromptInput serializeModel(final com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, final Serialize.RIds ids) {
          // Exact class match is required, so a subtype of SubstitutePromptInput is rejected here
          // rather than silently losing its extra fields.
          if (com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
          throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput: cannot serialize "+ ((Object) model).getClass().getName());
        }

        private ConsumptionProtobuf.rpc.SubstitutePromptInput doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder msg = bld().make();
          final ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutePromptInput.msg.fields();
          
          f.rtti().bldFld().set(msg, ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti.is_itself);
          f.self().bldFld().set(msg, serializeSelf(model, ids));
          
          return msg.build();
        }
        
        @Override
        protected final void makeModel(final ConsumptionProtobuf.rpc.SubstitutePromptInput msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSMsg.PbSFields msgFs = ConsumptionPbSCore.rpc.SubstitutePromptInput.msg.fields();
          switch (msgFs.rtti().get(msg)) {
            case is_itself: 
              makeSelf(msgFs.self().get(msg), models);
              break;
            default:
              // do nothing
          }
        }

        @Override
        protected final com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput deserializeModel(final ConsumptionProtobuf.rpc.SubstitutePromptInput msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSMsg.PbSFields msgFs = ConsumptionPbSCore.rpc.SubstitutePromptInput.msg.fields();
          // A missing or unknown tag yields null, which callers see as an absent model.
          switch (msgFs.rtti().get(msg)) {
            case is_itself: 
              return deserializeSelf(msgFs.self().get(msg), models);
            default:
              return null;
          }
        }
        
        private ConsumptionProtobuf.rpc.SubstitutePromptInput.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder msg = msg().nested().self().bld().make();
          final ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.msg.fields();
          
          f.id().bldFld().set(msg, ids.get(model));
          f.fields().bldFld().set(msg, serializeFields(model, ids));
          
          return msg.build();
        }
        
        private void makeSelf(final ConsumptionProtobuf.rpc.SubstitutePromptInput.Self msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.msg.fields();
          // Only the outer model is reserved here; the nested plan and answers carry their own
          // serializers, which are invoked in deserializeFields.
          models.add(f.id().get(msg), mod());
          makeFields(f.fields().get(msg), models);
        }

        private com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput deserializeSelf(final ConsumptionProtobuf.rpc.SubstitutePromptInput.Self msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.msg.fields();
          final com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model = models.get(this, f.id().get(msg));
          deserializeFields(f.fields().get(msg), model, models);
          
          return model;
        }
        
        final ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder msg = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.rpc.SubstitutePromptInput.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutePromptInput.Fields.msg.fields();
          ConsumptionESCore.rpc.SubstitutePromptInput.ESObj.ESFields mf = mod().fields();
          
          f.universeid().bldFld().set(msg, mf.universeId().get(model));
          // The plan is handed to its own serializer as an EObject; the cast exists only to
          // satisfy that serializer's signature.
          f.queryexecutionplan().bldFld().set(msg, queryexecutionplan.QueryExecutionPlan.serial.serialize((EObject) mf.queryExecutionPlan().get(model)));
          // Answers are serialized as a whole list through the Answer serializer, keeping list
          // order; the raw Iterable cast bridges the typed model list and the generic entry point.
          f.answers().bldFld().set(msg, parameter.Answer.serial.serialize((Iterable) mf.answers().get(model)));
          
          return msg.build();
        }
        
        /**
         * Nothing is registered for the nested plan or answers in the first pass, so their own
         * serializers must resolve them when deserializeFields runs.
         */
        final void makeFields(final ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields msg, final Deserialize.WModels models) {
          
        }
        
        final void deserializeFields(final ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields msg, final com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, final Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.SubstitutePromptInput.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutePromptInput.Fields.msg.fields();
          ConsumptionESCore.rpc.SubstitutePromptInput.ESObj.ESFields mf = mod().fields();
          
          mf.universeId().set(model, f.universeid().get(msg));
          // The nested message is cast to GeneratedMessage to reach the generic deserialize entry
          // point of the plan serializer.
          mf.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage) f.queryexecutionplan().get(msg)));
          mf.answers().set(model, parameter.Answer.serial.deserialize((Iterable) f.answers().get(msg)));
        }
      }
    }
    
    interface SubstitutionInput {

      Algo serial = new Algo();

      final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput, ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput, ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Builder> {

        Algo() {
          super(ConsumptionESCore.rpc.SubstitutionInput.obj, ConsumptionPbSCore.rpc.SubstitutionInput.msg);
        }

        @Override
        protected final ConsumptionProtobuf.rpc.SubstitutionInput serializeModel(final com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, final Serialize.RIds ids) {
          // Exact class match only; any subtype is rejected with the concrete runtime class in the
          // message.
          if (com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
          throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput: cannot serialize "+ ((Object) model).getClass().getName());
        }

        private ConsumptionProtobuf.rpc.SubstitutionInput doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.SubstitutionInput.Builder msg = bld().make();
          final ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutionInput.msg.fields();
          
          f.rtti().bldFld().set(msg, ConsumptionProtobuf.rpc.SubstitutionInput.Rtti.is_itself);
          f.self().bldFld().set(msg, serializeSelf(model, ids));
          
          return msg.build();
        }
        
        @Override
        protected final void makeModel(final ConsumptionProtobuf.rpc.SubstitutionInput msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.PbSFields msgFs = ConsumptionPbSCore.rpc.SubstitutionInput.msg.fields();
          switch (msgFs.rtti().get(msg)) {
            case is_itself: 
              makeSelf(msgFs.self().get(msg), models);
              break;
            default:
              // do nothing
          }
        }

        @Override
        protected final com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput deserializeModel(final ConsumptionProtobuf.rpc.SubstitutionInput msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.PbSFields msgFs = ConsumptionPbSCore.rpc.SubstitutionInput.msg.fields();
          // Any tag other than is_itself reads back as null.
          switch (msgFs.rtti().get(msg)) {
            case is_itself: 
              return deserializeSelf(msgFs.self().get(msg), models);
            default:
              return null;
          }
        }
        
        private ConsumptionProtobuf.rpc.SubstitutionInput.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder msg = msg().nested().self().bld().make();
          final ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutionInput.Self.msg.fields();
          
          f.id().bldFld().set(msg, ids.get(model));
          f.fields().bldFld().set(msg, serializeFields(model, ids));
          
          return msg.build();
        }
        
        private void makeSelf(final ConsumptionProtobuf.rpc.SubstitutionInput.Self msg, final Deserialize.WModels models) {
          final ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutionInput.Self.msg.fields();
          // Only the outer model is reserved; nested updates, answers and variables are handled by
          // their own serializers in the read pass.
          models.add(f.id().get(msg), mod());
          makeFields(f.fields().get(msg), models);
        }

        private com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput deserializeSelf(final ConsumptionProtobuf.rpc.SubstitutionInput.Self msg, final Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutionInput.Self.msg.fields();
          final com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model = models.get(this, f.id().get(msg));
          deserializeFields(f.fields().get(msg), model, models);
          
          return model;
        }
        
        final ConsumptionProtobuf.rpc.SubstitutionInput.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, final Serialize.RIds ids) {
          final ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder msg = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutionInput.Fields.msg.fields();
          ConsumptionESCore.rpc.SubstitutionInput.ESObj.ESFields mf = mod().fields();
          
          f.universeid().bldFld().set(msg, mf.universeId().get(model));
          f.queryexecutionplan().bldFld().set(msg, queryexecutionplan.QueryExecutionPlan.serial.serialize((EObject) mf.queryExecutionPlan().get(model)));
          // Query-on-query updates go through the QueryOnQueryUpdate serializer as a list, so
          // their order is kept.
          f.queryonqueryupdates().bldFld().set(msg, QueryOnQueryUpdate.serial.serialize((Iterable) mf.queryOnQueryUpdates().get(model)));
          f.answers().bldFld().set(msg, parameter.Answer.serial.serialize((Iterable) mf.answers().get(model)));
          // Both variable sets are single nested objects, each passed to its own serializer as an
          // EObject.
          f.bovariables().bldFld().set(msg, BoVariables.serial.serialize((EObject) mf.boVariables().get(model)));
          f.sessionvariables().bldFld().set(msg, SessionVariables.serial.serialize((EObject) mf.sessionVariables().get(model)));
          
          return msg.build();
        }
        
        final void makeFields(final ConsumptionProtobuf.rpc.SubstitutionInput.Fields msg, final Deserialize.WModels models) {
          
        }
        
        /**
         * Fields are written in the same order as serializeFields reads them; each nested value is
         * rebuilt by the serializer that produced it, so a change to one side needs the matching
         * change on the other.
         */
        final void deserializeFields(final ConsumptionProtobuf.rpc.SubstitutionInput.Fields msg, final com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, final Deserialize.RModels models) {
          final ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.SubstitutionInput.Fields.msg.fields();
          ConsumptionESCore.rpc.SubstitutionInput.ESObj.ESFields mf = mod().fields();
          
          mf.universeId().set(model, f.universeid().get(msg));
          mf.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage) f.queryexecutionplan().get(msg)));
          // Lists are replaced as a whole with the deserialized result rather than merged into
          // what the model already holds.
          mf.queryOnQueryUpdates().set(model, QueryOnQueryUpdate.serial.deserialize((Iterable) f.queryonqueryupdates().get(msg)));
          mf.answers().set(model, parameter.Answer.serial.deserialize((Iterable) f.answers().get(msg)));
          mf.boVariables().set(model, BoVariables.serial.deserialize((GeneratedMessage) f.bovariables().get(msg)));
          mf.sessionVariables().set(model, SessionVariables.serial.deserialize((GeneratedMessage) f.sessionvariables().get(msg)));
        }
      }
    }
  }
}
