/*
 * Builds an Ancestors set expression from two child results: a MemberExpression from the first
 * child and a Level from the second. On the environment path, the children run in that order
 * against one shared environment. Each result is read from the subject right after its child runs,
 * and the final subject is replaced by the combined node. On the light path, both children visit
 * the same input, and their returned values are combined. The member child is Visitable index 0
 * and the level child is index 1.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ancestors;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Ancestors implements Strategy {
    /**
     * Child 0. Its result is cast to MemberExpression.
     */
    private Strategy _m;
    /**
     * Child 1. Its result is cast to Level.
     */
    private Strategy _level;
    
  protected Environment environment;
  public void setEnvironment(Environment env) { environment = env; }
  public Environment getEnvironment()
  {
    if(environment!=null) { return environment; }
    // Raised when visit(Introspector) is called before an environment is set.
    throw new RuntimeException("environment not initialized");
  }
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _m;
      case 1: return _level;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      // Children that are not Strategy instances throw ClassCastException.
      case 0: _m=(Strategy)child; return this;
      case 1: _level=(Strategy)child; return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] result = new Visitable[2];
    result[0] = _m;
    result[1] = _level;
    return result;
  }

  /**
   * Needs at least two entries; fewer throw ArrayIndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    _m = (Strategy)children[0];
    _level = (Strategy)children[1];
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
    // visit(i) reads and writes only through getEnvironment(), so init must come first.
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    // Status is always 0 here, so the new Ancestors node is returned.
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

  public  Make_Ancestors(Strategy  _m, Strategy  _level) {
    this._m = _m;
    this._level = _level;
  }
  
  public Object visitLight(Object any,Introspector i) throws VisitFailure {
    // Both children see the same input. A result of the wrong type throws ClassCastException.
    MemberExpression new_m =(MemberExpression)_m.visit(any,i);
    Level new_level =(Level)_level.visit(any,i);
    return Ancestors.make(new_m,new_level);
  }

  public int visit(Introspector i) {
    
    _m.visit(i);
    // Must be read before the level child runs, because that visit overwrites the shared subject.
    // The level child also starts with this member as its subject.
    MemberExpression new_m =(MemberExpression)getEnvironment().getSubject();
    
    
    _level.visit(i);
    Level new_level =(Level)getEnvironment().getSubject();
    // If the children leave member M and level L, the subject becomes Ancestors.make(M, L).
    getEnvironment().setSubject(Ancestors.make(new_m,new_level));
    return 0;
  }
}
