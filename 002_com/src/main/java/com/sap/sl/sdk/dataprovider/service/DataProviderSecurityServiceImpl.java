/*
 * Answers whether a data provider may be edited or refreshed, loading its security properties on
 * demand when the provider reports them as not loaded. DSL providers get their rights by sending
 * the binary form of their data source identifier to the workspace's server with a getRights
 * command. The returned set is deserialized through a stream that resolves only a few class
 * families. QT, TXT, XLS, EXT and FHSQL providers instead have their workspace filled with the
 * provider's edit options, after which the provider's own editable and refreshable flags are read.
 * getRights collects both answers into one set.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.services.common.DoItMarshaller;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.security.service.QuerySecurityService;
import com.sap.sl.workspace.impl.WorkspaceImpl;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataProviderSecurityServiceImpl extends DataProviderSecurityContextualService {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean canCreateAndEditDataProvider(DataProvider dataProvider) {
		// The cast assumes the SDK implementation; any other DataProvider implementation causes a
		// ClassCastException.
		SdkDataProviderImpl internalDataProvider = (SdkDataProviderImpl) dataProvider;
		if (!internalDataProvider.isSecurityPropertiesLoaded()) {
			loadSecurityProperties(internalDataProvider);
		}
		return internalDataProvider.isEditable();
	}

	@Override
	public boolean canRefreshDataProvider(DataProvider dataProvider) {
		SdkDataProviderImpl internalDataProvider = (SdkDataProviderImpl) dataProvider;
		if (!internalDataProvider.isSecurityPropertiesLoaded()) {
			loadSecurityProperties(internalDataProvider);
		}
		return internalDataProvider.isRefreshable();
	}

	@Override
	public Set<DataProviderSecurityRight> getRights(DataProvider dataProvider) {
		// Each check may trigger its own load while properties are still flagged as not loaded; a
		// provider with neither right gives an empty set.
		Set<DataProviderSecurityRight> securityRights = new HashSet<DataProviderSecurityRight>();
		if (canCreateAndEditDataProvider(dataProvider)) {
			securityRights.add(DataProviderSecurityRight.createAndEditDataProvider);
		}
		if (canRefreshDataProvider(dataProvider)) {
			securityRights.add(DataProviderSecurityRight.refreshDataProvider);
		}
		return securityRights;
	}

	private void loadSecurityProperties(SdkDataProviderImpl dataProvider) {
		DataProviderType dataProviderType = dataProvider.getType();
		// Only the DSL branch sets the editable and refreshable flags directly here; the other
		// listed types go through the workspace fill.
		if (dataProviderType == DataProviderType.DSL) {
			Set<QuerySecurityService.QuerySecurityRight> rights = loadDslQueryRights(dataProvider);
			dataProvider.setEditable(rights.contains(QuerySecurityService.QuerySecurityRight.createAndEditQuery));
			dataProvider.setRefreshable(rights.contains(QuerySecurityService.QuerySecurityRight.refreshQuery));
		} else if (dataProviderType == DataProviderType.QT 
				|| dataProviderType == DataProviderType.TXT
				|| dataProviderType == DataProviderType.XLS
				|| dataProviderType == DataProviderType.EXT
				|| dataProviderType == DataProviderType.FHSQL) {
			WorkspaceImpl workspace = (WorkspaceImpl) dataProvider.getWorkspace();
			List<OutputOption> options = new ArrayList<OutputOption>();
			OutputOption outpuOption = new OutputOption(OutputComponent.DP_EDIT_OPTIONS, dataProvider.getID());
			options.add(outpuOption);
			WorkspaceLoadingService.fillWorkspaceByOptions(getBridgeContext(), workspace, options);
		} else {
			// Any other provider type is rejected, with its enum name as the message.
			throw new IllegalArgumentException(dataProviderType.name());
		}
	}
	
	private Set<QuerySecurityService.QuerySecurityRight> loadDslQueryRights(SdkDataProviderImpl dataProvider) {
		String identifier = dataProvider.getDataSourceHeader().getIdentifier();
		byte[] binaryDataSourceIdentifier;
		try {
			// The identifier is stored as an XMI string; it is parsed back into an object and
			// re-encoded as binary bytes for the server command, and I/O errors become unchecked.
			DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromXMI(identifier);
			binaryDataSourceIdentifier = EObjectSerializer.toBinaryBytes(dataSourceIdentifier);
		} catch (IOException exception) {
			throw new RuntimeException(exception);
		}
		WorkspaceInternal workspace = (WorkspaceInternal) dataProvider.getWorkspace();
		ServerKey serverKey = workspace.getServerKey();
		IServer server = createServer(serverKey);
		// The server answers with Java-serialized bytes that are read back as a Set of query
		// security rights.
		byte[] binaryRights = DoItMarshaller.processDoIt(server, getScheme(), Command.Name.getRights, binaryDataSourceIdentifier);
		ByteArrayInputStream inputStream = new ByteArrayInputStream(binaryRights);
		Set<QuerySecurityService.QuerySecurityRight> rights;
		try {
			ObjectInputStream objInput = createRightsInputStream(inputStream);
			rights = (Set<QuerySecurityService.QuerySecurityRight>) objInput.readObject();
			objInput.close();
		} catch (IOException exception) {
			throw new RuntimeException(exception);
		} catch (ClassNotFoundException exception) {
			// Both read failures and class lookup failures are rethrown unchecked.
			throw new RuntimeException(exception);
		}
		return rights;
	}

	private static ObjectInputStream createRightsInputStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				// Leading '[' characters count array dimensions; for example, [[Ljava.lang.String;
				// has 2.
				String name = desc.getName();
				int dims = 0;
				while (dims < name.length() && name.charAt(dims) == '[') {
					dims++;
				}
				String element = name.substring(dims);
				if (dims > 0) {
					// A one-character element is a primitive array code such as [I, which is
					// resolved without the name check.
					if (element.length() == 1) {
						return super.resolveClass(desc);
					}
					// Object array names wrap the class name in L and ;, so [Ljava.util.HashSet;
					// reduces to java.util.HashSet before the check.
					element = element.substring(1, element.length() - 1);
				}
				// Only java.lang and java.util classes and the rights enum are resolved; any other
				// class name, array or not, fails with InvalidClassException.
				if (element.startsWith("java.lang.") || element.startsWith("java.util.")
						|| element.equals(QuerySecurityService.QuerySecurityRight.class.getName())) {
					return super.resolveClass(desc);
				}
				throw new InvalidClassException(name, "Unexpected class in rights data");
			}
		};
	}
	
	private IServer createServer(ServerKey serverKey) {
		IServerService serverService = Core.getService(IServerService.class);
		Map<String, Object> serverProperties = new HashMap<String, Object>();
		// The workspace's server key is the only property passed, and no init handlers are
		// supplied.
		serverProperties.put("server.key", serverKey);
		return serverService.createServer(getBridgeContext(), serverProperties, new IServerService.InitHandler[0]);
	}

}
