/*
 * Builds an ASC term whatever the input, as a leaf strategy with no child strategies. The visit
 * entry points bind an environment, either the one passed in or a fresh one rooted at the input,
 * and then call visit(Introspector), which stores ASC.make() as the subject and returns status 0.
 * visitLight ignores both its arguments and returns ASC.make() without touching any environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.orderflag;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.ASC;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_ASC implements Strategy  {

  /**
   * Null until AbstractStrategy.init or setEnvironment runs; getEnvironment throws on null, so
   * visit(Introspector) must not be called before one of them.
   */
  protected Environment environment;

  public void setEnvironment(Environment env) {
    this.environment = env;
  }

  public Environment getEnvironment() {
    if(this.environment != null) {
      return this.environment;
    } else {
      throw new RuntimeException("environment not initialized");
    }
  }

  public int getChildCount() {
    return 0;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[0];
    return childs;
  }

  public Visitable setChildren(Visitable[] children) {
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
    if(status==0) {
      return environment.getSubject();
    } else {
      throw new VisitFailure();
    }
  }

  /**
   * A new Environment is made on each call, replacing any bound one; the root is read back after
   * visit(i) has set the subject.
   */
  public Object visit(Object any, Introspector i) throws VisitFailure {
    AbstractStrategy.init(this, new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if(status==0) {
      return getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    
    return ASC.make();
    
  }

  /**
   * Returning 0 makes both visit callers return a value instead of throwing VisitFailure.
   */
  public int visit(Introspector i) {

    getEnvironment().setSubject(ASC.make());
    
    return 0;

  }

  
}
