/*
 * Wraps an in-memory DataTable as a data provider. The static factory builds a file-system
 * repository item info and wraps it in a data source info typed as an external source with its own
 * sub-type. It then hands that info, the table and the session to the base class. The private
 * constructor leaves the factory as the only way to create an instance.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.impl.RepositoryDataSourceInfoImpl;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.List;

public final class PersonalDataProvider extends AbstractDataTableDataProvider {
	private static final String DEFAULT_IDENTIFIER = "DP0";

	static private final class PersonalDataSourceInfo extends
			RepositoryDataSourceInfoImpl {
		public static final String SUB_TYPE = "PDP";

		protected PersonalDataSourceInfo() {
			super();
			// Set after super() so that these type and sub-type values are the ones the info keeps
			// once constructed.
			this.dataSourceType = DataSourceType.EXT;
			this.dataSourceSubType = SUB_TYPE;
		}
	}

	static public PersonalDataProvider createPersonalDataProvider(
			DataTable dataTable, ManagedSession managedSession) {
		// The item info is created from a fixed label, and its file path then serves as the
		// caption of the data source info.
		FileSystemItemInfo fileSystemItemInfo = RepositoryItemInfoFactory.INSTANCE
				.createFileSystemItemInfo("personal data source");

		PersonalDataSourceInfo personalDataSourceInfo = new PersonalDataSourceInfo();
		personalDataSourceInfo.setCaption(fileSystemItemInfo.getFilePath());
		personalDataSourceInfo.setResourceInfo(fileSystemItemInfo);

		PersonalDataProvider personalDataProvider = new PersonalDataProvider(
				dataTable, personalDataSourceInfo, managedSession);
		return personalDataProvider;
	}

	private PersonalDataProvider(DataTable dataTable,
			PersonalDataSourceInfo personalDataSourceInfo,
			ManagedSession managedSession) {
		// Every instance is given the same "DP0" identifier and a null third argument.
		super(managedSession, personalDataSourceInfo, null,
				DEFAULT_IDENTIFIER, dataTable);
	}
}
