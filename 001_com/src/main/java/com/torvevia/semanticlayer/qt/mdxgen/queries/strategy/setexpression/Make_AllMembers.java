/*
 * Wraps the Level produced by one child strategy in an AllMembers set expression. On the
 * environment path, the child's result is taken from the shared environment subject and replaced
 * by the new node. On the light path, the child visits the input directly and its returned Level
 * is wrapped. The child sits at Visitable index 0, where generic traversal can read or replace it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllMembers;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_AllMembers implements Strategy {
    /**
     * Child 0. Its result is cast to Level.
     */
    private Strategy _level;
    
  protected Environment environment;
  public void setEnvironment(Environment env) { environment = env; }
  public Environment getEnvironment()
  {
    if(environment!=null) { return environment; }
    // Reached when visit(Introspector) runs before any environment is set.
    throw new RuntimeException("environment not initialized");
  }
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _level;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      // Any index other than 0 falls through to the exception below.
      case 0: _level=(Strategy)child; return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] result = new Visitable[1];
    result[0] = _level;
    return result;
  }

  public Visitable setChildren(Visitable[] children) {
    // Only children[0] is read; an empty array throws ArrayIndexOutOfBoundsException.
    _level = (Strategy)children[0];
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
    // getEnvironment() is used throughout visit(i), so the environment has to be set first.
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    // visit(i) never returns anything but 0, so VisitFailure is not thrown here.
    if(status == 0) { return environment.getSubject(); }
    throw new VisitFailure();
  }

  public Object visit(Object any,Introspector i) throws VisitFailure {
    AbstractStrategy.init(this,new Environment());
    // A fresh environment is created for each call, with any as its root.
    getEnvironment().setRoot(any);
    int status = visit(i);
    if(status == 0) { return getEnvironment().getRoot(); }
    throw new VisitFailure();
  }

  public  Make_AllMembers(Strategy  _level) {
    this._level = _level;
  }
  
  public Object visitLight(Object any,Introspector i) throws VisitFailure {
    // A child that returns something other than a Level throws ClassCastException.
    Level new_level =(Level)_level.visit(any,i);
    return AllMembers.make(new_level);
  }

  public int visit(Introspector i) {
    
    _level.visit(i);
    // Read from the subject the child left, not from the child's status.
    Level new_level =(Level)getEnvironment().getSubject();
    // For example, a child that leaves level L makes the subject AllMembers.make(L).
    getEnvironment().setSubject(AllMembers.make(new_level));
    return 0;
  }
}
