package com.torvevia.mds.services.parser.decoder;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.services.parser.internal.SQLParserTool;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.services.sql.OuterBehaviorTool;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implementation of ExpressionDecoder for Data Foundation with a relational data
 * source. This implementation is accurate for decoding SQL expressions of both formula and
 * native expression of SQL objects of Data Foundation. 
 */
public class DataFoundationSQLDecoder extends ExpressionDecoder {

    /**
     * Set once in initializeProperties from the PRM and data source; every name-delimiting and
     * outer-join decision below reads from it, so it must not be null after construction.
     */
    protected DataFoundation dataFoundation;
    protected DecoderProperties commonDecoderProperties;
	  private IConnectionSolver solver;
	  
	  // When decoding a native expression, set to true 
    private boolean forNativeExpression = false;

    private static final ILogger LOGGER = LoggerManager.getLogger(DataFoundationSQLDecoder.class);
    
    /**
     * Resolves the relational connection of the data foundation's data source and asks the
     * connectivity service for its PRM properties. A CSException is rethrown wrapped as an
     * unchecked exception, so construction fails instead of continuing without SQL syntax
     * information.
     */
    private static PrmProperties getPRM(DataFoundation dataFoundation, IConnectionSolver solver ){
    	RelationalConnection conn = solver.solveRelational(dataFoundation.getDataSource(), false);
    	try {
	        return  solver.getCSService().getPRMProperties (conn);
    	} catch (CSException e) {
    		throw NestedException.create(e);
    	} 		
    }

    /**
     * DataFoundationSQLDecoder constructor. 
     * 
     * @param dataFoundation - a Data Foundation object using a relational data source.
     * @param solver - the connection solver used to obtain the PRM properties.
     * @param pvlLocale - the locale used for reporting warnings and errors. 
     */
    public DataFoundationSQLDecoder(DataFoundation dataFoundation, IConnectionSolver solver,
    		Locale pvlLocale) {
    	// getPRM runs before the delegated constructor body, so the solver is used to reach the
    	// database even before the data foundation is checked.
    	this(dataFoundation, getPRM(dataFoundation, solver), solver, pvlLocale, false);    	
    }
    
    /**
     * DataFoundationSQLDecoder constructor. 
     * 
     * @param dataFoundation - a Data Foundation object using a relational data source.
     * @param prmProperties - an object used to obtain information about the database's SQL 
     * 						  syntax.
     * @param solver - the connection solver.
     * @param pvlLocale - the locale used for reporting warnings and errors. 
     * @param forNativeExpression - true when constructor is used in the context of native expression 
     * converting
     */
    public DataFoundationSQLDecoder(DataFoundation dataFoundation,
                                    PrmProperties prmProperties,
                                    IConnectionSolver solver,
                                    Locale pvlLocale,
                                    boolean forNativeExpression) {
    	
    	this.solver = solver;    	
        // Validation comes first so that a decoder is never built around an unusable data
        // foundation; a missing PRM is rejected right after.
        SQLParserTool.checkDataFoundation(dataFoundation);
        if (prmProperties == null) {
            throw new RuntimeException("SQL decoder cannot initialize the SQL properties");
        }
        this.forNativeExpression = forNativeExpression;
        this.dataFoundation = dataFoundation;
        this.pvlLocale = pvlLocale;

        // Must stay last: initializeProperties reads this.dataFoundation, which is assigned just
        // above.
        initializeProperties(prmProperties);
    }

