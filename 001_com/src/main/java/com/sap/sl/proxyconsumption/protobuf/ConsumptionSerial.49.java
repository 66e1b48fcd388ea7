package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {
	public interface rpc {

		public interface QueryOnQueryUpdate {

		/**
		 * Shared serializer for this type; other serializers such as QueryOnQueryUpdates.Algo call
		 * it for nested values.
		 */
		final static Algo serial = new Algo();
		
		final static class Algo
		extends ConsumptionSerials.AbstractAlgo<
			ConsumptionESCore.rpc.QueryOnQueryUpdate.ESObj,
			com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate,
			ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSMsg,
			ConsumptionProtobuf.rpc.QueryOnQueryUpdate,
			ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSBld,
			ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder> {
			
			Algo() {
				super(ConsumptionESCore.rpc.QueryOnQueryUpdate.obj, ConsumptionPbSCore.rpc.QueryOnQueryUpdate.msg);
			}
		
			@Override
			protected final ConsumptionProtobuf.rpc.QueryOnQueryUpdate serializeModel(final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model, final Serialize.RIds ids) {
			    // Only an exact match of the instance class is encoded; any other class,
			    // subclasses included, goes to the exception below.
			    if (com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class.equals(model.eClass().getInstanceClass())) {
					return doSerializeModel(model, ids);
			    }
			    throw new IllegalArgumentException(String.format("com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate: cannot serialize %s", model.getClass().getName()));
			}
		
			private ConsumptionProtobuf.rpc.QueryOnQueryUpdate doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model, final Serialize.RIds ids) {
			    final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder builder = bld().make();
			    final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.msg.fields();
			    // The rtti tag says which payload the message carries; makeModel and
			    // deserializeModel read it back to choose the branch.
			    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti.is_itself);
			    bld.self().bldFld().set(builder, serializeSelf(model, ids));
			    return builder.build();
			}
		
			@Override
			protected final void makeModel(final ConsumptionProtobuf.rpc.QueryOnQueryUpdate message, final Deserialize.WModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.msg.fields();
				// Only the is_itself tag creates a model; for any other tag nothing is added to
				// models.
				switch ((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti) msg.rtti().get(message)) {
				case is_itself:
					makeSelf((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self) msg.self().get(message), models);
				}
			}
			
			@Override
			protected final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate deserializeModel(final ConsumptionProtobuf.rpc.QueryOnQueryUpdate message, final Deserialize.RModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.msg.fields();
				switch ((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti) msg.rtti().get(message)) {
				case is_itself:
					return deserializeSelf((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self) msg.self().get(message), models);
				// Any tag other than is_itself yields null, so callers must allow for a missing
				// model.
				default:
					return null;
				}
			}

			private ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model, final Serialize.RIds ids) {
			    final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder builder = msg().nested().self().bld().make();
			    final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.msg.fields();
			    // The id from ids is written next to the fields; it is the key that makeSelf and
			    // deserializeSelf use on the way back.
			    bld.id().bldFld().set(builder, ids.get(model));
			    bld.fields().bldFld().set(builder, serializeFields(model, ids));
			    return builder.build();
			}
		
			private void makeSelf(final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self message, final Deserialize.WModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.msg.fields();
				// The id is registered with an empty model first, so references to it can resolve
				// in deserializeSelf before any field is set.
				models.add((Integer) msg.id().get(message), mod());
				makeFields((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields) msg.fields().get(message), models);
			}
		
			private com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate deserializeSelf(final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self message, final Deserialize.RModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.msg.fields();
			    // The model comes from the models made in makeSelf under the same id; this step
			    // only fills in its fields.
			    final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model = (com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate) models.get(this, (Integer) msg.id().get(message));
			    deserializeFields((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields) msg.fields().get(message), model, models);
			    return model;
			}

			final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model, final Serialize.RIds ids) {
				final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder builder = msg().nested().fields().bld().make();
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Fields.msg.fields();
				final ConsumptionESCore.rpc.QueryOnQueryUpdate.ESObj.ESFields mod = mod().fields();
				bld.identifier().bldFld().set(builder, mod.identifier().get(model));
				bld.values().bldFld().set(builder, mod.values().get(model));
				return builder.build();
			}
			
			/**
			 * Nothing to create here: identifier and values hold no references to other models, so
			 * this pass has no ids to register.
			 */
			final void makeFields(final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields message, final Deserialize.WModels models) {
			}
			
			final void deserializeFields(final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields message,
											final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model,
											final Deserialize.RModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Fields.msg.fields();
				final ConsumptionESCore.rpc.QueryOnQueryUpdate.ESObj.ESFields mod = mod().fields();
				mod.identifier().set(model, msg.identifier().get(message));
				mod.values().set(model, msg.values().get(message));
			}
		}

		}

		public interface QueryOnQueryUpdates {

		/**
		 * Shared serializer for this type, built once when the interface is loaded.
		 */
		final static Algo serial = new Algo();
		
		final static class Algo
		extends ConsumptionSerials.AbstractAlgo<
			ConsumptionESCore.rpc.QueryOnQueryUpdates.ESObj,
			com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates,
			ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSMsg,
			ConsumptionProtobuf.rpc.QueryOnQueryUpdates,
			ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSBld,
			ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder> {
			
			Algo() {
				super(ConsumptionESCore.rpc.QueryOnQueryUpdates.obj, ConsumptionPbSCore.rpc.QueryOnQueryUpdates.msg);
			}
		
			@Override
			protected final ConsumptionProtobuf.rpc.QueryOnQueryUpdates serializeModel(final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model, final Serialize.RIds ids) {
			    // Only an exact match of the instance class is encoded; any other class,
			    // subclasses included, goes to the exception below.
			    if (com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates.class.equals(model.eClass().getInstanceClass())) {
					return doSerializeModel(model, ids);
			    }
			    throw new IllegalArgumentException(String.format("com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates: cannot serialize %s", model.getClass().getName()));
			}
		
			private ConsumptionProtobuf.rpc.QueryOnQueryUpdates doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model, final Serialize.RIds ids) {
			    final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder builder = bld().make();
			    final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.msg.fields();
			    // The rtti tag says which payload the message carries; makeModel and
			    // deserializeModel read it back to choose the branch.
			    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti.is_itself);
			    bld.self().bldFld().set(builder, serializeSelf(model, ids));
			    return builder.build();
			}
		
			@Override
			protected final void makeModel(final ConsumptionProtobuf.rpc.QueryOnQueryUpdates message, final Deserialize.WModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.msg.fields();
				// Only the is_itself tag creates a model; for any other tag nothing is added to
				// models.
				switch ((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti) msg.rtti().get(message)) {
				case is_itself:
					makeSelf((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self) msg.self().get(message), models);
				}
			}
			
			@Override
			protected final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates deserializeModel(final ConsumptionProtobuf.rpc.QueryOnQueryUpdates message, final Deserialize.RModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.msg.fields();
				switch ((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti) msg.rtti().get(message)) {
				case is_itself:
					return deserializeSelf((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self) msg.self().get(message), models);
				// Any tag other than is_itself yields null, so callers must allow for a missing
				// model.
				default:
					return null;
				}
			}

			private ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model, final Serialize.RIds ids) {
			    final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder builder = msg().nested().self().bld().make();
			    final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.msg.fields();
			    // The id from ids is written next to the fields; it is the key that makeSelf and
			    // deserializeSelf use on the way back.
			    bld.id().bldFld().set(builder, ids.get(model));
			    bld.fields().bldFld().set(builder, serializeFields(model, ids));
			    return builder.build();
			}
		
			private void makeSelf(final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self message, final Deserialize.WModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.msg.fields();
				// The id is registered with an empty model first, so references to it can resolve
				// in deserializeSelf before any field is set.
				models.add((Integer) msg.id().get(message), mod());
				makeFields((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields) msg.fields().get(message), models);
			}
		
			private com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates deserializeSelf(final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self message, final Deserialize.RModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.msg.fields();
			    // The model comes from the models made in makeSelf under the same id; this step
			    // only fills in its fields.
			    final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model = (com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates) models.get(this, (Integer) msg.id().get(message));
			    deserializeFields((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields) msg.fields().get(message), model, models);
			    return model;
			}

			final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model, final Serialize.RIds ids) {
				final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder builder = msg().nested().fields().bld().make();
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Fields.msg.fields();
				final ConsumptionESCore.rpc.QueryOnQueryUpdates.ESObj.ESFields mod = mod().fields();
				// The nested plan goes through the QueryExecutionPlan serializer, so it is encoded
				// with that type's own rules and ids rather than inlined here.
				bld.queryexecutionplan().bldFld().set(builder, 
						queryexecutionplan.QueryExecutionPlan.serial
						.serialize((EObject) mod.queryExecutionPlan().get(model)));
				// The list of updates is handed to the QueryOnQueryUpdate serializer as an
				// Iterable, so each element is checked and encoded by that type's Algo.
				bld.queryonqueryupdates().bldFld().set(builder, 
						QueryOnQueryUpdate.serial
						.serialize((Iterable) mod.queryOnQueryUpdates().get(model)));
				return builder.build();
			}
			
			/**
			 * Nothing to create here: the nested plan and the update list are built by their own
			 * serializers, so this type registers no further models.
			 */
			final void makeFields(final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields message, final Deserialize.WModels models) {
			}
			
			final void deserializeFields(final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields message,
											final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model,
											final Deserialize.RModels models) {
				final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Fields.msg.fields();
				final ConsumptionESCore.rpc.QueryOnQueryUpdates.ESObj.ESFields mod = mod().fields();
				// The nested plan and the update list are rebuilt by their own serializers, so
				// objects they reference resolve through those types' rules.
				mod.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage) msg.queryexecutionplan().get(message)));
				mod.queryOnQueryUpdates().set(model, QueryOnQueryUpdate.serial.deserialize((Iterable) msg.queryonqueryupdates().get(message)));
			}
		}

		}
	}
}
