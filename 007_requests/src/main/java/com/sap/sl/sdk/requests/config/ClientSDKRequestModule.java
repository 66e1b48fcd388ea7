package com.sap.sl.sdk.requests.config;

import com.torvevia.sdk.core.server.IServerMessage;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerRequestHandler;
import com.torvevia.sdk.core.server.common.CommonRequestHandler;
import com.torvevia.sdk.core.server.internal.marshaling.xml.BasicResponseXMLMarshaler;
import com.torvevia.sdk.core.server.internal.marshaling.xml.DefaultXMLMarshaler;
import com.torvevia.sdk.core.server.marshalling.IDataMarshaler;
import com.torvevia.sdk.core.server.marshalling.IServerMessageMarshaler;
import com.google.inject.AbstractModule;
import com.google.inject.name.Names;
import com.sap.sl.sdk.requests.AnswerParametersRequest;
import com.sap.sl.sdk.requests.CancelRequest;
import com.sap.sl.sdk.requests.CloseInstanceRequest;
import com.sap.sl.sdk.requests.CloseSessionRequest;
import com.sap.sl.sdk.requests.CloseWorkspaceRequest;
import com.sap.sl.sdk.requests.CreateSessionRequest;
import com.sap.sl.sdk.requests.CreateSessionServerResponse;
import com.sap.sl.sdk.requests.CreateWorkspaceRequest;
import com.sap.sl.sdk.requests.CustomSortRequest;
import com.sap.sl.sdk.requests.GetDataFromUIRefRequest;
import com.sap.sl.sdk.requests.GetLovRequest;
import com.sap.sl.sdk.requests.GetPromptListRequest;
import com.sap.sl.sdk.requests.LessBasicServerResponse;
import com.sap.sl.sdk.requests.LoadFunctionManagerRequest;
import com.sap.sl.sdk.requests.LoadLocalWorkspaceRequest;
import com.sap.sl.sdk.requests.LoadWorkspaceRequest;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.requests.ProcessGroupingVariableRequest;
import com.sap.sl.sdk.requests.ProcessVariableRequest;
import com.sap.sl.sdk.requests.PromptListRequest;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;
import com.sap.sl.sdk.requests.SaveLocalWorkspaceRequest;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.requests.doit.DoItRequestHandler;
import com.sap.sl.sdk.requests.doit.DoItServerResponse;
import com.sap.sl.sdk.requests.marshaling.xml.AttachementMarshaler;

/**
 * Guice configuration module for the ClientSDKRequest module.
 * 
 * All services handlers allowed to be used during ClientSDKRequest operations
 * should be registered in this module.
 * 
 */
class ClientSDKRequestModule extends AbstractModule {

