package com.sap.sl.sdk.session;

import com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo;
import com.sap.sl.cdp.services.CustomDSInfoContextualService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.session.util.CmsSessionHelper;
import com.sap.sl.sdk.session.util.CommonSessionHelper;
import com.sap.sl.sdk.session.util.FsSessionHelper;
import com.sap.sl.sdk.workspace.service.WorkspaceContextualService;
import com.sap.sl.sdk.workspace.service.WorkspaceManagerContextualService;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.session.cms.CmsInprocScheme;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Opens sessions the way the session helpers do, for the tests of the consumer services.
 */
public final class SdkSessions {

	private SdkSessions() {
	}

	/** The context of a new file system session on a new folder. */
	public static IContext fileSystem() throws IOException {
		// Each call makes a new temporary folder, so no two sessions opened this way share files;
		// nothing here deletes the folder.
		return fileSystem(Files.createTempDirectory("sdk").toFile());
	}

	/** The context of a new file system session on the folder. */
	public static IContext fileSystem(File root) {
		// The same path is passed for both folder arguments, so one folder serves as both roots.
		return FsSessionHelper.createFileSystemInprocContextForDsl(root.getPath(), root.getPath(), Locale.ENGLISH);
	}

	/** The context of a new session on the in-process repository server. */
	public static IContext repositoryServer() {
		// The session is opened online on localhost with the secEnterprise authentication, and its
		// token becomes the context in English.
		return CommonSessionHelper.createContextWithSessionToken(CmsSessionHelper.createServerSession(CmsInprocScheme.SCHEME,
				CmsSessionHelper.ConnectionMode.ONLINE, "localhost", "sdk", "", "secEnterprise", null), Locale.ENGLISH);
	}

	public static Workspace newWorkspace(IContext context) {
		return Core.getService(WorkspaceManagerContextualService.class, context).newWorkspace();
	}

	/** A free-hand SQL data source info. */
	public static FHSQLDataSourceInfo freeHandSql(IContext context, String sql) {
		// The cast holds because the info is requested with type FHSQL.
		FHSQLDataSourceInfo info = (FHSQLDataSourceInfo) Core.getService(CustomDSInfoContextualService.class, context)
				.createCustomDataSourceInfo(DataSourceType.FHSQL, "");
		// Every info made here names the same connection ID, so it must be one the session can
		// resolve.
		info.setConnectionID("CONNECTION");
		info.setSql(sql);
		return info;
	}

	/** Adds a free-hand SQL data provider to the workspace. */
	public static DataProvider addDataProvider(IContext context, Workspace workspace, String sql) {
		// A fresh data source info is built on each call, so providers added this way never share
		// one.
		return Core.getService(WorkspaceContextualService.class, context).addDataProvider(workspace, freeHandSql(context, sql));
	}
}
