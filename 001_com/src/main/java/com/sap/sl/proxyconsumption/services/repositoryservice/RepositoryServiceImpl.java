/*
 * Serves the repository RPC operations by translating between protobuf byte messages and EMF
 * objects. Each handler decodes an EMF object from the request bytes and takes the repository
 * service from a managed session keyed by the controller's input headers. It then calls the
 * service method of the same name and answers the result EMF-serialized as the response bytes. A
 * failure at any step marks the controller failed through SessionHelper.setFailed and returns
 * without running the callback. Empty bytes answer a null lookup result and every delete. browse
 * and getItem inline the steps that the other handlers share through decode and answer.
 */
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
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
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

public class RepositoryServiceImpl extends RepositoryService.repository implements ISLCleanableService {

	@Override
	public void browse(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryBrowsingCriterion criterion;
		try {
			// The EMF registry is global, and QuerySecurityServiceImpl puts the same namespace URI
			// with DatasourcePackage, so the repository item package is put again before each
			// decode.
			EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
			byte[] criterionBytes = request.getBytesValue().toByteArray();
			criterion = (RepositoryBrowsingCriterion) EObjectSerializer.fromBinaryBytes(criterionBytes);
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		List<RepositoryNode> repositoryNodes;
		try {
			// Exceptions from the session lookup, the service cast or the browse call itself all
			// end here as a failed controller with no reply.
			repositoryNodes = getService(controller).browse(criterion);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
			return;
		}

		// Copying the nodes gives the serializer a list typed as EObject. The nodes keep the order
		// the service returned them in, so an empty result yields a serialized empty list.
		List<EObject> objects = new ArrayList<>();
		for (RepositoryNode repositoryNode : repositoryNodes) {
			objects.add(repositoryNode);
		}

		RepositoryService.msgBytesValue.Builder nodesBuilder = RepositoryService.msgBytesValue.newBuilder();
		try {
			// The whole list goes out as one binary payload, which the caller must decode as a
			// list of objects.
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
			// A null result is allowed and is handled below, not treated as a failure.
			repositoryItem = getService(controller).getItem(repositoryItemInfo);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
			return;
		}

		RepositoryService.msgBytesValue.Builder repositoryItemBuilder = RepositoryService.msgBytesValue.newBuilder();
		// A null item is answered with empty bytes, so the caller sees empty bytes rather than a
		// failure.
		repositoryItemBuilder.setBytesValue(ByteString.EMPTY);
		// The builder already holds empty bytes, so when the item is null no serializer call is
		// made.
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

	@Override
	public void browseBusinessVariantItems(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		// The request must carry a BusinessVariantBrowsingCriterion. A null from decode means the
		// controller was already marked failed, so the handler just returns.
		BusinessVariantBrowsingCriterion criterion = (BusinessVariantBrowsingCriterion) decode(controller, request);
		if (criterion == null) {
			return;
		}
		List<BusinessVariantItem> items;
		try {
			// The session, service lookup and browse failures are all reported the same way,
			// through setFailed.
			items = getService(controller).browseBusinessVariantItems(criterion);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		// As in browse, the items are copied into a list typed as EObject before being serialized
		// as one list payload.
		List<EObject> objects = new ArrayList<>();
		for (BusinessVariantItem item : items) {
			objects.add(item);
		}
		RepositoryService.msgBytesValue.Builder itemsBuilder = RepositoryService.msgBytesValue.newBuilder();
		try {
			itemsBuilder.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(objects)));
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		done.run(itemsBuilder.build());
	}

	/**
	 * Each of the six single-item getters follows the same path. decode yields a
	 * RepositoryItemInfo, the typed service getter looks it up, and answer serializes the result,
	 * with empty bytes when nothing is found.
	 */
	@Override
	public void getPQueryItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryItemInfo info = (RepositoryItemInfo) decode(controller, request);
		if (info == null) {
			return;
		}
		try {
			// answer reports its own IOException. The catch here covers failures of the session
			// and service lookup and of the getter.
			answer(controller, done, getService(controller).getPQueryItem(info));
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	@Override
	public void getOlapConnectionItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryItemInfo info = (RepositoryItemInfo) decode(controller, request);
		if (info == null) {
			return;
		}
		try {
			answer(controller, done, getService(controller).getOlapConnectionItem(info));
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	@Override
	public void getRelationalConnectionItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryItemInfo info = (RepositoryItemInfo) decode(controller, request);
		if (info == null) {
			return;
		}
		try {
			answer(controller, done, getService(controller).getRelationalConnectionItem(info));
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	@Override
	public void getDslUniverseItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryItemInfo info = (RepositoryItemInfo) decode(controller, request);
		if (info == null) {
			return;
		}
		try {
			answer(controller, done, getService(controller).getDslUniverseItem(info));
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	@Override
	public void getUnvUniverseItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryItemInfo info = (RepositoryItemInfo) decode(controller, request);
		if (info == null) {
			return;
		}
		try {
			answer(controller, done, getService(controller).getUnvUniverseItem(info));
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	@Override
	public void getBusinessVariantItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryItemInfo info = (RepositoryItemInfo) decode(controller, request);
		if (info == null) {
			return;
		}
		try {
			answer(controller, done, getService(controller).getBusinessVariantItem(info));
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Answers the created item, whose repository item info the repository has filled in.
	 */
	@Override
	public void createItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		// The request must carry a RepositoryItem. The service is handed this instance, and that
		// same instance is what gets answered.
		RepositoryItem item = (RepositoryItem) decode(controller, request);
		if (item == null) {
			return;
		}
		try {
			// If creation throws, answer is never reached, and the client gets a failed controller
			// rather than a partial item.
			getService(controller).createItem(item);
			answer(controller, done, item);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	@Override
	public void createBusinessVariantItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		// The business-variant create, update and delete handlers mirror the repository-item ones,
		// with only the decoded type and the service method changed.
		BusinessVariantItem item = (BusinessVariantItem) decode(controller, request);
		if (item == null) {
			return;
		}
		try {
			getService(controller).createBusinessVariantItem(item);
			answer(controller, done, item);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	@Override
	public void updateItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryItem item = (RepositoryItem) decode(controller, request);
		if (item == null) {
			return;
		}
		try {
			// After updateItem returns, the decoded instance is what gets serialized back. The
			// reply holds whatever state the service left on it.
			getService(controller).updateItem(item);
			answer(controller, done, item);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	@Override
	public void updateBusinessVariantItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		BusinessVariantItem item = (BusinessVariantItem) decode(controller, request);
		if (item == null) {
			return;
		}
		try {
			getService(controller).updateBusinessVariantItem(item);
			answer(controller, done, item);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * A deleted item is answered with empty bytes.
	 */
	@Override
	public void deleteItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		RepositoryItem item = (RepositoryItem) decode(controller, request);
		if (item == null) {
			return;
		}
		try {
			// Empty bytes are sent only after deleteItem returns normally; a failing delete runs
			// no callback.
			getService(controller).deleteItem(item);
			done.run(RepositoryService.msgBytesValue.newBuilder().setBytesValue(ByteString.EMPTY).build());
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	@Override
	public void deleteBusinessVariantItem(RpcController controller, RepositoryService.msgBytesValue request,
			RpcCallback<RepositoryService.msgBytesValue> done) {
		BusinessVariantItem item = (BusinessVariantItem) decode(controller, request);
		if (item == null) {
			return;
		}
		try {
			getService(controller).deleteBusinessVariantItem(item);
			done.run(RepositoryService.msgBytesValue.newBuilder().setBytesValue(ByteString.EMPTY).build());
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Decodes the EMF object carried by the request; on failure the controller is marked failed and
	 * null is returned.
	 */
	private static EObject decode(RpcController controller, RepositoryService.msgBytesValue request) {
		try {
			// The mapping is put again on every decode for the same reason as in browse. Only
			// IOException is caught, so a payload of another type surfaces later as a
			// ClassCastException at the caller's cast.
			EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
			return EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return null;
		}
	}

	/**
	 * Answers the EMF object as binary bytes, empty bytes for no object.
	 */
	private static void answer(RpcController controller, RpcCallback<RepositoryService.msgBytesValue> done, EObject object) {
		RepositoryService.msgBytesValue.Builder builder = RepositoryService.msgBytesValue.newBuilder();
		try {
			// A null object short-circuits to empty bytes, the same reply getItem gives when no
			// item is found.
			builder.setBytesValue(object == null ? ByteString.EMPTY : ByteString.copyFrom(EObjectSerializer.toBinaryBytes(object)));
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		done.run(builder.build());
	}

	/**
	 * The three session headers are read as-is from the DSLBridge controller, and a missing one is
	 * passed on as null. A controller of another type raises ClassCastException, which every
	 * handler calls from inside its catch-all block.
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

	/**
	 * Does nothing but log the class name and the resource context.
	 */
	public void onCleanup(ResourceContext resourceContext) throws Exception {
		AdminLog.Info("%s::onCleanup %s", new Object[] {this.getClass().getName(), resourceContext});
	}
}
