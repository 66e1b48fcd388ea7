/*
 * Builds a between node from two Literal results produced by child strategies, left first.
 * visit(Introspector) runs the children in order in a shared environment and stores
 * between.make(left, right) as the subject. visitLight runs each child on the given object and
 * returns the node. The two children can be read or replaced by index: 0 for the left and 1 for
 * the right.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.comparison;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_between implements Strategy   {
  /* Visitable part */

  protected Environment environment;

  public void setEnvironment(Environment env) {
    environment = env;
  }

  /**
   * Fails with a RuntimeException when no environment has been set, which is what
   * visit(Introspector) hits if called directly.
   */
  public Environment getEnvironment() {
    if(environment!=null) {
      return environment;
    }
    throw new RuntimeException("environment not initialized");
  }

  public int getChildCount() {
    return 2;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _left;
      case 1: return _right;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns this same object after the swap. A child that is not a Strategy throws
   * ClassCastException, and an index other than 0 or 1 throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0: _left = (Strategy) child; return this;
      case 1: _right = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable[] getChildren() {
    return new Visitable[]{_left, _right};
  }

  /**
   * Only elements 0 and 1 are read, so an array of fewer than two elements throws
   * ArrayIndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    _left = (Strategy) children[0];
    _right = (Strategy) children[1];
    return this;
  }

public Visitable visit (Environment envt) throws VisitFailure {
    return (Visitable) visit(envt,VisitableIntrospector.getInstance());
}

public Visitable visit (Visitable any) throws VisitFailure {
    return (Visitable) visit(any,VisitableIntrospector.getInstance());
}

public  Visitable visitLight (Visitable any) throws VisitFailure {
    return (Visitable) visitLight(any,VisitableIntrospector.getInstance());
}

public Object visit(Environment envt, Introspector i) throws VisitFailure {
    AbstractStrategy.init(this,envt);
    int status = visit(i);
    if (status == Environment.SUCCESS) {
      return environment.getSubject();
    } else {
      throw new VisitFailure();
    }
}

public Object visit(Object any, Introspector i) throws VisitFailure {
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if (status == Environment.SUCCESS) {
      return getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
}

  /* Strategy part */

  private Strategy _left;
  private Strategy _right;

  public Make_between(
      Strategy _left,
      Strategy _right) {
    
    this._left = _left;
    this._right = _right;
  }

   /**
    * With a left child yielding literal a and a right child yielding b, the result is
    * between.make(a, b). A result that is not a Literal fails the cast.
    */
   public  Object visitLight(Object any, Introspector i) throws VisitFailure {
    Literal new_left =  (Literal)  this._left.visit(any,i);
    Literal new_right =  (Literal)  this._right.visit(any,i);
    return between.make(new_left,new_right) ;
  }
 /**
  * The left value is taken from the subject before the right child runs, since that run replaces
  * the subject.
  */
 public int visit(Introspector i) {
// subject to transform at step step 1
    this._left.visit(i) ;
    Literal new_left =  (Literal)  getEnvironment().getSubject();
// subject to transform at step step 2
    this._right.visit(i) ;
    Literal new_right =  (Literal)  getEnvironment().getSubject();
    getEnvironment().setSubject(between.make(new_left,new_right));
    return Environment.SUCCESS;
  }
}
