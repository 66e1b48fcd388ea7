/*
 * Builds an EmptyLevels term as a leaf strategy with no children. visitLight returns the new term
 * whatever its input. visit(Introspector) writes the term as the subject of the shared Environment
 * and always reports SUCCESS, so the VisitFailure branches of the visit overloads are not reached.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.levels;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.VisitableIntrospector;

public class Make_EmptyLevels implements Strategy {

  public void setEnvironment(Environment env)  { this.environment = env; }
  public Environment getEnvironment()  {
    if (this.environment != null) { return this.environment; }
    else { throw new RuntimeException("environment not initialized"); }
  }

  public int getChildCount() { return 0; }

  /**
   * With no children, every index, including 0, throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[]{};
  }

  /**
   * Ignores the array entirely, including its length, and returns this unchanged.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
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
   * A new Environment is created for each call, so no state from an earlier visit is carried over.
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

  public  Make_EmptyLevels()  {
  }

  /**
   * Ignores any and the introspector; the result depends only on EmptyLevels.make.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    {{return com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.EmptyLevels.make() ;}}

  }

  public int visit(Introspector introspector) {
    // Overwrites whatever subject the environment held, discarding it.
    getEnvironment().setSubject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.EmptyLevels.make());
  
    return Environment.SUCCESS;
  }

  /**
   * Set by setEnvironment or AbstractStrategy.init and read through getEnvironment, which rejects
   * null.
   */
  protected Environment environment;

}