    /**
     * Initialize SQL properties that are used in subsequent decode, without any further steps for 
     * better performance. 
     * 
     * @param prmProperties - the PRM properties of the database.
     */
    protected void initializeProperties(PrmProperties prmProperties) {
        // Quoting of names depends on both sources: the always-quote flag and the ANSI92 parameter
        // come from the data foundation, while the delimiter, outer-join behaviour and
        // qualifier/owner support come from the PRM. The ANSI92 parameter defaults to false when
        // absent.
        SQLDataSource dataSource = dataFoundation.getDataSource();
        boolean alwaysProtectTables = dataSource.isAlwaysQuoteName();
        // 
        // Use the properties that arrived in parameter
        // 
        boolean isAnsi92 = DataFoundationHelper.getDynamicParameterAsBoolean( dataFoundation, 
                																	          DynamicParametersDictionary.ANSI92, false);
        String tableDelimiter = prmProperties.getTableDelimiter();
        OuterBehavior outerBehavior = OuterBehaviorTool.getOuterBehavior(prmProperties);
        boolean isQualifierAvailable = prmProperties.isQualifiersSupported();
        boolean isOwnerAvailable = prmProperties.isOwnersSupported();
        boolean isDelimitLowerCase = prmProperties.isDelimitLowerCase(); 
        // Create and feed the properties
        commonDecoderProperties = new DecoderProperties( tableDelimiter,
                                                    		 alwaysProtectTables,
                                                    		 isAnsi92,
                                                    		 outerBehavior,
                                                    		 isQualifierAvailable,
                                                    		 isOwnerAvailable,
                                                    		 isDelimitLowerCase);
    }
    
    @Override
    protected DecoderVariables createDecoderVariables(){
        return new SQLDecoderVariables();
    }
    
    @Override
    public DecoderResult decodeExpression(EncodedExpression dfExpression) {
		// Starts with empty lists, so no aggregate-aware calls, sub-selects or prompts are
		// available beyond those the decoder discovers itself.
		List<AggregateAwareCall> availableAggregateAwareCalls = new ArrayList<AggregateAwareCall>(); 
		List<SelectStatement> availableSubSelectStatements = new ArrayList<SelectStatement>(); 
		List<Prompt> availablePrompts = new ArrayList<Prompt>(); 
    		return decodeExpression(dfExpression, availableAggregateAwareCalls, availableSubSelectStatements, availablePrompts);
    }
    
    /**
     * Decodes an expression following the RDBMS SQL syntax.
     * 
     * @param dfExpression  - The encoded expression to be decoded.
     * @return              - A DecoderResult object holding the decoding state and result.
     */
    public DecoderResult decodeExpression(EncodedExpression dfExpression, 
    		  						  							List<AggregateAwareCall> availableAggregateAwareCalls, List<SelectStatement> availableSubSelectStatements, List<Prompt> availablePrompts) {
        // Create a new decoder result, state, and variables. These will be returned when the decode is finished.
        ParserState sqlDecoderState = new ParserState();
        SQLDecoderVariables sqlDecoderVariables = (SQLDecoderVariables) createDecoderVariables();
        // A null list is simply skipped. Elements are added into the variables' own lists, so the
        // caller's lists are not modified by the decode.
        if (availableAggregateAwareCalls != null) {
            sqlDecoderVariables.getAvailableAggregateAwareCalls().addAll(availableAggregateAwareCalls); 
        }
        if (availableSubSelectStatements != null) {
            sqlDecoderVariables.getAvailableSubSelectStatements().addAll(availableSubSelectStatements);
        }
        if (availablePrompts != null) {
            sqlDecoderVariables.getAvailablePrompts().addAll(availablePrompts);
        }
        
        DecoderResult sqlDecoderResult = createDecoderResult(sqlDecoderState);
        // Initialize decoding. 
        if (dfExpression == null) {
            String errorMessage = "DataFoundationSQLDecoder.decodeExpression: encodedExpression is null";
            sqlDecoderState.addError(errorMessage);
            LOGGER.error(errorMessage);
            return sqlDecoderResult;
        }
        
        // Any exception during decoding is caught and recorded in the state with its cause, so
        // callers always get a result and must check its errors. feedResult is skipped in that
        // case, so partial text is not fed into the result.
        try {
            decodeExpression(dfExpression, sqlDecoderState, sqlDecoderVariables);
            // Feed results
            feedResult(sqlDecoderResult, sqlDecoderVariables);
        } catch (Exception ex) {
            String errorMessage = "DataFoundationSQLDecoder.decodeExpression: Error during decoding!";
            sqlDecoderState.addError(errorMessage, ex);
            LOGGER.error(errorMessage);
        }
        
        return sqlDecoderResult;
    }

    /**
     * Returns all prompts defined on a Data Foundation.
     * 
     * @return              - a list of prompts.
     */    
    @Override
    protected List<Prompt> getPrompts() {
        return dataFoundation.getPrompts();
    }
    
