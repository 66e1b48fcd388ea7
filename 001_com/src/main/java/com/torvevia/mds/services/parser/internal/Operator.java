/*
 * Pairs an operator's text with its argument count and maps that text to a JoinOperator;
 * JoinSQLParser matches these names against expression text and records the mapped value, so names
 * such as BETWEEN, AND or Is Null end up as COMPLEX.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.JoinOperator;

public class Operator
{
    private String name  = "";
    private int    arity = 0;
    

    /**
     * 
     * @param name : operator name
     * @param arity : the number of arguments for the operator
     */
    public Operator (String name, int arity)
    {
        this.name = name;
        this.arity = arity;
    }

    

    /**
     * getName: return the operator name
     * @return operator name (String)
     */
    public String getName ()
    {
        return this.name;
    }

    /**
     * @return arity
     */
    public int getArity ()
    {
        return this.arity;
    }

    /**
     * Matching ignores case; "!=", "<>" and "^=" all give NOT_EQUAL, and any name outside the six
     * comparison forms, for example "In" or "OR", falls through to COMPLEX.
     */
    protected JoinOperator getJoinOperator ()
    {
        if (this.name.equalsIgnoreCase("="))
        {
            return JoinOperator.EQUAL;
        } else if (this.name.equalsIgnoreCase("!=")
            || this.name.equalsIgnoreCase("<>")
            || this.name.equalsIgnoreCase("^="))
        {
            return JoinOperator.NOT_EQUAL;
        } else if (this.name.equalsIgnoreCase(">"))
        {
            return JoinOperator.GREATER;
        } else if (this.name.equalsIgnoreCase(">="))
        {
            return JoinOperator.GREATER_OR_EQUAL;
        } else if (this.name.equalsIgnoreCase("<"))
        {
            return JoinOperator.LESS;
        } else if (this.name.equalsIgnoreCase("<="))
        {
            return JoinOperator.LESS_OR_EQUAL;
        } else
        {
            return JoinOperator.COMPLEX;
        }
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString()
    {
        // The capacity of 20 is only an initial size; longer names still append, giving e.g. "NOT
        // BETWEEN (arity:2)".
        StringBuilder stringBuilder = new StringBuilder(20);
        stringBuilder.append(this.name);
        stringBuilder.append(" (arity:");
        stringBuilder.append(this.arity);
        stringBuilder.append(")");
        return stringBuilder.toString();

    }
}
