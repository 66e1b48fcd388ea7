package com.torvevia.xi.sdk.universe;

/**
 * A representation of the model object '<em><b>XI Graphical Comment</b></em>' of a legacy universe.
 */
public interface XIGraphicalComment extends XIEntity {

	String getComment();

	void setComment(String value);

	/**
	 * Plain int coordinates. The interface puts no range on them.
	 */
	int getX();

	void setX(int value);

	int getY();

	void setY(int value);
}
