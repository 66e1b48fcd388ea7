/*
 * Extends Join with SQL-specific settings: an Outer kind, a JoinOperator, auto and custom flags,
 * an Ansi92FromFilterLevel and an EncodedExpression.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

public interface SQLJoin extends Join {
	/**
	 * Holds one of Outer's five constants and may also be null.
	 */
	Outer getOuterType();

	void setOuterType(Outer value);

	boolean isAutoJoin();

	void setAutoJoin(boolean value);

	JoinOperator getOperator();

	void setOperator(JoinOperator value);

	boolean isCustom();

	void setCustom(boolean value);

	Ansi92FromFilterLevel getAnsi92Level();

	void setAnsi92Level(Ansi92FromFilterLevel value);

	EncodedExpression getEncodedExpression();

	void setEncodedExpression(EncodedExpression value);
}
