/*
 * Serves relational browsing calls: invoke turns the request bytes into one EMF object, looks up
 * the RelationalBrowsingService of the calling session named in the request headers, branches on
 * the invocation method and hands the serialized result to the callback. Each branch casts the
 * decoded object to the argument type it needs. IO, session and service-lookup failures set the
 * controller as failed instead of answering. onCleanup only logs, because no state is held per
 * context.
 */
package com.sap.sl.proxyconsumption.services.relationalbrowsingservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge.DSLRpcController;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.RelationalPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.protobuf.generated.RelationalbrowsingService.InvocationMethod;
import com.sap.sl.relational.browsing.protobuf.generated.RelationalbrowsingService.msgBytesValue;
import com.sap.sl.relational.browsing.protobuf.generated.RelationalbrowsingService.msgInvoke;
import com.sap.sl.relational.browsing.protobuf.generated.RelationalbrowsingService.relationalbrowsing;
import com.sap.sl.relational.browsing.service.RelationalBrowsingService;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage.Registry;

/**
 * Server side of the relational browsing DoIt: each invocation reads its EMF argument from the
 * request bytes, calls the RelationalBrowsingService of the caller's session and answers the
 * serialized result; IsSearchTableSupported answers one byte, 1 for true.
 */
public class RelationalBrowsingServiceImpl extends relationalbrowsing implements ISLCleanableService {

	@Override
	public void invoke(RpcController controller, msgInvoke request, RpcCallback<msgBytesValue> done) {

		// The relational and browsing packages are registered in the global EMF registry on every
		// call and ahead of decoding, so the request's namespace URIs can be resolved.
		Registry.INSTANCE.put(RelationalPackage.eNS_URI, RelationalPackage.eINSTANCE);
		Registry.INSTANCE.put(RelationalBrowsingPackage.eNS_URI, RelationalBrowsingPackage.eINSTANCE);
		try {
			EObject input = EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
			RelationalBrowsingService service = getService(controller);
			byte[] output;
			InvocationMethod invocationMethod = request.getInvocationMethod();
			switch (invocationMethod) {
			case OpenSession:
				// OpenSession accepts a stored relational connection item or a connection
				// specification, and the instanceof check selects the overload.
				output = EObjectSerializer.toBinaryBytes(input instanceof RelationalConnectionItem
						? service.openSession((RelationalConnectionItem) input) : service.openSession((ConnectionSpecification) input));
				break;
			case CloseSession:
				service.closeSession((RelationalBrowsingSession) input);
				// After closing, the same session object is serialized back as the reply.
				output = EObjectSerializer.toBinaryBytes(input);
				break;
			case GetRootNodes:
				// The nodes are copied into a list typed as EObject for serializing.
				output = EObjectSerializer.toBinaryBytes(new ArrayList<EObject>(service.getRootNodes((RelationalBrowsingSession) input)));
				break;
			case GetChildNodes:
				RelationalBrowsingGetChildNodesCriterion childNodes = (RelationalBrowsingGetChildNodesCriterion) input;
				output = EObjectSerializer.toBinaryBytes(new ArrayList<EObject>(
						service.getChildNodes(childNodes.getRelationalBrowsingSession(), childNodes.getParentNode())));
				break;
			case IsSearchTableSupported:
				// The boolean answer is one byte: 1 when table search is supported and 0 when not.
				output = new byte[] { (byte) (service.isSearchTableSupported((RelationalBrowsingSession) input) ? 1 : 0) };
				break;
			case SearchTables:
				// The find criterion bundles the session, the name and description patterns and
				// the and-between flag.
				RelationalBrowsingFindCriterion find = (RelationalBrowsingFindCriterion) input;
				List<EObject> tables = new ArrayList<EObject>(service.searchTables(find.getRelationalBrowsingSession(),
						find.getNamePattern(), find.getDescriptionPattern(), find.isAndBetweenCriterion()));
				output = EObjectSerializer.toBinaryBytes(tables);
				break;
			default:
				// Any other method throws IllegalArgumentException carrying its name; no catch
				// below takes it, so invoke ends without a reply.
				throw new IllegalArgumentException(invocationMethod.name());
			}
			// Reached only when the switch completes; on a caught exception the controller is
			// marked failed and the callback never runs.
			done.run(msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(output)).build());
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
		} catch (ServiceNotFoundException e) {
			SessionHelper.setFailed(controller, e);
		} catch (SessionException e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * The RelationalBrowsingService of the session the headers name.
	 */
	private RelationalBrowsingService getService(RpcController controller) throws SessionException, ServiceNotFoundException {
		// Assumes the controller is a DSLRpcController; the scheme, connection mode and token
		// headers together identify the managed session.
		Map<String, String> controllerHeaders = ((DSLRpcController) controller).getInputHeaders();
		String schemeName = controllerHeaders.get("session.scheme");
		String connectionMode = controllerHeaders.get("session.connectionMode");
		String token = controllerHeaders.get("session.token");
		return SessionHelper.getManagedSession(schemeName, connectionMode, token).getService(RelationalBrowsingService.class);
	}

	@Override
	public void onCleanup(ResourceContext ctx) throws Exception {
		// Logs the class name and the context and releases nothing, since the service keeps no
		// per-context state.
		AdminLog.Info("%s::onCleanup %s", this.getClass().getName(), ctx);
	}
}
