/*
 * Wraps the construction of a Members term over a Level as a tom.library.sl strategy. Its single
 * child strategy produces the Level. The environment visits run the child, read its result from
 * the subject and write the Members term back in its place. visitLight applies the child to an
 * input and returns the term directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Members implements Strategy
{
    /**
     * Null until AbstractStrategy.init sets it; getEnvironment turns a null into a
     * RuntimeException.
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
     * Matches the one child slot, _level, used by the accessors below.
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
                return _level;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Index 0 replaces _level and returns this same strategy; index 1 or above throws
     * IndexOutOfBoundsException.
     */
    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                this._level = (Strategy) child;
                return this;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        Visitable[] children = new Visitable[getChildCount()];
        children[0] = _level;
        return children;
    }

    /**
     * An empty array throws ArrayIndexOutOfBoundsException, and the element must be a Strategy.
     */
    public Visitable setChildren(Visitable[] children)
    {
      this._level = (Strategy)children[0];
        return this;
    }

    private Strategy _level;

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
     * Works on a new Environment rooted at the input and returns the root after visit(i) has
     * replaced the subject.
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

    public Make_Members(Strategy _level)
    {
      this._level = _level;
    }

    /**
     * The child must return a Level for the cast to succeed; the Members term is returned without
     * storing it anywhere.
     */
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
      Level new_level = (Level) _level.visit(any,i);

      return Members.make( new_level);
    }

    public int visit(Introspector i)
    {

      /* level */
      _level.visit(i);
      // Read straight after the child visit, which leaves its Level in the subject.
      Level new_level = (Level) getEnvironment().getSubject();

      getEnvironment().setSubject(Members.make( new_level));

      // 0 signals success to the wrapper visits.
      return 0;

    }
}
