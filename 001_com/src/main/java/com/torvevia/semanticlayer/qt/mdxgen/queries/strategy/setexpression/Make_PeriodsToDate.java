/*
 * Builds a PeriodsToDate set expression from a level and a member, each produced by a child
 * strategy. visit(Introspector) runs the level child and then the member child on the environment
 * they share with this strategy, reading each result from the subject before the next step. It
 * then puts the new PeriodsToDate in the subject. visitLight runs each child as its own full visit
 * of the input and combines the returned values.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.PeriodsToDate;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_PeriodsToDate implements Strategy
{
    protected Environment environment;
    public void setEnvironment(Environment env) { environment = env; }
    /**
     * Throws a RuntimeException if called before an environment has been attached.
     */
    public Environment getEnvironment()
    {
        if(environment!=null) { return environment; }
        throw new RuntimeException("environment not initialized");
    }

    public int getChildCount()
    {
        return 2;
    }

    public Visitable getChildAt(int index)
    {
        switch(index)
        {
            case 0: return _level;
            case 1: return _member;

            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Index 0 is the level and 1 the member, matching getChildAt. A child that is not a Strategy
     * throws ClassCastException.
     */
    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                _level = (Strategy)child;
                return this;
            case 1:
                _member = (Strategy)child;
                return this;

            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        return new Visitable[] { _level,_member };
    }
    /**
     * Only indices 0 and 1 are read; fewer than two entries throws ArrayIndexOutOfBoundsException.
     */
    public Visitable setChildren(Visitable[] children)
    {
        _level = (Strategy)children[0];
        _member = (Strategy)children[1];
        return this;
    }

    public Visitable visit(Environment envt) throws VisitFailure { return (Visitable) visit(envt,VisitableIntrospector.getInstance()); }
    public Visitable visit(Visitable any) throws VisitFailure { return (Visitable) visit(any,VisitableIntrospector.getInstance()); }
    public Visitable visitLight(Visitable any) throws VisitFailure { return (Visitable) visitLight(any,VisitableIntrospector.getInstance()); }
    public Object visit(Environment envt, Introspector i) throws VisitFailure
    {
        // Sharing the caller's environment with this strategy and its children is what lets
        // visit(Introspector) read each child's output from the subject.
        AbstractStrategy.init(this,envt);
        int status = visit(i);
        if(status==0)
            return environment.getSubject();
        else throw new VisitFailure();
    }
    public Object visit(Object any, Introspector i) throws VisitFailure
    {
        // Uses a new environment whose root is the given object, and returns that root on success.
        AbstractStrategy.init(this,new Environment());
        getEnvironment().setRoot(any);
        int status = visit(i);
        if(status==0)
            return getEnvironment().getRoot();
        else throw new VisitFailure();
    }

    private Strategy _level;
    private Strategy _member;

    public Make_PeriodsToDate(Strategy _level,Strategy _member)
    {
        this._level = _level;
        this._member = _member;
    }
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
        // The level child runs first, and its VisitFailure skips the member child. Wrongly typed
        // results throw ClassCastException.
        Level new_level = (Level)_level.visit(any,i);
        MemberExpression new_member = (MemberExpression)_member.visit(any,i);

        return PeriodsToDate.make(new_level,new_member);
    }

    public int visit(Introspector introspector)
    {
        // Each read of the subject must come straight after its child's visit, because the member
        // child overwrites what the level child left. Child statuses are ignored and 0 is always
        // returned.
        _level.visit(introspector);
        Level new_level = (Level)getEnvironment().getSubject();
        _member.visit(introspector);
        MemberExpression new_member = (MemberExpression)getEnvironment().getSubject();

        getEnvironment().setSubject(PeriodsToDate.make(new_level,new_member));
        return 0;
    }

}
