package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.List;

/**
 * Groups one singleton accessor per model type, nested by model package; each accessor binds a
 * Java class, its model class literal and a factory so instances can be built and their features
 * read or written by field.
 */
public interface ConsumptionESCore {

  interface parameter {

    interface Range {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Range> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.Range> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.RANGE);
          }

          /**
           * The single instance of this accessor; every field below is created once with it, so
           * field objects can be compared or cached by identity.
           */
          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.Range newInstance() {
            return ParameterFactory.eINSTANCE.createRange();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          /**
           * The fields are built in an instance initializer, after the superclass constructor has
           * run, so attributeToOne and referenceToOne see the class and model literal passed to
           * super.
           */
          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift() {
              return lowShift;
            }

            // Attribute features hold plain values; Integer is boxed, so an unset shift may come
            // back as null or as the model default rather than as primitive zero.
            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift = attributeToOne(Integer.class, ParameterPackage.Literals.RANGE__LOW_SHIFT);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift() {
              return highShift;
            }

            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift = attributeToOne(Integer.class, ParameterPackage.Literals.RANGE__HIGH_SHIFT);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeSign> sign() {
              return sign;
            }

            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeSign> sign = attributeToOne(com.sap.sl.parameter.RangeSign.class, ParameterPackage.Literals.RANGE__SIGN);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeOperator> rangeOperator() {
              return rangeOperator;
            }

            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeOperator> rangeOperator = attributeToOne(com.sap.sl.parameter.RangeOperator.class, ParameterPackage.Literals.RANGE__RANGE_OPERATOR);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue() {
              return lowValue;
            }

            // A reference, not an attribute: the value is another model object of type AnswerValue
            // rather than a plain value.
            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__LOW_VALUE);

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue() {
              return highValue;
            }

