/*
 * Builds LovInfo descriptors that say where a list of values comes from: a business object of a
 * data source or data provider, a data-provider expression, a link or a variable, plus drill
 * variants that also carry a report ID. Each method asks LovFactory.eINSTANCE for a fresh
 * instance, sets its lov type, source ID and object ID, and marks it HIERARCHY when the input is a
 * hierarchy. Otherwise the lov source type keeps the STANDARD default of LovInfoImpl. The factory
 * keeps no state, so calls can come in any order.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovInfoFactory;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;

public class LovInfoFactoryImpl implements LovInfoFactory {

	/**
	 * Each call returns a new factory; nothing is cached or shared between instances.
	 */
	public static LovInfoFactory init() {
		return new LovInfoFactoryImpl();
	}

	@Override
	public LovInfo build(DataSource dataSource, BusinessObject object) {
		// The cast assumes createLovInfo returns a LovInfoImpl; any other implementation would
		// raise ClassCastException here.
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATASOURCE);
		lovInfo.setSourceID(dataSource.getHeader().getIdentifier());
		lovInfo.setObjectID(object.getIdentifier());
		if (object instanceof Hierarchy) {
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo build(DataProvider dataProvider, BusinessObject object) {
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATASOURCE);
		// Unlike the data-source overload, the source ID here is the provider's own ID, while the
		// lov type stays DATASOURCE.
		lovInfo.setSourceID(dataProvider.getID());
		lovInfo.setObjectID(object.getIdentifier());
		if (object instanceof Hierarchy) {
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo build(DPExpression expression) {
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATA_PROVIDER);
		lovInfo.setSourceID(expression.getDataProviderID());
		lovInfo.setObjectID(expression.getID());
		// Hierarchy is detected by runtime type here, whereas links and variables are checked
		// through their qualification value.
		if (expression instanceof HierarchyExpression) {
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo build(Link link) {
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATA_PROVIDER);
		// Storing null replaces the "" default of LovInfoImpl, so getSourceID returns null rather
		// than an empty string for links.
		lovInfo.setSourceID(null);
		lovInfo.setObjectID(link.getID());
		// equals is invoked on the qualification itself, so a link with a null qualification
		// throws NullPointerException.
		if (link.getQualification().equals(ExpressionQualification.HIERARCHY)) {
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo build(Variable variable) {
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATA_PROVIDER);
		lovInfo.setSourceID(null);
		lovInfo.setObjectID(variable.getID());
		if (variable.getQualification().equals(ExpressionQualification.HIERARCHY)) {
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo buildDrill(DPExpression expression, String reportID) {
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		// Drill descriptors differ from build only by the DRILL_OBJECT type and the report ID,
		// which is stored as given, including null.
		lovInfo.setLovType(LovType.DRILL_OBJECT);
		lovInfo.setSourceID(expression.getDataProviderID());
		lovInfo.setObjectID(expression.getID());
		lovInfo.setReportID(reportID);
		if (expression instanceof HierarchyExpression) {
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo buildDrill(Link link, String reportID) {
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DRILL_OBJECT);
		// As in build(Link), the source ID is null and only the link ID and report ID identify the
		// drill values.
		lovInfo.setSourceID(null);
		lovInfo.setObjectID(link.getID());
		lovInfo.setReportID(reportID);
		if (link.getQualification().equals(ExpressionQualification.HIERARCHY)) {
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo buildDrill(Variable variable, String reportID) {
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DRILL_OBJECT);
		lovInfo.setSourceID(null);
		lovInfo.setObjectID(variable.getID());
		lovInfo.setReportID(reportID);
		// A variable whose qualification is anything other than HIERARCHY leaves the source type
		// at STANDARD.
		if (variable.getQualification().equals(ExpressionQualification.HIERARCHY)) {
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}
}
