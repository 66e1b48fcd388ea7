/*
 * Wraps the Literal produced by its single child strategy in a notlike comparison term, as a Tom
 * strategy that can be nested in a larger strategy tree. The child is exposed through the
 * child-access methods so generic traversals can read or replace it. visit(Environment) and
 * visit(Object) bind an environment and call visit(Introspector). That method lets the child
 * rewrite the shared subject, gives up if the child fails, and otherwise replaces the subject with
 * notlike.make. visitLight builds the term from the child's return value without using this
 * strategy's environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.comparison;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_notlike implements Strategy {
  protected Environment environment;
  /**
   * The only child; its result must be a Literal.
   */
  private Strategy _rho;
  /**
   * environment stays null until this or AbstractStrategy.init runs, and getEnvironment throws
   * until then.
   */
  public void setEnvironment(Environment env) { this.environment = env; }
  public Environment getEnvironment() {
    if(environment==null) { throw new RuntimeException("environment not initialized"); }
    return environment;
  }

  public int getChildCount() { return 1; }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _rho;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      // The cast makes a non-Strategy child throw ClassCastException; the node is changed in place
      // and returned.
      case 0: _rho = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] children = { _rho };
    return children;
  }
  public Visitable setChildren(Visitable[] children) {
    // Only element 0 is read, so an empty array throws ArrayIndexOutOfBoundsException.
    _rho = (Strategy)children[0];
    return this;
  }

  public Visitable visit(Environment envt) throws VisitFailure {
    return (Visitable) visit(envt,VisitableIntrospector.getInstance());
  }
  public Visitable visit(Visitable any) throws VisitFailure {
    return (Visitable) visit(any,VisitableIntrospector.getInstance());
  }
  public Visitable visitLight(Visitable any) throws VisitFailure {
    return (Visitable) visitLight(any,VisitableIntrospector.getInstance());
  }
  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    // init has to precede visit(i), which calls getEnvironment().
    AbstractStrategy.init(this,envt);
    int status = visit(i);
    if(status == 0) {
      return environment.getSubject();
    }
    // A non-zero status from the child ends here, so the caller sees a VisitFailure instead of a
    // partly built term.
    throw new VisitFailure();
  }
  public Object visit(Object any, Introspector i) throws VisitFailure {
    // A fresh environment is rooted at any, so the rewritten root is returned.
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if(status == 0) {
      return getEnvironment().getRoot();
    }
    throw new VisitFailure();
  }
  public Make_notlike(Strategy _rho) {
    this._rho = _rho;
  }
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // The child visits any on its own; a non-Literal result throws ClassCastException, and a child
    // VisitFailure propagates.
    Literal new_rho = (Literal)_rho.visit(any,i);
    return (Object)(notlike.make(new_rho));
  }
  /**
   * Reads the child's result from the shared subject after _rho.visit, then replaces it with the
   * notlike term. Returns the child's non-zero status if it fails, else 0.
   */
  public int visit(Introspector i) {
    int status = _rho.visit(i);
    // On failure the subject keeps whatever the child left, and no notlike is built.
    if(status != 0) { return status; }
    Literal new_rho = (Literal)getEnvironment().getSubject();
    getEnvironment().setSubject((Object)(notlike.make(new_rho)));
    return 0;
  }
}
