/*
 * Substitutes a freshly made MEMBER_NAME value for the visited term and ignores both the input and
 * the introspector. Because it declares no child strategies, it is a leaf when combined with
 * others. Going through an Environment yields the new subject, passing a bare object yields the
 * root, and visitLight returns the value without using an environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.dimensionproperty;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_NAME;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_MEMBER_NAME implements Strategy  {
  
  /**
   * This is null until setEnvironment assigns it, and getEnvironment throws a RuntimeException
   * rather than returning null.
   */
  protected Environment environment;
  
  public void setEnvironment(Environment env) {
    this.environment = env;
  }
  public Environment getEnvironment() {
    if(environment!=null) { return environment; }
    throw new RuntimeException("environment not initialized");
  }
  
  
  public int getChildCount() {
    return 0;
  }
  
  public Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable child){
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable[] getChildren() {
    return new Visitable[0];
  }
  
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
  
  /**
   * init binds envt before visit(i) stores MEMBER_NAME as its subject, and that subject is what
   * comes back.
   */
  public Object visit(Environment envt, Introspector i) throws VisitFailure  {
    AbstractStrategy.init(this,envt);
    int status;
    
    status = visit(i);
    if(status!=0) {
      throw new VisitFailure();
    }
    
    return environment.getSubject();
    
  }
  
  /**
   * Wraps the input as the root of a new Environment so no caller environment is touched, then
   * returns the root.
   */
  public Object visit(Object any, Introspector i) throws VisitFailure  {
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status;
    
    status = visit(i);
    if(status!=0) {
      throw new VisitFailure();
    }
    
    return getEnvironment().getRoot();
    
  }
  
  /**
   * This needs no environment and returns a new MEMBER_NAME, ignoring v.
   */
  public Object visitLight(Object v, Introspector i) throws VisitFailure {
    return MEMBER_NAME.make();
  }
  
  /**
   * It always returns 0, which the visit methods take as success.
   */
  public int visit(Introspector i) {
    { 
      getEnvironment().setSubject(MEMBER_NAME.make());
      return 0;
    }
    
  }
}
