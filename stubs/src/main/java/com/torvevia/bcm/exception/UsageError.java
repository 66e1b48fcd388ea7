// Stand-in for the cryptographic package library (com.torvevia.bcm): the library was called with
// wrong arguments.
package com.torvevia.bcm.exception;

public class UsageError extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public UsageError(String message) {
    super(message);
  }
}
