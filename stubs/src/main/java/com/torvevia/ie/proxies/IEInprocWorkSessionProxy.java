// Stand-in for the processing server (its IE client proxies): the handle on an IE work session of the container running in this process.
package com.torvevia.ie.proxies;

public class IEInprocWorkSessionProxy extends IEWorkSessionProxy {

	public IEInprocWorkSessionProxy() {
	}
}
