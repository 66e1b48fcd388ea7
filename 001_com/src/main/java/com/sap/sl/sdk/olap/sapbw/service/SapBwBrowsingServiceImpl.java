/*
 * Lets a client browse an SAP BW system through server-side calls: open a session, find sources or
 * nodes, list child nodes, then close the session. Each call serializes an EMF input object to
 * binary and wraps it in an msgInvoke that names the invocation method. It is sent as a DoIt
 * invoke request carrying a session scheme header, and the reply's bytes are deserialized back
 * into EMF objects. openSession keeps its server in a concurrent map keyed by session token, and
 * every later call on that session reads that map; closeSession removes the entry, so it must come
 * last.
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
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService;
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

public class SapBwBrowsingServiceImpl extends SapBwBrowsingContextualService {

		private static final long serialVersionUID = -6701798071997646169L;

		/**
		 * Filled only by openSession and emptied only by closeSession. Any other call on a token
		 * that is not in the map gets a null internal session and fails when it asks for its
		 * server.
		 */
		private final ConcurrentMap<String, SapBwInternalBrowsingSession> sessionTokenToInternalSessionMap = new ConcurrentHashMap<String, SapBwInternalBrowsingSession>();

		/**
		 * The token is only known once the server has replied, so the map entry is added after the
		 * open call returns.
		 */
		public SapBwBrowsingSession openSession(ConnectionSpecification connectionSpec) {
				SapBwInternalBrowsingSession internalSession = processOpenSession(connectionSpec);
				SapBwBrowsingSession session = internalSession.getSession();
				sessionTokenToInternalSessionMap.put(session.getToken(), internalSession);
				return session;
		}

		/**
		 * The entry is read before the server call and removed only afterwards. If the close call
		 * throws, the entry stays in the map.
		 */
		public void closeSession(SapBwBrowsingSession session) {
				SapBwInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(session
						.getToken());
				processCloseSession(internalSession);
				sessionTokenToInternalSessionMap.remove(session.getToken());
		}

		/**
		 * Wraps the arguments, unchanged, in one criterion object, because the server receives a
		 * single serialized EMF input.
		 */
		public List<SapBwSource> findSource(SapBwBrowsingSession session, String pattern,
				SapBwSourceType type, SapBwBrowsingFindMethod findMethod) {
				SapBwBrowsingFindSourceCriterion criterion = SapbwFactory.eINSTANCE
						.createSapBwBrowsingFindSourceCriterion();
				criterion.setMethod(findMethod);
				criterion.setSourceType(type);
				criterion.setPattern(pattern);
				criterion.setSession(session);
				return findSource(criterion);
		}

		public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parent) {
				SapBwBrowsingGetChildNodesCriterion criterion = SapbwFactory.eINSTANCE
						.createSapBwBrowsingGetChildNodesCriterion();
				criterion.setSession(session);
				criterion.setParent(parent);
				return getChildNodes(criterion);
		}

		/**
		 * Root nodes are requested as the child nodes of a null parent.
		 */
		public List<SapBwNode> getRootNodes(SapBwBrowsingSession session) {
				return getChildNodes(session, null);
		}

		/**
		 * Results are appended in the order the server returns them. The criterion's session must
		 * still be open in this instance.
		 */
		public final List<SapBwNode> find(SapBwBrowsingFindCriterion criterion) {
				List<SapBwNode> nodes = new ArrayList<SapBwNode>();
				SapBwBrowsingSession session = criterion.getSession();
				SapBwInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(session
						.getToken());
				find(internalSession, criterion, nodes);
				return nodes;
		}

		private List<SapBwSource> findSource(SapBwBrowsingFindSourceCriterion criterion) {
				List<SapBwSource> sources = new ArrayList<SapBwSource>();
				SapBwBrowsingSession session = criterion.getSession();
				SapBwInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(session
						.getToken());
				find(internalSession, criterion, sources);
				return sources;
		}

		/**
		 * Shared by find and findSource, with the caller's list as the output; the server comes
		 * from the session that was stored when it was opened.
		 */
		private <T extends EObject> void find(SapBwInternalBrowsingSession internalSession,
				SapBwBrowsingFindCriterion criterion, List<T> nodes) {
				IServer server = internalSession.getServer();
				processInvocation(server, SapbwService.InvocationMethod.Find, criterion, nodes);
		}

		private List<SapBwNode> getChildNodes(SapBwBrowsingGetChildNodesCriterion criterion) {
				List<SapBwNode> nodes = new ArrayList<SapBwNode>();
				SapBwBrowsingSession session = criterion.getSession();
				SapBwInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(session
						.getToken());
				IServer server = internalSession.getServer();
				processInvocation(server, SapbwService.InvocationMethod.GetChildNodes, criterion, nodes);
				return nodes;
		}

		/**
		 * A null server key leads getServer to pass null properties to createServer, once for each
		 * session opened. The returned session is wrapped together with that server so that later
		 * calls reuse it.
		 */
		private SapBwInternalBrowsingSession processOpenSession(EObject input) {
				IServer server = getServer(null);
				SapBwBrowsingSession session = processInvocation(server,
						SapbwService.InvocationMethod.OpenSession, input);
				return SapBwInternalBrowsingSession.newSession(session, server);
		}

		/**
		 * The invocation method is named CloseSesison as it stands. The reply is still
		 * deserialized, so a malformed reply throws even though the result is ignored.
		 */
		private void processCloseSession(SapBwInternalBrowsingSession internalSession) {
				IServer server = internalSession.getServer();
				processInvocation(server, SapbwService.InvocationMethod.CloseSesison,
						internalSession.getSession());
		}

		/**
		 * The cast to T is unchecked and is erased at runtime. A mismatch between the server's
		 * reply and the caller's expected type shows up as a ClassCastException where the caller
		 * uses the value.
		 */
		private <T extends EObject> T processInvocation(IServer server,
				SapbwService.InvocationMethod invocationMethod, EObject input) {
				SapbwService.msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);
				SapbwService.msgBytesValue outputMessage = processDoIt(server, invokeMessage);
				return (T) fromByteMessageToEmfObject(outputMessage);
		}

		/**
		 * Each deserialized object is cast without a check and appended to the caller's list,
		 * which keeps the server's order.
		 */
		private <T extends EObject> void processInvocation(IServer server,
				SapbwService.InvocationMethod invocationMethod, EObject input, List<T> tObjects) {
				SapbwService.msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);
				SapbwService.msgBytesValue outputMessage = processDoIt(server, invokeMessage);
				List<EObject> objects = fromByteMessageToEmfObjectList(outputMessage);
				for (EObject object : objects) {
						T t = (T) object;
						tObjects.add(t);
				}
		}

		/**
		 * The input is serialized first, so a serialization failure throws before any message is
		 * built.
		 */
		private SapbwService.msgInvoke createInvokeMessage(
				SapbwService.InvocationMethod invocationMethod, EObject input) {
				ByteString bytes = fromEmfObjectToByteString(input);
				SapbwService.msgInvoke.Builder invokeMessageBuilder = SapbwService.msgInvoke.newBuilder();
				invokeMessageBuilder.setInvocationMethod(invocationMethod);
				invokeMessageBuilder.setBytesValue(bytes);
				return invokeMessageBuilder.build();
		}

		/**
		 * The scheme header is added to every invocation. The response is cast to
		 * DoItServerResponse and its data parsed as msgBytesValue; a parse failure becomes
		 * SapBwBrowsingFailedException. Empty data parses into a message with empty bytes.
		 */
		private SapbwService.msgBytesValue processDoIt(IServer server,
				GeneratedMessage doItMessage) {
				DoItRequest serverRequest = new DoItRequest(doItMessage.toByteArray(), Command.Name.invoke);
				serverRequest.addUserHeader("session.scheme", getScheme());
				DoItServerResponse serverResponse = (DoItServerResponse) server.process(serverRequest);
				SapbwService.msgBytesValue.Builder msgBytesValueResponseBuilder = SapbwService.msgBytesValue
						.newBuilder();
				try {
						msgBytesValueResponseBuilder.mergeFrom(serverResponse.getData());
				} catch (InvalidProtocolBufferException exception) {
						throw new SapBwBrowsingFailedException(exception);
				}
				return msgBytesValueResponseBuilder.build();
		}

		/**
		 * ByteString.copyFrom copies the array, so the message does not share the serializer's
		 * buffer.
		 */
		private ByteString fromEmfObjectToByteString(EObject object) {
				byte[] binary;
				try {
						binary = EObjectSerializer.toBinaryBytes(object);
				} catch (IOException exception) {
						throw new SapBwBrowsingFailedException(exception);
				}
				return ByteString.copyFrom(binary);
		}

		private List<EObject> fromByteMessageToEmfObjectList(SapbwService.msgBytesValue byteMessage) {
				byte[] bytes = byteMessage.getBytesValue().toByteArray();
				List<EObject> objects;
				try {
						objects = EObjectSerializer.fromBinaryBytesToList(bytes);
				} catch (IOException exception) {
						throw new SapBwBrowsingFailedException(exception);
				}
				return objects;
		}

		/**
		 * Registers SapbwPackage in the global EMF package registry under its namespace URI before
		 * deserializing, so the serializer can resolve the package. This is repeated on every call
		 * and each time replaces the same entry.
		 */
		private EObject fromByteMessageToEmfObject(SapbwService.msgBytesValue byteMessage) {
				byte[] bytes = byteMessage.getBytesValue().toByteArray();
				EPackage.Registry.INSTANCE.put("http://com.sap.sl.olap.sapbw", SapbwPackage.eINSTANCE);
				EObject object;
				try {
						object = EObjectSerializer.fromBinaryBytes(bytes);
				} catch (IOException exception) {
						throw new SapBwBrowsingFailedException(exception);
				}
				return object;
		}

		/**
		 * With a key, the properties map holds it under "server.key"; without one, the properties
		 * are null. For example, getServer(null) calls createServer with null and an empty handler
		 * array.
		 */
		private IServer getServer(ServerKey serverKey) {
				Map<String, Object> serverProperties;
				if (serverKey != null) {
						serverProperties = new HashMap<String, Object>();
						serverProperties.put("server.key", serverKey);
				} else {
						serverProperties = null;
				}
				IServerService serverService = Core.getService(IServerService.class);
				return serverService.createServer(getBridgeContext(), serverProperties,
						new IServerService.InitHandler[0]);
		}

		/**
		 * Wraps serialization, deserialization and protobuf parse failures under the
		 * SAP_BW_BROWSING_FAILED message and keeps the original cause.
		 */
		public static final class SapBwBrowsingFailedException extends BaseRuntimeException {

				private static final long serialVersionUID = 1L;

				public SapBwBrowsingFailedException(final Throwable cause) {
						super(Messages.SAP_BW_BROWSING_FAILED, cause);
				}
		}

}
