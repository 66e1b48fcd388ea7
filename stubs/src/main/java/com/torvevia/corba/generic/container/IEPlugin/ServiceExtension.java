// Stand-in for the processing server (its IE plugin): a service extension the server hosts,
// running the doIt commands of the work sessions.
package com.torvevia.corba.generic.container.IEPlugin;

public interface ServiceExtension {

	CommandStatus doIt(CommandHeader[] headers, byte[] request, binaryHolder response, CommandHeadersHolder responseHeaders,
			binaryHolder error);
}
