// Stand-in for the application server's Open SQL connection settings: it keeps the settings the
// callers give; the stand-in data source has no reader/writer synchronisation or table buffer.
package com.sap.sql.connect;

public class OpenSQLProperties {

	private boolean syncReader = true;
	private boolean syncWriter = true;
	private boolean tableBuffer = true;

	public void setSyncReader(boolean syncReader) {
		this.syncReader = syncReader;
	}

	public void setSyncWriter(boolean syncWriter) {
		this.syncWriter = syncWriter;
	}

	public void setTableBuffer(boolean tableBuffer) {
		this.tableBuffer = tableBuffer;
	}
}
