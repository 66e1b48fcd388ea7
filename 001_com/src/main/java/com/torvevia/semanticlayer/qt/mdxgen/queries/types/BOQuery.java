/*
 * Root type for a query made of results, rank objects, member selections, security filters, a
 * grouping set and a filter. Each part is reached through a get/set pair that throws
 * UnsupportedOperationException unless a subclass overrides it. fromString and fromStream only
 * create the ATerm through atermFactory and defer to fromTerm. fromTerm knows one variant,
 * BOQueryExtended, returns whatever that variant produces, and raises IllegalArgumentException
 * when it answers null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the BOQuery variants. Each variant overrides only its own is-test and accessors, so every
 * other test answers false and every other accessor throws.
 */
public abstract class BOQuery extends queriesAbstractType
{
    /*** Observers ***/

    public boolean isBOQueryExtended() { return false; }

    /**
     * Each setter returns a BOQuery rather than void. In this base all six pairs throw before
     * using their argument, so a null argument makes no difference here.
     */
    public QueryObjects getresults()
    {
        throw new UnsupportedOperationException("This BOQuery has no results");
    }

    public BOQuery setresults(QueryObjects _arg)
    {
        throw new UnsupportedOperationException("This BOQuery has no results");
    }

    public RankObjects getrankobjects()
    {
        throw new UnsupportedOperationException("This BOQuery has no rankobjects");
    }

    public BOQuery setrankobjects(RankObjects _arg)
    {
        throw new UnsupportedOperationException("This BOQuery has no rankobjects");
    }

    public MemberSelectionList getmemberselections()
    {
        throw new UnsupportedOperationException("This BOQuery has no memberselections");
    }

    public BOQuery setmemberselections(MemberSelectionList _arg)
    {
        throw new UnsupportedOperationException("This BOQuery has no memberselections");
    }

    public SecurityFilters getsecurityfilters()
    {
        throw new UnsupportedOperationException("This BOQuery has no securityfilters");
    }

    public BOQuery setsecurityfilters(SecurityFilters _arg)
    {
        throw new UnsupportedOperationException("This BOQuery has no securityfilters");
    }

    public GroupingSet getgroupingset()
    {
        throw new UnsupportedOperationException("This BOQuery has no groupingset");
    }

    public BOQuery setgroupingset(GroupingSet _arg)
    {
        throw new UnsupportedOperationException("This BOQuery has no groupingset");
    }

    public FilterCondition getfilter()
    {
        throw new UnsupportedOperationException("This BOQuery has no filter");
    }

    public BOQuery setfilter(FilterCondition _arg)
    {
        throw new UnsupportedOperationException("This BOQuery has no filter");
    }

    public static BOQuery fromTerm(ATerm trm)
    {

        BOQuery tmp;

        // With a single lookup the order cannot matter; another variant would need its own
        // null-checked lookup before the throw, or its terms would be rejected.
        tmp = BOQueryExtended.fromTerm(trm);
        if(tmp != null) { return tmp; }

        throw new IllegalArgumentException("This is not a BOQuery " + trm);
    }

    /*** Constructors ***/

    public static BOQuery fromString(String s)
    {
        return fromTerm(atermFactory.parse(s));
    }

    public static BOQuery fromStream(InputStream stream)
    throws IOException
    {
        // An IOException from reading propagates as declared; a term that reads but is not a
        // BOQuery still ends in IllegalArgumentException.
        return fromTerm(atermFactory.readFromFile(stream));
    }

    /**
     * A BOQuery is not a list, so length and reverse throw unless overridden.
     */
    public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
    /**
     * Like length, reverse throws IllegalArgumentException, not the UnsupportedOperationException
     * of the accessors above, so a handler catching one does not catch the other.
     */
    public BOQuery reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
