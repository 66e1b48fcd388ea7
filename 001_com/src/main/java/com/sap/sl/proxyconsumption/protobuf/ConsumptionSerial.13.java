package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

// Serializer algorithms for the datasource property, query and query capability models.
public interface ConsumptionSerial {

	public static interface datasource {

		public static interface Property {
			public static final Algo serial = new Algo();
			public static final class Algo
			extends ConsumptionSerials.AbstractAlgo<
			ConsumptionESCore.datasource.Property.ESObj,
			com.sap.sl.datasource.Property,
			ConsumptionPbSCore.datasource.Property.PbSMsg,
			ConsumptionProtobuf.datasource.Property,
			ConsumptionPbSCore.datasource.Property.PbSBld,
			ConsumptionProtobuf.datasource.Property.Builder
			> {
				Algo() {
					super(
						ConsumptionESCore.datasource.Property.obj,
						ConsumptionPbSCore.datasource.Property.msg
					);
				}
				@Override protected final ConsumptionProtobuf.datasource.Property serializeModel(com.sap.sl.datasource.Property model, final Serialize.RIds ids) {
					// Only exact instances of the model class are accepted; a subclass whose
					// eClass maps to another instance class is rejected here, because the message
					// can only record is_itself and would lose the subtype on reading.
					if (com.sap.sl.datasource.Property.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else throw new IllegalArgumentException("com.sap.sl.datasource.Property: cannot serialize " + model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.Property doSerializeModel(final com.sap.sl.datasource.Property model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Property.Builder bm = bld().make();
					final ConsumptionPbSCore.datasource.Property.PbSMsg.PbSFields bl = ConsumptionPbSCore.datasource.Property.msg.fields();
					// The rtti tag tells the reader which nested payload to expect; it must be set
					// before the reader switches on it, and is_itself is the only case this class
					// writes.
					bl.rtti().bldFld().set(bm, ConsumptionProtobuf.datasource.Property.Rtti.is_itself);
					bl.self().bldFld().set(bm, serializeSelf(model, ids));
					return bm.build();
				}

				/**
				 * First pass: creates and registers the empty model under its id without reading
				 * any field values, so later references to it can be resolved in the second pass.
				 */
				@Override protected final void makeModel(ConsumptionProtobuf.datasource.Property pm, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Property.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Property.msg.fields();
					// An rtti value other than is_itself falls through and registers nothing, so a
					// later lookup of that id in the second pass will not find this model.
					switch ((ConsumptionProtobuf.datasource.Property.Rtti)pf.rtti().get(pm)) {
						case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.Property.Self)pf.self().get(pm), models);
						break;
					}
				}
				/**
				 * Second pass: the model must already have been registered by makeModel for the
				 * same message; an rtti other than is_itself yields null instead of an exception.
				 */
				@Override protected final com.sap.sl.datasource.Property deserializeModel(final ConsumptionProtobuf.datasource.Property pm, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Property.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Property.msg.fields();
					switch ((ConsumptionProtobuf.datasource.Property.Rtti)pf.rtti().get(pm)) {
						case is_itself:
						return deserializeSelf((ConsumptionProtobuf.datasource.Property.Self)pf.self().get(pm), models);
					}
					return null;
				}
				private ConsumptionProtobuf.datasource.Property.Self serializeSelf(final com.sap.sl.datasource.Property model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Property.Self.Builder bm = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Property.Self.PbSMsg.PbSFields bl = ConsumptionPbSCore.datasource.Property.Self.msg.fields();
					// The id comes from the shared id table, so the same model serialized twice or
					// referenced from elsewhere writes the same id, and the reader maps both back
					// to one instance.
					bl.id().bldFld().set(bm, ids.get(model));
					bl.fields().bldFld().set(bm, serializeFields(model, ids));
					return bm.build();
				}
				private void makeSelf(final ConsumptionProtobuf.datasource.Property.Self pm, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Property.Self.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Property.Self.msg.fields();
					// Registration must happen before makeFields so that any nested content
					// handled there sees this id already taken in the model table.
					models.add(pf.id().get(pm), mod());
					makeFields(pf.fields().get(pm), models);
				}
				private com.sap.sl.datasource.Property deserializeSelf(final ConsumptionProtobuf.datasource.Property.Self pm, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Property.Self.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Property.Self.msg.fields();
					// Looks up the instance made in the first pass rather than creating a new one,
					// which keeps identity shared with every reference to this id.
					final com.sap.sl.datasource.Property model = models.get(this, pf.id().get(pm));
					deserializeFields(pf.fields().get(pm), model, models);
					return model;
				}
				final ConsumptionProtobuf.datasource.Property.Fields serializeFields(final com.sap.sl.datasource.Property model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Property.Fields.Builder bm = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Property.Fields.PbSMsg.PbSFields bl = ConsumptionPbSCore.datasource.Property.Fields.msg.fields();
					final ConsumptionESCore.datasource.Property.ESObj.ESFields mf = mod().fields();
					bl.key().bldFld().set(bm, mf.key().get(model));
					bl.value().bldFld().set(bm, mf.value().get(model));
					return bm.build();
				}
				/**
				 * Property has only plain key and value fields and no nested models, so the first
				 * pass has nothing to register here.
				 */
				final void makeFields(final ConsumptionProtobuf.datasource.Property.Fields pm, Deserialize.WModels models) {}
				final void deserializeFields(final ConsumptionProtobuf.datasource.Property.Fields pm, final com.sap.sl.datasource.Property model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Property.Fields.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Property.Fields.msg.fields();
					final ConsumptionESCore.datasource.Property.ESObj.ESFields mf = mod().fields();
					// Key and value are copied as read from the message; no defaults or checks are
					// applied on this side.
					mf.key().set(model, pf.key().get(pm));
					mf.value().set(model, pf.value().get(pm));
				}
			}
		}

