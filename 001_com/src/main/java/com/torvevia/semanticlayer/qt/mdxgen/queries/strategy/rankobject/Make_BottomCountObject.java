/*
 * Builds a BottomCountObject from three child strategies, which yield a Hierarchy, a Level and a
 * measure QueryObject, plus a fixed int count. The count is plain state set by the constructor and
 * is not a child, so getChildren, setChildAt and setChildren never expose or replace it.
 * visit(Introspector) runs the children in the order hierarchy, level, measure inside the shared
 * Environment and replaces the subject with the built object. visitLight applies each child to the
 * same input and returns the object directly. The environment must be set before
 * visit(Introspector).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.rankobject;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomCountObject;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_BottomCountObject implements Strategy  {

  protected Environment environment;

  private Strategy  _hierarchy;
  private Strategy  _level;
  private Strategy  _measure;
  /**
   * Copied unchanged into every object this strategy builds; for example, with 5 here and children
   * yielding h, l and m, the result is BottomCountObject.make(h, l, m, 5).
   */
  private int  _count;

  public void setEnvironment(Environment env) {
    environment = env;
  }

  public Environment getEnvironment() {
    if (environment != null) {
      return environment;
    } else {
      throw new RuntimeException("environment not initialized");
    }
  }

  /**
   * Counts only the three strategy children; _count is excluded.
   */
  public int getChildCount() {
    return 3;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (tom.library.sl.Visitable) _hierarchy;
      case 1: return (tom.library.sl.Visitable) _level;
      case 2: return (tom.library.sl.Visitable) _measure;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      case 0: _hierarchy = (Strategy)child; return this;
      case 1: _level = (Strategy)child; return this;
      case 2: _measure = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  

  public tom.library.sl.Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    children[0]  = _hierarchy;
    children[1]  = _level;
    children[2]  = _measure;
    return children;
  }

  /**
   * Needs an array of at least three entries in the order hierarchy, level, measure; _count keeps
   * its value.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
    _hierarchy  = (Strategy) children[0];
    _level  = (Strategy) children[1];
    _measure  = (Strategy) children[2];
    return this;
  }

  public tom.library.sl.Visitable visit(Environment envt) throws VisitFailure {
    return (Visitable) visit(envt, VisitableIntrospector.getInstance());
  }

  public tom.library.sl.Visitable visit(Visitable any) throws VisitFailure {
    return (Visitable) visit(any, VisitableIntrospector.getInstance());
  }

  public tom.library.sl.Visitable visitLight(Visitable any) throws VisitFailure {
    return (Visitable) visitLight(any, VisitableIntrospector.getInstance());
  }

  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    Object res;
    // Attaches the caller's environment so the built object lands at the caller's current
    // position.
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    if(status == tom.library.sl.Environment.SUCCESS) {
      res = (Object) environment.getSubject();
      return res;
    } else {
      throw new VisitFailure();
    }
  }

  public Object visit(Object any, Introspector i) throws VisitFailure {
    Object res;
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if(status == tom.library.sl.Environment.SUCCESS) {
      res = (Object) getEnvironment().getRoot();
      return res;
    } else {
      throw new VisitFailure();
    }
  }


  	/**
  	 * p1 is stored as given; the count is not range-checked here.
  	 */
  	public Make_BottomCountObject(Strategy t1,Strategy t2,Strategy t3,int p1) {

		this._hierarchy=t1;
		this._level=t2;
		this._measure=t3;
		this._count=p1;
	}

	public Object visitLight(Object any, Introspector i) throws VisitFailure {

		// Children run in field order, and a VisitFailure from any of them propagates before the
		// object is built.
		Hierarchy new_hierarchy = (Hierarchy) _hierarchy.visit(any,i);
		Level new_level = (Level) _level.visit(any,i);
		QueryObject new_measure = (QueryObject) _measure.visit(any,i);
		

		return BottomCountObject.make(new_hierarchy, new_level, new_measure, _count);
	}
	
	// Child statuses are ignored; each child's result is read back from the environment subject.
	public int visit(Introspector i){

		// Each later child runs with the subject left by the one before: the level child sees the
		// hierarchy result, and the measure child sees the level result.
		_hierarchy.visit(i);
		Hierarchy new_hierarchy = (Hierarchy)(getEnvironment().getSubject());
		_level.visit(i);
		Level new_level = (Level)(getEnvironment().getSubject());
		_measure.visit(i);
		QueryObject new_measure = (QueryObject)(getEnvironment().getSubject());
		// The subject is replaced with the new object, so callers read the result through
		// getEnvironment().getSubject().
		getEnvironment().setSubject(BottomCountObject.make(new_hierarchy, new_level, new_measure, _count));
		return Environment.SUCCESS;
	}


}
