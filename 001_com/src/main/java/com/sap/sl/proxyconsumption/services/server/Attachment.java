package com.sap.sl.proxyconsumption.services.server;

/**
 * Binary content sent next to a command response, tagged with the way it is encoded.
 */
public final class Attachment {

	/**
	 * Encodings of attachment content.
	 */
	public enum Encoding {
		/** An EMF model serialized in binary form. */
		EMF_BINARY
	}

	/**
	 * Neither field is checked for null.
	 */
	private final Encoding encoding;
	private final byte[] bytes;

	/**
	 * The array is stored as given, not copied, so later changes by the caller show through
	 * getBytes.
	 */
	public Attachment(Encoding encoding, byte[] bytes) {
		this.encoding = encoding;
		this.bytes = bytes;
	}

	public Encoding getEncoding() {
		return encoding;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
