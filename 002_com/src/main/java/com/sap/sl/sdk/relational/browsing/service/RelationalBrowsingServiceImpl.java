/*
 * Implements relational browsing by forwarding each operation to a server as a DoIt request. Every
 * call takes the same path: the EMF input is serialized to bytes, wrapped with an invocation
 * method in a msgInvoke protobuf, sent through processDoIt, and the msgBytesValue reply is decoded
 * into one EMF object, a list of them, or a boolean taken from one byte. openSession must run
 * first: it records the returned session's token together with the server used, and each later
 * call looks that pair up by token until closeSession removes it. Serialization and parse failures
 * surface as unchecked exceptions.
 */
package com.sap.sl.sdk.relational.browsing.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingFactory;
import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.Table;
import com.sap.sl.relational.browsing.protobuf.generated.RelationalbrowsingService.InvocationMethod;
import com.sap.sl.relational.browsing.protobuf.generated.RelationalbrowsingService.msgBytesValue;
import com.sap.sl.relational.browsing.protobuf.generated.RelationalbrowsingService.msgInvoke;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.sdk.olap.sapbw.service.SapBwBrowsingServiceImpl;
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

/**
 * Implementation of {@link RelationalBrowsingService} using DoIt.
 */
public class RelationalBrowsingServiceImpl extends RelationalBrowsingContextualService{

	private static final long serialVersionUID = -6701798071997646169L;
	
	/**
	 * Shared by all callers and keyed by the token the server puts in each session; a concurrent
	 * map lets sessions be opened, used and closed from different threads. Each entry keeps the
	 * server the session was opened on, so later calls go back to that same server.
	 */
	private final ConcurrentMap<String, RelationalInternalBrowsingSession> sessionTokenToInternalSessionMap = new ConcurrentHashMap<String, RelationalInternalBrowsingSession>();

	
	
	/**
	 * Opens the session on the server, then registers it under its token before returning it, so
	 * the caller can pass it to the other methods straight away.
	 */
	@Override
	public RelationalBrowsingSession openSession(ConnectionSpecification connectionSpecification) {
		RelationalInternalBrowsingSession internalSession = processOpenSession(connectionSpecification);
		RelationalBrowsingSession session = internalSession.getSession();
		sessionTokenToInternalSessionMap.put(session.getToken(), internalSession);
		return session; 
	}
	
	/**
	 * Works like the connection-specification overload; only the serialized input differs, because
	 * processOpenSession accepts any EObject.
	 */
	@Override
	public RelationalBrowsingSession openSession(RelationalConnectionItem relationalConnectionItem) {	
		RelationalInternalBrowsingSession internalSession = processOpenSession(relationalConnectionItem);
		RelationalBrowsingSession session = internalSession.getSession();
		sessionTokenToInternalSessionMap.put(session.getToken(), internalSession);
		return session;		
	}

	/**
	 * Sends CloseSession to the session's server first and removes the token only afterwards, so
	 * if the server call throws, the entry stays in the map.
	 */
	@Override
	public void closeSession(RelationalBrowsingSession relationalBrowsingSession) {

		RelationalInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(relationalBrowsingSession.getToken());
		processCloseSession(internalSession);
		sessionTokenToInternalSessionMap.remove(relationalBrowsingSession.getToken());
	}

	/**
	 * The stored session itself is the invocation input; the reply is decoded as a list and
	 * appended to a fresh list, which stays empty if the server returns no nodes.
	 */
	@Override
	public List<Node> getRootNodes(RelationalBrowsingSession relationalBrowsingSession) {
		RelationalInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(relationalBrowsingSession.getToken());
		IServer server = internalSession.getServer();
		List<Node> nodes = new ArrayList<Node>();
		processInvocation(server, InvocationMethod.GetRootNodes, internalSession.getSession(), nodes);
		return nodes;
	}

	@Override
	public List<Node> getChildNodes(RelationalBrowsingSession relationalBrowsingSession, Node parentNode) {
		RelationalInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(relationalBrowsingSession.getToken());
		IServer server = internalSession.getServer();
		List<Node> childNodeList = new ArrayList<Node>();
		RelationalBrowsingGetChildNodesCriterion criterion = RelationalBrowsingFactory.eINSTANCE.createRelationalBrowsingGetChildNodesCriterion();
		// The criterion receives a copy, so the session kept in the map is not itself set into the
		// criterion that gets serialized.
		RelationalBrowsingSession relationalBrowsingSessionCopy = EcoreUtil.copy(internalSession.getSession());
		criterion.setParentNode(parentNode);
		criterion.setRelationalBrowsingSession(relationalBrowsingSessionCopy);
		processInvocation(server, InvocationMethod.GetChildNodes, criterion, childNodeList);
		
		return childNodeList;
	}

