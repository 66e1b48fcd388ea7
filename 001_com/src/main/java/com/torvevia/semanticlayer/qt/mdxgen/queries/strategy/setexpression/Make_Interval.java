/*
 * Wraps the construction of an Interval term between two member expressions as a tom.library.sl
 * strategy. The _m1 and _m2 strategies are the children, and the term keeps them in that order.
 * Environment visits run _m1 and then _m2, take each result from the subject and leave the
 * Interval there. visitLight applies both children to one input and returns the Interval.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Interval implements Strategy
{
    /**
     * Stays null until AbstractStrategy.init assigns it, and getEnvironment throws a
     * RuntimeException while it is null.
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

    /**
     * Index 0 returns _m1 and index 1 returns _m2; index 2 throws IndexOutOfBoundsException.
     */
    public Visitable getChildAt(int index)
    {
        switch(index)
        {
            case 0:
                return _m1;
            case 1:
                return _m2;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                this._m1 = (Strategy) child;
                return this;
            case 1:
                this._m2 = (Strategy) child;
                return this;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        Visitable[] children = new Visitable[getChildCount()];
        children[0] = _m1;
        children[1] = _m2;
        return children;
    }

    /**
     * Expects at least two elements in getChildren order; a shorter array throws
     * ArrayIndexOutOfBoundsException and a non-Strategy element throws ClassCastException.
     */
    public Visitable setChildren(Visitable[] children)
    {
      this._m1 = (Strategy)children[0];
        this._m2 = (Strategy)children[1];
        return this;
    }

    private Strategy _m1;
    private Strategy _m2;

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
     * Runs against the caller's environment, so the caller sees the Interval in the subject as
     * well as in the return value.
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

    /**
     * Wraps the input in a new Environment; the caller gets back that environment's root after
     * visit(i) has put the Interval in the subject.
     */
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

    public Make_Interval(Strategy _m1, Strategy _m2)
    {
      this._m1 = _m1;
      this._m2 = _m2;
    }

    /**
     * Both members come from the same input, and each child result must be a MemberExpression or
     * the cast throws ClassCastException.
     */
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
      MemberExpression new_m1 = (MemberExpression) _m1.visit(any,i);
      MemberExpression new_m2 = (MemberExpression) _m2.visit(any,i);

      return Interval.make( new_m1, new_m2);
    }

    public int visit(Introspector i)
    {

      _m1.visit(i);
      // Captured before _m2 runs, since that child's visit replaces the subject this value was
      // read from.
      MemberExpression new_m1 = (MemberExpression) getEnvironment().getSubject();

      _m2.visit(i);
      MemberExpression new_m2 = (MemberExpression) getEnvironment().getSubject();

      // The first child's member is the first argument and the second child's member the second,
      // so swapping the children swaps the Interval's ends.
      getEnvironment().setSubject(Interval.make( new_m1, new_m2));

      return 0;

    }
}
