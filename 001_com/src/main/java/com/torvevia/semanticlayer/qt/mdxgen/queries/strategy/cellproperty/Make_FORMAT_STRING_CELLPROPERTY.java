/*
 * A strategy with no children that swaps whatever term it visits for a new
 * FORMAT_STRING_CELLPROPERTY term. The Environment and Object visits initialise an environment and
 * then call visit(Introspector), which writes the term as the subject and returns 0. visitLight
 * bypasses the environment and returns the term directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.cellproperty;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMAT_STRING_CELLPROPERTY;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_FORMAT_STRING_CELLPROPERTY implements Strategy
{
    /**
     * Null until setEnvironment or AbstractStrategy.init assigns it; getEnvironment guards every
     * read.
     */
    protected Environment environment;

    public void setEnvironment(Environment env)
    {
         this.environment = env;
    }
    
    public Environment getEnvironment() 
    { 
        if (this.environment != null) {
            return this.environment;
        }
        // Happens when visit(Introspector) is invoked directly before any environment is set.
        throw new RuntimeException("environment not initialized");
    }
    
    public int getChildCount()
    {
        return 0;
    }
  
    public Visitable getChildAt(int index)
    {
        // There are no case labels, so every index throws, consistent with zero children.
        switch (index)
        {
            default: throw new IndexOutOfBoundsException();
        }
    }
  
    public Visitable setChildAt(int index, Visitable child)
    {
        switch (index)
        {
            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        Visitable[] args;
        args = new Visitable[0];
        return args;
    }
  
    public Visitable setChildren(Visitable[] children)
    {
        
        // Nothing to replace, so the given children are ignored and the strategy itself is
        // returned.
        return this;
    }

    public Visitable visit(Environment envt) throws VisitFailure
    {
        return ( Visitable ) visit( envt, VisitableIntrospector.getInstance() );
    }
    
    public Visitable visit(Visitable any) throws VisitFailure
    {
        return ( Visitable ) visit( any, VisitableIntrospector.getInstance() );
    }
    
    public Visitable visitLight(Visitable any) throws VisitFailure
    {
        return ( Visitable ) visitLight( any, VisitableIntrospector.getInstance() );
    }
    
    public Object visit(Environment envt, Introspector i) throws VisitFailure
    {
        AbstractStrategy.init(this,envt);
        int status = visit(i);
        // visit(Introspector) never returns anything but 0, so the result is the newly built
        // FORMAT_STRING_CELLPROPERTY and the else branch is not taken.
        if(status==0) { return environment.getSubject(); }
        else { throw new VisitFailure(); }
    }

    public Object visit(Object any, Introspector i) throws VisitFailure
    {
        // A fresh Environment per call keeps visits independent; the input is stored as the root
        // only and is not examined.
        AbstractStrategy.init(this,new Environment());
        getEnvironment().setRoot(any);      
        int status = visit(i);
        if (status == 0)
        {
            return getEnvironment().getRoot();
        }
        throw new VisitFailure();
    }

    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
        
        // This needs no environment and ignores its arguments, so it can run before
        // setEnvironment.
        return (Object) FORMAT_STRING_CELLPROPERTY.make();
        
    }

    public int visit(Introspector i)
    {
        // The Introspector is unused, and the previous subject is overwritten unconditionally.
        getEnvironment().setSubject((Object) FORMAT_STRING_CELLPROPERTY.make());
        return 0;
    }
  
}