    /**
     * Decodes a referenced object.
     * 
     * @param referencedObject
     *  - the object under decode.
     * @return
     *  - <CODE>true</CODE> if the referenced object was decoded.
     *  - <CODE>false</CODE> if the referenced object is missing or its reference type is not handled.
     */
    @Override
    protected boolean decodeReferencedObject(DecoderVariables decoderVariables, 
                                             ReferencedObject referencedObject) {
        if ( referencedObject == null ||
              		referencedObject.getReferencedObject() == null ) {
            return false;
        }
        boolean referencedObjectDecoded;
        
        // The superclass handles the reference types it knows first; only when it declines are the
        // column, table, derived and sub-select cases below tried.
        referencedObjectDecoded = super.decodeReferencedObject( decoderVariables, referencedObject);
        if ( referencedObjectDecoded ) {
        		// Done. Leave
            return true;
        }
        referencedObjectDecoded = false;
        // 
        // Columns and tables. 
        //
        switch (referencedObject.getReferenceType()) {
            case COLUMN_AND_TABLE:
                Column column = (Column) referencedObject.getReferencedObject();
                StringBuilder buffer = decoderVariables.getStringBuilder();
                Table table = column.getTable();
                // A column with no table still produces text, for example "[Unknown
                // Reference].NAME", so the output keeps its shape and the missing table is
                // visible.
                if (table == null) {
                    decoderVariables.append("[Unknown Reference]");
                } else {
                    decodeTable(buffer, table);
                } 
                decoderVariables.append('.');
                decodeAndProtectIfNeededSingleName(buffer, column);
                referencedObjectDecoded = true;
                break;
                
            case COLUMN_WITHOUT_TABLE:
                column = (Column) referencedObject.getReferencedObject();
                decodeAndProtectIfNeededSingleName(decoderVariables.getStringBuilder(), column);
                referencedObjectDecoded = true;
                break;
                
            case TABLE:
                table = (Table) referencedObject.getReferencedObject();
                decodeTable(decoderVariables.getStringBuilder(), table); 
                referencedObjectDecoded = true;
                break;
                
            case DERIVED:
                DerivedTable derivedTable = (DerivedTable) referencedObject.getReferencedObject();
                decodeDerivedTable(decoderVariables.getStringBuilder(), derivedTable);
                referencedObjectDecoded = true;
                break;
            case SUBSELECT:
            		SelectStatement selectStatement = (SelectStatement) referencedObject.getReferencedObject();
                // A sub-select is inserted as its stored expression text, with no delimiting or
                // further decoding.
                decoderVariables.append(selectStatement.getExpression());
                referencedObjectDecoded = true;
                break;
            // Unhandled reference types append nothing and report false to the caller.
            default:
                referencedObjectDecoded = false;
                break;
        }
        
        return referencedObjectDecoded;
    }
    
    /**
     * Appends the expression as is, without delimitation.
     * 
     * @param expression String tht may have columns, alias column names, table names, or alias
     *                   table names.
     */
    public void decodeAndProtectIfNeeded(StringBuilder stringBuilder,
                                         String expression) {
        stringBuilder.append(expression);
    }

    /**
     * Decodes a name, surrounding it with the table delimiter of the PRM when the database is not
     * Sybase, the delimiter is not null, the name does not already start with it, and the name
     * has upper case letters, is not a plain word, or has lower case letters that must be delimited.
     * 
     * @param expression String that may have columns, alias column names, table names, or alias
     *                   table names.
     */
    public void decodeNameWithPrmInfo(StringBuilder stringBuilder, String expression) {
        // A name is wrapped in the PRM table delimiter only if all of these hold: the database is
        // not the Sybase one checked below, a delimiter exists, the name does not already start
        // with it, and the name is all upper case, does not match the plain-word pattern, or has
        // lower case while the PRM asks for lower case to be delimited. For example, with
        // delimiter " and no lower-case delimiting, MYTABLE is written as "MYTABLE" and mytable
        // stays unquoted, provided both match the word pattern.
        boolean noNeedForDelimitation = true;
        int alphaCase = 0;
        boolean isSybaseQuery = isSybaseQuery();
        alphaCase = hasAlphaCase(expression);
        // The startsWith check keeps an already delimited name from being wrapped a second time.
        if( !isSybaseQuery && commonDecoderProperties.getTableDelimiter() != null
                && !expression.startsWith(commonDecoderProperties.getTableDelimiter())
                && ( alphaCase == 1 || !SQLParserPatterns.PATTERN_WORD.matcher(expression).matches() 
                                    || ( alphaCase == 2 && commonDecoderProperties.isDelimitLowerCase()) ) ) { 
            noNeedForDelimitation = false; 
        }
        if( noNeedForDelimitation ) {
            stringBuilder.append(expression);
        } else {
            stringBuilder.append(commonDecoderProperties.getTableDelimiter() );
            stringBuilder.append(expression);
            stringBuilder.append(commonDecoderProperties.getTableDelimiter() );
        }
    }

