package com.torvevia.dsl.services.lov.impl;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryexecutionplan.DataProviderValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The ILovProvider implementation for SQL query LOVs.
 */
public final class SQLLovProvider extends AbstractCachedLovProvider {

	/**
	 * QT instance.
	 */
	private static final QT qtInstance = QTFactory.newQTInstance();
	
	/**
	 * Used to build the query universe for parameter parsing and substitution.
	 */
	private final Universe universe;
	
	private final SQLQueryLov sqlQueryLov;
	
	private final ManagedSession managedSession;
	
	/**
	 * The mapping index.
	 */
	private final int mappingIndex;
	
	/**
	 * Provided answers, by parameter identifier.
	 */
	private final Map<String, Answer> answersMap;
	
	
	// ********************************************************************************************//
	//                                      PRIVATE CONSTRUCTOR                                    //
	// ********************************************************************************************//
	
	/**
	 * Constructor.
	 * 
	 * @param managedSession managed session.
	 * @param universe universe
	 * @param sqlQueryLov SQLQuery LOV.
	 * @param lovInfo the information of the LOV.
	 * @param settings the provider's settings.
	 * @param mappingIndex The mapping index.
	 */
	private SQLLovProvider(ManagedSession managedSession, Universe universe, SQLQueryLov sqlQueryLov, LovInfo lovInfo,
			LovProviderSettings settings, int mappingIndex) {
		super(lovInfo, settings);
		this.universe = universe;
		this.sqlQueryLov = sqlQueryLov;
		this.managedSession = managedSession;
		this.mappingIndex = mappingIndex;
		this.answersMap = new HashMap<String, Answer>();
	}

	
	// ********************************************************************************************//
	//                                         STATIC FACTORY                                      //
	// ********************************************************************************************//
	
	/**
	 * Creates a {@link SQLLovProvider} instance.
	 * 
	 * @param managedSession managed session.
	 * @param universe universe
	 * @param sqlQueryLov SQLQueryLov to be used.
	 * @param lovInfo the information of the LOV.
	 * @param settings the provider's settings.
	 * @param mappingIndex The mapping index.
	 * @return a {@link SQLLovProvider} instance.
	 */
	public final static SQLLovProvider createSQLLovProvider(
			ManagedSession managedSession, Universe universe, SQLQueryLov sqlQueryLov, LovInfo lovInfo,
			LovProviderSettings settings, int mappingIndex) {
		
		// Checks fail early on a missing LOV, an empty query or no columns, since populateMembers
		// indexes into the columns.
		if (sqlQueryLov == null) {
			// Sql lov is null
			throw new LOVException(Messages.SQLQUERYLOV_NULL);
		}
		
		if (sqlQueryLov.getQuery() == null || sqlQueryLov.getQuery().length() == 0) {
			// Query invalid
			throw new LOVException(Messages.SQLQUERYLOV_NULL_EXPRESSION);
		}
		if (sqlQueryLov.getColumns().size() == 0)
		{
			throw new LOVException(Messages.SQLQUERYLOV_NULL_STRUCTURE);
		}
				
		return new SQLLovProvider(managedSession, universe, sqlQueryLov, lovInfo, settings, mappingIndex);
	}

	// ********************************************************************************************//
	//                                         PUBLIC METHODS                                      //
	// ********************************************************************************************//
	
	/**
	 * Returns the relating SQLQueryLov instance.
	 * 
	 * @return the relating SQLQueryLov instance.
	 */
	public SQLQueryLov getSQLQueryLov() {
		return sqlQueryLov;
	}
	
	public boolean hasKeyValues() 
	{
		LovColumnImpl mappingColumn = (LovColumnImpl)getColumns().get(getColumnMappingIndex());
		return mappingColumn.isWithKey();
	}

	public boolean isHierarchical() {
		return false;
	}

