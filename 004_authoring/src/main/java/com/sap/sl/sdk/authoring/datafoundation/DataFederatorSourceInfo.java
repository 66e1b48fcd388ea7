package com.sap.sl.sdk.authoring.datafoundation;

/**
 * Gives the information needed to locate a {@link MultiSourceDataFoundation} the same as a
 * {@link RelationalConnection}.<br>
 * <br>
 * <code>DataFederatorSourceInfo</code> has the following properties:
 * <ul>
 * <li><code>shortName</code>: the last part of the full name of an item</li>
 * <li><code>connectionPath</code>: a path to a connection</li>
 * </ul>
 * 
 * @see MultiSourceDataFoundation
 */
public interface DataFederatorSourceInfo {
	/**
	 * Gets the last part of the full name of an item.<br>
	 * For example if the full name of an item is in the form: "part1\part2\part3",
	 * the shortName property returns "part3" because it's the last.<br>
	 * 
	 * This is similar in respects to a <code>DataFoundation</code> name
	 * which is also designated .dfx while in the case of full name it is .dfxp
	 * <br>
	 * 
	 * @return the short name of the <code>DataFoundation</code>.
	 * @see DataFoundation
	 */
	public String getShortName();

	/**
	 * Sets the last part of the full name of an item.<br>
	 * For example if the full name of an item is in the form: "part1\part2\part3",
	 * the shortName property returns "part3" because it's the last.<br>
	 * 
	 * This is similar in respects to a <code>DataFoundation</code> name
	 * which is also designated .dfx while in the case of full name it is .dfxp
	 * <br>
	 *
	 * @param shortName
	 *            string that indicates the short name of the
	 *            <code>DataFoundation</code>.
	 * @see DataFoundation
	 */
	public void setShortName(String shortName);

	/**
	 * Gets the connection path between the {@link RelationalConnection} and its
	 * knowledge view.<br>
	 * <br>
	 * For example, if a click on a referring <code>Connection</code> in the
	 * EnterpsiseSessionManager tool MercuryAuthoring.<br>
	 * PC is running and then a click on <em>Edit Definition</em> of this
	 * <code>Connection</code> a wizard/editor displays the information
	 * {@link com.torvevia.dsl.repository.connection.IRelationalConnection
	 * IRelationalConnection} of this <code>Connection</code> at its top, a path
	 * is needed.<br>
	 * <br>
	 * It means that when you have a <code>DataFederatorSourceInfo</code>, if
	 * there is no path that points its connection from its <em>knowledge view</em>,
	 * a click on <em>Edit Definition</em> will not display the wizard/editor
	 * with the information of its Connection.
	 * 
	 * @return the connection path.
	 */
	public String getConnectionPath();

	/**
	 * Sets the connection path between the {@link RelationalConnection} and its
	 * knowledge view.<br>
	 * <br>
	 * For example, if a click on a referring <code>Connection</code> in the
	 * EnterpsiseSessionManager tool MercuryAuthoring.<br>
	 * PC is running and then a click on <em>Edit Definition</em> of this
	 * <code>Connection</code> a wizard/editor displays the information
	 * {@link com.torvevia.dsl.repository.connection.IRelationalConnection
	 * IRelationalConnection} of this <code>Connection</code> at its top, a path
	 * is needed.<br>
	 * <br>
	 * It means that when you have a <code>DataFederatorSourceInfo</code>, if
	 * there is no path that points its connection from its <em>knowledge view</em>,
	 * a click on <em>Edit Definition</em> will not display the wizard/editor
	 * with the information of its Connection.
	 * 
	 * @param connectionPath
	 *            string that indicates the connection path.
	 */
	public void setConnectionPath(String connectionPath);
}
