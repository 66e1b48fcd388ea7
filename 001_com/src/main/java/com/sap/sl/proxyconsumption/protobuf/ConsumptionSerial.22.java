package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Serializer algorithms for the parameter types ExecPlanContext, FlatValue and
 * HierarchicalValue, which convert model objects to and from their protobuf messages.
 */
public interface ConsumptionSerial {

	public interface parameter {

	    public interface ExecPlanContext {
	        @SuppressWarnings("hiding")
	        public static final Algo
	            serial = new Algo();

	        /**
	         * Serializer for ExecPlanContext. Serialization writes an Rtti tag plus a Self part
	         * holding the object id and its fields; reading happens in two passes, makeModel to
	         * register an empty object per id, then deserializeModel to fill it.
	         */
	        public static final class Algo
	          extends ConsumptionSerials.AbstractAlgo<
	            ConsumptionESCore.parameter.ExecPlanContext.ESObj,
	            com.sap.sl.parameter.ExecPlanContext, ConsumptionPbSCore.parameter.ExecPlanContext.PbSMsg,
	            ConsumptionProtobuf.parameter.ExecPlanContext, ConsumptionPbSCore.parameter.ExecPlanContext.PbSBld, ConsumptionProtobuf.parameter.ExecPlanContext.Builder
	          > {

	            Algo() { super(
	              ConsumptionESCore.parameter.ExecPlanContext.obj,
	              ConsumptionPbSCore.parameter.ExecPlanContext.msg); }

	            @Override
	            protected final ConsumptionProtobuf.parameter.ExecPlanContext serializeModel(final com.sap.sl.parameter.ExecPlanContext model, final Serialize.RIds ids) {
	                // Only an object whose EMF class maps exactly to ExecPlanContext is accepted;
	                // a subclass instance has a different instance class and is rejected here, so
	                // subtypes are never written as if they were this type.
	                if (com.sap.sl.parameter.ExecPlanContext.class.equals(model.eClass().getInstanceClass()))
	                    return doSerializeModel(model, ids);
	                throw new IllegalArgumentException(
	                  "com.sap.sl.parameter.ExecPlanContext: cannot serialize "
	                  +model.getClass().getName());
	            }

	            private ConsumptionProtobuf.parameter.ExecPlanContext doSerializeModel(final com.sap.sl.parameter.ExecPlanContext model, final Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.ExecPlanContext.Builder message = bld().make();
	                final ConsumptionPbSCore.parameter.ExecPlanContext.PbSMsg.PbSFields bld
	                   = ConsumptionPbSCore.parameter.ExecPlanContext.msg.fields();
	                // The Rtti tag must be set before sending, because both makeModel and
	                // deserializeModel switch on it and do nothing for any other value.
	                bld.rtti().bldFld()
	                   .set(message, ConsumptionProtobuf.parameter.ExecPlanContext.Rtti.is_itself);
	                // The id comes from the shared id table, so an object reached twice in one run
	                // is written with the same id both times.
	                bld.self().bldFld().set(message, serializeSelf(model, ids));
	                return message.build();
	            }

	            @Override
	            protected final void makeModel(
	                final ConsumptionProtobuf.parameter.ExecPlanContext message,
	                final Deserialize.WModels models
	            ) {
	                final ConsumptionPbSCore.parameter.ExecPlanContext.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.ExecPlanContext.msg.fields();
	                // First pass: only objects tagged is_itself are registered. Any other tag
	                // registers nothing, so a later lookup of that id in the second pass finds no
	                // object.
	                switch (
	                  (ConsumptionProtobuf.parameter.ExecPlanContext.Rtti) msg.rtti().get(
	                    message
	                  )
	                ) {
	                    case is_itself:
	                        makeSelf(
	                          (ConsumptionProtobuf.parameter.ExecPlanContext.Self) msg.self().get(message),
	                          models);
	                        break;
	                    default:
	                        break;
	                }
	            }

	            @Override
	            protected final com.sap.sl.parameter.ExecPlanContext deserializeModel(
	                final ConsumptionProtobuf.parameter.ExecPlanContext message,
	                final Deserialize.RModels models
	            ) {
	                final ConsumptionPbSCore.parameter.ExecPlanContext.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.ExecPlanContext.msg.fields();
	                // Second pass: an untagged or unknown tag yields null rather than an
	                // exception, and callers must be prepared for a null model.
	                switch (
	                  (ConsumptionProtobuf.parameter.ExecPlanContext.Rtti) msg.rtti().get(
	                    message
	                  )
	                ) {
	                    case is_itself:
	                        return deserializeSelf(
	                          (ConsumptionProtobuf.parameter.ExecPlanContext.Self) msg.self().get(message),
	                          models);
	                    default:
	                        return null;
	                }
	            }

	            private ConsumptionProtobuf.parameter.ExecPlanContext.Self serializeSelf(final com.sap.sl.parameter.ExecPlanContext model, final Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder message = msg().nested().self().bld().make();
	                final ConsumptionPbSCore.parameter.ExecPlanContext.Self.PbSMsg.PbSFields bld
	                   = ConsumptionPbSCore.parameter.ExecPlanContext.Self.msg.fields();
	                bld.id().bldFld().set(message,
	                  ids.get(model));
	                bld.fields().bldFld().set(message,
	                  serializeFields(model, ids));
	                return message.build();
	            }
	        
	            private void makeSelf(
	              final ConsumptionProtobuf.parameter.ExecPlanContext.Self message,
	              final Deserialize.WModels models
	            ) {
	                final ConsumptionPbSCore.parameter.ExecPlanContext.Self.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.ExecPlanContext.Self.msg.fields();
	                // The id is bound to a newly made empty model before any field is read, so
	                // references to this id from other messages can resolve in the second pass
	                // whatever the message order.
	                models.add((Integer) msg.id().get(message), mod());
	                makeFields((ConsumptionProtobuf.parameter.ExecPlanContext.Fields) msg.fields().get(message), models);
	            }

	            private com.sap.sl.parameter.ExecPlanContext deserializeSelf(
	              final ConsumptionProtobuf.parameter.ExecPlanContext.Self message,
	              final Deserialize.RModels models
	            ) {
	                final ConsumptionPbSCore.parameter.ExecPlanContext.Self.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.ExecPlanContext.Self.msg.fields();
	                // Fetches the instance registered under this id in the first pass instead of
	                // creating one, so every reference to the same id shares one object.
	                com.sap.sl.parameter.ExecPlanContext model = models.get(this, (Integer) msg.id().get(message));
	                // Fields are copied onto the existing instance only after it has been fetched;
	                // the same instance is returned.
	                deserializeFields((ConsumptionProtobuf.parameter.ExecPlanContext.Fields) msg.fields().get(message), model, models);
	                return model;
	            }

	            final ConsumptionProtobuf.parameter.ExecPlanContext.Fields serializeFields(
	              final com.sap.sl.parameter.ExecPlanContext model,
	              final Serialize.RIds ids
	            ) {
	                final ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder message = msg().nested().fields().bld().make();
	                final ConsumptionPbSCore.parameter.ExecPlanContext.Fields.PbSMsg.PbSFields bld
	                   = ConsumptionPbSCore.parameter.ExecPlanContext.Fields.msg.fields();
	                final ConsumptionESCore.parameter.ExecPlanContext.ESObj.ESFields mod
	                   = mod().fields();
	                bld.identifier().bldFld()
	                   .set(message, mod.identifier().get(model));
	                bld.name().bldFld()
	                   .set(message, mod.name().get(model));
	                bld.description().bldFld()
	                   .set(message, mod.description().get(model));
	                return message.build();
	            }
	        
	            /**
	             * Left empty because identifier, name and description are plain values with no
	             * nested objects to register in the first pass.
	             */
	            final void makeFields(
	              final ConsumptionProtobuf.parameter.ExecPlanContext.Fields message,
	              final Deserialize.WModels models
	            ) {
	            }

	            /**
	             * Copies the three scalar fields back onto the model; the order must stay matched
	             * to serializeFields so that each value goes to the same named field.
	             */
	            final void deserializeFields(
	              final ConsumptionProtobuf.parameter.ExecPlanContext.Fields message,
	              final com.sap.sl.parameter.ExecPlanContext model,
	              final Deserialize.RModels models
	            ) {
	                final ConsumptionPbSCore.parameter.ExecPlanContext.Fields.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.ExecPlanContext.Fields.msg.fields();
	                final ConsumptionESCore.parameter.ExecPlanContext.ESObj.ESFields mod
	                   = mod().fields();
	                mod.identifier().set(model, msg.identifier().get(message));
	                mod.name().set(model, msg.name().get(message));
	                mod.description().set(model, msg.description().get(message));
	            }
	        }

	    }

