package com.torvevia.mds.services.join.internal;

/**
 * A candidate SQL join expression built by SQLJoinGenerator, with the weight that ranks it: the
 * sum of the qualities of the column pairs it compares.
 */
public class JoinExpression
{
	private final String expression;

	/**
	 * Zero until setWeight is called.
	 */
	private int weight;

	public JoinExpression(String expression)
	{
		this.expression = expression;
	}

	public String getExpression()
	{
		return expression;
	}

	public int getWeight()
	{
		return weight;
	}

	public void setWeight(int weight)
	{
		this.weight = weight;
	}

	@Override
	public String toString()
	{
		// Debug form, e.g. "A.id = B.id [3]".
		return expression + " [" + weight + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
