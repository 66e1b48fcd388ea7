/*
 * Holds the outcome of parsing one expression: the encoded expression, the parser state and the
 * collected references, each set once in the constructor and exposed through getters.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * Result of an expression parsing: encoded expression, state and references
*/	


public class ParserResult 
{
    private EncodedExpression encodedExpression;
    private ParserState parserState;
    private ParserReferences parserReferences;
    
    /**
     * constructor
     */
    public ParserResult(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences)
    {   if( parserState == null)
        throw new IllegalArgumentException();
        // Only the state is checked for null; the encoded expression and the references may be
        // null.
        this.encodedExpression = encodedExpression;
        this.parserState = parserState;
        this.parserReferences = parserReferences;
    }
    
    
    /**
     * get the encoded expression
     */
    public EncodedExpression getEncodedExpression()
    {
        return this.encodedExpression;
    }
    
    /**
     * get the parser state
     */
    public ParserState getParserState()
    {
        return this.parserState;
    }
    
    
    /**
     * get the parser references
     */
    public ParserReferences getParserReferences()
    {
        return this.parserReferences;
    }
    
    
    public String toString()
    {
        // The constructor rejects a null state, so in practice this prints the parser state's
        // status text.
        return this.parserState == null ? super.toString() : this.parserState.toString();
    }
    
}
