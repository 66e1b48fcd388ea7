/*
 * Decodes an ATerm into an AggregationPolicy and declares the function and dimensions accessors
 * that a policy variant may carry. fromString and fromStream only build the term and pass it to
 * fromTerm. fromTerm yields only a SpecificAggregation or a DefaultAggregation and otherwise
 * throws IllegalArgumentException.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.SpecificAggregation;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AggregationPolicy variants. Each variant overrides only its own is-test and accessors, so every
 * other test answers false and every other accessor throws.
 */
public abstract class AggregationPolicy extends queriesAbstractType
{
    /*** Observers ***/

    public boolean isSpecificAggregation() { return false; }
    public boolean isDefaultAggregation() { return false; }

    /**
     * The base throws UnsupportedOperationException for both the function and the dimensions
     * accessors, so a caller should first test the variant with isSpecificAggregation or
     * isDefaultAggregation.
     */
    public AggregationFunction getfunction()
    {
        throw new UnsupportedOperationException("This AggregationPolicy has no function");
    }

    public AggregationPolicy setfunction(AggregationFunction _arg)
    {
        throw new UnsupportedOperationException("This AggregationPolicy has no function");
    }

    public DimensionList getdimensions()
    {
        throw new UnsupportedOperationException("This AggregationPolicy has no dimensions");
    }

    public AggregationPolicy setdimensions(DimensionList _arg)
    {
        throw new UnsupportedOperationException("This AggregationPolicy has no dimensions");
    }

    /**
     * SpecificAggregation is asked first, so it claims any term that both variants would accept;
     * each returns null when it finds no match.
     */
    public static AggregationPolicy fromTerm(ATerm trm)
    {

        AggregationPolicy tmp;

        tmp = SpecificAggregation.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = DefaultAggregation.fromTerm(trm);
        if(tmp != null) { return tmp; }

        // Reached only when both lookups answered null.
        throw new IllegalArgumentException("This is not a AggregationPolicy " + trm);
    }

    /*** Constructors ***/

    public static AggregationPolicy fromString(String s)
    {
        return fromTerm(atermFactory.parse(s));
    }

    public static AggregationPolicy fromStream(InputStream stream)
    throws IOException
    {
        return fromTerm(atermFactory.readFromFile(stream));
    }

    /**
     * A AggregationPolicy is not a list, so length and reverse throw unless overridden.
     */
    public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
    /**
     * Like length, reverse throws IllegalArgumentException, not the UnsupportedOperationException
     * the accessors raise, so a handler catching one does not catch the other.
     */
    public AggregationPolicy reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
