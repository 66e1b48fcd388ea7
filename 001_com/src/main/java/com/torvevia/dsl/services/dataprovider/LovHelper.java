/*
 * Converts between list-of-values, member and parameter answer structures, and adds search filters
 * to queries. getMappingColumns describes the columns of a LOV provider as LovMappingColumn
 * values, and getResultValueType maps universe data types to result value types for that. The
 * member methods give a member its caption, key and properties, each new property placed at the
 * front of the property list, and getPath lists a member's ancestors from the root down. The
 * remaining methods build a static LOV from parallel caption and key lists, turn answers into
 * answer-value lists and back, and add a LIKE search condition to a query's existing condition
 * tree.
 */
package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.lov.impl.AbstractLovProvider;
import com.torvevia.dsl.services.lov.impl.CascadingLovProvider;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.resultset.ResultValueType;

import java.util.ArrayList;
import java.util.List;

public class LovHelper
{
	/**
	 * Describes one LOV column: the business object it shows (null when built without an
	 * identifier), its caption, its result value type, and whether it carries a key.
	 */
	public static class LovMappingColumn
	{
		private String identifier;
		private String caption;
		private boolean withKey;
		private ResultValueType type;

		public LovMappingColumn(String caption, ResultValueType type, boolean withKey)
		{
			this(null, caption, type, withKey);
		}

		/**
		 * @param identifier the identifier of the business object the column shows
		 */
		public LovMappingColumn(String identifier, String caption, ResultValueType type, boolean withKey)
		{
			this.identifier = identifier;
			this.caption = caption;
			this.type = type;
			this.withKey = withKey;
		}

		public String getIdentifier()
		{
			return identifier;
		}

		public String getCaption()
		{
			return caption;
		}

		public ResultValueType getType()
		{
			return type;
		}

		public boolean isWithKey()
		{
			return withKey;
		}
	}

	/**
	 * A null provider gives an empty list rather than an error.
	 */
	public static List<LovMappingColumn> getMappingColumns(AbstractLovProvider lovProvider)
	{
		List<LovMappingColumn> mappingColumns = new ArrayList<LovMappingColumn>();

		if (lovProvider == null)
		{
			return mappingColumns;
		}

		if (lovProvider instanceof CascadingLovProvider)
		{
			CascadingLovProvider cascadingLovProvider = (CascadingLovProvider)lovProvider;
			// A cascading provider yields one column per dimension, marked as keyed only when the
			// dimension has a primary key attribute.
			for (Dimension dimension : cascadingLovProvider.getDimensions())
			{
				LovMappingColumn lovMappingColumn = new LovMappingColumn(dimension.getIdentifier(), dimension.getBusinessName(), getResultValueType(dimension.getDataType()),
						UniverseHelper.getPrimaryKey(dimension) != null);
				mappingColumns.add(lovMappingColumn);
			}
		}
		else
		{
			for (LovColumn lovColumn : lovProvider.getColumns())
			{
				// Non-cascading providers must expose LovColumnImpl columns; any other LovColumn
				// implementation fails this cast with ClassCastException.
				LovColumnImpl lovColumnImpl = (LovColumnImpl)lovColumn;
				LovMappingColumn lovMappingColumn = new LovMappingColumn(lovColumnImpl.getIdentifier(), lovColumnImpl.getCaption(), lovColumnImpl.getType(), lovColumnImpl.isWithKey());
				mappingColumns.add(lovMappingColumn);
			}
		}
		return mappingColumns;
	}

	/**
	 * Several types collapse onto one result type, for example PERCENT and NUMERIC both give
	 * DOUBLE, and MEMBER and LONG_TEXT give STRING; a null type throws NullPointerException
	 * because Java cannot switch on a null enum.
	 */
	public static ResultValueType getResultValueType(DataType type)
	{
		switch (type)
		{
			case STRING:
			case KEY_STRING:
				return ResultValueType.STRING;

			case MEMBER:
				return ResultValueType.STRING;

			case NUMERIC:
				return ResultValueType.DOUBLE;

			case PERCENT:
				return ResultValueType.DOUBLE;

			case DATE:
				return ResultValueType.DATE;

			case DATE_TIME:
				return ResultValueType.DATE_TIME;

			case CALENDAR_DATE:
				return ResultValueType.CALENDAR_DATE;

			case BLOB:
				return ResultValueType.BLOB;

			case LONG_TEXT:
				return ResultValueType.STRING;

			case BOOLEAN:
				return ResultValueType.BOOLEAN;

			case UNKNOWN:
				return ResultValueType.UNKNOWN;

			default:
				return ResultValueType.UNKNOWN;
		}
	}

