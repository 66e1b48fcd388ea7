/*
 * Implements SAP BW browsing by sending each request to a server as a serialized EMF object inside
 * a protobuf invoke message. Opening a session creates a new server through the core server
 * service and sends it the connection input. The returned session and that server are then kept in
 * a map keyed by the session token. Later find, child-node and close calls look the server up by
 * the caller's token, so a session must be opened on this instance first. Every request goes
 * through createInvokeMessage, processDoIt and a decode helper, and any serialization or parse
 * failure becomes SapBwBrowsingFailedException.
 */
package com.sap.sl.sdk.olap.sapbw.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService.InvocationMethod;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService.msgBytesValue;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService.msgInvoke;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.requests.doit.DoItServerResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class SapBwBrowsingServiceImpl extends SapBwBrowsingContextualService
{
	private static final long serialVersionUID = -6701798071997646169L;
	/**
	 * Maps each open session's token to its session and server. It is a ConcurrentMap, so opens
	 * and closes on different threads can update it without outside locking.
	 */
	private final ConcurrentMap<String, SapBwInternalBrowsingSession> sessionTokenToInternalSessionMap = new ConcurrentHashMap<String, SapBwInternalBrowsingSession>();

	@Override
	public SapBwBrowsingSession openSession(ConnectionSpecification connectionSpec)
	{
		// Sends the specification with OpenSession and decodes the reply as the session, whose
		// token becomes the map key.
		SapBwInternalBrowsingSession internalSession = processOpenSession(connectionSpec);
		SapBwBrowsingSession session = internalSession.getSession();
		sessionTokenToInternalSessionMap.put(session.getToken(), internalSession);
		return session;
	}

	@Override
	public SapBwBrowsingSession openSession(OlapConnectionItem conItem)
	{
		// Works like the other overload, but sends the connection item with OpenSecureSession.
		SapBwInternalBrowsingSession internalSession = processOpenSecureSession(conItem);
		SapBwBrowsingSession session = internalSession.getSession();
		sessionTokenToInternalSessionMap.put(session.getToken(), internalSession);
		return session;
	}

	@Override
	public void closeSession(SapBwBrowsingSession session)
	{
		// The token must belong to a session opened here, or the lookup yields null. The server is
		// called before the entry is removed, so if the close call throws, the entry stays in the
		// map.
		SapBwInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(session.getToken());
		processCloseSession(internalSession);
		sessionTokenToInternalSessionMap.remove(session.getToken());
	}

	@Override
	public List<SapBwSource> findSource(SapBwBrowsingSession session, String pattern, SapBwSourceType type,
			SapBwBrowsingFindMethod findMethod)
	{
		// Packs the arguments into one criterion object, so the generic Find invocation carries
		// them all to the server in a single input.
		SapBwBrowsingFindSourceCriterion criterion = SapbwFactory.eINSTANCE.createSapBwBrowsingFindSourceCriterion();
		criterion.setMethod(findMethod);
		criterion.setSourceType(type);
		criterion.setPattern(pattern);
		criterion.setSession(session);
		return findSource(criterion);
	}

	@Override
	public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parent)
	{
		SapBwBrowsingGetChildNodesCriterion criterion = SapbwFactory.eINSTANCE
				.createSapBwBrowsingGetChildNodesCriterion();
		criterion.setSession(session);
		criterion.setParent(parent);
		return getChildNodes(criterion);
	}
	
	@Override
	public List<SapBwNode> getRootNodes(SapBwBrowsingSession session)
	{
		// Root nodes are requested as child nodes, with a null parent set in the criterion.
		return getChildNodes(session, null);
	}

	@Override
	public final List<SapBwNode> find(SapBwBrowsingFindCriterion criterion)
	{
		List<SapBwNode> nodes = new ArrayList<SapBwNode>();
		SapBwBrowsingSession session = criterion.getSession();
		// The session token in the criterion selects the server that opened that session.
		SapBwInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(session.getToken());
		find(internalSession, criterion, nodes);
		return nodes;
	}

	private List<SapBwSource> findSource(SapBwBrowsingFindSourceCriterion criterion)
	{
		List<SapBwSource> sources = new ArrayList<SapBwSource>();
		SapBwBrowsingSession session = criterion.getSession();
		SapBwInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(session.getToken());
		find(internalSession, criterion, sources);
		return sources;
	}

	/**
	 * Shared by find and findSource. The element type T is only asserted through an unchecked
	 * cast, so the list holds whatever object types the server returns for the criterion.
	 */
	private <T extends EObject> void find(SapBwInternalBrowsingSession internalSession,
			SapBwBrowsingFindCriterion criterion, List<T> nodes)
	{
		IServer server = internalSession.getServer();
		processInvocation(server, InvocationMethod.Find, criterion, nodes);
	}

	private List<SapBwNode> getChildNodes(SapBwBrowsingGetChildNodesCriterion criterion)
	{
		List<SapBwNode> nodes = new ArrayList<SapBwNode>();
		SapBwBrowsingSession session = criterion.getSession();
		SapBwInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(session.getToken());
		IServer server = internalSession.getServer();
		processInvocation(server, InvocationMethod.GetChildNodes, criterion, nodes);
		return nodes;
	}

	private SapBwInternalBrowsingSession processOpenSession(EObject input)
	{
		// Each new session gets its own server, created without a server key, and that server is
		// stored with the session for all later calls.
		IServer server = getServer(null);
		SapBwBrowsingSession session = processInvocation(server, InvocationMethod.OpenSession, input);
		return SapBwInternalBrowsingSession.newSession(session, server);
	}

	private SapBwInternalBrowsingSession processOpenSecureSession(EObject input)
	{
		IServer server = getServer(null);
		SapBwBrowsingSession session = processInvocation(server, InvocationMethod.OpenSecureSession, input);
		return SapBwInternalBrowsingSession.newSession(session, server);
	}

	private void processCloseSession(SapBwInternalBrowsingSession internalSession)
	{
		IServer server = internalSession.getServer();
		// The session object itself is serialized as the input of the close request.
		processInvocation(server, InvocationMethod.CloseSesison, internalSession.getSession());
	}

	/**
	 * Single-object variant: the decoded reply is cast, unchecked, to whatever T the caller
	 * assigns it to, such as SapBwBrowsingSession in the open paths.
	 */
	@SuppressWarnings("unchecked")
	private <T extends EObject> T processInvocation(IServer server, InvocationMethod invocationMethod, EObject input)
	{
		msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);
		msgBytesValue outputMessage = processDoIt(server, invokeMessage);
		T tObject = (T) fromByteMessageToEmfObject(outputMessage);

		return tObject;
	}

	/**
	 * List variant: appends each decoded object to the caller's list, in the order the serializer
	 * returns them, casting each one to T unchecked.
	 */
	@SuppressWarnings("unchecked")
	private <T extends EObject> void processInvocation(IServer server, InvocationMethod invocationMethod,
			EObject input, List<T> tObjects)
	{
		msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);
		msgBytesValue outputMessage = processDoIt(server, invokeMessage);
		List<EObject> objects = fromByteMessageToEmfObjectList(outputMessage);

		for (EObject object : objects)
		{
			T tObject = (T) object;
			tObjects.add(tObject);
		}
	}

	private msgInvoke createInvokeMessage(InvocationMethod invocationMethod, EObject input)
	{
		// The request payload is the input's binary EMF form, paired with the method the server
		// should run.
		ByteString bytes = fromEmfObjectToByteString(input);
		msgInvoke.Builder invokeMessageBuilder = msgInvoke.newBuilder();
		invokeMessageBuilder.setInvocationMethod(invocationMethod);
		invokeMessageBuilder.setBytesValue(bytes);
		return invokeMessageBuilder.build();
	}

	private msgBytesValue processDoIt(IServer server, GeneratedMessage doItMessage)
	{
		// The protobuf message travels as raw bytes under the invoke command, and the
		// session.scheme header carries this service's scheme. The response is cast to
		// DoItServerResponse before its data is read.
		DoItRequest serverRequest = new DoItRequest(doItMessage.toByteArray(), Command.Name.invoke);
		serverRequest.addUserHeader("session.scheme", getScheme());
		DoItServerResponse serverResponse = (DoItServerResponse) server.process(serverRequest);
		msgBytesValue.Builder msgBytesValueResponseBuilder = msgBytesValue.newBuilder();

		try
		{
			// Parses the response data as a msgBytesValue. A malformed reply is rethrown as
			// SapBwBrowsingFailedException with the protobuf error as its cause.
			msgBytesValueResponseBuilder.mergeFrom(serverResponse.getData());
		}
		catch (InvalidProtocolBufferException exception)
		{
			throw new SapBwBrowsingFailedException(exception);
		}

		return msgBytesValueResponseBuilder.build();
	}

	private ByteString fromEmfObjectToByteString(EObject object)
	{
		byte[] binary;

		try
		{
			binary = EObjectSerializer.toBinaryBytes(object);
		}
		catch (IOException exception)
		{
			throw new SapBwBrowsingFailedException(exception);
		}

		// ByteString.copyFrom copies the array into an immutable ByteString.
		return ByteString.copyFrom(binary);
	}

	private List<EObject> fromByteMessageToEmfObjectList(msgBytesValue byteMessage)
	{
		byte[] bytes = byteMessage.getBytesValue().toByteArray();
		List<EObject> objects;

		try
		{
			objects = EObjectSerializer.fromBinaryBytesToList(bytes);
		}
		catch (IOException exception)
		{
			throw new SapBwBrowsingFailedException(exception);
		}

		return objects;
	}

	private EObject fromByteMessageToEmfObject(msgBytesValue byteMessage)
	{
		byte[] bytes = byteMessage.getBytesValue().toByteArray();
		EObject object;
		// Registers the sapbw package under its namespace URI in the process-wide EMF package
		// registry before decoding. Each call puts the same entry again.
		EPackage.Registry.INSTANCE.put("http://com.sap.sl.olap.sapbw",
				SapbwPackage.eINSTANCE);

		try
		{
			object = EObjectSerializer.fromBinaryBytes(bytes);
		}
		catch (IOException exception)
		{
			throw new SapBwBrowsingFailedException(exception);
		}

		return object;
	}

	private IServer getServer(ServerKey serverKey)
	{
		Map<String, Object> serverProperties;
		// With a key, the properties map holds it under server.key. Both callers here pass null,
		// so no properties map is given.
		if(serverKey != null)
		{
			serverProperties = new HashMap<String, Object>();
			serverProperties.put("server.key", serverKey);
		}
		else
		{
			serverProperties = null;
		}
		IServerService serverService = Core.getService(IServerService.class);
		// The server is created from this service's bridge context, with an empty array of init
		// handlers.
		return serverService.createServer(getBridgeContext(), serverProperties, new IServerService.InitHandler[] {});
	}

	/**
	 * Thrown when failing to browse the SAP BW system.
	 */
	public static final class SapBwBrowsingFailedException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public SapBwBrowsingFailedException(Throwable cause)
		{
			// Each IOException and InvalidProtocolBufferException in this service is wrapped with
			// the SAP_BW_BROWSING_FAILED key and the original cause.
			super(Messages.SAP_BW_BROWSING_FAILED, cause);
		}
	}
}
