/*
 * Turns data source descriptions and context state into the plain strings that are attached to
 * data provider requests. createDataSourceIdentifierAttachement accepts only repository data
 * sources: universe sources with a CMS or file system resource get a key=value string from the
 * format constants, and any other repository source is serialized to XMI. createSchemeAttachement
 * and createRepositoryIdentifierAttachement read the session, and for the scheme also the scheme
 * object, from the context's shared data. Those entries must be stored under IScheme.SESSION and
 * IScheme.KEY before either method is called.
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
	 * Unchecked wrapper that pairs a fixed message key with the given cause.
	 */
	public final static class CreateSchemeAttachementFailedException extends BaseRuntimeException {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * @param cause
		 */
		public CreateSchemeAttachementFailedException(Throwable cause) {
			super(Messages.CREATE_SCHEME_ATTACHEMENT_FAILED,cause);		
		}
	}	
	
	/**
	 * Same pattern as the scheme exception, but with the repository identifier message key.
	 */
	public final static class CreateRepositoryIdentifierAttachementFailedException extends BaseRuntimeException {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * @param cause
		 */
		public CreateRepositoryIdentifierAttachementFailedException(Throwable cause) {
			super(Messages.CREATE_REPOSITORY_IDENTIFIER_ATTACHEMENT_FAILED,cause);		
		}
	}		
	
	/**
	 * For CUID "X1" this yields "UnivCUID=X1".
	 */
	private final static String QT_DS_IDENTIFIER_FROM_CUID = "UnivCUID=%1$s";
	
	private final/*private*/ static String QT_DS_IDENTIFIER_FROM_NAME = "UnivName=%1$s"; //CHECKSTYLE:SUPPRESS VisibilityModifier
	
	/**
	 * Both placeholders receive the same file path, so "/u/a.unv" gives
	 * "ShortName=/u/a.unv;UnivName=/u/a.unv".
	 */
	private final/*private*/ static String CLASSIC_LOCAL_DS_IDENTIFIER = "ShortName=%1$s;UnivName=%2$s"; //CHECKSTYLE:SUPPRESS VisibilityModifier
	
	/**
	 * Scheme name first, then the session ID, so "S" and "42" give "S;42".
	 */
	private final/*private*/ static String SCHEME = "%1$s;%2$s"; //CHECKSTYLE:SUPPRESS VisibilityModifier

	/**
	 * @param pDataSourceInfo
	 * @return the data source identifier as used by the DataProvider
	 */
	public static String createDataSourceIdentifierAttachement(DataSourceInfo pDataSourceInfo) {

		String identifier = null;

		// Any info that is not a repository source falls to the final else branch and is rejected.
		if (pDataSourceInfo instanceof RepositoryDataSourceInfo) {

			RepositoryDataSourceInfo pRepositoryDataSourceInfo = (RepositoryDataSourceInfo) pDataSourceInfo;

			RepositoryItemInfo res = pRepositoryDataSourceInfo.getResourceInfo();

			if (pRepositoryDataSourceInfo instanceof XiUniverseDataSourceInfo) {
				if (res instanceof CmsItemInfo) {

					CmsItemInfo cmsResource = (CmsItemInfo) res;
					String cuid = cmsResource.getCuid();
					String name = cmsResource.getPath();

					// The CUID wins over the path, and an empty string counts as missing, so a CMS
					// item with CUID "" and path "p" gives "UnivName=p".
					if (cuid != null && cuid.length() != 0) {
						identifier = String.format(QT_DS_IDENTIFIER_FROM_CUID, cuid);
					} else if (name != null && name.length() != 0) {
						identifier = String.format(QT_DS_IDENTIFIER_FROM_NAME, name);
					} else {
						// With neither a CUID nor a path there is nothing to format, so the
						// serialized info becomes the exception message.
						String msg = DataSourceInfoSerializer.INSTANCE.serialize(pRepositoryDataSourceInfo);
						throw new IllegalArgumentException (msg);
					}

				} else if (res instanceof FileSystemItemInfo) {
					FileSystemItemInfo fileSystemResource = (FileSystemItemInfo) res;
					final String udrPath = fileSystemResource.getFilePath();
					identifier = String.format(CLASSIC_LOCAL_DS_IDENTIFIER, udrPath, udrPath);
				} else {
					String msg = DataSourceInfoSerializer.INSTANCE.serialize(pRepositoryDataSourceInfo);
					throw new IllegalArgumentException (msg);
				}
			}
			else {
				// Non-universe repository sources go through the generic identifier model and are
				// sent as XMI instead of a key=value string.
				DataSourceIdentifier dataSourceIdentifier = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(pRepositoryDataSourceInfo);			
				try {
					identifier = EObjectSerializer.toXMI(dataSourceIdentifier, false);				
				}
				catch (IOException e) {
					// Wrapping the IOException keeps the method free of checked exceptions.
					throw new RuntimeException (e);
				}
			}
		}
		else {
			String msg = DataSourceInfoSerializer.INSTANCE.serialize(pDataSourceInfo);
			throw new IllegalArgumentException (msg);			
		}

		return identifier;

	}
	
	/**
	 * @param pContext
	 * @return the scheme used by IQT to create DataSourceIdentifier
	 */
	public static String createSchemeAttachement(IContext pContext) {
		String scheme = null;
		
  	 	ISession session = (ISession) CoreContext.getSharedData(pContext, IScheme.SESSION);
        // The cast requires the session ID to be a String, otherwise a ClassCastException is
        // thrown.
        String sessionAsString = (String) session.getID();

        final StringBuilder schemeAndSession = new StringBuilder ();
        
        IScheme schemeObj = (IScheme) CoreContext.getSharedData(pContext, IScheme.KEY);
        String schemeName = schemeObj.getName();
		
		//append the session.
		schemeAndSession.append(sessionAsString);

		// The builder holds only the session ID, so the result is "schemeName;sessionID".
		scheme = String.format(SCHEME, schemeName, schemeAndSession);
		
		return scheme;
	}	
	
	/**
	 * @param pContext
	 * @return the repository id used to open a workspace in Qt
	 */
	public static String createRepositoryIdentifierAttachement(IContext pContext) {
		String repositoryId = null;
		
  	 	ISession session = (ISession) CoreContext.getSharedData(pContext, IScheme.SESSION);

        // This is the same session ID that createSchemeAttachement puts after the ';', so the
        // repository ID matches that suffix for the same context.
        final String logontoken = (String) session.getID();

        repositoryId = logontoken;
		
		return repositoryId;
	}	
	
}
