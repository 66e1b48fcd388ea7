// Stand-in for the processing server (its IE plugin interface): what results of a data provider to return, and how.
package com.torvevia.corba.generic.container.IEPlugin;

import java.io.Serializable;

public final class DPResultsParam implements Serializable {

	private static final long serialVersionUID = 1L;

	public byte[] dataProviderId;
	public byte[] flowId;
	public DPOutputFormat format;
	public boolean outputAsBlob;
	public byte[] columnSeparator;
	public byte[] charDelimiter;
	public byte[] endOfLine;
	public byte[] encoding;
	public int dataSizeLimit;
	public boolean dumpFormat;
	public byte[] sourceType;

	public DPResultsParam() {
	}

	public DPResultsParam(byte[] dataProviderId, byte[] flowId, DPOutputFormat format, boolean outputAsBlob,
			byte[] columnSeparator, byte[] charDelimiter, byte[] endOfLine, byte[] encoding, int dataSizeLimit,
			boolean dumpFormat, byte[] sourceType) {
		this.dataProviderId = dataProviderId;
		this.flowId = flowId;
		this.format = format;
		this.outputAsBlob = outputAsBlob;
		this.columnSeparator = columnSeparator;
		this.charDelimiter = charDelimiter;
		this.endOfLine = endOfLine;
		this.encoding = encoding;
		this.dataSizeLimit = dataSizeLimit;
		this.dumpFormat = dumpFormat;
		this.sourceType = sourceType;
	}
}
