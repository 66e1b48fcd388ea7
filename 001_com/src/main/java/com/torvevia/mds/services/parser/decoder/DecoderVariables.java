/*
 * Collects the decoded output in one StringBuilder and keeps the prompts available while decoding.
 * getStringBuilder exposes that same builder, so text written to it directly and text added
 * through append end up in one output, in call order.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.parameter.Prompt;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Object that embeds all variables initialized during the parsing
 *
 *
 */
public class DecoderVariables
{

   private StringBuilder stringBuilder;
   /**
    * This list is returned live, and ExpressionDecoder.decodeExpression fills it in place with
    * addAll.
    */
   private List<Prompt> availablePrompts = new ArrayList<Prompt>();

   public DecoderVariables()
   {
      stringBuilder = new StringBuilder();
   }

   public void append(String expression)
   {
      stringBuilder.append(expression);
   }

   public void append(char character)
   {
      stringBuilder.append(character);
   }

   public String getDecodedExpression()
   {
      return stringBuilder.toString();
   }

   public List<Prompt> getAvailablePrompts()
   {
      return availablePrompts;
   }

   public StringBuilder getStringBuilder()
   {
      return stringBuilder;
   }

}