  /**
   * Every request sent through this SDK needs both a handler binding and a marshaler binding, each
   * looked up by name at runtime.
   */
  @Override
  protected void configure() {
    // Bind query and metadata browsing services request handlers
    bindHandler(CreateWorkspaceRequest.class, CommonRequestHandler.class);
    // Handlers are keyed by the request's Java class name, not by its qualified name.
    bindHandler(LoadWorkspaceRequest.class, CommonRequestHandler.class);
    bindHandler(LoadLocalWorkspaceRequest.class, CommonRequestHandler.class);
    bindHandler(CloseWorkspaceRequest.class, CommonRequestHandler.class);
    bindHandler(CloseInstanceRequest.class, CommonRequestHandler.class);
    bindHandler(ProcessDataProviderRequest.class, CommonRequestHandler.class);
    bindHandler(ProcessVariableRequest.class, CommonRequestHandler.class);
    bindHandler(ProcessGroupingVariableRequest.class, CommonRequestHandler.class);
    bindHandler(RetrieveDataProviderResultsRequest.class, CommonRequestHandler.class);
    bindHandler(LoadFunctionManagerRequest.class, CommonRequestHandler.class);
    bindHandler(GetLovRequest.class, CommonRequestHandler.class);
    bindHandler(PromptListRequest.class, CommonRequestHandler.class);
    bindHandler(GetPromptListRequest.class, CommonRequestHandler.class);
    bindHandler(AnswerParametersRequest.class, CommonRequestHandler.class);
    bindHandler(CustomSortRequest.class, CommonRequestHandler.class);
    bindHandler(SaveLocalWorkspaceRequest.class, CommonRequestHandler.class);
    bindHandler(CancelRequest.class, CommonRequestHandler.class);
    bindHandler(CreateSessionRequest.class, CommonRequestHandler.class);
    bindHandler(CloseSessionRequest.class, CommonRequestHandler.class);
    bindHandler(GetDataFromUIRefRequest.class, CommonRequestHandler.class);

    // DoItRequest is the only request here with its own handler, which turns the response status
    // into an exception or a log entry.
    bindHandler(DoItRequest.class, DoItRequestHandler.class);
    
    // The attachment marshaler is built once, eagerly, when the injector is created, and is found
    // under the name "dsl.Attachement", spelled as it stands.
    bind(IDataMarshaler.class).annotatedWith(
        Names.named("dsl.Attachement")).to(AttachementMarshaler.class)
        .asEagerSingleton();

    // CreateWorkspaceRequest.class
    bindXMLMarshaler(CreateWorkspaceRequest.class, "dsl.CreateWorkspaceRequest", DefaultXMLMarshaler.class);
    // LoadWorkspaceRequest.class
    bindXMLMarshaler(LoadWorkspaceRequest.class, "dsl.LoadWorkspaceRequest", DefaultXMLMarshaler.class);
    // LoadLocalWorkspaceRequest.class
    bindXMLMarshaler(LoadLocalWorkspaceRequest.class, "dsl.LoadLocalWorkspaceRequest", DefaultXMLMarshaler.class);
    // CloseWorkspaceRequest.class
    bindXMLMarshaler(CloseWorkspaceRequest.class, "dsl.CloseWorkspaceRequest", DefaultXMLMarshaler.class);
    
    // ProcessDataProviderRequest.class
    bindXMLMarshaler(ProcessDataProviderRequest.class, "dsl.ProcessDataProviderRequest", DefaultXMLMarshaler.class);
    // ProcessVariableRequest.class
    bindXMLMarshaler(ProcessVariableRequest.class, "dsl.ProcessVariableRequest", DefaultXMLMarshaler.class);
    // ProcessGroupingVariableRequest.class
    bindXMLMarshaler(ProcessGroupingVariableRequest.class, "dsl.ProcessGroupingVariableRequest", DefaultXMLMarshaler.class);
    // RetrieveDataProviderResultsRequest.class
    bindXMLMarshaler(RetrieveDataProviderResultsRequest.class, "dsl.RetrieveDataProviderResultsRequest", DefaultXMLMarshaler.class);
    // LoadFunctionManagerRequest.class
    bindXMLMarshaler(LoadFunctionManagerRequest.class, "dsl.LoadFunctionManagerRequest", DefaultXMLMarshaler.class);
    // GetLovRequest.class
    bindXMLMarshaler(GetLovRequest.class, "dsl.GetLovRequest", DefaultXMLMarshaler.class);
    // PromptListRequest.class
    bindXMLMarshaler(PromptListRequest.class, "dsl.PromptListRequest", DefaultXMLMarshaler.class);
    // AnswerParametersRequest.class
    bindXMLMarshaler(AnswerParametersRequest.class, "dsl.AnswerParametersRequest", DefaultXMLMarshaler.class);
    // CustomSortRequest.class
    bindXMLMarshaler(CustomSortRequest.class, "dsl.CustomSortRequest", DefaultXMLMarshaler.class);
    // DoItRequest.class
    bindXMLMarshaler(DoItRequest.class, DoItRequest.QNAME, DefaultXMLMarshaler.class);
    // SaveLocalWorkspaceRequest.class
    bindXMLMarshaler(SaveLocalWorkspaceRequest.class, SaveLocalWorkspaceRequest.QNAME, DefaultXMLMarshaler.class);
    // CloseInstanceRequest.class
    bindXMLMarshaler(CloseInstanceRequest.class, "dsl.CloseInstanceRequest", DefaultXMLMarshaler.class);
    // GetPromptListRequest.class
    bindXMLMarshaler(GetPromptListRequest.class, "dsl.GetPromptListRequest", DefaultXMLMarshaler.class);
    // CancelRequest.class, not qualified: known by its class name
    bindXMLMarshaler(CancelRequest.class, CancelRequest.class.getName(), DefaultXMLMarshaler.class);
    // CreateSessionRequest.class
    bindXMLMarshaler(CreateSessionRequest.class, CreateSessionRequest.QNAME, DefaultXMLMarshaler.class);
    // CloseSessionRequest.class
    bindXMLMarshaler(CloseSessionRequest.class, CloseSessionRequest.QNAME, DefaultXMLMarshaler.class);
    // GetDataFromUIRefRequest.class
    bindXMLMarshaler(GetDataFromUIRefRequest.class, GetDataFromUIRefRequest.QNAME, DefaultXMLMarshaler.class);

    // LessBasicServerResponse.class
    bindXMLMarshaler(LessBasicServerResponse.class, "dsl.LessBasicServerResponse", BasicResponseXMLMarshaler.class);

    //DoItServerResponse.class
    bindXMLMarshaler(DoItServerResponse.class, DoItServerResponse.QNAME, BasicResponseXMLMarshaler.class);

    //CreateSessionServerResponse.class
    bindXMLMarshaler(CreateSessionServerResponse.class, CreateSessionServerResponse.QNAME, BasicResponseXMLMarshaler.class);
  }

  /**
   * Binds the specified request type to the specified service request handler.
   * 
   * @param requestType
   *          the request class to bind to the specified service request handler
   * @param handlerType
   *          the service request handler to bind to the specified request class
   */
  void bindHandler(Class<? extends IServerRequest> requestType,
      Class<? extends IServerRequestHandler> handlerType)
      {

    // Binding the same request class twice would give two bindings for one name, which Guice
    // rejects when the injector is created, so each request class may be bound only once.
    bind(IServerRequestHandler.class).annotatedWith(
        Names.named(requestType.getName())).to(handlerType);
      }

  /**
   * Binds the specified server message type to the specified marshaler.
   * 
   * @param <M>
   *          the xml message type to bind to the marshaler
   * @param <X>
   *          the server message marshaler to bind to the xml message
   * @param msgType
   *          the xml message type to bind to the specified marshaler
   * @param qName
   *          the qualified name used to resolve the bindings at runtime
   * @param marshalerType
   *          the message marshaler to bind to the xml message type
   */
  private <M extends IServerMessage, X extends IServerMessageMarshaler> void bindXMLMarshaler(
      final Class<M> msgType, final String qName, final Class<X> marshalerType) {

    // Bind the xml message class
    bind(IServerMessage.class).annotatedWith(Names.named(qName)).to(msgType);

    // Bind a XMLServerMessageMarshaler to marshal the message owner of qName
    bind(IServerMessageMarshaler.class).annotatedWith(
        Names.named(qName + "/XMLSchema")).to(marshalerType);
  }
}
