package com.torvevia.mds.services.parser.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ExpressionEncoder;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;

/**
 * Class to parsing universe expressions specifics
 */
public class UniverseParser
{
   private Universe                           universe;
   private boolean                            keepNullReferences       = false;
   private static final ILogger               LOGGER = LoggerManager
                                                         .getLogger(UniverseParser.class);

   /**
    * Constructor
    * @param universe the universe 
    * @param keepNullReferences Flag to keep the references even when they cannot be resolved
    */
   public UniverseParser(Universe universe, boolean keepNullReferences)
   {
      this.universe = universe;
      this.keepNullReferences = keepNullReferences;
   }

   
   /**
    * Parse the business-object related functions.
    * @param encodedExpression encodedExpression expression to encode
    * @param state internal state of the parser
    * @param parserReferences set of business-object references in the parsed expression
    * @param parserVariables set of parser variables
    * @param parsedFunction the found function to parse
    * @param functionType the BOFunctionType for the found function
    * @param startIndex start text of the function in the expression
    * @param endIndex end text of the function in the expression 
    * @return true if parsing was successful false otherwise
    */
   public boolean encodeBOFunction(EncodedExpression encodedExpression,
                                      ParserState state,
                                      ParserReferences parserReferences,
                                      ParserVariables parserVariables,
                                      ParsedFunction parsedFunction,
                                      BOFunctionType functionType, int startIndex, int endIndex) 
   {
      // Each case first flushes the raw text since the last handled index, then encodes the
      // function.
      switch( functionType )
      {
         case SELECT:
            {
               // Add the text before the function
               ParsedPartTools.addTextPart( encodedExpression, 
                        encodedExpression.getExpression().substring( parserVariables.getFirstUnhandledIndex(),
                        startIndex ) );
               // If encoding fails, the index stays at the function start, so its text is emitted
               // later as raw text.
               parserVariables.setFirstUnhandledIndex(startIndex); 
               boolean res = encodeSelectWhere( encodedExpression, state, parserReferences, parsedFunction, functionType);
               // endIndex is inclusive, so raw text resumes at the next character.
               if(res) parserVariables.setFirstUnhandledIndex( endIndex + 1 );
               return res;
            }
         case WHERE:
            {
               // Add the text before the function
               ParsedPartTools.addTextPart( encodedExpression, 
                        encodedExpression.getExpression().substring( parserVariables.getFirstUnhandledIndex(),
                        startIndex ) );
               parserVariables.setFirstUnhandledIndex(startIndex); 
               boolean res = encodeSelectWhere( encodedExpression, state, parserReferences, parsedFunction, functionType);
               if(res) parserVariables.setFirstUnhandledIndex( endIndex + 1 );
               return res;
            }
         case EXECUTE: 
            {
               // Add the text before the function
               ParsedPartTools.addTextPart( encodedExpression, 
                        encodedExpression.getExpression().substring( parserVariables.getFirstUnhandledIndex(),
                        startIndex ) );
               parserVariables.setFirstUnhandledIndex(startIndex); 
               boolean res = encodeExecute( encodedExpression, state, parserReferences, parsedFunction, startIndex,  endIndex);
               if(res) parserVariables.setFirstUnhandledIndex( endIndex + 1 );
               return res;
            }
         default: return false;
      }
   }



/**
    * Parse the @select() and @where() BO-functions.
    * 
    * @param encodedExpression encodedExpression expression to encode
    * @param state internal state of the parser
    * @param parserReferences set of business-object references in the parsed expression
    * @param parsedFunction the found function to parse
    * @param functionType the enumerated type for the found function
    * @return true if parsing was successful false otherwise
    */
   private boolean encodeSelectWhere( EncodedExpression encodedExpression,
                                      ParserState state,
                                      ParserReferences parserReferences,                                   
                                      ParsedFunction parsedFunction,
                                      BOFunctionType functionType)
 {
    // @select and @where take exactly one argument, the object path.
    if ( parsedFunction.getArguments().length != 1 ) 
          {
           String warningMessage = "UniverseParser.encodeSelectWhere: invalid number of arguments";
           LOGGER.warn( warningMessage );

           state.addWarning( warningMessage );
           return false;
          }
    BusinessItem businessItem = null;
    String businessObjectName = parsedFunction.getArguments()[0];
    // look in the universe object by path
    businessObjectName = EncodeDecodeHelper.removeEscapeNameAndDoubleQuotes(businessObjectName);
    businessItem = UniverseHelper.getBusinessItemByPath(universe, businessObjectName);
    /* unable to retrieve the business object */
    if ( businessItem == null && !keepNullReferences)
    {
     String warningMessage = "UniverseParser.encodeSelectWhere: Unable to retrieve the businessObject "
            + businessObjectName + " for the function " + parsedFunction.getName();
     LOGGER.warn( warningMessage );
     state.addWarning( warningMessage );
     return false;
    }
    else if( businessItem == null && keepNullReferences ) 
    {
       // With keepNullReferences, the unresolved call is recorded and a reference part with a null
       // item is still added.
       String wrongReference = functionType == BOFunctionType.SELECT ? "@Select(" : "@where(";
       wrongReference += businessObjectName + ")";
       state.addWrongReference( wrongReference );
    }
    /* Add the reference part to the encoded expression */
    ReferenceType referenceType = functionType == BOFunctionType.SELECT ? ReferenceType.OBJECT_SELECT : ReferenceType.OBJECT_WHERE;
    ParsedPartTools.addReferencePart( encodedExpression, referenceType, businessItem );

    // register the business item only once
    if ( !parserReferences.getBusinessItems().contains( businessItem ) ) 
    {
        parserReferences.getBusinessItems().add( businessItem );
    }
    return true;
}

