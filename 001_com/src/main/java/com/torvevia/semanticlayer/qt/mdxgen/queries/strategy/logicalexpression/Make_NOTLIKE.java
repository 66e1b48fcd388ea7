/*
 * Builds a NOTLIKE term from two scalar sub-results, as a strategy in the tom.library.sl
 * framework. Child strategies _e1 and _e2 produce the two operands, and the child accessors let
 * the framework inspect or swap them. In visit both run in turn on one environment, and the
 * subject is then replaced by NOTLIKE.make of their results. In visitLight each child is applied
 * to the same input and the term is returned directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.logicalexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOTLIKE;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_NOTLIKE implements Strategy
{

	protected Environment environment;

	
	public void setEnvironment(Environment env)	{ environment = env; }

	
	/**
	 * Precondition for visit(Introspector): setEnvironment or AbstractStrategy.init must have run,
	 * otherwise this throws RuntimeException.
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

	
	
	/**
	 * Reuses the caller's environment, so the NOTLIKE term is left as its subject as well as
	 * returned.
	 */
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

	
	public Make_NOTLIKE(Strategy _e1, Strategy _e2) { 
		this._e1 = _e1;
		this._e2 = _e2;
	}

	public Object visitLight(Object any, Introspector i) throws VisitFailure
	{

		
		
		// Each child sees the untouched input any; the results must be ScalarExpression instances
		// for the casts to succeed.
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_e1 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression)_e1.visit(any,i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_e2 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression)_e2.visit(any,i);
		
		return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)NOTLIKE.make(new_e1, new_e2);

	}

	public int visit(Introspector i)
	{
		// _e1 changes the subject before _e2 runs, so _e2 starts from _e1's result, and each
		// operand is taken from the subject right after its child finishes.
		_e1.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_e1 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression)getEnvironment().getSubject();
		_e2.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_e2 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression)getEnvironment().getSubject();
		getEnvironment().setSubject(NOTLIKE.make(new_e1, new_e2));
		// Returns 0 whatever the children did, so the status checks in the visit overloads pass.
		return 0;

	}

	
	private Strategy _e1;

	private Strategy _e2;

	
}
