package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Each nested interface pairs one model class with its protobuf message through a shared `serial`
 * instance. Callers reach a type's algorithm as `<Type>.serial`, so these constants must be
 * initialised before any cross-type call.
 */
public interface ConsumptionSerial {

	static public interface datasource {
		static public interface Filter {

			static public final Algo serial = new Algo();

			/**
			 * Serializes `com.sap.sl.datasource.Filter`. Reading is done in two passes:
			 * `makeModel` registers an empty instance under its id, and `deserializeModel` later
			 * looks that instance up and fills it. This lets references between objects resolve no
			 * matter which order the messages arrive in.
			 */
			final static class Algo extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Filter.ESObj, com.sap.sl.datasource.Filter, ConsumptionPbSCore.datasource.Filter.PbSMsg, ConsumptionProtobuf.datasource.Filter, ConsumptionPbSCore.datasource.Filter.PbSBld, ConsumptionProtobuf.datasource.Filter.Builder> {

				Algo() {
					super(ConsumptionESCore.datasource.Filter.obj, ConsumptionPbSCore.datasource.Filter.msg);
				}

				//
				// Serialization Model -> Protobuf
				//

				@Override
				protected final ConsumptionProtobuf.datasource.Filter serializeModel(com.sap.sl.datasource.Filter model, Serialize.RIds ids) {
					// The match must be exact, so a model whose EClass maps to a subclass of
					// Filter is rejected. Serializing it here would write only the Filter fields
					// and silently lose the subclass's own fields.
					if (!com.sap.sl.datasource.Filter.class.equals(model.eClass().getInstanceClass())) {
						throw new IllegalArgumentException(
								"com.sap.sl.datasource.Filter: cannot serialize " + model.getClass().getName());
					}
					return doSerializeModel(model, ids);
				}

				private ConsumptionProtobuf.datasource.Filter doSerializeModel(final com.sap.sl.datasource.Filter model, final Serialize.RIds ids) {
					// The top-level message is a wrapper: `rtti` records which concrete shape
					// follows, and `self` holds the id plus fields.
					final ConsumptionProtobuf.datasource.Filter.Builder message = bld().make();

					final ConsumptionPbSCore.datasource.Filter.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.Filter.msg.fields();
					msgfields.rtti().bldFld().set(message, ConsumptionProtobuf.datasource.Filter.Rtti.is_itself);
					msgfields.self().bldFld().set(message, serializeSelf(model, ids));

					return message.build();
				}

				//
				// Protobuf -> Deserialization Model
				//

				@Override
				protected final void makeModel(final ConsumptionProtobuf.datasource.Filter message, final Deserialize.WModels models) {

					// First pass: it only creates and registers instances, and it must run for
					// every message before any `deserializeModel` call. Otherwise the id lookups
					// in the second pass would find nothing.
					final ConsumptionPbSCore.datasource.Filter.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.Filter.msg.fields();

					switch ((ConsumptionProtobuf.datasource.Filter.Rtti) msgfields.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.Filter.Self) msgfields.self().get(message), models);
						break;
					// An unrecognised `rtti` registers nothing. `deserializeModel` returns null
					// for the same message, so the two passes stay consistent.
					default:
						break;
					}
				}

				//
				// Protobuf -> Deserialization Data
				//

