/*
 * Collects one join condition's left column, right columns, comparison operator and outer flags,
 * and turns the flags into an Outer value. Setters fill each field independently, and getOuter
 * reads the three flags at call time.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Outer;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of a join.
 *
 */
public class JoinPart {
	
	private Column leftColumn;
	/**
	 * getRightColumns returns this list itself, so callers add right columns to it directly.
	 */
	private List<Column> rightColumns = new ArrayList<Column>();
	private Operator operator;
	private boolean isLeftOuter = false;
	private boolean isRightOuter = false;
	/**
	 * Swaps the meaning of left and right outer in getOuter, and has no effect when neither or
	 * both flags are set.
	 */
	private boolean isReversed = false;

	public Column getLeftColumn() {
		return leftColumn;
	}
	public void setLeftColumn(Column aLeftColumn) {
		this.leftColumn = aLeftColumn;
	}
	public Operator getOperator() {
		return operator;
	}
	public void setOperator(Operator aComparisonOperator) {
		this.operator = aComparisonOperator;
	}
	public boolean isLeftOuter() {
		return isLeftOuter;
	}
	public void setLeftOuter(boolean aLeftOuterFlag) {
		this.isLeftOuter = aLeftOuterFlag;
	}
	public boolean isRightOuter() {
		return isRightOuter;
	}
	public void setRightOuter(boolean aRightOuterFlag) {
		this.isRightOuter = aRightOuterFlag;
	}
	public boolean isReversed() {
		return isReversed;
	}
	public void setReversed(boolean anIsReversedFlag) {
		this.isReversed = anIsReversedFlag;
	}
	
	/**
	 * @return the right columns
	 */
	public List<Column> getRightColumns() {
		return this.rightColumns;
	}
	
	
	/**
	 * Get the Outer. It depends on the left and the right outer, and if it is reversed.
	 * 
	 * @return the Outer 
	 */
	public Outer getOuter() {
		// Both flags win over isReversed and give OUTER_FULL. Left outer alone with isReversed set
		// gives OUTER_RIGHT, because reversal swaps the sides.
		if(isLeftOuter && isRightOuter) return Outer.OUTER_FULL;
		else if(isLeftOuter) return isReversed ? Outer.OUTER_RIGHT : Outer.OUTER_LEFT;
		else if(isRightOuter) return isReversed ? Outer.OUTER_LEFT : Outer.OUTER_RIGHT;
		else return Outer.OUTER_NONE;
	}
	
	
}
