package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryParametersImpl;
import com.torvevia.semanticlayer.qt.sql.internal.sampling.ISamplingGenerator;

import java.util.ArrayList;

/**
 * The SQL statement container.<br>
 * Contains all SQL clause produced by a SQLQueryGenerator.
 * 
 */
public class SQLStatement
{
	/**
	 * When set, the statement string is used as is instead of the generated clauses
	 */
	boolean isOverloadedSql = false;
	/**
	 * Set only by appendWith and not reset by clear(), so the WITH prefix is added at most once
	 * per instance.
	 */
	boolean isAddedWith = false;

	/**
	 * Clause buffers, read and filled by the generators of this package
	 */
	final StringBuilder select = new StringBuilder();
	final StringBuilder from = new StringBuilder();
	final StringBuilder where = new StringBuilder();
	final StringBuilder having = new StringBuilder();
	final StringBuilder groupBy = new StringBuilder();
	final StringBuilder orderBy = new StringBuilder();
	final StringBuilder when = new StringBuilder();
	private final StringBuilder with = new StringBuilder();
	
	private final SQLQueryGenerator generator;
	private final ArrayList<String> aliasColumns;
	
	/**
	 * @param generator the generator that owns this statement
	 * @param request the query request we want to generate the SQL for
	 * @param dataFoundation
	 * @param aliasColumns
	 */
	public SQLStatement(SQLQueryGenerator generator, BOQuery request, DataFoundation dataFoundation, ArrayList<String> aliasColumns)
	{
		this.generator = generator;
		this.aliasColumns = aliasColumns;
	}

	/**
	 * hold the statement once finished
	 */
	private String statement = "";

	/**
	 * clear the clause buffers and the statement
	 */
	public void clear()
	{
		isOverloadedSql = false;
		select.setLength(0);
		from.setLength(0);
		where.setLength(0);
		when.setLength(0);
		having.setLength(0);
		groupBy.setLength(0);
		with.setLength(0);
		statement = "";
	}

	/**
	 * Overload SQL, and reset the internal buffers
	 * 
	 * @param statement
	 */
	protected void setStatement(String statement)
	{
		// Clears first, because clear() resets isOverloadedSql. The flag is then set so the build
		// methods return the given text unchanged.
		this.clear();
		this.statement = statement;
		isOverloadedSql = true;
	}

	/**
	 * Build and store the SQL query; this will be highly based on the sampling method specified by the user
	 * 
	 */
	protected void buildFullStatement()
	{
		if (isOverloadedSql)
		{
			// Overloaded SQL is kept exactly as set. No sampling or end SQL is applied to it.
			return;
		}
		final String endSql = UniverseHelper.getDynamicParameter(generator.getQueryUniverse().getUniverse(), DynamicParametersDictionary.END_SQL);
		ISamplingGenerator sampleGenerator = null;
		// check sampling settings
		final QuerySpec query = generator.getQuery();
		final SamplingMode sampling = query.getQueryParameters().getSamplingMode();
		long sampleSize = 0;
		// A sampling generator is looked up only for a mode other than NONE. Otherwise
		// sampleGenerator stays null, every sampling branch below is skipped, and sampleSize stays
		// 0.
		if (sampling != SamplingMode.NONE)
		{
			final DataSource dataSource = generator.getQueryUniverse().getDataSource();
			final RelationalConnection connection = generator.getQueryUniverse().getSolver().solveRelational(dataSource, false);
			sampleGenerator = ISamplingGenerator.Factory.getInstance(connection.getDataBase(), generator.getQueryPromptDictionary().getPvlLocale());
			sampleSize = query.getQueryParameters().getSampleSize();
		}
		StringBuilder buffer = new StringBuilder();
		// SELECT fubar,baz
		final StringBuilder localSelect = new StringBuilder();
		if (sampleGenerator != null && sampleGenerator.hasSelectSyntax())
		{
			// The flag passed is true when duplicated rows are not allowed, that is when distinct
			// rows are wanted.
			localSelect.append(sampleGenerator.applySampling(select.toString(), ISamplingGenerator.SqlClause.SELECT, sampling, sampleSize, !query.getQueryParameters()
					.isDuplicatedRows(), aliasColumns));
		}
		else
		{
			localSelect.append(select);
		}
		buffer.append(localSelect);
		// FROM doo
		buffer.append(from);
		// WHERE goo
		buffer.append(where);
		// GROUP BY zoo
		buffer.append(groupBy);
		// HAVING jam
		buffer.append(having);
		// WHEN ...
		buffer.append(when);
		// ORDER BY ...
		final StringBuilder localOrderBy = new StringBuilder();
		if (sampleGenerator != null && sampleGenerator.hasOrderBySyntax())
		{
			localOrderBy.append(sampleGenerator.applySampling(orderBy.toString(), ISamplingGenerator.SqlClause.ORDERBY, sampling, sampleSize, !query.getQueryParameters()
					.isDuplicatedRows(), aliasColumns));
		}
		else
		{
			localOrderBy.append(orderBy);
		}
		buffer.append(localOrderBy);
		// SAMPLE..
		if (sampleGenerator != null && sampleGenerator.hasSampleSyntax())
		{
			// The SAMPLE clause has no existing text to transform, so an empty string is passed
			// and the result is appended after ORDER BY.
			buffer.append(sampleGenerator.applySampling("", ISamplingGenerator.SqlClause.SAMPLE, sampling, sampleSize, !query.getQueryParameters().isDuplicatedRows(), aliasColumns));
		}
		// Create the view
		if (sampleGenerator != null && sampleGenerator.hasViewSyntax())
		{
			// The VIEW wrap takes the whole text built so far, including the SAMPLE part, so it
			// must stay after those steps.
			final String bufferContent = buffer.toString();

			buffer = new StringBuilder();
			buffer.append(sampleGenerator.applySampling(bufferContent, ISamplingGenerator.SqlClause.VIEW, sampling, sampleSize, !query.getQueryParameters().isDuplicatedRows(), aliasColumns));
		}

		// Wrap in a view when distinct rows are requested
		if (sampleGenerator != null && sampleGenerator.hasViewForSelectDistinctSyntax() && !generator.getQuery().getQueryParameters().isDuplicatedRows())
		{
			// Runs after the VIEW wrap, so when both apply, the distinct view encloses the sampled
			// view. It applies only when duplicated rows are not allowed.
			final String bufferContent = buffer.toString();

			buffer = new StringBuilder();
			buffer.append(sampleGenerator.applySampling(bufferContent, ISamplingGenerator.SqlClause.VIEWFORSELECTDISTINCT, sampling, sampleSize, !query.getQueryParameters().isDuplicatedRows(), aliasColumns));
		}
		// append the end SQL if it is specified and requested
		if (((QueryParametersImpl) query.getQueryParameters()).isWithEndSQL() && endSql != null)
		{
			// End SQL goes last, outside any wrapping view, and only when the parameters ask for
			// it and the universe defines it.
			buffer.append(endSql);
		}
		this.statement = buffer.toString();
	}

