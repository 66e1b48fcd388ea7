package com.torvevia.semanticlayer.qt.parser.df;

/**
 * Thrown by MiniDfSqlParser when the text does not follow its grammar.
 */
public class ParseException extends Exception
{
	/**
	 * Fixed serial version, since the class adds no fields of its own.
	 */
	private static final long serialVersionUID = 1L;

	public ParseException()
	{
		super();
	}

	public ParseException(String message)
	{
		super(message);
	}
}