	public static String getCaption(Member member)
	{
		// Returns the literal text "[Null]" when the member has no caption field.
		if (member.getCaptionField() != null)
		{
			return ParameterHelper.formatField(member.getCaptionField());
		}
		else
		{
			return "[Null]";
		}
	}

	public static String getKey(Member member)
	{
		if (member.getKeyField() != null)
		{
			return ParameterHelper.formatField(member.getKeyField());
		}
		else
		{
			return "[Null]";
		}
	}

	public static void initializeMemberCaption(Member member, Object caption)
	{
		member.setCaptionField(CommonFactory.createField(caption));

		MemberProperty captionProperty = createMemberProperty(MemberPropertyName.CAPTION.name(), caption, false);

		// Inserted at the front, and added on every call, so calling this twice leaves two CAPTION
		// properties.
		member.getProperties().add(0, captionProperty);

	}

	public static void initializeMemberKey(Member member, Object key)
	{
		// A null key clears the key field and adds no KEY property.
		member.setKeyField(key != null ? CommonFactory.createField(key) : null);

		if (key != null)
		{

			MemberProperty keyProperty = createMemberProperty(MemberPropertyName.KEY.name(), key, false);

			// Also inserted at index 0, so calling initializeMemberCaption and then
			// initializeMemberKey leaves [KEY, CAPTION, ...] in that order.
			member.getProperties().add(0, keyProperty);
		}
	}

	public static MemberProperty createMemberProperty(String propertyName, Object propertyValue, boolean isAdvanced)
	{
		MemberProperty memberProperty = MemberFactory.eINSTANCE.createMemberProperty();
		memberProperty.setAdvanced(isAdvanced);
		memberProperty.setName(propertyName);
		// The text value is formatted from the original argument before a Member argument is
		// swapped for its caption field below, so the two may differ.
		memberProperty.setValue(propertyValue != null ? DataTableHelper.formatValue(propertyValue) : null);
		if (propertyValue instanceof Member)
		{
			propertyValue = ((Member)propertyValue).getCaptionField();
		}

		memberProperty.setField(CommonFactory.createField(propertyValue));
		return memberProperty;
	}

	public static List<Member> getPath(Member member)
	{
		List<Member> path = new ArrayList<Member>();
		// Inserts each ancestor at the front, so a member C whose parent is B, whose parent is A,
		// yields [A, B, C]; a null member yields an empty list.
		while (member != null)
		{
			path.add(0, member);
			member = member.getParent();
		}

		return path;
	}

	public static StaticLov createStaticLov(List<String> captionValues, List<String> keyValues)
	{
		StaticLov staticLov = LovFactory.eINSTANCE.createStaticLov();

		// A null or empty key list means the LOV gets only a caption column.
		boolean hasKeys = keyValues != null && keyValues.size() > 0; // check if we have the keys

		StaticLovColumn captionColumn = LovFactory.eINSTANCE.createStaticLovColumn();
		captionColumn.setName("Caption"); //$NON-NLS-1$
		staticLov.getColumns().add(captionColumn);

		StaticLovColumn keyColumn = null;
		if (hasKeys)
		{
			// initialize the key column
			keyColumn = LovFactory.eINSTANCE.createStaticLovColumn();
			keyColumn.setName("Key"); //$NON-NLS-1$
			// The key column is hidden and linked as the caption column's key column, so keys
			// travel with captions without being displayed.
			keyColumn.setHidden(true);
			captionColumn.setKeyColumn(keyColumn);
			staticLov.getColumns().add(keyColumn);
		}

		// Row count comes from captionValues; when keys are present, keyValues must have at least
		// as many entries, or keyValues.get(i) throws IndexOutOfBoundsException.
		for (int i = 0; i < captionValues.size(); i++)
		{
			StaticLovRow row = LovFactory.eINSTANCE.createStaticLovRow();
			row.setId(i);
			// Cell values are stored in each column's map under the row index, which matches the
			// id set on the row.
			captionColumn.getData().map().put(i, captionValues.get(i));
			if (keyColumn != null)
			{
				keyColumn.getData().map().put(i, keyValues.get(i));
			}
			staticLov.getRows().add(row);
		}

		return staticLov;
	}

