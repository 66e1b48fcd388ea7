package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {

	interface parameter {

		interface CompatibleContextPair {
			Algo serial = new Algo();

			final class Algo
					extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.CompatibleContextPair.ESObj, com.sap.sl.parameter.CompatibleContextPair, ConsumptionPbSCore.parameter.CompatibleContextPair.PbSMsg, ConsumptionProtobuf.parameter.CompatibleContextPair, ConsumptionPbSCore.parameter.CompatibleContextPair.PbSBld, ConsumptionProtobuf.parameter.CompatibleContextPair.Builder> {

				Algo() {
					super(ConsumptionESCore.parameter.CompatibleContextPair.obj,
							ConsumptionPbSCore.parameter.CompatibleContextPair.msg);
				}

				@Override
				protected final ConsumptionProtobuf.parameter.CompatibleContextPair serializeModel(
						com.sap.sl.parameter.CompatibleContextPair model, Serialize.RIds ids) {
					// Only exact instances are accepted: a subclass whose EClass maps to another
					// instance class is rejected, so subtypes cannot be silently written with this
					// type's tag and lose their own fields.
					if (com.sap.sl.parameter.CompatibleContextPair.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
							"com.sap.sl.parameter.CompatibleContextPair: cannot serialize "
									+ model.getClass().getName());
				}

				private ConsumptionProtobuf.parameter.CompatibleContextPair doSerializeModel(
						com.sap.sl.parameter.CompatibleContextPair model, Serialize.RIds ids) {
					// Builds the outer wrapper: a type tag plus the self message that carries the
					// id and fields.
					ConsumptionProtobuf.parameter.CompatibleContextPair.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.CompatibleContextPair.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.CompatibleContextPair.msg.fields();
					// The rtti tag tells the reader which branch holds the payload; only is_itself
					// is ever written by this algorithm.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.CompatibleContextPair message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.CompatibleContextPair.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.msg.fields();
					// Any tag other than is_itself makes nothing here, so such a message
					// contributes no object and a later lookup of its id will find nothing.
					switch ((ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.parameter.CompatibleContextPair.Self) msg.self().get(message),
								models);
						break;
					}
				}

				@Override
				protected final com.sap.sl.parameter.CompatibleContextPair deserializeModel(
						ConsumptionProtobuf.parameter.CompatibleContextPair message, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.CompatibleContextPair.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.msg.fields();
					switch ((ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(
								(ConsumptionProtobuf.parameter.CompatibleContextPair.Self) msg.self().get(message),
								models);
					// Unknown tags yield null instead of failing, so callers must tolerate a null
					// model.
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.parameter.CompatibleContextPair.Self serializeSelf(
						com.sap.sl.parameter.CompatibleContextPair model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.parameter.CompatibleContextPair.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.CompatibleContextPair.Self.msg.fields();
					// The id assigned by ids is what the make and deserialize passes use to link
					// this object to references from other messages.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.parameter.CompatibleContextPair.Self message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.CompatibleContextPair.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.Self.msg.fields();
					// Registers a new model under the serialized id before any fields are read, so
					// that other messages can refer to this object by id during the deserialize
					// pass regardless of the order they appear in.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.parameter.CompatibleContextPair.Fields) msg.fields().get(message),
							models);
				}

				private com.sap.sl.parameter.CompatibleContextPair deserializeSelf(
						ConsumptionProtobuf.parameter.CompatibleContextPair.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.CompatibleContextPair.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.Self.msg.fields();
					// The object was already registered under this id during the make pass, so
					// this looks it up rather than creating it; deserializing before makeModel has
					// run for the same id leaves nothing to find.
					com.sap.sl.parameter.CompatibleContextPair model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.parameter.CompatibleContextPair.Fields) msg.fields().get(message),
							model, models);
					return model;
				}

				final ConsumptionProtobuf.parameter.CompatibleContextPair.Fields serializeFields(
						com.sap.sl.parameter.CompatibleContextPair model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.parameter.CompatibleContextPair.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.CompatibleContextPair.Fields.msg.fields();
					ConsumptionESCore.parameter.CompatibleContextPair.ESObj.ESFields mod = mod().fields();
					// Each context is written as an id, not as a nested message, so a context
					// shared by several pairs or parameters is serialized once by its owner and
					// referenced here.
					bld.firstcontext().bldFld().set(builder, ids.get((EObject) mod.firstContext().get(model)));
					bld.secondcontext().bldFld().set(builder, ids.get((EObject) mod.secondContext().get(model)));
					return builder.build();
				}

				// both contexts are references only, so nothing is created here
				final void makeFields(ConsumptionProtobuf.parameter.CompatibleContextPair.Fields message,
						Deserialize.WModels models) {}

				final void deserializeFields(ConsumptionProtobuf.parameter.CompatibleContextPair.Fields message,
						com.sap.sl.parameter.CompatibleContextPair model, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.CompatibleContextPair.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.Fields.msg.fields();
					ConsumptionESCore.parameter.CompatibleContextPair.ESObj.ESFields mod = mod().fields();
					// The contexts are resolved by id through the ExecPlanContext serializer, so
					// the referenced contexts must have been made in the same session; the pair
					// only stores references to them.
					mod.firstContext().set(model,
							models.get(ExecPlanContext.serial, (Integer) msg.firstcontext().get(message)));
					mod.secondContext().set(model,
							models.get(ExecPlanContext.serial, (Integer) msg.secondcontext().get(message)));
				}
			}
		}

		interface ComplexAnswer {
			Algo serial = new Algo();

			final class Algo
					extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.ComplexAnswer.ESObj, com.sap.sl.parameter.ComplexAnswer, ConsumptionPbSCore.parameter.ComplexAnswer.PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer, ConsumptionPbSCore.parameter.ComplexAnswer.PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Builder> {

				Algo() {
					super(ConsumptionESCore.parameter.ComplexAnswer.obj, ConsumptionPbSCore.parameter.ComplexAnswer.msg);
				}

				@Override
				protected final ConsumptionProtobuf.parameter.ComplexAnswer serializeModel(
						com.sap.sl.parameter.ComplexAnswer model, Serialize.RIds ids) {
					// Exact instance-class match is required, so subtypes must be serialized by
					// their own algorithm rather than through this one.
					if (com.sap.sl.parameter.ComplexAnswer.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
							"com.sap.sl.parameter.ComplexAnswer: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.parameter.ComplexAnswer doSerializeModel(
						com.sap.sl.parameter.ComplexAnswer model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.ComplexAnswer.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.ComplexAnswer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ComplexAnswer.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.ComplexAnswer.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.ComplexAnswer message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.ComplexAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.msg.fields();
					switch ((ConsumptionProtobuf.parameter.ComplexAnswer.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.parameter.ComplexAnswer.Self) msg.self().get(message), models);
						break;
					}
				}

				@Override
				protected final com.sap.sl.parameter.ComplexAnswer deserializeModel(
						ConsumptionProtobuf.parameter.ComplexAnswer message, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.ComplexAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.msg.fields();
					switch ((ConsumptionProtobuf.parameter.ComplexAnswer.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.parameter.ComplexAnswer.Self) msg.self().get(message),
								models);
					// Unknown tags yield null instead of failing, so callers must tolerate a null
					// model.
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.parameter.ComplexAnswer.Self serializeSelf(
						com.sap.sl.parameter.ComplexAnswer model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.parameter.ComplexAnswer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ComplexAnswer.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.parameter.ComplexAnswer.Self message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.ComplexAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.Self.msg.fields();
					// Registers a new model under its id first, so references to it resolve during
					// the deserialize pass.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.parameter.ComplexAnswer.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.parameter.ComplexAnswer deserializeSelf(
						ConsumptionProtobuf.parameter.ComplexAnswer.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.ComplexAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.Self.msg.fields();
					// Fetches the object registered for this id by makeSelf; makeModel must have
					// run for this message beforehand.
					com.sap.sl.parameter.ComplexAnswer model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.parameter.ComplexAnswer.Fields) msg.fields().get(message),
							model, models);
					return model;
				}

				final ConsumptionProtobuf.parameter.ComplexAnswer.Fields serializeFields(
						com.sap.sl.parameter.ComplexAnswer model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.parameter.ComplexAnswer.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ComplexAnswer.Fields.msg.fields();
					// Inherited Answer fields are written through the Answer algorithm into their
					// own sub-message, so changes to Answer's layout apply here without edits.
					bld.fields_Answer().bldFld().set(builder, Answer.serial.serializeFields(model, ids));
					ConsumptionESCore.parameter.ComplexAnswer.ESObj.ESFields mod = mod().fields();
					bld.ranges().bldFld().set(builder, Range.serial.serialize((Iterable) mod.ranges().get(model), ids));
					return builder.build();
				}

				final void makeFields(ConsumptionProtobuf.parameter.ComplexAnswer.Fields message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.ComplexAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.Fields.msg.fields();
					// Inherited fields are made first, mirroring the serialize order, before the
					// contained ranges.
					Answer.serial.makeFields((ConsumptionProtobuf.parameter.Answer.Fields) msg.fields_Answer().get(message),
							models);
					// Ranges are contained objects, so each gets created and registered here
					// before deserializeFields reads them back.
					Range.serial.make((Iterable) msg.ranges().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.parameter.ComplexAnswer.Fields message,
						com.sap.sl.parameter.ComplexAnswer model, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.ComplexAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.Fields.msg.fields();
					Answer.serial.deserializeFields(
							(ConsumptionProtobuf.parameter.Answer.Fields) msg.fields_Answer().get(message), model,
							models);
					ConsumptionESCore.parameter.ComplexAnswer.ESObj.ESFields mod = mod().fields();
					mod.ranges().set(model, Range.serial.deserialize(
							(Iterable) msg.ranges().get(message), models));
				}
			}
			
		}

		interface ContextParameter {
			Algo serial = new Algo();

			final class Algo
					extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.ContextParameter.ESObj, com.sap.sl.parameter.ContextParameter, ConsumptionPbSCore.parameter.ContextParameter.PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, ConsumptionPbSCore.parameter.ContextParameter.PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder> {

				Algo() {
					super(ConsumptionESCore.parameter.ContextParameter.obj,
							ConsumptionPbSCore.parameter.ContextParameter.msg);
				}

				@Override
				protected final ConsumptionProtobuf.parameter.ContextParameter serializeModel(
						com.sap.sl.parameter.ContextParameter model, Serialize.RIds ids) {
					// Exact instance-class match is required, so subtypes must be serialized by
					// their own algorithm rather than through this one.
					if (com.sap.sl.parameter.ContextParameter.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
							"com.sap.sl.parameter.ContextParameter: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.parameter.ContextParameter doSerializeModel(
						com.sap.sl.parameter.ContextParameter model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.ContextParameter.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.ContextParameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ContextParameter.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.ContextParameter.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.ContextParameter message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.ContextParameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.msg.fields();
					switch ((ConsumptionProtobuf.parameter.ContextParameter.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.parameter.ContextParameter.Self) msg.self().get(message), models);
						break;
					}
				}

				@Override
				protected final com.sap.sl.parameter.ContextParameter deserializeModel(
						ConsumptionProtobuf.parameter.ContextParameter message, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.ContextParameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.msg.fields();
					switch ((ConsumptionProtobuf.parameter.ContextParameter.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(
								(ConsumptionProtobuf.parameter.ContextParameter.Self) msg.self().get(message), models);
					// Unknown tags yield null instead of failing, so callers must tolerate a null
					// model.
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.parameter.ContextParameter.Self serializeSelf(
						com.sap.sl.parameter.ContextParameter model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.ContextParameter.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.parameter.ContextParameter.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ContextParameter.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.parameter.ContextParameter.Self message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.ContextParameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.Self.msg.fields();
					// Registers a new model under its id first, so references to it resolve during
					// the deserialize pass.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.parameter.ContextParameter.Fields) msg.fields().get(message),
							models);
				}

				private com.sap.sl.parameter.ContextParameter deserializeSelf(
						ConsumptionProtobuf.parameter.ContextParameter.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.ContextParameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.Self.msg.fields();
					// Fetches the object registered for this id by makeSelf; makeModel must have
					// run for this message beforehand.
					com.sap.sl.parameter.ContextParameter model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.parameter.ContextParameter.Fields) msg.fields().get(message),
							model, models);
					return model;
				}

				final ConsumptionProtobuf.parameter.ContextParameter.Fields serializeFields(
						com.sap.sl.parameter.ContextParameter model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.parameter.ContextParameter.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ContextParameter.Fields.msg.fields();
					// Inherited Parameter fields are delegated to the Parameter algorithm and kept
					// in a separate sub-message.
					bld.fields_Parameter().bldFld().set(builder, Parameter.serial.serializeFields(model, ids));
					ConsumptionESCore.parameter.ContextParameter.ESObj.ESFields mod = mod().fields();
					bld.position().bldFld().set(builder, mod.position().get(model));
					bld.boqueryidentifier().bldFld().set(builder, mod.boQueryIdentifier().get(model));
					// Useful contexts are owned by this parameter and serialized in full, which is
					// what lets other messages refer to them by id.
					bld.usefulcontexts().bldFld().set(builder,
							ExecPlanContext.serial.serialize((Iterable) mod.usefulContexts().get(model), ids));
					// Chosen contexts are stored as ids only, unlike useful contexts which are
					// serialized in full; every chosen context is therefore expected to be owned
					// and serialized elsewhere, typically among the useful contexts.
					bld.chosencontexts().bldFld().set(builder, ids.get((Iterable) mod.chosenContexts().get(model)));
					bld.compatiblecontexts().bldFld().set(builder,
							CompatibleContextPair.serial.serialize((Iterable) mod.compatibleContexts().get(model), ids));
					return builder.build();
				}

				final void makeFields(ConsumptionProtobuf.parameter.ContextParameter.Fields message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.ContextParameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.Fields.msg.fields();
					Parameter.serial.makeFields(
							(ConsumptionProtobuf.parameter.Parameter.Fields) msg.fields_Parameter().get(message), models);
					// Useful contexts and compatible pairs are contained objects, so they are
					// created here; chosen contexts are references and need no make step.
					ExecPlanContext.serial.make((Iterable) msg.usefulcontexts().get(message), models);
					// Compatible pairs are made after the useful contexts; the pairs themselves
					// only look contexts up during deserialize, so this order is not required for
					// them but keeps containment order consistent.
					CompatibleContextPair.serial.make((Iterable) msg.compatiblecontexts().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.parameter.ContextParameter.Fields message,
						com.sap.sl.parameter.ContextParameter model, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.ContextParameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.Fields.msg.fields();
					Parameter.serial.deserializeFields(
							(ConsumptionProtobuf.parameter.Parameter.Fields) msg.fields_Parameter().get(message),
							model, models);
					ConsumptionESCore.parameter.ContextParameter.ESObj.ESFields mod = mod().fields();
					// Position and query identifier are plain values, copied as read with no id
					// resolution.
					mod.position().set(model, msg.position().get(message));
					mod.boQueryIdentifier().set(model, msg.boqueryidentifier().get(message));
					mod.usefulContexts().set(model,
							ExecPlanContext.serial.deserialize((Iterable) msg.usefulcontexts().get(message), models));
					// Resolved by id against objects already made; this relies on the owning
					// context messages having gone through makeFields, which for useful contexts
					// happens in this class's makeFields.
					mod.chosenContexts().set(model,
							models.get(ExecPlanContext.serial, (Iterable) msg.chosencontexts().get(message)));
					mod.compatibleContexts().set(model,
							CompatibleContextPair.serial.deserialize((Iterable) msg.compatiblecontexts().get(message),
									models));
				}
			}
		}

	}
}
