package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * serializes/deserializes proxy-consumption rpc model messages to/from protobuf messages.
 */
public interface ConsumptionSerial {

	public interface rpc {

		interface LovInput {

			/** the serializer */
			public static final Algo serial = new Algo();

			static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.LovInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput, ConsumptionPbSCore.rpc.LovInput.PbSMsg, ConsumptionProtobuf.rpc.LovInput, ConsumptionPbSCore.rpc.LovInput.PbSBld, ConsumptionProtobuf.rpc.LovInput.Builder> {
				Algo() {
					super(ConsumptionESCore.rpc.LovInput.obj, ConsumptionPbSCore.rpc.LovInput.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.LovInput serializeModel(com.sap.sl.proxyconsumption.services.rpc.LovInput model, Serialize.RIds ids) {
					// Only an exact instance class match is accepted. A model whose EClass maps to
					// a subclass or any other type is rejected here rather than being written as a
					// plain LovInput.
					if (com.sap.sl.proxyconsumption.services.rpc.LovInput.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);

					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LovInput: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.rpc.LovInput doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.LovInput model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.LovInput.Builder msg = bld().make();

					ConsumptionPbSCore.rpc.LovInput.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovInput.msg.fields();
					bld.rtti().bldFld().set(msg, ConsumptionProtobuf.rpc.LovInput.Rtti.is_itself);
					bld.self().bldFld().set(msg, serializeSelf(model, ids));

					return msg.build();
				}

				/**
				 * This is the first deserialization pass. It registers an empty instance under its
				 * id so that deserializeModel can later look it up, and it writes no field values.
				 */
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.LovInput msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.LovInput.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovInput.msg.fields();
					switch ((ConsumptionProtobuf.rpc.LovInput.Rtti) bld.rtti().get(msg)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.rpc.LovInput.Self) bld.self().get(msg), models);
						break;
					// An unknown rtti value registers nothing. In that case deserializeModel
					// returns null for the same message.
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.LovInput deserializeModel(ConsumptionProtobuf.rpc.LovInput msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovInput.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovInput.msg.fields();
					switch ((ConsumptionProtobuf.rpc.LovInput.Rtti) bld.rtti().get(msg)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.rpc.LovInput.Self) bld.self().get(msg), models);
					// For an unknown rtti value the result is null, not an exception, so callers
					// must handle a null model.
					default:
						return null;
					}
				}

				/**
				 * The id comes from ids, so the same model always gets the same id.
				 * deserializeSelf relies on that id to find the instance that makeSelf registered.
				 */
				private ConsumptionProtobuf.rpc.LovInput.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.LovInput model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.LovInput.Self.Builder msg = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.LovInput.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovInput.Self.msg.fields();
					bld.id().bldFld().set(msg, ids.get(model));
					bld.fields().bldFld().set(msg, serializeFields(model, ids));
					return msg.build();
				}

