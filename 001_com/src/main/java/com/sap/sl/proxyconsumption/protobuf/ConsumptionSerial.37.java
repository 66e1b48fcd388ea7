package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {
    interface queryexecutionplan {
        interface ColumnProperty {
            /**
             * Maps the model enum to the protobuf enum. Both sides take the full values() arrays,
             * so adding a constant on one side only will break the mapping.
             */
            Serial.Converter<com.sap.sl.queryexecutionplan.ColumnProperty,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.ColumnProperty> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.ColumnProperty.class, com.sap.sl.queryexecutionplan.ColumnProperty.values(), com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.ColumnProperty.class, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.ColumnProperty.values());
        }
        interface QueryExecutionPlanNode {
            Algo serial = new Algo();
            /**
             * Serializer for QueryExecutionPlanNode and its subtypes. Serialization builds a
             * tagged message; deserialization runs in two passes, where make registers the
             * instances and deserialize then fills in their fields.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.QueryExecutionPlanNode.ESObj,com.sap.sl.queryexecutionplan.QueryExecutionPlanNode,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder> {
                Algo() {
                    super(ConsumptionESCore.queryexecutionplan.QueryExecutionPlanNode.obj,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg);
                }
                protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode serializeModel(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Serialize.RIds ids) {
                    // Only an exact QueryExecutionPlanNode goes through this branch; any subclass
                    // has an instance class other than the base type, so it falls through to the
                    // instanceof checks below. If the subclass checks came first, nothing would
                    // change for exact instances, but this test must stay an exact class match, or
                    // subclasses would be written without their own fields.
                    if (com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model,ids);
                    } else if (model instanceof com.sap.sl.queryexecutionplan.NativeQueryNode) {
                        com.sap.sl.queryexecutionplan.NativeQueryNode subModel = (com.sap.sl.queryexecutionplan.NativeQueryNode)model;
                        return doSerializeSubModel(subModel,ids);
                    } else if (model instanceof com.sap.sl.queryexecutionplan.OperatorNode) {
                        com.sap.sl.queryexecutionplan.OperatorNode subModel = (com.sap.sl.queryexecutionplan.OperatorNode)model;
                        return doSerializeSubModel(subModel,ids);
                    } else {
                        // A model whose class is neither the base type nor a known subtype cannot
                        // be encoded, because the rtti tag has no value for it. It fails here
                        // rather than being written as a base node and losing data.
                        throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.QueryExecutionPlanNode: cannot serialize "+model.getClass().getName());
                    }
                }
                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode doSerializeModel(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Serialize.RIds ids) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder builder = bld().make();
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
                    // Set the tag before the payload so the message says which branch of the node
                    // hierarchy it holds. The deserializers switch on this tag alone.
                    bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.is_itself);
                    bld.self().bldFld().set(builder,serializeSelf(model,ids));
                    return builder.build();
                }
                protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode message, Deserialize.WModels models) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
                    // The rtti tag chooses which payload is read. is_itself reads the self part,
                    // and each isa_ value hands the nested message to that subtype's serializer.
                    // An unknown tag registers nothing and does not fail.
                    switch (msg.rtti().get(message)) {
                    case is_itself:
                        makeSelf(msg.self().get(message),models);
                        break;
                    case isa_NativeQueryNode:
                        NativeQueryNode.serial.make(msg.asNativeQueryNode().get(message),models);
                        break;
                    case isa_OperatorNode:
                        OperatorNode.serial.make(msg.asOperatorNode().get(message),models);
                        break;
                    default:
                        break;
                    }
                }
                protected final com.sap.sl.queryexecutionplan.QueryExecutionPlanNode deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode message, Deserialize.RModels models) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
                    // Same dispatch as makeModel. The tag must match the payload written by
                    // serializeModel, or the wrong nested message is read. An unrecognized tag
                    // returns null instead of throwing, so callers must allow for a null node.
                    switch (msg.rtti().get(message)) {
                    case is_itself:
                        return deserializeSelf(msg.self().get(message),models);
                    case isa_NativeQueryNode:
                        return NativeQueryNode.serial.deserialize(msg.asNativeQueryNode().get(message),models);
                    case isa_OperatorNode:
                        return OperatorNode.serial.deserialize(msg.asOperatorNode().get(message),models);
                    default:
                        break;
                    }
                    return null;
                }
                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self serializeSelf(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Serialize.RIds ids) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self.Builder builder = this.msg().nested().self().bld().make();
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.msg.fields();
                    // Write the identity from ids together with the field values. On reading, the
                    // node is found again by this id in models, so references such as parent can
                    // resolve to the same instance.
                    bld.id().bldFld().set(builder,ids.get(model));
                    bld.fields().bldFld().set(builder,serializeFields(model,ids));
                    return builder.build();
                }
                private void makeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self message, Deserialize.WModels models) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.msg.fields();
                    // Register the instance under its id before any fields are read. This first
                    // pass only creates and records the object so that later id lookups succeed no
                    // matter where the object appears in the stream.
                    models.add(msg.id().get(message),mod());
                    makeFields(msg.fields().get(message),models);
                }
                private com.sap.sl.queryexecutionplan.QueryExecutionPlanNode deserializeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self message, Deserialize.RModels models) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.msg.fields();
                    // Get the instance that makeSelf registered under this id, and then fill its
                    // fields. This relies on the make pass having run first for the same message.
                    com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model = models.get(this,msg.id().get(message));
                    deserializeFields(msg.fields().get(message),model,models);
                    return model;
                }
                /**
                 * Holds only the fields declared on QueryExecutionPlanNode. Subtype serializers
                 * are expected to add their own fields next to these.
                 */
                final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields serializeFields(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Serialize.RIds ids) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder builder = this.msg().nested().fields().bld().make();
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Fields.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Fields.msg.fields();
                    ConsumptionESCore.queryexecutionplan.QueryExecutionPlanNode.ESObj.ESFields mod = mod().fields();
                    bld.identifier().bldFld().set(builder, mod.identifier().get(model));
                    bld.resultbusinessobjects().bldFld().set(builder, mod.resultBusinessObjects().get(model));
                    bld.resultaliasnames().bldFld().set(builder, mod.resultAliasNames().get(model));
                    bld.resultbusinessobjectsvisibilities().bldFld().set(builder, mod.resultBusinessObjectsVisibilities().get(model));
                    bld.hierarchicalnode().bldFld().set(builder, mod.hierarchicalNode().get(model));
                    bld.groupingobjectindex().bldFld().set(builder, mod.groupingObjectIndex().get(model));
                    bld.groupingids().bldFld().set(builder, mod.groupingIds().get(model));
                    bld.groupingvalues().bldFld().set(builder, mod.groupingValues().get(model));
                    bld.groupingbaseindex().bldFld().set(builder, mod.groupingBaseIndex().get(model));
                    bld.specificcontext().bldFld().set(builder, mod.specificContext().get(model));
                    // Column properties are converted element by element through the enum
                    // converter. The raw Iterable cast passes the model's list to it unchanged.
                    bld.resultbusinessobjectscolumnproperties().bldFld().set(builder, ColumnProperty.serial.serialize((Iterable) mod.resultBusinessObjectsColumnProperties().get(model)));
                    // Parent is written as an id reference, not as a nested message. This avoids
                    // copying the parent subtree and avoids a cycle between parent and child.
                    bld.parent().bldFld().set(builder, ids.get((EObject) mod.parent().get(model)));
                    return builder.build();
                }
                /**
                 * Empty on purpose: this node's fields hold plain values and an id reference, and
                 * none of them creates a model object that needs registering in the first pass.
                 */
                final void makeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields message, Deserialize.WModels models) {
                }
                /**
                 * Second pass: copy every plain value from the message onto the model that was
                 * already registered. The field order mirrors serializeFields.
                 */
                final void deserializeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields message, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Deserialize.RModels models) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Fields.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Fields.msg.fields();
                    ConsumptionESCore.queryexecutionplan.QueryExecutionPlanNode.ESObj.ESFields mod = mod().fields();
                    mod.identifier().set(model,msg.identifier().get(message));
                    mod.resultBusinessObjects().set(model,msg.resultbusinessobjects().get(message));
                    mod.resultAliasNames().set(model,msg.resultaliasnames().get(message));
                    mod.resultBusinessObjectsVisibilities().set(model,msg.resultbusinessobjectsvisibilities().get(message));
                    mod.hierarchicalNode().set(model,msg.hierarchicalnode().get(message));
                    mod.groupingObjectIndex().set(model,msg.groupingobjectindex().get(message));
                    mod.groupingIds().set(model,msg.groupingids().get(message));
                    mod.groupingValues().set(model,msg.groupingvalues().get(message));
                    mod.groupingBaseIndex().set(model,msg.groupingbaseindex().get(message));
                    mod.specificContext().set(model,msg.specificcontext().get(message));
                    mod.resultBusinessObjectsColumnProperties().set(model,ColumnProperty.serial.deserialize((Iterable) msg.resultbusinessobjectscolumnproperties().get(message)));
                    // The parent id is resolved through the OperatorNode serializer, so a parent
                    // is always expected to be an OperatorNode. The object must already be
                    // registered in models by the make pass.
                    mod.parent().set(model,models.get(OperatorNode.serial,msg.parent().get(message)));
                }
                /**
                 * Wrap a NativeQueryNode in the base message under the isa_NativeQueryNode tag, so
                 * a reader that expects the base type can still get the full subtype back.
                 */
                final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode doSerializeSubModel(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder builder = bld().make();
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
                    bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.isa_NativeQueryNode);
                    bld.asNativeQueryNode().bldFld().set(builder,NativeQueryNode.serial.serialize(model,ids));
                    return builder.build();
                }
                /**
                 * Same as the NativeQueryNode overload, but tagged isa_OperatorNode and delegated
                 * to the OperatorNode serializer.
                 */
                final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode doSerializeSubModel(com.sap.sl.queryexecutionplan.OperatorNode model, Serialize.RIds ids) {
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder builder = bld().make();
                    com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
                    bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.isa_OperatorNode);
                    bld.asOperatorNode().bldFld().set(builder,OperatorNode.serial.serialize(model,ids));
                    return builder.build();
                }
            }
        }
    }
}
