package com.sap.sl.sdk.repository.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.protobuf.generated.RepositoryService;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.requests.doit.DoItServerResponse;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class RepositoryServiceImpl extends RepositoryContextualService {

   private static final long serialVersionUID = 1L;

   /**
    * Convenient method to modelize the criterion from the main object to
    * browse. Delegates to {@link #browse(RepositoryBrowsingCriterion)}.
    *
    * @param type
    *           the RepositoryType to browse.
    *
    * @return a list of {@link RepositoryNode}.
    */
   public List<RepositoryNode> browse(RepoItemType type) {

      final RepositoryBrowsingCriterion criterion = RepoitemFactory.eINSTANCE.createRepositoryBrowsingCriterion();
      criterion.setItemType(type);

      return browse(criterion);
   }

   /**
    * Generates the browsing request and go through the server
    */
   public List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion) {

      return processServerBrowsing(criterion);
   }

   /**
    * Generates the get request and waits for the result
    */
   public RepositoryItem getItem(RepositoryItemInfo repositoryItemInfo) {
      return processServerGetItem(repositoryItemInfo);
   }

   /**
    * Convenient method for getting an OlapConnectionItem from the server
    * corresponding to the input repositoryItemInfo.
    *
    * @param repositoryItemInfo
    *           information to identify the Cms repository item.
    *
    * @return null if the repositoryItem doesn't exist on the server, the
    *         {@link OlapConnectionItem} otherwise.
    */
   public OlapConnectionItem getOlapConnectionItem(
         RepositoryItemInfo repositoryItemInfo) {
      final RepositoryItem repositoryItem = processServerGetItem(repositoryItemInfo);
      // Items of another type are reported as null, the same as a missing item, so callers cannot
      // tell the two apart.
      return repositoryItem != null
            && repositoryItem instanceof OlapConnectionItem
                  ? (OlapConnectionItem) repositoryItem : null;
   }

   /**
    * Convenient method for getting an PQueryItem from the server
    * corresponding to the input repositoryItemInfo.
    *
    * @param repositoryItemInfo
    *           information to identify the Cms repository item.
    *
    * @return null if the repositoryItem doesn't exist on the server, the
    *         {@link PQueryItem} otherwise.
    */
   public PQueryItem getPQueryItem(RepositoryItemInfo repositoryItemInfo) {
      final RepositoryItem repositoryItem = processServerGetItem(repositoryItemInfo);
      return repositoryItem != null && repositoryItem instanceof PQueryItem
            ? (PQueryItem) repositoryItem : null;
   }

   /**
    * Convenient method for getting an {@link DslUniverseItem}.
    *
    * @param repositoryItemInfo
    *           information to identify the Cms repository item.
    *
    * @return null if the repositoryItem doesn't exist on the server, the
    *         {@link DslUniverseItem} otherwise.
    */
   public DslUniverseItem getDslUniverseItem(
         RepositoryItemInfo repositoryItemInfo) {
      final RepositoryItem repositoryItem = processServerGetItem(repositoryItemInfo);
      return repositoryItem != null && repositoryItem instanceof DslUniverseItem
            ? (DslUniverseItem) repositoryItem : null;
   }

   /**
    * A null key leaves the connection parameters null, so the server comes only from the bridge
    * context.
    */
   private IServer getServer(ServerKey k) {
      Map<String, Object> currConParams = null;
      if (k != null) {
         currConParams = new HashMap<String, Object>();
         currConParams.put("server.key", k);
      }

      IServerService serverService = Core.getService(IServerService.class);
      return serverService.createServer(getBridgeContext(),
            currConParams, new IServerService.InitHandler[0]);
   }

   private List<RepositoryNode> processServerBrowsing(
         RepositoryBrowsingCriterion criterion) {

      byte[] inputBytesArguments;
      try {
         // The criterion is sent as EMF binary bytes; a serialization failure is reported as a
         // browsing failure for the criterion's item type.
         inputBytesArguments = EObjectSerializer.toBinaryBytes(criterion);
      } catch (IOException ioEx) {
         throw new RepositoryBrowsingFailedException(criterion, ioEx);
      }

      byte[] nodesBinaryData = processDoIt(Command.Name.browse, inputBytesArguments);

      final List<RepositoryNode> nodes = new ArrayList<RepositoryNode>();

      try {
         List<EObject> nodesEObjects = EObjectSerializer.fromBinaryBytesToList(nodesBinaryData);
         for (EObject eObject : nodesEObjects) {
            // The cast relies on the browse command returning only repository nodes; any other
            // object throws ClassCastException.
            final RepositoryNode node = (RepositoryNode) eObject;
            nodes.add(node);
         }
      } catch (IOException ioEx) {
         throw new RepositoryBrowsingFailedException(criterion, ioEx);
      }

      return nodes;
   }

   private RepositoryItem processServerGetItem(
         RepositoryItemInfo repositoryItemInfo) {
      // Only CMS repository items are supported
      if (!(repositoryItemInfo instanceof CmsItemInfo)) {
         throw new IllegalArgumentException(repositoryItemInfo
               .getRepositoryType().toString());
      }

      byte[] inputBytesArguments;
      try {
         inputBytesArguments = EObjectSerializer.toBinaryBytes(repositoryItemInfo);
      } catch (IOException ioEx) {
         throw new RepositoryGetItemFailedException(
               (CmsItemInfo) repositoryItemInfo, ioEx);
      }

      byte[] repositoryItemSerializedData = processDoIt(Command.Name.getItem,
            inputBytesArguments);

      RepositoryItem repoItem = null;

      try {
         // A null result is passed through, which the typed getters treat as an item not found.
         repoItem = (RepositoryItem) EObjectSerializer.fromBinaryBytes(repositoryItemSerializedData);
      } catch (IOException ioEx) {
         throw new RepositoryGetItemFailedException(
               (CmsItemInfo) repositoryItemInfo, ioEx);
      }

      return repoItem;
   }

   /**
    * Convenient method to implicitly warp arguments and dupcated code in a
    * message
    *
    * @param commandName
    *           the {@link Command.Name} in doIt.
    * @param binaryInArgument
    *           the arguments for the doIt (<strong>in</strong> direction)
    *           under the form of a binary sequence.
    * @return the response binary sequence returned when calling the doIt
    *         command.
    */
   private final byte[] processDoIt(Command.Name commandName,
         byte[] binaryInArgument) {
      // Every call opens a server from the bridge context; no server is cached between calls.
      IServer server = getServer(null);

      RepositoryService.msgBytesValue.Builder mbvInArg = RepositoryService.msgBytesValue.newBuilder();
      // The payload is copied into a protobuf bytes wrapper, and the reply is unwrapped the same
      // way below.
      mbvInArg.setBytesValue(ByteString.copyFrom(binaryInArgument));
      RepositoryService.msgBytesValue mbvIn = mbvInArg.build();

      DoItRequest serverRequest = new DoItRequest(mbvIn.toByteArray(), commandName);

      // The session scheme travels as a user header on every request.
      serverRequest.addUserHeader("session.scheme",getScheme());

      // The cast assumes the server answers a DoItRequest with a DoItServerResponse.
      DoItServerResponse doItResponse = (DoItServerResponse) server
            .process(serverRequest);

      RepositoryService.msgBytesValue.Builder responseComposer = RepositoryService.msgBytesValue.newBuilder();
      try {
         responseComposer.mergeFrom(doItResponse.getData());
      } catch (InvalidProtocolBufferException e) {
         // Wrapped in an unchecked exception so callers of the public methods need not handle a
         // checked protobuf error.
         throw new InvalidProtocolBufferRuntimeException(e);
      }

      return responseComposer.getBytesValue().toByteArray();
   }

   public static final class RepositoryBrowsingFailedException extends
         BaseRuntimeException {

      private static final long serialVersionUID = 1L;

      public RepositoryBrowsingFailedException(
            RepositoryBrowsingCriterion criterion, Throwable cause) {
         // The message argument is the item type name; a null item type throws
         // NullPointerException here.
         super(Messages.REPOSITORY_BROWSING_FAILED_EXCEPTION,
               new Serializable[] { criterion.getItemType().toString() }, cause);
      }
   }

   public static final class RepositoryGetItemFailedException extends
         BaseRuntimeException {

      private static final long serialVersionUID = 1L;

      public RepositoryGetItemFailedException(CmsItemInfo cmsItemInfo,
            Throwable cause) {
         // The CUID identifies the item that could not be fetched.
         super(Messages.REPOSITORY_GET_ITEM_FAILED_EXCEPTION,
               new Serializable[] { cmsItemInfo.getCuid() }, cause);
      }
   }

   public static final class InvalidProtocolBufferRuntimeException extends
         BaseRuntimeException {

      private static final long serialVersionUID = 1L;

      public InvalidProtocolBufferRuntimeException(Throwable cause) {
         super(cause);
      }
   }

}
