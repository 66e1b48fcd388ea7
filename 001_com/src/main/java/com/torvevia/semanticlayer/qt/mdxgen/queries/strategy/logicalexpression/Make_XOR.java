/*
 * Builds an XOR term from two logical sub-results, as a strategy in the tom.library.sl framework.
 * Children _le1 and _le2 supply the operands and are reachable through the child accessors for
 * traversal or replacement. visit chains them on one environment and replaces the subject with
 * XOR.make of what each left there. visitLight applies both children to one input and returns the
 * new term without touching an environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.logicalexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_XOR implements Strategy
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
	
	
	/**
	 * Changes this strategy in place and returns it. Indexes other than 0 and 1 throw
	 * IndexOutOfBoundsException, and a non-Strategy child throws ClassCastException.
	 */
	public Visitable setChildAt(int index,Visitable child) { 
    switch(index) {
      case 0: _le1 = (Strategy)child; return this;
      case 1: _le2 = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }


	public Visitable[] getChildren()
	{
		Visitable[] children = 
		{
			_le1,
			_le2
		};

		return children;
	}

	
	/**
	 * Reads children[0] and children[1] in getChildren order; fewer than two entries throws,
	 * leaving _le1 possibly already replaced.
	 */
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
	 * Each call resets state with a fresh environment rooted at any and hands back that root.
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

	
	public Make_XOR(Strategy _le1, Strategy _le2) { 
		this._le1 = _le1;
		this._le2 = _le2;
	}

	public Object visitLight(Object any, Introspector i) throws VisitFailure
	{

		
		
		// The two children are applied independently to the same input; each result must be a
		// LogicalExpression.
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le1 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)_le1.visit(any,i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le2 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)_le2.visit(any,i);
		
		return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)XOR.make(new_le1, new_le2);

	}

	public int visit(Introspector i)
	{
		// Sequential on one environment: _le2 starts from _le1's output, and the XOR operands are
		// the subjects read right after each child; the children's return codes are ignored.
		_le1.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le1 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)getEnvironment().getSubject();
		_le2.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression new_le2 = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression)getEnvironment().getSubject();
		getEnvironment().setSubject(XOR.make(new_le1, new_le2));
		return 0;

	}

	
	private Strategy _le1;

	private Strategy _le2;

	
}
