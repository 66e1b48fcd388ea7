/*
 * Serves regular OLAP browsing calls: invoke decodes the request bytes into one EMF object, finds
 * the RegularOlapBrowsingService of the caller's session from the request headers, dispatches on
 * the invocation method and sends the serialized result through the callback. Each method casts
 * the decoded object to the argument type it expects. IO, session and service-lookup failures mark
 * the controller failed instead of answering. onCleanup only logs, as nothing is held per context.
 */
package com.sap.sl.proxyconsumption.services.regularolapbrowsingservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularPackage;
import com.sap.sl.olap.regular.protobuf.generated.RegularolapbrowsingService.InvocationMethod;
import com.sap.sl.olap.regular.protobuf.generated.RegularolapbrowsingService.msgBytesValue;
import com.sap.sl.olap.regular.protobuf.generated.RegularolapbrowsingService.msgInvoke;
import com.sap.sl.olap.regular.protobuf.generated.RegularolapbrowsingService.regularolapbrowsing;
import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge.DSLRpcController;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage.Registry;

/**
 * Server side of the regular OLAP browsing DoIt: each invocation reads its EMF argument from the
 * request bytes, calls the RegularOlapBrowsingService of the caller's session and answers the
 * serialized result; IsSearchSourceSupported answers one byte, 1 for true.
 */
public class RegularOlapBrowsingServiceImpl extends regularolapbrowsing implements ISLCleanableService {

	@Override
	public void invoke(RpcController controller, msgInvoke request, RpcCallback<msgBytesValue> done) {

		// Both packages are put into the global EMF registry on every call, before the request
		// bytes are decoded, so their namespace URIs resolve while the bytes are read.
		Registry.INSTANCE.put(OlapPackage.eNS_URI, OlapPackage.eINSTANCE);
		Registry.INSTANCE.put(RegularPackage.eNS_URI, RegularPackage.eINSTANCE);
		try {
			EObject input = EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
			RegularOlapBrowsingService service = getService(controller);
			byte[] output;
			InvocationMethod invocationMethod = request.getInvocationMethod();
			switch (invocationMethod) {
			case OpenSession:
				// OpenSession takes either a stored connection item or a connection specification,
				// and the instanceof test picks the matching overload.
				output = EObjectSerializer.toBinaryBytes(input instanceof OlapConnectionItem
						? service.openSession((OlapConnectionItem) input) : service.openSession((ConnectionSpecification) input));
				break;
			case CloseSession:
				service.closeSession((RegularOlapBrowsingSession) input);
				// The closed session object itself is echoed back as the answer.
				output = EObjectSerializer.toBinaryBytes(input);
				break;
			case GetRootNodes:
				// The nodes are copied into a list typed as EObject before serializing.
				output = EObjectSerializer.toBinaryBytes(new ArrayList<EObject>(service.getRootNodes((RegularOlapBrowsingSession) input)));
				break;
			case GetChildNodes:
				RegularOlapBrowsingGetChildNodesCriterion childNodes = (RegularOlapBrowsingGetChildNodesCriterion) input;
				output = EObjectSerializer.toBinaryBytes(new ArrayList<EObject>(
						service.getChildNodes(childNodes.getRegularOlapBrowsingSession(), childNodes.getParentNode())));
				break;
			case IsSearchSourceSupported:
				// A boolean travels as a single byte: 1 for supported, 0 otherwise.
				output = new byte[] { (byte) (service.isSearchSourceSupported((RegularOlapBrowsingSession) input) ? 1 : 0) };
				break;
			case SearchSources:
				// The criterion carries the session, the name and description patterns, and the
				// and-between flag.
				RegularOlapBrowsingFindCriterion find = (RegularOlapBrowsingFindCriterion) input;
				List<EObject> sources = new ArrayList<EObject>(service.searchSources(find.getRegularOlapBrowsingSession(),
						find.getNamePattern(), find.getDescriptionPattern(), find.isAndBetweenCriterion()));
				output = EObjectSerializer.toBinaryBytes(sources);
				break;
			default:
				// An unknown method raises IllegalArgumentException, which none of the catch
				// clauses below handle, so it leaves invoke without an answer.
				throw new IllegalArgumentException(invocationMethod.name());
			}
			// The callback runs only after a successful switch; each caught exception instead
			// marks the controller failed and sends no message.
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
	 * The RegularOlapBrowsingService of the session the headers name.
	 */
	private RegularOlapBrowsingService getService(RpcController controller) throws SessionException, ServiceNotFoundException {
		// The controller must be a DSLRpcController; the three session headers together pick the
		// managed session.
		Map<String, String> controllerHeaders = ((DSLRpcController) controller).getInputHeaders();
		String schemeName = controllerHeaders.get("session.scheme");
		String connectionMode = controllerHeaders.get("session.connectionMode");
		String token = controllerHeaders.get("session.token");
		return SessionHelper.getManagedSession(schemeName, connectionMode, token).getService(RegularOlapBrowsingService.class);
	}

	@Override
	public void onCleanup(ResourceContext ctx) throws Exception {
		// Only logs the class and the context; no per-context state is kept that would need
		// releasing.
		AdminLog.Info("%s::onCleanup %s", this.getClass().getName(), ctx);
	}
}
