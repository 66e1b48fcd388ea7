// Stand-in for the processing server's extension-container interface: failure of an extension call, with its message and stack trace as UTF-8 bytes.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions;

import java.nio.charset.Charset;

public final class ExtensionMgmtException extends Exception {
	private static final long serialVersionUID = 1L;
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	public int code;
	public int subCode;
	public byte[] message;
	public byte[] stacktrace;

	public ExtensionMgmtException(int code, int subCode, byte[] message, byte[] stacktrace) {
		super(message == null ? null : new String(message, UTF_8));
		this.code = code;
		this.subCode = subCode;
		this.message = message;
		this.stacktrace = stacktrace;
	}
}
