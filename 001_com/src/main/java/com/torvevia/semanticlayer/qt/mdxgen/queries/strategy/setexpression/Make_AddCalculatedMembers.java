/*
 * Wraps the result of a single child strategy in an AddCalculatedMembers set expression. On the
 * environment path, the child runs, its result is taken from the shared subject, and the subject
 * is replaced with the wrapped node. On the light path, the child visits the input and its
 * returned value is wrapped. The child is exposed as Visitable child 0, so generic traversal can
 * read or swap it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AddCalculatedMembers;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_AddCalculatedMembers implements Strategy {
    /**
     * Child 0. It must yield a SetExpression, because its result is cast to one.
     */
    private Strategy _set;
    
  protected Environment environment;
  public void setEnvironment(Environment env) { environment = env; }
  public Environment getEnvironment()
  {
    if(environment!=null) { return environment; }
    // Guards visit(Introspector), which needs an environment to read and write the subject.
    throw new RuntimeException("environment not initialized");
  }
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _set;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      // A non-Strategy child fails here with ClassCastException.
      case 0: _set=(Strategy)child; return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] result = new Visitable[1];
    result[0] = _set;
    return result;
  }

  /**
   * Uses only children[0]; an empty array throws ArrayIndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    _set = (Strategy)children[0];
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
    // Must run before visit(i) so that getEnvironment() has something to return.
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    // Status is always 0 here, so the wrapped set is returned.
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

  public  Make_AddCalculatedMembers(Strategy  _set) {
    this._set = _set;
  }
  
  public Object visitLight(Object any,Introspector i) throws VisitFailure {
    // A child result that is not a SetExpression throws ClassCastException here.
    SetExpression new_set =(SetExpression)_set.visit(any,i);
    return AddCalculatedMembers.make(new_set);
  }

  public int visit(Introspector i) {
    
    _set.visit(i);
    // The child's output is taken from the shared subject, not from its int return value.
    SetExpression new_set =(SetExpression)getEnvironment().getSubject();
    // If the child leaves set S as the subject, the subject becomes AddCalculatedMembers.make(S).
    getEnvironment().setSubject(AddCalculatedMembers.make(new_set));
    return 0;
  }
}
