/*
 * Extends a query-spec traversal so that each visited node type with identifier attributes hands
 * those attributes, one descriptor at a time, to an Id.Visitor. The descriptors IdOne, IdName and
 * IdMany wrap single-valued, single-valued-with-name and multi-valued String attributes. Through
 * accept, each picks the visitor method for its own kind. For each node, visitIds calls
 * visitBefore, then each descriptor in the order listed, then visitAfter. Per-type visitorX
 * factories choose the visitor. By default they all return one shared visitor that forwards every
 * callback to this class's protected visitEObject hooks, whose defaults chain IdName to IdOne to
 * Id and IdMany to Id. Each visit method then returns STOP().
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.core.emf.util.EAttributes;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.tracelog.TraceLog;

import java.util.Collections;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public abstract class QuerySpecIdVisitor extends QuerySpecReferringToDataSourceElementsVisitor
{
    /**
     * Describes one identifier attribute. It dispatches to a typed visitor method and can list its
     * identifier strings for a given object.
     */
    public interface Id
    {
        /**
         * The default methods chain the specialised callbacks downward: visitIdName falls back to
         * visitIdOne, and visitIdOne and visitIdMany fall back to visitId. A subclass that
         * overrides only visitId therefore sees every descriptor.
         */
        public abstract class Visitor<EOBJECT extends EObject>
        {
            public void visitBefore(final EOBJECT eObject)
            {
            }

            public void visitAfter(final EOBJECT eObject)
            {
            }

            public abstract void visitId(final Id id, final EOBJECT eObject);

            public void visitIdOne(final IdOne id, final EOBJECT eObject)
            {
                visitId(id, eObject);
            }

            public void visitIdName(final IdName id, final EOBJECT eObject)
            {
                visitIdOne(id, eObject);
            }

            public void visitIdMany(final IdMany ids, final EOBJECT eObject)
            {
                visitId(ids, eObject);
            }
        }

        <EOBJECT extends EObject> void accept(final Visitor<? super EOBJECT> visitor, final EOBJECT eObject);

        Iterable<String> collectIds(final EObject eObject);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static class IdOne extends EAttributes.One<String> implements Id
    {
        /**
         * Package-private. Instances come from the static of factory.
         */
        IdOne(final EAttribute id)
        {
            super(String.class, id);
        }

        public static IdOne of(final EAttribute id)
        {
            return new IdOne(id);
        }

        @Override
        public <EOBJECT extends EObject> void accept(final Id.Visitor<? super EOBJECT> visitor, final EOBJECT eObject)
        {
            // Dispatches to visitIdOne. IdName overrides this to reach visitIdName instead.
            visitor.visitIdOne(this, eObject);
        }

        @Override
        public final Iterable<String> collectIds(final EObject eObject)
        {
            String value = get(eObject);
            // An unset attribute gives null, which becomes an empty result rather than a list
            // holding null.
            if (value == null)
            {
                return Collections.emptyList();
            }
            else
            {
                return Collections.singletonList(value);
            }
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static final class NameOne extends EAttributes.One<String>
    {
        NameOne(final EAttribute name)
        {
            super(String.class, name);
        }

        public static NameOne of(final EAttribute name)
        {
            return new NameOne(name);
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static final class IdName extends IdOne
    {
        private final NameOne name;

        IdName(final EAttribute id, final EAttribute name)
        {
            super(id);
            // The name attribute is wrapped once at construction. Its value is read per object
            // through getName.
            this.name = NameOne.of(name);
        }

        public static IdName of(final EAttribute id, final EAttribute name)
        {
            return new IdName(id, name);
        }

        public final NameOne getName()
        {
            return name;
        }

        @Override
        public <EOBJECT extends EObject> void accept(final Id.Visitor<? super EOBJECT> visitor, final EOBJECT eObject)
        {
            // Dispatches to visitIdName, whose default in Visitor falls back to visitIdOne.
            visitor.visitIdName(this, eObject);
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static final class IdMany extends EAttributes.Many<String> implements Id
    {
        IdMany(final EAttribute id)
        {
            super(String.class, id);
        }

        public static IdMany of(final EAttribute id)
        {
            return new IdMany(id);
        }

        @Override
        public <EOBJECT extends EObject> void accept(final Id.Visitor<? super EOBJECT> visitor, final EOBJECT eObject)
        {
            // Dispatches to visitIdMany, whose default in Visitor falls back to visitId.
            visitor.visitIdMany(this, eObject);
        }

        @Override
        public final Iterable<String> collectIds(EObject eObject)
        {
            EList<String> values = get(eObject);
            // Returned as an unmodifiable view, so callers cannot modify the attribute list
            // through the result.
            return Collections.unmodifiableCollection(values);
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private <EOBJECT extends EObject> void visitId(final Id.Visitor<? super EOBJECT> visitor, final EOBJECT eObject, final Id id)
    {
        // The descriptor chooses which visitor method runs, based on its own concrete kind.
        id.accept(visitor, eObject);
    }

    private <EOBJECT extends EObject> void visitIds(final Id.Visitor<? super EOBJECT> visitor, final EOBJECT eObject, final Id... ids)
    {
        // Order is visitBefore, each descriptor in argument order, then visitAfter. With no
        // descriptors, only the before and after callbacks run.
        visitor.visitBefore(eObject);
        for (Id id : ids)
        {
            visitId(visitor, eObject, id);
        }
        visitor.visitAfter(eObject);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private final Id.Visitor<EObject> visitorEObject = makeVisitorEObject();

    /**
     * Called by the field initializer above, so it runs while this object is being constructed. It
     * is final, so subclasses cannot replace it. The anonymous visitor it returns holds no state
     * of its own; it only calls back into this instance's hooks, which lets one visitor serve
     * every node.
     */
    protected final Id.Visitor<EObject> makeVisitorEObject()
    {
        return new Id.Visitor<EObject>()
        {
            @Override
            public void visitBefore(final EObject eObject)
            {
                QuerySpecIdVisitor.this.visitEObjectBefore(eObject);
            }

            @Override
            public void visitAfter(final EObject eObject)
            {
                QuerySpecIdVisitor.this.visitEObjectAfter(eObject);
            }

            @Override
            public void visitId(final Id id, final EObject eObject)
            {
                QuerySpecIdVisitor.this.visitEObjectId(eObject, id);
            }

            @Override
            public void visitIdOne(final IdOne id, final EObject eObject)
            {
                // Overridden so single, named and multiple identifiers reach their own protected
                // hooks rather than the Visitor defaults, which would funnel them all to visitId.
                visitEObjectIdOne(eObject, id);
            }

            @Override
            public void visitIdName(final IdName id, final EObject eObject)
            {
                visitEObjectIdName(eObject, id);
            }

            @Override
            public void visitIdMany(final IdMany id, final EObject eObject)
            {
                visitEObjectIdMany(eObject, id);
            }
        };
    }

    protected void visitEObjectBefore(final EObject eObject)
    {
    }

    protected void visitEObjectAfter(final EObject eObject)
    {
    }

    /**
     * Base hook that every identifier callback reaches through the default chain. It is empty
     * here.
     */
    protected void visitEObjectId(final EObject eObject, final Id id)
    {
    }

    protected void visitEObjectIdOne(final EObject eObject, final IdOne id)
    {
        // A subclass overriding only visitEObjectId still receives IdOne and IdName attributes
        // through this fallback.
        visitEObjectId(eObject, id);
    }

    protected void visitEObjectIdName(final EObject eObject, final IdName id)
    {
        visitEObjectIdOne(eObject, id);
    }

    protected void visitEObjectIdMany(final EObject eObject, final IdMany id)
    {
        // Multi-valued identifiers skip the IdOne step and go straight to the base hook.
        visitEObjectId(eObject, id);
    }

    /**
     * The node argument is unused. The same shared visitor is returned for every node, and each
     * per-type factory below defaults to this method.
     */
    protected Id.Visitor<? super EObject> visitorEObject(final EObject ignored)
    {
        return visitorEObject;
    }

    /**
     * Overriding one per-type factory changes the visitor for that node type only.
     */
    protected Id.Visitor<? super QueryObject> visitorQueryObject(final QueryObject queryObject)
    {
        return visitorEObject(queryObject);
    }

    @Override
    protected Object visitQueryObject(final QueryObject queryObject)
    {
        // A query object reports its single identifier attribute, then the method returns STOP().
        visitIds(visitorQueryObject(queryObject), queryObject, QuerySpecIds.QueryObject_identifier);
        return STOP();
    }

    protected Id.Visitor<? super Condition> visitorCondition(final Condition condition)
    {
        return visitorEObject(condition);
    }

    @Override
    protected Object visitCondition(final Condition condition)
    {
        // A condition reports its item identifier between one before and one after callback.
        visitIds(visitorCondition(condition), condition, QuerySpecIds.Condition_itemIdentifier);
        return STOP();
    }

    protected Id.Visitor<? super ObjectOperand> visitorObjectOperand(final ObjectOperand objectOperand)
    {
        return visitorEObject(objectOperand);
    }

    @Override
    protected Object visitObjectOperand(final ObjectOperand objectOperand)
    {
        visitIds(visitorObjectOperand(objectOperand), objectOperand,QuerySpecIds.ObjectOperand_objectIdentifier);
        return STOP();
    }

    protected Id.Visitor<? super AnalyticalFunction> visitorAnalyticalFunction(final AnalyticalFunction fn)
    {
        return visitorEObject(fn);
    }

    @Override
    protected Object visitAnalyticalFunction(final AnalyticalFunction fn)
    {
        // Two descriptors are visited in this order: the order-by identifier, then the
        // partition-by identifiers, inside a single before and after pair.
        visitIds(visitorAnalyticalFunction(fn), fn, QuerySpecIds.AnalyticalFunction_orderByIdentifier, QuerySpecIds.AnalyticalFunction_partitionByIdentifiers);
        return STOP();
    }

    protected Id.Visitor<? super CalculatedMemberSetExpression> visitorCalculatedMemberSetExpression(final CalculatedMemberSetExpression o)
    {
        return visitorEObject(o);
    }

    @Override
    protected Object visitCalculatedMemberSetExpression(final CalculatedMemberSetExpression o)
    {
        visitIds(visitorCalculatedMemberSetExpression(o), o, QuerySpecIds.CalculatedMemberSetExpression_calculatedMemberIdentifier);
        return STOP();
    }

    protected Id.Visitor<? super LevelSetExpression> visitorLevelSetExpression(final LevelSetExpression o)
    {
        return visitorEObject(o);
    }

    @Override
    protected Object visitLevelSetExpression(final LevelSetExpression o)
    {
        visitIds(visitorLevelSetExpression(o), o, QuerySpecIds.LevelSetExpression_levelIdentifier);
        return STOP();
    }

    protected Id.Visitor<? super MemberSetExpression> visitorMemberSetExpression(final MemberSetExpression o)
    {
        return visitorEObject(o);
    }

    /**
     * Returns defaultValue unless the system property equals the opposite boolean text, ignoring
     * case. Example: with a default of false, "TRUE" or "true" gives true, while an absent
     * property, "yes" or any other text gives false.
     */
    private static boolean getProperty(String propertyName, boolean defaultValue)
    {
        String propText = System.getProperty(propertyName);
        String notDefaultText = Boolean.toString(!defaultValue);
        // A null property text makes equalsIgnoreCase false, so an absent property counts as the
        // default.
        boolean propIsDefault = !notDefaultText.equalsIgnoreCase(propText);
        return defaultValue ? propIsDefault : !propIsDefault;
    }

    /**
     * Read once when the class is initialised, so changing the system property afterwards has no
     * effect.
     */
    private static final boolean CHANGESOURCE_MemberSetExpression_levelIdentifier =
        getProperty("changesource.MemberSetExpression.levelIdentifier", false);

    @Override
    protected Object visitMemberSetExpression(final MemberSetExpression o)
    {
        // Unless the flag is set, member set expressions report nothing at all, not even the
        // before and after callbacks.
        if (CHANGESOURCE_MemberSetExpression_levelIdentifier)
        {
            // A warning is logged on each visit of such a node while the flag is on.
            TraceLog.Warning("ChangeSourceHelper.using MemberSetExpression.levelIdentifier");
            visitIds(visitorMemberSetExpression(o), o, QuerySpecIds.MemberSetExpression_levelIdentifier);
        }
        return STOP();
    }

    protected Id.Visitor<? super BOSubQuery> visitorBOSubQuery(final BOSubQuery o)
    {
        return visitorEObject(o);
    }

    @Override
    protected Object visitBOSubQuery(final BOSubQuery o)
    {
        // The aggregation levels are reported first, then the correlated axis, for the same node.
        visitIds(visitorBOSubQuery(o), o, QuerySpecIds.BOSubQuery_aggregationLevels, QuerySpecIds.BOSubQuery_correlatedAxis);
        return STOP();
    }

    protected Id.Visitor<? super NamedSetSetExpression> visitorNamedSetSetExpression(final NamedSetSetExpression o)
    {
        return visitorEObject(o);
    }

    @Override
    protected Object visitNamedSetSetExpression(final NamedSetSetExpression o)
    {
        visitIds(visitorNamedSetSetExpression(o), o, QuerySpecIds.NamedSetSetExpression_namedSetIdentifier);
        return STOP();
    }

    protected Id.Visitor<? super MemberSelection> visitorMemberSelection(final MemberSelection o)
    {
        return visitorEObject(o);
    }

    @Override
    protected Object visitMemberSelection(final MemberSelection memberSelection)
    {
        // The dimension identifier is visited before the hierarchy identifier.
        visitIds(visitorMemberSelection(memberSelection), memberSelection, QuerySpecIds.MemberSelection_dimensionIdentifier, QuerySpecIds.MemberSelection_hierarchyIdentifier);
        return STOP();
    }

    protected Id.Visitor<? super GroupingSet> visitorGroupingSet(final GroupingSet groupingSet)
    {
        return visitorEObject(groupingSet);
    }

    @Override
    protected Object visitGroupingSet(final GroupingSet groupingSet)
    {
        // The group-by object identifiers come first, then the measure identifiers, inside one
        // before and after pair.
        visitIds(visitorGroupingSet(groupingSet), groupingSet, QuerySpecIds.GroupingSet_groupByObjectsIdentifiers, QuerySpecIds.GroupingSet_measuresIdentifiers);
        return STOP();
    }

    protected Id.Visitor<? super UniversePromptOperand> visitorUniversePromptOperand(final UniversePromptOperand universePromptOperand)
    {
        return visitorEObject(universePromptOperand);
    }

    @Override
    protected Object visitUniversePromptOperand(final UniversePromptOperand universePromptOperand)
    {
        // A universe prompt operand reports its prompt identifier.
        visitIds(visitorUniversePromptOperand(universePromptOperand), universePromptOperand, QuerySpecIds.UniversePromptOperand_promptIdentifier);
        return STOP();
    }

    protected Id.Visitor<? super QueryPromptOperand> visitorQueryPromptOperand(final QueryPromptOperand queryPromptOperand)
    {
        return visitorEObject(queryPromptOperand);
    }

    @Override
    protected Object visitQueryPromptOperand(final QueryPromptOperand queryPromptOperand)
    {
        // A query prompt operand reports its list-of-values identifier attribute, then traversal
        // returns STOP() like every other visit method here.
        visitIds(visitorQueryPromptOperand(queryPromptOperand), queryPromptOperand, QuerySpecIds.QueryPromptOperand_lovIdentifier);
        return STOP();
    }
}
