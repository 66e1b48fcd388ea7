package com.torvevia.mds.integrity;

import com.torvevia.mds.integrity.internal.EclipseRuleRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;

/**
 * An rule registry is a database of rules available in the system.
 * <p>
 * This registry is a central point of the rule engine, since all rules 
 * must be declared here before invoking other API.
 */
public class RuleRegistry {
  /** The shared instance of the RuleRegistry */
  private static volatile RuleRegistry instance;
  
  
  /**
   * Returns the shared registry of the application.
   * 
   * @return the shared registry of this application
   */
  public static RuleRegistry getInstance() {
    // The registry is created once, on first use. An Eclipse-backed registry is chosen when the
    // platform is running, and a plain empty registry otherwise.
    if(instance==null) {
      synchronized (RuleRegistry.class) {
        if(instance==null) {
          if(isEclipseRunning()) {
            instance = new EclipseRuleRegistry();
          }
          else {
            instance = new RuleRegistry();
          }
        }
      }      
    }
    return instance;
  }
  
  
  /**
   * Verify if the application is executed and Eclipse and where the Eclipse
   * framework is available. The framework is used to load rules contributed
   * already to Eclipse.
   * 
   * @return {@code true} if the framework is running, {@code false} otherwise
   */
  private static boolean isEclipseRunning() {
    boolean isRunning = false;
    
    // Any Throwable, including class-loading errors when the Eclipse runtime is absent, counts as
    // not running.
    try {
      isRunning = Platform.isRunning();
    }
    catch(Throwable t) {
      // do nothing
    }
    
    return isRunning;
  }
  
  
  /**
   * A utility method testing if a string is null or have a zero-length.
   * 
   * @param string the string to test
   * @return {@code true} if string is null or its length is zero.
   */
  protected static boolean isEmpty(String string) {
    return string==null || string.length()==0;
  }
  
  
  /** The rules indexed by their order. By not creating any element eagerly, we save memory. */
  private List<Rule> rules;
  
  /** The rule indexed by their identifier. */
  private Map<String, Rule> rulesById;

  
  /** use to synchronized this registry */
  private Object lock = new Object();
  
  
  /**
   * Create a new registry. Initially the registry is empty. 
   */
  public RuleRegistry() {
    
  }
  
  
  /**
   * Protected constructor used to create a registry filled with the given rules.
   *      
   * @param rules the initial rules, each with a distinct identifier
   */
  protected RuleRegistry(Collection<Rule> rules) {
    // An empty collection leaves both the list and the map null, as in the default constructor.
    // Registry order follows the iteration order of the collection.
    int size = rules.size();
    if(size>0) {
      this.rulesById = new HashMap<String, Rule>();
      
      for (Rule rule : rules) {
        // The map is filled before the list, so a duplicate identifier throws, naming that
        // identifier, before the list exists.
        Rule previousRule = this.rulesById.put(rule.getId(), rule);
        if(previousRule!=null) {
          // cannot declare two times the same rule in this registry
          throw new IllegalArgumentException(previousRule.getId());
        }
      }
      
      this.rules = new ArrayList<Rule>(size);
      this.rules.addAll(rules);
    }
  }
  
  
  /**
   * Return the rules stored in this registry.  
   * 
   * @return rules registered with this registry
   */
  public Rule[] getRules() {
    // Returns a fresh array, and an empty one when nothing was ever added, so callers cannot
    // modify the registry through it.
    synchronized(lock) {
      if(this.rules==null) {
        return new Rule[0];
      }
      else {
        return this.rules.toArray(new Rule[rules.size()]);
      }
    }
  }
  
  
  /**
   * Add a new rule to this registry. By default, the rule is added at the end of the
   * registry.
   * <p>
   * The added rule must define a new rule identifier. If the given rule is already
   * defined in this registry, i.e. the identifiers of both rules are equal, then the
   * previous rule is removed and this method returns the previous rule. The new rule 
   * is still added but at the end of the registry.
   * 
   * @return the rule previously defined and removed in the order of this registry 
   *         or null if no previous rule with the same identifier was found
   *         
   * @throws IllegalArgumentException if the given rule is null
   */
  public Rule addRule(Rule rule) {
    if(rule==null) {
      throw new IllegalArgumentException();
    }
    
    synchronized (lock) {
      // rules and rulesById are always both null or both non-null; later code checks only one of
      // them.
      if(this.rules==null) {
        // create a new list only if needed
        this.rules = new ArrayList<Rule>();
        this.rulesById = new HashMap<String, Rule>();
      }

      // add rule to index
      Rule previousRule = this.rulesById.put(rule.getId(), rule);
      // Replacing a rule with the same identifier moves it to the end of the order.
      if(previousRule != null) {
        // the rule has been replaced in the map
        // removed it from the list
        this.rules.remove(previousRule);
      }
      
      this.rules.add(rule);
      return previousRule;
    }      
  }
 
  /**
   * Remove a rule from the registry. If the given identifier has been found, 
   * the corresponding rule in the registry is returned. Otherwise, this 
   * method returns {@code null}.
   *  
   * @param id the identifier of the rule to remove from the registry, cannot be null.
   *  
   * @return the rule stored in the registry or null if no rule is associated with the given identifier
   */
  public Rule removeRule(String id) {
    // A null or empty identifier is rejected here, whereas getRule returns null for it.
    if(isEmpty(id)) {
      throw new IllegalArgumentException();
    }
    
    synchronized (lock) {
      // rulesById is null only when rules is null too, so the list removal below runs only on a
      // populated registry.
      Rule rule = rulesById==null? null : rulesById.remove(id);
      if(rule!=null) {
        // was registered in the registry
        rules.remove(rule);
      }
      return rule;
    }      
  }

  
  /**
   * Returns a rule associated with the given rule identifier.
   * 
   * @param id the identifier of the rule to retrieve,  if null, 
   *           then null will be returned
   * @return the found rule or null if not rule was found  
   */
  public Rule getRule(String id) {
    synchronized (lock) {
      return rulesById==null ? null : rulesById.get(id);
    }      
  }
  
  
  /**
   * Returns whether a rule that accepts a given object is present in this registry.
   * 
   * @param checkedObject the potentially inspected object, may be checked against a rule
   * @return {@code true} if checkedObject is accepted by at least one rule
   */
  public boolean hasRulesForElement(Object checkedObject) {
    synchronized (lock) {
      int size = rules==null ? 0 : rules.size();
      if(size>0) {
        // isFor is called while the registry lock is held, so other threads block on every
        // registry call until the scan ends.
        for (Rule rule : rules) {
          if(rule.isFor(checkedObject)) {
            return true;
          }
        }
      }
      return false;
    }
  }
  
  
  /**
   * Return all rules contained in this registry that are for the given element.
   * 
   * @param checkedObject the potentially inspected object, may be checked against a rule
   * @return the rules for the given element
   */
  public List<Rule> getRulesForElement(Object checkedObject) {
    synchronized (lock) {
      int size = rules == null ? 0 : rules.size();
      // Sized for the case where every rule matches, then trimmed to the number actually found.
      ArrayList<Rule> rulesByElement = new ArrayList<Rule>(size);
      if(size>0) {
        for (Rule rule : rules) {
          if(rule.isFor(checkedObject)) {
            rulesByElement.add(rule);
          }
        }
      }
      
      rulesByElement.trimToSize();
      return rulesByElement; 
    }
  }
}
