package com.torvevia.xi.sdk.universe;

/**
 * A representation of the model object '<em><b>XIBO Condition</b></em>' of a legacy universe.
 */
public interface XIBOCondition extends XIBOObjectItem {

	/**
	 * The compulsory type is a typed value, unlike the raw int fields elsewhere.
	 */
	XICompulsoryType getCompulsoryType();

	void setCompulsoryType(XICompulsoryType value);
}
