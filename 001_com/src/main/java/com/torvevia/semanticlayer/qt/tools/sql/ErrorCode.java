/*
 * Error codes, each pairing a constant with the message identifier string returned by
 * getMessageId.
 */
package com.torvevia.semanticlayer.qt.tools.sql;

public enum ErrorCode
{
  CATALOG_NOT_DEFINED ("ERROR_CATALOG_NOT_DEFINED"),
  SQLSTRING_EXCEPTION ("SQLSTRING_EXCEPTION"), 
  ;
  private String msgId = null;
  ErrorCode(String msgId)
  {
     this.msgId = msgId;
  }
  public String getMessageId()
  {
    return msgId;
  }
}
