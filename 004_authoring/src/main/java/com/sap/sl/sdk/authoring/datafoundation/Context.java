package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Nameable;

import java.util.List;

/**
 * Defines a "context" in the data foundation.<br>
 * A <code>Context</code> controls the joins in which the Values are included
 * and which Values are excluded.<br>
 * <br>
 * <code>Context</code> is defined in data foundation and not in universe which
 * means there is only one instance for all {@link UniverseContexts} in the
 * universe (while in resolver, context is defined individually for each
 * universe).<br>
 * <br>
 * A <code>Context</code> has the following properties:
 * <ul>
 * <li><code>name</code>: a logical name assigned to the context</li>
 * <li><code>description</code>: some more information about the context that
 * is useful to the user</li>
 * <li><code>includedJoins</code>: the list of joins included in the context</li>
 * <li><code>excludedJoins</code>: the list of joins excluded from the context</li>
 * </ul>
 * 
 * @see UniverseContext
 * @see Join
 * @see DataFoundation
 */
public interface Context extends Identifiable, Nameable {
	/**
	 * Gets the context description. This description may include some
	 * information that is useful to the user.
	 * 
	 * @return the description of the context.
	 */
	public String getDescription();

	/**
	 * Sets the context description. This description may include some
	 * information that is useful to the user.
	 * 
	 * @param description
	 *            string that indicates the context description.
	 */
	public void setDescription(String description);

	/**
	 * Gets the data foundation in which this context is defined.
	 * 
	 * @return the data foundation that contains this context.
	 */
	public DataFoundation getDataFoundation();

	/**
	 * Gets the list of joins that have been excluded from this context.
	 * 
	 * @return the list of joins that have been excluded from this context.
	 */
	public List<Join> getExcludedJoins();

	/**
	 * Gets the list of joins that have been included in the join path in this
	 * context.
	 * 
	 * @return the list of joins that have been included in the join path in
	 *         this context.
	 */
	public List<Join> getIncludedJoins();
}
