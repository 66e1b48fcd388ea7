/*
 * Builds and fills dictionary expression objects from parsed server object data.
 * createDPExpression picks the concrete expression class from the server object's qualification
 * and then calls update. update copies the ID, name, type, description, usability, qualification,
 * data source ID and formula language ID onto the expression. The variable overload of update sets
 * the associated dimension ID first and then runs the general copy.
 */
package com.sap.sl.sdk.parser.xml.expression;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.impl.AttributeExpressionImpl;
import com.sap.sl.dictionary.impl.DPExpressionImpl;
import com.sap.sl.dictionary.impl.DictionaryExpressionImpl;
import com.sap.sl.dictionary.impl.DimensionExpressionImpl;
import com.sap.sl.dictionary.impl.HierarchyExpressionImpl;
import com.sap.sl.dictionary.impl.LevelExpressionImpl;
import com.sap.sl.dictionary.impl.MeasureExpressionImpl;
import com.sap.sl.dictionary.impl.VariableImpl;
import com.sap.sl.sdk.parser.data.server.ServerObject;
import com.sap.sl.sdk.parser.data.server.ServerObjectQualification;

public class DictionaryExpressionParserHelper
{
	public static void update(ServerObject serverObject, VariableImpl variable)
	{
		variable.setAssociatedDimensionID(serverObject.getAssociatedDimensionID());
		// The cast makes Java pick the general overload; without it the call would resolve to this
		// same method and recurse without end.
		update(serverObject, (DictionaryExpressionImpl) variable);
	}

	public static void update(ServerObject serverObject,
			DictionaryExpressionImpl dictionaryExpression)
	{
		// sometimes server objects have ids and sometimes not
		dictionaryExpression.setID(serverObject.getID() != null ? serverObject.getID() : serverObject
				.getSnapName());

		dictionaryExpression.setName(serverObject.getName());
		dictionaryExpression.setType(serverObject.getType());
		dictionaryExpression.setDescription(serverObject.getHelp());
		dictionaryExpression.setReportUsableObject(serverObject.isUsable());

		// For links, DictionaryParser.parseLink sets the qualification afterwards from the role
		// attribute of a nested element.
		if (!(dictionaryExpression instanceof Link))
		{
			// the expression type qualification (dimension, level, hierarchy, ...) is not valid
			// for link expressions
			dictionaryExpression.setQualification(convertQualification(serverObject.getQualification()));
		}
		
		// The aggregation function is copied only when the expression is a measure.
		if (dictionaryExpression instanceof MeasureExpression)
		{
			((MeasureExpressionImpl)dictionaryExpression).setAggregationFunction(serverObject.getAggregationFunction());
		}

		dictionaryExpression.setDataSourceObjectID(serverObject.getDataSourceObjectID());
		dictionaryExpression.setFormulaLanguageID(serverObject.getSnapName());
	}

	private static ExpressionQualification convertQualification(ServerObjectQualification qualification)
	{
		// Maps DETAIL to ATTRIBUTE and the other four cases by name; any other value throws
		// IllegalArgumentException, and a null qualification throws NullPointerException from the
		// switch itself.
		switch (qualification)
		{
			case DETAIL:
				return ExpressionQualification.ATTRIBUTE;
			case DIMENSION:
				return ExpressionQualification.DIMENSION;
			case HIERARCHY:
				return ExpressionQualification.HIERARCHY;
			case LEVEL:
				return ExpressionQualification.LEVEL;
			case MEASURE:
				return ExpressionQualification.MEASURE;
			default:
				throw new IllegalArgumentException("DictionaryExpressionParserHelper.convertQualification:"
						+ qualification.name());
		}
	}

	public static DPExpression createDPExpression(ServerObject serverObject)
	{
		// The concrete class is chosen before update runs, so that its instanceof checks, such as
		// the measure aggregation step, see the right type.
		DPExpressionImpl dpExpression = createDPExpression(serverObject.getQualification());

		// update sets the qualification again through convertQualification; both switches map
		// every case the same way, so the value stays as created, and the two switches must be
		// changed together.
		update(serverObject, dpExpression);

		return dpExpression;
	}

	private static DPExpressionImpl createDPExpression(ServerObjectQualification qualification)
	{
		switch (qualification)
		{
			case DETAIL:
				// NOTE explicitly set qualification, so it must not be derived from the instance type
				AttributeExpressionImpl attributeExpression = (AttributeExpressionImpl) DictionaryFactory.eINSTANCE
						.createAttributeExpression();
				attributeExpression.setQualification(ExpressionQualification.ATTRIBUTE);
				return attributeExpression;
			case DIMENSION:
				DimensionExpressionImpl dimensionExpression = (DimensionExpressionImpl) DictionaryFactory.eINSTANCE
						.createDimensionExpression();
				dimensionExpression.setQualification(ExpressionQualification.DIMENSION);
				return dimensionExpression;
			case HIERARCHY:
				HierarchyExpressionImpl hierarchyExpression = (HierarchyExpressionImpl) DictionaryFactory.eINSTANCE
						.createHierarchyExpression();
				hierarchyExpression.setQualification(ExpressionQualification.HIERARCHY);
				return hierarchyExpression;
			case LEVEL:
				LevelExpressionImpl levelExpression = (LevelExpressionImpl) DictionaryFactory.eINSTANCE
						.createLevelExpression();
				levelExpression.setQualification(ExpressionQualification.LEVEL);
				return levelExpression;
			case MEASURE:
				MeasureExpressionImpl measureExpression = (MeasureExpressionImpl) DictionaryFactory.eINSTANCE
						.createMeasureExpression();
				measureExpression.setQualification(ExpressionQualification.MEASURE);
				return measureExpression;
			default:
				throw new IllegalArgumentException("DPExpressionParser.createDPExpression: "
						+ qualification.name());
		}
	}
}
