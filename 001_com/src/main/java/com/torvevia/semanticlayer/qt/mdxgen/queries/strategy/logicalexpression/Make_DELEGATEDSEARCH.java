/*
 * Builds a DELEGATEDSEARCH logical expression from two child strategies that each yield a
 * ScalarExpression. Both strategies are exposed as children 0 and 1 for traversal code. visitLight
 * applies each child to the same input and combines the results without touching any environment.
 * visit(Introspector) threads both children through the shared Environment's subject and stores
 * the new term as the final subject. The public overloads turn a non-SUCCESS status into
 * VisitFailure.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.logicalexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.VisitableIntrospector;

public class Make_DELEGATEDSEARCH implements Strategy {

  public void setEnvironment(Environment env)  { this.environment = env; }
  public Environment getEnvironment()  {
    if (this.environment != null) { return this.environment; }
    else { throw new RuntimeException("environment not initialized"); }
  }

  public int getChildCount() { return 2; }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (tom.library.sl.Visitable) _e1;
      case 1: return (tom.library.sl.Visitable) _e2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Replaces a child in place and returns this; a non-Strategy child throws ClassCastException,
   * and other indices throw IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      case 0: _e1 = (Strategy) child; return this;
      case 1: _e2 = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[]{
      (tom.library.sl.Visitable) _e1,
      (tom.library.sl.Visitable) _e2};
  }

  /**
   * Requires at least two entries, and only the first two are used.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
    _e1 = (Strategy) children[0];
    _e2 = (Strategy) children[1];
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

  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    tom.library.sl.AbstractStrategy.init(this, envt);
    int status = visit(i);
    if (status == tom.library.sl.Environment.SUCCESS) {
      return this.environment.getSubject();
    } else {
      throw new VisitFailure();
    }
  }

  /**
   * A fresh Environment for each call means no subject from an earlier visit leaks in; the root is
   * returned on success.
   */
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

  /**
   * Either argument is stored as given; a null child surfaces as NullPointerException only when a
   * visit method calls it.
   */
  public  Make_DELEGATEDSEARCH(Strategy _e1, Strategy _e2)  {
    this._e1 = _e1;
    this._e2 = _e2;
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // _e1 and _e2 both receive the original any rather than each other's output.
    ScalarExpression new_e1 = (ScalarExpression) _e1.visit(any,i);

    ScalarExpression new_e2 = (ScalarExpression) _e2.visit(any,i);

    {{return com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.DELEGATEDSEARCH.make(new_e1,new_e2) ;}}

  }

  public int visit(Introspector introspector) {
    _e1.visit(introspector);
    ScalarExpression new_e1 = (ScalarExpression) getEnvironment().getSubject();

    // Sees the subject left by _e1, that is new_e1, as its input.
    _e2.visit(introspector);
    ScalarExpression new_e2 = (ScalarExpression) getEnvironment().getSubject();

    getEnvironment().setSubject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.DELEGATEDSEARCH.make(new_e1,new_e2));
  
    // Always returned; child status codes are discarded.
    return Environment.SUCCESS;
  }

  private Strategy _e1;
  private Strategy _e2;

  protected Environment environment;

}
