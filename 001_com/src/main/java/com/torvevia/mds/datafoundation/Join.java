package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Inheritable;

import org.eclipse.emf.common.util.EList;

/**
 * Left and right column lists are separate from the expression text, so both must be kept in step
 * by callers.
 */
public interface Join extends Inheritable {

	/**
	 * @return the leftColumns
	 */
	EList<Column> getLeftColumns();

	/**
	 * @return the rightColumns
	 */
	EList<Column> getRightColumns();

	/**
	 * @return the shortcut
	 */
	boolean isShortcut();

	/**
	 * @param shortcut
	 *            the shortcut to set
	 */
	void setShortcut(boolean shortcut);

	/**
	 * @return the expression
	 */
	String getExpression();

	/**
	 * @param expression
	 *            the expression to set
	 */
	void setExpression(String expression);

	/**
	 * @return the cardinality
	 */
	Cardinality getCardinality();

	/**
	 * @param cardinality
	 *            the cardinality to set
	 */
	void setCardinality(Cardinality cardinality);

	/**
	 * Table ends of the join, set apart from the column lists.
	 */
	Table getLeftTable();

	void setLeftTable(Table leftTable);

	Table getRightTable();

	void setRightTable(Table rightTable);

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation dataFoundation);

	/**
	 * The identifier of the join in its data foundation.
	 * @model
	 * @generated
	 */
	String getIdentifier();

	void setIdentifier(String identifier);

}
