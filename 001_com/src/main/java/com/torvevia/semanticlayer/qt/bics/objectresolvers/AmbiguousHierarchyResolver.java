/*
 * Rewrites hierarchy identifiers in a query spec that no longer resolve to a business object, so
 * that they point at a matching hierarchy of the universe. The spec is scanned first for result
 * objects, leaf conditions and LOV prompt operands whose identifier looks like a hierarchy. Only
 * then is the hierarchy-name mapping built, once, from the universe's root folder. Each collected
 * item that still does not resolve is then looked up in that mapping and its identifier is
 * overwritten in place. Items with no candidate keep their old identifier.
 */
package com.torvevia.semanticlayer.qt.bics.objectresolvers;

import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.bics.BICSQueryGeneratorHelpers;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collection;

/*
 * Some hierarchies have the same technical name and can be included in different dimensions. In this case, we can have several identifiers to a unique
 * hierarchy identifier. The following class replaces ambiguous hierarchy identifiers with non ambiguous identifiers.
 */

public final class AmbiguousHierarchyResolver {

    /**
     * The spec whose objects are rewritten in place.
     */
    private final QuerySpec querySpec;
    /**
     * Supplies the universe for building the mapping and resolves identifiers to business objects.
     */
    private final QueryUniverseImpl queryUniverse;

    public AmbiguousHierarchyResolver(QuerySpec querySpec, QueryUniverseImpl queryUniverse) {
        this.querySpec = querySpec;
        this.queryUniverse = queryUniverse;
    }

    /*
     * Collect the result objects, the conditions and the lov operands that use hierarchy identifiers. For those that do not resolve to a business object,
     * try to find the corresponding hierarchies and replace the ambiguous identifier with a correct identifier.
     */
    public void resolveAmbiguousHierarchyIdentifiers() {
        // The mapping is built from the root folder's items, so a universe without a root folder
        // leaves the spec untouched.
        Universe universe = queryUniverse.getUniverse();
        if (universe.getRootFolder() == null) {
            return;
        }

        // From result objects
        Collection<ResultObject> ambiguousResultObjects = new ArrayList<>();
        // Assumes the QuerySpecImpl implementation; any other QuerySpec fails here with a
        // ClassCastException.
        for (BOQuery boQuery : ((QuerySpecImpl) querySpec).getQueryList()) {
            for (ResultObject resultObject : boQuery.getResultObjects()) {
                // Only the identifier's form is tested here; whether it really needs replacing is
                // decided later, when it fails to resolve directly.
                if (isAmbiguousHierarchyIdentifier(resultObject.getIdentifier())) {
                    ambiguousResultObjects.add(resultObject);
                }
            }
        }

        // From conditions
        Collection<Condition> ambiguousConditions = new ArrayList<>();
        Collection<QueryPromptOperand> ambiguousQueryPromptOperands = new ArrayList<>();
        for (BOQuery boQuery : ((QuerySpecImpl) querySpec).getQueryList()) {
            // Queries without conditions contribute nothing to the conditions or prompt operands.
            ConditionTreeNode conditionTree = boQuery.getConditionTree();
            if (conditionTree == null) {
                continue;
            }
            populateAmbiguousConditionsAndOperands(conditionTree, ambiguousConditions, ambiguousQueryPromptOperands);
        }

        // At this point, we can build the BICS hierarchy name mapping.
        AmbiguousHierarchyIdentifiers bicsHierarchyNameMapping = AmbiguousHierarchyIdentifiers.create(universe.getRootFolder().getBusinessItems());
        // Now that we have calculated if the query contains ambiguous hierarchies, fix their references
        for (ResultObject ambiguousResultObject : ambiguousResultObjects) {
            // The direct lookup comes first, so a hierarchy identifier that still resolves is
            // never replaced even if its name is shared.
            String objectId = ambiguousResultObject.getIdentifier();
            BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(queryUniverse, objectId);
            if (busObj == null) {
                busObj = findHierarchyByAmbiguousIdentifier(bicsHierarchyNameMapping, objectId);
                if (busObj != null) {
                    // When no candidate is found the result object keeps its original identifier.
                    ambiguousResultObject.setIdentifier(busObj.getIdentifier());
                }
            }
        }
        // Same resolution as for result objects, applied to the item a condition filters on.
        for (Condition ambiguousCondition : ambiguousConditions) {
            String itemIdentifier = ambiguousCondition.getItemIdentifier();
            BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(queryUniverse, itemIdentifier);
            if (busObj == null) {
                busObj = findHierarchyByAmbiguousIdentifier(bicsHierarchyNameMapping, itemIdentifier);
                if (busObj != null) {
                    ambiguousCondition.setItemIdentifier(busObj.getIdentifier());
                }
            }
        }
        for (QueryPromptOperand ambiguousQueryPromptOperand : ambiguousQueryPromptOperands) {
            // The object uuid accessors live on the implementation class, so the operand must be a
            // QueryPromptOperandImpl.
            QueryPromptOperandImpl operandImpl = (QueryPromptOperandImpl) ambiguousQueryPromptOperand;
            String lovIdentifier = operandImpl.getObjectUuid();
            BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(queryUniverse, lovIdentifier);
            if (busObj == null) {
                busObj = findHierarchyByAmbiguousIdentifier(bicsHierarchyNameMapping, lovIdentifier);
                if (busObj != null) {
                    operandImpl.setObjectUuid(busObj.getIdentifier());
                }
            }
        }
    }

