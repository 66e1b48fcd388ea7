/*
 * Builds a ConsQueryObjects list cell from the results of two child strategies: one produces the
 * head QueryObject and the other produces the remaining QueryObjects. The visit entry points
 * either run inside a caller's Environment or create a fresh one rooted at the input. Both then
 * call visit(Introspector), which runs the children in order and replaces the environment subject
 * with the new cell. visitLight instead applies each child to the same input and returns the cell
 * directly. The environment must be set, by setEnvironment or AbstractStrategy.init, before
 * visit(Introspector) runs.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.queryobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_ConsQueryObjects implements Strategy  {

  protected Environment environment;

  /**
   * Child strategy at index 0; its result is cast to QueryObject, so any other result type throws
   * ClassCastException.
   */
  private Strategy  _HeadQueryObjects;
  /**
   * Child strategy at index 1; its result is cast to QueryObjects and becomes the rest of the
   * list.
   */
  private Strategy  _TailQueryObjects;

  public void setEnvironment(Environment env) {
    environment = env;
  }

  /**
   * Throws instead of returning null, so a strategy used before init fails at its first
   * environment access.
   */
  public Environment getEnvironment() {
    if (environment != null) {
      return environment;
    } else {
      throw new RuntimeException("environment not initialized");
    }
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (tom.library.sl.Visitable) _HeadQueryObjects;
      case 1: return (tom.library.sl.Visitable) _TailQueryObjects;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      case 0: _HeadQueryObjects = (Strategy)child; return this;
      case 1: _TailQueryObjects = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  

  /**
   * Array order matches getChildAt and setChildren: index 0 is the head, index 1 the tail.
   */
  public tom.library.sl.Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    children[0]  = _HeadQueryObjects;
    children[1]  = _TailQueryObjects;
    return children;
  }

  /**
   * Reads only the first two entries; a shorter array throws ArrayIndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
    _HeadQueryObjects  = (Strategy) children[0];
    _TailQueryObjects  = (Strategy) children[1];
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
    // Binds this strategy to the caller's environment, so the subject read afterwards is the one
    // visit(i) set.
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
    // A fresh environment per call keeps this run apart from any environment set earlier, and the
    // input becomes its root.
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


  	public Make_ConsQueryObjects(Strategy t1,Strategy t2) {

		this._HeadQueryObjects=t1;
		this._TailQueryObjects=t2;
	}

	public Object visitLight(Object any, Introspector i) throws VisitFailure {

		// The head is evaluated before the tail; a VisitFailure from either child propagates and
		// no cell is built.
		QueryObject new_HeadQueryObjects = (QueryObject) _HeadQueryObjects.visit(any,i);
		QueryObjects new_TailQueryObjects = (QueryObjects) _TailQueryObjects.visit(any,i);
		

		return ConsQueryObjects.make(new_HeadQueryObjects, new_TailQueryObjects);
	}
	
	// Child statuses are ignored; each child's result is read back from the environment subject.
	public int visit(Introspector i){

		_HeadQueryObjects.visit(i);
		QueryObject new_HeadQueryObjects = (QueryObject)(getEnvironment().getSubject());
		// The tail runs with the subject the head just left in the environment, not the original
		// subject, so swapping these steps changes what each child sees.
		_TailQueryObjects.visit(i);
		QueryObjects new_TailQueryObjects = (QueryObjects)(getEnvironment().getSubject());
		getEnvironment().setSubject(ConsQueryObjects.make(new_HeadQueryObjects, new_TailQueryObjects));
		return Environment.SUCCESS;
	}


}
