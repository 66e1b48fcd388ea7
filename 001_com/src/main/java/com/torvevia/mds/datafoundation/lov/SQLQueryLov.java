package com.torvevia.mds.datafoundation.lov;

import com.torvevia.mds.parameter.lov.Lov;

public interface SQLQueryLov extends Lov{
	
	/**
	 * Returns the value of the '<em><b>Query</b></em>' attribute. The default
	 * value is <code>null</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Query</em>' attribute.
	 * @see #setQuery(String)
	 * @generated
	 */
	String getQuery();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.datafoundation.lov.SQLQueryLov#getQuery
	 * <em>Query</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Query</em>' attribute.
	 * @see #getQuery()
	 * @generated
	 */
	void setQuery(String value);

}
