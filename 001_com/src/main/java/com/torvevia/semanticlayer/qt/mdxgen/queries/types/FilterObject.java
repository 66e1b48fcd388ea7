/*
 * Defines the base for the object a filter tests, read from ATerm data in a flat form or a
 * hierarchical form. Input text or streams are parsed to a term, and fromTerm chooses the form.
 * The accessors for object, hierarchy and deepestHierarchyLevel throw here, so only a form that
 * overrides them has those values. Check isFlatFilterObject or isHierarchicalFilterObject first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;

import java.io.IOException;
import java.io.InputStream;

public abstract class FilterObject extends queriesAbstractType
{
	/*** Observers ***/

	public boolean isFlatFilterObject() { return false; }
	public boolean isHierarchicalFilterObject() { return false; }

	/**
	 * Returns a single Level, not a Levels value, and the base version throws instead.
	 */
	public Level getdeepestHierarchyLevel()
	{
            throw new UnsupportedOperationException("This FilterObject has no deepestHierarchyLevel");
        }

	public FilterObject setdeepestHierarchyLevel(Level _arg)
	{
            throw new UnsupportedOperationException("This FilterObject has no deepestHierarchyLevel");
        }

	public Hierarchy gethierarchy()
	{
            throw new UnsupportedOperationException("This FilterObject has no hierarchy");
        }

	public FilterObject sethierarchy(Hierarchy _arg)
	{
            throw new UnsupportedOperationException("This FilterObject has no hierarchy");
        }

	public QueryObject getobject()
	{
            throw new UnsupportedOperationException("This FilterObject has no object");
        }

	public FilterObject setobject(QueryObject _arg)
	{
            throw new UnsupportedOperationException("This FilterObject has no object");
        }

	/**
	 * FlatFilterObject is tried before HierarchicalFilterObject, and the first non-null result is
	 * returned. Otherwise IllegalArgumentException is thrown with the term in its message.
	 */
	public static FilterObject fromTerm(ATerm trm)
	{

		FilterObject tmp;

		tmp = FlatFilterObject.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = HierarchicalFilterObject.fromTerm(trm);
		if(tmp != null) { return tmp; }

		throw new IllegalArgumentException("This is not a FilterObject " + trm);
	}

	/*** Constructors ***/

	public static FilterObject fromString(String s)
	{
		return fromTerm(atermFactory.parse(s));
	}

	/**
	 * Reads one term with atermFactory.readFromFile. An IOException reaches the caller, and the
	 * stream stays open.
	 */
	public static FilterObject fromStream(InputStream stream)
	throws IOException
	{
		return fromTerm(atermFactory.readFromFile(stream));
	}

	public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
	public FilterObject reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
