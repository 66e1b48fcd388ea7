/*
 * Builds an OR term from two logical sub-results, as a tom.library.sl strategy with children _le1
 * and _le2. visit initialises an environment and runs _le1 and then _le2 on it. It then sets the
 * subject to OR.make of the subjects each left. visitLight skips the environment, applies both
 * children to the same input and returns OR.make of their results. getEnvironment throws until an
 * environment has been set.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.logicalexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.OR;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_OR implements Strategy
{

	protected Environment environment;

	
	public void setEnvironment(Environment env)	{ environment = env; }

	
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
      case 0: return _le1;
      case 1: return _le2;
      default: throw new IndexOutOfBoundsException();
    }
  }
	
	
	public Visitable setChildAt(int index,Visitable child) { 
    switch(index) {
      case 0: _le1 = (Strategy)child; return this;
      case 1: _le2 = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }


	/**
	 * Each call allocates a new array, so editing it does not change _le1 or _le2; use setChildAt
	 * or setChildren instead.
	 */
	public Visitable[] getChildren()
	{
		Visitable[] children = 
		{
			_le1,
			_le2
		};

		return children;
	}

	
	public Visitable setChildren(Visitable[] children) { 
		_le1 = (Strategy)children[0];
		_le2 = (Strategy)children[1];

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
	

		
	/**
	 * A new Environment is created on each call with any as root. The returned value is that root,
	 * where the Environment overload returns the subject.
	 */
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

	
	public Make_OR(Strategy _le1, Strategy _le2) { 
		this._le1 = _le1;
		this._le2 = _le2;
	}

	public Object visitLight(Object any, Introspector i) throws VisitFailure
	{

		
		
		// Both operands come from the same input any, and each must be a LogicalExpression or the
		// cast throws ClassCastException.
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le1 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)_le1.visit(any,i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le2 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)_le2.visit(any,i);
		
		return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)OR.make(new_le1, new_le2);

	}

	public int visit(Introspector i)
	{
		// _le2 runs on the subject _le1 produced, not on the original one, so swapping the
		// children can change the result; their status ints are not read.
		_le1.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le1 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)getEnvironment().getSubject();
		_le2.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le2 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)getEnvironment().getSubject();
		getEnvironment().setSubject(OR.make(new_le1, new_le2));
		// Always 0, so visit(Environment, Introspector) and visit(Object, Introspector) return
		// their term instead of throwing VisitFailure.
		return 0;

	}

	
	private Strategy _le1;

	private Strategy _le2;

	
}
