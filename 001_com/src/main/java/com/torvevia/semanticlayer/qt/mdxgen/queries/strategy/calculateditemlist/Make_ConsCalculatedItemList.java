/*
 * Builds a ConsCalculatedItemList node as a Tom strategy, taking its head item and its tail list
 * from two child strategies. The full visit path runs the head strategy, reads its result back as
 * the environment subject, does the same for the tail, and then replaces the subject with the new
 * cons node. The light path instead runs each child on the given object in a visit of its own and
 * combines the two returned values. The two child strategies are exposed as children 0 and 1, so
 * generic traversal code can read or swap them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.calculateditemlist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.ConsCalculatedItemList;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_ConsCalculatedItemList implements Strategy 
{
  /**
   * Set by setEnvironment or AbstractStrategy.init; getEnvironment refuses to return a null value,
   * so visit(Introspector) fails with a RuntimeException if it is called before either.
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
  
  
  public int getChildCount()
  {
    return 2;
  }
  
  /**
   * Index 0 is the head strategy and index 1 is the tail; any other index, negative ones included,
   * throws.
   */
  public Visitable getChildAt(int index)
  {
    switch(index)
    {
      case 0: return _HeadCalculatedItemList;
      case 1: return _TailCalculatedItemList;
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * The child must be a Strategy or the cast throws ClassCastException; the strategy itself is
   * returned so calls can be chained.
   */
  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index)
    {
      case 0: _HeadCalculatedItemList = (Strategy) child; return this;
      case 1: _TailCalculatedItemList = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * A new array is built on each call, so writing into it does not change either field.
   */
  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _HeadCalculatedItemList;
    children[1] = _TailCalculatedItemList;
    return children;
  }
  
  /**
   * Expects at least two entries in the same head-then-tail order as getChildren; a shorter array
   * throws ArrayIndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children)
  {
    _HeadCalculatedItemList = (Strategy) children[0];
    _TailCalculatedItemList = (Strategy) children[1];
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
   * Starts from a new Environment rooted at any and returns the root afterwards rather than the
   * subject.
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
  
  public Make_ConsCalculatedItemList(Strategy _HeadCalculatedItemList, Strategy _TailCalculatedItemList)
  {
    this._HeadCalculatedItemList = _HeadCalculatedItemList;
    this._TailCalculatedItemList = _TailCalculatedItemList;
  }
  
  private Strategy _HeadCalculatedItemList;
  private Strategy _TailCalculatedItemList;
  
  /**
   * Each child gets its own visit on the same input any, so the head's result does not feed into
   * the tail's run; the casts throw ClassCastException if a child yields another type.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure
  {
    CalculatedItem new_HeadCalculatedItemList = (CalculatedItem) _HeadCalculatedItemList.visit(any, i);
    CalculatedItemList new_TailCalculatedItemList = (CalculatedItemList) _TailCalculatedItemList.visit(any, i);
   
    return ConsCalculatedItemList.make(
      new_HeadCalculatedItemList
      ,
      new_TailCalculatedItemList
      );
  }
  
  public int visit(Introspector i)
  {
    // The head must run first and its subject must be read before the tail visit, because the tail
    // writes its result into the same subject slot and would overwrite it.
    _HeadCalculatedItemList.visit(i);
    CalculatedItem new_HeadCalculatedItemList = (CalculatedItem) getEnvironment().getSubject();
   
    // This visit begins with the subject already replaced by the head's result.
    _TailCalculatedItemList.visit(i);
    CalculatedItemList new_TailCalculatedItemList = (CalculatedItemList) getEnvironment().getSubject();
   
    getEnvironment().setSubject(ConsCalculatedItemList.make(
      new_HeadCalculatedItemList
      ,
      new_TailCalculatedItemList
      ));
    // Success is returned unconditionally, so the VisitFailure branches in the wrappers above are
    // not reached through this method.
    return Environment.SUCCESS;
  }
  
}
