/*
 * A member read from a result data column that works out its parent and member type on demand. The
 * parent is found by matching the parent unique name against member keys, first in its own
 * column's table and then in the first column of the OutlineProvider's outline table for
 * hierarchyID. When found, this member is appended to the parent's children. An optional string
 * list shared between members interns level identifiers and parent unique names, so each member
 * stores only indices into it. getChildMap builds a map from key to member over this member and
 * its descendants.
 */
package com.torvevia.dsl.services.members.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.impl.OutlineProvider;
import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultMemberImpl extends MemberImpl implements Serializable
{
	private static final long serialVersionUID = 4193409727084232377L;

	private final DataColumn column;
	private OutlineProvider dataProvider;
	private String hierarchyID;
	/**
	 * Being transient, this is false again after deserialization, so getParent searches again when
	 * no parent was kept.
	 */
	private transient boolean parentVerified = false;

	private List<String> stringCache;

	private int levelIdentifierIndex = -1;
	private int parentIndex = -1;

	private Map<String, Member> children; // cache of children


	public ResultMemberImpl() {
		this.column = null;
		// A null type marks the type as not yet resolved; getMemberType fills it in on the first
		// call.
		this.memberType = null;
	}

	public ResultMemberImpl(DataColumn col) {
		this.column = col;
		this.memberType = null;
	}


	public ResultMemberImpl(String hierarchyID, OutlineProvider dp, DataColumn col) {
		this.column = col;
		this.memberType = null;
		this.dataProvider = dp;
		this.hierarchyID = hierarchyID;
		
	}
	
	public ResultMemberImpl(String hierarchyIdentifier, OutlineProvider dp, DataColumn col, List<String> stringCache) {
		this(hierarchyIdentifier, dp, col); 
		this.stringCache = stringCache;
		
	}
	
	@Override
	public void setParent(Member parent)
	{
		super.setParent(parent);
		// An explicit parent, even a null one, marks the parent as known, so getParent will not
		// search for one.
		parentVerified = true;
	}
	
	
	/* @see com.torvevia.dsl.services.members.impl.MemberBaseImpl#getParent() */
	@Override
	public Member getParent() {
		if (this.parent == null && !parentVerified) {
			String parentUniqueName = getParentUniqueName();
			// The search runs only while parentVerified is false, and it is set once below whether
			// or not a parent is found.
			if (parentUniqueName != null && parentUniqueName.length() > 0 && column != null) {
				// verify that we have a parent
				int n = column.getDataTable().getRowCount();
				for (int i = 0; i < n; i++) {
					MemberImpl m = (MemberImpl) column.getValue(i);
					if (parentUniqueName.equals(m.getKeyField().getValue())) {
						m.addChild(this);
						this.parent = m; // don't use setParent because we're only at the lazy stage
						break;
					}
				}
				
			}
			
			// Second pass, only when the first found nothing: the same search over the first
			// column of the outline table for this hierarchy, skipping empty cells.
			if (this.parent == null && dataProvider != null ) {
				DataTable table = dataProvider.getOutlineTable(hierarchyID);
				if (table != null) {
					if (parentUniqueName != null && parentUniqueName.length() > 0) {
						int n = table.getRowCount();
						DataColumn col = table.getColumn(0); // members are read from the first column
						for (int i = 0; i < n; i++) {
							MemberImpl m = (MemberImpl) col.getValue(i);
							if (m != null && parentUniqueName.equals(m.getKeyField().getValue())) {
								m.addChild(this);
								this.parent = m; // don't use setParent because we're only at the lazy stage
								break;
							}			
						}
					}
				}
			}
			parentVerified = true;
		}
		return this.parent;
	}

	/* @see com.torvevia.dsl.services.members.impl.MemberBaseImpl#getMemberType() */
	@Override
	public MemberType getMemberType() {
		if(this.memberType == null) {
			String value = getPropertyValue("MEMBER_TYPE");
			// getPropertyValue returns an empty string when the property is absent; in that case,
			// if an outline table exists for this hierarchy, the type is copied from the outline
			// member with the same key.
			if (value == null || (value.length() == 0 && hierarchyID != null && dataProvider.getOutlineTable(hierarchyID) != null)) {
				// No member type property: look the member up in the outline table
				DataTable overfetch = dataProvider.getOutlineTable(hierarchyID);
				overfetch.getColumn(0); 
				
				DataTable table = dataProvider.getOutlineTable(hierarchyID);
				if (table != null) {
					int n = table.getRowCount();
					DataColumn col = table.getColumn(0); // members are read from the first column
					for (int i = 0; i < n; i++) {
						MemberImpl m = (MemberImpl) col.getValue(i);
						if (getKeyField().getValue().equals(m.getKeyField().getValue())) {
							MemberType type = m.getMemberType();
							memberType = type;
							break;
						}
					}

					
				}

			} 
		
			if (memberType == null ) {
				// Otherwise the property is read as a numeric code for MemberType.get, so "3"
				// gives MemberType.get(3), and an empty value gives UNDEFINED; the result is
				// cached in memberType.
				memberType = value != null && value.length() > 0 ? MemberType.get(Integer.valueOf(value)) : MemberType.UNDEFINED;
			}
			
		}
		return memberType;

	}
	
	/* @see com.torvevia.dsl.services.members.impl.MemberBaseImpl#addProperty(com.sap.sl.member.MemberProperty) */
	@Override
	public void addProperty(MemberProperty property) {
		super.addProperty(property);
	}


	/* @see com.torvevia.dsl.services.members.impl.MemberBaseImpl#getCaptionField() */
	@Override
	public Field getCaptionField() {
		return super.getCaptionField();
	}


	/* @see com.torvevia.dsl.services.members.impl.MemberBaseImpl#getChildrenCount() */
	@Override
	public int getChildrenCount() {
		return super.getChildrenCount();
	}


	/* @see com.torvevia.dsl.services.members.impl.MemberBaseImpl#getKeyField() */
	@Override
	public Field getKeyField() {
		return super.getKeyField();
	}


	/* @see com.torvevia.dsl.services.members.impl.MemberBaseImpl#getLevelIndex() */
	@Override
	public int getLevelIndex() {
		return super.getLevelIndex();
	}


	@Override
	public void setLevelIdentifier(String levelIdentifier) {
		// With a shared list, each distinct string is stored once and this member keeps only its
		// index: if the list holds ["L1"], setting "L2" appends it and stores index 1.
		if (stringCache != null) {
			if (!stringCache.contains(levelIdentifier)) {
				stringCache.add(levelIdentifier);
			}
			levelIdentifierIndex = stringCache.indexOf(levelIdentifier);
		} else {
			super.setLevelIdentifier(levelIdentifier);
		}
	}

	/* @see com.torvevia.dsl.services.members.impl.MemberImpl#getLevelIdentifier() */
	@Override
	public String getLevelIdentifier() {
		if (stringCache != null) {
			return stringCache.get(levelIdentifierIndex);
		}
		return super.getLevelIdentifier();
	}


	/* @see com.torvevia.dsl.services.members.impl.MemberBaseImpl#setParentUniqueName(java.lang.String) */
	@Override
	public void setParentUniqueName(String parentName) {
		if (stringCache != null) {
			if (!stringCache.contains(parentName)) {
				stringCache.add(parentName);
			}
			parentIndex = stringCache.indexOf(parentName);
		} else {
			super.setParentUniqueName(parentName);
		}
	}

	
	/* @see com.torvevia.dsl.services.members.impl.MemberBaseImpl#getParentUniqueName() */
	@Override
	public String getParentUniqueName() {
		if (stringCache != null) {
			// -1 means no parent name was set; the empty string matches what the base class
			// returns for an absent property.
			if (parentIndex == -1) {
				return "";
			} else {
				return stringCache.get(parentIndex);
			}
		}
		return super.getParentUniqueName();
	}

	@Override
	public String toString() {
		String caption = getCaptionField() != null ? getCaptionField().getValue() : "";
		String key = getKeyField() != null ? getKeyField().getValue() : "";
		String string = "ResultMemberImpl{caption:" + caption
				+ ", key:" + key
				+ "}";
		return string;
	}

	public Map<String, Member> getChildMap() {
		// Built once and cached; members added under this one afterwards do not appear in the map.
		if (children == null) {
			children = new HashMap<String, Member>();
			recurse(this);
		}
		return children;
	}

	public void recurse(Member parent) {
		// Walks this member and all its descendants depth first, keyed by each member's key, so a
		// later duplicate key replaces an earlier entry; every descendant must be a
		// ResultMemberImpl for the cast.
		children.put(parent.getKeyField().getValue(), parent);
		for (Member member : ((ResultMemberImpl) parent).getMembers(0, -1)) {
			recurse(member);
		}
	}
}