	public static List<AnswerValue> getAnswerValues(Answer answer)
	{
		List<AnswerValue> answerValues = new ArrayList<AnswerValue>();
		// Any other Answer type, or null, fails both instanceof checks and gives an empty list.
		if (answer instanceof SingleValueAnswer)
		{
			SingleValueAnswer singleValueAnswer = (SingleValueAnswer)answer;
			if (singleValueAnswer.getAnswerValue() != null)
			{
				answerValues.add(singleValueAnswer.getAnswerValue());
			}
		}
		else if (answer instanceof MultiValueAnswer)
		{
			MultiValueAnswer multiValueAnswer = (MultiValueAnswer)answer;
			for (AnswerValue answerValue : multiValueAnswer.getAnswerValues())
			{
				answerValues.add(answerValue);
			}
		}
		return answerValues;
	}

	/**
	 * Picks the answer shape from the count: two or more values give a MultiValueAnswer, exactly
	 * one gives a SingleValueAnswer, and an empty list gives null; both shapes use parameter id
	 * "ID" and data type TEXT.
	 */
	public static Answer getAnswer(List<AnswerValue> answerValues)
	{
		if (answerValues.size() > 1)
		{
			MultiValueAnswer answer = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createMultiValueAnswer();
			answer.setParameterId("ID");
			answer.setDataType(com.sap.sl.parameter.DataType.TEXT);
			answer.setSelectionType(SelectionType.MULTI_VALUE);

			answer.getAnswerValues().addAll(answerValues);

			return answer;
		}
		else if (answerValues.size() == 1)
		{
			SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
			answer.setParameterId("ID");
			answer.setDataType(com.sap.sl.parameter.DataType.TEXT);
			answer.setSelectionType(SelectionType.SINGLE_VALUE);

			if (answerValues.size() == 1)
			{
				AnswerValue answerValue = answerValues.get(0);
				answer.setAnswerValue(answerValue);
			}

			return answer;
		}

		return null;
	}

	public static void injectDelegateSearchFilter(BOQuery boQuery, Universe universe, BusinessObject businessObject, String searchPattern, boolean searchInKey)
	{
		boolean isOlap = UniverseHelper.isOlapUniverse(universe);

		ComparisonCondition condition = QueryspecFactory.eINSTANCE.createComparisonCondition();
		condition.setComparisonOperator(ComparisonOperator.LIKE);
		condition.setConditionType(ConditionType.COMPARISON);

		FlatValue flatValue = null;
		String itemIdentifier = null;
		// On OLAP the condition always targets the business object itself, and searchInKey only
		// decides which createFlatValue form carries the pattern.
		if (isOlap)
		{
			itemIdentifier = businessObject.getIdentifier();

			flatValue = searchInKey ? ParameterHelper.createFlatValue(null, searchPattern) : ParameterHelper.createFlatValue(searchPattern);
		}
		else
		{
			Attribute keyAttribute = null;
			// On non-OLAP a key search moves the condition onto the dimension's primary key
			// attribute; if there is none, or the object is not a Dimension, the object itself is
			// used.
			if (searchInKey && businessObject instanceof Dimension)
			{
				Dimension dimension = (Dimension)businessObject;

				keyAttribute = UniverseHelper.getPrimaryKey(dimension);
			}

			itemIdentifier = keyAttribute != null ? keyAttribute.getIdentifier() : businessObject.getIdentifier();

			flatValue = ParameterHelper.createFlatValue(searchPattern);
		}

		condition.setItemIdentifier(itemIdentifier);

		ConstantOperand operand = QueryspecFactory.eINSTANCE.createConstantOperand();
		// Marks the constant as a search pattern for the LIKE comparison.
		operand.setSearchPattern(true);
		operand.getMembers().add(flatValue);

		condition.getOperands().add(operand);

		ConditionDataNode conditionDataNode = QueryspecFactory.eINSTANCE.createConditionDataNode();
		conditionDataNode.setLogicalOperator(LogicalOperator.NULL);
		conditionDataNode.setCondition(condition);

		// An existing condition tree is kept and combined with AND, the new search condition first
		// and the previous tree second; otherwise the search condition becomes the whole tree.
		if (boQuery.getConditionPart().getConditionTree() != null)
		{
			ConditionOperatorNode andOperatorNode = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
			andOperatorNode.setLogicalOperator(LogicalOperator.AND);
			andOperatorNode.getChildren().add(conditionDataNode);
			andOperatorNode.getChildren().add(boQuery.getConditionPart().getConditionTree());

			boQuery.getConditionPart().setConditionTree(andOperatorNode);
		}
		else
		{
			boQuery.getConditionPart().setConditionTree(conditionDataNode);
		}

	}
}
