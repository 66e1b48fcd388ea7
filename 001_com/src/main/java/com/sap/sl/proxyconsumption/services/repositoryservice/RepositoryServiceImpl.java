package com.sap.sl.proxyconsumption.services.repositoryservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.protobuf.generated.RepositoryService;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Serves repository RPCs, decoding an EMF request from the bytes message and returning EMF results
 * the same way.
 */
public class RepositoryServiceImpl extends RepositoryService.repository implements ISLCleanableService {

	@Override
	public void browse(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryBrowsingCriterion criterion;
		try {
			// Must run before fromBinaryBytes so the repository item package can be resolved; it
			// replaces whatever package was registered for this URI.
			EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
			byte[] criterionBytes = request.getBytesValue().toByteArray();
			criterion = (RepositoryBrowsingCriterion) EObjectSerializer.fromBinaryBytes(criterionBytes);
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		List<RepositoryNode> repositoryNodes;
		try {
			// Any exception, including session lookup errors, goes to the controller and stops the
			// call without running done.
			repositoryNodes = getService(controller).browse(criterion);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
			return;
		}

		// The nodes are copied into a list of EObject because toBinaryBytes is given the whole
		// list; an empty result still sends an encoded empty list.
		List<EObject> objects = new ArrayList<>();
		for (RepositoryNode repositoryNode : repositoryNodes) {
			objects.add(repositoryNode);
		}

		RepositoryService.msgBytesValue.Builder nodesBuilder = RepositoryService.msgBytesValue.newBuilder();
		try {
			nodesBuilder.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(objects)));
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		done.run(nodesBuilder.build());
	}

	@Override
	public void getItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryItemInfo repositoryItemInfo;
		try {
			EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
			byte[] repositoryItemInfoBytes = request.getBytesValue().toByteArray();
			repositoryItemInfo = (RepositoryItemInfo) EObjectSerializer.fromBinaryBytes(repositoryItemInfoBytes);
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		RepositoryItem repositoryItem;
		try {
			repositoryItem = getService(controller).getItem(repositoryItemInfo);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
			return;
		}

		RepositoryService.msgBytesValue.Builder repositoryItemBuilder = RepositoryService.msgBytesValue.newBuilder();
		// A null item is answered with a message whose bytes value is left unset, so the caller
		// sees empty bytes rather than a failure.
		if (repositoryItem != null) {
			try {
				repositoryItemBuilder.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(repositoryItem)));
			} catch (IOException e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
		}
		done.run(repositoryItemBuilder.build());
	}

	/**
	 * Needs a DSLBridge.DSLRpcController; absent headers reach getManagedSession as null.
	 */
	private com.sap.sl.repository.service.RepositoryService getService(RpcController controller)
			throws SessionException, ServiceNotFoundException {
		Map<String, String> headers = ((DSLBridge.DSLRpcController) controller).getInputHeaders();
		String scheme = headers.get("session.scheme");
		String connectionMode = headers.get("session.connectionMode");
		String token = headers.get("session.token");
		return SessionHelper.getManagedSession(scheme, connectionMode, token)
				.getService(com.sap.sl.repository.service.RepositoryService.class);
	}

	public void onCleanup(ResourceContext resourceContext) throws Exception {
		AdminLog.Info("%s::onCleanup %s", new Object[] {this.getClass().getName(), resourceContext});
	}
}
