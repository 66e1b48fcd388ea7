package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

// Serializers for the query execution plan's hierarchy OLAP query object and job properties.
public interface ConsumptionSerial {
    public static interface queryexecutionplan {

        /**
         * Serializer for HierarchyOlapQueryObject, written as a tagged message whose self part
         * holds an id and the field values, the inherited ones nested.
         */
        public static interface HierarchyOlapQueryObject {
            public static final Algo serial = new Algo();

            public static final class Algo extends
                    ConsumptionSerials.AbstractAlgo<
                        ConsumptionESCore.queryexecutionplan.HierarchyOlapQueryObject.ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject, 
                        ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject, ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder> {
                Algo() {
                    super(ConsumptionESCore.queryexecutionplan.HierarchyOlapQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.msg);
                }
                
                @Override
                protected final ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject serializeModel(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Serialize.RIds ids) {
                    // Only an object whose eClass instance class is exactly
                    // HierarchyOlapQueryObject is accepted, so a subtype instance fails with
                    // IllegalArgumentException instead of being written as the base type and
                    // losing its extra state.
                    if (com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject.class.getName() + ": cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Serialize.RIds ids) {
                    ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder $$$msg = this.bld().make();

                    ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.msg.fields();

                    // The Rtti tag marks the payload as this exact type, and both read paths
                    // switch on it before touching the self field.
                    fldMsg.rtti().bldFld().set($$$msg, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti.is_itself);
                    fldMsg.self().bldFld().set($$$msg, this.serializeSelf(model, ids));

                    return $$$msg.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject pbobject, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.msg.fields();
                    final ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti type = (ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti) fldMsg.rtti().get(pbobject);
                    switch(type) {
                        case is_itself:
                            makeSelf((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self) fldMsg.self().get(pbobject), models);
                            break;
                        // Any Rtti value other than is_itself registers nothing, so a later
                        // deserializeModel for the same message returns null.
                        default:
                            break;
                    }
                }

                @Override
                protected final com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject pbobject, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.msg.fields();
                    final ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti type = (ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti) fldMsg.rtti().get(pbobject);
                    switch (type) {
                        case is_itself:
                            return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self) fldMsg.self().get(pbobject), models);
                    }
                    // Any Rtti value other than is_itself makes deserialization return null rather
                    // than throw, so callers must be ready for a null model.
                    return null;
                }

                private ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Serialize.RIds ids) {

                    final ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder $$$nestedMsg = this.msg().nested().self().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.msg.fields();

                    // The id comes from the shared id table, so an object reached several times is
                    // written under one id, and readers resolve it to one instance.
                    fldMsg.id().bldFld().set($$$nestedMsg, ids.get(model));
                    fldMsg.fields().bldFld().set($$$nestedMsg, this.serializeFields(model, ids));

                    return $$$nestedMsg.build();
                }

                private void makeSelf(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self pbobject, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.msg.fields();
                    // The model is registered under its id during the make pass, before any field
                    // is read; deserializeSelf later fetches it by the same id, so both passes
                    // must agree on the id written in serializeSelf.
                    models.add((Integer) fldMsg.id().get(pbobject), this.mod());
                    this.makeFields((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields) fldMsg.fields().get(pbobject), models);
                }

