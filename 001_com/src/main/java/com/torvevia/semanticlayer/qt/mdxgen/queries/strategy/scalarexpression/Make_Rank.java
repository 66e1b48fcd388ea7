/*
 * Builds a Rank scalar expression from a tuple strategy at child index 0 and a set strategy at
 * child index 1. visitLight applies both to the same input and passes the tuple result and the set
 * result to Rank.make. visit(Introspector) reads each child's result from the environment's
 * subject in order and leaves the Rank node as the subject. The visit overloads taking an
 * Environment or an Object prepare the environment and then call visit(Introspector).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.scalarexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Rank;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Rank implements Strategy

{





  /**
   * Stays null until setEnvironment or AbstractStrategy.init runs; getEnvironment throws
   * RuntimeException before then.
   */
  protected Environment environment;

  public void setEnvironment(Environment env)
  { this.environment = env; }

  public Environment getEnvironment()
  {
    if(environment!=null) { return environment; }

    throw new RuntimeException("environment not initialized");
  }




  /**
   * Child index 0. Its result is cast to TupleExpression, so any other type throws
   * ClassCastException.
   */
  private Strategy _tuple;

  /**
   * Child index 1. Its result is cast to SetExpression.
   */
  private Strategy _set;





  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index)
  {
    switch(index)
    {
      case 0: return _tuple;

      case 1: return _set;

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index)
    {
      case 0: _tuple =(Strategy)child; return this;

      case 1: _set =(Strategy)child; return this;

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] childs = new Visitable[2];
    childs[0] = _tuple;

    childs[1] = _set;

    return childs;
  }

  public Visitable setChildren(Visitable[] childs)
  {

    // Index 0 must hold the tuple strategy and index 1 the set strategy, as in getChildAt.
    _tuple = (Strategy) childs[0];

    _set = (Strategy) childs[1];

    return this;
  }


  public Visitable visit(Environment envt) throws VisitFailure
  {
    return (Visitable) visit(envt,VisitableIntrospector.getInstance());
  }

  public Visitable visit(Visitable any) throws VisitFailure
  {
    return (Visitable) visit((Object)any,VisitableIntrospector.getInstance());
  }

  public Visitable visitLight(Visitable any) throws VisitFailure

  {
    return (Visitable) visitLight((Object)any,VisitableIntrospector.getInstance());
  }

  public Object visit(Environment envt, Introspector i) throws VisitFailure
  {
    AbstractStrategy.init(this,envt);
    int status = visit(i);
    if (status == Environment.SUCCESS)
    { return environment.getSubject(); }
    else
    { throw new VisitFailure(); }
  }

  public Object visit(Object any, Introspector i) throws VisitFailure
  {
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if (status == Environment.SUCCESS)
    { return getEnvironment().getRoot(); }
    else
    { throw new VisitFailure(); }
  }

  public Make_Rank(Strategy _tuple, Strategy _set) {
    this._tuple = _tuple;
    this._set = _set;
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // Both children run on the same input any; tuple t and set s give Rank.make(t, s), with the
    // tuple first.
    TupleExpression new_tuple = (TupleExpression) _tuple.visit(any, i);
    SetExpression new_set = (SetExpression) _set.visit(any, i);
    return Rank.make(new_tuple, new_set);
  }

  public int visit(Introspector introspector) {
    _tuple.visit(introspector);
    // Captured before _set runs, since _set's visit may replace the subject.
    TupleExpression new_tuple = (TupleExpression) getEnvironment().getSubject();
    _set.visit(introspector);
    SetExpression new_set = (SetExpression) getEnvironment().getSubject();
    getEnvironment().setSubject(Rank.make(new_tuple, new_set));
    return Environment.SUCCESS; }

}
