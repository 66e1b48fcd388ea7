// Stand-in for the processing server (its IE plugin interface): the list of values asked for.
package com.torvevia.corba.generic.container.IEPlugin;

import java.io.Serializable;

public final class LOVDescription implements Serializable {

	private static final long serialVersionUID = 1L;

	public byte[] objectId;
	public byte[] lovType;
	public byte[] reportId;
	public byte[] sortOrder;
	public boolean sortCaseSensitive;
	public int sortedColumnIndex;
	public byte[] filterPattern;
	public boolean refresh;
	public int startIndex;
	public int chunkSize;

	public LOVDescription() {
	}

	public LOVDescription(byte[] objectId, byte[] lovType, byte[] reportId, byte[] sortOrder, boolean sortCaseSensitive,
			int sortedColumnIndex, byte[] filterPattern, boolean refresh, int startIndex, int chunkSize) {
		this.objectId = objectId;
		this.lovType = lovType;
		this.reportId = reportId;
		this.sortOrder = sortOrder;
		this.sortCaseSensitive = sortCaseSensitive;
		this.sortedColumnIndex = sortedColumnIndex;
		this.filterPattern = filterPattern;
		this.refresh = refresh;
		this.startIndex = startIndex;
		this.chunkSize = chunkSize;
	}
}
