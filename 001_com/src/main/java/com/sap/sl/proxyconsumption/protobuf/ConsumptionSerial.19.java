package com.sap.sl.proxyconsumption.protobuf;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {
	public static interface parameter {
		public static interface DataType {
		    /**
		     * Maps each constant of the model enum to the protobuf enum of the same type. Both
		     * values() arrays are passed in, so adding a constant to one side without the other
		     * changes what the mapping can cover.
		     */
		    static final com.sap.sl.proxy.serial.Serial.Converter<com.sap.sl.parameter.DataType,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.DataType> serial = com.sap.sl.proxy.serial.Serial.Converter.Make.enumType(
	            com.sap.sl.parameter.DataType.class, com.sap.sl.parameter.DataType.values(),
	            com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.DataType.class, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.DataType.values());
		}
		public static interface MemberSelectionMode {
		    static final com.sap.sl.proxy.serial.Serial.Converter<com.sap.sl.parameter.MemberSelectionMode,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.MemberSelectionMode> serial = com.sap.sl.proxy.serial.Serial.Converter.Make.enumType(
	            com.sap.sl.parameter.MemberSelectionMode.class, com.sap.sl.parameter.MemberSelectionMode.values(),
	            com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.MemberSelectionMode.class, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.MemberSelectionMode.values());
		}
		public static interface SelectionType {
		    static final com.sap.sl.proxy.serial.Serial.Converter<com.sap.sl.parameter.SelectionType,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SelectionType> serial = com.sap.sl.proxy.serial.Serial.Converter.Make.enumType(
	            com.sap.sl.parameter.SelectionType.class, com.sap.sl.parameter.SelectionType.values(),
	            com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SelectionType.class, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SelectionType.values());
		}
		public static interface ValueObjectType {
		    static final com.sap.sl.proxy.serial.Serial.Converter<com.sap.sl.parameter.ValueObjectType,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ValueObjectType> serial = com.sap.sl.proxy.serial.Serial.Converter.Make.enumType(
	            com.sap.sl.parameter.ValueObjectType.class, com.sap.sl.parameter.ValueObjectType.values(),
	            com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ValueObjectType.class, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ValueObjectType.values());
		}
		public static interface AnswerInformation {
		    /**
		     * One shared converter instance, reached by other converters through
		     * AnswerInformation.serial. It keeps no per-call state; ids and models always arrive
		     * as arguments.
		     */
		    static final Algo serial = new Algo();
		    static final class Algo extends com.sap.sl.proxyconsumption.protobuf.ConsumptionSerials.AbstractAlgo<com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.parameter.AnswerInformation.ESObj, com.sap.sl.parameter.AnswerInformation, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation,
	                                                                                                        com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Builder> {
				/* package */ Algo() {
					// Binds this converter to the EMF-side accessor object and the protobuf-side
					// message descriptor for AnswerInformation; mod() and msg() in the methods
					// below refer to these two.
					super(com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.parameter.AnswerInformation.obj, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.msg);
				}
				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation serializeModel(com.sap.sl.parameter.AnswerInformation model, com.sap.sl.proxy.serial.Serialize.RIds ids) {
					// Only an object whose EMF class maps exactly to AnswerInformation is written
					// here; an instance whose eClass maps to any other instance class is rejected
					// rather than being serialized with this message shape and silently losing its
					// extra state.
					if (com.sap.sl.parameter.AnswerInformation.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new java.lang.IllegalArgumentException("com.sap.sl.parameter.AnswerInformation: cannot serialize " + model.getClass().getName());
				}
				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation doSerializeModel(com.sap.sl.parameter.AnswerInformation model, com.sap.sl.proxy.serial.Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Builder builder = bld().make();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.msg.fields();
					// The Rtti tag is written before the payload so that both the make pass and
					// the deserialize pass can tell which variant the message carries; is_itself
					// is the only variant this class produces.
					bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return (com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation) builder.build();
				}
				@Override
				protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation message, com.sap.sl.proxy.serial.Deserialize.WModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.msg.fields();
					// The make pass mirrors deserialize: it reads the Rtti tag and, for is_itself,
					// creates and registers the model without filling its fields. Any other tag
					// creates nothing.
					switch ((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Rtti) msg.rtti().get(message)) {
						case is_itself: makeSelf((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Self) msg.self().get(message),models); break;
					}
				}
				@Override
				protected final com.sap.sl.parameter.AnswerInformation deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation message, com.sap.sl.proxy.serial.Deserialize.RModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.msg.fields();
					// Deserialization switches on the same Rtti tag that serialization wrote; with
					// is_itself as the only case, any other tag falls through and yields null.
					switch ((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Rtti) msg.rtti().get(message)) {
						case is_itself: return deserializeSelf((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Self) msg.self().get(message), models);
					}
					// Reached only when the Rtti tag is not is_itself; callers receive null rather
					// than an exception in that case.
					return null;
				}
				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Self serializeSelf(final com.sap.sl.parameter.AnswerInformation model, final com.sap.sl.proxy.serial.Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder builder = msg().nested().self().bld().make();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Self.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Self.msg.fields();
					// The id comes from the shared ids table, so the same model yields the same id
					// wherever it is written, and deserialization can find that object again by
					// this id.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return (com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Self) builder.build();
				}
				private void makeSelf(final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Self message, final com.sap.sl.proxy.serial.Deserialize.WModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Self.msg.fields();
					// The model is registered under its serialized id before its fields are made,
					// so that references met later in the same pass can be resolved against it by
					// id.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Fields) msg.fields().get(message), models);
				}
				private com.sap.sl.parameter.AnswerInformation deserializeSelf(final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Self message, final com.sap.sl.proxy.serial.Deserialize.RModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Self.msg.fields();
					// The model is looked up by id rather than created here, so the make pass must
					// already have run for this message; deserialize depends on that earlier pass
					// having registered every id.
					final com.sap.sl.parameter.AnswerInformation model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Fields) msg.fields().get(message), model, models);
					return model;
				}
				final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Fields serializeFields(final com.sap.sl.parameter.AnswerInformation model, final com.sap.sl.proxy.serial.Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder builder = msg().nested().fields().bld().make();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Fields.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Fields.msg.fields();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.parameter.AnswerInformation.ESObj.ESFields mod = mod().fields();
					bld.selectiontype().bldFld().set(builder, SelectionType.serial.serialize(mod.selectionType().get(model)));
					bld.datatype().bldFld().set(builder, DataType.serial.serialize(mod.dataType().get(model)));
					// The key type uses the same DataType enum converter as the data type, so both
					// fields accept exactly the same set of constants.
					bld.keytype().bldFld().set(builder, DataType.serial.serialize(mod.keyType().get(model)));
					bld.valueobjecttype().bldFld().set(builder, ValueObjectType.serial.serialize(mod.valueObjectType().get(model)));
					bld.inputmask().bldFld().set(builder, mod.inputMask().get(model));
					bld.userposition().bldFld().set(builder, mod.userPosition().get(model));
					bld.withkeyvalues().bldFld().set(builder, mod.withKeyValues().get(model));
					bld.withlistofvalues().bldFld().set(builder, mod.withListOfValues().get(model));
					bld.constrainedtolistofvalues().bldFld().set(builder, mod.constrainedToListOfValues().get(model));
					bld.persistent().bldFld().set(builder, mod.persistent().get(model));
					bld.unicodestring().bldFld().set(builder, mod.unicodeString().get(model));
					bld.unicodepattern().bldFld().set(builder, mod.unicodePattern().get(model));
					bld.searchpattern().bldFld().set(builder, mod.searchPattern().get(model));
					bld.memberselectionmode().bldFld().set(builder, MemberSelectionMode.serial.serialize(mod.memberSelectionMode().get(model)));
					// Reference fields are handed to the nested serializers together with the
					// shared ids, so an object reachable from several places is written with one
					// consistent id. The cast to EObject is what the nested serializer accepts.
					bld.previousanswer().bldFld().set(builder, Answer.serial.serialize((EObject) mod.previousAnswer().get(model),ids));
					bld.defaultanswer().bldFld().set(builder, Answer.serial.serialize((EObject) mod.defaultAnswer().get(model),ids));
					bld.lovinformation().bldFld().set(builder, AnswerLovInformation.serial.serialize((EObject) mod.lovInformation().get(model),ids));
					return (com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Fields) builder.build();
				}
				/**
				 * Only the reference fields are visited in the make pass, because only nested
				 * objects need models created and registered before the fill pass; plain values
				 * and enums are set later in deserializeFields.
				 */
				final void makeFields(final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Fields message, final com.sap.sl.proxy.serial.Deserialize.WModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Fields.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Fields.msg.fields();
					Answer.serial.make((com.google.protobuf.GeneratedMessage) msg.previousanswer().get(message), models);
					Answer.serial.make((com.google.protobuf.GeneratedMessage) msg.defaultanswer().get(message), models);
					AnswerLovInformation.serial.make((com.google.protobuf.GeneratedMessage) msg.lovinformation().get(message), models);
				}
				final void deserializeFields(final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerInformation.Fields message, final com.sap.sl.parameter.AnswerInformation model, final com.sap.sl.proxy.serial.Deserialize.RModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Fields.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerInformation.Fields.msg.fields();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.parameter.AnswerInformation.ESObj.ESFields mod = mod().fields();
					// Fields are copied in the same order that serializeFields writes them. Enum
					// fields go back through the same converters used on the way out, so each
					// round-trips to its model constant.
					mod.selectionType().set(model, SelectionType.serial.deserialize(msg.selectiontype().get(message)));
					mod.dataType().set(model, DataType.serial.deserialize(msg.datatype().get(message)));
					mod.keyType().set(model, DataType.serial.deserialize(msg.keytype().get(message)));
					mod.valueObjectType().set(model, ValueObjectType.serial.deserialize(msg.valueobjecttype().get(message)));
					mod.inputMask().set(model, msg.inputmask().get(message));
					mod.userPosition().set(model, msg.userposition().get(message));
					mod.withKeyValues().set(model, msg.withkeyvalues().get(message));
					mod.withListOfValues().set(model, msg.withlistofvalues().get(message));
					mod.constrainedToListOfValues().set(model, msg.constrainedtolistofvalues().get(message));
					mod.persistent().set(model, msg.persistent().get(message));
					mod.unicodeString().set(model, msg.unicodestring().get(message));
					mod.unicodePattern().set(model, msg.unicodepattern().get(message));
					mod.searchPattern().set(model, msg.searchpattern().get(message));
					mod.memberSelectionMode().set(model, MemberSelectionMode.serial.deserialize(msg.memberselectionmode().get(message)));
					// Reference fields resolve through the models filled in the make pass, so they
					// return the already-registered instances instead of creating fresh objects.
					mod.previousAnswer().set(model, Answer.serial.deserialize((com.google.protobuf.GeneratedMessage) msg.previousanswer().get(message), models));
					mod.defaultAnswer().set(model, Answer.serial.deserialize((com.google.protobuf.GeneratedMessage) msg.defaultanswer().get(message), models));
					mod.lovInformation().set(model, AnswerLovInformation.serial.deserialize((com.google.protobuf.GeneratedMessage) msg.lovinformation().get(message), models));
				}
			}
		}
		public static interface AnswerLovInformation {
		    static final Algo serial = new Algo();
		    static final class Algo extends com.sap.sl.proxyconsumption.protobuf.ConsumptionSerials.AbstractAlgo<com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.parameter.AnswerLovInformation.ESObj, com.sap.sl.parameter.AnswerLovInformation, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation,
	                                                                                                           com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder> {
				/* package */ Algo() {
					super(com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.parameter.AnswerLovInformation.obj, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.msg);
				}
				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation serializeModel(com.sap.sl.parameter.AnswerLovInformation model, com.sap.sl.proxy.serial.Serialize.RIds ids) {
					// Same exact-class check as for AnswerInformation: only objects whose eClass
					// maps to AnswerLovInformation itself are accepted.
					if (com.sap.sl.parameter.AnswerLovInformation.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new java.lang.IllegalArgumentException("com.sap.sl.parameter.AnswerLovInformation: cannot serialize " + model.getClass().getName());
				}
				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation doSerializeModel(com.sap.sl.parameter.AnswerLovInformation model, com.sap.sl.proxy.serial.Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder builder = bld().make();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.msg.fields();
					bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return (com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation) builder.build();
				}
				@Override
				protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation message, com.sap.sl.proxy.serial.Deserialize.WModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.msg.fields();
					switch ((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti) msg.rtti().get(message)) {
						case is_itself: makeSelf((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self) msg.self().get(message),models); break;
					}
				}
				@Override
				protected final com.sap.sl.parameter.AnswerLovInformation deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation message, com.sap.sl.proxy.serial.Deserialize.RModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.msg.fields();
					switch ((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti) msg.rtti().get(message)) {
						case is_itself: return deserializeSelf((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self) msg.self().get(message), models);
					}
					return null;
				}
				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self serializeSelf(final com.sap.sl.parameter.AnswerLovInformation model, final com.sap.sl.proxy.serial.Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder builder = msg().nested().self().bld().make();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Self.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return (com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self) builder.build();
				}
				private void makeSelf(final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self message, final com.sap.sl.proxy.serial.Deserialize.WModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Self.msg.fields();
					// As for AnswerInformation, the model is registered under its id before the
					// nested LovInfo and LovProperties messages are made.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields) msg.fields().get(message), models);
				}
				private com.sap.sl.parameter.AnswerLovInformation deserializeSelf(final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self message, final com.sap.sl.proxy.serial.Deserialize.RModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Self.msg.fields();
					final com.sap.sl.parameter.AnswerLovInformation model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields) msg.fields().get(message), model, models);
					return model;
				}
				final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields serializeFields(final com.sap.sl.parameter.AnswerLovInformation model, final com.sap.sl.proxy.serial.Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder builder = msg().nested().fields().bld().make();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.msg.fields();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.parameter.AnswerLovInformation.ESObj.ESFields mod = mod().fields();
					// The lovID value is copied through as is, while the two nested objects go
					// through their own converters with the shared ids.
					bld.lovid().bldFld().set(builder, mod.lovID().get(model));
					bld.lovinfo().bldFld().set(builder, lov.LovInfo.serial.serialize((EObject) mod.lovInfo().get(model),ids));
					bld.lovproperties().bldFld().set(builder, lov.LovProperties.serial.serialize((EObject) mod.lovProperties().get(model),ids));
					return (com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields) builder.build();
				}
				final void makeFields(final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields message, final com.sap.sl.proxy.serial.Deserialize.WModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.msg.fields();
					// The nested LOV objects must be made here, before deserializeFields runs,
					// because that later pass only looks them up by id.
					lov.LovInfo.serial.make((com.google.protobuf.GeneratedMessage) msg.lovinfo().get(message), models);
					lov.LovProperties.serial.make((com.google.protobuf.GeneratedMessage) msg.lovproperties().get(message), models);
				}
				final void deserializeFields(final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields message, final com.sap.sl.parameter.AnswerLovInformation model, final com.sap.sl.proxy.serial.Deserialize.RModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.msg.fields();
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.parameter.AnswerLovInformation.ESObj.ESFields mod = mod().fields();
					mod.lovID().set(model, msg.lovid().get(message));
					// The nested LOV objects resolve to the instances registered during the make
					// pass rather than to new copies.
					mod.lovInfo().set(model, lov.LovInfo.serial.deserialize((com.google.protobuf.GeneratedMessage) msg.lovinfo().get(message), models));
					mod.lovProperties().set(model, lov.LovProperties.serial.deserialize((com.google.protobuf.GeneratedMessage) msg.lovproperties().get(message), models));
				}
			}
		}
	}
}
