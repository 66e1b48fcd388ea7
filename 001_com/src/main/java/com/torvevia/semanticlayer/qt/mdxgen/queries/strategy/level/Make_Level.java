/*
 * Builds a Level term from a stored name and depth each time it is applied, whatever subject it
 * runs on. It is a leaf that reports zero children and rejects every index. The environment-based
 * visits place the new Level in the subject through visit(Introspector), while visitLight returns
 * it directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.level;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Level implements Strategy {
  protected Environment environment;
  /**
   * Name and depth are given unchanged to Level.make on every application, and neither is
   * validated here.
   */
  private String _name;
  private int _depth;

/** Constructor */

  public Make_Level(String name, int depth) {
    super();
    this._name = name;
    this._depth = depth;
  }

  public void setEnvironment(Environment env) {
    environment = env;
  }

  public Environment getEnvironment() {
    if (environment != null) {
      return environment;
    }
    // Reached when visit(Introspector) is called directly before any environment was set.
    throw new RuntimeException("environment not initialized");
  }

  public int getChildCount() {
    return 0;
  }

  public Visitable getChildAt(int index) {
    switch (index) {
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch (index) {
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    return new Visitable[0];
  }

  public Visitable setChildren(Visitable[] children) {
    // There is nothing to store, so the argument is ignored and this instance is returned.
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
    // The input becomes the root of a new environment, and that root is returned once
    // visit(Introspector) succeeds.
    getEnvironment().setRoot(any);
    int status = visit(i);
    if (status == 0) {
      return getEnvironment().getRoot();
    }
    throw new VisitFailure();
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // Neither argument is read, so two calls with the same fields yield equal inputs to
    // Level.make.
    return Level.make(_name,_depth);
  }

  public int visit(Introspector i) {
    // Returning 0 is what makes both environment-based visit overloads return a result rather than
    // throw VisitFailure.
    getEnvironment().setSubject(Level.make(_name,_depth));
    return 0;
  }

}
