/*
 * Builds a Hierarchy term from a stored name each time the strategy is applied, whatever subject
 * it runs on. It is a leaf with no child strategies. Every environment-based visit overload
 * funnels into visit(Introspector), which writes the new term into the environment's subject.
 * visitLight returns the term directly without using an environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.hierarchy;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Hierarchy implements Strategy {
  protected Environment environment;
  /**
   * Name passed unchanged to Hierarchy.make on every application.
   */
  private String _name;

/** Constructor */

  public Make_Hierarchy(String name) {
    super();
    this._name = name;
  }

  public void setEnvironment(Environment env) {
    environment = env;
  }

  public Environment getEnvironment() {
    if (environment != null) {
      return environment;
    }
    // Any visit that reads the environment before setEnvironment or AbstractStrategy.init has
    // supplied one fails here.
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
    // With no children the argument is ignored and this same instance is returned.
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
    // The input becomes the root of a new environment created for this call, and that root is
    // returned once visit(Introspector) succeeds.
    AbstractStrategy.init(this, new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if (status == 0) {
      return getEnvironment().getRoot();
    }
    throw new VisitFailure();
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // Neither argument is read, so the result depends only on _name.
    return Hierarchy.make(_name);
  }

  public int visit(Introspector i) {
    // Overwriting the subject is how a parent strategy sharing this environment picks up the
    // result. Returning 0 makes the callers above return a value rather than throw VisitFailure.
    getEnvironment().setSubject(Hierarchy.make(_name));
    return 0;
  }

}