		public static interface Query {
			public static final Algo serial = new Algo();
			public static final class Algo
			extends ConsumptionSerials.AbstractAlgo<
			ConsumptionESCore.datasource.Query.ESObj,
			com.sap.sl.datasource.Query,
			ConsumptionPbSCore.datasource.Query.PbSMsg,
			ConsumptionProtobuf.datasource.Query,
			ConsumptionPbSCore.datasource.Query.PbSBld,
			ConsumptionProtobuf.datasource.Query.Builder
			> {
				Algo() {
					super(
						ConsumptionESCore.datasource.Query.obj,
						ConsumptionPbSCore.datasource.Query.msg
					);
				}
				/**
				 * Same exact class check as for Property: a Query subtype cannot be written
				 * through this algorithm.
				 */
				@Override protected final ConsumptionProtobuf.datasource.Query serializeModel(com.sap.sl.datasource.Query model, final Serialize.RIds ids) {
					if (com.sap.sl.datasource.Query.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else throw new IllegalArgumentException("com.sap.sl.datasource.Query: cannot serialize " + model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.Query doSerializeModel(final com.sap.sl.datasource.Query model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Query.Builder bm = bld().make();
					final ConsumptionPbSCore.datasource.Query.PbSMsg.PbSFields bl = ConsumptionPbSCore.datasource.Query.msg.fields();
					bl.rtti().bldFld().set(bm, ConsumptionProtobuf.datasource.Query.Rtti.is_itself);
					bl.self().bldFld().set(bm, serializeSelf(model, ids));
					return bm.build();
				}

				@Override protected final void makeModel(ConsumptionProtobuf.datasource.Query pm, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Query.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Query.msg.fields();
					switch ((ConsumptionProtobuf.datasource.Query.Rtti)pf.rtti().get(pm)) {
						case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.Query.Self)pf.self().get(pm), models);
						break;
					}
				}
				@Override protected final com.sap.sl.datasource.Query deserializeModel(final ConsumptionProtobuf.datasource.Query pm, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Query.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Query.msg.fields();
					switch ((ConsumptionProtobuf.datasource.Query.Rtti)pf.rtti().get(pm)) {
						case is_itself:
						return deserializeSelf((ConsumptionProtobuf.datasource.Query.Self)pf.self().get(pm), models);
					}
					return null;
				}
				private ConsumptionProtobuf.datasource.Query.Self serializeSelf(final com.sap.sl.datasource.Query model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Query.Self.Builder bm = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Query.Self.PbSMsg.PbSFields bl = ConsumptionPbSCore.datasource.Query.Self.msg.fields();
					bl.id().bldFld().set(bm, ids.get(model));
					bl.fields().bldFld().set(bm, serializeFields(model, ids));
					return bm.build();
				}
				private void makeSelf(final ConsumptionProtobuf.datasource.Query.Self pm, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Query.Self.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Query.Self.msg.fields();
					models.add(pf.id().get(pm), mod());
					makeFields(pf.fields().get(pm), models);
				}
				private com.sap.sl.datasource.Query deserializeSelf(final ConsumptionProtobuf.datasource.Query.Self pm, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Query.Self.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Query.Self.msg.fields();
					final com.sap.sl.datasource.Query model = models.get(this, pf.id().get(pm));
					deserializeFields(pf.fields().get(pm), model, models);
					return model;
				}
				final ConsumptionProtobuf.datasource.Query.Fields serializeFields(final com.sap.sl.datasource.Query model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Query.Fields.Builder bm = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Query.Fields.PbSMsg.PbSFields bl = ConsumptionPbSCore.datasource.Query.Fields.msg.fields();
					// The inherited DataSourceElement fields are written as a nested block before
					// the Query's own fields, and the reader must handle that block through the
					// same DataSourceElement algorithm.
					bl.fields_DataSourceElement().bldFld().set(bm, DataSourceElement.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Query.ESObj.ESFields mf = mod().fields();
					bl.querydefinition().bldFld().set(bm, mf.queryDefinition().get(model));
					// The data source is written by id only, not inlined, so the referenced
					// DataSource has to be serialized elsewhere in the same stream with the same
					// id table.
					bl.datasource().bldFld().set(bm, ids.get(mf.dataSource().get(model)));
					return bm.build();
				}
				final void makeFields(final ConsumptionProtobuf.datasource.Query.Fields pm, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Query.Fields.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Query.Fields.msg.fields();
					// Only the inherited block can hold models that need registering;
					// queryDefinition is a plain value and the data source is a reference handled
					// in the second pass.
					DataSourceElement.serial.makeFields(pf.fields_DataSourceElement().get(pm), models);
				}
				final void deserializeFields(final ConsumptionProtobuf.datasource.Query.Fields pm, final com.sap.sl.datasource.Query model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Query.Fields.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.Query.Fields.msg.fields();
					DataSourceElement.serial.deserializeFields(pf.fields_DataSourceElement().get(pm), model, models);
					final ConsumptionESCore.datasource.Query.ESObj.ESFields mf = mod().fields();
					mf.queryDefinition().set(model, pf.querydefinition().get(pm));
					// Resolving the data source by id is only valid in this second pass, after the
					// DataSource's own make step has registered it; doing it during makeFields
					// would fail for a DataSource that comes later.
					mf.dataSource().set(model, models.get(DataSource.serial, pf.datasource().get(pm)));
				}
			}
		}

		public static interface QueryCapability {
			public static final Algo serial = new Algo();
			public static final class Algo
			extends ConsumptionSerials.AbstractAlgo<
			ConsumptionESCore.datasource.QueryCapability.ESObj,
			com.sap.sl.datasource.QueryCapability,
			ConsumptionPbSCore.datasource.QueryCapability.PbSMsg,
			ConsumptionProtobuf.datasource.QueryCapability,
			ConsumptionPbSCore.datasource.QueryCapability.PbSBld,
			ConsumptionProtobuf.datasource.QueryCapability.Builder
			> {
				Algo() {
					super(
						ConsumptionESCore.datasource.QueryCapability.obj,
						ConsumptionPbSCore.datasource.QueryCapability.msg
					);
				}
				/**
				 * Same exact class check: a QueryCapability subtype is rejected rather than
				 * written as its base type.
				 */
				@Override protected final ConsumptionProtobuf.datasource.QueryCapability serializeModel(com.sap.sl.datasource.QueryCapability model, final Serialize.RIds ids) {
					if (com.sap.sl.datasource.QueryCapability.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else throw new IllegalArgumentException("com.sap.sl.datasource.QueryCapability: cannot serialize " + model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.QueryCapability doSerializeModel(final com.sap.sl.datasource.QueryCapability model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.QueryCapability.Builder bm = bld().make();
					final ConsumptionPbSCore.datasource.QueryCapability.PbSMsg.PbSFields bl = ConsumptionPbSCore.datasource.QueryCapability.msg.fields();
					bl.rtti().bldFld().set(bm, ConsumptionProtobuf.datasource.QueryCapability.Rtti.is_itself);
					bl.self().bldFld().set(bm, serializeSelf(model, ids));
					return bm.build();
				}

				@Override protected final void makeModel(ConsumptionProtobuf.datasource.QueryCapability pm, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.QueryCapability.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.QueryCapability.msg.fields();
					switch ((ConsumptionProtobuf.datasource.QueryCapability.Rtti)pf.rtti().get(pm)) {
						case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.QueryCapability.Self)pf.self().get(pm), models);
						break;
					}
				}
				@Override protected final com.sap.sl.datasource.QueryCapability deserializeModel(final ConsumptionProtobuf.datasource.QueryCapability pm, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.QueryCapability.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.QueryCapability.msg.fields();
					switch ((ConsumptionProtobuf.datasource.QueryCapability.Rtti)pf.rtti().get(pm)) {
						case is_itself:
						return deserializeSelf((ConsumptionProtobuf.datasource.QueryCapability.Self)pf.self().get(pm), models);
					}
					return null;
				}
				private ConsumptionProtobuf.datasource.QueryCapability.Self serializeSelf(final com.sap.sl.datasource.QueryCapability model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.QueryCapability.Self.Builder bm = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.QueryCapability.Self.PbSMsg.PbSFields bl = ConsumptionPbSCore.datasource.QueryCapability.Self.msg.fields();
					bl.id().bldFld().set(bm, ids.get(model));
					bl.fields().bldFld().set(bm, serializeFields(model, ids));
					return bm.build();
				}
				private void makeSelf(final ConsumptionProtobuf.datasource.QueryCapability.Self pm, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.QueryCapability.Self.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.QueryCapability.Self.msg.fields();
					models.add(pf.id().get(pm), mod());
					makeFields(pf.fields().get(pm), models);
				}
				private com.sap.sl.datasource.QueryCapability deserializeSelf(final ConsumptionProtobuf.datasource.QueryCapability.Self pm, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.QueryCapability.Self.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.QueryCapability.Self.msg.fields();
					final com.sap.sl.datasource.QueryCapability model = models.get(this, pf.id().get(pm));
					deserializeFields(pf.fields().get(pm), model, models);
					return model;
				}
				final ConsumptionProtobuf.datasource.QueryCapability.Fields serializeFields(final com.sap.sl.datasource.QueryCapability model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder bm = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.QueryCapability.Fields.PbSMsg.PbSFields bl = ConsumptionPbSCore.datasource.QueryCapability.Fields.msg.fields();
					final ConsumptionESCore.datasource.QueryCapability.ESObj.ESFields mf = mod().fields();
					bl.queryeditable().bldFld().set(bm, mf.queryEditable().get(model));
					// Unlike Query's data source, the general capability is inlined as a full
					// nested message through its own algorithm, so it is owned by this capability
					// and not shared by id.
					bl.generalcapability().bldFld().set(bm, GeneralCapability.serial.serialize(mf.generalCapability().get(model), ids));
					return bm.build();
				}
				final void makeFields(final ConsumptionProtobuf.datasource.QueryCapability.Fields pm, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.QueryCapability.Fields.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.QueryCapability.Fields.msg.fields();
					// The nested general capability must be registered in the first pass as well,
					// otherwise its deserialize call in the second pass finds no model for its id.
					GeneralCapability.serial.make(pf.generalcapability().get(pm), models);
				}
				final void deserializeFields(final ConsumptionProtobuf.datasource.QueryCapability.Fields pm, final com.sap.sl.datasource.QueryCapability model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.QueryCapability.Fields.PbSMsg.PbSFields pf = ConsumptionPbSCore.datasource.QueryCapability.Fields.msg.fields();
					final ConsumptionESCore.datasource.QueryCapability.ESObj.ESFields mf = mod().fields();
					mf.queryEditable().set(model, pf.queryeditable().get(pm));
					// The nested capability is read back through the same algorithm that wrote it,
					// keeping both passes symmetric for the inlined object.
					mf.generalCapability().set(model, GeneralCapability.serial.deserialize(pf.generalcapability().get(pm), models));
				}
			}
		}

	}

}
