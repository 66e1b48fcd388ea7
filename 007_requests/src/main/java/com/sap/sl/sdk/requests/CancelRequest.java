/*
 * Cancel request carrying only which cancel mode to apply; a new instance starts in CM_RESTORE
 * until setCancelMode changes it.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.Synchronized;

@Synchronized(Synchronized.Type.NO)
public class CancelRequest implements IServerRequest {
	private static final long serialVersionUID = 1L;
	/**
	 * Each mode keeps the integer given in its declaration, read back through getValue; for
	 * example CM_PARTIAL_NOCOMMIT gives 3.
	 */
	public enum RequestCancelMode
	{
		CM_PARTIAL(0),
		CM_DISCARD(1),
		CM_RESTORE(2),
		CM_PARTIAL_NOCOMMIT(3),
		CM_INTERNAL_DISCARD(4);
		
		private int value;
		public int getValue()
		{
			return this.value;
		}
		
		RequestCancelMode(int value)
		{
			this.value = value;
		}
	}

	private RequestCancelMode cancelMode = RequestCancelMode.CM_RESTORE;
	
	public RequestCancelMode getCancelMode() {
		return cancelMode;
	}
	
	public void setCancelMode(RequestCancelMode cancelMode) {
		this.cancelMode = cancelMode;
	}
	
	public CancelRequest () {
		
	}
	
}
