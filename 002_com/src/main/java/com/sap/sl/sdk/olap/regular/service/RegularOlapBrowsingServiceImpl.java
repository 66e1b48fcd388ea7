/*
 * Browses a regular OLAP source through a remote server by exchanging EMF objects wrapped in
 * protobuf messages. Opening a session creates a server and sends an OpenSession invocation. The
 * returned session is stored with that server under its token, and every later call looks the pair
 * up by token and reuses that server. Each invocation serializes an EMF input to bytes and wraps
 * it with an InvocationMethod in a msgInvoke. It is sent as an invokeRegularOlapBrowsing DoIt
 * request, and the msgBytesValue reply is decoded into one object, a list or a boolean. A session
 * must be opened before other calls, and closing it drops its map entry.
 */
package com.sap.sl.sdk.olap.regular.service;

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
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;
import com.sap.sl.olap.regular.protobuf.generated.RegularolapbrowsingService;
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
import org.eclipse.emf.ecore.util.EcoreUtil;

public class RegularOlapBrowsingServiceImpl extends RegularOlapBrowsingContextualService
{
	private static final long serialVersionUID = -6701798071997646169L;
	/**
	 * Concurrent map keyed by session token. Entries are added by openSession and removed by
	 * closeSession.
	 */
	private final ConcurrentMap<String, RegularOlapInternalBrowsingSession> sessionTokenToInternalSessionMap = new ConcurrentHashMap<String, RegularOlapInternalBrowsingSession>();

	@Override
	public RegularOlapBrowsingSession openSession(ConnectionSpecification connectionSpecification)
	{
		RegularOlapInternalBrowsingSession internalSession = this.processOpenSession(connectionSpecification);
		RegularOlapBrowsingSession session = internalSession.getSession();
		// Registers the session so later calls carrying its token reach the same server.
		this.sessionTokenToInternalSessionMap.put(session.getToken(), internalSession);
		return session;
	}

	@Override
	public RegularOlapBrowsingSession openSession(OlapConnectionItem olepConnectionItem)
	{
		// Same flow as the other openSession, except that the connection item is the OpenSession
		// input.
		RegularOlapInternalBrowsingSession internalSession = this.processOpenSession(olepConnectionItem);
		RegularOlapBrowsingSession session = internalSession.getSession();
		this.sessionTokenToInternalSessionMap.put(session.getToken(), internalSession);
		return session;
	}

	@Override
	public void closeSession(RegularOlapBrowsingSession regularOlapBrowsingSession)
	{
		RegularOlapInternalBrowsingSession internalSession = this.sessionTokenToInternalSessionMap.get(regularOlapBrowsingSession.getToken());
		// The remote CloseSession is sent before the entry is removed, so if that call throws, the
		// session stays registered.
		this.processCloseSession(internalSession);
		this.sessionTokenToInternalSessionMap.remove(regularOlapBrowsingSession.getToken());
	}

	@Override
	public List<RegularOlapNode> getRootNodes(RegularOlapBrowsingSession regularOlapBrowsingSession)
	{
		RegularOlapInternalBrowsingSession internalSession = this.sessionTokenToInternalSessionMap.get(regularOlapBrowsingSession.getToken());
		IServer server = internalSession.getServer();

		List<RegularOlapNode> nodes = new ArrayList<RegularOlapNode>();
		// The stored session itself is the GetRootNodes input, and each object in the reply list
		// is added to nodes.
		this.processInvocation(server, RegularolapbrowsingService.InvocationMethod.GetRootNodes, internalSession.getSession(), nodes);

		return nodes;
	}

	@Override
	public List<RegularOlapNode> getChildNodes(RegularOlapBrowsingSession regularOlapBrowsingSession, RegularOlapNode parent)
	{
		RegularOlapInternalBrowsingSession internalSession = this.sessionTokenToInternalSessionMap.get(regularOlapBrowsingSession.getToken());
		IServer server = internalSession.getServer();
		List<RegularOlapNode> nodes = new ArrayList<RegularOlapNode>();

		RegularOlapBrowsingGetChildNodesCriterion criterion = RegularFactory.eINSTANCE.createRegularOlapBrowsingGetChildNodesCriterion();
		// The criterion gets a copy of the stored session, so the registered session object is not
		// itself set into the criterion.
		RegularOlapBrowsingSession regularOlapBrowsingSessionCopy = EcoreUtil.copy(internalSession.getSession());
		criterion.setParentNode(parent);
		criterion.setRegularOlapBrowsingSession(regularOlapBrowsingSessionCopy);
		this.processInvocation(server, RegularolapbrowsingService.InvocationMethod.GetChildNodes, criterion, nodes);

		return nodes;
	}

