package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.dsl.commons.util.Adaptable;
import com.torvevia.mds.integrity.internal.InternalRuleStatus;

import java.util.Map;

/**
 * Represents a rule used to inspect a given type of objects. This special check makes sure 
 * the object respects a given rule or norm.
 * <p>
 * A rule returns a status indicating the result of a given check. Thus, a rule may impact
 * some resources within the same object or in others objects. 
 * <p>
 * State managed for this kind of rule at model level or at resource level. This kind of rule should then avoid to 
 * managed state in the rule instance to avoid bad behaviors like locks.
 * <p>
 * A rule generally applies to most elements of the same type. However,
 * there are cases where the rule must be applied to only a subset. The
 * method {@link #isFor(Object)} can be used to filter out which element
 * as to be inspected.
 * <p>
 * A hierarchy is created by creating a link between a parent and its children.
 * A rule execution will then generally be followed by several sub-rule
 * executions, hence the notion of hierarchy is an execution time and not
 * a of static containment hierarchy as seen in the model.
 * <p>
 * A rule executor must be {@link #createExecutor() created} to run this rule 
 * against an object.
 * <p>
 * By default, rules might be run in multiple threads concurrently. A rule
 * implementation should be thread-safe. 
 * <p>
 */
public abstract class Rule {
  /**
   * A shortcut to {@link Adaptable#getAdapter(Class)}. If {@code object} does not implements adaptation
   * framework and the object is an instance of the given type, the {@code object} is returned.
   * 
   * @param object the object to adapt to the given adapter type
   * @param type the expected type of the output object 
   * 
   * @see Adaptable#getAdapter(Class)
   */
  protected static <T> T getAdapter(Object object, Class<T> type) {
    // A null adapter from Adaptable falls through to the cast. A null object yields null, because
    // isInstance(null) is false.
    T result = null;
    if(object instanceof Adaptable) {
      result = ((Adaptable)object).getAdapter(type);
    }
    if(result==null && type.isInstance(object)) {
      result = type.cast(object);
    }
    return result;
  }
  
  
  /**
   * If the given string is null, a new empty string is returned. Otherwise, the 
   * input string is returned.
   * 
   * @param string the string to check
   * @return the string or a new empty string
   */
  private static String getNotNull(String string) {
    return string==null? "" : string; //$NON-NLS-1$
    // by doing this, we avoid testing null value everywhere in this class
  }
  
  /**
   * Treats null and the zero-length string alike for the constructor's id and name checks.
   */
  private static boolean isEmpty(String string) {
    return string==null || string.length()==0;
  }
  
  
  /** The identifier of this rule. The identifier cannot be null. */
  private final String id;
  
  /** The name of this rule, must be localized by subclass. */
  private final String name;
  
  /** The description of this rule. The description cannot be null, the empty string by default. */
  private final String description;
  
  /** The cost of this rule, cannot be null. */
  private final Cost cost;
  
  /** The category for this rule. The filtering can be done on the category identifier. */
  private final String category;
  
  
  /**
   * Create a new rule.  
   * 
   * @param id the identifier of the rule, cannot be null or empty
   * @param name the name of the rule, its name will be visible on the status, cannot be null or empty
   * @param description the description of the rule, the empty string by default
   * @param cost the cost of executing this rule, cannot be null
   * @param category the category of this rule
   *        
   * @throws IllegalArgumentException if the given cost is null or the given identifier or name is empty
   */
  protected Rule(String id, String name, String description, Cost cost, String category) {
    // The id and name must be non-empty and the cost non-null. Description and category are
    // normalized to "" so their getters never return null.
    if(isEmpty(id) || isEmpty(name) || cost==null) {
      throw new IllegalArgumentException();
    }
    
    this.id = id;
    this.name = name;
    this.description = getNotNull(description);
    this.cost = cost;
    this.category = getNotNull(category);
  }
  

  /**
   * Returns the identifier for this rule.
   * 
   * @return the identifier for this rule, not null
   */
  public final String getId() {
    return id;
  }
  
  /**
   * Returns the name of this rule to be display as name for this rule.
   * <p>
   * Note: the returned name cannot be null.
   * </p>
   * 
   * @return the name of the rule
   */
  public final String getName() {
    return name;
  }
  
  /**
   * Return the optional description of this rule.
   * <p>
   * Note: the returned description cannot be null.
   * </p>
   * 
   * @return the description of the rule or an empty string by default
   */
  public final String getDescription() {
    return description;
  }
  
  /**
   * A value representing the execution cost of this rule.
   * <p>
   * Note: The returned cost cannot be null.
   * </p>
   * 
   * @return the cost of running this rule
   */
  public final Cost getExecutionCost() {
    return cost;
  }
  