				@Override
				protected final com.sap.sl.datasource.Filter deserializeModel(final ConsumptionProtobuf.datasource.Filter message, final Deserialize.RModels models) {

					final ConsumptionPbSCore.datasource.Filter.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.Filter.msg.fields();

					// Second pass: it returns the instance registered under the same id in
					// `makeModel`, now with its fields filled in. It returns null when `rtti` is
					// not `is_itself`.
					switch ((ConsumptionProtobuf.datasource.Filter.Rtti) msgfields.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.datasource.Filter.Self) msgfields.self().get(message), models);
					default:
						return null;
					}
				}

				//
				// Base
				//

				private ConsumptionProtobuf.datasource.Filter.Self serializeSelf(final com.sap.sl.datasource.Filter model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Filter.Self.Builder selfmsg = msg().nested().self().bld().make();

					final ConsumptionPbSCore.datasource.Filter.Self.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.Filter.Self.msg.fields();
					// The id from `ids` is the key the reader later uses in `models.add` and
					// `models.get`. It must therefore be the same id that other objects use when
					// they refer to this model.
					msgfields.id().bldFld().set(selfmsg, ids.get(model));
					msgfields.fields().bldFld().set(selfmsg, serializeFields(model, ids));

					return selfmsg.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.Filter.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Filter.Self.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.Filter.Self.msg.fields();
					// Registers a fresh instance, created through `mod()`, under the written id.
					// Only after this can any other object's reference to this id be resolved.
					models.add((Integer) msgfields.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.Filter.Fields) msgfields.fields().get(message), models);
				}

				private com.sap.sl.datasource.Filter deserializeSelf(ConsumptionProtobuf.datasource.Filter.Self message,
						Deserialize.RModels models) {

					final ConsumptionPbSCore.datasource.Filter.Self.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.Filter.Self.msg.fields();

					// This looks up the instance created in `makeModel` and does not create a new
					// one. It relies on the first pass having seen the same id.
					final com.sap.sl.datasource.Filter model = models.get(this, (Integer) msgfields.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.Filter.Fields) msgfields.fields().get(message), model, models);
					return model;
				}

				//
				// Fields
				//

				final ConsumptionProtobuf.datasource.Filter.Fields serializeFields(final com.sap.sl.datasource.Filter model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Filter.Fields.Builder fieldsmsg = msg().nested().fields().bld().make();

					final ConsumptionPbSCore.datasource.Filter.Fields.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.Filter.Fields.msg.fields();
					// Inherited `BusinessLayerItem` fields are written as an embedded sub-message
					// ahead of Filter's own fields. `makeFields` and `deserializeFields` delegate
					// to that same parent algorithm, so the layout matches on both sides.
					msgfields.fields_BusinessLayerItem().bldFld().set(fieldsmsg, BusinessLayerItem.serial.serializeFields(model, ids));

					final ConsumptionESCore.datasource.Filter.ESObj.ESFields mod = mod().fields();

					// `businessLayer` is a reference, not a contained object, so only the target's
					// id is stored. The target must be serialized separately so that its id can be
					// resolved when reading.
					msgfields.businesslayer().bldFld().set(
							fieldsmsg,
							ids.get((EObject) mod.businessLayer().get(model)));

					return fieldsmsg.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.Filter.Fields message, Deserialize.WModels models) {

					final ConsumptionPbSCore.datasource.Filter.Fields.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.Filter.Fields.msg.fields();

					// The first pass recurses only into the inherited fields. The `businessLayer`
					// reference owns no object, so it has nothing to register.
					BusinessLayerItem.serial.makeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msgfields.fields_BusinessLayerItem().get(message), models);
				}

				final void deserializeFields(final ConsumptionProtobuf.datasource.Filter.Fields message,
						final com.sap.sl.datasource.Filter model, final Deserialize.RModels models) {

					final ConsumptionPbSCore.datasource.Filter.Fields.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.Filter.Fields.msg.fields();

					// Parent fields are filled before Filter's own fields, which mirrors the order
					// used when writing.
					BusinessLayerItem.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msgfields.fields_BusinessLayerItem().get(message), model, models);

					final ConsumptionESCore.datasource.Filter.ESObj.ESFields mod = mod().fields();
					// Resolves the stored id through `BusinessLayer.serial`. That object must
					// already have been registered by its own `makeModel` in the first pass.
					mod.businessLayer().set(
							model,
							models.get(BusinessLayer.serial, (Integer) msgfields.businesslayer().get(message)));
				}

			}
		}

		static public interface FolderNode {

			static public final Algo serial = new Algo();

			/**
			 * Serializes `com.sap.sl.datasource.FolderNode` with the same two-pass scheme as
			 * Filter. The inherited data comes from `TreeNode`.
			 */
			final static class Algo extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode, ConsumptionPbSCore.datasource.FolderNode.PbSMsg, ConsumptionProtobuf.datasource.FolderNode, ConsumptionPbSCore.datasource.FolderNode.PbSBld, ConsumptionProtobuf.datasource.FolderNode.Builder> {

				Algo() {
					super(ConsumptionESCore.datasource.FolderNode.obj, ConsumptionPbSCore.datasource.FolderNode.msg);
				}

				//
				// Serialization Model -> Protobuf
				//

				@Override
				protected final ConsumptionProtobuf.datasource.FolderNode serializeModel(com.sap.sl.datasource.FolderNode model, Serialize.RIds ids) {
					// Exact class match, so a FolderNode subclass is refused here rather than
					// serialized with only FolderNode's fields.
					if (!com.sap.sl.datasource.FolderNode.class.equals(model.eClass().getInstanceClass())) {
						throw new IllegalArgumentException(
								"com.sap.sl.datasource.FolderNode: cannot serialize " + model.getClass().getName());
					}
					return doSerializeModel(model, ids);
				}

				private ConsumptionProtobuf.datasource.FolderNode doSerializeModel(final com.sap.sl.datasource.FolderNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.FolderNode.Builder message = bld().make();

					final ConsumptionPbSCore.datasource.FolderNode.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.FolderNode.msg.fields();
					msgfields.rtti().bldFld().set(message, ConsumptionProtobuf.datasource.FolderNode.Rtti.is_itself);
					msgfields.self().bldFld().set(message, serializeSelf(model, ids));

					return message.build();
				}

				//
				// Protobuf -> Deserialization Model
				//

				@Override
				protected final void makeModel(final ConsumptionProtobuf.datasource.FolderNode message, final Deserialize.WModels models) {

					final ConsumptionPbSCore.datasource.FolderNode.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.FolderNode.msg.fields();

					// First pass: registers the instance so that later references to its id can
					// resolve. An unknown `rtti` registers nothing.
					switch ((ConsumptionProtobuf.datasource.FolderNode.Rtti) msgfields.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.FolderNode.Self) msgfields.self().get(message), models);
						break;
					default:
						break;
					}
				}

				//
				// Protobuf -> Deserialization Data
				//

				@Override
				protected final com.sap.sl.datasource.FolderNode deserializeModel(final ConsumptionProtobuf.datasource.FolderNode message, final Deserialize.RModels models) {

					final ConsumptionPbSCore.datasource.FolderNode.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.FolderNode.msg.fields();

					// Second pass: returns null for an unknown `rtti`, which matches the empty
					// first pass.
					switch ((ConsumptionProtobuf.datasource.FolderNode.Rtti) msgfields.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.datasource.FolderNode.Self) msgfields.self().get(message), models);
					default:
						return null;
					}
				}

				//
				// Base
				//

				private ConsumptionProtobuf.datasource.FolderNode.Self serializeSelf(final com.sap.sl.datasource.FolderNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.FolderNode.Self.Builder selfmsg = msg().nested().self().bld().make();

					final ConsumptionPbSCore.datasource.FolderNode.Self.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.FolderNode.Self.msg.fields();
					// Writes the same id the reader uses to pair the two passes.
					msgfields.id().bldFld().set(selfmsg, ids.get(model));
					msgfields.fields().bldFld().set(selfmsg, serializeFields(model, ids));

					return selfmsg.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.FolderNode.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.FolderNode.Self.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.FolderNode.Self.msg.fields();
					// Must run before any `deserializeSelf` that looks up this id.
					models.add((Integer) msgfields.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.FolderNode.Fields) msgfields.fields().get(message), models);
				}

				private com.sap.sl.datasource.FolderNode deserializeSelf(ConsumptionProtobuf.datasource.FolderNode.Self message,
						Deserialize.RModels models) {

					final ConsumptionPbSCore.datasource.FolderNode.Self.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.FolderNode.Self.msg.fields();

					// Reuses the instance registered in `makeSelf` instead of creating one.
					final com.sap.sl.datasource.FolderNode model = models.get(this, (Integer) msgfields.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.FolderNode.Fields) msgfields.fields().get(message), model, models);
					return model;
				}

				//
				// Fields
				//

				final ConsumptionProtobuf.datasource.FolderNode.Fields serializeFields(final com.sap.sl.datasource.FolderNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.FolderNode.Fields.Builder fieldsmsg = msg().nested().fields().bld().make();

					final ConsumptionPbSCore.datasource.FolderNode.Fields.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.FolderNode.Fields.msg.fields();
					// Inherited `TreeNode` fields go into their own embedded sub-message. They are
					// written before `name`, `identifier` and `description`.
					msgfields.fields_TreeNode().bldFld().set(fieldsmsg, TreeNode.serial.serializeFields(model, ids));

					final ConsumptionESCore.datasource.FolderNode.ESObj.ESFields mod = mod().fields();

					// `name`, `identifier` and `description` are plain values copied straight
					// across. They hold no ids and need no first-pass registration.
					msgfields.name().bldFld().set(
							fieldsmsg,
							mod.name().get(model));

					msgfields.identifier().bldFld().set(
							fieldsmsg,
							mod.identifier().get(model));

					msgfields.description().bldFld().set(
							fieldsmsg,
							mod.description().get(model));

					return fieldsmsg.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.FolderNode.Fields message, Deserialize.WModels models) {

					final ConsumptionPbSCore.datasource.FolderNode.Fields.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.FolderNode.Fields.msg.fields();

					// Only the inherited part can contain objects that need registering.
					// FolderNode's own fields are plain values.
					TreeNode.serial.makeFields((ConsumptionProtobuf.datasource.TreeNode.Fields) msgfields.fields_TreeNode().get(message), models);
				}

				final void deserializeFields(final ConsumptionProtobuf.datasource.FolderNode.Fields message,
						final com.sap.sl.datasource.FolderNode model, final Deserialize.RModels models) {

					final ConsumptionPbSCore.datasource.FolderNode.Fields.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.FolderNode.Fields.msg.fields();

					// Parent fields are filled first, which mirrors the write order.
					TreeNode.serial.deserializeFields((ConsumptionProtobuf.datasource.TreeNode.Fields) msgfields.fields_TreeNode().get(message), model, models);

					final ConsumptionESCore.datasource.FolderNode.ESObj.ESFields mod = mod().fields();
					mod.name().set(
							model,
							msgfields.name().get(message));

					mod.identifier().set(
							model,
							msgfields.identifier().get(message));

					mod.description().set(
							model,
							msgfields.description().get(message));
				}

			}
		}

		static public interface GeneralCapability {

			static public final Algo serial = new Algo();

			/**
			 * Serializes `com.sap.sl.datasource.GeneralCapability`. This type has no parent-fields
			 * sub-message and no references, only flat values.
			 */
			final static class Algo extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.GeneralCapability.ESObj, com.sap.sl.datasource.GeneralCapability, ConsumptionPbSCore.datasource.GeneralCapability.PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability, ConsumptionPbSCore.datasource.GeneralCapability.PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder> {

				Algo() {
					super(ConsumptionESCore.datasource.GeneralCapability.obj, ConsumptionPbSCore.datasource.GeneralCapability.msg);
				}

				//
				// Serialization Model -> Protobuf
				//

				@Override
				protected final ConsumptionProtobuf.datasource.GeneralCapability serializeModel(com.sap.sl.datasource.GeneralCapability model, Serialize.RIds ids) {
					// Exact class match, so subclasses are rejected instead of being written with
					// only these fields.
					if (!com.sap.sl.datasource.GeneralCapability.class.equals(model.eClass().getInstanceClass())) {
						throw new IllegalArgumentException(
								"com.sap.sl.datasource.GeneralCapability: cannot serialize " + model.getClass().getName());
					}
					return doSerializeModel(model, ids);
				}

				private ConsumptionProtobuf.datasource.GeneralCapability doSerializeModel(final com.sap.sl.datasource.GeneralCapability model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.GeneralCapability.Builder message = bld().make();

					final ConsumptionPbSCore.datasource.GeneralCapability.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.GeneralCapability.msg.fields();
					msgfields.rtti().bldFld().set(message, ConsumptionProtobuf.datasource.GeneralCapability.Rtti.is_itself);
					msgfields.self().bldFld().set(message, serializeSelf(model, ids));

					return message.build();
				}

				//
				// Protobuf -> Deserialization Model
				//

				@Override
				protected final void makeModel(final ConsumptionProtobuf.datasource.GeneralCapability message, final Deserialize.WModels models) {

					final ConsumptionPbSCore.datasource.GeneralCapability.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.GeneralCapability.msg.fields();

					// First pass: registers the instance under its id. An unknown `rtti` registers
					// nothing.
					switch ((ConsumptionProtobuf.datasource.GeneralCapability.Rtti) msgfields.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.GeneralCapability.Self) msgfields.self().get(message), models);
						break;
					default:
						break;
					}
				}

				//
				// Protobuf -> Deserialization Data
				//

				@Override
				protected final com.sap.sl.datasource.GeneralCapability deserializeModel(final ConsumptionProtobuf.datasource.GeneralCapability message, final Deserialize.RModels models) {

					final ConsumptionPbSCore.datasource.GeneralCapability.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.GeneralCapability.msg.fields();

					// Second pass: returns null for an unknown `rtti`, which matches the empty
					// first pass.
					switch ((ConsumptionProtobuf.datasource.GeneralCapability.Rtti) msgfields.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.datasource.GeneralCapability.Self) msgfields.self().get(message), models);
					default:
						return null;
					}
				}

				//
				// Base
				//

				private ConsumptionProtobuf.datasource.GeneralCapability.Self serializeSelf(final com.sap.sl.datasource.GeneralCapability model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder selfmsg = msg().nested().self().bld().make();

					final ConsumptionPbSCore.datasource.GeneralCapability.Self.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.GeneralCapability.Self.msg.fields();
					// This id pairs the registration in `makeSelf` with the lookup in
					// `deserializeSelf`.
					msgfields.id().bldFld().set(selfmsg, ids.get(model));
					msgfields.fields().bldFld().set(selfmsg, serializeFields(model, ids));

					return selfmsg.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.GeneralCapability.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.GeneralCapability.Self.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.GeneralCapability.Self.msg.fields();
					// Registers the instance before `deserializeSelf` looks it up.
					models.add((Integer) msgfields.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.GeneralCapability.Fields) msgfields.fields().get(message), models);
				}

				private com.sap.sl.datasource.GeneralCapability deserializeSelf(ConsumptionProtobuf.datasource.GeneralCapability.Self message,
						Deserialize.RModels models) {

					final ConsumptionPbSCore.datasource.GeneralCapability.Self.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.GeneralCapability.Self.msg.fields();

					// Fetches the instance registered in the first pass rather than building a new
					// one.
					final com.sap.sl.datasource.GeneralCapability model = models.get(this, (Integer) msgfields.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.GeneralCapability.Fields) msgfields.fields().get(message), model, models);
					return model;
				}

				//
				// Fields
				//

				final ConsumptionProtobuf.datasource.GeneralCapability.Fields serializeFields(final com.sap.sl.datasource.GeneralCapability model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder fieldsmsg = msg().nested().fields().bld().make();

					final ConsumptionPbSCore.datasource.GeneralCapability.Fields.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.GeneralCapability.Fields.msg.fields();
					// All six fields are plain values copied one to one. If a field is added here,
					// the matching `set` must also be added in `deserializeFields`, or it is lost
					// on read.
					final ConsumptionESCore.datasource.GeneralCapability.ESObj.ESFields mod = mod().fields();

					msgfields.combinedqueriessupported().bldFld().set(
							fieldsmsg,
							mod.combinedQueriesSupported().get(model));

					msgfields.viewqueryscriptavailable().bldFld().set(
							fieldsmsg,
							mod.viewQueryScriptAvailable().get(model));

					msgfields.customqueryscriptsupported().bldFld().set(
							fieldsmsg,
							mod.customQueryScriptSupported().get(model));

					msgfields.contextmultipleselectionsupported().bldFld().set(
							fieldsmsg,
							mod.contextMultipleSelectionSupported().get(model));

					msgfields.showhidescopesupported().bldFld().set(
							fieldsmsg,
							mod.showHideScopeSupported().get(model));

					msgfields.maxvaluesforinlist().bldFld().set(
							fieldsmsg,
							mod.maxValuesForInList().get(model));

					return fieldsmsg.build();
				}

				/**
				 * Left empty because GeneralCapability has no parent fields and no references, so
				 * the first pass has nothing to register for its fields.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.GeneralCapability.Fields message, Deserialize.WModels models) {
				}

				final void deserializeFields(final ConsumptionProtobuf.datasource.GeneralCapability.Fields message,
						final com.sap.sl.datasource.GeneralCapability model, final Deserialize.RModels models) {

					final ConsumptionPbSCore.datasource.GeneralCapability.Fields.PbSMsg.PbSFields msgfields = ConsumptionPbSCore.datasource.GeneralCapability.Fields.msg.fields();

					// Copies the same six values back in the same order as `serializeFields`.
					final ConsumptionESCore.datasource.GeneralCapability.ESObj.ESFields mod = mod().fields();
					mod.combinedQueriesSupported().set(
							model,
							msgfields.combinedqueriessupported().get(message));

					mod.viewQueryScriptAvailable().set(
							model,
							msgfields.viewqueryscriptavailable().get(message));

					mod.customQueryScriptSupported().set(
							model,
							msgfields.customqueryscriptsupported().get(message));

					mod.contextMultipleSelectionSupported().set(
							model,
							msgfields.contextmultipleselectionsupported().get(message));

					mod.showHideScopeSupported().set(
							model,
							msgfields.showhidescopesupported().get(message));

					mod.maxValuesForInList().set(
							model,
							msgfields.maxvaluesforinlist().get(message));
				}

			}
		}
	}

}