	@Override
	public boolean isSearchSourceSupported(RegularOlapBrowsingSession regularOlapBrowsingSession)
	{
		RegularOlapInternalBrowsingSession internalSession = this.sessionTokenToInternalSessionMap.get(regularOlapBrowsingSession.getToken());
		IServer server = internalSession.getServer();

		// The stored session is the input, and the reply's first byte decides the answer.
		boolean isSearchTableSupportedResult = this.processInvocationByte(server, RegularolapbrowsingService.InvocationMethod.IsSearchSourceSupported, internalSession.getSession());

		return isSearchTableSupportedResult;
	}

	@Override
	public List<RegularOlapSource> searchSources(RegularOlapBrowsingSession regularOlapBrowsingSession, String namePattern, String descriptionPattern, boolean andBetweenCriterion)
	{
		RegularOlapInternalBrowsingSession internalSession = this.sessionTokenToInternalSessionMap.get(regularOlapBrowsingSession.getToken());
		IServer server = internalSession.getServer();
		List<RegularOlapSource> tables = new ArrayList<RegularOlapSource>();

		RegularOlapBrowsingFindCriterion criterion = RegularFactory.eINSTANCE.createRegularOlapBrowsingFindCriterion();
		// As in getChildNodes, a copy of the session travels with the name and description
		// patterns and the andBetweenCriterion flag.
		RegularOlapBrowsingSession regularOlapBrowsingSessionCopy = EcoreUtil.copy(internalSession.getSession());
		criterion.setNamePattern(namePattern);
		criterion.setDescriptionPattern(descriptionPattern);
		criterion.setAndBetweenCriterion(andBetweenCriterion);
		criterion.setRegularOlapBrowsingSession(regularOlapBrowsingSessionCopy);
		this.processInvocation(server, RegularolapbrowsingService.InvocationMethod.SearchSources, criterion, tables);

		return tables;
	}

	private RegularOlapInternalBrowsingSession processOpenSession(EObject input)
	{
		// A null key makes getServer create a new server with no properties, so each opened
		// session gets a server of its own.
		IServer server = this.getServer((ServerKey) null);
		// The reply is deserialized as the new session, and its token becomes the map key.
		RegularOlapBrowsingSession session = this.processInvocation(server, RegularolapbrowsingService.InvocationMethod.OpenSession, input);
		return RegularOlapInternalBrowsingSession.newSession(session, server);
	}

	private void processCloseSession(RegularOlapInternalBrowsingSession internalSession)
	{
		IServer server = internalSession.getServer();
		this.processInvocation(server, RegularolapbrowsingService.InvocationMethod.CloseSession, internalSession.getSession());
	}

	private IServer getServer(ServerKey serverKey)
	{
		Map<String, Object> serverProperties;
		// With a key, the server is created for it through the "server.key" property. Without one,
		// the properties are null.
		if (serverKey != null)
		{
			serverProperties = new HashMap<String, Object>();
			serverProperties.put("server.key", serverKey);
		}
		else
			serverProperties = null;

		IServerService serverService = Core.getService(IServerService.class);
		return serverService.createServer(this.getBridgeContext(), serverProperties, new IServerService.InitHandler[0]);
	}

