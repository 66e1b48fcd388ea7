/*
 * Holds the mutable cursor state that one expression parse shares across encoding calls: positions
 * within the expression being scanned, a list of candidate qualifiers, the detected expression
 * types and two flags for analytic and group functions. It has no logic of its own. Callers read
 * and move the indexes through getters and setters. UniverseParser, for example, emits the raw
 * text between the first unhandled index and a function's start, then moves that index past the
 * function.
 */
package com.torvevia.mds.services.parser.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Class defining the variables used in the parser.
 */
public class ParserVariables
{
   /** Index of the current char during parsing. */
   private int      currentIndex   = 0;
   /** Index of the start of the replacement */
   private int      replaceStartIndex       = 0;
   /**
    * Store the index of the first character that hasn't been handled yet. This
    * allow adding raw parts when a part has been added
    */
   private int      firstUnhandledIndex = 0;
   private int      eligibleFunctionStartIndex = 0;
   private int      potentialQualifiersEndIndex = 0;
   /**
    * Starts at -1, unlike the other positions, which start at 0, so it stays distinct from a real
    * position 0 until a setter stores a value.
    */
   private int      kPromptEndIndex    = -1;
   /**
    * Created eagerly and has no setter; callers change it through the list returned by
    * getPotentialQualifiers.
    */
   private List<String>   potentialQualifiers  = new ArrayList<String>();
   /**
    * Null until setExpressionTypes is called.
    */
   private ExpressionType[] expressionTypes;
   private boolean  isAnalyticFunction = false;
   private boolean  isGroupFunction    = false;

   @SuppressWarnings("javadoc")
   public int getCurrentIndex()
   {
      return currentIndex;
   }

   @SuppressWarnings("javadoc")
   public void setCurrentIndex(int currentIndex)
   {
      this.currentIndex = currentIndex;
   }

   @SuppressWarnings("javadoc")
   public int getReplaceStartIndex()
   {
      return replaceStartIndex;
   }

   @SuppressWarnings("javadoc")
   public void setReplaceStartIndex(int replaceStartIndex)
   {
      this.replaceStartIndex = replaceStartIndex;
   }

   @SuppressWarnings("javadoc")
   public int getFirstUnhandledIndex()
   {
      return firstUnhandledIndex;
   }

   /**
    * UniverseParser sets this to a function's start before encoding it, and to endIndex + 1 after
    * a successful encode. For a function spanning 10..20 it becomes 21, so the next raw-text
    * substring begins just past the closing character.
    */
   @SuppressWarnings("javadoc")
   public void setFirstUnhandledIndex(int firstUnhandledIndex)
   {
      this.firstUnhandledIndex = firstUnhandledIndex;
   }

   @SuppressWarnings("javadoc")
   public int getEligibleFunctionStartIndex()
   {
      return eligibleFunctionStartIndex;
   }

   @SuppressWarnings("javadoc")
   public void setEligibleFunctionStartIndex(int eligibleFunctionStartIndex)
   {
      this.eligibleFunctionStartIndex = eligibleFunctionStartIndex;
   }

   @SuppressWarnings("javadoc")
   public int getPotentialQualifiersEndIndex()
   {
      return potentialQualifiersEndIndex;
   }

   @SuppressWarnings("javadoc")
   public void setPotentialQualifiersEndIndex(int potentialQualifiersEndIndex)
   {
      this.potentialQualifiersEndIndex = potentialQualifiersEndIndex;
   }

   /**
    * Returns the live list, not a copy, so a caller's additions change this object's state.
    */
   @SuppressWarnings("javadoc")
   public List<String> getPotentialQualifiers()
   {
      return potentialQualifiers;
   }

   @SuppressWarnings("javadoc")
   public int getKPromptEndIndex()
   {
      return kPromptEndIndex;
   }

   @SuppressWarnings("javadoc")
   public void setKPromptEndIndex(int kPromptEndIndex)
   {
      this.kPromptEndIndex = kPromptEndIndex;
   }

   @SuppressWarnings("javadoc")
   public ExpressionType[] getExpressionTypes()
   {
      return expressionTypes;
   }

   /**
    * Stores the array reference as given, so later writes to the caller's array show through the
    * getter.
    */
   @SuppressWarnings("javadoc")
   public void setExpressionTypes(ExpressionType[] expressionTypes)
   {
      this.expressionTypes = expressionTypes;
   }

   @SuppressWarnings("javadoc")
   public boolean isAnalyticFunction()
   {
      return isAnalyticFunction;
   }

   @SuppressWarnings("javadoc")
   public void setAnalyticFunction(boolean isAnalyticFunction)
   {
      this.isAnalyticFunction = isAnalyticFunction;
   }

   @SuppressWarnings("javadoc")
   public boolean isGroupFunction()
   {
      return isGroupFunction;
   }

   @SuppressWarnings("javadoc")
   public void setGroupFunction(boolean isGroupFunction)
   {
      this.isGroupFunction = isGroupFunction;
   }

}
