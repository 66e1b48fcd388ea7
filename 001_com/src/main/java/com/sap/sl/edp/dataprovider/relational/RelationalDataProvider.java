/*
 * Runs the relational query plans of a universe-backed data provider and turns their rows into
 * results. getTopologyType walks the plan tree to decide whether a flow can be streamed or must be
 * built as a full row set. getResultNode streams a native query through a RelationalFetcher and an
 * AxisNodeStreamer when it can, and otherwise defers to the superclass. getResults fills a whole
 * table, using a ROLAP fetcher when hierarchical query objects are present and otherwise a plain
 * fetcher followed by calendar completion. Both fetch loops stop early once the provider reports
 * cancellation.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.PropertySet;
import com.torvevia.connectionserver.SQLType;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.CalendarEngine;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.universe.Universe;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.dataprovider.relational.fetcher.AbstractRolapFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.MultiRolapFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.RelationalFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.RolapNode;
import com.sap.sl.edp.dataprovider.relational.fetcher.SingleRolapFetcher;
import com.sap.sl.edp.dataprovider.relational.streaming.AxisNodeStreamer;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.TopologyType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

public final class RelationalDataProvider extends AbstractDataProviderWithUniverse {

	private static GenericLogger LOGGER = LoggingHelper.getLogger(RelationalDataProvider.class);

	private RelationalDataProvider(String dataProviderIdentifier, DataSourceInfo dataSourceInfo,
			List<Answer> answers, Universe universe, ManagedSession managedSession) {
		super(dataProviderIdentifier, dataSourceInfo, answers, universe, managedSession);
	}

	/**
	 * Because the constructor is private, this is the way to build an instance from outside the
	 * class; note that the identifier and universe sit in different argument positions than in the
	 * constructor.
	 */
	public static RelationalDataProvider createRelationalDataProvider(ManagedSession managedSession,
			DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier,
			Universe universe) {
		return new RelationalDataProvider(dataProviderIdentifier, dataSourceInfo, answers,
				universe, managedSession);
	}

	/**
	 * EMF deep-copies the data source info and each answer, so the copy can change them without
	 * touching this provider, while the universe, session and identifier are passed through as
	 * they are before copyInto is applied to the new provider.
	 */
	public DataProvider copy() {
		DataSourceInfo dataSourceInfoCopy = EcoreUtil.copy(getDataSourceInfo());
		// Copy all answers in a new list.
		Collection<Answer> answersCopyCollection = EcoreUtil.copyAll(getAnswerList());
		List<Answer> answersCopyList = new ArrayList<Answer>(answersCopyCollection);
		RelationalDataProvider dp = new RelationalDataProvider( getID(),
				dataSourceInfoCopy, answersCopyList, getUniverse(), getSession());
		copyInto(dp);
		return dp;
	}

	@Override
	public Map<String, Object> getDataProviderProperties() {
		return null;
	}

	@Override
	public TopologyType getTopologyType(int flowIndex, QueryExecutionPlan executionPlan) {
		// The walk starts at the root of the tree of the plan returned by getExecutionPlan().
		return getTopology(getExecutionPlan().getQueryExecPlanTree(), flowIndex);
	}
	
	@Override
	protected Universe buildUniverseForQueryDesign(List<Answer> dataSourceAnswers) {
		return completeUniverse(getUniverse());
	}

	/**
	 * A native query node is STREAM unless it holds a calendar query object, because calendar
	 * completion needs the whole table. For the three flow-splitting operators, a negative
	 * flowIndex checks every child and gives ROWSET if any child needs it, while a non-negative
	 * index picks that child. Example: MULTIPLE_FLOWS over [plain native, calendar native] gives
	 * ROWSET for -1, STREAM for 0 and ROWSET for 1.
	 */
	private TopologyType getTopology(QueryExecutionPlanNode execNode, int flowIndex) {
		if(execNode instanceof NativeQueryNode) {
			return needCalendarCompletion(((NativeQueryNode)execNode).getQueryObjects())? TopologyType.ROWSET : TopologyType.STREAM;
		}
		else if(execNode instanceof OperatorNode) {
			OperatorNode operatorNode = (OperatorNode)execNode;
			switch(operatorNode.getOperatorType()) {
			case MULTIPLE_FLOWS:
			case GROUPING_SET:
			case UNFLATTEN:
				if( flowIndex < 0) {
					for(QueryExecutionPlanNode childNode : ((OperatorNode)execNode).getChildren()) {
						if(getTopology(childNode, flowIndex) == TopologyType.ROWSET) {
							return TopologyType.ROWSET;
						}
					}
					return TopologyType.STREAM;
				}
				else {
					// flowIndex must be a valid child position. The recursion passes 0, so a
					// nested operator is judged by its first child only.
					return getTopology((((OperatorNode) execNode).getChildren()).get(flowIndex), 0);
				}
			default : {
				break;
			}
			}
		}
		// Other operator types and any other node kind fall back to a full row set.
		return TopologyType.ROWSET;
	}

	
	@Override
	protected ResultNode getResultNode(QueryExecutionPlanNode execNode, int index, boolean needTable) {
		LOGGER.logDebug("getResultNode()");
		// Streaming is used only when the caller does not need a table and no calendar object is
		// present, which matches the STREAM case of getTopology for native nodes.
		if(execNode instanceof NativeQueryNode && !needTable) {
			NativeQueryNode nativeQueryNode = (NativeQueryNode)execNode;
			if(!needCalendarCompletion(nativeQueryNode.getQueryObjects())) {
				LOGGER.logDebug("creating Fetcher: " + nativeQueryNode + " " + index + " " + this + " " +
						true);
				RelationalFetcher relationalFetcher = new RelationalFetcher(this, nativeQueryNode, index,
						true, null);
				// On success the fetcher stays open and is handed to the streamer. If opening it
				// or building the streamer fails, the fetcher is closed before the error is
				// rethrown wrapped.
				try {
					relationalFetcher.open();
					return new AxisNodeStreamer(relationalFetcher, index, 0);
				}
				catch(Exception e) {
					LOGGER.logError(e);
					relationalFetcher.close();
					throw NestedException.create(e);
				}
			}
		}
		return super.getResultNode(execNode, index, needTable);
	}
	
	/**
	 * Errors from looking up the connection or creating the job happen before the try block, so no
	 * job exists to close in that case.
	 */
	public Job createJob(int maxRows) throws CSException {

		SolvedRelationalConnection connection = UniverseHelper.getRelationalConnection(
				getUniverse(), getSolver());
		Job job = getSolver().getCSService().createJob(connection);

		try {
			PropertySet propertySet = job.getProperties();
			// A value of zero, a negative value or Integer.MAX_VALUE sets no row limit. Otherwise
			// one extra row is requested, for example 100 becomes 101, and the upper check keeps
			// maxRows+1 from overflowing.
			if (0 < maxRows && maxRows < Integer.MAX_VALUE) {
				propertySet.setIntProperty("MAX_ROWS", maxRows+1);
			}
			// These bindings set the Java type used to read each SQL type: small int and bit both
			// come back as int, and char, varchar, long varchar and XML all come back as String.
			propertySet.SQLBinding(SQLType.SQL_Real, JAVAType.JAVA_Double);
			propertySet.SQLBinding(SQLType.SQL_Float, JAVAType.JAVA_Float);
			propertySet.SQLBinding(SQLType.SQL_Integer, JAVAType.JAVA_Int);
			propertySet.SQLBinding(SQLType.SQL_BigInt, JAVAType.JAVA_Long);
			propertySet.SQLBinding(SQLType.SQL_SmallInt, JAVAType.JAVA_Int);
			propertySet.SQLBinding(SQLType.SQL_Bit, JAVAType.JAVA_Int);
			propertySet.SQLBinding(SQLType.SQL_VarChar, JAVAType.JAVA_String);
			propertySet.SQLBinding(SQLType.SQL_Char, JAVAType.JAVA_String);
			propertySet.SQLBinding(SQLType.SQL_LongVarChar, JAVAType.JAVA_String);
			propertySet.SQLBinding(SQLType.SQL_Xml, JAVAType.JAVA_String);
			propertySet.SQLBinding(SQLType.SQL_Time, JAVAType.JAVA_Time);
			propertySet.SQLBinding(SQLType.SQL_TimeStamp, JAVAType.JAVA_Timestamp);
			propertySet.SQLBinding(SQLType.SQL_Date, JAVAType.JAVA_Date);
			return job;
		}
		catch(Exception e) {
			// The job is closed so it is not left open after a failed setup. Any error from
			// closing is only logged, so the original error is the one rethrown.
			try {
				job.close();
			}
			catch(Exception eClose) {
				LOGGER.logError(eClose);
			}
			throw NestedException.create(e);
		}
	}
	
	@Override
	public DataTableImpl getResults(NativeQueryNode nativeQueryNode, int flowIndex) {
		
		int nbOfHierarchicalRelationalQueryObjects = getNumberOfHierarchicalRelationalQueryObjects(nativeQueryNode);
		// A single hierarchical query object anywhere in the node is enough to route the whole
		// node to the ROLAP path.
		if(nbOfHierarchicalRelationalQueryObjects > 0) {
			return getRolapResults(nativeQueryNode, flowIndex, nbOfHierarchicalRelationalQueryObjects);
		}
		else {
			return getRelationalResults(nativeQueryNode, flowIndex);
		}
	}
	
	private DataTableImpl getRolapResults(NativeQueryNode nativeQueryNode, int flowIndex,
			int nbOfHierarchicalRelationalQueryObjects){
		
		AbstractRolapFetcher<? extends RolapNode<?>> rolapFetcher;
		// Exactly one hierarchical object uses the single fetcher, and two or more use the multi
		// fetcher.
		if(nbOfHierarchicalRelationalQueryObjects == 1) {
			rolapFetcher = new SingleRolapFetcher(this,  nativeQueryNode, flowIndex, this, false, null);
		}
		else {
			rolapFetcher = new MultiRolapFetcher(this,  nativeQueryNode, flowIndex, this, false, null);
		}
		
		try {
			rolapFetcher.open();
			// Cancellation ends the loop quietly, so a partly filled table is still hierarchized
			// and returned. The finally block closes the fetcher even when fetching throws.
			while (rolapFetcher.hasNext() && !isCancelled()) {
				rolapFetcher.fetchRow();
			}
		} finally {
			rolapFetcher.close();
		}
		
		// Hierarchizing runs after the fetcher is closed, and only if the fetch loop did not
		// throw.
		rolapFetcher.hierarchize();
		return rolapFetcher.dataTable;
	}

	private DataTableImpl getRelationalResults(NativeQueryNode nativeQueryNode,
			int flowIndex) {
		RelationalFetcher relationalFetcher = new RelationalFetcher(this, nativeQueryNode, flowIndex, false, null);
		try {
			relationalFetcher.open();
			while( relationalFetcher.hasNext() && !isCancelled()) {
				relationalFetcher.fetchRow();
			}
		}
		finally {
			relationalFetcher.close();
		}
		
		// An empty result skips calendar completion entirely.
		if(relationalFetcher.dataTable.getRowCount() > 0) {
			int queryObjectCount = nativeQueryNode.getQueryObjects().size();
			for(int queryObjectIndex = 0; queryObjectIndex < queryObjectCount; queryObjectIndex++) {
				QueryObject queryObject = nativeQueryNode.getQueryObjects().get(queryObjectIndex);
				if(queryObject instanceof CalendarRelationalQueryObject) {
					// Each calendar object, identified by its position in the query-object list,
					// gets its own sort and fill pass in list order. With two calendar objects,
					// the second pass works on a table that already contains the rows added by the
					// first.
					CalendarEngine calendarEngine = new CalendarEngine(relationalFetcher.dataTable, queryObjectIndex, ((CalendarRelationalQueryObject)queryObject).getCalendarPeriods());
					DataTableHelper.sortDataTable(relationalFetcher.dataTable, calendarEngine.getSortColumns());
					calendarEngine.insertMissingRows();
				}
			}
		}
		return relationalFetcher.dataTable;
	}

	private int getNumberOfHierarchicalRelationalQueryObjects(NativeQueryNode nativeQueryNode) {
		int nbOfHierarchicalRelationalQueryObjects = 0;
		for(QueryObject queryObject : nativeQueryNode.getQueryObjects()) {
			if(queryObject instanceof HierarchicalRelationalQueryObject) {
				nbOfHierarchicalRelationalQueryObjects++;
			}
		}
		return nbOfHierarchicalRelationalQueryObjects;
	}
	
	private boolean needCalendarCompletion(List<QueryObject> queryObjects) {
		for(QueryObject queryObject : queryObjects) {
			if(queryObject instanceof CalendarRelationalQueryObject) {
				return true;
			}
		}
		return false;
	}

	/**
	 * These public methods pass straight through to the inherited computeMaxRowsForRefresh,
	 * setRefreshing and isCancelled.
	 */
	public int computeMaxRowsForRefreshing() {
		return computeMaxRowsForRefresh();
	}

	public void updateRefreshStatus(boolean refreshing) {
		setRefreshing(refreshing);
	}
	
	public boolean checkCancelled() {
		return isCancelled();
	}

}
