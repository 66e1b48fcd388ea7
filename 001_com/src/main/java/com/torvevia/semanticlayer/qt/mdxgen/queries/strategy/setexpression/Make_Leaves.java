/*
 * Wraps the construction of a Leaves term over a Dimension as a tom.library.sl strategy. Its
 * single child strategy produces the Dimension. Environment visits run that child, take its result
 * from the subject and replace it with the Leaves term. visitLight applies the child to its input
 * and returns the term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Leaves;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Leaves implements Strategy
{
    /**
     * AbstractStrategy.init assigns this field in the environment visits; getEnvironment throws if
     * it is still null.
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
    /**
     * Must agree with the one slot handled by getChildAt, setChildAt and getChildren.
     */
    public int getChildCount()
    {
        return 1;
    }

    // children management
    public Visitable getChildAt(int index)
    {
        switch(index)
        {
            case 0:
                return _dimension;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Accepts only index 0 and casts the new child to Strategy, so a non-Strategy throws
     * ClassCastException and any other index throws IndexOutOfBoundsException.
     */
    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                this._dimension = (Strategy) child;
                return this;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        Visitable[] children = new Visitable[getChildCount()];
        children[0] = _dimension;
        return children;
    }

    /**
     * Reads element 0 and ignores any later elements.
     */
    public Visitable setChildren(Visitable[] children)
    {
      this._dimension = (Strategy)children[0];
        return this;
    }

    private Strategy _dimension;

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
     * Uses the given environment, so its subject ends up holding the Leaves term, and that subject
     * is also returned.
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

    public Make_Leaves(Strategy _dimension)
    {
      this._dimension = _dimension;
    }

    /**
     * Applies the child to the input without an environment; the result must be a Dimension for
     * the cast.
     */
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
      Dimension new_dimension = (Dimension) _dimension.visit(any,i);

      return Leaves.make( new_dimension);
    }

    public int visit(Introspector i)
    {

      /* dimension */
      _dimension.visit(i);
      // The Dimension is read from the subject the child visit has just written.
      Dimension new_dimension = (Dimension) getEnvironment().getSubject();

      getEnvironment().setSubject(Leaves.make( new_dimension));

      // Status 0 tells the wrapper visits the step succeeded.
      return 0;

    }
}
