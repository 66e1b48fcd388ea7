package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.parser.ExpressionEncoder;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * MDX Parser For the universe
 */
public class UniverseMDXParser extends ExpressionEncoder
{
   /**
    * All universe lookups are delegated to this helper.
    */
   protected UniverseParser universeParser;
   /**
    * Constructor
    * @param universe The universe 
    */
   public UniverseMDXParser(Universe universe)
   {
      // Unresolved references make encoding fail instead of being kept.
      universeParser = new UniverseParser(universe, false);
   }  
   
   /**
    * Constructor
    * @param universe The universe 
    * @param keepNullReferences Flag to keep the prompt even when the reference are null. 
    */
   public UniverseMDXParser(Universe universe, boolean keepNullReferences)
   {
      universeParser = new UniverseParser(universe, keepNullReferences);
   }   

   /**
    * Parse the business-object related functions.
    * @param encodedExpression encodedExpression expression to encode
    * @param parserState internal state of the parser
    * @param parserReferences set of business-object references in the parsed expression
    * @param parserVariables set of parser variables
    * @param parsedFunction the found function to parse
    * @param functionType the BOFunctionType for the found function
    * @param startIndex start text of the function in the expression
    * @param endIndex end text of the function in the expression 
    * @return true if parsing was successful false otherwise
    */
   @Override
   protected boolean encodeBOFunction(EncodedExpression encodedExpression,
                                      ParserState parserState,
                                      ParserReferences parserReferences,
                                      ParserVariables parserVariables,
                                      ParsedFunction parsedFunction,
                                      BOFunctionType functionType, int startIndex, int endIndex) 
   {
      // Only SELECT and WHERE go to the universe parser; EXECUTE and the other types use the
      // inherited handling.
      switch( functionType )
      {
         case SELECT: return universeParser.encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables,
                                              parsedFunction, functionType, startIndex,  endIndex);
         case WHERE:  return universeParser.encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables,
                                              parsedFunction, functionType, startIndex,  endIndex);
         default: return super.encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables,
                                                parsedFunction, functionType, startIndex,  endIndex);
      }
   }

   /**
    *Build a List of values
    * @param parserState internal state of the parser
    * @param lovExpression it is the expression in case of a free hand promt
    * @param dataType type of reference the expression references (or the lov in case of LOV promts)
    * @param dataKeyType type of reference the expressions key references 
    * @param prompt the prompt check 
    * @return the built List of value
    */
   @Override
   protected Lov buildLOV(ParserState parserState,
                          String lovExpression, 
                          DataType dataType, 
                          DataType dataKeyType,
                          Prompt    prompt)
   {
      Lov lov = null;
      // The universe is searched first; the inherited build is used only when no LOV was found
      // there.
      lov = universeParser.buildLOV(parserState, lovExpression, dataType, dataKeyType, prompt);
      if(lov == null)
      {
         lov = super.buildLOV(parserState, lovExpression, dataType, dataKeyType, prompt);
      }
      return lov;
   }

   /**
    * Search a Prompt in the universe by name.
    * @param parserReferences the object wrapping the context object 
    * @param trimmedPromptName the prompt name to search in the universe
    * @param caseSensitive ignored, the parser properties decide the case sensitivity
    * @return Prompt of the found name
    */
   @Override
   protected Prompt findPromptByName(ParserReferences parserReferences, 
                                     String trimmedPromptName, 
                                     boolean caseSensitive)
   {
      Prompt prompt = null;
      // The caseSensitive argument is ignored; the parser properties decide the case sensitivity.
      prompt = universeParser.findPromptByName(trimmedPromptName,this.commonParserProperties.isCaseSensitive());
      return prompt;
   }
   
   /**
    * This method build a business item from an lovExpression
    * @param parserState state of the parser which keeps parse result and warnings
    * @param lovExpression the String expression to get the List of values from
    * @param prompt the prompt check 
    * @return a Business item object
    */
   @Override
   protected BusinessItem buildBusinessItem(ParserState parserState, String lovExpression, Prompt prompt)
   {
      // Returns null for constant lists and for items that are not business objects.
      return universeParser.buildBusinessItem(parserState, lovExpression, prompt);
   }
}
