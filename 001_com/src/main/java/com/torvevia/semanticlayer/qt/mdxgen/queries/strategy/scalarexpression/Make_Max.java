/*
 * Builds a Max scalar expression from a set strategy and a scalar strategy, at child indexes 0 and
 * 1. visitLight applies both to the same input and passes the set result and the scalar result to
 * Max.make. visit(Introspector) gets each result from the environment's subject in turn and
 * finally stores the Max node as the subject. The remaining visit overloads prepare the
 * environment and then call visit(Introspector).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.scalarexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Max;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Max implements Strategy

{





  /**
   * Shared by every visit path. getEnvironment throws RuntimeException until setEnvironment or
   * AbstractStrategy.init sets it.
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
   * Child index 0. Its result is cast to SetExpression, so any other term type throws
   * ClassCastException.
   */
  private Strategy _s;

  /**
   * Child index 1. Its result is cast to ScalarExpression.
   */
  private Strategy _e;





  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index)
  {
    switch(index)
    {
      case 0: return _s;

      case 1: return _e;

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index)
    {
      case 0: _s =(Strategy)child; return this;

      case 1: _e =(Strategy)child; return this;

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] childs = new Visitable[2];
    childs[0] = _s;

    childs[1] = _e;

    return childs;
  }

  public Visitable setChildren(Visitable[] childs)
  {

    // Order must match getChildAt: index 0 is the set, index 1 the scalar.
    _s = (Strategy) childs[0];

    _e = (Strategy) childs[1];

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

  public Make_Max(Strategy _s, Strategy _e) {
    this._s = _s;
    this._e = _e;
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // Both children run on the same input any; a set s and scalar e yield Max.make(s, e).
    SetExpression new_s = (SetExpression) _s.visit(any, i);
    ScalarExpression new_e = (ScalarExpression) _e.visit(any, i);
    return Max.make(new_s, new_e);
  }

  public int visit(Introspector introspector) {
    _s.visit(introspector);
    // The set result is taken before _e runs, since _e may replace the subject.
    SetExpression new_s = (SetExpression) getEnvironment().getSubject();
    _e.visit(introspector);
    ScalarExpression new_e = (ScalarExpression) getEnvironment().getSubject();
    getEnvironment().setSubject(Max.make(new_s, new_e));
    return Environment.SUCCESS; }

}
