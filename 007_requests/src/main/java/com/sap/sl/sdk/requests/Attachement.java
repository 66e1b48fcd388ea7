package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;

import java.io.Serializable;

/**
 * A binary attachment travelling with a request (data provider commands) or a response
 * (outputs, keyed by output id). It is marshaled by the data marshaler bound under its qualified
 * name "dsl.Attachement".
 */
@Qualified(Attachement.QNAME)
public class Attachement implements Serializable
{
	/**
	 * Changing this value stops attachments serialized with the old value from being read back.
	 */
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.Attachement";

	private int id;
	private int cmdId;
	private int attachmentId;
	private String outputId;
	private String outputType;
	private String type;
	private byte[] data;

	public Attachement() {
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCmdId() {
		return cmdId;
	}

	public void setCmdId(int cmdId) {
		this.cmdId = cmdId;
	}

	public int getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(int attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getOutputId() {
		return outputId;
	}

	public void setOutputId(String outputId) {
		this.outputId = outputId;
	}

	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		// The array is stored as given, not copied, and getData returns that same array.
		this.data = data;
	}
}
