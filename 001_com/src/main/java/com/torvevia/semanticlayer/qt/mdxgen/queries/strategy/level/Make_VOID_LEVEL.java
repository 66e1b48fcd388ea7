/*
 * Produces the VOID_LEVEL term whenever applied, and has no fields and no child strategies. Its
 * child accessors report none and reject each index. Environment-based visits put the term in the
 * subject through visit(Introspector), and visitLight returns it without touching any environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.level;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_VOID_LEVEL implements Strategy {
  protected Environment environment;

/** Constructor */

  public Make_VOID_LEVEL() {
    super();
  }

  public void setEnvironment(Environment env) {
    environment = env;
  }

  /**
   * Throws if no environment has been set, for example when visit(Introspector) is called directly
   * before setEnvironment.
   */
  public Environment getEnvironment() {
    if (environment != null) {
      return environment;
    }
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
    // With no children the argument, even null, is ignored and this instance is returned.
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
    // The supplied environment is attached to this strategy before visit(Introspector) writes into
    // it, so the caller reads the result from that same environment.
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
    // The input is ignored, and only VOID_LEVEL.make() decides the result.
    return VOID_LEVEL.make();
  }

  public int visit(Introspector i) {
    // Replaces whatever subject was there and reports success with 0.
    getEnvironment().setSubject(VOID_LEVEL.make());
    return 0;
  }

}
