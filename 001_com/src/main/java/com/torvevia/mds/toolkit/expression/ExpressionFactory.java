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
			case 0: return createEncodedExpression();
			case 1: return createSQLEncodedExpression();
			case 2: return createBusinessSQLEncodedExpression();
			case 3: return createAggregateAwareCall();
			case 4: return createSelectStatement();
			case 6: return createParsedTextPart();
			case 7: return createParsedReferencePart();
			case 8: return createParsedLocalPromptPart();
			case 9: return createParsedOuterSymbolPart();
			case 10: return createAggregateAwarePart();
			case 11: return createParsedExecutePart();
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
			case 12:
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
			case 12:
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
