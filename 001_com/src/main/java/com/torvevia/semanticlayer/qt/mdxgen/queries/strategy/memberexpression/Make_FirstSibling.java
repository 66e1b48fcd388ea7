/*
 * Turns the MemberExpression computed by a child strategy into a FirstSibling term. The child is
 * the single visitable child, so generic traversals can rewrite it through setChildAt or
 * setChildren. Environment-based visits leave the wrapped term in the shared subject. visitLight
 * builds the term straight from the child's return value without touching an environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.memberexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstSibling;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_FirstSibling implements Strategy
{
  protected Environment environment;
  /**
   * Must produce a MemberExpression; otherwise the casts in visitLight and visit(introspector)
   * throw a ClassCastException.
   */
  private Strategy _member;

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
      case 0: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index)
    {
      // Only index 0 is accepted, and the child is cast to Strategy, so a visitable that is not a
      // strategy fails here rather than at visit time.
      case 0: _member=(Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    return new Visitable[]{_member};
  }

  public Visitable setChildren(Visitable[] children)
  {
    _member=(Strategy)children[0];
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
    // Binds the caller's environment first, so that visit(introspector) below reads and rewrites
    // the caller's subject.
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

  public Make_FirstSibling(Strategy _member)
  {
    this._member=_member;
  }

  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    // Casts the child's return value, which must be a MemberExpression, before wrapping it.
    MemberExpression new_member=(MemberExpression)_member.visit(any,introspector);

    return FirstSibling.make(new_member);
  }

  public int visit(Introspector introspector)
  {
    // The wrapped term replaces the child's result in the subject; for example, a subject m
    // becomes FirstSibling.make(m).
    _member.visit(introspector);
    MemberExpression new_member=(MemberExpression)getEnvironment().getSubject();

    getEnvironment().setSubject(FirstSibling.make(new_member));

    return Environment.SUCCESS;
  }

}
