/*
 * Produces an empty CellPropertyList whatever the input is. visit(Introspector) stores
 * EmptyCellPropertyList.make() as the environment's subject, and visitLight returns it directly.
 * There are no child strategies, so the child accessors return an empty array, leave the object
 * unchanged, or throw for any index.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.cellpropertylist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.EmptyCellPropertyList;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public  class Make_EmptyCellPropertyList implements Strategy   {
  /* Visitable part */

  protected Environment environment;

  public void setEnvironment(Environment env) {
    environment = env;
  }

  /**
   * Throws rather than returning null, so visit(Introspector) needs an environment set first by
   * setEnvironment or by an overload that calls AbstractStrategy.init.
   */
  public Environment getEnvironment() {
    if(environment!=null) {
      return environment;
    }
    throw new RuntimeException("environment not initialized");
  }

  public int getChildCount() {
    return 0;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable[] getChildren() {
    return new Visitable[]{};
  }

  /**
   * Ignores the given array, whatever its length, since there are no children to replace.
   */
  public Visitable setChildren(Visitable[] children) {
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

/**
 * Runs against the caller's environment and returns its subject after visit(i), which here is
 * always the empty list.
 */
public Object visit(Environment envt, Introspector i) throws VisitFailure {
    AbstractStrategy.init(this,envt);
    int status = visit(i);
    if (status == Environment.SUCCESS) {
      return environment.getSubject();
    } else {
      throw new VisitFailure();
    }
}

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

  public Make_EmptyCellPropertyList(
      ) {
    
  }

   public  Object visitLight(Object any, Introspector i) throws VisitFailure {
    // The input is not read, and every call yields EmptyCellPropertyList.make().
    return EmptyCellPropertyList.make() ;
  }
 public int visit(Introspector i) {
    // Overwrites any current subject, and nothing from it is kept.
    getEnvironment().setSubject(EmptyCellPropertyList.make());
    return Environment.SUCCESS;
  }
}
