// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): the status of a finished
// rule: OK, the statuses it added, or the failure that stopped it.
package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

public final class RuleResult implements IRuleStatus {

  private final Rule rule;
  private final IStatus status;

  private RuleResult(Rule rule, IStatus status) {
    this.rule = rule;
    this.status = status;
  }

  /** OK without statuses; else the statuses as children, with the highest severity among them. */
  public static IRuleStatus of(Rule rule, Collection<IStatus> statuses) {
    if (statuses == null || statuses.isEmpty()) {
      return new RuleResult(rule, new SimpleStatus(Severity.OK, rule.getName()));
    }
    return new RuleResult(rule, new SimpleStatus(statuses, rule.getName()));
  }

  public static IRuleStatus failed(Rule rule, Throwable cause) {
    return new RuleResult(rule, new SimpleStatus(Severity.ERROR, cause, rule.getName() + ": " + cause));
  }

  public static IRuleStatus canceled(Rule rule) {
    return new RuleResult(rule, new SimpleStatus(Severity.CANCEL, null, Collections.<IStatus>emptyList(), rule.getName()));
  }

  public Rule getRule() {
    return rule;
  }

  public ObjectLocation getLocation() {
    return null;
  }

  public String getMessage() {
    return status.getMessage();
  }

  public String getMessage(Locale locale) {
    return status.getMessage(locale);
  }

  public Severity getSeverity() {
    return status.getSeverity();
  }

  public String getCode() {
    return status.getCode();
  }

  public Throwable getCause() {
    return status.getCause();
  }

  public boolean hasChildren() {
    return status.hasChildren();
  }

  public IStatus[] getChildren() {
    return status.getChildren();
  }

  public String toString() {
    return status.toString();
  }
}