    /**
     * Decodes a column or table name. When the table supports delimitation, the business name
     * is surrounded with the table delimiter if the column or table is marked as delimited;
     * otherwise the name is decoded using the PRM information.
     * 
     * @param entity
     *            entity whose business name we will be decoding.
     */
    public void decodeAndProtectIfNeededSingleName(StringBuilder stringBuilder, Entity entity) {
        // When the owning table supports delimitation, the per-column or per-table flag alone
        // decides quoting and the PRM rules are not consulted; otherwise decodeNameWithPrmInfo
        // decides. Any other entity always goes through the PRM rules.
        if (entity instanceof Column ) {
	          boolean tableSupportDelimitation = 
	        		DelimitationHelper.isDelimitationSupported(((Column)entity).getTable());

            if ( tableSupportDelimitation ) {
                // The same flag is tested before and after the name so that the opening and
                // closing delimiters are always written as a pair.
                if ( DelimitationHelper.isColumnDelimited((Column) entity) ) {
                    stringBuilder.append(commonDecoderProperties.getTableDelimiter() );
                }
                stringBuilder.append(entity.getBusinessName());
                if ( DelimitationHelper.isColumnDelimited((Column) entity) ) {
                    stringBuilder.append(commonDecoderProperties.getTableDelimiter() );
                }
            } else {
                decodeNameWithPrmInfo(stringBuilder, entity.getBusinessName() );
            }
        } else if ( entity instanceof Table || entity instanceof AliasTable) {
	          boolean tableSupportDelimitation = DelimitationHelper.isDelimitationSupported((Table)entity);
            if ( tableSupportDelimitation ) {
                if ( DelimitationHelper.isTableDelimited((Table) entity) ) {
                    stringBuilder.append(commonDecoderProperties.getTableDelimiter());
                }
                stringBuilder.append(entity.getBusinessName());
                if ( DelimitationHelper.isTableDelimited((Table) entity) ) {
                    stringBuilder.append(commonDecoderProperties.getTableDelimiter());
                }
            } else {
                decodeNameWithPrmInfo(stringBuilder, entity.getBusinessName());
            }
        } else {
            decodeNameWithPrmInfo(stringBuilder, entity.getBusinessName());
        }
    }

    /**
     * Decodes the names of a qualifier or owner in a table. When the table supports delimitation,
     * the name is surrounded with the table delimiter if the qualifier or owner is marked as delimited.
     * 
     * @param name
     *            Name of the qualifier or owner.
     * @param table
     *            table the qualifier or owner belongs to.
     * @param isQualifier
     *            Boolean that is true when name is the qualifier name.
     */
    public void decodeAndProtectQualifierOwnerName(StringBuilder stringBuilder, String name,
                                                   Table table, boolean isQualifier) {
	    // Qualifier and owner each carry their own delimited flag on the table; isQualifier
	    // selects which flag is used. Without table delimitation support the PRM rules apply to
	    // the name instead.
	    boolean tableSupportDelimitation = DelimitationHelper.isDelimitationSupported(table);
	    String delimitor = commonDecoderProperties.getTableDelimiter();
	    
        if (tableSupportDelimitation) {
            if (isQualifier) {
                if ( DelimitationHelper.isQualifierDelimited(table)) {
                    stringBuilder.append(delimitor);
                }
                stringBuilder.append(name);
                if ( DelimitationHelper.isQualifierDelimited(table)) {
                    stringBuilder.append(delimitor);
                }
            } else {
                if ( DelimitationHelper.isOwnerDelimited(table)) {
                    stringBuilder.append(delimitor);
                }
                stringBuilder.append(name);
                if ( DelimitationHelper.isOwnerDelimited(table)) {
                    stringBuilder.append(delimitor);
                }
            }
        } else {
            decodeNameWithPrmInfo(stringBuilder, name);
        }
    }

