package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.helpers.CS2DFTypeConverter;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.DefaultDateCreator;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNodeFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryTreeNode;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.queryrewriting.CompulsoryFilterProcessor;
import com.torvevia.semanticlayer.qt.queryrewriting.HierarchicalMembersTranslator;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.CartesianState;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.rewriting.BothExceptTranslator;
import com.torvevia.semanticlayer.qt.sql.rewriting.HavingWhereSplitter;
import com.torvevia.semanticlayer.qt.sql.rewriting.IncompatibleObjectsSplitter;
import com.torvevia.semanticlayer.qt.sql.rolap.RolapTranslator;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.sql.ConnectionOverLoading;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SQLQueryGenerator extends QueryGenerator {
	//
	// statics
	//

	/**
	 * Logging
	 */
	private static final ILogger LOGGER = LoggerManager
			.getLogger(SQLQueryGenerator.class.getCanonicalName());

	//
	// fields
	//

	/**
	 * root node of the execution plan tree
	 */
	private SQLQueryTreeNode queryRootNode;

	/**
	 * we store tabled aliases for for query, it allows us to construct functions &
	 * other attribs where table are needed to isolate them
	 */
	private boolean backQuoteForOwner = false;
	private final Map<Table, String> tableMapping = new HashMap<Table, String>();
	// keys are tables, vals are the local aliases for them(same as mapping but not
	// a copy
	// as the mapping will change from subquery to subquery)
	private final Map<Table, Table> localAliases = new HashMap<Table, Table>();
	private boolean hasQueryPrompts = false;

	private final CompatibilityAnalyzerImpl compatibilityAnalyzer;

	private final ReferenceAnalyzer referenceAnalyzer;

	private DefaultDateCreator defaultDateCreator = null;// to have one instance

	/**
	 * promot/context interactions
	 */
	private final List<ContextParameter> contextParameterList = new ArrayList<ContextParameter>();

	private boolean hasCondWithGroupChanged;

	private CartesianState cartesianState;
	private boolean joinBySql;

	private boolean bHierarchizeOperator;
	private DataFoundation dataFoundation;
	private final PrmProperties prms;

	//
	// constructor
	//
	public SQLQueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale prvLocale) {
		super(querySpec, queryUniverse, prvLocale);

		this.hasQueryPrompts = false;
		this.referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, this.getQueryPromptDictionary());
		this.compatibilityAnalyzer = new CompatibilityAnalyzerImpl(queryUniverse,
				referenceAnalyzer, prvLocale);

		this.queryRootNode = null;

		prms = queryUniverse.getUniversePrms();

		// Only the first binding set is used; dataFoundation stays null unless it is an SQL
		// binding set.
		BindingSet set = queryUniverse.getUniverse().getBindingSets().get(0);
		if (set instanceof SQLBindingSet) {
			dataFoundation = ((SQLBindingSet) set).getDataFoundation();
		}

		SQLControl sqlControl = (dataFoundation != null) ? dataFoundation.getSqlControl() : null;
		this.cartesianState = CartesianState.UNKNOWN;

		// No SQL control means cartesian products are refused by default.
		if (sqlControl == null) {
			this.cartesianState = CartesianState.REFUSED;
		} else {
			this.cartesianState = (dataFoundation.getSqlControl()
					.isPreventCartesianProduct())
							? CartesianState.REFUSED
							: CartesianState.ACCEPTED;
		}

		this.joinBySql = false;
		this.bHierarchizeOperator = false;

		this.tableMapping.clear();
		this.localAliases.clear();

		// copy the universe prompt dictionary to use it when we generate the runtime
		// parameters
		for (int promptId = 0; promptId < this.queryUniverse.getUniverse().getPrompts().size(); ++promptId) {
			promptDictionary.addUniversePrompt(this.queryUniverse.getUniverse().getPrompts().get(promptId));
		}

		if (dataFoundation != null) {
			// copy the data foundation prompt dictionary to use it when we generate the
			// runtime parameters
			int i = 0;

			for (i = 0; i < dataFoundation.getPrompts().size(); ++i) {
				promptDictionary.addUniversePrompt(dataFoundation.getPrompts().get(i));
			}
		}
		// The table mapping is built in the constructor, so aliases exist before any SQL is
		// generated.
		this.createTableMapping();
		this.queryStrippingRuler = new SQLQueryStrippingRuler(queryUniverse, querySpec,
				this);
	}

	public GraphAnalyser getGraphAnalyser() {
		return this.compatibilityAnalyzer.getGraphAnalyser();
	}

	public CartesianState getCartesianState() {
		return cartesianState;
	}

	public CompatibilityAnalyzerImpl getCompatibilityAnalyzer() {
		return compatibilityAnalyzer;
	}

	public ReferenceAnalyzer getReferenceAnalyzer() {
		return referenceAnalyzer;
	}

	/**
	 * return the root sql query node of the query tree
	 */
	@Override
	public QueryTreeNode getQueryTree() {
		return this.queryRootNode;
	}

	/**
	 * reset internal execution plan tree.
	 * 
	 * @param tree
	 */
	public void setQueryTree(QueryTreeNode tree) {
		this.queryRootNode = (SQLQueryTreeNode) tree;
	}

	/**
	 * return context prompt list after generate query (context unused if no prompt
	 * needed)
	 */
	@Override
	public List<ContextParameter> getContextPromptList() {
		return this.contextParameterList;
	}

	public Map<Table, String> getAllTableMappings() {
		return this.tableMapping;
	}

	public Map<Table, Table> getLocalAliases() {
		return localAliases;
	}

	public boolean anyHierarchizeOperator() {
		return this.bHierarchizeOperator;
	}

	public boolean joinBySql() {
		return this.joinBySql;
	}

	/**
	 * reset the generator
	 */
	public void clear() {
		this.tableMapping.clear();
		this.localAliases.clear();
		this.queryRootNode = null;
	}

	/**
	 * Build table aliases.
	 */
	private void createTableMapping() {
		Universe universe = this.queryUniverse.getUniverse();
		boolean isAliasNecessary = false;
		BindingSet set = universe.getBindingSets().get(0);
		if (set instanceof SQLBindingSet) {
			tableMapping.putAll(this.queryUniverse.getTableMapping());
			SQLBindingSet sqlBindingSet = (SQLBindingSet) set;
			List<Table> universeTables = sqlBindingSet
					.getDataFoundation().getTables();
			String targetTable;
			int lgt;
			isAliasNecessary = isAliasNecessary();

			char ch = 0x00;
			for (Table table : universeTables) {
				// A mapped name that already exists is checked by its last character; a trailing
				// backquote or double quote means it is delimited and must be aliased.
				targetTable = tableMapping.get(table);
				if (null != targetTable) {
					lgt = targetTable.length();
					ch = targetTable.charAt(lgt - 1);
					if (ch == '`' || ch == '"' || isAliasNecessary
							|| containsComplexCharacters(targetTable)) {
						/* We want to force an alias under the following conditions : */
						/*
						 * The TABLE NAME is ALREADY DELIMITED just using the last ` or " character
						 * (won't work for name like `Master`.`Table`, but this the UNx driver way,
						 * might work for SQL server)
						 * Or the BINDING DRIVER requires table aliases.
						 */
						localAliases.put(table, table);
						// The generated alias takes the form Table__ followed by a new identifier
						// from the universe generator, so aliases stay unique across tables.
						String localAlias = "Table__"
								+ this.queryUniverse.getIdGenerator().newId();
						localAliases.put(table, table);
						tableMapping.put(table, localAlias);
					}
				} else {
					// Unmapped tables are checked by the first character of their business name
					// instead.
					ch = table.getBusinessName().charAt(0);
					if (ch == '`' || ch == '"' || DelimitationHelper.isTableDelimited(table)
							|| isAliasNecessary || containsComplexCharacters(table)) {
						/* We want to force an alias under the following conditions : */
						/*
						 * The TABLE NAME is ALREADY DELIMITED just using the first ` or " character
						 * Or the BINDING DRIVER requires table aliases.
						 */
						localAliases.put(table, table);
						tableMapping.put(table, "Table__"
								+ this.queryUniverse.getIdGenerator().newId());
					}
				}
			}
			// When owners are back-quoted, alias every unmapped table whose name
			// contains a dot
			backQuoteForOwner = prms.isBackQuoteForOwner();

			// When owners are backquoted, any table name still unmapped that contains a dot gets
			// an alias, so the dot is not read as an owner separator.
			if (backQuoteForOwner) {
				for (Table table : universeTables) {
					if (!tableMapping.containsKey(table)
							&& table.getBusinessName().indexOf('.') >= 0) {
						localAliases.put(table, table);
						tableMapping.put(table, "Table__"
								+ this.queryUniverse.getIdGenerator().newId());
					}
				}
			}
		}
	}

	/**
	 * @param table its name, qualifier and/or owner may contain a \ character,
	 *              which forces an alias
	 * 
	 */
	private boolean containsComplexCharacters(Table table) {

		// A backslash in the name, qualifier or owner forces an alias.
		if (table.getBusinessName().indexOf('\\') >= 0) {
			return true;
		}

		if (table instanceof SQLTable) {
			SQLTable sqlTable = (SQLTable) table;
			String qualifier;
			// Data federator foundations take the qualifier from the data source catalog rather
			// than from the table.
			if (sqlTable.getDataFoundation().isDataFederator()) {
				qualifier = DataFoundationHelper
						.getCatalog((DataFederatorDataSource) table
								.getDataSource());
			} else {
				qualifier = ((SQLTable) table).getQualifier();
			}
			if (qualifier != null && qualifier.indexOf('\\') >= 0) {
				return true;
			}
			String owner = sqlTable.getOwner();
			if (owner != null && owner.indexOf('\\') >= 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tells whether the table name contains a \ character, which forces an alias
	 *
	 * @param tableName the mapped table name
	 * 
	 */
	private boolean containsComplexCharacters(String tableName) {

		if (tableName.indexOf('\\') >= 0) {
			return true;
		}
		return false;
	}

	private boolean isAliasNecessary() {
		if ((dataFoundation != null) && (dataFoundation.getDataSource() != null)
				&& (dataFoundation.getDataSource().getConnection() != null)) {
			// Hive with qualifier support always needs aliases.
			if (prms.isHive() && prms.isQualifiersSupported()) {
				return true;
			}
			Connection connection = dataFoundation.getDataSource().getConnection();

			// A secured proxy is resolved through the solver first, so the real database name can
			// be compared.
			if (connection instanceof SecuredRelationalConnectionProxy) {
				IConnectionSolver solver = queryUniverse.getSolver();
				connection = solver.solve(dataFoundation.getDataSource());
			}
			// Excel Spreadsheet and Text Files connections always need table aliases; the names
			// are compared ignoring case.
			if ((connection instanceof RelationalConnection) && (((RelationalConnection) connection)
					.getDataBase().equalsIgnoreCase("Excel Spreadsheet")
					|| ((RelationalConnection) connection).getDataBase()
							.equalsIgnoreCase("Text Files"))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Get the grouping generation for the query.
	 * 
	 * @return The grouping generation for this query.
	 */
	protected GroupingGeneration getGroupingGeneration() {
		if (this.queryRootNode == null) {
			return GroupingGeneration.NONE;
		}

		return this.queryRootNode
				.getGroupingGeneration(this.hasCondWithGroupChanged);
	}

	/**
	 * Generation of sql execution plan then perform access to datasource
	 *
	 * @return a status
	 */
	@Override
	public QTStatus run() throws QTException
	{
		// The status
		QTStatus retVal = null;
		QuerySpecImpl impl = (QuerySpecImpl) this.querySpec;
		// A non-empty custom script skips decomposition entirely; only the plan is built so
		// prompts and parameters can still be retrieved.
		if (null != impl.getCustomDataSourceScript() &&
				impl.getCustomDataSourceScript().length() > 0) {
			// just generate execution plan for future retrieval of prompts and
			// parameters if asked
			generateExecutionPlanTreeForCustomScript();

			retVal = this.getStatus(this.hasQueryPrompts);
		} else // generation of sql execution plan between each sql node
		// and get the datasource script.
		{
			this.generateExecutionPlanTree();

			// When contexts are needed the script is not generated; the caller has to answer the
			// context prompts and call runWithParameters.
			if (this.isContextNeededInQueryTree(this.queryRootNode)) {
				fillContextPromptListSambaLike();
				retVal = QTStatus.ContextNeeded;
			} else {
				this.generateDataSourceScript(queryRootNode);
				if ((null != this.dataFoundation)
						&& DataFoundationHelper.hasFederationLayer(this.dataFoundation)) {
					FederatedTableResolver.resolveFederatedTables(
							(SQLQueryTreeNode) this.getQueryTree(),
							this.queryUniverse.getUniverse());
				}
				// Check if we have to prompt or substitute
				retVal = this.getStatus(this.hasQueryPrompts);
			}
		}
		return updateQueryGenerationStatus(retVal);
	}

	private QTStatus getStatus(boolean hasQueryPrompts) {
		// With query prompts, any parameter that is prompted requires prompting; otherwise its
		// values only need substitution.
		if (hasQueryPrompts) {
			for (Parameter param : this.promptDictionary
					.getQueryExecutionParameters()) {
				if (param.isPrompted()) {
					return QTStatus.PromptNeeded;
				}
			}
			return QTStatus.SubstituteNeeded;
		} else {
			// Without prompts, unresolved variables left in the script still require substitution.
			if (this.checkVariableInScript(this.queryRootNode)) {
				return QTStatus.SubstituteNeeded;
			} else {
				return QTStatus.OK;
			}
		}
	}

	/**
	 * TRY to generate. Throw exception if failed. Context are given by user.
	 * Assembly query tree
	 * generate sql execution plan between each sql node
	 * and get the data source script.
	 *
	 *
	 * @param answers
	 *                : the answered and skipped prompts
	 * @return the generation status
	 */
	@Override
	public QTStatus runWithParameters(List<Answer> answers) throws QTException {
		// Compute the identifiers of the parameters explicitly answered/skipped
		Set<String> skippedPrmIds = new TreeSet<String>();
		Set<String> answeredPrmIds = new TreeSet<String>();
		// Only single-value and multi-value answers count as answered; any other answer type is
		// ignored except skipped answers.
		for (Answer answer : answers) {
			final String id = answer.getParameterId();
			if ((answer instanceof SingleValueAnswer)
					|| (answer instanceof MultiValueAnswer)) {
				answeredPrmIds.add(id);
			} else if (answer instanceof SkippedAnswer) {
				skippedPrmIds.add(id);
			}
		}
		// Skipped prompts must be registered before the tree is built, since request rewriting
		// removes them.
		this.getQueryPromptDictionary().setSkippedPrompts(skippedPrmIds);

		QuerySpecImpl impl = (QuerySpecImpl) this.querySpec;
		if (null != impl.getCustomDataSourceScript() &&
				impl.getCustomDataSourceScript().length() > 0) {
			// just generate execution plan for future retrieval of prompts and
			// parameters if asked
			generateExecutionPlanTreeForCustomScript();
		} else {
			// Assembly query tree
			// Generation of sql execution plan between each sql node
			// and get the datasource script.
			this.generateExecutionPlanTree();

			// Treat the context needed in the tree
			if (this.isContextNeededInQueryTree(this.queryRootNode)) {
				fillContextPromptListSambaLike();

				for (ContextParameter context : this.getContextPromptList()) {
					Answer matchingAnswer =
							PromptParameterHelper.matchAnswer(context, answers);

					// context updates
					if (matchingAnswer instanceof MultiValueAnswer) {
						MultiValueAnswer multiAnswer = (MultiValueAnswer) matchingAnswer;

						// Each answer key selects the useful context with the same identifier; a
						// context already chosen is not added twice.
						for (AnswerValue item : multiAnswer.getAnswerValues()) {
							String idc = item.getKeyField().getString();
							for (ExecPlanContext epc : context.getUsefulContexts()) {
								if (epc.getIdentifier().equals(idc) &&
										!context.getChosenContexts().contains(epc)) {
									context.getChosenContexts().add(epc);
									break;
								}
							}
						}
					} else if (matchingAnswer instanceof SingleValueAnswer) {
						String idc = ((SingleValueAnswer) matchingAnswer).getAnswerValue().getKeyField()
								.getString();

						for (ExecPlanContext epc : context.getUsefulContexts()) {
							if (epc.getIdentifier().equals(idc) &&
									!context.getChosenContexts().contains(epc)) {
								context.getChosenContexts().add(epc);
								break;
							}
						}
					} else // No answer available
					{
						// One context prompt with no matching answer stops generation with
						// ContextNeeded before any script is produced.
						return updateQueryGenerationStatus(QTStatus.ContextNeeded);
					}

					context.getAnswerInformation().setPreviousAnswer(matchingAnswer);
				}

				// Chosen contexts are applied only after every context prompt has an answer.
				applyChosenContextsSambaMode(this.queryRootNode, false);
			}

			// Generate the data source script
			this.generateDataSourceScript(this.queryRootNode);
			if ((null != this.dataFoundation)
					&& DataFoundationHelper.hasFederationLayer(this.dataFoundation)) {
				FederatedTableResolver.resolveFederatedTables(
						(SQLQueryTreeNode) this.getQueryTree(),
						this.queryUniverse.getUniverse());
			}
		}

		List<String> skippedOnOptionalPrompt = new ArrayList<String>();
		for (Parameter param : this.getQueryPromptDictionary()
				.getQueryExecutionParameters()) {
			// A required parameter that was skipped is an error; all such prompt texts are
			// reported together, separated by a comma and a space.
			if (!param.isOptional() && skippedPrmIds.contains(param.getIdentifier())) {
				skippedOnOptionalPrompt.add(param.getPromptText());
			}
		}
		if (skippedOnOptionalPrompt.size() > 0) {
			StringBuilder buf = new StringBuilder();
			for (String promptName : skippedOnOptionalPrompt) {
				if (buf.length() > 0) {
					buf.append(',');
					buf.append(' ');
				}
				buf.append(promptName);
			}

			throw QTExceptionFactory.createFromErrorId(
					QTErrorCode.RequiredPromptsNotAnswered, buf.toString());
		}

		// sql execution plan done but need to prompt for query prompts
		for (Parameter param : this.getQueryPromptDictionary()
				.getQueryExecutionParameters()) {
			// A parameter that was not answered still needs a prompt if it is prompted or has no
			// default answer.
			if (!answeredPrmIds.contains(param.getIdentifier()) &&
					(param.isPrompted()
							|| (param.getAnswerInformation() == null ||
									param.getAnswerInformation().getDefaultAnswer() == null))) { // no default answer
				return updateQueryGenerationStatus(QTStatus.PromptNeeded);
			}
		}

		// sql execution plan done but need to prompt for
		// unresolved macros
		QTStatus retVal = null;

		if (!(this.hasQueryPrompts || this.checkVariableInScript(this.queryRootNode))) {
			retVal = QTStatus.OK;
		} else {
			retVal = QTStatus.SubstituteNeeded;
		}

		return updateQueryGenerationStatus(retVal);
	}

	/**
	 * Generate the full execution plan tree between each sql node
	 * without get the data source script
	 *
	 */
	@Override
	public void generateExecutionPlanTree() {
		// do all that is supposed to be done before decomposition

		// Add the predefined business filters
		if (null != this.getConditionsRewriter()) {
			// Predefined business filters must be added before validation and decomposition, which
			// depend on them.
			this.getConditionsRewriter().addPredefinedFilters(this.querySpec.getQueriesTree());
		} else {
			final String excMess = "Can't add the predefined business filters : NULL.";
			LOGGER.error(excMess);
			throw QTExceptionFactory.createInternalFromErrorId(
					QTErrorCode.InternalError, excMess);
		}

		this.checkIfForbiddenObjects();
		this.parseInvalidResultObjects();

		// member selection
		//
		RolapTranslator rt = new RolapTranslator(this.querySpec,
				this.referenceAnalyzer, this.queryUniverse);
		// Member selection must translate successfully before hierarchical members and the tree
		// are processed.
		if (!rt.translate(this.queryUniverse)) {
			throw QTExceptionFactory.createInternalFromErrorId(
					QTErrorCode.MemberSelectionTranslationFailed);
		}

		// Rewriting for hierarchical members
		//
		boolean expandPath = false;
		HierarchicalMembersTranslator hcT = new HierarchicalMembersTranslator(
				expandPath, this.queryUniverse, this.getQueryPromptDictionary().getPvlLocale());
		hcT.translateHierarchicalMembers(this.querySpec);

		QueryUniverseImpl universe = this.queryUniverse;
		try {
			// check request validity
			//
			this.validateQuery(this.querySpec.getQueriesTree());

			// identify objects that could be stripped
			//
			this.getQueryStrippingRuler().chooseQueryStrippingCandidates();

			// Build query tree
			//
			this.buildInitialQueryTree();

			boolean isLovQuery = ((QuerySpecImpl) this.querySpec).isLOVQuery();

			final CompulsoryFilterProcessor compulsorFilterProcessor = new CompulsoryFilterProcessor(
					universe, isLovQuery, this);
			// Compulsory filters are applied to the initial tree before aggregate aware and
			// grouping sets, so every grouping set copy inherits them.
			compulsorFilterProcessor.applyCompulsoryFilters(this.queryRootNode);

			// Resolve aggregate aware calls that depend on the SQL tree
			//
			this.resolveAggregateAwareBeforeSplits(
					this.queryRootNode);

			this.processGroupingSets();

			// first pass: split now nodes that contain dsid
			this.generateDataSourceQueryTree(this.queryRootNode);

			// Sampling needs a request that is not split into several sub requests
			//
			if ((this.querySpec.getQueryParameters().getSamplingMode() != SamplingMode.NONE) &&
					(this.queryRootNode.getOperatorType() != RequestOperator.NULL)) {
				final String errMsg = "The query is too complex to apply a sampling function.";
				LOGGER.error(errMsg);
				throw QTExceptionFactory.createInternalFromErrorId(
						QTErrorCode.SamplingSupportError);
			}
		} catch (final QTInternalException ex)
		{
			throw ex; // propagate.
		}

	}

	/**
	 * remove skipped prompts from the given bo query if some exists
	 * 
	 * @param query
	 */
	@Override
	public void removeSkippedPrompts(BOQuery query) {
		final Collection<String> skippedPrmIds = this.getQueryPromptDictionary()
				.getSkippedPrompts();
		if ((skippedPrmIds != null) && (skippedPrmIds.size() > 0)) {
			this.removeSkippedPromptsFromRequest(query, skippedPrmIds);
		}
	}

	/**
	 * Generate the execution plan tree for a query with a custom data source
	 * script; no decomposition is done.
	 * 
	 * @throws QTException
	 */
	private void generateExecutionPlanTreeForCustomScript()
			throws QTException {
		try {
			// Identify objects that could be stripped
			this.getQueryStrippingRuler().chooseQueryStrippingCandidates();

			// Build query tree
			this.buildInitialQueryTree();
			// Custom script plans still need SQL operators generated before the script is
			// attached.
			this.queryRootNode.generateSQLOperators();

			QuerySpecImpl impl = (QuerySpecImpl) this.getQuery();

			if (impl.hasCustomDataSourceScript()) {
				this.runCustomDataSourceScript();
			}

			// if the dsId for substitution by Qualifiers
			if (DataFoundationHelper.isMultiSource(this.dataFoundation)) {
				this.substituteSrcIdsByQualifiers(this.queryRootNode);
			}

			this.fillQueryPromptList();

			// The script may have unreolved params.
			if (this.promptDictionary.hasParameters()) {
				// remove GType wrapping
				this.queryRootNode.removeGtypeFunctions();
				this.hasQueryPrompts = true;
			}
		} catch (final QTInternalException ex)
		{
			throw ex; // propagate.
		}
	}

	/**
	 * Walk the tree down to the nodes bound to a data source and build
	 * their SQL execution plan (splits, scoped requests, cartesian check).
	 * 
	 * @param queryTreeNode
	 */
	protected void generateDataSourceQueryTree(QueryTreeNode queryTreeNode) {
		// Reach the leaf of the execution tree
		if (null != queryTreeNode.getDataSource()) {
			// The first node bound to a data source gets the whole pipeline, which runs on the
			// root rather than on this node.
			this.DSRun(queryTreeNode);
		} else {
			for (QueryTreeNode child : queryTreeNode.getChildren()){
				this.generateDataSourceQueryTree(child);
			}
		}
	}

	private QTStatus DSRun(QueryTreeNode queryTreeNode) {
		try {
			// Exit if aggregate aware was made with a cross reference.
			this.exitIfAnyCrossReferences(this.queryRootNode);

			// Split on incompatible objects and having/where conflicts
			this.splitSqlTree();

			// process set clauses
			//

			this.processReqWithScope(this.queryRootNode);

			this.queryRootNode.parseMainPath();

			// A cartesian product is an error only when the data foundation refuses them.
			if (this.isCartesianProductInSQLTree(this.queryRootNode) &&
					this.getCartesianState() == CartesianState.REFUSED) {
				LOGGER.error("illegal cartesian product in query");
				throw QTExceptionFactory.createInternalFromErrorId(
						QTErrorCode.CartesianRefused);
			}
		} catch (final QTInternalException ex)
		{
			throw ex; // propagate.
		}
		return QTStatus.OK;
	}

	/**
	 * In case the aggregate aware was made with a cross reference we
	 * will exit with a QTException of cross reference
	 * 
	 * @param queryTreeNode
	 */
	private void exitIfAnyCrossReferences(SQLQueryTreeNode queryTreeNode) {
		if (queryTreeNode.getRequest() != null) {
			// build items in the current request, if necessary
			queryTreeNode.buildAllItemsInRequest();

			// Any status other than NO_ERROR from the reference check aborts generation.
			if (this.referenceAnalyzer.hasCrossOrBadReferences(
					queryTreeNode.getItemsOfRequest()) != AggregateAwareStatus.NO_ERROR) {
				throw QTExceptionFactory
						.createInternalFromErrorId(
								QTErrorCode.CrossReference);
			}
		}

		// iterate children
		for (final QueryTreeNode child : queryTreeNode.getChildren()) {
			this.exitIfAnyCrossReferences((SQLQueryTreeNode) child);
		}
	}

	/**
	 * Build initial tree starting from the queries tree of the query spec.
	 */
	protected void buildInitialQueryTree() {
		this.queryRootNode = (SQLQueryTreeNode) QueryTreeNodeFactory
				.newInstance(
						this.querySpec.getQueriesTree(), this,
						this.queryUniverse);

		this.buildInitialQueryTree(this.querySpec.getQueriesTree(),
				this.queryRootNode);
	}

	/**
	 * Private method to build initial query tree.
	 * 
	 * @param requestTree The query operator tree node or leaf node.
	 *                    Represent the operator and original requests operand
	 *                    sub-tree.
	 * @param queryTreeNode The query operator tree node or leaf node to be added.
	 */
	private void buildInitialQueryTree(
			com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode requestTree,
			QueryTreeNode queryTreeNode) {
		// This node is a leaf of the sub-tree
		if (queryTreeNode.getRequest() != null) {

			// Each leaf request is rewritten before its sub request nodes are created from its
			// condition tree.
			this.rewriteRequest(queryTreeNode.getRequest());

			BOReqConditionPart condPart = ((BOQueryImpl) queryTreeNode.getRequest())
					.getConditionPart();
			if (condPart.getConditionTree() != null) {
				this.addSubRequestNodes(queryTreeNode, condPart.getConditionTree());
			}
		}
		// This node is an operator
		else {
			QueryOperatorNode operatorNode = (QueryOperatorNode) requestTree;

			QueryTreeNode childQueryTreeNode;
			for (int index = 0; index < operatorNode.getChildCount(); ++index) {
				childQueryTreeNode = QueryTreeNodeFactory
						.newInstance(
								operatorNode.getChild(index), this,
								this.queryUniverse);

				// Call recursively
				this.buildInitialQueryTree(operatorNode.getChild(index),
						childQueryTreeNode);

				// Add the child to the node
				queryTreeNode.addChild(childQueryTreeNode);
			}
		}
	}

	@Override
	protected void rewriteRequest(BOQuery request) {
		super.rewriteRequest(request);

		BOReqConditionPart condPart = ((BOQueryImpl) request).getConditionPart();

		QuerySpecHelper.translateSubQuery(this.referenceAnalyzer, condPart,
				this.queryUniverse, this.getQueryPromptDictionary().getPvlLocale());

		QuerySpecHelper.translateComplexConditions(null,
				this.referenceAnalyzer, condPart,
				this.queryUniverse, this.getQueryPromptDictionary().getPvlLocale());

		// Use Rank for each to generate Rank for dimension rather than rank for tuple
		boolean rankForEach = UniverseHelper.getDynamicParameterAsBoolean(
				this.queryUniverse.getUniverse(),
				DynamicParametersDictionary.RANK_FOR_EACH, true);
		// Rank-for-each defaults to true when the dynamic parameter is not set.
		if (rankForEach) {
			this.rewriteRankConditions(condPart.getConditionTree(),
					this.queryUniverse);
		}
	}

	private void rewriteRankConditions(ConditionTreeNode node,
			QueryUniverseImpl queryUniverse) {
		if (node == null) {
			return;
		}
		if (node.getCondition() != null &&
				node.getCondition() instanceof ComparisonCondition) {
			ComparisonCondition comparison = (ComparisonCondition) node.getCondition();
			// Only RANK and PERCENTRANK conditions whose single operand is a sub query are
			// rewritten.
			if (comparison.getConditionType() != ConditionType.RANK &&
					comparison.getConditionType() != ConditionType.PERCENTRANK) {
				return;
			}
			if (comparison.getOperands() == null ||
					comparison.getOperands().size() != 1 ||
					!(comparison.getOperands().get(0) instanceof SubQueryOperand)) {
				return;
			}
			BOSubQuery subQuery = ((SubQueryOperand) comparison.getOperands().get(0))
					.getSubQuery();
			RankCondition rankCondition = this.getRankCondition(subQuery);
			// A sub query with no rank condition where getRankCondition looks has nothing to rewrite.
			if (rankCondition == null) {
				return;
			}
			AnalyticalFunction af = rankCondition.getAnalyticalFunction();
			// The rank is rewritten only with a partition-by list and a single result object.
			if (af.getPartitionByIdentifierList() == null ||
					af.getPartitionByIdentifierList().size() == 0 ||
					subQuery.getResultObjects().size() != 1) {
				return;
			}
			ArrayList<String> tupleObjects = new ArrayList<String>();
			tupleObjects.add(subQuery.getResultObjects().get(0)
					.getIdentifier());
			for (String id : af.getPartitionByIdentifierList()) {
				if (!tupleObjects.contains(id)) {
					tupleObjects.add(id);
				}
			}
			// If the partition only repeats the ranked object there is no tuple to build.
			if (tupleObjects.size() == 1) {
				return;
			}
			// The ranked object and its partition objects are merged into one tuple object, which
			// replaces both the condition item and the sub query result.
			BusinessObject tupleObject = queryUniverse
					.createObjectFromTuple(tupleObjects, this.getQueryPromptDictionary().getPvlLocale());
			if (tupleObject != null) {
				String tupleID = tupleObject.getIdentifier();
				comparison.setItemIdentifier(tupleID);
				subQuery.getResultObjects().get(0).setIdentifier(tupleID);
			}
		}

		// Recursive call to children
		for (ConditionTreeNode child : node.getChildren()) {
			this.rewriteRankConditions(child, queryUniverse);
		}

	}

	private RankCondition getRankCondition(BOSubQuery subQuery) {

		// Only FROM_SUBQUERY sub queries carry a rank condition, found on the root or its first
		// child.
		if (subQuery.getRequestType() != QueryType.FROM_SUBQUERY) {
			return null;
		}

		ConditionTreeNode node = subQuery.getConditionTree();
		Condition condition = node.getCondition();
		if (condition == null) {
			if (node.getChildCount() > 0) {
				condition = node.getChildren()
						.get(0).getCondition();
			} else {
				return null;
			}
		}
		if ((condition != null) && (condition instanceof RankCondition)) {
			return (RankCondition) condition;
		} else {
			return null;
		}
	}

	/**
	 * Add a child node for each sub query operand found in the condition tree.
	 * 
	 * @param queryTreeNode the node receiving the sub request nodes
	 * @param conditionNode the condition tree to walk
	 */
	public void addSubRequestNodes(QueryTreeNode queryTreeNode,
			ConditionTreeNode conditionNode) {
		if (conditionNode == null) {
			return;
		}
		// There is a condition in the leaf
		if (conditionNode.getCondition() != null) {
			// Predefined conditions have no operands, so they never create sub request nodes.
			if (conditionNode.getCondition() instanceof PredefinedCondition) {
				return;
			}

			ComparisonCondition condition =
					(ComparisonCondition) conditionNode.getCondition();
			// Only conditions with exactly one non-null operand can hold a sub query.
			if (condition.getOperands().size() != 1 ||
					condition.getOperands().get(0) == null) {
				return;
			}
			// Only sub query operands create child nodes
			if (condition.getOperands().get(0) instanceof SubQueryOperand) {
				BOSubQuery conditionSubRequest =
						((SubQueryOperand) condition.getOperands().get(0))
								.getSubQuery();
				if (conditionSubRequest == null) {
					return;
				}

				// Create a new node and add it to the list of children
				QueryTreeNode childNode = new SQLQueryTreeNode(
						(BOQueryImpl) conditionSubRequest, this,
						condition);
				queryTreeNode.addChild(childNode);

				BOReqConditionPart conditionPart = ((BOQueryImpl) childNode
						.getRequest()).getConditionPart();
				if (conditionPart.getConditionTree() != null) {
					this.addSubRequestNodes(childNode, conditionPart.getConditionTree());
				}
			}
		}
		// There are more to visit
		else {
			for (int index = 0; index < conditionNode.getChildren().size(); index++) {
				this.addSubRequestNodes(queryTreeNode, conditionNode
						.getChildren().get(index));
			}
		}
	}

	/**
	 * Generate the data SQL script
	 * Generate the SQL operators, merge the sub query if possible
	 * Generate the data source script
	 * Generate the SQL operator (merge query, substitute query , remove join ...)
	 * Build the WITH clause
	 * 
	 * @param queryTreeNode
	 * 
	 * @throws QTException
	 */
	public void generateDataSourceScript(QueryTreeNode queryTreeNode)
			throws QTException {
		// Reach the leaf of the execution tree
		if (null != queryTreeNode.getDataSource()) {
			// Grouping columns that are skipped are removed before the scripts are generated.
			if (queryTreeNode instanceof SQLQueryTreeNode) {
				((SQLQueryTreeNode) queryTreeNode).removeSkippedGroupingColumnIds(
						this.getGroupingGeneration());
			}
			// Scripts are generated once from the root when the first data source node is reached;
			// the order is scripts, then operators, then WITH clauses.
			this.queryRootNode.generateDataSourceScripts();
			this.queryRootNode.generateSQLOperators();

			this.queryRootNode.buildWithClauses();

			// multi-source: substitute source ids by qualifiers
			if (DataFoundationHelper.isMultiSource(this.dataFoundation)) {
				this.substituteSrcIdsByQualifiers(this.queryRootNode);
			}

			// Fill the list of query prompts
			this.fillQueryPromptList();

			if (this.promptDictionary.hasParameters()) {
				// We have prompts in the query
				this.hasQueryPrompts = true;
			}
			// remove GType wrapping
			this.queryRootNode.removeGtypeFunctions();
		}
		// There are more to visit
		else {
			for (final QueryTreeNode child : queryTreeNode.getChildren()){
				this.generateDataSourceScript(child);
			}
		}
	}

	/**
	 * Check if there's context needed node or no in the request tree attached to
	 * this request
	 * 
	 * @param leafNode any query tree or a sub request
	 * 
	 * @return true only if there's at least one node in the request tree that need
	 *         a context
	 */
	private boolean isContextNeededInQueryTree(QueryTreeNode leafNode) {
		if (leafNode != null && leafNode instanceof SQLQueryTreeNode) {
			// First test current node
			if (leafNode.getRequest() != null) {
				if (((SQLQueryTreeNode) leafNode).isContextNeeded()) {
					return true;
				}
			}
			for (int index = 0; index < leafNode.getChildCount(); index++) {
				// Call recursively
				if (this.isContextNeededInQueryTree(leafNode
						.getChildren().get(index))) {
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}

	public boolean isCartesianProductInSQLTree(SQLQueryTreeNode leaf) {

		if (leaf == null) {
			return false;
		}

		// First test current node
		if (leaf.getRequest() != null) {
			if (leaf.isCartesianProduct()) {
				return true;
			}
		}

		for (int index = 0; index < leaf.getChildCount(); index++) {
			// Call recursively
			if (this.isCartesianProductInSQLTree(
					(SQLQueryTreeNode) leaf.getChild(index))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Fill the context list used in prompt.
	 * 
	 * Samba has a specific behavior.
	 * For context prompting and resolution of unions (usersDrills and
	 * incompatibility splitting)
	 * we must walk the tree and aggregate contexts into only the "outside" node
	 */
	private void fillContextPromptListSambaLike() {
		this.contextParameterList.clear();
		this.fillContextPromptList(this.queryRootNode, false,
				this.contextParameterList, false, true);
	}

	/**
	 * Recursive call to fill a list of all context that are used in a sub request.
	 * Nodes generated by a split do not store a context: the context is used for
	 * the outer node.
	 * 
	 * @param contextPromptList the list receiving the context prompts
	 */
	public void fillContextPromptList(QueryTreeNode queryTreeNode,
			boolean isGeneratedBySplitNode,
			List<ContextParameter> contextPromptList,
			boolean isUsingGroupingSet, boolean isFirstGroupingSet) {
		if (queryTreeNode.getOperatorType() == RequestOperator.GROUPING_SET) {
			isUsingGroupingSet = true;
		}

		// A node with no request that is not a user operator, synchronization, join or grouping
		// set was produced by a split; its children must not prompt for contexts on their own.
		boolean generatedBySplitNode = queryTreeNode.getRequest() == null
				&& !queryTreeNode.isUserOperator()
				&& queryTreeNode.getOperatorType() != RequestOperator.SYNCHRONIZATION
				&& queryTreeNode.getOperatorType() != RequestOperator.JOIN
				&& queryTreeNode.getOperatorType() != RequestOperator.GROUPING_SET;

		//
		// Handle generation of context prompts for the current nodes
		//
		if (((queryTreeNode.getRequest() != null) && ((SQLQueryTreeNode) queryTreeNode)
				.isContextNeeded()
				&& !isGeneratedBySplitNode) ||

				((queryTreeNode.getRequest() == null) && !queryTreeNode.isUserOperator()
						&& this.isContextNeededInQueryTree(queryTreeNode)
						&& (queryTreeNode.getOperatorType() != RequestOperator.SYNCHRONIZATION)
						&& (queryTreeNode.getOperatorType() != RequestOperator.JOIN)
						&& (queryTreeNode.getOperatorType() != RequestOperator.GROUPING_SET)
						&& !isGeneratedBySplitNode)) {
			String requestName = "";//

			if (queryTreeNode.getRequest() == null) {
				// For a split wrapper the contexts of every branch are merged into the wrapper,
				// and the prompt is named after the last request that had contexts.
				requestName = this.unionAllUsefulContextBranch(queryTreeNode, queryTreeNode);
			} else {
				requestName = ((BOQueryImpl) queryTreeNode.getRequest()).getName();
			}

			// If there are no contexts we might skip it
			if (((SQLQueryTreeNode) queryTreeNode).getContextsToPrompt() != null) {

				// Create the EMF context
				ContextParameter contextParameter = ParameterFactory.eINSTANCE
						.createContextParameter();

				contextParameter.setAnswerInformation(
						ParameterFactory.eINSTANCE.createAnswerInformation());

				contextParameter.setName(requestName);
				contextParameter.setIdentifier(PromptParameterHelper
						.getContextIdentifier(requestName));
				// List index is the context prompt index.
				contextParameter.setPosition(contextPromptList.size());

				if ((BOQueryImpl) queryTreeNode.getRequest() != null) {
					contextParameter
							.setBoQueryIdentifier(((BOQueryImpl) queryTreeNode
									.getRequest()).getIdentifier());
				} else {
					contextParameter.setBoQueryIdentifier("");
				}

				for (Context usefulContext : ((SQLQueryTreeNode) queryTreeNode)
						.getContextsToPrompt()) {
					ExecPlanContext execPlanCtxt = ParameterFactory.eINSTANCE
							.createExecPlanContext();
					execPlanCtxt.setIdentifier(usefulContext.getIdentifier());
					execPlanCtxt.setName(usefulContext.getBusinessName());
					execPlanCtxt.setDescription(usefulContext.getDescription());
					contextParameter.getUsefulContexts().add(execPlanCtxt);
				}

				if (((SQLQueryTreeNode) queryTreeNode)
						.getContextsCompatibilities() != null) {
					for (GraphAnalyser.ContextCompatibility c : ((SQLQueryTreeNode) queryTreeNode)
							.getContextsCompatibilities()) {
						CompatibleContextPair pair = ParameterFactory.eINSTANCE
								.createCompatibleContextPair();
						String idC1 = c.getContext1().getIdentifier();
						String idC2 = c.getContext2().getIdentifier();

						ExecPlanContext c1 = this.getExecPlanContext(idC1, contextParameter);
						ExecPlanContext c2 = this.getExecPlanContext(idC2, contextParameter);
						// A compatibility pair is kept only when both contexts are among this
						// prompt's useful contexts.
						if (c1 != null && c2 != null) {
							pair.setFirstContext(c1);
							pair.setSecondContext(c2);
							contextParameter.getCompatibleContexts().add(pair);
						}
					}
				}

				// Sort the context of the current request
				this.sortContextsByName(contextParameter.getUsefulContexts(), this.queryUniverse);

				// Verify if not already in the list:
				// with grouping sets every copy of the request has the same contexts,
				// so only the first grouping set adds them.

				boolean isDuplicated = false;
				// Under grouping sets every copy of a request carries the same contexts, so copies
				// after the first reuse an equal prompt already in the list instead of adding a
				// second one.
				if (isUsingGroupingSet && !isFirstGroupingSet) {
					for (final ContextParameter ctxPrompt : contextPromptList) {
						String currentReqNameFromList = ctxPrompt.getName();
						String reqNameNode = contextParameter.getName();
						if (ctxPrompt.equals(contextParameter) &&
								reqNameNode.equals(currentReqNameFromList)) {
							isDuplicated = true;
							((SQLQueryTreeNode) queryTreeNode).contextParameter = ctxPrompt;
							break;
						}
					}
				}

				if (!isDuplicated) {
					((SQLQueryTreeNode) queryTreeNode).contextParameter = contextParameter;

					contextPromptList.add(contextParameter);
				}
			}
		}

		if ((queryTreeNode.getRequest() != null) ||
				(queryTreeNode.isUserOperator()) ||
				(queryTreeNode.getOperatorType() == RequestOperator.SYNCHRONIZATION) ||
				(queryTreeNode.getOperatorType() == RequestOperator.JOIN) ||
				(queryTreeNode.getOperatorType() == RequestOperator.GROUPING_SET)) {
			int childNode = 0;
			for (QueryTreeNode child : queryTreeNode.getChildren()) {
				// The first child of a GROUPING_SET keeps isFirstGroupingSet true, and every later
				// child gets false.
				if (queryTreeNode
						.getOperatorType() == RequestOperator.GROUPING_SET && childNode > 0) {
					isFirstGroupingSet = false;
				}
				// Children are told whether this node was a split wrapper, which keeps them from
				// prompting for themselves.
				this.fillContextPromptList(child, generatedBySplitNode,
						contextPromptList, isUsingGroupingSet, isFirstGroupingSet);
				childNode++;
			}
		}
	}

	/**
	 * Find execContext in the prompt by id
	 * 
	 * @param idContext
	 * @param ctxParam
	 * @return null if not found
	 */
	private ExecPlanContext getExecPlanContext(String idContext,
			ContextParameter ctxParam) {
		for (ExecPlanContext ctx : ctxParam.getUsefulContexts()) {
			if (ctx.getIdentifier().equals(idContext)) {
				return ctx;
			}
		}
		return null;
	}

	/**
	 * Walk the tree and union all the contexts information of all subrequests
	 * attached to the node
	 * 
	 * @param queryTreeNode current node
	 * @param nodeCollector node receiving the contexts
	 * @return name of the last request found
	 */
	private String unionAllUsefulContextBranch(QueryTreeNode queryTreeNode,
			QueryTreeNode nodeCollector) {
		String queryName = "";

		if (queryTreeNode.getRequest() != null
				&& ((SQLQueryTreeNode) queryTreeNode).getContextsToPrompt() != null) {
			queryName = ((BOQueryImpl) queryTreeNode.getRequest()).getName();

			((SQLQueryTreeNode) nodeCollector)
					.addContextsToPrompt(((SQLQueryTreeNode) queryTreeNode)
							.getContextsToPrompt());
		} else {
			for (QueryTreeNode child : queryTreeNode.getChildren()) {
				queryName = this.unionAllUsefulContextBranch(child, nodeCollector);
			}
		}

		return queryName;
	}

	/**
	 * @param contexts
	 */
	private void sortContextsByName(List<ExecPlanContext> contexts,
			QueryUniverseImpl queryUniverse) {
		// Insertion sort by context business name
		List<ExecPlanContext> alphaSortedCtxt = new ArrayList<ExecPlanContext>();
		int i;

		for (final ExecPlanContext context : contexts) {

			if (alphaSortedCtxt.size() == 0) {
				alphaSortedCtxt.add(context);
				continue;
			}

			i = 0;
			boolean inserted = false;
			for (ExecPlanContext ctxt : alphaSortedCtxt) {
				if (!inserted)
				{
					String firstName = DataFoundationHelper
							.getContextByIdentifier(
									UniverseHelper.getDataFoundation(queryUniverse.getUniverse()),
									context.getIdentifier())
							.getBusinessName();
					String secondName = DataFoundationHelper
							.getContextByIdentifier(
									UniverseHelper.getDataFoundation(queryUniverse.getUniverse()),
									ctxt.getIdentifier())
							.getBusinessName();

					if (secondName.compareTo(firstName) >= 0) {
						inserted = true;
					} else {
						++i;
					}
				}
			}

			// i reaches the list size when every existing name is smaller, and the context is
			// appended at the end.
			if (i > alphaSortedCtxt.size() - 1) {
				alphaSortedCtxt.add(context);
			} else {
				alphaSortedCtxt.add(i, context);
			}
		}

		contexts.clear();
		contexts.addAll(alphaSortedCtxt);
	}

	/**
	 * Samba applies chosen contexts in a different way than the old as
	 * regards splitting and aggregating context information.
	 * Contexts are always declared in the "wrapper" (incomponent) node,
	 * and children always suppose they are in agreement.
	 * 
	 * @param queryTreeNode
	 * @param isGeneratedBySplitNode
	 */
	private void applyChosenContextsSambaMode(QueryTreeNode queryTreeNode,
			boolean isGeneratedBySplitNode) {
		// Split wrappers are recognised by the same test used when the prompts were built, so
		// chosen contexts are applied exactly where prompts were created.
		boolean bHasGeneratedBySplitNode = queryTreeNode.getRequest() == null
				&& !queryTreeNode.isUserOperator()
				&& queryTreeNode.getOperatorType() != RequestOperator.SYNCHRONIZATION
				&& queryTreeNode.getOperatorType() != RequestOperator.JOIN
				&& queryTreeNode.getOperatorType() != RequestOperator.GROUPING_SET;
		//
		// Handle generation of context prompts for the current nodes
		//

		if (((queryTreeNode.getRequest() != null)
				&& ((SQLQueryTreeNode) queryTreeNode).isContextNeeded()
				&& !isGeneratedBySplitNode) ||
				(bHasGeneratedBySplitNode &&

						!isGeneratedBySplitNode)) {
			if (((SQLQueryTreeNode) queryTreeNode).getContextsToPrompt() != null) {
				ArrayList<Context> contexts = new ArrayList<Context>();

				// contextParameter was set on this node by fillContextPromptList; the chosen
				// contexts come from the answers matched in runWithParameters.
				for (ExecPlanContext execPlanContextUuid : ((SQLQueryTreeNode) queryTreeNode).contextParameter
						.getChosenContexts()) {
					Context context = DataFoundationHelper
							.getContextByIdentifier(
									UniverseHelper.getDataFoundation(queryUniverse.getUniverse()),
									execPlanContextUuid.getIdentifier());
					contexts.add(context);
				}
				this.applyContexts(queryTreeNode, contexts);
			}
		}
		if ((queryTreeNode.getRequest() != null) ||
				(queryTreeNode.isUserOperator()) ||
				(queryTreeNode.getOperatorType() == RequestOperator.SYNCHRONIZATION) ||
				(queryTreeNode.getOperatorType() == RequestOperator.JOIN) ||
				(queryTreeNode.getOperatorType() == RequestOperator.GROUPING_SET)) {
			for (int i = 0; i < queryTreeNode.getChildCount(); ++i) {
				this.applyChosenContextsSambaMode(queryTreeNode.getChildren().get(i),
						bHasGeneratedBySplitNode);
			}
		}
	}

	/**
	 * When user selected contexts on several requests,
	 * apply parent context on this request
	 */
	private void applyContexts(QueryTreeNode node, List<Context> contexts) {
		// Contexts go down to every leaf request under a wrapper that needs a context, so all
		// branches of a split agree.
		if (node.getRequest() != null
				&& ((SQLQueryTreeNode) node).isContextNeeded()) {
			((SQLQueryTreeNode) node).applyContexts((contexts));
		} else {
			for (int i = 0; i < node.getChildCount(); ++i) {
				this.applyContexts(node.getChildren().get(i), contexts);
			}
		}
	}

	/**
	 * Copy the whole tree including request of child
	 * Used to create one global filter/variable per request
	 * same tree structure, copy of global filter and use it on the request
	 *
	 * @param sourceNode the root of the tree to copy
	 * @param parentNode the node receiving the copy, or null
	 * @return the copied node
	 */
	public QueryTreeNode copyTree(QueryTreeNode sourceNode,
			QueryTreeNode parentNode) {
		QueryTreeNode destinationNode = null;

		if (sourceNode.getRequest() != null) {
			BOQueryImpl boQuery = null;
			// Sub queries are copied as sub queries so their scope is kept.
			if (sourceNode.getRequest() instanceof BOSubQueryImpl) {
				boQuery = new BOSubQueryImpl(
						(BOSubQueryImpl) sourceNode.getRequest());
			}

			else
				if (sourceNode.getRequest() instanceof BOSubQueryImpl) {
					boQuery = new BOSubQueryImpl((BOSubQueryImpl) sourceNode.getRequest());
				} else {
					boQuery = new BOQueryImpl((BOQueryImpl) sourceNode.getRequest());
				}

			destinationNode = new SQLQueryTreeNode(boQuery, this);
		} else {
			destinationNode = new SQLQueryTreeNode(
					sourceNode.getOperatorType(), this,
					sourceNode.isUserOperator());
		}

		// copy the node properties
		destinationNode.copyNode(sourceNode);

		if (parentNode != null) {
			parentNode.addChild(destinationNode);
		}

		for (QueryTreeNode sourceChild : sourceNode.getChildren()) {
			this.copyTree(sourceChild, destinationNode);
		}

		return destinationNode;
	}

	/**
	 * Replace the root by a GROUPING_SET operator node holding one copy of the
	 * query per grouping set.
	 */
	private void processGroupingSets() {
		List<GroupingSet> groupingSets = this.querySpec.getGroupingSets();
		int nGroupingSets = groupingSets.size();

		// Reset on every call so a query with no grouping sets does not keep the value left by an
		// earlier run.
		this.hasCondWithGroupChanged = false;
		if (nGroupingSets == 0) {
			return;
		}

		// single empty gs: no changes needed
		int groupingSetSize =
				groupingSets.get(0).getGroupByObjectsIdentifier().size() +
						groupingSets.get(0).getMeasuresIdentifier().size();
		// A single grouping set with no group-by objects and no measures leaves the query
		// unchanged, so the tree is not wrapped.
		if (nGroupingSets == 1 && groupingSetSize == 0) {
			return;
		}

		QueryTreeNode operatorGroupingSet = new SQLQueryTreeNode(
				RequestOperator.GROUPING_SET, this, false);

		int groupN = 0;
		boolean fullGroupingFound = false;
		for (groupN = 0; groupN < nGroupingSets; groupN++) {
		
			// Each grouping set gets its own full copy of the current tree, so changes made for
			// one set never leak into another.
			QueryTreeNode queryTreeNode = this.copyTree(this.queryRootNode,
					operatorGroupingSet);
			
			QuerySpecHelper.processSubRequestNodes(queryTreeNode);
			// setGroupingSet returning false marks the set that groups on everything, so the
			// original query need not be appended again below.
			if (!queryTreeNode.setGroupingSet(groupingSets.get(groupN), groupN)) {
				fullGroupingFound = true;
			}
			// Sort objects are trimmed per copy because each copy exposes only the objects of its
			// own grouping set.
			this.correctSortObjects(queryTreeNode);
			// have to resolve aggregate aware right now for each new AWARE
			// context
			// could change when we attach or remove groups
			this.resolveAggregateAware((SQLQueryTreeNode) queryTreeNode);
		}

		// (fullGroupingFound==true) means the user already included the (). We don't
		// add it
		// (fullGroupingFound==false) means the user does not include ().
		// WITHOUT THE interactive property
		// we don't add it otherwise we add it
		if (!fullGroupingFound && !this.querySpec.isWithoutInitialGroupingSet()) {
			// the original query is the last child Request. Group it
			this.queryRootNode.setGroupingSet(null, groupN);
			operatorGroupingSet.addChild(this.queryRootNode);
		}

		// From here on the root is the GROUPING_SET operator, and every later step that walks
		// queryRootNode starts from it.
		this.queryRootNode = (SQLQueryTreeNode) operatorGroupingSet;
	}

	/**
	 * In case of grouping sets, and OneNodePerGroupingSet, remove from request sort
	 * objects unless its scope is only in the grouping set
	 * 
	 * @param node
	 */
	private void correctSortObjects(QueryTreeNode node) {

		ArrayList<String> scopeIds;

		if (this.getQuery().isOneNodePerGroupingSet() &&
				node.getRequest() != null &&
				node.getGroupingGeneration(false) != GroupingGeneration.KEYWORD) {
			GroupingSet gs = node.getGroupingSet();

			scopeIds = new ArrayList<String>();

			// A null grouping set stands for the full original query, where every result object
			// stays in scope.
			if (gs == null) // the full set (original query). All objects used
			{
				for (ResultObject res : node.getRequest().getResultObjects()) {
					scopeIds.add(res.getIdentifier());
				}
			} else {
				for (String id : gs.getGroupByObjectsIdentifier()) {
					scopeIds.add(id);
				}
				for (String id : gs.getMeasuresIdentifier()) {
					scopeIds.add(id);
				}
			}

			boolean sortRemoved = true;
			// Restart the scan after every removal, since removing from the list while the
			// for-each iterator is live would throw a concurrent modification error; the loop ends
			// only after a full pass removes nothing.
			while (sortRemoved) {
				sortRemoved = false;
				for (SortObject sort : node.getRequest().getSortObjects()) {
					if (!scopeIds.contains(sort.getIdentifier())) {
						node.getRequest().getSortObjects().remove(sort);
						sortRemoved = true;
						break;
					}
				}
			}
		} else {
			for (QueryTreeNode child : node.getChildren()) {
				this.correctSortObjects((SQLQueryTreeNode) child);
			}
		}
	}

	public DefaultDateCreator getDefaultDateCreator() {
		// Created lazily and initialized once, then reused by every caller.
		if (this.defaultDateCreator == null) {
			this.defaultDateCreator = new DefaultDateCreator();
			this.defaultDateCreator.init();
		}
		return this.defaultDateCreator;
	}

	/**
	 * Evaluate the aggregate aware and update the request:
	 * - add the resolved context and resolved measure
	 * - generate if necessary the restrictions
	 * - remove the aware from the condition part.
	 *
	 * @param queryTreeNode
	 */
	public void resolveAggregateAware(SQLQueryTreeNode queryTreeNode) {
		LOGGER.debug("ResolveAggregateAware");
		//
		// The request is valid
		//
		if (queryTreeNode instanceof SQLQueryTreeNode &&
				queryTreeNode.getRequest() != null) {
			if (queryTreeNode.awareCtx != null) {
				queryTreeNode.awareCtx = null;
			}

			// Global aggregate aware
			ArrayList<BusinessItem> allQueryItems = null;
			// With global aggregate aware resolution, objects excluded by the grouping set are
			// added as well, each once.
			if (UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(),
					DynamicParametersDictionary.GLOBAL_AGGREGATE_AWARE_RESOLUTION, false) &&
					queryTreeNode.getGroupingSet() != null) {
				allQueryItems = new ArrayList<BusinessItem>();
				for (BusinessItem item : queryTreeNode.getItemsOfRequest()) {
					if (!allQueryItems.contains(item)) {
						allQueryItems.add(item);
					}
				}
				for (String id : queryTreeNode.getGroupingInfo().getExcludedObjects()) {
					BusinessObject item =
							this.queryUniverse.safeFindObject(id);
					if (!allQueryItems.contains(item)) {
						allQueryItems.add(item);
					}
				}
			}

			// 2 - Construit l objet de resolution de aware
			queryTreeNode.awareCtx = new AggregateAwareContext(
					this.compatibilityAnalyzer,
					(allQueryItems != null) ? allQueryItems
							: queryTreeNode.getItemsOfRequest());

			// 3 - Resolve
			if (!queryTreeNode.awareCtx.resolve()) {
				LOGGER.error("Failed to resolve aggregate aware call: " +
						queryTreeNode.awareCtx.getError());
				// Reference errors map to InvalidObject, bad argument or nested calls map to
				// NotValidAgregateAware, and everything else maps to EvalAgregateAwareFailed.
				switch (queryTreeNode.awareCtx.getError()) {
					case CROSS_REFERENCE:
					case BAD_SELECT_REFERENCE:
					case BAD_WHERE_REFERENCE:
						throw QTExceptionFactory
								.createInternalFromErrorId(
										QTErrorCode.InvalidObject);

					case AWARE_CALL_BAD_ARGUMENTS:
					case NESTED_AWARE_CALL:
						throw QTExceptionFactory
								.createInternalFromErrorId(
										QTErrorCode.NotValidAgregateAware);
					default:
						throw QTExceptionFactory
								.createInternalFromErrorId(
										QTErrorCode.EvalAgregateAwareFailed);
				}
			}

			if (queryStrippingRuler instanceof SQLQueryStrippingRuler) {
				SQLQueryStrippingRuler sqlRuler =
						(SQLQueryStrippingRuler) this.queryStrippingRuler;
				sqlRuler.chooseQueryStrippingCandidatesInAggregateAwareContext(
						queryTreeNode);
			}
		}

		// iterate children
		for (final QueryTreeNode childNode : queryTreeNode.getChildren()) {
			this.resolveAggregateAware((SQLQueryTreeNode) childNode);
		}
		return;
	}

	/**
	 * Resolve the aggregate aware before the query is split, unless the
	 * compatibility analyzer resolves it thoroughly after the splits.
	 * 
	 * @param queryTreeNode
	 */
	public void resolveAggregateAwareBeforeSplits(QueryTreeNode queryTreeNode) {
		if (queryTreeNode instanceof MDXQueryTreeNode) {
			return;
		}

		SQLQueryTreeNode sqlNode = (SQLQueryTreeNode) queryTreeNode;
		// With thorough aggregate aware, resolution waits until after the splits.
		if (!sqlNode.compatibilityAnalyzer.isThoroughAggregateAware()) {
			this.resolveAggregateAware(sqlNode);
		}
	}

	/**
	 * Check if the universe cantain row restiction
	 * 
	 * @return true: the universe contain row restiction
	 */
	public boolean hasRowRestrictions() {
		if (this.queryUniverse.getUniverse().getSecurityInfo() != null) {
			return this.queryUniverse.getUniverse().getSecurityInfo().hasRowRestrictions();
		}
		return false;
	}

	/**
	 * Check if any resrctions on the table
	 * 
	 * @param table
	 * @return
	 */
	public boolean anyRestrictionsOnTable(Table table) {
		Universe univ = this.queryUniverse.getUniverse();
		AndOr<String> andOr = null;
		if (univ.getSecurityInfo() != null) {
			andOr = univ.getSecurityInfo().getRowRestriction(table);
		}

		if (andOr == null) {
			return false;
		}
		return true;
	}

	/**
	 * Get the restriction list for a table
	 *
	 * @param table
	 * @return a list, or NULL if no restriction
	 */
	public AndOr<String> getRowRestrictionsOnTable(Table table) {
		AndOr<String> andOrRestrictions = null;
		Universe univ = this.queryUniverse.getUniverse();

		if (univ.getSecurityInfo() != null &&
				univ.getSecurityInfo().hasRowRestrictions()) {
			andOrRestrictions = univ.getSecurityInfo()
					.getRowRestriction(table);
		}

		return andOrRestrictions;
	}

	/**
	 *
	 * @param tables a list of tables
	 * @return the restriction on the tables list, or NULL if no restriction
	 */
	public AndOr<String> getRowRestrictions(List<Table> tables) {
		AndOr<String> andOrRestrictions = null;
		Universe univ = this.queryUniverse.getUniverse();

		if (univ.getSecurityInfo() != null &&
				univ.getSecurityInfo().hasRowRestrictions()) {
			andOrRestrictions = univ.getSecurityInfo()
					.getRowRestriction(tables);
		}

		return andOrRestrictions;
	}

	/**
	 * security groups on tables are not handled: always true
	 */
	public boolean getSecurityRestrictionsGroups(ArrayList<Integer> Groups) {
		return true;
	}

	/**
	 * security groups on tables are not handled: always true
	 */
	public boolean getRestrictionsOnTableAndGroup(Table table, int GroupId,
			Map<Table, String> pTableMapping, StringBuilder sSql) {
		return true;
	}

	/**
	 * Extract the right operand of each set condition and build a child
	 * sub request node for it.
	 * 
	 * @param sqlTree
	 */
	public void processReqWithScope(SQLQueryTreeNode sqlTree) {
		if (sqlTree.getRequest() != null) {
			ArrayList<ComparisonCondition> newSetCondList = new ArrayList<ComparisonCondition>();
			newSetCondList.clear();
			QuerySpecHelper.processReqWithScope(newSetCondList,
					sqlTree.awareCtx, this.referenceAnalyzer, sqlTree.getGroupingSet(),
					sqlTree.getRequest(), sqlTree.getQueryUniverse());

			/* sourceSubRequests tree saved here */
			ArrayList<SQLQueryTreeNode> subReqChildren = new ArrayList<SQLQueryTreeNode>();

			// Set conditions exist, so their projections are concatenated and the current sub
			// request children are copied before init() rebuilds the node.
			if (newSetCondList.size() > 0) {
				/* save copy of source tree for regeneration after init */
				BOReqConditionPart cp = ((BOQueryImpl) sqlTree.getRequest())
						.getConditionPart();

				if (cp.getConditionTree() != null) {
					try {
						QuerySpecHelper.concatSetProjections(
								cp.getConditionTree(),
								this.queryUniverse, this.getQueryPromptDictionary().getPvlLocale());
					} catch (QuerySpecException qsEx) {
						throw QTExceptionFactory
								.createInternalFromErrorId(
										QTErrorCode.InternalError, qsEx, new Object[0]);
					}
				}

				for (int i = 0; i < sqlTree.getChildCount(); ++i) {
					SQLQueryTreeNode childSrc = (SQLQueryTreeNode) sqlTree.getChild(i);
					SQLQueryTreeNode childDest =
							(SQLQueryTreeNode) this.copyTree(childSrc, null);
					subReqChildren.add(childDest);
				}
			} /* if (newSetCondList.size() > 0) */

			/* impl parent init */
			sqlTree.init();

			for (ComparisonCondition cond : newSetCondList) {
				/* create sub request exact copy of current */
				BOQuery setCondReq =
						((SubQueryOperand) cond.getOperands().get(0)).getSubQuery();

				// A set condition without a sub query ends processing of this node; the set
				// conditions after it are left unhandled.
				if (setCondReq == null) {
					return;
				}

				/* Create a new node and add it to the list of children */
				SQLQueryTreeNode child = null;
				if (setCondReq instanceof BOSubQueryImpl) {
					BOSubQueryImpl pReq = new BOSubQueryImpl((BOSubQueryImpl) setCondReq);
					child = new SQLQueryTreeNode(pReq, this, cond);
					sqlTree.addChild(child);
				} else {
					BOQueryImpl pReq = new BOQueryImpl((BOQueryImpl) setCondReq);
					child = new SQLQueryTreeNode(pReq, this, cond);
					sqlTree.addChild(child);
				}

				// Aware is resolved again on the parent after each set child is added, since the
				// new child can change the aware context.
				this.resolveAggregateAware(sqlTree);

				/* regenerate the sub tree */
				for (int j = 0; j < subReqChildren.size(); ++j) {
					// Each set child receives its own copy of the saved sub request subtree.
					this.copyTree(subReqChildren.get(j), child);
				}

				QuerySpecHelper.processSubRequestNodes(child);

			}
			subReqChildren.clear();
		} else {
			int n = sqlTree.getChildCount();
			for (int i = 0; i < n; ++i) {
				this.processReqWithScope((SQLQueryTreeNode) sqlTree.getChild(i));
			}
		}
		return;
	}

	/**
	 * Split the SQL tree where needed
	 */
	public void splitSqlTree() {
		// THE ONLY SPLITS ARE INCOMPATIBLE OBJECTS AND HAVING/WHERE CONFLICT
		this.splitFromIncompatibleObjects(this.queryRootNode);
		this.splitFromHavingWhereConflict(this.queryRootNode);

		// Translate BOTH/EXCEPT operators
		BothExceptTranslator bothExceptTranslator = new BothExceptTranslator(this);
		bothExceptTranslator.translateOperators(this.queryRootNode);

	}

	/**
	 * Does incompatibilities and configuration allow us to have several SQLs ?
	 * 
	 * @param queryTreeNode
	 * @return false if not allowed to split
	 */
	private boolean isPossibleSplitFromIncompatibleObjects(SQLQueryTreeNode queryTreeNode)
	{
		UniverseParameters dynamicParameters = queryUniverse.getUniverse().getDynamicParameters();
		// Without dynamic parameters splitting is always allowed.
		if (dynamicParameters == null) // no config means allowed
		{
			return true;
		}

		SQLControl sqlControl = UniverseHelper.getSqlControls(queryUniverse.getUniverse());

		if (sqlControl != null) {
			boolean multipleSQLForContextAllowed = sqlControl.isMultipleSQLForContext();
			boolean multipleSQLForMeasureAllowed = dynamicParameters.isMultipleSQLForMeasure();

			// allow everything ?
			if (multipleSQLForContextAllowed && multipleSQLForMeasureAllowed) {
				return true;
			}

			// Test conflicts
			ArrayList<BusinessItem> listItems = queryTreeNode.getItemsOfRequest();
			int lCount = listItems.size();

			// Every distinct pair is compared once, for example four items give six pairs; an
			// incompatibility that is not allowed blocks the split.
			for (int i = 0; i < lCount; i++) {
				BusinessItem item1 = listItems.get(i);
				for (int j = i + 1; j < lCount; j++) {
					BusinessItem item2 = listItems.get(j);
					if (item1 != item2) {
						CompatibilityAnalyzer.CompatibilityState compatibility = compatibilityAnalyzer
								.getCompatibilityState(item1, item2,
										queryTreeNode.getAwareContext());
						// incompatible but not allowed
						if (compatibility == CompatibilityAnalyzer.CompatibilityState.IncompatibleContexts) {
							if (!multipleSQLForContextAllowed) {
								return false;
							}
						} else if (compatibility == CompatibilityAnalyzer.CompatibilityState.IncompatibleMeasures) {
							if (!multipleSQLForMeasureAllowed) {
								return false;
							}
						}
					}
				}
			}
			return true;
		} else {
			return true;
		}
	}

	private void removeIncompatibleContextRulerObjects(SQLQueryTreeNode sqlNode) {

		if (sqlNode.getRequest() == null ||
				((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects() == null) {
			return;
		}
		sqlNode.buildAllItemsInRequest();

		for (int i = 0; i < ((BOQueryImpl) sqlNode.getRequest())
				.getContextRulerObjects().size(); i++) {
			String uuid = (String) ((BOQueryImpl) sqlNode.getRequest())
					.getContextRulerObjects().toArray()[i];
			BusinessItem ctxItem = this.queryUniverse.getBusinessItemFromIdentifier(uuid);
			if (this.isIncompatibleWithAny(ctxItem, sqlNode.getItemsOfRequest(),
					sqlNode.getAwareContext())) {
				String str = (String) ((BOQueryImpl) sqlNode.getRequest())
						.getContextRulerObjects().toArray()[i];
				((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects().remove(str);
				// Removing the identifier shortens the set by one; without the decrement the next
				// identifier would be skipped.
				i--;
			}
		}

	}

	/**
	 * @param item
	 * @param items
	 * @param awareContext
	 * @return true if the item is incompatible with one of the items
	 */
	private boolean isIncompatibleWithAny(BusinessItem item,
			ArrayList<BusinessItem> items, AggregateAwareContext awareContext)
	{
		for (BusinessItem listItem : items) {
			if (!this.compatibilityAnalyzer.areCompatible(item, listItem, awareContext))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Split query from incompatible objects: contexts, measures
	 * 
	 * @param queryNode to split (if needed)
	 */
	void splitFromIncompatibleObjects(SQLQueryTreeNode queryNode) {
		if (queryNode.getRequest() != null) // leaf
		{
			IncompatibleObjectsSplitter querySplitter = new IncompatibleObjectsSplitter(
					this.compatibilityAnalyzer, queryNode, this.queryUniverse);
			querySplitter.buildCompatibleRequests(queryNode, this.queryUniverse);

			// If we don't split, but aggregate aware is to be fully evaluated,
			// we still have to do it
			if ((querySplitter.GetSubReqList() == null ||
					querySplitter.GetSubReqList().size() <= 1) &&
					this.compatibilityAnalyzer.isThoroughAggregateAware()) {
				this.resolveAggregateAware(queryNode);
			}

			if (querySplitter.GetSubReqList().size() > 1) {
				// We split because of incompatiblity.
				List<BOQuery> requests = querySplitter.GetSubReqList();
				List<String> axisList = querySplitter.GetAxeList();

				int subRequestCount = requests.size();
				int axisCount = axisList.size();

				LOGGER.debug("SplitFromIncompatibleObjects");
				LOGGER.info("Incompatible objects in the query");
				LOGGER.info("Number of splitted subrequests" + subRequestCount);

				// CAn not split internal requests
				if (queryNode.getRequest().getRequestType() != QueryType.MAIN_QUERY) {
					LOGGER.error("incompatible objects in sub query");
					throw QTExceptionFactory.createInternalFromErrorId(
							QTErrorCode.IncompatibleObjects);
				}
				else if (!this.isPossibleSplitFromIncompatibleObjects(queryNode)) {
					LOGGER.error("incompatible objects in query");
					throw QTExceptionFactory.createInternalFromErrorId(
							QTErrorCode.IncompatibleObjects);
				}

				// The leaf's previous sub request children are dropped before the split children
				// are added, since each split request rebuilds its own sub request nodes from its
				// condition tree.
				queryNode.clearChildren();

				// Replace leaf by the splitter's operator
				queryNode.setRequestOperator(querySplitter.GetOperator());

				// The universe parameters can ask for joins done in SQL
				if (queryNode.getOperatorType() == RequestOperator.JOIN &&
						UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse
								.getUniverse(), DynamicParametersDictionary.JOIN_BY_SQL,
								false)) {
					// Joining in SQL is turned on only when the connection defines a non-empty
					// coalesce expression.
					this.joinBySql = !this.prms.getSqlCoalesce().equalsIgnoreCase("");
				}

				List<ResultObject> resultObjects =
						queryNode.getRequest().getResultObjects();

				/* copy result objects AFTER operator determined */
				for (ResultObject resultObject : resultObjects) {
					queryNode.originalResultsUuids.add(resultObject.getIdentifier());
				}

				// The split node is not a user operator
				queryNode.setUserOperator(false);

				// So set the "axes" for this operator node
				queryNode.getCommonResultColumns().clear();

				int i;
				for (i = 0; i < axisCount; i++) {
					queryNode.getCommonResultColumns().add(axisList.get(i));
				}

				// one child node per compatible sub request
				for (i = 0; i < subRequestCount; i++) {
					BOQuery request = requests.get(i);

					// This would be really safer to do a deep copy of the child request
					// rather than
					// to reuse the same request again and again...
					BOQueryImpl requestCopy = null;
					if (request instanceof BOSubQueryImpl) {
						// create copy, incl. scope
						requestCopy = new BOSubQueryImpl((BOSubQueryImpl) request);
					} else {
						// create a simple copy
						requestCopy = new BOQueryImpl((BOQueryImpl) request);
					}

					// When joining in SQL, every primary key attribute of each dimension axis is
					// added to each sub request so the SQL join has keys to match on.
					if (this.joinBySql) {
						for (int j = 0; j < axisCount; j++) {
							BusinessObject axisObj =
									this.queryUniverse.safeFindObject(axisList.get(j));
							if (axisObj instanceof Dimension) {
								// get keys of the dimension, if possible
								Dimension dimension = (Dimension) axisObj;

								for (Attribute keyAttrib : dimension
										.getAttributes()) {
									if (keyAttrib
											.getType() == AttributeType.PRIMARY_KEY) {
										requestCopy
												.addResultObject(keyAttrib.getIdentifier());
									}
								}
							}

						}
					}
					SQLQueryTreeNode child = new SQLQueryTreeNode(requestCopy, this);
					queryNode.addChild(child);

					SQLQueryTreeNode sqlChild = child;
					sqlChild.copyGroupingInfo(queryNode);

					this.removeIncompatibleContextRulerObjects(child);

					// Put join level
					if (this.joinBySql) {
						// only two SQLs: one join level
						if (subRequestCount == 2) {
							sqlChild.setJoinLevel(1);
						}
						// more than 2 SQLs: one level more than the previous
						// join level only for the last SQL
						else {
							// With more than two SQLs child n gets level n, except the last, which
							// gets the total count; for example, four SQLs give levels 1, 2, 3, 4,
							// and three SQLs give 1, 2, 3.
							if (i == subRequestCount - 1) {
								sqlChild.setJoinLevel(subRequestCount);
							}
							// n-th SQLs has level n
							else {
								sqlChild.setJoinLevel(i + 1);
							}
						}
					}

					BOReqConditionPart cp = ((BOQueryImpl) child.getRequest())
							.getConditionPart();
					if (cp.getConditionTree() != null) {
						this.addSubRequestNodes(sqlChild, cp.getConditionTree());
					}

					// Have to be done now, to use lov-based aware for every sub-requests
					this.resolveAggregateAware(child);

					int childCount = child.getChildCount();
					for (int j = 0; j < childCount; j++) {
						// Recursion covers only the sub request children created under the new
						// child, not the new child itself.
						this.splitFromIncompatibleObjects(
								(SQLQueryTreeNode) child.getChild(j));
					}
				} // for( i=0; i<subRequestCount; ++i)

				// Clearing the request turns the former leaf into a pure operator node; code that
				// tests getRequest() != null will treat it as an operator from now on.
				queryNode.setRequest(null);

				// With thorough aggregate aware the final contexts are known only now, so the
				// operator and axes are recomputed from the children.
				if (this.compatibilityAnalyzer.isThoroughAggregateAware()) {
					this.correctOperatorAndAxisAccordingWithNewContext(queryNode);
				}
				return;
			}
		}

		// We don't split
		int childCount = queryNode.getChildCount();
		for (int i = 0; i < childCount; i++) {
			this.splitFromIncompatibleObjects((SQLQueryTreeNode) queryNode.getChild(i));
		}
	}

	/**
	 * In case of Join, recalculate the operator and axes with the new scope
	 * 
	 * @param nodeOperator
	 */
	private void correctOperatorAndAxisAccordingWithNewContext(SQLQueryTreeNode nodeOperator)
	{
		// We expect only Join or union
		if ((nodeOperator.getOperatorType() != RequestOperator.SYNCHRONIZATION) &&
				(nodeOperator.getOperatorType() != RequestOperator.JOIN)) {
			return;
		}

		// Recuperate the scope in the hierarchy
		ArrayList<String> axes = new ArrayList<>();
		for (QueryTreeNode node : nodeOperator.getChildren()) {
			BOQuery request = node.getRequest();

			for (ResultObject res : request.getResultObjects()) {
				this.addAxisIfNotGroup(res.getIdentifier(), axes, node.getAwareContext());
			}
			for (DrillScopeObject drill : request.getDrillScopeObjects()) {
				this.addAxisIfNotGroup(drill.getIdentifier(), axes, node.getAwareContext());
			}
		}

		// Check if each child of the nodeOperator contains the axis
		// then the operator is Join otherwise synchronisation
		for (QueryTreeNode node : nodeOperator.getChildren()) {
			// The operator stays JOIN only if every child has every axis as a result or drill
			// scope object; otherwise, or when there are no axes at all, it falls back to
			// SYNCHRONIZATION and SQL joining is turned off.
			if (axes.size() == 0 || !this.requestContainsAllAxes(axes,
					(SQLQueryTreeNode) node)) {
				nodeOperator.setRequestOperator(RequestOperator.SYNCHRONIZATION);

				this.joinBySql = false;
				return;
			}
		}

		nodeOperator.setRequestOperator(RequestOperator.JOIN);

		if (UniverseHelper.getDynamicParameterAsBoolean(
				this.queryUniverse.getUniverse(),
				DynamicParametersDictionary.JOIN_BY_SQL, false)) {
			this.joinBySql = !this.prms.getSqlCoalesce().equalsIgnoreCase("");
		}

		nodeOperator.getCommonResultColumns().clear();
		nodeOperator.getCommonResultColumns().addAll(axes);

		// Add the keys of the axes to each request
		if (this.joinBySql) {
			for (QueryTreeNode node : nodeOperator.getChildren()) {
				BOQuery request = node.getRequest();
				for (String id : axes) {
					BusinessObject axisObject = this.queryUniverse.safeFindObject(id);

					if (axisObject instanceof Dimension) {
						Dimension dimension = (Dimension) axisObject;
						for (Attribute keyAttrib : dimension.getAttributes()) {
							if (keyAttrib.getType() == AttributeType.PRIMARY_KEY) {
								request.addResultObject(keyAttrib.getIdentifier());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Add the object as an axis unless it is a group or a primary key.
	 * 
	 * @param id
	 * @param axes
	 * @param awareContext
	 */
	private void addAxisIfNotGroup(String id, ArrayList<String> axes,
			AggregateAwareContext awareContext) {
		// Duplicates are ignored so each axis appears once in the common result columns.
		if (axes.contains(id)) {
			return;
		}

		BusinessObject object = this.queryUniverse.safeFindObject(id);

		// The group can not be an axis
		if (this.referenceAnalyzer.isGroup(object, awareContext)) {
			return;
		}

		// Primary key attributes are never used as axes; they are added separately as join keys.
		if (!(object instanceof Attribute)
				|| ((Attribute) object).getType() != AttributeType.PRIMARY_KEY) {
			axes.add(id);
		}
	}

	/**
	 * @param axes
	 * @param node
	 * @return true if every axis is a result or scope object of the request
	 */
	private boolean requestContainsAllAxes(ArrayList<String> axes,
			SQLQueryTreeNode node) {
		BOQuery request = node.getRequest();

		for (String axisId : axes) {
			boolean bInResult = false;
			boolean bInScope = false;

			for (ResultObject res : request.getResultObjects()) {
				if (res.getIdentifier().equals(axisId)) {
					bInResult = true;
					break;
				}
			}
			if (!bInResult) {
				for (DrillScopeObject drill : request.getDrillScopeObjects()) {
					if (drill.getIdentifier().equals(axisId)) {
						bInScope = true;
						break;
					}
				}
			}

			if (!bInResult && !bInScope) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Split the request into a union of requests when its having and where
	 * parts conflict.
	 * 
	 * @param queryTreeNode a SQL node
	 */
	void splitFromHavingWhereConflict(SQLQueryTreeNode queryTreeNode) {
		if (queryTreeNode.getRequest() != null) // Leaf Request
		{
			BOReqConditionPart cp = ((BOQueryImpl) queryTreeNode.getRequest())
					.getConditionPart();

			// Are request componements incompatible ?
			if (HavingWhereSplitter.isHavingWhereConflict(
					queryTreeNode.getAwareContext(),
					this.referenceAnalyzer, cp,
					this.queryUniverse)) {
				LOGGER.debug("SplitFromHavingWhereConflict");
				LOGGER.info("Having-Where conflict in the query");

				// The splitter fills this list; each entry becomes one branch of a non-user UNION.
				ArrayList<BOQuery> Requests = new ArrayList<BOQuery>();

				// Split it
				HavingWhereSplitter.getHavingWhereCombinedRequests(
						Requests,
						queryTreeNode.getAwareContext(),
						this.referenceAnalyzer, cp,
						this.queryUniverse);

				// The split node is a union that is not a user operator
				queryTreeNode.setRequestOperator(RequestOperator.UNION);
				queryTreeNode.setUserOperator(false);
				queryTreeNode.clearChildren();

				BOQuery pReq = null;
				for (int i = 0; i < Requests.size(); i++) {
					pReq = Requests.get(i);

					// A null request from the splitter is an internal error rather than something
					// to skip, because the union would silently lose a branch.
					if (pReq == null) {
						LOGGER.error(
								"unexpected null request node at index " + i);
						throw QTExceptionFactory
								.createInternalFromErrorId(
										QTErrorCode.InternalError);
					}

					SQLQueryTreeNode child =
							new SQLQueryTreeNode((BOQueryImpl) pReq, this);
					queryTreeNode.addChild(child);
					child.copyGroupingInfo(queryTreeNode);

					BOReqConditionPart pCP2 =
							((BOQueryImpl) child.getRequest()).getConditionPart();
					if (null != pCP2.getConditionTree()) {
						this.addSubRequestNodes(child, pCP2.getConditionTree());
					}

					this.resolveAggregateAware(child);
				}

				for (int i = 0; i < queryTreeNode.getChildCount(); ++i) {
					QueryTreeNode child = queryTreeNode.getChild(i);
					if (child != null) {
						// Every business object of the original request is pushed into each
						// branch's context ruler objects, so all branches resolve contexts against
						// the same object set.
						this.addObjectsInContextRuler(queryTreeNode.getItemsOfRequest(),
								(SQLQueryTreeNode) child);
					}
				}

				// The node becomes an operator only after the loop above has read its request
				// items.
				queryTreeNode.setRequest(null); //// leaf now operator....

			}
		}

		// For each child: Check having/where conflict
		int n = queryTreeNode.getChildCount();
		for (int i = 0; i < n; ++i) {
			this.splitFromHavingWhereConflict(
					(SQLQueryTreeNode) queryTreeNode.getChild(i));
		}
	}

	/**
	 * Add the business objects of the original request to the context ruler
	 * objects of every leaf request under the node.
	 * 
	 * @param itemsOfRequest
	 * @param node
	 */
	private void addObjectsInContextRuler(ArrayList<BusinessItem> itemsOfRequest,
			SQLQueryTreeNode node) {
		if (node.getRequest() != null) // Leaf
		{
			for (BusinessItem item : itemsOfRequest) {
				if (item instanceof BusinessObject) {
					((BOQueryImpl) node.getRequest()).getContextRulerObjects()
							.add(item.getIdentifier());
				}
			}
		} else // Recursive call to children
		{

			QueryTreeNode child;
			for (int i = 0; i < node.getChildCount(); ++i) {
				child = node.getChild(i);
				if (child != null) {
					this.addObjectsInContextRuler(itemsOfRequest,
							(SQLQueryTreeNode) child);
				}
			}
		}

	}

	/**
	 * substitude id with qualifier
	 * 
	 * @param tree
	 */
	protected void substituteSrcIdsByQualifiers(SQLQueryTreeNode tree)
	{
		// verify that the node is leaf
		if ((tree.getRequest() != null) ||
				(tree.getOperatorType() == RequestOperator.NULL)) {

			// get the generated script
			String sql = ConnectionOverLoading.substituteSrcIdsByQualifiers(
					tree.getDataSourceScript(), this.dataFoundation);
			tree.sql.setStatement(sql);
		}
		// There are more to process
		for (int i = 0; i < tree.getChildCount(); ++i) {
			SQLQueryTreeNode pChild = (SQLQueryTreeNode) tree.getChild(i);
			// recursive call
			this.substituteSrcIdsByQualifiers(pChild);
		}
	}

	/**
	 * Set the custom data source script on the root node (if it has no children)
	 * and on its children.
	 * 
	 * @return always OK
	 */
	protected QTStatus runCustomDataSourceScript() {
		String sqlStatement = ((QuerySpecImpl) this.getQuery())
				.getCustomDataSourceScript();

		// A root without children takes the script itself; otherwise each direct child does.
		if (this.queryRootNode.getChildCount() == 0) {
			this.queryRootNode.setDataSourceScript(sqlStatement);
		}

		for (QueryTreeNode child : this.queryRootNode.getChildren()) {
			child.setDataSourceScript(sqlStatement);
		}

		return QTStatus.OK;
	}

	/**
	 * Generates the request derived table declaration.
	 * 
	 * @param derivedTable  the derived table
	 * @param dataFoundation  the dataFoundation of the derived table.
	 * 
	 * @return The derived table declaration.
	 * 
	 * @throws QTInternalException if no catalog is defined for the data source.
	 */
	public String generateDerivedTableDeclaration(DerivedTable derivedTable,
			DataFoundation dataFoundation)
	{
		StringBuilder retVal = new StringBuilder();

		// Get derived table name
		QuerySQLDecoder decoder =
				new QuerySQLDecoder(this.queryUniverse, dataFoundation, null, null,
						this.queryUniverse.getSolver(), this.getQueryPromptDictionary().getPvlLocale());

		decoder.decodeAndProtectIfNeededSingleName(retVal, derivedTable);
		retVal.append(' ');

		// Keyword AS
		retVal.append("AS");
		retVal.append(' ');

		// Keywork NATIVE
		retVal.append("NATIVE");
		retVal.append(' ');
		retVal.append('(');
		retVal.append(' ');

		retVal.append('"');
		DataFederatorDataSource sqlDataSource =
				(DataFederatorDataSource) derivedTable.getDataSource();
		// Without a catalog no declaration can be built, and an error naming the source id is
		// raised.
		String qualifier = DataFoundationHelper.getCatalog(sqlDataSource);
		if (qualifier != null) {
			retVal.append(qualifier);
			retVal.append('"');
			retVal.append(',');
			retVal.append('\n');

			// Get expanded query target SQL
			String query = derivedTable.getExpression();

			String expendedQuery = this.queryUniverse
					.getSolver().getDataFoundationService()
					.getDerivedTableExpandedSQL(query, dataFoundation);
			retVal.append('\'');
			// Single quotes inside the expanded SQL are doubled so the literal stays well formed.
			retVal.append(SqlStringUtil.escapeQuoteToTwoQuotes(expendedQuery));
			retVal.append('\'');
			retVal.append(',');
			retVal.append('\n');

			// Generate Result column
			SQLQueryGenerator.generateSchema(decoder, derivedTable.getColumns(), retVal);

			retVal.append(')');

			return retVal.toString();
		} else {
			throw QTExceptionFactory.createInternalFromErrorId(
					QTErrorCode.CatalogNotDefined,
					sqlDataSource.getSourceId());
		}
	}

	/**
	 * Generates the original schema of the result.
	 *
	 * @param decoder the decoder used to protect the column names.
	 * @param columns the original schema.
	 * @param builder the builder used to generate the SQL request.
	 */
	static void generateSchema(QuerySQLDecoder decoder,
			List<Column> columns,
			StringBuilder builder) {
		builder.append(' ');

		boolean isFirst = true;

		for (final Column column : columns) {
			if (isFirst) {
				isFirst = false;
			} else {
				builder.append(',');
				builder.append(' ');
			}

			// Using SQL_TYPE
			StringBuilder builderColumnName = new StringBuilder();

			decoder.decodeAndProtectIfNeededSingleName(builderColumnName, column);

			// Column names are wrapped in double quotes unless the decoder already added them at
			// that end.
			if (builderColumnName.charAt(0) != '"') {
				builder.append('"');
			}
			builder.append(builderColumnName);
			if (builderColumnName.charAt(builderColumnName.length() - 1) != '"') {
				builder.append('"');
			}

			builder.append(' ');

			// CS Type
			SQLDataType csType = column.getDataType();

			// DF type
			DFDataType dfType = CS2DFTypeConverter.getDFDataType(csType);
			builder.append(dfType);
		}

		builder.append('\n');
	}
}
