/*
 * Builds a Set set expression named by the string given to the constructor, with no child
 * strategies. Both visit paths ignore the input term. visit(Introspector) replaces the environment
 * subject with Set.make(_name), and visitLight returns the same kind of value directly, so the
 * strategy acts as a constant that produces one named set.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Set;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Set implements Strategy
{
    protected Environment environment;
    public void setEnvironment(Environment env) { environment = env; }
    public Environment getEnvironment()
    {
        if(environment!=null) { return environment; }
        throw new RuntimeException("environment not initialized");
    }

    public int getChildCount()
    {
        // Has no children, so getChildAt and setChildAt throw for every index.
        return 0;
    }

    public Visitable getChildAt(int index)
    {
        switch(index)
        {
            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        return new Visitable[0];
    }
    /**
     * Ignores the array, even a null one, and returns this unchanged, because there are no child
     * strategies to replace.
     */
    public Visitable setChildren(Visitable[] children)
    {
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
        // Even though the new subject does not depend on the input, the object is still set as the
        // root of a new environment, and that root is returned.
        AbstractStrategy.init(this,new Environment());
        getEnvironment().setRoot(any);
        int status = visit(i);
        if(status==0)
            return getEnvironment().getRoot();
        else throw new VisitFailure();
    }

    private String _name;

    /**
     * The name is stored as given, with no null or empty check, and is reused by every visit.
     */
    public Make_Set(String _name)
    {
        this._name = _name;
    }
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
        // Does not look at the input object and cannot fail.
        return Set.make(_name);
    }

    public int visit(Introspector introspector)
    {
        // Overwrites whatever subject the environment held and always reports status 0.
        getEnvironment().setSubject(Set.make(_name));
        return 0;
    }

}
