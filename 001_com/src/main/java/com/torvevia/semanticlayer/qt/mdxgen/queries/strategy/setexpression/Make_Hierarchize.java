/*
 * Wraps the SetExpression produced by a single sub-strategy in a Hierarchize term. The
 * sub-strategy is the only child, so the indexed accessors and setChildren handle exactly one
 * element. visit(Introspector) runs the child on the shared Environment and replaces the subject
 * with the wrapped result. visitLight applies the child to the given input and returns the term
 * without touching this strategy's Environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Hierarchize;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

@SuppressWarnings("all")
public class Make_Hierarchize implements Strategy
{
  /**
   * visit(Introspector) reads and writes this environment's subject, so it must be set first;
   * getEnvironment throws RuntimeException while it is null.
   */
  protected Environment environment;
  /**
   * The only child; its output is cast to SetExpression, which throws ClassCastException for any
   * other result type.
   */
  private Strategy _set;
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
  /**
   * Only index 0 is accepted; the cast rejects a child that is not a Strategy.
   */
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
  /**
   * envt is bound through AbstractStrategy.init, so the subject already in envt is what the child
   * starts from.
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
  public Make_Hierarchize(Strategy _set)
  {
    this._set = _set;
  }
  /**
   * A VisitFailure thrown by the child propagates from here unchanged.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure
  {
    SetExpression new_set = (SetExpression)this._set.visit(any, i);
    return Hierarchize.make(new_set);
  }
  /**
   * The child's result is taken from the subject it leaves; with the child leaving S, the subject
   * becomes Hierarchize.make(S) and SUCCESS is returned.
   */
  public int visit(Introspector i)
  {
    this._set.visit(i);
    SetExpression new_set = (SetExpression)this.getEnvironment().getSubject();
    this.getEnvironment().setSubject(Hierarchize.make(new_set));
    return Environment.SUCCESS;
  }
}
