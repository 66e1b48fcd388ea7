package com.torvevia.mds.integrity;

/**
 * A dependency for a given rule. A dependency contains the identifier of the
 * rule depended on and whether the dependency is mandatory.
 */
public final class RuleDependency {
  /**
   * Goes through the private constructor, so a null or empty ruleId throws
   * IllegalArgumentException here.
   */
  public static RuleDependency create(String ruleId, boolean mandatory) {
    return new RuleDependency(ruleId, mandatory);
  }
  
  
  
  /** The identifier of the rule depended on */
  private final String ruleId;
  
  /** whether the dependency is mandatory or not */
  private final boolean mandatory;
  
  
  
  /**
   * Create a new dependent rule identifier. The {@code ruleId} must not be null neither empty.
   * 
   * @param ruleId the rule identifier of the dependency, must be not null or empty.
   * @param mandatory whether the dependency is mandatory
   */
  private RuleDependency(String ruleId, boolean mandatory) {
    if(ruleId==null || ruleId.length()==0) {
      throw new IllegalArgumentException();
    }
    
    this.ruleId = ruleId;
    this.mandatory = mandatory;
  }
  
  
  
  /**
   * Returns the rule identifier of the dependent rule.
   * 
   * @return the rule identifier of the dependent rule, 
   */
  public String getRuleId() {
    return ruleId;
  }
   
  /**
   * Returns whether this dependency must be fulfilled. If the dependency is mandatory
   * then the rule that depends on this dependent rule, cannot be ran if this rule has 
   * not been ran.
   * 
   * @return {@code true} if the dependent rule must be executed before the current rule
   */
  public boolean isMandatory() {
    return mandatory;
  }
  
  
  
  /**
   * Returns a description of this dependency. This information is intended for logging and
   * debugging purpose and cannot be used as a definitive interpretation.
   * 
   * @return a description of this dependency
   */
  @Override
  public String toString() {
    // For example: r1{mandatory: true}.
    return ruleId + "{mandatory: " + mandatory + "}"; //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  @Override
  public boolean equals(Object obj) {
    // An exact class match; the class is final, so no subclass can break symmetry.
    if(obj!=null && obj.getClass()==RuleDependency.class) {
      final RuleDependency dep = (RuleDependency)obj;
      return mandatory==dep.mandatory && ruleId.equals(dep.ruleId);
    }
    return false;
  }
  
  
  @Override
  public int hashCode() {
    // The mandatory flag takes part, so the same rule id with a different flag normally hashes
    // differently, consistent with equals.
    return ruleId.hashCode() ^ Boolean.valueOf(mandatory).hashCode(); 
  }
}
