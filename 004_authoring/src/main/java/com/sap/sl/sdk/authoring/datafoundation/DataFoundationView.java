package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.Nameable;

import java.util.List;

/**
 * Kind of data foundation object which is used as a helper to the user. The
 * view is defined in data foundation, but there is no link between a view and a
 * universe, it is just for grouping "visually" objects. The goal is not
 * overload the outlines of the universe and always offer a logical point.<br>
 * 
 * There are two types of <code>DataFoundationView</code>s:
 * <ul>
 * <li>A master view which is by default the "Master View". It contains all the
 * tables you have in your data foundation. This view is not a real view, it
 * just a set of all entering tables in the data foundation</li>
 * <li>User views
 * </ul>
 * <br>
 * 
 * A <code>DataFoundationView</code> is composed of the following properties:
 * <ul>
 * <li><code>name</code>: a logical name assigned to the view</li>
 * <li><code>desciption</code>: some more details about the view that are
 * useful to the user</li>
 * <li><code>tableViews</code>: a list of the tables stored in the view</li>
 * </ul>
 * 
 * @see DataFoundation
 * @see Table
 * @see TableView
 */
public interface DataFoundationView extends Nameable {
	/**
	 * Gets the description of the view. This description may include
	 * information that is useful to the user.
	 * 
	 * @return the description of the view.
	 */
	public String getDescription();

	/**
	 * Sets the description of the view. This description may include
	 * information that is useful to the user.
	 * 
	 * @param description
	 *            string that indicates the description of the view.
	 */
	public void setDescription(String description);

	/**
	 * Gets the list of tables (or rather <code>TableViews</code>) stored in the
	 * view.
	 * 
	 * @return the list of tables stored in the view.
	 */
	public List<TableView> getTableViews();
}
