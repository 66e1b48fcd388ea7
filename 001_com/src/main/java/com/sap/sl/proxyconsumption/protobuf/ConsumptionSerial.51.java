package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/*
 * Serial algorithms for the SearchSettings, SessionVariables and StringValue
 * models, which convert between model objects and their protobuf messages.
 */
public interface ConsumptionSerial {

	interface rpc {

		interface SearchSettings {

			Algo serial = new Algo();

			/**
			 * Converts SearchSettings models to and from their protobuf message in two deserialize
			 * passes: makeModel registers instances by id, then deserializeModel looks them up and
			 * fills in their values.
			 */
			final class Algo extends
					ConsumptionSerials.AbstractAlgo<
						ConsumptionESCore.rpc.SearchSettings.ESObj,
						com.sap.sl.proxyconsumption.services.rpc.SearchSettings,
						ConsumptionPbSCore.rpc.SearchSettings.PbSMsg,
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings,
						ConsumptionPbSCore.rpc.SearchSettings.PbSBld,
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Builder> {

				Algo() {
					// Binds this algorithm to the SearchSettings model descriptor and message
					// descriptor that mod(), msg() and bld() use.
					super(ConsumptionESCore.rpc.SearchSettings.obj, ConsumptionPbSCore.rpc.SearchSettings.msg);
				}

				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings serializeModel(
						com.sap.sl.proxyconsumption.services.rpc.SearchSettings model, Serialize.RIds ids) {
					// Only models whose EMF class maps exactly to SearchSettings are accepted, so
					// a subclass instance is rejected with an IllegalArgumentException rather than
					// written as a SearchSettings message.
					if (com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.SearchSettings: cannot serialize "
							+ model.getClass().getName());
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings doSerializeModel(
						com.sap.sl.proxyconsumption.services.rpc.SearchSettings model, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.SearchSettings.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SearchSettings.msg.fields();
					bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.msg.fields();
					// Messages whose rtti is not is_itself are passed over, so no model is
					// registered for them and nothing fails here.
					switch (msg.rtti().get(message)) {
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.SearchSettings deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.msg.fields();
					switch (msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(msg.self().get(message), models);
					default:
						// Any rtti other than is_itself yields null instead of an exception, so
						// callers must be ready for a null model.
						return null;
					}
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.SearchSettings model, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Self.Builder builder =
							msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.SearchSettings.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SearchSettings.Self.msg.fields();
					// The id comes from ids, so the same model object gets the same id wherever it
					// is referenced, and deserialization maps that id back to one instance.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.Self.msg.fields();
					// The model is registered under its id before its fields are read, so a later
					// deserialize pass can find it by that id through models.get.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.SearchSettings deserializeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.Self.msg.fields();
					// The instance comes from models under the id the make pass registered, so
					// makeModel must have run on this message first or no model is found.
					final com.sap.sl.proxyconsumption.services.rpc.SearchSettings model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.SearchSettings model, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder builder =
							msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.SearchSettings.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SearchSettings.Fields.msg.fields();
					final ConsumptionESCore.rpc.SearchSettings.ESObj.ESFields mod = mod().fields();
					// The four values are copied one to one; deserializeFields reads the same four
					// back, so a field added here must also be added there or it is lost on the
					// round trip.
					bld.pattern().bldFld().set(builder, mod.pattern().get(model));
					bld.matchcase().bldFld().set(builder, mod.matchCase().get(model));
					bld.delegated().bldFld().set(builder, mod.delegated().get(model));
					bld.onkey().bldFld().set(builder, mod.onKey().get(model));
					return builder.build();
				}

				/**
				 * SearchSettings has only plain values and no references to other models, so the
				 * make pass has nothing to register for its fields.
				 */
				final void makeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Fields message, Deserialize.WModels models) {
				}

				/**
				 * The model already exists from the make pass; this only fills in its values and
				 * never creates or replaces the instance.
				 */
				final void deserializeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SearchSettings.Fields message, com.sap.sl.proxyconsumption.services.rpc.SearchSettings model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.Fields.msg.fields();
					final ConsumptionESCore.rpc.SearchSettings.ESObj.ESFields mod = mod().fields();
					mod.pattern().set(model, msg.pattern().get(message));
					mod.matchCase().set(model, msg.matchcase().get(message));
					mod.delegated().set(model, msg.delegated().get(message));
					mod.onKey().set(model, msg.onkey().get(message));
				}

			}

		}

		interface SessionVariables {

			Algo serial = new Algo();

