/*
 * Models the two emptiness choices of a query, NON_EMPTY and WITH_EMPTY, as variants read from an
 * ATerm. fromString and fromStream parse input into a term, and fromTerm picks the variant.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.WITH_EMPTY;

import java.io.IOException;
import java.io.InputStream;

public abstract class Emptiness extends queriesAbstractType
{
    /*** Observers ***/

    public boolean isNON_EMPTY() { return false; }
    public boolean isWITH_EMPTY() { return false; }

    /**
     * NON_EMPTY is tried before WITH_EMPTY, and the first non-null match is returned. A term that
     * matches neither throws IllegalArgumentException rather than defaulting to either choice.
     */
    public static Emptiness fromTerm(ATerm trm)
    {

        Emptiness tmp;

        tmp = NON_EMPTY.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = WITH_EMPTY.fromTerm(trm);
        if(tmp != null) { return tmp; }

        throw new IllegalArgumentException("This is not a Emptiness " + trm);
    }

    /*** Constructors ***/

    public static Emptiness fromString(String s)
    {
        return fromTerm(atermFactory.parse(s));
    }

    public static Emptiness fromStream(InputStream stream)
    throws IOException
    {
        return fromTerm(atermFactory.readFromFile(stream));
    }

    public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
    public Emptiness reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
