package com.torvevia.semanticlayer.qt.prompts;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.parser.df.MiniDfSqlParser;
import com.torvevia.semanticlayer.qt.parser.df.NativeQuery;
import com.torvevia.semanticlayer.qt.parser.df.ParseException;
import com.torvevia.semanticlayer.qt.parser.df.Query;
import com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.sql.enums.internal.QueryPromptType;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.torvevia.semanticlayer.qt.tools.CheckLovIndexAware;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.common.FieldType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.impl.PromptParameterImpl;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.io.StringReader;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Collects the prompts, execute parameters and data provider references of a query.
 */
public class PromptCollector {

    /** The logger. */
    private static final ILogger LOGGER = LoggerManager.getLogger(PromptCollector.class.getCanonicalName());

    /** The prompt dictionary. */
    private final PromptDictionary promptDictionary;

    /** The query universe. */
    private final QueryUniverseImpl queryUniverse;

    /** The data foundation. */
    private final DataFoundation dataFoundation;

    /** The solver. */
    private final IConnectionSolver solver;

    /** The prms properties. */
    private final PrmProperties prms;

    /** The session variables. */
    private final SessionVariables sessionVariables;

    /**
     * Instantiates a new prompt collector.
     * 
     * @param dictionary
     *            the dictionary
     * @param queryUniverse
     *            the query universe
     */
    public PromptCollector(PromptDictionary dictionary, QueryUniverse queryUniverse) {
        this.promptDictionary = dictionary;
        this.queryUniverse = (QueryUniverseImpl) queryUniverse;
        this.solver = this.queryUniverse.getSolver();

        BindingSet set = this.queryUniverse.getUniverse().getBindingSets().get(0);
        dataFoundation = set instanceof SQLBindingSet ? ((SQLBindingSet) set).getDataFoundation() : null;

        prms = getDataFoundationPrms(dataFoundation, solver);
        sessionVariables = new SessionVariables(solver);
    }

    /**
     * Gets the data foundation.
     * 
     * @return the data foundation
     */
    private DataFoundation getDataFoundation() {
        return this.dataFoundation;
    }

    /**
     * Gets the PRM properties.
     * 
     * @return the PRM properties
     */
    private PrmProperties getPRMProperties() {
        return prms;
    }

