/*
 * Builds a ConsEnumeratedTupleExpression term from the results of two child strategies, so a
 * strategy expression can construct that term instead of matching it. The head strategy must yield
 * a TupleExpression and the tail strategy a SetExpression, and both results go to
 * ConsEnumeratedTupleExpression.make. visitLight calls each child directly on the input object and
 * returns the new term. visit(Introspector) instead runs the children against the shared
 * Environment and stores the new term as its subject. The public visit overloads first bind an
 * Environment with AbstractStrategy.init, then delegate to visit(Introspector) and turn a status
 * other than SUCCESS into VisitFailure.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedTupleExpression;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_ConsEnumeratedTupleExpression implements Strategy  {
/**
 * Set by setEnvironment or by AbstractStrategy.init. getEnvironment throws while it is still null,
 * so visit(Introspector) must only run after one of the public visit methods or setEnvironment has
 * bound an environment.
 */
protected Environment environment;
private Strategy head;
private Strategy tail;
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
    // Index 0 is head and index 1 is tail, and all four child accessors keep this order, so a
    // traversal that replaces children by index keeps the head and tail roles.
    switch(index) {
      case 0: return head;
      case 1: return tail;
      default: throw new IndexOutOfBoundsException();
    }
  }

// }}}
// {{{ public Visitable setChildAt(int index, Visitable child) 

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0:
        // The cast throws ClassCastException if the new child is not a Strategy.
        head = ((Strategy)child);
        return this;
      case 1:
        tail = ((Strategy)child);
        return this;
      default: throw new IndexOutOfBoundsException();
    }
}

// }}}
// {{{ public Visitable[] getChildren() 

  public Visitable[] getChildren() {
    return new Visitable[] {head, tail};
  }

// }}}
// {{{ public Visitable setChildren(Visitable[] children) 

  public Visitable setChildren(Visitable[] children) {
    // Only the first two entries are read. A shorter array throws ArrayIndexOutOfBoundsException,
    // and any extra entries are ignored.
    this.head = ((Strategy)children[0]);
    this.tail = ((Strategy)children[1]);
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
  // Runs on the caller's environment, so the rebuilt term replaces the subject at that
  // environment's current position, and that subject is what is returned.
  AbstractStrategy.init(this,envt);
  int status =  visit(i);
  if (status==tom.library.sl.Environment.SUCCESS) {
    return environment.getSubject();
  } else {
    throw new VisitFailure();
  }
}
public Object visit(Object any,Introspector i) throws VisitFailure {
  // Each call starts a fresh Environment with the input as root. With an empty position, the
  // subject is the root, so the term set by visit(Introspector) is what getRoot returns.
  AbstractStrategy.init(this,new Environment());
  getEnvironment().setRoot(any);
  int status =  visit(i);
  if (status==tom.library.sl.Environment.SUCCESS) {
    return getEnvironment().getRoot();
  } else {
    throw new VisitFailure();
  }
}

    
public Make_ConsEnumeratedTupleExpression(Strategy head, Strategy tail) {
  
    this.head = head;
    this.tail = tail;
    
}


public Object visitLight(Object any, Introspector introspector) throws VisitFailure {
    // The casts throw ClassCastException if head does not yield a TupleExpression or tail does not
    // yield a SetExpression.
    TupleExpression newHead = (TupleExpression)this.head.visit(any, introspector);
    SetExpression newTail = (SetExpression)this.tail.visit(any, introspector);
    return 
ConsEnumeratedTupleExpression.make(newHead, newTail);

}

public int visit(Introspector introspector){ 
  // Collect sons 
    Strategy son1 = head;
    Strategy son2 = tail;

  // Collect terms 
    son1.visit(introspector); 
// Each child reports its result through the shared environment's subject, so the result is read
// back right after that child's visit.
TupleExpression newHead = (TupleExpression)getEnvironment().getSubject();

    son2.visit(introspector); 
SetExpression newTail = (SetExpression)getEnvironment().getSubject();

  // Rebuild 
    getEnvironment().setSubject(ConsEnumeratedTupleExpression.make(newHead, newTail));
    
  
 
return tom.library.sl.Environment.SUCCESS;
}
}
