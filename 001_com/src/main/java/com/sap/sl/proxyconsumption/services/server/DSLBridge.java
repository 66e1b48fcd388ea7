/*
 * Receives a command as UTF-8 header pairs plus serialized request bytes, dispatches it to a
 * protobuf Service held by a ProxyService, and returns the serialized response, output headers and
 * an error record through the caller's holder objects. doIt reads the service.name and
 * command.name headers through a DSLRpcController and looks up the ProxyService. callService then
 * resolves the method descriptor, parses the request against that method's request prototype and
 * calls callMethod with a ResponseHolder as the callback. The controller carries headers and
 * failure state between the caller and the service. The handleError and fillError methods turn
 * either a controller failure or a thrown exception into message, error-code and stack-trace
 * bytes.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.cdz_ext.AbstractExtension;
import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.cdz_ext.slproxybridge.ISLProxyBridge;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.exception.CheckedException;
import com.torvevia.mds.services.relational.CsService;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions.ExtensionMgmtException;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandAttachment;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandError;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponse;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.google.protobuf.Service;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DSLBridge extends AbstractExtension implements ISLProxyBridge, ISLCleanableService
{
	//--------------------------------------------------------------------------
	//
	// Static
	//
	//--------------------------------------------------------------------------
	private static final String DSLBRIDGE = "DSLBridge.<clinit>";
	private static final String DSLBRIDGE_DO_IT = "DSLBridge.doIt";
	/**
	 * One pattern with two uses: as a failure reason naming the missing header, e.g.
	 * "DSLBridge.doIt Method service.name", and as the per-call trace scope name filled with the
	 * method's full name.
	 */
	private static final String DSLBRIDGE_DO_IT_METHOD ="DSLBridge.doIt Method %s";
	/**
	 * Shared zero-length array used as the default for every byte field, so callers read empty
	 * values instead of null.
	 */
	static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

	static {
		// Register this bundle's contributions when it is loaded by a class loader other than the DSL platform's.
		ClassLoader osgiPlatformClassLoader = OsgiPlatform.class.getClassLoader();
		ClassLoader dslBridgeClassLoader = DSLBridge.class.getClassLoader();
		// Contributions are added only when this class and OsgiPlatform come from different class
		// loaders; with the same loader the block is skipped.
		if(osgiPlatformClassLoader != dslBridgeClassLoader) {
			Scope.Scoper s = TraceLog.L.scope(DSLBRIDGE);
			try {
				OsgiPlatform.addContributions(dslBridgeClassLoader);
			} finally {
				// Closing in finally ends the trace scope even if addContributions throws.
				s.close();
			}
		}

		// Runs on every load of this class, whichever branch was taken above.
		CsService.setDoCsExLogon(true);
	}


	//--------------------------------------------------------------------------
	//
	// Private
	//
	//--------------------------------------------------------------------------
    private static <RESULT> RESULT throwOnUnsupportedBytesEncoding(
        UnsupportedEncodingException cause,
        final String message) {
        // Logs and then always throws; the generic return type only lets callers write it as a
        // return statement, so the two conversion methods compile without a dummy value.
        TraceLog.Error(cause, message);
        throw new RuntimeException(message, cause);
    }

	/**
	 * Every header key and value, message and attachment encoding crosses the boundary as bytes in
	 * this charset.
	 */
	private static final String UTF_8 = "UTF-8";

	private static String stringOfUtf8Bytes(byte[] utf8Bytes) {
        try {
            return new String(utf8Bytes, UTF_8);
        } catch (UnsupportedEncodingException e) {
            return throwOnUnsupportedBytesEncoding(e, "DSLBridge: cannot convert utf8 bytes to string");
        }
	}

	private static byte[] utf8BytesOfString(String string) {
	    try {
            return string.getBytes(UTF_8);
        } catch (UnsupportedEncodingException e) {
            return throwOnUnsupportedBytesEncoding(e, "DSLBridge: cannot convert string to utf8 bytes");
        }
	}


	//--------------------------------------------------------------------------
	//
	// Inner classes
	//
	//--------------------------------------------------------------------------
	public final static class ResponseHolder<T> implements RpcCallback<T>
	{
		/**
		 * Last value passed to run by the service; it stays null until the service calls back.
		 */
		private T          reference;
		private List<Attachment> attachments = new ArrayList<Attachment>();

		protected ResponseHolder()
		{
		}

		/**
		 * Called by the service as its RpcCallback; a second call overwrites the first, and
		 * fillResponse reads whatever is stored once callMethod returns.
		 */
		public void run(T parameter)
		{
			reference = parameter;
		}

		public T getReference()
		{
			return reference;
		}

		public void addAttachment(Attachment attachment)
		{
			if (attachments == null) {
				attachments = new ArrayList<Attachment>();
			}
			attachments.add(attachment);
		}

		public List<Attachment> getAttachments()
		{
			// Read-only view that fillResponse walks in insertion order to build the
			// CommandAttachment array.
			return Collections.unmodifiableList(attachments);
		}
	}

	/**
	 * Per-call RpcController supporting headers and failure reporting; the three cancellation
	 * methods throw UnsupportedOperationException.
	 */
	public final static class DSLRpcController implements RpcController
	{
		private final static String EMPTY_REASON = "";

		/**
		 * Filled once by the constructor; if a key appears twice among the command headers, the
		 * later value replaces the earlier one.
		 */
		private final Map<String, String>  inHeaders  = new HashMap<String, String>();
		/**
		 * Written by the service during callMethod and turned into CommandHeader bytes by
		 * callService only when the call succeeds.
		 */
		private final Map<String, String>  outHeaders = new HashMap<String, String>();
		private boolean            failure;
		/**
		 * Starts as an empty string, not null, so handleError falls back to the localized default
		 * message only when setFailed was given null.
		 */
		private String             reason = EMPTY_REASON;
		/**
		 * Set only through setCause; when present, handleError reports from this exception instead
		 * of the reason text.
		 */
		private Throwable cause;

		protected DSLRpcController(CommandHeader[] inHeaders)
		{
			// Each key and value is decoded from UTF-8 bytes.
			for (CommandHeader inHeader: inHeaders) {
				this.inHeaders.put(stringOfUtf8Bytes(inHeader.key), stringOfUtf8Bytes(inHeader.value));
			}
		}

		
		
		public Throwable getCause() {
			return cause;
		}


		final public ManagedSession getManagedSession() throws SessionException
		{
			// Reads the session.scheme, session.connectionMode and session.token headers; an
			// absent header is passed on as null.
			Map<String, String> headers = getInputHeaders();
			String scheme = headers.get("session.scheme");
			String connectionMode = headers.get("session.connectionMode");
			String token = headers.get("session.token");
			
			return SessionHelper.getManagedSession(scheme, connectionMode, token);
		}
		
		/**
		 * Used on error paths by getDefaultErrorMessage and fillError, so building error text can
		 * trigger a session lookup. Only a SessionException falls back to the JVM default locale;
		 * other exceptions propagate.
		 */
		public final Locale getLocale()
		{
			Locale locale =null;
			try {
				locale= getManagedSession().getPrincipalLocale();
			} catch (SessionException e) {
				locale = Locale.getDefault();
				TraceLog.Warning("Failed to retrieve locale from session");
			}
			
			return locale;
		}

		public final Map<String, String> getInputHeaders()
		{
			return inHeaders;
		}

		public final Map<String, String> getOutputHeaders()
		{
			return outHeaders;
		}

		protected final CommandHeader[] getOutputCommandHeaders()
		{
			int outputIndex = 0;
			// The array is sized from the map and filled in HashMap iteration order, so the header
			// order is not fixed; for example, {"a": "b"} yields one CommandHeader holding the
			// bytes of "a" and "b".
			CommandHeader[] output = new CommandHeader[outHeaders.size()];
			for (Map.Entry<String, String> entry: outHeaders.entrySet()) {
				output[outputIndex] = new CommandHeader(utf8BytesOfString(entry.getKey()), utf8BytesOfString(entry.getValue()));
				outputIndex++;
			}
			return output;
		}

		public boolean failed()
		{
			return failure;
		}

		public boolean isCanceled()
		{
			throw new UnsupportedOperationException();
		}

		public void notifyOnCancel(RpcCallback<Object> callback)
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Clears the failure flag and the reason; the recorded cause is left as it is.
		 */
		public void reset()
		{
			failure = false;
			reason = EMPTY_REASON;
		}

		public void setFailed(String reason)
		{
			failure = true;
			this.reason = reason;
		}

		public String errorText()
		{
			return reason;
		}

		public void startCancel()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Marks the call as failed and records the exception that caused it.
		 */
		public void setCause(Throwable cause)
		{
			this.failure = true;
			this.cause = cause;

		}
	}
	
	/**
	 * Logs the context, then passes cleanup to each registered ProxyService whose service
	 * implements ISLCleanableService.
	 */
	public void onCleanup(ResourceContext resourceContext) throws Exception {

		AdminLog.Info("DSLBridge::onCleanup %s", resourceContext);
		
	    @SuppressWarnings("deprecation")
	    Collection<ProxyService> proxies = ProxyService.getAll();

	    for (ProxyService proxy: proxies) {
		    Service service = proxy.getService();
		    
		    // Services that do not implement ISLCleanableService need no cleanup and are skipped.
		    if (!(service instanceof ISLCleanableService)) {
		    	continue;
		    }
		    
		    // An exception from one service is logged to both logs and the loop continues, so the
		    // remaining services are still cleaned up.
		    try {
		    	((ISLCleanableService)service).onCleanup(resourceContext);
		    }
		    catch (Exception ex) {
		    	AdminLog.Error(ex, "Problem while cleaning up Proxy services");
		    	TraceLog.Error(ex, "Problem while cleaning up Proxy services");
		    }
	    }
	}


	//--------------------------------------------------------------------------
	//
	// Public
	//
	//--------------------------------------------------------------------------
	public CommandStatus doIt(CommandHeader[] inHeaders,
							  byte[] request,
							  CommandResponseHolder response,
							  CommandHeadersHolder outHeaders,
							  CommandErrorHolder error) throws ExtensionMgmtException
	{
		// Entry point for one command. The trace scope opened here is closed in the finally block
		// on every exit.
		Scope.Scoper s = TraceLog.L.scope(DSLBRIDGE_DO_IT);
		try {
			CommandStatus commandStatus;
			// These start as null. On the two early returns below they stay null; only callService
			// replaces them with empty values.
			response.value = null;
			outHeaders.value = null;
			// "good" default value over NPE
			error.value = new CommandError();
			// All three fields start empty, so the caller can read the error record even when the
			// call succeeds.
			error.value.errorcode = EMPTY_BYTE_ARRAY;
			error.value.message = EMPTY_BYTE_ARRAY;
			error.value.stacktrace = EMPTY_BYTE_ARRAY;


			// Decodes the headers and is passed through callService to the service, which reads
			// and writes headers through it.
			DSLRpcController controller = new DSLRpcController(inHeaders);
			String serviceName = controller.getInputHeaders().get("service.name");
			// Null and empty are both rejected; the reason names the missing header.
			if ((serviceName == null) || (serviceName.length() == 0)) {
				controller.setFailed(String.format(DSLBRIDGE_DO_IT_METHOD, "service.name"));
				handleError(controller, error);
				return CommandStatus.Command_Status_Error;
			}

			String commandName = controller.getInputHeaders().get("command.name");
			if ((commandName == null) || (commandName.length() == 0)) {
				controller.setFailed(String.format(DSLBRIDGE_DO_IT_METHOD, "command.name"));
				handleError(controller, error);
				return CommandStatus.Command_Status_Error;
			}

			ProxyService proxyService = ProxyService.get(serviceName);
			// callService converts its own failures into Command_Status_Error, so it does not
			// throw to this method for service errors.
			commandStatus = this.callService(commandName, proxyService, request, response, outHeaders, error, controller);
			return commandStatus;
		}

		catch (Throwable exception) {
			// Only failures that escape the steps above reach here, for example a header decoding
			// failure. They become an ExtensionMgmtException with codes 0, 0, the message bytes
			// (empty when there is no message) and the printed stack trace.
			TraceLog.Error(exception, "Unexpected error in DSLBridge");
			ByteArrayOutputStream stackTraceStream = new ByteArrayOutputStream();
			// PrintStream without a charset writes the stack trace in the platform default
			// encoding.
			exception.printStackTrace(new PrintStream(stackTraceStream));
			byte[] message = exception.getMessage() == null ? EMPTY_BYTE_ARRAY : utf8BytesOfString(exception.getMessage());
			throw  new ExtensionMgmtException(0, 0, message, stackTraceStream.toByteArray());
		}

		finally {
			s.close();
		}
	}

	/**
	 * Parses the raw request bytes into the method's own request type by merging them into a
	 * builder from the service's request prototype. An InvalidProtocolBufferException propagates
	 * to callService's catch and becomes an error status.
	 */
	private static Message buildRequestMessage(ProxyService proxyService,
			Descriptors.MethodDescriptor methodDescriptor, byte[] request) throws InvalidProtocolBufferException {
		Message requestPrototype = proxyService.getService().getRequestPrototype(methodDescriptor);
		Message.Builder builderForType = requestPrototype.newBuilderForType();
		Message.Builder builder = builderForType.mergeFrom(request);
		return builder.build();
	}

	private CommandStatus callService(String commandName,
									  ProxyService proxyService,
									  byte[] request,
									  CommandResponseHolder response,
									  CommandHeadersHolder outHeaders,
									  CommandErrorHolder error,
									  DSLRpcController controller)
	{
		try {
			String methodName;

			try {
                // The command name is first parsed as a serialized MethodDescriptorProto whose
                // name field gives the method name; a parse failure falls to the catch below.
                DescriptorProtos.MethodDescriptorProto methodDescriptorProto = DescriptorProtos.MethodDescriptorProto.parseFrom(utf8BytesOfString(commandName));
                methodName = methodDescriptorProto.getName();
            }
			catch (InvalidProtocolBufferException eInvalidProtocolBuffer) {
				// Not a serialized method descriptor: the command name is the plain method name
				methodName = commandName;
			}

			// Looks up the method by its simple name in the service descriptor. An unknown name is
			// reported with the same "command.name" reason as a missing header.
			final Descriptors.MethodDescriptor methodDescriptor = proxyService.getDescriptor().findMethodByName(methodName);
			if (methodDescriptor == null) {
				TraceLog.Error("%s cannot retrieve pb method descriptor for method %s", DSLBRIDGE_DO_IT, methodName);
				controller.setFailed(String.format(DSLBRIDGE_DO_IT_METHOD, "command.name"));
				handleError(controller, error);
				return CommandStatus.Command_Status_Error;
			}

			Message requestMessage = buildRequestMessage(proxyService, methodDescriptor, request);

			// fillResponse reads this holder right after callMethod returns, so the service must
			// deliver its response before returning. Otherwise getReference() is null and the
			// resulting exception goes to the catch below.
			ResponseHolder<Message> responseHolder = new ResponseHolder<Message>();
			CommandStatus commandStatus;

			Scope.Scoper scope = TraceLog.M.arg("METHOD_NAME", methodName).arg("REQUEST_PB_BYTES", request.length)
					.scope(DSLBRIDGE_DO_IT_METHOD, methodDescriptor.getFullName());
			try {
				proxyService.getService().callMethod(methodDescriptor, controller, requestMessage, responseHolder);
				// The service signals failure through the controller, either with setFailed or
				// with setCause, not by throwing.
				if (controller.failed()) {
					handleError(controller, error);
					commandStatus = CommandStatus.Command_Status_Error;
					scope.setError("com.google.protobuf.Service.callMethod failed");
				}
				else {
					commandStatus = CommandStatus.Command_Status_Success;
					fillResponse(responseHolder, response, controller);
					// Records the response size in the trace scope; response.value was just set by
					// fillResponse.
					scope.setScopeVar("RESPONSE_PB_BYTES", response.value.payload.length);
					// Output headers are copied only on success; on failure the finally block
					// supplies an empty array.
					outHeaders.value = controller.getOutputCommandHeaders();
				}
			}

			finally {
				scope.close();
			}

			return commandStatus;
		}

		catch (Throwable cause) {
			// If the service marked the controller failed before throwing, the controller's reason
			// or cause is reported instead of the thrown exception.
			if (controller != null && controller.failed()) {
				handleError(controller, error);
			}
			else {
				handleError(cause, error, controller);
			}
			return CommandStatus.Command_Status_Error;
		}

		finally {
			// This guarantees that every exit from callService, including errors, leaves a
			// non-null response (empty payload, no attachments) and a non-null header array.
			if (response.value == null) {
				response.value = new CommandResponse(EMPTY_BYTE_ARRAY, new CommandAttachment[0]);
			}
			if (outHeaders.value == null) {
				outHeaders.value = new CommandHeader[0];
			}
		}
	}

	private void fillResponse(ResponseHolder<Message> responseHolder,
							  CommandResponseHolder response,
							  DSLRpcController controller)
	{
		response.value = new CommandResponse();
		// The payload is the serialized response message.
		response.value.payload = responseHolder.getReference().toByteArray();

		List<Attachment> attachments = responseHolder.getAttachments();
		int nbAttachments = attachments.size();

		response.value.attachments = new CommandAttachment[nbAttachments];

		for (int i = 0; i < nbAttachments; i++) {
			com.sap.sl.proxyconsumption.services.server.Attachment attachment = attachments.get(i);
			// Each attachment becomes its encoding's string form in UTF-8 plus its raw bytes, in
			// list order.
			response.value.attachments[i] = new CommandAttachment(utf8BytesOfString(attachment.getEncoding().toString()), attachment.getBytes());
		}
	}

	private static void handleError(Throwable cause, CommandErrorHolder error, DSLRpcController controller)
	{
		// Logs the exception, then fills the error record from it.
		TraceLog.Error(cause, "Exception caught in SL Service: %s", cause.getLocalizedMessage());
		fillError(cause, error, controller);
	}

	private static void handleError(DSLRpcController controller, CommandErrorHolder error)
	{
		// A recorded cause takes priority over the reason text. Without a cause, the reason is
		// used; a null reason becomes the localized unknown-error message, with empty stack trace
		// and error code.
		if (controller.getCause() != null) {
			handleError(controller.getCause(), error, controller);
		}
		else {
			String errorMsg = controller.errorText() == null ? getDefaultErrorMessage(controller) : controller.errorText();
			TraceLog.Error("Error in SL Service: %s", errorMsg);
			fillError(errorMsg, null, null, error, controller);
		}
	}

	private static String getDefaultErrorMessage(DSLRpcController controller) {
        // The message is localized with the controller's locale, which may involve a session
        // lookup.
        return Messages.getLocalizer().getMessage(Messages.SL_SERVICE_UNKNOWN_ERROR, controller.getLocale());
    }

    private static void fillError(String errorString,
							String  stackTrace,
							String  errorCode,
							CommandErrorHolder error,
							DSLRpcController controller)
	{
		// A null stack trace or error code becomes an empty array; a null message becomes the
		// default message. All of these overwrite the defaults set in doIt.
		error.value.stacktrace = stackTrace == null ? EMPTY_BYTE_ARRAY : utf8BytesOfString(stackTrace);
		error.value.errorcode  = errorCode == null  ? EMPTY_BYTE_ARRAY : utf8BytesOfString(errorCode);
		error.value.message    = errorString == null ? utf8BytesOfString(getDefaultErrorMessage(controller)) : utf8BytesOfString(errorString);
	}

	private static void fillError(Throwable cause, CommandErrorHolder error, DSLRpcController controller)
	{
		// The stack trace text is built for every exception, in the caller's locale.
		String stackTrace = SessionHelper.exceptionToString(cause, controller.getLocale());
		String errorCode = null;
		// A CheckedException supplies its error id as the error code and its detail message as the
		// message.
		if(cause instanceof CheckedException)
		{
			errorCode = ((CheckedException) cause).getErrorId();
			String message = ((CheckedException) cause).getDetailMessage();
			fillError(message.toString(), stackTrace, errorCode, error, controller);
		}
		else
		{
			String message = cause.getLocalizedMessage();
			// When there is an underlying cause, the message becomes the exception's own message,
			// two line separators, then the cause chain text. For example, "Query failed" with a
			// cause gives "Query failed" followed by a blank line and the cause's text. With no
			// own message, only the cause text is used.
			if(cause.getCause() != null)
			{
			    // The detailed message will contain the exception and the causes
			    StringBuilder richMessage = new StringBuilder();
			    if (message != null)
			    {
			        richMessage.append(message).append(nl).append(nl);
	            }
                richMessage.append(SessionHelper.exceptionToMessageString(cause.getCause(), controller.getLocale()));
				fillError(richMessage.toString(), stackTrace, errorCode, error, controller);
			}
			else
			{
				fillError(message, stackTrace, errorCode, error, controller);
			}
		}
	}

	private static final String lineSeparator = System.getProperty("line.separator");
    /**
     * Falls back to "\n" when the line.separator property is not set.
     */
    private static final String nl = lineSeparator != null ? lineSeparator : "\n";

    
    private IMonitoredResource _monitoredResource = null;
	public void setMonitoredResource(IMonitoredResource resource) {
		// The resource is also passed to each ProxyService registered at this moment; ones
		// registered later are not updated by this call.
		_monitoredResource =  resource;
		
	    @SuppressWarnings("deprecation")
	    Collection<ProxyService> proxies = ProxyService.getAll();

	    for (ProxyService proxy: proxies) {
	    	proxy.setMonitoredResource(resource);
	    }
	}



	public IMonitoredResource getMonitoredResource() {
		return _monitoredResource;
	}
}