    /**
     * Gets the data foundation prms.
     * 
     * @param df
     *            the data foundation
     * @param solver
     *            the solver
     * @return the data foundation prms
     */
    private PrmProperties getDataFoundationPrms(DataFoundation df, IConnectionSolver solver) {
        PrmProperties prmsProperties = null;
        if (df != null) {
            RelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource(), false);

            try {
                prmsProperties = solver.getCSService().getPRMProperties(connection);
            } catch (CSException e) {
                // general error
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
            }
        }
        return prmsProperties;
    }

    /**
     * Encode and add prompts.
     * 
     * @param script
     *            the script
     * @param pvlLocale
     *            the pvl locale
     * @throws QTException
     *             the QT exception
     */
    public void encodeAndAddPrompts(String script, Locale pvlLocale) throws QTException {
        if (null != getDataFoundation() && DataFoundationHelper.isMultiSource(getDataFoundation())) {
            MiniDfSqlParser dfParser = new MiniDfSqlParser(new StringReader(script));
            Query query = null;
            try {
                query = dfParser.start();
            } catch (ParseException e) {
            	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, new Object[]{"Failed to parse the SQL query.\n" + script});
            }
            // For each native query handle available prompts
            for (NativeQuery nQuery : query.getNativeQueries()) {
                String sourceId = nQuery.getSourceId();
                DataFederatorDataSource dataSource = DataFoundationHelper.getDataSourceFromSourceId(getDataFoundation(),
                        sourceId);
                PrmProperties prmProperties = null;
                if (dataSource != null) {
                    prmProperties = queryUniverse.getDataSourcePrms(dataSource);
                }
                encodeAndAddPrompts(nQuery.getSql(), prmProperties, pvlLocale);
            }
            // Handle prompts in select part
            String dfSql = query.getSelectPart();
            encodeAndAddPrompts(dfSql, getPRMProperties(), pvlLocale);
        } else {
            encodeAndAddPrompts(script, getPRMProperties(), pvlLocale);
        }

    }

    /**
     * Encode and add prompts.
     * 
     * @param sqlQuery
     *            the sql query
     * @param prm
     *            the prm
     * @param pvlLocale
     *            the pvl locale
     * @throws QTException
     *             the QT exception
     */
    public void encodeAndAddPrompts(String sqlQuery, PrmProperties prm, Locale pvlLocale) throws QTException {
        SQLString script = new SQLString(sqlQuery);
        SQLString sFct = null;

        // The four passes run in a fixed order: @Variable, @Prompt, @script, then @Execute. Each
        // pass rescans the whole script from the start for one function name.
        for (int n = 0; n < 4; n++) {

            QueryPromptType fctType = null;
            switch (n) {
            case 0:
                sFct = new SQLString("@Variable");
                fctType = QueryPromptType.Fct_Variable;
                break;
            case 1:
                sFct = new SQLString("@Prompt");
                fctType = QueryPromptType.Fct_Prompt;
                break;
            case 2:
                sFct = new SQLString("@script");
                fctType = QueryPromptType.Fct_Script;
                break;
            case 3:
                sFct = new SQLString("@Execute");
                fctType = QueryPromptType.Fct_Execute;
                break;
            default:
                break;
            }

            SQLString.Position pos = script.begin();
            SQLString.Position posEnd = script.begin();

            // NO_SKIP_CONST means occurrences inside string constants are matched too. pos is left
            // on the match, and the loop continues from wherever skipBOFunction leaves it.
            while (script.find(sFct, pos, StringSearchType.NO_SKIP_CONST)) {
                // Any @script occurrence fails the whole collection, even when earlier passes have
                // already added prompts to the dictionary.
                if (fctType == QueryPromptType.Fct_Script) {
                    LOGGER.error("Unsupported script function found");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ScriptFunction);
                }
                SQLString.Position posBegin = pos.copy();

                // skipBOFunction moves pos over the function call. A call is only processed when
                // pos then rests on a closing parenthesis. Otherwise the match is ignored and the
                // search resumes from pos.
                script.skipBOFunction(pos);

                if (!pos.isAtEnd() && pos.value() == ')') {
                    pos.next();
                    // posEnd marks the position just after the closing parenthesis. Both the
                    // extract and the @cast check below start from it.
                    posEnd = pos.copy();

                    SQLString sExtract = script.extract(posBegin, posEnd);

                    if (fctType == QueryPromptType.Fct_Execute) {
                        collectExecute(sExtract, queryUniverse.getUniverse());
                    } else {

						PromptParameter tmpPrompt = ParameterFactory.eINSTANCE.createPromptParameter();
						// 1) Parse the prompt (escape sequences are only supported
						// for a data federator data foundation)
						boolean valid = (null != getDataFoundation() && getDataFoundation().isDataFederator()) ? PromptParameterHelper
								.parsePrompt(tmpPrompt, new SQLString(sExtract.toString()), fctType, queryUniverse,
										promptDictionary, pvlLocale, sessionVariables)
								: PromptParameterHelper.parsePromptWithoutEscapeSequence(tmpPrompt,
										new SQLString(sExtract.toString()), fctType, queryUniverse, promptDictionary,
										pvlLocale, sessionVariables);

                        if (!valid) {
                            LOGGER.error("Invalid prompt definition: " + sExtract);
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt);
                        }

                        AnswerInformation tmpInfo = tmpPrompt.getAnswerInformation();

                        // 2) Look for unicode flag
                        SQLString sGType = new SQLString("@cast");
                        // posEndPrompt keeps the position right after the prompt. find advances
                        // posEnd to the next match, so the two stay equal only when @cast directly
                        // follows the prompt.
                        SQLString.Position posEndPrompt = posEnd.copy();

                        if (script.find(sGType, posEnd, StringSearchType.CASE_INSENSITIVE)) {
                            if (posEnd.equals(posEndPrompt)) {
                                // The caller must provide prm whenever @cast directly follows a
                                // prompt. It can be null when the data foundation is missing or a
                                // federated source id has no data source.
                                tmpInfo.setUnicodePattern(prm.getVarGraphicPattern());
                                tmpInfo.setUnicodeString(true);
                            }
                        }

                        // System prompts are parsed and validated but never added to the
                        // dictionary.
                        if (tmpPrompt.isSystem()) {
                            continue;
                        }

                        // 3) Keep the prompt if it doesn't exist yet
                        // (Factorization and collection are done in one-go)
                        String question = tmpPrompt.getPromptText();
                        PromptParameter promptFactorised = null;

                        // Check name matching first
                        promptFactorised = promptDictionary.findQueryPromptByName(tmpPrompt.getName());

                        // Check question matching secondly
                        if (promptFactorised == null) {
                            promptFactorised = promptDictionary.findQueryPromptByQuestion(question);
                        }

                        boolean isParsedPromptKeeped = false;
                        if (promptFactorised != null) {
                            // A variable never replaces or changes an existing prompt with the
                            // same name or question.
                            if (tmpPrompt.isVariable()) {
                                continue;
                            }
                            // An existing variable is replaced by a copy of the newly parsed
                            // prompt. The checks below then compare the new prompt with itself.
                            if (promptFactorised != null && promptFactorised.isVariable()) {
                                promptFactorised = (PromptParameter) EcoreUtil.copy((PromptParameterImpl) tmpPrompt);
                                isParsedPromptKeeped = true;
                            }
                            AnswerInformation infoFactorised = promptFactorised.getAnswerInformation();

                            // Prompts being merged must share data type and single/multi
                            // selection. Any mismatch aborts the collection with
                            // PromptsFactFailed.
                            if (tmpInfo.getDataType() != infoFactorised.getDataType()) {
                                LOGGER.error("Prompt factorization failed because return types are not compatible: "
                                        + tmpInfo.getDataType() + ", " + infoFactorised.getDataType());
                                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.PromptsFactFailed);
                            }
                            if (tmpInfo.getSelectionType() != infoFactorised.getSelectionType()) {
                                LOGGER.error("Prompt factorization failed due to single / multi value conflict");
                                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.PromptsFactFailed);
                            }
                            // The merged prompt is optional only if both prompts are optional, and
                            // persistent only if both are persistent.
                            boolean isOptional = tmpPrompt.isOptional() && promptFactorised.isOptional();
                            boolean isPersistent = tmpInfo.isPersistent() && infoFactorised.isPersistent();

                            // 4) Keep the "more restrictive prompt"
                            if (tmpPrompt.getWeightForFactorization() > promptFactorised.getWeightForFactorization()) {
                                promptFactorised = (PromptParameter) EcoreUtil.copy((PromptParameterImpl) tmpPrompt);
                                isParsedPromptKeeped = true;
                            }
                            promptFactorised.setOptional(isOptional);
                            // infoFactorised still refers to the answer information read before
                            // the copy on the line above. When a copy was taken, the persistent
                            // flag is set on the replaced prompt, not on the copy.
                            infoFactorised.setPersistent(isPersistent);
                        }
                        // in the other case, create a copy of the prompt and
                        // take
                        // it as
                        // the executable prompt
                        else {
                            // The dictionary receives a copy, so tmpPrompt itself is never stored.
                            promptFactorised = (PromptParameter) EcoreUtil.copy((PromptParameterImpl) tmpPrompt);
                            isParsedPromptKeeped = true;
                        }

                        // Add "promptFactorised" to the dictionary
                        // If the prompt isn't contained in the dictionary, add
                        // it
                        if (isParsedPromptKeeped) {
                            promptDictionary.addQueryExecutionParameters(promptFactorised);
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the execute parameter.
     * 
     * @param lov
     *            the lov
     * @param indexLov
     *            the index lov
     * @param universe
     *            the universe
     * @return the prompt parameter
     */
    private PromptParameter createExecuteParameter(Lov lov, int indexLov, Universe universe) {
        /* Create a prompt parameter */
        PromptParameter executeParameter = ParameterFactory.eINSTANCE.createPromptParameter();
        /* Update AtExecute flag */
        ((PromptParameterImpl) executeParameter).setAtExecute(true);
        /* Get Answer information of the parameter */
        AnswerInformation promptInfo = executeParameter.getAnswerInformation();
        /* Set the data type (Need to converted from a Universe DataType) */
        promptInfo.setDataType(PromptParameterHelper.converted(PromptParameterHelper.getLovDataType(universe, lov, indexLov)));
        /* Update withListOfValues flag */
        promptInfo.setWithListOfValues(true);
        /* Update SelectionType.MultiValue */
        promptInfo.setSelectionType(SelectionType.MULTI_VALUE);
        /* Get answerLovInformation */
        AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
        if (answerLovInformation == null) {
            answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
            promptInfo.setLovInformation(answerLovInformation);
        }
        /* Get lovInfo */
        if (lov != null && lov.getIdentifier() != null) {
            LovInfo lovInfo = null;
            lovInfo = answerLovInformation.getLovInfo();
            if (lovInfo == null) {
                lovInfo = LovFactory.eINSTANCE.createLovInfo();
                answerLovInformation.setLovInfo(lovInfo);
            }
            ((LovInfoImpl) lovInfo).setObjectID(lov.getIdentifier());
        }
        /* Get lovProperties */
        LovProperties lovProperties = answerLovInformation.getLovProperties();
        if (lovProperties == null) {
            lovProperties = LovFactory.eINSTANCE.createLovProperties();
            answerLovInformation.setLovProperties(lovProperties);
        }
        /* Update columnMappingIndex */
        ((LovPropertiesImpl) lovProperties).setColumnMappingIndex(indexLov);
        /* Add a name and a promptText to the parameter */
        executeParameter.setIdentifier("execute" + lov.getBusinessName() + indexLov);
        executeParameter.setPromptText(executeParameter.getIdentifier());
        return executeParameter;
    }
    
    /**
     * Collect execute.
     * 
     * @param extract
     *            the extract
     * @param universe
     *            the universe
     * @throws QTException
     *             the QT exception
     */
    private void collectExecute(SQLString extract, Universe universe) throws QTException {
    	
    	// The universe passed in as a parameter is not used for encoding. Encoding always uses the
    	// query universe.
    	ParserResult parserResult = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(), extract.toString(), queryUniverse.getSolver());
    	if(!parserResult.getParserState().isSuccessful())
    	{
    		LOGGER.error("Invalid @execute definition: " + extract.toString());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt);	
    	}
    	
    	ParsedExecutePart parsedExecutePart = null;
    	Lov lov = null;
    	int indexLov = -1;
    	
    	// retrieve ParsedExecutePart from the parsed part
		for (ParsedPart parsedPart : parserResult.getEncodedExpression().getParsedParts()) {
			if (parsedPart instanceof ParsedExecutePart) {
				parsedExecutePart = (ParsedExecutePart) parsedPart;
			}
		}
		
		if (parsedExecutePart == null) {
			// here we have detected @execute. So we assume that parsedExecutePart cannot be null
			// if that's the case then we have encoding issue
			LOGGER.error("Invalid @execute encoding: " + extract.toString());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt);
		}
		
		if (parsedExecutePart.getReferencedLov() == null || !(parsedExecutePart.getReferencedLov() instanceof Lov)) {
			// if no lov/wrong lov then we have encoding issue
			LOGGER.error("Invalid list of values in @execute statement: " + extract.toString());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt);
		} else {
			lov = (Lov) parsedExecutePart.getReferencedLov();
			indexLov = parsedExecutePart.getColumnIndex();

			// A business-object LOV that has any dimensions counts as hierarchical and is
			// rejected. This happens before the hidden-column check.
			if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
					&& ((BusinessObjectLov) lov).getDimensions().size() > 0) {
				// No support of atExecute based on hierarchical lov.
				String errorMessage = "Hierarchical LOV";
				String errorLog = "Invalid parameter definition : No support of @execute based on " + errorMessage;
				LOGGER.error(errorLog);
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecute, errorMessage);
			}
			if (lov instanceof SQLQueryLov) {
				// An SQL LOV with a null or empty query cannot back an @Execute parameter.
				if (((SQLQueryLov) lov).getQuery() == null || ((SQLQueryLov) lov).getQuery().length() == 0) {
					// No support of atExecute based on a SQL list of values without query.
					String errorMessage = lov.getBusinessName();
					String errorLog = "Invalid SQL definition : No support of @execute based on " + errorMessage;
					LOGGER.error(errorLog);
					throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecute, errorMessage);
				}
			}
			if (lov.isHidden() || isLovColumnHidden(lov, indexLov)) {
                // No support for hidden list of values.
                String errorMessage = lov.getBusinessName();
                String errorLog = "Invalid List Of Values definition: The List Of Values " + errorMessage + " or its current column is hidden.";
                LOGGER.error(errorLog);
                throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidHiddenLov, errorMessage);
			}
           // Create an execute parameter
            PromptParameter executeParameter = createExecuteParameter(lov, indexLov, universe);
            // The dictionary factorizes the parameter. Two @Execute calls on the same LOV column
            // may therefore end up as a single parameter.
            promptDictionary.factorizeAndAddExecuteParameter(executeParameter);
        }
    }
    
    /**
     * Is Given List Of Values's column is hidden
     * 
     * @return true if List Of Values's column is hidden.
     */
    private boolean isLovColumnHidden(Lov lov, int indexLov) {
    	
    	if(lov == null) {
    		return true;
    	}
    	
    	// the default LovColumn Index is "0".
    	if(indexLov == -1)
    	{
    		indexLov = 0;
    	}
    	
		if (lov instanceof StaticLov || lov instanceof SQLQueryLov) {
			// For static and SQL LOVs, a missing column list or an out-of-range index counts as
			// hidden. Only then is the column's own hidden flag consulted.
			if ((lov.getColumns() == null) || (lov.getColumns().size() == 0) || (indexLov >= lov.getColumns().size())) {
				return true;
			} else {
				LovColumn lovColumn = lov.getColumns().get(indexLov);
				if (lovColumn.isHidden()) {
					return true;
				} else {
					return false;
				}
			}
		} else if (lov instanceof BusinessObjectLov) {
			BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
			if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
				// Hierarchical business-object LOVs are only range-checked against their
				// dimensions. They have no per-column hidden flag.
				if ((businessObjectLov.getDimensions() == null) || (businessObjectLov.getDimensions().size() == 0) || (indexLov >= businessObjectLov.getDimensions().size())) {
					return true;
				} else {
					return false;
				}
			} else if (businessObjectLov.getType() == BusinessObjectLovType.QUERY) {
				// For query LOVs the stored query definition is deserialized on each call. Only
				// the first query's result objects are counted.
				QuerySpec querySpec = QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
				BOQuery boQuery = querySpec.getQueries().get(0);
				if ((boQuery.getResultObjects() == null) || (boQuery.getResultObjects().size() == 0)
						|| (indexLov >= boQuery.getResultObjects().size())) {
					return true;
				} else {
					return false;
				}
			} else {
				// Any other LOV type is treated as hidden, so it is rejected for @Execute.
				return true;
			}
		} else {
			return true;
		}
    }
    
    /**
     * Gets the prompt data type from an object. If the object type is not supported as a prompt data type, 
     * falls back on STRING
     * @param object
     *      any object
     * @return
     *      the associated DataType
     */
    private DataType getPromptDataTypeFromObject(BusinessObject object) {
    	
    	DataType objectDataType = object.getDataType();
    	
    	// Data types outside this list fall back to STRING and log a warning instead of failing.
    	switch(objectDataType) {
    	// all supported object types for prompts
    	case NUMERIC:
    	case DATE:
    	case DATE_TIME:
    	case CALENDAR_DATE:
    	case STRING:
    	case BOOLEAN:
    		return objectDataType;
    	
    	// not supported object types
    	default:
    		LOGGER.warn("Object data type " + objectDataType + " is not supported for prompt. Will default to String");
    		return DataType.STRING;
    	}
    }
    
    /**
     * Creates the prompt from prompt operand.
     * 
     * @param promptOp
     *            the prompt op
     * @param object
     *            the object
     * @param operator
     *            the operator
     * @param isIndexAware
     *            the is index aware
     * @param locale
     *            the locale
     * @return the prompt
     */
    public Prompt createPromptFromPromptOperand(PromptOperand promptOp, BusinessObject object,
            ComparisonOperator operator, boolean isIndexAware, Locale locale) {

        // Store info from the prompt operand
        BusinessObject lovObject = null;

        boolean isOptional = promptOp.isOptional();

        // Only IN_LIST and NOT_IN_LIST make the prompt multi-valued. This overrides whatever the
        // universe prompt allowed.
        boolean isMultiValue = (operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST);

        Prompt prompt = null;


        if (promptOp instanceof QueryPromptOperand) {
            QueryPromptOperand queryPromptOp = (QueryPromptOperand) promptOp;

            // Getting question according to user locale
            String question = getLocalizedPromptQuestion(queryPromptOp, locale);
            
            String objectUuid = ((QueryPromptOperandImpl) queryPromptOp).getObjectUuid();

            // getObjectUuid must not return null. An empty uuid means the prompt has no LOV
            // object.
            lovObject = objectUuid.length() != 0 ? queryUniverse.safeFindObject(objectUuid) : null;

            List<AnswerValue> defaultOpValues = queryPromptOp.getDefaultValues();

            boolean isFree = queryPromptOp.isFree();

            // the operand properties freeKey and free are considered here,
            // not only the list of values of the object.
            if (!queryPromptOp.isLovContained() || (lovObject != null && !lovObject.isWithListOfValues())) {
                isFree = true;
            }
            boolean isPersistent = queryPromptOp.isPersistent();

            int userPosition = queryPromptOp.getUserPosition();

            prompt = com.torvevia.mds.parameter.ParameterFactory.eINSTANCE.createPrompt();

            prompt.setBusinessName(question);
            prompt.setQuestion(question);

            prompt.setKeepLastValues(isPersistent);

            prompt.setUserPosition(userPosition);

			// consider all "free" properties
			prompt.setConstrained(!isFree && !queryPromptOp.isFreeKey());
            prompt.setIndexAware(queryPromptOp.isFreeKey());

            prompt.setPromptToUser(true);
            prompt.setMemberSelectionMode(getMemberSelectionMode(operator, lovObject, prompt));

            // LOV is defined for the prompt
            if (objectUuid.length() != 0 && queryPromptOp.isLovContained() && lovObject != null
                    && lovObject.isWithListOfValues()) {
                prompt.setListOfValuesBusinessObjectIdentifier(objectUuid);
                prompt.setWithListOfValues(true);
                // With a LOV, the data type comes from the filtered object, not from the LOV
                // object. Without a LOV the type is STRING and the prompt is not constrained. Both
                // may be overridden further down.
                prompt.setDataType(object.getDataType());
                
                if (prompt.isIndexAware() && object instanceof Dimension) {
                	prompt.setKeyDataType(UniverseHelper.getKeyType((Dimension)object));
                }
            } else {
                prompt.setWithListOfValues(false);
                prompt.setConstrained(false);
                prompt.setDataType(DataType.STRING);
            }

            // defaultValues
            if (defaultOpValues != null && defaultOpValues.size() > 0) {
                Answer answer = null;
                // Exactly one default value gives a single-value answer. Two or more give a
                // multi-value answer.
                if (defaultOpValues.size() == 1) {
                    answer = com.torvevia.mds.parameter.ParameterFactory.eINSTANCE.createSingleValueAnswer();
                } else {
                    answer = com.torvevia.mds.parameter.ParameterFactory.eINSTANCE.createMultiValueAnswer();
                }

                answer.setDataType(prompt.getDataType());
                // At this point the parameter id is whatever identifier the new prompt carries,
                // because none has been set here.
                answer.setParameterId(prompt.getIdentifier());

                for (AnswerValue defaultOpValue : defaultOpValues) {

                    // percent values given as strings are formatted before the conversion
                    if (((PromptOperandImpl) promptOp).getInternFormat() == InternalOperandFormat.PERCENT) {
                        // Percent formatting rewrites the caption string inside the operand's own
                        // default value object.
                        if (defaultOpValue.getCaptionField().getType() == FieldType.STRING) {
                            defaultOpValue.getCaptionField().setString(PromptParameterHelper.formatPercentValue(defaultOpValue.getCaptionField().getString(), queryUniverse));
                        }
                    }

                    com.torvevia.mds.parameter.AnswerValue answerValue = AnswerConverter
                            .convertAnswerValueFromConsumptionToAuthoring(defaultOpValue);

                    if (answer instanceof SingleValueAnswer) {
                        ((SingleValueAnswer) answer).setAnswerValue(answerValue);
                    } else {
                        ((MultiValueAnswer) answer).getAnswerValues().add(answerValue);
                    }
                }

                prompt.setDefaultAnswer(answer);
            }

        } else if (promptOp instanceof UniversePromptOperand) {
            prompt = UniverseHelper.getPromptByIdentifier(queryUniverse.getUniverse(),
                    ((UniversePromptOperand) promptOp).getPromptIdentifier());

            if (prompt == null) {
                String errMessage = "The prompt operand identifier is not valid :"
                        + ((UniversePromptOperand) promptOp).getPromptIdentifier();
                LOGGER.error(errMessage);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPromptReference, errMessage);
            }

            // Check whether the prompt properties should be overriden or not
            if (!checkSameDefinition(prompt, (UniversePromptOperand) promptOp, operator, object, isIndexAware)) {
                prompt = buildPromptFromPromptOperand((UniversePromptOperand) promptOp, prompt, operator, object,
                        isIndexAware);
            }

            // A "non prompted" parameter with several default values requires a multi-value operator
            if (!prompt.isPromptToUser() && !isMultiValue) {

                Answer answer = prompt.getDefaultAnswer();
                if (answer instanceof MultiValueAnswer && ((MultiValueAnswer) answer).getAnswerValues().size() > 1) {
                    String errMessage = "The operand is a non prompted parameter that is multi-valued. Use 'in list' or 'not in list' operator instead.";
                    LOGGER.error(errMessage);
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperator, errMessage);
                }
            }
        }

        DataType dataType = DataType.UNKNOWN;

        // setting prompt data type ... if the object data type is supported.
        // if the object is a dimension or a measure ...

        if (object != null && (!ReferenceAnalyzer.isKey(object, queryUniverse) || promptOp.isFreeKey())) {
            if (((PromptOperandImpl) promptOp).getInternFormat() == InternalOperandFormat.PERCENT) {
                dataType = DataType.PERCENT;
            } else {
                dataType = getPromptDataTypeFromObject(object);
            }
        } else if (lovObject != null) {
            dataType = getPromptDataTypeFromObject(lovObject);
        } else {
            if (((PromptOperandImpl) promptOp).getInternFormat() == InternalOperandFormat.PERCENT) {
                dataType = DataType.PERCENT;
            } else {
                // the object can be a calculated measure
                dataType = DataType.NUMERIC;
            }
        }

        // The computed type is applied only to query prompts. Universe prompts keep the type set
        // by buildPromptFromPromptOperand.
        if (dataType != DataType.UNKNOWN && promptOp instanceof QueryPromptOperand) {
            // then the prompt dataType is reset to the corresponding dataType
            prompt.setDataType(dataType);
        }

        if (isMultiValue != prompt.isAllowMultiValues()) {
            prompt.setAllowMultiValues(isMultiValue);
        }

        if (isOptional != prompt.isOptional()) {
            prompt.setOptional(isOptional);
        }

        // The object is a key: a constrained or index aware prompt takes the key data type
        // and becomes index aware
        if (!(promptOp instanceof UniversePromptOperand) && object != null && ReferenceAnalyzer.isKey(object, queryUniverse)
                && (prompt.isConstrained() || prompt.isIndexAware())) {
            prompt.setKeyDataType(getPromptDataTypeFromObject(object));
            prompt.setIndexAware(true);
        }

        // The prompt is registered and the operand is synchronised after every property is final.
        // The operand's free flag depends on the final constrained and index-aware values.
        promptDictionary.addUserPrompt(prompt);

        updatePromptOperandWithPrompt(promptOp, prompt);

        return prompt;
    }

    /**
     * Update prompt operand with prompt.
     * 
     * @param promptOperand
     *            the prompt operand
     * @param prompt
     *            the prompt
     */
    private static void updatePromptOperandWithPrompt(PromptOperand promptOperand, Prompt prompt) {
        promptOperand.setOptional(prompt.isOptional());
        // The operand stays non-free only when the prompt is both constrained and index aware.
        boolean isKey = prompt.isConstrained() && prompt.isIndexAware();
        promptOperand.setFree(!isKey);
    }

    /**
     * Builds the prompt from prompt operand.
     * 
     * @param universePromptOp
     *            the universe prompt op
     * @param promptUniverse
     *            the prompt universe
     * @param operator
     *            the operator
     * @param object
     *            the object
     * @param isIndexAware
     *            the is index aware
     * @return the prompt
     */
    // Prompt operand properties have priority over prompt universe properties
    private Prompt buildPromptFromPromptOperand(UniversePromptOperand universePromptOp, Prompt promptUniverse,
            ComparisonOperator operator, BusinessObject object, boolean isIndexAware) {
        // The universe prompt is copied, so the universe model is never changed.
        Prompt prompt = EcoreUtil.copy(promptUniverse);

        // optional / memberSelectionMode / IndexAware / constrained / allowMultiValues
        prompt.setOptional(universePromptOp.isOptional());
        prompt.setAllowMultiValues(
                operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST);
        prompt.setMemberSelectionMode(getMemberSelectionMode(operator, object, prompt));
        
        Lov lov = getListofValues(prompt);
        
        // if index aware operator for non olap universe
        if (!UniverseHelper.isOlapUniverse(queryUniverse.getUniverse()) 
                && (!isIndexAwareNessOperator(operator) || !isIndexAware)) {
            prompt.setIndexAware(false);
        }
        // If the universe prompt doesn't match the operator/object (or at least hasn't already been solved), we change it 
        if (!isIndexAware && object != null && prompt.getDataType() != convertDataTypeForPrompts(object.getDataType()) 
                && !isCompatible(prompt.getDataType(), object.getDataType())) {
            prompt.setDataType(convertDataTypeForPrompts(object.getDataType()));
        }
        else if (isIndexAware && lov != null) {
        	// For index-aware prompts, the key type is checked against the LOV key column instead
        	// of the object.
        	DataType lovKeyDatatype = CheckLovIndexAware.getKeyDataType(queryUniverse.getUniverse(), lov, prompt.getListOfValuesMappingIndex());
        	if (lovKeyDatatype != convertDataTypeForPrompts(prompt.getKeyDataType())
                && !isCompatible(prompt.getKeyDataType(), lovKeyDatatype)) {
        		prompt.setKeyDataType(convertDataTypeForPrompts(lovKeyDatatype));	
            }

        }
        // set the datatype to PERCENT if appropriate
        if (((PromptOperandImpl) universePromptOp).getInternFormat() == InternalOperandFormat.PERCENT) {
            prompt.setDataType(DataType.PERCENT);
        }

        return prompt;
    }
    
    /** Check if a promptdatatype is compatible with an object datatype
     * 
     * @param promptDatatype
     *      promptDatatype
     * 
     * @param objectDatatype
     *      object datatype
     * 
     * @return true if the datatypes are compatible
     */
    private boolean isCompatible(DataType promptDatatype, DataType objectDatatype) {
    	// Only KEY_STRING has compatible object types: STRING, LONG_TEXT and MEMBER. Every other
    	// prompt type matches only through convertDataTypeForPrompts.
    	switch(promptDatatype) {
    	case KEY_STRING:
    		if (objectDatatype == DataType.STRING || objectDatatype == DataType.LONG_TEXT 
    				|| objectDatatype == DataType.MEMBER) {
    			return true;
    		}
    		else {
    			return false;
    		}
    	default:
    		return false;
    	}
    }
    
    /** Convert a DataType to an equivalent DataType for Prompts root
     * 
     * @param dataType
     *      a DataType
     * 
     * @return a corresponding Prompt DataType, or DataType.UNKNOWN
     *      when no equivalent exists
     */
    private DataType convertDataTypeForPrompts(DataType dataType) {
    	// Types are folded into four prompt families. For example, BOOLEAN maps to NUMERIC and
    	// DATE_TIME maps to DATE. Anything else maps to UNKNOWN, which never equals a real prompt
    	// type.
    	switch (dataType) {
    	case NUMERIC:
    	case BOOLEAN:
    		return DataType.NUMERIC;
    	case DATE:
    	case DATE_TIME:
    	case CALENDAR_DATE:
    		return DataType.DATE;
    	case STRING:
    	case MEMBER:
    	case LONG_TEXT:
    		return DataType.STRING;
    	case PERCENT:
    		return DataType.PERCENT;
    	default:
    		return DataType.UNKNOWN;
    	}
    }

    /**
     * Check same definition.
     * 
     * @param prompt
     *            the prompt
     * @param universePromptOp
     *            the universe prompt op
     * @param operator
     *            the operator
     * @param object
     *            the object
     * @param isIndexAware
     *            the is index aware
     * @return true, if successful
     */
    // Return false if one the 6 prompt properties is not the same
    private boolean checkSameDefinition(Prompt prompt, UniversePromptOperand universePromptOp,
            ComparisonOperator operator, BusinessObject object, boolean isIndexAware) {
        boolean isSameOptionalProperty = true, isSameMultiSelectionProperty = true, isSameIndexAwareProperty = true, isSameLeafSelectionPromperty = true, isSameDatatype = true, isSameKeyDatatype = true;
        
        if (prompt == null || universePromptOp == null) {
            return false;
        }
        Lov lov = getListofValues(prompt);
        BusinessObject lovObject = null;
        if (prompt.getListOfValuesBusinessObjectIdentifier() != null) {
            lovObject = prompt.getListOfValuesBusinessObjectIdentifier().length() != 0 ? queryUniverse
                    .safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier()) : null;
        }
        
        if (prompt.isOptional() != universePromptOp.isOptional()) {
            isSameOptionalProperty = false;
        }
        // if prompt is index aware and the operand is not, the index aware part must be disregarded.
        if (!UniverseHelper.isOlapUniverse(queryUniverse.getUniverse())
                && (!isIndexAwareNessOperator(operator) || !isIndexAware) 
                && prompt.isIndexAware()) {
            isSameIndexAwareProperty = false;
        }
        // Because && binds tighter than ||, the second clause reads as "multi-valued and not
        // IN_LIST" combined with "not NOT_IN_LIST".
        if ((!prompt.isAllowMultiValues() && (operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST))
                || (prompt.isAllowMultiValues() && operator != ComparisonOperator.IN_LIST)
                && (operator != ComparisonOperator.NOT_IN_LIST)) {
            isSameMultiSelectionProperty = false;
        }
        MemberSelectionMode memberSelectionModeNeeded = getMemberSelectionMode(operator, object, prompt);
        if (memberSelectionModeNeeded != prompt.getMemberSelectionMode()) {
            isSameLeafSelectionPromperty = false;
        }
        // check that datatype is compatible with the prompt datatype before updating the prompt
        if (!isIndexAware && object != null && prompt.getDataType() != convertDataTypeForPrompts(object.getDataType()) 
                && !isCompatible(prompt.getDataType(), object.getDataType())) {
            isSameDatatype = false;
        }
        else if (isIndexAware && lov != null) {
        	DataType lovKeyDatatype = CheckLovIndexAware.getKeyDataType(queryUniverse.getUniverse(), lov, prompt.getListOfValuesMappingIndex());
        	if (lovKeyDatatype != convertDataTypeForPrompts(prompt.getKeyDataType())
                && !isCompatible(prompt.getKeyDataType(), lovKeyDatatype)) {
        		isSameKeyDatatype = false;	
            }

        }
        // A percent-formatted operand always forces a rebuild, so that the copy can be typed
        // PERCENT.
        if (((PromptOperandImpl) universePromptOp).getInternFormat() == InternalOperandFormat.PERCENT) {
            isSameDatatype = false; 
        }

        return (isSameOptionalProperty && isSameMultiSelectionProperty && isSameIndexAwareProperty
                && isSameLeafSelectionPromperty && isSameDatatype && isSameKeyDatatype);

    }
    
    /**
     * Is the given operator a index awareness one. 
     *  
     * @param operator
     * @return
     */
    private boolean isIndexAwareNessOperator(ComparisonOperator operator) {
    	return (operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST
                || operator == ComparisonOperator.EQUAL || operator == ComparisonOperator.NOT_EQUAL);

	}
    

	/**
     * Gets the member selection mode.
     * 
     * @param operator
     *            the operator
     * @param object
     *            the object
     * @param prompt
     *            the prompt
     * @return the member selection mode
     */
    private MemberSelectionMode getMemberSelectionMode(ComparisonOperator operator, BusinessObject object,
            Prompt prompt) {
        boolean isOlapUniverse = UniverseHelper.isOlapUniverse(queryUniverse.getUniverse());
        
        // for prompts on primary keys the memberselectionmode must be based on the first dimension
        // that child is in, if that dimension exists.
        BusinessObject objectFiltered = object;
        // Outside OLAP, an index-aware prompt on a primary-key attribute takes its selection mode
        // from the enclosing dimension.
        if (!isOlapUniverse && prompt.isIndexAware() && object instanceof Attribute && ((Attribute) object).getType() == AttributeType.PRIMARY_KEY
        		&& object.eContainer() instanceof Dimension) {
        	objectFiltered = (Dimension)object.eContainer();
        }

        // && binds tighter than ||, so a Hierarchy always yields ANY. A dimension yields ANY only
        // outside OLAP, with IN_LIST or NOT_IN_LIST and a hierarchical LOV.
        if (objectFiltered instanceof Dimension && !isOlapUniverse
                && (operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST)
                && hasAHierarchicalLov(objectFiltered, prompt)
                || objectFiltered instanceof Hierarchy) {
            return MemberSelectionMode.ANY;
        } else {
            return MemberSelectionMode.LEAF;
        }

    }
    
    /**
     * Get list of values aware of index aware scenario
     */
    private Lov getListofValues(Prompt prompt) {
        Lov lov = null;

        BusinessObject objectLov = null;
        if (prompt.getListOfValues() instanceof Lov) {
            lov = prompt.getListOfValues();
        } else {            
            if (prompt.getListOfValuesBusinessObjectIdentifier() != null
                    && prompt.getListOfValuesBusinessObjectIdentifier().length() > 0) {
                // The identifier must resolve. A null result from safeFindObject would fail on the
                // next line.
                objectLov = queryUniverse.safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier());
                if (objectLov.getListOfValues() != null) {
                    lov = objectLov.getListOfValues();
                }
            }
        }
        return lov;
    }
    
    /**
     * Checks for a hierarchical lov.
     * 
     * @param objectFiltered
     * @param prompt
     *            the prompt
     * @return true, if successful
     */
    private boolean hasAHierarchicalLov(BusinessObject objectFiltered, Prompt prompt) {

        boolean isHierarchical = false;

        if (prompt.getListOfValues() != null) {
            isHierarchical = prompt.getListOfValues().isHierarchical()
                    || (prompt.getListOfValues() instanceof BusinessObjectLov
                            && ((BusinessObjectLov) prompt.getListOfValues()).getDimensions() != null && ((BusinessObjectLov) prompt
                            .getListOfValues()).getDimensions().size() > 0);
        }
        // The object's LOV, when present, overrides the result from the prompt's LOV. It does not
        // combine with it.
        if (objectFiltered.getListOfValues() != null) {
            isHierarchical = objectFiltered.getListOfValues().isHierarchical()
                    || (objectFiltered.getListOfValues() instanceof BusinessObjectLov
                            && ((BusinessObjectLov) objectFiltered.getListOfValues()).getDimensions() != null && ((BusinessObjectLov) objectFiltered
                            .getListOfValues()).getDimensions().size() > 0);
        }

        return isHierarchical;
    }

    /**
     * Returns the localised question according to the given User Locale.
     * Loop on existing question to see if there is a corresponding question to given locale. Otherwise the default question is returned.
     * 
     * 
     * @return localized question
     */
    public String getLocalizedPromptQuestion(QueryPromptOperand promptOperand, Locale locale) {

        if (promptOperand.getLocalizedQuestions() != null && promptOperand.getLocalizedQuestions().size() != 0) {
            List<LocalizedQuestion> localizedQuestions = promptOperand.getLocalizedQuestions();

            for (LocalizedQuestion localizedQuestion : localizedQuestions) {
                // Locales are compared as exact strings. For example, "fr" does not match "fr_FR".
                // The first exact match wins, and with no match the default question is returned.
                if (localizedQuestion.getLocale().compareTo(locale.toString()) == 0) {
                    return localizedQuestion.getQuestion();
                }
            }
        }

        return promptOperand.getPromptQuestion();

    }

    /**
     * Collects the @dpvalue data provider references of the script into the dictionary.
     */
    public void collectDataProviderReferences(String script) {
        SQLString boQueryScript = new SQLString(script);
        List<SQLString> references = boQueryScript.extractVariables("@dpvalue");
        if (references.isEmpty()) {
            return;
        }

        for (SQLString reference : references) {
            DataProviderValues dpReference = this.fromStringExpressionToDpValues(reference);
            if (dpReference == null) {
                String errorMessage = "Invalid data provider reference definition: " + reference;
                LOGGER.error(errorMessage);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, errorMessage);
            }
            this.promptDictionary.addDpReference(dpReference);
        }
    }

    private DataProviderValues fromStringExpressionToDpValues(SQLString expression) {
        List<SQLString> arguments = expression.extractBOFunctionArguments();
        // At least a type and a data provider reference are required. A third argument is
        // optional.
        if (arguments.isEmpty() || arguments.size() < 2) {
            return null;
        }

        SQLString parameter = arguments.get(0);
        if (parameter == null || parameter.length() == 0) {
            return null;
        }
        parameter.removeWhitespaceAround();
        ObjectType objectType;
        // 'N' gives NUMERIC and 'D' gives DATE. Any other first argument, quoted or not, gives
        // CHARACTER.
        if (parameter.sameAs("'N'")) {
            objectType = ObjectType.NUMERIC;
        } else if (parameter.sameAs("'D'")) {
            objectType = ObjectType.DATE;
        } else {
            objectType = ObjectType.CHARACTER;
        }

        parameter = arguments.get(1);
        if (parameter == null || parameter.length() == 0) {
            return null;
        }
        parameter.removeWhitespaceAround();
        String dpReference = new String(parameter.toString());

        DataProviderListType listType;
        if (arguments.size() > 2) {
            parameter = arguments.get(2);
            if (parameter == null || parameter.length() == 0) {
                return null;
            }
            parameter.removeWhitespaceAround();
            // Only MAX and MIN are recognised. Any other non-empty third argument falls back to a
            // LOV list.
            if (parameter.sameAs("MAX")) {
                listType = DataProviderListType.MAX;
            } else if (parameter.sameAs("MIN")) {
                listType = DataProviderListType.MIN;
            } else {
                listType = DataProviderListType.LOV;
            }
        } else {
            listType = DataProviderListType.LOV;
        }

        DataProviderValues dpValue = QueryexecutionplanFactory.eINSTANCE.createDataProviderValues();
        dpValue.setListType(listType);
        dpValue.setDataProviderReference(dpReference);
        dpValue.setObjectType(objectType);

        return dpValue;
    }

}
