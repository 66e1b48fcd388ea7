/*
 * Turns QTErrorCode values into exceptions backed by the shared qt_error_messages bundle. Each
 * factory method maps the code to a message id through getMessageId, logs that id at error level,
 * and builds either a public QTException or a QTInternalException that also keeps the code.
 * convertInternalException later turns an internal exception into a public one, and the shorter
 * createFromErrorId overloads only wrap their arguments into a params array before delegating. The
 * static logger is the only shared state.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.semanticlayer.qt.QTException;

import java.util.ArrayList;

public final class QTExceptionFactory
{
	/**
	 * Every creation path logs its message id here, so chained calls log more than once. For
	 * example, createWrongReferences with a non-empty list writes three error lines: the caller's
	 * id, the UnresolvedReferences id from createInternalFromErrorId, and that id again from
	 * convertInternalException.
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(QTExceptionFactory.class);

	/**
	 * Derives the message id again from the internal error code rather than reading it off the
	 * exception, and carries over the params and cause. Copying the stack trace makes the public
	 * exception point to where the internal one was created, not to this factory.
	 */
	public static QTException convertInternalException(QTInternalException ex)
	{
		QTException retVal = null;
		
		String msgId = getMessageId(ex.getInternalErrorCode());
		
		LOGGER.error(msgId);
		
		retVal = new QTException("com/torvevia/semanticlayer/qt/messages/internal/qt_error_messages", msgId, ex.getParams(), ex.getCause());
		retVal.setStackTrace(ex.getStackTrace());
		
		return retVal; 
	}

	/**
	 * Returns the exception rather than throwing it. When a Throwable follows the error code, Java
	 * picks this overload over the cause-less varargs one because it is more specific, so the
	 * Throwable becomes the cause and not a message parameter.
	 */
	public static QTInternalException createInternalFromErrorId(QTErrorCode error, Throwable cause, Object ... params)
	{
		String msgId = getMessageId(error);
		
		LOGGER.error(msgId);
		
		return new QTInternalException(error, "com/torvevia/semanticlayer/qt/messages/internal/qt_error_messages", msgId, params, cause);
	}
	
	/**
	 * Same as the overload above, but with a null cause.
	 */
	public static QTInternalException createInternalFromErrorId(QTErrorCode error, Object ... params)
	{
		String msgId = getMessageId(error);
		
		LOGGER.error(msgId);
		
		return new QTInternalException(error, "com/torvevia/semanticlayer/qt/messages/internal/qt_error_messages", msgId, params,null);
	}

	/**
	 * Uses an empty params array rather than null, so the bundle message is built with no
	 * parameters.
	 */
	public static QTException createFromErrorId(QTErrorCode error)
	{
		return createFromErrorId(error, new Object[] { });
	}

	public static QTException createFromErrorId(QTErrorCode error, Throwable cause)
	{
		return createFromErrorId(error, new Object[] { }, cause);
	}
	/**
	 * The message is passed as the single message parameter for the bundle entry. It is not used
	 * as the exception's own text.
	 */
	public static QTException createFromErrorId(QTErrorCode error, String message, Throwable cause)
	{
		return createFromErrorId(error, new Object[] {message}, cause);
	}
	
		
	/**
	 * Shares its logging and bundle with the overload below; the only difference is that no cause
	 * is attached.
	 */
	public static QTException createFromErrorId(QTErrorCode error, Object[] params)
	{
		QTException retVal = null;
		
		String msgId = getMessageId(error);
		
		LOGGER.error(msgId);
		
		retVal = new QTException("com/torvevia/semanticlayer/qt/messages/internal/qt_error_messages", msgId, params);
		
		return retVal;
	}
	
	public static QTException createFromErrorId(QTErrorCode error, Object[] params, Throwable cause)
	{
		QTException retVal = null;
		
		String msgId = getMessageId(error);
		
		LOGGER.error(msgId);
		
		retVal = new QTException("com/torvevia/semanticlayer/qt/messages/internal/qt_error_messages", msgId, params, cause);
		
		return retVal;
	}

	/**
	 * A call such as createFromErrorId(code, "text") resolves here rather than to the Object[]
	 * overload, and the text becomes the sole parameter.
	 */
	public static QTException createFromErrorId(QTErrorCode error, String message)
	{
		return createFromErrorId(error, new Object[] {message});
	}

	/**
	 * The given error only sets the id of the fallback exception for a null or empty list. For a
	 * non-empty list the result always uses UnresolvedReferences, and the fallback is dropped even
	 * though its id was already logged.
	 */
	public static QTException createWrongReferences(QTErrorCode error, ArrayList<String> wrongReferences)
	{
		String msgId = getMessageId(error);
		
		LOGGER.error(msgId);
		
		// If no reference, return general conversion error 
		QTException tmpEx = new QTException("com/torvevia/semanticlayer/qt/messages/internal/qt_error_messages", msgId, new Object[0]);
		
		if( wrongReferences == null || wrongReferences.size() == 0 )
		{
			return tmpEx;
		}
		
		// Builds the single parameter for the message. ["A"] gives " : A\n", while ["A","B"] gives
		// " : \nA\nB\n", so several references start on their own line after the colon.
		String message = " : ";
		if( wrongReferences.size() > 1 )
		{
			message += "\n";
		}
		
		for(String wrongReference: wrongReferences) 
		{
			message += wrongReference;
			message += "\n";
		}		
		
		// A String argument does not match the Throwable overload, so this goes through the
		// cause-less varargs method. The resulting exception has no cause before it is converted
		// to a public one.
		QTInternalException iEx = QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnresolvedReferences, message);
		return QTExceptionFactory.convertInternalException(iEx);
	}
	
	/**
	 * Maps each code to a bundle key. Two families exist: WIS keys for SQL generation and universe
	 * problems, and QTJ keys for the rest. A null error throws NullPointerException when Java
	 * switches on it.
	 */
	private static String getMessageId(QTErrorCode error)
	{
		switch(error) 
		{
			case InvalidObject:    			                   return "ERR_WIS_00001_QT_SQL_INVALID_OBJECT";
			case ForbiddenObject:     		               return "ERR_WIS_00002_QT_SQL_FORBIDDEN_OBJECT";
			case InvalidProperty:     		               return "ERR_WIS_00003_QT_SQL_INVALID_PROPERTY";
			case InvalidTable:     			               return "ERR_WIS_00004_QT_SQL_INVALID_TABLE";
			case InvalidPrompt:   			               return "ERR_WIS_00005_QT_SQL_INVALID_PROMPT";
			case NotValidAgregateAware:   		           return "ERR_WIS_00006_QT_SQL_INVALID_AGG_AWARE";
			case InvalidOperand:   			               return "ERR_WIS_00007_QT_SQL_INVALID_OPERAND";
			case IncompatibleObjects:   			       return "ERR_WIS_00008_QT_SQL_INCOMPATIBLE_OBJECTS";
			case MeasureAndComplexConflict:   			   return "ERR_WIS_00010_QT_SQL_CONFLICT_GROUP_COMPLEX";
			case CommaInObject:   			               return "ERR_WIS_00011_QT_SQL_COMMA_IN_OBJECT";
			case CartesianRefused:   			           return "ERR_WIS_00012_QT_SQL_CARTESIAN_REFUSED";
			case EvalAgregateAwareFailed:   			   return "ERR_WIS_00014_QT_SQL_EVAL_AGG_AWARE";
			case PromptsFactFailed:   			               return "ERR_WIS_00015_QT_SQL_PROMPTS_FACT_FAILED";
			case ScriptFunction:   			               return "ERR_WIS_00016_QT_SQL_SCRIPT_FUNCTION";
			case InvalidObjInSelect:   			               return "ERR_WIS_00017_QT_SQL_INVALID_OBJ_IN_SELECT";
			case InvalidObjInCond:   			           return "ERR_WIS_00018_QT_SQL_INVALID_OBJ_IN_COND";
			case TooManyInListValues:   			       return "ERR_WIS_00019_QT_SQL_TOO_MANY_IN_LIST_VALUES";
			case NoSelectStatement:   			           return "ERR_WIS_00020_QT_SQL_NO_SELECT_STATEMENT";
			case SynchroWithCombinedQueries:   			   return "ERR_WIS_00021_QT_SQL_COMBINED_AND_SYNCHRO";
			case NoTable:   			                   return "ERR_WIS_00022_QT_SQL_NO_TABLE";
			case InvalidComplexFilter:   			       return "ERR_WIS_00023_QT_SQL_INVALID_SUBQUERY_FILTER";
			case IncompTypeInSubquery:   			       return "ERR_WIS_00024_QT_SQL_INCOMPATIBLE_TYPES_IN_SUBQUERY";
			case SamplingSupportError:   			       return "ERR_WIS_00025_QT_SQL_SAMPLING_SUPPORT_ERROR";
			case RequiredPromptsNotAnswered:   			   return "ERR_WIS_00026_QT_SQL_REQUIRED_PROMPTS_SKIPPED";
			case SkippedPromptsCreateNewPrompt:   		   return "ERR_WIS_00027_QT_SQL_SKIPPED_PROMPTS_IMPLYNEWPROMPTS";

			// The 005xx WIS keys cover universe lookup, data access rights and invalid variables,
			// while the QTJ keys that follow are looked up in the same bundle.
			case UniverseNotFound:                             return "ERR_WIS_00501_QT_UNV_NOT_FOUND";        
			case UniverseMissingDataAccessRight:               return "ERR_WIS_00504_QT_UNV_UNIVERSE_MISSING_DATA_ACCESS_RIGHT";   
			case DataConnectionMissingDataAccessRight:         return "ERR_WIS_00505_QT_UNV_DATACONNECTION_MISSING_DATA_ACCESS_RIGHT";   
			case InvalidBoVariable:                            return "ERR_WIS_00513_QT_UNV_INVALID_AT_VARIABLE";   
            case UnexpectedEnumerationType:				       return "ERR_QTJ_00501_UNEXPECTED_ENUM_TYPE";
            case NestedAggregateawareCalls:				       return "ERR_QTJ_00510_NESTED_AGGREGATE_AWARE_CALLS";
            case CrossReference:                               return "ERR_QTJ_00511_CROSS_REFERENCE";      
            case InvalidSelectReference:                       return "ERR_QTJ_00512_BAD_SELECT_REFERENCE";
            case InvalidWhereReference:                        return "ERR_QTJ_00513_BAD_WHERE_REFERENCE";
            case InvalidPromptReference:                       return "ERR_QTJ_00514_BAD_PROMPT_REFERENCE";
            case InvalidHierarchy:                             return "ERR_QTJ_00515_BAD_HIERARCHY";
            case CatalogNotDefined:                            return "ERR_QTJ_00516_CATALOG_NOT_DEFINED";
            case CrossJoinDetectedInNamedSet:                  return "ERR_QTJ_00517_MDX_CROSSJOIN_DETECTEDINNAMEDSET";
            case ValidatePromptError:                          return "ERR_QTJ_00518_VALIDATE_PROMPT_ERROR";
            case TooManyLevelOfNestedDerivedTables:			   return "ERR_QTJ_00551_TOO_MANY_LEVELS_OF_NESTED_DERIVED_TABLES";
            case UnresolvedReferences:						   return "ERR_QTJ_00519_UNRESOLVED_REFERENCES";
            case UnansweredParameter:						   return "ERR_QTJ_00520_UNANSWERED_PARAMETER";
            case CrossDerivedTableReference:				   return "ERR_QTJ_00550_CROSS_DERIVED_TABLES_REFERENCE";
            case InvalidAtExecute:                             return "ERR_QTJ_00552_INVALID_AT_EXECUTE_DEFINITION";
            case InvalidAtExecuteInPromptDependencies:         return "ERR_QTJ_00553_INVALID_AT_EXECUTE_IN_PROMPT_DEPENDENCIES";
            case EmptyQuery:								   return "ERR_QTJ_00521_EMPTY_QUERY";
            case InvalidHiddenLov:							   return "ERR_QTJ_00561_INVALID_HIDDEN_LOV";
            case NoMemberMatchesQueryFilter:				   return "ERR_QTJ_00564_NO_MEMBER_MATCHES_QUERYFILTER";
            case ParsingErrorExpression:					   return "ERR_QTJ_00566_PARSING_ERROR_EXPRESSION";

            // Any code without its own case, including any constant added to QTErrorCode later,
            // falls back to the generic SQL generation failure key rather than failing.
            default:                                           return "ERR_WIS_00013_QT_SQL_GENERATION_FAILED";   
		}
	}
}
