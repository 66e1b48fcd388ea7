/*
 * Builds and inspects connections to the Data Federator query server and runs its stored
 * procedures through a Job. A static initializer sets the connection defaults once, optionally
 * from a properties file, and createConnection and isDfConnection both read those values. CMS
 * lookups query CI_APPOBJECTS by CUID, with the CUID's single quotes doubled by escape, and expect
 * exactly one match. The three procedure helpers send SQL through execute, then read the first row
 * or every row of the ResultSet. Each closes the ResultSet in a finally block and only logs a
 * failed close.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.ParameterSet;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.datafederator.nativeconnection.DfNativeType;
import com.torvevia.datafederator.nativeconnection.cms.IDfNativeInfoObject;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.relational.IJobProvider;
import com.torvevia.mds.services.relational.Job;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tracelog.DevTrace;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class QueryServerHelper {

	static final ILogger LOGGER = LoggerManager.getLogger(QueryServerHelper.class.getPackage().getName());
	/**
	 * Key that getConnectionProperties fills with the numeric CMS id; getCatalog sends the same
	 * key to getConnectorName as referenceID=<id>.
	 */
	private static final String PROPERTIES_CUID = "referenceID";
	private static final String PROPERTIES_TIMESTAMP = "referenceTimestamp";
	/**
	 * The %s receives the CUID after escape has doubled its single quotes, so a quote in the CUID
	 * cannot end the literal early.
	 */
	private static final String CONNECTION_TYPE_QUERY = "SELECT SI_CONNECTION_TYPE FROM CI_APPOBJECTS WHERE SI_CUID='%s'";
	
	// default values of query server connection 
	private static String QS_NETWORK_LAYER = "JDBC";
	/**
	 * These fields are not final so the static initializer can replace them; isDfConnection
	 * compares against this database name, so overriding it changes which connections count as
	 * query server ones.
	 */
	private static String QS_DATA_BASE = "Data Federator Server XI R4";
	/**
	 * Holds the same XML definition as the parameter string below, followed by URL and CLASS
	 * entries.
	 */
	private static String QS_CONNECT_STRING = "XML=<?xml version\\=\"1.0\" standalone\\=\"yes\"?>\n\n<ConnectionDefinition>\n    <Parameter ID\\=\"POOL_TIME\" Category\\=\"CONFIGURATION\" Type\\=\"Integer\">10</Parameter>\n    <Parameter ID\\=\"VERSION\" Category\\=\"IDENTIFICATION\" Type\\=\"String\">7</Parameter>\n    <Parameter ID\\=\"DBMS\" Category\\=\"IDENTIFICATION\" Type\\=\"String\">Data Federator Server XI R4</Parameter>\n    <Parameter ID\\=\"CLASS\" Category\\=\"CREDENTIALS\" Type\\=\"String\">com.torvevia.datafederator.jdbc.DataFederatorDriver</Parameter>\n    <Parameter ID\\=\"CONNECTIVITY_TYPE\" Category\\=\"IDENTIFICATION\" Type\\=\"String\">Relational</Parameter>\n    <Parameter ID\\=\"ARRAY_FETCH_SIZE\" Category\\=\"CONFIGURATION\" Type\\=\"Integer\">20</Parameter>\n    <Parameter ID\\=\"LOG_TIMEOUT\" Category\\=\"CONFIGURATION\" Type\\=\"Integer\">600</Parameter>\n    <Parameter ID\\=\"URL\" Category\\=\"CREDENTIALS\" Type\\=\"String\">jdbc:datafederator:boe</Parameter>\n    <Parameter ID\\=\"NETWORKLAYER\" Category\\=\"IDENTIFICATION\" Type\\=\"String\">JDBC</Parameter>\n    <Parameter ID\\=\"AUTHENTICATION_MODE\" Category\\=\"CREDENTIALS\" Type\\=\"Enum\">CallerImpersonation</Parameter>\n    <Parameter ID\\=\"ARRAY_BIND_SIZE\" Category\\=\"CONFIGURATION\" Type\\=\"Integer\">5</Parameter>\n    <Parameter ID\\=\"POOL_MODE\" Category\\=\"CONFIGURATION\" Type\\=\"Enum\">Pooling</Parameter>\n</ConnectionDefinition>\n\n;URL=jdbc:datafederator:boe;CLASS=com.torvevia.datafederator.jdbc.DataFederatorDriver;";
	private static String QS_PARAM_STRING = "XML=<?xml version\\=\"1.0\" standalone\\=\"yes\"?>\n\n<ConnectionDefinition>\n    <Parameter ID\\=\"POOL_TIME\" Category\\=\"CONFIGURATION\" Type\\=\"Integer\">10</Parameter>\n    <Parameter ID\\=\"VERSION\" Category\\=\"IDENTIFICATION\" Type\\=\"String\">7</Parameter>\n    <Parameter ID\\=\"DBMS\" Category\\=\"IDENTIFICATION\" Type\\=\"String\">Data Federator Server XI R4</Parameter>\n    <Parameter ID\\=\"CLASS\" Category\\=\"CREDENTIALS\" Type\\=\"String\">com.torvevia.datafederator.jdbc.DataFederatorDriver</Parameter>\n    <Parameter ID\\=\"CONNECTIVITY_TYPE\" Category\\=\"IDENTIFICATION\" Type\\=\"String\">Relational</Parameter>\n    <Parameter ID\\=\"ARRAY_FETCH_SIZE\" Category\\=\"CONFIGURATION\" Type\\=\"Integer\">20</Parameter>\n    <Parameter ID\\=\"LOG_TIMEOUT\" Category\\=\"CONFIGURATION\" Type\\=\"Integer\">600</Parameter>\n    <Parameter ID\\=\"URL\" Category\\=\"CREDENTIALS\" Type\\=\"String\">jdbc:datafederator:boe</Parameter>\n    <Parameter ID\\=\"NETWORKLAYER\" Category\\=\"IDENTIFICATION\" Type\\=\"String\">JDBC</Parameter>\n    <Parameter ID\\=\"AUTHENTICATION_MODE\" Category\\=\"CREDENTIALS\" Type\\=\"Enum\">CallerImpersonation</Parameter>\n    <Parameter ID\\=\"ARRAY_BIND_SIZE\" Category\\=\"CONFIGURATION\" Type\\=\"Integer\">5</Parameter>\n    <Parameter ID\\=\"POOL_MODE\" Category\\=\"CONFIGURATION\" Type\\=\"Enum\">Pooling</Parameter>\n</ConnectionDefinition>\n\n;";

	static {
		// override default values of query server connection
		String path = System.getProperty("mds.query.server.properties");
		// Runs once at class load; without the system property every default stays.
		if (path != null) {
			InputStream stream = null;
			try {
				stream = new FileInputStream(path);
				Properties properties = new Properties();
				properties.load(stream);
				String value = null;
				value = properties.getProperty("mds.qs.networkLayer");
				// Each of the four keys is optional, and a missing key keeps its default.
				if (value != null) {
					QS_NETWORK_LAYER = value;
				}
				String dataBase = properties.getProperty("mds.qs.dataBase");
				if (dataBase != null) {
					QS_DATA_BASE = dataBase;
				}
				String connectionString = properties.getProperty("mds.qs.connectionString");
				if (connectionString != null) {
					QS_CONNECT_STRING = connectionString;
				}
				value = properties.getProperty("mds.qs.paramString");
				if (value != null) {
					QS_PARAM_STRING = value;
				}
				DevTrace.Info("Override Query Server connection: %1, %2", dataBase, connectionString);
			} catch (Exception e) {
				// Any failure, such as an unreadable file, is only logged; the class still loads
				// with whatever values were set so far.
				DevTrace.Error(e, "Failed to load query server connection overload.");
			} finally {
				// Closing here also covers a failed load, so the file handle is released either
				// way.
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						DevTrace.Error(e, e.getMessage());
					}
				}
			}
		}
	}

	/**
	 * Only the database name is compared, case-sensitively, with the current QS_DATA_BASE; a null
	 * database name gives false.
	 */
	public static boolean isDfConnection(RelationalConnection connection) {
		return QS_DATA_BASE.equals(connection.getDataBase());
	}
	
	/**
	 * Reads SI_CONNECTION_TYPE of the CMS object with the given CUID and maps it through
	 * DfNativeType.getType; zero or several matches raise IllegalStateException.
	 */
	public static DfNativeType getConnectionType(String connectionCuid, IInfoStore infoStore) throws SDKException {
		
		if (infoStore == null) throw new IllegalArgumentException("InfoStore must not be null");

		// String.valueOf turns a null CUID into the text null, so the query stays well formed and
		// a null CUID reaches the size check instead of failing in escape.
		String query = String.format(CONNECTION_TYPE_QUERY, escape(String.valueOf(connectionCuid), false));
		IInfoObjects objects = infoStore.query(query);
		
		int size = objects.size();
		if (size != 1) {
			throw new IllegalStateException("Object not present in CMS: " + connectionCuid);
		}
		IInfoObject object = (IInfoObject) objects.get(0);
		String type = (String) object.properties().getProperty(IDfNativeInfoObject.SI_CONNECTION_TYPE).getValue();
		return DfNativeType.getType(type);
	}

	/**
	 * Each call returns a new connection filled with the values left after the static initializer.
	 */
	public static RelationalConnection createConnection() {
		
		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		connection.setNetworkLayer(QS_NETWORK_LAYER);
		connection.setDataBase(QS_DATA_BASE);
		connection.setConnectionString(QS_CONNECT_STRING);
		connection.setParameterString(QS_PARAM_STRING);
		return connection;
	}
	
	/**
	 * referenceID is the object's numeric SI_ID, not its CUID, and referenceTimestamp is its last
	 * update time in epoch milliseconds, both stored as strings; e.g. id 4711 with a timestamp of
	 * 1000 ms gives referenceID=4711 and referenceTimestamp=1000.
	 */
	public static Properties getConnectionProperties(String cuid, IInfoStore infoStore) throws SDKException {

		IInfoObject infoObject = getInfoObject(cuid, infoStore);
		
		int cmsID = infoObject.getID();
		Date timeStamp = infoObject.getUpdateTimeStamp();
		
		Properties properties = new Properties();
		properties.put(PROPERTIES_CUID, Integer.toString(cmsID));
		properties.put(PROPERTIES_TIMESTAMP, Long.toString(timeStamp.getTime()));
		return properties;
	}
	
	
	/**
	 * Uses the same lookup as getConnectionProperties; the result is the id that getCatalog
	 * expects as cnxId.
	 */
	public static int getConnectionID(String cuid, IInfoStore infoStore) throws SDKException {
		
		IInfoObject infoObject = getInfoObject(cuid, infoStore);
		return infoObject.getID();
	}

	/**
	 * Matching is exact and case-sensitive: varchar in lower case or a null input throws
	 * IllegalArgumentException, while NULL maps to UNDEFINED rather than failing.
	 */
	static public SQLDataType getSQLDataType(final String dataType) {

		SQLDataType sqlType;
		if ("VARCHAR".equals(dataType)) {
			sqlType = SQLDataType.VAR_CHAR;
		} else if ("DOUBLE".equals(dataType)) {
			sqlType = SQLDataType.DOUBLE;
		} else if ("INTEGER".equals(dataType)) {
			sqlType = SQLDataType.INTEGER;
		} else if ("DECIMAL".equals(dataType)) {
			sqlType = SQLDataType.DECIMAL;
		} else if ("TIMESTAMP".equals(dataType)) {
			sqlType = SQLDataType.TIME_STAMP;
		} else if ("TIME".equals(dataType)) {
			sqlType = SQLDataType.TIME;
		} else if ("DATE".equals(dataType)) {
			sqlType = SQLDataType.DATE;
		} else if ("NULL".equals(dataType)) {
			sqlType = SQLDataType.UNDEFINED;
		} else {
			throw new IllegalArgumentException(dataType);
		}
		return sqlType;
	}
	
	/**
	 * Doubles every occurrence of the chosen quote character so the value can sit inside an SQL
	 * literal of that kind; e.g. with doubleQuote false, a'b becomes a''b. A value without the
	 * character is returned unchanged, and value must not be null.
	 */
	public static String escape(String value, boolean doubleQuote) {
		
		final char escape = (doubleQuote ? '"' : '\'');
		
		int pos = value.indexOf(escape);
		if (pos < 0) return value;
		
		int offset = 0;
		StringBuilder builder = new StringBuilder(value.length() * 2);
		while (pos != -1) {
			builder.append(value.substring(offset, pos));
			builder.append(escape);
			// offset stays on the quote itself, so the next append copies that quote a second
			// time, which is what doubles it; the search then resumes one character later.
			offset = pos;
			pos = value.indexOf(escape, offset + 1);
		}
		builder.append(value.substring(offset));
		return builder.toString();
	}

	/**
	 * Does the same doubling as escape, but appends to the caller's builder and returns that same
	 * builder for chaining.
	 */
	public static StringBuilder appendEscape(String value, boolean doubleQuote, StringBuilder builder) {
		
		final char escape = (doubleQuote ? '"' : '\'');
		
		int pos = value.indexOf(escape);
		if (pos < 0) {
			builder.append(value);
			return builder;
		}
		
		int offset = 0;
		while (pos != -1) {
			builder.append(value.substring(offset, pos));
			builder.append(escape);
			offset = pos;
			pos = value.indexOf(escape, offset + 1);
		}
		builder.append(value.substring(offset));
		return builder;
	}
	
	/**
	 * Calls getConnectorName with referenceID=<cnxId>, e.g. referenceID=42 for id 42. Returns the
	 * first column of the first row, or null when the procedure returns no rows.
	 */
	public static String getCatalog(Job job, int cnxId) {
		
		String sql = "CALL getConnectorName('" + PROPERTIES_CUID + "=" + cnxId + "')";
		ResultSet rs = execute(job, sql);
		// declare catalog before try
		String catalog = null;
		try {
			for (Record record : rs.Records()) {
				catalog = DFProcedureHelper.getString((Field) record.get(0));
				// Only the first row is read.
				break;
			}
		} catch (CSException e) {
			throw NestedException.create(e);
		} finally {
			// A CSException thrown while reading rows is rethrown unchecked; the close still runs,
			// and a failed close is only logged.
			try {
				rs.close();
			} catch (CSException e) {
				LOGGER.error(null, e);
			}
		}
		return catalog;
	}
	
	/**
	 * With no args the SQL runs as is; otherwise each arg, in order, becomes a parameter through
	 * Job.createParameter. Any failure, checked or unchecked, comes back as a RuntimeException
	 * that carries the SQL text.
	 */
	static ResultSet execute(Job job, String sql, Object... args) {

		try {
			if (args.length == 0) {
				return job.execute(sql);
			}

			ParameterSet parameters = ParameterSet.getInstance();
			for (Object arg : args) {
				parameters.add(Job.createParameter(arg));
			}
			return job.execute(sql, parameters);

		} catch (Exception e) {
			throw new RuntimeException("Failed to " + "excecute: " + sql, e);
		}
	}
	
	/**
	 * Shared by getConnectionProperties and getConnectionID; reads SI_ID and SI_UPDATE_TS and
	 * requires exactly one object for the CUID.
	 */
	private static IInfoObject getInfoObject(String cuid, IInfoStore infoStore) throws SDKException {
		
		final String QUERY_SELECT_ID = "SELECT SI_ID, SI_UPDATE_TS FROM CI_APPOBJECTS WHERE SI_CUID='%s'";
		String query = String.format(QUERY_SELECT_ID, escape(String.valueOf(cuid), false));
		IInfoObjects objects = infoStore.query(query);
		if (objects.size() != 1) {
			throw new IllegalStateException(String.format("Can't find info object (id=%s)", cuid));
		}
		return (IInfoObject) objects.get(0);
	}
	
	/**
	 * Runs describeNative for the query in the given catalog and turns each result row into a
	 * Column: field 0 is the name, field 2 the type name mapped by getSQLDataType, and field 4 the
	 * scale. Both arguments are single-quote escaped, e.g. the query select 'x' is sent as 'select
	 * ''x'''.
	 */
	public static List<Column> nativeDescribe(final Job job, final String catalog, final String query) throws CSException {

		String sql = "CALL describeNative '" + QueryServerHelper.escape(catalog, false) + "', '" 
		                                       + QueryServerHelper.escape(query, false) + '\'';
		ResultSet resultSet = execute(job, sql);
		try {
			try {
				RecordSet recordSet = resultSet.Records();
				int size = recordSet.size();
				List<Column> columns = new ArrayList<Column>(size);
				final DatafoundationFactory factory = DatafoundationPackage.eINSTANCE
						.getDatafoundationFactory();
				for (Record record : recordSet) {

					String colName = DFProcedureHelper.getString((Field) record.get(0));
					String dataType = DFProcedureHelper.getString((Field) record.get(2));
					Integer scale = DFProcedureHelper.getInteger((Field) record.get(4));

					Column column = factory.createColumn();
					column.setBusinessName(colName);
					column.setDataType(getSQLDataType(dataType));
					// A null scale leaves the column's decimal digits untouched.
					if (null != scale) {
						column.setDecimalDigits(scale);
					}
					columns.add(column);
				}
				return columns;
			} catch (Exception e) {
				// Any failure, including an unknown type name from getSQLDataType, is rethrown
				// with the SQL as its message; the outer finally still closes the result set.
				throw new RuntimeException(sql, e);
			}
		} finally {
			try {
				resultSet.close();
			} catch (Exception e) {
				LOGGER.error(null, e);
			}
		}
	}

	/**
	 * Runs the query built by GetSourceTableName on the provider's job, requires exactly one row
	 * and wraps that row.
	 */
	public static GetSourceTableName getSourceName(IJobProvider provider, String connectionCuid, String schemaName, String tableName) throws CSException {

		String sql = GetSourceTableName.createQuery(connectionCuid, schemaName, tableName);

		Job job = provider.getJob();
		ResultSet resultSet = execute(job, sql);
		try {
			RecordSet recordSet = resultSet.Records();
			// Throws before any row is read when the count is not 1, so the loop below sees
			// exactly one row.
			SourceDefinerHelper.checkRowCount(1, recordSet.size(), sql);
			GetSourceTableName sourceTableName = null;
			for (Record record : recordSet) {
				sourceTableName = new GetSourceTableName(record);
				break;
			}
			return sourceTableName;
		} finally {
			try {
				resultSet.close();
			} catch (CSException e) {
				LOGGER.error(null, e);
			}
		}
	}
	
}
