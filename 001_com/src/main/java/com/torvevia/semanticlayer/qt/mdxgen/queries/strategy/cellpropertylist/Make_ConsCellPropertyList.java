/*
 * Builds a ConsCellPropertyList from the results of two child strategies, where the head strategy
 * must yield a CellProperty and the tail strategy a CellPropertyList. visit(Introspector) runs
 * both children in one shared environment and leaves the new node as the subject. visitLight
 * instead runs each child on the given object and returns the node directly. The two children are
 * also exposed by index, so traversal code can read or replace them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.cellpropertylist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.ConsCellPropertyList;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_ConsCellPropertyList implements Strategy   {
  /* Visitable part */

  protected Environment environment;

  public void setEnvironment(Environment env) {
    environment = env;
  }

  /**
   * Throws instead of returning null, so visit(Introspector) called before setEnvironment, or
   * before an overload that calls AbstractStrategy.init, stops here.
   */
  public Environment getEnvironment() {
    if(environment!=null) {
      return environment;
    }
    throw new RuntimeException("environment not initialized");
  }

  public int getChildCount() {
    return 2;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadCellPropertyList;
      case 1: return _TailCellPropertyList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 is the head and 1 the tail, the same order as getChildAt. A child that is not a
   * Strategy fails the cast with ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      case 0: _HeadCellPropertyList = (Strategy) child; return this;
      case 1: _TailCellPropertyList = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable[] getChildren() {
    return new Visitable[]{_HeadCellPropertyList, _TailCellPropertyList};
  }

  public Visitable setChildren(Visitable[] children) {
    _HeadCellPropertyList = (Strategy) children[0];
    _TailCellPropertyList = (Strategy) children[1];
    return this;
  }

public Visitable visit (Environment envt) throws VisitFailure {
    return (Visitable) visit(envt,VisitableIntrospector.getInstance());
}

public Visitable visit (Visitable any) throws VisitFailure {
    return (Visitable) visit(any,VisitableIntrospector.getInstance());
}

public  Visitable visitLight (Visitable any) throws VisitFailure {
    return (Visitable) visitLight(any,VisitableIntrospector.getInstance());
}

public Object visit(Environment envt, Introspector i) throws VisitFailure {
    AbstractStrategy.init(this,envt);
    int status = visit(i);
    if (status == Environment.SUCCESS) {
      return environment.getSubject();
    } else {
      throw new VisitFailure();
    }
}

/**
 * Starts from a fresh Environment rooted at the given object, runs visit(i) and returns the root.
 * A status other than SUCCESS becomes a VisitFailure.
 */
public Object visit(Object any, Introspector i) throws VisitFailure {
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if (status == Environment.SUCCESS) {
      return getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
}

  /* Strategy part */

  private Strategy _HeadCellPropertyList;
  private Strategy _TailCellPropertyList;

  public Make_ConsCellPropertyList(
      Strategy _HeadCellPropertyList,
      Strategy _TailCellPropertyList) {
    
    this._HeadCellPropertyList = _HeadCellPropertyList;
    this._TailCellPropertyList = _TailCellPropertyList;
  }

   /**
    * Both children get the same input object. A head yielding p and a tail yielding list L give
    * ConsCellPropertyList.make(p, L), with p in front of L.
    */
   public  Object visitLight(Object any, Introspector i) throws VisitFailure {
    CellProperty new_HeadCellPropertyList =  (CellProperty)  this._HeadCellPropertyList.visit(any,i);
    CellPropertyList new_TailCellPropertyList =  (CellPropertyList)  this._TailCellPropertyList.visit(any,i);
    return ConsCellPropertyList.make(new_HeadCellPropertyList,new_TailCellPropertyList) ;
  }
 /**
  * The head result must be read before the tail runs, because the tail call replaces the subject
  * in the shared environment. The tail also starts from the subject the head left there.
  */
 public int visit(Introspector i) {
// subject to transform at step step 1
    this._HeadCellPropertyList.visit(i) ;
    CellProperty new_HeadCellPropertyList =  (CellProperty)  getEnvironment().getSubject();
// subject to transform at step step 2
    this._TailCellPropertyList.visit(i) ;
    CellPropertyList new_TailCellPropertyList =  (CellPropertyList)  getEnvironment().getSubject();
    getEnvironment().setSubject(ConsCellPropertyList.make(new_HeadCellPropertyList,new_TailCellPropertyList));
    return Environment.SUCCESS;
  }
}
