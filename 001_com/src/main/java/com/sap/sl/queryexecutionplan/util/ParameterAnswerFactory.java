package com.sap.sl.queryexecutionplan.util;

import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.queryspec.Member;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A factory class for the Parameters Answers
 *
 */
public class ParameterAnswerFactory
   {
   /**
    * Create string from object
    *
    * @param value object to convert to string
    *
    * @return string represenation of given object
    */
   public static String createString (Object value)
      {
      // A Calendar or Date becomes its epoch milliseconds, so createObject can turn it back into a
      // Date for DATE and DATE_TIME; any other value uses toString, and a null value throws
      // NullPointerException.
      if (value instanceof Calendar)
         return "" + ((Calendar) value).getTimeInMillis ();

      else if (value instanceof Date)
         return "" + ((Date) value).getTime ();

      else
         return value.toString ();
      }

   /**
    * Verifies if string is in pivot format (a number)
    *
    * @param value the string to verify
    *
    * @return true if the value is in pivot format, false otherwise
    */
   public static boolean isPivotFormat (String value)
      {
      // A null string is never in pivot format, so createObject leaves a null date value as null.
      if (value == null)
         return false;

      final int l = value.length ();
      // Only ASCII digits pass, so a sign or decimal point fails, while an empty string passes
      // because the loop never runs.
      for (int i = 0; i < l; i++)
         {
         if (value.charAt (i) < '0' || '9' < value.charAt (i))
            return false;
         }
      return true;
      }

   /**
    * Creates an object from the string representation and data type
    *
    * @param value the string representation of the object
    * @param dataType the object data type
    *
    * @return object created from string
    */
   public static Object createObject (String value, DataType dataType)
      {
      // A null dataType throws NullPointerException from the switch before the value is looked at.
      switch (dataType)
         {
         case DATE:
         case DATE_TIME:
            // A date string that is not all digits falls through and comes back unchanged as a
            // String. An empty string passes isPivotFormat but makes Long.valueOf throw
            // NumberFormatException.
            if (value != null && isPivotFormat (value))
               return new Date (Long.valueOf (value));
            break;
         case NUMERIC:
         case PERCENT:
            try
               {
               // A null value makes parseDouble throw NullPointerException, which is not caught
               // here; only a malformed number becomes an IllegalArgumentException.
               return Double.parseDouble (value);
               }
            catch (NumberFormatException e)
               {
               throw new IllegalArgumentException (String.format ("The string %s is not of type %s",
                  value, dataType.toString ()), e);
               }
         case BOOLEAN:
            // Only "true", "yes" or "1", in any case, give true; any other non-null text gives
            // false, and null is returned unchanged.
            if (value != null)
               return (new Boolean (value.equalsIgnoreCase ("true")
                  || value.equalsIgnoreCase ("yes") || value.equalsIgnoreCase ("1")));
            break;
         default:
            break;
         }

      // Types without a conversion, and date or boolean values that were not converted, are
      // returned as the original string.
      return value;
      }

   /**
    * Creates a new AnswerValue of type Flat.
    *
    * @param captionField The {@link Field} to assign as Caption
    * @param keyField The {@link Field} to assign as Key
    *
    * @return The newly created {@link FlatValue}
    */
   public static FlatValue createFlatValue (Field captionField, Field keyField)
      {
      // Each non-null Field is copied through CommonFactory.createField, not stored directly; a
      // null argument leaves that field unset.
      final FlatValue value = ParameterFactory.eINSTANCE.createFlatValue ();
      if (captionField != null)
         value.setCaptionField (CommonFactory.createField (captionField));
      if (keyField != null)
         value.setKeyField (CommonFactory.createField (keyField));
      value.setValueObjectType (ValueObjectType.FLAT);

      return value;
      }

   /**
    * Creates a new AnswerValue of type Flat.
    *
    * @param date The {@link Date} to assign as Caption
    *
    * @return The newly created {@link FlatValue}
    */
   public static FlatValue createFlatValue (Date date)
      {
      final FlatValue value = ParameterFactory.eINSTANCE.createFlatValue ();
      if (date != null)
         value.setCaptionField (CommonFactory.createField (date));
      value.setValueObjectType (ValueObjectType.FLAT);
      return value;
      }

   /**
    * Creates a new AnswerValue of type Flat.
    *
    * @param caption The Caption value to assign to the Field
    * @param key The Key value to assign to the Field
    *
    * @return The newly created {@link FlatValue}
    */
   public static FlatValue createFlatValue (String caption, String key)
      {
      final FlatValue value = ParameterFactory.eINSTANCE.createFlatValue ();
      if (caption != null)
         value.setCaptionField (CommonFactory.createField (caption));
      if (key != null)
         value.setKeyField (CommonFactory.createField (key));
      value.setValueObjectType (ValueObjectType.FLAT);

      return value;
      }

   /**
    * Creates a new AnswerValue of type FlatValue.
    *
    * @param member the {@link AnswerValue} to copy Caption and Key from.
    *
    * @return The newly created {@link FlatValue}.
    */
   public static FlatValue createFlatValue (final AnswerValue member)
      {
      // Only the caption and key are carried over, and the result is always marked FLAT, whatever
      // type the source value was.
      final FlatValue value = ParameterFactory.eINSTANCE.createFlatValue ();
      final Field c = member.getCaptionField ();
      if (c != null)
         value.setCaptionField (CommonFactory.createField (c));
      final Field k = member.getKeyField ();
      if (k != null)
         value.setKeyField (CommonFactory.createField (k));
      value.setValueObjectType (ValueObjectType.FLAT);

      return value;
      }

   /**
    * No longer supported; always throws a {@link RuntimeException}.
    *
    * @param member ignored
    *
    * @return never returns normally
    */
   @Deprecated
   public static FlatValue createFlatValue (final Member member)
      {
      throw new RuntimeException ();
      }

   /**
    * Creates a new AnswerValue of type Hierarchical.
    *
    * @param caption The Caption value to assign to the Field
    * @param key The Key value to assign to the Field
    *
    * @return The newly created {@link HierarchicalValue}
    */
   public static HierarchicalValue createHierarchicalValue (String caption, String key)
      {
      final HierarchicalValue value = ParameterFactory.eINSTANCE.createHierarchicalValue ();
      if (caption != null)
         value.setCaptionField (CommonFactory.createField (caption));
      if (key != null)
         value.setKeyField (CommonFactory.createField (key));
      value.setValueObjectType (ValueObjectType.HIERARCHICAL);

      return value;
      }

   /**
    * Creates a new AnswerValue of type Hierarchical.
    *
    * @param date The {@link Date} to assign as Caption
    *
    * @return The newly created {@link HierarchicalValue}
    */
   public static HierarchicalValue createHierarchicalValue (Date date)
      {
      final HierarchicalValue value = ParameterFactory.eINSTANCE.createHierarchicalValue ();
      if (date != null)
         value.setCaptionField (CommonFactory.createField (date));
      value.setValueObjectType (ValueObjectType.HIERARCHICAL);

      return value;
      }

   /**
    * Creates a new AnswerValue of type Hierarchical.
    *
    * @param caption The {@link Field} to assign as Caption
    * @param key The {@link Field} to assign as Key
    *
    * @return The newly created {@link HierarchicalValue}
    */
   public static HierarchicalValue createHierarchicalValue (Field caption, Field key)
      {
      final HierarchicalValue value = ParameterFactory.eINSTANCE.createHierarchicalValue ();
      if (caption != null)
         value.setCaptionField (CommonFactory.createField (caption));
      if (key != null)
         value.setKeyField (CommonFactory.createField (key));
      value.setValueObjectType (ValueObjectType.HIERARCHICAL);

      return value;
      }

   /**
    * No longer supported; always returns null.
    *
    * @param memberList ignored
    *
    * @return null
    */
   @Deprecated
   public static HierarchicalValue createHierarchicalValue (final List<Member> memberList)
      {
      return null;
      }

   /**
    * Create a new Answer for the Given Parameter The type of this answer depends
    * on the Parameter Selection Type.
    *
    * @param parm {@link Parameter} for which to create the {@link Answer}
    *
    * @return the newly created {@link Answer}
    */
   public static Answer createAnswer (Parameter parm)
      {
      // The selection type is read before the null check on answer information below, so a
      // parameter without answer information throws NullPointerException here.
      final SelectionType selectionType = parm.getAnswerInformation ().getSelectionType ();

      Answer answer;
      switch (selectionType)
         {
         case SINGLE_VALUE:
            answer = ParameterFactory.eINSTANCE.createSingleValueAnswer ();
            break;
         case MULTI_VALUE:
            answer = ParameterFactory.eINSTANCE.createMultiValueAnswer ();
            break;
         case INTERVAL:
            answer = ParameterFactory.eINSTANCE.createIntervalAnswer ();
            break;
         case COMPLEX:
            answer = ParameterFactory.eINSTANCE.createComplexAnswer ();
            break;
         case SKIPPED:
            answer = ParameterFactory.eINSTANCE.createSkippedAnswer ();
            break;
         default:
            // An unhandled selection type fails at once, so no answer is created without a
            // concrete kind.
            throw new IllegalArgumentException (selectionType.getName ());
         }
      ParameterAnswerFactory.setAnswerIdentifiers (answer, parm);

      // This makes sure getDataType below has an object to read from; it changes the given
      // parameter.
      if (parm.getAnswerInformation () == null)
         parm.setAnswerInformation (ParameterFactory.eINSTANCE.createAnswerInformation ());

      // The parameter id was already set by setAnswerIdentifiers, so setting it again has no
      // further effect.
      answer.setParameterId (parm.getIdentifier ());
      answer.setDataType (parm.getAnswerInformation ().getDataType ());
      answer.setSelectionType (selectionType);
      return answer;
      }

   /**
    * Create a new SingleValueAnswer for the Given Parameter holding a
    * {@link FlatValue} built from the given member.
    *
    * @param parm The {@link Parameter} for which to create the {@link Answer}
    * @param member a {@link com.sap.sl.member.Member} used for setting the caption and the
    * key of the answer
    * @return The newly create answer
    */
   public static SingleValueAnswer createSingleAnswer (Parameter parm, com.sap.sl.member.Member member)
      {
      // The member's caption and key fields go into a flat value, even for a hierarchical LOV.
      FlatValue value = createFlatValue (member.getCaptionField (), member.getKeyField ());
      return createSingleAnswer (parm, value);
      }

   /**
    * Create a new, empty MultiValueAnswer for the Given Parameter.
    *
    * @param parm The {@link Parameter} for which to create the {@link Answer}
    *
    * @return The newly create answer
    */
   public static MultiValueAnswer createMultiAnswer (Parameter parm)
      {
      MultiValueAnswer answer = ParameterFactory.eINSTANCE.createMultiValueAnswer ();
      ParameterAnswerFactory.setAnswerIdentifiers (answer, parm);
      answer.setParameterId (parm.getIdentifier ());
      // Missing answer information is created on the parameter itself, so it is the parameter that
      // is changed, not only the answer.
      if (parm.getAnswerInformation () == null)
         parm.setAnswerInformation (ParameterFactory.eINSTANCE.createAnswerInformation ());

      answer.setDataType (parm.getAnswerInformation ().getDataType ());
      answer.setSelectionType (SelectionType.MULTI_VALUE);

      return answer;
      }

   /**
    * Create a new SingleValueAnswer for the Given Parameter holding the given value.
    *
    * @param parm The {@link Parameter} for which to create the {@link SingleValueAnswer}
    * @param value the {@link AnswerValue} to set on the answer
    * @return The newly create {@link SingleValueAnswer}
    */

   public static SingleValueAnswer createSingleAnswer (Parameter parm, AnswerValue value)
      {
      SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer ();
      ParameterAnswerFactory.setAnswerIdentifiers (answer, parm);

      // The parameter id comes only from setAnswerIdentifiers; unlike the multi-value path, it is
      // not set again.
      if (parm.getAnswerInformation () == null)
         parm.setAnswerInformation (ParameterFactory.eINSTANCE.createAnswerInformation ());

      answer.setDataType (parm.getAnswerInformation ().getDataType ());
      answer.setSelectionType (SelectionType.SINGLE_VALUE);
      answer.setAnswerValue (value);

      return answer;
      }

   /**
    * No longer supported; always returns null.
    *
    * @param parm ignored
    * @param value ignored
    * @return null
    */

   @Deprecated
   public static SingleValueAnswer createSingleAnswer (Parameter parm, Member value)
      {
      return null;
      }

   /**
    * Create a new SingleValueAnswer for the Given Parameter.
    * <p>
    * Will create FlatValue or HierarchicalValue depending on whether the LOV
    * of the given {@link Parameter} is hierarchical.
    *
    * @param parm The {@link Parameter} for which to create the {@link SingleValueAnswer}
    * @param caption The Caption value for the created value
    * @param key The Key value for the created value
    *
    * @return The newly create {@link SingleValueAnswer}
    */
   public static SingleValueAnswer createSingleAnswer (Parameter parm, String caption, String key)
      {
      // Answer information must already exist; unlike createSingleAnswer(Parameter, AnswerValue),
      // this overload does not create it and throws on null.
      AnswerInformation answerInformation = parm.getAnswerInformation ();
      boolean isHierarchical = false;
      com.sap.sl.parameter.AnswerLovInformation answerLovInformation = answerInformation.getLovInformation ();
      // A parameter with no LOV information or LOV properties gets a flat value.
      if (answerLovInformation != null)
         {
         LovProperties lovProperties = answerLovInformation.getLovProperties ();
         if (lovProperties != null)
            isHierarchical = lovProperties.isHierarchical ();
         }

      AnswerValue value = (isHierarchical) ? createHierarchicalValue (caption, key) : createFlatValue (caption,
         key);
      return createSingleAnswer (parm, value);
      }

   /**
    * Create a new SingleValueAnswer for the Given Parameter.
    * <p>
    * Will create FlatValue or HierarchicalValue depending on whether the LOV
    * of the given {@link Parameter} is hierarchical.
    *
    * @param parm The {@link Parameter} for which to create the {@link SingleValueAnswer}
    * @param date The {@link Date} to set the Caption for the created {@link FlatValue}
    * or {@link HierarchicalValue}
    *
    * @return The newly create {@link SingleValueAnswer}

    */
   public static SingleValueAnswer createSingleAnswer (Parameter parm, Date date)
      {
      AnswerInformation answerInformation = parm.getAnswerInformation ();
      boolean isHierarchical = false;
      com.sap.sl.parameter.AnswerLovInformation answerLovInformation = answerInformation.getLovInformation ();
      if (answerLovInformation != null)
         {
         LovProperties lovProperties = answerLovInformation.getLovProperties ();
         if (lovProperties != null)
            isHierarchical = lovProperties.isHierarchical ();
         }

      AnswerValue value = (isHierarchical) ? createHierarchicalValue (date) : createFlatValue (date);
      return createSingleAnswer (parm, value);
      }

   /**
    * Create a new SingleValueAnswer for the Given Parameter.
    * <p>
    * Will create FlatValue or HierarchicalValue depending on whether the LOV
    * of the given {@link Parameter} is hierarchical.
    *
    * @param parm The {@link Parameter} for which to create the {@link SingleValueAnswer}
    * @param caption The {@link Field} to set the value for Caption
    * @param key The {@link Field} to set the value for Key
    *
    * @return The newly create {@link SingleValueAnswer}

    */
   public static SingleValueAnswer createSingleAnswer (Parameter parm, Field caption, Field key)
      {
      AnswerInformation answerInformation = parm.getAnswerInformation ();
      boolean isHierarchical = false;
      com.sap.sl.parameter.AnswerLovInformation answerLovInformation = answerInformation.getLovInformation ();
      if (answerLovInformation != null)
         {
         LovProperties lovProperties = answerLovInformation.getLovProperties ();
         if (lovProperties != null)
            isHierarchical = lovProperties.isHierarchical ();
         }

      AnswerValue avalue = (isHierarchical) ? createHierarchicalValue (caption, key) : createFlatValue (caption,
         key);
      return createSingleAnswer (parm, avalue);
      }

   /**
    * Create a new IntervalAnswer for the given {@link Parameter}
    *
    * @param parm The {@link Parameter} for which to create the {@link IntervalAnswer}
    * @param lovalue The low value of the interval definition.
    * @param hivalue The high value of the interval definition.
    *
    * @return The newly create {@link IntervalAnswer}
    */
   public static IntervalAnswer createIntervalAnswer (Parameter parm, AnswerValue lovalue, AnswerValue hivalue)
      {
      final IntervalAnswer answer = ParameterFactory.eINSTANCE.createIntervalAnswer ();
      ParameterAnswerFactory.setAnswerIdentifiers (answer, parm);

      if (parm.getAnswerInformation () == null)
         parm.setAnswerInformation (ParameterFactory.eINSTANCE.createAnswerInformation ());

      answer.setDataType (parm.getAnswerInformation ().getDataType ());
      answer.setSelectionType (SelectionType.INTERVAL);

      // The low and high values are stored as given, without checking null or order.
      final Interval data = ParameterFactory.eINSTANCE.createInterval ();
      data.setLowValue (lovalue);
      data.setHighValue (hivalue);
      answer.setInterval (data);

      return answer;
      }

   /**
    * Create a new SkippedAnswer for the given {@link Parameter}
    *
    * @param parm The {@link Parameter} for which to create the {@link SkippedAnswer}
    *
    * @return The newly create {@link SkippedAnswer}
    */
   public static SkippedAnswer createSkippedAnswer (Parameter parm)
      {
      // A skipped answer gets only identifiers and its selection type; no data type is copied.
      final SkippedAnswer answer = ParameterFactory.eINSTANCE.createSkippedAnswer ();
      ParameterAnswerFactory.setAnswerIdentifiers (answer, parm);
      answer.setSelectionType (SelectionType.SKIPPED);
      return answer;
      }

   /**
    * Add a value to a {@link MultiValueAnswer}
    * <p>
    * The created {@link AnswerValue} will be Flat if the answer's value object
    * type is Flat, hierarchical otherwise.
    *
    * @param answer The {@link MultiValueAnswer} to add the new {@link AnswerValue} to.
    * @param caption The Caption value to assign to the Field
    * @param key The Key value to assign to the Field
    *
    * @return The newly created {@link AnswerValue}
    */
   public static AnswerValue addValue (MultiValueAnswer answer, String caption, String key)
      {
      // Any value object type other than FLAT, including one never set, gives a hierarchical
      // value.
      final AnswerValue value = (answer.getValueObjectType () == ValueObjectType.FLAT) //
         ? createFlatValue (caption, key) //
         : createHierarchicalValue (caption, key);
      answer.getAnswerValues ().add (value);
      return value;
      }

   /**
    * Add a value to a {@link MultiValueAnswer}
    * <p>
    * The created {@link AnswerValue} will be Flat if the answer's value object
    * type is Flat, hierarchical otherwise.
    *
    * @param answer The {@link MultiValueAnswer} to add the new {@link AnswerValue} to.
    * @param caption The {@link Field} to assign as Caption
    * @param key The {@link Field} to assign as Key
    *
    * @return The newly created {@link AnswerValue}
    */

   public static AnswerValue addValue (MultiValueAnswer answer, Field caption, Field key)
      {
      final AnswerValue value = (answer.getValueObjectType () == ValueObjectType.FLAT) //
         ? createFlatValue (caption, key) //
         : createHierarchicalValue (caption, key);
      answer.getAnswerValues ().add (value);
      return value;
      }

   /**
    * Create a MultiValueAnswer for members of the given {@link Parameter}
    * <p>
    * The answer's value object type is Hierarchical
    *
    * @return the newly created, empty {@link MultiValueAnswer}
    */
   public static MultiValueAnswer createMembersAnswer (Parameter parm)
      {
      // This needs existing answer information; it does not create it when it is missing.
      MultiValueAnswer answer = ParameterFactory.eINSTANCE.createMultiValueAnswer ();
      ParameterAnswerFactory.setAnswerIdentifiers (answer, parm);
      answer.setDataType (parm.getAnswerInformation ().getDataType ());
      answer.setParameterId (parm.getIdentifier ());
      answer.setSelectionType (SelectionType.MULTI_VALUE);
      answer.setValueObjectType (ValueObjectType.HIERARCHICAL);

      return answer;
      }

   /**
    * Create a SingleValueAnswer for the given {@link Parameter} for member input
    * <p>
    * The answer's value object type is Hierarchical
    *
    * @return the newly created {@link SingleValueAnswer} without a value
    */
   public static SingleValueAnswer createMemberAnswer (Parameter parm)
      {
      // Answer information must already exist, and the answer starts with no value.
      SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer ();
      ParameterAnswerFactory.setAnswerIdentifiers (answer, parm);
      answer.setDataType (parm.getAnswerInformation ().getDataType ());
      answer.setSelectionType (SelectionType.SINGLE_VALUE);
      answer.setValueObjectType (ValueObjectType.HIERARCHICAL);

      return answer;
      }

   /**
    * This method is used to add a HierarchicalValue to already existing list on a
    * MultiValueAnswer for a membersAnswer given the caption and key
    *
    * @param answer The {@link MultiValueAnswer} to add the HierarchicalValue to
    * @param caption The value for the caption
    * @param key The value for the key
    *
    * @return The newly created {@link HierarchicalValue} that was added to the
    * list
    */
   public static HierarchicalValue addHierarchicalValueToAnswers (MultiValueAnswer answer, String caption, String key)
      {
      final HierarchicalValue value = createHierarchicalValue (caption, key);
      answer.getAnswerValues ().add (value);
      return value;
      }

   /**
    * This method is used to add a FlatValue to a MultiValueAnswer
    *
    * @param answer The {@link MultiValueAnswer} to add the FlatValue to
    * @param ae member of type {@link AnswerValue} whose caption and key will be
    * set in the created flat value
    *
    * @return The newly create {@link FlatValue} that was added to the list
    */
   public static FlatValue addFlatValueToAnswers (MultiValueAnswer answer, AnswerValue ae)
      {
      // Calling this again with the same caption and key adds a duplicate entry; no dedup is done.
      final FlatValue value = createFlatValue (ae);
      answer.getAnswerValues ().add (value);
      return value;
      }

   /**
    * No longer supported; always returns null.
    *
    * @param answer ignored
    * @param ae ignored
    *
    * @return null
    */
   @Deprecated
   public static FlatValue addFlatValueToAnswers (MultiValueAnswer answer, Member ae)
      {
      return null;
      }

   /**
    * This method is used to add a FlatValue to a SingleValueAnswer
    *
    * @param answer The {@link SingleValueAnswer} to add the FlatValue to
    * @param ae member of type {@link AnswerValue} whose caption and key will be
    * set in the created flat value
    *
    * @return The newly create {@link FlatValue} that was set on the value object
    */
   public static FlatValue addFlatValueToAnswer (SingleValueAnswer answer, AnswerValue ae)
      {
      final FlatValue value = createFlatValue (ae);
      // Any earlier value on the answer is replaced.
      answer.setAnswerValue (value);
      return value;
      }

   /**
    * No longer supported; always returns null.
    *
    * @param answer ignored
    * @param ae ignored
    *
    * @return null
    */
   @Deprecated
   public static FlatValue addFlatValueToAnswer (SingleValueAnswer answer, Member ae)
      {
      return null;
      }

   /**
    * Set the parameter identifier and data provider identifier on the answer
    * from the given parameter.
    *
    * @param answer The {@link Answer} for which to set the identifiers
    * @param parm The {@link Parameter} used to set the parameter identifier and
    * data provider identifier
    */
   private static void setAnswerIdentifiers (Answer answer, Parameter parm)
      {
      // Every answer gets both ids from the parameter, so later matching can use the parameter and
      // the data provider.
      answer.setParameterId (parm.getIdentifier ());
      answer.setDpId (parm.getDpId ());
      }

   }
