/*
 * Wraps the MemberExpression produced by one child strategy in an Ascendants set expression. The
 * environment path runs the child, reads its result from the shared environment subject and
 * replaces the subject with the wrapped node. The light path visits the input with the child and
 * wraps the value it returns. The child is exposed as Visitable index 0, so generic traversal can
 * read or replace it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ascendants;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Ascendants implements Strategy {
    /**
     * Child 0. Its result must be a MemberExpression, since it is cast to one.
     */
    private Strategy _m;
    
  protected Environment environment;
  public void setEnvironment(Environment env) { environment = env; }
  public Environment getEnvironment()
  {
    if(environment!=null) { return environment; }
    // Raised if visit(Introspector) runs before an environment is attached.
    throw new RuntimeException("environment not initialized");
  }
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _m;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      // Only index 0 is accepted, and the child must be a Strategy.
      case 0: _m=(Strategy)child; return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] result = new Visitable[1];
    result[0] = _m;
    return result;
  }

  public Visitable setChildren(Visitable[] children) {
    // Reads only children[0]; an empty array throws ArrayIndexOutOfBoundsException.
    _m = (Strategy)children[0];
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
    // Sets up the environment that visit(i) reads and writes through getEnvironment().
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    // visit(i) always returns 0, so VisitFailure is never thrown here.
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

  public  Make_Ascendants(Strategy  _m) {
    this._m = _m;
  }
  
  public Object visitLight(Object any,Introspector i) throws VisitFailure {
    // A child result that is not a MemberExpression throws ClassCastException.
    MemberExpression new_m =(MemberExpression)_m.visit(any,i);
    return Ascendants.make(new_m);
  }

  public int visit(Introspector i) {
    
    _m.visit(i);
    // Taken from the subject the child left behind; the child's int status is not used.
    MemberExpression new_m =(MemberExpression)getEnvironment().getSubject();
    // For example, a child that leaves member M makes the subject Ascendants.make(M).
    getEnvironment().setSubject(Ascendants.make(new_m));
    return 0;
  }
}
