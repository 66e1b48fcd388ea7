/*
 * Checks each list of values (LOV) reachable from the checked object and records warnings and
 * errors against it, depending on whether it is static, SQL-query based or business-object based.
 * doExecute collects the LOVs through getLovs, then dispatches each one to a type-specific check
 * while advancing the monitor one unit per LOV. The SQL check runs a fixed pipeline: tokenize the
 * query, reject circular references, expand it, validate it as a custom script, build parse SQL
 * and describe it through the job. Findings are reported through addWarning and addError, and
 * doExecute returns null.
 */
package com.torvevia.mds.integrity.rules.lov.internal;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.StatusHelper;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.lov.LovRule;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.solver.ConnectionSolverException;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LovExecutor extends AbstractDBRuleExecutor {
	
	/**
	 * Shared by all instances; each SQL check asks it for fresh query generation and parse
	 * expression services bound to the current data foundation and solver.
	 */
	private static final QT qt = QTFactory.newQTInstance();
	
	public LovExecutor(LovRule rule) {
		super(rule);
		setLinkedToDataFoundation(false);
	}
	
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		// Total work is unknown until the lovs are collected
		monitor.beginTask(taskName, -1);
		List<Lov> lovs = getLovs(checkedObject);
		// The task is restarted with one unit per LOV, which matches the single worked(1) call per
		// iteration.
		monitor.beginTask(taskName, lovs.size());
		for (int i = 0; i < lovs.size(); i++) {
			// Called once per LOV, before its check starts.
			checkCanceled();
			Lov currentLov = lovs.get(i);
			monitor.subTask(currentLov.getBusinessName());
			// A LOV of any other type gets no check but still advances the monitor by one unit.
			if ( currentLov instanceof StaticLov ) {
				checkStaticLov((StaticLov) currentLov);
			} else if ( currentLov instanceof SQLQueryLov ) {
				checkSQLQueryLov((SQLQueryLov) currentLov);
			} else if ( currentLov instanceof BusinessObjectLov ) {
				checkBusinessObjectLov((BusinessObjectLov) currentLov);
			}
			monitor.worked(1);
		}
		return null;
	}
	
	/**
	 * The first adapter that yields non-null decides the result: a single LOV, else the universe's
	 * LOVs, else the data foundation's LOVs.
	 */
	private List<Lov> getLovs(Object checkedObject) {
		// First test if a lov is to be checked
		Lov lov = getAdapter(checkedObject, Lov.class);
		List<Lov> lovs;
		if ( lov != null ) {
			lovs = Collections.singletonList(lov);
		} else {
			// No specific lov back, maybe we are on a universe?
			Universe universe = getAdapter(checkedObject, Universe.class);
			if ( universe != null ) {
				lovs = universe.getListsOfValues();
			} else {
				// No universe either, this should be a data foundation
				DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
				lovs = dataFoundation.getListsOfValues();
			}
		}
		return lovs;
	}
	
	private void checkStaticLov(StaticLov lov) {
		// No data, lonely column
		if ( lov.getColumns().isEmpty() ) {
			// Rows are only inspected when at least one column exists, so a LOV with neither
			// columns nor rows gets just this warning.
			addWarning(lov, null, "RULE_LOV_MUST_CONTAIN_ONE_COLUMN_MSG", lov.getBusinessName());
		} else if ( lov.getRows().isEmpty() ) {
			addWarning(lov, null, "RULE_LOV_EMPTY_MSG");
		}
		// Needs to filter before use ?
		if ( lov.isFilterBeforeUse() ) {
			// The four option checks are independent of each other and of the content check, so
			// one static LOV can collect up to five warnings.
			addWarning(lov, null, "RULE_LOV_FILTER_BEFORE_USER_SET_TO_FALSE_MSG", lov.getBusinessName());
		}
		if ( lov.isSearchOnDatabase() ) {
			addWarning(lov, null, "RULE_LOV_SEARCH_VALUES_SET_TO_FALSE_MSG", lov.getBusinessName());
		}
		if ( lov.isMaxRetrievalTimeEnabled() ) {
			addWarning(lov, null, "RULE_LOV_QUERY_TIME_SET_DISABLED_MSG", lov.getBusinessName());
		}
		if ( lov.isMaxRowsEnabled() ) {
			addWarning(lov, null, "RULE_LOV_MAX_ROWS_SET_DISABLED_MSG", lov.getBusinessName());
		}
		
	}
	
	private void checkSQLQueryLov(SQLQueryLov lov) {
		
		String SQL = "";
		SQL = lov.getQuery();
		
		//check that the SQL is not empty
		if (SQL == null || SQL.length() == 0){
			// Checking continues after this warning, and the same value is still passed on to
			// tokenization below.
			addWarning(lov, null, "RULE_LOV_SQL_NOT_EMPTY_MSG");
		}
		
		SQLDataSource datasource = DataFoundationHelper.getDataSource(lov);
		//check that a connection is available
		try {
			getSolver().solveRelational(datasource);
		} catch (ConnectionSolverException e) {
			// A connection that cannot be solved is only a warning; the remaining checks still
			// run.
			addWarning(lov, e, "RULE_LOV_CONNECTION_NOT_AVAILABLE_MSG");
		}
		
		//check that a data structure is available
		if (!(lov.getColumns() != null && lov.getColumns().size() > 0)){
			addWarning(lov, null, "RULE_LOV_DATA_STRUCTURE_NOT_AVAILABLE_MSG");
		}
		
		DataFoundation df = getDataFoundation();
		
		//check that a data structure is available
		if ( df == null ){
			addWarning(lov, null, "RULE_LOV_DATA_STRUCTURE_NOT_AVAILABLE_MSG");
		}
		DataFoundationService DataFoundationService = getSolver().getDataFoundationService();
		String tokenizedValue = "";
		// Order matters: the tokenized SQL is what the circular reference check and the expansion
		// both consume.
		tokenizedValue = DataFoundationService.getDerivedTableTokenizedSQL(SQL, df);

		//check for circular refs
		IStatus circularRefsCheck = DataFoundationService.checkDerivedTableSQLForCircularReferences(tokenizedValue, df);
		// Expansion, script validation, parse SQL and describe run only when no circular reference
		// is found.
		if ( StatusHelper.isOk(circularRefsCheck)){

			String expandedValue = DataFoundationService.getDerivedTableExpandedSQL(tokenizedValue, df);
			//check expanded SQL for errors
			try {
				
				// The loop below inspects whatever parameters this list holds after
				// checkCustomScript returns.
				List<Parameter> dummyParameters = new ArrayList<Parameter>();
				QueryGenerationService qgs = qt.newQueryGenerationService(df, getSolver());
				qgs.checkCustomScript(expandedValue, dummyParameters, null);    //TODO:check target version i.e. null
				
				//make sure no at execute prompt
				for(Parameter parameter : dummyParameters) {
		            if (parameter instanceof PromptParameter) {
		                if (((PromptParameter) parameter).isAtExecute()) {
		                    // One error per at-execute prompt, so two such prompts yield two
		                    // identical errors.
		                    addError(lov, null, "RULE_LOV_ATEXECUTE_ERR_MSG");
		                }
		            }
				}
			} catch (Exception e) {
				addError(lov, e, "RULE_LOV_WRONG_SQL_EXEC_MSG");
			}
			
			ParseExpressionService pes = qt.newParseExpressionService(df, getSolver());
			// Starting from an empty string means a QTException also triggers the empty check
			// below, so that path records this error twice.
			String parseSQL = "";
			try {
				parseSQL = pes.getDerivedTableParseSQL(datasource, expandedValue);
			} catch (QTException e) {
				addError(lov, e, "RULE_LOV_WRONG_SQL_MSG");
			}
			
			if ( parseSQL == null || parseSQL.equals("") ) {
				addError(lov, null, "RULE_LOV_WRONG_SQL_MSG");
			} else {
				try{
					// The parse SQL is described through the job; an empty description set is
					// treated as a failed execution.
					DescriptionSet results = getJob().describe(parseSQL);
					if ( results.isEmpty() ) {
						// TODO: check columns?
						addError(lov, null, "RULE_LOV_WRONG_SQL_EXEC_MSG");
					}
				}catch (Exception e){
					addError(lov, e, "RULE_LOV_WRONG_SQL_EXEC_MSG");
				}
			}
		}else{
			// The status message is wrapped in a Throwable so it is attached to the error the same
			// way caught exceptions are elsewhere.
			addError(lov, new Throwable(circularRefsCheck.getMessage()), "RULE_LOV_CIRCULAR_REF_MSG");
		}
		
    //check filter before use
		if (lov.isFilterBeforeUse()){
			addWarning(lov, null, "RULE_LOV_FILTER_BEFORE_USER_SET_TO_FALSE_MSG", lov.getBusinessName());
		}
		//check search values on DB
		if (lov.isSearchOnDatabase()){
			addWarning(lov, null, "RULE_LOV_SEARCH_VALUES_ON_DB_SET_TO_FALSE_MSG", lov.getBusinessName());
		}
	}
	
	private void checkBusinessObjectLov(BusinessObjectLov lov) {
		BusinessObjectLovType type = lov.getType();
		// A hierarchical LOV with a null or empty dimension list is reported as empty.
		if ( type == BusinessObjectLovType.HIERARCHICAL ) {
			List<Dimension> dimensions =lov.getDimensions();
			if ( null == dimensions || dimensions.size() <= 0  ){
				addWarning(lov, null, "RULE_LOV_EMPTY_MSG");
			}
		} else if ( type == BusinessObjectLovType.QUERY ) {
			String xquery = lov.getQuery().getQueryDefinition();
			// When override is on, the override expression replaces the stored query definition
			// before it is parsed.
			if ( lov.isQueryOverride() ) {
				xquery = lov.getQueryOverrideExpression();
			}
			QuerySpec qs = QuerySpecSerializer.fromXML(xquery);
			// Only the first query in the deserialized spec is checked for result objects.
			BOQuery bq = qs.getQueries().get(0);
			List<ResultObject> objects = bq.getResultObjects();
			if ( null == objects || objects.size() <= 0 ){
				addWarning(lov, null, "RULE_LOV_EMPTY_MSG");
			}
		}
	}
	
}
