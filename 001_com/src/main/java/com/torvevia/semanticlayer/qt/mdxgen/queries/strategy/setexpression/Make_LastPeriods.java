/*
 * Wraps the construction of a LastPeriods term as a tom.library.sl strategy. One child strategy
 * produces the member expression, and a fixed int index from the constructor is passed unchanged
 * into every term built. Environment visits run the child, read its result from the subject and
 * write the new term back in its place. visitLight applies the child to its input and returns the
 * term directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.LastPeriods;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_LastPeriods implements Strategy
{
    /**
     * Only AbstractStrategy.init sets this field before the visit logic runs; otherwise
     * getEnvironment throws a RuntimeException.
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
     * Just 1 because _index is an int, not a Strategy, so traversals and setChildren never touch
     * it.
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
                return _member;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Only index 0 is valid, and it replaces _member; for example index 1 throws
     * IndexOutOfBoundsException.
     */
    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                this._member = (Strategy) child;
                return this;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        Visitable[] children = new Visitable[getChildCount()];
        children[0] = _member;
        return children;
    }

    /**
     * Only element 0 is read; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public Visitable setChildren(Visitable[] children)
    {
      this._member = (Strategy)children[0];
        return this;
    }

    private int _index;
    private Strategy _member;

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
     * Roots a fresh Environment at the input and returns that root after the subject has been
     * replaced with the LastPeriods term.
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

    public Make_LastPeriods(int _index, Strategy _member)
    {
      this._index = _index;
      this._member = _member;
    }

    /**
     * The child result must be a MemberExpression or the cast throws; _index is added to the term
     * as stored.
     */
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
      MemberExpression new_member = (MemberExpression) _member.visit(any,i);

      return LastPeriods.make( _index, new_member);
    }

    public int visit(Introspector i)
    {

      /* member */
      _member.visit(i);
      // The child must leave a MemberExpression in the shared subject, which this read depends on.
      MemberExpression new_member = (MemberExpression) getEnvironment().getSubject();

      getEnvironment().setSubject(LastPeriods.make( _index, new_member));

      // The wrapper visits read 0 as success.
      return 0;

    }
}
