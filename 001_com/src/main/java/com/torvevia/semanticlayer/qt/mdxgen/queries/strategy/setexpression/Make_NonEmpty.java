/*
 * Builds a NonEmpty set expression from the results of two child strategies, so a strategy tree
 * can build a term rather than match one. Both visit entry points end in visit(Introspector). That
 * method runs the first child and then the second on one shared environment, takes each operand
 * from the subject the child leaves, and stores the new NonEmpty as the subject. visitLight
 * instead runs each child through its own full visit of the given object and builds from the
 * returned values.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.NonEmpty;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_NonEmpty implements Strategy
{
    protected Environment environment;
    public void setEnvironment(Environment env) { environment = env; }
    /**
     * Throws until an environment is attached, either by setEnvironment or by one of the visit
     * entry points.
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
            case 0: return _set1;
            case 1: return _set2;

            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                // Any Visitable that is not a Strategy throws ClassCastException here; index 0 is
                // the first operand and 1 the second, as in getChildAt.
                _set1 = (Strategy)child;
                return this;
            case 1:
                _set2 = (Strategy)child;
                return this;

            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        return new Visitable[] { _set1,_set2 };
    }
    /**
     * Reads only indices 0 and 1, so an array shorter than two throws
     * ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    public Visitable setChildren(Visitable[] children)
    {
        _set1 = (Strategy)children[0];
        _set2 = (Strategy)children[1];
        return this;
    }

    public Visitable visit(Environment envt) throws VisitFailure { return (Visitable) visit(envt,VisitableIntrospector.getInstance()); }
    public Visitable visit(Visitable any) throws VisitFailure { return (Visitable) visit(any,VisitableIntrospector.getInstance()); }
    public Visitable visitLight(Visitable any) throws VisitFailure { return (Visitable) visitLight(any,VisitableIntrospector.getInstance()); }
    public Object visit(Environment envt, Introspector i) throws VisitFailure
    {
        AbstractStrategy.init(this,envt);
        int status = visit(i);
        if(status==0)
            return environment.getSubject();
        else throw new VisitFailure();
    }
    public Object visit(Object any, Introspector i) throws VisitFailure
    {
        // Uses a fresh environment rooted at the given object and returns its root, not its
        // subject.
        AbstractStrategy.init(this,new Environment());
        getEnvironment().setRoot(any);
        int status = visit(i);
        if(status==0)
            return getEnvironment().getRoot();
        else throw new VisitFailure();
    }

    private Strategy _set1;
    private Strategy _set2;

    public Make_NonEmpty(Strategy _set1,Strategy _set2)
    {
        this._set1 = _set1;
        this._set2 = _set2;
    }
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
        // A VisitFailure from the first child propagates before the second child runs; a result
        // that is not a SetExpression throws ClassCastException.
        SetExpression new_set1 = (SetExpression)_set1.visit(any,i);
        SetExpression new_set2 = (SetExpression)_set2.visit(any,i);

        return NonEmpty.make(new_set1,new_set2);
    }

    public int visit(Introspector introspector)
    {
        // Order matters because each child overwrites the shared subject, so the first operand is
        // read before the second child runs. Child status codes are ignored and 0 is always
        // returned.
        _set1.visit(introspector);
        SetExpression new_set1 = (SetExpression)getEnvironment().getSubject();
        _set2.visit(introspector);
        SetExpression new_set2 = (SetExpression)getEnvironment().getSubject();

        getEnvironment().setSubject(NonEmpty.make(new_set1,new_set2));
        return 0;
    }

}
