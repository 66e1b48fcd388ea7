/*
 * Yields a constant CustomSet term built from the stored text, whatever the input. It has no child
 * strategies, so the child accessors report zero children and every index throws
 * IndexOutOfBoundsException. visitLight returns CustomSet.make(text) directly. visit(Introspector)
 * sets the same term as the environment subject and always reports SUCCESS, so the status check in
 * the public visit overloads always passes.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.CustomSet;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_CustomSet implements Strategy  {
protected Environment environment;
/**
 * Plain data rather than a child strategy, so traversals over children can neither see nor replace
 * it.
 */
private String text;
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
    // Zero children keeps generic traversals from descending into this strategy.
    return 0;
  }

// }}}
// {{{ public Visitable getChildAt(int index) 

  public Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

// }}}
// {{{ public Visitable setChildAt(int index, Visitable child) 

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
}

// }}}
// {{{ public Visitable[] getChildren() 

  public Visitable[] getChildren() {
    return new Visitable[] {};
  }

// }}}
// {{{ public Visitable setChildren(Visitable[] children) 

  public Visitable setChildren(Visitable[] children) {
    // Ignores the given array, even a non-empty one, because there are no children to replace.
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
  AbstractStrategy.init(this,envt);
  int status =  visit(i);
  if (status==tom.library.sl.Environment.SUCCESS) {
    return environment.getSubject();
  } else {
    throw new VisitFailure();
  }
}
public Object visit(Object any,Introspector i) throws VisitFailure {
  // With a fresh Environment rooted at the input, the CustomSet term set as the subject becomes
  // the root that is returned.
  AbstractStrategy.init(this,new Environment());
  getEnvironment().setRoot(any);
  int status =  visit(i);
  if (status==tom.library.sl.Environment.SUCCESS) {
    return getEnvironment().getRoot();
  } else {
    throw new VisitFailure();
  }
}

    
public Make_CustomSet(String text) {
  
    this.text = text;
    
}


public Object visitLight(Object any, Introspector introspector) throws VisitFailure {
    // The input object and introspector are not used, so the same text always yields a term made
    // from that text.
    return 
CustomSet.make(this.text);

}

public int visit(Introspector introspector){ 
  // Rebuild 
    getEnvironment().setSubject(CustomSet.make(text));
    
  
 
return tom.library.sl.Environment.SUCCESS;
}
}
