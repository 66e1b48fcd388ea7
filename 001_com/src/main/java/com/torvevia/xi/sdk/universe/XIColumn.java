package com.torvevia.xi.sdk.universe;

/**
 * A representation of the model object '<em><b>XI Column</b></em>' of a legacy universe.
 */
public interface XIColumn extends XIEntity {

	/**
	 * Stored as a raw int, not as a boolean or an enumeration.
	 */
	int getNull();

	void setNull(int value);

	/**
	 * The integer values of XIKeyType are fixed by their positions.
	 */
	XIKeyType getKeyType();

	void setKeyType(XIKeyType value);

	int getLevel();

	void setLevel(int value);

	int getPrimaryKeyId();

	void setPrimaryKeyId(int value);

	String getPrimaryKeyName();

	void setPrimaryKeyName(String value);

	XIDataType getDataType();

	void setDataType(XIDataType value);

	XITable getTable();

	void setTable(XITable value);
}
