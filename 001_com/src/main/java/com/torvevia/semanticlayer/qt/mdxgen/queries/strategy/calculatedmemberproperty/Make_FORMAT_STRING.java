/*
 * Produces a FORMAT_STRING node holding the string given at construction, as a childless Tom
 * strategy. Each entry point ignores the subject it is handed: the full visit path writes the new
 * node into the environment subject, and the light path simply returns it. Every run calls
 * FORMAT_STRING.make again with the same stored value.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.calculatedmemberproperty;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORMAT_STRING;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_FORMAT_STRING implements Strategy 
{
  /**
   * Must be set by setEnvironment or AbstractStrategy.init before visit(Introspector) runs, since
   * getEnvironment throws a RuntimeException while it is null.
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
   * A new Environment rooted at any is created on each call and its root is returned, so state
   * from an earlier call is dropped.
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
  
  public Make_FORMAT_STRING(String _value)
  {
    this._value = _value;
  }
  
  /**
   * Passed unchanged to FORMAT_STRING.make on every visit; it is not a child, so generic traversal
   * can neither reach nor replace it.
   */
  private String _value;
  
  /**
   * Neither any nor i is read; the result depends only on the stored value.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure
  {
    String new_value = _value;
   
    return FORMAT_STRING.make(
      new_value
      );
  }
  
  public int visit(Introspector i)
  {
    String new_value = _value;
   
    getEnvironment().setSubject(FORMAT_STRING.make(
      new_value
      ));
    // Always succeeds, so the wrappers above never throw VisitFailure for this strategy.
    return Environment.SUCCESS;
  }
  
}
