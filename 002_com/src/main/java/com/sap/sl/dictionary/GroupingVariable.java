package com.sap.sl.dictionary;

import java.util.List;

/**
 * A grouped expression is an expression grouping, which acts as a variable on the right
 * side of the expression editor.
 * <p>
 * It references a dimension and an attribute from this dimension.
 * It can have multiple groups of values and each group can contain multiple items.
 *
 */
public interface GroupingVariable extends Variable {

	/**
	 * Id of the dimension the grouping is built on.
	 */
	public String getParentId();
	/**
	 * Decides how values that fall in no group are treated, together with the unused group label.
	 */
	public UnusedGroupStrategy getUnusedGroupStrategy();
    public String getUnusedGroupLabel();	
	public List<Group> getGroups();
}
