/*
 * Produces an EmptySecurityFilters value whatever the input is. The environment path stores it as
 * the environment subject, and the light path returns it directly. It has no child strategies, so
 * the child accessors report zero children and reject every index.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.securityfilters;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.EmptySecurityFilters;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_EmptySecurityFilters implements Strategy {
  protected Environment environment;
  public void setEnvironment(Environment env) { environment = env; }
  public Environment getEnvironment()
  {
    // visit(Introspector) uses this to reach the subject, so an unset environment raises
    // RuntimeException there.
    if(environment!=null) { return environment; }
    throw new RuntimeException("environment not initialized");
  }
  public int getChildCount() { return 0; }

  public Visitable getChildAt(int index) {
    switch(index) {
    }
    // No index is valid, so every call ends here.
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] result = new Visitable[0];
    return result;
  }

  /**
   * The array is ignored because there are no children to replace.
   */
  public Visitable setChildren(Visitable[] children) {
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

  public Object visit(Environment envt,Introspector i) throws VisitFailure {
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    // visit(i) always returns 0, so this returns the fresh empty list and never throws
    // VisitFailure.
    if(status == 0) { return environment.getSubject(); }
    throw new VisitFailure();
  }

  public Object visit(Object any,Introspector i) throws VisitFailure {
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    // The root is returned unchanged, since visit(i) touches only the subject.
    if(status == 0) { return getEnvironment().getRoot(); }
    throw new VisitFailure();
  }

  

  public  Make_EmptySecurityFilters() {
  }
  
  public Object visitLight(Object any,Introspector i) throws VisitFailure {
     // Ignores both any and the introspector; the input is never visited.
     return EmptySecurityFilters.make();
  }

  public int visit(Introspector i) {
    // Replaces whatever subject was there, discarding it.
    getEnvironment().setSubject(EmptySecurityFilters.make());
    return 0;
  }
}
