/*
 * Describes a query object within a drill scope: its visibility, active hierarchy, alias, level
 * depth and unique name. The public constructors chain from two arguments up to four, filling a
 * missing hierarchy or alias with an empty string. The four-argument form then passes the
 * identifier to the parent. Equality and hashing start from the parent's result and add every
 * field except the stripping flag.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;

/**
 * equals and hashCode include uniqueName, and the copy constructor copies it, so a copy of an
 * object with a uniqueName is equal to the source. isQueryStrippingCandidate takes part in
 * neither and is not copied.
 */
public class DrillScopeObjectImpl extends BOQueryObject implements DrillScopeObject {
    boolean        bVisible                    = true;
    String         activeHierarchyIdentifier   = "";
    /**
     * Stays -1 unless copied from another object, since no shown method assigns it otherwise.
     */
    int            levelDepth                  = -1;
    /**
     * Stays null until setUniqueName is called; equals treats two null unique names as matching.
     */
    String         uniqueName                  = null;
    String         aliasName                   = "";
    private boolean isQueryStrippingCandidate = false;

    /**
     * Constructor. Sets visible to true.
     * 
     */
    public DrillScopeObjectImpl()
    {
        // Leaves the field initializers in force: visible, empty hierarchy and alias, depth -1 and
        // no unique name.
        super();
    }

    /**
     * Constructor. Sets visible to isVisible
     * 
     * 
     */
    public DrillScopeObjectImpl( String uri, boolean bVisible )
    {
        this( uri, bVisible, "" );
    }

    /**
     * Constructor. Sets visible to isVisible and the active Hierarchy
     * 
     * 
     */
    public DrillScopeObjectImpl( String uri, boolean bVisible, String activeHierarchyURI )
    {
        this( uri, bVisible, activeHierarchyURI, "" );
    }

    /**
     * Constructor. Sets visible to isVisible and the active Hierarchy
     * 
     * 
     */
    public DrillScopeObjectImpl( String uri, boolean bVisible, String activeHierarchyIdentifier, String aliasName )
    {
        super( uri );
        this.bVisible = bVisible;
        this.activeHierarchyIdentifier = activeHierarchyIdentifier;
        this.aliasName = aliasName;
    }

    /**
     * Copy constructor.
     * 
     * 
     */
    protected DrillScopeObjectImpl( DrillScopeObjectImpl rhs )
    {
        // The copy is built from the source's Identifier field through the parent's
        // single-argument constructor, the same constructor the public forms call with a URI.
        super( rhs.Identifier );
        this.bVisible = rhs.bVisible;
        this.aliasName = rhs.aliasName;
        this.activeHierarchyIdentifier = rhs.activeHierarchyIdentifier;
        this.levelDepth = rhs.levelDepth;
        this.uniqueName = rhs.uniqueName;
    }

    /**
     * @see DrillScopeObject#isVisible()
     */
    public boolean isVisible()
    {
        return bVisible;
    }

    /**
     * @see DrillScopeObject#getActiveHierarchyIdentifier()
     */
    public String getActiveHierarchyIdentifier()
    {
        return activeHierarchyIdentifier;
    }

    /**
     * @param activeHierarchyIdentifier
     *            the activeHierarchyIdentifier to set
     */
    public void setActiveHierarchyIdentifier( String activeHierarchyIdentifier )
    {
        // Visibility, hierarchy, alias and unique name all feed hashCode. Changing any of them
        // while the object sits in a hash-based collection leaves it filed under its old hash.
        this.activeHierarchyIdentifier = activeHierarchyIdentifier;
    }

    /**
     * @return the aliasName
     */
    public String getAliasName()
    {
        return aliasName;
    }

    /**
     * @param aliasName
     *            the aliasName to set
     */
    public void setAliasName( String aliasName )
    {
        this.aliasName = aliasName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject#setUniqueName(java.lang.String)
     */
    public void setUniqueName( String uniqueName )
    {
        this.uniqueName = uniqueName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject#setVisible(boolean)
     */
    public void setVisible( boolean isVisible )
    {
        this.bVisible = isVisible;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ( ( activeHierarchyIdentifier == null ) ? 0 : activeHierarchyIdentifier.hashCode() );
        result = prime * result + ( ( aliasName == null ) ? 0 : aliasName.hashCode() );
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so a visible
        // object and an otherwise equal hidden one hash differently.
        result = prime * result + ( bVisible ? 1231 : 1237 );
        result = prime * result + levelDepth;
        result = prime * result + ( ( uniqueName == null ) ? 0 : uniqueName.hashCode() );
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj ) {
            return true;
        }
        if ( !super.equals( obj ) ) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class, even when all fields match.
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        DrillScopeObjectImpl other = (DrillScopeObjectImpl) obj;
        if ( activeHierarchyIdentifier == null ) {
            if ( other.activeHierarchyIdentifier != null ) {
                return false;
            }
        } else if ( !activeHierarchyIdentifier.equals( other.activeHierarchyIdentifier ) ) {
            return false;
        }
        if ( aliasName == null ) {
            if ( other.aliasName != null ) {
                return false;
            }
        } else if ( !aliasName.equals( other.aliasName ) ) {
            return false;
        }
        if ( bVisible != other.bVisible ) {
            return false;
        }
        if ( levelDepth != other.levelDepth ) {
            return false;
        }
        if ( uniqueName == null ) {
            if ( other.uniqueName != null ) {
                return false;
            }
        } else if ( !uniqueName.equals( other.uniqueName ) ) {
            return false;
        }
        return true;
    }

    public void setQueryStrippingCandidate( boolean value )
    {
        this.isQueryStrippingCandidate = value;
    }

    public boolean isQueryStrippingCandidate()
    {
        return isQueryStrippingCandidate;
    }

}