				/**
				 * The instance is registered under the message id before the nested fields are
				 * walked. It must therefore exist before deserializeSelf asks for it.
				 */
				private void makeSelf(ConsumptionProtobuf.rpc.LovInput.Self msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.LovInput.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovInput.Self.msg.fields();
					models.add((Integer) bld.id().get(msg), mod());
					makeFields((ConsumptionProtobuf.rpc.LovInput.Fields) bld.fields().get(msg), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.LovInput deserializeSelf(ConsumptionProtobuf.rpc.LovInput.Self msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovInput.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovInput.Self.msg.fields();
					// This lookup only succeeds if makeModel has already run on this message,
					// which registered the id.
					final com.sap.sl.proxyconsumption.services.rpc.LovInput ret = models.get(this, (Integer) bld.id().get(msg));
					deserializeFields((ConsumptionProtobuf.rpc.LovInput.Fields) bld.fields().get(msg), ret, models);
					return ret;
				}

				final ConsumptionProtobuf.rpc.LovInput.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.LovInput model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.LovInput.Fields.Builder msg = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.LovInput.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovInput.Fields.msg.fields();
					final ConsumptionESCore.rpc.LovInput.ESObj.ESFields mod = mod().fields();
					bld.sourceid().bldFld().set(msg, mod.sourceId().get(model));
					bld.objectid().bldFld().set(msg, mod.objectId().get(model));
					bld.mappingindex().bldFld().set(msg, mod.mappingIndex().get(model));
					// The search settings, path and answers are serialized without ids. They are
					// therefore not registered as shared instances, which is why makeFields has
					// nothing to do for this type.
					bld.searchsettings().bldFld().set(msg, SearchSettings.serial.serialize((EObject) mod.searchSettings().get(model)));
					bld.path().bldFld().set(msg, member.Member.serial.serialize((Iterable) mod.path().get(model)));
					bld.answers().bldFld().set(msg, parameter.Answer.serial.serialize((Iterable) mod.answers().get(model)));
					return msg.build();
				}

				/**
				 * This is empty because none of the LovInput fields are id-tracked. If a field
				 * serialized with ids is added, its make call belongs here.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.LovInput.Fields msg, Deserialize.WModels models) {

				}

				final void deserializeFields(ConsumptionProtobuf.rpc.LovInput.Fields msg, com.sap.sl.proxyconsumption.services.rpc.LovInput model,
						Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovInput.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovInput.Fields.msg.fields();
					final ConsumptionESCore.rpc.LovInput.ESObj.ESFields mod = mod().fields();
					mod.sourceId().set(model, bld.sourceid().get(msg));
					mod.objectId().set(model, bld.objectid().get(msg));
					mod.mappingIndex().set(model, bld.mappingindex().get(msg));
					// This mirrors serializeFields field by field. The two methods must stay in
					// step with each other.
					mod.searchSettings().set(model, SearchSettings.serial.deserialize((GeneratedMessage) bld.searchsettings().get(msg)));
					mod.path().set(model, member.Member.serial.deserialize((Iterable) bld.path().get(msg)));
					mod.answers().set(model, parameter.Answer.serial.deserialize((Iterable) bld.answers().get(msg)));
				}
			}
		}

		interface LovQuery {

			/** the serializer */
			public static final Algo serial = new Algo();

			/**
			 * LovQuery carries the Lov fields as an embedded fields_Lov message rather than
			 * copying them. Each pass therefore delegates to Lov.serial first.
			 */
			static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.LovQuery.ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery, ConsumptionPbSCore.rpc.LovQuery.PbSMsg, ConsumptionProtobuf.rpc.LovQuery, ConsumptionPbSCore.rpc.LovQuery.PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder> {
				Algo() {
					super(ConsumptionESCore.rpc.LovQuery.obj, ConsumptionPbSCore.rpc.LovQuery.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.LovQuery serializeModel(com.sap.sl.proxyconsumption.services.rpc.LovQuery model, Serialize.RIds ids) {
					// Only an exact instance class match is accepted. Subtypes must be serialized
					// by their own serializer, or this throws.
					if (com.sap.sl.proxyconsumption.services.rpc.LovQuery.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);

					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LovQuery: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.rpc.LovQuery doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.LovQuery model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.LovQuery.Builder msg = bld().make();

					ConsumptionPbSCore.rpc.LovQuery.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovQuery.msg.fields();
					bld.rtti().bldFld().set(msg, ConsumptionProtobuf.rpc.LovQuery.Rtti.is_itself);
					bld.self().bldFld().set(msg, serializeSelf(model, ids));

					return msg.build();
				}

				/**
				 * This is the first pass. It registers the LovQuery instance and its id-tracked
				 * children before any fields are set.
				 */
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.LovQuery msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.LovQuery.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovQuery.msg.fields();
					switch ((ConsumptionProtobuf.rpc.LovQuery.Rtti) bld.rtti().get(msg)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.rpc.LovQuery.Self) bld.self().get(msg), models);
						break;
					// An unknown rtti value registers nothing. In that case deserializeModel
					// returns null for the same message.
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.LovQuery deserializeModel(ConsumptionProtobuf.rpc.LovQuery msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovQuery.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovQuery.msg.fields();
					switch ((ConsumptionProtobuf.rpc.LovQuery.Rtti) bld.rtti().get(msg)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.rpc.LovQuery.Self) bld.self().get(msg), models);
					// For an unknown rtti value the result is null, not an exception.
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.rpc.LovQuery.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.LovQuery model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.LovQuery.Self.Builder msg = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.LovQuery.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovQuery.Self.msg.fields();
					bld.id().bldFld().set(msg, ids.get(model));
					bld.fields().bldFld().set(msg, serializeFields(model, ids));
					return msg.build();
				}

				/**
				 * The LovQuery instance is registered before the fields are walked, so the nested
				 * registrations happen after it.
				 */
				private void makeSelf(ConsumptionProtobuf.rpc.LovQuery.Self msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.LovQuery.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovQuery.Self.msg.fields();
					models.add((Integer) bld.id().get(msg), mod());
					makeFields((ConsumptionProtobuf.rpc.LovQuery.Fields) bld.fields().get(msg), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.LovQuery deserializeSelf(ConsumptionProtobuf.rpc.LovQuery.Self msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovQuery.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovQuery.Self.msg.fields();
					// This expects the instance that makeSelf added under the same id.
					final com.sap.sl.proxyconsumption.services.rpc.LovQuery ret = models.get(this, (Integer) bld.id().get(msg));
					deserializeFields((ConsumptionProtobuf.rpc.LovQuery.Fields) bld.fields().get(msg), ret, models);
					return ret;
				}

				final ConsumptionProtobuf.rpc.LovQuery.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.LovQuery model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.LovQuery.Fields.Builder msg = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.LovQuery.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovQuery.Fields.msg.fields();
					// The inherited Lov fields are written first, into their own sub-message.
					// deserializeFields reads them back the same way.
					bld.fields_Lov().bldFld().set(msg, Lov.serial.serializeFields(model, ids));
					final ConsumptionESCore.rpc.LovQuery.ESObj.ESFields mod = mod().fields();
					bld.queryspecxml().bldFld().set(msg, mod.querySpecXML().get(model));
					bld.autorefresh().bldFld().set(msg, mod.autoRefresh().get(model));
					bld.delegatedfilterrequired().bldFld().set(msg, mod.delegatedFilterRequired().get(model));
					bld.maxrows().bldFld().set(msg, mod.maxRows().get(model));
					bld.maxtime().bldFld().set(msg, mod.maxTime().get(model));
					bld.delegatedfilteringallowed().bldFld().set(msg, mod.delegatedFilteringAllowed().get(model));
					// The execution plan is serialized with ids, unlike the plain value fields.
					// This is why makeFields must also run make on it during the first pass.
					bld.executionplan().bldFld().set(msg, queryexecutionplan.QueryExecutionPlan.serial.serialize((EObject) mod.executionPlan().get(model), ids));
					return msg.build();
				}

				/**
				 * Unlike LovInput, this pass is not empty. The Lov part and the execution plan may
				 * hold id-tracked objects that must be registered before deserializeFields
				 * resolves them.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.LovQuery.Fields msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.LovQuery.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovQuery.Fields.msg.fields();
					Lov.serial.makeFields((ConsumptionProtobuf.rpc.Lov.Fields) bld.fields_Lov().get(msg), models);
					queryexecutionplan.QueryExecutionPlan.serial.make((GeneratedMessage) bld.executionplan().get(msg), models);
				}

				final void deserializeFields(ConsumptionProtobuf.rpc.LovQuery.Fields msg, com.sap.sl.proxyconsumption.services.rpc.LovQuery model,
						Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovQuery.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovQuery.Fields.msg.fields();
					// The Lov part is restored onto the same model instance, not onto a separate
					// object.
					Lov.serial.deserializeFields((ConsumptionProtobuf.rpc.Lov.Fields) bld.fields_Lov().get(msg), model, models);
					final ConsumptionESCore.rpc.LovQuery.ESObj.ESFields mod = mod().fields();
					mod.querySpecXML().set(model, bld.queryspecxml().get(msg));
					mod.autoRefresh().set(model, bld.autorefresh().get(msg));
					mod.delegatedFilterRequired().set(model, bld.delegatedfilterrequired().get(msg));
					mod.maxRows().set(model, bld.maxrows().get(msg));
					mod.maxTime().set(model, bld.maxtime().get(msg));
					mod.delegatedFilteringAllowed().set(model, bld.delegatedfilteringallowed().get(msg));
					// This relies on makeFields having already called make on the same
					// executionplan message.
					mod.executionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage) bld.executionplan().get(msg), models));
				}
			}
		}

		interface LovRow {

			/** the serializer */
			public static final Algo serial = new Algo();

			/**
			 * LovRow has only a value list and no id-tracked children.
			 */
			static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.LovRow.ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow, ConsumptionPbSCore.rpc.LovRow.PbSMsg, ConsumptionProtobuf.rpc.LovRow, ConsumptionPbSCore.rpc.LovRow.PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder> {
				Algo() {
					super(ConsumptionESCore.rpc.LovRow.obj, ConsumptionPbSCore.rpc.LovRow.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.LovRow serializeModel(com.sap.sl.proxyconsumption.services.rpc.LovRow model, Serialize.RIds ids) {
					// Only an exact instance class match is accepted. Any other model class throws
					// IllegalArgumentException.
					if (com.sap.sl.proxyconsumption.services.rpc.LovRow.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);

					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LovRow: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.rpc.LovRow doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.LovRow model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.LovRow.Builder msg = bld().make();

					ConsumptionPbSCore.rpc.LovRow.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovRow.msg.fields();
					bld.rtti().bldFld().set(msg, ConsumptionProtobuf.rpc.LovRow.Rtti.is_itself);
					bld.self().bldFld().set(msg, serializeSelf(model, ids));

					return msg.build();
				}

				/**
				 * This is the first pass. It only registers the LovRow instance under its id.
				 */
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.LovRow msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.LovRow.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovRow.msg.fields();
					switch ((ConsumptionProtobuf.rpc.LovRow.Rtti) bld.rtti().get(msg)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.rpc.LovRow.Self) bld.self().get(msg), models);
						break;
					default:
						// An unknown rtti value registers nothing. In that case deserializeModel
						// returns null.
						break;
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.LovRow deserializeModel(ConsumptionProtobuf.rpc.LovRow msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovRow.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovRow.msg.fields();
					switch ((ConsumptionProtobuf.rpc.LovRow.Rtti) bld.rtti().get(msg)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.rpc.LovRow.Self) bld.self().get(msg), models);
					default:
						// For an unknown rtti value the result is null, not an exception.
						return null;
					}
				}

				private ConsumptionProtobuf.rpc.LovRow.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.LovRow model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.LovRow.Self.Builder msg = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.LovRow.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovRow.Self.msg.fields();
					bld.id().bldFld().set(msg, ids.get(model));
					bld.fields().bldFld().set(msg, serializeFields(model, ids));
					return msg.build();
				}

				/**
				 * The instance is registered before the fields are read, so that deserializeSelf
				 * can find it.
				 */
				private void makeSelf(ConsumptionProtobuf.rpc.LovRow.Self msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.LovRow.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovRow.Self.msg.fields();
					models.add((Integer) bld.id().get(msg), mod());
					makeFields((ConsumptionProtobuf.rpc.LovRow.Fields) bld.fields().get(msg), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.LovRow deserializeSelf(ConsumptionProtobuf.rpc.LovRow.Self msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovRow.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovRow.Self.msg.fields();
					// This lookup requires that makeModel has already run on this message.
					final com.sap.sl.proxyconsumption.services.rpc.LovRow ret = models.get(this, (Integer) bld.id().get(msg));
					deserializeFields((ConsumptionProtobuf.rpc.LovRow.Fields) bld.fields().get(msg), ret, models);
					return ret;
				}

				final ConsumptionProtobuf.rpc.LovRow.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.LovRow model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.LovRow.Fields.Builder msg = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.LovRow.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovRow.Fields.msg.fields();
					final ConsumptionESCore.rpc.LovRow.ESObj.ESFields mod = mod().fields();
					// The values are copied directly into the message without going through
					// another serializer.
					bld.values().bldFld().set(msg, mod.values().get(model));
					return msg.build();
				}

				/**
				 * This is empty because values holds no id-tracked objects that need registering.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.LovRow.Fields msg, Deserialize.WModels models) {

				}

				final void deserializeFields(ConsumptionProtobuf.rpc.LovRow.Fields msg, com.sap.sl.proxyconsumption.services.rpc.LovRow model,
						Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.LovRow.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovRow.Fields.msg.fields();
					final ConsumptionESCore.rpc.LovRow.ESObj.ESFields mod = mod().fields();
					// The values are set back onto the instance that was registered in the first
					// pass.
					mod.values().set(model, bld.values().get(msg));
				}
			}
		}
	}

}
