// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): runs one rule on one checked
// object.
package com.sap.checkintegrity.core;

import com.sap.tools.commons.monitor.ITaskMonitor;

public interface IRuleExecutor {

  Rule getRule();

  void setCheckedObject(Object checkedObject);

  IRuleStatus execute(Object context, ITaskMonitor monitor);

  void cancel();
}