	    public interface FlatValue {
	        @SuppressWarnings("hiding")
	        public static final Algo
	            serial = new Algo();

	        /**
	         * Serializer for FlatValue. It writes no fields of its own; all content goes through
	         * the AnswerValue field group, nested in the FlatValue Fields message.
	         */
	        public static final class Algo
	          extends ConsumptionSerials.AbstractAlgo<
	            ConsumptionESCore.parameter.FlatValue.ESObj,
	            com.sap.sl.parameter.FlatValue, ConsumptionPbSCore.parameter.FlatValue.PbSMsg,
	            ConsumptionProtobuf.parameter.FlatValue, ConsumptionPbSCore.parameter.FlatValue.PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder
	          > {

	            Algo() { super(
	              ConsumptionESCore.parameter.FlatValue.obj,
	              ConsumptionPbSCore.parameter.FlatValue.msg); }

	            @Override
	            protected final ConsumptionProtobuf.parameter.FlatValue serializeModel(final com.sap.sl.parameter.FlatValue model, final Serialize.RIds ids) {
	                // Only an exact FlatValue passes this check; subclass instances are rejected
	                // with IllegalArgumentException instead of losing their extra data.
	                if (com.sap.sl.parameter.FlatValue.class.equals(model.eClass().getInstanceClass()))
	                    return doSerializeModel(model, ids);
	                throw new IllegalArgumentException(
	                  "com.sap.sl.parameter.FlatValue: cannot serialize "
	                  +model.getClass().getName());
	            }

	            private ConsumptionProtobuf.parameter.FlatValue doSerializeModel(final com.sap.sl.parameter.FlatValue model, final Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.FlatValue.Builder message = bld().make();
	                final ConsumptionPbSCore.parameter.FlatValue.PbSMsg.PbSFields bld
	                   = ConsumptionPbSCore.parameter.FlatValue.msg.fields();
	                // The tag read by both deserialization passes; without it neither pass would
	                // register or return the object.
	                bld.rtti().bldFld()
	                   .set(message, ConsumptionProtobuf.parameter.FlatValue.Rtti.is_itself);
	                bld.self().bldFld().set(message, serializeSelf(model, ids));
	                return message.build();
	            }

	            @Override
	            protected final void makeModel(
	                final ConsumptionProtobuf.parameter.FlatValue message,
	                final Deserialize.WModels models
	            ) {
	                final ConsumptionPbSCore.parameter.FlatValue.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.FlatValue.msg.fields();
	                // First pass: only is_itself messages register an object; other tags are
	                // skipped without error.
	                switch (
	                  (ConsumptionProtobuf.parameter.FlatValue.Rtti) msg.rtti().get(
	                    message
	                  )
	                ) {
	                    case is_itself:
	                        makeSelf(
	                          (ConsumptionProtobuf.parameter.FlatValue.Self) msg.self().get(message),
	                          models);
	                        break;
	                    default:
	                        break;
	                }
	            }

	            @Override
	            protected final com.sap.sl.parameter.FlatValue deserializeModel(
	                final ConsumptionProtobuf.parameter.FlatValue message,
	                final Deserialize.RModels models
	            ) {
	                final ConsumptionPbSCore.parameter.FlatValue.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.FlatValue.msg.fields();
	                // Second pass returns null for any tag other than is_itself.
	                switch (
	                  (ConsumptionProtobuf.parameter.FlatValue.Rtti) msg.rtti().get(
	                    message
	                  )
	                ) {
	                    case is_itself:
	                        return deserializeSelf(
	                          (ConsumptionProtobuf.parameter.FlatValue.Self) msg.self().get(message),
	                          models);
	                    default:
	                        return null;
	                }
	            }

	            private ConsumptionProtobuf.parameter.FlatValue.Self serializeSelf(final com.sap.sl.parameter.FlatValue model, final Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.FlatValue.Self.Builder message = msg().nested().self().bld().make();
	                final ConsumptionPbSCore.parameter.FlatValue.Self.PbSMsg.PbSFields bld
	                   = ConsumptionPbSCore.parameter.FlatValue.Self.msg.fields();
	                bld.id().bldFld().set(message,
	                  ids.get(model));
	                bld.fields().bldFld().set(message,
	                  serializeFields(model, ids));
	                return message.build();
	            }
	        
	            private void makeSelf(
	              final ConsumptionProtobuf.parameter.FlatValue.Self message,
	              final Deserialize.WModels models
	            ) {
	                final ConsumptionPbSCore.parameter.FlatValue.Self.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.FlatValue.Self.msg.fields();
	                // Registering the id before the nested fields are walked lets nested objects
	                // point back to this one.
	                models.add((Integer) msg.id().get(message), mod());
	                makeFields((ConsumptionProtobuf.parameter.FlatValue.Fields) msg.fields().get(message), models);
	            }

	            private com.sap.sl.parameter.FlatValue deserializeSelf(
	              final ConsumptionProtobuf.parameter.FlatValue.Self message,
	              final Deserialize.RModels models
	            ) {
	                final ConsumptionPbSCore.parameter.FlatValue.Self.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.FlatValue.Self.msg.fields();
	                // Reuses the instance made in the first pass under this id, so makeModel must
	                // have run over the same message before this.
	                com.sap.sl.parameter.FlatValue model = models.get(this, (Integer) msg.id().get(message));
	                deserializeFields((ConsumptionProtobuf.parameter.FlatValue.Fields) msg.fields().get(message), model, models);
	                return model;
	            }

	            final ConsumptionProtobuf.parameter.FlatValue.Fields serializeFields(
	              final com.sap.sl.parameter.FlatValue model,
	              final Serialize.RIds ids
	            ) {
	                final ConsumptionProtobuf.parameter.FlatValue.Fields.Builder message = msg().nested().fields().bld().make();
	                final ConsumptionPbSCore.parameter.FlatValue.Fields.PbSMsg.PbSFields bld
	                   = ConsumptionPbSCore.parameter.FlatValue.Fields.msg.fields();
	                // The inherited AnswerValue fields are written by the AnswerValue serializer,
	                // passing this FlatValue as the model; changing AnswerValue's field layout
	                // changes this message too.
	                bld.fields_AnswerValue().bldFld()
	                   .set(message, AnswerValue.serial.serializeFields(model, ids));
	                return message.build();
	            }
	        
	            final void makeFields(
	              final ConsumptionProtobuf.parameter.FlatValue.Fields message,
	              final Deserialize.WModels models
	            ) {
	                final ConsumptionPbSCore.parameter.FlatValue.Fields.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.FlatValue.Fields.msg.fields();
	                // Delegates the first pass to AnswerValue so that objects nested in the
	                // inherited fields are registered too.
	                AnswerValue.serial.makeFields((ConsumptionProtobuf.parameter.AnswerValue.Fields) msg.fields_AnswerValue().get(message), models);
	            }

	            final void deserializeFields(
	              final ConsumptionProtobuf.parameter.FlatValue.Fields message,
	              final com.sap.sl.parameter.FlatValue model,
	              final Deserialize.RModels models
	            ) {
	                final ConsumptionPbSCore.parameter.FlatValue.Fields.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.FlatValue.Fields.msg.fields();
	                // The inherited fields are filled in place on the FlatValue instance by the
	                // AnswerValue serializer.
	                AnswerValue.serial.deserializeFields((ConsumptionProtobuf.parameter.AnswerValue.Fields) msg.fields_AnswerValue().get(message), model, models);
	            }
	        }

	    }

