/*
 * Builds LovInfo descriptors naming the source and object a list of values is drawn from. Each
 * builder gets a fresh LovInfo from LovFactory.eINSTANCE and casts it to LovInfoImpl to reach its
 * setters. It then sets a LovType, a source ID, an object ID and, for hierarchies,
 * LovSourceType.HIERARCHY. Business objects give DATASOURCE, dictionary expressions give
 * DATA_PROVIDER with optional report and block IDs, and the drill builders give DRILL_OBJECT with
 * a report ID. The deprecated overloads widen their argument and reuse the DictionaryExpression
 * path.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovInfoFactory;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;

/**
 * Concrete Factory to define information about the LOV.
 */
public class LovInfoFactoryImpl implements LovInfoFactory
{

	/**
	 * Initializes the factory and creates a new LovInfoFactory
	 *
	 * @return a new LovInfoFactory
	 */
	public static LovInfoFactory init()
	{
		// The factory has no fields, so each call returns a new stateless instance.
		return new LovInfoFactoryImpl();
	}

	@Override
	public LovInfo build(DataSource datasource, BusinessObject object)
	{
		// The source ID comes from the datasource header. The source type is set here only when
		// the object is a Hierarchy.
		final LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATASOURCE);
		lovInfo.setSourceID(datasource.getHeader().getIdentifier());
		lovInfo.setObjectID(object.getIdentifier());
		if (object instanceof Hierarchy)
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo build(DataProvider dataProvider, BusinessObject object)
	{
		final LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		// This is typed DATASOURCE like the datasource overload; only the source ID differs, taken
		// from the data provider's ID.
		lovInfo.setLovType(LovType.DATASOURCE);
		lovInfo.setSourceID(dataProvider.getID());
		lovInfo.setObjectID(object.getIdentifier());
		if (object instanceof Hierarchy)
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	/**
	 * 
	 * @deprecated Use {@link #build(DictionaryExpression)}
	 */
	@Deprecated
	@Override
	public LovInfo build(DPExpression expression)
	{
		// The cast selects the DictionaryExpression overload; without it, this call would resolve
		// back to this same method.
		return this.build((DictionaryExpression) expression);
	}

	/**
	 * 
	 * @deprecated Use {@link #build(DictionaryExpression)}
	 */
	@Deprecated
	@Override
	public LovInfo build(Link link)
	{
		return this.build((DictionaryExpression) link);
	}

	/**
	 * 
	 * @deprecated Use {@link #build(DictionaryExpression)}
	 */
	@Deprecated
	@Override
	public LovInfo build(final Variable variable)
	{
		return this.build((DictionaryExpression) variable);
	}

	@Override
	public LovInfo build(final DictionaryExpression expression)
	{
		final LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATA_PROVIDER);
		// An empty data provider ID is stored as null, so "" becomes null and "DP1" stays "DP1".
		// The qualification check below needs getQualification to be non-null.
		final String sourceID = "".equals(expression.getDataProviderID()) ? null : expression.getDataProviderID();
		lovInfo.setSourceID(sourceID);
		lovInfo.setObjectID(expression.getID());
		if (expression.getQualification().equals(ExpressionQualification.HIERARCHY))
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}
	
	@Override
	public LovInfo build(final DictionaryExpression expression, final int reportId, final int blockId)
	{
		final LovInfoImpl lovInfo = (LovInfoImpl) this.build(expression);
		// IDs are kept only when positive, and a block ID only together with a report ID. reportId
		// 2 and blockId 5 give "2" and "5"; reportId 0 and blockId 5 set neither; reportId 2 and
		// blockId 0 set only "2".
		if (reportId > 0)
		{
			lovInfo.setReportID(Integer.toString(reportId));
			if (blockId > 0)
			{
				lovInfo.setBlockID(Integer.toString(blockId));
			}
		}
		return lovInfo;
	}


	@Override
	public LovInfo buildDrill(final DPExpression expression, final String reportID)
	{
		final LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DRILL_OBJECT);
		// Unlike build(DictionaryExpression), the data provider ID is stored as given, so an empty
		// string is kept rather than turned into null.
		lovInfo.setSourceID(expression.getDataProviderID());
		lovInfo.setObjectID(expression.getID());
		lovInfo.setReportID(reportID);

		// Here the hierarchy case is decided by the expression's runtime class, while the other
		// builders check its qualification.
		if (expression instanceof HierarchyExpression)
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);

		}
		return lovInfo;
	}

	@Override
	public LovInfo buildDrill(final Link link, final String reportID)
	{
		final LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DRILL_OBJECT);
		// A drilled link or variable gets no source ID; only its object ID and report ID are set.
		lovInfo.setSourceID(null);
		lovInfo.setObjectID(link.getID());
		lovInfo.setReportID(reportID);
		if (link.getQualification().equals(ExpressionQualification.HIERARCHY))
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo buildDrill(final Variable variable, final String reportID)
	{
		final LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DRILL_OBJECT);
		lovInfo.setSourceID(null);
		lovInfo.setObjectID(variable.getID());
		lovInfo.setReportID(reportID);
		if (variable.getQualification().equals(ExpressionQualification.HIERARCHY))
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}
}