    private boolean isSybaseQuery() {
        if ( dataFoundation == null || dataFoundation.getDataSource() == null 
            	|| dataFoundation.getDataSource().getConnection() == null )  { return false; }
        Connection connection = dataFoundation.getDataSource().getConnection();
        // deal with proxy connection.
        if ( connection instanceof SecuredRelationalConnectionProxy ) {
            // A secured proxy does not expose the database name, so the real connection is
            // obtained from the solver before the check.
            connection= solver.solve(dataFoundation.getDataSource());
        }
        // Only an exact, case-insensitive match on this database name counts; any other Sybase
        // version is decoded with the normal delimiting rules.
        if ( connection instanceof RelationalConnection && 
        	  ((RelationalConnection)connection).getDataBase().equalsIgnoreCase("Sybase Adaptive Server 15") ) {
            return true;
        }
        return false;
    }

    /**
     * Decodes a table name, prefixed by its qualifier (or Data Federator catalog) and owner
     * when available.
     * 
     * @param table the table.
     */
    public void decodeTable(StringBuilder stringBuilder, Table table) {
    	// the decodeAndProtect Table can be annotated with the Qualifier and Owner!
    	if (table instanceof SQLTable)
    	{
    		SQLTable sqlTable=(SQLTable)table;
    		// 
    		// Use the decodeAndProtectIfNeededSingleName to manage the delimitation! 
    		//
    		if (forNativeExpression)
    		{
    			decodeAndProtectIfNeededSingleName (stringBuilder, table);
    			return;
    		}
    		// First Qualified name	
    		if (dataFoundation.isDataFederator())
    		{
    			// Special case of DF - the Qualifier is on the form of "@catalog('source_id')" where the source_id is
    			// the DF_DATASOURCE information
    			stringBuilder.append("@catalog");
    			stringBuilder.append('(');
    			stringBuilder.append('\'');
    			DataFederatorDataSource dfds=(DataFederatorDataSource )sqlTable.getDataSource();
    			stringBuilder.append((dfds!=null)?dfds.getSourceId():"null");
    			stringBuilder.append('\'');
    			stringBuilder.append(')');
    			stringBuilder.append('.');	
    		}
    		else
    			if (commonDecoderProperties.isQualifierAvailable())
    			{    				    				
    				String qualifier=sqlTable.getQualifier();
    				// An empty or null qualifier or owner adds nothing, so no stray leading dot is
    				// written.
    				if (qualifier!=null && qualifier.length()>0)
    				{
    					decodeAndProtectQualifierOwnerName(stringBuilder, qualifier, sqlTable, true);
    					stringBuilder.append('.');	
    				}
    			}
    		// Same with Owner.
    		if (commonDecoderProperties.isOwnerAvailable())
    		{
    			String owner=sqlTable.getOwner();
    			if (owner!=null && owner.length()>0)
    			{
    				decodeAndProtectQualifierOwnerName(stringBuilder, owner, sqlTable, false);
    				stringBuilder.append('.');	    				
    			}
    		}
    		
    	}
    	// Non-SQL tables such as derived or alias tables get no qualifier or owner prefix, only
    	// their delimited name.
    	decodeAndProtectIfNeededSingleName (stringBuilder, table);
    }

    /**
     * Decodes a derived table into its expanded definition.
     * 
     * @param stringBuilder builder receiving the decoded text
     * @param derivedTable  derived table.
     */
    protected void decodeDerivedTable(StringBuilder stringBuilder, DerivedTable derivedTable) {
        // The derived table is replaced by its expanded definition, looked up by business name,
        // and the text is appended as returned with no delimiting.
        String derivedTableDefinition = DataFoundationHelper.getDerivedTableExpandedDefinition(derivedTable.getBusinessName(),
                                                                                          dataFoundation, 
                                                                                          solver);
        stringBuilder.append(derivedTableDefinition);
    }