	public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
		return MemberSelectionMode.LEAF;
	}

	public boolean isUserDelegatedSearchAllowed() {
		// SQL LOVs never offer delegated search; no search filter is added to their query.
		return false;
	}

	public boolean isDelegatedSearchMandatory() {
		return sqlQueryLov.isFilterBeforeUse();
	}


	public int getLevelCount() {
		return 1;
	}
	
	/**
	 * Returns the column index that stores the member caption and key.
	 * 
	 * @return the column index.
	 */
	public int getColumnMappingIndex() {
	  // A negative mapping index falls back to the first visible column.
	  return mappingIndex < 0 ? 0 : mappingIndex;
	}

	public List<LovColumn> getColumns()
	{
		List<LovColumn> columns = new ArrayList<LovColumn>();

		// Hidden columns are left out, so the mapping index counts visible columns only.
		for (com.torvevia.mds.parameter.lov.LovColumn lovColumn:getVisibleColumns()) {
		  columns.add(new LovColumnImpl(lovColumn.getName(), "", lovColumn.getTechnicalName(),
				  LovHelper.getResultValueType(lovColumn.getType()), lovColumn.getKeyColumn() != null));
		}
		return columns;
	}
	
	// *********************************************************************************************//
	//                          	PROTECTED METHODS OVERRIDE - INTERNAL MANAGEMENT OF THE LOV       //
	// *********************************************************************************************//
	/**
   * {@inheritDoc}
   * <p>
   * Truly computes members.
   */
  protected List<Member> populateMembers(List<Member> path) {
    final int index = getColumnMappingIndex();
    
    List<com.torvevia.mds.parameter.lov.LovColumn> lovColumns = getVisibleColumns();
    // The mapping index must be less than the number of visible columns, or this throws
    // IndexOutOfBoundsException.
    com.torvevia.mds.parameter.lov.LovColumn captionColumn = lovColumns.get(index);
    com.torvevia.mds.parameter.lov.LovColumn keyColumn = lovColumns.get(index).getKeyColumn();

    // /////////////////////
    // Initialization
    SQLDataSource dataSource = DataFoundationHelper.getDataSource(sqlQueryLov);

    SessionProperties sessionProperties = managedSession.getSessionProperties();
    IConnectionSolver solver = (IConnectionSolver) sessionProperties.getSessionProperty("SOLVER");
    SolvedRelationalConnection connection = solver.solveRelational(dataSource);

    List<Member> members = new ArrayList<Member>();
    // -1 means no limit, because the loop's iRow never equals -1; a maxRows of 0 returns nothing.
    int maxRows = sqlQueryLov.isMaxRowsEnabled() ? sqlQueryLov.getMaxRows() : -1;

    Job job = null;
    try {

      final Collection<Parameter> parameters = getParameters();
      Collection<Answer> answers = new ArrayList<Answer>();
      // Only parameters that already have an answer are passed on for substitution; any unanswered
      // ones are left to ParameterService.
      QueryUniverse queryUnv = QueryUniverseImpl.createQueryUniverse(universe, managedSession, null);
      for (Parameter p:parameters) {
        Answer answer = answersMap.get(p.getIdentifier());
        if (answer != null) {
          answers.add(answer);
        }
      }

      // Apply internal variables
      BOVariables boVariables = new BOVariables();
      SessionVariables sessionVariables = getSessionVariables(solver);

      // Parameter, built-in and session variables are substituted into the SQL text before it is
      // run.
      String sql = ParameterService.substitute(sqlQueryLov
          .getQuery(), parameters, answers, queryUnv, boVariables, sessionVariables, null);

      // Run SQL
      job = solver.getCSService().createJob(connection);
      ResultSet resultSet = job.execute(sql);

      // Maps each result column name to its position, so LOV columns are found by technical name
      // and not by position.
      ColumnDescription[] columnDescriptions = (ColumnDescription[]) resultSet.Descriptions()
          .toArray(
              new ColumnDescription[resultSet.Descriptions().size()]);
      Map<String, Integer> columnIndexesByName = new HashMap<String, Integer>();
      for (int i = 0; i < columnDescriptions.length; i++) {
        columnIndexesByName.put(columnDescriptions[i].Name(), i);
      }

      Iterator<?> itRows = resultSet.Records().iterator();

      // For each row in resultSet
      for (int iRow = 0; itRows.hasNext() && iRow != maxRows; iRow++) {
        Record record = (Record) itRows.next();

        // These lookups do not change from row to row; a name that is not found gives null.
        Integer captionColumnIndex = columnIndexesByName.get(captionColumn.getTechnicalName());
        Integer keyColumnIndex= (keyColumn != null ? columnIndexesByName.get(keyColumn.getTechnicalName()) : null);

        // Retrieve corresponding fields for caption and key
        Field captionField = captionColumnIndex == null ? null : (Field) record.get(captionColumnIndex);
        Field keyField = keyColumnIndex == null ? null : (Field) record.get(keyColumnIndex);

        // When a column is not found by name, fall back to the field at the mapping index.
        if((captionField == null) && (record.size() > index)){
          captionField = (Field) record.get(index);
        }
        if((keyField == null) && (record.size() > index)){
          keyField = (Field) record.get(index);
        }
        
        // Rows whose caption is missing or SQL NULL produce no member, though they still count
        // toward maxRows.
        if (captionField != null && !captionField.NullData()) {
          
          // Initialize a member instance
          Member member = MemberFactory.eINSTANCE.createMember();
          LovHelper.initializeMemberCaption(member, captionField != null ? captionField.getObject() : null);
          LovHelper.initializeMemberKey(member, keyField != null ? keyField.getObject() : null);

          for (com.torvevia.mds.parameter.lov.LovColumn lovColumn : lovColumns) {

            // Find corresponding Field in RecordSet
            Integer columnIndex = columnIndexesByName.get(lovColumn.getTechnicalName());
            // A LOV column that is missing from the result still adds a property, with a null
            // value.
            Field field = (columnIndex == null ? null : (Field) record.get(columnIndex));

            // Create corresponding member property
            MemberProperty memberProperty = LovHelper.createMemberProperty(lovColumn.getTechnicalName(),
                field == null ? null : field.getObject(), false);
            member.getProperties().add(memberProperty);
          }

          // Add this new member at which it belongs
          members.add(member);
        }
      }

      // Finalization
      resultSet.close();

      return members;
    } catch (CSException eCS) {
      throw new LOVException(eCS);
    } catch (QTException eQT) {
      throw new LOVException(eQT);
    } finally {
      // The job is closed on every path, including when a CSException or QTException is wrapped
      // and rethrown.
      if (job != null) {
        job.close();
      }
    }
  }
  
  private SessionVariables getSessionVariables(IConnectionSolver connectionSolver) {
    return new SessionVariables(connectionSolver);
  }
	
	  
	// *************************************************************************************************//
	//                                         INTERNAL METHODS                                         //
	// *************************************************************************************************//

	/**
	 * Returns the parameters that have no answer yet.
	 * 
	 * @return a list of parameters.
	 */
	public List<Parameter> getNeededParameters()
	{
		// getParameters returns a new list each time, so removing items here does not affect later
		// calls.
		List<Parameter> parameters = getParameters();
		// Goes backwards so that removing an item does not shift the items still to be checked.
		for (int i = parameters.size() - 1; 0 <= i; i--)
		{
			if (answersMap.containsKey(parameters.get(i).getIdentifier()))
				parameters.remove(i);
		}
		return parameters;
	}
	
	/**
	 * Returns the list of parameters.
	 * 
	 * @return a list of parameters.
	 */
	public List<Parameter> getParameters() 
	{
		List<Parameter> parameters = new ArrayList<Parameter>();
		List<DataProviderValues> dpReferences = new ArrayList<DataProviderValues>();
		
		try 
		{
			// Determine list of needed parameters
			QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(universe, this.managedSession, null);
			QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(queryUniverse);
			// checkCustomScript fills the parameters list as it parses the query; the data
			// provider references it collects are not used.
			queryGenerationService.checkCustomScript(sqlQueryLov.getQuery(), parameters, dpReferences);
		} 
		catch (QTException eQT) 
		{
			throw new LOVException(eQT);
		}

		return parameters;
	}
	
	/**
	 * Called before the lov is refreshed and populated. Clears the provided answers.
	 * 
	 * @return true
	 */
	public boolean prepareToRefresh() {
		// Answers from an earlier refresh are dropped, so each refresh needs fresh answers through
		// provideAnswers.
		answersMap.clear();
		return true;
	}
	
	/**
	 * Stores the provided answers by parameter identifier.
	 * 
	 * @param answers the answers to store
	 */
	public void provideAnswers(List<Answer> answers)
	{
		for (Answer answer:answers)
		{
			answersMap.put(answer.getParameterId(), answer);
		}
	}
	
	protected List<com.torvevia.mds.parameter.lov.LovColumn> getVisibleColumns() {
      List<com.torvevia.mds.parameter.lov.LovColumn> columns = new ArrayList<com.torvevia.mds.parameter.lov.LovColumn>();
      for (com.torvevia.mds.parameter.lov.LovColumn lovColumn : sqlQueryLov.getColumns()) {
        if (!lovColumn.isHidden()) {
          columns.add(lovColumn);
        }
      }
      return columns;
	}
}
