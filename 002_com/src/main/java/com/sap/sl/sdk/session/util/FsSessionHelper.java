/*
 * Builds contexts for the in-process file-system bridge in two ways. The DSL path fills context
 * parameters directly with the IE deployment type, the bridge scheme and whichever root paths are
 * given, then validates and creates the context through createContextWithParameters. The classic
 * path instead opens a session on the named workgroup scheme and builds the context from the
 * resulting token.
 */
package com.sap.sl.sdk.session.util;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.session.ISessionToken;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.sap.sl.sdk.session.filesystem.scheme.AbstractBridgeFileSystemScheme;
import com.sap.sl.sdk.session.filesystem.scheme.BridgeFileSystemInprocScheme;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class FsSessionHelper extends CommonSessionHelper {
	
	private static final String CMS_INPROC_WORKGROUP = "cms.inproc.workgroup";
	
	public static IContext createFileSystemInprocContextForDsl(String authoringRootPath, String publishingRootPath, Locale locale) {
		// Create context
		final ContextParams contextParams = Core.create(ContextParams.class);
		
		contextParams.put(IServerContext.DEPLOYMENT_TYPE, IE_DEPLOYMENT_TYPE);
		contextParams.put(IScheme.KEY, BridgeFileSystemInprocScheme.SCHEME);

		// Null paths are left unset rather than stored as null values.
		if(authoringRootPath != null) {
			contextParams.put(AbstractBridgeFileSystemScheme.AUTHORING_ROOT_PATH, authoringRootPath);
		}
		if(publishingRootPath != null) {
			contextParams.put(AbstractBridgeFileSystemScheme.PUBLISHING_ROOT_PATH, publishingRootPath);
		}
		
		return createContextWithParameters(contextParams, locale);
	}
	
	public static IContext createFileSystemInprocContextForClassic(Locale locale) {
		Map<String, String> settings = new HashMap<String, String>();
		settings.put(IServerContext.DEPLOYMENT_TYPE.getName(), IE_DEPLOYMENT_TYPE);
		
		// The session service is looked up by this scheme name rather than by an IScheme object,
		// so the settings carry only the deployment type.
		ISessionToken sessionToken = openServerSession(CMS_INPROC_WORKGROUP, settings);
				
		return createContextWithSessionToken(sessionToken, locale);
	}
}
