/*
 * Holds the state common to members: key and caption fields kept through ESerializable wrappers, a
 * member type, a parent, a level index and a list of named properties, with children taken from
 * the members list inherited from MembersProviderBaseImpl. The properties double as a string
 * store: getPropertyValue and setPropertyValue read and add entries by name, and the parent unique
 * name is kept that way. The identifier, name and unique-name accessors throw
 * UnsupportedOperationException, so callers must use the caption and key fields instead.
 */
package com.torvevia.dsl.services.members.impl;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.sap.sl.common.Field;
import com.sap.sl.core.emf.serial.ESerializable;
import com.sap.sl.core.emf.serial.ESerializableArrayList;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.ParameterHelper;

import java.io.Serializable;
import java.util.List;

public abstract class MemberBaseImpl extends MembersProviderBaseImpl implements Member, Serializable
{
	private static final long serialVersionUID = 5238262666782049143L;

	/**
	 * Null until setKeyField is called; until then getKeyField returns null rather than
	 * unwrapping.
	 */
	protected ESerializable<Field> keyField = null;

	protected ESerializable<Field> captionField = null;
	
	protected MemberType memberType = MemberType.UNDEFINED;
	protected Member parent = null;
	protected int levelIndex = 0;
	protected ESerializableArrayList<MemberProperty> properties = new ESerializableArrayList<MemberProperty>();

	/**
	 * @see com.sap.sl.member.Member#getMemberType()
	 */
	public MemberType getMemberType() {
		return this.memberType;
	}

	/**
	 * @see com.sap.sl.member.Member#getParent()
	 */
	public Member getParent() {
		return this.parent;
	}

	/**
	 * @see com.sap.sl.member.Member#isWithChildren()
	 */
	public boolean isWithChildren() {
		// Child state is derived from the members list, so this is true exactly when that list is
		// non-empty, whatever setWithChildren was given.
		return getChildrenCount() > 0;
	}

	/**
	 * @see com.sap.sl.member.Member#setWithChildren(boolean)
	 */
	public void setWithChildren(boolean b) { }

	/**
	 * @see com.sap.sl.member.Member#getChildrenCount()
	 */
	public int getChildrenCount() {
		// A null list, before getMembers first creates it, counts as zero children.
		return members != null ? this.members.size() : 0;
	}

	/**
	 * @see com.sap.sl.member.Member#setChildrenCount(int)
	 */
	public void setChildrenCount(int n) { }

	/**
	 * @see com.sap.sl.member.Member#getIdentifier()
	 */
	@Deprecated
	public String getIdentifier() {
		throw new UnsupportedOperationException("getIdentifier() is deprecated use getCaptionField()");
	}

	/**
	 * @see com.sap.sl.member.Member#setIdentifier(String id)
	 */
	@Deprecated
	public void setIdentifier(String id) {
		throw new UnsupportedOperationException("setIdentifier() is deprecated use getCaptionField()");
	}

	public Field getKeyField() {
		return this.keyField != null ? this.keyField.get() : null;
	}

	public void setKeyField(Field value) {
		this.keyField = ESerializable.wrap(value);
	}

	/**
	 * @see com.sap.sl.member.Member#getName()
	 */
	@Deprecated
	public String getName() {
		throw new UnsupportedOperationException("getName() is deprecated use getCaptionField()");
	}

	/**
	 * @see com.sap.sl.member.Member#setName(String name)
	 */
	@Deprecated
	public void setName(String name) {
		throw new UnsupportedOperationException("setName() is deprecated use getCaptionField()");
	}

	public Field getCaptionField() {
		return this.captionField != null ? this.captionField.get() : null;
	}

	public void setCaptionField(Field value) {
		this.captionField = ESerializable.wrap(value);
	}

	/**
	 * @see com.sap.sl.member.Member#getLevelIndex()
	 */
	public int getLevelIndex() {
		return this.levelIndex;
	}

	/**
	 * @see com.sap.sl.member.Member#getProperties()
	 */
	public List<MemberProperty> getProperties() {
		// Returns the live list inside the wrapper, so adding to or removing from it changes this
		// member's properties.
		return this.properties.get();
	}

	public void setMemberType(MemberType memberType) {
		this.memberType = memberType;
	}

	public void setParent(Member member) {
		this.parent = member;
	}

	public void setLevelIndex(int levelIndex) {
		this.levelIndex = levelIndex;
	}

	public void setUniqueName(String uniqueName) {
		throw new UnsupportedOperationException("setUniqueName() is deprecated use getKeyField()");
	}	

	public void addProperty(MemberProperty property) {
		this.properties.get().add(property);
	}
	
	public void removeProperty(MemberProperty property) {
		this.properties.get().remove(property);
	}

	public void removeAllProperties() {
		this.properties.get().clear();
	}

	/**
	 * Property name under which getParentUniqueName and setParentUniqueName keep the parent's
	 * unique name.
	 */
	public static String PARENT_UNIQUE_NAME = "PARENT_UNIQUE_NAME";

	public String getParentUniqueName() {
		return this.getPropertyValue(PARENT_UNIQUE_NAME);
	}

	public void setParentUniqueName(String parentName) {
		this.setPropertyValue(PARENT_UNIQUE_NAME, parentName);
	}

	public String getPropertyValue(String name) {
		// A linear scan where the first property with a matching name wins; an absent name gives
		// an empty string, never null.
		for (MemberProperty property : this.getProperties()) {
			if (property.getName().equals(name))
				return ParameterHelper.getFieldAsString(property.getField());
		}
		return "";
	}

	public void setPropertyValue(String name, String value) {
	    // The new property is added only when the list holds none equal to it; because lookup
	    // returns the first match by name, an earlier property with this name stays the one that
	    // is read.
	    MemberProperty prop = LovHelper.createMemberProperty(name, value, false);
	    
	    if(!this.properties.get().contains(prop))
	        this.properties.get().add(prop);
	}
}
