package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public interface ConsumptionSerial {

	interface datasource {
		interface DataSource {
			Algo serial = new Algo();

			/**
			 * This serializer converts between the DataSource model and its protobuf message.
			 * Writing uses ids so that shared objects are stored once. Reading is done in two
			 * passes, make and then deserialize, so that references between objects can be
			 * resolved.
			 */
			final class Algo
			extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.datasource.DataSource.ESObj,
					com.sap.sl.datasource.DataSource,
					ConsumptionPbSCore.datasource.DataSource.PbSMsg,
					ConsumptionProtobuf.datasource.DataSource,
					ConsumptionPbSCore.datasource.DataSource.PbSBld,
					ConsumptionProtobuf.datasource.DataSource.Builder> {
				Algo() {
					super(ConsumptionESCore.datasource.DataSource.obj, ConsumptionPbSCore.datasource.DataSource.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.DataSource serializeModel(final com.sap.sl.datasource.DataSource model, final Serialize.RIds ids) {
					// Only an exact DataSource eClass is accepted. An instance whose eClass has a
					// different instance class is rejected instead of being written as its base
					// type, so that its extra state is not silently lost.
					if(com.sap.sl.datasource.DataSource.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.datasource.DataSource: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.datasource.DataSource doSerializeModel(final com.sap.sl.datasource.DataSource model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.DataSource.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.DataSource.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSource.msg.fields();
					// The tag is set to is_itself because serializeModel only lets an exact
					// DataSource reach this point. makeModel and deserializeModel read this tag to
					// find the self payload.
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.DataSource.Rtti.is_itself);
					msg.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}
				@Override
				protected final void makeModel(final ConsumptionProtobuf.datasource.DataSource msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.DataSource.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.msg.fields();
					// The rtti tag chooses how the payload is read. Any value other than is_itself
					// registers nothing, and deserializeModel then returns null for it.
					switch((ConsumptionProtobuf.datasource.DataSource.Rtti)fields.rtti().get(msg)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.DataSource.Self)fields.self().get(msg), models);
						return;
					default:
						return;
					}
				}

				@Override
				protected final com.sap.sl.datasource.DataSource deserializeModel(final ConsumptionProtobuf.datasource.DataSource msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.DataSource.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.msg.fields();
					switch((ConsumptionProtobuf.datasource.DataSource.Rtti)fields.rtti().get(msg)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.datasource.DataSource.Self)fields.self().get(msg), models);
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.datasource.DataSource.Self serializeSelf(final com.sap.sl.datasource.DataSource model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.DataSource.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.DataSource.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSource.Self.msg.fields();
					// The id for this model comes from the shared ids table. Other messages refer
					// to this data source through the same number.
					msg.id().bldFld().set(bld, ids.get(model));
					msg.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				private void makeSelf(final ConsumptionProtobuf.datasource.DataSource.Self msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.DataSource.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Self.msg.fields();
					// The model instance is registered under its id before its fields are made.
					// Nested parts that point back to this data source by id can then find it
					// during the make pass.
					models.add((Integer)fields.id().get(msg), mod());
					makeFields((ConsumptionProtobuf.datasource.DataSource.Fields)fields.fields().get(msg), models);
				}
				private com.sap.sl.datasource.DataSource deserializeSelf(final ConsumptionProtobuf.datasource.DataSource.Self msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.DataSource.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Self.msg.fields();
					// Deserialization fetches the instance that makeModel registered under this
					// id; it does not create a new one. makeModel must therefore have run on the
					// same message before this call.
					com.sap.sl.datasource.DataSource model = models.get(this, (Integer)fields.id().get(msg));
					deserializeFields((ConsumptionProtobuf.datasource.DataSource.Fields)fields.fields().get(msg), model, models);
					return model;
				}

				/**
				 * The features here are written in the same set that makeFields and
				 * deserializeFields read back. A feature that is added here must also be added to
				 * both of those methods.
				 */
				final ConsumptionProtobuf.datasource.DataSource.Fields serializeFields(final com.sap.sl.datasource.DataSource model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.DataSource.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.DataSource.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSource.Fields.msg.fields();
					final ConsumptionESCore.datasource.DataSource.ESObj.ESFields fields = mod().fields();
					msg.maxretrievaltime().bldFld().set(bld, fields.maxRetrievalTime().get(model));
					msg.maxrowsretrieved().bldFld().set(bld, fields.maxRowsRetrieved().get(model));
					msg.costestimate().bldFld().set(bld, fields.costEstimate().get(model));
					msg.businesslayer().bldFld().set(bld, BusinessLayer.serial.serialize((EObject)fields.businessLayer().get(model), ids));
					msg.perspectives().bldFld().set(bld, Perspective.serial.serialize((Iterable)fields.perspectives().get(model), ids));
					// Only the id of the master perspective is written, not the object. The
					// perspectives list above carries the full object, and deserializeFields
					// resolves this id back to a model instance.
					msg.masterperspective().bldFld().set(bld, ids.get((EObject)fields.masterPerspective().get(model)));
					msg.prompts().bldFld().set(bld, Prompt.serial.serialize((Iterable)fields.prompts().get(model), ids));
					msg.listsofvalues().bldFld().set(bld, Lov.serial.serialize((Iterable)fields.listsOfValues().get(model), ids));
					msg.contexts().bldFld().set(bld, Context.serial.serialize((Iterable)fields.contexts().get(model), ids));
					msg.queries().bldFld().set(bld, Query.serial.serialize((Iterable)fields.queries().get(model), ids));
					msg.querycapability().bldFld().set(bld, QueryCapability.serial.serialize((EObject)fields.queryCapability().get(model), ids));
					msg.header().bldFld().set(bld, DataSourceHeader.serial.serialize((EObject)fields.header().get(model), ids));
					msg.drillpaths().bldFld().set(bld, Hierarchy.serial.serialize((Iterable)fields.drillPaths().get(model), ids));
					return bld.build();
				}
				/**
				 * This is the first pass of deserialization. It only creates and registers every
				 * nested model, so that the second pass can resolve id references in any order.
				 * The scalar fields and the master perspective are skipped here because they
				 * create no models.
				 */
				final void makeFields(final ConsumptionProtobuf.datasource.DataSource.Fields msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.DataSource.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Fields.msg.fields();
					BusinessLayer.serial.make((GeneratedMessage)fields.businesslayer().get(msg), models);
					Perspective.serial.make((Iterable)fields.perspectives().get(msg), models);
					Prompt.serial.make((Iterable)fields.prompts().get(msg), models);
					Lov.serial.make((Iterable)fields.listsofvalues().get(msg), models);
					Context.serial.make((Iterable)fields.contexts().get(msg), models);
					Query.serial.make((Iterable)fields.queries().get(msg), models);
					QueryCapability.serial.make((GeneratedMessage)fields.querycapability().get(msg), models);
					DataSourceHeader.serial.make((GeneratedMessage)fields.header().get(msg), models);
					Hierarchy.serial.make((Iterable)fields.drillpaths().get(msg), models);
				}
				/**
				 * This is the second pass, which fills in every feature of an instance that
				 * already exists. Each nested deserialize call and the master perspective lookup
				 * depend on the registrations made by makeFields.
				 */
				final void deserializeFields(final ConsumptionProtobuf.datasource.DataSource.Fields msg, final com.sap.sl.datasource.DataSource model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.DataSource.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Fields.msg.fields();
					final ConsumptionESCore.datasource.DataSource.ESObj.ESFields mod = mod().fields();
					mod.maxRetrievalTime().set(model, fields.maxretrievaltime().get(msg));
					mod.maxRowsRetrieved().set(model, fields.maxrowsretrieved().get(msg));
					mod.costEstimate().set(model, fields.costestimate().get(msg));
					mod.businessLayer().set(model, BusinessLayer.serial.deserialize((GeneratedMessage)fields.businesslayer().get(msg), models));
					mod.perspectives().set(model, Perspective.serial.deserialize((Iterable)fields.perspectives().get(msg), models));
					// The master perspective is looked up by id under Perspective.serial instead
					// of being rebuilt. This only resolves if makeFields has already registered
					// that id while walking the perspectives list.
					mod.masterPerspective().set(model, models.get(Perspective.serial, (Integer)fields.masterperspective().get(msg)));
					mod.prompts().set(model, Prompt.serial.deserialize((Iterable)fields.prompts().get(msg), models));
					mod.listsOfValues().set(model, Lov.serial.deserialize((Iterable)fields.listsofvalues().get(msg), models));
					mod.contexts().set(model, Context.serial.deserialize((Iterable)fields.contexts().get(msg), models));
					mod.queries().set(model, Query.serial.deserialize((Iterable)fields.queries().get(msg), models));
					mod.queryCapability().set(model, QueryCapability.serial.deserialize((GeneratedMessage)fields.querycapability().get(msg), models));
					mod.header().set(model, DataSourceHeader.serial.deserialize((GeneratedMessage)fields.header().get(msg), models));
					mod.drillPaths().set(model, Hierarchy.serial.deserialize((Iterable)fields.drillpaths().get(msg), models));
				}
			}
		}
	}
}
