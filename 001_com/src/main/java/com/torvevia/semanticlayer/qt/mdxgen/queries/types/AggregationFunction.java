/*
 * Decodes an ATerm, a text form or a stream into one of eleven AggregationFunction variants, and
 * gives every variant a false answer for each is-test it does not override. fromString and
 * fromStream only produce a term through atermFactory and hand it to fromTerm. fromTerm asks each
 * variant's own fromTerm in a fixed order and returns the first non-null result. A term that no
 * variant accepts ends in IllegalArgumentException, so none of the three decoding methods ever
 * returns null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.SUM;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.AVERAGE_OF_CHILDREN;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.BY_ACCOUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_CHILD;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_CHILD;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MAX;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MIN;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.DISTINCT_COUNT;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AggregationFunction variants. Each variant overrides only its own is-test and accessors, so every
 * other test answers false and every other accessor throws.
 */
public abstract class AggregationFunction extends queriesAbstractType
{
    /*** Observers ***/

    public boolean isSUM() { return false; }
    public boolean isAVERAGE_OF_CHILDREN() { return false; }
    public boolean isBY_ACCOUNT() { return false; }
    public boolean isCOUNT() { return false; }
    public boolean isFIRST_CHILD() { return false; }
    public boolean isFIRST_NON_EMPTY() { return false; }
    public boolean isLAST_CHILD() { return false; }
    public boolean isLAST_NON_EMPTY() { return false; }
    public boolean isMAX() { return false; }
    public boolean isMIN() { return false; }
    public boolean isDISTINCT_COUNT() { return false; }

    /**
     * A variant signals no match with null rather than an exception. FIRST_NON_EMPTY and
     * LAST_CHILD, for example, accept any application bearing their own name, whatever its arity,
     * and return their single shared instance. The first non-null answer wins, so the order below
     * decides which variant claims a term that two of them would accept.
     */
    public static AggregationFunction fromTerm(ATerm trm)
    {

        AggregationFunction tmp;

        tmp = SUM.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = AVERAGE_OF_CHILDREN.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = BY_ACCOUNT.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = COUNT.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = FIRST_CHILD.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = FIRST_NON_EMPTY.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = LAST_CHILD.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = LAST_NON_EMPTY.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = MAX.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = MIN.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = DISTINCT_COUNT.fromTerm(trm);
        if(tmp != null) { return tmp; }

        // Reached only after all eleven lookups answered null; the term is put in the message so
        // the rejected input shows.
        throw new IllegalArgumentException("This is not a AggregationFunction " + trm);
    }

    /*** Constructors ***/

    public static AggregationFunction fromString(String s)
    {
        return fromTerm(atermFactory.parse(s));
    }

    public static AggregationFunction fromStream(InputStream stream)
    throws IOException
    {
        // An IOException from reading the stream propagates; a term that reads but is not
        // recognised still ends in IllegalArgumentException from fromTerm.
        return fromTerm(atermFactory.readFromFile(stream));
    }

    /**
     * A AggregationFunction is not a list, so length and reverse throw unless overridden.
     */
    public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
    public AggregationFunction reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
