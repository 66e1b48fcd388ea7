package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;

/**
 * Executes a rule. To this end, the executor will inspect an object, i.e.
 * check if the object fulfill the rule criteria.
 * 
 * <p>
 * The object inspected by the executor can be set with {@link #setCheckedObject(Object)}.
 * Execution of the rule can be done by {@link #execute(Object, ITaskMonitor)}.
 * 
 *
 */
public interface IRuleExecutor {

  /**
   * Returned the executed rule.
   * 
   * @return the executed rule
   */
  Rule getRule();
  
  /**
   * Set a new object for inspection.
   * 
   * @param checkedObject the new object to inspect to execute the rule.
   */
  void setCheckedObject(Object checkedObject);
  
  /**
   * Execute a rule. The rule is executed against the object set by
   * {@link #setCheckedObject(Object)}.
   * 
   * <p>
   * If an object has not been set yet, the meaning and behavior will 
   * depend on the underlying rule.
   * 
   * @param context a context provided by a dedicated parent managing several rule executors,
   *        this parent may be a scheduler for instance. The context cannot be null. The context
   *        may be used to cache element used frequently, i.e. an expensive root diagnostican. 
   *        The class of the given context has not constraint.
   *  
   * @param monitor a task monitor, can be null
   * 
   * @return the result
   */
  IRuleStatus execute(Object context, ITaskMonitor monitor);
  
  /**
   * Cancel as soon as possible the last execution issued through {@link #execute(Object, ITaskMonitor)}.
   */
  void cancel();
}
