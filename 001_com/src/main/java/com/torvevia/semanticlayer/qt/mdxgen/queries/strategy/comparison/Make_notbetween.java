/*
 * Builds a notbetween comparison term from the Literals that two child strategies produce, as a
 * Tom strategy that can be nested in a larger strategy tree. Both children are exposed through the
 * child-access methods at indexes 0 and 1, so generic traversals can read or replace them.
 * visit(Environment) and visit(Object) bind an environment and run visit(Introspector). That
 * method runs the children one after the other on the shared subject and then replaces the subject
 * with notbetween.make of their two results. visitLight instead combines the children's return
 * values and does not touch this strategy's environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.comparison;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_notbetween implements Strategy {
  protected Environment environment;
  /**
   * Child at index 0; its Literal becomes the first argument of notbetween.make.
   */
  private Strategy _left;
  /**
   * Child at index 1; its Literal becomes the second argument.
   */
  private Strategy _right;
  public void setEnvironment(Environment env) { this.environment = env; }
  public Environment getEnvironment() {
    if(environment==null) { throw new RuntimeException("environment not initialized"); }
    return environment;
  }

  public int getChildCount() { return 2; }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _left;
      case 1: return _right;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0: _left = (Strategy)child; return this;
      // The child is cast to Strategy, so a child of any other kind throws ClassCastException; the
      // node is changed in place.
      case 1: _right = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] children = { _left, _right };
    return children;
  }
  public Visitable setChildren(Visitable[] children) {
    _left = (Strategy)children[0];
    // Only elements 0 and 1 are read; an array shorter than two throws
    // ArrayIndexOutOfBoundsException.
    _right = (Strategy)children[1];
    return this;
  }

  public Visitable visit(Environment envt) throws VisitFailure {
    return (Visitable) visit(envt,VisitableIntrospector.getInstance());
  }
  public Visitable visit(Visitable any) throws VisitFailure {
    return (Visitable) visit(any,VisitableIntrospector.getInstance());
  }
  public Visitable visitLight(Visitable any) throws VisitFailure {
    return (Visitable) visitLight(any,VisitableIntrospector.getInstance());
  }
  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    // init must come before visit(i), which reads getEnvironment().
    AbstractStrategy.init(this,envt);
    int status = visit(i);
    if(status == 0) {
      return environment.getSubject();
    }
    throw new VisitFailure();
  }
  public Object visit(Object any, Introspector i) throws VisitFailure {
    // A fresh environment is rooted at any, so the rewritten root is returned.
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if(status == 0) {
      return getEnvironment().getRoot();
    }
    throw new VisitFailure();
  }
  public Make_notbetween(Strategy _left, Strategy _right) {
    this._left = _left;
    this._right = _right;
  }
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // Each child visits the original any independently; a result that is not a Literal throws
    // ClassCastException.
    Literal new_left = (Literal)_left.visit(any,i);
    Literal new_right = (Literal)_right.visit(any,i);
    return (Object)(notbetween.make(new_left, new_right));
  }
  public int visit(Introspector i) {
    _left.visit(i);
    // The subject is read right after _left runs, before _right overwrites it.
    Literal new_left = (Literal)getEnvironment().getSubject();
    // _right runs against the subject that _left left behind, not the original subject as in
    // visitLight.
    _right.visit(i);
    Literal new_right = (Literal)getEnvironment().getSubject();
    getEnvironment().setSubject((Object)(notbetween.make(new_left, new_right)));
    return 0;
  }
}
