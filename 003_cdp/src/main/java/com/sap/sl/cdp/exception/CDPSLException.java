package com.sap.sl.cdp.exception;

import com.torvevia.foundation.exception.UncheckedException;

/**
 * Use to represent error of a semantic nature from the server.
 * In addition to a message string, it can have an sub exception.
 * The message provides an user readable error description.
 * The sub exception is used to capture additional information about the exception in a root exception
 */
public class CDPSLException extends UncheckedException {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to false, and no constructor sets it, so callers must call setServerException
	 * explicitly to flag a server-side error.
	 */
	private boolean isServerException = false;
	private String serverErrorCode;

  /**
   * Every constructor resolves the key against the same message bundle, so keys must exist in that
   * bundle.
   */
  public CDPSLException (String key, Object[] args, Throwable cause) {
    super("com.sap.sl.cdp.messages.SLCDPPluginMessages", key, args, cause);
  }
  
  /**
   * Only this constructor records a server error code; the others leave it null.
   */
  public CDPSLException (String key, String errorCode, Object[] args, Throwable cause) {
    super("com.sap.sl.cdp.messages.SLCDPPluginMessages", key, args, cause);
    this.setServerErrorCode(errorCode);
  }
  
  public CDPSLException (String key, Object[] args) {
    super("com.sap.sl.cdp.messages.SLCDPPluginMessages", key, args);
  }

  /**
   * Passes null arguments, so the message for this key should take no placeholders.
   */
  public CDPSLException (String key) {
    super("com.sap.sl.cdp.messages.SLCDPPluginMessages", key, null);
  }
  public boolean isServerException() {
  	return isServerException;
  }
  
  public void setServerException(boolean isServerException) {
  	this.isServerException = isServerException;
  }

  public void setServerErrorCode(String serverErrorCode){
  	this.serverErrorCode = serverErrorCode;
  }
  
  public String getServerErrorCode(){
  	return this.serverErrorCode;
  }
}
