/*
 * Wraps the aggregation function produced by one child strategy in a DefaultAggregation term. In
 * visit(Introspector) the child runs first and leaves its AggregationFunction as the shared
 * environment's subject. That subject is then read back and replaced by DefaultAggregation.make of
 * it. visitLight instead calls the child's own visit on the same input and wraps its return value.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.aggregationpolicy;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_DefaultAggregation implements Strategy {

  // 
  // Strategy fields
  // 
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

  /**
   * The only child, at index 0; it must leave an AggregationFunction as the subject.
   */
  private Strategy _function;

  public int visit(Introspector i) {
    // Must run before the subject is read, since the child's result reaches this method only as
    // the environment's subject.
    _function.visit(i);
    // A ClassCastException here means the child left something other than an AggregationFunction
    // as the subject.
    AggregationFunction new_function = (AggregationFunction) getEnvironment().getSubject();
    getEnvironment().setSubject(DefaultAggregation.make(new_function)); 
               
    
    return 0;
  }

  public int getChildCount() {
    return 1;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _function;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0: _function = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[1];
    children[0] = _function;
    return children;
  }

  public Visitable setChildren(Visitable[] children) {
    // Expects at least one element, and element 0 must be a Strategy or the cast throws.
    _function = (Strategy) children[0];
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
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i) ;
    if (status == 0) {
      return getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
  }

  public Make_DefaultAggregation( Strategy _function) {
    this._function = _function;
  }

   public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // A full visit of the child on any, whose return value, not an environment subject, becomes
    // the function.
    AggregationFunction new_function = (AggregationFunction) _function.visit(any, i);

    return DefaultAggregation.make(new_function);
  
}
}
