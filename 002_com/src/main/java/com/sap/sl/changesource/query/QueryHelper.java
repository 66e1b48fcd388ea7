package com.sap.sl.changesource.query;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.query.commands.RemoveCommand;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecVisitor;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for updating a single queryspec.
 * Does not handle explicitely QueryOnQuery dependencies.
 */
public class QueryHelper {
	// read...
	public static QuerySpec getQuerySpec(DataProviderService dataProviderService, DataProvider dataProvider) {
		final Scope.Scoper scope = TraceLog.M.arg("DpId", dataProvider.getID()).arg("DpName", dataProvider.getName()).scope("ChangeSourceHelper.QueryHelper.getQuerySpec");
		try {
			final QuerySpec querySpec =  dataProviderService.getQuerySpec(dataProvider);
			// DataProvider may be initially incomplete, then querySpec does not have a dpId
			final String newDpId = dataProvider.getID();
			final String oldDpId = querySpec.getDataProviderId();
			if (oldDpId == null) {
				querySpec.setDataProviderId(newDpId);
			} else if (!oldDpId.equals(newDpId)) {
				// ... but if the dpId is not the correct one, it becomes a hard error
				throw new NullPointerException(String.format("ChangeSourceHelper.QueryHelper.getQuerySpec found wrong non-null dpId in QuerySpec:%n'%s' instead of '%s'", newDpId, oldDpId));
			}
			TraceLog.XS("ChangeSourceHelper.QueryHelper.getQuerySpec querySpec=%s", lazyPrint(querySpec));
			return querySpec;
		} finally {
			scope.close();
		}
	}

	public static void setQuerySpec(DataProviderService dataProviderService, DataProvider dataProvider, QuerySpec newQuerySpec) {
		final Scope.Scoper scope = TraceLog.M.arg("DpId", dataProvider.getID()).arg("DpName", dataProvider.getName()).scope("ChangeSourceHelper.QueryHelper.setQuerySpec");
		try {
			TraceLog.XS("ChangeSourceHelper.QueryHelper.setQuerySpec querySpec=%s", lazyPrint(newQuerySpec));
			//  this will connect the query, if necessary, and do a handshake
			dataProviderService.setQuerySpec(dataProvider, newQuerySpec);
		} finally {
			scope.close();
		}
	}
		
	/**
	 * @param mapping
	 * @param sourceQS
	 * @param targetDPId
	 * @param targetDS
	 * @return the target querySpec
	 */
	public static QuerySpec buildTargetQuery(DSOMapping mapping, QuerySpec sourceQS, String targetDPId, DataSource targetDS) {
		// Works on a copy, so the source query spec is never changed.
		final QuerySpec targetQS = EObjects.copy(sourceQS);
		targetQS.setDataProviderId(targetDPId);

		final List<RemoveCommand<?>> removals = new ArrayList<RemoveCommand<?>>();
		// The visitor only records removals; they are applied after all ids are replaced, as
		// explained below.
		final QuerySpecVisitor<?> replaceIdVisitor =  new ReplaceIdVisitor(mapping, (List) removals);
		replaceIdVisitor.visitDescendants(targetQS);

		// do all substitutions before removing objects
		// removing BOQuery removes also resultObjects and all descendants, so, for instances,
		// if a resultobject depends on qDPNA, it must be renamed by its target. When renamed (before remove)
		// it will be removed
		// if not updated before remove, it will not be removed and continue to use the invalid id qPNA
		for (RemoveCommand<?> removeCommand : removals) {
			try {
				removeCommand.remove(targetQS);  // smarter than just removing bo
			} catch (Exception exc) {
				// Any failure of a single removal aborts the whole build, naming the object that
				// could not be removed.
				ChangeSourceException.failwith(exc, "Remove object from query failed%n%s", removeCommand.getTarget());
			}
		}
		// Merging comes before the member selection update, which regroups the merged result
		// objects by hierarchy.
		ResultObjectsMerger.update(targetQS);
		MemberSelectionUpdater.update(targetDS, targetQS);
		return targetQS;
	}
	
	/**
	 * Serializes only when toString is called, so trace calls that are switched off cost no XML
	 * conversion.
	 */
	public static Object lazyPrint(QuerySpec querySpec) {
		return new Object() {
			@Override
			public String toString() {
				return QuerySpecSerializer.toXML(querySpec);
			}
		};
	}

	/**
	 * Extend this class to find and update some objects
	 */
	static abstract class AbstractBOQueriesUpdater  extends QuerySpecVisitor<Object> {
		
		private final List<BOQuery> boQueries = new ArrayList<BOQuery>();
		
		protected abstract void updateBOQuery(BOQuery boQuery);
		
		public final void updateBOQueries(QuerySpec querySpec) {
			// Collecting first and updating afterwards keeps the tree unchanged while it is being
			// visited.
			visitDescendants(querySpec);  // boQueries filled
			for (BOQuery boQuery : boQueries) {
				this.updateBOQuery(boQuery);
			}
			// Cleared so the same updater can be run again on another query spec.
			boQueries.clear();
		}
		
		@Override
		protected final InnerSwitch innerSwitch() { return innerSwitch; }
		
		private final InnerSwitch innerSwitch = new InnerSwitch();

		private final class InnerSwitch extends QuerySpecVisitor.AbstractInnerSwitch {
		
			@Override public Object caseBOQuery(BOQuery boQuery) {
				boQueries.add(boQuery);
				// Keeps visiting inside the BOQuery, so nested BOQueries are collected too.
				return CONTINUE();
			}
		}
	}
}
