/*
 * Defines the base of a list of DimensionProperty values read from ATerm data: a cons cell with a
 * head and a tail, an empty end, and a further variant in the dimensionpropertylist package.
 * fromString and fromStream turn text or a stream into a term and pass it to fromTerm, which asks
 * each variant in turn to match it. Every observer here answers false, and every accessor, length
 * and reverse throws. Callers therefore test the kind with an is method before reading the head or
 * tail.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.ConsDimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.EmptyDimensionPropertyList;

import java.io.IOException;
import java.io.InputStream;

public abstract class DimensionPropertyList extends queriesAbstractType
{
	/*** Observers ***/

	public boolean isConsDimensionPropertyList() { return false; }
	public boolean isEmptyDimensionPropertyList() { return false; }

	/**
	 * Throws in this base class, so only a variant that overrides it has a tail; test
	 * isConsDimensionPropertyList before calling.
	 */
	public DimensionPropertyList getTailDimensionPropertyList()
	{
            throw new UnsupportedOperationException("This DimensionPropertyList has no TailDimensionPropertyList");
        }

	public DimensionPropertyList setTailDimensionPropertyList(DimensionPropertyList _arg)
	{
            throw new UnsupportedOperationException("This DimensionPropertyList has no TailDimensionPropertyList");
        }

	public DimensionProperty getHeadDimensionPropertyList()
	{
            throw new UnsupportedOperationException("This DimensionPropertyList has no HeadDimensionPropertyList");
        }

	public DimensionPropertyList setHeadDimensionPropertyList(DimensionProperty _arg)
	{
            throw new UnsupportedOperationException("This DimensionPropertyList has no HeadDimensionPropertyList");
        }

	/**
	 * Tries the cons form, then the empty form, then the subpackage variant, and returns the first
	 * non-null match. A term that none accepts raises IllegalArgumentException naming it. The
	 * first match wins, so reordering the tries can change which variant a term yields.
	 */
	public static DimensionPropertyList fromTerm(ATerm trm)
	{

		DimensionPropertyList tmp;

		tmp = ConsDimensionPropertyList.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = EmptyDimensionPropertyList.fromTerm(trm);
		if(tmp != null) { return tmp; }

		// The full package name is needed because the simple name resolves to this class, whose
		// fromTerm is this very method and would recurse without end.
		tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.DimensionPropertyList.fromTerm(trm);
		if(tmp != null) { return tmp; }

		throw new IllegalArgumentException("This is not a DimensionPropertyList " + trm);
	}

	/*** Constructors ***/

	public static DimensionPropertyList fromString(String s)
	{
		return fromTerm(atermFactory.parse(s));
	}

	public static DimensionPropertyList fromStream(InputStream stream)
	throws IOException
	{
		return fromTerm(atermFactory.readFromFile(stream));
	}

	/**
	 * These throw IllegalArgumentException, not the UnsupportedOperationException of the accessors
	 * above, so a handler for one does not catch the other.
	 */
	public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
	public DimensionPropertyList reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
