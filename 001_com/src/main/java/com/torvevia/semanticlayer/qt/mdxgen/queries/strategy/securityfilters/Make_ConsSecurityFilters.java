/*
 * Builds a ConsSecurityFilters node from the results of two child strategies, one yielding the
 * head SecurityFilter and one yielding the tail SecurityFilters. On the environment path, the head
 * child runs first and its result is read from the shared environment subject. The tail child then
 * runs, and the subject is replaced with the combined node. On the light path, each child visits
 * the same input and their returned values are combined. The head is exposed as Visitable child 0
 * and the tail as child 1, so generic traversal can read or replace them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.securityfilters;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_ConsSecurityFilters implements Strategy {
    /**
     * Child 0. Its result is cast to SecurityFilter, so it must yield one.
     */
    private Strategy _HeadSecurityFilters;
    /**
     * Child 1. Its result is cast to SecurityFilters.
     */
    private Strategy _TailSecurityFilters;
  protected Environment environment;
  public void setEnvironment(Environment env) { environment = env; }
  /**
   * Throws rather than returning null, so visit(Introspector) fails at once if no environment was
   * set.
   */
  public Environment getEnvironment()
  {
    if(environment!=null) { return environment; }
    throw new RuntimeException("environment not initialized");
  }
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadSecurityFilters;
      case 1: return _TailSecurityFilters;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      // A child that is not a Strategy fails here with ClassCastException.
      case 0: _HeadSecurityFilters=(Strategy)child; return this;
      case 1: _TailSecurityFilters=(Strategy)child; return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] result = new Visitable[2];
    result[0] = _HeadSecurityFilters;
    result[1] = _TailSecurityFilters;
    return result;
  }

  /**
   * Needs at least two entries; a shorter array throws ArrayIndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    _HeadSecurityFilters = (Strategy)children[0];
    _TailSecurityFilters = (Strategy)children[1];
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
    // visit(i) reaches the subject only through getEnvironment(), so the environment must be in
    // place before it runs.
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    // visit(i) here always returns 0, so this returns the subject it left, which is the new cons
    // node.
    if(status == 0) { return environment.getSubject(); }
    throw new VisitFailure();
  }

  public Object visit(Object any,Introspector i) throws VisitFailure {
    // Starts from a fresh Environment with any as its root, and on status 0 returns that root.
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if(status == 0) { return getEnvironment().getRoot(); }
    throw new VisitFailure();
  }

  

  public  Make_ConsSecurityFilters(Strategy  _HeadSecurityFilters, Strategy  _TailSecurityFilters) {
    this._HeadSecurityFilters = _HeadSecurityFilters;
    this._TailSecurityFilters = _TailSecurityFilters;
  }
  
  public Object visitLight(Object any,Introspector i) throws VisitFailure {
    // Both children visit the same input. A child whose result has the wrong type throws
    // ClassCastException on these casts.
    SecurityFilter new_HeadSecurityFilters =(SecurityFilter)_HeadSecurityFilters.visit(any,i);
    SecurityFilters new_TailSecurityFilters =(SecurityFilters)_TailSecurityFilters.visit(any,i);
     return ConsSecurityFilters.make(new_HeadSecurityFilters,new_TailSecurityFilters);
  }

  public int visit(Introspector i) {
    
    _HeadSecurityFilters.visit(i);
    // Read now because the tail child's visit writes over the same subject next. The tail child
    // also starts with the head's result as its subject.
    SecurityFilter new_HeadSecurityFilters =(SecurityFilter)getEnvironment().getSubject();
    
    
    _TailSecurityFilters.visit(i);
    SecurityFilters new_TailSecurityFilters =(SecurityFilters)getEnvironment().getSubject();
    // For example, if the head yields F and the tail yields L, the subject becomes
    // ConsSecurityFilters.make(F, L).
    getEnvironment().setSubject(ConsSecurityFilters.make(new_HeadSecurityFilters,new_TailSecurityFilters));
    return 0;
  }
}