	/**
	 * Returns true when the first byte of the server's reply is nonzero.
	 */
	@Override
	public boolean isSearchTableSupported(RelationalBrowsingSession relationalBrowsingSession) {
		RelationalInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(relationalBrowsingSession.getToken());
		IServer server = internalSession.getServer();	
		return processInvocationByte(server, InvocationMethod.IsSearchTableSupported, internalSession.getSession());
	}

	/**
	 * Packs both patterns, the flag that joins them and a copy of the session into a find
	 * criterion; tables come back in the order the reply lists them.
	 */
	@Override
	public List<Table> searchTables(RelationalBrowsingSession session, String namePattern, String descriptionPattern, boolean andBetweenCriterion) {
		RelationalInternalBrowsingSession internalSession = sessionTokenToInternalSessionMap.get(session.getToken());
		IServer server = internalSession.getServer();
		List<Table> tables = new ArrayList<Table>();
		RelationalBrowsingFindCriterion criterion = RelationalBrowsingFactory.eINSTANCE.createRelationalBrowsingFindCriterion();
		RelationalBrowsingSession relationalBrowsingSessionCopy = EcoreUtil.copy(internalSession.getSession());
		criterion.setNamePattern(namePattern);
		criterion.setDescriptionPattern(descriptionPattern); 
		criterion.setAndBetweenCriterion(andBetweenCriterion);
		criterion.setRelationalBrowsingSession(relationalBrowsingSessionCopy);
		processInvocation(server, InvocationMethod.SearchTables, criterion, tables);
		return tables;
	}
	
	
	
	/**
	 * Uses a server obtained without a key, runs OpenSession with the given connection object as
	 * input, and pairs the returned session with that server.
	 */
	private RelationalInternalBrowsingSession processOpenSession(EObject input) {
		IServer server = getServer((ServerKey)null);
		RelationalBrowsingSession session = processInvocation(server, InvocationMethod.OpenSession, input);
		return RelationalInternalBrowsingSession.newSession(session, server);
	}
	
	private void processCloseSession(RelationalInternalBrowsingSession internalSession) {
		IServer server = internalSession.getServer();
		processInvocation(server, InvocationMethod.CloseSession, internalSession.getSession());
	}
	
	/**
	 * @return the server, never <code>null</code>.
	 */
	private IServer getServer(ServerKey serverKey) {
				
		Map<String,Object> serverProperties;
		
		
		// A non-null key reaches the server service under the "server.key" property; with a null
		// key, which processOpenSession always passes, the property map itself is null.
		if ( serverKey != null ) {
			serverProperties = new HashMap<String, Object>();
			serverProperties.put("server.key", serverKey);
		}
		else {
			serverProperties = null;
		}
				
		IServerService serverService = Core.getService(IServerService.class);		
		
		// Asks the server service for a server on each call, passing the bridge context from the
		// base service and no init handlers.
		return serverService.createServer(getBridgeContext(), serverProperties, new IServerService.InitHandler[0]);
	}

	
	
	/**
	 * Round trip for calls whose reply is a single EMF object; the unchecked cast means the
	 * caller's expected type is not checked at this point.
	 */
	private <T extends EObject> T processInvocation(IServer server, final InvocationMethod invocationMethod, final EObject input) {

		// create protocol buffer.
		msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);

		// process.
		msgBytesValue outputMessage = processDoIt(server, invokeMessage);

		// build emf.
		@SuppressWarnings("unchecked")
		T tObject = (T) fromByteMessageToEmfObject(outputMessage);

