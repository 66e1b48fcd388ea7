/*
 * Builds a copy of a query spec for another data provider. The source spec is copied and given the
 * target provider id. ReplaceIdVisitor then walks the copy to swap mapped ids and collect removal
 * commands, and those commands are run afterwards to prune it. The class also holds a base visitor
 * that gathers BOQuery nodes during a walk and updates them only after it. A last helper puts off
 * XML serialization until a string is actually needed.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.query.commands.RemoveCommand;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecVisitor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class QueryHelper {

    public static QuerySpec duplicateQuery(
            DataProviderService dataProviderService,
            DSOMapping dsoMapping,
            DataProvider sourceDataProvider,
            DataProvider targetDataProvider) {

        // Resolves the source provider's spec through the service, then delegates to the overload
        // with the target provider's id.
        QuerySpec sourceQS = dataProviderService.getQuerySpec(sourceDataProvider);
        return duplicateQuery(dsoMapping, sourceQS, targetDataProvider.getID());
    }

    public static QuerySpec duplicateQuery(
            DSOMapping dsoMapping,
            QuerySpec sourceQS,
            String targetDPId) {

        // Works on a copy so the source spec is left as it was; the provider id is set before any
        // id replacement runs.
        QuerySpec targetQS = EObjects.copy(sourceQS);
        targetQS.setDataProviderId(targetDPId);

        List<RemoveCommand<? extends EObject>> removals = new ArrayList<RemoveCommand<? extends EObject>>();

        // replace ids with their mapped targets, collecting parts that must be removed
        QuerySpecVisitor<?> replaceIdVisitor = new ReplaceIdVisitor(dsoMapping, removals);
        replaceIdVisitor.visitDescendants(targetQS);

        // remove all marked objects
        for (RemoveCommand<? extends EObject> removeCommand : removals) {
            try {
                // Removals run only after the whole walk has finished, so the visitor never sees
                // the tree change under it. The first failing command stops the loop, leaving
                // later commands unrun, and is rethrown together with its target.
                removeCommand.remove(targetQS);
            } catch (Exception exc) {
                throw ChangeSourceException.buildRemoveQueryPartException(removeCommand.getTarget(),exc);
            }
        }

        return targetQS;
    }

    /**
     * Gathers every BOQuery met during a walk and lets the subclass change each one only after the
     * walk, so updates never disturb the traversal itself.
     */
    static abstract class AbstractBOQueriesUpdater extends QuerySpecVisitor<Object> {

        private final List<BOQuery> boQueries = new ArrayList<BOQuery>();

        protected abstract void updateBOQuery(BOQuery boQuery);

        public final void updateBOQueries(QuerySpec querySpec) {
            visitDescendants(querySpec);
            for (BOQuery boQuery : boQueries) {
                updateBOQuery(boQuery);
            }
            // Clearing lets the same instance run again on another spec without updating queries
            // from the previous run a second time.
            boQueries.clear();
        }

        @Override protected final InnerSwitch innerSwitch() { return innerSwitch; }
        private final InnerSwitch innerSwitch = new InnerSwitch();
        private final class InnerSwitch extends AbstractInnerSwitch {
            @Override public Object caseBOQuery(BOQuery boQuery) {
                boQueries.add(boQuery);
                return CONTINUE();
            }
        }
    }

    // serializes the query only when toString() is called
    public static Object lazyPrint(final QuerySpec querySpec) {
        return new Object() {
            // Each call serializes again, so the text reflects the spec's state at the moment it
            // is printed.
            @Override public String toString() { return QuerySpecSerializer.toXML(querySpec); }
        };
    }
}
