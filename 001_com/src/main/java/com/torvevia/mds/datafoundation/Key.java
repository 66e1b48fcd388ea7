package com.torvevia.mds.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Key on a table: a name, its columns, a type and the name of another column.
 */
public interface Key extends EObject {
	/**
	 * @return the name
	 */
	String getName();

	/**
	 * @param name
	 *            the name to set
	 */
	void setName(String name);

	/**
	 * @return the otherColumnName
	 */
	String getOtherColumnName();

	/**
	 * @param otherColumnName
	 *            the otherColumnName to set
	 */
	void setOtherColumnName(String otherColumnName);

	/**
	 * @return the columns
	 */
	EList<Column> getColumns();

	/**
	 * @return the keyType
	 */
	KeyType getKeyType();

	/**
	 * @param keyType
	 *            the keyType to set
	 */
	void setKeyType(KeyType keyType);
}
