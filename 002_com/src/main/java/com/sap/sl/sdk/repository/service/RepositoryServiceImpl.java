/*
 * Implements remote repository access by turning each call into a single server command. Public
 * methods serialize an EMF argument (a browsing criterion, an item info or an item) to binary with
 * EObjectSerializer and pass it to processDoIt with a Command.Name. processDoIt resolves a server,
 * wraps the bytes in a protobuf msgBytesValue, sends a DoItRequest and unwraps the reply bytes.
 * Callers then deserialize the reply into nodes, business variant items or one repository item.
 * Overloads without a workspace or locale forward null, which makes processDoIt create a new
 * server instead of using a workspace's one, and leaves out the locale settings.
 */
package com.sap.sl.sdk.repository.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.UnvUniverseItem;
import com.sap.sl.repository.item.impl.RepositoryItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.protobuf.generated.RepositoryService;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.requests.doit.DoItServerResponse;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holds no state of its own besides serialVersionUID; the only shared inputs are the bridge
 * context and the scheme, read through the inherited getBridgeContext and getScheme.
 */
public class RepositoryServiceImpl extends RepositoryContextualService {

  private static final long serialVersionUID = 1L;

  @Override
  public List<RepositoryNode> browse(RepoItemType type) {
    // Wraps the bare type in a fresh criterion so that type-only browsing follows the same
    // criterion path; no locale is passed on.
    RepositoryBrowsingCriterion criterion = RepoitemFactory.eINSTANCE.createRepositoryBrowsingCriterion();
    criterion.setItemType(type);
    return this.browse(criterion);
  }

  @Override
  public List<RepositoryNode> browse(RepoItemType type, String locale) {
    // Same as the type-only form, but the locale is forwarded so the server can localize the
    // returned nodes.
    RepositoryBrowsingCriterion criterion = RepoitemFactory.eINSTANCE.createRepositoryBrowsingCriterion();
    criterion.setItemType(type);
    return this.browse(criterion, locale);
  }

