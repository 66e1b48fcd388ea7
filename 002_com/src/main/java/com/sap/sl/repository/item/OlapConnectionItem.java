package com.sap.sl.repository.item;

import com.sap.sl.olap.ConnectionSpecification;

/**
 * A representation of the model object '<em><b>Olap Connection Item</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.OlapConnectionItem#getConnectionSpecification <em>Connection Specification</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.OlapConnectionItem#isSourceSpecified <em>Source Specified</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.OlapConnectionItem#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getOlapConnectionItem()
 */
public interface OlapConnectionItem extends RepositoryItem
{
	/**
	 * Returns the value of the '<em><b>Connection Specification</b></em>' reference.
	 * @return the value of the '<em>Connection Specification</em>' reference.
	 * @see com.sap.sl.repository.item.RepoitemPackage#getOlapConnectionItem_ConnectionSpecification()
	 */
    ConnectionSpecification getConnectionSpecification();

	/**
	 * Returns the value of the '<em><b>Source Specified</b></em>' attribute.
	 * @return the value of the '<em>Source Specified</em>' attribute.
	 * @see #setSourceSpecified(boolean)
	 * @see com.sap.sl.repository.item.RepoitemPackage#getOlapConnectionItem_SourceSpecified()
	 */
	 boolean isSourceSpecified();

	/**
	 * Sets the value of the '{@link com.sap.sl.repository.item.OlapConnectionItem#isSourceSpecified <em>Source Specified</em>}' attribute.
	 * @param value the new value of the '<em>Source Specified</em>' attribute.
	 * @see #isSourceSpecified()
	 */
	void setSourceSpecified(boolean value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.sl.repository.item.OlapConnectionItemType}.
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.sap.sl.repository.item.OlapConnectionItemType
	 * @see #setType(OlapConnectionItemType)
	 * @see com.sap.sl.repository.item.RepoitemPackage#getOlapConnectionItem_Type()
	 */
    OlapConnectionItemType getType();

	/**
	 * Sets the value of the '{@link com.sap.sl.repository.item.OlapConnectionItem#getType <em>Type</em>}' attribute.
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.sap.sl.repository.item.OlapConnectionItemType
	 * @see #getType()
	 */
	void setType(OlapConnectionItemType value);

} // OlapConnectionItem