            private final Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__HIGH_VALUE);

          };

        }

        /**
         * Lists the typed fields of this type; the anonymous class in Impl must implement every
         * method declared here, so adding a feature means editing both places.
         */
        interface ESFields {

          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeSign> sign();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.RangeOperator> rangeOperator();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue();
          Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue();

        }

      }

      /**
       * Each type exposes its singleton here, so callers write Range.obj rather than touching
       * Impl; since Impl has a private constructor, this static instance is the only one.
       */
      ESObj obj = ESObj.Impl.impl;

    }

    interface SapBwKeyDateVariable {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SapBwKeyDateVariable.class, ParameterPackage.Literals.SAP_BW_KEY_DATE_VARIABLE);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SapBwKeyDateVariable newInstance() {
            return ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          /**
           * Empty because this type declares no features of its own here; inherited features are
           * reached through the accessor of the parent type.
           */
          private final ESFields fields = new ESFields() {

          };

        }

        /**
         * Kept even though empty, so every type offers the same fields() shape and generic callers
         * need no special case.
         */
        interface ESFields {

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SapBwRegularVariable {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwRegularVariable> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SapBwRegularVariable> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SapBwRegularVariable.class, ParameterPackage.Literals.SAP_BW_REGULAR_VARIABLE);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SapBwRegularVariable newInstance() {
            return ParameterFactory.eINSTANCE.createSapBwRegularVariable();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

          };

        }

        interface ESFields {

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SapBwVariable {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwVariable> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SapBwVariable> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SapBwVariable.class, ParameterPackage.Literals.SAP_BW_VARIABLE);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SapBwVariable newInstance() {
            return ParameterFactory.eINSTANCE.createSapBwVariable();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.SapBwVariable>.Field<com.sap.sl.parameter.SapBwVariableObjectType> sapBwVariableObjectType() {
              return sapBwVariableObjectType;
            }

            // The object type is an enumeration attribute, stored by value on the variable.
            private final Abstract<ESObj, com.sap.sl.parameter.SapBwVariable>.Field<com.sap.sl.parameter.SapBwVariableObjectType> sapBwVariableObjectType = attributeToOne(com.sap.sl.parameter.SapBwVariableObjectType.class, ParameterPackage.Literals.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.parameter.SapBwVariable>.Field<com.sap.sl.parameter.SapBwVariableObjectType> sapBwVariableObjectType();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SetExpressionValue {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SetExpressionValue> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SetExpressionValue.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SetExpressionValue newInstance() {
            return ParameterFactory.eINSTANCE.createSetExpressionValue();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<com.sap.sl.parameter.ValueSetFunction> valueSetFunction() {
              return valueSetFunction;
            }

            // The set function is held as an enumeration attribute on the value itself.
            private final Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<com.sap.sl.parameter.ValueSetFunction> valueSetFunction = attributeToOne(com.sap.sl.parameter.ValueSetFunction.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<com.sap.sl.parameter.ValueSetFunction> valueSetFunction();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SingleValueAnswer {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SingleValueAnswer> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SingleValueAnswer.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SingleValueAnswer newInstance() {
            return ParameterFactory.eINSTANCE.createSingleValueAnswer();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue() {
              return answerValue;
            }

            // Points at a separate AnswerValue object; replacing it swaps the referenced object
            // rather than copying its contents.
            private final Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER__ANSWER_VALUE);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface SkippedAnswer {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SkippedAnswer> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.parameter.SkippedAnswer> implements ESObj {

          private Impl() {
            super(com.sap.sl.parameter.SkippedAnswer.class, ParameterPackage.Literals.SKIPPED_ANSWER);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.parameter.SkippedAnswer newInstance() {
            return ParameterFactory.eINSTANCE.createSkippedAnswer();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          /**
           * A skipped answer carries no data, so there is nothing to expose.
           */
          private final ESFields fields = new ESFields() {

          };

        }

        interface ESFields {

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

  }

  /**
   * Same pattern as the parameter group, but instances come from QueryexecutionplanFactory and
   * features from QueryexecutionplanPackage.
   */
  interface queryexecutionplan {

    interface AttributeOlapQueryObject {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject> implements ESObj {

          private Impl() {
            super(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject.class, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.queryexecutionplan.AttributeOlapQueryObject newInstance() {
            return QueryexecutionplanFactory.eINSTANCE.createAttributeOlapQueryObject();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<com.sap.sl.queryexecutionplan.AttributeType> attributeType() {
              return attributeType;
            }

            // The attribute type is an enumeration value on the query object.
            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<com.sap.sl.queryexecutionplan.AttributeType> attributeType = attributeToOne(com.sap.sl.queryexecutionplan.AttributeType.class, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE);

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer> tupleOrdinal() {
              return tupleOrdinal;
            }

            // Boxed Integer, so a missing ordinal is told apart from zero only if the model leaves
            // it unset.
            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer> tupleOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<com.sap.sl.queryexecutionplan.AttributeType> attributeType();
          Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer> tupleOrdinal();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface CalendarPeriod {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod> implements ESObj {

          private Impl() {
            super(com.sap.sl.queryexecutionplan.CalendarPeriod.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.queryexecutionplan.CalendarPeriod newInstance() {
            return QueryexecutionplanFactory.eINSTANCE.createCalendarPeriod();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> startPeriod() {
              return startPeriod;
            }

            // Both period bounds are plain strings; nothing here parses them or checks that start
            // comes before end.
            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> startPeriod = attributeToOne(String.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD__START_PERIOD);

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> endPeriod() {
              return endPeriod;
            }

            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> endPeriod = attributeToOne(String.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD__END_PERIOD);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> startPeriod();
          Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> endPeriod();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

    interface CalendarRelationalQueryObject {

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject> {

        ESFields fields();

        final class Impl extends Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject> implements ESObj {

          private Impl() {
            super(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject.class, QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject newInstance() {
            return QueryexecutionplanFactory.eINSTANCE.createCalendarRelationalQueryObject();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {

            @Override
            public final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>> calendarPeriods() {
              return calendarPeriods;
            }

            // A to-many reference: the field value is a list of CalendarPeriod objects, in the
            // model's order, and may be empty.
            private final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>> calendarPeriods = referenceToMany(com.sap.sl.queryexecutionplan.CalendarPeriod.class, QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS);

          };

        }

        interface ESFields {

          Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>> calendarPeriods();

        }

      }

      ESObj obj = ESObj.Impl.impl;

    }

  }

}
