/*
 * Builds a KeyLiteral from a String fixed at construction, with no child strategies. visitLight
 * ignores its input and returns the literal. visit(Introspector) stores the literal as the
 * Environment's subject and always reports SUCCESS. The visit overloads bind or create an
 * environment before delegating, so getEnvironment finds one inside visit(Introspector).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.literal;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.VisitableIntrospector;

public class Make_KeyLiteral implements Strategy {

  public void setEnvironment(Environment env)  { this.environment = env; }
  public Environment getEnvironment()  {
    if (this.environment != null) { return this.environment; }
    else { throw new RuntimeException("environment not initialized"); }
  }

  /**
   * Zero because _value is held as a field, not as a child strategy.
   */
  public int getChildCount() { return 0; }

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
   * No child slots exist, so the array is ignored and this is returned.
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

  /**
   * init binds envt before visit(i) reads it; the status check cannot fail here because visit(i)
   * only returns SUCCESS.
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

  /**
   * The value is kept for the life of the instance; no setter or child slot can change it.
   */
  public  Make_KeyLiteral(String _value)  {
    this._value = _value;
  }

  /**
   * Each call invokes KeyLiteral.make with the same stored value, independent of any.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    {{return com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral.make(_value) ;}}

  }

  public int visit(Introspector introspector) {
    getEnvironment().setSubject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral.make(_value));
  
    return Environment.SUCCESS;
  }

  /**
   * Not reachable through getChildAt or setChildren, so traversals cannot rewrite it.
   */
  private String _value;

  protected Environment environment;

}
