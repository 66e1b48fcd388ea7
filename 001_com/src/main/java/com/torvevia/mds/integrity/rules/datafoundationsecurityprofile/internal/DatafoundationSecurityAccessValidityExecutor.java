/*
 * Validates data foundation security access definitions. Each definition must first have a data
 * foundation with at least one table; only then are its row restrictions, table mappings and
 * connection mappings checked. Problems are recorded through addError and addWarning rather than
 * returned. doExecute picks what to check, either a single definition or every definition held by
 * a universe security object, and reports progress for each one. Row restriction SQL is parsed by
 * a lazily built expression service kept in a field, table mappings query the connection service
 * for columns and naming metadata, and connection mappings resolve secured proxies through the
 * solver's session.
 */
package com.torvevia.mds.integrity.rules.datafoundationsecurityprofile.internal;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.datafoundationsecurityprofile.DatafoundationSecurityAccessValidityRule;
import com.torvevia.mds.integrity.rules.internal.security.AbstractSecurityDBRuleExecutor;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

public class DatafoundationSecurityAccessValidityExecutor extends AbstractSecurityDBRuleExecutor
{
	/**
	 * Parse service built on the first row restriction that needs it and then reused for every
	 * later definition this executor checks.
	 */
	private ParseExpressionService expressionService;

	/**
	 * Check if a string is null
	 * or empty ("")
	 * 
	 * @param string
	 * @return <code>true</code> if the string is null or empty,<br>
	 *         <code>false</code> otherwise
	 */
	private static boolean isEmpty(String string)
	{
		return (string == null || string.length() == 0);
	}


	public DatafoundationSecurityAccessValidityExecutor(DatafoundationSecurityAccessValidityRule rule)
	{
		super(rule);
	}

	@Override
	protected IRuleStatus doExecute(Object toCheck, ITaskMonitor pm)
	{
		String taskName = getRule().getName();
		// Starts with an unknown total (-1) because the number of definitions is not yet known;
		// the task is restarted below with the real count.
		pm.beginTask(taskName, -1);

		// get the list of dfsa to check.
		List<DataFoundationSecurityAccess> dsas = null;

		if (toCheck instanceof DataFoundationSecurityAccess)
		{
			dsas = Collections.singletonList((DataFoundationSecurityAccess) toCheck);
		}

		// otherwise just check all Dfsa in the UniverseSecurity object
		else
		{
			// Any object that is not a single definition is cast to UniverseSecurity, so other
			// argument types end in a ClassCastException.
			dsas = ((UniverseSecurity) toCheck).getDataFoundationSecurityAccessList();
		}

		// An empty list skips the progress work entirely; in every case null is returned and
		// findings exist only as recorded errors and warnings.
		if (!dsas.isEmpty())
		{
			pm.beginTask(taskName, dsas.size());

			for (DataFoundationSecurityAccess dsa : dsas)
			{
				// Cancellation is polled once per definition, before its checks start.
				this.checkCanceled();
				pm.subTask(dsa.getBusinessName());
				checkDSAValidity(dsa);
				// One unit per definition, so three definitions move the monitor from 0 to 3.
				pm.worked(1);
			}
		}
		return null;
	}

	private void checkDSAValidity(DataFoundationSecurityAccess dsa)
	{
		//check the dsa definition
		if (!checkDataFoundationValidity(dsa))
		{
			String dsaName = dsa.getBusinessName();
			addError(dsa, null, "RULE_DSA_VALIDITY_DATAFOUNDATION_NOT_VALID_MSG", dsaName);
		}
		else
		{
			//checks on restrictions
			checkRowRestrictionsValidity(dsa);

			checkTableMappingValidity(dsa);
			checkConnectionMappingValidity(dsa);
		}
	}

