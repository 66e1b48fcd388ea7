/*
 * Builds a Crossjoin term from the SetExpression values produced by two child strategies, set1 and
 * set2, in that order. visitLight applies both children directly to the input and returns
 * Crossjoin.make of their results. visit(Introspector) runs the children through the shared
 * Environment and replaces its subject with the new term. The public visit overloads bind an
 * Environment via AbstractStrategy.init before delegating, and throw VisitFailure when the status
 * is not SUCCESS.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Crossjoin;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_Crossjoin implements Strategy  {
/**
 * Bound by setEnvironment or AbstractStrategy.init before visit(Introspector) runs. Until then
 * getEnvironment throws a RuntimeException.
 */
protected Environment environment;
private Strategy set1;
private Strategy set2;
//setEnvironmentBegin
public void setEnvironment(Environment env) {
                this.environment=env;
                
}
//setEnvironmentEnd

//getEnvironmentBegin
public Environment getEnvironment() {
        if(environment!=null) {
                return this.environment;
        } else {
                throw new RuntimeException("environment not initialized");
        }
}
//getEnvironmentEnd

// {{{ public int getChildCount() 

  public int getChildCount() {
    return 2;
  }

// }}}
// {{{ public Visitable getChildAt(int index) 

  public Visitable getChildAt(int index) {
    // The index order matches the constructor and the make argument order, so traversals that
    // replace children by index keep set1 as the first operand.
    switch(index) {
      case 0: return set1;
      case 1: return set2;
      default: throw new IndexOutOfBoundsException();
    }
  }

// }}}
// {{{ public Visitable setChildAt(int index, Visitable child) 

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0:
        set1 = ((Strategy)child);
        return this;
      case 1:
        set2 = ((Strategy)child);
        return this;
      default: throw new IndexOutOfBoundsException();
    }
}

// }}}
// {{{ public Visitable[] getChildren() 

  public Visitable[] getChildren() {
    return new Visitable[] {set1, set2};
  }

// }}}
// {{{ public Visitable setChildren(Visitable[] children) 

  public Visitable setChildren(Visitable[] children) {
    // Only entries 0 and 1 are read. An array with fewer than two entries throws
    // ArrayIndexOutOfBoundsException, and a non-Strategy entry throws ClassCastException.
    this.set1 = ((Strategy)children[0]);
    this.set2 = ((Strategy)children[1]);
    return this;
  }

// }}}

public Visitable visit(Environment envt) throws VisitFailure {
  return (Visitable) visit(envt,VisitableIntrospector.getInstance());
    
}
public Visitable visit(Visitable any) throws VisitFailure {
  return (Visitable) visit((Object) any,VisitableIntrospector.getInstance());

    
}
public Visitable visitLight(Visitable any) throws VisitFailure {
  return (Visitable) visitLight((Object) any,VisitableIntrospector.getInstance());
   
}

public Object visit(Environment envt,Introspector i) throws VisitFailure {
  // Reuses the caller's environment, so the result is its subject after the rebuild, at whatever
  // position that environment currently has.
  AbstractStrategy.init(this,envt);
  int status =  visit(i);
  if (status==tom.library.sl.Environment.SUCCESS) {
    return environment.getSubject();
  } else {
    throw new VisitFailure();
  }
}
public Object visit(Object any,Introspector i) throws VisitFailure {
  // A new Environment per call makes the input the root. The rebuilt term set as the subject at
  // the empty position then comes back from getRoot.
  AbstractStrategy.init(this,new Environment());
  getEnvironment().setRoot(any);
  int status =  visit(i);
  if (status==tom.library.sl.Environment.SUCCESS) {
    return getEnvironment().getRoot();
  } else {
    throw new VisitFailure();
  }
}

    
public Make_Crossjoin(Strategy set1, Strategy set2) {
  
    this.set1 = set1;
    this.set2 = set2;
    
}


public Object visitLight(Object any, Introspector introspector) throws VisitFailure {
    // Both children see the same input object. A VisitFailure from set1 propagates before set2 is
    // tried.
    SetExpression newSet1 = (SetExpression)this.set1.visit(any, introspector);
    SetExpression newSet2 = (SetExpression)this.set2.visit(any, introspector);
    return 
Crossjoin.make(newSet1, newSet2);

}

public int visit(Introspector introspector){ 
  // Collect sons 
    Strategy son1 = set1;
    Strategy son2 = set2;

  // Collect terms 
    son1.visit(introspector); 
// The child leaves its result as the environment subject, which is read back and cast here.
SetExpression newSet1 = (SetExpression)getEnvironment().getSubject();

    son2.visit(introspector); 
SetExpression newSet2 = (SetExpression)getEnvironment().getSubject();

  // Rebuild 
    getEnvironment().setSubject(Crossjoin.make(newSet1, newSet2));
    
  
 
return tom.library.sl.Environment.SUCCESS;
}
}