	/**
	 * Appends to the caller's buffer rather than replacing it. Overloaded SQL is appended
	 * verbatim. Otherwise the clauses follow, ending with ORDER BY.
	 */
	protected void buildStatementWithOrderBy(StringBuilder buffer)
	{
		if (isOverloadedSql)
		{
			buffer.append(statement);
		}
		else
		{
			buffer.ensureCapacity(buffer.length() + select.length() + from.length() + where.length() + groupBy.length() + having.length() + when.length());
			buffer.append(select);
			buffer.append(from);
			buffer.append(where);
			buffer.append(groupBy);
			buffer.append(having);
			buffer.append(orderBy);
		}
	}

	/**
	 * Same as buildStatementWithOrderBy, but the last clause is WHEN instead of ORDER BY.
	 */
	protected void buildStatementWithoutOrderBy(StringBuilder buffer)
	{
		if (isOverloadedSql)
		{
			buffer.append(statement);
		}
		else
		{
			buffer.ensureCapacity(buffer.length() + select.length() + from.length() + where.length() + groupBy.length() + having.length() + when.length());
			buffer.append(select);
			buffer.append(from);
			buffer.append(where);
			buffer.append(groupBy);
			buffer.append(having);
			buffer.append(when);
		}
	}

	/**
	 * Build SQL for sub queries
	 */
	protected void buildSubQuerySql()
	{
		if (isOverloadedSql)
		{
			return;
		}
		// Initial capacity is the exact total length of the five clauses, so appending never grows
		// the buffer.
		final StringBuilder buffer = new StringBuilder(select.length() + from.length() + where.length() + groupBy.length() + having.length());
		buffer.append(select);
		buffer.append(from);
		buffer.append(where);
		buffer.append(groupBy);
		buffer.append(having);
		this.statement = buffer.toString();
	}

	/**
	 * Replaces the ORDER BY clause
	 * 
	 * @param order
	 */
	public void setOrderBy(StringBuilder order)
	{
		// Replaces the contents rather than keeping the caller's builder, so later edits to that
		// builder do not reach this statement.
		orderBy.setLength(0);
		orderBy.append(order);
	}

	/**
	 * @return the statement as String
	 */
	public String getAsString()
	{
		return statement.toString();
	}

	/**
	 * Adds the with clause to the beginning of the statement, once
	 */
	public void appendWith()
	{
		if (!isAddedWith && with.length() != 0)
		{
			// Prefixes the stored statement and marks it overloaded, so later build calls keep the
			// prefixed text instead of rebuilding from the clauses. isAddedWith stops a second
			// prefix. Nothing happens while the WITH buffer is empty.
			statement = with + statement;
			isAddedWith = true;
			isOverloadedSql = true;
		}
	}

	public void setWith(String withClause)
	{
		with.setLength(0);
		with.append(withClause);
	}
}
