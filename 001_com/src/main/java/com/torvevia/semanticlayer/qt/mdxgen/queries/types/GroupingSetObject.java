/*
 * Defines the base for one entry of a grouping set, read from ATerm data as a measure, a measure
 * attribute, a dimension or a property. Parsing reaches fromTerm through fromString or fromStream,
 * and fromTerm offers the term to each kind in turn. The name, hierarchy, cellProperty and
 * property accessors all throw in this base class, so each works only on a kind that overrides it.
 * Check the kind with its is method first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasure;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;

import java.io.IOException;
import java.io.InputStream;

public abstract class GroupingSetObject extends queriesAbstractType
{
    /*** Observers ***/

    public boolean isGroupingSetMeasure() { return false; }
    public boolean isGroupingSetMeasureAttribute() { return false; }
    public boolean isGroupingSetDimension() { return false; }
    public boolean isGroupingSetProperty() { return false; }

    /**
     * The name is a plain String, and the base getter throws rather than returning null.
     */
    public String getname()
    {
        throw new UnsupportedOperationException("This GroupingSetObject has no name");
    }

    public GroupingSetObject setname(String _arg)
    {
        throw new UnsupportedOperationException("This GroupingSetObject has no name");
    }

    public Hierarchy gethierarchy()
    {
        throw new UnsupportedOperationException("This GroupingSetObject has no hierarchy");
    }

    public GroupingSetObject sethierarchy(Hierarchy _arg)
    {
        throw new UnsupportedOperationException("This GroupingSetObject has no hierarchy");
    }

    /**
     * cellProperty is a CellProperty while property is a DimensionProperty, and the two have
     * distinct types and accessors.
     */
    public CellProperty getcellProperty()
    {
        throw new UnsupportedOperationException("This GroupingSetObject has no cellProperty");
    }

    public GroupingSetObject setcellProperty(CellProperty _arg)
    {
        throw new UnsupportedOperationException("This GroupingSetObject has no cellProperty");
    }

    public DimensionProperty getproperty()
    {
        throw new UnsupportedOperationException("This GroupingSetObject has no property");
    }

    public GroupingSetObject setproperty(DimensionProperty _arg)
    {
        throw new UnsupportedOperationException("This GroupingSetObject has no property");
    }

    /**
     * The order is measure, measure attribute, dimension, then property, and the first kind whose
     * fromTerm is non-null wins. If a term could satisfy more than one matcher, moving a line
     * changes the kind produced. A term that no kind accepts throws IllegalArgumentException.
     */
    public static GroupingSetObject fromTerm(ATerm trm)
    {

        GroupingSetObject tmp;

        tmp = GroupingSetMeasure.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = GroupingSetMeasureAttribute.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = GroupingSetDimension.fromTerm(trm);
        if(tmp != null) { return tmp; }

        tmp = GroupingSetProperty.fromTerm(trm);
        if(tmp != null) { return tmp; }

        throw new IllegalArgumentException("This is not a GroupingSetObject " + trm);
    }

    /*** Constructors ***/

    public static GroupingSetObject fromString(String s)
    {
        return fromTerm(atermFactory.parse(s));
    }

    public static GroupingSetObject fromStream(InputStream stream)
    throws IOException
    {
        return fromTerm(atermFactory.readFromFile(stream));
    }

    /**
     * These list operations throw IllegalArgumentException, a different type from the accessors'
     * UnsupportedOperationException.
     */
    public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
    public GroupingSetObject reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
