/*
 * Builds a MemberLevel term by wrapping the MemberExpression produced by a single child strategy.
 * The child is reachable at index 0 through the generic child accessors, so traversals can rewrite
 * it. visit(Introspector) runs the child on the shared environment and then replaces the subject
 * it left with the wrapped term. visitLight calls the child's full visit on the input and wraps
 * what it returns.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.level;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.MemberLevel;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_MemberLevel implements Strategy {
  protected Environment environment;
  /**
   * Child whose result must be a MemberExpression. Any other type fails the casts below with
   * ClassCastException.
   */
  private Strategy _m;

  /** Constructor */

  public Make_MemberLevel(Strategy m) {
    this._m = m;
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
        return _m;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch (index) {
      case 0:
        // A child that is not a Strategy is rejected by this cast with ClassCastException.
        _m = (Strategy) child;
        return this;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    return new Visitable[]{_m};
  }

  public Visitable setChildren(Visitable[] children) {
    // Reads only the first entry, and an empty array throws ArrayIndexOutOfBoundsException.
    _m = (Strategy) children[0];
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
    // A VisitFailure from the child propagates, and nothing is wrapped in that case.
    MemberExpression new_m = ( MemberExpression )_m.visit(any, i);
    return MemberLevel.make(new_m);
  }

  public int visit(Introspector i) {
    _m.visit(i);
    // The child's result is read back from the subject, which requires the child to work on this
    // same environment.
    MemberExpression new_m = ( MemberExpression )getEnvironment().getSubject();
    // The wrapped term replaces the child's result, so a parent strategy sees only the
    // MemberLevel.
    getEnvironment().setSubject(MemberLevel.make(new_m));
    return 0;
  }

}
