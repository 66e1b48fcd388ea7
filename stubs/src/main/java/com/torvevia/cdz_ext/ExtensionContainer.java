// Stand-in for the processing server's extension container: loads an extension class, hands it its monitored resource, forwards commands to it and tells it when client contexts end.
package com.torvevia.cdz_ext;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions.ExtensionMgmtException;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.LifeCycleManager;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.cdz_ext.slproxybridge.ISLProxyBridge;

public final class ExtensionContainer {

	private final AbstractExtension extension;
	private final IMonitoredResource resource;

	/**
	 * Loads the extension class with the given class loader, creates it with its no-argument
	 * constructor and gives it its monitored resource.
	 */
	public ExtensionContainer(String extensionClassName, ClassLoader loader) throws ExtensionMgmtException {
		try {
			Class<?> type = Class.forName(extensionClassName, true, loader);
			this.extension = (AbstractExtension) type.getConstructor().newInstance();
		} catch (Exception e) {
			throw new ExtensionMgmtException(0, 0, bytes("Cannot load extension " + extensionClassName + ": " + e), new byte[0]);
		}
		this.resource = new IMonitoredResource() {
			public String getName() {
				return extensionClassName;
			}

			public void cleanup(ResourceContext context) throws Exception {
				extension.onCleanup(context);
			}

			@Override
			public String toString() {
				return extensionClassName;
			}
		};
		extension.setMonitoredResource(resource);
	}

	/** Passes a command to the extension, which must be an SL proxy bridge. */
	public CommandStatus doIt(CommandHeader[] inHeaders, byte[] request, CommandResponseHolder response,
			CommandHeadersHolder outHeaders, CommandErrorHolder error) throws ExtensionMgmtException {
		if (!(extension instanceof ISLProxyBridge)) {
			throw new ExtensionMgmtException(0, 0, bytes(extension.getClass().getName() + " does not take commands"), new byte[0]);
		}
		return ((ISLProxyBridge) extension).doIt(inHeaders, request, response, outHeaders, error);
	}

	/** A client (or one of its sessions) is gone: the extension releases what it held for it. */
	public void clientContextEnded(String clientId, String sessionId) throws Exception {
		LifeCycleManager.getInstance().contextEnded(new ResourceContext(clientId, sessionId == null ? "" : sessionId));
	}

	private static byte[] bytes(String text) {
		try {
			return text.getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
