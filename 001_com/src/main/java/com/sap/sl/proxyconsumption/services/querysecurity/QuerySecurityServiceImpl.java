/*
 * Answers an RPC for the query-security rights of a data source. getRights decodes an EMF data
 * source identifier from the request bytes. It then asks for the rights through a security service
 * taken from a managed session keyed by the controller's input headers, and sends back the rights
 * set Java-serialized as the response bytes. Decode and service failures mark the controller
 * failed through SessionHelper.setFailed, and the callback is then not run. onCleanup only logs.
 */
package com.sap.sl.proxyconsumption.services.querysecurity;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.query.protobuf.generated.QuerySecurityService;
import com.sap.tracelog.AdminLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EPackage;

public class QuerySecurityServiceImpl extends QuerySecurityService.security implements ISLCleanableService {

	@Override
	public void getRights(RpcController controller, QuerySecurityService.msgBytesValue request,
			RpcCallback<QuerySecurityService.msgBytesValue> done) {
		DataSourceIdentifier dataSourceIdentifier;
		try {
			// The EMF package registry is global, and RepositoryServiceImpl puts the same
			// namespace URI with RepoitemPackage, so this handler puts its own mapping again right
			// before every decode.
			EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", DatasourcePackage.eINSTANCE);
			byte[] dataSourceIdBytes = request.getBytesValue().toByteArray();
			// The request must carry a DataSourceIdentifier from the datasource package; only an
			// IOException from decoding is caught here.
			dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromBinaryBytes(dataSourceIdBytes);
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		Set<com.sap.sl.security.service.QuerySecurityService.QuerySecurityRight> rights;
		try {
			// Any exception is caught, including a failed session lookup or a ClassCastException
			// in getService, so each of these ends as a failed controller with no reply.
			rights = getService(controller).getRights(dataSourceIdentifier);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		
		// the rights set is sent back using Java serialization
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			// The set returned by the service must be serializable. A failure while writing is
			// thrown as a RuntimeException rather than reported on the controller as the earlier
			// steps are.
			ObjectOutputStream objOutput = new ObjectOutputStream(outputStream);
			objOutput.writeObject(rights);
			objOutput.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}  

		QuerySecurityService.msgBytesValue.Builder nodesBuilder = QuerySecurityService.msgBytesValue.newBuilder();
		nodesBuilder.setBytesValue(ByteString.copyFrom(outputStream.toByteArray()));


		// Reached only when decoding, the service call and serialization have all succeeded.
		done.run(nodesBuilder.build());
	}

	/**
	 * Casts the controller to DSLBridge.DSLRpcController, so any other controller type fails here.
	 * The scheme, connection mode and token headers are passed on as found, null when absent.
	 */
	private com.sap.sl.security.service.QuerySecurityService getService(RpcController controller)
			throws SessionException, ServiceNotFoundException {
		Map<String, String> headers = ((DSLBridge.DSLRpcController) controller).getInputHeaders();
		String scheme = headers.get("session.scheme");
		String connectionMode = headers.get("session.connectionMode");
		String token = headers.get("session.token");
		return SessionHelper.getManagedSession(scheme, connectionMode, token)
				.getService(com.sap.sl.security.service.QuerySecurityService.class);
	}

	/**
	 * Does nothing but log the class name and the resource context.
	 */
	public void onCleanup(ResourceContext resourceContext) throws Exception {
		AdminLog.Info("%s::onCleanup %s", new Object[] {this.getClass().getName(), resourceContext});
	}
}
