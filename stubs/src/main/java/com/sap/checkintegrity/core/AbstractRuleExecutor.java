// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): base of rule executors; the
// statuses added while the rule runs become the children of its status, an OK status when none.
package com.sap.checkintegrity.core;

import com.sap.checkintegrity.core.internal.RuleResult;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.util.Adaptable;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRuleExecutor implements IRuleExecutor {

  private final Rule rule;
  private Object checkedObject;
  private Object context;
  private List<IStatus> results;

  public AbstractRuleExecutor(Rule rule) {
    if (rule == null) {
      throw new IllegalArgumentException();
    }
    this.rule = rule;
  }

  /**
   * Adapts the object to the type through com.sap.tools.commons.util.Adaptable; an object that is not
   * adaptable, or gives no adapter, is returned when it is of the type; else null.
   */
  protected static <T> T getAdapter(Object object, Class<T> type) {
    T result = null;
    if (object instanceof Adaptable) {
      result = ((Adaptable) object).getAdapter(type);
    }
    if (result == null && type.isInstance(object)) {
      result = type.cast(object);
    }
    return result;
  }

  public final Rule getRule() {
    return rule;
  }

  protected Object getCheckedObject() {
    return checkedObject;
  }

  public void setCheckedObject(Object checkedObject) {
    this.checkedObject = checkedObject;
  }

  protected Object getContext() {
    return context;
  }

  public final IRuleStatus execute(Object context, ITaskMonitor monitor) {
    IRuleStatus status;
    this.context = context;
    try {
      status = doExecute(monitor);
    } finally {
      this.context = null;
      this.checkedObject = null;
    }
    if (status == null) {
      status = RuleResult.of(rule, results);
      results = null;
    }
    return status;
  }

  public void cancel() {
  }

  /** Checks the object; returns its status, or null to have the added statuses gathered. */
  protected abstract IRuleStatus doExecute(ITaskMonitor monitor);

  protected void addStatus(IStatus status) {
    if (status == null) {
      throw new IllegalArgumentException();
    }
    if (results == null) {
      results = new ArrayList<IStatus>();
    }
    results.add(status);
  }
}
