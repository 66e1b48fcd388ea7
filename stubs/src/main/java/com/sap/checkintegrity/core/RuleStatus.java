// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): status of a rule run whose
// message is read from a resource bundle.
package com.sap.checkintegrity.core;

import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

public class RuleStatus extends Status implements IRuleStatus {

  private final Rule rule;
  private final ObjectLocation location;

  protected RuleStatus(Severity severity, Throwable cause, Rule rule, ObjectLocation location, String resourceId,
      String messageId, Object... arguments) {
    super(severity, null, cause, resourceId, null, messageId, arguments);
    if (rule == null) {
      throw new IllegalArgumentException();
    }
    this.rule = rule;
    this.location = location;
  }

  public final Rule getRule() {
    return rule;
  }

  public final ObjectLocation getLocation() {
    return location;
  }
}
