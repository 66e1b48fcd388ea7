/*
 * Leaf catalog node wrapping a ProcedureParamInfo, created by CSStoredProcedure.doPopulateChildren
 * with the procedure's connection and the procedure itself as parent. Its name comes from the
 * info, and canHaveChildren reports false.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.ProcedureParamInfo;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;

public class CSStoredProcedureParameter extends CSElement<CSElement<?>>
{
	private CSConnection csConnection;
	private CSStoredProcedure csStoredProcedure;
	private ProcedureParamInfo procedureParamInfo;

	public CSStoredProcedureParameter(final CSConnection csConnection, final CSStoredProcedure csStoredProcedure, final ProcedureParamInfo procedureParamInfo)
	{
	this.csConnection = csConnection;
	this.csStoredProcedure = csStoredProcedure;
	this.procedureParamInfo = procedureParamInfo;
	}

	@Override
	public SolvedRelationalConnection getConnection()
	{
		return this.csConnection.getConnection();
	}

	@Override
	public CSConnection getCSConnection()
	{
		return this.csConnection;
	}

	/**
	 * Narrows the return type, since a parameter's parent is always the procedure it was created
	 * for.
	 */
	@Override
	public CSStoredProcedure getParent()
	{
		return this.csStoredProcedure;
	}

	public CSStoredProcedure getCSStoredProcedure()
	{
		return this.csStoredProcedure;
	}

	public ProcedureParamInfo getProcedureParamInfo()
	{
		return this.procedureParamInfo;
	}

	@Override
	public String getName()
	{
		return this.procedureParamInfo.Name();
	}

	@Override
	public boolean canHaveChildren()
	{
		return false;
	}
}
