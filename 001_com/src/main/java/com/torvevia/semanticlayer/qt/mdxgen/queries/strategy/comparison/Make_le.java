/*
 * Wraps the Literal produced by its single child strategy _rho in an le term, as a strategy in the
 * tom sl library. On the environment path, the child runs first in the shared Environment and
 * leaves a Literal as the subject. This strategy then replaces that subject with le.make of it.
 * visitLight instead calls the child with the child's own fresh environment and wraps the returned
 * value. _rho is exposed as child 0, so generic traversals can read or replace it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.comparison;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_le implements Strategy {

  protected Environment environment;

  public void setEnvironment(Environment env) {
    this.environment = env;
  }
  /**
   * Throws RuntimeException until an environment is bound, so visit(Introspector) needs a prior
   * setEnvironment or AbstractStrategy.init.
   */
  public Environment getEnvironment() {
    if(this.environment != null) {
      return this.environment;
    } else {
      throw new RuntimeException("environment not initialized");
    }
  }
  public int getChildCount() {
    return 1;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0:
        return _rho;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0:
        _rho = (Strategy)child;
        return this;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    return new Visitable[]{_rho};
  }

  public Visitable setChildren(Visitable[] children) {
    _rho = (Strategy)children[0];
    return this;
  }

  
  public Visitable visit(Environment envt) throws VisitFailure  {
      return (Visitable) visit(envt,VisitableIntrospector.getInstance());
    }

    public Visitable visit( Visitable any) throws VisitFailure {
      return (Visitable)visit(any,VisitableIntrospector.getInstance());
    }

    public Visitable visitLight( Visitable any) throws VisitFailure {
      return (Visitable)visitLight(any,VisitableIntrospector.getInstance());
    }

  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    // Also binds envt to _rho, which is why the child's Literal appears as this environment's
    // subject.
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    if(status != Environment.SUCCESS) {
      throw new VisitFailure();
    }
    return this.environment.getSubject();
  }

  public Object visit(Object any, Introspector i) throws VisitFailure {
    AbstractStrategy.init(this,new Environment());
    this.getEnvironment().setRoot(any);
    int status = visit(i);
    if(status != Environment.SUCCESS) {
      throw new VisitFailure();
    }
    return this.getEnvironment().getRoot();
  }

  private Strategy _rho;
  public Make_le(Strategy _rho) {
    this._rho = _rho;
  }
  
  /**
   * Runs _rho on any with the child's own environment; a child result that is not a Literal throws
   * ClassCastException at the cast.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    /* _rho */ Literal new_rho = (Literal)_rho.visit(any,i);
  
    return (le.make(new_rho));
  }

  public int visit(Introspector i) {
    // The child must run before the subject is read; otherwise the input that has not yet been
    // rewritten would be cast and wrapped.
    _rho.visit(i);
    /* _rho */ Literal new_rho = (Literal)(this.getEnvironment().getSubject());
  
    (this.getEnvironment()).setSubject(le.make(new_rho));
    return Environment.SUCCESS;
  }
}