                private com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self pbobject, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.msg.fields();
                    // This lookup depends on makeSelf having already registered an object under
                    // this id; the make pass must run over the whole input before any deserialize
                    // call.
                    final com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model = models.get(this, (Integer) fldMsg.id().get(pbobject));
                    this.deserializeFields((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields) fldMsg.fields().get(pbobject), model, models);
                    return model;
                }

                final ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Serialize.RIds ids) {

                    final ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder $$$nestedMsg = this.msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.msg.fields();

                    // Inherited OlapQueryObject fields go into a nested message of their own, and
                    // the same OlapQueryObject serializer reads them back, so the base and subtype
                    // layouts stay independent.
                    fldMsg.fields_OlapQueryObject().bldFld().set($$$nestedMsg, OlapQueryObject.serial.serializeFields(model, ids));

                    ConsumptionESCore.queryexecutionplan.HierarchyOlapQueryObject.ESObj.ESFields fldObj = this.mod().fields();
                    // overFetchStatement is the only field HierarchyOlapQueryObject adds on top of
                    // OlapQueryObject; a new field needs a matching set here and in
                    // deserializeFields.
                    fldMsg.overfetchstatement().bldFld().set($$$nestedMsg, fldObj.overFetchStatement().get(model));

                    return $$$nestedMsg.build();
                }

                final void makeFields(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields pbobject, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.msg.fields();
                    // Only the inherited part can hold objects that need registering;
                    // overFetchStatement is plain data and is skipped in this pass.
                    OlapQueryObject.serial.makeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) fldMsg.fields_OlapQueryObject().get(pbobject), models);
                }

                final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields pbobject, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.msg.fields();
                    // Base fields are restored before overFetchStatement, the reverse of nothing,
                    // but in the same order serializeFields writes them.
                    OlapQueryObject.serial.deserializeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) fldMsg.fields_OlapQueryObject().get(pbobject), model, models);
                    ConsumptionESCore.queryexecutionplan.HierarchyOlapQueryObject.ESObj.ESFields fldObj = this.mod().fields();
                    fldObj.overFetchStatement().set(model, fldMsg.overfetchstatement().get(pbobject));
                }
            }
        }
        
        /**
         * Serializer for JobProperties, laid out the same way as HierarchyOlapQueryObject but with
         * only plain fields and no base type.
         */
        public static interface JobProperties {
            public static final Algo serial = new Algo();
            
            public static final class Algo extends
                ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.queryexecutionplan.JobProperties.ESObj, com.sap.sl.queryexecutionplan.JobProperties,
                    ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder> {

                Algo() {
                    super(ConsumptionESCore.queryexecutionplan.JobProperties.obj, ConsumptionPbSCore.queryexecutionplan.JobProperties.msg);
                }

                @Override
                protected final ConsumptionProtobuf.queryexecutionplan.JobProperties serializeModel(com.sap.sl.queryexecutionplan.JobProperties model, Serialize.RIds ids) {
                    // An exact eClass match is required, so subtypes of JobProperties are rejected
                    // with IllegalArgumentException.
                    if (com.sap.sl.queryexecutionplan.JobProperties.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException(com.sap.sl.queryexecutionplan.JobProperties.class.getName() + ": cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.queryexecutionplan.JobProperties doSerializeModel(com.sap.sl.queryexecutionplan.JobProperties model, Serialize.RIds ids) {
                    ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder $$$msg = this.bld().make();
                    ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.JobProperties.msg.fields();
                    fldMsg.rtti().bldFld().set($$$msg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti.is_itself);
                    fldMsg.self().bldFld().set($$$msg, this.serializeSelf(model, ids));
                    return $$$msg.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.JobProperties pbobject, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.JobProperties.msg.fields();
                    final ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti type = (ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti) fldMsg.rtti().get(pbobject);
                    switch(type) {
                        case is_itself:
                            makeSelf((ConsumptionProtobuf.queryexecutionplan.JobProperties.Self) fldMsg.self().get(pbobject), models);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                protected final com.sap.sl.queryexecutionplan.JobProperties deserializeModel(ConsumptionProtobuf.queryexecutionplan.JobProperties pbobject, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.JobProperties.msg.fields();
                    final ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti type = (ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti) fldMsg.rtti().get(pbobject);
                    switch (type) {
                        case is_itself:
                            return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.JobProperties.Self) fldMsg.self().get(pbobject), models);
                    }
                    // An Rtti other than is_itself yields null instead of an exception.
                    return null;
                }

                private ConsumptionProtobuf.queryexecutionplan.JobProperties.Self serializeSelf(com.sap.sl.queryexecutionplan.JobProperties model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder $$$nestedMsg = this.msg().nested().self().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.msg.fields();
                    fldMsg.id().bldFld().set($$$nestedMsg, ids.get(model));
                    fldMsg.fields().bldFld().set($$$nestedMsg, this.serializeFields(model, ids));
                    return $$$nestedMsg.build();
                }

                private void makeSelf(ConsumptionProtobuf.queryexecutionplan.JobProperties.Self pbobject, Deserialize.WModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.msg.fields();
                    // Registering here lets deserializeSelf find the instance by id in the second
                    // pass.
                    models.add((Integer) fldMsg.id().get(pbobject), this.mod());
                    this.makeFields((ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields) fldMsg.fields().get(pbobject), models);
                }

                private com.sap.sl.queryexecutionplan.JobProperties deserializeSelf(ConsumptionProtobuf.queryexecutionplan.JobProperties.Self pbobject, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.msg.fields();
                    final com.sap.sl.queryexecutionplan.JobProperties model = models.get(this, (Integer) fldMsg.id().get(pbobject));
                    this.deserializeFields((ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields) fldMsg.fields().get(pbobject), model, models);
                    return model;
                }

                final ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields serializeFields(com.sap.sl.queryexecutionplan.JobProperties model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder $$$nestedMsg = this.msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.queryexecutionplan.JobProperties.Fields.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.JobProperties.Fields.msg.fields();
                    final ConsumptionESCore.queryexecutionplan.JobProperties.ESObj.ESFields fldObj = this.mod().fields();
                    fldMsg.bodateformat().bldFld().set($$$nestedMsg, fldObj.boDateFormat().get(model));
                    fldMsg.numericseparator().bldFld().set($$$nestedMsg, fldObj.numericSeparator().get(model));
                    fldMsg.dbdateformat().bldFld().set($$$nestedMsg, fldObj.dbDateFormat().get(model));
                    return $$$nestedMsg.build();
                }

                /**
                 * Empty because all three JobProperties fields are plain values with no nested
                 * objects to register in the make pass.
                 */
                final void makeFields(ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields pbobject, Deserialize.WModels models) {}

                /**
                 * The three fields are copied in the order serializeFields writes them; adding a
                 * field means changing both methods together.
                 */
                final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields pbobject, com.sap.sl.queryexecutionplan.JobProperties model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.queryexecutionplan.JobProperties.Fields.PbSMsg.PbSFields fldMsg = ConsumptionPbSCore.queryexecutionplan.JobProperties.Fields.msg.fields();
                    final ConsumptionESCore.queryexecutionplan.JobProperties.ESObj.ESFields fldObj = this.mod().fields();
                    fldObj.boDateFormat().set(model, fldMsg.bodateformat().get(pbobject));
                    fldObj.numericSeparator().set(model, fldMsg.numericseparator().get(pbobject));
                    fldObj.dbDateFormat().set(model, fldMsg.dbdateformat().get(pbobject));
                }
            }
        }
    }
}
