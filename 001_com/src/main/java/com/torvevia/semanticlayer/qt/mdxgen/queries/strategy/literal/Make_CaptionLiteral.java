/*
 * Builds a CaptionLiteral from a child strategy that yields the ScalarType and from a fixed String
 * value given at construction. Only the type strategy is exposed as a child, at index 0. The
 * string is plain state, so traversals over children never see or replace it. visitLight runs the
 * type strategy on the input and builds the literal directly. visit(Introspector) reads the type
 * from the shared Environment's subject and writes the literal back there.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.literal;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.VisitableIntrospector;

public class Make_CaptionLiteral implements Strategy {

  public void setEnvironment(Environment env)  { this.environment = env; }
  public Environment getEnvironment()  {
    if (this.environment != null) { return this.environment; }
    else { throw new RuntimeException("environment not initialized"); }
  }

  /**
   * Counts only _type; _value is not a child.
   */
  public int getChildCount() { return 1; }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (tom.library.sl.Visitable) _type;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      case 0: _type = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[]{
      (tom.library.sl.Visitable) _type};
  }

  /**
   * Uses children[0] only: an empty array throws ArrayIndexOutOfBoundsException, and a
   * non-Strategy entry throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
    _type = (Strategy) children[0];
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
   * _value is stored as given and reused unchanged in every literal this instance builds.
   */
  public  Make_CaptionLiteral(Strategy _type, String _value)  {
    this._type = _type;
    this._value = _value;
  }

  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    // The cast throws ClassCastException if the type strategy yields anything other than a
    // ScalarType.
    ScalarType new_type = (ScalarType) _type.visit(any,i);

    {{return com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral.make(new_type,_value) ;}}

  }

  public int visit(Introspector introspector) {
    // The child writes its ScalarType into the shared environment, which the next line reads back
    // as the subject.
    _type.visit(introspector);
    ScalarType new_type = (ScalarType) getEnvironment().getSubject();

    getEnvironment().setSubject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral.make(new_type,_value));
  
    // Returned on every call; the child's own status is not consulted.
    return Environment.SUCCESS;
  }

  private Strategy _type;
  private String _value;

  protected Environment environment;

}
