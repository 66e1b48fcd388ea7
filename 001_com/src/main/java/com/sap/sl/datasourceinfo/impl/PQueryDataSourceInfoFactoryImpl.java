/*
 * Creates PQuery data source info objects from either a repository item or an inline PQuery
 * specification. Each call builds a fresh PQueryDataSourceInfoImpl, sets its caption through
 * DataSourceInfoCaptionBuilder, then attaches the source as resource info or as the inline PQuery.
 * The inputs are not checked here.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfoFactory;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

public class PQueryDataSourceInfoFactoryImpl implements PQueryDataSourceInfoFactory {

	public static PQueryDataSourceInfoFactory init() {
		return new PQueryDataSourceInfoFactoryImpl();
	}

	@Override
	public PQueryDataSourceInfo createPQueryDataSourceInfo(RepositoryItemInfo repositoryItemInfo) {
		PQueryDataSourceInfoImpl pQueryDataSourceInfo = new PQueryDataSourceInfoImpl();

		String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(repositoryItemInfo);
		pQueryDataSourceInfo.setCaption(dataSourceInfoCaption);

		// the repositoryItemInfo is not explicitly validated
		pQueryDataSourceInfo.setResourceInfo(repositoryItemInfo);
		return pQueryDataSourceInfo;
	}

	@Override
	public PQueryDataSourceInfo createPQueryDataSourceInfo(PQuerySpecification pQuerySpecification) {
		PQueryDataSourceInfoImpl pQueryDataSourceInfo = new PQueryDataSourceInfoImpl();

		// The caption is built from the specification itself, not from the info object, so it can
		// be set before the inline PQuery is attached.
		String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(pQuerySpecification);
		pQueryDataSourceInfo.setCaption(dataSourceInfoCaption);

		pQueryDataSourceInfo.setInlinePQuery(pQuerySpecification);
		return pQueryDataSourceInfo;
	}

}
