/*
 * Builds a TopPercentObject from the values three child strategies produce for the hierarchy, the
 * level and the measure, plus a double percent given to the constructor. To the strategy framework
 * the children are slots 0, 1 and 2, and the percent is not among them. The visit entry points
 * supply an environment and then call visit(Introspector), which fills in the new object as the
 * subject. visitLight runs the children on its argument and returns the object directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.rankobject;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopPercentObject;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;

public class Make_TopPercentObject implements Strategy {
    /**
     * Stored exactly as passed to the constructor and handed to each TopPercentObject.make call.
     */
    private double _percent;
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

    /**
     * Index 0 replaces _hierarchy, 1 replaces _level and 2 replaces _measure, matching getChildAt;
     * any other index throws before a field changes, and the strategy itself is returned.
     */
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

    public  Object visit(Environment envt, Introspector i) throws VisitFailure {
        tom.library.sl.AbstractStrategy.init(this, envt);
        int status = visit(i);
        if(status == tom.library.sl.Environment.SUCCESS) {
            return environment.getSubject();
        }
        throw new VisitFailure();
    }

    /**
     * A new Environment rooted at any is made on each call, so nothing from an earlier visit
     * carries over; on SUCCESS the root, not the subject, is returned.
     */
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
    public  Make_TopPercentObject(Strategy _hierarchy, Strategy _level, Strategy _measure, double _percent) {
        this._hierarchy = _hierarchy;
        this._level = _level;
        this._measure = _measure;
        this._percent = _percent;
    }

    /**
     * The three children are visited separately on the same input, and their results are cast to
     * Hierarchy, Level and QueryObject, so a result of another type throws ClassCastException.
     */
    public  Object visitLight(Object any, Introspector i) throws VisitFailure {
        Hierarchy new_hierarchy = (Hierarchy)_hierarchy.visit(any,i);
        Level new_level = (Level)_level.visit(any,i);
        QueryObject new_measure = (QueryObject)_measure.visit(any,i);
        return TopPercentObject.make(new_hierarchy,new_level,new_measure,_percent);
    }

    /**
     * A child's output is taken as the subject found here right after that child runs, so the
     * three visit-and-read pairs must stay in this order for each cast to see the right value.
     */
    public  int visit(Introspector i) {
        _hierarchy.visit(i);
        Hierarchy new_hierarchy = (Hierarchy)getEnvironment().getSubject();
        _level.visit(i);
        Level new_level = (Level)getEnvironment().getSubject();
        _measure.visit(i);
        QueryObject new_measure = (QueryObject)getEnvironment().getSubject();
        getEnvironment().setSubject(TopPercentObject.make(new_hierarchy,new_level,new_measure,_percent));
        return tom.library.sl.Environment.SUCCESS;
    }

}
