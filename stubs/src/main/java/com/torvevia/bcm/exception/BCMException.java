// Stand-in for the cryptographic package library (com.torvevia.bcm): a package could not be ciphered
// or deciphered.
package com.torvevia.bcm.exception;

public class BCMException extends Exception {

  private static final long serialVersionUID = 1L;

  public BCMException(String message) {
    super(message);
  }

  public BCMException(String message, Throwable cause) {
    super(message, cause);
  }
}
