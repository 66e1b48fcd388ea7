/*
 * Builds the string attachments that identify a data source, a session scheme and a repository
 * session. For universe data source info backed by a repository item, it writes a short key=value
 * identifier from the item's CUID, path or file path. Any other data source info is turned into an
 * identifier object by a factory and serialized to XMI. The scheme and repository attachments both
 * read the session held in the given context's shared data, so that context must already carry the
 * session (and, for the scheme, the scheme) under their shared-data keys.
 */
package com.sap.sl.sdk.services.util;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoSerializer;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.sdk.workspace.service.Messages;

import java.io.IOException;

public class DataSourceIdentifierHelper {

    /**
     * Produces "<scheme name>;<session id>", filled by createSchemeAttachement.
     */
    private static final String SCHEME= "%1$s;%2$s";
    private static final String QT_DS_IDENTIFIER_FROM_CUID = "UnivCUID=%1$s";
    private static final String QT_DS_IDENTIFIER_FROM_NAME = "UnivName=%1$s";
    private static final String CLASSIC_LOCAL_DS_IDENTIFIER = "ShortName=%1$s;UnivName=%2$s"; 

    /**
     * Each branch either assigns the identifier or throws, so the method never silently returns
     * the initial null from its own branches.
     */
    public static String createDataSourceIdentifierAttachement(DataSourceInfo dataSourceInfo) {
        String dataSourceIdentifier = null;
        
        if (dataSourceInfo instanceof XiUniverseDataSourceInfo) {
            // The cast assumes every XiUniverseDataSourceInfo is a RepositoryDataSourceInfo; if
            // one were not, a ClassCastException would follow.
            RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
            
            RepositoryItemInfo repositoryItemInfo = repositoryDataSourceInfo.getResourceInfo();
            if (repositoryItemInfo instanceof CmsItemInfo) {
                CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;

                String cuid = cmsItemInfo.getCuid();
                String path = cmsItemInfo.getPath();
                // The CUID takes priority over the path, and an empty string counts as missing, so
                // a CMS item with CUID "" and path "/Univ" yields "UnivName=/Univ".
                if ( (cuid != null) && (cuid.length() != 0) ) {
                    dataSourceIdentifier = String.format(QT_DS_IDENTIFIER_FROM_CUID, cuid);
                } else if ( (path != null) && (path.length() != 0) ){
                    dataSourceIdentifier = String.format(QT_DS_IDENTIFIER_FROM_NAME, path);
                } else {
                    // With neither CUID nor path, the serialized info becomes the exception
                    // message, so the rejected data source can be identified from the error.
                    String serializedDataSourceInfo = DataSourceInfoSerializer.INSTANCE.serialize(dataSourceInfo);
                    throw new IllegalArgumentException(serializedDataSourceInfo);
                }
            } else if (repositoryItemInfo instanceof FileSystemItemInfo) {
                FileSystemItemInfo fileSystemItemInfo = (FileSystemItemInfo) repositoryItemInfo;
                String path = fileSystemItemInfo.getFilePath();
                // The file path fills both fields, e.g. path "a.unx" gives
                // "ShortName=a.unx;UnivName=a.unx".
                dataSourceIdentifier = String.format(CLASSIC_LOCAL_DS_IDENTIFIER, path, path);
            } else {
                // Repository items that are neither CMS nor file-system items are rejected the
                // same way, carrying their serialized info.
                String serializedDataSourceInfo = DataSourceInfoSerializer.INSTANCE.serialize(dataSourceInfo);
                throw new IllegalArgumentException(serializedDataSourceInfo);
            }
        } else {
            // Non-universe infos are serialized to XMI text, and the checked IOException is
            // rethrown unchecked so callers need no throws clause.
            DataSourceIdentifier identifier = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(dataSourceInfo);
            try {
                dataSourceIdentifier = EObjectSerializer.toXMI(identifier, false);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return dataSourceIdentifier;
    }
    
	/**
	 * Joins the scheme name and the session id from the context's shared data, e.g. scheme "s1"
	 * and session id "42" give "s1;42"; the cast to String requires the session id to be a String.
	 */
	public static String createSchemeAttachement(IContext bridgeContext) {
		String workspaceSession = null;

		ISession bridgeSession = (ISession) CoreContext.getSharedData(bridgeContext, IScheme.SESSION);
		workspaceSession = (String) bridgeSession.getID();
		
		IScheme bridgeScheme = (IScheme) CoreContext.getSharedData(bridgeContext, IScheme.KEY);
		String sessionScheme = bridgeScheme.getName(); 

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(workspaceSession);
		
        // %2$s formats the builder through its toString, which here is just the session id.
        return String.format(SCHEME, sessionScheme, stringBuilder);
	}
	
    /**
     * Returns only the session id, the same value that forms the second part of the scheme
     * attachment.
     */
    public static String createRepositoryIdentifierAttachement(IContext bridgeContext) {
        ISession bridgeSession = (ISession) CoreContext.getSharedData(bridgeContext, IScheme.SESSION);
        return (String) bridgeSession.getID();
    }
    
    /**
     * Wraps a cause with the fixed scheme-attachment failure message.
     */
    public static final class CreateSchemeAttachementFailedException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;
        public CreateSchemeAttachementFailedException(Throwable cause) {
            super(Messages.CREATE_SCHEME_ATTACHEMENT_FAILED, cause);
        }
    }
    /**
     * Wraps a cause with the fixed repository-identifier failure message.
     */
    public static final class CreateRepositoryIdentifierAttachementFailedException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;
        public CreateRepositoryIdentifierAttachementFailedException(Throwable cause) {
            super(Messages.CREATE_REPOSITORY_IDENTIFIER_ATTACHEMENT_FAILED, cause);
        }
    }
}
