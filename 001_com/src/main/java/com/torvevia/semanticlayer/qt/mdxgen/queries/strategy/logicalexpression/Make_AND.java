/*
 * Builds an AND logical expression from two child strategies, each expected to yield a
 * LogicalExpression. The children sit at indices 0 and 1, so generic traversals can read or
 * replace them. visitLight applies both children to the same input and combines their results.
 * visit(Introspector) runs the children in order against the shared Environment, reads each result
 * from its subject, and finally leaves the AND term there. The visit overloads bind an environment
 * first and then delegate to visit(Introspector).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.logicalexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.VisitableIntrospector;

public class Make_AND implements Strategy {

  public void setEnvironment(Environment env)  { this.environment = env; }
  public Environment getEnvironment()  {
    if (this.environment != null) { return this.environment; }
    else { throw new RuntimeException("environment not initialized"); }
  }

  public int getChildCount() { return 2; }

  /**
   * Index 0 is the left operand and 1 the right; any other index throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (tom.library.sl.Visitable) _le1;
      case 1: return (tom.library.sl.Visitable) _le2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      case 0: _le1 = (Strategy) child; return this;
      case 1: _le2 = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Builds a new two-element array on each call, in the same order as getChildAt.
   */
  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[]{
      (tom.library.sl.Visitable) _le1,
      (tom.library.sl.Visitable) _le2};
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
    _le1 = (Strategy) children[0];
    _le2 = (Strategy) children[1];
    return this;
  }

  public tom.library.sl.Visitable visit(Environment envt) throws VisitFailure {
    return (tom.library.sl.Visitable) visit(envt, VisitableIntrospector.getInstance());
  }

  public tom.library.sl.Visitable visit(tom.library.sl.Visitable any) throws VisitFailure {
    return (tom.library.sl.Visitable) visit(any, VisitableIntrospector.getInstance());
  }

  public tom.library.sl.Visitable visitLight(tom.library.sl.Visitable any) throws VisitFailure {
    return (tom.library.sl.Visitable) visitLight(any, VisitableIntrospector.getInstance());
  }

  /**
   * Returns the subject, which holds the AND term after visit(i); a status other than SUCCESS
   * would raise VisitFailure.
   */
  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    tom.library.sl.AbstractStrategy.init(this, envt);
    int status = visit(i);
    if (status == tom.library.sl.Environment.SUCCESS) {
      return this.environment.getSubject();
    } else {
      throw new VisitFailure();
    }
  }

  public Object visit(Object any, Introspector i) throws VisitFailure {
    tom.library.sl.AbstractStrategy.init(this, new tom.library.sl.Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if (status == tom.library.sl.Environment.SUCCESS) {
      return getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
  }

  public  Make_AND(Strategy _le1, Strategy _le2)  {
    this._le1 = _le1;
    this._le2 = _le2;
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // A child result that is not a LogicalExpression throws ClassCastException here.
    LogicalExpression new_le1 = (LogicalExpression) _le1.visit(any,i);

    LogicalExpression new_le2 = (LogicalExpression) _le2.visit(any,i);

    {{return (LogicalExpression) com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.AND.make(new_le1,new_le2) ;}}

  }

  public int visit(Introspector introspector) {
    // The left child must finish before its result is read, because the right child overwrites the
    // same subject slot.
    _le1.visit(introspector);
    LogicalExpression new_le1 = (LogicalExpression) getEnvironment().getSubject();

    // Starts with the left result as its subject, not the original subject, so the right operand
    // is computed against that result.
    _le2.visit(introspector);
    LogicalExpression new_le2 = (LogicalExpression) getEnvironment().getSubject();

    getEnvironment().setSubject((LogicalExpression) com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.AND.make(new_le1,new_le2));
  
    return Environment.SUCCESS;
  }

  private Strategy _le1;
  private Strategy _le2;

  protected Environment environment;

}