	private void checkRowRestrictionsValidity(DataFoundationSecurityAccess dsa)
	{
		DataFoundation df = dsa.getDataFoundation();

		List<RowRestriction> dsaRowRestrictions = dsa.getRowRestrictions();

		String dsaName = dsa.getBusinessName();

		// A null or empty restriction list records nothing.
		if ((dsaRowRestrictions != null) && (!dsaRowRestrictions.isEmpty()))
		{
			for (RowRestriction dsaRowRestr : dsaRowRestrictions)
			{
				Table restrictedTable = dsaRowRestr.getRestrictedTable();
				if (restrictedTable != null)
				{
					// A table outside the data foundation still has its SQL condition checked
					// below, so one restriction can add two errors.
					boolean tableInDF = isTableInDataFoundation(restrictedTable, df);
					if (!tableInDF)
					{
						addError(dsa, null, "RULE_DSA_VALIDITY_INVALID_TABLE_IN_ROW_RESTRICTION_MSG",
								dsaName);
					}

					String whereClause = dsaRowRestr.getSqlCondition();
					if (isEmpty(whereClause))
					{
						addError(dsa, null, "RULE_DSA_VALIDITY_EMPTY_SQL_CONDITION_FOR_ROW_RESTRICTION_MSG",
								dsaName);
					}
					else
					{
						try
						{
							// Parses the WHERE condition in the context of the data foundation;
							// each returned result is judged on its own.
							List<ParseExpressionService.ParseExpressionResult> parsedExprResults = getExpressionService(df).getWhereParseSQL(
									whereClause);
							for (ParseExpressionService.ParseExpressionResult result : parsedExprResults)
							{
								QTException qtEx = result.getException();
								String sqlQuery = result.getScript();
								// A result counts as invalid only when it has no script and
								// carries an exception; a result with a script passes even if an
								// exception is set. Each invalid result adds its own error.
								if (((null == sqlQuery) || (sqlQuery.length() == 0)) && (null != qtEx))
									addError(
											dsa,
											null,
											"RULE_DSA_VALIDITY_INVALID_CLAUSE_CONDITION_FOR_ROW_RESTRICTION_MSG",
											dsaName);
							}
						}
						catch (Exception e)
						{
							// Any exception from building the service or parsing is recorded as
							// the same invalid clause error instead of propagating.
							addError(dsa, null,
									"RULE_DSA_VALIDITY_INVALID_CLAUSE_CONDITION_FOR_ROW_RESTRICTION_MSG",
									dsaName);
						}

					}
				}
				else
				{
					addError(dsa, null, "RULE_DSA_VALIDITY_TABLE_UNDEFINED_IN_ROW_RESTRICTION_MSG",
							dsaName);
				}
			}
		}
	}

