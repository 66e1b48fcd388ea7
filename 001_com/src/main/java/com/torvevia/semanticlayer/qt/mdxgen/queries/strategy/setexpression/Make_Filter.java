/*
 * Builds a Filter term from two sub-strategies: the first must yield a SetExpression and the
 * second a LogicalExpression, and their results become the two arguments of Filter.make. The
 * children can be read and replaced through the indexed child accessors. visit(Introspector) does
 * the work against a shared Environment, and the Environment and Object overloads wrap it with
 * setup and failure reporting. visitLight builds the same kind of term by calling the children
 * directly, without touching this strategy's Environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Filter;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

@SuppressWarnings("all")
public class Make_Filter implements Strategy
{
  /**
   * Set by setEnvironment or by AbstractStrategy.init; visit(Introspector) reads and writes its
   * subject, so it must be bound before that method runs.
   */
  protected Environment environment;
  /**
   * Child 0; its result is cast to SetExpression, so a child producing any other type makes the
   * cast throw ClassCastException.
   */
  private Strategy _set;
  /**
   * Child 1; its result is cast to LogicalExpression before it is passed to Filter.make.
   */
  private Strategy _predicate;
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
        return this._set;
      case 1:
        return this._predicate;
      default:
        throw new IndexOutOfBoundsException();
    }
  }
  /**
   * The cast means a Visitable that is not a Strategy throws ClassCastException; any index other
   * than 0 or 1 throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index) {
      case 0:
        this._set = (Strategy)child;
        break;
      case 1:
        this._predicate = (Strategy)child;
        break;
      default:
        throw new IndexOutOfBoundsException();
    }
    return this;
  }
  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = this._set;
    children[1] = this._predicate;
    return children;
  }
  /**
   * Reads only elements 0 and 1, so a shorter array throws ArrayIndexOutOfBoundsException and
   * extra elements are ignored.
   */
  public Visitable setChildren(Visitable[] children)
  {
    this._set = (Strategy)children[0];
    this._predicate = (Strategy)children[1];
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
   * Runs on a fresh Environment rooted at any and returns the root afterwards, not the subject.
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
  public Make_Filter(Strategy _set, Strategy _predicate)
  {
    this._set = _set;
    this._predicate = _predicate;
  }
  /**
   * Both children receive the same input any, so the predicate child never sees the set child's
   * output here.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure
  {
    SetExpression new_set = (SetExpression)this._set.visit(any, i);
    LogicalExpression new_predicate = (LogicalExpression)this._predicate.visit(any, i);
    return Filter.make(new_set, new_predicate);
  }
  /**
   * Order matters: _set runs first and its result is taken from the subject, then _predicate runs
   * on the same Environment, whose subject is now that set. With _set leaving S and _predicate
   * leaving P, the subject ends as Filter.make(S, P), and SUCCESS is returned.
   */
  public int visit(Introspector i)
  {
    this._set.visit(i);
    SetExpression new_set = (SetExpression)this.getEnvironment().getSubject();
    this._predicate.visit(i);
    LogicalExpression new_predicate = (LogicalExpression)this.getEnvironment().getSubject();
    this.getEnvironment().setSubject(Filter.make(new_set, new_predicate));
    return Environment.SUCCESS;
  }
}
