package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Protobuf converters for the consumption model, one nested interface per model type, each
 * exposing a shared serial instance.
 */
public interface ConsumptionSerial {

	interface parameter {

		/**
		 * Maps RangeOperator model constants to protobuf constants and back.
		 */
		interface RangeOperator {
			Serial.Converter<com.sap.sl.parameter.RangeOperator,
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.RangeOperator> serial =			Serial.Converter.Make.enumType(
																					com.sap.sl.parameter.RangeOperator
																							.class,
																					com.sap.sl.parameter.RangeOperator
																							.values(),
																					com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.RangeOperator
																							.class,
																					com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.RangeOperator
																							.values());
		}

		/**
		 * Maps RangeSign model constants to protobuf constants and back.
		 */
		interface RangeSign {
			Serial.Converter<com.sap.sl.parameter.RangeSign,
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.RangeSign> serial =			Serial.Converter.Make.enumType(
																					com.sap.sl.parameter.RangeSign.class,
																					com.sap.sl.parameter.RangeSign
																							.values(),
																					com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.RangeSign
																							.class,
																					com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.RangeSign
																							.values());
		}

		/**
		 * Range converter. Deserialization runs in two passes: makeModel registers instances by
		 * id, then deserializeModel fills their fields, so references between objects can resolve
		 * in any order.
		 */
		interface Range {
			Algo serial = new Algo();

