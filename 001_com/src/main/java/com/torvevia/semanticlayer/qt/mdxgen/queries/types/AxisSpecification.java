/*
 * Root type for axis specifications: it declares the axisNumber, emptiness, expr and
 * dimensionProperties accessors, each of which throws here, and decodes terms into its one
 * variant. fromString and fromStream produce an ATerm through atermFactory and pass it to
 * fromTerm. fromTerm delegates to the class of the same simple name in the axisspecification
 * package and throws IllegalArgumentException when that class returns null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AxisSpecification variants. Each variant overrides only its own is-test and accessors, so every
 * other test answers false and every other accessor throws.
 */
public abstract class AxisSpecification extends queriesAbstractType
{
    /*** Observers ***/

    public boolean isAxisSpecification() { return false; }

    /**
     * Every get and set pair below throws UnsupportedOperationException in this base, so it works
     * only on a subclass that overrides it; isAxisSpecification answers false here.
     */
    public int getaxisNumber()
    {
        throw new UnsupportedOperationException("This AxisSpecification has no axisNumber");
    }

    public AxisSpecification setaxisNumber(int _arg)
    {
        throw new UnsupportedOperationException("This AxisSpecification has no axisNumber");
    }

    public Emptiness getemptiness()
    {
        throw new UnsupportedOperationException("This AxisSpecification has no emptiness");
    }

    public AxisSpecification setemptiness(Emptiness _arg)
    {
        throw new UnsupportedOperationException("This AxisSpecification has no emptiness");
    }

    public SetExpression getexpr()
    {
        throw new UnsupportedOperationException("This AxisSpecification has no expr");
    }

    public AxisSpecification setexpr(SetExpression _arg)
    {
        throw new UnsupportedOperationException("This AxisSpecification has no expr");
    }

    public DimensionPropertyList getdimensionProperties()
    {
        throw new UnsupportedOperationException("This AxisSpecification has no dimensionProperties");
    }

    public AxisSpecification setdimensionProperties(DimensionPropertyList _arg)
    {
        throw new UnsupportedOperationException("This AxisSpecification has no dimensionProperties");
    }

    public static AxisSpecification fromTerm(ATerm trm)
    {

        AxisSpecification tmp;

        // The package prefix selects axisspecification.AxisSpecification; written as the bare
        // simple name, the call would resolve to this very method and recurse without end.
        tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecification.AxisSpecification.fromTerm(trm);
        if(tmp != null) { return tmp; }

        // Reached only when the variant's lookup answered null; the rejected term is put into the
        // message.
        throw new IllegalArgumentException("This is not a AxisSpecification " + trm);
    }

    /*** Constructors ***/

    public static AxisSpecification fromString(String s)
    {
        return fromTerm(atermFactory.parse(s));
    }

    public static AxisSpecification fromStream(InputStream stream)
    throws IOException
    {
        return fromTerm(atermFactory.readFromFile(stream));
    }

    /**
     * A AxisSpecification is not a list, so length and reverse throw unless overridden.
     */
    public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
    public AxisSpecification reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
