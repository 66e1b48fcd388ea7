/*
 * Wires the client SDK requests into Guice under string names, so that a request can be matched to
 * its handler and a qualified name can be matched to its message class and XML marshaler.
 * configure makes every binding through two helpers. bindHandler keys a handler by the request's
 * full class name. bindXMLMarshaler keys the message class by its qualified name and the marshaler
 * by that name plus "/XMLSchema". Guice rejects two bindings for the same key, so each request
 * class and each qualified name may be registered only once here.
 */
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
import com.sap.sl.sdk.requests.CloseInstanceRequest;
import com.sap.sl.sdk.requests.CloseWorkspaceRequest;
import com.sap.sl.sdk.requests.CreateWorkspaceRequest;
import com.sap.sl.sdk.requests.CustomSortRequest;
import com.sap.sl.sdk.requests.GetLovRequest;
import com.sap.sl.sdk.requests.GetPromptListRequest;
import com.sap.sl.sdk.requests.LessBasicServerResponse;
import com.sap.sl.sdk.requests.LoadFunctionManagerRequest;
import com.sap.sl.sdk.requests.LoadLocalWorkspaceRequest;
import com.sap.sl.sdk.requests.LoadWorkspaceRequest;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.requests.ProcessVariableRequest;
import com.sap.sl.sdk.requests.PromptListRequest;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;
import com.sap.sl.sdk.requests.SaveLocalWorkspaceRequest;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.requests.doit.DoItRequestHandler;
import com.sap.sl.sdk.requests.doit.DoItServerResponse;
import com.sap.sl.sdk.requests.marshaling.xml.AttachementMarshaler;

/**
 * Defines the request handler and XML marshaler bindings for the client SDK requests.
 * 
 */
class ClientSDKRequestModule extends AbstractModule
{
	/**
	 * Guice calls this once while building the injector, and the order of the bind calls below
	 * does not affect lookup.
	 */
	protected void configure()
	{
		// Most requests share the generic CommonRequestHandler, and only the named key tells them
		// apart; for example, the handler for CreateWorkspaceRequest is found under
		// "com.sap.sl.sdk.requests.CreateWorkspaceRequest".
		bindHandler(CreateWorkspaceRequest.class, CommonRequestHandler.class);
		bindHandler(LoadWorkspaceRequest.class, CommonRequestHandler.class);
        bindHandler(LoadLocalWorkspaceRequest.class, CommonRequestHandler.class);
		bindHandler(CloseWorkspaceRequest.class, CommonRequestHandler.class);
        bindHandler(CloseInstanceRequest.class, CommonRequestHandler.class);
        bindHandler(ProcessDataProviderRequest.class, CommonRequestHandler.class);
        bindHandler(ProcessVariableRequest.class, CommonRequestHandler.class);
        bindHandler(RetrieveDataProviderResultsRequest.class, CommonRequestHandler.class);
        bindHandler(LoadFunctionManagerRequest.class, CommonRequestHandler.class);
        bindHandler(GetLovRequest.class, CommonRequestHandler.class);
        bindHandler(PromptListRequest.class, CommonRequestHandler.class);
        bindHandler(GetPromptListRequest.class, CommonRequestHandler.class);
        bindHandler(AnswerParametersRequest.class, CommonRequestHandler.class);
        bindHandler(CustomSortRequest.class, CommonRequestHandler.class);
        
        // DoItRequest is the one request bound to a handler type of its own.
        bindHandler(DoItRequest.class, DoItRequestHandler.class);
        
        // The attachment marshaler is an eager singleton, so a single instance is built when the
        // injector is created rather than on first lookup.
        bind(IDataMarshaler.class)
        .annotatedWith(Names.named("dsl.Attachement"))
        .to(AttachementMarshaler.class).asEagerSingleton();

	    // Each qualified name here is "dsl." plus the request's simple class name, so a lookup
	    // under "dsl.GetLovRequest/XMLSchema" yields a DefaultXMLMarshaler.
	    bindXMLMarshaler(CreateWorkspaceRequest.class, "dsl.CreateWorkspaceRequest", DefaultXMLMarshaler.class);
	    bindXMLMarshaler(LoadWorkspaceRequest.class, "dsl.LoadWorkspaceRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(LoadLocalWorkspaceRequest.class, "dsl.LoadLocalWorkspaceRequest", DefaultXMLMarshaler.class);
	    bindXMLMarshaler(CloseWorkspaceRequest.class, "dsl.CloseWorkspaceRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(ProcessDataProviderRequest.class, "dsl.ProcessDataProviderRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(ProcessVariableRequest.class, "dsl.ProcessVariableRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(RetrieveDataProviderResultsRequest.class, "dsl.RetrieveDataProviderResultsRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(LoadFunctionManagerRequest.class, "dsl.LoadFunctionManagerRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(GetLovRequest.class, "dsl.GetLovRequest", DefaultXMLMarshaler.class);
        
        bindXMLMarshaler(PromptListRequest.class, "dsl.PromptListRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(AnswerParametersRequest.class, "dsl.AnswerParametersRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(CustomSortRequest.class, "dsl.CustomSortRequest", DefaultXMLMarshaler.class);
        // Uses the QNAME constant, the same value given to the class's @Qualified annotation, so
        // the binding key and the annotation cannot drift apart.
        bindXMLMarshaler(DoItRequest.class, DoItRequest.QNAME, DefaultXMLMarshaler.class);
        bindXMLMarshaler(SaveLocalWorkspaceRequest.class, "dsl.SaveLocalWorkspaceRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(CloseInstanceRequest.class, "dsl.CloseInstanceRequest", DefaultXMLMarshaler.class);
        bindXMLMarshaler(GetPromptListRequest.class, "dsl.GetPromptListRequest", DefaultXMLMarshaler.class);

        // Responses are bound to BasicResponseXMLMarshaler instead of the default marshaler used
        // for requests.
        bindXMLMarshaler(LessBasicServerResponse.class, 
				     "dsl.LessBasicServerResponse", 
				     BasicResponseXMLMarshaler.class);
        bindXMLMarshaler(DoItServerResponse.class, 
				     "dsl.DoItServerResponse", 
				     BasicResponseXMLMarshaler.class);
	}

	/**
	 * Binds one handler under the request's fully qualified class name; several request classes
	 * may share a handler class, but binding the same request class twice fails when the injector
	 * is built.
	 */
	void bindHandler(Class<? extends IServerRequest> messageClass, Class<? extends IServerRequestHandler> handlerClass) 
	{
		bind(IServerRequestHandler.class)
				.annotatedWith(Names.named(messageClass.getName()))
				.to(handlerClass);
	}

	/**
	 * Makes two bindings from one qualified name: the name to the message class, and the name plus
	 * "/XMLSchema" to the marshaler. The type parameters only let the compiler check that each
	 * class implements the right interface.
	 */
	private <MSG extends IServerMessage, MAR extends IServerMessageMarshaler> void bindXMLMarshaler(Class<MSG> messageClass, 
																						  String QName, 
																						  Class<MAR> messageMarshallerClass) 
	{
		bind(IServerMessage.class)
			.annotatedWith(Names.named(QName))
			.to(messageClass);
		bind(IServerMessageMarshaler.class)
			.annotatedWith(Names.named(QName+"/XMLSchema"))
			.to(messageMarshallerClass);
	}
}
