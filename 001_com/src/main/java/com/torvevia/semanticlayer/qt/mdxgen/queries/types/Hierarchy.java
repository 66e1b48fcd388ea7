/*
 * Defines the base for a named hierarchy read from ATerm data, with a single variant in the
 * hierarchy package. fromString and fromStream parse input and pass the term to fromTerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class Hierarchy extends queriesAbstractType
{
	/*** Observers ***/

	public boolean isHierarchy() { return false; }

	public String getname()
	{
            throw new UnsupportedOperationException("This Hierarchy has no name");
        }

	public Hierarchy setname(String _arg)
	{
            throw new UnsupportedOperationException("This Hierarchy has no name");
        }

	/**
	 * With only one variant, the result is either that class's non-null match or an
	 * IllegalArgumentException, so null is never returned.
	 */
	public static Hierarchy fromTerm(ATerm trm)
	{

		Hierarchy tmp;

		// Fully qualified because the simple name Hierarchy means this abstract class and would
		// make fromTerm call itself.
		tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy.fromTerm(trm);
		if(tmp != null) { return tmp; }

		throw new IllegalArgumentException("This is not a Hierarchy " + trm);
	}

	/*** Constructors ***/

	public static Hierarchy fromString(String s)
	{
		return fromTerm(atermFactory.parse(s));
	}

	public static Hierarchy fromStream(InputStream stream)
	throws IOException
	{
		return fromTerm(atermFactory.readFromFile(stream));
	}

	public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
	public Hierarchy reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
