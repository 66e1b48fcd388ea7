package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

    public interface queryexecutionplan {
        public interface MeasureOlapQueryObject {

            /**
             * One shared, stateless instance; other serializers reach this type through it.
             */
            Algo serial = new Algo();

            static final class Algo
                extends
                ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.MeasureOlapQueryObject.ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject, ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>
            {

                Algo() {
                    super(ConsumptionESCore.queryexecutionplan.MeasureOlapQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.msg);
                }

                @Override
                protected final ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject serializeModel(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Serialize.RIds ids) {
                    // Only the exact model type is handled here, not subtypes
                    if (com.sap.sl.queryexecutionplan.MeasureOlapQueryObject.class.equals(model.eClass().getInstanceClass())) {
                        return this.doSerializeModel(model, ids);
                    }

                    // Raised for any model whose runtime type is a subtype, so each concrete type
                    // needs its own Algo.
                    throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.MeasureOlapQueryObject: cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder message = bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.msg.fields();
                    // The Rtti tag marks the payload as this exact type; makeModel and
                    // deserializeModel switch on it to pick the Self branch.
                    pbs.rtti().bldFld().set(message, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti.is_itself);
                    pbs.self().bldFld().set(message, this.serializeSelf(model, ids));
                    return message.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.msg.fields();
                    // Only is_itself is handled; any other Rtti value makes no model, so a later
                    // deserializeModel for the same message will find no object under its id.
                    switch (((ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti) pbs.rtti().get(message))) {
                    case is_itself:
                        this.makeSelf((ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self) pbs.self().get(message), models);
                        return;

                    }
                }

                @Override
                protected final com.sap.sl.queryexecutionplan.MeasureOlapQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.msg.fields();
                    switch (((ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti) pbs.rtti().get(message))) {
                    case is_itself:
                        return this.deserializeSelf((ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self) pbs.self().get(message), models);
                    }

                    // Reached when the Rtti tag is not is_itself; callers receive null rather than
                    // an exception.
                    return null;
                }

                private ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder message = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.msg.fields();
                    // The id comes from the shared ids table, so the same object written twice
                    // gets the same id and can be linked back on read.
                    pbs.id().bldFld().set(message, ids.get(model));
                    pbs.fields().bldFld().set(message, this.serializeFields(model, ids));
                    return message.build();
                }

                private void makeSelf(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.msg.fields();
                    // The placeholder is registered under the id before any nested fields are
                    // made, so later references to this id, including cyclic ones, can find it in
                    // the first pass.
                    models.add((Integer) pbs.id().get(message), mod());
                    this.makeFields((ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields) pbs.fields().get(message), models);
                }

                private com.sap.sl.queryexecutionplan.MeasureOlapQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.msg.fields();
                    // The object is fetched by id rather than created, so makeModel must already
                    // have run over the whole message for this id; deserializeFields then fills in
                    // that existing object.
                    final com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model = models.get(this, (Integer) pbs.id().get(message));
                    this.deserializeFields((ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields) pbs.fields().get(message), model, models);
                    return model;
                }

                final ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder message = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.msg.fields();
                    // Fields of the parent type are nested as their own message, which keeps this
                    // layout in step with the OlapQueryObject serializer.
                    pbs.fields_OlapQueryObject().bldFld().set(message, ConsumptionSerial.queryexecutionplan.OlapQueryObject.serial.serializeFields(model, ids));
                    final ConsumptionESCore.queryexecutionplan.MeasureOlapQueryObject.ESObj.ESFields esf = mod().fields();
                    pbs.tupleordinal().bldFld().set(message, esf.tupleOrdinal().get(model));

                    return message.build();
                }

                final void makeFields(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.msg.fields();
                    ConsumptionSerial.queryexecutionplan.OlapQueryObject.serial.makeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) pbs.fields_OlapQueryObject().get(message), models);
                }

                final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields message, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.msg.fields();
                    // Inherited fields are restored first through the OlapQueryObject serializer,
                    // in the same order serializeFields wrote them, so the two methods stay
                    // symmetric.
                    ConsumptionSerial.queryexecutionplan.OlapQueryObject.serial.deserializeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) pbs.fields_OlapQueryObject().get(message), model, models);
                    final ConsumptionESCore.queryexecutionplan.MeasureOlapQueryObject.ESObj.ESFields esf = mod().fields();
                    esf.tupleOrdinal().set(model, pbs.tupleordinal().get(message));
                }
            }
        }
        
        public interface NativeQueryNode {

            /**
             * One shared, stateless instance; other serializers reach this type through it.
             */
            Algo serial = new Algo();

            static final class Algo
                extends
                ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.NativeQueryNode.ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode, ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSMsg, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode, ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSBld, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Builder>
            {

                Algo() {
                    super(ConsumptionESCore.queryexecutionplan.NativeQueryNode.obj, ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.msg);
                }

                @Override
                protected final ConsumptionProtobuf.queryexecutionplan.NativeQueryNode serializeModel(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids) {
                    // Only the exact model type is handled here, not subtypes
                    if (com.sap.sl.queryexecutionplan.NativeQueryNode.class.equals(model.eClass().getInstanceClass())) {
                        return this.doSerializeModel(model, ids);
                    }

                    throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.NativeQueryNode: cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.queryexecutionplan.NativeQueryNode doSerializeModel(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Builder message = bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.msg.fields();
                    // The Rtti tag marks the payload as this exact type; makeModel and
                    // deserializeModel switch on it to pick the Self branch.
                    pbs.rtti().bldFld().set(message, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Rtti.is_itself);
                    pbs.self().bldFld().set(message, this.serializeSelf(model, ids));
                    return message.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.msg.fields();
                    // Only is_itself is handled; any other Rtti value makes no model, so a later
                    // deserializeModel for the same message will find no object under its id.
                    switch (((ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Rtti) pbs.rtti().get(message))) {
                    case is_itself:
                        this.makeSelf((ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self) pbs.self().get(message), models);
                        return;

                    }
                }

                @Override
                protected final com.sap.sl.queryexecutionplan.NativeQueryNode deserializeModel(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.msg.fields();
                    switch (((ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Rtti) pbs.rtti().get(message))) {
                    case is_itself:
                        return this.deserializeSelf((ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self) pbs.self().get(message), models);
                    }

                    // Reached when the Rtti tag is not is_itself; callers receive null rather than
                    // an exception.
                    return null;
                }

                private ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self serializeSelf(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self.Builder message = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.msg.fields();
                    pbs.id().bldFld().set(message, ids.get(model));
                    pbs.fields().bldFld().set(message, this.serializeFields(model, ids));
                    return message.build();
                }

                private void makeSelf(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.msg.fields();
                    // The placeholder is registered under the id before the nested query objects
                    // are made, so their back references can resolve in the first pass.
                    models.add((Integer) pbs.id().get(message), mod());
                    this.makeFields((ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields) pbs.fields().get(message), models);
                }

                private com.sap.sl.queryexecutionplan.NativeQueryNode deserializeSelf(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.msg.fields();
                    // The object is fetched by id rather than created, so makeModel must already
                    // have run for this message.
                    final com.sap.sl.queryexecutionplan.NativeQueryNode model = models.get(this, (Integer) pbs.id().get(message));
                    this.deserializeFields((ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields) pbs.fields().get(message), model, models);
                    return model;
                }

                final ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields serializeFields(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder message = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.msg.fields();
                    pbs.fields_QueryExecutionPlanNode().bldFld().set(message, ConsumptionSerial.queryexecutionplan.QueryExecutionPlanNode.serial.serializeFields(model, ids));
                    final ConsumptionESCore.queryexecutionplan.NativeQueryNode.ESObj.ESFields esf = mod().fields();
                    pbs.nativequerystring().bldFld().set(message, esf.nativeQueryString().get(model));
                    pbs.custom().bldFld().set(message, esf.custom().get(model));
                    pbs.executablequerystring().bldFld().set(message, esf.executableQueryString().get(model));
                    // Query objects go through the generic QueryObject serializer as a collection,
                    // so each element keeps its own Rtti tag and id.
                    pbs.queryobjects().bldFld().set(message, QueryObject.serial.serialize((Iterable) esf.queryObjects().get(model), ids));
                    return message.build();
                }

                final void makeFields(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.msg.fields();
                    ConsumptionSerial.queryexecutionplan.QueryExecutionPlanNode.serial.makeFields((ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields) pbs.fields_QueryExecutionPlanNode().get(message), models);
                    // Only the parent fields and the query objects create models; the string
                    // fields and custom need no placeholder and are set only in deserializeFields.
                    QueryObject.serial.make((Iterable) pbs.queryobjects().get(message), models);
                }

                final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields message, com.sap.sl.queryexecutionplan.NativeQueryNode model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.PbSMsg.PbSFields pbs = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.msg.fields();
                    // Inherited QueryExecutionPlanNode fields are restored first, mirroring the
                    // write order in serializeFields.
                    ConsumptionSerial.queryexecutionplan.QueryExecutionPlanNode.serial.deserializeFields((ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields) pbs.fields_QueryExecutionPlanNode().get(message), model, models);
                    final ConsumptionESCore.queryexecutionplan.NativeQueryNode.ESObj.ESFields esf = mod().fields();
                    esf.nativeQueryString().set(model, pbs.nativequerystring().get(message));
                    esf.custom().set(model, pbs.custom().get(message));
                    esf.executableQueryString().set(model, pbs.executablequerystring().get(message));
                    // The list is replaced as a whole with the deserialized elements, which must
                    // already exist from the make pass.
                    esf.queryObjects().set(model, QueryObject.serial.deserialize((Iterable) pbs.queryobjects().get(message), models));
                }
            }
        }
    }
}
