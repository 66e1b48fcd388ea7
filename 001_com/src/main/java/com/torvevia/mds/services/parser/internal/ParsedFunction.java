package com.torvevia.mds.services.parser.internal;

/**
 * Immutable pieces of a function call split from its surrounding text, plus the bracket positions.
 * The indexes default to -1 when not set.
 */
public class ParsedFunction
{
    private String textBeforeName = null;
    private String name = null;
    private String textBetweenNameAndOpeningBracket = null;
    private String textAfterFunction = null;
    private String[] arguments = null;
    private int openingBracketIndex = -1;
    private int closingBracketIndex = -1;
    
    /**
     * @return Returns the text before the function name.
     */
    public String getTextBeforeName()
    {
        return textBeforeName;
    }
    
    /**
     * @return Returns the function name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * @return Returns the text between the function name and the opening bracket.
     */
    public String getTextBetweenNameAndOpeningBracket()
    {
        return textBetweenNameAndOpeningBracket;
    }
    
    /**
     * @return Returns the text after the function.
     */
    public String getTextAfterFunction()
    {
        return textAfterFunction;
    }

    /**
     * @return the arguments.
     */
    public String[] getArguments()
    {
        return arguments;
    }
    
    /**
     * @return Returns the index of the opening bracket.
     */
    public int getOpeningBracketIndex()
    {
        return openingBracketIndex;
    }
    
    /**
     * @return Returns the index of the closing bracket.
     */
    public int getClosingBracketIndex()
    {
        return closingBracketIndex;
    }
    
    public ParsedFunction(
        String textBeforeName, 
        String name, 
        String textBetweenNameAndOpeningBracket, 
        String textAfterFunction, 
        String[] arguments,
        int openingBracketIndex,
        int closingBracketIndex)
    {
        super();
        this.textBeforeName = textBeforeName;
        this.name = name;
        this.textBetweenNameAndOpeningBracket = textBetweenNameAndOpeningBracket;
        this.textAfterFunction = textAfterFunction;
        this.arguments = arguments;
        this.openingBracketIndex = openingBracketIndex;
        this.closingBracketIndex = closingBracketIndex;
    }

    /**
     * @return the complete function expression (without textBeforeName).
     */
    public String getFunction()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(name); 
        builder.append(textBetweenNameAndOpeningBracket);
        builder.append('('); 
        boolean isFirst = true;
        for(String argument : arguments)
        {
            if(isFirst)
            {
                builder.append(argument);
                isFirst = false;   
            }
            else
            {
                builder.append(',');
                builder.append(argument);
            }
        }
        builder.append(')');
        return builder.toString();
    }
}
