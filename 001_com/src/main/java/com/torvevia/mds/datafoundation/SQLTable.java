/*
 * Extends Table with three String properties: owner, qualifier and type.
 */
package com.torvevia.mds.datafoundation;

public interface SQLTable extends Table {
	String getOwner();

	void setOwner(String value);

	String getQualifier();

	void setQualifier(String value);

	String getType();

	void setType(String value);
}
