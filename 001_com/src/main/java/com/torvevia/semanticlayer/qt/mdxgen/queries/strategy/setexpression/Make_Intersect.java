/*
 * Wraps the construction of an Intersect term over two set expressions as a tom.library.sl
 * strategy. The _s1 and _s2 strategies are the only children, and the term keeps their results in
 * that order. The environment visits run _s1 and then _s2 against the environment and put the term
 * in its subject. visitLight feeds one input to both children and returns the term without
 * touching an environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Intersect;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Intersect implements Strategy
{
    /**
     * Stays null until AbstractStrategy.init runs in one of the environment visits; getEnvironment
     * rejects the null with a RuntimeException.
     */
    protected Environment environment;
    public void setEnvironment(Environment env)
    {
        this.environment = env;
    }
    public Environment getEnvironment()
    {
        if(environment != null)
        {
            return environment;
        }
        else
        {
            throw new RuntimeException("environment not initialized");
        }
    }
    public int getChildCount()
    {
        return 2;
    }

    // children management
    public Visitable getChildAt(int index)
    {
        switch(index)
        {
            case 0:
                return _s1;
            case 1:
                return _s2;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                this._s1 = (Strategy) child;
                return this;
            case 1:
                this._s2 = (Strategy) child;
                return this;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        Visitable[] children = new Visitable[getChildCount()];
        children[0] = _s1;
        children[1] = _s2;
        return children;
    }

    /**
     * The array must hold at least two Strategy elements ordered as in getChildren; a non-Strategy
     * element throws ClassCastException.
     */
    public Visitable setChildren(Visitable[] children)
    {
      this._s1 = (Strategy)children[0];
        this._s2 = (Strategy)children[1];
        return this;
    }

    private Strategy _s1;
    private Strategy _s2;

    public Visitable visit(Environment envt) throws VisitFailure
    {
        return (Visitable) visit(envt, VisitableIntrospector.getInstance());
    }
    public Visitable visit(Visitable any) throws VisitFailure
    {
        return (Visitable) visit(any, VisitableIntrospector.getInstance());
    }
    public Visitable visitLight(Visitable any) throws VisitFailure
    {
        return (Visitable) visitLight(any, VisitableIntrospector.getInstance());
    }

    /**
     * Binds the given environment and returns its subject, which visit(i) has replaced with the
     * new Intersect.
     */
    public Object visit(Environment envt, Introspector i) throws VisitFailure
    {
        tom.library.sl.AbstractStrategy.init(this, envt);
        int status = visit(i);
        if(status == 0)
        {
            return environment.getSubject();
        }
        else
        {
            throw new VisitFailure();
        }
    }

    public Object visit(Object any, Introspector i) throws VisitFailure
    {
        tom.library.sl.AbstractStrategy.init(this, new Environment());
        getEnvironment().setRoot(any);
        int status = visit(i);
        if(status == 0)
        {
            return getEnvironment().getRoot();
        }
        else
        {
            throw new VisitFailure();
        }
    }

    public Make_Intersect(Strategy _s1, Strategy _s2)
    {
      this._s1 = _s1;
      this._s2 = _s2;
    }

    /**
     * Both operands come from applying a child to the same input, so neither child sees the
     * other's result; the casts require SetExpression results.
     */
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
      SetExpression new_s1 = (SetExpression) _s1.visit(any,i);
      SetExpression new_s2 = (SetExpression) _s2.visit(any,i);

      return Intersect.make( new_s1, new_s2);
    }

    public int visit(Introspector i)
    {

      /* s1 */
      _s1.visit(i);
      // Read now because the _s2 visit that follows replaces the subject; reading both results
      // after the second visit would give _s2's result twice.
      SetExpression new_s1 = (SetExpression) getEnvironment().getSubject();

      /* s2 */
      _s2.visit(i);
      SetExpression new_s2 = (SetExpression) getEnvironment().getSubject();

      // Order matters: new_s1 is the first operand and new_s2 the second, matching the child
      // indices.
      getEnvironment().setSubject(Intersect.make( new_s1, new_s2));

      // This visit always reports status 0, so the wrapper visits never reach their VisitFailure
      // branch through it.
      return 0;

    }
}
