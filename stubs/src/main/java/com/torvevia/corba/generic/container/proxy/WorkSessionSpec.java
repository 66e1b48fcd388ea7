// Stand-in for the processing server (its generic container): describes a work session to open.
package com.torvevia.corba.generic.container.proxy;

public class WorkSessionSpec extends WorkEntitySpec {

	private static final long serialVersionUID = 1L;

	public WorkSessionSpec() {
	}
}
