package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {
    public   interface datasource {
        /**
         * Serializes {@link com.sap.sl.datasource.AnalysisDimensionType}.
         */
        public   static interface AnalysisDimensionType {
            /**
             * Serializes {@code com.sap.sl.datasource.AnalysisDimensionType}.
             */
            public   static final Serial.Converter< com.sap.sl.datasource.AnalysisDimensionType, ConsumptionProtobuf . datasource . AnalysisDimensionType > serial
                    = Serial . Converter . Make . enumType(
                            com.sap.sl.datasource.AnalysisDimensionType.class, com.sap.sl.datasource.AnalysisDimensionType.values(),
                            ConsumptionProtobuf . datasource . AnalysisDimensionType.class, ConsumptionProtobuf . datasource . AnalysisDimensionType. values() );
        }

 
        /**
         * Serializes {@link com.sap.sl.datasource.AttributeType}.
         */
        public   static interface AttributeType {
            /**
             * Serializes {@code com.sap.sl.datasource.AttributeType}.
             */
            public   static final Serial.Converter< com.sap.sl.datasource.AttributeType, ConsumptionProtobuf . datasource . AttributeType > serial
                    = Serial . Converter . Make . enumType(
                            com.sap.sl.datasource.AttributeType.class, com.sap.sl.datasource.AttributeType.values(),
                            ConsumptionProtobuf . datasource . AttributeType.class, ConsumptionProtobuf . datasource . AttributeType. values() );
        }

 
        /**
         * Serializes {@link com.sap.sl.datasource.AnalysisDimension}.
         */
        public   static interface AnalysisDimension {
            /**
             * Serializes {@code com.sap.sl.datasource.AnalysisDimension}.
             */
            public   static final Algo serial = new Algo();

 
            /**
             * Converts AnalysisDimension in three passes. serializeModel writes the message.
             * makeModel creates and registers an empty instance under its id. deserializeModel
             * then fills in its fields, so references between objects can resolve in any order.
             */
            public   static final class Algo extends ConsumptionSerials.AbstractAlgo<
                  ConsumptionESCore . datasource. AnalysisDimension .ESObj,
                  com.sap.sl.datasource.AnalysisDimension,
                  ConsumptionPbSCore . datasource. AnalysisDimension . PbSMsg,
                  ConsumptionProtobuf . datasource. AnalysisDimension,
                  ConsumptionPbSCore . datasource. AnalysisDimension . PbSBld,
                  ConsumptionProtobuf . datasource. AnalysisDimension . Builder > {
                Algo() {
                    super(
                  ConsumptionESCore . datasource. AnalysisDimension . obj,
                  ConsumptionPbSCore . datasource. AnalysisDimension . msg );
                }

                @SuppressWarnings("unchecked")
                @Override protected final ConsumptionProtobuf.datasource.AnalysisDimension serializeModel(
                      com.sap.sl.datasource.AnalysisDimension model, Serialize.RIds ids) {
                    // The exact-class check rejects any subclass of AnalysisDimension whose EClass
                    // maps to a different instance class. Subtypes must go through their own Algo,
                    // so their extra fields are not silently dropped by this one.
                    if (com.sap.sl.datasource.AnalysisDimension.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.datasource.AnalysisDimension: cannot serialize " + model.getClass().getName());
                }

                @SuppressWarnings("unchecked")
                private ConsumptionProtobuf.datasource.AnalysisDimension doSerializeModel(
                      com.sap.sl.datasource.AnalysisDimension model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.AnalysisDimension.Builder bld = bld().make();
                    final ConsumptionPbSCore.datasource.AnalysisDimension.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.AnalysisDimension.msg.fields();
                    // The rtti tag records which concrete variant the self field holds. This Algo
                    // only ever writes is_itself.
                    fields.rtti().bldFld().set( bld, ConsumptionProtobuf.datasource.AnalysisDimension.Rtti.is_itself );
                    fields.self().bldFld().set( bld, serializeSelf(model,ids) );
                    return bld.build();
                }

                @SuppressWarnings("unchecked")
                @Override protected final void makeModel(ConsumptionProtobuf.datasource.AnalysisDimension msg, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.AnalysisDimension.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.AnalysisDimension.msg.fields();
                    // The rtti tag picks the variant. Any tag other than is_itself is ignored
                    // here, so no model is registered for it.
                    switch ((ConsumptionProtobuf.datasource.AnalysisDimension.Rtti) fields.rtti().get(msg)) {
                    case is_itself: makeSelf((ConsumptionProtobuf.datasource.AnalysisDimension.Self) fields.self().get(msg),models); return;
                    default: return;
                    }
                }

                @Override protected final com.sap.sl.datasource.AnalysisDimension deserializeModel(ConsumptionProtobuf.datasource.AnalysisDimension msg, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.AnalysisDimension.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.AnalysisDimension.msg.fields();
                    // Any tag other than is_itself yields null rather than an exception.
                    switch ((ConsumptionProtobuf.datasource.AnalysisDimension.Rtti) fields.rtti().get(msg)) {
                    case is_itself: return deserializeSelf((ConsumptionProtobuf.datasource.AnalysisDimension.Self) fields.self().get(msg),models);
                    default: return null;
                    }
                }

                private ConsumptionProtobuf.datasource.AnalysisDimension.Self serializeSelf(com.sap.sl.datasource.AnalysisDimension model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder bld = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.datasource.AnalysisDimension.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.AnalysisDimension.Self.msg.fields();
                    // The id comes from ids. That same number is later the key for models.add and
                    // models.get, and every reference field points back through it.
                    fields.id().bldFld().set( bld, ids.get(model) );
                    fields.fields().bldFld().set( bld, serializeFields(model,ids) );
                    return bld.build();
                }

                private void makeSelf(ConsumptionProtobuf.datasource.AnalysisDimension.Self msg, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.AnalysisDimension.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.AnalysisDimension.Self.msg.fields();
                    // Registration has to happen in the make pass, before any deserializeFields
                    // call. The id then resolves through models.get even when another object
                    // refers to this one earlier in the stream, or when the reference is cyclic.
                    models.add((Integer) fields.id().get(msg),mod());
                    makeFields((ConsumptionProtobuf.datasource.AnalysisDimension.Fields) fields.fields().get(msg),models);
                }

                private com.sap.sl.datasource.AnalysisDimension deserializeSelf(ConsumptionProtobuf.datasource.AnalysisDimension.Self msg, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.AnalysisDimension.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.AnalysisDimension.Self.msg.fields();
                    // This fetches the instance that makeSelf registered under the same id; no new
                    // object is created here. So makeModel must have run for this message first,
                    // or the lookup has nothing to return.
                    final com.sap.sl.datasource.AnalysisDimension model = models.get(this,(Integer) fields.id().get(msg));
                    deserializeFields((ConsumptionProtobuf.datasource.AnalysisDimension.Fields) fields.fields().get(msg),model,models);
                    return model;
                }

                @SuppressWarnings("unchecked")
                final ConsumptionProtobuf.datasource.AnalysisDimension.Fields serializeFields(com.sap.sl.datasource.AnalysisDimension model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder fb = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.datasource.AnalysisDimension.Fields.PbSMsg.PbSFields ff = ConsumptionPbSCore.datasource.AnalysisDimension.Fields.msg.fields();
                    // The inherited BusinessLayerItem fields are serialized by that type's Algo
                    // and embedded as a sub-message. Each level of the hierarchy therefore keeps
                    // its own field layout.
                    ConsumptionProtobuf.datasource.BusinessLayerItem.Fields bf =
                            BusinessLayerItem.serial.serializeFields(model,ids);
                    ff.fields_BusinessLayerItem().bldFld().set(fb,bf);
                    final ConsumptionESCore.datasource.AnalysisDimension.ESObj.ESFields fm =
                            mod().fields();
                    ff.type().bldFld().set(fb,AnalysisDimensionType.serial.serialize(fm.type().get(model)));
                    ff.hierarchies().bldFld().set(fb,Hierarchy.serial.serialize((Iterable) fm.hierarchies().get(model),ids));
                    // defaultHierarchy is written as a reference id, not as a nested message. Its
                    // object is expected to be serialized somewhere else, typically within
                    // hierarchies.
                    ff.defaulthierarchy().bldFld().set(fb,ids.get((EObject) fm.defaultHierarchy().get(model)));
                    // businessLayer is a back-reference, so only its id is written. Nesting it
                    // would pull in the whole layer.
                    ff.businesslayer().bldFld().set(fb,ids.get((EObject) fm.businessLayer().get(model)));
                    ff.dimensions().bldFld().set(fb,Dimension.serial.serialize((Iterable) fm.dimensions().get(model),ids));
                    return fb.build();
                }

                @SuppressWarnings("unchecked")
                final void makeFields(ConsumptionProtobuf.datasource.AnalysisDimension.Fields msg, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.AnalysisDimension.Fields.PbSMsg.PbSFields ff = ConsumptionPbSCore.datasource.AnalysisDimension.Fields.msg.fields();
                    // The make pass has to mirror serializeFields, covering the inherited fields
                    // and then the contained lists. Any object created inside them gets an id
                    // before references are resolved. Fields that are plain references are skipped
                    // here, because they create nothing.
                    BusinessLayerItem.serial.makeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) ff.fields_BusinessLayerItem().get(msg),models);
                    Hierarchy.serial.make((Iterable) ff.hierarchies().get(msg),models);
                    Dimension.serial.make((Iterable) ff.dimensions().get(msg),models);
                }

                @SuppressWarnings("unchecked")
                final void deserializeFields(ConsumptionProtobuf.datasource.AnalysisDimension.Fields msg, com.sap.sl.datasource.AnalysisDimension model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.AnalysisDimension.Fields.PbSMsg.PbSFields ff = ConsumptionPbSCore.datasource.AnalysisDimension.Fields.msg.fields();
                    // Inherited fields are restored first by the supertype's Algo, and this type's
                    // own fields follow. The order mirrors serializeFields.
                    BusinessLayerItem.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) ff.fields_BusinessLayerItem().get(msg),model,models);
                    final ConsumptionESCore.datasource.AnalysisDimension.ESObj.ESFields fm =
                            mod().fields();
                    fm.type().set(model,AnalysisDimensionType.serial.deserialize(ff.type().get(msg)));
                    fm.hierarchies().set(model,Hierarchy.serial.deserialize((Iterable) ff.hierarchies().get(msg),models));
                    // Only an id was written for defaultHierarchy, so it is resolved against
                    // objects made in the make pass. The target must appear somewhere in the same
                    // stream, not necessarily in hierarchies.
                    fm.defaultHierarchy().set(model,models.get(Hierarchy.serial,(Integer) ff.defaulthierarchy().get(msg)));
                    // The business layer was written as a bare id. The BusinessLayer object it
                    // points to must have been made elsewhere in the stream.
                    fm.businessLayer().set(model,models.get(BusinessLayer.serial,(Integer) ff.businesslayer().get(msg)));
                    fm.dimensions().set(model,Dimension.serial.deserialize( (Iterable) ff.dimensions().get(msg), models ));
                }

            }
        }

 
        /**
         * Serializes {@link com.sap.sl.datasource.Attribute}.
         */
        public   static interface Attribute {
            /**
             * Serializes {@code com.sap.sl.datasource.Attribute}.
             */
            public   static final Algo serial = new Algo();

 
            /**
             * Converts Attribute in the same three passes: serialize, make to register the
             * instance by id, and deserialize to fill the fields.
             */
            public   static final class Algo extends ConsumptionSerials.AbstractAlgo<
                  ConsumptionESCore . datasource. Attribute .ESObj,
                  com.sap.sl.datasource.Attribute,
                  ConsumptionPbSCore . datasource. Attribute . PbSMsg,
                  ConsumptionProtobuf . datasource. Attribute,
                  ConsumptionPbSCore . datasource. Attribute . PbSBld,
                  ConsumptionProtobuf . datasource. Attribute . Builder > {
                Algo() {
                    super(
                  ConsumptionESCore . datasource. Attribute . obj,
                  ConsumptionPbSCore . datasource. Attribute . msg );
                }

                @SuppressWarnings("unchecked")
                @Override protected final ConsumptionProtobuf.datasource.Attribute serializeModel(
                      com.sap.sl.datasource.Attribute model, Serialize.RIds ids) {
                    // The exact-class check rejects subclasses whose EClass maps to another
                    // instance class. A subtype serialized here would lose every field this Algo
                    // does not write.
                    if (com.sap.sl.datasource.Attribute.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.datasource.Attribute: cannot serialize " + model.getClass().getName());
                }

                @SuppressWarnings("unchecked")
                private ConsumptionProtobuf.datasource.Attribute doSerializeModel(
                      com.sap.sl.datasource.Attribute model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.Attribute.Builder bld = bld().make();
                    final ConsumptionPbSCore.datasource.Attribute.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.Attribute.msg.fields();
                    fields.rtti().bldFld().set( bld, ConsumptionProtobuf.datasource.Attribute.Rtti.is_itself );
                    fields.self().bldFld().set( bld, serializeSelf(model,ids) );
                    return bld.build();
                }

                @SuppressWarnings("unchecked")
                @Override protected final void makeModel(ConsumptionProtobuf.datasource.Attribute msg, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.Attribute.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.Attribute.msg.fields();
                    // Any rtti value other than is_itself creates nothing.
                    switch ((ConsumptionProtobuf.datasource.Attribute.Rtti) fields.rtti().get(msg)) {
                    case is_itself: makeSelf((ConsumptionProtobuf.datasource.Attribute.Self) fields.self().get(msg),models); return;
                    default: return;
                    }
                }

                @Override protected final com.sap.sl.datasource.Attribute deserializeModel(ConsumptionProtobuf.datasource.Attribute msg, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.Attribute.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.Attribute.msg.fields();
                    // Any rtti value other than is_itself deserializes to null.
                    switch ((ConsumptionProtobuf.datasource.Attribute.Rtti) fields.rtti().get(msg)) {
                    case is_itself: return deserializeSelf((ConsumptionProtobuf.datasource.Attribute.Self) fields.self().get(msg),models);
                    default: return null;
                    }
                }

                private ConsumptionProtobuf.datasource.Attribute.Self serializeSelf(com.sap.sl.datasource.Attribute model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.Attribute.Self.Builder bld = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.datasource.Attribute.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.Attribute.Self.msg.fields();
                    // This id is the key that references elsewhere in the stream use to find this
                    // Attribute.
                    fields.id().bldFld().set( bld, ids.get(model) );
                    fields.fields().bldFld().set( bld, serializeFields(model,ids) );
                    return bld.build();
                }

                private void makeSelf(ConsumptionProtobuf.datasource.Attribute.Self msg, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.Attribute.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.Attribute.Self.msg.fields();
                    // The model is registered under its id during the make pass. References from
                    // any object, whether earlier, later or cyclic, can then resolve in the later
                    // deserialize pass.
                    models.add((Integer) fields.id().get(msg),mod());
                    makeFields((ConsumptionProtobuf.datasource.Attribute.Fields) fields.fields().get(msg),models);
                }

                private com.sap.sl.datasource.Attribute deserializeSelf(ConsumptionProtobuf.datasource.Attribute.Self msg, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.Attribute.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.Attribute.Self.msg.fields();
                    // This looks up the instance created in the make pass by id. It relies on
                    // makeModel having run for this message beforehand.
                    final com.sap.sl.datasource.Attribute model = models.get(this,(Integer) fields.id().get(msg));
                    deserializeFields((ConsumptionProtobuf.datasource.Attribute.Fields) fields.fields().get(msg),model,models);
                    return model;
                }

                final ConsumptionProtobuf.datasource.Attribute.Fields serializeFields(com.sap.sl.datasource.Attribute model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.Attribute.Fields.Builder fb = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.datasource.Attribute.Fields.PbSMsg.PbSFields ff = ConsumptionPbSCore.datasource.Attribute.Fields.msg.fields();
                    // The inherited BusinessObject fields go in as a nested sub-message built by
                    // that type's Algo.
                    ConsumptionProtobuf.datasource.BusinessObject.Fields bf =
                            BusinessObject.serial.serializeFields(model,ids);
                    ff.fields_BusinessObject().bldFld().set(fb,bf);
                    final ConsumptionESCore.datasource.Attribute.ESObj.ESFields fm =
                            mod().fields();
                    ff.type().bldFld().set(fb,AttributeType.serial.serialize(fm.type().get(model)));
                    // The owning dimension is written only as a reference id, not serialized
                    // inline.
                    ff.dimension().bldFld().set(fb,ids.get((EObject) fm.dimension().get(model)));
                    return fb.build();
                }

                final void makeFields(ConsumptionProtobuf.datasource.Attribute.Fields msg, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.Attribute.Fields.PbSMsg.PbSFields ff = ConsumptionPbSCore.datasource.Attribute.Fields.msg.fields();
                    // Only the inherited part can contain objects that need creating. type is an
                    // enum and dimension is a reference, so neither is made here.
                    BusinessObject.serial.makeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) ff.fields_BusinessObject().get(msg),models);
                }

                final void deserializeFields(ConsumptionProtobuf.datasource.Attribute.Fields msg, com.sap.sl.datasource.Attribute model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.Attribute.Fields.PbSMsg.PbSFields ff = ConsumptionPbSCore.datasource.Attribute.Fields.msg.fields();
                    // The supertype's fields are restored first, and then the fields declared on
                    // Attribute.
                    BusinessObject.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) ff.fields_BusinessObject().get(msg),model,models);
                    final ConsumptionESCore.datasource.Attribute.ESObj.ESFields fm =
                            mod().fields();
                    fm.type().set(model,AttributeType.serial.deserialize(ff.type().get(msg)));
                    // The dimension was written as a bare id. The Dimension must have been made
                    // elsewhere in the stream.
                    fm.dimension().set(model,models.get(Dimension.serial,(Integer) ff.dimension().get(msg)));
                }

            }
        }

    }
}
