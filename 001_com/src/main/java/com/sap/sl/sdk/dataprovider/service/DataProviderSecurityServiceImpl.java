/*
 * Answers whether a data provider may be edited or refreshed, loading the needed security
 * information on first use. DSL providers get their rights by serializing their data source
 * identifier, sending it to a server through DoItMarshaller with the getRights command, and
 * reading back a Java-serialized set of QuerySecurityRight. That reply stream only admits classes
 * allowed by isRightsDataClass. For QT, TXT, XLS and EXT providers, the workspace is instead
 * filled with the provider's edit options through WorkspaceLoadingService. After loading, the
 * flags are read from the provider.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.services.common.DoItMarshaller;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.security.service.QuerySecurityService.QuerySecurityRight;
import com.sap.sl.workspace.impl.WorkspaceImpl;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of the data provider security service.
 *
 *
 */
public class DataProviderSecurityServiceImpl extends DataProviderSecurityContextualService {

  private static final long serialVersionUID = 1L;
  

  /**
   * The argument must be an SdkDataProviderImpl, or the cast throws ClassCastException. Rights are
   * loaded only when the provider reports they are not yet loaded.
   */
  public boolean canCreateAndEditDataProvider(DataProvider dataProvider) {
    SdkDataProviderImpl internalDataProvider = (SdkDataProviderImpl)dataProvider;
    if(!internalDataProvider.isSecurityPropertiesLoaded())
      this.loadSecurityProperties(internalDataProvider);
    
    return internalDataProvider.isEditable();
  }

  /**
   * Works like canCreateAndEditDataProvider, with the same cast precondition, but returns the
   * refreshable flag instead of the editable one.
   */
  public boolean canRefreshDataProvider(DataProvider dataProvider) {
    SdkDataProviderImpl internalDataProvider = (SdkDataProviderImpl)dataProvider;
    if(!internalDataProvider.isSecurityPropertiesLoaded())
      this.loadSecurityProperties(internalDataProvider);
    
    return internalDataProvider.isRefreshable();
  }

  /**
   * Builds a new set on each call. A provider with both flags yields {createAndEditDataProvider,
   * refreshDataProvider}, and one with neither yields an empty set. Both checks run in turn, so
   * loading may be triggered from either one.
   */
  public Set<DataProviderSecurityService.DataProviderSecurityRight> getRights(DataProvider dataProvider) {
    Set<DataProviderSecurityService.DataProviderSecurityRight> securityRights = new HashSet<DataProviderSecurityService.DataProviderSecurityRight>();
    if (this.canCreateAndEditDataProvider(dataProvider))
      securityRights.add(DataProviderSecurityService.DataProviderSecurityRight.createAndEditDataProvider);
    if (this.canRefreshDataProvider(dataProvider))
      securityRights.add(DataProviderSecurityService.DataProviderSecurityRight.refreshDataProvider);
    
    return securityRights;
  }
  
  
  private void loadSecurityProperties(SdkDataProviderImpl dataProvider){
    DataProviderType dataProviderType = dataProvider.getType();
    // Only DSL providers have their flags set directly in this method. Each flag is true exactly
    // when the returned rights set contains the matching query right.
    if(dataProviderType== DataProviderType.DSL){
      Set<QuerySecurityRight> rights = loadDslQueryRights(dataProvider);
      dataProvider.setEditable(rights.contains(QuerySecurityRight.createAndEditQuery));
      dataProvider.setRefreshable(rights.contains(QuerySecurityRight.refreshQuery));
    }else if(dataProviderType==DataProviderType.QT
    ||dataProviderType==DataProviderType.TXT
    ||dataProviderType==DataProviderType.XLS
    ||dataProviderType==DataProviderType.EXT){
      // The other supported types ask for the DP_EDIT_OPTIONS component of this provider's ID
      // only, not the whole workspace. This assumes the provider's workspace is a WorkspaceImpl.
      WorkspaceImpl workspace = (WorkspaceImpl)dataProvider.getWorkspace();
      List<OutputOption> options = new ArrayList<OutputOption>();
      OutputOption outpuOption = new OutputOption(OutputComponent.DP_EDIT_OPTIONS, dataProvider.getID());
      options.add(outpuOption);
      WorkspaceLoadingService.fillWorkspaceByOptions(this.getBridgeContext(), workspace, options);
    }else{
      // Any type not listed above is rejected, and the message carries the enum constant's name.
      throw new IllegalArgumentException(dataProviderType.name());
    }
  }
  