	private void checkTableMappingValidity(DataFoundationSecurityAccess dsa)
	{
		DataFoundation df = dsa.getDataFoundation();
		String dsaName = dsa.getBusinessName();
		TableMapping dsaTableMapping = dsa.getTableMapping();
		// A missing table mapping is treated like an empty map, so nothing is checked.
		EMap<Table, String> dsaSwappedTables = (dsaTableMapping == null) ? null : dsaTableMapping.getSwappedTablesMap();

		if ((dsaSwappedTables != null) && (!dsaSwappedTables.isEmpty()))
		{
			// For data federator foundations the catalog is loaded before the column lookups
			// below; a loading failure only disposes the manager and the checks carry on.
			if (df.isDataFederator())
			{
				DFConnectionManager dfConnManager = new DFConnectionManager(getSolver());
				try
				{
					dfConnManager.loadCatalog(df, true);
				}
				catch (Exception e)
				{
					dfConnManager.dispose();
				}
			}

			for (Table originalTable : dsaSwappedTables.keySet())
			{
				// Null keys are skipped without recording anything.
				if (originalTable == null)
				{
					continue;
				}

				String originalTableName = originalTable.getBusinessName();

				// A table outside the data foundation is reported but still goes through the
				// database and replacement checks.
				boolean originalTableInDF = isTableInDataFoundation(originalTable, df);
				if (!originalTableInDF)
				{
					addError(dsa, null,
							"RULE_DSA_VALIDITY_INVALID_ORIGINAL_TABLE_IN_TABLE_MAPPING_MSG", dsaName,
							originalTableName);
				}

				try
				{
					// Only SQL tables are looked up in the database; an empty column list and a
					// CSException both give the same not-in-database error.
					if (originalTable instanceof SQLTable)
					{
						List<Column> originalTableColumns = getSolver().getDataFoundationService().getColumns(getCsProvider(),
								(SQLTable) originalTable);
						if (originalTableColumns.isEmpty())
						{
							addError(
									dsa,
									null,
									"RULE_DSA_VALIDITY_ORIGINAL_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG",
									dsaName, originalTableName);
						}
					}

				}
				catch (CSException e)
				{
					addError(dsa, null,
							"RULE_DSA_VALIDITY_ORIGINAL_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG",
							dsaName, originalTableName);
				}

				String replTableName = dsaSwappedTables.get(originalTable);
				if (isEmpty(replTableName))
				{
					String tableName = originalTable.getBusinessName();
					// attention : controle niveau dsa
					addError(dsa, null,
							"RULE_DSA_VALIDITY_NO_REPLACEMENT_TABLE_NAME_IN_TABLE_MAPPING_MSG",
							dsaName, tableName);
				}
				else
				{
					// The replacement name is split into three parts, read in order as qualifier,
					// owner and table name.
					String[] split = DataFoundationHelper.splitTableName(replTableName);
					String qualifier = split[0];
					String owner = split[1];
					String tableName = split[2];

					// For data federator foundations the qualifier is reformatted from its MSU
					// form before comparison.
					if (df.isDataFederator())
						qualifier = DataFoundationHelper.extractQualifierFromMsuFormat(qualifier);

					Table replTable;
					try
					{
						CsService csService = getSolver().getCSService();
						RuntimeConnectionInfo connectionInfo = csService.getConnectionInfo(getCsProvider());
						boolean isQualifiersAvailable = connectionInfo.isQualifiersAvailable();
						boolean isOwnersAvailable = connectionInfo.isOwnerAvailable();

						// When the connection supports qualifiers but not owners, the middle part
						// is used as the qualifier and the owner is dropped; a split of [x, SALES,
						// ORDERS] becomes qualifier SALES and owner null.
						if (isOwnersAvailable == false && isQualifiersAvailable == true)
						{
							qualifier = owner;
							owner = null;
						}
						String currentQualifier = connectionInfo.getCurrentQualifier();
						String currentOwner = connectionInfo.getCurrentOwner();
						// If either part matches the connection's current qualifier or owner,
						// ignoring case, the table is looked up by its bare name; otherwise the
						// lookup uses qualifier and owner. For example, current owner DBO and
						// owner dbo lead to a lookup of just ORDERS.
						if (currentQualifier.equalsIgnoreCase(qualifier) || currentOwner.equalsIgnoreCase(owner))
						{
							replTable = DataFoundationHelper.getTableByName(df, tableName, false);
						}
						else
							replTable = DataFoundationHelper.getTableByName(df, tableName, qualifier, owner, false);
					}
					catch (CSException e1)
					{
						// Unlike the other connection failures, this one is not recorded: it is
						// wrapped and rethrown, ending the whole rule run.
						throw new NestedException(e1);
					}

					// A replacement that cannot be resolved in the data foundation only produces a
					// warning, and no database check is made for it.
					if (replTable != null)
					{
						try
						{
							if (replTable instanceof SQLTable)
							{
								// For data federator foundations a new manager loads the catalog
								// and is disposed before each replacement column query.
								if (df.isDataFederator())
								{
									DFConnectionManager dfConnManager = new DFConnectionManager(
											getSolver());
									dfConnManager.loadCatalog(df, true);
									dfConnManager.dispose();
								}

								List<Column> replacementTableColumns = getSolver().getDataFoundationService().getColumns(getCsProvider(),
										(SQLTable) replTable);
								if (replacementTableColumns.isEmpty())
								{
									addError(
											dsa,
											null,
											"RULE_DSA_VALIDITY_REPLACEMENT_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG",
											dsaName, replTableName);
								}
							}
						}
						catch (CSException e)
						{
							// This is the only error in the mapping checks that also passes along
							// the caught exception.
							addError(
								dsa,e,
									"RULE_DSA_VALIDITY_REPLACEMENT_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG",
									dsaName, replTableName);
						}
					}
					else
					{
						// attention : controle niveau dsa
						addWarning(dsa, null,
								"RULE_DSA_VALIDITY_REPLACEMENT_TABLE_IN_TABLE_MAPPING_NOT_IN_DF_MSG",
								dsaName, replTableName);
					}
				}
			}
		}
	}

