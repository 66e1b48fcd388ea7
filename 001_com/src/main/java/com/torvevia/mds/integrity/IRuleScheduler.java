package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.mds.integrity.internal.RuleScheduler;

import java.util.Collection;

/**
 * A rule scheduler is a unit of work responsible for executing several
 * rules and taking care of their resource consumption. 
 * <p>
 * A new scheduler can created by calling {@link Factory#create()}.
 * <p>
 * A scheduler is required to limit the resource consumption of the rules it runs.
 * The number of rules run at once can be set by calling {@link #setMaxThread(int)}.
 * <p>
 * An execution monitor can be set by {@link #setMonitorProvider(IRuleMonitorProvider)}
 * to track the execution of each running rule.
 * <p>
 * Listeners can be notified of the scheduler progression by 
 * {@link #addListener(IRuleSchedulerListener)}.
 * <p>
 * <b>Notes:</b>
 * <ul>
 * <li>A rule scheduler is reusable. Once the execution of the scheduler completes, 
 * it can be run again without impacting or without having been impacted by 
 * any previous execution.
 * <li>During its execution, a scheduler might spawn one or several threads. If the 
 * caller requires more control on these threads, then it can use methods 
 * of {@link IRuleExecutor} directly. 
 * </ul>
 *
 */
public interface IRuleScheduler {
  /**
   * Sets the task monitor provider. If a provider already exists, its 
   * reference is replaced by the new one.
   * 
   * @param provider the new task monitor provider.
   */
  void setMonitorProvider(IRuleMonitorProvider provider);
 
  /**
   * Sets the context provider. If a provider already exists, its 
   * reference is replaced by the new one.
   * 
   * @param provider the new context provider.
   */
  void setContextProvider(IContextProvider provider);
  
  
  
  /**
   * Returns the maximum number of threads that the scheduler can start to ran some 
   * operations concurrently.
   * 
   * @return the maximum number of threads dedicated to the execution of the rules, 
   *         it's a value at least equals to 1.
   */
  int getMaxThread();
  
  /**
   * Set the maximum size of the pool of worker threads. 
   * 
   * @param size the maximum size of the thread pool, should be at least equal to 1.
   * 
   * @throws IllegalArgumentException if the given size is equal or lower than 0
   */
  void setMaxThread(int size);
  
  
  
  /**
   * Executes several rules against an object.
   * 
   * @param rules the rules to execute
   * @param context the checked object passed to each executed rule
   * 
   * @return the status of the execution
   */
  IStatus execute(Collection<? extends Rule> rules, final Object context);
  
  /**
   * Cancels the current execution.
   */
  void cancel();
  
  /**
   * Returns whether the current scheduler has been canceled.
   * <p>
   * The implementation must make sure multiple threads can access this
   * method concurrently.
   * 
   * @return <code>true</code> if the execution has been canceled and false otherwise.
   */
  boolean isCanceled();
  
  
  
  /**
   * The listener receives scheduleStart, then aboutToRun and ruleDone for each rule run against an
   * object, then scheduleDone with the status of the whole execution. Register it before calling
   * execute so that the start of a run is not missed.
   */
  void addListener(IRuleSchedulerListener listener);
  
  /**
   * Stops delivery of scheduler events to the given listener. It pairs with addListener and is
   * expected to be passed the same listener instance that was registered.
   */
  void removeListener(IRuleSchedulerListener listener);
  
  
  
  /**
   * Factory for a rule scheduler.
   */
  public static class Factory {
    /**
     * Creates a new {@link IRuleScheduler}.
     * 
     * @return a new rule scheduler
     */
    public static IRuleScheduler create() {
      // Every call goes through RuleScheduler.create(), so the concrete scheduler type is decided
      // there. Callers see only the IRuleScheduler interface. Because a scheduler is reusable, one
      // instance can serve repeated runs.
      return RuleScheduler.create();
    }    
  }
}
