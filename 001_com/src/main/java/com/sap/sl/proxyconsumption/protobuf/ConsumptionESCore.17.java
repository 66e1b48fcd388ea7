package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.LovType;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Nested rpc interfaces that describe the data source and LOV objects, with their field accessors.
 */
public interface ConsumptionESCore {
  /**
   * Groups one descriptor per rpc model type, each reached through its obj constant.
   */
  interface rpc {
    interface DataSourceHeaderInput {
      /**
       * The shared entry point for this type. Each nested type repeats the same pattern: an obj
       * constant pointing at its Impl singleton, which keeps callers away from the Impl class
       * itself.
       */
      ESObj obj = ESObj.Impl.impl;
      /**
       * ESObj is passed as its own type argument, so inherited methods can return ESObj instead of
       * the raw base type. The second argument ties the descriptor to the one model class it
       * creates.
       */
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput> implements ESObj {
          private Impl() {
            // The Java class and the package literal must name the same model type. A mismatch
            // would make the fields below resolve features against the wrong class.
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT);
          }

          /**
           * This is the only instance, because the constructor is private. The interface constant
           * obj above reads it, so the first touch of DataSourceHeaderInput.obj triggers this
           * class's static initialization, which builds the instance and its fields.
           */
          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            // Returning this satisfies the self-typed contract from ESCore.Obj. Generic code
            // holding only the base type can still reach the ESObj view and its fields().
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput newInstance() {
            // Every call goes through the rpcFactory singleton and yields a new, empty model
            // object, so the superclass can instantiate without reflection. Any other rpc type
            // would break the generic bound declared in extends.
            return rpcFactory.eINSTANCE.createDataSourceHeaderInput();
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * The anonymous ESFields is built in an instance field initializer, so it runs after the
           * super constructor has been given the class and the model literal. The attributeToOne
           * and referenceToMany calls inside it are inherited from ESCore.Obj.Abstract and are
           * bound to this Impl, so every Field here belongs to the singleton below.
           */
          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> serializedDataSourceInfo() {
              return serializedDataSourceInfo;
            }

            // A single-valued String attribute keyed by its package literal. The String.class
            // token must agree with the Field<String> type, because the generic type alone is
            // erased at runtime.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> serializedDataSourceInfo = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> dataProviderIdentifier() {
              return dataProviderIdentifier;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> dataProviderIdentifier = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER);

            // The getter hands out the same Field object on every call, so callers may compare or
            // cache it.
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() {
              return dataSourceParametersAnswers;
            }

            // This is a to-many reference rather than an attribute, so the value is a list of
            // Answer objects. The wildcard element type means callers can read Answers from it,
            // but cannot add to it without a cast.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
          };
        }

        /**
         * Each accessor declared here needs a matching implementation in the anonymous class
         * above. Adding a model feature means editing both, plus a new package literal.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> serializedDataSourceInfo();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> dataProviderIdentifier();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
        }
      }
    }

    interface DataSourceIdentifier {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier.class, rpcPackage.Literals.DATA_SOURCE_IDENTIFIER);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier newInstance() {
            return rpcFactory.eINSTANCE.createDataSourceIdentifier();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo() {
              return serializedDataSourceInfo;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() {
              return dataSourceParametersAnswers;
            }

            // DataSourceIdentifier carries the same parameter-answer reference as
            // DataSourceHeaderInput, but it has no data provider identifier field.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
        }
      }
    }

    interface DataSourceVersion {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion.class, rpcPackage.Literals.DATA_SOURCE_VERSION);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion newInstance() {
            return rpcFactory.eINSTANCE.createDataSourceVersion();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber() {
              return versionNumber;
            }

            // A boxed Integer is used because a Field type argument cannot be a primitive. The
            // Integer.class token passed in must match it.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber = attributeToOne(Integer.class, rpcPackage.Literals.DATA_SOURCE_VERSION__VERSION_NUMBER);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile() {
              return hasSecurityProfile;
            }

            // Boolean is boxed for the same reason as versionNumber: a Field type argument cannot
            // be a primitive.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile = attributeToOne(Boolean.class, rpcPackage.Literals.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile();
        }
      }
    }

    interface ExecutionPlanInput {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput newInstance() {
            return rpcFactory.eINSTANCE.createExecutionPlanInput();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec() {
              return querySpec;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec = attributeToOne(String.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_SPEC);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId() {
              return universeId;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId = attributeToOne(String.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT__UNIVERSE_ID);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers() {
              return queryAnswers;
            }

            // The query-level answers are kept in a separate list from the data-source answers
            // below. Each list is bound to its own package literal, so the two must not be
            // swapped.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_ANSWERS);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers() {
              return dataSourceAnswers;
            }

            // The data-source answers use a distinct literal from the query answers above, even
            // though both lists hold Answer objects.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers();
        }
      }
    }

    interface LocalizationBinding {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class, rpcPackage.Literals.LOCALIZATION_BINDING);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding newInstance() {
            return rpcFactory.eINSTANCE.createLocalizationBinding();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId() {
              return elementId;
            }

            // All four localization fields are plain String attributes. The accessor named field()
            // is only a model feature name and does not clash with anything in ESCore.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId = attributeToOne(String.class, rpcPackage.Literals.LOCALIZATION_BINDING__ELEMENT_ID);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field() {
              return field;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field = attributeToOne(String.class, rpcPackage.Literals.LOCALIZATION_BINDING__FIELD);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale() {
              return locale;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale = attributeToOne(String.class, rpcPackage.Literals.LOCALIZATION_BINDING__LOCALE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString() {
              return localizedString;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString = attributeToOne(String.class, rpcPackage.Literals.LOCALIZATION_BINDING__LOCALIZED_STRING);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString();
        }
      }
    }

    interface Lov {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov> {
        ESFields fields();
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.Lov.class, rpcPackage.Literals.LOV);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.Lov newInstance() {
            return rpcFactory.eINSTANCE.createLov();
          }

          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type() {
              return type;
            }

            // The attribute type is LovType, taken from the datasource package. The class token
            // and the generic type must stay the same class.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type = attributeToOne(LovType.class, rpcPackage.Literals.LOV__TYPE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical() {
              return hierarchical;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical = attributeToOne(Boolean.class, rpcPackage.Literals.LOV__HIERARCHICAL);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex() {
              return captionColumnIndex;
            }

            // captionColumnIndex and keyColumnIndex are stored as separate Integer attributes.
            // Nothing in this descriptor checks them against the size of columns.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex = attributeToOne(Integer.class, rpcPackage.Literals.LOV__CAPTION_COLUMN_INDEX);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex() {
              return keyColumnIndex;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex = attributeToOne(Integer.class, rpcPackage.Literals.LOV__KEY_COLUMN_INDEX);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount() {
              return levelCount;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount = attributeToOne(Integer.class, rpcPackage.Literals.LOV__LEVEL_COUNT);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns() {
              return columns;
            }

            // The columns of a Lov are a to-many reference to LovColumn model objects, not plain
            // values. This is the one list field in this file whose elements are not Answer.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class, rpcPackage.Literals.LOV__COLUMNS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns();
        }
      }
    }
  }
}
