package com.sap.sl.member;

import com.sap.sl.common.Field;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Representation of a dimension member: its properties and its name and meaning within the
 * hierarchy.
 */
public interface Member extends EObject {
    /**
     * Gets the member's name.
     *
     * @return the member's name
     * @deprecated It is unclear whether name is the ID or caption of the member because depending
     * on the view configuration this may be switched.
     */
    @Deprecated
    String getName();

    /**
     * Sets the member's name.
     *
     * @param name the new member's name
     * @see #getName()
     * @deprecated It is unclear whether name is the ID or caption of the member because depending
     * on the view configuration this may be switched.
     */
    @Deprecated
    void setName(String name);

    /**
     * Returns the member's level identifier. An identifier that allows to distinguish the level the
     * member belongs to: in case of root member, it is the dimension identifier. In case of regular
     * or special member: it is the level identifier.
     *
     * @return the member's level identifier.
     */
    String getLevelIdentifier();

    /**
     * Sets the member level identifier.
     *
     * @param levelIdentifier the new member's level identifier
     * @see #getLevelIdentifier()
     */
    void setLevelIdentifier(String levelIdentifier);

    /**
     * Gets the member's identifier.
     *
     * @return the member's identifier
     * @deprecated It is unclear whether identifier is the ID or caption of the member because
     * depending on the view configuration this may be switched.
     * @see MemberPath to replace this API.
     */
    @Deprecated
    String getIdentifier();

    /**
     * Sets the member's identifier.
     *
     * @param identifier the new member's identifier
     * @see #getIdentifier()
     * @deprecated It is unclear whether identifier is the ID or caption of the member because
     * depending on the view configuration this may be switched.
     * @see MemberPath to replace this API.
     */
    @Deprecated
    void setIdentifier(String identifier);

    /**
     * Gets the member's LevelIndex.
     *
     * @return the member LevelIndex.
     */
    int getLevelIndex();

    /**
     * Sets the member LevelIndex.
     *
     * @param levelIndex the new member LevelIndex
     * @see #getLevelIndex()
     */
    void setLevelIndex(int levelIndex);

    /**
     * Returns the number of children.
     *
     * @return the number of children.
     */
    int getChildrenCount();

    /**
     * Sets the number of children.
     *
     * @param childrenCount the number of children.
     */
    void setChildrenCount(int childrenCount);

    /**
     * Returns a value indicating whether this member has children.
     *
     * @return true, if this member has children
     */
    boolean isWithChildren();

    /**
     * Sets a value indicating whether this member has children.
     *
     * @param withChildren true if this member has children
     * @see #isWithChildren()
     */
    void setWithChildren(boolean withChildren);

    /**
     * Gets the member properties.
     *
     * @return the member properties
     */
    List<MemberProperty> getProperties();

    /**
     * Gets the parent member.
     *
     * @return the parent member
     */
    Member getParent();

    /**
     * Sets the parent member.
     *
     * @param parent the new parent member
     * @see #getParent()
     */
    void setParent(Member parent);

    /**
     * This returns the member key field. The key field identifies the member and is included within
     * the captionField. It provides access to the business layer.
     *
     * @return the key field
     * @see #getCaptionField()
     */
    Field getKeyField();

    /**
     * Sets the member key field.
     *
     * @param value the new key field
     * @see #getKeyField()
     */
    void setKeyField(Field value);

    /**
     * This returns the member caption field. The caption field describes the member and is included
     * within the keyField. It provides access to the business layer.
     *
     * @return the caption field
     * @see #getKeyField()
     */
    Field getCaptionField();

    /**
     * Sets the member caption field.
     *
     * @param value the new caption field
     * @see #getCaptionField()
     */
    void setCaptionField(Field value);

    /**
     * Gets the member type.
     *
     * @return the member type
     */
    MemberType getMemberType();

    /**
     * Sets the member type.
     *
     * @param memberType the new member type
     */
    void setMemberType(MemberType memberType);

}
