package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class IndexAwareOptimizer {
    /**
     * Logger
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(IndexAwareOptimizer.class.getCanonicalName());

    // The node we're trying to optimize
    private final SQLQueryTreeNode node;
    // The original BOQ query (always fetched from the node)
    private final BOQuery request;
    // The corresponding queryUniverse (always fetched from the node)
    private final QueryUniverseImpl queryUniverse;

    /**
     * Request and universe are read once from the node, and the node is later rebuilt in place by
     * optimize.
     */
    public IndexAwareOptimizer(SQLQueryTreeNode node) {
        this.node = node;
        this.request = node.getRequest();
        this.queryUniverse = node.getQueryUniverse();
    }

    /**
     * Pairs an Index Aware object with the key attribute that will replace it in the conditions.
     */
    public class KeyObjectPair {
        private final BusinessObject object;
        private final Attribute key;

        public KeyObjectPair(BusinessObject object, Attribute key) {
            this.object = object;
            this.key = key;
        }

        BusinessObject getObject() {
            return this.object;
        }

        Attribute getKey() {
            return this.key;
        }
    }

    /**
     * Optimize (in term of table weights) the generation of the query.
     */
    public void optimize(ArrayList<Table> finalTables) {

        ArrayList<BusinessObject> indexAwareObjects = new ArrayList<BusinessObject>();
        ArrayList<Table> tablesNotInIAO = new ArrayList<Table>();
        ArrayList<KeyObjectPair> candidateKeysPairs = new ArrayList<KeyObjectPair>();

        getIndexAwareObjects(indexAwareObjects);
        if (indexAwareObjects.size() == 0)
            return;

        // The candidate checks work on a copy, so the caller's list of final tables is only read
        // here and is never changed while keys are looked up.
        ArrayList<Table> finalTablesCopy = new ArrayList<Table>(finalTables);

        // Step 1, we get the candidate keys. If one then that will be the
        // substitution key of the IndexAwareObjects. If more than one then
        // additional steps will be taken to left only one key for the
        // IndexAwareObjects.
        // Step 1.1, get all the required tables without the Index Aware objects.
        // Step 2, call PF for each of the candidate keys and those which return paths
        // of length equal to the least path length will be the key tables of the IndexAwareObjects.
        // Step 3, if there still be more than one keys left then find the keys having the most
        // table weight and put the one which is studied first as the one to substitute the
        // IndexAwareObjects.

        for (BusinessObject awareItemObj : indexAwareObjects) {
            List<Attribute> candidateKeys = getCandidateKeys(awareItemObj, finalTablesCopy);
            if (candidateKeys.size() == 0)
                continue;

            LOGGER.debug("Index Aware Object Name: " + awareItemObj.getBusinessName());
            Iterator candidateKeyIterator = candidateKeys.iterator();
            while (candidateKeyIterator.hasNext()) {
                // Candidate keys are always Attributes, which getCandidateKeys guarantees, so this
                // cast does not fail.
                BusinessObject candidateKey = (Attribute) candidateKeyIterator.next();
                LOGGER.debug("Canditate Key Name: " + candidateKey.getBusinessName());
            }

            BusinessObject candidateKey;
            // Step 1
            if (candidateKeys.size() == 1) {
                candidateKey = candidateKeys.get(0);
            } else {
                // Step 1.1
                buildReqTablesWithoutIAObject(awareItemObj, tablesNotInIAO);
                // Step 2 & Step 3
                candidateKey = chooseKey(candidateKeys, tablesNotInIAO);
            }
            // chooseKey can return null when no key finds a path or none survives the weight
            // filter. Such an object is simply not substituted.
            if (candidateKey != null)
                candidateKeysPairs.add(new KeyObjectPair(awareItemObj, (Attribute) candidateKey));
        }
        // If no object got a key, the conditions and the node's tables and paths are left
        // unchanged.
        if (candidateKeysPairs.size() == 0)
            return;

        // The order matters. Items are rebuilt from the rewritten conditions, the initial tables
        // from those items, and the paths from those tables. Skipping or reordering a step would
        // leave the paths built from the old Index Aware objects.
        substituteIAObjectByKeyObject(candidateKeysPairs);
        node.buildAllItemsInRequest();
        node.buildInitialTables();
        node.findPathWithContexts(node.getAppliedContexts());
    }

    /**
     * recursively substitutes in the condition tree the IndexAware objects selected by their corresponding keys.
     */
    private void substituteIAObjectByKeyObject(ArrayList<KeyObjectPair> candidateKeysPairs) {
        BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
        if (conditionPart == null)
            return;
        ConditionTreeNode conditionTree = conditionPart.getConditionTree();
        if (conditionTree == null)
            return;
        substituteIAObjectByKeyObject(conditionTree, candidateKeysPairs);
    }

    /**
     * recursively substitutes in the condition tree the IndexAware objects selected by their corresponding keys.
     */
    private void substituteIAObjectByKeyObject(ConditionTreeNode conditionNode, ArrayList<KeyObjectPair> candidateKeysPairs) {
        if (conditionNode.isLeaf()) {
            Condition condition = conditionNode.getCondition();
            // A leaf is rewritten only when checkForIndexAware has marked its condition. Other
            // conditions on the same object keep their identifier.
            if (condition == null || !((ConditionImpl) condition).isIndexAware())
                return;

            // Objects are de-duplicated when they are collected, so at most one pair should match
            // a given condition.
            for (KeyObjectPair pair : candidateKeysPairs) {
                if (pair.getObject().getIdentifier().equals(condition.getItemIdentifier()))
                    condition.setItemIdentifier(pair.getKey().getIdentifier());
            }

        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                substituteIAObjectByKeyObject(child, candidateKeysPairs);
            }
        }
    }

    /**
     * searches and returns the candidate keys of the IndexAware objects.
     */
    private List<Attribute> getCandidateKeys(BusinessObject object, List<Table> tables) {
        ArrayList<Attribute> candidateKeys = new ArrayList<Attribute>();
        // Only dimensions can have candidate keys. Any other business object returns an empty list
        // and is skipped by optimize.
        if (object instanceof com.torvevia.mds.universe.business.Dimension) {
            Dimension dimAttrib = (Dimension) object;
            ArrayList<Attribute> objectKeys = new ArrayList<Attribute>();
            Attribute primaryKey = null;
            for (Attribute keyAttrib : dimAttrib.getAttributes()) {
                if (keyAttrib.getType().equals(AttributeType.PRIMARY_KEY)) {
                    primaryKey = keyAttrib;
                    break;
                }
            }
            // A dimension with no primary key yields no candidates at all, even if it has foreign
            // keys.
            if (primaryKey == null)
                return candidateKeys;
            for (Attribute keyAttrib : dimAttrib.getAttributes()) {
                if (keyAttrib.getType().equals(AttributeType.FOREIGN_KEY))
                    objectKeys.add(keyAttrib);
            }
            // The primary key is appended after all foreign keys. Because ties are resolved in
            // list order, a foreign key wins over the primary key when both score the same.
            objectKeys.add(primaryKey);// PK is always added to the candidate key group

            // check the candidate keys starting from FK and ending by PK. If two candidate keys
            // can provide the same PF result, then the one is checked first will be chosen.
            for (Attribute keyAttrib : objectKeys) {
                // A key is considered only when all of its tables are already among the given
                // tables, so substituting it should not require new tables.
                if (node.areKeyTablesInTables(keyAttrib, tables)) {
                    ArrayList<Table> objectTables = new ArrayList<Table>();
                    ArrayList<Table> objectKeyTables = new ArrayList<Table>();
                    node.appendObjectTables(objectTables, object);
                    node.appendObjectTables(objectKeyTables, keyAttrib);

                    // here we need to check if at least one table of the Object and any table of the
                    // Key are connected by a left outer join. If so the key is rejected and cannot
                    // taken as candidate key.
                    boolean bCandidateKey = true;
                    for (Table objectTable : objectTables) {
                        for (Table objectKeyTable : objectKeyTables) {
                            if (isLeftOuterJoinBetweenTables(objectTable, objectKeyTable)) {
                                bCandidateKey = false;
                                break;
                            }
                        }
                        if (bCandidateKey == false)
                            break;
                    }
                    if (bCandidateKey)
                        candidateKeys.add(keyAttrib);
                }
            }
            return candidateKeys;
        } else {
            return candidateKeys;
        }
    }

    // this function checks if the two tables are connected by a left outer join
    // (a left outer join towards table2 or a right outer join towards table1).
    // If so, it returns true.

    private boolean isLeftOuterJoinBetweenTables(Table table1, Table table2) {
        for (Join join : node.getUsefulJoins()) {
            if (ReferenceAnalyzer.joinConnectsTables(join, table1, table2)) {
                final Table leftTable = join.getLeftTable();
                final Outer outerType = ((SQLJoin) join).getOuterType();
                // The direction of the join matters. An OUTER_LEFT join whose left table is
                // table2, or an OUTER_RIGHT join whose left table is table1, counts as a match.
                // The same join type with the tables the other way round does not.
                if ((outerType == Outer.OUTER_LEFT && leftTable == table2) || (outerType == Outer.OUTER_RIGHT && leftTable == table1))
                    return true;
            }
        }
        return false;
    }

    /**
     * recursively searchs and returns the IndexAware objects of the original query condition tree.
     */
    private void getIndexAwareObjects(List<BusinessObject> indexAwareObjects) {
        indexAwareObjects.clear();
        BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
        if (conditionPart == null)
            return;
        ConditionTreeNode conditionTree = conditionPart.getConditionTree();
        if (conditionTree == null)
            return;
        parseConditions(conditionTree, indexAwareObjects);
    }

    /**
     * recursively parses the original query condition tree.
     */
    private void parseConditions(ConditionTreeNode conditionTree, List<BusinessObject> indexAwareObjects) {
        if (conditionTree.isLeaf()) {
            Condition condition = conditionTree.getCondition();
            if (condition != null && checkForIndexAware(condition)) {
                // The object is looked up again from the condition's identifier, because only the
                // identifier is stored in the condition.
                BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
                boolean exists = false;
                // To add to the list it must not duplicate another IA object.
                for (BusinessObject indexAwareObject : indexAwareObjects) {
                    if (object.getIdentifier() == indexAwareObject.getIdentifier()) {
                        exists = true;
                        break;
                    }
                }
                if (!exists)
                    indexAwareObjects.add(object);
                // A leaf has no children, so returning here ends the search for this branch.
                return;
            }
        } else {
            for (ConditionTreeNode child : conditionTree.getChildren()) {
                parseConditions(child, indexAwareObjects);
            }
        }
    }

    /**
     * checks if a condition contains Index Aware.
     */
    private boolean checkForIndexAware(Condition theCondition) {
        // only check for comparison conditionItem that use index aware.
        if (theCondition instanceof ComparisonCondition) {
            if (!QuerySpecHelper.checkForIndexAware((ComparisonCondition) theCondition, node.getQueryUniverse()))
                return false;
        } else if (theCondition instanceof Condition) {
            if (!QuerySpecHelper.checkForIndexAware(theCondition, node.getQueryUniverse()))
                return false;
        }

        // an object can use index aware only when it has not been restricted by the table restriction
        BusinessObject object = queryUniverse.safeFindObject(theCondition.getItemIdentifier());
        // Tables are examined only when the generator reports row restrictions. A restriction on
        // any table of the object disqualifies it from index awareness.
        if (node.getSQLGenerator().hasRowRestrictions()) {
            ArrayList<Table> tables = new ArrayList<Table>();
            node.appendObjectTables(tables, object);
            for (Table table : tables) {
                if (node.getSQLGenerator().anyRestrictionsOnTable(table))
                    return false;
            }
        }
        ((ConditionImpl) theCondition).setIndexAware(true);
        return true;
    }

    /**
     * build tables that are required in the request except the Index Aware objects.
     */
    private void buildReqTablesWithoutIAObject(BusinessObject indexAwareObject, List<Table> tables) {
        tables.clear();
        boolean isIndexAwareObjInResultOrSort = false;
        String indexAwareObjectUuid = indexAwareObject.getIdentifier();
        for (ResultObject resultObject : request.getResultObjects()) {
            // if index aware object is in result / sort so that it should not ignored.
            if (Objects.equals(indexAwareObjectUuid, resultObject.getIdentifier())) {
                isIndexAwareObjInResultOrSort = true;
                break;
            }
        }
        for (DrillScopeObject drillScopeObjects : request.getDrillScopeObjects()) {
            if (Objects.equals(indexAwareObjectUuid, drillScopeObjects.getIdentifier())) {
                isIndexAwareObjInResultOrSort = true;
                break;
            }
        }

        for (SortObject sortObject : request.getSortObjects()) {
            if (Objects.equals(indexAwareObjectUuid, sortObject.getIdentifier())) {
                isIndexAwareObjInResultOrSort = true;
                break;
            }
        }
        // do not do tables optimization when index aware objects is in result / sort objects
        if (isIndexAwareObjInResultOrSort) {
            tables.addAll(node.getInitialTables());
        } else {
            ArrayList<Entity> itemsOfRequestExceptIAO = new ArrayList<Entity>(node.getItemsOfRequest());
            // This removes only the first element equal to the object. Any other items that
            // reference the same tables still contribute them.
            itemsOfRequestExceptIAO.remove(indexAwareObject);
            for (Entity item : itemsOfRequestExceptIAO) {
                node.appendObjectTables(tables, item);
            }
        }
    }

    /**
     * Pairs a candidate key with a computed score: a path length in the first pass and a table
     * weight sum in the second.
     */
    public class ValueObjectPair {
        private final BusinessObject object;
        private final Integer value;

        public ValueObjectPair(BusinessObject object, Integer value) {
            this.object = object;
            this.value = value;
        }

        BusinessObject getObject() {
            return this.object;
        }

        /**
         * The stored Integer is unboxed here. This lets the comparisons with the minimum path
         * length and the maximum weight use int equality rather than object identity.
         */
        int getValue() {
            return this.value;
        }
    }

    /**
     * choose an IndexAware objects' key: the one with the shortest path, then the one with the most table weight.
     * 
     * @param candidateKeys candidate keys of the IndexAware object.
     * @param tablesNotInIAO tables required by the request without the IndexAware object.
     * @return the index aware key.
     */
    private BusinessObject chooseKey(List<Attribute> candidateKeys, ArrayList<Table> tablesNotInIAO) {
        ArrayList<ValueObjectPair> tablesCounts = new ArrayList<ValueObjectPair>();
        int minPathLength = Integer.MAX_VALUE;
        // find the key which returns the shortest path.
        Iterator candidateKeyIterator = candidateKeys.iterator();
        while (candidateKeyIterator.hasNext()) {
            BusinessObject candidateKey = (Attribute) candidateKeyIterator.next();

            ArrayList<Table> WorkingTables = new ArrayList<Table>(tablesNotInIAO);
            node.appendObjectTables(WorkingTables, candidateKey);
            // create a new Tmp Pathfinder for all those keys to get an exact idea about the total no
            // of tables for each key to be used.
            int pathLength = 0;
            GraphAnalyser.PathFinder tmpPF = node.getSQLGenerator().getGraphAnalyser().newPathFinder(WorkingTables, null, node.getShortcutApplication(),
                    queryUniverse.getUniverse());
            // Contexts already applied to the node are applied here as well, so each key is
            // measured on the same paths the real query would use.
            if (node.getAppliedContexts() != null)
                tmpPF.applyContexts(node.getAppliedContexts());
            // the PF must not trace shortcuts when computing the key paths.
            tmpPF.setTraceShortCut(false);
            // A path search that fails scores 0. Such a key can never reach the minimum, because
            // the minimum is only ever lowered by lengths above 0.
            pathLength = tmpPF.findPath() == GraphAnalyser.PathFinderState.HappyEnd ? tmpPF.getFinalTables().size() : 0;
            if (pathLength > 0) {
                if (pathLength < minPathLength) {
                    minPathLength = pathLength;
                }
            }
            // For example, keys K1, K2 and K3 with path lengths 4, 3 and 3 give a minimum of 3, so
            // K2 and K3 go on to the weight step.
            tablesCounts.add(new ValueObjectPair(candidateKey, new Integer(pathLength)));
        }
        // No candidate key produced a path, so the object is left unsubstituted.
        if (minPathLength == Integer.MAX_VALUE)
            return null;

        ArrayList<BusinessObject> candidateKeysAfterPF = new ArrayList<BusinessObject>();
        for (ValueObjectPair pair : tablesCounts) {
            if (pair.getValue() == minPathLength)
                candidateKeysAfterPF.add(pair.getObject());
        }
        if (candidateKeysAfterPF.size() == 0)
            return null;
        if (candidateKeysAfterPF.size() == 1)
            return candidateKeysAfterPF.get(0);

        // check for the weight of each key table.
        ArrayList<Table> keyTables = new ArrayList<Table>();
        int tableWeightSum = 0;
        // The maximum starts at 0, so a key is kept only if its sum is at least 0 and equals the
        // largest such sum.
        int maxTableWeightSum = 0;
        ArrayList<ValueObjectPair> tablesWeights = new ArrayList<ValueObjectPair>();
        for (BusinessObject candidateKey : candidateKeysAfterPF) {
            tableWeightSum = 0;
            keyTables.clear();
            node.appendObjectTables(keyTables, candidateKey);
            for (Table table : keyTables) {
                // For example, key tables with weights 2 and 5 give a sum of 7. With reversed
                // table weights, that becomes -7.
                tableWeightSum += table.getWeight();
            }
            if (tableWeightSum != 0 && node.getPRMProperties().isReverseTableWeight())
                tableWeightSum = -tableWeightSum;
            if (tableWeightSum > maxTableWeightSum) {
                maxTableWeightSum = tableWeightSum;
            }
            tablesWeights.add(new ValueObjectPair(candidateKey, tableWeightSum));
        }
        ArrayList<BusinessObject> candidateKeysAfterWeightFilter = new ArrayList<BusinessObject>();
        for (ValueObjectPair pair : tablesWeights) {
            if (pair.getValue() == maxTableWeightSum)
                candidateKeysAfterWeightFilter.add(pair.getObject());
        }
        if (candidateKeysAfterWeightFilter.size() == 0)
            return null;
        // Among keys tied on both path length and weight, the first one in candidate order is
        // returned. That is a foreign key before the primary key.
        return candidateKeysAfterWeightFilter.get(0);
    }
}
