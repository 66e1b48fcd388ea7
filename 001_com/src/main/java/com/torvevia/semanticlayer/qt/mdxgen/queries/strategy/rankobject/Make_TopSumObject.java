/*
 * Builds a TopSumObject from the results of three child strategies, for the hierarchy, the level
 * and the measure, and a double sum set at construction. Those children fill slots 0, 1 and 2 in
 * the framework's child interface, but the sum does not. visit(Introspector) does the work on the
 * environment by running each child and storing the new object as the subject. The public visit
 * methods prepare that environment first, while visitLight works without one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.rankobject;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopSumObject;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;

public class Make_TopSumObject implements Strategy {
    /**
     * Passed as the last argument of every TopSumObject.make call here; replacing the children
     * through setChildAt or setChildren keeps it.
     */
    private double _sum;
    private Strategy _hierarchy;
    private Strategy _level;
    private Strategy _measure;
  
    public  void setEnvironment(Environment env) {
        environment = env;
    }

    public  Environment getEnvironment() {
        if(environment!=null) {
            return environment;
        }
        throw new RuntimeException("environment not initialized");
    }

    /**
     * Must match the three slots used by getChildAt, setChildAt and getChildren; any index outside
     * 0 to 2 throws IndexOutOfBoundsException.
     */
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

    /**
     * Works on the caller's environment and returns its subject, so the new TopSumObject replaces
     * whatever subject the caller had at that point.
     */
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
    public  Make_TopSumObject(Strategy _hierarchy, Strategy _level, Strategy _measure, double _sum) {
        this._hierarchy = _hierarchy;
        this._level = _level;
        this._measure = _measure;
        this._sum = _sum;
    }

    /**
     * Each child is visited on the same input any and its return value is used directly, with no
     * environment of this strategy involved; a wrongly typed result throws ClassCastException.
     */
    public  Object visitLight(Object any, Introspector i) throws VisitFailure {
        Hierarchy new_hierarchy = (Hierarchy)_hierarchy.visit(any,i);
        Level new_level = (Level)_level.visit(any,i);
        QueryObject new_measure = (QueryObject)_measure.visit(any,i);
        return TopSumObject.make(new_hierarchy,new_level,new_measure,_sum);
    }

    /**
     * Each child's value is read from the subject right after that child runs, so a child that
     * leaves a different type there throws ClassCastException at the matching cast; SUCCESS is
     * returned once the subject holds the new object.
     */
    public  int visit(Introspector i) {
        _hierarchy.visit(i);
        Hierarchy new_hierarchy = (Hierarchy)getEnvironment().getSubject();
        _level.visit(i);
        Level new_level = (Level)getEnvironment().getSubject();
        _measure.visit(i);
        QueryObject new_measure = (QueryObject)getEnvironment().getSubject();
        getEnvironment().setSubject(TopSumObject.make(new_hierarchy,new_level,new_measure,_sum));
        return tom.library.sl.Environment.SUCCESS;
    }

}