			/**
			 * One stateless instance is shared through the serial field, so nothing per call may
			 * be kept in fields.
			 */
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Range.ESObj,
												com.sap.sl.parameter.Range,
												ConsumptionPbSCore.parameter.Range.PbSMsg,
												com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range,
												ConsumptionPbSCore.parameter.Range.PbSBld,
												com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range.Builder> {
				Algo() {
					super(	ConsumptionESCore.parameter.Range.obj,
							ConsumptionPbSCore.parameter.Range.msg);
				}

				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range
						serializeModel(
								com.sap.sl.parameter.Range model,
								Serialize.RIds ids) {

					// only exact instances are handled here, subtypes are rejected
					if (com.sap.sl.parameter.Range.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);

					throw new IllegalArgumentException("com.sap.sl.parameter.Range: cannot serialize "+model.getClass().getName());
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range
						doSerializeModel(
								com.sap.sl.parameter.Range model,
								Serialize.RIds ids) {

					// The outer message carries an rtti tag plus a Self payload; only the
					// is_itself tag is ever written here.
					ConsumptionProtobuf.parameter.Range.Builder bld = bld().make();

					{
						ConsumptionPbSCore.parameter.Range.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Range.msg.fields();

						f.rtti().bldFld().set(bld, ConsumptionProtobuf.parameter.Range.Rtti.is_itself);

						f.self().bldFld().set(bld, serializeSelf(model, ids));
					}

					return bld.build();
				}

				@Override
				protected final void makeModel(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range message,
						Deserialize.WModels models) {

					{
						ConsumptionPbSCore.parameter.Range.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.Range.msg.fields();

						// A message whose rtti is anything but is_itself registers nothing here,
						// so a later deserializeModel on it finds no model and returns null.
						switch (m.rtti().get(message)) {
						case is_itself:
							makeSelf(m.self().get(message), models);
							break;

						default:
							break;
						}
					}
				}

				@Override
				protected final com.sap.sl.parameter.Range
						deserializeModel(
								com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range message,
								Deserialize.RModels models) {

					{
						ConsumptionPbSCore.parameter.Range.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.Range.msg.fields();

						switch (m.rtti().get(message)) {
						case is_itself:
							// makeModel must have run on this message first: models.get looks up
							// the instance that makeSelf registered under the same id, it does not
							// create one.
							return deserializeSelf(m.self().get(message), models);

						default:
							return null;
						}
					}
				}

				private
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range.Self
						serializeSelf(
								com.sap.sl.parameter.Range model,
								Serialize.RIds ids) {

					// Self holds the object id and the field block, kept apart so subtypes can
					// reuse serializeFields.
					ConsumptionProtobuf.parameter.Range.Self.Builder bld = msg().nested().self().bld().make();

					{
						ConsumptionPbSCore.parameter.Range.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Range.Self.msg.fields();

						// The id comes from the shared ids table, so the same model object
						// serialized twice gets the same id and is rebuilt as one instance.
						f.id().bldFld().set(bld, ids.get(model));

						f.fields().bldFld().set(bld, serializeFields(model, ids));
					}

					return bld.build();
				}

				private
				void makeSelf(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range.Self message,
						Deserialize.WModels models) {

					ConsumptionPbSCore.parameter.Range.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.Range.Self.msg.fields();

					// Registers an empty instance under its id before any field is read, so fields
					// that refer back to this object can resolve it in the second pass.
					models.add(
							m.id().get(message),
							mod());

					makeFields(m.fields().get(message), models);
				}

				private
				com.sap.sl.parameter.Range
						deserializeSelf(
								com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range.Self message,
								Deserialize.RModels models) {

					ConsumptionPbSCore.parameter.Range.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.Range.Self.msg.fields();

					// The model is the instance registered for this id in the make pass; here only
					// its fields are filled in.
					com.sap.sl.parameter.Range model = models.get(this, m.id().get(message));

					deserializeFields(m.fields().get(message), model, models);

					return model;
				}

				/**
				 * Package-visible so subtype converters can embed the Range field block in their
				 * own messages.
				 */
				final
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range.Fields
						serializeFields(
								com.sap.sl.parameter.Range model,
								Serialize.RIds ids) {

					ConsumptionProtobuf.parameter.Range.Fields.Builder bld = msg().nested().fields().bld().make();

					{
						ConsumptionPbSCore.parameter.Range.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Range.Fields.msg.fields();
						ConsumptionESCore.parameter.Range.ESObj.ESFields m = mod().fields();

						f.lowshift().bldFld().set(bld, m.lowShift().get(model));

						f.highshift().bldFld().set(bld, m.highShift().get(model));

						// Sign and operator go through the enum converters declared above, pairing
						// model and protobuf constants by their values() arrays.
						f.sign().bldFld().set(bld, com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial.parameter.RangeSign.serial.serialize(m.sign().get(model)));

						f.rangeoperator().bldFld().set(bld, com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial.parameter.RangeOperator.serial.serialize(m.rangeOperator().get(model)));

						// The AnswerValue converter gets the same ids table, so values shared with
						// other parts of the graph keep one identity.
						f.lowvalue().bldFld().set(bld, AnswerValue.serial.serialize(m.lowValue().get(model), ids));

						f.highvalue().bldFld().set(bld, AnswerValue.serial.serialize(m.highValue().get(model), ids));
					}

					return bld.build();
				}

				final
				void makeFields(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range.Fields message,
						Deserialize.WModels models) {

					ConsumptionPbSCore.parameter.Range.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.Range.Fields.msg.fields();

					// Low and high AnswerValues get their instances registered in this first pass
					// too, so deserializeFields can fetch them by id afterwards.
					AnswerValue.serial.make(m.lowvalue().get(message), models);

					AnswerValue.serial.make(m.highvalue().get(message), models);
				}

				final
				void deserializeFields(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Range.Fields message,
						com.sap.sl.parameter.Range model,
						Deserialize.RModels models) {

					ConsumptionPbSCore.parameter.Range.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.Range.Fields.msg.fields();
					ConsumptionESCore.parameter.Range.ESObj.ESFields f = mod().fields();

					{
						// Fields are written back in the order serializeFields read them;
						// AnswerValue models must already exist from makeFields.
						f.lowShift().set(model, m.lowshift().get(message));

						f.highShift().set(model, m.highshift().get(message));

						f.sign().set(model, com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial.parameter.RangeSign.serial.deserialize(m.sign().get(message)));

						f.rangeOperator().set(model, com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial.parameter.RangeOperator.serial.deserialize(m.rangeoperator().get(message)));

						f.lowValue().set(model, AnswerValue.serial.deserialize(m.lowvalue().get(message), models));

						f.highValue().set(model, AnswerValue.serial.deserialize(m.highvalue().get(message), models));
					}
				}
			}
		}

