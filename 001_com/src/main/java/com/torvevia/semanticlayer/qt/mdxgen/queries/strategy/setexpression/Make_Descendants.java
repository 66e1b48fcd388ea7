/*
 * Builds a Descendants term from three child strategies that produce a MemberExpression, a Level
 * and a DescFlag, in that order. visitLight applies each child directly to the input and combines
 * the results with Descendants.make. visit(Introspector) runs each child against the shared
 * Environment and restores the original subject before each one, so all three see the same input.
 * It stops at the first child whose status is not SUCCESS, leaves the original subject in place
 * and returns that status. The public visit overloads bind an Environment first and turn a failing
 * status into VisitFailure.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Descendants;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_Descendants implements Strategy  {
/**
 * Bound by setEnvironment or AbstractStrategy.init. getEnvironment throws while it is null.
 */
protected Environment environment;
private Strategy member;
private Strategy level;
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
    return 3;
  }

// }}}
// {{{ public Visitable getChildAt(int index) 

  public Visitable getChildAt(int index) {
    // Indexes 0, 1 and 2 map to member, level and descFlag, which is also the constructor and make
    // argument order.
    switch(index) {
      case 0: return member;
      case 1: return level;
      case 2: return descFlag;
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
        level = ((Strategy)child);
        return this;
      case 2:
        descFlag = ((Strategy)child);
        return this;
      default: throw new IndexOutOfBoundsException();
    }
}

// }}}
// {{{ public Visitable[] getChildren() 

  public Visitable[] getChildren() {
    return new Visitable[] {member, level, descFlag};
  }

// }}}
// {{{ public Visitable setChildren(Visitable[] children) 

  public Visitable setChildren(Visitable[] children) {
    // Reads exactly three entries. A shorter array throws ArrayIndexOutOfBoundsException, and a
    // non-Strategy entry throws ClassCastException.
    this.member = ((Strategy)children[0]);
    this.level = ((Strategy)children[1]);
    this.descFlag = ((Strategy)children[2]);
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
  // A fresh Environment rooted at the input, so the rebuilt term ends up as the returned root.
  AbstractStrategy.init(this,new Environment());
  getEnvironment().setRoot(any);
  int status =  visit(i);
  if (status==tom.library.sl.Environment.SUCCESS) {
    return getEnvironment().getRoot();
  } else {
    throw new VisitFailure();
  }
}

    
public Make_Descendants(Strategy member, Strategy level, Strategy descFlag) {
  
    this.member = member;
    this.level = level;
    this.descFlag = descFlag;
    
}


public Object visitLight(Object any, Introspector introspector) throws VisitFailure {
    // A VisitFailure from any child propagates at once, so later children are not run. The casts
    // fail if a child yields the wrong type.
    MemberExpression newMember = (MemberExpression)this.member.visit(any, introspector);
    Level newLevel = (Level)this.level.visit(any, introspector);
    DescFlag newDescFlag = (DescFlag)this.descFlag.visit(any, introspector);
    return 
Descendants.make(newMember, newLevel, newDescFlag);

}

public int visit(Introspector introspector){ 
  // Collect sons 
    Strategy son1 = member;
    Strategy son2 = level;
    Strategy son3 = descFlag;

  // Collect terms 
    Object subject = getEnvironment().getSubject();
    int status = son1.visit(introspector); 
    if (status != tom.library.sl.Environment.SUCCESS) {
      // Restoring before returning leaves the subject as it was on entry. For example, if level
      // fails, the member result is discarded and the subject is the original input again.
      getEnvironment().setSubject(subject);
      return status;
    }
MemberExpression newMember = (MemberExpression)getEnvironment().getSubject();

    // Without this reset, the level strategy would run on the MemberExpression the first child
    // just produced instead of on the original subject.
    getEnvironment().setSubject(subject);
    status = son2.visit(introspector); 
    if (status != tom.library.sl.Environment.SUCCESS) {
      getEnvironment().setSubject(subject);
      return status;
    }
Level newLevel = (Level)getEnvironment().getSubject();

    // The same reset gives descFlag the original subject rather than the Level result.
    getEnvironment().setSubject(subject);
    status = son3.visit(introspector); 
    if (status != tom.library.sl.Environment.SUCCESS) {
      getEnvironment().setSubject(subject);
      return status;
    }
// Only reached when all three children succeeded, so all three results are available for the
// rebuild.
DescFlag newDescFlag = (DescFlag)getEnvironment().getSubject();

  // Rebuild 
    getEnvironment().setSubject(Descendants.make(newMember, newLevel, newDescFlag));
    
  
 
// Success once all children have succeeded.
return tom.library.sl.Environment.SUCCESS;
}
}
