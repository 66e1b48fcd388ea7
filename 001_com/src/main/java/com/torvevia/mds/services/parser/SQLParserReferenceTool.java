package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import java.util.ArrayList;
import java.util.List;

/**
 * tool to get references of expressions
 */
public class SQLParserReferenceTool
{
	/**
     * get prompts for parsed data foundation based expression
     * @param dataFoundation data foundation
     * @param dfExpression encoded data foundation based expression
     * @return prompts, can be empty, but cannot be null
     */
    public static List<Prompt> getPrompts(DataFoundation dataFoundation, EncodedExpression dfExpression)
    {
    	// Prompts are matched by identifier against the data foundation's own prompts. Identifiers
    	// not found there are skipped.
    	List<Prompt> prompts = new ArrayList<Prompt>();
    	
    	if( dataFoundation == null || dfExpression == null ) {
    		return prompts;
    	}
    	
    	List<String> promptIds = getPromptUuids(dfExpression);
    	
    	// Results follow the order in which prompts first appear in the expression. Duplicate
    	// identifiers in the data foundation would add the same prompt more than once.
    	for( String promptId : promptIds ) {
  			// get the prompt
    		for( Prompt prompt : dataFoundation.getPrompts() ) {
    			if ( promptId.equals(prompt.getIdentifier()) ) {
    				prompts.add(prompt);
    			}
    		}
    	}
    	return prompts;
    }   
    
    /**
     * get prompts uuid for parsed expression
     * @param encodedExpression the encoded expression
     * @return prompt uuids, can be empty (never null)
     */
    public static List<String> getPromptUuids(EncodedExpression encodedExpression)
    {
		List<String> prompts = new ArrayList<String>();
	       if (encodedExpression == null)
	            return prompts;	        
	        for( ParsedPart parsedPart : encodedExpression.getParsedParts())  {	            
	            // references analyse
	            if ( parsedPart instanceof ParsedReferencePart) {
	                ParsedReferencePart parsedReferencePart = (ParsedReferencePart) parsedPart;
	                ReferenceType RefType = parsedReferencePart.getReferenceType(); 
	                // prompts
	                if( RefType == ReferenceType.PROMPT)
	                {
	       		 	    // A prompt reference whose referenced object is not Identifiable makes
	       		 	    // this throw IllegalArgumentException.
	       		 	    String promptUuid = EncodeDecodeHelper.getIdentifier(parsedReferencePart.getReferencedObject());
	       		 	    // Each prompt identifier is kept once, at its first occurrence, even if
	       		 	    // the expression references it several times.
	       		 	    if ( !prompts.contains(promptUuid) ) {
	       		 	    	prompts.add(promptUuid);
	       		 	    }	
	                }
	            }
	        }	        

	        return prompts;
    }
}