  private Set<QuerySecurityRight> loadDslQueryRights(SdkDataProviderImpl dataProvider){
    
    // The identifier is held as XMI text. It is parsed into a DataSourceIdentifier and re-encoded
    // in binary form, which becomes the payload of the getRights call.
    String dataSourceIdentifierXmi = dataProvider.getDataSourceHeader().getIdentifier();
    
    byte[] dataSourceIdentifierBytes;
    try {
      DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromXMI(dataSourceIdentifierXmi);
      dataSourceIdentifierBytes= EObjectSerializer.toBinaryBytes(dataSourceIdentifier);
    } catch (IOException exception) {
      // Parse or encode failures surface as unchecked exceptions, so callers of the public checks
      // see a RuntimeException wrapping the IOException.
      throw new RuntimeException(exception);
    }
    WorkspaceInternal workspace = (WorkspaceInternal)dataProvider.getWorkspace();
    ServerKey serverKey = workspace.getServerKey();
    // A new server handle is created for each rights lookup, using the server key of the
    // provider's workspace.
    IServer server = this.createServer(serverKey);
    // The reply buffer must hold exactly one Java-serialized object, which is read below as the
    // rights set.
    byte[] buffer = DoItMarshaller.processDoIt(server, this.getScheme(), Command.Name.getRights, dataSourceIdentifierBytes);
    
    ByteArrayInputStream inputStream = new ByteArrayInputStream(buffer);
    try {
      @SuppressWarnings("resource")
      ObjectInputStream objInput = new ObjectInputStream(inputStream) {
        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
          // Each class descriptor in the stream is checked by name before it is resolved. Any
          // class outside the allowed set stops reading with InvalidClassException, which reaches
          // the caller wrapped in a RuntimeException.
          if (!isRightsDataClass(desc.getName()))
            throw new InvalidClassException(desc.getName(), "Unexpected class in rights data");
          return super.resolveClass(desc);
        }

        @Override
        protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
          // Dynamic proxy classes are refused outright, whatever interfaces they name.
          throw new InvalidClassException("Unexpected proxy class in rights data");
        }
      };
      @SuppressWarnings("unchecked")
      Set<QuerySecurityRight> rights = (Set<QuerySecurityRight>)objInput.readObject();
      // Closing happens only on success. On an exception, the stream, which reads only an
      // in-memory array, is simply dropped.
      objInput.close();
      return rights;
    } catch (IOException exception) {
      throw new RuntimeException(exception);
    } catch (ClassNotFoundException exception) {
      throw new RuntimeException(exception);
    }
  }
  
  /**
   * Returns true for QuerySecurityRight and its nested classes, for classes directly in java.lang
   * or java.util, and for arrays of those or of primitives. Subpackages such as
   * java.util.concurrent fail the exact package match.
   */
  private static boolean isRightsDataClass(String className) {
    String name = className;
    // Array names are unwrapped, for example "[[Ljava.lang.String;" becomes "Ljava.lang.String;"
    // and then "java.lang.String", which passes. "[I" becomes "I", a primitive, which passes.
    if (name.startsWith("[")) {
      while (name.startsWith("["))
        name = name.substring(1);
      if (name.length() == 1)
        return true;
      if (!name.startsWith("L") || !name.endsWith(";"))
        return false;
      name = name.substring(1, name.length() - 1);
    }
    String rightsClassName = QuerySecurityRight.class.getName();
    // The "$" prefix also admits nested classes, such as the constant-specific classes of an enum.
    if (name.equals(rightsClassName) || name.startsWith(rightsClassName + "$"))
      return true;
    int lastDot = name.lastIndexOf('.');
    String packageName = lastDot < 0 ? "" : name.substring(0, lastDot);
    // A class in the default package gets an empty package name and is rejected.
    return packageName.equals("java.lang") || packageName.equals("java.util");
  }
  
  /**
   * The server is created through the core's IServerService with only the "server.key" property
   * set. It is bound to this service's bridge context.
   */
  private IServer createServer(ServerKey serverKey) {
    IServerService serverService = Core.getService(IServerService.class);
    Map<String, Object> serverProperties = new HashMap<String, Object>();
    serverProperties.put("server.key", serverKey);
    // An empty, raw-typed handler array is passed, so no init handlers run when the server is
    // created.
    @SuppressWarnings("rawtypes")
    IServerService.InitHandler[] emptyArr = new IServerService.InitHandler[0];
    
    return serverService.createServer(this.getBridgeContext(), serverProperties, emptyArr);
  }
}
