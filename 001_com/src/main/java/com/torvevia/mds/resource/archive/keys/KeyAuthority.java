package com.torvevia.mds.resource.archive.keys;

/**
 *
 * The provider for the key. i.e. the key manager who generated the
 * key to be used We can see it as the @FQDN of the repository we fetch the key
 * from this key is owned by a repository
 *
 */
public interface KeyAuthority {

	public final static String UNKNOWN = "unknown";

	public String getName();

	public String getCuid();

	public int getVersion();

	public void setName(String name);

	public void setCuid(String cuid);

	public boolean isRemote();

	/**
	 * Builds a fixed-shape authority from a name alone: version 1, empty cuid, and setCuid ignores
	 * its argument.
	 */
	public static class KeyAuthorityFactory {
		public static KeyAuthority create(String name) {
			KeyAuthority ka = new KeyAuthority() {
				private String name;
				@Override
				public String getName() {
					return this.name;
				}
				@Override
				public void setName(String name) {
					this.name = name;
				}
				@Override
				public int getVersion() {
					return 1;
				}
				@Override
				public String getCuid() {
					return "";
				}
				@Override
				public void setCuid(String cuid) {
					// NOP
				}
				@Override
				public boolean isRemote() {
					// Remote means the name starts with "@"; a null name throws
					// NullPointerException here rather than returning false.
					return name.startsWith("@");
				}
			};
			ka.setName(name);
			return ka;
		}

		/**
		 * Builds a version 2 authority that keeps the cuid it is given, so a cuid set later is
		 * retained, unlike the one-argument form.
		 */
		public static KeyAuthority create(String name, String cuid) {
			KeyAuthority ka = new KeyAuthority() {
				private String name;
				private String cuid;
				@Override
				public String getName() {
					return this.name;
				}
				@Override
				public int getVersion() {
					return 2;
				}
				@Override
				public String getCuid() {
					return this.cuid;
				}
				@Override
				public void setName(String name) {
					this.name = name;
				}
				@Override
				public void setCuid(String cuid) {
					this.cuid = cuid;
				}
				@Override
				public boolean isRemote() {
					return name.startsWith("@");
				}
			};
			ka.setName(name);
			ka.setCuid(cuid);
			return ka;
		}
	}
}
