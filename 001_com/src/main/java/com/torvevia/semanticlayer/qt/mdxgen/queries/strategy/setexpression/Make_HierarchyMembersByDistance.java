/*
 * Wraps the construction of a HierarchyMembersByDistance term as a tom.library.sl strategy. Two
 * child strategies produce the Hierarchy and the DescFlag, and a fixed int distance is copied into
 * every term built. The environment-based visits run the children in order on the environment and
 * put the new term in its subject. visitLight instead applies both children to one input and
 * returns the term directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_HierarchyMembersByDistance implements Strategy
{
    /**
     * Bound by AbstractStrategy.init inside the two environment visits; until then it is null and
     * getEnvironment throws, so visit(Introspector) cannot be called on its own first.
     */
    protected Environment environment;
    public void setEnvironment(Environment env)
    {
        this.environment = env;
    }
    public Environment getEnvironment()
    {
        if(environment != null)
        {
            return environment;
        }
        else
        {
            throw new RuntimeException("environment not initialized");
        }
    }
    /**
     * Counts only the two Strategy fields; _distance is a plain int, so traversals never see it
     * and setChildAt or setChildren cannot replace it.
     */
    public int getChildCount()
    {
        return 2;
    }

    // children management
    public Visitable getChildAt(int index)
    {
        switch(index)
        {
            case 0:
                return _hierarchy;
            case 1:
                return _descFlag;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Index 0 replaces the hierarchy strategy and 1 the descFlag strategy, while index 2 throws
     * IndexOutOfBoundsException; a child that is not a Strategy fails the cast with
     * ClassCastException.
     */
    public Visitable setChildAt(int index, Visitable child)
    {
        switch(index)
        {
            case 0:
                this._hierarchy = (Strategy) child;
                return this;
            case 1:
                this._descFlag = (Strategy) child;
                return this;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public Visitable[] getChildren()
    {
        Visitable[] children = new Visitable[getChildCount()];
        children[0] = _hierarchy;
        children[1] = _descFlag;
        return children;
    }

    /**
     * Reads the array in getChildren order: a shorter array throws ArrayIndexOutOfBoundsException
     * and elements past index 1 are ignored.
     */
    public Visitable setChildren(Visitable[] children)
    {
      this._hierarchy = (Strategy)children[0];
        this._descFlag = (Strategy)children[1];
        return this;
    }

    private Strategy _hierarchy;
    private int _distance;
    private Strategy _descFlag;

    public Visitable visit(Environment envt) throws VisitFailure
    {
        return (Visitable) visit(envt, VisitableIntrospector.getInstance());
    }
    public Visitable visit(Visitable any) throws VisitFailure
    {
        return (Visitable) visit(any, VisitableIntrospector.getInstance());
    }
    public Visitable visitLight(Visitable any) throws VisitFailure
    {
        return (Visitable) visitLight(any, VisitableIntrospector.getInstance());
    }

    public Object visit(Environment envt, Introspector i) throws VisitFailure
    {
        tom.library.sl.AbstractStrategy.init(this, envt);
        int status = visit(i);
        if(status == 0)
        {
            return environment.getSubject();
        }
        else
        {
            throw new VisitFailure();
        }
    }

    /**
     * Uses a fresh Environment rooted at the input and returns the root once visit(i) has put the
     * built term in the subject.
     */
    public Object visit(Object any, Introspector i) throws VisitFailure
    {
        tom.library.sl.AbstractStrategy.init(this, new Environment());
        getEnvironment().setRoot(any);
        int status = visit(i);
        if(status == 0)
        {
            return getEnvironment().getRoot();
        }
        else
        {
            throw new VisitFailure();
        }
    }

    public Make_HierarchyMembersByDistance(Strategy _hierarchy, int _distance, Strategy _descFlag)
    {
      this._hierarchy = _hierarchy;
      this._distance = _distance;
      this._descFlag = _descFlag;
    }

    public Object visitLight(Object any, Introspector i) throws VisitFailure
    {
      // Each child gets the original input rather than the other's output; a result of another
      // type throws ClassCastException at the cast.
      Hierarchy new_hierarchy = (Hierarchy) _hierarchy.visit(any,i);
      DescFlag new_descFlag = (DescFlag) _descFlag.visit(any,i);

      return HierarchyMembersByDistance.make( new_hierarchy, _distance, new_descFlag);
    }

    public int visit(Introspector i)
    {

      /* hierarchy */
      _hierarchy.visit(i);
      // Each result is taken from the subject right after its own child runs, before the next
      // child visit can overwrite the subject.
      Hierarchy new_hierarchy = (Hierarchy) getEnvironment().getSubject();

      /* descFlag */
      _descFlag.visit(i);
      DescFlag new_descFlag = (DescFlag) getEnvironment().getSubject();

      getEnvironment().setSubject(HierarchyMembersByDistance.make( new_hierarchy, _distance, new_descFlag));

      // The two wrapper visits treat 0 as success.
      return 0;

    }
}
