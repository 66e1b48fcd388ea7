/*
 * Wraps an AuthoringError, its cause and message arguments into the status handed to SlException,
 * so authoring failures surface as framework exceptions.
 */
package com.sap.sl.sdk.authoring.internal;

import com.sap.sl.sdk.framework.SlException;

public class AuthoringException extends SlException {

  private static final long serialVersionUID = -2256607665910622452L;

  /**
   * Constructs a new {@link AuthoringException}.
   */
  public AuthoringException(AuthoringError error, Throwable cause,
                            Object... arguments) {
    super(error.createStatus(cause, arguments));
  }

}
