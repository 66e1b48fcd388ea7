// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): the registered rules, by id;
// gives the rules that apply to an object. The shared instance reads the rules contributed to the
// extension registry.
package com.sap.checkintegrity.core;

import com.sap.checkintegrity.core.internal.EclipseRuleRegistry;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RuleRegistry {

  private static RuleRegistry instance;

  public static synchronized RuleRegistry getInstance() {
    if (instance == null) {
      instance = new EclipseRuleRegistry();
    }
    return instance;
  }

  private final Map<String, Rule> rules = new LinkedHashMap<String, Rule>();

  public RuleRegistry() {
  }

  protected RuleRegistry(Collection<Rule> rules) {
    for (Rule rule : rules) {
      if (this.rules.put(rule.getId(), rule) != null) {
        throw new IllegalArgumentException(rule.getId());
      }
    }
  }

  /** Adds the rule, replacing (and returning) the one with the same id. */
  public Rule addRule(Rule rule) {
    if (rule == null) {
      throw new IllegalArgumentException();
    }
    synchronized (rules) {
      Rule previous = rules.remove(rule.getId());
      rules.put(rule.getId(), rule);
      return previous;
    }
  }

  public List<Rule> getRulesForElement(Object checkedObject, ITaskMonitor monitor) {
    List<Rule> all;
    synchronized (rules) {
      all = new ArrayList<Rule>(rules.values());
    }
    List<Rule> result = new ArrayList<Rule>();
    for (Rule rule : all) {
      if (monitor != null && monitor.isCanceled()) {
        break;
      }
      if (rule.isFor(checkedObject, monitor)) {
        result.add(rule);
      }
    }
    return result;
  }
}
