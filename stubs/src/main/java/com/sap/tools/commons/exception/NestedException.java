// Stand-in for the tools commons library (com.sap.tools.commons.exception): unchecked wrapper for
// another exception; its message is the cause's.
package com.sap.tools.commons.exception;

public class NestedException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public NestedException(Throwable cause) {
    super(cause == null ? null : cause.getMessage(), cause);
  }

  public NestedException(String message, Throwable cause) {
    super(message, cause);
  }
}
