package com.torvevia.mds.integrity;

/**
 * The cost level of the execution of a rule. This cost level is an
 * indication of how heavy and resource consumption an execution of the
 * rule will likely be.
 *
 */
public enum Cost { 

  /** A low cost : cheap execution in terms of resources consumption */ 
  LOW, 
  
  /** A normal-cost execution with average resources consumption*/
  MEDIUM, 
  
  /** An expensive execution in terms of resources */
  HIGH;
}