			/**
			 * Same two-pass scheme as SearchSettings, for the SessionVariables model.
			 */
			final class Algo extends
					ConsumptionSerials.AbstractAlgo<
						ConsumptionESCore.rpc.SessionVariables.ESObj,
						com.sap.sl.proxyconsumption.services.rpc.SessionVariables,
						ConsumptionPbSCore.rpc.SessionVariables.PbSMsg,
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables,
						ConsumptionPbSCore.rpc.SessionVariables.PbSBld,
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Builder> {

				Algo() {
					super(ConsumptionESCore.rpc.SessionVariables.obj, ConsumptionPbSCore.rpc.SessionVariables.msg);
				}

				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables serializeModel(
						com.sap.sl.proxyconsumption.services.rpc.SessionVariables model, Serialize.RIds ids) {
					// Only models whose EMF class is exactly SessionVariables are accepted; a
					// subclass instance is rejected instead of being written without its extra
					// data.
					if (com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.SessionVariables: cannot serialize "
							+ model.getClass().getName());
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables doSerializeModel(
						com.sap.sl.proxyconsumption.services.rpc.SessionVariables model, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.SessionVariables.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SessionVariables.msg.fields();
					bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.msg.fields();
					switch (msg.rtti().get(message)) {
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.SessionVariables deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.msg.fields();
					// Any rtti other than is_itself yields null, so callers must handle a missing
					// model.
					switch (msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(msg.self().get(message), models);
					default:
						return null;
					}
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.SessionVariables model, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Self.Builder builder =
							msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SessionVariables.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.Self.msg.fields();
					// Registering the id first lets deserializeSelf resolve the same instance in
					// the second pass.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.SessionVariables deserializeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.Self.msg.fields();
					// This relies on makeModel having registered this id; without that pass the
					// lookup has no model to return.
					final com.sap.sl.proxyconsumption.services.rpc.SessionVariables model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.SessionVariables model, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder builder =
							msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SessionVariables.Fields.msg.fields();
					final ConsumptionESCore.rpc.SessionVariables.ESObj.ESFields mod = mod().fields();
					// The five values, the database password among them, are copied as they stand;
					// deserializeFields reads back the same five, so the two lists must be kept in
					// step.
					bld.bouser().bldFld().set(builder, mod.boUser().get(model));
					bld.dbuser().bldFld().set(builder, mod.dbUser().get(model));
					bld.dbpass().bldFld().set(builder, mod.dbPass().get(model));
					bld.preferredviewinglocale().bldFld().set(builder, mod.preferredViewingLocale().get(model));
					bld.bolanguage().bldFld().set(builder, mod.boLanguage().get(model));
					return builder.build();
				}

				/**
				 * SessionVariables holds only plain values, so the make pass has no nested models
				 * to register.
				 */
				final void makeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Fields message, Deserialize.WModels models) {
				}

				final void deserializeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SessionVariables.Fields message, com.sap.sl.proxyconsumption.services.rpc.SessionVariables model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.Fields.msg.fields();
					final ConsumptionESCore.rpc.SessionVariables.ESObj.ESFields mod = mod().fields();
					mod.boUser().set(model, msg.bouser().get(message));
					mod.dbUser().set(model, msg.dbuser().get(message));
					mod.dbPass().set(model, msg.dbpass().get(message));
					mod.preferredViewingLocale().set(model, msg.preferredviewinglocale().get(message));
					mod.boLanguage().set(model, msg.bolanguage().get(message));
				}

			}

		}

		interface StringValue {

			Algo serial = new Algo();

			/**
			 * Same two-pass scheme as SearchSettings, for the StringValue model.
			 */
			final class Algo extends
					ConsumptionSerials.AbstractAlgo<
						ConsumptionESCore.rpc.StringValue.ESObj,
						com.sap.sl.proxyconsumption.services.rpc.StringValue,
						ConsumptionPbSCore.rpc.StringValue.PbSMsg,
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue,
						ConsumptionPbSCore.rpc.StringValue.PbSBld,
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Builder> {

				Algo() {
					super(ConsumptionESCore.rpc.StringValue.obj, ConsumptionPbSCore.rpc.StringValue.msg);
				}

				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue serializeModel(
						com.sap.sl.proxyconsumption.services.rpc.StringValue model, Serialize.RIds ids) {
					// Only models whose EMF class is exactly StringValue are accepted; any other
					// class is rejected with an IllegalArgumentException.
					if (com.sap.sl.proxyconsumption.services.rpc.StringValue.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.StringValue: cannot serialize "
							+ model.getClass().getName());
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue doSerializeModel(
						com.sap.sl.proxyconsumption.services.rpc.StringValue model, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.StringValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.StringValue.msg.fields();
					bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.StringValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.msg.fields();
					switch (msg.rtti().get(message)) {
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.StringValue deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.StringValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.msg.fields();
					// Any rtti other than is_itself yields null rather than an exception.
					switch (msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(msg.self().get(message), models);
					default:
						return null;
					}
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.StringValue model, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Self.Builder builder =
							msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.StringValue.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.StringValue.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.StringValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.Self.msg.fields();
					// The id is registered before the value is read, so the lookup in
					// deserializeSelf finds this instance.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.StringValue deserializeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.StringValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.Self.msg.fields();
					// This relies on makeModel having run on this message so the id is already
					// known.
					final com.sap.sl.proxyconsumption.services.rpc.StringValue model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.StringValue model, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Fields.Builder builder =
							msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.StringValue.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.StringValue.Fields.msg.fields();
					final ConsumptionESCore.rpc.StringValue.ESObj.ESFields mod = mod().fields();
					// The single value field is the whole payload; it is set back in
					// deserializeFields.
					bld.value().bldFld().set(builder, mod.value().get(model));
					return builder.build();
				}

				/**
				 * A lone string value refers to no other models, so nothing is registered here.
				 */
				final void makeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Fields message, Deserialize.WModels models) {
				}

				final void deserializeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue.Fields message, com.sap.sl.proxyconsumption.services.rpc.StringValue model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.StringValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.Fields.msg.fields();
					final ConsumptionESCore.rpc.StringValue.ESObj.ESFields mod = mod().fields();
					mod.value().set(model, msg.value().get(message));
				}

			}

		}

	}

}
