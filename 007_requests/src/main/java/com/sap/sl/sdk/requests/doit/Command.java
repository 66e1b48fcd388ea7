/*
 * Groups the enums that describe a single-access-point command. Each Name constant pairs a command
 * with the Service that runs it and with a Protocol. It may also carry an override for the name
 * sent out. Both Service and Name report their outgoing name through getName, which falls back to
 * the constant's own identifier when no override is set.
 */
package com.sap.sl.sdk.requests.doit;

public class Command {

	/**
	 * Private so the class is never instantiated and serves only as a holder for the nested types.
	 */
	private Command() {
	}

	public enum Protocol {
		Cube, PassThrough
	}

	/**
	 * Shared by Service and Name so both expose the name sent out in the same way.
	 */
	interface Named {
		String getName();
	}

	public enum Service implements Named {
		DataSourceService, OlapAccessService, MshService, RepositoryService, SapBwBrowsingService, QuerySecurityService, RelationalBrowsingService, RegularOlapBrowsingService;

		private final String name;

		/**
		 * Every Service constant uses this constructor, so each one goes out under its own
		 * identifier, for example "MshService".
		 */
		private Service() {
			this(null);
		}

		private Service(final String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name == null ? name() : name;
		}

		@Override
		public String toString() {
			return getName();
		}
	}

	public enum Name implements Named {
		/**
		 * openOlapService and closeOlapService go out as "openService" and "closeService", the two
		 * browsing invocations as "invoke" of their services. Every other constant goes out under
		 * its own identifier.
		 */
		getDataSource(Service.DataSourceService, Protocol.PassThrough), getDataSources(
				Service.DataSourceService, Protocol.PassThrough), getLinkGroups(
				Service.DataSourceService, Protocol.PassThrough), browseDataSource(
				Service.OlapAccessService, Protocol.PassThrough), openOlapService(
				Service.OlapAccessService, "openService",
				Protocol.PassThrough), closeOlapService(
				Service.OlapAccessService, "closeService",
				Protocol.PassThrough), processAxisSetCommands(
				Service.MshService, Protocol.Cube), updateAxisSet(
				Service.MshService, Protocol.Cube), browse(
				Service.RepositoryService, Protocol.PassThrough), getItem(
				Service.RepositoryService, Protocol.PassThrough), createItem(
				Service.RepositoryService, Protocol.PassThrough), updateItem(
				Service.RepositoryService, Protocol.PassThrough), deleteItem(
				Service.RepositoryService, Protocol.PassThrough), browseBusinessVariantItems(
				Service.RepositoryService, Protocol.PassThrough), getBusinessVariantItem(
				Service.RepositoryService, Protocol.PassThrough), getDslUniverseItem(
				Service.RepositoryService, Protocol.PassThrough), getOlapConnectionItem(
				Service.RepositoryService, Protocol.PassThrough), getPQueryItem(
				Service.RepositoryService, Protocol.PassThrough), getRelationalConnectionItem(
				Service.RepositoryService, Protocol.PassThrough), getUnvUniverseItem(
				Service.RepositoryService, Protocol.PassThrough), invoke(
				Service.SapBwBrowsingService, Protocol.PassThrough), invokeRelationalBrowsing(
				Service.RelationalBrowsingService, "invoke", Protocol.PassThrough), invokeRegularOlapBrowsing(
				Service.RegularOlapBrowsingService, "invoke", Protocol.PassThrough), getRights(
				Service.QuerySecurityService, Protocol.PassThrough);

		/**
		 * The service that handles this command.
		 */
		private final Service service;
		private final Protocol protocol;
		private final String name;

		/**
		 * Every other constructor ends here; a null name means the identifier is used.
		 */
		private Name(final Service s, final String name, final Protocol p) {
			this.service = s;
			this.name = name;
			this.protocol = p;
		}

		/**
		 * When only a name override is given, the protocol defaults to Cube.
		 */
		private Name(final Service s, final String name) {
			this(s, name, Protocol.Cube);
		}

		private Name(final Service s, final Protocol p) {
			this(s, (String) null, p);
		}

		/**
		 * Gives no override and the Cube protocol.
		 */
		private Name(final Service s) {
			this(s, (String) null);
		}

		@Override
		public String getName() {
			// Outgoing names are not unique: invoke, invokeRelationalBrowsing and
			// invokeRegularOlapBrowsing all return "invoke", so Name.valueOf("invoke") finds only
			// the SapBwBrowsingService one.
			return name == null ? name() : name;
		}

		public Protocol getProtocol() {
			return this.protocol;
		}

		public Service getService() {
			return service;
		}

		@Override
		public String toString() {
			// Because of this override, formatting a Name with %s, as DoItRequest.toString does,
			// prints the outgoing name and not the identifier.
			return getName();
		}
	}
}
