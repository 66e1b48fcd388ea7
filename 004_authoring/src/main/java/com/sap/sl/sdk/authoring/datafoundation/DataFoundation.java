package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.commons.UniverseReference;

import java.util.List;

/**
 * A data foundation is where you define the joins and relationships that exist
 * among the tables and columns that contain the data you want to report on.<br>
 * It is the access layer to the data you are working with. Data foundation uses
 * joins and what is referred to as cardinals in order to gain access to the
 * database or set of databases (data federation) in which contains the data you
 * are working on, wherever that may be.<br>
 * <br>
 * A <code>DataFoundation</code> is composed of the following properties:
 * <ul>
 * <li><code>name</code>: a logical name assigned to the data foundation</li>
 * <li><code>desciption</code>: some more information about the data foundation
 * that is useful to the user</li>
 * <li><code>customProperties</code>: the custom properties set in the data
 * foundation</li>
 * <li><code>tables</code>: a list of tables that are used in the data
 * foundation</li>
 * <li><code>joins</code>: a list of join relationships that exist between the
 * tables in the data foundation</li>
 * <li><code>masterView</code>: the master view of the data foundation</li>
 * <li><code>dataFoundationViews</code>: a list of the {@link DataFoundationView data foundation
 * views} included in this data foundation</li>
 * <li><code>contexts</code>: a list of the contexts</li>
 * <li><code>isCartesianProductAllowed</code>: a <code>boolean</code> value
 * indicating whether or not Cartesian product is allowed in the data foundation</li>
 * <li><code>isMultipleSqlStatementsAllowed</code>: a <code>boolean</code>
 * value indicating whether multiple SQL statements are allowed in data
 * foundation, even if there are none in the SQL queries</li>
 * <li><code>lovs</code>: a list of the LOVs used in the data foundation.
 * </ul>
 * 
 * @see DataFoundationFactory
 * @see CustomProperty
 * @see Table
 * @see Join
 * @see DataFoundationView
 * @see Context
 * @see Lov
 */
public interface DataFoundation extends SlResource, Nameable, Customizable, QueryScriptCustomizable {
	/**
	 * Gets the description of the data foundation. This description may include
	 * information that is useful to the user.
	 * 
	 * @return description
	 */
	public String getDescription();

	/**
	 * Sets the description of the data foundation. This description may include
	 * information that is useful to the user.
	 * 
	 * @param description
	 *            A string that indicates the description.
	 */
	public void setDescription(String description);

	/**
	 * Gets the list of tables used in the data foundation.
	 * 
	 * @return tables
	 */
	public List<Table> getTables();

	/** 
	 * Gets the list of joins used in the data foundation. 
	 * 
	 * @return joins
	 */
	public List<Join> getJoins();

	/** 
	 * Gets the master view where all objects in the data foundation belong.
	 * DataFoundation view is defined in another place that is the 
	 * {@link DataFoundation data foundation} as a helper to the user.
	 * But there is no link between a view and a universe, it is just for grouping
	 * logically objects.
	 * 
	 * @return the master view for this data foundation
	 */
	public DataFoundationView getMasterView();

	/** 
	 * Gets the list of data foundation views included in this data foundation.
	 * DataFoundation view is defined in another place that is the 
	 * {@link DataFoundation data foundation} as a helper to the user.
	 * But there is no link between a view and a universe, it is just for grouping
	 * logically objects.
	 * 
	 * @return the list of data foundation views for this data foundation
	 */
	public List<DataFoundationView> getDataFoundationViews();

	/** 
	 * Gets the list of contexts used in this data foundation.
	 * 
	 *	@see Join
	 *
	 * @return contexts
	 */
	public List<Context> getContexts();

	/** 
	 * Tells whether Cartesian product is allowed in the data foundation.
	 * 
	 * @return true if Cartesian product is allowed in the data foundation. False if it is not. 
     */
	public boolean isCartesianProductAllowed();
	
	/**
	 * Sets whether Cartesian product is allowed in the datafoundation.
	 * 
	 * @param value true if Cartesian product is allowed in the datafoundation. False if it is not. 
	 */
	public void setCartesianProductAllowed(boolean value);

	/** 
	 * Tells whether multiple SQL statements are allowed in the data foundation, even if there
	 * are none in the SQL queries.
	 * 
	 * @return true if multiple SQL statements are allowed. False if not. 
     */
	public boolean isMultipleSqlStatementsAllowed();
	
	/**
	 * Sets whether multiple SQL statements are allowed in the data foundation,
	 * even if there are none in the SQL queries.
	 * 
	 * @param value true if multiple SQL statements are allowed. False if not. 
	 */
	public void setMultipleSqlStatementsAllowed(boolean value);
	
	/**
	 * Gets the list of LOVs used in the data foundation.
	 * 
	 * @return The list of LOVs used in the data foundation.
	 */
	public List<Lov> getLovs();
	
	/** 
	 * Gets the list of Parameters used in data foundation.
	 * 
	 * @return The list of Parameters used in the data foundation.
	 */
	public List<Parameter> getParameters();
	
	/**
	 * Gets the list of Universe Referenced by this Data foundation.
	 * 
	 * @return The list of Universe Referenced by this Data foundation.
	 */
	public List<UniverseReference> getCoreUniverseReferences();
}
