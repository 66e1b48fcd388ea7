/*
 * Builds a DimensionDefaultMember term around the Dimension that a child strategy produces, as one
 * step in a Tom strategy tree. The child is the only visitable child, so traversal combinators can
 * reach it and replace it. On the environment path, the child leaves its Dimension in the shared
 * subject, and this step reads it and overwrites it with the wrapped term. visitLight skips the
 * environment and wraps the value the child returns.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.memberexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DimensionDefaultMember;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_DimensionDefaultMember implements Strategy
{
  protected Environment environment;
  /**
   * Must yield a Dimension; any other result fails the cast in both visit paths with a
   * ClassCastException.
   */
  private Strategy _dimension;

  public void setEnvironment(Environment env)
  {
    environment=env;
  }

  public Environment getEnvironment()
  {
    if(environment!=null)
    {
      return environment;
    }
    throw new RuntimeException("environment not initialized");
  }

  public int getChildCount()
  {
    return 1;
  }

  public Visitable getChildAt(int index)
  {
    switch(index)
    {
      case 0: return _dimension;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index)
    {
      case 0: _dimension=(Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    return new Visitable[]{_dimension};
  }

  public Visitable setChildren(Visitable[] children)
  {
    // Only index 0 is read, so the array needs at least one element or an
    // ArrayIndexOutOfBoundsException is thrown.
    _dimension=(Strategy)children[0];
    return this;
  }

  public Visitable visit(Environment envt) throws VisitFailure
  {
    return (Visitable)visit(envt,VisitableIntrospector.getInstance());
  }

  public Visitable visit(Visitable any) throws VisitFailure
  {
    return (Visitable)visit(any,VisitableIntrospector.getInstance());
  }

  public Visitable visitLight(Visitable any) throws VisitFailure
  {
    return (Visitable)visitLight(any,VisitableIntrospector.getInstance());
  }

  public Object visit(Environment envt, Introspector introspector) throws VisitFailure
  {
    // Must run before visit(introspector), which reaches the environment through getEnvironment
    // and would throw if none were set.
    AbstractStrategy.init(this,envt);
    int status=visit(introspector);
    if(status==Environment.SUCCESS)
    {
      return environment.getSubject();
    }
    throw new VisitFailure();
  }

  public Object visit(Object any, Introspector introspector) throws VisitFailure
  {
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status=visit(introspector);
    if(status==Environment.SUCCESS)
    {
      return getEnvironment().getRoot();
    }
    throw new VisitFailure();
  }

  public Make_DimensionDefaultMember(Strategy _dimension)
  {
    this._dimension=_dimension;
  }

  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    // For example, if the child yields dimension d, the result is DimensionDefaultMember.make(d),
    // and no environment of this strategy is involved.
    Dimension new_dimension=(Dimension)_dimension.visit(any,introspector);

    return DimensionDefaultMember.make(new_dimension);
  }

  public int visit(Introspector introspector)
  {
    // The child must run first because it writes its Dimension into the shared subject, which the
    // next line reads and then replaces with the wrapped term.
    _dimension.visit(introspector);
    Dimension new_dimension=(Dimension)getEnvironment().getSubject();

    getEnvironment().setSubject(DimensionDefaultMember.make(new_dimension));

    return Environment.SUCCESS;
  }

}
