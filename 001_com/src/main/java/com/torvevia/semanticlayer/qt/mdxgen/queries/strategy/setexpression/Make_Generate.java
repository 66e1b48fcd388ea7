/*
 * Builds a Generate term from the results of two sub-strategies, _s1 and _s2, and each result must
 * be a SetExpression. The two children are exposed by index for traversal and can be swapped
 * through setChildAt or setChildren. visit(Introspector) runs the children one after the other on
 * a shared Environment and stores the combined term as the subject. visitLight instead calls each
 * child on the same input and returns the term directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Generate;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

@SuppressWarnings("all")
public class Make_Generate implements Strategy
{
  protected Environment environment;
  /**
   * Child 0 and the first argument of Generate.make; a result that is not a SetExpression fails
   * the cast with ClassCastException.
   */
  private Strategy _s1;
  /**
   * Child 1 and the second argument of Generate.make; it has the same cast requirement as _s1.
   */
  private Strategy _s2;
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
    return 2;
  }
  public Visitable getChildAt(int index)
  {
    switch(index) {
      case 0:
        return this._s1;
      case 1:
        return this._s2;
      default:
        throw new IndexOutOfBoundsException();
    }
  }
  /**
   * Index 0 replaces _s1 and index 1 replaces _s2; the cast rejects non-Strategy children with
   * ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index) {
      case 0:
        this._s1 = (Strategy)child;
        break;
      case 1:
        this._s2 = (Strategy)child;
        break;
      default:
        throw new IndexOutOfBoundsException();
    }
    return this;
  }
  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = this._s1;
    children[1] = this._s2;
    return children;
  }
  /**
   * Only elements 0 and 1 are read, so the array needs at least two entries.
   */
  public Visitable setChildren(Visitable[] children)
  {
    this._s1 = (Strategy)children[0];
    this._s2 = (Strategy)children[1];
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
  /**
   * envt is bound through AbstractStrategy.init before visit(Introspector) runs; a status other
   * than SUCCESS would become VisitFailure, but visit(Introspector) here only returns SUCCESS.
   */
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
    AbstractStrategy.init(this, new Environment());
    this.getEnvironment().setRoot(any);
    int status = this.visit(i);
    if (status == Environment.SUCCESS) {
      return this.getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
  }  
  public Make_Generate(Strategy _s1, Strategy _s2)
  {
    this._s1 = _s1;
    this._s2 = _s2;
  }
  /**
   * Each child gets the original any, so _s2 does not depend on what _s1 produced.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure
  {
    SetExpression new_s1 = (SetExpression)this._s1.visit(any, i);
    SetExpression new_s2 = (SetExpression)this._s2.visit(any, i);
    return Generate.make(new_s1, new_s2);
  }
  /**
   * _s2 runs on the subject that _s1 left behind, so swapping the two calls changes what _s2 sees.
   * With _s1 leaving A and _s2 leaving B, the subject ends as Generate.make(A, B).
   */
  public int visit(Introspector i)
  {
    this._s1.visit(i);
    SetExpression new_s1 = (SetExpression)this.getEnvironment().getSubject();
    this._s2.visit(i);
    SetExpression new_s2 = (SetExpression)this.getEnvironment().getSubject();
    this.getEnvironment().setSubject(Generate.make(new_s1, new_s2));
    return Environment.SUCCESS;
  }
}
