/*
 * Wraps the Literal that a single child strategy produces in a ge node. In the environment-based
 * path the child runs first, its Literal is read from the shared subject, and ge.make of it
 * replaces that subject. visitLight hands the given object to the child and returns the node
 * without an environment. Index 0 exposes the child for reading or replacement.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.comparison;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_ge implements Strategy   {
  /* Visitable part */

  protected Environment environment;

  public void setEnvironment(Environment env) {
    environment = env;
  }

  /**
   * A missing environment raises a RuntimeException instead of returning null, so
   * visit(Introspector) cannot run before one is set.
   */
  public Environment getEnvironment() {
    if(environment!=null) {
      return environment;
    }
    throw new RuntimeException("environment not initialized");
  }

  public int getChildCount() {
    return 1;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _rho;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0: _rho = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable[] getChildren() {
    return new Visitable[]{_rho};
  }

  /**
   * Takes element 0 as the new child. An empty array throws ArrayIndexOutOfBoundsException, and an
   * element that is not a Strategy fails the cast.
   */
  public Visitable setChildren(Visitable[] children) {
    _rho = (Strategy) children[0];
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

/**
 * Binds this strategy to the given environment and returns the subject that visit(i) leaves there.
 * Any other status becomes a VisitFailure.
 */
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

  private Strategy _rho;

  public Make_ge(
      Strategy _rho) {
    
    this._rho = _rho;
  }

   /**
    * For a child yielding literal x, the result is ge.make(x). A result that is not a Literal
    * throws ClassCastException.
    */
   public  Object visitLight(Object any, Introspector i) throws VisitFailure {
    Literal new_rho =  (Literal)  this._rho.visit(any,i);
    return ge.make(new_rho) ;
  }
 public int visit(Introspector i) {
// subject to transform at step step 1
    this._rho.visit(i) ;
    Literal new_rho =  (Literal)  getEnvironment().getSubject();
    getEnvironment().setSubject(ge.make(new_rho));
    return Environment.SUCCESS;
  }
}
