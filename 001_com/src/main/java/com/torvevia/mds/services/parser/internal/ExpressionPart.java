package com.torvevia.mds.services.parser.internal;

/**
 * A part of an expression. Expressions may be String function calls like "SUM(Table.Column)")and parts of them may
 * be comments or constants. The position is not saved, only the (sub)string expressions.
 *
 */
public class ExpressionPart {

	private String expression;
	private ExpressionType expressionType;
	private boolean complete;

	/**
	 * Constructor
	 * 
	 * @param anExpression the expression this part is representing
	 * @param anExpressionType the expression type of the expression
	 */
	public ExpressionPart(String anExpression, ExpressionType anExpressionType) {
		// Parts built through this constructor are always marked complete.
		this(anExpression, anExpressionType, true);
	}

	/**
	 * Constructor
	 * 
	 * @param anExpression the expression this part is representing
	 * @param anExpressionType the expression type of the expression
	 * @param aCompleteFlag true if this part has a defined ending in the default mark
	 */
	public ExpressionPart(String anExpression, ExpressionType anExpressionType, boolean aCompleteFlag) {
		this.expression = anExpression;
		this.expressionType = anExpressionType;
		this.complete = aCompleteFlag;
	}

	/**
	 * @return the expression
	 */
	public String getExpression() {
		return this.expression;
	}

	/**
	 * @return the expressionType
	 */
	public ExpressionType getExpressionType() {
		return this.expressionType;
	}

	/**
	 * @return the complete
	 */
	public boolean isComplete() {
		return this.complete;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder aBuffer = new StringBuilder(100);
		if (!this.complete) aBuffer.append("INCOMPLETE ");
		aBuffer.append(this.expressionType);
		aBuffer.append(": ");
		aBuffer.append(this.expression);

		return aBuffer.toString();
	}

}
