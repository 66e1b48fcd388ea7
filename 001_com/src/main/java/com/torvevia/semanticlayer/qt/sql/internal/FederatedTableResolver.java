/*
 * Rewrites the SQL of each leaf in an SQL query tree for federated tables by a parse round trip.
 * resolveFederatedTables recurses through operator nodes; at each leaf, simplify parses the script
 * and swaps each top-level AtFunction for a numbered AtFunc placeholder, recording placeholder to
 * original in a map. restore then reparses that text and uses the same map to put the originals
 * back. The map is created per leaf and must be the one passed to both calls. The regenerated text
 * is stored with setDataSourceScriptForFederatedTable, and parse errors are logged and rethrown as
 * internal QTExceptions.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.services.parser.atfunction.AtFunction;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ConstructList;
import com.torvevia.mds.services.parser.atfunction.ParseException;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.sap.tracelog.TraceLog;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

public class FederatedTableResolver
{

	/**
	 * Only direct items of a top-level ConstructList are replaced; any other construct comes back
	 * as its toString output. Ids count from 1 in list order, so the second AtFunction becomes
	 * AtFunc with its quoted name and '2' as arguments, which keeps placeholders distinct even
	 * when names repeat.
	 */
	protected static String simplify(final String sql, Map<AtFunction, AtFunction> atFunctionMap) throws ParseException
	{
		String retVal = null;
		AtFunctionParser parser = new AtFunctionParser ( new StringReader(sql));
		parser.ReInit(new StringReader(sql));

		Construct construct = parser.start();
		ConstructList list = null;

		AtFunction originalAtFunction = null;
		AtFunction placeHolder = null;

		if ( construct instanceof ConstructList )
		{
			list = (ConstructList)construct;
			int id = 0;
			for ( int i = 0 ; i < list.size() ; ++i )
			{
				if ( list.get(i) instanceof AtFunction ){
					originalAtFunction = (AtFunction)list.get(i);
					++id;

					placeHolder = new AtFunction("AtFunc");
					placeHolder.getArguments().add(new StringConstant("'" + originalAtFunction.getName() + "'"));
					placeHolder.getArguments().add(new StringConstant("'" + Integer.toString(id) + "'"));
					list.set(i,placeHolder);
					atFunctionMap.put(placeHolder, originalAtFunction);
				}
			}
		}
		retVal = construct.toString();
		return retVal;
	}

	/**
	 * Replaces each top-level function named AtFunc, in any case, by its original. The key is a
	 * freshly parsed object rather than the one simplify stored, so a hit depends on AtFunction's
	 * equals and hashCode, and a miss throws an internal error.
	 */
	protected static String restore(final String sql,Map<AtFunction, AtFunction> atFunctionMap) throws ParseException
	{
		String retVal = null;

		AtFunctionParser parser = new AtFunctionParser ( new StringReader(sql));
		parser.ReInit(new StringReader(sql));

		Construct construct = parser.start();

		if ( construct instanceof ConstructList )
		{
			ConstructList list = (ConstructList)construct;

			for ( int i = 0 ; i < list.size() ; ++i )
			{
				Construct item = list.get(i);
				if ( item instanceof AtFunction )
				{
					AtFunction atFunction = (AtFunction)item;
					if ( "AtFunc".equalsIgnoreCase(atFunction.getName()) )
					{
						AtFunction placeHolder = atFunction;
						AtFunction originalAtFunction = atFunctionMap.get(placeHolder);
						if (null == originalAtFunction ){
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "Failed to restore " + placeHolder.toString());
						}
						list.set(i, originalAtFunction );
					}
				}
			}
		}
		retVal = construct.toString();
		return retVal;
	}

	public static void resolveFederatedTables(SQLQueryTreeNode root,Universe universe)
	{
		if ( !root.isOperatorNode() )
		{
			final String initialSQLString = root.getDataSourceScript();
			Map<AtFunction, AtFunction> atFunctionMap = new HashMap<AtFunction, AtFunction>();
			if (null == universe)
			{
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "FederatedTable rewriting failed: universe == null.");
			}
			// Scripts that are null or shorter than ten characters are refused before any parsing.
			if ((null == initialSQLString) || (initialSQLString.length() < 10))
			{
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,"FederatedTable rewriting failed: initialSQLString == " + initialSQLString);
			}

			try
			{
				String simplifiedSQLString = simplify(initialSQLString, atFunctionMap);
				String restoredSql = restore(simplifiedSQLString,atFunctionMap);
				root.setDataSourceScriptForFederatedTable(restoredSql);
			}
			catch (final ParseException e)
			{
				// Logs the failing query and the parser message before wrapping the ParseException
				// as the cause of an internal error.
				TraceLog.Error("Query = ");
				TraceLog.Error(initialSQLString);
				final String msg = "[QT AtFunction Parser]" + e.getMessage();
				TraceLog.Error(msg);
				throw  QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, msg, e);
			}
		}
		else
		{
			// Operator nodes carry no script of their own; each child is cast to SQLQueryTreeNode
			// and handled recursively, so the universe null check applies only at leaves.
			for (QueryTreeNode child:root.getChildren()) {
				resolveFederatedTables((SQLQueryTreeNode)child,universe);
			}
		}
	}
}
