/*
 * Creates PQuery data source infos from either a repository item or an inline query specification,
 * giving each one a caption from DataSourceInfoCaptionBuilder.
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

	/**
	 * Only the resource info is set, so the inline query of the result stays null.
	 */
	public PQueryDataSourceInfo createPQueryDataSourceInfo(final RepositoryItemInfo resourceInfo) {
		final PQueryDataSourceInfoImpl pQueryDataSourceInfo = new PQueryDataSourceInfoImpl();
		final String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(resourceInfo);
		pQueryDataSourceInfo.setCaption(dataSourceInfoCaption);
		pQueryDataSourceInfo.setResourceInfo(resourceInfo);
		return pQueryDataSourceInfo;
	}

	public PQueryDataSourceInfo createPQueryDataSourceInfo(
			final PQuerySpecification inlinePQuery) {
		final PQueryDataSourceInfoImpl pQueryDataSourceInfo = new PQueryDataSourceInfoImpl();
		final String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(inlinePQuery);
		pQueryDataSourceInfo.setCaption(dataSourceInfoCaption);
		// Going through setInlinePQuery attaches the specification as the new info's contained
		// inline query.
		pQueryDataSourceInfo.setInlinePQuery(inlinePQuery);
		return pQueryDataSourceInfo;
	}

}
