/*
 * Builds a prompt parameter from plain arguments: it fills the prompt's answer information (data
 * and key types, selection type, list-of-values link, position, unicode settings), then optionally
 * attaches a default answer made through ParameterAnswerFactory. The answer information must be
 * filled before the default answer is built, because the factory copies the data type and reads
 * the list-of-values properties from it.
 */
package com.sap.sl.queryexecutionplan.util;

import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.impl.AnswerLovInformationImpl;

import java.util.List;

public class QueryExecutionPlanFactoryHelper
   {
   public static PromptParameter createQueryExecutionParameter (boolean isPrompted, int userPosition, String index,
      DataType dt, boolean isMultit, boolean isFree, List<String> values, String uuid, List<String> defaultAnswer,
      boolean isPersistent, boolean isUnicode, String unicodePattern, DataType keyDt, boolean isOptional)
      {
      PromptParameter prompt = ParameterFactory.eINSTANCE.createPromptParameter ();
      // The answer information comes from the new prompt and is edited in place, so every setter
      // below changes the prompt itself.
      AnswerInformation aInfo = prompt.getAnswerInformation ();
      prompt.setPrompted (isPrompted);
      prompt.setPromptText (index);
      prompt.getEnumeratedValues ().addAll (values);
      prompt.setOptional (isOptional);
      LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo ();
      ((LovInfoImpl) lovInfo).setObjectID (uuid);

      com.sap.sl.parameter.AnswerLovInformation aLoVInfo = ParameterFactory.eINSTANCE.createAnswerLovInformation ();
      aLoVInfo.setLovInfo (lovInfo);
      ((AnswerLovInformationImpl) aLoVInfo).setLovID (uuid);
      aInfo.setLovInformation (aLoVInfo);
      aInfo.setDataType (dt);
      aInfo.setKeyType (keyDt);
      aInfo.setSelectionType (isMultit ? SelectionType.MULTI_VALUE : SelectionType.SINGLE_VALUE);
      // A free prompt (isFree true) is not constrained to its list of values.
      aInfo.setConstrainedToListOfValues (!isFree);
      aInfo.setUserPosition (userPosition);
      aInfo.setUnicodeString (isUnicode);
      aInfo.setUnicodePattern (unicodePattern);

      aInfo.setPersistent (isPersistent);
      // An empty default list leaves no default answer; a null list throws a NullPointerException
      // here.
      if (!defaultAnswer.isEmpty ())
         {
         if (isMultit)
            {
            MultiValueAnswer value = ParameterAnswerFactory.createMultiAnswer (prompt);
            for (String v : defaultAnswer)
               {
               // Each default string is both caption and key, so ["A","B"] gives two flat values,
               // A/A and B/B.
               AnswerValue val = ParameterAnswerFactory.createFlatValue (v, v);
               value.getAnswerValues ().add (val);
               }
            aInfo.setDefaultAnswer (value);
            }
         else
            {
            // A single-value prompt uses only the first default string; any others are ignored.
            aInfo.setDefaultAnswer (ParameterAnswerFactory.createSingleAnswer (prompt, defaultAnswer.get (0), defaultAnswer
               .get (0)));
            }
         }
      return prompt;
      }

   }
