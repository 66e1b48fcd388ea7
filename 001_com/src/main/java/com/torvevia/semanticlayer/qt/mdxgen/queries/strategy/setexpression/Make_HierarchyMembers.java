/*
 * Builds a HierarchyMembers term from the Hierarchy value produced by one sub-strategy. That
 * sub-strategy is the single child exposed to traversal, so it can be inspected or replaced by
 * index. visit(Introspector) runs the child on the shared Environment, then swaps the subject for
 * the new term. visitLight calls the child on the given input and builds the term without using
 * this strategy's Environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembers;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

@SuppressWarnings("all")
public class Make_HierarchyMembers implements Strategy
{
  /**
   * Bound through setEnvironment or AbstractStrategy.init, and shared with the child during
   * visit(Introspector), whose result is read from it.
   */
  protected Environment environment;
  /**
   * The only child; unlike the set-based strategies, its result is cast to Hierarchy, so a
   * SetExpression or other result throws ClassCastException.
   */
  private Strategy _hierarchy;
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
        return this._hierarchy;
      default:
        throw new IndexOutOfBoundsException();
    }
  }
  /**
   * Index 0 replaces _hierarchy, and every other index throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index) {
      case 0:
        this._hierarchy = (Strategy)child;
        break;
      default:
        throw new IndexOutOfBoundsException();
    }
    return this;
  }
  /**
   * A new one-element array is returned on each call, so changing it leaves _hierarchy as it was.
   */
  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[1];
    children[0] = this._hierarchy;
    return children;
  }
  public Visitable setChildren(Visitable[] children)
  {
    this._hierarchy = (Strategy)children[0];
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
   * Starts from a new Environment with any as root and returns that root, not the subject.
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
  public Make_HierarchyMembers(Strategy _hierarchy)
  {
    this._hierarchy = _hierarchy;
  }
  /**
   * With the child yielding H, this returns HierarchyMembers.make(H); a VisitFailure from the
   * child propagates.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure
  {
    Hierarchy new_hierarchy = (Hierarchy)this._hierarchy.visit(any, i);
    return HierarchyMembers.make(new_hierarchy);
  }
  /**
   * The child must write its Hierarchy to this same Environment's subject for the read that
   * follows to pick it up; the subject is then replaced and SUCCESS returned.
   */
  public int visit(Introspector i)
  {
    this._hierarchy.visit(i);
    Hierarchy new_hierarchy = (Hierarchy)this.getEnvironment().getSubject();
    this.getEnvironment().setSubject(HierarchyMembers.make(new_hierarchy));
    return Environment.SUCCESS;
  }
}
