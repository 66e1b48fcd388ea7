package com.sap.sl.sdk.authoring.datafoundation.internal.services;

import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.datafederator.nativeconnection.DfNativeType;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.sap.sl.sdk.authoring.cms.DataFederatorService;
import com.sap.sl.sdk.authoring.cms.internal.services.DataFederatorServiceImpl;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.spi.ContextService;

import java.util.Locale;
import java.util.Map;

/**
 * Helper for convertion between {@link com.torvevia.mds.datafoundation.DataFoundation} and
 * {@link DataFoundation}.
 * 
 */
public class DataFoundationModelToModel implements ContextService {

	private SlContext context;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(SlContext context) {
		this.context = context;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void close() {
	}

	/**
	 * Get the {@link DataFoundation} object associated to an internal
	 * {@link com.torvevia.mds.datafoundation.DataFoundation}.
	 * 
	 * @param mdsDataFoundation The source
	 *            {@link com.torvevia.mds.datafoundation.DataFoundation}.
	 * @param objectRegistry a map of association between internal objects and SDK objects.
	 * @return The <code>DataFoundation</code> object.
	 */
	public DataFoundation createSdkModel(
			com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation,
			Map<String, Object> objectRegistry) {
		// A new converter is built on every call, so no conversion state is carried from one call
		// to the next.
		MdsToSdkDataFoundationConverter converter = new MdsToSdkDataFoundationConverter(this.context);
		return converter.createSdkModel(mdsDataFoundation, objectRegistry);
	}

	/**
	 * Update an internal {@link com.torvevia.mds.datafoundation.DataFoundation} from a given
	 * {@link DataFoundation}.
	 * 
	 * @param sdkDataFoundation The source <code>DataFoundation</code>.
	 * @param diagnostic a Diagnostic object used to add errors or warnings.
	 * @param resourcePath The path of the resulting <code>DataFoundation</code>.
	 * @return The created <code>com.torvevia.mds.datafoundation.DataFoundation</code>.
	 */
	public com.torvevia.mds.datafoundation.DataFoundation updateInternalModel(
			DataFoundation sdkDataFoundation,
			SlDiagnostic diagnostic,
			String resourcePath) {
		// The diagnostic goes to the converter, which records problems on it during the update
		// instead of failing at once.
		SdkToMdsDataFoundationConverter converter = new SdkToMdsDataFoundationConverter(this.context, diagnostic);
		return converter.updateInternalModel(sdkDataFoundation, resourcePath);
	}

	/**
	 * Check the given Connection is valid to replace the source connection
	 * 
	 * @param connCuidSecuredProxyFromDFMap the connection CUID given from the data foundation.
	 * @param sourceConnection the source connection.
	 * @param sourceConnectionRepositoryFile the {@link RepositoryFile} of the source connection.
	 * @param targetConnectionRepositoryFile the {@link RepositoryFile} of the target connection
	 *            which have to replace the source connection.
	 * 
	 * @throws AuthoringException if the given connection set is invalid and we are unable to set the given
	 *             connection to the data foundation.
	 */
	public void checkDataFederatorConnectionsValidity(
			Map<String, SecuredConnectionProxy> connCuidSecuredProxyFromDFMap,
			Connection sourceConnection,
			RepositoryFile sourceConnectionRepositoryFile,
			RepositoryFile targetConnectionRepositoryFile) {
		// The source CUID must be a key of the data foundation's connection map; if it is missing,
		// no type check runs and the method fails with
		// RETRIEVED_CONNECTION_NOT_DEFINED_IN_UNIVERSE.
		String sourceConnCuid = sourceConnectionRepositoryFile.getUniqueIdentifier();
		// Both paths get the "/Connections" prefix and are used only as arguments for the error
		// messages.
		String sourceConnectionPath = new StringBuilder("/Connections").append(
				sourceConnectionRepositoryFile.getPath()).toString();

		RepositoryFileType targetConnectionType = targetConnectionRepositoryFile.getType();
		String targetConnectionPath =
				new StringBuilder("/Connections").append(
						targetConnectionRepositoryFile.getPath()).toString();

		if (connCuidSecuredProxyFromDFMap.containsKey(sourceConnCuid)) {
			// A relational source cannot be replaced by a data federator, SAP BW or SAS
			// connection. All three target types count as data federator connections in the error
			// that is raised.
			if (sourceConnection instanceof SecuredRelationalConnectionProxy
					&& (targetConnectionType.equals(RepositoryFileType.DATAFEDERATOR_CNX)
							|| targetConnectionType.equals(RepositoryFileType.SAP_BW_CNX) || targetConnectionType
								.equals(RepositoryFileType.SAS_CNX))) {
				throw new AuthoringException(
						AuthoringError.IMPOSSIBLE_TO_REPLACE_RELATIONAL_CONNECTION_BY_DATAFEDERATOR_CONNECTION,
						null,
						sourceConnectionPath,
						targetConnectionPath);
			}

			// The reverse case: a data federator native source cannot take a plain relational
			// connection.
			if (sourceConnection instanceof SecuredDfNativeConnection
					&& targetConnectionType.equals(RepositoryFileType.RELATIONAL_CNX)) {
				throw new AuthoringException(
						AuthoringError.IMPOSSIBLE_TO_REPLACE_DATAFEDERATOR_CONNECTION_BY_RELATIONAL_CONNECTION,
						null,
						sourceConnectionPath,
						targetConnectionPath);
			}

			// Neither kind of source may be replaced by an OLAP connection. Relational and native
			// sources each get their own error code.
			if (sourceConnection instanceof SecuredRelationalConnectionProxy
					&& targetConnectionType.equals(RepositoryFileType.OLAP_CNX)) {
				throw new AuthoringException(
						AuthoringError.IMPOSSIBLE_TO_REPLACE_RELATIONAL_CONNECTION_BY_OLAP_CONNECTION,
						null,
						sourceConnectionPath,
						targetConnectionPath);
			}
			if (sourceConnection instanceof SecuredDfNativeConnection
					&& targetConnectionType.equals(RepositoryFileType.OLAP_CNX)) {
				throw new AuthoringException(
						AuthoringError.IMPOSSIBLE_TO_REPLACE_DATAFEDERATOR_CONNECTION_BY_OLAP_CONNECTION,
						null,
						sourceConnectionPath,
						targetConnectionPath);
			}

			// Two data federator connections are compatible only when their native types match, so
			// each serializer is read to compare those types.
			if (sourceConnection instanceof SecuredDfNativeConnection
					&& targetConnectionType.equals(RepositoryFileType.DATAFEDERATOR_CNX)) {
				// The cast relies on the context returning the implementation class, because
				// getDfNativeSerializer is not part of the public interface.
				DataFederatorServiceImpl dataFederatorService =
						(DataFederatorServiceImpl) this.context.getService(DataFederatorService.class);
				DfNativeSerializer sourceConnectionSerializer =
						dataFederatorService.getDfNativeSerializer(sourceConnectionRepositoryFile);
				DfNativeType sourceDfNativeType = sourceConnectionSerializer.getType();
				DfNativeSerializer targetConnectionSerializer =
						dataFederatorService.getDfNativeSerializer(targetConnectionRepositoryFile);
				DfNativeType targetDfNativeType = targetConnectionSerializer.getType();
				if (!sourceDfNativeType.equals(targetDfNativeType)) {
					// The native types are lower-cased with Locale.ENGLISH so the message does not
					// depend on the default locale. For example, under a Turkish locale "I" would
					// not become "i".
					throw new AuthoringException(
							AuthoringError.IMPOSSIBLE_TO_REPLACE_DATAFEDERATOR_CONNECTION_BY_DATAFEDERATOR_CONNECTION_WITH_DIFFERENT_TYPE,
							null,
							sourceDfNativeType.toString().toLowerCase(Locale.ENGLISH),
							targetDfNativeType.toString().toLowerCase(Locale.ENGLISH));
				}
			}

		}
		else {
			throw new AuthoringException(
					AuthoringError.RETRIEVED_CONNECTION_NOT_DEFINED_IN_UNIVERSE,
					null,
					sourceConnectionPath);
		}
	}

}
