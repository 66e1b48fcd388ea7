package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopPercent;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

/**
 * Strategy that builds a TopPercent term from a SetExpression sub-strategy, a percentage held as a
 * String, and a ScalarExpression sub-strategy.
 */
public class Make_TopPercent implements Strategy{
  private Strategy _set;
  private String _percentage;
  private Strategy _expr;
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
      case 0: return _set;
      // The percentage String is not a child, so traversal never reaches it; children are set
      // first, expression second.
      case 1: return _expr;
      default: throw new IndexOutOfBoundsException();
    }
  }
  /** Changes the ith sub-strategy */
  public Visitable setChildAt(int i, Visitable child)
  {
    switch (i) {
      case 0: _set = (Strategy)child; return this;
      case 1: _expr = (Strategy)child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }
  /** Gets sub-strategies */
  public Visitable[] getChildren()
  {
    Visitable[] args = new Visitable[2];
    args[0] = _set;
    args[1] = _expr;
    return args;
  }
  /** Sets sub-strategies */
  public Visitable setChildren(Visitable[] args)
  {
    _set = (Strategy)args[0];
    // Both entries are read, so the array must have at least two elements.
    _expr = (Strategy)args[1];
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
    // Binds this strategy to the caller's environment, whose subject both sub-strategies modify in
    // turn.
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

  public Make_TopPercent( Strategy _set, String _percentage, Strategy _expr ) {
    this._set = _set;
    this._percentage = _percentage;
    this._expr = _expr;
  }
  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    SetExpression new_set = (SetExpression)(_set.visit(any, introspector));
    // Both sub-strategies get the unchanged input term in the light visit.
    ScalarExpression new_expr = (ScalarExpression)(_expr.visit(any, introspector));

		return TopPercent.make(new_set,_percentage,new_expr);

  }
  /** Builds the TopPercent term from the sub-strategy results in the environment */
  public int visit(Introspector introspector)
  {
    // Each sub-strategy replaces the subject, so the set result must be captured before the
    // expression sub-strategy runs on it.
    _set.visit(introspector);
    SetExpression new_set = (SetExpression)getEnvironment().getSubject();

    // This sub-strategy starts from the set result left as the subject, not from the original
    // term.
    _expr.visit(introspector);
    ScalarExpression new_expr = (ScalarExpression)getEnvironment().getSubject();

    // The percentage String is passed through unparsed; statuses are ignored and 0 is always
    // returned.
    getEnvironment().setSubject(TopPercent.make(new_set,_percentage,new_expr));

    return 0;
  }
  protected Environment environment;
}
