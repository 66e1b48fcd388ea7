/*
 * Operand that carries a BOSubQuery, with two factory methods plus a getter and setter for it.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

public interface SubQueryOperand extends Operand {
	public BOSubQuery createSubQuery();

	public BOSubQuery createFromSubQuery();

	public void setSubQuery(BOSubQuery bosubquery);

	public BOSubQuery getSubQuery();
}
