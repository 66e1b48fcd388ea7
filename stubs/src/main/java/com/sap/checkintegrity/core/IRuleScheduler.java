// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): runs rules on an object,
// on up to maxThread threads, and gathers their statuses as the children of one status.
package com.sap.checkintegrity.core;

import com.sap.checkintegrity.core.internal.RuleScheduler;
import com.sap.tools.commons.status.IStatus;

import java.util.Collection;

public interface IRuleScheduler {

  void setContextProvider(IContextProvider provider);

  void setMaxThread(int size);

  /** Runs the rules on the object; severity CANCEL when canceled. */
  IStatus execute(Collection<? extends Rule> rules, Object checkedObject);

  /** Stops the run: rules not started are skipped and running executors are canceled. */
  void cancel();

  public static class Factory {

    public static IRuleScheduler create() {
      return new RuleScheduler();
    }
  }
}
