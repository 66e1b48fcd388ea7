package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;

/**
 * The status of a {@link Rule} executed against an object.
 */
public interface IRuleStatus extends IStatus {
  /**
   * Returns the rule associated with this status. The potential
   * children of this status will have been generated from this
   * rule. This status is the result of a recursive execution
   * of the {@link com.torvevia.mds.integrity.IRuleExecutor#execute(java.lang.Object, com.torvevia.dsl.commons.monitor.ITaskMonitor)}
   * method of the output of the {@link Rule#createExecutor() } method.
   * <p>   
   * Note: the rule cannot be null.
   * </p>
   * 
   * @return the rule for this status
   */
  Rule getRule();
  
  
  
  /**
   * Returns the location of the object checked by this rule.
   * 
   * @return the location of the checked object
   */
  ObjectLocation getLocation();
}
