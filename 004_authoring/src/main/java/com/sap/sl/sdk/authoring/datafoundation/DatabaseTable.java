package com.sap.sl.sdk.authoring.datafoundation;

/**
 * Represents a base representation of a table in the database. It is a table
 * that is effectively contained in the database and not a temporary one created
 * for modeling purpose.<br>
 * <br>
 * A <code>DatabaseTable</code> is composed of the following properties:
 * <ul>
 * <li><code>qualifier</code>: the qualifier name of the
 * <code>DatabaseTable</code></li>
 * <li><code>owner</code>: the owner name of the <code>DatabaseTable</code></li>
 * <li><code>primaryKey</code>: the {@link PrimaryKey primary key} of the
 * <code>DatabaseTable</code></li>
 * </ul>
 * 
 * @see Table
 */
public interface DatabaseTable extends Table {

	/**
	 * Gets the owner name of the table.
	 * 
	 * @return the owner name of the table.
	 */
	public String getOwner();

	/**
	 * Sets the owner name of the table.
	 * 
	 * @param owner
	 *            string that indicates the owner name of the table.
	 */
	public void setOwner(String owner);

	/**
	 * Gets the qualifier name of the table.
	 * 
	 * @return the qualifier name of the table.
	 */
	public String getQualifier();

	/**
	 * Sets the qualifier name of the table.
	 * 
	 * @param qualifier
	 *            string that indicates the qualifier name of the table.
	 */
	public void setQualifier(String qualifier);

	/**
	 * Gets the primary key of the table.
	 * 
	 * @return the primary key of the table.
	 */
	public PrimaryKey getPrimaryKey();
	
	/**
	 * Removes the primary key of the table.
	 * 
	 */
	public void removePrimaryKey();

}
