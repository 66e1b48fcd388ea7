/*
 * Drops duplicate result objects from every BOQuery in a spec. Objects with equal identifiers
 * count as the same, and the first one is kept in its original position. update runs the inherited
 * walk, so each query's list is rewritten only after all queries are collected.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResultObjectsMerger extends QueryHelper.AbstractBOQueriesUpdater {

    private static final class UniqueResultObjects {

        final Map<String, ResultObject> map = new LinkedHashMap<String, ResultObject>();
        final Map<String, ResultObject> unmodifiable = Collections.unmodifiableMap(map);

        void addIfAbsent(ResultObject resultObject) {

            String identifier = resultObject.getIdentifier();
            // Example: A(id1), B(id2), C(id1) leaves A and B; the later C is ignored because id1
            // is already present.
            if (map.get(identifier) == null) {
                map.put(identifier, resultObject);
            }
        }

        public Collection<ResultObject> unmodifiable() {
            return unmodifiable.values();
        }
    }

    @Override
    protected void updateBOQuery(BOQuery boQuery) {

        List<ResultObject> resultObjects = boQuery.getResultObjects();

        UniqueResultObjects uniqueResultObjects = new UniqueResultObjects();
        for (ResultObject resultObject : resultObjects) {
            uniqueResultObjects.addIfAbsent(resultObject);
        }
        // The unique objects live in a separate map, so clearing the query's list first does not
        // lose them before they are added back in order.
        resultObjects.clear();
        resultObjects.addAll(uniqueResultObjects.unmodifiable());
    }

    public static void update(QuerySpec targetQS) {
        ResultObjectsMerger visitor = new ResultObjectsMerger();
        visitor.updateBOQueries(targetQS);
    }
}
