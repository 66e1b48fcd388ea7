package com.torvevia.mds.services.join.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.JoinOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * Scores how well a left column can join a right column, capped by any extra involved columns.
 */
public class JoinColumnsEvaluator {

	/**
	 * left column
	 */
	private Column leftColumn;
	/**
	 * right column
	 */
	private Column rightColumn;
	private List<Column> involvedColumns = new ArrayList<Column>();
	private OuterExpression outerExpression;
	private boolean hasInvolvedRightColumns = false;
	private JoinQuality joinQuality = JoinQuality.NONE;
	private JoinOperator joinOperator = JoinOperator.EQUAL;

	/**
	 * Creates a JoinColumnsEvaluator that determines the join quality of left and right columns
	 * @param leftColumn left column
	 * @param rightColumn right column
	 */
	public JoinColumnsEvaluator(Column leftColumn, Column rightColumn) {
		this(leftColumn, rightColumn, JoinOperator.EQUAL);
	}

	public JoinColumnsEvaluator(Column leftColumn, Column rightColumn, JoinOperator joinOperator) {
		super();
		this.leftColumn = leftColumn;
		this.rightColumn = rightColumn;
		this.joinOperator = joinOperator;
	}

	/**
	 * detects the join quality based on left & right column
	 */
	public JoinQuality evaluate() {

		// The result is the lowest score over the right column and every involved column, so one
		// weak column lowers the whole join.
		this.joinQuality = evaluate(this.leftColumn, this.rightColumn);

		for (Column column : this.involvedColumns) {
			JoinQuality evaluate = evaluate(this.leftColumn, column);
			this.joinQuality = JoinQuality.min(this.joinQuality, evaluate);
		}
		return this.joinQuality;
	}

	/**
	 * determines how "compatible" the two columns are based on :
	 * <ul>
	 * <li>the same data types for both</li>
	 * <li>the same business names</li>
	 * <li>3 same characters in the same order in both business names</li>
	 * </ul>
	 * @param leftColumn left column
	 * @param rightColumn right column
	 * @return the join quality of the two columns
	 */
	private JoinQuality evaluate(Column leftColumn, Column rightColumn) {

		JoinQuality jq = JoinQuality.NONE;
		// Different data types give NONE at once, before names are looked at.
		if (leftColumn.getDataType() != rightColumn.getDataType()) { // same data type
			return jq;

		}

		String leftBusinessName = leftColumn.getBusinessName();
		String rightBusinessName = rightColumn.getBusinessName();
		boolean evaluate = false;

		// Same business names
		if (leftBusinessName != null) {
			// Case is ignored; a null right name fails here and yields TYPE_EQUAL.
			if (leftBusinessName.equalsIgnoreCase(rightBusinessName)) {
				return JoinQuality.NAME_EQUAL;
			}

			if (rightBusinessName != null) {
				// Tries each 3-character window of the left name except the final one; e.g.
				// "CUST_ID" checks "CUS" up to "T_I". Names of 3 characters or fewer never reach
				// NAME_SIMILAR.
				for (int i = 0; i < leftBusinessName.length() - 3; i++) { // We don't consider the last 3 characters
					if (rightBusinessName.contains(leftBusinessName.subSequence(i, i + 3))) {
						evaluate = true;
						break;
					}
				}
			}
		}

		// With equal types and no shared window, the columns still rate TYPE_EQUAL.
		return evaluate ? JoinQuality.NAME_SIMILAR : JoinQuality.TYPE_EQUAL;
	}

	/**
	 * @return the joinQuality
	 */
	public JoinQuality getJoinQuality() {
		return joinQuality;
	}

	/**
	 * @param quality the joinQuality to set
	 */
	public void setJoinQuality(JoinQuality quality) {
		this.joinQuality = quality;
	}

	/**
	 * @return the joinOperator
	 */
	public JoinOperator getJoinOperator() {
		return joinOperator;
	}

	/**
	 * @param joinOperator the joinOperator to set
	 */
	public void setJoinOperator(JoinOperator joinOperator) {
		this.joinOperator = joinOperator;
	}

	/**
	 * @return the left column
	 */
	public Column getLeftColumn() {
		return this.leftColumn;
	}

	/**
	 * @return the right column
	 */
	public Column getRightColumn() {
		return this.rightColumn;
	}

	/**
	 * @return the involvedColumns
	 */
	public List<Column> getInvolvedColumns() {
		return involvedColumns;
	}

	/**
	 * Whether some right columns are involved in the join. This can be usefull in case of concatenation or any other SQL operation
	 * @return the hasInvolvedRightColumns
	 */
	public boolean hasInvolvedRightColumns() {
		return hasInvolvedRightColumns;
	}

	/**
	 * @param hasInvolvedRightColumns the hasInvolvedRightColumns to set
	 */
	public void setHasInvolvedRightColumns(boolean hasInvolvedRightColumns) {
		this.hasInvolvedRightColumns = hasInvolvedRightColumns;
	}

	/**
	 * @return the outerExpression
	 */
	public OuterExpression getOuterExpression() {
		return outerExpression;
	}

	/**
	 * @param outerExpression the outerExpression to set
	 */
	public void setOuterExpression(OuterExpression outerExpression) {
		this.outerExpression = outerExpression;
	}

}
