/*
 * Defines the base for a query domain parsed from an ATerm, with a dimension variant and a measure
 * variant. Text or a stream becomes a term, which fromTerm offers first to DimensionDomain and
 * then to MeasureDomain. The levels and hierarchy accessors throw here, so only a variant that
 * overrides them carries those fields.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.DimensionDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.MeasureDomain;

import java.io.IOException;
import java.io.InputStream;

public abstract class Domain extends queriesAbstractType
{
    /*** Observers ***/

    public boolean isDimensionDomain() { return false; }
    public boolean isMeasureDomain() { return false; }

    public Levels getlevels()
    {
        throw new UnsupportedOperationException("This Domain has no levels");
    }

    public Domain setlevels(Levels _arg)
    {
        throw new UnsupportedOperationException("This Domain has no levels");
    }

    public Hierarchy gethierarchy()
    {
        throw new UnsupportedOperationException("This Domain has no hierarchy");
    }

    public Domain sethierarchy(Hierarchy _arg)
    {
        throw new UnsupportedOperationException("This Domain has no hierarchy");
    }

    /**
     * Returns the first variant whose fromTerm gives a non-null result. If both decline,
     * IllegalArgumentException reports the term, so this method never returns null.
     */
    public static Domain fromTerm(ATerm trm)
    {

        Domain tmp;

        tmp = DimensionDomain.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = MeasureDomain.fromTerm(trm);
        if(tmp != null) { return tmp; }

        throw new IllegalArgumentException("This is not a Domain " + trm);
    }

    /*** Constructors ***/

    public static Domain fromString(String s)
    {
        return fromTerm(atermFactory.parse(s));
    }

    /**
     * An IOException from reading the stream passes to the caller, and nothing here closes the
     * stream.
     */
    public static Domain fromStream(InputStream stream)
    throws IOException
    {
        return fromTerm(atermFactory.readFromFile(stream));
    }

    public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
    public Domain reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
