package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The public form of a filter on business objects: a tree of conditions. Its XML form is
 * <pre>
 * &lt;FilterPart&gt;
 *   &lt;QueryCondition QueryConditionOperator="And"&gt;
 *     &lt;Filter FilterOperator="Equal"&gt;
 *       &lt;FilteredObject Key="object identifier"/&gt;
 *       &lt;Operand&gt;&lt;FreeValue&gt;value&lt;/FreeValue&gt;&lt;/Operand&gt;
 *     &lt;/Filter&gt;
 *     &lt;PreCondition Key="filter identifier"/&gt;
 *   &lt;/QueryCondition&gt;
 * &lt;/FilterPart&gt;
 * </pre>
 * where a QueryCondition holds any number of Filter, PreCondition and QueryCondition elements,
 * and the root may also be a single Filter or PreCondition.
 */
public class FilterPart
{
	/**
	 * Null means an empty filter, written as an empty FilterPart element and read back as null.
	 */
	private Condition condition;

	/**
	 * @return the root condition, null for an empty filter
	 */
	public Condition getCondition()
	{
		return condition;
	}

	public void setCondition(Condition condition)
	{
		this.condition = condition;
	}

	/**
	 * A node of the tree of conditions.
	 */
	public static abstract class Condition
	{
	}

	/**
	 * Conditions joined by an operator, "And" or "Or".
	 */
	public static class QueryCondition extends Condition
	{
		/**
		 * Kept as text. The converter accepts only the And and Or literals and uses And when the
		 * attribute is missing.
		 */
		private String operator;
		private final List<Condition> conditions = new ArrayList<Condition>();

		public QueryCondition(String operator)
		{
			this.operator = operator;
		}

		public String getOperator()
		{
			return operator;
		}

		public List<Condition> getConditions()
		{
			return conditions;
		}
	}

	/**
	 * A comparison of a business object with operands, for example Equal, InList, Between or
	 * IsNull (which takes no operand).
	 */
	public static class Filter extends Condition
	{
		private final String filteredObjectKey;
		/**
		 * A name from the converter's operator table, such as Equal. It is checked when read from
		 * XML or converted, not here.
		 */
		private final String filterOperator;
		private final List<Operand> operands = new ArrayList<Operand>();

		public Filter(String filteredObjectKey, String filterOperator)
		{
			this.filteredObjectKey = filteredObjectKey;
			this.filterOperator = filterOperator;
		}

		public String getFilteredObjectKey()
		{
			return filteredObjectKey;
		}

		public String getFilterOperator()
		{
			return filterOperator;
		}

		public List<Operand> getOperands()
		{
			return operands;
		}
	}

	/**
	 * A predefined filter of the business layer.
	 */
	public static class PreCondition extends Condition
	{
		private final String key;

		public PreCondition(String key)
		{
			this.key = key;
		}

		public String getKey()
		{
			return key;
		}
	}

	/**
	 * What a business object is compared with: constant values, or another business object.
	 */
	public static class Operand
	{
		private final List<String> freeValues = new ArrayList<String>();
		/**
		 * When this is set, the converter ignores the free values, and reading from XML rejects an
		 * operand that has both.
		 */
		private String objectKey;

		/**
		 * @return the constant values (one for Equal, two for Between, any number for InList)
		 */
		public List<String> getFreeValues()
		{
			return freeValues;
		}

		/**
		 * @return the identifier of the business object compared with, null for constant values
		 */
		public String getObjectKey()
		{
			return objectKey;
		}

		public void setObjectKey(String objectKey)
		{
			this.objectKey = objectKey;
		}
	}
}
