package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.DecoderVariables;
import com.torvevia.mds.services.parser.decoder.ReferencedObject;
import com.torvevia.mds.services.parser.decoder.SQLDecoderVariables;
import com.torvevia.mds.services.parser.decoder.UniverseSQLDecoder;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The SQLDecoder translates encoded expressions into an SQL statement
 */

public class QuerySQLDecoder extends UniverseSQLDecoder
{

	/**
	 * Define the context used to solve aggregate aware choices.
	 * If a SQLDecoder is created without this context (i.e. with a null context), aggregate aware calls are decoded by the parent decoder.
	 * The AwareContext is given to nested SQLDecoders : other Objects following the aware call can also be an aware call.
	 */
	private AggregateAwareContext awareContext;


	/**
	 * Tables mapping: text used in place of a table when decoding it.
	 */
	private HashMap<Table, String>		tableMappings;

	/**
	 * Indicates whether the decoder should check top level commas of the decoded expression
	 */
	protected boolean checkForExtraCommas = true;

	/**
	 * This variable Indicates if columns should always be decoded with their table prefix
	 */
	private boolean alwaysQualifyColumnsWithTable = false;
	
	/**
	 * Built by initializeProperties, so it is null until that runs; replaceCommaByConcat
	 * dereferences it whenever checkForExtraCommas is true.
	 */
	private QuerySQLDecoderProperties querySQLDecoderProperties;

	/**
	 * Created once by getNestedQuerySQLDecoder and reused for every sub-select, aware part and
	 * object; the nested decoder owns its own nestedQueryDecoder, so each depth level gets one
	 * decoder.
	 */
	private  QuerySQLDecoder nestedQueryDecoder = null;

	//A solver is required by derived table decoder
	private IConnectionSolver solver;

	/**
	 * Kept as the implementation type because the object case reads the universe from it for the
	 * EVAL_WITHOUT_PARENTHESIS parameter.
	 */
	private final QueryUniverseImpl queryUniverse;
	
	/**
	 * Shared by reference with every nested decoder, so prompts met in sub-selects, aware parts
	 * and objects land in the same set.
	 */
	private Set<Prompt>	decodedPrompts;

	/**
	 * True for a decoder created for a parent decoder; such a decoder keeps the shared prompt set.
	 */
	private boolean nested = false;

	private static final ILogger LOGGER = LoggerManager.getLogger(QuerySQLDecoder.class);

	public QuerySQLDecoder(QueryUniverse queryUniverse, 
                           DataFoundation dataFoundation, 
                           AggregateAwareContext awareContext,
                           HashMap<Table, String> tableMappings, 
                           IConnectionSolver solver, 
                           Locale pvlLocale) 
	{
		// The cast to QueryUniverseImpl fails with ClassCastException for any other QueryUniverse
		// implementation.
		super(((QueryUniverseImpl)queryUniverse).getUniverse(), dataFoundation, solver, pvlLocale);
		this.queryUniverse = (QueryUniverseImpl) queryUniverse;

		this.awareContext = awareContext;
		this.tableMappings = tableMappings;

		this.decodedPrompts = new HashSet<>();

		this.solver = solver;
	}

	//Constructor used of the nested query decoder
	public QuerySQLDecoder(QuerySQLDecoder querySQLDecoder) 
	{
		// Copies the parent's universe, data foundation, solver and locale, so the nested decoder
		// decodes against the same model and connection.
		super(querySQLDecoder.getUniverseDecoder().getUniverse(), querySQLDecoder.dataFoundation, querySQLDecoder.solver, querySQLDecoder.pvlLocale);

		this.queryUniverse = querySQLDecoder.queryUniverse;

		this.awareContext = querySQLDecoder.awareContext;
		// The mappings map is shared, not copied: aliases set on the parent apply inside nested
		// expressions too.
		this.tableMappings = querySQLDecoder.tableMappings;

		// Same set instance as the parent; a nested decodeExpression does not clear it, so what
		// the parent had collected before that point is kept.
		this.decodedPrompts = querySQLDecoder.decodedPrompts;
		this.nested = true;

		this.solver = querySQLDecoder.solver;
	}

