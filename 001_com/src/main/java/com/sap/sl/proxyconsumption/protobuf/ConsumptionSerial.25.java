package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Groups the protobuf converters for the parameter model; each nested interface holds one shared
 * static converter named serial, so there is one instance per model type.
 */
public interface ConsumptionSerial {

	public interface parameter {

        public interface ParameterObjectType {

            Serial.Converter<com.sap.sl.parameter.ParameterObjectType, ConsumptionProtobuf.parameter.ParameterObjectType>
            serial = Serial.Converter.Make.enumType(
                    com.sap.sl.parameter.ParameterObjectType.class, com.sap.sl.parameter.ParameterObjectType.values(),
                    ConsumptionProtobuf.parameter.ParameterObjectType.class, ConsumptionProtobuf.parameter.ParameterObjectType.values());
        }

        public interface PromptType {

            Serial.Converter<com.sap.sl.parameter.PromptType, ConsumptionProtobuf.parameter.PromptType>
            serial = Serial.Converter.Make.enumType(
                    com.sap.sl.parameter.PromptType.class, com.sap.sl.parameter.PromptType.values(),
                    ConsumptionProtobuf.parameter.PromptType.class, ConsumptionProtobuf.parameter.PromptType.values());
        }

        interface Parameter {

            static parameter.Parameter.Algo serial =
                    new Parameter.Algo();

