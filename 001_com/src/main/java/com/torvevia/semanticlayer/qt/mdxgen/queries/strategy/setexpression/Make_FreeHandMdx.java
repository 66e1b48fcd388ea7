/*
 * Produces a FreeHandMdx term that holds an MDX statement string fixed at construction, whatever
 * input the strategy is applied to. It has no child strategies, so the child accessors expose
 * nothing and setChildren leaves the strategy unchanged. visit(Introspector) overwrites the
 * Environment subject with the new term, while visitLight returns the term without using any
 * Environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

@SuppressWarnings("all")
public class Make_FreeHandMdx implements Strategy
{
  protected Environment environment;
  /**
   * Passed unchanged to FreeHandMdx.make on every call; it is not a child, so traversals over
   * children never see or replace it.
   */
  private String _mdxstatement;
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
    return 0;
  }
  /**
   * getChildCount is 0, so no index is valid and every call throws IndexOutOfBoundsException.
   */
  public Visitable getChildAt(int index)
  {
    switch(index) {
      default:
        throw new IndexOutOfBoundsException();
    }
  }
  /**
   * There is nothing to replace, so every index throws and the child is never stored.
   */
  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index) {
      default:
        throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[0];
    return children;
  }
  /**
   * The array is not read, so any length, or even null, leaves the strategy as it was.
   */
  public Visitable setChildren(Visitable[] children)
  {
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
  public Object visit(Object any, Introspector i) throws VisitFailure
  {
    // The subject is replaced regardless of any, so this returns whatever root the Environment
    // holds after visit(Introspector) runs.
    AbstractStrategy.init(this, new Environment());
    this.getEnvironment().setRoot(any);
    int status = this.visit(i);
    if (status == Environment.SUCCESS) {
      return this.getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
  }  
  public Make_FreeHandMdx(String _mdxstatement)
  {
    this._mdxstatement = _mdxstatement;
  }
  /**
   * any and i are not used; each call builds a new term from the stored string.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure
  {
    return FreeHandMdx.make(this._mdxstatement);
  }
  /**
   * The previous subject is discarded, and this always returns SUCCESS.
   */
  public int visit(Introspector i)
  {
    this.getEnvironment().setSubject(FreeHandMdx.make(this._mdxstatement));
    return Environment.SUCCESS;
  }
}
