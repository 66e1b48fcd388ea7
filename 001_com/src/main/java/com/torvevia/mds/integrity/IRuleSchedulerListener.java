package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;

/**
 * Listener of a rule scheduler reporting the different states of a given scheduler run, start, 
 * running, done,, etc.
 */
public interface IRuleSchedulerListener {

  /**
   * The scheduler has started the current execution session.
   */
  void scheduleStart();
  
  /**
   * The execution of a rule with a given context is starting.
   * 
   * @param executor the executor about to ran
   * @param checkedObject the object checked by the rule
   */
  void aboutToRun(IRuleExecutor executor, Object checkedObject);
  
  /**
   * A rule has been ran.
   * 
   * @param executor the executor done
   * @param checkedObject the object checked by the rule
   * @param status the rule status
   */
  void ruleDone(IRuleExecutor executor, Object checkedObject, IRuleStatus status);
  
  /**
   * The scheduler has finished the current execution session.
   * 
   * @param multiStatus the status of the whole execution
   */
  void scheduleDone(IStatus multiStatus);
}
