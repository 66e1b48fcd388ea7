/*
 * Models a hierarchy business object with a type, levels, calculated members, named sets and
 * attributes. It also holds member selection flags and a maximum depth.
 */
package com.sap.sl.datasource;

import java.util.List;

public interface Hierarchy extends BusinessObject {

	HierarchyType getType();

	void setType(HierarchyType value);

	List<Level> getLevels();

	List<CalculatedMember> getCalculatedMembers();

	List<NamedSet> getNamedSets();

	List<Attribute> getAttributes();

	boolean isAllowsMemberSelection();

	void setAllowsMemberSelection(boolean value);

	boolean isAllowsMemberSelectionCompletion();

	void setAllowsMemberSelectionCompletion(boolean value);

	int getMaxDepth();

	void setMaxDepth(int value);

	/**
	 * Read-only here, because this interface declares no setter for it.
	 */
	boolean isDefaultHierarchy();

} // Hierarchy
