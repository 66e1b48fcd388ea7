/*
 * Builds an inlist term from the ValueSet that its single child strategy _set produces, as a
 * strategy in the tom sl library. On the environment path, the child runs first in the shared
 * Environment and leaves a ValueSet as the subject. This strategy then replaces that subject with
 * inlist.make of it. visitLight instead calls the child with the child's own fresh environment and
 * wraps the returned value. _set is exposed as child 0, so generic traversals can read or replace
 * it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.comparison;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_inlist implements Strategy {

  protected Environment environment;

  public void setEnvironment(Environment env) {
    this.environment = env;
  }
  /**
   * Throws RuntimeException until setEnvironment or AbstractStrategy.init has run, so
   * visit(Introspector) must not be called on a fresh instance.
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
        return _set;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0:
        _set = (Strategy)child;
        return this;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    return new Visitable[]{_set};
  }

  public Visitable setChildren(Visitable[] children) {
    _set = (Strategy)children[0];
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
    // Also binds envt to _set, which is why the child's result shows up as this environment's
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

  private Strategy _set;
  public Make_inlist(Strategy _set) {
    this._set = _set;
  }
  
  /**
   * The cast means that a child returning anything other than a ValueSet throws
   * ClassCastException; this.environment is never used here.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    /* _set */ ValueSet new_set = (ValueSet)_set.visit(any,i);
  
    return (inlist.make(new_set));
  }

  public int visit(Introspector i) {
    // Order matters here: reading the subject before _set runs would wrap the input that has not
    // yet been rewritten.
    _set.visit(i);
    /* _set */ ValueSet new_set = (ValueSet)(this.getEnvironment().getSubject());
  
    (this.getEnvironment()).setSubject(inlist.make(new_set));
    return Environment.SUCCESS;
  }
}
