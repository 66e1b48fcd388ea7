/*
 * Builds a DescendantsAll term around the MemberExpression produced by its single child strategy.
 * visitLight applies the child directly to the input. visit(Introspector) runs the child on the
 * shared Environment and returns the child's status unchanged if it is not SUCCESS. Otherwise it
 * replaces the subject with DescendantsAll.make of the child's result. The public visit overloads
 * bind an Environment before delegating and throw VisitFailure on a failing status.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsAll;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_DescendantsAll implements Strategy  {
/**
 * Bound by setEnvironment or AbstractStrategy.init. Until then getEnvironment throws a
 * RuntimeException.
 */
protected Environment environment;
private Strategy member;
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
    // The single child at index 0 is member. Any other index throws IndexOutOfBoundsException.
    return 1;
  }

// }}}
// {{{ public Visitable getChildAt(int index) 

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return member;
      default: throw new IndexOutOfBoundsException();
    }
  }

// }}}
// {{{ public Visitable setChildAt(int index, Visitable child) 

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0:
        member = ((Strategy)child);
        return this;
      default: throw new IndexOutOfBoundsException();
    }
}

// }}}
// {{{ public Visitable[] getChildren() 

  public Visitable[] getChildren() {
    return new Visitable[] {member};
  }

// }}}
// {{{ public Visitable setChildren(Visitable[] children) 

  public Visitable setChildren(Visitable[] children) {
    // Only entry 0 is read, so an empty array throws ArrayIndexOutOfBoundsException.
    this.member = ((Strategy)children[0]);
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
  // Each call roots a new Environment at the input, so the DescendantsAll term set as the subject
  // is what getRoot returns.
  AbstractStrategy.init(this,new Environment());
  getEnvironment().setRoot(any);
  int status =  visit(i);
  if (status==tom.library.sl.Environment.SUCCESS) {
    return getEnvironment().getRoot();
  } else {
    throw new VisitFailure();
  }
}

    
public Make_DescendantsAll(Strategy member) {
  
    this.member = member;
    
}


public Object visitLight(Object any, Introspector introspector) throws VisitFailure {
    // Throws ClassCastException if the child does not yield a MemberExpression. A VisitFailure
    // from the child propagates unchanged.
    MemberExpression newMember = (MemberExpression)this.member.visit(any, introspector);
    return 
DescendantsAll.make(newMember);

}

public int visit(Introspector introspector){ 
  // Collect sons 
    Strategy son1 = member;

  // Collect terms 
    int status = son1.visit(introspector);
    // On failure the status is passed up as it is, and the environment subject is left as the
    // child set it.
    if (status != tom.library.sl.Environment.SUCCESS) {
      return status;
    }
// The child's result is read back from the environment subject it just set.
MemberExpression newMember = (MemberExpression)getEnvironment().getSubject();

  // Rebuild 
    getEnvironment().setSubject(DescendantsAll.make(newMember));
    
  
 
// Reports success once the child has succeeded and the subject is rebuilt.
return tom.library.sl.Environment.SUCCESS;
}
}
