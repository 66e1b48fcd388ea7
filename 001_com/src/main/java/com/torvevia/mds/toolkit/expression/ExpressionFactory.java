package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class ExpressionFactory extends EFactoryImpl
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	public static final ExpressionFactory eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static ExpressionFactory init()
	{
		try
		{
			ExpressionFactory theExpressionFactory = (ExpressionFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit.expression");
			if (theExpressionFactory != null)
			{
				return theExpressionFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ExpressionFactory();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public ExpressionFactory()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case ExpressionPackage.ENCODED_EXPRESSION: return createEncodedExpression();
			case ExpressionPackage.SQL_ENCODED_EXPRESSION: return createSQLEncodedExpression();
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION: return createBusinessSQLEncodedExpression();
			case ExpressionPackage.AGGREGATE_AWARE_CALL: return createAggregateAwareCall();
			case ExpressionPackage.SELECT_STATEMENT: return createSelectStatement();
			case ExpressionPackage.PARSED_TEXT_PART: return createParsedTextPart();
			case ExpressionPackage.PARSED_REFERENCE_PART: return createParsedReferencePart();
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART: return createParsedLocalPromptPart();
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART: return createParsedOuterSymbolPart();
			case ExpressionPackage.AGGREGATE_AWARE_PART: return createAggregateAwarePart();
			case ExpressionPackage.PARSED_EXECUTE_PART: return createParsedExecutePart();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case ExpressionPackage.REFERENCE_TYPE:
				return createReferenceTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case ExpressionPackage.REFERENCE_TYPE:
				return convertReferenceTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public EncodedExpression createEncodedExpression()
	{
		EncodedExpression encodedExpression = new EncodedExpression();
		return encodedExpression;
	}

	/**
	 * @generated
	 */
	public SQLEncodedExpression createSQLEncodedExpression()
	{
		SQLEncodedExpression sQLEncodedExpression = new SQLEncodedExpression();
		return sQLEncodedExpression;
	}

	/**
	 * @generated
	 */
	public BusinessSQLEncodedExpression createBusinessSQLEncodedExpression()
	{
		BusinessSQLEncodedExpression businessSQLEncodedExpression = new BusinessSQLEncodedExpression();
		return businessSQLEncodedExpression;
	}

	/**
	 * @generated
	 */
	public AggregateAwareCall createAggregateAwareCall()
	{
		AggregateAwareCall aggregateAwareCall = new AggregateAwareCall();
		return aggregateAwareCall;
	}

	/**
	 * @generated
	 */
	public SelectStatement createSelectStatement()
	{
		SelectStatement selectStatement = new SelectStatement();
		return selectStatement;
	}

	/**
	 * @generated
	 */
	public ParsedTextPart createParsedTextPart()
	{
		ParsedTextPart parsedTextPart = new ParsedTextPart();
		return parsedTextPart;
	}

	/**
	 * @generated
	 */
	public ParsedReferencePart createParsedReferencePart()
	{
		ParsedReferencePart parsedReferencePart = new ParsedReferencePart();
		return parsedReferencePart;
	}

	/**
	 * @generated
	 */
	public ParsedLocalPromptPart createParsedLocalPromptPart()
	{
		ParsedLocalPromptPart parsedLocalPromptPart = new ParsedLocalPromptPart();
		return parsedLocalPromptPart;
	}

	/**
	 * @generated
	 */
	public ParsedOuterSymbolPart createParsedOuterSymbolPart()
	{
		ParsedOuterSymbolPart parsedOuterSymbolPart = new ParsedOuterSymbolPart();
		return parsedOuterSymbolPart;
	}

	/**
	 * @generated
	 */
	public AggregateAwarePart createAggregateAwarePart()
	{
		AggregateAwarePart aggregateAwarePart = new AggregateAwarePart();
		return aggregateAwarePart;
	}

	/**
	 * @generated
	 */
	public ParsedExecutePart createParsedExecutePart()
	{
		ParsedExecutePart parsedExecutePart = new ParsedExecutePart();
		return parsedExecutePart;
	}

	/**
	 * @generated
	 */
	public ReferenceType createReferenceTypeFromString(EDataType eDataType, String initialValue)
	{
		ReferenceType result = ReferenceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertReferenceTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Creates the expression of a data foundation SQL text: a SQL encoded expression, whose
	 * select statements hold the sub-selects found while parsing.
	 * @generated NOT
	 */
	public SQLEncodedExpression createDFSQLExpression()
	{
		return createSQLEncodedExpression();
	}

	/**
	 * @generated
	 */
	public ExpressionPackage getExpressionPackage()
	{
		return (ExpressionPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ExpressionPackage getPackage()
	{
		return ExpressionPackage.eINSTANCE;
	}

} //ExpressionFactory
