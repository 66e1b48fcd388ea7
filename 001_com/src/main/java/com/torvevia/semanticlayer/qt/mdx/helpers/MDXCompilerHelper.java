/*
 * Static helpers for the MDX compiler that turn GOM list wrappers into typed arrays, pick the
 * deepest level from a set of levels, and build a set expression covering every member of a
 * hierarchy. Most toArray overloads cast their interface argument to a concrete class in a
 * matching subpackage, then call its toArray with an array presized by length(). Apart from the
 * public message prefix, the class holds no state, and a fresh GomObjectsFactory is built on each
 * hierarchy-members call.
 */
package com.torvevia.semanticlayer.qt.mdx.helpers;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Tuple;

import java.util.Set;

public final class MDXCompilerHelper {

    /**
     * Public, static and not final, so any code can reassign it. It ends in "on " with a trailing
     * space, so text appended to it reads as the end of the sentence.
     */
    public static String whatIfNotSupportedMessage = "\"What if\" scenarios are not supported on ";

    /**
     * Casts to the concrete Levels class, which supplies toArray. Passing any other implementation
     * of the Levels interface throws ClassCastException. The target array is presized with
     * source.length().
     */
    public static Level[] toArray(Levels source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.Levels) source)
                .toArray(new Level[source.length()]);
    }

    public static QueryObject[] toArray(QueryObjects source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.QueryObjects) source)
                .toArray(new QueryObject[source.length()]);
    }

    /**
     * Unlike the list overloads, EnumeratedTupleExpression already exposes toArray, so no cast is
     * needed. The same holds for the EnumeratedSetExpression and Tuple overloads.
     */
    public static TupleExpression[] toArray(EnumeratedTupleExpression source) {
        return source.toArray(new TupleExpression[source
                .length()]);
    }

    public static SetExpression[] toArray(EnumeratedSetExpression source) {
        return source.toArray(new SetExpression[source
                .length()]);
    }

    public static MemberSelection[] toArray(MemberSelectionList source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.MemberSelectionList) source)
                .toArray(new MemberSelection[source.length()]);
    }

    public static GroupingSetObject[] toArray(GroupingSet source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.GroupingSet) source)
                .toArray(new GroupingSetObject[source.length()]);
    }

    public static RankObject[] toArray(RankObjects source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.RankObjects) source)
                .toArray(new RankObject[source.length()]);
    }

    public static SecurityFilter[] toArray(SecurityFilters source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.SecurityFilters) source)
                .toArray(new SecurityFilter[source.length()]);

    }

    public static Literal[] toArray(ValueSet source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ValueSet) source)
                .toArray(new Literal[source.length()]);
    }

    public static MetaDataItem[] toArray(MetaData source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.MetaData) source)
                .toArray(new MetaDataItem[source.length()]);
    }

    public static MemberExpression[] toArray(Tuple tuple) {
        return tuple.toArray(new MemberExpression[tuple
                .length()]);
    }

    public static ScalarExpression[] toArray(ScalarExpressionList source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ScalarExpressionList) source)
                .toArray(new ScalarExpression[source.length()]);
    }

    public static Dimension[] toArray(DimensionList source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.DimensionList) source)
                .toArray(new Dimension[source.length()]);
    }

    public static DimensionProperty[] toArray(DimensionPropertyList source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.DimensionPropertyList) source)
                .toArray(new DimensionProperty[source.length()]);
    }

    public static CellProperty[] toArray(CellPropertyList source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.CellPropertyList) source)
                .toArray(new CellProperty[source.length()]);
    }

    public static AggregationPolicy[] toArray(AggregationPolicyList source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.AggregationPolicyList) source)
                .toArray(new AggregationPolicy[source.length()]);
    }

    /**
     * Follows the same cast-and-copy pattern as the other list overloads, so a
     * CalculatedMemberPropertyList from another implementation fails the cast.
     */
    public static CalculatedMemberProperty[] toArray(
            CalculatedMemberPropertyList source) {
        return ((com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.CalculatedMemberPropertyList) source)
                .toArray(new CalculatedMemberProperty[source.length()]);
    }

    /**
     * Returns the level with the greatest getdepth() in the set. For example, depths 2, 5 and 5
     * yield whichever depth-5 level the set's iterator reaches first, because the comparison below
     * is strict. An empty set yields null, as does a set whose elements are all other Level
     * implementations.
     */
    public static Level getDeepest(Set<Level> levels) {
        // A single-element set is returned as it is, skipping the concrete-type filter that the
        // loop applies.
        if (levels.size() == 1) {
            return levels.toArray(new Level[levels.size()])[0];
        } else {
            Level result = null;
            // Starting at -1 lets a level of depth 0 still be chosen.
            int deepestLevel = -1;
            for (Level item : levels) {
                // Levels of any other implementation are ignored here, even when they are deeper.
                if (item instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level) {
                    if (item.getdepth() > deepestLevel) {
                        deepestLevel = item.getdepth();
                        result = item;
                    }
                }
            }
            return result;
        }
    }

    /**
     * Produces a set expression for all members of the hierarchy and picks its form by what the
     * cube properties report as supported. The cubeProperties argument is dereferenced
     * unconditionally, so it must not be null.
     */
    public static SetExpression makeHierarchyMembers(Hierarchy hierarchy,
            PrmProperties cubeProperties) {
        SetExpression gomSetExpr = null;
        IGomObjectsFactory gomFactory = new GomObjectsFactory();
        // This is the fallback used when the hierarchy members operator is unsupported. It nests
        // factory calls into a generate over the siblings of the hierarchy's default member,
        // paired with all descendants of the current member.
        if (!cubeProperties.supportHierarchyMembersOperator()) {
            gomSetExpr = gomFactory.makeGenerateAll(gomFactory
                    .makeSiblings(gomFactory.makeDefaultMember(hierarchy)),
                    gomFactory.makeDescendantsAll(gomFactory
                            .makeCurrentMember(hierarchy)));
        } else {
            // This is the direct form, used when the cube reports support for the operator.
            gomSetExpr = gomFactory.makeHierarchyMembers(hierarchy);
        }
        return gomSetExpr;
    }

}
