/*
 * Enumerates service error kinds, each tied to a message key. A constant turns a cause and format
 * arguments into an ERROR status resolved through the services message bundle, or wraps that same
 * status in a ServiceException.
 */
package com.torvevia.mds.services.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.services.exceptions.ServiceException;

public enum MdsServiceError
{

  INVALID_CONNECTION("errorInvalidConnection"),
  CONNECTION_SERVER("errorConnectionServer"),
  CONNECTION_SERVER_JDBC_DRIVER_NOT_FOUND("errorConnectionServerJdbcDriverNotFound"),  
  KEYS_NOT_SUPPORTED("errorConnectionServerDriverDoesntSupportKeys"),
  UNDEFINED_TABLE_BUSINESSNAME("errorUndefinedTableBusinessName"),
  PARSING_EXPRESSION("errorParsingExpression"),  
  PUBLISH_WRONG_CMS("publishFailedBadCms"),
  PUBLISH_LOCAL_CONNECTION("publishFailedPartialSecured"),
  PUBLISH_BAD_DF("publishFailedBadDf"),
  PUBLISH_MISSING_CONNECTION("publishFailedMissingConnection")
  ;

  /**
   * A key into the messages bundle named in createStatus, not display text.
   */
  private final String messageId;

  private MdsServiceError(String messageId)
  {
    this.messageId = messageId;
  }

  public IStatus createStatus(Throwable cause, Object... arguments)
  {
    // This enum's own class loader is passed so the bundle is located from the loader that loaded
    // this class.
    ClassLoader classLoader = getClass().getClassLoader();
    return new Status(
        Severity.ERROR,
        cause,
        "com.torvevia.mds.services.resources.messages",
        classLoader,
        messageId,
        arguments);
  }

  public ServiceException createException(Throwable cause, Object... arguments)
  {
    // Builds its status through createStatus, so the exception and the status paths report the
    // same message.
    return new ServiceException(createStatus(cause, arguments));
  }

}
