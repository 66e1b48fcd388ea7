package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

	public interface parameter {

		public interface Answer {

			public final class Algo
					extends
						ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Answer.ESObj, com.sap.sl.parameter.Answer, ConsumptionPbSCore.parameter.Answer.PbSMsg, ConsumptionProtobuf.parameter.Answer, ConsumptionPbSCore.parameter.Answer.PbSBld, ConsumptionProtobuf.parameter.Answer.Builder> {

				Algo() {
					super(ConsumptionESCore.parameter.Answer.obj, ConsumptionPbSCore.parameter.Answer.msg);
				}

				// Plain Answer instances are written as themselves, known subtypes are tagged and delegated.
				@Override
				protected final ConsumptionProtobuf.parameter.Answer serializeModel(final com.sap.sl.parameter.Answer model,
						final Serialize.RIds ids) {
					// The exact-class check runs first so a plain Answer is written with its own
					// fields; the subtype checks below only apply to instances whose EMF class is
					// some other type.
					if (com.sap.sl.parameter.Answer.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					if (model instanceof com.sap.sl.parameter.ComplexAnswer) {
						final com.sap.sl.parameter.ComplexAnswer subModel = (com.sap.sl.parameter.ComplexAnswer) model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.parameter.IntervalAnswer) {
						final com.sap.sl.parameter.IntervalAnswer subModel = (com.sap.sl.parameter.IntervalAnswer) model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.parameter.MultiValueAnswer) {
						final com.sap.sl.parameter.MultiValueAnswer subModel = (com.sap.sl.parameter.MultiValueAnswer) model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.parameter.SingleValueAnswer) {
						final com.sap.sl.parameter.SingleValueAnswer subModel = (com.sap.sl.parameter.SingleValueAnswer) model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.parameter.SkippedAnswer) {
						final com.sap.sl.parameter.SkippedAnswer subModel = (com.sap.sl.parameter.SkippedAnswer) model;
						return doSerializeSubModel(subModel, ids);
					}
					// Reached when the model's class is neither Answer itself nor one of the five
					// listed subtypes, so every new Answer subtype needs its own branch here, in
					// makeModel and in deserializeModel.
					throw new IllegalArgumentException("com.sap.sl.parameter.Answer: cannot serialize "
							+ model.getClass().getName());
				}

				private ConsumptionProtobuf.parameter.Answer doSerializeModel(final com.sap.sl.parameter.Answer model,
						final Serialize.RIds ids) {
					{
						final ConsumptionProtobuf.parameter.Answer.Builder out = bld().make();
						final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.msg
								.fields();
						bld.rtti().bldFld().set(out, ConsumptionProtobuf.parameter.Answer.Rtti.is_itself);
						bld.self().bldFld().set(out, serializeSelf(model, ids));
						return out.build();
					}
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.parameter.Answer msgMessage,
						final Deserialize.WModels ctx) {
					final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Answer.msg
							.fields();
					// Must dispatch on the same rtti tags that serializeModel writes; a tag with
					// no case falls through to default and creates nothing in this pass.
					switch (msg.rtti().get(msgMessage)) {
						case is_itself :
							// Registers the plain Answer under its serialized id before its
							// fields, so the read pass can later look it up by that id.
							makeSelf(msg.self().get(msgMessage), ctx);
							break;
						case isa_ComplexAnswer :
							ComplexAnswer.serial.make((GeneratedMessage) msg.asComplexAnswer().get(msgMessage), ctx);
							break;
						case isa_IntervalAnswer :
							IntervalAnswer.serial.make((GeneratedMessage) msg.asIntervalAnswer().get(msgMessage), ctx);
							break;
						case isa_MultiValueAnswer :
							MultiValueAnswer.serial.make((GeneratedMessage) msg.asMultiValueAnswer().get(msgMessage),
									ctx);
							break;
						case isa_SingleValueAnswer :
							SingleValueAnswer.serial.make((GeneratedMessage) msg.asSingleValueAnswer().get(msgMessage),
									ctx);
							break;
						case isa_SkippedAnswer :
							SkippedAnswer.serial.make((GeneratedMessage) msg.asSkippedAnswer().get(msgMessage), ctx);
							break;
						// Unknown or unset tags create no model here; deserializeModel returns
						// null for the same tags.
						default :
							break;
					}
				}

				@Override
				protected final com.sap.sl.parameter.Answer deserializeModel(
						final ConsumptionProtobuf.parameter.Answer msgMessage, final Deserialize.RModels ctx) {
					final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Answer.msg
							.fields();
					// Objects are created in makeModel first and filled in here, so the id looked
					// up by each branch must already have been added to the context.
					switch (msg.rtti().get(msgMessage)) {
						case is_itself :
							return deserializeSelf(msg.self().get(msgMessage), ctx);
						case isa_ComplexAnswer :
							return ComplexAnswer.serial
									.deserialize((GeneratedMessage) msg.asComplexAnswer().get(msgMessage), ctx);
						case isa_IntervalAnswer :
							return IntervalAnswer.serial
									.deserialize((GeneratedMessage) msg.asIntervalAnswer().get(msgMessage), ctx);
						case isa_MultiValueAnswer :
							return MultiValueAnswer.serial
									.deserialize((GeneratedMessage) msg.asMultiValueAnswer().get(msgMessage), ctx);
						case isa_SingleValueAnswer :
							return SingleValueAnswer.serial
									.deserialize((GeneratedMessage) msg.asSingleValueAnswer().get(msgMessage), ctx);
						case isa_SkippedAnswer :
							return SkippedAnswer.serial
									.deserialize((GeneratedMessage) msg.asSkippedAnswer().get(msgMessage), ctx);
						default :
							// A message whose tag matches no case yields null rather than an
							// exception, unlike serializeModel, which throws on an unknown type.
							return null;
					}
				}

				private ConsumptionProtobuf.parameter.Answer.Self serializeSelf(final com.sap.sl.parameter.Answer model,
						final Serialize.RIds ids) {
					// The self part carries the object id plus its fields; the id comes from ids
					// so other messages can refer to this same instance.
					final ConsumptionProtobuf.parameter.Answer.Self.Builder out = msg().nested().self().bld().make();
					final ConsumptionPbSCore.parameter.Answer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.Self.msg
							.fields();
					bld.id().bldFld().set(out, ids.get(model));
					bld.fields().bldFld().set(out, serializeFields(model, ids));
					return out.build();
				}

				private void makeSelf(final ConsumptionProtobuf.parameter.Answer.Self message,
						final Deserialize.WModels ctx) {
					final ConsumptionPbSCore.parameter.Answer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Answer.Self.msg
							.fields();
					// Only the id-to-object mapping is set up in this pass; field values are
					// copied later in deserializeFields.
					ctx.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), ctx);
				}

				private com.sap.sl.parameter.Answer deserializeSelf(
						final ConsumptionProtobuf.parameter.Answer.Self message, final Deserialize.RModels ctx) {
					final ConsumptionPbSCore.parameter.Answer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Answer.Self.msg
							.fields();
					// Fetches the instance that makeSelf registered under this id instead of
					// making a new one, so references to one id resolve to one object.
					final com.sap.sl.parameter.Answer out = ctx.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), out, ctx);
					return out;
				}

				/**
				 * Copies the six scalar and enum attributes; the three enum values go through
				 * their converters so both sides use their own enum types.
				 */
				final ConsumptionProtobuf.parameter.Answer.Fields serializeFields(final com.sap.sl.parameter.Answer model,
						final Serialize.RIds ids) {
					{
						final ConsumptionProtobuf.parameter.Answer.Fields.Builder out = msg().nested().fields().bld()
								.make();
						{
							final ConsumptionPbSCore.parameter.Answer.Fields.PbSMsg.PbSFields outf = ConsumptionPbSCore.parameter.Answer.Fields.msg
									.fields();
							final ConsumptionESCore.parameter.Answer.ESObj.ESFields f = mod().fields();
							outf.parameterid().bldFld().set(out, f.parameterId().get(model));
							outf.dpid().bldFld().set(out, f.dpId().get(model));
							outf.selectiontype().bldFld()
									.set(out, SelectionType.serial.serialize(f.selectionType().get(model)));
							outf.datatype().bldFld()
									.set(out, DataType.serial.serialize(f.dataType().get(model)));
							outf.valueobjecttype().bldFld()
									.set(out, ValueObjectType.serial.serialize(f.valueObjectType().get(model)));
							outf.definitive().bldFld().set(out, f.definitive().get(model));
						}
						return out.build();
					}
				}

				/**
				 * Intentionally empty: Answer has no contained objects that need ids registered
				 * during the create pass.
				 */
				final void makeFields(final ConsumptionProtobuf.parameter.Answer.Fields message,
						final Deserialize.WModels ctx) {}

				/**
				 * Field-for-field inverse of serializeFields; the two must list the same
				 * attributes or values are lost on a round trip.
				 */
				final void deserializeFields(final ConsumptionProtobuf.parameter.Answer.Fields message,
						final com.sap.sl.parameter.Answer out, final Deserialize.RModels ctx) {
					{
						final ConsumptionPbSCore.parameter.Answer.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Answer.Fields.msg
								.fields();
						final ConsumptionESCore.parameter.Answer.ESObj.ESFields outf = mod().fields();
						outf.parameterId().set(out, f.parameterid().get(message));
						outf.dpId().set(out, f.dpid().get(message));
						outf.selectionType().set(out,
								SelectionType.serial.deserialize(f.selectiontype().get(message)));
						outf.dataType().set(out, DataType.serial.deserialize(f.datatype().get(message)));
						outf.valueObjectType().set(out,
								ValueObjectType.serial.deserialize(f.valueobjecttype().get(message)));
						outf.definitive().set(out, f.definitive().get(message));
					}
				}

				/**
				 * Each subtype overload sets the matching rtti tag together with its payload; tag
				 * and payload must agree, or the reading side casts the wrong message.
				 */
				final ConsumptionProtobuf.parameter.Answer doSerializeSubModel(
						final com.sap.sl.parameter.ComplexAnswer model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Answer.Builder out = bld().make();
					final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields outf = ConsumptionPbSCore.parameter.Answer.msg
							.fields();
					outf.rtti().bldFld().set(out, ConsumptionProtobuf.parameter.Answer.Rtti.isa_ComplexAnswer);
					outf.asComplexAnswer().bldFld().set(out, ComplexAnswer.serial.serialize(model, ids));
					return out.build();
				}

				final ConsumptionProtobuf.parameter.Answer doSerializeSubModel(
						final com.sap.sl.parameter.IntervalAnswer model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Answer.Builder out = bld().make();
					final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields outf = ConsumptionPbSCore.parameter.Answer.msg
							.fields();
					outf.rtti().bldFld().set(out, ConsumptionProtobuf.parameter.Answer.Rtti.isa_IntervalAnswer);
					outf.asIntervalAnswer().bldFld().set(out, IntervalAnswer.serial.serialize(model, ids));
					return out.build();
				}

				final ConsumptionProtobuf.parameter.Answer doSerializeSubModel(
						final com.sap.sl.parameter.MultiValueAnswer model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Answer.Builder out = bld().make();
					final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields outf = ConsumptionPbSCore.parameter.Answer.msg
							.fields();
					outf.rtti().bldFld().set(out, ConsumptionProtobuf.parameter.Answer.Rtti.isa_MultiValueAnswer);
					outf.asMultiValueAnswer().bldFld().set(out, MultiValueAnswer.serial.serialize(model, ids));
					return out.build();
				}

				final ConsumptionProtobuf.parameter.Answer doSerializeSubModel(
						final com.sap.sl.parameter.SingleValueAnswer model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Answer.Builder out = bld().make();
					final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields outf = ConsumptionPbSCore.parameter.Answer.msg
							.fields();
					outf.rtti().bldFld().set(out, ConsumptionProtobuf.parameter.Answer.Rtti.isa_SingleValueAnswer);
					outf.asSingleValueAnswer().bldFld().set(out, SingleValueAnswer.serial.serialize(model, ids));
					return out.build();
				}

				final ConsumptionProtobuf.parameter.Answer doSerializeSubModel(
						final com.sap.sl.parameter.SkippedAnswer model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Answer.Builder out = bld().make();
					final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields outf = ConsumptionPbSCore.parameter.Answer.msg
							.fields();
					outf.rtti().bldFld().set(out, ConsumptionProtobuf.parameter.Answer.Rtti.isa_SkippedAnswer);
					outf.asSkippedAnswer().bldFld().set(out, SkippedAnswer.serial.serialize(model, ids));
					return out.build();
				}

			};

			/**
			 * Shared instance used wherever an Answer, or a field of type Answer, is serialized.
			 */
			public static final Algo serial = new Algo();

		}

		public interface DataType {

			/**
			 * Maps the model enum to the protobuf enum from their values() arrays, so both enums
			 * must keep constants that correspond.
			 */
			public static final Serial.Converter<com.sap.sl.parameter.DataType, ConsumptionProtobuf.parameter.DataType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.DataType.class, com.sap.sl.parameter.DataType.values(),
							ConsumptionProtobuf.parameter.DataType.class,
							ConsumptionProtobuf.parameter.DataType.values());

		}

		public interface SelectionType {

			/**
			 * Converter between the model SelectionType enum and its protobuf counterpart, built
			 * from the values() of both.
			 */
			public static final Serial.Converter<com.sap.sl.parameter.SelectionType, ConsumptionProtobuf.parameter.SelectionType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.SelectionType.class, com.sap.sl.parameter.SelectionType.values(),
							ConsumptionProtobuf.parameter.SelectionType.class,
							ConsumptionProtobuf.parameter.SelectionType.values());

		}

		public interface ValueObjectType {

			/**
			 * Converter between the model ValueObjectType enum and its protobuf counterpart, built
			 * from the values() of both.
			 */
			public static final Serial.Converter<com.sap.sl.parameter.ValueObjectType, ConsumptionProtobuf.parameter.ValueObjectType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.ValueObjectType.class, com.sap.sl.parameter.ValueObjectType.values(),
							ConsumptionProtobuf.parameter.ValueObjectType.class,
							ConsumptionProtobuf.parameter.ValueObjectType.values());

		}

	}

}
