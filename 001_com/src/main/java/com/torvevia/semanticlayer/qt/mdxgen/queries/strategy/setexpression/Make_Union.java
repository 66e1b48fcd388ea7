package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Union;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

/**
 * Strategy that builds a Union term from the SetExpressions produced by two sub-strategies, kept
 * in order.
 */
public class Make_Union implements Strategy{
  private Strategy _s1;
  private Strategy _s2;
  /** Accessor to the strategy environment */
  public Environment getEnvironment()
  {
    if(environment!=null)
    {
      return environment;
    }
    else
    {
      throw new RuntimeException("environment not initialized");
    }
  }
  /** Setter for the strategy environment */
  public void setEnvironment(Environment env) { this.environment=env; }
  /** Returns the number of sub-strategies */
  public int getChildCount() { return 2; }
  /** Returns the ith sub-strategy */
  public Visitable getChildAt(int i)
  {
    switch (i) {
      case 0: return _s1;
      // Child order is first operand then second, matching the order Union.make receives them.
      case 1: return _s2;
      default: throw new IndexOutOfBoundsException();
    }
  }
  /** Changes the ith sub-strategy */
  public Visitable setChildAt(int i, Visitable child)
  {
    switch (i) {
      case 0: _s1 = (Strategy)child; return this;
      case 1: _s2 = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  /** Gets sub-strategies */
  public Visitable[] getChildren()
  {
    Visitable[] args = new Visitable[2];
    args[0] = _s1;
    args[1] = _s2;
    return args;
  }
  /** Sets sub-strategies */
  public Visitable setChildren(Visitable[] args)
  {
    _s1 = (Strategy)args[0];
    // Both entries are read, so the array must have at least two elements.
    _s2 = (Strategy)args[1];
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
    // Binds this strategy to the caller's environment, whose subject both sub-strategies overwrite
    // in turn.
    AbstractStrategy.init(this,envt);
    int status = this.visit(i);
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
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = this.visit(i);
    if(status == 0)
    {

      return getEnvironment().getRoot();
    }
    throw new VisitFailure();
  }

  public Make_Union( Strategy _s1, Strategy _s2 ) {
    this._s1 = _s1;
    this._s2 = _s2;
  }
  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    SetExpression new_s1 = (SetExpression)(_s1.visit(any, introspector));
    // Both operands are computed from the same input term in the light visit.
    SetExpression new_s2 = (SetExpression)(_s2.visit(any, introspector));

		return Union.make(new_s1,new_s2);

  }
  /** Builds the Union term from the sub-strategy results in the environment */
  public int visit(Introspector introspector)
  {
    // The first result must be read before the second sub-strategy runs, because that one
    // overwrites the subject.
    _s1.visit(introspector);
    SetExpression new_s1 = (SetExpression)getEnvironment().getSubject();

    // The second operand is computed from the first operand's result, not the original term;
    // swapping the steps changes the Union.
    _s2.visit(introspector);
    SetExpression new_s2 = (SetExpression)getEnvironment().getSubject();

    // Sub-strategy statuses are ignored, so this always succeeds and returns 0.
    getEnvironment().setSubject(Union.make(new_s1,new_s2));

    return 0;
  }
  protected Environment environment;
}
