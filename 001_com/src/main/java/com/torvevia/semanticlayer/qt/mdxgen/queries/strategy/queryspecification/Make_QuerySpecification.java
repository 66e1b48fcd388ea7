/*
 * Builds a QuerySpecification from two child strategies, one yielding the BOQuery and one yielding
 * the MetaData. The public visit overloads set up or adopt an Environment and then call
 * visit(Introspector). That method runs the query child, then the metadata child, and puts the
 * built specification in place of the current subject. visitLight applies both children to the
 * same input and returns the specification without an environment. Any call that reaches
 * visit(Introspector) needs the environment already set.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.queryspecification;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_QuerySpecification implements Strategy  {

  protected Environment environment;

  /**
   * Child at index 0; its result must be a BOQuery or the cast throws ClassCastException.
   */
  private Strategy  _query;
  /**
   * Child at index 1; its result must be a MetaData, cast the same way.
   */
  private Strategy  _metadata;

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
    return 2;
  }

  /**
   * Indices match getChildren and setChildAt, so traversals that rebuild children by index keep
   * query and metadata in their slots.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (tom.library.sl.Visitable) _query;
      case 1: return (tom.library.sl.Visitable) _metadata;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      case 0: _query = (Strategy)child; return this;
      case 1: _metadata = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  

  public tom.library.sl.Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    children[0]  = _query;
    children[1]  = _metadata;
    return children;
  }

  /**
   * Expects at least two entries; only indices 0 and 1 are read and cast to Strategy.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
    _query  = (Strategy) children[0];
    _metadata  = (Strategy) children[1];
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
   * Returns the current subject rather than the root, so when the environment sits below the root
   * only that position's value is reported.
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

  /**
   * Returns the root, so the caller gets the whole term after the run.
   */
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


  	public Make_QuerySpecification(Strategy t1,Strategy t2) {

		this._query=t1;
		this._metadata=t2;
	}

	public Object visitLight(Object any, Introspector i) throws VisitFailure {

		// The query child runs first; if it throws VisitFailure, the metadata child is never run.
		BOQuery new_query = (BOQuery) _query.visit(any,i);
		MetaData new_metadata = (MetaData) _metadata.visit(any,i);
		

		return QuerySpecification.make(new_query, new_metadata);
	}
	
	// Child statuses are ignored; each child's result is read back from the environment subject.
	public int visit(Introspector i){

		_query.visit(i);
		BOQuery new_query = (BOQuery)(getEnvironment().getSubject());
		// This child sees the BOQuery the previous step left as subject, so its input depends on
		// the query child's output.
		_metadata.visit(i);
		MetaData new_metadata = (MetaData)(getEnvironment().getSubject());
		// The result is delivered by replacing the subject in place; callers read it back through
		// the environment, not from the int status.
		getEnvironment().setSubject(QuerySpecification.make(new_query, new_metadata));
		return Environment.SUCCESS;
	}


}
