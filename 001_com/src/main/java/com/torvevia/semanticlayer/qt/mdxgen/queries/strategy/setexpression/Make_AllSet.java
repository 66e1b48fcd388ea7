/*
 * Produces an AllSet value without looking at its input. The environment path puts the value in
 * the environment subject, and the light path returns it directly. With no child strategies, every
 * index-based child accessor rejects its index and setChildren ignores its argument.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllSet;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_AllSet implements Strategy {
  protected Environment environment;
  public void setEnvironment(Environment env) { environment = env; }
  public Environment getEnvironment()
  {
    if(environment!=null) { return environment; }
    // visit(Introspector) relies on this to reach the subject.
    throw new RuntimeException("environment not initialized");
  }
  public int getChildCount() { return 0; }

  public Visitable getChildAt(int index) {
    switch(index) {
    }
    // No child index exists, so every call ends here.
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
   * Nothing to replace, so the array is not read and may be empty.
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
    // visit(i) always returns 0, so this always returns the new AllSet.
    if(status == 0) { return environment.getSubject(); }
    throw new VisitFailure();
  }

  public Object visit(Object any,Introspector i) throws VisitFailure {
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if(status == 0) { return getEnvironment().getRoot(); }
    throw new VisitFailure();
  }

  

  public  Make_AllSet() {
  }
  
  public Object visitLight(Object any,Introspector i) throws VisitFailure {
     // Both arguments are ignored and nothing is visited.
     return AllSet.make();
  }

  public int visit(Introspector i) {
    // Overwrites the previous subject, whatever it was.
    getEnvironment().setSubject(AllSet.make());
    return 0;
  }
}
