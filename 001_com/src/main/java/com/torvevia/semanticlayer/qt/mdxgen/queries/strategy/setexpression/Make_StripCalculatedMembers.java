/*
 * Builds a StripCalculatedMembers set expression around the set produced by a single child
 * strategy. visit(Introspector) runs the child on the environment shared with this strategy, takes
 * the set it leaves as the subject, and replaces the subject with the wrapped expression.
 * visitLight instead runs the child as a separate full visit of the given input and wraps the
 * value it returns.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.StripCalculatedMembers;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_StripCalculatedMembers implements Strategy
{
    protected Environment environment;
    public void setEnvironment(Environment env) { environment = env; }
    /**
     * Fails with a RuntimeException when no environment is attached yet.
     */
    public Environment getEnvironment()
    {
        if(environment!=null) { return environment; }
        throw new RuntimeException("environment not initialized");
    }

    public int getChildCount()
    {
        return 1;
    }

    public Visitable getChildAt(int index)
    {
        switch(index)
        {
            case 0: return _set;

            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Index 0 swaps the inner set strategy; any other index throws IndexOutOfBoundsException, and
     * a non-Strategy child throws ClassCastException.
     */
    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                _set = (Strategy)child;
                return this;

            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        return new Visitable[] { _set };
    }
    /**
     * Takes only the first entry; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public Visitable setChildren(Visitable[] children)
    {
        _set = (Strategy)children[0];
        return this;
    }

    public Visitable visit(Environment envt) throws VisitFailure { return (Visitable) visit(envt,VisitableIntrospector.getInstance()); }
    public Visitable visit(Visitable any) throws VisitFailure { return (Visitable) visit(any,VisitableIntrospector.getInstance()); }
    public Visitable visitLight(Visitable any) throws VisitFailure { return (Visitable) visitLight(any,VisitableIntrospector.getInstance()); }
    public Object visit(Environment envt, Introspector i) throws VisitFailure
    {
        // The child and this strategy must share this environment, since visit(Introspector) reads
        // the child's output from its subject.
        AbstractStrategy.init(this,envt);
        int status = visit(i);
        if(status==0)
            return environment.getSubject();
        else throw new VisitFailure();
    }
    public Object visit(Object any, Introspector i) throws VisitFailure
    {
        // Uses a new environment rooted at the given object and returns the root once
        // visit(Introspector) reports 0.
        AbstractStrategy.init(this,new Environment());
        getEnvironment().setRoot(any);
        int status = visit(i);
        if(status==0)
            return getEnvironment().getRoot();
        else throw new VisitFailure();
    }

    private Strategy _set;

    public Make_StripCalculatedMembers(Strategy _set)
    {
        this._set = _set;
    }
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
        // Throws VisitFailure if the child fails, and ClassCastException if the child's result is
        // not a SetExpression.
        SetExpression new_set = (SetExpression)_set.visit(any,i);

        return StripCalculatedMembers.make(new_set);
    }

    public int visit(Introspector introspector)
    {
        // Whatever subject the child leaves is taken as the set, regardless of the child's status
        // code. The method always returns 0.
        _set.visit(introspector);
        SetExpression new_set = (SetExpression)getEnvironment().getSubject();

        getEnvironment().setSubject(StripCalculatedMembers.make(new_set));
        return 0;
    }

}
