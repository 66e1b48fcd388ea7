/*
 * Wraps the Literal produced by its single child strategy in a neq comparison term, as a Tom
 * strategy that can be nested in a larger strategy tree. The child is exposed through the
 * child-access methods, so generic traversals can read or replace it. visit(Environment) and
 * visit(Object) first bind an environment and then run visit(Introspector): the child rewrites the
 * shared subject, and that subject is then wrapped in neq.make. visitLight takes the child's
 * return value directly and leaves this strategy's environment alone.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.comparison;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_neq implements Strategy {
  /**
   * Carries the subject being rewritten; it is null until setEnvironment or AbstractStrategy.init
   * supplies one, and getEnvironment throws until then.
   */
  protected Environment environment;
  private Strategy _rho;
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
      // The cast means a non-Strategy child throws ClassCastException; the node is changed in
      // place and returned, not copied.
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
    // init has to run before visit(i), because visit(i) reads getEnvironment().
    AbstractStrategy.init(this,envt);
    int status = visit(i);
    if(status == 0) {
      return environment.getSubject();
    }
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
  public Make_neq(Strategy _rho) {
    this._rho = _rho;
  }
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // The child does a full visit of its own on any; a result that is not a Literal throws
    // ClassCastException.
    Literal new_rho = (Literal)_rho.visit(any,i);
    return (Object)(neq.make(new_rho));
  }
  public int visit(Introspector i) {
    _rho.visit(i);
    // The child's output is read from the shared subject, not from a return value, so _rho.visit
    // must come first.
    Literal new_rho = (Literal)getEnvironment().getSubject();
    getEnvironment().setSubject((Object)(neq.make(new_rho)));
    return 0;
  }
}
