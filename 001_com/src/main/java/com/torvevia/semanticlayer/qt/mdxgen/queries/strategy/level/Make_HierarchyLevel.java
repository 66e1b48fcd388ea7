/*
 * Builds a HierarchyLevel term from the Hierarchy produced by one child strategy plus a fixed
 * depth. The single child sits at index 0 of the generic child accessors. visit(Introspector) runs
 * the child against the shared environment, takes the Hierarchy it left as the subject, and
 * replaces it with the combined term. visitLight runs the child's full visit on the input and
 * wraps the returned value instead.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.level;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_HierarchyLevel implements Strategy {
  protected Environment environment;
  private Strategy _hierarchy;
  /**
   * Fixed depth copied into every term built. It is not checked here, so zero or negative values
   * pass through as given.
   */
  private int _depth;

  /** Constructor */

  public Make_HierarchyLevel(Strategy hierarchy, int depth) {
    this._hierarchy = hierarchy;
    this._depth = depth;
  }

  public void setEnvironment(Environment env) {
    environment = env;
  }

  public Environment getEnvironment() {
    if (environment != null) {
      return environment;
    }
    throw new RuntimeException("environment not initialized");
  }

  public int getChildCount() {
    return 1;
  }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0:
        return _hierarchy;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch (index) {
      case 0:
        // A child that is not a Strategy fails this cast with ClassCastException.
        _hierarchy = (Strategy) child;
        return this;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    return new Visitable[]{_hierarchy};
  }

  public Visitable setChildren(Visitable[] children) {
    // Reads only the first entry, and an empty array throws ArrayIndexOutOfBoundsException.
    _hierarchy = (Strategy) children[0];
    return this;
  }

  public Visitable visit(Environment envt) throws VisitFailure {
    return (Visitable) visit(envt, VisitableIntrospector.getInstance());
  }

  public Visitable visit(Visitable any) throws VisitFailure {
    return (Visitable) visit(any, VisitableIntrospector.getInstance());
  }

  public Visitable visitLight(Visitable any) throws VisitFailure {
    return (Visitable) visitLight(any, VisitableIntrospector.getInstance());
  }

  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    if (status == 0) {
      return environment.getSubject();
    }
    throw new VisitFailure();
  }

  public Object visit(Object any, Introspector i) throws VisitFailure {
    AbstractStrategy.init(this, new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if (status == 0) {
      return getEnvironment().getRoot();
    }
    throw new VisitFailure();
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // If the child yields something other than a Hierarchy, this cast throws ClassCastException.
    Hierarchy new_hierarchy = ( Hierarchy )_hierarchy.visit(any, i);
    return HierarchyLevel.make(new_hierarchy,_depth);
  }

  public int visit(Introspector i) {
    _hierarchy.visit(i);
    // The child writes its result to the subject of its own environment. This read gets the
    // Hierarchy only when child and parent share one environment.
    Hierarchy new_hierarchy = ( Hierarchy )getEnvironment().getSubject();
    getEnvironment().setSubject(HierarchyLevel.make(new_hierarchy,_depth));
    return 0;
  }

}
