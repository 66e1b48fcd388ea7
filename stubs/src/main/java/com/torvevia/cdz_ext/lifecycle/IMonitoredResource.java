// Stand-in for the processing server's extension container: a resource (one loaded extension) whose client contexts the life-cycle manager watches.
package com.torvevia.cdz_ext.lifecycle;

public interface IMonitoredResource {

	/** Name of the resource, the extension's class name. */
	String getName();

	/** Releases what the resource holds for a client context that has ended. */
	void cleanup(ResourceContext context) throws Exception;
}
