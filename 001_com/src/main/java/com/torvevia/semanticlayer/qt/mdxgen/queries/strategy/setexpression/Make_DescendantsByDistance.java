/*
 * Builds a DescendantsByDistance term from a MemberExpression and a DescFlag produced by two child
 * strategies, plus a fixed int distance given at construction. Only member and descFlag are
 * children, at indexes 0 and 1, so traversals can replace those two but never the distance.
 * visitLight applies both children directly to the input. visit(Introspector) runs them through
 * the shared Environment, reads each child's result back from the subject and replaces the subject
 * with the new term. The public visit overloads bind an Environment before delegating and throw
 * VisitFailure on a failing status.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_DescendantsByDistance implements Strategy  {
protected Environment environment;
private Strategy member;
/**
 * Copied unchanged into each built term. No range is checked here, so any int, including zero or a
 * negative value, reaches DescendantsByDistance.make.
 */
private int distance;
private Strategy descFlag;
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
    // Index 1 is descFlag, not distance, because distance is not a strategy and is not counted as
    // a child.
    switch(index) {
      case 0: return member;
      case 1: return descFlag;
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
      case 1:
        descFlag = ((Strategy)child);
        return this;
      default: throw new IndexOutOfBoundsException();
    }
}

// }}}
// {{{ public Visitable[] getChildren() 

  public Visitable[] getChildren() {
    return new Visitable[] {member, descFlag};
  }

// }}}
// {{{ public Visitable setChildren(Visitable[] children) 

  public Visitable setChildren(Visitable[] children) {
    // Reads entries 0 and 1 only. A shorter array throws ArrayIndexOutOfBoundsException.
    this.member = ((Strategy)children[0]);
    this.descFlag = ((Strategy)children[1]);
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
  // A fresh Environment rooted at the input, so the rebuilt term set as the subject comes back as
  // the root.
  AbstractStrategy.init(this,new Environment());
  getEnvironment().setRoot(any);
  int status =  visit(i);
  if (status==tom.library.sl.Environment.SUCCESS) {
    return getEnvironment().getRoot();
  } else {
    throw new VisitFailure();
  }
}

    
public Make_DescendantsByDistance(Strategy member, int distance, Strategy descFlag) {
  
    this.member = member;
    this.distance = distance;
    this.descFlag = descFlag;
    
}


public Object visitLight(Object any, Introspector introspector) throws VisitFailure {
    // For example, new Make_DescendantsByDistance(m, 2, f) returns DescendantsByDistance.make(m's
    // result, 2, f's result). A VisitFailure from m stops the call before f runs.
    MemberExpression newMember = (MemberExpression)this.member.visit(any, introspector);
    DescFlag newDescFlag = (DescFlag)this.descFlag.visit(any, introspector);
    return 
DescendantsByDistance.make(newMember, this.distance, newDescFlag); 

}

public int visit(Introspector introspector){ 
  // Collect sons 
    Strategy son1 = member;
    Strategy son2 = descFlag;

  // Collect terms 
    son1.visit(introspector); 
// The member child's result is taken from the environment subject it set.
MemberExpression newMember = (MemberExpression)getEnvironment().getSubject();

    son2.visit(introspector); 
// Likewise, the descFlag child's result is read from the subject right after its visit.
DescFlag newDescFlag = (DescFlag)getEnvironment().getSubject();

  // Rebuild 
    getEnvironment().setSubject(DescendantsByDistance.make(newMember, distance, newDescFlag));
    
  
 
return tom.library.sl.Environment.SUCCESS;
}
}
