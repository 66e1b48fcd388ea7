package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

	static interface datasource {

		static interface DataType {
			final Serial.Converter<com.sap.sl.datasource.DataType, ConsumptionProtobuf.datasource.DataType>
					serial = Serial.Converter.Make.enumType(
							com.sap.sl.datasource.DataType.class, com.sap.sl.datasource.DataType.values(),
							ConsumptionProtobuf.datasource.DataType.class,
							ConsumptionProtobuf.datasource.DataType.values());
		}

		static interface NamedSet {
			final Algo serial = new Algo();
			static final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.datasource.NamedSet.ESObj, com.sap.sl.datasource.NamedSet, ConsumptionPbSCore.datasource.NamedSet.PbSMsg, ConsumptionProtobuf.datasource.NamedSet, ConsumptionPbSCore.datasource.NamedSet.PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder> {
				Algo() {
					super(ConsumptionESCore.datasource.NamedSet.obj, ConsumptionPbSCore.datasource.NamedSet.msg); }
				@Override
				protected final ConsumptionProtobuf.datasource.NamedSet serializeModel(
						com.sap.sl.datasource.NamedSet model, Serialize.RIds ids) {
					// Only models whose EMF class maps exactly to NamedSet are accepted; a
					// subclass instance fails this equality test and is rejected instead of being
					// written with NamedSet's fields, which would silently drop the subclass's own
					// data.
					if (com.sap.sl.datasource.NamedSet.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.datasource.NamedSet: cannot serialize " + model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.NamedSet doSerializeModel(
						com.sap.sl.datasource.NamedSet model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.NamedSet.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.NamedSet.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.NamedSet.msg.fields();
					// The rtti tag tells the reader which payload is present; the deserializing
					// side switches on it, so it must be set to is_itself whenever self is filled.
					fields.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.NamedSet.Rtti.is_itself);
					fields.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}
				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.NamedSet msg,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.NamedSet.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.NamedSet.msg.fields();
					// Deserialization runs in two passes: this first pass only registers an empty
					// model under each id, so references between objects can be resolved in the
					// second pass regardless of message order.
					switch(fields.rtti().get(msg)) {
					case is_itself: makeSelf(fields.self().get(msg), models); break;
					// Any tag other than is_itself registers nothing, so a later lookup of that id
					// in the second pass has no model to find.
					default: break;
					}
				}
				@Override
				protected final com.sap.sl.datasource.NamedSet deserializeModel(
						ConsumptionProtobuf.datasource.NamedSet msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.NamedSet.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.NamedSet.msg.fields();
					switch(fields.rtti().get(msg)) {
					case is_itself: return deserializeSelf(fields.self().get(msg), models);
					// An unrecognised tag yields null rather than an exception; callers must
					// tolerate a null model.
					default: return null;
					}
				}
				private ConsumptionProtobuf.datasource.NamedSet.Self serializeSelf(
						com.sap.sl.datasource.NamedSet model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.NamedSet.Self.Builder bld =
							msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.NamedSet.Self.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.NamedSet.Self.msg.fields();
					// The id comes from the shared id table, so every other message that
					// references this model writes the same id and can be linked back to it.
					fields.id().bldFld().set(bld, ids.get(model));
					fields.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				private void makeSelf(ConsumptionProtobuf.datasource.NamedSet.Self msg,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.NamedSet.Self.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.NamedSet.Self.msg.fields();
					// Registers a fresh instance under the id before any fields are read;
					// deserializeSelf later fetches this same instance and fills it, so makeModel
					// must have run over all messages first.
					models.add(fields.id().get(msg), mod());
					// Nested content that creates models of its own must also be registered in
					// this pass, so the walk continues into the fields.
					makeFields(fields.fields().get(msg), models);
				}
				private com.sap.sl.datasource.NamedSet deserializeSelf(
						ConsumptionProtobuf.datasource.NamedSet.Self msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.NamedSet.Self.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.NamedSet.Self.msg.fields();
					// Looks up the instance created in makeSelf rather than creating a new one, so
					// objects that reference this id share one instance.
					final com.sap.sl.datasource.NamedSet model = models.get(this,
							fields.id().get(msg));
					deserializeFields(fields.fields().get(msg), model, models);
					return model;
				}
				final ConsumptionProtobuf.datasource.NamedSet.Fields serializeFields(
						com.sap.sl.datasource.NamedSet model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.NamedSet.Fields.Builder bld =
							msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.NamedSet.Fields.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.NamedSet.Fields.msg.fields();
					// Inherited fields are written through the supertype's serializer into their
					// own sub-message, keeping the layout the same as for a plain
					// BusinessLayerItem.
					fields.fields_BusinessLayerItem().bldFld().set(bld, BusinessLayerItem.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.NamedSet.ESObj.ESFields mod =
							mod().fields();
					// The hierarchy is a reference, stored only as its id; the referenced object
					// is serialized in its own message.
					fields.hierarchy().bldFld().set(bld, ids.get(mod.hierarchy().get(model)));
					return bld.build();
				}
				final void makeFields(ConsumptionProtobuf.datasource.NamedSet.Fields msg,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.NamedSet.Fields.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.NamedSet.Fields.msg.fields();
					// Only the inherited part needs a first pass here; hierarchy is a plain
					// reference and creates no model.
					BusinessLayerItem.serial.makeFields(
							fields.fields_BusinessLayerItem().get(msg), models);
				}
				final void deserializeFields(ConsumptionProtobuf.datasource.NamedSet.Fields msg,
						com.sap.sl.datasource.NamedSet model,
						Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.NamedSet.Fields.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.NamedSet.Fields.msg.fields();
					BusinessLayerItem.serial.deserializeFields(
							fields.fields_BusinessLayerItem().get(msg), model, models);
					final ConsumptionESCore.datasource.NamedSet.ESObj.ESFields mod =
							mod().fields();
					// The reference is resolved through Hierarchy's serializer, so the id must
					// have been registered as a Hierarchy during the first pass.
					mod.hierarchy().set(model, models.get(Hierarchy.serial, fields.hierarchy().get(msg)));
				}
			}
		}
		static interface Perspective {
			final Algo serial = new Algo();
			/**
			 * Same scheme as NamedSet, but rootNodes are contained values serialized inline, while
			 * dataSource is a reference stored by id.
			 */
			static final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.datasource.Perspective.ESObj, com.sap.sl.datasource.Perspective, ConsumptionPbSCore.datasource.Perspective.PbSMsg, ConsumptionProtobuf.datasource.Perspective, ConsumptionPbSCore.datasource.Perspective.PbSBld, ConsumptionProtobuf.datasource.Perspective.Builder> {
				Algo() {
					super(ConsumptionESCore.datasource.Perspective.obj, ConsumptionPbSCore.datasource.Perspective.msg); }
				@Override
				protected final ConsumptionProtobuf.datasource.Perspective serializeModel(
						com.sap.sl.datasource.Perspective model, Serialize.RIds ids) {
					// Exact class match: subclasses of Perspective are rejected rather than
					// truncated to Perspective's fields.
					if (com.sap.sl.datasource.Perspective.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.datasource.Perspective: cannot serialize " + model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.Perspective doSerializeModel(
						com.sap.sl.datasource.Perspective model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Perspective.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.Perspective.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Perspective.msg.fields();
					fields.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.Perspective.Rtti.is_itself);
					fields.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}
				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.Perspective msg,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Perspective.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Perspective.msg.fields();
					switch(fields.rtti().get(msg)) {
					case is_itself: makeSelf(fields.self().get(msg), models); break;
					default: break;
					}
				}
				@Override
				protected final com.sap.sl.datasource.Perspective deserializeModel(
						ConsumptionProtobuf.datasource.Perspective msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Perspective.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Perspective.msg.fields();
					switch(fields.rtti().get(msg)) {
					case is_itself: return deserializeSelf(fields.self().get(msg), models);
					default: return null;
					}
				}
				private ConsumptionProtobuf.datasource.Perspective.Self serializeSelf(
						com.sap.sl.datasource.Perspective model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Perspective.Self.Builder bld =
							msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Perspective.Self.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Perspective.Self.msg.fields();
					fields.id().bldFld().set(bld, ids.get(model));
					fields.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				private void makeSelf(ConsumptionProtobuf.datasource.Perspective.Self msg,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Perspective.Self.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Perspective.Self.msg.fields();
					models.add(fields.id().get(msg), mod());
					makeFields(fields.fields().get(msg), models);
				}
				private com.sap.sl.datasource.Perspective deserializeSelf(
						ConsumptionProtobuf.datasource.Perspective.Self msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Perspective.Self.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Perspective.Self.msg.fields();
					final com.sap.sl.datasource.Perspective model = models.get(this,
							fields.id().get(msg));
					deserializeFields(fields.fields().get(msg), model, models);
					return model;
				}
				final ConsumptionProtobuf.datasource.Perspective.Fields serializeFields(
						com.sap.sl.datasource.Perspective model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Perspective.Fields.Builder bld =
							msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Perspective.Fields.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Perspective.Fields.msg.fields();
					fields.fields_DataSourceElement().bldFld().set(bld, DataSourceElement.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Perspective.ESObj.ESFields mod =
							mod().fields();
					fields.datasource().bldFld().set(bld, ids.get(mod.dataSource().get(model)));
					// Root nodes are written in full inside this message, not by id, so they must
					// also take part in both deserialization passes below.
					fields.rootnodes().bldFld().set(bld, TreeNode.serial.serialize(mod.rootNodes().get(model), ids));
					return bld.build();
				}
				final void makeFields(ConsumptionProtobuf.datasource.Perspective.Fields msg,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Perspective.Fields.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Perspective.Fields.msg.fields();
					DataSourceElement.serial.makeFields(
							fields.fields_DataSourceElement().get(msg), models);
					// The root nodes carry their own ids, so they have to be registered in the
					// first pass like top-level models.
					TreeNode.serial.make(fields.rootnodes().get(msg), models);
				}
				final void deserializeFields(ConsumptionProtobuf.datasource.Perspective.Fields msg,
						com.sap.sl.datasource.Perspective model,
						Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Perspective.Fields.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Perspective.Fields.msg.fields();
					DataSourceElement.serial.deserializeFields(
							fields.fields_DataSourceElement().get(msg), model, models);
					final ConsumptionESCore.datasource.Perspective.ESObj.ESFields mod =
							mod().fields();
					// dataSource is resolved by id as a DataSource, so it must have been
					// registered by the first pass over the whole input.
					mod.dataSource().set(model, models.get(DataSource.serial, fields.datasource().get(msg)));
					// Rebuilds the contained root nodes from the nested messages, using the
					// instances registered in makeFields.
					mod.rootNodes().set(model, TreeNode.serial.deserialize(fields.rootnodes().get(msg), models));
				}
			}
		}
		static interface Prompt {
			final Algo serial = new Algo();
			/**
			 * Same scheme as NamedSet; question and dataType are plain values, dataSource is a
			 * reference by id.
			 */
			static final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.datasource.Prompt.ESObj, com.sap.sl.datasource.Prompt, ConsumptionPbSCore.datasource.Prompt.PbSMsg, ConsumptionProtobuf.datasource.Prompt, ConsumptionPbSCore.datasource.Prompt.PbSBld, ConsumptionProtobuf.datasource.Prompt.Builder> {
				Algo() {
					super(ConsumptionESCore.datasource.Prompt.obj, ConsumptionPbSCore.datasource.Prompt.msg); }
				@Override
				protected final ConsumptionProtobuf.datasource.Prompt serializeModel(
						com.sap.sl.datasource.Prompt model, Serialize.RIds ids) {
					// Exact class match: subclasses of Prompt are rejected rather than truncated
					// to Prompt's fields.
					if (com.sap.sl.datasource.Prompt.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.datasource.Prompt: cannot serialize " + model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.Prompt doSerializeModel(
						com.sap.sl.datasource.Prompt model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Prompt.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Prompt.msg.fields();
					fields.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.Prompt.Rtti.is_itself);
					fields.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}
				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.Prompt msg,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Prompt.msg.fields();
					switch(fields.rtti().get(msg)) {
					case is_itself: makeSelf(fields.self().get(msg), models); break;
					default: break;
					}
				}
				@Override
				protected final com.sap.sl.datasource.Prompt deserializeModel(
						ConsumptionProtobuf.datasource.Prompt msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Prompt.msg.fields();
					switch(fields.rtti().get(msg)) {
					case is_itself: return deserializeSelf(fields.self().get(msg), models);
					default: return null;
					}
				}
				private ConsumptionProtobuf.datasource.Prompt.Self serializeSelf(
						com.sap.sl.datasource.Prompt model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Prompt.Self.Builder bld =
							msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Prompt.Self.msg.fields();
					fields.id().bldFld().set(bld, ids.get(model));
					fields.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				private void makeSelf(ConsumptionProtobuf.datasource.Prompt.Self msg,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Prompt.Self.msg.fields();
					models.add(fields.id().get(msg), mod());
					makeFields(fields.fields().get(msg), models);
				}
				private com.sap.sl.datasource.Prompt deserializeSelf(
						ConsumptionProtobuf.datasource.Prompt.Self msg, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Prompt.Self.msg.fields();
					final com.sap.sl.datasource.Prompt model = models.get(this,
							fields.id().get(msg));
					deserializeFields(fields.fields().get(msg), model, models);
					return model;
				}
				final ConsumptionProtobuf.datasource.Prompt.Fields serializeFields(
						com.sap.sl.datasource.Prompt model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Prompt.Fields.Builder bld =
							msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Prompt.Fields.msg.fields();
					fields.fields_DataSourceElement().bldFld().set(bld, DataSourceElement.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Prompt.ESObj.ESFields mod =
							mod().fields();
					fields.question().bldFld().set(bld, mod.question().get(model));
					// The enum goes through the enumType converter, which pairs the model's
					// DataType values with the protobuf DataType values.
					fields.datatype().bldFld().set(bld, DataType.serial.serialize(mod.dataType().get(model)));
					// Stored by id only; the referenced data source has to appear in the same
					// serialized set so the id can be resolved on read.
					fields.datasource().bldFld().set(bld, ids.get(mod.dataSource().get(model)));
					return bld.build();
				}
				final void makeFields(ConsumptionProtobuf.datasource.Prompt.Fields msg,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Prompt.Fields.msg.fields();
					DataSourceElement.serial.makeFields(
							fields.fields_DataSourceElement().get(msg), models);
				}
				final void deserializeFields(ConsumptionProtobuf.datasource.Prompt.Fields msg,
						com.sap.sl.datasource.Prompt model,
						Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields fields =
							ConsumptionPbSCore.datasource.Prompt.Fields.msg.fields();
					DataSourceElement.serial.deserializeFields(
							fields.fields_DataSourceElement().get(msg), model, models);
					final ConsumptionESCore.datasource.Prompt.ESObj.ESFields mod =
							mod().fields();
					mod.question().set(model, fields.question().get(msg));
					mod.dataType().set(model, DataType.serial.deserialize(fields.datatype().get(msg)));
					// Resolved as a DataSource by id from the models registered in the first pass.
					mod.dataSource().set(model, models.get(DataSource.serial, fields.datasource().get(msg)));
				}
			}
		}
	}
}
