package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/*
 * Parameter-related nested interfaces and their implementations, which map parameter model
 * objects to their attribute and reference fields.
 */
public interface ConsumptionESCore {
  interface parameter {
    interface Named {
      interface ESFields {
        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description();
      }

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Named> {
        ESFields fields();

        final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named> implements ESObj {
          private Impl() {
            super(com.sap.sl.parameter.Named.class, ParameterPackage.Literals.NAMED);
          }

          /**
           * Created once during class initialization; the interface constant obj below publishes
           * it, so every caller shares this single descriptor instance.
           */
          final static ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.Named newInstance() {
            return ParameterFactory.eINSTANCE.createNamed();
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * The fields are built by instance initializers, so they run only after the superclass
           * constructor has set the Named class and its package literal; attributeToOne can rely
           * on that descriptor being in place.
           */
          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name() {
              return name;
            }

            // Each field is bound to one feature literal of the parameter package; renaming the
            // accessor leaves the mapping unchanged, but swapping the literal changes which model
            // attribute is read or written.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name = attributeToOne(String.class, ParameterPackage.Literals.NAMED__NAME);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description() {
              return description;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description = attributeToOne(String.class, ParameterPackage.Literals.NAMED__DESCRIPTION);
          };
        }
      }

      /**
       * Shared entry point for Named; it aliases the singleton, so identity comparisons against
       * obj and ESObj.Impl.impl always agree.
       */
      static final ESObj obj = ESObj.Impl.impl;
    }

    interface MultiValueAnswer {
      interface ESFields {
        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues();
      }

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.MultiValueAnswer> {
        ESFields fields();

        final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer> implements ESObj {
          private Impl() {
            super(com.sap.sl.parameter.MultiValueAnswer.class, ParameterPackage.Literals.MULTI_VALUE_ANSWER);
          }

          /**
           * Single shared descriptor, the same pattern as Named; the private constructor keeps it
           * the only instance.
           */
          final static ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.MultiValueAnswer newInstance() {
            return ParameterFactory.eINSTANCE.createMultiValueAnswer();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues() {
              return answerValues;
            }

            // A reference, not an attribute, so the list holds AnswerValue model objects rather
            // than plain values; the element class given here must match the feature's type.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues = referenceToMany(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.MULTI_VALUE_ANSWER__ANSWER_VALUES);
          };
        }
      }

      static final ESObj obj = ESObj.Impl.impl;
    }

    interface Parameter {
      interface ESFields {
        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation();
      }

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Parameter> {
        ESFields fields();

        /**
         * Descriptor for Parameter, the type with the most fields here; it mixes single and
         * many-valued attributes with references to other model objects.
         */
        final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter> implements ESObj {
          private Impl() {
            super(com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER);
          }

          final static ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.Parameter newInstance() {
            // Fresh objects always come from the shared EMF factory, so instances carry the
            // package's generated implementation class and not a plain subclass.
            return ParameterFactory.eINSTANCE.createParameter();
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * Fields are declared in the same order as the ESFields accessors; each accessor returns
           * a final field fixed at construction, so a Field object never changes per descriptor.
           */
          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType() {
              return parameterObjectType;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType = attributeToOne(ParameterObjectType.class, ParameterPackage.Literals.PARAMETER__PARAMETER_OBJECT_TYPE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText() {
              return promptText;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText = attributeToOne(String.class, ParameterPackage.Literals.PARAMETER__PROMPT_TEXT);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional() {
              return optional;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional = attributeToOne(Boolean.class, ParameterPackage.Literals.PARAMETER__OPTIONAL);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted() {
              return prompted;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted = attributeToOne(Boolean.class, ParameterPackage.Literals.PARAMETER__PROMPTED);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel() {
              return firstLevel;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel = attributeToOne(Boolean.class, ParameterPackage.Literals.PARAMETER__FIRST_LEVEL);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId() {
              return dpId;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId = attributeToOne(String.class, ParameterPackage.Literals.PARAMETER__DP_ID);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink() {
              return dpLink;
            }

            // Many-valued string attribute; the field type is List<? extends String>, unlike the
            // single-valued String of dpId.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink = attributeToMany(String.class, ParameterPackage.Literals.PARAMETER__DP_LINK);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion() {
              return originalQuestion;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion = attributeToOne(String.class, ParameterPackage.Literals.PARAMETER__ORIGINAL_QUESTION);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier() {
              return sourceIdentifier;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier = attributeToOne(String.class, ParameterPackage.Literals.PARAMETER__SOURCE_IDENTIFIER);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies() {
              return dependencies;
            }

            // Self-reference: a Parameter can list other Parameter objects as dependencies, so the
            // element class here is the same model type that this descriptor handles.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies = referenceToMany(com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER__DEPENDENCIES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation() {
              return answerInformation;
            }

            // Single-valued reference to an AnswerInformation object; the other single fields of
            // Parameter are plain attributes, and this one links to another model object instead.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation = referenceToOne(com.sap.sl.parameter.AnswerInformation.class, ParameterPackage.Literals.PARAMETER__ANSWER_INFORMATION);
          };
        }
      }

      static final ESObj obj = ESObj.Impl.impl;
    }

    interface PromptParameter {
      interface ESFields {
        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type();

        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex();
      }

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.PromptParameter> {
        ESFields fields();

        /**
         * Descriptor for PromptParameter. It lists only the features declared on this type;
         * anything inherited is reached through the other descriptors.
         */
        final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter> implements ESObj {
          private Impl() {
            super(com.sap.sl.parameter.PromptParameter.class, ParameterPackage.Literals.PROMPT_PARAMETER);
          }

          final static ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.PromptParameter newInstance() {
            return ParameterFactory.eINSTANCE.createPromptParameter();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier() {
              return objectOrLovIdentifier;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier = attributeToOne(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues() {
              return enumeratedValues;
            }

            // enumeratedValues and enumeratedKeyValues are separate many-valued attributes, each
            // bound to its own literal; the code does not tie their lengths together.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues = attributeToMany(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_VALUES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues() {
              return enumeratedKeyValues;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues = attributeToMany(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system() {
              return system;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__SYSTEM);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable() {
              return variable;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__VARIABLE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute() {
              return atExecute;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__AT_EXECUTE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization() {
              return weightForFactorization;
            }

            // Boxed Integer is used because the field type parameter cannot be a primitive; the
            // same applies to lovColumnIndex and to the Boolean flags.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization = attributeToOne(Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type() {
              return type;
            }

            // Enum-typed attribute; the PromptType class is passed so the descriptor knows the
            // value type of this attribute.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type = attributeToOne(PromptType.class, ParameterPackage.Literals.PROMPT_PARAMETER__TYPE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex() {
              return lovColumnIndex;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex = attributeToOne(Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__LOV_COLUMN_INDEX);
          };
        }
      }

      /**
       * Shared entry point for PromptParameter; it aliases the singleton created on class
       * initialization.
       */
      static final ESObj obj = ESObj.Impl.impl;
    }
  }
}
