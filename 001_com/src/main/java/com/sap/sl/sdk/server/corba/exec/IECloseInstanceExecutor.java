/*
 * Runs the "close instance" step by passing the client bytes to the IESessionOperations adapter.
 * The adapter's text output is copied into serverData, and its integer status is returned.
 */
package com.sap.sl.sdk.server.corba.exec;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.common.ByteArray;
import com.torvevia.sdk.core.server.common.exec.CloseInstanceExecutor;

public class IECloseInstanceExecutor implements CloseInstanceExecutor
{
	public int call(IServerContext serverContext,
			ByteArray serverData,
			byte[] clientData)
	{
		// The holder acts as an out-parameter that the adapter fills in.
		UTF8StringHolder macroResult = new UTF8StringHolder();

		int result = serverContext.getAdapter(IESessionOperations.class)
				.closeInstance(clientData, macroResult);

		// Its value is copied into serverData before the status is returned.
		serverData.setValue(macroResult.value);

		return result;
	}
}
