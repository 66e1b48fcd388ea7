/*
 * Combines the results of two child strategies into a SpecificAggregation term: one yields an
 * AggregationFunction, the other a DimensionList. In visit(Introspector) the children run in turn
 * against the shared environment, each leaving its result as the subject. The method picks up each
 * result before the next step overwrites it. visitLight instead makes a full visit of each child
 * on the same input and builds the term from their return values.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.aggregationpolicy;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.SpecificAggregation;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_SpecificAggregation implements Strategy {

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
   * Child at index 0; it must leave an AggregationFunction as the subject.
   */
  private Strategy _function;
  /**
   * Child at index 1; it must leave a DimensionList as the subject.
   */
  private Strategy _dimensions;

  public int visit(Introspector i) {
    _function.visit(i);
    // Read before _dimensions runs, because that visit replaces the subject and the function would
    // otherwise be lost.
    AggregationFunction new_function = (AggregationFunction) getEnvironment().getSubject();
    _dimensions.visit(i);
    DimensionList new_dimensions = (DimensionList) getEnvironment().getSubject();
    // Worked order: with children Make_SUM and a dimension strategy, the subject goes from SUM to
    // the dimension list and then to SpecificAggregation of SUM and that list.
    getEnvironment().setSubject(SpecificAggregation.make(new_function,new_dimensions)); 
               
    
    return 0;
  }

  /**
   * Must agree with getChildAt, setChildAt and getChildren, which all handle indexes 0 and 1.
   */
  public int getChildCount() {
    return 2;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _function;
      case 1: return _dimensions;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0: _function = (Strategy) child; return this;
      case 1: _dimensions = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[2];
    children[0] = _function;
    children[1] = _dimensions;
    return children;
  }

  public Visitable setChildren(Visitable[] children) {
    // Needs at least two elements, both Strategy instances, in the order function then dimensions.
    _function = (Strategy) children[0];
    _dimensions = (Strategy) children[1];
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

  public Make_SpecificAggregation( Strategy _function,  Strategy _dimensions) {
    this._function = _function;
    this._dimensions = _dimensions;
  }

   public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // Each child is fully visited on the same any, and their return values, not an environment
    // subject, feed make.
    AggregationFunction new_function = (AggregationFunction) _function.visit(any, i);
    DimensionList new_dimensions = (DimensionList) _dimensions.visit(any, i);

    return SpecificAggregation.make(new_function, new_dimensions);
  
}
}
