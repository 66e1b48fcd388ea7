package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The public form of a query on a business layer: the business objects of its result, its sorts
 * and its filter. Its XML form is
 * <pre>
 * &lt;QuerySpecification&gt;
 *   &lt;QueryResult Key="object identifier"/&gt;
 *   &lt;QuerySort Key="object identifier" Order="Ascending"/&gt;
 *   &lt;QueryCondition QueryConditionOperator="And"&gt;...&lt;/QueryCondition&gt;
 * &lt;/QuerySpecification&gt;
 * </pre>
 * the condition having the form described in {@link FilterPart}.
 */
public class QuerySpecification
{
	private final List<String> resultObjectKeys = new ArrayList<String>();
	private final List<QuerySort> sorts = new ArrayList<QuerySort>();
	/**
	 * Null when the query has no condition. An empty FilterPart is also possible and is written as
	 * no condition.
	 */
	private FilterPart filterPart;

	/**
	 * @return the identifiers of the business objects of the result, in order
	 */
	public List<String> getResultObjectKeys()
	{
		return resultObjectKeys;
	}

	public List<QuerySort> getSorts()
	{
		return sorts;
	}

	/**
	 * @return the filter of the query, null when it has none
	 */
	public FilterPart getFilterPart()
	{
		return filterPart;
	}

	public void setFilterPart(FilterPart filterPart)
	{
		this.filterPart = filterPart;
	}

	/**
	 * A sort on a business object, "Ascending" or "Descending".
	 */
	public static class QuerySort
	{
		private final String key;
		/**
		 * A SortType literal. It is checked only on conversion to a query specification, where an
		 * unknown order throws.
		 */
		private final String order;

		public QuerySort(String key, String order)
		{
			this.key = key;
			this.order = order;
		}

		public String getKey()
		{
			return key;
		}

		public String getOrder()
		{
			return order;
		}
	}
}
