/*
 * Builds a HierarchyContext term from the results of two child strategies, one producing a
 * Hierarchy and one a Level. The generic child accessors expose the children at indexes 0 and 1,
 * so a traversal can read or replace them. visit(Introspector) runs both children in turn against
 * the shared environment and reads each result back from the subject before the next step
 * overwrites it. visitLight instead calls each child's full visit on the given input and combines
 * the returned values.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.hierarchycontext;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchycontext.HierarchyContext;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_HierarchyContext implements Strategy {
  protected Environment environment;
  /**
   * Child 0. Its result must be a Hierarchy, or the casts in the visit methods throw
   * ClassCastException.
   */
  private Strategy _hierarchy;
  /**
   * Child 1. Its result must be a Level.
   */
  private Strategy _level;

  /** Constructor */

  public Make_HierarchyContext(Strategy hierarchy, Strategy level) {
    this._hierarchy = hierarchy;
    this._level = level;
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
    return 2;
  }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0:
        return _hierarchy;
      case 1:
        return _level;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch (index) {
      case 0:
        _hierarchy = (Strategy) child;
        return this;
      case 1:
        _level = (Strategy) child;
        return this;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    return new Visitable[]{_hierarchy, _level};
  }

  public Visitable setChildren(Visitable[] children) {
    // Expects at least two entries, and a shorter array throws ArrayIndexOutOfBoundsException.
    // Entries that are not Strategy instances throw ClassCastException.
    _hierarchy = (Strategy) children[0];
    _level = (Strategy) children[1];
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
    // Both children see the same input, and the hierarchy is evaluated first. A VisitFailure from
    // either child propagates out, and no context is built.
    Hierarchy new_hierarchy = ( Hierarchy )_hierarchy.visit(any, i);
    Level new_level = ( Level )_level.visit(any, i);
    return HierarchyContext.make(new_hierarchy,new_level);
  }

  public int visit(Introspector i) {
    _hierarchy.visit(i);
    // The subject must be read right after _hierarchy runs, because _level.visit overwrites it
    // next. The read finds the Hierarchy only when the child writes to this same environment.
    Hierarchy new_hierarchy = ( Hierarchy )getEnvironment().getSubject();
    _level.visit(i);
    Level new_level = ( Level )getEnvironment().getSubject();
    // The combined term replaces the Level left by the second child, so a parent sees only the
    // HierarchyContext.
    getEnvironment().setSubject(HierarchyContext.make(new_hierarchy,new_level));
    return 0;
  }

}
