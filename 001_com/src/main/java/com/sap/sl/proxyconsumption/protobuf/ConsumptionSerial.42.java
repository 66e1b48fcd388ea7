package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {
	interface rpc {
		
    	/*
		 * RPC services
		 */

		interface PhysicalSchemaType {
			/**
			 * Converts between the EMF enum and the protobuf enum; both the class and the values()
			 * array of each side are passed to the generic enum converter.
			 */
			final static Serial.Converter<com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType, ConsumptionProtobuf.rpc.PhysicalSchemaType> serial =
			Serial.Converter.Make.enumType(
				com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.class, com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.values(),
				ConsumptionProtobuf.rpc.PhysicalSchemaType.class, ConsumptionProtobuf.rpc.PhysicalSchemaType.values()
			);
		}
			
		/**
		 * Serializer for CubeDataSourceHeader. Writing goes serializeModel, then self, then
		 * fields. Reading takes two passes: makeModel registers an empty instance under each id,
		 * then deserializeModel fills in fields once every referenced object exists.
		 */
		interface CubeDataSourceHeader {
			final static Algo serial = new Algo();
			final static class Algo extends ConsumptionSerials.AbstractAlgo<
				ConsumptionESCore.rpc.CubeDataSourceHeader.ESObj,
				com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader,
				ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSMsg,
				ConsumptionProtobuf.rpc.CubeDataSourceHeader,
				ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSBld,
				ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder
			> {
				Algo() {
					super(ConsumptionESCore.rpc.CubeDataSourceHeader.obj, ConsumptionPbSCore.rpc.CubeDataSourceHeader.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.CubeDataSourceHeader serializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model, Serialize.RIds ids) {
					// The check requires the exact EMF instance class, not a subtype, so a model
					// whose eClass maps to a subclass is rejected rather than written with a
					// partial field set.
					if (com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else {
						throw new IllegalArgumentException(
							"com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader: cannot serialize " + model.getClass().getName());
					}
				}

				private ConsumptionProtobuf.rpc.CubeDataSourceHeader doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CubeDataSourceHeader.msg.fields();
					// The rtti tag is set before the self payload; readers switch on it, and a
					// message holding only is_itself is understood by makeModel and
					// deserializeModel.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.CubeDataSourceHeader message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSourceHeader.msg.fields();
					// Only the is_itself variant is handled; any other rtti value falls to the
					// empty default, so no model is registered for that message.
					switch (msg.rtti().get(message)) {
						case is_itself: makeSelf(msg.self().get(message), models); break;
						default:
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader deserializeModel(ConsumptionProtobuf.rpc.CubeDataSourceHeader message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSourceHeader.msg.fields();
					switch (msg.rtti().get(message)) {
						case is_itself: return deserializeSelf(msg.self().get(message), models);
						// Any rtti other than is_itself yields null instead of a model, so callers
						// must accept a null result for such messages.
						default: return null;
					}
				}

				private ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.msg.fields();
					// The id comes from the shared ids table, so the same model referenced twice
					// is written with one id and read back as one object.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.msg.fields();
					// Registering the id before descending into the fields lets a nested object
					// that points back to this header resolve it by id during deserialization,
					// even on a cycle.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader deserializeSelf(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.msg.fields();
					// The instance comes from the pass that ran makeModel; it is looked up by id
					// here, not created, so makeModel must already have run for this message.
					final com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeDataSourceHeader.ESObj.ESFields mod = this.mod().fields();
					// Each referenced object is serialized through its own serial using the same
					// ids table, so shared objects keep one id across the whole graph.
					bld.schema().bldFld().set(builder, PhysicalSchemaType.serial.serialize(mod.schema().get(model)));
					bld.datasourceheader().bldFld().set(builder, datasource.DataSourceHeader.serial.serialize(mod.dataSourceHeader().get(model), ids));
					bld.connection().bldFld().set(builder, CubeConnection.serial.serialize(mod.connection().get(model), ids));
					return builder.build();
				}

				final void makeFields(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.msg.fields();
					// Only the reference fields are walked in the make pass, so their nested
					// objects get registered too; schema is a plain enum and needs no entry.
					datasource.DataSourceHeader.serial.make(msg.datasourceheader().get(message), models);
					CubeConnection.serial.make(msg.connection().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields message, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeDataSourceHeader.ESObj.ESFields mod = this.mod().fields();
					// The enum value is mapped through PhysicalSchemaType.serial, which pairs the
					// EMF and protobuf enum constants by type.
					mod.schema().set(model, PhysicalSchemaType.serial.deserialize(msg.schema().get(message)));
					mod.dataSourceHeader().set(model, datasource.DataSourceHeader.serial.deserialize(msg.datasourceheader().get(message), models));
					mod.connection().set(model, CubeConnection.serial.deserialize(msg.connection().get(message), models));
				}
			}
		}
			
		/**
		 * Serializer for CustomSQLUpdate, with the same two-pass read as CubeDataSourceHeader.
		 */
		interface CustomSQLUpdate {
			final static Algo serial = new Algo();
			final static class Algo extends ConsumptionSerials.AbstractAlgo<
				ConsumptionESCore.rpc.CustomSQLUpdate.ESObj,
				com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate,
				ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSMsg,
				ConsumptionProtobuf.rpc.CustomSQLUpdate,
				ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSBld,
				ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder
			> {
				Algo() {
					super(ConsumptionESCore.rpc.CustomSQLUpdate.obj, ConsumptionPbSCore.rpc.CustomSQLUpdate.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.CustomSQLUpdate serializeModel(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model, Serialize.RIds ids) {
					// Exact class match, as in CubeDataSourceHeader; subtypes are rejected with
					// IllegalArgumentException.
					if (com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else {
						throw new IllegalArgumentException(
							"com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate: cannot serialize " + model.getClass().getName());
					}
				}

				private ConsumptionProtobuf.rpc.CustomSQLUpdate doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CustomSQLUpdate.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.CustomSQLUpdate message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdate.msg.fields();
					// Only is_itself registers an instance; other tags are skipped.
					switch (msg.rtti().get(message)) {
						case is_itself: makeSelf(msg.self().get(message), models); break;
						default:
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate deserializeModel(ConsumptionProtobuf.rpc.CustomSQLUpdate message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdate.msg.fields();
					switch (msg.rtti().get(message)) {
						case is_itself: return deserializeSelf(msg.self().get(message), models);
						// Other rtti tags produce a null model.
						default: return null;
					}
				}

				private ConsumptionProtobuf.rpc.CustomSQLUpdate.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.rpc.CustomSQLUpdate.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.msg.fields();
					// The id is registered before fields, so later lookups by id find this
					// instance.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate deserializeSelf(ConsumptionProtobuf.rpc.CustomSQLUpdate.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.msg.fields();
					final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CustomSQLUpdate.Fields.msg.fields();
					final ConsumptionESCore.rpc.CustomSQLUpdate.ESObj.ESFields mod = this.mod().fields();
					// customScript and nodeId are copied as they are, with no conversion or id
					// lookup.
					bld.customscript().bldFld().set(builder, mod.customScript().get(model));
					bld.nodeid().bldFld().set(builder, mod.nodeId().get(model));
					return builder.build();
				}

				/**
				 * Left empty because both fields are plain values with no nested objects to
				 * register.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields message, Deserialize.WModels models) {
				}

				final void deserializeFields(ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields message, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdate.Fields.msg.fields();
					final ConsumptionESCore.rpc.CustomSQLUpdate.ESObj.ESFields mod = this.mod().fields();
					// The fields are assigned onto the instance registered by makeSelf.
					mod.customScript().set(model, msg.customscript().get(message));
					mod.nodeId().set(model, msg.nodeid().get(message));
				}
			}
		}
	}
}