    /**
     * Walks the condition tree depth first. Inner nodes only recurse into their children. A leaf
     * can add both its own condition and any of its operands to the two lists.
     */
    private void populateAmbiguousConditionsAndOperands(ConditionTreeNode conditionTreeNode, Collection<Condition> ambiguousConditions,
            Collection<QueryPromptOperand> ambiguousQueryPromptOperands) {
        if (conditionTreeNode.isLeaf()) {
            Condition condition = conditionTreeNode.getCondition();
            if (isAmbiguousHierarchyIdentifier(condition.getItemIdentifier())) {
                ambiguousConditions.add(condition);
            }
            if (condition instanceof ComparisonCondition) {
                for (Operand operand : ((ComparisonCondition) condition).getOperands()) {
                    if (operand instanceof QueryPromptOperand) {
                        QueryPromptOperandImpl queryPromptOperand = (QueryPromptOperandImpl) operand;
                        // Only prompt operands backed by a list of values carry an object uuid
                        // worth resolving; other operands are skipped.
                        if (queryPromptOperand.isLovContained() && isAmbiguousHierarchyIdentifier(queryPromptOperand.getObjectUuid())) {
                            ambiguousQueryPromptOperands.add(queryPromptOperand);
                        }
                    }
                }
            }
        } else {
            for (ConditionTreeNode child : conditionTreeNode.getChildren()) {
                populateAmbiguousConditionsAndOperands(child, ambiguousConditions, ambiguousQueryPromptOperands);
            }
        }
    }

    // Any hierarchy identifier is treated as possibly ambiguous.
    private static boolean isAmbiguousHierarchyIdentifier(String identifier) {
        // No check for actual ambiguity happens here; every identifier NameBuilder classifies as a
        // hierarchy is collected.
        return NameBuilder.isHierarchy(identifier);
    }

    private BusinessObject findHierarchyByAmbiguousIdentifier(AmbiguousHierarchyIdentifiers bicsHierarchyNameMapping, String identifier) {
        // Keys in the mapping are BICS hierarchy identifiers built from hierarchy and dimension
        // names. The query identifier must therefore have that same form to find candidates.
        AmbiguousHierarchyIdentifiers.ObjectIdentifiers candidates = bicsHierarchyNameMapping.get(identifier);
        if (candidates == null) {
            return null;
        }
        String resolvedObjectIdentifier;
        // Both branches take the first element. With several candidates the choice follows HashSet
        // iteration order, so which hierarchy wins is not determined by the universe.
        if (candidates.size() == 1) {
            // If we have one candidate, we use it
            resolvedObjectIdentifier = candidates.iterator().next();
        } else {
            // pick one hierarchy for now
            resolvedObjectIdentifier = candidates.iterator().next();
        }
        // Logged for every replacement, including the single-candidate case.
        DevTrace.Info("The hierarchy identifier '%s' is ambiguous. The current query uses '%s' instead.", identifier, resolvedObjectIdentifier);
        DevTrace.Info("The current query should be edited again.");

        // May return null if the chosen identifier does not resolve. The caller then leaves the
        // item unchanged.
        return BICSQueryGeneratorHelpers.getBusinessObject(queryUniverse, resolvedObjectIdentifier);
    }
}