  /**
   * The category for this rule. The category can be used 
   * by a client to filter out rules. The string does not
   * respect any specific format.
   * <p>
   * Note: the returned category cannot be null.
   * </p>
   * 
   * @return the category for this rule or the empty string if no category is defined
   */
  public final String getCategory() {
    return category;
  }
  
  
  
  /**
   * This method allows the caller to filter rules which inspect only a subset
   * of data.
   * 
   * @param checkedObject the object potentially being tested
   * @return true if the object is for this rule, false otherwise
   */
  public abstract boolean isFor(Object checkedObject);
  
  
 
  /**
   * Whether this rule has an indication of dependencies. If the rule has
   * dependencies, the rule scheduler will take the rule dependencies
   * in account to schedule this rule.
   * 
   * @return {@code true} if this rule has a non empty array of dependencies
   */
  public boolean hasDependencies() {
    // normally, most of the rules do not have dependencies
    // so to avoid object creation, new array in this case and better encapsulation we introduce
    // this hasDependency() method
    return false;
  }

  /**
   * An indication of the rule dependencies for the scheduler. A rule
   * converts an object into another object and may change its current state, may
   * alter its internal state.
   * <p>
   * Some rules depend on the execution of others rules. The dependencies are defined
   * here. The {@link IRuleScheduler scheduler} use these informations to compute the best rule order. 
   * 
   * @return an array containing rule's dependencies, never null, but can be empty.
   *         The array is never modified.
   *         
   * @see #hasDependencies()
   */
  public RuleDependency[] getDependencies() {
    // this method is mandatory even when hasDependencies returns false
    return new RuleDependency[0];
  }
  
  /**
   * Verify if the dependencies of this rule are fulfilled. 
   * 
   * @param results the previously run rules for this object
   * 
   * @return {@link Status#OK} if the dependencies are all fulfilled or if there are none. An erronous 
   *         status explaining the problem otherwise.
   */
  public IStatus checkDependencies(Map<String, IRuleStatus> results) {
    // Dependencies are read only when hasDependencies() returns true. A subclass that overrides
    // getDependencies() without also overriding hasDependencies() is never checked.
    if(hasDependencies()) {
      RuleDependency[] dependencies = getDependencies();
      // A bit mask of the severities a dependency may have and still count as fulfilled.
      int acceptedStatuses = Severity.OK.getValue() | Severity.INFO.getValue() | Severity.WARNING.getValue();
      for (int i = 0; i < dependencies.length; i++) {
        RuleDependency dependency = dependencies[i];
        String ruleId = dependency.getRuleId();
        // results is keyed by rule identifier. A missing entry for an optional dependency is
        // simply skipped.
        IRuleStatus status = results.get(ruleId);
        boolean mandatory = dependency.isMandatory();
        
        // Dependencies are checked in array order, and the first one that fails ends the check. A
        // mandatory dependency that has not run yields ERROR.
        if(mandatory && status==null) {
          // must check the mandatory dependencies first
          IStatus s = new InternalRuleStatus(Severity.ERROR, null, this, "Missing dependency: {0}.", ruleId); //$NON-NLS-1$
          return s;
        } else if(status!=null) {
          // Any dependency that has run, mandatory or not, must have ended with OK, INFO or
          // WARNING. Any other severity is reported as CANCEL, naming the dependency rule.
          if(!status.getSeverity().match(acceptedStatuses)) {
            // status of the rule has invalid state
            String name = status.getRule().getName();
            IStatus s = new RuleStatus(Severity.CANCEL, null, this, null, "com.torvevia.mds.integrity.internal.messages", "invalid_dependency", name); //$NON-NLS-1$ //$NON-NLS-2$
            return s;
          }
        }
      }
    }
    // Reached when the rule has no dependencies or all of them passed.
    return Status.OK;
  }
  
  
  
  /**
   * Create a new executor for this rule.
   * 
   * <p>
   * A rule itself cannot be used directly to execute this rule, hence the need
   * for a <i>rule executor</i>. It's needed, because a rule executor may
   * perform some heavy computations, etc. and must perform some work on a regular 
   * basis. Rules must be stateless for multi-threading aspect.
   * </p>
   * 
   * @return a new executor for this rule
   */
  public abstract IRuleExecutor createExecutor();

  
  
  /*
   * @see java.lang.Object#toString()
   */
  @Override
  public final String toString() {
    // The identifier and name are separated by one space, for example "r1 Name check". The method
    // is final so subclasses keep this form.
    return id + ' ' + name;
  }
}
