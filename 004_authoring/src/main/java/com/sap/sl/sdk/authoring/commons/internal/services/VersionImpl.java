package com.sap.sl.sdk.authoring.commons.internal.services;

import com.sap.sl.sdk.authoring.commons.Version;

/**
 * A basic implementation of the version information object used by Version
 * implementation used by {@link com.sap.sl.sdk.authoring.commons.SdkService}
 * service.
 */
public class VersionImpl implements com.sap.sl.sdk.authoring.commons.Version {
	/**
	 * Helper class for parsing a string containing version information
	 * represented in form <code>'a.b.c.d'</code>.
	 */
	private static class VersionParser {
		private final String version;
		private int pos;

		/**
		 * Creates new instance.
		 *
		 * @param version
		 *            string containing version in form
		 *            <code>'a.b.c.d'</code>.
		 */
		public VersionParser(String version) {
			this.version = version;
		}

		/**
		 * Gets the next digit from the version string.
		 *
		 * @return next digit
		 */
		public int getNextDigit() {
			// A negative position means the string ran out of dot-separated parts, so every later
			// component reads as 0. For example, "4.1" parses as 4.1.0.0.
			int oldPos = this.pos;
			if (oldPos < 0) {
				return 0;
			}
			String value;
			int nextPos = this.version.indexOf('.', oldPos);
			// No more dots means this is the last part. The position is set negative so that later
			// calls return 0.
			if (nextPos < 0) {
				value = this.version.substring(oldPos);
			} else {
				value = this.version.substring(oldPos, nextPos);
				// Skip past the dot so the next call starts at the first digit of the next part.
				nextPos++;
			}
			this.pos = nextPos;
			// A non-numeric or empty part, such as "4..1", throws NumberFormatException.
			return Integer.parseInt(value);
		}
	}

	private final int major;
	private final int minor;
	private final int service;
	private final int build;

	/**
	 * Creates new instance from string containing version information
	 * represented in form <code>'a.b.c.d'</code>.
	 *
	 * @param version
	 *            string containing version in form <code>'a.b.c.d'</code>.
	 */
	public VersionImpl(String version) {
		// The parts are read in order major, minor, service, build. Reordering these calls would
		// swap the fields.
		VersionParser parser = new VersionParser(version);
		this.major = parser.getNextDigit();
		this.minor = parser.getNextDigit();
		this.service = parser.getNextDigit();
		this.build = parser.getNextDigit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getMajor() {
		return this.major;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getMinor() {
		return this.minor;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getService() {
		return this.service;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getBuild() {
		return this.build;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null || obj.getClass() != VersionImpl.class) {
			return false;
		}
		if (compareTo((VersionImpl) obj) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compareTo(Version ev) {
		// Components are compared by subtraction, so the result's sign, not its size, carries the
		// ordering. For example, 4.2 against 4.1 gives 1.
		int diff = this.major - ev.getMajor();
		if (diff != 0) {
			return diff;
		} else {
			diff = this.minor - ev.getMinor();
			if (diff != 0) {
				return diff;
			} else {
				diff = this.service - ev.getService();
				if (diff != 0) {
					return diff;
				} else {
					diff = this.build - ev.getBuild();
					return diff;
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Each component is shifted into its own byte. Components above 255 overlap the next
		// field, which only increases collisions. Equal versions still hash equally.
		int hashCode = VersionImpl.class.hashCode();
		hashCode = hashCode ^ this.major << 24;
		hashCode = hashCode ^ this.minor << 16;
		hashCode = hashCode ^ this.service << 8;
		hashCode = hashCode ^ this.build;
		return hashCode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return new StringBuilder().append(this.major).append('.').append(this.minor).append('.')
				.append(this.service).append('.').append(this.build).toString();
	}
}
