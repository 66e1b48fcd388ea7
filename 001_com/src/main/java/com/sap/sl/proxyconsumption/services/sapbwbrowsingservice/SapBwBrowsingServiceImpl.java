/*
 * Serves browsing requests over protobuf RPC: each call carries a binary-serialized EMF object and
 * an invocation method, and the reply carries a serialized result. invoke decodes the payload,
 * casts it to the type that the method expects, and routes it to openSession, closeSession,
 * getChildNodes or find. Each of those looks up SapBwBrowsingService through the managed session
 * named by the controller's input headers, calls it, and serializes the returned session or node
 * list. Decode failures and missing-service or session errors are reported on the controller
 * instead of the callback, while serialization failures surface as SapBwBrowsingFailedException.
 */
package com.sap.sl.proxyconsumption.services.sapbwbrowsingservice;

import static com.sap.sl.proxyconsumption.services.sapbwbrowsingservice.Messages.SAP_BW_BROWSING_FAILED;
import static com.sap.sl.proxyconsumption.services.sapbwbrowsingservice.Messages.SAP_BW_BROWSING_UNSUPPORTED_INVOCATION_METHOD;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService.InvocationMethod;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService.msgBytesValue;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService.msgInvoke;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService.sapbwbrowsing;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge.DSLRpcController;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage.Registry;

public class SapBwBrowsingServiceImpl extends sapbwbrowsing implements	ISLCleanableService {

	@Override
	public void invoke(RpcController controller, msgInvoke request,
			RpcCallback<msgBytesValue> done) {

		// Registers the model package under its namespace URI so that EMF can resolve the
		// payload's types during decoding. It runs on every call and overwrites the same registry
		// entry.
		Registry.INSTANCE.put("http://com.sap.sl.olap.sapbw", SapbwPackage.eINSTANCE);
		EObject eObj = null;
		try {
			eObj = EObjectSerializer.fromBinaryBytes(request.getBytesValue()
					.toByteArray());
		} catch (IOException e1) {
			// A payload that cannot be decoded fails the call on the controller, and done is never
			// run.
			SessionHelper.setFailed(controller, e1);
			return;
		}

		try {
			byte[] serializedOutput = null;
			InvocationMethod invocationMethod = request.getInvocationMethod();
			// Each branch casts the payload to the type its method needs. A payload of another
			// type throws ClassCastException, which is not caught here.
			switch (invocationMethod) {
			case OpenSession:
				serializedOutput = openSession(controller,
						(ConnectionSpecification) eObj);
				break;
			case CloseSesison:
				serializedOutput = closeSession(controller,
						(SapBwBrowsingSession) eObj);
				break;
			case GetChildNodes:
				serializedOutput = getChildNodes(controller,
						(SapBwBrowsingGetChildNodesCriterion) eObj);
				break;
			case Find:
				serializedOutput = find(controller,
						(SapBwBrowsingFindCriterion) eObj);
				break;
			default:
				// Should never go here
				throw new SapBwBrowsingUnsupportedInvocationMethodException(
						invocationMethod);
			}
			msgBytesValue.Builder output = msgBytesValue.newBuilder();
			// If no bytes were produced, the reply is still sent, but without a bytes value.
			if (serializedOutput != null) {
				output.setBytesValue(ByteString.copyFrom(serializedOutput));
			}
			done.run(output.build());
		} catch (ServiceNotFoundException e) {
			SessionHelper.setFailed(controller, e);
		} catch (SessionException e) {
			SessionHelper.setFailed(controller, e);
		} 
	}

	/**
	 * @param controller The RPC controller
	 * @param connectionSpec The connection object
	 * @return byte[] The serialized SapBwBrowsingSession Object.
	 * @throws ServiceNotFoundException
	 * @throws SessionException
	 */
	private byte[] openSession(RpcController controller,
			com.sap.sl.olap.ConnectionSpecification connectionSpec)
			throws ServiceNotFoundException, SessionException {
		// Get the SapBwBrowsingService.
		SapBwBrowsingService service = getService(controller);
		// Open the browsing session
		SapBwBrowsingSession browsingSession = service
				.openSession(connectionSpec);
		// The newly opened session is serialized as the reply. An IOException becomes the
		// unchecked SapBwBrowsingFailedException.
		try {
			return EObjectSerializer.toBinaryBytes(browsingSession);
		} catch (IOException e) {
			throw new SapBwBrowsingFailedException(e);
		}
	}

