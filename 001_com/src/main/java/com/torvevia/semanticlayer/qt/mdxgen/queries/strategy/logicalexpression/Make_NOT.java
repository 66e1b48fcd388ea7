/*
 * Builds a NOT term around one logical sub-result, as a tom.library.sl strategy with a single
 * child _le. visit runs _le on the shared environment and wraps the subject it leaves in NOT.make.
 * visitLight applies _le to the given input and wraps its return value, with no environment
 * involved. The environment must be initialised before visit(Introspector) is used.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.logicalexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOT;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_NOT implements Strategy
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

	
	public int getChildCount() { return 1; }

	
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _le;
      default: throw new IndexOutOfBoundsException();
    }
  }
	
	
	/**
	 * Replaces the child in place and returns this same strategy. Any index but 0 throws, and a
	 * non-Strategy child throws ClassCastException.
	 */
	public Visitable setChildAt(int index,Visitable child) { 
    switch(index) {
      case 0: _le = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }


	public Visitable[] getChildren()
	{
		Visitable[] children = 
		{
			_le
		};

		return children;
	}

	
	public Visitable setChildren(Visitable[] children) { 
		_le = (Strategy)children[0];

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
	 * Starts from a fresh environment rooted at any, so earlier calls leave no state behind. It
	 * returns the environment's root, not the subject as the Environment overload does.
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

	
	public Make_NOT(Strategy _le) { 
		this._le = _le;
	}

	public Object visitLight(Object any, Introspector i) throws VisitFailure
	{

		
		
		// The cast requires _le to yield a LogicalExpression; a scalar or other term throws
		// ClassCastException here.
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)_le.visit(any,i);
		
		return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)NOT.make(new_le);

	}

	public int visit(Introspector i)
	{
		// The subject is read only after _le has run, so NOT wraps _le's output rather than the
		// original subject; _le's status int is ignored and 0 is always returned.
		_le.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)getEnvironment().getSubject();
		getEnvironment().setSubject(NOT.make(new_le));
		return 0;

	}

	
	private Strategy _le;

	
}
