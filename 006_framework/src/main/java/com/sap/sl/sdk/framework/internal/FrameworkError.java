/*
 * Enumerates the framework's error kinds, each tied to a message id in the errorMessages resource
 * under the plugin id.
 */
package com.sap.sl.sdk.framework.internal;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

public enum FrameworkError {
  
  SERVICE_NOT_FOUND("serviceNotFound"),
  
  SERVICE_INITIALIZATION_ERROR("failedToInitializeService"),
  
  MISSING_SESSION("missingSession"),
  
  CONTEXT_CLOSED("contextClosed");

  private static String RESOURCE_NAME = ContextServiceRegistry.PLUGIN_ID
      + ".internal.errorMessages";

  private final String messageId;

  private FrameworkError(String messageId) {
    this.messageId = messageId;
  }

  /**
   * Always builds an ERROR-severity status, passing the resource name and this enum's class loader
   * along with the message id, cause and arguments.
   */
  public IStatus createStatus(Throwable cause, Object... arguments) {
    ClassLoader classLoader = getClass().getClassLoader();

    return new Status(Severity.ERROR, cause, RESOURCE_NAME, classLoader, messageId,
        arguments);
  }

}
