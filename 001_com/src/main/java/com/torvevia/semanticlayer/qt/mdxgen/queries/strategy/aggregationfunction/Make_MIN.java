/*
 * Builds an aggregation-function MIN term as a Tom strategy with no children. Each visit overload
 * reaches visit(Introspector), which stores MIN.make() as the environment's subject and returns 0
 * for success. visitLight bypasses the environment and returns the term directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.aggregationfunction;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MIN;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_MIN implements Strategy {

  // 
  // Strategy fields
  // 
  protected Environment environment;

  public void setEnvironment(Environment env) {
    this.environment = env;   
  }

  /**
   * Throws instead of returning null, so visit(Introspector) only works after setEnvironment or
   * AbstractStrategy.init has supplied an environment.
   */
  public Environment getEnvironment() {
    if(this.environment != null) {
      return this.environment;
    } else {
      throw new RuntimeException("environment not initialized");
    }
  }

  /**
   * The introspector and the current subject are ignored: whatever is in focus is replaced, and 0
   * is the status the callers below treat as success.
   */
  public int visit(Introspector i) {
    
    getEnvironment().setSubject(MIN.make()); 
               
    
    return 0;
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
    Visitable[] children = new Visitable[0];
    return children;
  }

  public Visitable setChildren(Visitable[] children) {
    return this;
  }

  // 
  // Strategy visit and visitLight
  // 
  public Visitable visit(Environment envt)  throws VisitFailure {
    return (Visitable) visit(envt,VisitableIntrospector.getInstance());
  }

  public Visitable visit(Visitable any) throws VisitFailure {
    return (Visitable) visit(any,VisitableIntrospector.getInstance());
  }

  public Visitable visitLight(Visitable any) throws VisitFailure {
    return (Visitable) visitLight(any,VisitableIntrospector.getInstance());
  }

  /**
   * Uses the caller's environment, so the MIN term is left there as the subject and is also
   * returned.
   */
  public Object visit(Environment envt,Introspector i)  throws VisitFailure {
    AbstractStrategy.init(this,envt);
    int status = visit(i) ;
    if (status == 0) {
      return this.environment.getSubject();
    } else {
      throw new VisitFailure();
    }
  }

  public Object visit(Object any,Introspector i) throws VisitFailure {
    // A fresh environment holds any as its root, and this overload returns the root, not the
    // subject.
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i) ;
    if (status == 0) {
      return getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
  }

  public Object visitLight(Object any,Introspector i) throws VisitFailure {
          // Never inspects any and never fails.
          return MIN.make();
  
}
}