  @Override
  public List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion) {
    // A null locale reaches getServer and processDoIt, so neither a PVL server property nor a
    // session.pvl header is set.
    return this.processServerBrowsing(criterion, null);
  }

  @Override
  public List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion, String locale) {
    return this.processServerBrowsing(criterion, locale);
  }

  @Override
  public List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion criterion) {
    // Passes a null locale, which the next overload forwards unchanged.
    return this.browseBusinessVariantItems(criterion, null);
  }

  @Override
  public List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion criterion, String locale) {
    // With a null workspace, processDoIt has no server key and creates a new server for this call.
    return this.browseBusinessVariantItems(null, criterion, locale);
  }

  @Override
  public List<BusinessVariantItem> browseBusinessVariantItems(Workspace workspace, BusinessVariantBrowsingCriterion criterion, String locale) {

    byte[] binaryCriterion;
    try {
      // The criterion is serialized to binary bytes; a failure here is rethrown as an unchecked
      // RepositoryServiceSerializationException.
      binaryCriterion = EObjectSerializer.toBinaryBytes(criterion);
    }
    catch (IOException exception) {
      throw new RepositoryServiceSerializationException(criterion, exception);
    }

    // Uses the four-argument processDoIt so that a WorkspaceInternal's server key can select an
    // existing server; plain browse goes through the three-argument form and never does.
    byte[] binaryNodes = this.processDoIt(Command.Name.browseBusinessVariantItems, binaryCriterion, locale, workspace);

    List<BusinessVariantItem> businessVariantItems = new ArrayList<BusinessVariantItem>();
    try {
      // The reply is read as a list of EObjects and each one is cast, so an object that is not a
      // BusinessVariantItem raises ClassCastException. An empty reply list gives an empty result.
      List<EObject> objects = EObjectSerializer.fromBinaryBytesToList(binaryNodes);
      for (EObject object : objects) {
        BusinessVariantItem businessVariantItem = (BusinessVariantItem) object;
        businessVariantItems.add(businessVariantItem);
      }

      return businessVariantItems;
    }
    catch (IOException exception) {
      // Deserialization failures are reported against the request criterion, because no result
      // object exists yet.
      throw new RepositoryServiceSerializationException(criterion, exception);
    }
  }

  @Override
  public RepositoryItem getItem(RepositoryItemInfo repositoryItemInfo) {
    // No type narrowing here; the caller gets whatever RepositoryItem the getItem command returns.
    return this.processServerGetItem(null, Command.Name.getItem, repositoryItemInfo);
  }

  @Override
  public OlapConnectionItem getOlapConnectionItem(RepositoryItemInfo repositoryItemInfo) {
    // Returns null rather than throwing when the server sends nothing or sends an item of another
    // type; the other typed getters below follow the same pattern.
    RepositoryItem repositoryItem = processServerGetItem(null, Command.Name.getOlapConnectionItem, repositoryItemInfo);
    OlapConnectionItem olapConnectionItem = null;
    if (repositoryItem != null) {
      if (repositoryItem instanceof OlapConnectionItem) {
        olapConnectionItem = (OlapConnectionItem) repositoryItem;
      }
    }
    return olapConnectionItem;
  }

  @Override
  public RelationalConnectionItem getRelationalConnectionItem(RepositoryItemInfo repositoryItemInfo) {
    RepositoryItem repositoryItem = processServerGetItem(null, Command.Name.getRelationalConnectionItem, repositoryItemInfo);
    RelationalConnectionItem relationalConnectionItem = null;
    if (repositoryItem != null) {
      if (repositoryItem instanceof RelationalConnectionItem) {
        relationalConnectionItem = (RelationalConnectionItem) repositoryItem;
      }
    }
    return relationalConnectionItem;
  }

  @Override
  public BusinessVariantItem getBusinessVariantItem(RepositoryItemInfo repositoryItemInfo) {
    // Forwards a null workspace, so the item is fetched from a newly created server.
    return this.getBusinessVariantItem(null, repositoryItemInfo);
  }

  @Override
  public BusinessVariantItem getBusinessVariantItem(Workspace workspace, RepositoryItemInfo repositoryItemInfo) {
    // A WorkspaceInternal workspace lets the request go to that workspace's existing server.
    RepositoryItem repositoryItem = this.processServerGetItem(workspace, Command.Name.getBusinessVariantItem, repositoryItemInfo);
    BusinessVariantItem businessVariantItem = null;
    if (repositoryItem != null) {
      if (repositoryItem instanceof BusinessVariantItem) {
        businessVariantItem = (BusinessVariantItem) repositoryItem;
      }
    }
    return businessVariantItem;
  }

  @Override
  public void createItem(RepositoryItem repositoryItem) {
    // Forwards a null workspace, so the item is created through a newly created server.
    this.createItem(null, repositoryItem);
  }

  /**
   * Sends the whole item, then copies only the RepositoryItemInfo from the server's returned copy
   * onto the caller's object, so the caller keeps its own instance but gets the info from the
   * server. The cast requires the item to be a RepositoryItemImpl.
   */
  private void createItem(Workspace workspace, RepositoryItem repositoryItem) {
    byte[] repoItemBytes;
    try {
      repoItemBytes = EObjectSerializer.toBinaryBytes(repositoryItem);
    }
    catch (IOException exception) {
      throw new RepositoryServiceSerializationException(repositoryItem, exception);
    }

    // No locale is sent, so neither a PVL property nor a session.pvl header is set for item
    // creation.
    byte[] binaryRepositoryItem = processDoIt(Command.Name.createItem, repoItemBytes, null, workspace);

    try {
      // A reply that is not a RepositoryItem raises ClassCastException before the caller's item is
      // changed.
      RepositoryItem repositoryItemUpdated = (RepositoryItem) EObjectSerializer.fromBinaryBytes(binaryRepositoryItem);
      RepositoryItemInfo repositoryItemInfo = repositoryItemUpdated.getRepositoryItemInfo();
      ((RepositoryItemImpl) repositoryItem).setRepositoryItemInfo(repositoryItemInfo);
    }
    catch (IOException exception) {
      throw new RepositoryServiceSerializationException(repositoryItem, exception);
    }
  }

  @Override
  public void createBusinessVariantItem(BusinessVariantItem businessVariantItem) {
    // Goes through the public createItem, so no workspace is used.
    this.createItem(businessVariantItem);
  }

  @Override
  public void createBusinessVariantItem(Workspace workspace, BusinessVariantItem businessVariantItem) {
    this.createItem(workspace, businessVariantItem);
  }

  @Override
  public void updateItem(RepositoryItem repositoryItem) {
    this.updateItem(null, repositoryItem);
  }

  /**
   * Only items stored in CMS can be updated: an info of any other kind is rejected, with its
   * repository type as the message, before anything is serialized or sent.
   */
  private void updateItem(Workspace workspace, RepositoryItem repositoryItem) {
    RepositoryItemInfo repositoryItemInfo = repositoryItem.getRepositoryItemInfo();
    if (!(repositoryItemInfo instanceof CmsItemInfo)) {
      throw new IllegalArgumentException(repositoryItemInfo.getRepositoryType().toString());
    }

    byte[] repoItemBytes;
    try {
      repoItemBytes = EObjectSerializer.toBinaryBytes(repositoryItem);
    }
    catch (IOException exception) {
      throw new RepositoryServiceSerializationException(repositoryItem, exception);
    }

    // The server reply is discarded, so unlike createItem the caller's item is not refreshed.
    processDoIt(Command.Name.updateItem, repoItemBytes, null, workspace);
  }

  @Override
  public void updateBusinessVariantItem(BusinessVariantItem businessVariantItem) {
    this.updateItem(businessVariantItem);
  }

  @Override
  public void updateBusinessVariantItem(Workspace workspace, BusinessVariantItem businessVariantItem) {
    this.updateItem(workspace, businessVariantItem);
  }

  @Override
  public void deleteItem(RepositoryItem repositoryItem) {
    this.deleteItem(null, repositoryItem);
  }

  /**
   * Applies the same CMS-only check as updateItem; the whole item is serialized, not just its
   * info.
   */
  private void deleteItem(Workspace workspace, RepositoryItem repositoryItem) {
    RepositoryItemInfo repositoryItemInfo = repositoryItem.getRepositoryItemInfo();
    if (!(repositoryItemInfo instanceof CmsItemInfo)) {
      throw new IllegalArgumentException(repositoryItemInfo.getRepositoryType().toString());
    }

    byte[] repoItemBytes;
    try {
      repoItemBytes = EObjectSerializer.toBinaryBytes(repositoryItem);
    }
    catch (IOException exception) {
      throw new RepositoryServiceSerializationException(repositoryItem, exception);
    }

    // The reply is ignored; the caller's item object is left as it was.
    processDoIt(Command.Name.deleteItem, repoItemBytes, null, workspace);
  }

  @Override
  public void deleteBusinessVariantItem(BusinessVariantItem businessVariantItem) {
    this.deleteItem(businessVariantItem);
  }

  @Override
  public void deleteBusinessVariantItem(Workspace workspace, BusinessVariantItem businessVariantItem) {
    this.deleteItem(workspace, businessVariantItem);
  }

  @Override
  public PQueryItem getPQueryItem(RepositoryItemInfo repositoryItemInfo) {
    // Returns null when the returned item is missing or is not a PQueryItem.
    RepositoryItem repositoryItem = processServerGetItem(null, Command.Name.getPQueryItem, repositoryItemInfo);
    PQueryItem pQueryItem = null;
    if (repositoryItem != null) {
      if (repositoryItem instanceof PQueryItem) {
        pQueryItem = (PQueryItem) repositoryItem;
      }
    }
    return pQueryItem;
  }

  @Override
  public DslUniverseItem getDslUniverseItem(RepositoryItemInfo repositoryItemInfo) {
    RepositoryItem repositoryItem = processServerGetItem(null, Command.Name.getDslUniverseItem, repositoryItemInfo);
    DslUniverseItem dslUniverseItem = null;
    if (repositoryItem != null) {
      if (repositoryItem instanceof DslUniverseItem) {
        dslUniverseItem = (DslUniverseItem) repositoryItem;
      }
    }
    return dslUniverseItem;
  }

  @Override
  public UnvUniverseItem getUnvUniverseItem(RepositoryItemInfo repositoryItemInfo) {
    RepositoryItem repositoryItem = processServerGetItem(null, Command.Name.getUnvUniverseItem, repositoryItemInfo);
    UnvUniverseItem unvUniverseItem = null;
    if (repositoryItem != null) {
      if (repositoryItem instanceof UnvUniverseItem) {
        unvUniverseItem = (UnvUniverseItem) repositoryItem;
      }
    }
    return unvUniverseItem;
  }

  /**
   * Looks up an existing server when a key is known; otherwise it creates a new one. The locale
   * only shapes a created server, so with a retrieved server it travels only in the request header
   * that processDoIt adds.
   */
  private IServer getServer(ServerKey serverKey, String locale) {
    IServerService serverService = Core.getService(IServerService.class);
    IServer server;

    if (serverKey != null) {
      server = serverService.retrieveServer(this.getBridgeContext(), serverKey);
    } else {
      Map<String, Object> serverProperties;
      if (locale != null) {
        serverProperties = new HashMap<String, Object>();
        // The locale is passed as the PVL server property; without a locale the property map is
        // null.
        serverProperties.put("PVL", locale);
      } else {
        serverProperties = null;
      }
      // An empty handler array means no init handlers run on the created server.
      server = serverService.createServer(this.getBridgeContext(), serverProperties, new IServerService.InitHandler[0]);
    }

    return server;
  }

  /**
   * Serializes the criterion, runs the browse command and casts each returned object to
   * RepositoryNode; any other type raises ClassCastException.
   */
  private List<RepositoryNode> processServerBrowsing(RepositoryBrowsingCriterion criterion, String locale) {

    byte[] binaryCriterion;
    try {
      binaryCriterion = EObjectSerializer.toBinaryBytes(criterion);
    }
    catch (IOException exception) {
      throw new RepositoryServiceSerializationException(criterion, exception);
    }

    // The three-argument form passes a null workspace, so browsing always creates a new server.
    byte[] binaryNodes = this.processDoIt(Command.Name.browse, binaryCriterion, locale);

    List<RepositoryNode> repositoryNodes = new ArrayList<RepositoryNode>();
    try {
      List<EObject> objects = EObjectSerializer.fromBinaryBytesToList(binaryNodes);
      for (EObject object : objects) {
        RepositoryNode repositoryNode = (RepositoryNode) object;
        repositoryNodes.add(repositoryNode);
      }

      return repositoryNodes;
    }
    catch (IOException exception) {
      throw new RepositoryServiceSerializationException(criterion, exception);
    }
  }

  /**
   * Shared by all item getters: checks that the info is a CmsItemInfo, sends its serialized form
   * under the given command, and deserializes one RepositoryItem. The command name selects the
   * server-side operation; the typed getters only narrow the result afterwards.
   */
  private RepositoryItem processServerGetItem(Workspace workspace, Command.Name commandName, RepositoryItemInfo repositoryItemInfo) {
    if (!(repositoryItemInfo instanceof CmsItemInfo)) {
      // The message is the repository type of the rejected info.
      throw new IllegalArgumentException(repositoryItemInfo.getRepositoryType().toString());
    }

    byte[] repositoryItemInfoBytes;
    try {
      // A deep copy made with EcoreUtil.copy is serialized rather than the caller's own info
      // object.
      repositoryItemInfoBytes = EObjectSerializer.toBinaryBytes(EcoreUtil.copy(repositoryItemInfo));
    }
    catch (IOException exception) {
      // The earlier instanceof check makes this cast valid. It selects the CmsItemInfo
      // constructor, so the message names the item's CUID.
      CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
      throw new RepositoryServiceSerializationException(cmsItemInfo, exception);
    }

    byte[] binaryRepositoryItem = processDoIt(commandName, repositoryItemInfoBytes, null, workspace);

    try {
      // A reply that is not a RepositoryItem raises ClassCastException.
      return (RepositoryItem) EObjectSerializer.fromBinaryBytes(binaryRepositoryItem);
    }
    catch (IOException exception) {
      CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
      throw new RepositoryServiceSerializationException(cmsItemInfo, exception);
    }
  }

  /**
   * Form without a workspace; the server is then always created rather than retrieved.
   */
  private final byte[] processDoIt(Command.Name commandName, byte[] binaryInArgument, String locale) {
    return this.processDoIt(commandName, binaryInArgument, locale, null);
  }

  /**
   * Runs one DoIt command and returns the raw payload bytes of the reply. Example: browse with
   * locale "fr" and no workspace creates a server with PVL=fr and sends the headers session.scheme
   * and session.pvl=fr.
   */
  private final byte[] processDoIt(Command.Name commandName, byte[] binaryInArgument, String locale, Workspace workspace) {
    ServerKey serverKey;
    // Only a WorkspaceInternal supplies a server key; a null workspace or any other Workspace
    // gives null, and getServer then creates a server.
    if (workspace instanceof WorkspaceInternal) {
      serverKey = ((WorkspaceInternal) workspace).getServerKey();
    } else {
      serverKey = null;
    }

    IServer server = this.getServer(serverKey, locale);

    RepositoryService.msgBytesValue.Builder msgBytesValueBuilder = RepositoryService.msgBytesValue.newBuilder();
    // ByteString.copyFrom copies the array, so later changes to binaryInArgument do not reach the
    // request.
    msgBytesValueBuilder.setBytesValue(ByteString.copyFrom(binaryInArgument));
    RepositoryService.msgBytesValue request = msgBytesValueBuilder.build();

    DoItRequest serverRequest = new DoItRequest(request.toByteArray(), commandName);
    // session.scheme is always set from the inherited getScheme; session.pvl is set only when a
    // locale is given.
    serverRequest.addUserHeader("session.scheme", this.getScheme());
    if (locale != null) {
      serverRequest.addUserHeader("session.pvl", locale);
    }
    // The response is cast to DoItServerResponse; any other response type raises
    // ClassCastException.
    DoItServerResponse serverResponse = (DoItServerResponse) server.process(serverRequest);

    RepositoryService.msgBytesValue.Builder msgBytesValueResponseBuilder = RepositoryService.msgBytesValue.newBuilder();
    try {
      // Parsing replies that are not valid protobuf throws a checked exception, rethrown below as
      // an unchecked one.
      msgBytesValueResponseBuilder.mergeFrom(serverResponse.getData());
    }
    catch (InvalidProtocolBufferException exception) {
      throw new InvalidProtocolBufferRuntimeException(exception);
    }

    // Callers decide how to read these bytes: as a list for browsing, as one object for item
    // calls, or not at all for update and delete.
    return msgBytesValueResponseBuilder.getBytesValue().toByteArray();
  }

  /**
   * Unchecked wrapper, so a malformed reply can propagate through methods that declare no checked
   * exceptions.
   */
  public static final class InvalidProtocolBufferRuntimeException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidProtocolBufferRuntimeException(Throwable cause) {
      super(cause);
    }
  }

  /**
   * The constructor is chosen by the static type of the first argument, and each one uses its own
   * message key with a single argument: the CUID for an item info, the name for an item, the item
   * type for a criterion.
   */
  public static final class RepositoryServiceSerializationException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    public RepositoryServiceSerializationException (CmsItemInfo cmsItemInfo, Throwable cause) {
      super(Messages.REPOSITORY_SERVICE_CMS_INFO_SERIALIZATION_FAILED, new Serializable[] { cmsItemInfo.getCuid() }, cause);
    }

    public RepositoryServiceSerializationException (RepositoryItem repositoryItem, Throwable cause) {
      // The cast means the name can only be read from a RepositoryItemImpl.
      super(Messages.REPOSITORY_SERVICE_REPO_ITEM_SERIALIZATION_FAILED, new Serializable[] { ((RepositoryItemImpl) repositoryItem).getName() }, cause);
    }

    public RepositoryServiceSerializationException (RepositoryBrowsingCriterion criterion, Throwable cause) {
      super(Messages.REPOSITORY_SERVICE_CRITERION_SERIALIZATION_FAILED, new Serializable[] { criterion.getItemType() }, cause);
    }
  }
}
