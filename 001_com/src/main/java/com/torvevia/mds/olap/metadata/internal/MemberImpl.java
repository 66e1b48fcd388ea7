/*
 * Represents one member of a dimension, hierarchy or level. Its child count, ordinal and type are
 * read from provider properties at construction. Navigation upward goes through the parent object
 * given to the constructor: getDimension falls back to getHierarchy, which falls back to getLevel,
 * so a member created under a level can answer all three. Children and descendants are fetched
 * from the client on every call, but only when the stored child count is above zero.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapCollectionImpl;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;

import java.util.List;

/**
 * The member implementation
 */
public class MemberImpl extends OlapEntityImpl implements IMember {
    /**
     * Only the runtime type of this object matters. A dimension, hierarchy or level parent decides
     * which of the getters below return non-null, and a parent of any other type leaves all three
     * null.
     */
    private IOlapEntity parent = null;

    private MemberType memberType;
    private long childrenCount;
    private long memberOrdinal;

    /**
     * Create a new member
     *
     * @param connection
     *            the olap connection
     * @param parent
     *            the olap entity that this member belongs to. The parent can be a dimension, a hierarchy or a level
     * @param name
     *            See {@link #getName()}
     * @param description
     *            See {@link #getDescription()}
     * @param caption
     *            See {@link #getCaption()}
     * @param uniqueName
     *            See {@link #getUniqueName()}
     * @param properties
     *            the olap properties. See {@link #getPropertyValue(String)}
     */
    public MemberImpl(IOlapClient connection, IOlapEntity parent, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties) {
        super(connection, name, description, caption, uniqueName, properties);
        this.parent = parent;

        // If neither count property is present, childrenCount stays 0. That makes hasChildren
        // false, so getChildren and getDescendants return empty results without calling the
        // client.
        if (propertyExists("CHILDREN")) {
            childrenCount = getLongProperty("CHILDREN");
        } else if (propertyExists("CHILDREN_CARDINALITY")) {
            childrenCount = getLongProperty("CHILDREN_CARDINALITY");
        }
        // The short name is checked first. With neither property present, the ordinal stays 0.
        if (propertyExists("MEM_ORDINAL")) {
            memberOrdinal = getLongProperty("MEM_ORDINAL");
        } else if (propertyExists("MEMBER_ORDINAL")) {
            memberOrdinal = getLongProperty("MEMBER_ORDINAL");
        }

        int intMemberType = 0;

        if (propertyExists("MEM_TYPE")) {
            intMemberType = getIntProperty("MEM_TYPE");
        } else if (propertyExists("MEMBER_TYPE")) {
            intMemberType = getIntProperty("MEMBER_TYPE");
        }
        // 0 is passed here when neither type property exists.
        memberType = MemberType.fromValue(intMemberType);
    }

    /**
     * {@inheritDoc}
     */
    public IOlapCollection<IMember> getChildren() throws OlapException {
        // Each call without children gets a new empty collection. Nothing is cached in this
        // method, so a member that has children queries the client on every call.
        if(!this.hasChildren()){
            return new OlapCollectionImpl<>();
        }

        return ((AbstractOlapClient) getOlapClient()).getMembers(this, TreeOp.MDTREEOP_CHILDREN);
    }

    /**
     * {@inheritDoc}
     */
    public IOlapCollection<IMember> getDescendants() throws OlapException {
        if(!this.hasChildren()){
            return new OlapCollectionImpl<>();
        }

        // Makes the same client call as getChildren, differing only in the tree operation passed.
        return ((AbstractOlapClient) getOlapClient()).getMembers(this, TreeOp.MDTREEOP_DESCENDANTS);
    }

    /**
     * {@inheritDoc}
     */
    public long getChildrenCount() {
        return childrenCount;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasChildren() {
        // Depends only on the count read at construction. A provider that reports 0, or omits both
        // count properties, makes the member look like a leaf.
        return this.childrenCount > 0;
    }

    public String getMetadataTypeName() {
        return "Member";
    }

    /**
     * {@inheritDoc}
     */
    public long getMemberOrdinal() {
        return memberOrdinal;
    }

    /**
     * {@inheritDoc}
     */
    public MemberType getMemberType() {
        return memberType;
    }

    /**
     * {@inheritDoc}
     */
    public IDimension getDimension() {
        // Example: a member built with a level parent whose hierarchy belongs to dimension D is
        // not itself a dimension, so this goes from level to hierarchy to D. With a parent of any
        // other type, every step yields null.
        if (this.parent instanceof IDimension)
            return (IDimension) this.parent;

        IHierarchy hierarchy = getHierarchy();
        if (hierarchy != null)
            return hierarchy.getDimension();

        return null;
    }

    /**
     * {@inheritDoc}
     */
    public IHierarchy getHierarchy() {
        if (parent instanceof IHierarchy) {
            return (IHierarchy) parent;
        }

        // Only reached when the parent is not a hierarchy. getLevel returns a level only when the
        // parent is one.
        ILevel level = getLevel();
        if (level != null)
            return level.getHierarchy();
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public ILevel getLevel() {
        if (parent instanceof ILevel) {
            return (ILevel) parent;
        }
        return null;
    }

    /**
     * Prefers the level's own number, so a member under a level numbered 2 returns 2. Otherwise it
     * reads only the short name LVL_NUMBER from the member's own properties and narrows the long
     * value to int.
     */
    public int getDepth() {
        ILevel level = getLevel();
        if (level != null) {
            return level.getLevelNumber();
        }
        else {
            return (int) this.getLongProperty("LVL_NUMBER");
        }
    }
}
