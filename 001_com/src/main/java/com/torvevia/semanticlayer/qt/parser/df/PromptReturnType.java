/*
 * Three prompt return kinds; each prints its capitalized display name, not the constant name.
 */
package com.torvevia.semanticlayer.qt.parser.df;

public enum PromptReturnType
{
	NUMERIC("Numeric"), DATE("Date"), STRING("String");

	private PromptReturnType(String name)
	{
		this.name = name;
	}

	/*
	 * @see java.lang.Enum#toString()
	 */
	public String toString()
	{
		return name;
	}

	private String	name;
}
