/*
 * Builds a Siblings set expression around a member expression produced by a single child strategy.
 * visit(Introspector) runs the child on the shared environment, reads the member it leaves as the
 * subject, and replaces the subject with Siblings of that member. visitLight runs the child as its
 * own full visit of the given input and wraps the returned member.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Siblings;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Siblings implements Strategy
{
    protected Environment environment;
    public void setEnvironment(Environment env) { environment = env; }
    /**
     * Throws a RuntimeException until an environment is set by setEnvironment or by one of the
     * visit entry points.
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
            case 0: return _member;

            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Only index 0 is valid, and the child must be a Strategy or a ClassCastException follows.
     */
    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                _member = (Strategy)child;
                return this;

            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        return new Visitable[] { _member };
    }
    /**
     * Reads only the first entry, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public Visitable setChildren(Visitable[] children)
    {
        _member = (Strategy)children[0];
        return this;
    }

    public Visitable visit(Environment envt) throws VisitFailure { return (Visitable) visit(envt,VisitableIntrospector.getInstance()); }
    public Visitable visit(Visitable any) throws VisitFailure { return (Visitable) visit(any,VisitableIntrospector.getInstance()); }
    public Visitable visitLight(Visitable any) throws VisitFailure { return (Visitable) visitLight(any,VisitableIntrospector.getInstance()); }
    public Object visit(Environment envt, Introspector i) throws VisitFailure
    {
        // The given environment is attached so that the child writes its result to the subject
        // this strategy then reads.
        AbstractStrategy.init(this,envt);
        int status = visit(i);
        if(status==0)
            return environment.getSubject();
        else throw new VisitFailure();
    }
    public Object visit(Object any, Introspector i) throws VisitFailure
    {
        // Wraps the object as the root of a fresh environment and returns that root after a status
        // of 0.
        AbstractStrategy.init(this,new Environment());
        getEnvironment().setRoot(any);
        int status = visit(i);
        if(status==0)
            return getEnvironment().getRoot();
        else throw new VisitFailure();
    }

    private Strategy _member;

    public Make_Siblings(Strategy _member)
    {
        this._member = _member;
    }
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
        // A VisitFailure from the child propagates, and a result that is not a MemberExpression
        // throws ClassCastException.
        MemberExpression new_member = (MemberExpression)_member.visit(any,i);

        return Siblings.make(new_member);
    }

    public int visit(Introspector introspector)
    {
        // The child's status is ignored; whatever the child leaves as the subject is taken as the
        // member. The method always returns 0.
        _member.visit(introspector);
        MemberExpression new_member = (MemberExpression)getEnvironment().getSubject();

        getEnvironment().setSubject(Siblings.make(new_member));
        return 0;
    }

}
