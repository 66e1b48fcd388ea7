package com.torvevia.xi.sdk.universe;

/**
 * A representation of the model object '<em><b>XI Reference</b></em>' of a legacy universe.
 */
public interface XIReference extends XIFragment {

	/**
	 * A raw int type, not an enumeration.
	 */
	int getType();

	void setType(int value);

	/**
	 * Boxed Integer, so the referenced id can be null.
	 */
	Integer getReferenceId();

	void setReferenceId(Integer value);
}
