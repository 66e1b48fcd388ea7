package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;

/**
 * Asked once per executor before it starts. A null result leaves the executor without a monitor.
 */
public interface IRuleMonitorProvider {

  /**
   * Returns a task monitor to watch the given rule executor.
   * 
   * @param executor an executor about to start (not running)
   *
   * @return a task monitor or null
   */
  ITaskMonitor getMonitor(final IRuleExecutor executor);

}
