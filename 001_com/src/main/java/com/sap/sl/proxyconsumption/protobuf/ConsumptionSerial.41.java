package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

	public static interface rpc {
		
		public static interface PhysicalSchemaType {
			/**
			 * Converts between the model enum and the protobuf enum; both value arrays are passed
			 * so each constant can be paired with its counterpart.
			 */
			public static final Serial.Converter<com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType, ConsumptionProtobuf.rpc.PhysicalSchemaType> serial = Serial.Converter.Make.enumType(com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.class, com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.values(), ConsumptionProtobuf.rpc.PhysicalSchemaType.class, ConsumptionProtobuf.rpc.PhysicalSchemaType.values());
		}

		public static interface CubeConnection {
			public static final Algo serial = new Algo();
			
			/**
			 * Converter for a CubeConnection model: serialization writes an rtti tag and a Self
			 * part holding the id and the field values, and reading happens in two passes,
			 * makeModel to create instances and deserializeModel to fill them.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CubeConnection.ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection, ConsumptionPbSCore.rpc.CubeConnection.PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, ConsumptionPbSCore.rpc.CubeConnection.PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder> {
				Algo() {
					super(ConsumptionESCore.rpc.CubeConnection.obj, ConsumptionPbSCore.rpc.CubeConnection.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.CubeConnection serializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeConnection model, Serialize.RIds ids) {
					// Only models whose EMF class maps to exactly this interface are written here;
					// a subclass instance is rejected rather than silently flattened, since the
					// message has no room for the subclass's extra fields.
					if (com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else {
						throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.CubeConnection: cannot serialize " + model.getClass().getName());
					}
				}
				
				private ConsumptionProtobuf.rpc.CubeConnection doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeConnection model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeConnection.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.CubeConnection.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CubeConnection.msg.fields();
					// The tag is always is_itself here, since only the exact class passes the
					// check in serializeModel.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.CubeConnection.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.CubeConnection message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CubeConnection.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeConnection.msg.fields();
					// An rtti value with no case here leaves the id unregistered, so no model is
					// created for it.
					switch (msg.rtti().get(message)) {
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CubeConnection deserializeModel(ConsumptionProtobuf.rpc.CubeConnection message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeConnection.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeConnection.msg.fields();
					switch (msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(msg.self().get(message), models);
					// Any rtti other than is_itself decodes to null instead of throwing, so a
					// caller gets no model and no error.
					default:
						return null;
					}
				}
				
				private ConsumptionProtobuf.rpc.CubeConnection.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CubeConnection model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeConnection.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CubeConnection.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CubeConnection.Self.msg.fields();
					// The id comes from the shared id table, so a model reached twice in one graph
					// is written with the same id both times and rebuilt as one object.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.rpc.CubeConnection.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CubeConnection.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeConnection.Self.msg.fields();
					// Registering the id before the nested fields lets later references to the
					// same id, including cycles, resolve to this single instance.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				
				private com.sap.sl.proxyconsumption.services.rpc.CubeConnection deserializeSelf(ConsumptionProtobuf.rpc.CubeConnection.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeConnection.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeConnection.Self.msg.fields();
					// Reading runs after the make pass: the instance is looked up by id, not
					// created, so makeSelf must already have registered that id or this lookup has
					// nothing to return.
					final com.sap.sl.proxyconsumption.services.rpc.CubeConnection model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.rpc.CubeConnection.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.CubeConnection model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CubeConnection.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CubeConnection.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeConnection.ESObj.ESFields mod = mod().fields();
					// Connection values are copied as plain values; none of them needs an id from
					// the table.
					bld.connectionstring().bldFld().set(builder, mod.connectionString().get(model));
					bld.networklayer().bldFld().set(builder, mod.networkLayer().get(model));
					bld.database().bldFld().set(builder, mod.dataBase().get(model));
					bld.parameterstring().bldFld().set(builder, mod.parameterString().get(model));
					bld.connectionuri().bldFld().set(builder, mod.connectionUri().get(model));
					bld.connectionavailable().bldFld().set(builder, mod.connectionAvailable().get(model));
					return builder.build();
				}
				
				// A connection holds no referenced models, so there is nothing to create here.
				final void makeFields(ConsumptionProtobuf.rpc.CubeConnection.Fields message, Deserialize.WModels models) {
				}
				
				final void deserializeFields(ConsumptionProtobuf.rpc.CubeConnection.Fields message, com.sap.sl.proxyconsumption.services.rpc.CubeConnection model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeConnection.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeConnection.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeConnection.ESObj.ESFields mod = mod().fields();
					mod.connectionString().set(model, msg.connectionstring().get(message));
					mod.networkLayer().set(model, msg.networklayer().get(message));
					mod.dataBase().set(model, msg.database().get(message));
					mod.parameterString().set(model, msg.parameterstring().get(message));
					mod.connectionUri().set(model, msg.connectionuri().get(message));
					mod.connectionAvailable().set(model, msg.connectionavailable().get(message));
				}
			}
		}

		public static interface CubeDataSource {
			public static final Algo serial = new Algo();
			
			/**
			 * Converter for a CubeDataSource model, with the same tag, Self and two-pass layout as
			 * CubeConnection, plus nested references to a data source, a connection and
			 * localization bindings.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CubeDataSource.ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource, ConsumptionPbSCore.rpc.CubeDataSource.PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource, ConsumptionPbSCore.rpc.CubeDataSource.PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Builder> {
				Algo() {
					super(ConsumptionESCore.rpc.CubeDataSource.obj, ConsumptionPbSCore.rpc.CubeDataSource.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.CubeDataSource serializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model, Serialize.RIds ids) {
					// As with CubeConnection, only the exact class is accepted, because the
					// message has no place for a subclass's extra fields.
					if (com.sap.sl.proxyconsumption.services.rpc.CubeDataSource.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else {
						throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.CubeDataSource: cannot serialize " + model.getClass().getName());
					}
				}
				
				private ConsumptionProtobuf.rpc.CubeDataSource doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeDataSource.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSource.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CubeDataSource.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.CubeDataSource.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.CubeDataSource message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSource.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSource.msg.fields();
					// An unknown rtti value is skipped, so nothing is registered for it.
					switch (msg.rtti().get(message)) {
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CubeDataSource deserializeModel(ConsumptionProtobuf.rpc.CubeDataSource message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSource.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSource.msg.fields();
					switch (msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(msg.self().get(message), models);
					// An unknown rtti value decodes to null rather than failing.
					default:
						return null;
					}
				}
				
				private ConsumptionProtobuf.rpc.CubeDataSource.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSource.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CubeDataSource.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.rpc.CubeDataSource.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSource.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSource.Self.msg.fields();
					// The id is registered before the nested references are walked, so a reference
					// back to this data source resolves to the same instance.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				
				private com.sap.sl.proxyconsumption.services.rpc.CubeDataSource deserializeSelf(ConsumptionProtobuf.rpc.CubeDataSource.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSource.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSource.Self.msg.fields();
					// The instance must have been created in the make pass; this only looks it up
					// and fills it.
					final com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.rpc.CubeDataSource.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSource.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CubeDataSource.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeDataSource.ESObj.ESFields mod = mod().fields();
					// The schema enum is mapped value by value through the PhysicalSchemaType
					// converter rather than copied by ordinal.
					bld.schema().bldFld().set(builder, PhysicalSchemaType.serial.serialize(mod.schema().get(model)));
					bld.queryspec().bldFld().set(builder, mod.querySpec().get(model));
					// Referenced objects go through their own converters with the same ids table,
					// so shared references keep a single id across the whole message.
					bld.datasource().bldFld().set(builder, datasource.DataSource.serial.serialize(mod.dataSource().get(model), ids));
					bld.connection().bldFld().set(builder, CubeConnection.serial.serialize(mod.connection().get(model), ids));
					bld.localizationbindings().bldFld().set(builder, LocalizationBinding.serial.serialize(mod.localizationBindings().get(model), ids));
					return builder.build();
				}
				
				/**
				 * Walks the nested references so every model they contain is registered before any
				 * deserializeFields call needs to look it up; skipping one here leaves the read
				 * pass without that instance.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.CubeDataSource.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSource.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSource.Fields.msg.fields();
					datasource.DataSource.serial.make(msg.datasource().get(message), models);
					CubeConnection.serial.make(msg.connection().get(message), models);
					LocalizationBinding.serial.make(msg.localizationbindings().get(message), models);
				}
				
				/**
				 * Fields are copied in the same order serializeFields writes them; the referenced
				 * models come from the registry filled during the make pass.
				 */
				final void deserializeFields(ConsumptionProtobuf.rpc.CubeDataSource.Fields message, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSource.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CubeDataSource.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeDataSource.ESObj.ESFields mod = mod().fields();
					mod.schema().set(model, PhysicalSchemaType.serial.deserialize(msg.schema().get(message)));
					mod.querySpec().set(model, msg.queryspec().get(message));
					mod.dataSource().set(model, datasource.DataSource.serial.deserialize(msg.datasource().get(message), models));
					mod.connection().set(model, CubeConnection.serial.deserialize(msg.connection().get(message), models));
					mod.localizationBindings().set(model, LocalizationBinding.serial.deserialize(msg.localizationbindings().get(message), models));
				}
			}
		}

	}
}