            static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Parameter.ESObj, com.sap.sl.parameter.Parameter, ConsumptionPbSCore.parameter.Parameter.PbSMsg, ConsumptionProtobuf.parameter.Parameter, ConsumptionPbSCore.parameter.Parameter.PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder> {

                Algo() {
                    super(ConsumptionESCore.parameter.Parameter.obj, ConsumptionPbSCore.parameter.Parameter.msg);
                }

                @Override
                protected final ConsumptionProtobuf.parameter.Parameter serializeModel(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
                    // Exact-class test first: only a model whose EClass maps to Parameter itself
                    // is written as is_itself. A subclass instance would also pass an instanceof
                    // test, so this check must stay ahead of the subclass branches or subclasses
                    // would lose their own fields.
                    if (com.sap.sl.parameter.Parameter.class.equals(model.eClass().getInstanceClass())) return this.doSerializeModel(model, ids);
					// Each known subclass is wrapped in a Parameter message tagged with its rtti
					// value, so a reader expecting a Parameter can still rebuild the right
					// concrete type.
					if (model instanceof com.sap.sl.parameter.ContextParameter) { final com.sap.sl.parameter.ContextParameter _model = (com.sap.sl.parameter.ContextParameter)model; return this.doSerializeSubModel(_model, ids); }
					if (model instanceof com.sap.sl.parameter.PromptParameter) { final com.sap.sl.parameter.PromptParameter _model = (com.sap.sl.parameter.PromptParameter)model; return this.doSerializeSubModel(_model, ids); }
					if (model instanceof com.sap.sl.parameter.SapBwVariable) { final com.sap.sl.parameter.SapBwVariable _model = (com.sap.sl.parameter.SapBwVariable)model; return this.doSerializeSubModel(_model, ids); }
                    // Any other class, including a subclass added to the model without a branch
                    // here, fails loudly instead of being written without its own fields.
                    throw new IllegalArgumentException(
                            com.sap.sl.parameter.Parameter.class.getName() + ": cannot serialize " + model.getClass().getName());
                }

			    private final ConsumptionProtobuf.parameter.Parameter doSerializeModel(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
			        final ConsumptionProtobuf.parameter.Parameter.Builder message = this.bld().make();
			        final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.msg.fields();
			        bld.rtti().bldFld().set(message, ConsumptionProtobuf.parameter.Parameter.Rtti.is_itself);
			        bld.self().bldFld().set(message, this.serializeSelf(model, ids));
			        return message.build();
			    }

                @Override
				protected final void makeModel(ConsumptionProtobuf.parameter.Parameter message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Parameter.msg.fields();
			        // Deserialization runs in two passes. This first pass only registers an empty
			        // model under each id, so references such as dependencies can resolve in the
			        // second pass regardless of message order. An unknown rtti value registers
			        // nothing.
			        switch ((ConsumptionProtobuf.parameter.Parameter.Rtti)msg.rtti().get(message)) {
		        	case is_itself:
						this.makeSelf((ConsumptionProtobuf.parameter.Parameter.Self)msg.self().get(message), models);
						break;
			        case isa_ContextParameter:
						// Subclass payloads are handed to the subclass converter, which registers
						// the object under its own id.
						ContextParameter.serial.make((GeneratedMessage)msg.asContextParameter().get(message), models);
						break;
			        case isa_PromptParameter:
						PromptParameter.serial.make((GeneratedMessage)msg.asPromptParameter().get(message), models);
						break;
			        case isa_SapBwVariable:
						SapBwVariable.serial.make((GeneratedMessage)msg.asSapBwVariable().get(message), models);
						break;
			        default:
						break;
			        }
				}

                @Override
				protected final com.sap.sl.parameter.Parameter deserializeModel(ConsumptionProtobuf.parameter.Parameter message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Parameter.msg.fields();
			        final com.sap.sl.parameter.Parameter model;
			        // The second pass must use the same rtti dispatch as makeModel, because it
			        // looks up models by id, and those ids only exist if the first pass registered
			        // them.
			        switch ((ConsumptionProtobuf.parameter.Parameter.Rtti)msg.rtti().get(message)) {
			        case is_itself:
						model = this.deserializeSelf((ConsumptionProtobuf.parameter.Parameter.Self)msg.self().get(message), models);
			            break;
			        case isa_ContextParameter:
						model = ContextParameter.serial.deserialize((GeneratedMessage)msg.asContextParameter().get(message), models);
						break;
			        case isa_PromptParameter:
						model = PromptParameter.serial.deserialize((GeneratedMessage)msg.asPromptParameter().get(message), models);
						break;
			        case isa_SapBwVariable:
						model = SapBwVariable.serial.deserialize((GeneratedMessage)msg.asSapBwVariable().get(message), models);
						break;
			        default:
			            // An unrecognized rtti tag yields null instead of an exception, so callers
			            // must allow a null model.
			            model = null;
			            break;
			        }
			        return model;
			    }

                /* PbS.nested *********************************************************************/

				private final ConsumptionProtobuf.parameter.Parameter.Self serializeSelf(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
			        final ConsumptionProtobuf.parameter.Parameter.Self.Builder message = this.msg().nested().self().bld().make();
			        final ConsumptionPbSCore.parameter.Parameter.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.Self.msg.fields();
			        // The id comes from the shared id table, so the same model object gets the
			        // same id wherever it is referenced in one serialization run.
			        bld.id().bldFld().set(message, ids.get(model));
			        bld.fields().bldFld().set(message, this.serializeFields(model, ids));
			        return message.build();
			    }

				private final void makeSelf(ConsumptionProtobuf.parameter.Parameter.Self message, Deserialize.WModels models) {
			        final ConsumptionPbSCore.parameter.Parameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Parameter.Self.msg.fields();
					// Registers the id with this converter's model factory. Child parts are then
					// created through makeFields, so every referenced object exists before
					// deserializeFields runs.
					models.add((Integer)msg.id().get(message), this.mod());
			        this.makeFields((ConsumptionProtobuf.parameter.Parameter.Fields)msg.fields().get(message), models);
				}

				private final com.sap.sl.parameter.Parameter deserializeSelf(ConsumptionProtobuf.parameter.Parameter.Self message, Deserialize.RModels models) {
			        final ConsumptionPbSCore.parameter.Parameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Parameter.Self.msg.fields();
			        // Returns the instance created for this id in the first pass, not a new one,
			        // so references made earlier point at the object filled in here.
			        final com.sap.sl.parameter.Parameter model = models.get(this, (Integer)msg.id().get(message));
			        this.deserializeFields((ConsumptionProtobuf.parameter.Parameter.Fields)msg.fields().get(message), model, models);
			        return model;
			    }

				/* PbS.fields *********************************************************************/

				final ConsumptionProtobuf.parameter.Parameter.Fields serializeFields(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
			        final ConsumptionProtobuf.parameter.Parameter.Fields.Builder message = this.msg().nested().fields().bld().make();
			        final ConsumptionPbSCore.parameter.Parameter.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.Fields.msg.fields();
			        // Inherited Named fields are nested as their own message instead of flattened,
			        // so both writer and reader must go through Named.serial.
			        bld.fields_Named().bldFld().set(message, Named.serial.serializeFields(model, ids));
			        final ConsumptionESCore.parameter.Parameter.ESObj.ESFields mod = this.mod().fields();
			        bld.parameterobjecttype().bldFld().set(message, ParameterObjectType.serial.serialize(mod.parameterObjectType().get(model)));
			        bld.prompttext().bldFld().set(message, mod.promptText().get(model));
			        bld.optional().bldFld().set(message, mod.optional().get(model));
			        bld.prompted().bldFld().set(message, mod.prompted().get(model));
			        bld.firstlevel().bldFld().set(message, mod.firstLevel().get(model));
			        bld.dpid().bldFld().set(message, mod.dpId().get(model));
			        bld.dplink().bldFld().set(message, mod.dpLink().get(model));
			        bld.originalquestion().bldFld().set(message, mod.originalQuestion().get(model));
			        bld.sourceidentifier().bldFld().set(message, mod.sourceIdentifier().get(model));
			        // Dependencies are written as ids, not as nested messages. This avoids
			        // duplicating shared parameters and allows cycles; the targets must be
			        // serialized in the same run so that their ids resolve.
			        bld.dependencies().bldFld().set(message, ids.get((Iterable)mod.dependencies().get(model)));
			        // answerInformation is contained, not referenced, so it is serialized in full
			        // and needs its own make pass, done in makeFields.
			        bld.answerinformation().bldFld().set(message, AnswerInformation.serial.serialize((EObject)mod.answerInformation().get(model), ids));
			        return message.build();
			    }

				final void makeFields(ConsumptionProtobuf.parameter.Parameter.Fields message, Deserialize.WModels models) {
			        final ConsumptionPbSCore.parameter.Parameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Parameter.Fields.msg.fields();
			        // Only contained children need a first pass. Plain attributes and id
			        // references are left for deserializeFields.
			        Named.serial.makeFields((ConsumptionProtobuf.parameter.Named.Fields)msg.fields_Named().get(message), models);
			        AnswerInformation.serial.make((GeneratedMessage)msg.answerinformation().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.parameter.Parameter.Fields message, com.sap.sl.parameter.Parameter model, Deserialize.RModels models) {
			        final ConsumptionPbSCore.parameter.Parameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Parameter.Fields.msg.fields();
			        // Superclass fields go first so the shared part of the object is set before
			        // the subclass's own attributes. This order matches serializeFields.
			        Named.serial.deserializeFields((ConsumptionProtobuf.parameter.Named.Fields)msg.fields_Named().get(message), model, models);
			        final ConsumptionESCore.parameter.Parameter.ESObj.ESFields mod = this.mod().fields();
			        mod.parameterObjectType().set(model, ParameterObjectType.serial.deserialize(msg.parameterobjecttype().get(message)));
			        mod.promptText().set(model, msg.prompttext().get(message));
			        mod.optional().set(model, msg.optional().get(message));
			        mod.prompted().set(model, msg.prompted().get(message));
			        mod.firstLevel().set(model, msg.firstlevel().get(message));
			        mod.dpId().set(model, msg.dpid().get(message));
			        mod.dpLink().set(model, msg.dplink().get(message));
			        mod.originalQuestion().set(model, msg.originalquestion().get(message));
			        mod.sourceIdentifier().set(model, msg.sourceidentifier().get(message));
			        // Resolves the ids against models registered under Parameter.serial, so every
			        // dependency must have been written as a Parameter or one of its subclasses.
			        mod.dependencies().set(model, models.get(Parameter.serial, (Iterable)msg.dependencies().get(message)));
			        // The contained object was created during makeFields; this call fills it in
			        // and attaches it.
			        mod.answerInformation().set(model, AnswerInformation.serial.deserialize((GeneratedMessage)msg.answerinformation().get(message), models));
			    }

                /* Subclass ***********************************************************************/

                final ConsumptionProtobuf.parameter.Parameter doSerializeSubModel(com.sap.sl.parameter.ContextParameter model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Parameter.Builder message = this.bld().make();
					final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.msg.fields();
					bld.rtti().bldFld().set(message, ConsumptionProtobuf.parameter.Parameter.Rtti.isa_ContextParameter);
					bld.asContextParameter().bldFld().set(message, ContextParameter.serial.serialize(model, ids));
					return message.build();
				}
				
				final ConsumptionProtobuf.parameter.Parameter doSerializeSubModel(com.sap.sl.parameter.PromptParameter model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Parameter.Builder message = this.bld().make();
					final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.msg.fields();
					bld.rtti().bldFld().set(message, ConsumptionProtobuf.parameter.Parameter.Rtti.isa_PromptParameter);
					bld.asPromptParameter().bldFld().set(message, PromptParameter.serial.serialize(model, ids));
					return message.build();
				}
				
				final ConsumptionProtobuf.parameter.Parameter doSerializeSubModel(com.sap.sl.parameter.SapBwVariable model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Parameter.Builder message = this.bld().make();
					final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.msg.fields();
					bld.rtti().bldFld().set(message, ConsumptionProtobuf.parameter.Parameter.Rtti.isa_SapBwVariable);
					bld.asSapBwVariable().bldFld().set(message, SapBwVariable.serial.serialize(model, ids));
					return message.build();
				}
				
            }
           }

