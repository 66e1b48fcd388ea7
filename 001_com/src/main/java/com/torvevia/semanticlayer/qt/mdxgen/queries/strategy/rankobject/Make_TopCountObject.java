/*
 * Builds a TopCountObject from what three child strategies return for the hierarchy, the level and
 * the measure, together with an int count fixed at construction. The children sit in slots 0, 1
 * and 2 for the strategy framework, while the count is held apart from them. The visit entry
 * points set up an environment and call visit(Introspector), which runs the children in order and
 * puts the new object in the environment's subject. visitLight skips the environment and runs each
 * child directly on its input.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.rankobject;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopCountObject;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;

public class Make_TopCountObject implements Strategy {
    /**
     * Handed unchanged to every TopCountObject made here; since it is not a child slot,
     * getChildren and setChildren leave it alone.
     */
    private int _count;
    private Strategy _hierarchy;
    private Strategy _level;
    private Strategy _measure;
  
    public  void setEnvironment(Environment env) {
        environment = env;
    }

    /**
     * visit(Introspector) reads the environment only through here, so running it before any
     * environment is set ends in this RuntimeException.
     */
    public  Environment getEnvironment() {
        if(environment!=null) {
            return environment;
        }
        throw new RuntimeException("environment not initialized");
    }

    public  int getChildCount() {
        return 3;
    }
    public  Visitable getChildAt(int index) {
        switch (index) {
            case 0:
                return _hierarchy;

            case 1:
                return _level;

            case 2:
                return _measure;

            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public  Visitable setChildAt(int index, Visitable child) {
        switch (index) {
            case 0:
                _hierarchy = (Strategy) child;
                return this;

            case 1:
                _level = (Strategy) child;
                return this;

            case 2:
                _measure = (Strategy) child;
                return this;

            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public  Visitable[] getChildren() {
        return (new Visitable[] {_hierarchy
        ,_level
        ,_measure});
    }

    /**
     * Slots are filled one by one, so a two-element array sets _hierarchy and _level, then throws
     * ArrayIndexOutOfBoundsException at children[2] with _measure unchanged; elements past index 2
     * are ignored.
     */
    public  Visitable setChildren(Visitable[] children) {
        _hierarchy = (Strategy) children[0];
        _level = (Strategy) children[1];
        _measure = (Strategy) children[2];
        return this;
    }

    public  Visitable visit(Environment envt) throws VisitFailure {
        return (Visitable) visit(envt, tom.library.sl.VisitableIntrospector.getInstance());
    }

    public  Visitable visit(Visitable any) throws VisitFailure {
        return (Visitable) visit(any, tom.library.sl.VisitableIntrospector.getInstance());
    }

    public  Visitable visitLight(Visitable any) throws VisitFailure {
        return (Visitable) visitLight(any, tom.library.sl.VisitableIntrospector.getInstance());
    }

    public  Object visit(Environment envt, Introspector i) throws VisitFailure {
        tom.library.sl.AbstractStrategy.init(this, envt);
        int status = visit(i);
        if(status == tom.library.sl.Environment.SUCCESS) {
            return environment.getSubject();
        }
        throw new VisitFailure();
    }

    public  Object visit(Object any, Introspector i) throws VisitFailure {
        tom.library.sl.AbstractStrategy.init(this, new Environment());
        getEnvironment().setRoot(any);
        int status = visit(i);
        if(status == tom.library.sl.Environment.SUCCESS) {
            return getEnvironment().getRoot();
        }
        throw new VisitFailure();
    }

    protected  Environment environment;
    public  Make_TopCountObject(Strategy _hierarchy, Strategy _level, Strategy _measure, int _count) {
        this._hierarchy = _hierarchy;
        this._level = _level;
        this._measure = _measure;
        this._count = _count;
    }

    /**
     * Every child gets the same input any, and a child result of the wrong type fails its cast
     * with ClassCastException.
     */
    public  Object visitLight(Object any, Introspector i) throws VisitFailure {
        Hierarchy new_hierarchy = (Hierarchy)_hierarchy.visit(any,i);
        Level new_level = (Level)_level.visit(any,i);
        QueryObject new_measure = (QueryObject)_measure.visit(any,i);
        return TopCountObject.make(new_hierarchy,new_level,new_measure,_count);
    }

    /**
     * Each child's result is read from this environment's subject straight after its visit, in the
     * order hierarchy, level, measure; the subject is then replaced by the new object and SUCCESS
     * is returned.
     */
    public  int visit(Introspector i) {
        _hierarchy.visit(i);
        Hierarchy new_hierarchy = (Hierarchy)getEnvironment().getSubject();
        _level.visit(i);
        Level new_level = (Level)getEnvironment().getSubject();
        _measure.visit(i);
        QueryObject new_measure = (QueryObject)getEnvironment().getSubject();
        getEnvironment().setSubject(TopCountObject.make(new_hierarchy,new_level,new_measure,_count));
        return tom.library.sl.Environment.SUCCESS;
    }

}
