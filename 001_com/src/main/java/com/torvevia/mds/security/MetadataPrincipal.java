/*
 * Defines a principal that holds per-right settings for metadata: an explicit value that can be
 * set and read for each right, and a separate reason value read through getRight.
 */
package com.torvevia.mds.security;

import java.security.Principal;

public interface MetadataPrincipal extends Principal {

	/**
	 * get Right GRANTED/DENIED/INHERITED
	 * 
	 */
	public enum RightExplicitValue {
		GRANTED, DENIED, INHERITED;

		public String toString() {
			switch (this) {
			case GRANTED:
				return "GRANTED";
			case DENIED:
				return "DENIED";
			case INHERITED:
				return "INHERITED";

			default:
				return "Error";
			}
		}

		/**
		 * @param name
		 * @return the matching value, or null if none matches
		 */
		public static RightExplicitValue fromString(String name) {
			// Matches case-sensitively the exact strings toString produces, so the two round-trip;
			// any other string yields null, and a null name throws NullPointerException at the
			// first equals call.
			if (name.equals("GRANTED"))
				return GRANTED;
			if (name.equals("DENIED"))
				return DENIED;
			if (name.equals("INHERITED"))
				return INHERITED;
			else
				return null;

		}

	}

	public enum RightReason {
		EXPLICITLYGRANTED,
		EXPLICITLYDENIED,
		INHERITEDGRANTED,
		INHERITEDDENIED,
		UNDEFINEDDENIED,
		UNKNOWN;

	}

	public boolean isUser();

	/**
	 * @param right
	 * @param accessValue
	 */
	public void setRightExplicitValue(MetadataRight right, RightExplicitValue accessValue);

	public RightExplicitValue getRightExplicitValue(MetadataRight right);

	public RightReason getRight(MetadataRight right);

}
