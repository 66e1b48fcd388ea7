/*
 * Wraps the ValueSet produced by its single child strategy in a notinlist comparison term, as a
 * Tom strategy that can be nested in a larger strategy tree. The child is exposed through the
 * child-access methods so generic traversals can read or replace it. visit(Environment) and
 * visit(Object) bind an environment and call visit(Introspector). That method lets the child
 * rewrite the shared subject, stops if the child reports failure, and otherwise swaps the subject
 * for notinlist.make of the result. visitLight uses the child's return value directly and leaves
 * this strategy's environment alone.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.comparison;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_notinlist implements Strategy {
  protected Environment environment;
  /**
   * The only child; it must yield a ValueSet rather than a Literal.
   */
  private Strategy _set;
  /**
   * Until this or AbstractStrategy.init runs, environment is null and getEnvironment throws.
   */
  public void setEnvironment(Environment env) { this.environment = env; }
  public Environment getEnvironment() {
    if(environment==null) { throw new RuntimeException("environment not initialized"); }
    return environment;
  }

  public int getChildCount() { return 1; }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      // The cast means a non-Strategy child throws ClassCastException; this node is mutated and
      // returned.
      case 0: _set = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] children = { _set };
    return children;
  }
  public Visitable setChildren(Visitable[] children) {
    // Only element 0 is read; an empty array throws ArrayIndexOutOfBoundsException.
    _set = (Strategy)children[0];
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
    // init must come before visit(i), which reads getEnvironment().
    AbstractStrategy.init(this,envt);
    int status = visit(i);
    if(status == 0) {
      return environment.getSubject();
    }
    // Reached when the child returns a non-zero status, which turns into a VisitFailure for the
    // caller.
    throw new VisitFailure();
  }
  public Object visit(Object any, Introspector i) throws VisitFailure {
    // A fresh environment is rooted at any, so the rewritten root is what is returned.
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if(status == 0) {
      return getEnvironment().getRoot();
    }
    throw new VisitFailure();
  }
  public Make_notinlist(Strategy _set) {
    this._set = _set;
  }
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // The child does a full visit of its own on any; a result that is not a ValueSet throws
    // ClassCastException, and a child VisitFailure propagates.
    ValueSet new_set = (ValueSet)_set.visit(any,i);
    return (Object)(notinlist.make(new_set));
  }
  /**
   * Reads the child's result from the shared subject, so _set.visit must run first. If the child
   * fails its status is returned; otherwise the subject is replaced and 0 is returned.
   */
  public int visit(Introspector i) {
    int status = _set.visit(i);
    // Returning here leaves the subject as the child left it, with no notinlist built.
    if(status != 0) { return status; }
    ValueSet new_set = (ValueSet)getEnvironment().getSubject();
    getEnvironment().setSubject((Object)(notinlist.make(new_set)));
    return 0;
  }
}
