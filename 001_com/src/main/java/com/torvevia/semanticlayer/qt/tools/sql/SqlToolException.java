package com.torvevia.semanticlayer.qt.tools.sql;

/**
 * Error raised by the SQL text tools, for instance when a data source referenced by a @catalog
 * call has no catalog. It names the error code and the text it concerns.
 */
public class SqlToolException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  private final ErrorCode errorCode;

  public SqlToolException(ErrorCode errorCode, SQLString sql)
  {
    // The message is the message id of the error code, a colon and a space, then the text the
    // error concerns.
    super(errorCode.getMessageId() + ": " + sql);
    this.errorCode = errorCode;
  }

  public ErrorCode getErrorCode()
  {
    return errorCode;
  }
}