	    public interface HierarchicalValue {
	        @SuppressWarnings("hiding")
	        public static final Algo
	            serial = new Algo();

	        /**
	         * Serializer for HierarchicalValue. Like FlatValue, it has no fields of its own and
	         * writes everything through the BaseHierarchicalValue field group.
	         */
	        public static final class Algo
	          extends ConsumptionSerials.AbstractAlgo<
	            ConsumptionESCore.parameter.HierarchicalValue.ESObj,
	            com.sap.sl.parameter.HierarchicalValue, ConsumptionPbSCore.parameter.HierarchicalValue.PbSMsg,
	            ConsumptionProtobuf.parameter.HierarchicalValue, ConsumptionPbSCore.parameter.HierarchicalValue.PbSBld, ConsumptionProtobuf.parameter.HierarchicalValue.Builder
	          > {

	            Algo() { super(
	              ConsumptionESCore.parameter.HierarchicalValue.obj,
	              ConsumptionPbSCore.parameter.HierarchicalValue.msg); }

	            @Override
	            protected final ConsumptionProtobuf.parameter.HierarchicalValue serializeModel(final com.sap.sl.parameter.HierarchicalValue model, final Serialize.RIds ids) {
	                // Exact-class check: only HierarchicalValue itself is accepted here, and any
	                // subclass instance raises IllegalArgumentException.
	                if (com.sap.sl.parameter.HierarchicalValue.class.equals(model.eClass().getInstanceClass()))
	                    return doSerializeModel(model, ids);
	                throw new IllegalArgumentException(
	                  "com.sap.sl.parameter.HierarchicalValue: cannot serialize "
	                  +model.getClass().getName());
	            }

	            private ConsumptionProtobuf.parameter.HierarchicalValue doSerializeModel(final com.sap.sl.parameter.HierarchicalValue model, final Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.HierarchicalValue.Builder message = bld().make();
	                final ConsumptionPbSCore.parameter.HierarchicalValue.PbSMsg.PbSFields bld
	                   = ConsumptionPbSCore.parameter.HierarchicalValue.msg.fields();
	                // Both read passes switch on this tag, so it must always be set to is_itself.
	                bld.rtti().bldFld()
	                   .set(message, ConsumptionProtobuf.parameter.HierarchicalValue.Rtti.is_itself);
	                bld.self().bldFld().set(message, serializeSelf(model, ids));
	                return message.build();
	            }

	            @Override
	            protected final void makeModel(
	                final ConsumptionProtobuf.parameter.HierarchicalValue message,
	                final Deserialize.WModels models
	            ) {
	                final ConsumptionPbSCore.parameter.HierarchicalValue.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.HierarchicalValue.msg.fields();
	                // First pass: creates and registers an object only for is_itself; other tags
	                // are ignored.
	                switch (
	                  (ConsumptionProtobuf.parameter.HierarchicalValue.Rtti) msg.rtti().get(
	                    message
	                  )
	                ) {
	                    case is_itself:
	                        makeSelf(
	                          (ConsumptionProtobuf.parameter.HierarchicalValue.Self) msg.self().get(message),
	                          models);
	                        break;
	                    default:
	                        break;
	                }
	            }

	            @Override
	            protected final com.sap.sl.parameter.HierarchicalValue deserializeModel(
	                final ConsumptionProtobuf.parameter.HierarchicalValue message,
	                final Deserialize.RModels models
	            ) {
	                final ConsumptionPbSCore.parameter.HierarchicalValue.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.HierarchicalValue.msg.fields();
	                // Second pass: an unexpected tag returns null rather than failing.
	                switch (
	                  (ConsumptionProtobuf.parameter.HierarchicalValue.Rtti) msg.rtti().get(
	                    message
	                  )
	                ) {
	                    case is_itself:
	                        return deserializeSelf(
	                          (ConsumptionProtobuf.parameter.HierarchicalValue.Self) msg.self().get(message),
	                          models);
	                    default:
	                        return null;
	                }
	            }

	            private ConsumptionProtobuf.parameter.HierarchicalValue.Self serializeSelf(final com.sap.sl.parameter.HierarchicalValue model, final Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.HierarchicalValue.Self.Builder message = msg().nested().self().bld().make();
	                final ConsumptionPbSCore.parameter.HierarchicalValue.Self.PbSMsg.PbSFields bld
	                   = ConsumptionPbSCore.parameter.HierarchicalValue.Self.msg.fields();
	                bld.id().bldFld().set(message,
	                  ids.get(model));
	                bld.fields().bldFld().set(message,
	                  serializeFields(model, ids));
	                return message.build();
	            }
	        
	            private void makeSelf(
	              final ConsumptionProtobuf.parameter.HierarchicalValue.Self message,
	              final Deserialize.WModels models
	            ) {
	                final ConsumptionPbSCore.parameter.HierarchicalValue.Self.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.HierarchicalValue.Self.msg.fields();
	                // The empty model is registered under its id first, so the second pass can
	                // hand out the same instance for every reference.
	                models.add((Integer) msg.id().get(message), mod());
	                makeFields((ConsumptionProtobuf.parameter.HierarchicalValue.Fields) msg.fields().get(message), models);
	            }

	            private com.sap.sl.parameter.HierarchicalValue deserializeSelf(
	              final ConsumptionProtobuf.parameter.HierarchicalValue.Self message,
	              final Deserialize.RModels models
	            ) {
	                final ConsumptionPbSCore.parameter.HierarchicalValue.Self.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.HierarchicalValue.Self.msg.fields();
	                // The object comes from the first-pass registry by id; the second pass depends
	                // on makeModel having seen this id.
	                com.sap.sl.parameter.HierarchicalValue model = models.get(this, (Integer) msg.id().get(message));
	                deserializeFields((ConsumptionProtobuf.parameter.HierarchicalValue.Fields) msg.fields().get(message), model, models);
	                return model;
	            }

	            final ConsumptionProtobuf.parameter.HierarchicalValue.Fields serializeFields(
	              final com.sap.sl.parameter.HierarchicalValue model,
	              final Serialize.RIds ids
	            ) {
	                final ConsumptionProtobuf.parameter.HierarchicalValue.Fields.Builder message = msg().nested().fields().bld().make();
	                final ConsumptionPbSCore.parameter.HierarchicalValue.Fields.PbSMsg.PbSFields bld
	                   = ConsumptionPbSCore.parameter.HierarchicalValue.Fields.msg.fields();
	                // The inherited fields are written by the BaseHierarchicalValue serializer
	                // using this object as the model.
	                bld.fields_BaseHierarchicalValue().bldFld()
	                   .set(message, BaseHierarchicalValue.serial.serializeFields(model, ids));
	                return message.build();
	            }
	        
	            final void makeFields(
	              final ConsumptionProtobuf.parameter.HierarchicalValue.Fields message,
	              final Deserialize.WModels models
	            ) {
	                final ConsumptionPbSCore.parameter.HierarchicalValue.Fields.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.HierarchicalValue.Fields.msg.fields();
	                // The first pass is passed down so that objects nested in the
	                // BaseHierarchicalValue fields get registered.
	                BaseHierarchicalValue.serial.makeFields((ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields) msg.fields_BaseHierarchicalValue().get(message), models);
	            }

	            final void deserializeFields(
	              final ConsumptionProtobuf.parameter.HierarchicalValue.Fields message,
	              final com.sap.sl.parameter.HierarchicalValue model,
	              final Deserialize.RModels models
	            ) {
	                final ConsumptionPbSCore.parameter.HierarchicalValue.Fields.PbSMsg.PbSFields msg
	                   = ConsumptionPbSCore.parameter.HierarchicalValue.Fields.msg.fields();
	                // Fills the inherited fields on the already registered instance; nothing new
	                // is created here.
	                BaseHierarchicalValue.serial.deserializeFields((ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields) msg.fields_BaseHierarchicalValue().get(message), model, models);
	            }
	        }

	    }

	}
}