	private <T extends EObject> T processInvocation(IServer server, RegularolapbrowsingService.InvocationMethod invocationMethod, EObject input)
	{
		RegularolapbrowsingService.msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);
		RegularolapbrowsingService.msgBytesValue outputMessage = this.processDoIt(server, invokeMessage);
		// Unchecked cast: T is erased, so a reply of another type fails only where the caller uses
		// it as T.
		@SuppressWarnings("unchecked")
		T tObject = (T) fromByteMessageToEmfObject(outputMessage);
		return tObject;
	}

	private boolean processInvocationByte(IServer server, RegularolapbrowsingService.InvocationMethod invocationMethod, EObject input)
	{
		RegularolapbrowsingService.msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);
		RegularolapbrowsingService.msgBytesValue outputMessage = this.processDoIt(server, invokeMessage);
		// Only the first reply byte is read: 0 means false and any other value means true.
		return outputMessage.getBytesValue().byteAt(0) == 0 ? false : true;
	}

	@SuppressWarnings("unchecked")
	private <T extends EObject> void processInvocation(IServer server, RegularolapbrowsingService.InvocationMethod invocationMethod, EObject input, List<T> tObjects)
	{
		RegularolapbrowsingService.msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);
		RegularolapbrowsingService.msgBytesValue outputMessage = this.processDoIt(server, invokeMessage);
		// Each element is cast to T unchecked and appended to the caller's list in reply order.
		List<EObject> objects = fromByteMessageToEmfObjectList(outputMessage);
		for (EObject object : objects)
		{
			T tObject = (T) object;
			tObjects.add(tObject);
		}
	}

	private RegularolapbrowsingService.msgBytesValue processDoIt(IServer server, GeneratedMessage doItMessage)
	{
		DoItRequest serverRequest = new DoItRequest(doItMessage.toByteArray(), Command.Name.invokeRegularOlapBrowsing);
		// The service's scheme is sent as a user header alongside the invocation bytes.
		serverRequest.addUserHeader("session.scheme", this.getScheme());
		// The reply must be a DoItServerResponse, since it is cast without a check.
		DoItServerResponse serverResponse = (DoItServerResponse) server.process(serverRequest);

		RegularolapbrowsingService.msgBytesValue.Builder msgBytesValueResponseBuilder = RegularolapbrowsingService.msgBytesValue.newBuilder();

		try
		{
			// Malformed reply bytes are rethrown as RegularOlapBrowsingFailedException instead of
			// the checked protobuf exception.
			msgBytesValueResponseBuilder.mergeFrom(serverResponse.getData());
		}
		catch (InvalidProtocolBufferException exception)
		{
			throw new RegularOlapBrowsingFailedException(exception);
		}

		return msgBytesValueResponseBuilder.build();
	}

	private static RegularolapbrowsingService.msgInvoke createInvokeMessage(RegularolapbrowsingService.InvocationMethod invocationMethod, EObject input)
	{
		// Serialization failures become RegularOlapBrowsingFailedException before any message is
		// built.
		ByteString bytes = fromEmfObjectToByteString(input);

		RegularolapbrowsingService.msgInvoke.Builder invokeMessageBuilder = RegularolapbrowsingService.msgInvoke.newBuilder();
		invokeMessageBuilder.setInvocationMethod(invocationMethod);
		invokeMessageBuilder.setBytesValue(bytes);
		return invokeMessageBuilder.build();
	}

	private static List<EObject> fromByteMessageToEmfObjectList(RegularolapbrowsingService.msgBytesValue byteMessage)
	{
		byte[] bytes = byteMessage.getBytesValue().toByteArray();

		try
		{
			return EObjectSerializer.fromBinaryBytesToList(bytes);
		}
		catch (IOException exception)
		{
			throw new RegularOlapBrowsingFailedException(exception);
		}
	}

	private static EObject fromByteMessageToEmfObject(RegularolapbrowsingService.msgBytesValue byteMessage)
	{
		byte[] bytes = byteMessage.getBytesValue().toByteArray();
		// Puts RegularPackage into the global EMF package registry under this namespace URI before
		// reading, so the serializer can resolve that namespace. Later calls overwrite the same
		// entry.
		EPackage.Registry.INSTANCE.put("http://com.sap.sl.olap.generic", RegularPackage.eINSTANCE);

		try
		{
			return EObjectSerializer.fromBinaryBytes(bytes);
		}
		catch (IOException exception)
		{
			throw new RegularOlapBrowsingFailedException(exception);
		}
	}

	private static ByteString fromEmfObjectToByteString(EObject object)
	{
		byte[] binary;
		try
		{
			binary = EObjectSerializer.toBinaryBytes(object);
		}
		catch (IOException exception)
		{
			throw new RegularOlapBrowsingFailedException(exception);
		}

		// Copies the serialized bytes into an immutable ByteString for the protobuf field.
		return ByteString.copyFrom(binary);
	}

	/**
	 * This exception is thrown when regular olap browsing fails
	 */
	public static final class RegularOlapBrowsingFailedException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Each serialization, deserialization or reply-parsing failure in this class carries the
		 * RELATIONAL_BROWSING_FAILED key, with the original exception as its cause.
		 */
		public RegularOlapBrowsingFailedException(Throwable cause)
		{
			super(Messages.RELATIONAL_BROWSING_FAILED, cause);
		}
	}
}