    /**
     * Decodes an expression following the RDBMS SQL syntax.
     * 
     * @param encodedExpression The encoded expression to be decoded.
     * @param decoderState  A DecoderState to keep trak of decode steps.
     * @param decoderVariables Variables receiving the decoded text.
     */
    @Override
    protected void decodeExpression(EncodedExpression encodedExpression, ParserState decoderState, 
            DecoderVariables decoderVariables) {
        ParsedPart parsedPart;
        for (Iterator<ParsedPart> partIterator = encodedExpression.getParsedParts().iterator(); partIterator.hasNext();) {
            parsedPart = partIterator.next();
            
            if (parsedPart instanceof ParsedTextPart) {
                ParsedTextPart parsedTextPart = (ParsedTextPart) parsedPart;
                decoderVariables.append(parsedTextPart.getText());
            } else if (parsedPart instanceof ParsedReferencePart) {
                ParsedReferencePart parsedReferencePart = (ParsedReferencePart) parsedPart;
                ReferenceType referenceType = parsedReferencePart.getReferenceType();
                Object object = null;
                // A referenced object that has been detached from its container is treated as
                // unresolved, except for @Where, @Select and @Prompt references, which are still
                // decoded. An unresolved reference is written as, for example, @Where([Unknown
                // Reference]), or as bare [Unknown Reference] for other types, and is recorded as
                // an error in the state.
                if (    parsedReferencePart.getReferencedObject() == null 
                		 || ( parsedReferencePart.getReferencedObject().eContainer() == null 
                	        	 && !referenceType.equals(ReferenceType.OBJECT_WHERE)  
                	         && !referenceType.equals(ReferenceType.OBJECT_SELECT)
                	         && !referenceType.equals(ReferenceType.PROMPT)) ) {
                    // Wrong case
                	object=null;
                } else {
                	object = parsedReferencePart.getReferencedObject();
                }
                
                if (object == null) {
                    String warningMessage = "ExpressionDecoder.decodeExpression: " +
                        				"Failed to find a referenced object";
                    decoderState.addError(warningMessage);
                    LOGGER.warn(warningMessage);
	                String function = null;
		                switch (referenceType) {
		                    case OBJECT_WHERE: {
		                        function = "@Where(";
		                        break;
		                    }
		                
		                    case OBJECT_SELECT: {
		                        function = "@Select(";
		                        break;
		                    }
		               
		                    case PROMPT: {
		                        function = "@Prompt(";
		                        break;
		                    }
		                }
		                if (function != null) {
		                	decoderVariables.append(function);
		                }
                	decoderVariables.append("[Unknown Reference]");
                    
                    if (function != null) {
                        decoderVariables.append(')');
                    }
                } else {
	                ReferencedObject referencedObject = new ReferencedObject( object, 
	                																													 referenceType);
                  decodeReferencedObject( decoderVariables, referencedObject); 
                }
            } else if (parsedPart instanceof ParsedOuterSymbolPart) {
                // The outer symbol is only written for non ANSI92 SQL with the USUAL outer behavior
                if ( !commonDecoderProperties.isAnsi92() && commonDecoderProperties.getOuterBehavior() == OuterBehavior.USUAL ) {
                    ParsedOuterSymbolPart parsedOuterSymbolPart = (ParsedOuterSymbolPart) parsedPart;
                    decoderVariables.append(parsedOuterSymbolPart.getSymbol());
                }
            } else if (parsedPart instanceof ParsedLocalPromptPart) {
                ParsedLocalPromptPart parsedLocalPromptPart = (ParsedLocalPromptPart) parsedPart;
                Prompt prompt = (Prompt) parsedLocalPromptPart.getPrompt();
                Lov lov = (com.torvevia.mds.parameter.lov.Lov) parsedLocalPromptPart.getLov();
                if (lov == null && prompt != null && prompt.getListOfValues() != null) {
                    lov = prompt.getListOfValues();
                }
                if (prompt != null) {
                    // Only a static list of values found here is written back onto the prompt, so
                    // decoding changes the prompt model in that case.
                    if ((lov != null) && (lov instanceof StaticLov)) {
                        prompt.setListOfValues(lov);
                    }

                    decodePrompt(decoderVariables.getStringBuilder(), prompt, parsedLocalPromptPart.getExpression());
                } else {
                    String warningMessage = "ExpressionDecoder.decodeExpression: " +
                        				"Failed to find a prompt object";
                    decoderState.addError(warningMessage);
                    LOGGER.warn(warningMessage);                   
                    String function = "@Prompt(";
                    decoderVariables.append(function);
                    decoderVariables.append("[Unknown Reference]");
                    decoderVariables.append( ')');
                }
            } else if ( parsedPart instanceof ParsedExecutePart ) {
                String function = "@Execute(";
                decoderVariables.append( function );
                Lov lov = (Lov) ((ParsedExecutePart)parsedPart).getReferencedLov();
                // A null list of values ends the whole decode: "@Execute(" has already been
                // appended, the closing parenthesis is not written, and the remaining parts are
                // not decoded.
                if (lov == null) {
                    String errorMessage = "DataFoundationSQLDecoder.decodeExpression Failed : "
                        						+ "@execute contains a null list of values";
                    decoderState.addError(errorMessage);
                    LOGGER.warn(errorMessage);
                    return;
                }
                int lovIndex = ((ParsedExecutePart)parsedPart).getColumnIndex();
                decodeLov(decoderVariables.getStringBuilder(), lov, null, lovIndex, true);
                decoderVariables.append(')');
            }
        }

    }

