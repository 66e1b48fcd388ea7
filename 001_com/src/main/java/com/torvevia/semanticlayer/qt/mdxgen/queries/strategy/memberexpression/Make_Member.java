/*
 * Builds a Member term from a name fixed at construction, acting as a leaf of a strategy tree. It
 * has no visitable children and never reads the term it is applied to. Its output is what wrapper
 * strategies such as Make_FirstChild or Make_Lag read back from the subject.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.memberexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Member implements Strategy
{
  protected Environment environment;
  /**
   * Passed unchanged to Member.make on every visit; it is plain state, not a child.
   */
  private String _memberName;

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
    return 0;
  }

  public Visitable getChildAt(int index)
  {
    switch(index)
    {
      // No index is valid, because this strategy has no children.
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
    return new Visitable[0];
  }

  public Visitable setChildren(Visitable[] children)
  {
    // Ignores the array, since there are no children to replace.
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
    // Binds the caller's environment so that the next call can write the new Member into its
    // subject.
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

  public Make_Member(String _memberName)
  {
    this._memberName=_memberName;
  }

  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {

    // The input any is ignored; for example, with name "x" every call returns Member.make("x").
    return Member.make(_memberName);
  }

  public int visit(Introspector introspector)
  {
    // Overwrites whatever the subject held without reading it, so the result does not depend on
    // the input term.
    getEnvironment().setSubject(Member.make(_memberName));

    return Environment.SUCCESS;
  }

}
