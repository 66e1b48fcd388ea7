/*
 * Produces a fresh NULL scalar expression whatever term it is applied to. visitLight ignores its
 * input and returns NULL.make(). visit(Introspector) sets the environment's subject to that node
 * and reports SUCCESS. With no children, the child accessors report an empty list and reject every
 * index.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.scalarexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.NULL;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_NULL implements Strategy

{





  /**
   * Assigned by setEnvironment or AbstractStrategy.init; getEnvironment throws RuntimeException
   * while it is null.
   */
  protected Environment environment;

  public void setEnvironment(Environment env)
  { this.environment = env; }

  public Environment getEnvironment()
  {
    if(environment!=null) { return environment; }

    throw new RuntimeException("environment not initialized");
  }










  public int getChildCount() { return 0; }

  /**
   * The switch has only a default branch, so every index, including 0, throws
   * IndexOutOfBoundsException.
   */
  public Visitable getChildAt(int index)
  {
    switch(index)
    {

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index)
    {

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] childs = new Visitable[0];

    return childs;
  }

  /**
   * There are no children to replace, so the array is ignored and this strategy is returned
   * unchanged.
   */
  public Visitable setChildren(Visitable[] childs)
  {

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

  /**
   * Creates a new Environment rooted at any and returns its root on success.
   */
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

  public Make_NULL() {

  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // The input any is not inspected; every call builds a new NULL node.
    return NULL.make();
  }

  public int visit(Introspector introspector) {
    // Overwrites whatever subject the environment held. The overload taking an Environment then
    // returns this subject.
    getEnvironment().setSubject(NULL.make());
    return Environment.SUCCESS; }

}
