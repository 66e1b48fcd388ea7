// Stand-in for the tools commons library (com.sap.tools.commons.monitor): progress monitor handed to
// long tasks; tells whether the task was canceled.
package com.sap.tools.commons.monitor;

public interface ITaskMonitor {

  boolean isCanceled();
}
