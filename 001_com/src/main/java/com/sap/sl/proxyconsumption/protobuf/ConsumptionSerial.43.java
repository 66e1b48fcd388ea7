package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {

    interface rpc {

        interface CustomSQLUpdates {

            Algo serial = new Algo();

            final class Algo extends
                    ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CustomSQLUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates, ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder> {

                Algo() {
                    super(ConsumptionESCore.rpc.CustomSQLUpdates.obj, ConsumptionPbSCore.rpc.CustomSQLUpdates.msg);
                }

                @Override
                protected final ConsumptionProtobuf.rpc.CustomSQLUpdates serializeModel(
                        final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model,
                        final Serialize.RIds ids) {
                    // Only an object whose EMF class maps exactly to this interface is accepted; a
                    // subtype's instance class differs, so it is rejected here rather than written
                    // with this type's layout and losing its own fields.
                    if (com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    // Any other concrete class fails loudly; the message names the runtime class
                    // so the caller can tell which model type reached the wrong serializer.
                    throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates: cannot serialize "
                            + ((Object) model).getClass().getName());
                }

                private ConsumptionProtobuf.rpc.CustomSQLUpdates doSerializeModel(
                        final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model,
                        final Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder builder = bld().make();
                    final ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CustomSQLUpdates.msg.fields();
                    // The rtti tag is written before the payload because both read paths switch on
                    // it first; a message without is_itself is skipped by makeModel and read back
                    // as null by deserializeModel.
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }

                @Override
                protected final void makeModel(
                        final ConsumptionProtobuf.rpc.CustomSQLUpdates message, final Deserialize.WModels models) {
                    final ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.msg.fields();
                    // Deserialization runs in two passes: this pass only registers an empty model
                    // under its id, so that references between objects can be resolved in the
                    // second pass regardless of message order.
                    switch ((ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti) msg.rtti().get(message)) {
                    case is_itself:
                        makeSelf((ConsumptionProtobuf.rpc.CustomSQLUpdates.Self) msg.self().get(message), models);
                        break;
                    // Unknown or unset tags register nothing; the matching deserializeModel call
                    // then returns null for the same message.
                    default:
                        break;
                    }
                }

                @Override
                protected final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates deserializeModel(
                        final ConsumptionProtobuf.rpc.CustomSQLUpdates message, final Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.msg.fields();
                    switch ((ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti) msg.rtti().get(message)) {
                    case is_itself:
                        return deserializeSelf((ConsumptionProtobuf.rpc.CustomSQLUpdates.Self) msg.self().get(message), models);
                    default:
                        // A message whose tag is not is_itself yields null, so callers must accept
                        // a missing model for such input.
                        return null;
                    }
                }

                private ConsumptionProtobuf.rpc.CustomSQLUpdates.Self serializeSelf(
                        final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model,
                        final Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder builder = msg().nested().self()
                            .bld().make();
                    final ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.msg.fields();
                    // The id comes from the shared id table for this serialization run, so the
                    // same model object gets the same id wherever it is referenced;
                    // deserializeSelf looks the object up by this id.
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }

                private void makeSelf(final ConsumptionProtobuf.rpc.CustomSQLUpdates.Self message,
                        final Deserialize.WModels models) {
                    final ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.msg.fields();
                    // The id must be registered here before deserializeSelf runs, since that
                    // method fetches the model by id instead of creating it.
                    models.add((Integer) msg.id().get(message), mod());
                    // Still called so that nested objects can be registered, although makeFields
                    // currently registers nothing for this type.
                    makeFields((ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields) msg.fields().get(message), models);
                }

                private com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates deserializeSelf(
                        final ConsumptionProtobuf.rpc.CustomSQLUpdates.Self message, final Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.msg.fields();
                    // The model instance is the one created during makeModel; if makeModel was not
                    // run for this id first, the lookup cannot return it.
                    final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model = models
                            .get(this, (Integer) msg.id().get(message));
                    // Fields are filled into the already registered instance, so other objects
                    // that resolved this id earlier see the populated values.
                    deserializeFields((ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields) msg.fields().get(message), model, models);
                    return model;
                }

                final ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields serializeFields(
                        final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model,
                        final Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder builder = msg().nested()
                            .fields().bld().make();
                    final ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.msg.fields();
                    final ConsumptionESCore.rpc.CustomSQLUpdates.ESObj.ESFields mod = mod().fields();
                    bld.universeid().bldFld().set(builder, mod.universeId().get(model));
                    // The list is cast to a raw Iterable so the nested serializer can write each
                    // element; each element goes through its own type's serializer and id lookup.
                    bld.customsqlupdates().bldFld().set(builder, CustomSQLUpdate.serial.serialize((Iterable) mod.customSQLUpdates().get(model)));
                    // A single nested object is passed as an EObject; the nested serializer
                    // handles its type check and id.
                    bld.queryexecutionplan().bldFld().set(builder, queryexecutionplan.QueryExecutionPlan.serial.serialize((EObject) mod.queryExecutionPlan().get(model)));
                    bld.answers().bldFld().set(builder, parameter.Answer.serial.serialize((Iterable) mod.answers().get(model)));
                    return builder.build();
                }

                /**
                 * Nothing is registered for fields because the nested objects are registered by
                 * their own serializers; this must stay in step with deserializeFields if a field
                 * ever needs a pre-created model.
                 */
                final void makeFields(final ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields message,
                        final Deserialize.WModels models) {
                }

                final void deserializeFields(
                        final ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields message,
                        final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model, final Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.msg.fields();
                    final ConsumptionESCore.rpc.CustomSQLUpdates.ESObj.ESFields mod = mod().fields();
                    // Fields are read in the same set the serializer writes; adding a field to one
                    // method without the other silently drops it in a round trip.
                    mod.universeId().set(model, msg.universeid().get(message));
                    mod.customSQLUpdates().set(model, CustomSQLUpdate.serial.deserialize((Iterable) msg.customsqlupdates().get(message)));
                    // The nested message is handed over as a GeneratedMessage so the nested
                    // serializer can pick its concrete type from its own tag.
                    mod.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage) msg.queryexecutionplan().get(message)));
                    mod.answers().set(model, parameter.Answer.serial.deserialize((Iterable) msg.answers().get(message)));
                }
            }
        }

        interface DataSourceForRefreshInput {

            Algo serial = new Algo();

            final class Algo extends
                    ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.DataSourceForRefreshInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput, ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput, ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder> {

                Algo() {
                    super(ConsumptionESCore.rpc.DataSourceForRefreshInput.obj,
                            ConsumptionPbSCore.rpc.DataSourceForRefreshInput.msg);
                }

                @Override
                protected final ConsumptionProtobuf.rpc.DataSourceForRefreshInput serializeModel(
                        final com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model,
                        final Serialize.RIds ids) {
                    // Same exact-class rule as for CustomSQLUpdates: subtypes are rejected instead
                    // of being written with this type's fields only.
                    if (com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput.class
                            .equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException(
                            "com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput: cannot serialize "
                                    + ((Object) model).getClass().getName());
                }

                private ConsumptionProtobuf.rpc.DataSourceForRefreshInput doSerializeModel(
                        final com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model,
                        final Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder builder = bld().make();
                    final ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.msg.fields();
                    // The tag is written first; both read paths dispatch on it and ignore the
                    // payload when it is not is_itself.
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }

                @Override
                protected final void makeModel(
                        final ConsumptionProtobuf.rpc.DataSourceForRefreshInput message,
                        final Deserialize.WModels models) {
                    final ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.msg.fields();
                    // First pass: registers the empty model under its id so later lookups by id
                    // succeed.
                    switch ((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti) msg.rtti().get(message)) {
                    case is_itself:
                        makeSelf((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self) msg.self().get(message), models);
                        break;
                    default:
                        break;
                    }
                }

                @Override
                protected final com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput deserializeModel(
                        final ConsumptionProtobuf.rpc.DataSourceForRefreshInput message,
                        final Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.msg.fields();
                    switch ((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti) msg.rtti().get(message)) {
                    case is_itself:
                        return deserializeSelf((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self) msg.self().get(message), models);
                    default:
                        // Non-is_itself tags produce null, matching makeModel which registers
                        // nothing for them.
                        return null;
                    }
                }

                private ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self serializeSelf(
                        final com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model,
                        final Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder builder = msg()
                            .nested().self().bld().make();
                    final ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.msg
                            .fields();
                    // The id from the shared table ties this message to the instance registered on
                    // read.
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }

                private void makeSelf(
                        final ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self message,
                        final Deserialize.WModels models) {
                    final ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.msg
                            .fields();
                    // Registration must precede deserializeSelf, which only looks the instance up
                    // by id.
                    models.add((Integer) msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields) msg.fields().get(message), models);
                }

                private com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput deserializeSelf(
                        final ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self message,
                        final Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.msg
                            .fields();
                    // Returns the instance registered in makeModel; the fields below are set on it
                    // in place.
                    final com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model = models
                            .get(this, (Integer) msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields) msg.fields().get(message), model, models);
                    return model;
                }

                final ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields serializeFields(
                        final com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model,
                        final Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder builder = msg()
                            .nested().fields().bld().make();
                    final ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Fields.msg
                            .fields();
                    final ConsumptionESCore.rpc.DataSourceForRefreshInput.ESObj.ESFields mod = mod().fields();
                    // The three scalar fields are copied directly; only the answers list goes
                    // through a nested serializer.
                    bld.serializeddatasourceinfo().bldFld().set(builder, mod.serializedDataSourceInfo().get(model));
                    bld.queryspec().bldFld().set(builder, mod.querySpec().get(model));
                    bld.dataprovideridentifier().bldFld().set(builder, mod.dataProviderIdentifier().get(model));
                    bld.datasourceparametersanswers().bldFld().set(builder,
                            parameter.Answer.serial.serialize((Iterable) mod.dataSourceParametersAnswers().get(model)));
                    return builder.build();
                }

                /**
                 * No pre-creation is needed for this type's fields; the nested answers are
                 * registered by their own serializer.
                 */
                final void makeFields(
                        final ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields message,
                        final Deserialize.WModels models) {
                }

                final void deserializeFields(
                        final ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields message,
                        final com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model,
                        final Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Fields.msg
                            .fields();
                    final ConsumptionESCore.rpc.DataSourceForRefreshInput.ESObj.ESFields mod = mod().fields();
                    // Must mirror serializeFields field for field, or values are lost on a round
                    // trip.
                    mod.serializedDataSourceInfo().set(model, msg.serializeddatasourceinfo().get(message));
                    mod.querySpec().set(model, msg.queryspec().get(message));
                    mod.dataProviderIdentifier().set(model, msg.dataprovideridentifier().get(message));
                    mod.dataSourceParametersAnswers().set(model, parameter.Answer.serial.deserialize((Iterable) msg.datasourceparametersanswers().get(message)));
                }
            }
        }
    }
}
