// Stand-in for the tools commons library (com.sap.tools.commons.monitor): a monitor that reports
// nothing and is never canceled.
package com.sap.tools.commons.monitor;

public class NullTaskMonitor implements ITaskMonitor {

  public NullTaskMonitor() {
  }

  public boolean isCanceled() {
    return false;
  }
}
