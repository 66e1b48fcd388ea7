/*
 * Lists the remote commands a DoIt request can carry, tying each command to the service that runs
 * it and to a Protocol; getName gives the name used on the wire.
 */
package com.sap.sl.sdk.requests.doit;

public class Command
{
	/**
	 * The private constructor means the class only holds the nested types and cannot be
	 * instantiated from outside.
	 */
	private Command() {}
	public enum Protocol {
		Cube, PassThrough
	}	
	public enum Service implements Named {
		DataSourceService,
		OlapAccessService,
		MshService,
		RepositoryService,
		SapBwBrowsingService,
		QuerySecurityService;

		private final String	name;
		/**
		 * Every Service constant uses this constructor, so getName falls back to the constant's
		 * own name.
		 */
		private Service() {this(null);}
		private Service(String name) {this.name = name;}
		public String getName() {
			return (name == null) ? name() : name;
		}
		public String toString() {
			return getName();
		}
	}	
	public enum Name implements Named {
		getDataSource(Service.DataSourceService, Protocol.PassThrough),
		getDataSources(Service.DataSourceService, Protocol.PassThrough),
		
		browseDataSource(Service.OlapAccessService, Protocol.PassThrough),
		/**
		 * An explicit name overrides the constant name, so getName on openOlapService returns
		 * "openService".
		 */
		openOlapService(Service.OlapAccessService, "openService", Protocol.PassThrough),
		closeOlapService(Service.OlapAccessService, "closeService", Protocol.PassThrough),
		
		/**
		 * With no protocol given, the chained constructors default to Cube; this is the only Cube
		 * command, and every other command passes PassThrough.
		 */
		processAxisSetCommands(Service.MshService),
		browse(Service.RepositoryService, Protocol.PassThrough),
		getItem(Service.RepositoryService, Protocol.PassThrough),
		invoke(Service.SapBwBrowsingService, Protocol.PassThrough),
		getRights(Service.QuerySecurityService, Protocol.PassThrough);

		private final Service	service;
		private final Protocol	protocol;
		private final String	name;
		private Name(Service service, String name, Protocol protocol) {
			this.service = service;
			this.name = name;
			this.protocol = protocol;
		}
		private Name(Service service, String name) {this(service, name, Protocol.Cube);}
		private Name(Service service, Protocol protocol) {this(service, null, protocol);}
		private Name(Service service) {this(service, (String)null);}
		public String getName() {
			return (name == null) ? name() : name;
		}		
		public Protocol getProtocol() {
			return protocol;
		}		
		public Service getService() {
			return service;
		}		
		/**
		 * toString returns the wire name, so concatenating or logging closeOlapService shows
		 * "closeService".
		 */
		public String toString() {
			return getName();
		}
	}

	interface Named {
		public String getName();
	}
}
