package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/*
 * Serializer nested types for the rpc BoVariables and CheckCustomSqlInput
 * messages, which map between the model objects and their protobuf messages.
 */
public interface ConsumptionSerial
{
	public interface rpc
	{
		interface BoVariables
		{
			/**
			 * One shared instance per message type; the constructor is package-private, so callers
			 * use this field.
			 */
			Algo serial = new Algo();
			
			@SuppressWarnings("unused") final static class Algo
				extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.BoVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables, ConsumptionPbSCore.rpc.BoVariables.PbSMsg, ConsumptionProtobuf.rpc.BoVariables, ConsumptionPbSCore.rpc.BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder>
			{
				/**
				 * Binds the model descriptor and the message descriptor that mod(), msg() and
				 * bld() return.
				 */
				Algo() { super(ConsumptionESCore.rpc.BoVariables.obj, ConsumptionPbSCore.rpc.BoVariables.msg); }
				
				// MODEL
				
				@Override
				protected final ConsumptionProtobuf.rpc.BoVariables serializeModel(com.sap.sl.proxyconsumption.services.rpc.BoVariables model, Serialize.RIds ids)
				{
					// only the exact model class is accepted, not subclasses
					if (!com.sap.sl.proxyconsumption.services.rpc.BoVariables.class.equals(model.eClass().getInstanceClass()))
						throw(new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.BoVariables: cannot serialize " + model.getClass().getName()));
					return(doSerializeModel(model, ids));
				}
				
				private ConsumptionProtobuf.rpc.BoVariables doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.BoVariables model, Serialize.RIds ids)
				{
					// The builder is filled inside the block and frozen by build(); changes after
					// that need a new builder.
					final ConsumptionProtobuf.rpc.BoVariables.Builder msg = bld().make();
					
					{
						final ConsumptionPbSCore.rpc.BoVariables.PbSMsg.PbSFields bldflds = ConsumptionPbSCore.rpc.BoVariables.msg.fields();
						// The tag is written first and read back by makeModel and
						// deserializeModel; only is_itself carries a self payload that they read.
						bldflds.rtti().bldFld().set(msg, ConsumptionProtobuf.rpc.BoVariables.Rtti.is_itself);
						bldflds.self().bldFld().set(msg, serializeSelf(model, ids));
					}
					
					final ConsumptionProtobuf.rpc.BoVariables result = msg.build();
					return(result);
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.BoVariables msg, Deserialize.WModels mods)
				{
					final ConsumptionPbSCore.rpc.BoVariables.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.BoVariables.msg.fields();
					switch ((ConsumptionProtobuf.rpc.BoVariables.Rtti)_pbs.rtti().get(msg))
					{
						case is_itself : makeSelf((ConsumptionProtobuf.rpc.BoVariables.Self)_pbs.self().get(msg), mods); break;
						// An unknown tag registers nothing, which matches deserializeModel
						// returning null for the same message.
						default : break;
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.BoVariables deserializeModel(ConsumptionProtobuf.rpc.BoVariables msg, Deserialize.RModels mods)
				{
					final ConsumptionPbSCore.rpc.BoVariables.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.BoVariables.msg.fields();
					switch ((ConsumptionProtobuf.rpc.BoVariables.Rtti)_pbs.rtti().get(msg))
					{
						case is_itself : return(deserializeSelf((ConsumptionProtobuf.rpc.BoVariables.Self)_pbs.self().get(msg), mods));
						// Any tag other than is_itself gives null instead of an exception, so
						// callers must handle a null model.
						default : return(null);
					}
				}
				
				// node-self
				
				private ConsumptionProtobuf.rpc.BoVariables.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.BoVariables model, Serialize.RIds ids)
				{
					// The nested Self builder comes from the parent message's descriptor, not from
					// a new top-level builder.
					ConsumptionProtobuf.rpc.BoVariables.Self.Builder msg = msg().nested().self().bld().make();
					
					{
						ConsumptionPbSCore.rpc.BoVariables.Self.PbSMsg.PbSFields bldflds = ConsumptionPbSCore.rpc.BoVariables.Self.msg.fields();
						// The id comes from the shared id table, so the same model gets the same
						// id wherever it is referenced in one serialization.
						bldflds.id().bldFld().set(msg, ids.get(model));
						bldflds.fields().bldFld().set(msg, serializeFields(model, ids));
					}
					
					return(msg.build());
				}
				
				private void makeSelf(ConsumptionProtobuf.rpc.BoVariables.Self msg, Deserialize.WModels mods)
				{
					final ConsumptionPbSCore.rpc.BoVariables.Self.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.BoVariables.Self.msg.fields();
					// Registers the id with this Algo's object descriptor before any fields are
					// read, so later lookups by the same id in deserializeSelf resolve to one
					// shared model.
					mods.add((Integer)_pbs.id().get(msg), mod());
					makeFields((ConsumptionProtobuf.rpc.BoVariables.Fields)_pbs.fields().get(msg), mods);
				}

				private com.sap.sl.proxyconsumption.services.rpc.BoVariables deserializeSelf(ConsumptionProtobuf.rpc.BoVariables.Self msg, Deserialize.RModels mods)
				{
					final ConsumptionPbSCore.rpc.BoVariables.Self.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.BoVariables.Self.msg.fields();
					// Looks up the model already registered under this id by makeSelf;
					// deserializeModel relies on makeModel having run first for the same id, or
					// there is nothing to fill.
					final com.sap.sl.proxyconsumption.services.rpc.BoVariables model = mods.get(this, (Integer)_pbs.id().get(msg));
					deserializeFields((ConsumptionProtobuf.rpc.BoVariables.Fields)_pbs.fields().get(msg), model, mods);
					return(model);
				}

				// node-fields
				
				final ConsumptionProtobuf.rpc.BoVariables.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.BoVariables model, Serialize.RIds ids)
				{
					ConsumptionProtobuf.rpc.BoVariables.Fields.Builder msg = msg().nested().fields().bld().make();
					
					{
						ConsumptionPbSCore.rpc.BoVariables.Fields.PbSMsg.PbSFields bldflds = ConsumptionPbSCore.rpc.BoVariables.Fields.msg.fields();
						ConsumptionESCore.rpc.BoVariables.ESObj.ESFields modfields = mod().fields();
						
						// Each model field is copied to the protobuf field of the same name, one
						// for one; deserializeFields copies them back in the same pairs.
						bldflds.docname().bldFld().set(msg, modfields.docName().get(model));
						bldflds.dpname().bldFld().set(msg, modfields.dpName().get(model));
						bldflds.dptype().bldFld().set(msg, modfields.dpType().get(model));
						bldflds.unvname().bldFld().set(msg, modfields.unvName().get(model));
						bldflds.unvid().bldFld().set(msg, modfields.unvId().get(model));
						bldflds.docid().bldFld().set(msg, modfields.docId().get(model));
					}
					
					return(msg.build());
				}
				
				/**
				 * Left empty because BoVariables holds only plain values, so there are no nested
				 * models to register in the make pass.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.BoVariables.Fields msg, Deserialize.WModels mods)
				{
					
				}

				final void deserializeFields(ConsumptionProtobuf.rpc.BoVariables.Fields msg, com.sap.sl.proxyconsumption.services.rpc.BoVariables model, Deserialize.RModels mods)
				{
					final ConsumptionPbSCore.rpc.BoVariables.Fields.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.BoVariables.Fields.msg.fields();
					
					final ConsumptionESCore.rpc.BoVariables.ESObj.ESFields modfields = mod().fields();

					// Mirrors serializeFields: a field added there must be added here too, or it
					// is lost in a round trip.
					modfields.docName().set(model, _pbs.docname().get(msg));
					modfields.dpName().set(model, _pbs.dpname().get(msg));
					modfields.dpType().set(model, _pbs.dptype().get(msg));
					modfields.unvName().set(model, _pbs.unvname().get(msg));
					modfields.unvId().set(model, _pbs.unvid().get(msg));
					modfields.docId().set(model, _pbs.docid().get(msg));
				}
			}
		}
		
		interface CheckCustomSqlInput
		{
			/**
			 * One shared instance for CheckCustomSqlInput, reached through this field.
			 */
			Algo serial = new Algo();
			
			@SuppressWarnings("unused") final static class Algo
				extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CheckCustomSqlInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput, ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder>
			{
				/**
				 * Binds the CheckCustomSqlInput model and message descriptors for mod(), msg() and
				 * bld().
				 */
				Algo() { super(ConsumptionESCore.rpc.CheckCustomSqlInput.obj, ConsumptionPbSCore.rpc.CheckCustomSqlInput.msg); }
				
				// MODEL
				
				@Override
				protected final ConsumptionProtobuf.rpc.CheckCustomSqlInput serializeModel(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, Serialize.RIds ids)
				{
					// only the exact model class is accepted, not subclasses
					if (!com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput.class.equals(model.eClass().getInstanceClass()))
						throw(new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput: cannot serialize " + model.getClass().getName()));
					return(doSerializeModel(model, ids));
				}
				
				private ConsumptionProtobuf.rpc.CheckCustomSqlInput doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder msg = bld().make();
					
					{
						final ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSMsg.PbSFields bldflds = ConsumptionPbSCore.rpc.CheckCustomSqlInput.msg.fields();
						// Always tagged is_itself, since serializeModel accepts only the exact
						// model class.
						bldflds.rtti().bldFld().set(msg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti.is_itself);
						bldflds.self().bldFld().set(msg, serializeSelf(model, ids));
					}
					
					final ConsumptionProtobuf.rpc.CheckCustomSqlInput result = msg.build();
					return(result);
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.CheckCustomSqlInput msg, Deserialize.WModels mods)
				{
					final ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.CheckCustomSqlInput.msg.fields();
					switch ((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti)_pbs.rtti().get(msg))
					{
						case is_itself : makeSelf((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self)_pbs.self().get(msg), mods); break;
						default : break;
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput deserializeModel(ConsumptionProtobuf.rpc.CheckCustomSqlInput msg, Deserialize.RModels mods)
				{
					final ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.CheckCustomSqlInput.msg.fields();
					switch ((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti)_pbs.rtti().get(msg))
					{
						case is_itself : return(deserializeSelf((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self)_pbs.self().get(msg), mods));
						// As with BoVariables, an unknown tag gives null, not an exception.
						default :  return(null);
					}
				}
				
				// node-self
				
				private ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, Serialize.RIds ids)
				{
					ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder msg = msg().nested().self().bld().make();
					
					{
						ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.PbSMsg.PbSFields bldflds = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.msg.fields();
						// Same shared id table as the other serializers, which keeps references
						// between models consistent.
						bldflds.id().bldFld().set(msg, ids.get(model));
						bldflds.fields().bldFld().set(msg, serializeFields(model, ids));
					}
					
					return(msg.build());
				}
				
				private void makeSelf(ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self msg, Deserialize.WModels mods)
				{
					final ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.msg.fields();
					// The id is registered before the nested fields are walked, so a reference to
					// this object from elsewhere in the graph can resolve by id.
					mods.add((Integer)_pbs.id().get(msg), mod());
					makeFields((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields)_pbs.fields().get(msg), mods);
				}

				private com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput deserializeSelf(ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self msg, Deserialize.RModels mods)
				{
					final ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.msg.fields();
					// Looks up the model registered under this id during makeSelf; makeModel must
					// have run for this message first, so the lookup has a model to fill.
					final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model = mods.get(this, (Integer)_pbs.id().get(msg));
					deserializeFields((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields)_pbs.fields().get(msg), model, mods);
					return(model);
				}
				
				// node-fields
				
				final ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, Serialize.RIds ids)
				{
					ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder msg = msg().nested().fields().bld().make();
					
					{
						ConsumptionPbSCore.rpc.CheckCustomSqlInput.Fields.PbSMsg.PbSFields bldflds = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Fields.msg.fields();
						ConsumptionESCore.rpc.CheckCustomSqlInput.ESObj.ESFields modfields = mod().fields();
						
						bldflds.query().bldFld().set(msg, modfields.query().get(model));
						bldflds.universeid().bldFld().set(msg, modfields.universeId().get(model));
						// The collection is handed over as a raw Iterable; the Answer serializer
						// turns each element into its own message.
						bldflds.answers().bldFld().set(msg, parameter.Answer.serial.serialize((Iterable)modfields.answers().get(model)));
						// The plan is a single object, passed as an EObject to its own serializer.
						bldflds.queryexecutionplan().bldFld().set(msg, queryexecutionplan.QueryExecutionPlan.serial.serialize((EObject)modfields.queryExecutionPlan().get(model)));
						bldflds.queryonqueryupdates().bldFld().set(msg, QueryOnQueryUpdate.serial.serialize((Iterable)modfields.queryOnQueryUpdates().get(model)));
					}
					
					return(msg.build());
				}
				
				/**
				 * Left empty, so nested answers, plan and updates are not registered in the make
				 * pass; they are built by their own serializers inside deserializeFields.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields msg, Deserialize.WModels mods)
				{
					
				}
				
				final void deserializeFields(ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields msg, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, Deserialize.RModels mods)
				{
					final ConsumptionPbSCore.rpc.CheckCustomSqlInput.Fields.PbSMsg.PbSFields _pbs = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Fields.msg.fields();
					
					final ConsumptionESCore.rpc.CheckCustomSqlInput.ESObj.ESFields modfields = mod().fields();

					// Mirrors serializeFields field by field; keep the two lists in step.
					modfields.query().set(model, _pbs.query().get(msg));
					modfields.universeId().set(model, _pbs.universeid().get(msg));
					// Replaces the model's answers with newly deserialized objects in the stored
					// order.
					modfields.answers().set(model, parameter.Answer.serial.deserialize((Iterable)_pbs.answers().get(msg)));
					// The stored field is cast to GeneratedMessage because the plan serializer
					// takes one message, not a list.
					modfields.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage)_pbs.queryexecutionplan().get(msg)));
					modfields.queryOnQueryUpdates().set(model, QueryOnQueryUpdate.serial.deserialize((Iterable)_pbs.queryonqueryupdates().get(msg)));
				}
			}
		}
	}
}
