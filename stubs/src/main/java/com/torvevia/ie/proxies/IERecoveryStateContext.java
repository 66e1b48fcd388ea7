// Stand-in for the processing server (its IE client proxies): the state a remote work session is recovered from after a failover (the workspace tokens it
// used); the in-process stand-in never fails over.
package com.torvevia.ie.proxies;

import java.io.Serializable;

public class IERecoveryStateContext implements Serializable {

	private static final long serialVersionUID = 1L;

	public IERecoveryStateContext() {
	}
}
