/*
 * A business object with a hierarchy type and lists of levels, calculated members, named sets and
 * attributes. It has a member-selection flag that can be set and a default flag that can only be
 * read.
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

	boolean isDefaultHierarchy();

}
