/*
 * Set item naming a member by string path and caption, its level by unique name and index, and a
 * MemberSelectionFunction to apply.
 */
package com.torvevia.mds.universe.namedsets;

import org.eclipse.emf.common.util.EList;

public interface MemberSetItem extends SetItem {
	MemberSelectionFunction getFunction();

	void setFunction(MemberSelectionFunction value);

	EList<String> getMemberPath();

	String getMemberCaption();

	void setMemberCaption(String value);

	String getLevelUniqueName();

	void setLevelUniqueName(String value);

	int getLevelIndex();

	void setLevelIndex(int value);

} // MemberSetItem
