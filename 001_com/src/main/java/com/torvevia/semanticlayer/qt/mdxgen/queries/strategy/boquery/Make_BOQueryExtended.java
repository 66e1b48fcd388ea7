/*
 * Builds a BOQueryExtended term from six sub-results, each produced by its own child strategy, as
 * a node of Tom's strategy language. The children are kept in fields and exposed by index 0 to 5
 * in constructor order, so generic traversals can read or replace them. There are two ways to get
 * the result. visitLight runs every child on the same input and returns the built term directly.
 * visit(Introspector) runs the children one after another on the shared environment's subject and
 * stores the built term back there; the public visit entry points set up the environment first and
 * then take this second path.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.boquery;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.VisitableIntrospector;

public class Make_BOQueryExtended implements Strategy {

    /**
     * Holds the current subject and root during a visit; it is set by setEnvironment or by the
     * init call in the visit entry points.
     */
    protected Environment environment;

    public void setEnvironment(Environment env) {
        this.environment = env;
    }

    /**
     * Throws instead of returning null, so a visit started without an environment fails here at
     * once rather than with a later NullPointerException.
     */
    public Environment getEnvironment() {
        if(this.environment != null) {
            return this.environment;
        } else {
            throw new RuntimeException("environment not initialized");
        }
    }

    /**
     * Child strategies, one per argument of BOQueryExtended.make; their order here is the index
     * order used by getChildAt, setChildAt and getChildren.
     */
    private Strategy _results;
    private Strategy _rankobjects;
    private Strategy _memberselections;
    private Strategy _securityfilters;
    private Strategy _groupingset;
    private Strategy _filter;

    /**
     * Counts only the six strategy fields; it must stay in step with the switch cases and array
     * positions below.
     */
    public int getChildCount() { return 6; }

    public tom.library.sl.Visitable getChildAt(int index) {
 switch(index) {
     case 0: return (tom.library.sl.Visitable) _results;
     case 1: return (tom.library.sl.Visitable) _rankobjects;
     case 2: return (tom.library.sl.Visitable) _memberselections;
     case 3: return (tom.library.sl.Visitable) _securityfilters;
     case 4: return (tom.library.sl.Visitable) _groupingset;
     case 5: return (tom.library.sl.Visitable) _filter;
     default: throw new IndexOutOfBoundsException();  
 }
    }

    /**
     * Replaces one child in place and returns this same node, so anyone already holding it sees
     * the change; the child must be a Strategy or the cast throws ClassCastException.
     */
    public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
 switch(index) {
     case 0: _results=(Strategy) child; return (tom.library.sl.Visitable) this;
     case 1: _rankobjects=(Strategy) child; return (tom.library.sl.Visitable) this;
     case 2: _memberselections=(Strategy) child; return (tom.library.sl.Visitable) this;
     case 3: _securityfilters=(Strategy) child; return (tom.library.sl.Visitable) this;
     case 4: _groupingset=(Strategy) child; return (tom.library.sl.Visitable) this;
     case 5: _filter=(Strategy) child; return (tom.library.sl.Visitable) this;
     default: throw new IndexOutOfBoundsException();  
 }
    }

    public tom.library.sl.Visitable[] getChildren() {
 return new tom.library.sl.Visitable[] {_results, _rankobjects, _memberselections, _securityfilters, _groupingset, _filter};
    }

    /**
     * Reads entries 0 to 5 by position; a shorter array throws ArrayIndexOutOfBoundsException, and
     * entries past the sixth are ignored.
     */
    public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
 _results = (Strategy) children[0];
 _rankobjects = (Strategy) children[1];
 _memberselections = (Strategy) children[2];
 _securityfilters = (Strategy) children[3];
 _groupingset = (Strategy) children[4];
 _filter = (Strategy) children[5];
 return (tom.library.sl.Visitable) this;
    }

    public tom.library.sl.Visitable visit(Environment envt) throws VisitFailure {
        return (tom.library.sl.Visitable) visit(envt,VisitableIntrospector.getInstance());
    }

    public tom.library.sl.Visitable visit(tom.library.sl.Visitable any) throws VisitFailure {
        return (tom.library.sl.Visitable) visit(any,VisitableIntrospector.getInstance());
    }

    public tom.library.sl.Visitable visitLight(tom.library.sl.Visitable any) throws VisitFailure {
        return (tom.library.sl.Visitable) visitLight(any,VisitableIntrospector.getInstance());
    }

    /**
     * Binds this strategy to the given environment, runs the sequential visit and returns the
     * subject it leaves behind, which is the newly built BOQueryExtended.
     */
    public Object visit(Environment envt, tom.library.sl.Introspector introspector) throws VisitFailure {
        tom.library.sl.AbstractStrategy.init(this,envt);

        int status = visit(introspector);
        if(status==tom.library.sl.Environment.SUCCESS) {
            return this.environment.getSubject();
        } else {  
            throw new VisitFailure();
        }
    }

    /**
     * Starts a fresh environment rooted at the given object, then runs the same sequential visit;
     * unlike the overload above, it returns the environment's root rather than its subject.
     */
    public Object visit(Object any, tom.library.sl.Introspector introspector) throws VisitFailure {
        tom.library.sl.AbstractStrategy.init(this,new Environment());
        this.getEnvironment().setRoot(any);

        int status = visit(introspector);
        if(status==tom.library.sl.Environment.SUCCESS) {
            return this.getEnvironment().getRoot();
        } else {  
            throw new VisitFailure();
        }
    }

  /**
  Constructor
   */
  public Make_BOQueryExtended(Strategy _results, Strategy _rankobjects, Strategy _memberselections, Strategy _securityfilters, Strategy _groupingset, Strategy _filter) {
   this._results= _results;
   this._rankobjects= _rankobjects;
   this._memberselections= _memberselections;
   this._securityfilters= _securityfilters;
   this._groupingset= _groupingset;
   this._filter= _filter;
  }

    /**
     * Each child gets the same input any, independently of the others, and its result is cast to
     * the type make expects; a child that returns another type makes its cast throw
     * ClassCastException.
     */
    public Object visitLight(Object any, Introspector introspector) throws VisitFailure {
        final 
        QueryObjects new_results = (QueryObjects)_results.visit(any,introspector);
        final 
        RankObjects new_rankobjects = (RankObjects)_rankobjects.visit(any,introspector);
        final 
        MemberSelectionList new_memberselections = (MemberSelectionList)_memberselections.visit(any,introspector);
        final 
        SecurityFilters new_securityfilters = (SecurityFilters)_securityfilters.visit(any,introspector);
        final 
        GroupingSet new_groupingset = (GroupingSet)_groupingset.visit(any,introspector);
        final 
        FilterCondition new_filter = (FilterCondition)_filter.visit(any,introspector); 
        return BOQueryExtended.make(new_results, new_rankobjects, new_memberselections, new_securityfilters, new_groupingset, new_filter);
    }

  /**
   * Each child works on whatever subject the previous child left, not on the original one. With
   * subject S, _results turns S into Q, then _rankobjects starts from Q, and so on; the value read
   * after each call is that child's output.
   */
  public int visit(Introspector introspector) {

    _results.visit(introspector);
     final 
    QueryObjects new_results = (QueryObjects)getEnvironment().getSubject();

    _rankobjects.visit(introspector);
     final 
    RankObjects new_rankobjects = (RankObjects)getEnvironment().getSubject();

    _memberselections.visit(introspector);
     final 
    MemberSelectionList new_memberselections = (MemberSelectionList)getEnvironment().getSubject();

    _securityfilters.visit(introspector);
     final 
    SecurityFilters new_securityfilters = (SecurityFilters)getEnvironment().getSubject();

    _groupingset.visit(introspector);
     final 
    GroupingSet new_groupingset = (GroupingSet)getEnvironment().getSubject();

    _filter.visit(introspector);
     final 
    FilterCondition new_filter = (FilterCondition)getEnvironment().getSubject();

   // Overwrites the subject with the assembled term, which is what the visit(Environment,
   // Introspector) overload returns.
   getEnvironment().setSubject(BOQueryExtended.make(new_results, new_rankobjects, new_memberselections, new_securityfilters, new_groupingset, new_filter));

   // Returns SUCCESS on every path through this method, so the VisitFailure branches in the
   // callers above are not reached from here.
   return tom.library.sl.Environment.SUCCESS;
  }

}
