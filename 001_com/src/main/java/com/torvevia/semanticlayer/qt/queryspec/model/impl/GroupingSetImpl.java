/*
 * Holds one grouping set as two ordered identifier lists, one for measures and one for group-by
 * objects, with a numeric identifier and a flag for the initial set. Identifiers are appended one
 * at a time or in bulk from another set. contains searches both lists. Equality and hashing use
 * the two lists and the numeric identifier; the initial-set flag takes part in neither.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;

import java.util.ArrayList;
import java.util.List;

public class GroupingSetImpl implements GroupingSet {
    final private List<String> measuresIdentifier         = new ArrayList<String>();
    final private List<String> groupByObjectsIdentifiers  = new ArrayList<String>();
    /**
     * Defaults to -1 until setIdentifier runs. It is compared in equals, so two sets with the same
     * lists but different identifiers are unequal.
     */
    private int                identifier                 = -1;
    private boolean           isInitialGroupingSet       = false;

    public GroupingSetImpl()
    {
        super();
    }

    /**
     * @param other
     */
    public void addAll( GroupingSetImpl other )
    {
        // Appends rather than replaces: duplicates are kept, the other set's entries follow the
        // existing ones, and the other set's identifier and initial flag are not taken.
        measuresIdentifier.addAll( other.measuresIdentifier );
        groupByObjectsIdentifiers.addAll( other.groupByObjectsIdentifiers );
    }

    public String toString()
    {
        // For measures [M1] and group-by objects [D1, D2] this yields "[M1][D1, D2]", with no
        // separator between the two lists.
        return measuresIdentifier.toString() + groupByObjectsIdentifiers.toString();
    }

    /**
     * @return the measuresIdentifier
     */
    public List<String> getMeasuresIdentifier()
    {
        // Returns the live list, so changes made through it alter this set's equality and hash.
        return measuresIdentifier;
    }

    public String getMeasuresIdentifier( int index )
    {
        // Throws IndexOutOfBoundsException when index is negative or not below the list size.
        return measuresIdentifier.get( index );
    }

    /**
     * @return the groupByObjectsIdentifier
     */
    public List<String> getGroupByObjectsIdentifier()
    {
        return groupByObjectsIdentifiers;
    }

    public String getGroupByObjectsIdentifiers( int index )
    {
        return groupByObjectsIdentifiers.get( index );
    }

    /**
     * @param measureIdentifier
     *            the measureIdentifier to add
     */
    public void addMeasureIdentifier( String measureIdentifier )
    {
        this.measuresIdentifier.add( measureIdentifier );
    }

    /**
     * @param dimensionAttributeIdentifier
     *            the dimensionAttributeIdentifier to add
     */
    public void addGroupByObjectsIdentifiers( String dimensionAttributeIdentifier )
    {
        this.groupByObjectsIdentifiers.add( dimensionAttributeIdentifier );
    }

    public boolean contains( String identifier )
    {
        // Returns true if the identifier appears in either list, without telling which role it
        // holds.
        return measuresIdentifier.contains( identifier ) || groupByObjectsIdentifiers.contains( identifier );
    }

    /**
     * @return the identifier
     */
    public int getIdentifier()
    {
        return identifier;
    }

    /**
     * @param identifier the identifier to set
     */
    public void setIdentifier( int identifier )
    {
        this.identifier = identifier;
    }
    
    public boolean isInitialGroupingset()
    {
        return isInitialGroupingSet;
    }

    public void setInitialGroupingSet( boolean isInitialGroupingSet )
    {
        this.isInitialGroupingSet = isInitialGroupingSet;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // For a new set with both lists empty (each hashing to 1) and identifier -1, this gives
        // 31*1+1 = 32, then 31*32-1 = 991, then 31*991+1 = 30722.
        int result = 1;
        result = prime * result + ( ( groupByObjectsIdentifiers == null ) ? 0 : groupByObjectsIdentifiers.hashCode() );
        result = prime * result + identifier;
        result = prime * result + ( ( measuresIdentifier == null ) ? 0 : measuresIdentifier.hashCode() );
        return result;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj ) {
            return true;
        }
        if ( obj == null ) {
            return false;
        }
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        GroupingSetImpl other = (GroupingSetImpl) obj;
        if ( groupByObjectsIdentifiers == null ) {
            if ( other.groupByObjectsIdentifiers != null ) {
                return false;
            }
        } else if ( !groupByObjectsIdentifiers.equals( other.groupByObjectsIdentifiers ) ) {
            return false;
        }
        if ( identifier != other.identifier ) {
            return false;
        }
        if ( measuresIdentifier == null ) {
            if ( other.measuresIdentifier != null ) {
                return false;
            }
        } else if ( !measuresIdentifier.equals( other.measuresIdentifier ) ) {
            return false;
        }
        return true;
    }
}
