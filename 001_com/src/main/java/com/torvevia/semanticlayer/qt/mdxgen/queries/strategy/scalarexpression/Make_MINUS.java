/*
 * Builds a MINUS scalar expression out of the results of two child strategies. visitLight runs
 * both children on the same input and combines what they return. visit(Introspector) instead works
 * through the environment: it reads each child's result as the current subject, then replaces the
 * subject with the new node. The other visit overloads first set up an environment and then
 * delegate to visit(Introspector).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.scalarexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MINUS;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_MINUS implements Strategy

{





  /**
   * Assigned by setEnvironment or by AbstractStrategy.init in the visit overloads; getEnvironment
   * throws until one of them has run.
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
   * Left operand, child index 0. Whatever it yields must be a ScalarExpression, or the casts in
   * visitLight and visit(Introspector) throw ClassCastException.
   */
  private Strategy _e1;

  private Strategy _e2;





  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index)
  {
    switch(index)
    {
      case 0: return _e1;

      case 1: return _e2;

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index)
    {
      case 0: _e1 =(Strategy)child; return this;

      case 1: _e2 =(Strategy)child; return this;

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] childs = new Visitable[2];
    childs[0] = _e1;

    childs[1] = _e2;

    return childs;
  }

  public Visitable setChildren(Visitable[] childs)
  {

    // Reads elements in the same index order as getChildAt. An array shorter than two throws
    // ArrayIndexOutOfBoundsException.
    _e1 = (Strategy) childs[0];

    _e2 = (Strategy) childs[1];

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

  public Make_MINUS(Strategy _e1, Strategy _e2) {
    this._e1 = _e1;
    this._e2 = _e2;
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // Both children receive the same input any, so neither sees the other's output; if they yield
    // a and b, the result is MINUS.make(a, b).
    ScalarExpression new_e1 = (ScalarExpression) _e1.visit(any, i);
    ScalarExpression new_e2 = (ScalarExpression) _e2.visit(any, i);
    return MINUS.make(new_e1, new_e2);
  }

  public int visit(Introspector introspector) {
    // new_e1 must be read before _e2 runs, because _e2's visit may set the subject again and hide
    // the left operand.
    _e1.visit(introspector);
    ScalarExpression new_e1 = (ScalarExpression) getEnvironment().getSubject();
    _e2.visit(introspector);
    ScalarExpression new_e2 = (ScalarExpression) getEnvironment().getSubject();
    getEnvironment().setSubject(MINUS.make(new_e1, new_e2));
    return Environment.SUCCESS; }

}