	private void checkConnectionMappingValidity(DataFoundationSecurityAccess dsa)
	{
		DataFoundation df = dsa.getDataFoundation();
		ManagedSession session = getSolver().getSession();
		String dsaName = dsa.getBusinessName();
		ConnectionMapping dsaConnectionMapping = dsa.getConnectionMapping();

		if (dsaConnectionMapping != null)
		{
			EList<ConnectionSwap> dsaSwappedConnections = dsaConnectionMapping.getSwappedConnections();
			// Overwritten for each swap that has an original connection; it only decides the error
			// for that swap.
			boolean connectionInDF = true;

			if ((dsaSwappedConnections != null) && (dsaSwappedConnections.size() > 0))
			{
				for (ConnectionSwap conSwap : dsaSwappedConnections)
				{
					if (conSwap != null)
					{
						Connection originalConnection = conSwap.getOriginalConnection();
						// Defaults to empty so the missing-replacement error below still has a
						// name argument when the original is undefined.
						String originalConnectionName = "";
						Connection replacementConnection = conSwap.getReplacementConnection();
						if (originalConnection != null)
						{
							originalConnectionName = originalConnection.getBusinessName();
							connectionInDF = isConnectionInDataFoundation(originalConnection, df);
							if (!connectionInDF)
							{
								addError(
										dsa,
										null,
										"RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_IN_CONNECTION_MAPPING_NOT_IN_DF_MSG",
										dsaName);
							}

							// Secured proxies are resolved through the session; a null result and
							// a SecuredConnectionException are both recorded as not existing in
							// the repository.
							if (originalConnection instanceof SecuredRelationalConnectionProxy)
							{
								Connection originalRetrievedConnection = null;

								try
								{
									originalRetrievedConnection = SecuredConnectionProxyBinder.
											getConnection((SecuredRelationalConnectionProxy)originalConnection, session);

									if (originalRetrievedConnection == null)
									{
										addError(
												dsa,
												null,
												"RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
												dsaName, originalConnectionName);
									}
								}
								catch (SecuredConnectionException e)
								{
									addError(
											dsa,
											null,
											"RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
											dsaName, originalConnectionName);
								}
							}
						}
						else
						{
							addError(
									dsa,
									null,
									"RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_UNDEFINED_IN_CONNECTION_MAPPING_MSG",
									dsaName);
						}

						// The replacement is checked whatever the outcome for the original, so one
						// swap can add errors for both sides.
						if (replacementConnection != null)
						{
							String replacementConnectionName = replacementConnection.getBusinessName();

							if (replacementConnection instanceof SecuredRelationalConnectionProxy)
							{
								Connection replacementRetrievedConnection = null;

								try
								{
									replacementRetrievedConnection =SecuredConnectionProxyBinder.
											getConnection((SecuredRelationalConnectionProxy)replacementConnection, session);
									if (replacementRetrievedConnection == null)
									{
										addError(
												dsa,
												null,
												"RULE_DSA_VALIDITY_REPLACEMENT_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
												dsaName, replacementConnectionName);
									}
								}
								catch (SecuredConnectionException e)
								{
									MessageKey keyError = e.getMessageKey();
									String messageBundleKey = keyError.getMessageBundleKey();
									// Only this one message bundle key produces an error; any
									// other secured connection exception for the replacement is
									// dropped without a record.
									if(messageBundleKey.equals("error.unableToRetrieveSecuredConnectionFromCms"))
									{
										addError(
												dsa,null,
												"RULE_DSA_VALIDITY_REPLACEMENT_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
												dsaName, replacementConnectionName);
									}
								}
							}
						}
						else
						{
							addError(
									dsa,
									null,
									"RULE_DSA_VALIDITY_REPLACEMENT_CONNECTION_UNDEFINED_IN_CONNECTION_MAPPING_MSG",
									dsaName, originalConnectionName);
						}
					}

				}
			}
		}
	}

	private boolean isTableInDataFoundation(Table table, DataFoundation df)
	{
		boolean bPresent = false;
		List<Table> dfTables = df.getTables();
		// Membership relies on List.contains and therefore on the equals of the table objects.
		if (dfTables.contains(table))
		{
			bPresent = true;
		}
		return bPresent;
	}

	private boolean isConnectionInDataFoundation(Connection connection, DataFoundation df)
	{
		boolean bPresent = false;
		// A non-empty data source list means a federated foundation, so the connection is compared
		// by identifier with each source's connection; otherwise it is compared with the single
		// data source's connection. With sources A and B and a connection with identifier B, the
		// result is true.
		List<DataFederatorDataSource> dfDataSources = df.getDataSources();
		List<Connection> dfConnections = new ArrayList<Connection>();
		// check if we are in a DF DataBase
		if (dfDataSources.size() > 0)
		{
			for (Iterator iterator = dfDataSources.iterator(); iterator.hasNext();)
			{
				DataFederatorDataSource ds = (DataFederatorDataSource) iterator.next();
				dfConnections.add(ds.getConnection());
			}
			for (Connection cnx : dfConnections)
			{
				// The loop does not stop at a match; the result is true if any source's connection
				// matches.
				if ((cnx.getIdentifier()).equals(connection.getIdentifier()))
				{
					bPresent = true;
				}
			}
		}
		else if ((df.getDataSource().getConnection().getIdentifier()).equals(connection.getIdentifier()))
		{
			bPresent = true;
		}
		return bPresent;
	}

	/**
	 * @param dsa
	 *            the dsa to check
	 * @return
	 *         <code>true</code> if the Dfsa datafoundation is valid, <code>false</code> if not.
	 * 
	 */
	private boolean checkDataFoundationValidity(DataFoundationSecurityAccess dsa)
	{
		boolean result = true;
		DataFoundation df = dsa.getDataFoundation();
		// Returns false for a missing data foundation or one with zero tables, which stops the
		// detailed checks for that definition.
		if (df == null)
		{
			result = false;
		}
		else if (df.getTables().size() == 0)
		{
			result = false;
		}

		return result;
	}

	// Instanciate or retrieve the parse script service
	protected ParseExpressionService getExpressionService(DataFoundation df)
	{
		// Built from the data foundation passed on the first call; later calls return the same
		// instance whatever data foundation they pass.
		if (expressionService == null)
		{
			QT qt = QTFactory.newQTInstance();
			expressionService = qt.newParseExpressionService(df, getSolver());
		}

		return expressionService;
	}
}
