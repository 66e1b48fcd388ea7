package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.List;

/**
 * The SQL parser for calculated columns. A table name only resolves to the current
 * {@link CalculatedColumnSQLParser#table} field.
 *
 */
public class CalculatedColumnSQLParser extends DataFoundationSQLParser {

	private SQLTable table	= null;
	private boolean parseNativeExpression = false;
	private boolean isMsu = false;

	/**
	 * @param table The source table in which the calculated column lives
	 */
	public CalculatedColumnSQLParser(final DataFoundation df, final SQLTable table, final IConnectionSolver cs) {
		super(df,cs);
		isMsu = DataFoundationHelper.isMultiSource(df);
		this.parseNativeExpression = false;
		this.table = table;
	}

	/**
	 * Creates a parser for native expressions.
	 * 
	 * @param table The source table in which the calculated column lives
	 */
	public CalculatedColumnSQLParser(final DataFoundation df, final SQLTable table, PrmProperties prms) {
		super(df, prms);
		isMsu = DataFoundationHelper.isMultiSource(df);
		this.parseNativeExpression = true;
		this.table = table;
	}

	@Override
	protected Table findTableByName(final DataFoundation df,
			final String aTableNameToFind,
			final List<String> potentialQualifiers, 
			final String tableDelimiter,
			final boolean tableReferenceCaseSensitive) {
		
		// The data foundation argument is ignored, so resolution never leaves the column's own
		// table.
		return this.findTableByName(aTableNameToFind, potentialQualifiers, tableDelimiter,
				tableReferenceCaseSensitive);
	}

	/**
	 * Only this.table can ever be returned; any other name yields null rather than a lookup in the
	 * foundation.
	 */
	protected Table findTableByName(final String aTableNameToFind,
			final List<String> aListOfPotentialQualifiers, 
			final String tableDelimiter,
			final boolean isTableReferenceCaseSensitive) {

		SQLTable retVal = null;
		boolean isTheRightTable = false;

		// A multi-source foundation with a native expression accepts only unqualified names; any
		// qualifier leaves the result null.
		if (isMsu && parseNativeExpression) {
			if (null == aListOfPotentialQualifiers || aListOfPotentialQualifiers.size() == 0) {
				// In case of Msu with a native expression parsed, only unqualified names are checked;
				// qualified names never match.
				isTheRightTable = ParserSearchTool.checkMonoSourceDFSQLTableName(this.table, aTableNameToFind,
						aListOfPotentialQualifiers, tableDelimiter, isTableReferenceCaseSensitive);
			}
		}
		else if (!isMsu) {
			// Mono-source foundations use the mono-source name check whether or not the expression
			// is native.
			isTheRightTable = ParserSearchTool.checkMonoSourceDFSQLTableName(this.table, aTableNameToFind, 
					aListOfPotentialQualifiers, tableDelimiter, isTableReferenceCaseSensitive);
		}
		else {
			isTheRightTable = ParserSearchTool.checkMultiSourceDFSQLTableName(this.table, aTableNameToFind, 
					aListOfPotentialQualifiers, tableDelimiter, isTableReferenceCaseSensitive);
		}
		// In case we find the right table, the table found is the table to which
		// the current analyzed column belongs to.
		if (isTheRightTable) { 
			retVal = this.table;
		}

		return retVal;
	}
}
