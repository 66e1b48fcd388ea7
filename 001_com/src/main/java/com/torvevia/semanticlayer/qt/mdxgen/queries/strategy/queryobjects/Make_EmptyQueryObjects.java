/*
 * Produces an empty QueryObjects list whatever the input term is. It has no children, so the child
 * accessors only report that. The visit wrappers prepare an Environment and call
 * visit(Introspector), which overwrites the subject with the empty list and reports success.
 * visitLight returns the same value without touching any environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.queryobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.EmptyQueryObjects;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_EmptyQueryObjects implements Strategy  {

  protected Environment environment;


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

  public int getChildCount() {
    return 0;
  }

  /**
   * Every index is out of range because this strategy has no children.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }
  

  public tom.library.sl.Visitable[] getChildren() {
    // Length comes from getChildCount, so this is always a zero-length array.
    Visitable[] children = new Visitable[getChildCount()];
    return children;
  }

  /**
   * The argument is ignored; there are no child slots to fill.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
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

  /**
   * Because visit(i) always returns SUCCESS, only an exception thrown while reaching the
   * environment can make this call fail.
   */
  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    Object res;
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
    // A new environment is made per call, so the shared field is replaced each time this overload
    // runs.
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


  	public Object visitLight(Object any, Introspector i) throws VisitFailure {


		// The input any is ignored; the result depends on nothing but this call.
		return EmptyQueryObjects.make();
	}
	
	public int visit(Introspector i){

		// The previous subject is discarded; whatever term sat at this position is replaced by the
		// empty list.
		getEnvironment().setSubject(EmptyQueryObjects.make());
		return Environment.SUCCESS;
	}

	

}