	/**
	 * @param controller The RPC controller
	 * @param sapBwBrowsingSession The browsing Session
	 * @return byte[] The serialized SapBwBrowsingSession Object.
	 * @throws ServiceNotFoundException
	 * @throws SessionException
	 */
	private byte[] closeSession(RpcController controller,
			com.sap.sl.olap.sapbw.SapBwBrowsingSession sapBwBrowsingSession)
			throws ServiceNotFoundException, SessionException {
		// Get the SapBwBrowsingService.
		SapBwBrowsingService service = getService(controller);
		// Close the browsing session
		service.closeSession(sapBwBrowsingSession);
		// Serializes the same session object the caller sent, after the service has acted on it,
		// so any changes closeSession made to it are returned.
		try {
			return EObjectSerializer.toBinaryBytes(sapBwBrowsingSession);
		} catch (IOException e) {
			throw new SapBwBrowsingFailedException(e);
		}
	}

	/**
	 * @param controller The RPC controller
	 * @param getChildNodesCriterion The getChildnodes Criterion.
	 * @return byte[] The serialized Children nodes.
	 * @throws ServiceNotFoundException
	 * @throws SessionException
	 */
	private byte[] getChildNodes(
			RpcController controller,
			com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion getChildNodesCriterion)
			throws ServiceNotFoundException, SessionException {
		// Both the session and the parent node come from the criterion. The service returns the
		// parent's child nodes.
		SapBwBrowsingSession session = getChildNodesCriterion.getSession();
		SapBwNode parent = getChildNodesCriterion.getParent();
		SapBwBrowsingService service = getService(controller);
		List<SapBwNode> childNodes = service.getChildNodes(session, parent);
		// Widened to a List<EObject> before serialization, which is the element type given to the
		// serializer.
		List<EObject> eObjList = fromNodeListToEObjectList(childNodes);
		try {
			return EObjectSerializer.toBinaryBytes(eObjList);
		} catch (IOException e) {
			throw new SapBwBrowsingFailedException(e);
		}
	}

	/**
	 * Unlike getChildNodes, this passes the whole criterion to the service. The matches are
	 * serialized as a list in the same way.
	 */
	private byte[] find(RpcController controller,
			com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion findCriterion)
			throws ServiceNotFoundException, SessionException {
		SapBwBrowsingService service = getService(controller);
		List<? extends SapBwNode> children = service.find(findCriterion);
		List<EObject> eObjList = fromNodeListToEObjectList(children);
		try {
			return EObjectSerializer.toBinaryBytes(eObjList);
		} catch (IOException e) {
			throw new SapBwBrowsingFailedException(e);
		}
	}

	/**
	 * Helper Method to get the SapBwBrowsingService from the managed session.
	 */

	private SapBwBrowsingService getService(RpcController controller)
			throws SessionException, ServiceNotFoundException {

		// The cast requires the bridge's DSLRpcController; any other RpcController throws
		// ClassCastException.
		Map<String, String> controllerHeaders = ((DSLRpcController) controller).getInputHeaders();
		// A missing header yields null, and that null is passed on to SessionHelper as is.
		String schemeName = controllerHeaders.get("session.scheme");
		String connectionMode = controllerHeaders.get("session.connectionMode");
		String token = controllerHeaders.get("session.token");
		// The managed session is resolved again on every call, because nothing is cached in this
		// object.
		return SessionHelper.getManagedSession(schemeName, connectionMode, token).getService(SapBwBrowsingService.class);
	}

	private List<EObject> fromNodeListToEObjectList(
			List<? extends SapBwNode> children) {
		// Builds a new list so that the result is typed as EObject, which compiles because each
		// SapBwNode is an EObject. An empty input gives an empty list.
		List<EObject> eObjects = new ArrayList<EObject>();
		eObjects.addAll(children);
		return eObjects;
	}

	/**
	 * Thrown for an invocation method that has no branch in invoke. The enum constant's name
	 * becomes the message argument.
	 */
	public static final class SapBwBrowsingUnsupportedInvocationMethodException extends
			BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public SapBwBrowsingUnsupportedInvocationMethodException(
				InvocationMethod invocationMethod) {
			super(
					SAP_BW_BROWSING_UNSUPPORTED_INVOCATION_METHOD,
					new Serializable[] { invocationMethod
							.name() });
		}
	}

	/**
	 * Wraps an IOException raised while serializing a result, under the browsing-failed message
	 * key.
	 */
	public static final class SapBwBrowsingFailedException extends
			BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public SapBwBrowsingFailedException(IOException e) {
			super(SAP_BW_BROWSING_FAILED, e);
		}

	}

	@Override
	public void onCleanup(ResourceContext ctx) throws Exception {
		// Only logs the class name and context at info level. The class has no fields, so there is
		// no per-instance state to release.
		AdminLog.Info("%s::onCleanup %s", this.getClass().getName(), ctx);
	}
}
