/*
 * Builds an NEQ term from two scalar sub-results, as a strategy in the tom.library.sl framework.
 * The two child strategies sit in _e1 and _e2, and the child accessors expose them so the
 * framework can walk or replace them. The full visit path initialises an environment and runs _e1
 * and then _e2 on it. It then replaces the subject with NEQ.make of the two subjects they left.
 * visitLight instead applies each child to the same input and returns the new term directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.logicalexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NEQ;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_NEQ implements Strategy
{

	protected Environment environment;

	
	public void setEnvironment(Environment env)	{ environment = env; }

	
	/**
	 * Throws rather than returning null, so a visit(Introspector) call made before
	 * AbstractStrategy.init or setEnvironment fails at once.
	 */
	public Environment getEnvironment() { 
		if(environment!=null) {
			return environment;
    } else {
      throw new RuntimeException("environment not initialized");
    }
	}

	
	public int getChildCount() { return 2; }

	
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _e1;
      case 1: return _e2;
      default: throw new IndexOutOfBoundsException();
    }
  }
	
	
	public Visitable setChildAt(int index,Visitable child) { 
    switch(index) {
      case 0: _e1 = (Strategy)child; return this;
      case 1: _e2 = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }


	public Visitable[] getChildren()
	{
		Visitable[] children = 
		{
			_e1,
			_e2
		};

		return children;
	}

	
	/**
	 * Needs at least two entries, in getChildren order; a shorter array throws
	 * ArrayIndexOutOfBoundsException before _e2 is set.
	 */
	public Visitable setChildren(Visitable[] children) { 
		_e1 = (Strategy)children[0];
		_e2 = (Strategy)children[1];

		return this; 
	}

	
	public Visitable visit(Environment envt) throws VisitFailure 
	{
		return (Visitable)visit(envt,VisitableIntrospector.getInstance());
	}

		
	public Visitable visit(Visitable any) throws VisitFailure 
	{
		return (Visitable)visit(any,VisitableIntrospector.getInstance());
	}

	
	public Visitable visitLight(Visitable any) throws VisitFailure 
	{
		return (Visitable)visitLight(any,VisitableIntrospector.getInstance());
	}

	
	
	public Object visit(Environment envt, Introspector i) throws VisitFailure 
	{
		AbstractStrategy.init(this,envt);
		int status = visit(i);
		if(status==0) {
			return environment.getSubject();
    } else {
			throw new VisitFailure();
    }
	}
	

		
	public Object visit(Object any, Introspector i) throws VisitFailure 
	{
		AbstractStrategy.init(this,new Environment());
		getEnvironment().setRoot(any);
		int status = visit(i);
		if(status==0) {
			return getEnvironment().getRoot();
    } else {
			throw new VisitFailure();
    }
	}

	
	public Make_NEQ(Strategy _e1, Strategy _e2) { 
		this._e1 = _e1;
		this._e2 = _e2;
	}

	public Object visitLight(Object any, Introspector i) throws VisitFailure
	{

		
		
		// Both children get the same input any, not each other's result, and each result must be a
		// ScalarExpression or the cast throws.
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_e1 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression)_e1.visit(any,i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_e2 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression)_e2.visit(any,i);
		
		return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)NEQ.make(new_e1, new_e2);

	}

	public int visit(Introspector i)
	{
		// Order matters: _e2 runs on whatever subject _e1 left behind, and the status ints the
		// children return are discarded.
		_e1.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_e1 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression)getEnvironment().getSubject();
		_e2.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_e2 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression)getEnvironment().getSubject();
		getEnvironment().setSubject(NEQ.make(new_e1, new_e2));
		return 0;

	}

	
	private Strategy _e1;

	private Strategy _e2;

	
}
