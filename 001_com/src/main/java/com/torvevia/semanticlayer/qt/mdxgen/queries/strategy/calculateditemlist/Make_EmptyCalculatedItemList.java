/*
 * Produces an EmptyCalculatedItemList node as a childless Tom strategy that holds no data.
 * Whatever subject it is given, the full visit path replaces the environment subject with a newly
 * made empty list, and the light path returns one directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.calculateditemlist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.EmptyCalculatedItemList;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_EmptyCalculatedItemList implements Strategy 
{
  /**
   * Must be set by setEnvironment or AbstractStrategy.init before visit(Introspector) runs,
   * because getEnvironment throws a RuntimeException while it is null.
   */
  protected Environment environment;
  
  public void setEnvironment(Environment env)
  {
    this.environment = env;
  }
  
  public Environment getEnvironment()
  {
    if(this.environment != null) 
    {
      return(this.environment);
    } 
    else 
    {
      throw new RuntimeException("environment not initialized");
    }
  }
  
  
  /**
   * With no children, getChildAt and setChildAt throw for every index, and setChildren ignores its
   * argument.
   */
  public int getChildCount()
  {
    return 0;
  }
  
  public Visitable getChildAt(int index)
  {
    switch(index)
    {
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index)
    {
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[0];
    return children;
  }
  
  public Visitable setChildren(Visitable[] children)
  {
    return this;
  }
  
  public Visitable visit(Environment envt) throws VisitFailure
  {
    return (Visitable) visit(envt, VisitableIntrospector.getInstance());
  }
  
  public Visitable visit(Visitable any) throws VisitFailure
  {
    return (Visitable) visit(any, VisitableIntrospector.getInstance());
  }
  
  public Visitable visitLight(Visitable any) throws VisitFailure
  {
    return (Visitable) visitLight(any, VisitableIntrospector.getInstance());
  }
  
  public Object visit(Environment envt, Introspector i) throws VisitFailure
  {
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    if(status != Environment.SUCCESS)
    {
      throw new VisitFailure();
    } 
    else 
    {
      return(this.environment.getSubject());
    }
  }
  
  /**
   * A new Environment rooted at any is created on each call and its root is returned, so nothing
   * carries over from an earlier call.
   */
  public Object visit(Object any, Introspector i) throws VisitFailure
  {
    AbstractStrategy.init(this, new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if(status != Environment.SUCCESS)
    {
      throw new VisitFailure();
    } 
    else 
    {
      return(getEnvironment().getRoot());
    }
  }
  

  
  /**
   * Neither any nor i is read; every call makes a fresh empty list.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure
  {
   
    return EmptyCalculatedItemList.make(
      );
  }
  
  public int visit(Introspector i)
  {
    
    
    getEnvironment().setSubject(EmptyCalculatedItemList.make(
      ));
    // Always succeeds, so the wrappers above never throw VisitFailure for this strategy.
    return Environment.SUCCESS;
  }
  
}
