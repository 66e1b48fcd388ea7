package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

/**
 * Strategy that builds a Tail term from the SetExpression produced by its one sub-strategy and a
 * fixed count.
 */
public class Make_Tail implements Strategy{
  private Strategy _set;
  private int _count;
  /** Accessor to the strategy environment */
  public Environment getEnvironment()
  {
    if(environment!=null)
    {
      return environment;
    }
    else
    {
      // Environment-based visits need init or setEnvironment first; calling this before either
      // fails here.
      throw new RuntimeException("environment not initialized");
    }
  }
  /** Setter for the strategy environment */
  public void setEnvironment(Environment env) { this.environment=env; }
  /** Returns the number of sub-strategies */
  public int getChildCount() { return 1; }
  /** Returns the ith sub-strategy */
  public Visitable getChildAt(int i)
  {
    switch (i) {
      // Index 0 is the only child; the count is a plain int and is never traversed.
      case 0: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }
  /** Changes the ith sub-strategy */
  public Visitable setChildAt(int i, Visitable child)
  {
    switch (i) {
      case 0: _set = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  /** Gets sub-strategies */
  public Visitable[] getChildren()
  {
    Visitable[] args = new Visitable[1];
    args[0] = _set;
    return args;
  }
  /** Sets sub-strategies */
  public Visitable setChildren(Visitable[] args)
  {
    // Only args[0] is read; extra entries are ignored and an empty array throws.
    _set = (Strategy)args[0];
    return this;
  }
  /**
	* Visits the subject of the given environment
	* using the default tom shared introspector.
	* @param envt the environment holding the subject
	* @throws VisitFailure
	*/
  public Visitable visit(Environment envt) throws VisitFailure
  {
    return (Visitable)visit(envt,VisitableIntrospector.getInstance());
  }

	/**
	* Visits the subject of the given environment and returns the new subject.
	* @param envt the environment holding the subject
	* @param i the introspector used to visit the subterm
	* @throws VisitFailure
	*/
  public Object visit(Environment envt, Introspector i) throws VisitFailure
  {
    // Binds this strategy to the caller's environment so the subject read and written below
    // belongs to it.
    AbstractStrategy.init(this,envt);
    int status = this.visit(i);
    // The status-based visit always returns 0, so the throw below is not reached from this class.
    if(status == 0)
    {

      return environment.getSubject();
    }
    throw new VisitFailure();
  }
  /**
	* Visits a term using the default tom shared introspector.
	* @param any the subterm to visit
	* @throws VisitFailure
	*/
  public Visitable visit(Visitable any) throws VisitFailure
  {
    return (Visitable)visit(any,VisitableIntrospector.getInstance());
  }

  /** Light visit of a term using the default tom shared introspector */
  public Visitable visitLight(Visitable any) throws VisitFailure
  {
    return (Visitable)visitLight(any,VisitableIntrospector.getInstance());
  }

	/**
	* Generic functional visit: visits the term in a fresh environment
	* and returns the new root.
	* @param any a subterm to visit
	* @param i the introspector used to visit the subterm
	* @throws VisitFailure
	*/
  public Object visit(Object any, Introspector i) throws VisitFailure
  {
    // A fresh environment keeps this visit from disturbing any environment set earlier.
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = this.visit(i);
    if(status == 0)
    {

      return getEnvironment().getRoot();
    }
    throw new VisitFailure();
  }

  public Make_Tail( Strategy _set, int _count ) {
    this._set = _set;
    this._count = _count;
  }
  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    SetExpression new_set = (SetExpression)(_set.visit(any, introspector));

		return Tail.make(new_set,_count);

  }
  /** Builds the Tail term from the sub-strategy result in the environment */
  public int visit(Introspector introspector)
  {
    // The result is read back from the environment subject; the sub-strategy's status is ignored,
    // so its failure is not passed on.
    _set.visit(introspector);
    // A ClassCastException is thrown if the sub-strategy left a non-SetExpression subject.
    SetExpression new_set = (SetExpression)getEnvironment().getSubject();

    getEnvironment().setSubject(Tail.make(new_set,_count));

    return 0;
  }
  protected Environment environment;
}