	@Override
    protected void decodeLov(StringBuilder stringBuilder, 
    		Lov lov, Prompt prompt, int colIndex ,boolean escapingNeeded){
		// BusinessName of a lov must be unique and can contain the ' character!
        if ( lov.eContainer() instanceof DataFoundation ) {
            // A list of values owned by the data foundation is written by business name, escaped
            // when requested, and quoted only when a prompt is given, because the name may contain
            // a quote.
            if (prompt != null) stringBuilder.append( '\'' );
            if ( escapingNeeded ) {
                stringBuilder.append(EncodeDecodeHelper.escapeName(lov.getBusinessName()));
            } else {
                stringBuilder.append(lov.getBusinessName());
            }
            if (prompt != null) stringBuilder.append( '\'' );
        }
        // Without a prompt the column is always added as ",column". With a prompt it is added as
        // :'column' only when the prompt lives outside the data foundation and colIndex is within
        // the list's columns. For example, a data foundation list L with prompt P outside the data
        // foundation and index 0 gives 'L':'C0'.
        if ( prompt == null 
		       	|| (!(prompt.eContainer() instanceof DataFoundation) && colIndex >= 0 && (lov.getColumns() != null) && lov.getColumns().size() > colIndex) ) {
        	if ( prompt != null ) { stringBuilder.append( ':' ); stringBuilder.append( '\'' ); }
        	else stringBuilder.append( ',' );
	        if (lov.getColumns() != null) {
	        	if ( escapingNeeded ) {
	        		stringBuilder.append(EncodeDecodeHelper.escapeName( lov.getColumns().get(colIndex).getName() ));
	        	} else {
	        		stringBuilder.append( lov.getColumns().get(colIndex).getName() );
	        	}
	        }
	        if (prompt != null ) stringBuilder.append( '\'' );
        }
    }

    /**
     * Returns 2 if the name has a lower case letter (unless it follows the first upper case one),
     * 1 if it has only upper case letters, 0 otherwise.
     */
    int hasAlphaCase(String name) {
        boolean hasAtLeastOneUpperCase = false;
        for( int i = 0; i < name.length(); i ++) {
            if ( !hasAtLeastOneUpperCase && name.charAt(i) >= 'A' && name.charAt(i) <= 'Z' ) {
                hasAtLeastOneUpperCase = true;
            } else if ( name.charAt(i) >= 'a' && name.charAt(i) <= 'z' ) {
                return 2;
            }
        }
        if ( hasAtLeastOneUpperCase ) return 1;
        return 0;
    }
        
}