	/**
	 * Initializes the decoder properties
	 * @param prmProperties 
	 */
	@Override
	protected void initializeProperties(PrmProperties prmProperties)
	{
		super.initializeProperties(prmProperties);

		// Defaults to false when the data foundation does not set the parameter, so a top-level
		// comma then raises CommaInObject.
		boolean isReplaceCommaByConcat = DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation, 
                                                                                           DynamicParametersDictionary.REPLACE_COMMA_BY_CONCAT , 
                                                                                           false);

		String separatorForComma = prmProperties.getSeparatorForComma();
		querySQLDecoderProperties = new QuerySQLDecoderProperties(isReplaceCommaByConcat, separatorForComma);
	}

	/***********************************************************************************************
	 * Decoder Variables creation Methods
	 */

	/**
	 * Create the decoder variables 
	 * @return decoded variables
	 */
	@Override
    protected QuerySQLDecoderVariables createDecoderVariables()
	{
		return new QuerySQLDecoderVariables();
	}

	/**
	 * Create the decoder result and returned it
	 * @param decoderState
	 * @return a new, empty decoderResult
	 */
	@Override
    protected QuerySQLDecoderResult createDecoderResult(ParserState decoderState)
	{
		return new QuerySQLDecoderResult("", decoderState);
	}

	/**
	 * Feed the decoder result from the decoder variables
	 * @param result final result
	 * @param vars decoder variables 
	 */
	@Override
    protected void feedResult(DecoderResult result, DecoderVariables vars)
	{
		super.feedResult(result, vars);

		//set the derived table in the result
		QuerySQLDecoderResult qsdResult = (QuerySQLDecoderResult) result;
		QuerySQLDecoderVariables qsdVariable = (QuerySQLDecoderVariables) vars;
		// Native derived tables found during this pass are handed to the caller; nested passes add
		// theirs through the variables first.
		qsdResult.getNativeDerivedTables().addAll(qsdVariable.getNativeDerivedTables());
	}

	/***********************************************************************************************
	 * DecodeExpressionMethods
	 */
	/**
	 * Main expression parsing method
	 * Decomposed decoding by object for all expressions
	 */
	@Override
	public DecoderResult decodeExpression(EncodedExpression dfExpression, 
                                          List<AggregateAwareCall> availableAggregateAwareCalls, 
                                          List<SelectStatement> availableSubSelectStatements, 
                                          List<Prompt> availablePrompts) 
	{
		// Only the prompts of this call remain; nested calls add to the shared set without
		// resetting it.
		if (!nested)
			decodedPrompts.clear();

		//decode, then replace top level commas by concat if needed
		QuerySQLDecoderResult sqlDecoderResult = (QuerySQLDecoderResult) super.decodeExpression( 
                                                                                              dfExpression, 
                                                                                              availableAggregateAwareCalls, 
                                                                                              availableSubSelectStatements, 
                                                                                              availablePrompts);

		// Nested decoders set this to false, so only the outermost expression is checked.
		if (checkForExtraCommas)
			replaceCommaByConcat(sqlDecoderResult);

		return sqlDecoderResult;
	}

	//Replace comma by concat
	private void replaceCommaByConcat(DecoderResult sqlDecoderResult) 
	{
		String decodedExpression = sqlDecoderResult.getDecodedExpression();

		SQLString sqlSelectExpression = new SQLString(decodedExpression);

		boolean delimited = false;
		char previousCharacter = ' ';

		//Retrieve the table delimiter from the nestedQueryDecoder
		String delimitor ="";
		// Double quote unless the nested decoder's table delimiter is exactly one character; a
		// longer or empty delimiter keeps the double quote.
		char cDelimitor = '"';
		// Calling this creates the nested decoder as a side effect and resets its flags.
		if ( getNestedQuerySQLDecoder()!=null && getNestedQuerySQLDecoder().commonDecoderProperties != null )
			delimitor = getNestedQuerySQLDecoder().commonDecoderProperties.getTableDelimiter();
		if (delimitor.length()==1)
			cDelimitor = delimitor.charAt(0);

		SQLString.Position currentPosition = sqlSelectExpression.begin();
		int brackets = 0; // nb of [
		int parenthesis = 0;
		while (!currentPosition.isAtEnd()) 
		{
			char character = currentPosition.value();
			// A delimiter preceded by a backslash is taken literally and does not toggle the
			// delimited state.
			if(character == cDelimitor && previousCharacter != '\\')
			{
				delimited = !delimited;
				currentPosition.next();
			}
			else 
			{
				switch (character) 
				{
				case '\'' : 
					// Quoted string constants are skipped whole, so commas inside literals are
					// never touched.
					sqlSelectExpression.skipConstantString(currentPosition);
					break;
				case '(' :
					parenthesis++;
					currentPosition.next();
					break;
				case ')' :
				// if we close more parenthesis than we had opened we just
				// stop decrementing the number of parenthesis and we go on
				if (parenthesis != 0)
					parenthesis--;
				currentPosition.next();
				break;
				case ',' :
					// Only commas outside parentheses, brackets and delimited names, and not at
					// either end of the text, count as top-level. For example, "A,B" qualifies but
					// "f(A,B)" does not.
					if (parenthesis == 0 && brackets == 0 && !delimited && !currentPosition.isAtBegin() && !currentPosition.offset(1).isAtEnd())
					{
						// a comma between two digits is kept as is
						SQLString.Position previousPosition = currentPosition.offset(-1);
						SQLString.Position nextPosition = currentPosition.offset(1);
						// Keeps decimal commas such as "1,5"; "a,5" or "1,b" are still treated as
						// separators.
						if(!(sqlSelectExpression.isDigit(previousPosition.value()) &&
                             sqlSelectExpression.isDigit(nextPosition.value())))
						{
							// Without REPLACE_COMMA_BY_CONCAT, any qualifying comma aborts
							// decoding.
							if (!querySQLDecoderProperties.isReplaceCommaByConcat())
							{
								throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CommaInObject);
							}
							else
							{
								// replace ',' with separatorForComma
								sqlSelectExpression.replace(currentPosition, nextPosition, querySQLDecoderProperties.getSeparatorForComma());
							}
						}
					}
					currentPosition.next();
					break;
				case '[' :
					brackets++;
					currentPosition.next();
					break;
				case ']' :
					// if we close more brackets than we had opened we just
					// stop decrementing the number of brackets and we go on
					if (brackets != 0)
						brackets--;
					currentPosition.next();
					break;
				default :
					currentPosition.next();
					break;
				}
			}
			// previousCharacter is the raw character just read, even after a string constant was
			// skipped, so it may not be the character right before the next position.
			previousCharacter = character;
		}
		// Writes back even when nothing changed, leaving the text unchanged.
		sqlDecoderResult.setDecodedExpression(sqlSelectExpression.toString());
	}
	

	/***********************************************************************************************
	 * decode referenced object 
	 */
	@Override
    protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject)
	{
		QuerySQLDecoderVariables sqlDecoderVariables = (QuerySQLDecoderVariables)decoderVariables;

		// A null reference or a null target returns false rather than throwing.
		if ((referencedObject == null ) || (referencedObject.getReferencedObject() == null))
			return false;

		switch (referencedObject.getReferenceType())
		{
		case COLUMN_AND_TABLE:
		{
			Column column = (Column) referencedObject.getReferencedObject();
			decodeColumn(sqlDecoderVariables, column, true);
			return true;
		}
		case TABLE:
		{
			Table table = (Table) referencedObject.getReferencedObject();
			decodeTable(sqlDecoderVariables.getStringBuilder(), table);
			return true;
		}
		case DERIVED:
		{
			Table table = (Table) referencedObject.getReferencedObject();
			decodeDerivedTable(sqlDecoderVariables, (DerivedTable)table);
			return true;
		}
		case SUBSELECT:
		{
			// Sub-select text may have top-level commas, such as a select list; the nested decoder
			// does not check them.
			QuerySQLDecoder localQuerySQLDecoder = getNestedQuerySQLDecoder();

			SelectStatement select = (SelectStatement) referencedObject.getReferencedObject();

			//nested decoding
			QuerySQLDecoderResult localSQLDecoderResult = (QuerySQLDecoderResult) localQuerySQLDecoder.decodeExpression( 
                                                                                                                        select.getDFExpression(), 
                                                                                                                        sqlDecoderVariables.getAvailableAggregateAwareCalls(), 
                                                                                                                        sqlDecoderVariables.getAvailableSubSelectStatements(), 
                                                                                                                        sqlDecoderVariables.getAvailablePrompts());

			ParserState sqlParserState = localSQLDecoderResult.getDecoderState();
			if (!sqlParserState.isSuccessful())
			{
				//Capture the decoder problem (provides more details).
				Throwable ex = sqlParserState.getStatus().getCause();
				// When the status has no cause, the first child cause that is a
				// QTInternalException is rethrown unchanged, keeping its specific error code;
				// otherwise a generic internal error follows.
				if ( ex == null )
				{
					//Look for the cause among the child statuses
					for ( IStatus addMsgChild : sqlParserState.getStatus().getChildren() )
					{
						ex = addMsgChild.getCause(); 
						if ( (ex != null) && (ex instanceof QTInternalException) )
						{
							break;
						}
					}
					if ( (ex!=null) && (ex instanceof QTInternalException) )
					{
						throw (QTInternalException)ex;
					}
				}

				String errorMessage = "QuerySQLDecoder.decodeReferencedObject: Nested decoding failed.";
				LOGGER.error( errorMessage );
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
			}
			//append to the stringbuilder and add the derived tables
			sqlDecoderVariables.append(localSQLDecoderResult.getDecodedExpression());
			sqlDecoderVariables.getNativeDerivedTables().addAll(localSQLDecoderResult.getNativeDerivedTables());
			return true;
		}
		case AWARE_CALL:
		{
			AggregateAwareCall aggregateAwareCall = (AggregateAwareCall) referencedObject.getReferencedObject();
			if (awareContext != null)
			{
				// An index outside the parts list is treated the same as no choice and fails.
				int bestPart = awareContext.getBestChoice(aggregateAwareCall); 
				AggregateAwarePart aggregateAwarePart = null;

				if (0 <= bestPart && bestPart < aggregateAwareCall.getParts().size())
					aggregateAwarePart = aggregateAwareCall.getParts().get(bestPart);

				if (aggregateAwarePart==null )
				{
					String errorMessage = "QuerySQLDecoder.decodeReferencedObject: Unresolved aggregate aware : no best choice";
					LOGGER.error( errorMessage );
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
				}

				// embeded request
				QuerySQLDecoder localQuerySQLDecoder = getNestedQuerySQLDecoder();

				//nested decoding
				QuerySQLDecoderResult localSQLDecoderResult = (QuerySQLDecoderResult) localQuerySQLDecoder.decodeExpression( 
                                                                                                                            aggregateAwarePart.getBusinessExpression(), 
                                                                                                                            sqlDecoderVariables.getAvailableAggregateAwareCalls(), 
                                                                                                                            sqlDecoderVariables.getAvailableSubSelectStatements(), 
                                                                                                                            sqlDecoderVariables.getAvailablePrompts());
				ParserState sqlParserState = localSQLDecoderResult.getDecoderState();
				if (!sqlParserState.isSuccessful())
				{
					String errorMessage = "QuerySQLDecoder.decodeReferencedObject: Nested decoding failed. ";
					LOGGER.error( errorMessage );
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
				}
				//append to the stringbuilder
				sqlDecoderVariables.append(localSQLDecoderResult.getDecodedExpression());
			}
			else
			{
				// Without an aware context, the call is written by the parent decoder's rules.
				decodeAggregateAwareCall(sqlDecoderVariables.getStringBuilder(), aggregateAwareCall);
			}
			return true;
		}
		case OBJECT_SELECT:
		case OBJECT_WHERE: 
		{
			BusinessItem businessItem = (BusinessItem) referencedObject.getReferencedObject();

			EntityBinding dataSourceBinding = BindingHelper.getBinding(businessItem);

			if (dataSourceBinding instanceof SQLBinding)
			{
				SQLBinding sqlBinding = (SQLBinding) dataSourceBinding;
				EncodedExpression dfExpression = null;
				if (referencedObject.getReferenceType() == ReferenceType.OBJECT_SELECT)
				{
					// Select
					dfExpression = sqlBinding.getResult();
				}
				else
				{
					// Where
					dfExpression = sqlBinding.getFilter();
				}

				QuerySQLDecoder objectDecoder = getNestedQuerySQLDecoder();

				//nested decoding
				QuerySQLDecoderResult objectResult = (QuerySQLDecoderResult) objectDecoder.decodeExpression( 
                                                                                                             dfExpression, 
                                                                                                             BindingHelper.getAwareCalls(sqlBinding), 
                                                                                                             BindingHelper.getEmbeddedSubSelects(sqlBinding), 
                                                                                                             BindingHelper.getRequiredPrompts(dataFoundation, sqlBinding));
				ParserState objectParserState = objectResult.getDecoderState();
				if (!objectParserState.isSuccessful())
				{
					String errorMessage = "QuerySQLDecoder.decodeReferencedObject: Nested decoding failed.";
					LOGGER.error( errorMessage );
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
				}

				// By default, each object expression is wrapped in parentheses so operator
				// precedence inside the object is kept in the larger expression.
				boolean evalWithoutParenthesis = UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), 
                                                                                             DynamicParametersDictionary.EVAL_WITHOUT_PARENTHESIS, 
                                                                                             false);
				if (evalWithoutParenthesis==false)
					sqlDecoderVariables.append("( ");
				//append to the stringbuilder
				sqlDecoderVariables.append(objectResult.getDecodedExpression());
				if (evalWithoutParenthesis==false)
				{
					sqlDecoderVariables.append(" )");
				}
				return true ;
			}
			else
			{
				// Only SQL bindings can be decoded; any other binding, including null, fails.
				String errorMessage = "QuerySQLDecoder.decodeReferencedObject: Unhandled non SQL object binding.";
				LOGGER.error( errorMessage );
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
			}
		}
		case PROMPT:
		{
			// Recorded before the parent writes the prompt, whatever the parent's result.
			decodedPrompts.add((Prompt) referencedObject.getReferencedObject());
			super.decodeReferencedObject(sqlDecoderVariables, referencedObject);
			return true ;
		}
		case COLUMN_WITHOUT_TABLE:
		{
			Column column = (Column) referencedObject.getReferencedObject();
			// Unqualified unless alwaysQualifyColumnsWithTable is set; the nested decoder resets
			// it to false on reuse.
			decodeColumn(sqlDecoderVariables, column, alwaysQualifyColumnsWithTable);
			return true;
		}
		default:
			return super.decodeReferencedObject(sqlDecoderVariables, referencedObject);
		}
	}

	protected void decodeDerivedTable(SQLDecoderVariables vars, DerivedTable derivedTable)
	{
		QuerySQLDecoderVariables variables = (QuerySQLDecoderVariables) vars;
		StringBuilder sql = variables.getStringBuilder();

		// On a Data Federator foundation, derived tables not using the DF syntax are collected,
		// and only their name and any mapped alias are written.
		if (dataFoundation.isDataFederator() && !DataFoundationHelper.useDfSyntax(derivedTable))
		{
			//Native sql derived tables are not decoded here:
			//they are collected in the variables and only their name is written

			variables.getNativeDerivedTables().add(derivedTable);

			sql.append(' ');

			//compute the derived table name
			decodeAndProtectIfNeededSingleName(sql,derivedTable);

			sql.append(' ');

			// Assumes tableMappings is not null on this path, unlike decodeTable, which checks for
			// null.
			String localAlias = tableMappings.get(derivedTable);
			if (null != localAlias) 
			{
				sql.append(localAlias);
				sql.append(' ');
			}
		}
		else
		{
			sql.append('(');
			sql.append(' ');

			DerivedTableError error = new DerivedTableError();

			// Nested native derived tables found while decoding are added to the same list by the
			// service.
			String sqlQuery = solver.getDataFoundationService().decodeDerivedTable(derivedTable, dataFoundation,variables.getNativeDerivedTables(), error);
			// Each listed error type aborts with its own error code; any other error type lets the
			// SQL text through.
			if (error.errorType.compareTo(DerivedTableError.ErrorType.BadReference) == 0)
			{
				LOGGER.error("bad derived table reference: ");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnresolvedReferences);
			}
			else if (error.errorType.compareTo(DerivedTableError.ErrorType.CrossReference) == 0)
			{
				LOGGER.error("derived table crossReference: ");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossDerivedTableReference);
			}
			else if (error.errorType.compareTo(DerivedTableError.ErrorType.TooManyNestedLevel) == 0)
			{
				LOGGER.error("too many nested level in a derived table ");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyLevelOfNestedDerivedTables);
			}
			sql.append(sqlQuery);
			sql.append(' ');
			sql.append(')');
			sql.append(' ');
			// The derived table's name follows the parenthesised query as its alias.
			decodeAndProtectIfNeededSingleName(sql,derivedTable);
		}
	}


	/**
	 * Create a SQL text fragment for the specified column, optionally qualified by its table.
	 * @param sqlDecoderVariables Variables used for the decoding.
	 * @param column Column object that is to be decoded.
	 * @param withTable whether the column is prefixed by its table.
	 */
	protected void decodeColumn(SQLDecoderVariables sqlDecoderVariables, Column column, boolean withTable) 
	{
		if (column == null)
			return;
		if (withTable) 
		{
			// Decode table prefix
			decodeTable(sqlDecoderVariables.getStringBuilder(), column.getTable());
			sqlDecoderVariables.append('.');
		} 
		// Decode column name
		decodeAndProtectIfNeededSingleName(sqlDecoderVariables.getStringBuilder(), column);
	}

	/**
	 * 
	 * @return an initialized SQL Decoder, ready to decode embedded SubQueries and Aware Calls
	 */
	private QuerySQLDecoder getNestedQuerySQLDecoder() 
	{
		if (nestedQueryDecoder == null) 
		{
			nestedQueryDecoder = new QuerySQLDecoder(this);
		}
		// Flags are set on each use, so a value set by a previous caller does not leak into the
		// next.
		nestedQueryDecoder.alwaysQualifyColumnsWithTable = false;
		nestedQueryDecoder.checkForExtraCommas = false;
		return nestedQueryDecoder;
	}
	
	@Override
	public void decodeTable(StringBuilder stringBuilder, Table table)  
	{       
		// A missing table writes a visible placeholder instead of failing.
		if(table == null)
		{
			stringBuilder.append("[Unknown Reference]");
		}
		else if ( tableMappings != null && tableMappings.containsKey(table) ) 
		{
			// A mapped text, such as an alias, replaces the whole qualified name.
			stringBuilder.append(tableMappings.get(table));
		} 
		else 
		{
			if (table instanceof SQLTable) {
				SQLTable sqlTable = (SQLTable) table;

				// On Data Federator, the catalog is required as the qualifier; an empty or missing
				// one fails with the source id.
				if (dataFoundation.isDataFederator()) {
					DataFederatorDataSource ds = (DataFederatorDataSource) sqlTable.getDataSource();
					String qualifier = DataFoundationHelper.getCatalog(ds);

					if (qualifier != null && qualifier.length() > 0) {
						decodeAndProtectQualifierOwnerName(stringBuilder, qualifier, sqlTable, true);
						stringBuilder.append('.');
					} else {
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CatalogNotDefined, ds.getSourceId());
					}
				} else if (commonDecoderProperties.isQualifierAvailable()) {
					String qualifier = sqlTable.getQualifier();
					if (qualifier != null && qualifier.length() > 0) {
						decodeAndProtectQualifierOwnerName(stringBuilder, qualifier, sqlTable, true);
						stringBuilder.append('.');
					}
				}

				// The owner comes after the qualifier, giving qualifier.owner.table.
				if (commonDecoderProperties.isOwnerAvailable()) {
					String owner = sqlTable.getOwner();
					if (owner != null && owner.length() > 0) {
						decodeAndProtectQualifierOwnerName(stringBuilder, owner, sqlTable, false);
						stringBuilder.append('.');
					}
				}
			}

			decodeAndProtectIfNeededSingleName(stringBuilder, table);
		}
	}

	public final Set<Prompt> getDecodedPrompts() {
		return decodedPrompts;
	}
}
