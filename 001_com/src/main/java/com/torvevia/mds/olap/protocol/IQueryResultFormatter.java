/*
 * Declares one operation that hands back a query result and may throw OlapException.
 */
package com.torvevia.mds.olap.protocol;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.query.IQueryResult;

public interface IQueryResultFormatter {

	IQueryResult getQueryResult()
			throws OlapException;
}
