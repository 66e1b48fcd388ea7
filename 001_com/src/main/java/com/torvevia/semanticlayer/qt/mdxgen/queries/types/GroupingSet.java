/*
 * Defines the base of a grouping set as a list of GroupingSetObject entries read from ATerm data:
 * a cons cell with a head and a tail, an empty end, and a further variant in the groupingset
 * package. fromString and fromStream produce a term for fromTerm. The head and tail accessors
 * throw in this base class, as do length and reverse.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.EmptyGroupingSet;

import java.io.IOException;
import java.io.InputStream;

public abstract class GroupingSet extends queriesAbstractType
{
	/*** Observers ***/

	public boolean isConsGroupingSet() { return false; }
	public boolean isEmptyGroupingSet() { return false; }

	public GroupingSet getTailGroupingSet()
	{
            throw new UnsupportedOperationException("This GroupingSet has no TailGroupingSet");
        }

	public GroupingSet setTailGroupingSet(GroupingSet _arg)
	{
            throw new UnsupportedOperationException("This GroupingSet has no TailGroupingSet");
        }

	/**
	 * The head is a single GroupingSetObject, while the tail is another GroupingSet, so each cons
	 * cell holds one entry.
	 */
	public GroupingSetObject getHeadGroupingSet()
	{
            throw new UnsupportedOperationException("This GroupingSet has no HeadGroupingSet");
        }

	public GroupingSet setHeadGroupingSet(GroupingSetObject _arg)
	{
            throw new UnsupportedOperationException("This GroupingSet has no HeadGroupingSet");
        }

	/**
	 * Tries the cons form, then the empty form, then the subpackage class, and returns the first
	 * non-null match or throws IllegalArgumentException.
	 */
	public static GroupingSet fromTerm(ATerm trm)
	{

		GroupingSet tmp;

		tmp = ConsGroupingSet.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = EmptyGroupingSet.fromTerm(trm);
		if(tmp != null) { return tmp; }

		// The full name avoids this class's own fromTerm, which the simple name would call,
		// recursing without end.
		tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.GroupingSet.fromTerm(trm);
		if(tmp != null) { return tmp; }

		throw new IllegalArgumentException("This is not a GroupingSet " + trm);
	}

	/*** Constructors ***/

	public static GroupingSet fromString(String s)
	{
		return fromTerm(atermFactory.parse(s));
	}

	public static GroupingSet fromStream(InputStream stream)
	throws IOException
	{
		return fromTerm(atermFactory.readFromFile(stream));
	}

	public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
	public GroupingSet reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