		return tObject;
	}
	
	
	private boolean processInvocationByte(IServer server, final InvocationMethod invocationMethod, final EObject input) {
		// create protocol buffer.
		msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);

		// process.
		msgBytesValue outputMessage = processDoIt(server, invokeMessage);

		// The answer sits in the reply's first byte, so the reply must hold at least one byte; for
		// example, a reply of {1} gives true and {0} gives false.
		return outputMessage.getBytesValue().byteAt(0) != 0;		
	}

	/**
	 * List variant: decodes the reply into EMF objects and appends each one, in order, to the
	 * caller's list, leaving anything already in that list in place.
	 */
	private <T extends EObject> void processInvocation(IServer server,final InvocationMethod invocationMethod, final EObject input, final List<T> tObjects) {

		// create protocol buffer.
		msgInvoke invokeMessage = createInvokeMessage(invocationMethod, input);

		// process.
		msgBytesValue outputMessage = processDoIt(server, invokeMessage);

		// build emf.
		List<EObject> objects = fromByteMessageToEmfObjectList(outputMessage);
		for (final EObject object : objects) {
			@SuppressWarnings("unchecked")
			T tObject = (T)object;
			tObjects.add(tObject);
		}
	}
	
	/**
	 * Do it call.
	 * 
	 * @param doItMessage
	 *            the do it message that was built. Not <code>null</code>.
	 * @return the result of the do it.
	 */
	private msgBytesValue processDoIt(IServer server,final GeneratedMessage doItMessage) {
		
		// request.
		DoItRequest serverRequest = new DoItRequest(doItMessage.toByteArray(), Command.Name.invokeRelationalBrowsing);
		// Each request carries the scheme from the base service as a user header.
		serverRequest.addUserHeader("session.scheme", getScheme());
		
		// call.
		DoItServerResponse serverResponse = (DoItServerResponse) server.process(serverRequest);

		// response.
		msgBytesValue.Builder msgBytesValueResponseBuilder = msgBytesValue.newBuilder();
		// A reply that does not parse as msgBytesValue is rethrown as
		// RelationalBrowsingFailedException.
		try {
			msgBytesValueResponseBuilder.mergeFrom(serverResponse.getData());
		} catch (InvalidProtocolBufferException exception) {
			throw new RelationalBrowsingFailedException(exception);
		}
		
		// result.
		return msgBytesValueResponseBuilder.build();
	}
	
	
	/**
	 * Create a message for the given invocation method, using the given emf object as invocation criterion data.
	 * 
	 * @param invocationMethod
	 *            the invocation method.
	 * @param input
	 *            the invocation criterion data.
	 * @return the message.
	 */
	private static msgInvoke createInvokeMessage(final InvocationMethod invocationMethod, final EObject input) {

		// translation.
		ByteString bytes = fromEmfObjectToByteString(input);

		// data.
		msgInvoke.Builder invokeMessageBuilder = msgInvoke.newBuilder();
		// The method tells the server which operation to run; the bytes carry the EMF input as
		// serialized by EObjectSerializer.
		invokeMessageBuilder.setInvocationMethod(invocationMethod);
		invokeMessageBuilder.setBytesValue(bytes);
		msgInvoke invokeMessage = invokeMessageBuilder.build();

		// result.
		return invokeMessage;
	}
	
	
	/**
	 * Build the list of emf object, resulting from the translation of the given message.
	 * 
	 * @param byteMessage
	 *            the message.
	 * @return the emf object.
	 */
	private static List<EObject> fromByteMessageToEmfObjectList(final msgBytesValue byteMessage) {

		// data.
		byte[] bytes = byteMessage.getBytesValue().toByteArray();

		List<EObject> objects;
		try {
			objects = EObjectSerializer.fromBinaryBytesToList(bytes);
		} catch (IOException exception) {
			throw new SapBwBrowsingServiceImpl.SapBwBrowsingFailedException(exception);
		}

		// result.
		return objects;
	}

	
	
	/**
	 * Build the emf object, resulting from the translation of the given message.
	 * 
	 * @param byteMessage
	 *            the message.
	 * @return the emf object.
	 */
	private static EObject fromByteMessageToEmfObject(final msgBytesValue byteMessage) {

		// data.
		byte[] bytes = byteMessage.getBytesValue().toByteArray();
		// Registers the relational browsing package in the global EMF registry under its namespace
		// URI before decoding, so the returned object's package can be resolved; repeated calls
		// overwrite the same entry.
		EPackage.Registry.INSTANCE.put(
				"http://com.sap.sl.relational.browsing", RelationalBrowsingPackage.eINSTANCE);
		// translation.
		EObject object;
		try {
			object = EObjectSerializer.fromBinaryBytes(bytes);
		} catch (IOException exception) {
			throw new RelationalBrowsingFailedException(exception);
		}

		// result.
		return object;
	}
	
	
	
	/**
	 * Build a byte string from the given emf object.
	 * 
	 * @param object
	 *            the emf object.
	 * @return a byte string representation of the emf object.
	 */
	private static ByteString fromEmfObjectToByteString(final EObject object) {

		// data.
		byte[] binary;
		try {
			// A serialization failure is wrapped as RelationalBrowsingFailedException; the
			// resulting bytes are then copied into an immutable ByteString.
			binary = EObjectSerializer.toBinaryBytes(object);
		} catch (IOException exception) {
			throw new RelationalBrowsingFailedException(exception);
		}

		// result.
		return ByteString.copyFrom(binary);
	}
	
	
	
	 
    /**
     * If anything wrong happens. 
     */
   public static final class RelationalBrowsingFailedException extends BaseRuntimeException {

      /**
       * Serial version UID.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Constructor.
       * 
       * @param throwable
       *            the underlying exception.
       */
      public RelationalBrowsingFailedException(Throwable throwable) {
         // Every failure maps to the single RELATIONAL_BROWSING_FAILED message key, and the
         // underlying cause is kept.
         super(Messages.RELATIONAL_BROWSING_FAILED, throwable);
      }
   }

}