		/**
		 * SapBwKeyDateVariable converter, with the same two-pass scheme as Range.
		 */
		interface SapBwKeyDateVariable {
			Algo serial = new Algo();

			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.SapBwKeyDateVariable.ESObj,
												com.sap.sl.parameter.SapBwKeyDateVariable,
												ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSMsg,
												com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable,
												ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSBld,
												com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder> {
				Algo() {
					super(	ConsumptionESCore.parameter.SapBwKeyDateVariable.obj,
							ConsumptionPbSCore.parameter.SapBwKeyDateVariable.msg);
				}

				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable
						serializeModel(
								com.sap.sl.parameter.SapBwKeyDateVariable model,
								Serialize.RIds ids) {

					// only exact instances are handled here, subtypes are rejected
					if (com.sap.sl.parameter.SapBwKeyDateVariable.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);

					throw new IllegalArgumentException("com.sap.sl.parameter.SapBwKeyDateVariable: cannot serialize "+model.getClass().getName());
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable
						doSerializeModel(
								com.sap.sl.parameter.SapBwKeyDateVariable model,
								Serialize.RIds ids) {

					ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder bld = bld().make();

					{
						ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.msg.fields();

						f.rtti().bldFld().set(bld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti.is_itself);

						f.self().bldFld().set(bld, serializeSelf(model, ids));
					}

					return bld.build();
				}

				@Override
				protected final void makeModel(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable message,
						Deserialize.WModels models) {

					{
						ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.msg.fields();

						switch (m.rtti().get(message)) {
						case is_itself:
							makeSelf(m.self().get(message), models);
							break;

						default:
							break;
						}
					}
				}

				@Override
				protected final com.sap.sl.parameter.SapBwKeyDateVariable
						deserializeModel(
								com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable message,
								Deserialize.RModels models) {

					{
						ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.msg.fields();

						// Any tag other than is_itself yields null, matching makeModel, which
						// registers nothing for it.
						switch (m.rtti().get(message)) {
						case is_itself:
							return deserializeSelf(m.self().get(message), models);

						default:
							return null;
						}
					}
				}

				private
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self
						serializeSelf(
								com.sap.sl.parameter.SapBwKeyDateVariable model,
								Serialize.RIds ids) {

					ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder bld = msg().nested().self().bld().make();

					{
						ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.msg.fields();

						f.id().bldFld().set(bld, ids.get(model));

						f.fields().bldFld().set(bld, serializeFields(model, ids));
					}

					return bld.build();
				}

				private
				void makeSelf(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self message,
						Deserialize.WModels models) {

					ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.msg.fields();

					// The instance must be registered before makeFields runs, so that references
					// back to it resolve.
					models.add(
							m.id().get(message),
							mod());

					makeFields(m.fields().get(message), models);
				}

				private
				com.sap.sl.parameter.SapBwKeyDateVariable
						deserializeSelf(
								com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self message,
								Deserialize.RModels models) {

					ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.msg.fields();

					com.sap.sl.parameter.SapBwKeyDateVariable model = models.get(this, m.id().get(message));

					deserializeFields(m.fields().get(message), model, models);

					return model;
				}

				final
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields
						serializeFields(
								com.sap.sl.parameter.SapBwKeyDateVariable model,
								Serialize.RIds ids) {

					ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder bld = msg().nested().fields().bld().make();

					{
						ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.msg.fields();

						// All fields of this type live in the shared SapBwVariable field block;
						// this type adds none of its own, so any field added to SapBwVariable is
						// carried here as well.
						f.fields_SapBwVariable().bldFld().set(bld, SapBwVariable.serial.serializeFields(model, ids));
					}

					return bld.build();
				}

				final
				void makeFields(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields message,
						Deserialize.WModels models) {

					ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.msg.fields();

					// Delegates to SapBwVariable so that field instances are registered exactly as
					// for any other SapBwVariable subtype.
					SapBwVariable.serial.makeFields(m.fields_SapBwVariable().get(message), models);
				}

				final
				void deserializeFields(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields message,
						com.sap.sl.parameter.SapBwKeyDateVariable model,
						Deserialize.RModels models) {

					ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.msg.fields();

					{
						// Fills the inherited SapBwVariable fields directly on this model, which
						// is passed in already typed as the subtype.
						SapBwVariable.serial.deserializeFields(m.fields_SapBwVariable().get(message), model, models);
					}
				}
			}
		}

