/*
 * Builds a Head term from the SetExpression produced by one sub-strategy and an int count fixed at
 * construction. Only the set strategy counts as a child, so traversals and setChildren can replace
 * it but never the count. visit(Introspector) runs the child on the shared Environment and wraps
 * its result in place. visitLight calls the child directly and returns the term without using this
 * strategy's Environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Head;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

@SuppressWarnings("all")
public class Make_Head implements Strategy
{
  protected Environment environment;
  /**
   * The only child; its result is cast to SetExpression, so any other result type throws
   * ClassCastException.
   */
  private Strategy _set;
  /**
   * Passed to Head.make as given; zero or negative values are not checked here.
   */
  private int _count;
  public void setEnvironment(Environment env)
  {
    this.environment = env;
  }
  public Environment getEnvironment()
  {
    if (this.environment != null) {
      return this.environment;
    } else {
      throw new RuntimeException("environment not initialized");
    }
  }
  public int getChildCount()
  {
    return 1;
  }
  public Visitable getChildAt(int index)
  {
    switch(index) {
      case 0:
        return this._set;
      default:
        throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index) {
      case 0:
        this._set = (Strategy)child;
        break;
      default:
        throw new IndexOutOfBoundsException();
    }
    return this;
  }
  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[1];
    children[0] = this._set;
    return children;
  }
  /**
   * Reads only element 0, so an empty array throws ArrayIndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children)
  {
    this._set = (Strategy)children[0];
    return this;
  }
  public Visitable visit(Environment envt) throws VisitFailure
  {
    return (Visitable) this.visit(envt, VisitableIntrospector.getInstance());
  }
  public Visitable visit(Visitable any) throws VisitFailure
  {
    return (Visitable) this.visit(any, VisitableIntrospector.getInstance());
  }
  public Visitable visitLight(Visitable any) throws VisitFailure
  {
    return (Visitable) this.visitLight(any, VisitableIntrospector.getInstance());
  }
  public Object visit(Environment envt, Introspector i) throws VisitFailure
  {
    AbstractStrategy.init(this, envt);
    int status = this.visit(i);
    if (status == Environment.SUCCESS) {
      return this.environment.getSubject();
    } else {
      throw new VisitFailure();
    }
  }
  /**
   * Starts from a fresh Environment rooted at any and returns that root after the visit.
   */
  public Object visit(Object any, Introspector i) throws VisitFailure
  {
    AbstractStrategy.init(this, new Environment());
    this.getEnvironment().setRoot(any);
    int status = this.visit(i);
    if (status == Environment.SUCCESS) {
      return this.getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
  }  
  public Make_Head(Strategy _set, int _count)
  {
    this._set = _set;
    this._count = _count;
  }
  /**
   * For example, with _count 10 and _set yielding S, this returns Head.make(S, 10).
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure
  {
    SetExpression new_set = (SetExpression)this._set.visit(any, i);
    return Head.make(new_set, this._count);
  }
  /**
   * The child writes its result to the shared subject, which is read back and replaced by the Head
   * term; SUCCESS is always returned.
   */
  public int visit(Introspector i)
  {
    this._set.visit(i);
    SetExpression new_set = (SetExpression)this.getEnvironment().getSubject();
    this.getEnvironment().setSubject(Head.make(new_set, this._count));
    return Environment.SUCCESS;
  }
}