        /**
         * Converter for PromptParameter. It is used directly and also through Parameter's
         * isa_PromptParameter branch.
         */
        public interface PromptParameter {

            static parameter.PromptParameter.Algo serial =
                    new PromptParameter.Algo();

            static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter, ConsumptionPbSCore.parameter.PromptParameter.PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, ConsumptionPbSCore.parameter.PromptParameter.PbSBld, ConsumptionProtobuf.parameter.PromptParameter.Builder> {

                Algo() {
                    super(ConsumptionESCore.parameter.PromptParameter.obj, ConsumptionPbSCore.parameter.PromptParameter.msg);
                }

                @Override
                protected final ConsumptionProtobuf.parameter.PromptParameter serializeModel(com.sap.sl.parameter.PromptParameter model, Serialize.RIds ids) {
                    // PromptParameter has no subclass branches, so any subclass instance is
                    // rejected here.
                    if (com.sap.sl.parameter.PromptParameter.class.equals(model.eClass().getInstanceClass())) return this.doSerializeModel(model, ids);
                    throw new IllegalArgumentException(
                            com.sap.sl.parameter.PromptParameter.class.getName() + ": cannot serialize " + model.getClass().getName());
                }

			    private final ConsumptionProtobuf.parameter.PromptParameter doSerializeModel(com.sap.sl.parameter.PromptParameter model, Serialize.RIds ids) {
			        final ConsumptionProtobuf.parameter.PromptParameter.Builder message = this.bld().make();
			        final ConsumptionPbSCore.parameter.PromptParameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.PromptParameter.msg.fields();
			        bld.rtti().bldFld().set(message, ConsumptionProtobuf.parameter.PromptParameter.Rtti.is_itself);
			        bld.self().bldFld().set(message, this.serializeSelf(model, ids));
			        return message.build();
			    }

                @Override
				protected final void makeModel(ConsumptionProtobuf.parameter.PromptParameter message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.PromptParameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.msg.fields();
			        switch ((ConsumptionProtobuf.parameter.PromptParameter.Rtti)msg.rtti().get(message)) {
		        	case is_itself:
						this.makeSelf((ConsumptionProtobuf.parameter.PromptParameter.Self)msg.self().get(message), models);
						break;
			        default:
						break;
			        }
				}

                @Override
				protected final com.sap.sl.parameter.PromptParameter deserializeModel(ConsumptionProtobuf.parameter.PromptParameter message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.PromptParameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.msg.fields();
			        final com.sap.sl.parameter.PromptParameter model;
			        switch ((ConsumptionProtobuf.parameter.PromptParameter.Rtti)msg.rtti().get(message)) {
			        case is_itself:
						model = this.deserializeSelf((ConsumptionProtobuf.parameter.PromptParameter.Self)msg.self().get(message), models);
			            break;
			        default:
			            model = null;
			            break;
			        }
			        return model;
			    }

                /* PbS.nested *********************************************************************/

				private final ConsumptionProtobuf.parameter.PromptParameter.Self serializeSelf(com.sap.sl.parameter.PromptParameter model, Serialize.RIds ids) {
			        final ConsumptionProtobuf.parameter.PromptParameter.Self.Builder message = this.msg().nested().self().bld().make();
			        final ConsumptionPbSCore.parameter.PromptParameter.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.PromptParameter.Self.msg.fields();
			        bld.id().bldFld().set(message, ids.get(model));
			        bld.fields().bldFld().set(message, this.serializeFields(model, ids));
			        return message.build();
			    }

				private final void makeSelf(ConsumptionProtobuf.parameter.PromptParameter.Self message, Deserialize.WModels models) {
			        final ConsumptionPbSCore.parameter.PromptParameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.Self.msg.fields();
					// The id is taken from this message, so a PromptParameter nested in a
					// Parameter wrapper is registered under its own id, not under a separate
					// wrapper id.
					models.add((Integer)msg.id().get(message), this.mod());
			        this.makeFields((ConsumptionProtobuf.parameter.PromptParameter.Fields)msg.fields().get(message), models);
				}

				private final com.sap.sl.parameter.PromptParameter deserializeSelf(ConsumptionProtobuf.parameter.PromptParameter.Self message, Deserialize.RModels models) {
			        final ConsumptionPbSCore.parameter.PromptParameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.Self.msg.fields();
			        final com.sap.sl.parameter.PromptParameter model = models.get(this, (Integer)msg.id().get(message));
			        this.deserializeFields((ConsumptionProtobuf.parameter.PromptParameter.Fields)msg.fields().get(message), model, models);
			        return model;
			    }

				/* PbS.fields *********************************************************************/

				final ConsumptionProtobuf.parameter.PromptParameter.Fields serializeFields(com.sap.sl.parameter.PromptParameter model, Serialize.RIds ids) {
			        final ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder message = this.msg().nested().fields().bld().make();
			        final ConsumptionPbSCore.parameter.PromptParameter.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.PromptParameter.Fields.msg.fields();
			        // Inherited Parameter fields, including Named fields, are written through
			        // Parameter.serial's field-level methods rather than its model-level dispatch.
			        // This means no rtti wrapper and no second id are added for the superclass
			        // part.
			        bld.fields_Parameter().bldFld().set(message, Parameter.serial.serializeFields(model, ids));
			        final ConsumptionESCore.parameter.PromptParameter.ESObj.ESFields mod = this.mod().fields();
			        bld.objectorlovidentifier().bldFld().set(message, mod.objectOrLovIdentifier().get(model));
			        bld.enumeratedvalues().bldFld().set(message, mod.enumeratedValues().get(model));
			        bld.enumeratedkeyvalues().bldFld().set(message, mod.enumeratedKeyValues().get(model));
			        bld.system().bldFld().set(message, mod.system().get(model));
			        bld.variable().bldFld().set(message, mod.variable().get(model));
			        bld.atexecute().bldFld().set(message, mod.atExecute().get(model));
			        bld.weightforfactorization().bldFld().set(message, mod.weightForFactorization().get(model));
			        bld.type().bldFld().set(message, PromptType.serial.serialize(mod.type().get(model)));
			        bld.lovcolumnindex().bldFld().set(message, mod.lovColumnIndex().get(model));
			        return message.build();
			    }

				final void makeFields(ConsumptionProtobuf.parameter.PromptParameter.Fields message, Deserialize.WModels models) {
			        final ConsumptionPbSCore.parameter.PromptParameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.Fields.msg.fields();
			        // Delegation is needed because the inherited part holds answerInformation,
			        // which must be created in the first pass.
			        Parameter.serial.makeFields((ConsumptionProtobuf.parameter.Parameter.Fields)msg.fields_Parameter().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.parameter.PromptParameter.Fields message, com.sap.sl.parameter.PromptParameter model, Deserialize.RModels models) {
			        final ConsumptionPbSCore.parameter.PromptParameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.Fields.msg.fields();
			        // Sets inherited fields, including dependency references, before the
			        // prompt-specific ones, in the same order as serializeFields.
			        Parameter.serial.deserializeFields((ConsumptionProtobuf.parameter.Parameter.Fields)msg.fields_Parameter().get(message), model, models);
			        final ConsumptionESCore.parameter.PromptParameter.ESObj.ESFields mod = this.mod().fields();
			        mod.objectOrLovIdentifier().set(model, msg.objectorlovidentifier().get(message));
			        mod.enumeratedValues().set(model, msg.enumeratedvalues().get(message));
			        mod.enumeratedKeyValues().set(model, msg.enumeratedkeyvalues().get(message));
			        mod.system().set(model, msg.system().get(message));
			        mod.variable().set(model, msg.variable().get(message));
			        mod.atExecute().set(model, msg.atexecute().get(message));
			        mod.weightForFactorization().set(model, msg.weightforfactorization().get(message));
			        // The enum is converted through PromptType.serial, which maps by the enum
			        // value lists given to it. Adding a constant to only one of the two enums
			        // breaks the mapping.
			        mod.type().set(model, PromptType.serial.deserialize(msg.type().get(message)));
			        mod.lovColumnIndex().set(model, msg.lovcolumnindex().get(message));
			    }

            }
        }
	}
}