		/**
		 * SapBwRegularVariable converter, with the same two-pass scheme and layout as
		 * SapBwKeyDateVariable.
		 */
		interface SapBwRegularVariable {
			Algo serial = new Algo();

			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.SapBwRegularVariable.ESObj,
												com.sap.sl.parameter.SapBwRegularVariable,
												ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSMsg,
												com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable,
												ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSBld,
												com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder> {
				Algo() {
					super(	ConsumptionESCore.parameter.SapBwRegularVariable.obj,
							ConsumptionPbSCore.parameter.SapBwRegularVariable.msg);
				}

				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable
						serializeModel(
								com.sap.sl.parameter.SapBwRegularVariable model,
								Serialize.RIds ids) {

					// only exact instances are handled here, subtypes are rejected
					if (com.sap.sl.parameter.SapBwRegularVariable.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);

					throw new IllegalArgumentException("com.sap.sl.parameter.SapBwRegularVariable: cannot serialize "+model.getClass().getName());
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable
						doSerializeModel(
								com.sap.sl.parameter.SapBwRegularVariable model,
								Serialize.RIds ids) {

					ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder bld = bld().make();

					{
						ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.SapBwRegularVariable.msg.fields();

						f.rtti().bldFld().set(bld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti.is_itself);

						f.self().bldFld().set(bld, serializeSelf(model, ids));
					}

					return bld.build();
				}

				@Override
				protected final void makeModel(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable message,
						Deserialize.WModels models) {

					{
						ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwRegularVariable.msg.fields();

						switch (m.rtti().get(message)) {
						case is_itself:
							makeSelf(m.self().get(message), models);
							break;

						default:
							break;
						}
					}
				}

				@Override
				protected final com.sap.sl.parameter.SapBwRegularVariable
						deserializeModel(
								com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable message,
								Deserialize.RModels models) {

					{
						ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwRegularVariable.msg.fields();

						// Any tag other than is_itself yields null instead of an exception.
						switch (m.rtti().get(message)) {
						case is_itself:
							return deserializeSelf(m.self().get(message), models);

						default:
							return null;
						}
					}
				}

				private
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable.Self
						serializeSelf(
								com.sap.sl.parameter.SapBwRegularVariable model,
								Serialize.RIds ids) {

					ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder bld = msg().nested().self().bld().make();

					{
						ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.msg.fields();

						f.id().bldFld().set(bld, ids.get(model));

						f.fields().bldFld().set(bld, serializeFields(model, ids));
					}

					return bld.build();
				}

				private
				void makeSelf(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable.Self message,
						Deserialize.WModels models) {

					ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.msg.fields();

					// Registers the empty instance under its id before the field instances are
					// made.
					models.add(
							m.id().get(message),
							mod());

					makeFields(m.fields().get(message), models);
				}

				private
				com.sap.sl.parameter.SapBwRegularVariable
						deserializeSelf(
								com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable.Self message,
								Deserialize.RModels models) {

					ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.msg.fields();

					com.sap.sl.parameter.SapBwRegularVariable model = models.get(this, m.id().get(message));

					deserializeFields(m.fields().get(message), model, models);

					return model;
				}

				final
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields
						serializeFields(
								com.sap.sl.parameter.SapBwRegularVariable model,
								Serialize.RIds ids) {

					ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder bld = msg().nested().fields().bld().make();

					{
						ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.msg.fields();

						// Same layout as SapBwKeyDateVariable: only the shared SapBwVariable field
						// block is written.
						f.fields_SapBwVariable().bldFld().set(bld, SapBwVariable.serial.serializeFields(model, ids));
					}

					return bld.build();
				}

				final
				void makeFields(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields message,
						Deserialize.WModels models) {

					ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.msg.fields();

					// Registers referenced instances through the SapBwVariable rules in the make
					// pass.
					SapBwVariable.serial.makeFields(m.fields_SapBwVariable().get(message), models);
				}

				final
				void deserializeFields(
						com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields message,
						com.sap.sl.parameter.SapBwRegularVariable model,
						Deserialize.RModels models) {

					ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.msg.fields();

					{
						// Writes the inherited fields onto the instance registered by makeSelf.
						SapBwVariable.serial.deserializeFields(m.fields_SapBwVariable().get(message), model, models);
					}
				}
			}
		}

	}

}