   /**
    * Parse the @execute() BO-function.
    * @param encodedExpression expression to encode
    * @param state internal state of the parser
    * @param parserReferences set of business-object references in the parsed expression
    * @param parsedFunction the found function to parse
    * @param startIndex start text of the function in the expression
    * @param endIndex end text of the function in the expression
    * @return true if parsing was successful false otherwise
    */
   private boolean encodeExecute( EncodedExpression encodedExpression,
                                  ParserState state,
                                  ParserReferences parserReferences,
                                  ParsedFunction parsedFunction,
                                  int startIndex, 
                                  int endIndex)
   {
      int nbArgs = parsedFunction.getArguments().length;
      // @execute takes the LOV name and an optional column.
      if(nbArgs != 1 && nbArgs != 2 )
      {
         String warningMessage = "UniverseParser.encodeExecute: invalid number of arguments";
         LOGGER.warn(warningMessage);
         state.addWarning(warningMessage);
         return false;
      }
      //lov to identify the lov
      Lov lov = null;
      // index of the column the lov is applied to
      int lovIndex = -1 ;
      // we assume that there is only one lov with this name
      String lovName = EncodeDecodeHelper.removeEscapeName(parsedFunction.getArguments()[0]);
      // The first LOV with this name is used.
      lov = UniverseHelper.getLovByName(universe, lovName);

      /* unable to retrieve the list of values */
      if(lov == null && !keepNullReferences)
      {
         String warningMessage = "UniverseParser.encodeExecutee: Unable to retrieve the lov "+ lovName + " for the function " + parsedFunction.getName();
         LOGGER.warn(warningMessage);
         state.addWarning(warningMessage);
         return false;
      }
      else if(lov == null && keepNullReferences)
      {
         String wrongReference = "@execute(";
         wrongReference += lovName + ")";
         state.addWrongReference(wrongReference);
      }

      /* If we have more than one arguments, 
         the lov must be applied on a specific column */
      if(nbArgs > 1 && parsedFunction.getArguments()[1].length() != 0)
      {
         String column = EncodeDecodeHelper.removeEscapeName(parsedFunction.getArguments()[1]);
         // Check if this column exists
         lovIndex = ExpressionEncoder.searchColumnIndex(state, lov, column);
         if (lovIndex == -1) 
         {
          // An unknown column falls back to the first column and produces a warning, not a
          // failure.
          lovIndex = 0;
          String warningMessage = "UniverseParser.encodeExecutee: Unable to retrieve the column "+ column 
                            + " in the List of Values " + lovName + " for the function " + parsedFunction.getName();
          LOGGER.warn(warningMessage);
          state.addWarning(warningMessage);
          }
      }
      // Add the lov function to the encoded expression
      ParsedPartTools.addExecutePart(encodedExpression, lov, lovIndex, startIndex, endIndex);
      return true;
   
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
   public Lov buildLOV(ParserState parserState,
                       String lovExpression, 
                       DataType dataType, 
                       DataType dataKeyType,
                       Prompt    prompt)
   {
      String         lovName    = lovExpression;
      String         lovColumn  = "";
      // check if the LOV code is applied to a specific column e.g. 'lovName':'column'
      int index = -1;
      // Recognises name':'column, e.g. "Cities':'Name" gives the LOV Cities and the column Name;
      // doubled quotes are unescaped.
      if((index = lovExpression.indexOf(':'))!=-1 &&
       lovExpression.charAt(index-1) == '\'' &&
       lovExpression.charAt(index+1) == '\'')
      {
         lovName   = lovExpression.substring(0,index-1).replace("''", "'");
         lovColumn = lovExpression.substring(index+2,lovExpression.length()).replace("''", "'");
      }
      // Several LOVs may share a name; the first one whose column is found wins.
      for(int i = 0; i < this.universe.getListsOfValues().size(); i++)
      {
         if(lovName.equals(this.universe.getListsOfValues().get(i).getBusinessName()))
         {

               Lov lov = this.universe.getListsOfValues().get(i);
            boolean hasFoundColumIndex = ExpressionEncoder.searchColumn(parserState, lov, lovColumn, prompt);
            if (hasFoundColumIndex) 
            {
             return lov;
            }
            // Cannot find the column in the List of Values. Continue to search the Lov in case of several Lov with
            // same name.
            lov = null;
         }
      }
      // Null lets the caller fall back to its own LOV building.
      return null;
   }

   /**
    * This method build a business item from an lovExpression
    * @param parserState state of the parser which keeps parse result and warnings
    * @param lovExpression the String expression to get the List of values from
    * @param prompt the prompt check
    * @return a Business item object
    */
   public BusinessItem buildBusinessItem(ParserState parserState, String lovExpression, Prompt prompt)
   {
      BusinessItem businessItem = null;
      // a list of constant values that is not an object path is no business item
    if (!(SQLParserPatterns.PATTERN_OBJECT_VALUES.matcher(lovExpression).matches())
             && SQLParserPatterns.PATTERN_CONSTVALS.matcher(lovExpression).matches())
     {
         return null;
     }
    // check if it's a path
    businessItem = UniverseHelper.getBusinessItemByPath(universe, lovExpression);
    // or else the complete name
    if (businessItem == null) 
      {
      // Exact path first, then the incomplete path.
      businessItem = UniverseHelper.getBusinessItemByIncompletePath( universe, lovExpression );
      }
    // Only business objects are returned; other business items yield null.
    if (businessItem != null && businessItem instanceof BusinessObject) 
    {
      BusinessObject businessObject = (BusinessObject)businessItem ;
      DataType objectType = businessObject.getDataType();
      // check if it's a dimension to set the key type
   DataType keyType = DataType.UNKNOWN;
      if(businessObject instanceof Dimension )
      {
         // get the key type
         Dimension dimension = (Dimension)businessObject;
         keyType = UniverseHelper.getKeyType(dimension);

            // A KEY_STRING prompt keeps its data type; any other type takes the dimension's type.
            if(prompt.getDataType() != DataType.KEY_STRING)
            {
               prompt.setDataType(objectType);
            }

            if(keyType != DataType.UNKNOWN)
            {
               // The key type is updated only when the prompt already has a key type that is not
               // KEY_STRING.
               if( prompt.getKeyDataType() != null
                  && prompt.getKeyDataType() != DataType.KEY_STRING)
               {
                  prompt.setKeyDataType(keyType);
               }
            }

      }

      return businessObject;
    }
    return null;
   }

   /**
    * Provide Access to the universe
     * @return the universe
   */
   public Universe getUniverse()
   {
      return this.universe;
   }

   
   /**
    * Search a Prompt in the universe by name.
    * @param trimmedPromptName the prompt name to search in the universe
    * @param caseSensitive if prompt case must be taken in account or not
    * @return Prompt of the found name
    */
   public Prompt findPromptByName(String trimmedPromptName, boolean caseSensitive)
   {
      Prompt prompt = null;
      prompt = ParserSearchTool.findPromptByName(universe, trimmedPromptName, caseSensitive);
      return prompt;
   }

}
