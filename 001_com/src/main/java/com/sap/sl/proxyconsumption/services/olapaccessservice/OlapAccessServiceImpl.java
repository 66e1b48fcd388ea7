/*
 * Serves OLAP browsing and data-access RPCs over a BICS client. Each call reads session headers
 * from the DSL RPC controller, resolves the managed session and gets a named OLAP client. It then
 * delegates to a BICS execute or discover helper and hands the result to the callback. The OLAP
 * connection count in DSLServiceMetricsManager is reconciled with the data-source names stored in
 * the session. It is raised when a client is obtained, lowered on dispose and run down to zero on
 * cleanup. openService and closeService only mark the controller failed as deprecated.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid;
import com.torvevia.dsl.framework.service.ServiceDeprecatedMethodException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.BrowsingRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessResult;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataSourceCollection;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataSourceContents;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyLOV;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyVariableLOVRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MemberLOV;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MembersRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.OlapAccessInitor;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.OlapAccessService;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.VoidMsg;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.DSLServiceMetricsManager;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.TraceLog;

import java.util.List;
import java.util.Map;

public class OlapAccessServiceImpl extends OlapAccessService implements ISLCleanableService{

	/** 
	 * 
	 * Server Action method
	 * @param controller RpcController handling RPC invocation 
	 * @param request param of type com.sap.sl.olapaccess.protobuf.generated.OlapAccess.OlapAccessInitor
	 * @param done RpcCallback&lt;msgVoid&gt; callback
	 */
	@Override
	@Deprecated
	public void openService(RpcController controller, OlapAccessInitor request, RpcCallback<msgVoid> done) {

		msgVoid.Builder result = msgVoid.newBuilder();
		
		// The deprecation error is reported through the controller, yet an empty msgVoid is still
		// passed to done, so the caller always receives a reply.
		SessionHelper.setFailed(controller, new ServiceDeprecatedMethodException("OlapAccessService", "openService"));
		
		done.run(result.build());
	}

	/**
	 * 
	 * Server Action method
	 * @param controller RpcController handling RPC invocation 
	 * @param request param of type com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessRequest
	 * @param done RpcCallback&lt;DataAccessResult&gt; callback
	 */
	@Override
	public void getDataSet(RpcController controller, DataAccessRequest request, RpcCallback<DataAccessResult> done) {
		
		// getClient returns null after marking the controller failed if session or client
		// resolution throws, so this cast and the server built from it then work on a null client.
		BICSClient oc = (BICSClient) getClient(controller);
		BICSExecuteServer requestServer = new BICSExecuteServer(oc);

		DataAccessResult response = requestServer.getDataSet(request);
		
		done.run(response);
	}

	/**
	 * 
	 * Server Action method
	 * @param controller RpcController handling RPC invocation 
	 * @param request param of type com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyVariableLOVRequest
	 * @param done RpcCallback&lt;HierarchyLOV&gt; callback
	 */
	@Override
	public void getHierarchyVariableLOV(RpcController controller, HierarchyVariableLOVRequest request, RpcCallback<HierarchyLOV> done) {
		
		BICSClient oc = (BICSClient) getClient(controller);
		BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);

		HierarchyLOV response = requestServer.getHierarchyVariableLOV(request);
		
		done.run(response);
	}

	/**
	 * 
	 * Server Action method
	 * @param controller RpcController handling RPC invocation 
	 * @param request param of type com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MembersRequest
	 * @param done RpcCallback&lt;MemberLOV&gt; callback
	 */
	@Override
	public void getMembers(RpcController controller, MembersRequest request, RpcCallback<MemberLOV> done) {
		
		// getMembers is the only call whose work is wrapped in a catch. On any exception the
		// controller is marked failed and done is not run on that path.
		try {
			
			BICSClient oc = (BICSClient) getClient(controller);
			BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);
	
			MemberLOV response = requestServer.getMembers(request);
			
			done.run(response);
		} catch (Exception e) {
			
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * 
	 * Server Action method
	 * @param controller RpcController handling RPC invocation 
	 * @param request param of type com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MembersRequest
	 * @param done RpcCallback&lt;MemberLOV&gt; callback
	 */
	@Override
	public void isCaptionPresentationSupported(RpcController controller, MembersRequest request, RpcCallback<MemberLOV> done) {
		
		BICSClient oc = (BICSClient) getClient(controller);
		BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);

		MemberLOV response = requestServer.isCaptionPresentationSupported(request);
		
		done.run(response);
	}

	/**
	 * 
	 * Server Action method
	 * @param controller RpcController handling RPC invocation 
	 * @param request param of type com.sap.sl.olapaccess.protobuf.generated.OlapAccess.VoidMsg
	 * @param done RpcCallback&lt;DataSourceCollection&gt; callback
	 */
	@Override
	public void listDataSources(RpcController controller, VoidMsg request, RpcCallback<DataSourceCollection> done) {
		
		BICSClient oc = (BICSClient) getClient(controller);
		BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);

		DataSourceCollection response = requestServer.listDataSources();
		
		done.run(response);
	}

	/**
	 * 
	 * Server Action method
	 * @param controller RpcController handling RPC invocation 
	 * @param request param of type com.sap.sl.olapaccess.protobuf.generated.OlapAccess.BrowsingRequest
	 * @param done RpcCallback&lt;DataSourceContents&gt; callback
	 */
	@Override
	public void browseDataSource(RpcController controller, BrowsingRequest request, RpcCallback<DataSourceContents> done) {
		
		BICSClient oc = (BICSClient) getClient(controller);
		BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);

		DataSourceContents response = requestServer.browseDataSource(request);
		
		done.run(response);
	}

	/**
	 * 
	 * Server Action method
	 * @param controller RpcController handling RPC invocation 
	 * @param request param of type com.sap.sl.olapaccess.protobuf.generated.OlapAccess.VoidMsg
	 * @param done RpcCallback&lt;msgVoid&gt; callback
	 */
	@Override
	@Deprecated
	public void closeService(RpcController controller, VoidMsg request, RpcCallback<msgVoid> done) {
		
		msgVoid.Builder result = msgVoid.newBuilder();
		
		SessionHelper.setFailed(controller, new ServiceDeprecatedMethodException("OlapAccessService", "closeService"));
		
		done.run(result.build());
	}

	/**
	 * Resolves the client from these request headers: olap.connectionspec for the connection spec,
	 * session.scheme, session.connectionMode and session.token for the session, and OlapDSName for
	 * the data-source name. A SessionException or OlapException is recorded on the controller, and
	 * null is returned in its place.
	 */
	private IOlapClient getClient(RpcController controller) {
		Map<String, String> headers = ((DSLBridge.DSLRpcController)controller).getInputHeaders();
		String spec = headers.get("olap.connectionspec");
		
		IOlapClient olapClient = null;

		String scheme = headers.get("session.scheme");
		String connectionMode = headers.get("session.connectionMode");
		String token = headers.get("session.token");
	
		String dsName = headers.get("OlapDSName");
	
		try {
	
			ManagedSession managedSession =	SessionHelper.getManagedSession(scheme, connectionMode, token);
			olapClient = getClient(managedSession, spec, dsName);
	
		} catch (SessionException ex) {
			SessionHelper.setFailed(controller, ex);
		} catch (OlapException ex) {
			SessionHelper.setFailed(controller, ex);
		}
		
		return olapClient;
	}
	
	/**
	 * Creates or looks up the named client for the session. When a client comes back, the
	 * connection metric is raised to match the number of data-source names now held in the
	 * session; a null client leaves the metric untouched.
	 */
	private IOlapClient getClient(ManagedSession managedSession, String spec, String dsName) throws OlapException
	{
		IOlapClient client = OlapClientHelper.createNamedOlapClient(spec, managedSession, dsName);
		if (client != null)
		{
			long nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
			List<String> reallyList = OlapClientHelper.getDataSourceNamesFromSession(managedSession);
			// Raises the count one opened event at a time. For example, a count of 2 with four
			// session names gives two connectionOLAPOpened calls, leaving the count at 4. A count
			// already at or above the list size is never lowered here.
			while(reallyList.size() > nCount) 
			{
				DSLServiceMetricsManager.getInstance().connectionOLAPOpened();
				nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
			}
	
			// Logs the reconciled count next to the session's data-source total.
			TraceLog.M("OlapAccessServiceImpl.getClient(): OLAP-Connection is actived [ConnectionOLAPCount = %d] [reallyList = %d ].", nCount, reallyList.size());
		}
		return client;
	}
	
	/**
	 * Dispose the olap client associated with connection info given by controller
	 * @param controller RpcController handling RPC invocation 
	 * @param request param of type com.sap.sl.olapaccess.protobuf.generated.OlapAccess.VoidMsg
	 * @param done RpcCallback&lt;msgVoid&gt; callback
	 */
	@Override
	public void dispose(RpcController controller,
			OlapAccess.VoidMsg request,
			RpcCallback<msgVoid> done) {
		
		// dispose reads the same session headers as getClient but never reads the connection spec,
		// because it only looks up an existing client.
		Map<String, String> headers = ((DSLBridge.DSLRpcController)controller).getInputHeaders();
		
		String scheme = headers.get("session.scheme");
		String connectionMode = headers.get("session.connectionMode");
		String token = headers.get("session.token");
	
		String dsName = headers.get("OlapDSName");
	
		try {
			ManagedSession managedSession =	SessionHelper.getManagedSession(scheme, connectionMode, token);
			BICSClient oc = (BICSClient)OlapClientHelper.getOlapClientFromSession(managedSession, dsName);
			// Only a client that exists and has getDatasetDone set is cleared from the session.
			// Any other case releases nothing, though done still runs below.
			if (oc != null && oc.getDatasetDone)			
			{
				/*close olap connection in session*/
				OlapClientHelper.clearOlapSessionProperty(managedSession, dsName);
				
				long nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
	            List<String> reallyList = OlapClientHelper.getDataSourceNamesFromSession(managedSession);
				// Lowers the metric to the number of names left after clearing. For example, a
				// count of 3 with two names remaining gives one connectionOLAPClosed call. A count
				// already at or below the list size is left alone.
				while(nCount > reallyList.size()) 
				{
					    DSLServiceMetricsManager.getInstance().connectionOLAPClosed();
					    nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
				}
				TraceLog.M("OlapAccessServiceImpl.dispose(): OLAP-Connection is disposed [ConnectionOLAPCount = %d] [reallyList = %d ].", nCount,  reallyList.size());
			}
		} catch (SessionException ex) {
			// A session failure is recorded on the controller, and execution still falls through
			// to send the empty reply.
			SessionHelper.setFailed(controller, ex);
		}
		
		done.run(msgVoid.newBuilder().build());
	}

	/**
	 * On cleanup, closes metric entries one at a time until the count reaches zero, so a count of
	 * 3 gives three connectionOLAPClosed calls. It reads no session and leaves the data-source
	 * names stored in any session unchanged.
	 */
	@Override
	public void onCleanup(ResourceContext resourceContext) throws Exception {
		AdminLog.Info("%s::onCleanup %s", this.getClass().getName(), resourceContext);
		
		long nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
		
		while(nCount > 0) 
		{
				DSLServiceMetricsManager.getInstance().connectionOLAPClosed();
			    nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
		}
	}
}
