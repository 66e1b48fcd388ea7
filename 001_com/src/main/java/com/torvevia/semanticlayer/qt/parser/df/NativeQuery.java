/*
 * Holds one named native query definition: an alias, a source id, raw SQL text, column specs and
 * optional parameters. toString renders it back as text of the form alias AS NATIVE ( sourceId,
 * 'sql', columns[, parameters] ).
 */
package com.torvevia.semanticlayer.qt.parser.df;

import com.torvevia.mds.services.parser.util.Util;

import java.util.ArrayList;
import java.util.List;

public class NativeQuery
{

	protected String alias;

	protected String sourceId;

	protected String sql;

	/**
	 * Starts as an empty list, but the four-argument constructor replaces it with whatever list
	 * the caller passes.
	 */
	protected List<Column> columnSpec = new ArrayList<Column>();

	/**
	 * Stays null unless it is set; toString treats null and an empty list alike and leaves out the
	 * parameter section.
	 */
	protected List<Parameter> parameterList;

	public NativeQuery()
	{
		super();
	}

	/**
	 * @param alias
	 * @param sourceId
	 * @param sql
	 * @param columnSpec
	 */
	public NativeQuery(String alias, String sourceId, String sql, List<Column> columnSpec)
	{
		this.alias = alias;
		this.sourceId = sourceId;
		this.sql = sql;
		this.columnSpec = columnSpec;
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public String getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(String sourceId)
	{
		this.sourceId = sourceId;
	}

	public String getSql()
	{
		return sql;
	}

	public void setSql(String sql)
	{
		this.sql = sql;
	}

	public List<Column> getColumnSpec()
	{
		return columnSpec;
	}

	public void setColumnSpec(List<Column> column)
	{
		this.columnSpec = column;
	}

	public List<Parameter> getParameterList()
	{
		return parameterList;
	}

	public void setParameterList(List<Parameter> parameterList)
	{
		this.parameterList = parameterList;
	}

	/**
	 * The SQL is escaped with Util.doEscapeSimpleQuoted and wrapped in single quotes. Columns and
	 * parameters are appended by Util.buildList. For alias q, source s and sql x, the text begins
	 * "q AS NATIVE ( s," then a newline, "'x'," and another newline.
	 */
	public String toString()
	{
		StringBuilder retVal = new StringBuilder();
		retVal.append(alias);
		retVal.append(' ');
		retVal.append("AS");
		retVal.append(' ');
		retVal.append("NATIVE");
		retVal.append(' ');
		retVal.append('(');
		retVal.append(' ');
		retVal.append(sourceId);
		retVal.append(',');
		retVal.append("\n");
		retVal.append('\'');
		retVal.append(Util.doEscapeSimpleQuoted(sql));
		retVal.append('\'');
		retVal.append(',');
		retVal.append("\n");
		retVal.append(' ');

		Util.buildList(getColumnSpec(), retVal);

		if (null != getParameterList() && !getParameterList().isEmpty())
		{
			retVal.append(',');
			retVal.append("\n");
			Util.buildList(getParameterList(), retVal);
		}
		
		retVal.append("\n");
		retVal.append(')');

		return retVal.toString();
	}

}
