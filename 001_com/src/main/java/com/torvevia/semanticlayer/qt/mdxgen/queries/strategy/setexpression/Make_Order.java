/*
 * Builds an Order set expression from three child strategies, which supply the set, the scalar
 * sort expression and the order flag, in that order. Both visit entry points end in
 * visit(Introspector). That method runs the children one after another on the environment they
 * share with this strategy, reads each result from the subject before the next child replaces it,
 * and leaves the new Order as the subject. visitLight runs each child as a separate full visit of
 * the same input and combines the three returned values.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Order;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_Order implements Strategy
{
    protected Environment environment;
    public void setEnvironment(Environment env) { environment = env; }
    /**
     * Throws a RuntimeException if no environment has been set yet, so visit(Introspector) cannot
     * be called on its own before init.
     */
    public Environment getEnvironment()
    {
        if(environment!=null) { return environment; }
        throw new RuntimeException("environment not initialized");
    }

    public int getChildCount()
    {
        return 3;
    }

    public Visitable getChildAt(int index)
    {
        switch(index)
        {
            case 0: return _set;
            case 1: return _expr;
            case 2: return _orderFlag;

            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Indices follow the constructor order: 0 is the set, 1 the sort expression and 2 the flag. A
     * non-Strategy child throws ClassCastException.
     */
    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                _set = (Strategy)child;
                return this;
            case 1:
                _expr = (Strategy)child;
                return this;
            case 2:
                _orderFlag = (Strategy)child;
                return this;

            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        return new Visitable[] { _set,_expr,_orderFlag };
    }
    /**
     * Needs at least three entries; only the first three are read, and a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Visitable setChildren(Visitable[] children)
    {
        _set = (Strategy)children[0];
        _expr = (Strategy)children[1];
        _orderFlag = (Strategy)children[2];
        return this;
    }

    public Visitable visit(Environment envt) throws VisitFailure { return (Visitable) visit(envt,VisitableIntrospector.getInstance()); }
    public Visitable visit(Visitable any) throws VisitFailure { return (Visitable) visit(any,VisitableIntrospector.getInstance()); }
    public Visitable visitLight(Visitable any) throws VisitFailure { return (Visitable) visitLight(any,VisitableIntrospector.getInstance()); }
    public Object visit(Environment envt, Introspector i) throws VisitFailure
    {
        // Attaches the caller's environment so that the children and this strategy read and write
        // one subject, which visit(Introspector) depends on.
        AbstractStrategy.init(this,envt);
        int status = visit(i);
        if(status==0)
            return environment.getSubject();
        else throw new VisitFailure();
    }
    public Object visit(Object any, Introspector i) throws VisitFailure
    {
        // A new environment rooted at the object is created for each call, and the root is
        // returned once visit(Introspector) reports status 0.
        AbstractStrategy.init(this,new Environment());
        getEnvironment().setRoot(any);
        int status = visit(i);
        if(status==0)
            return getEnvironment().getRoot();
        else throw new VisitFailure();
    }

    private Strategy _set;
    private Strategy _expr;
    private Strategy _orderFlag;

    public Make_Order(Strategy _set,Strategy _expr,Strategy _orderFlag)
    {
        this._set = _set;
        this._expr = _expr;
        this._orderFlag = _orderFlag;
    }
    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
        // Each child may throw VisitFailure, which ends the build at that point. A result of the
        // wrong type, for example a set where the flag is expected, throws ClassCastException.
        SetExpression new_set = (SetExpression)_set.visit(any,i);
        ScalarExpression new_expr = (ScalarExpression)_expr.visit(any,i);
        OrderFlag new_orderFlag = (OrderFlag)_orderFlag.visit(any,i);

        return Order.make(new_set,new_expr,new_orderFlag);
    }

    public int visit(Introspector introspector)
    {
        // The three subject reads must each follow their own child's visit, since the next child
        // overwrites the subject. The children's status codes are discarded and 0 is always
        // returned.
        _set.visit(introspector);
        SetExpression new_set = (SetExpression)getEnvironment().getSubject();
        _expr.visit(introspector);
        ScalarExpression new_expr = (ScalarExpression)getEnvironment().getSubject();
        _orderFlag.visit(introspector);
        OrderFlag new_orderFlag = (OrderFlag)getEnvironment().getSubject();

        getEnvironment().setSubject(Order.make(new_set,new_expr,new_orderFlag));
        return 0;
    }

}
