// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): an integrity rule, identified
// by its id; it tells which objects it checks and makes the executor that checks one.
package com.sap.checkintegrity.core;

import com.sap.tools.commons.monitor.ITaskMonitor;

public abstract class Rule {

  private final String id;
  private final String name;
  private final String description;
  private final Cost cost;
  private final String category;

  protected Rule(String id, String name, String description, Cost cost, String category) {
    if (id == null || id.length() == 0 || name == null || name.length() == 0 || cost == null) {
      throw new IllegalArgumentException();
    }
    this.id = id;
    this.name = name;
    this.description = description == null ? "" : description;
    this.cost = cost;
    this.category = category == null ? "" : category;
  }

  public final String getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final String getDescription() {
    return description;
  }

  public final Cost getExecutionCost() {
    return cost;
  }

  public final String getCategory() {
    return category;
  }

  /** Whether this rule checks the object. */
  public abstract boolean isFor(Object checkedObject, ITaskMonitor monitor);

  public abstract IRuleExecutor createExecutor();

  public String toString() {
    return id + ' ' + name;
  }
}
