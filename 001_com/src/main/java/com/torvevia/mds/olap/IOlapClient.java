/*
 * Declares what an OLAP client offers: connection details and state, metadata lookups whose
 * parameters run from data source through catalog, cube, dimension, hierarchy and level down to
 * members, statement execution, checking and cancellation, a key date, and variable handling.
 * OlapClientFactory.Create supplies instances and initializes each one with a
 * ConnectionSpecification before returning it. Answers for variables come from the build methods
 * and are then passed to provideAnswers together with the cube.
 */
package com.torvevia.mds.olap;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IOlapClient
{
	public ConnectionSpecification getConnectionSpecification();

	public String getClientName();

	public boolean getIsConnected();

	public IOlapCollection<IDataSource> getDataSources() throws OlapException;

	public List<IDatabaseProperty> getDatabaseProperties() throws OlapException;

	public List<IDatabaseFunction> getFunctions() throws OlapException;

	/**
	 * Every lookup parameter is passed in one call, from the data source path down to the member
	 * ordinal, names, member type and tree operation, and the result is an IOlapCollection rather
	 * than the List used for database properties and functions.
	 */
	public IOlapCollection<IMember> getMembers(String dataSourceName, String catalogName, String cubeName, String dimensionName, String hierarchyName, String levelName, int memberOrdinal, String parentMemberUniqueName, String memberUniqueName, String memberName, MemberType memberType, TreeOp treeOp) throws OlapException;

	public ICube getCube(String dataSourceName, String catalogName, String cubeName) throws OlapException;

	public ICube getCube() throws OlapException;

	public IDimension getDimension(String dataSourceName, String catalogName, String cubeName, String dimensionName) throws OlapException;

	public IHierarchy getHierarchy(String dataSourceName, String catalogName, String cubeName, String dimensionName, String hierarchyName) throws OlapException;

	public IMeasure getMeasure(String dataSourceName, String catalogName, String cubeName, String measureName) throws OlapException;

	public IQueryResult executeStatement(String statement) throws OlapException;

	public void setKeyDate(Date keyDate) throws OlapException;

	public Date getKeyDate() throws OlapException;

	public void checkStatement(String statement) throws OlapException;

	public void cancelQuery() throws OlapException;

	/**
	 * OlapClientFactory.pingInfo calls this from a finally block, so it runs even when
	 * getConnectionInformation has thrown.
	 */
	public void dispose();

	public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException;

	public IAnswer buildSkippedAnswer(IVariable variable) throws OlapException;

	public IAnswer buildSingleAnswer(IVariable variable, String value) throws OlapException;

	/**
	 * Unlike the skipped and single forms, the multiple and interval forms identify the variable
	 * by a unique name string rather than by an IVariable.
	 */
	public IAnswer buildMultipleAnswer(String uniqueName, Collection<String> values) throws OlapException;

	public IAnswer buildIntervalAnswer(String uniqueName, String firstValue, String secondValue) throws OlapException;

	/**
	 * Takes the IAnswer values produced by the build methods as one list, together with a map from
	 * strings to string lists and a replace flag.
	 */
	public void provideAnswers(ICube cube, List<IAnswer> answers, Map<String, List<String>> arguments, boolean replace) throws OlapException;

	public IOlapCollection<IMember> searchMembers(ICube cube, String pattern, boolean miniReferential, String dimensionUniqueName, boolean restricted) throws OlapException;
}
