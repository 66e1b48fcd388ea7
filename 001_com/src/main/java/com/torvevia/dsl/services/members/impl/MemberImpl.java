/*
 * A concrete member that adds a level identifier, an ordinal and its own child list, which the
 * constructor creates, and defines how members sort. compareTo uses ordinals when both members
 * have one. Otherwise it compares keys, with the parent unique name breaking ties between equal
 * keys. When this member has no key field, it compares captions.
 */
package com.torvevia.dsl.services.members.impl;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberImpl extends MemberBaseImpl implements Comparable<MemberImpl>, Serializable
{
	private static final long serialVersionUID = 1749217355569324448L;

	private String levelIdentifier = "";
	/**
	 * -1 means no ordinal, so compareTo falls through to keys or captions.
	 */
	private int ordinal = -1;
	  private static final int BEFORE = -1;
	  private static final int EQUAL  = 0;
	  private static final int AFTER  = 1;

	public MemberImpl(MemberImpl parent) {
		// Calling this() first creates the child list. The parent is only recorded here; this
		// member is not added to the parent's children.
		this();
		this.setParent(parent);
	}

	public MemberImpl() {
		this.members = new ArrayList<>();
	}
	
	public String getLevelIdentifier() {
		return this.levelIdentifier;
	}

	public void setLevelIdentifier(String levelIdentifier) {
		this.levelIdentifier = levelIdentifier;
	}

	public void addChild(MemberImpl member) {
		// getMembers returns the backing list itself, so the child lands in this member's list.
		this.getMembers(0, -1).add(member);
	}

	public void removeChild(MemberImpl member) {
		this.members.remove(member);
	}

	public void removeAllChildren() {
		this.members.clear();
	}

	public int getOrdinal() {
		return this.ordinal;
	}

	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}

	/* @see java.lang.Comparable#compareTo(java.lang.Object) */
	public int compareTo(MemberImpl mbr) {
	    if (ordinal >= 0) {
	      int ordinal2 = mbr.getOrdinal();
	      if (ordinal2 >= 0) {
	        // For example, ordinals 3 and 5 give BEFORE; if either member has a negative ordinal,
	        // the comparison moves on to keys.
	        return ordinal < ordinal2 ? BEFORE :
	               ordinal > ordinal2 ? AFTER :
	               EQUAL;
	      }
	    }
	    if (keyField != null) {
	    	// Keys compare as strings, so two members keyed "A" under parents "P1" and "P2" are
	    	// ordered by those parent names.
	    	int compareKeyField = keyField.get().getValue().compareTo(mbr.getKeyField().getValue());
	    	if (compareKeyField != 0) {
	    		return compareKeyField;
	    	}
	    	// special case to cope with keys in different hierarchies being identical
	    	return nullSafeCompareTo(getParentUniqueName(), mbr.getParentUniqueName());
	    }
	    // With neither ordinal nor key, a member without a caption sorts before one with a
	    // caption; two members without captions are equal.
	    return getCaptionField() != null ? (mbr.getCaptionField() != null ? getCaptionField().getValue().compareTo(mbr.getCaptionField().getValue()) : AFTER) :
	           mbr.getCaptionField() != null ? BEFORE : EQUAL;
	  }
	
	private static int nullSafeCompareTo(String a, String b) {
		// A null name sorts before any non-null one, and two nulls are equal.
		return a == null ? b == null ? EQUAL : BEFORE : b == null ? AFTER : a.compareTo(b);
	}
}
