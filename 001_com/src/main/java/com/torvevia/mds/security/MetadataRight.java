/*
 * Enumerates the metadata rights, each with a stored index, a system flag and a custom-connection
 * flag, plus an authoring subset kept both as an array and as a list that the static block fills
 * from that array.
 */
package com.torvevia.mds.security;

import java.util.ArrayList;
import java.util.List;

public enum MetadataRight {
	// Right( index, system right, custom connection right )
	Edit(0, true, false),
	Admin(1, true, false),
	View(2, true, false),
	Delete(3, true, false),
	DeleteInstance(4, true, false),
	EditQuery(5, false, false),
	Unlock(6, false, false),
	EditProfiles(7, false, false),
	AssignProfiles(8, false, false),
	Retrieve(9, false, false),
	/**
	 * Indexes jump from 9 to 12 here, so index differs from ordinal and must not be used as a
	 * position in values().
	 */
	UniverseDataAccess(12, false, false),
	Copy(13, true, false),
	/**
	 * The last three constants are the only ones whose custom-connection flag is true.
	 */
	ConnectionDataAccess(14, false, true),
	UseStoredProc(15, false, true),
	Download(16, false, true);

	private final int index;
	private final boolean system;
	private final boolean customConnection;

	MetadataRight(int index, boolean system, boolean isCustomConn) {
		this.index = index;
		this.system = system;
		this.customConnection = isCustomConn;
	}

	public int getIndex() {
		return index;
	}

	public boolean isConnectionCustom() {
		return this.customConnection;
	}

	/**
	 * ToString method of MetadataRight
	 */
	public String toString() {
		switch (this) {
		case Admin:
			return "Admin";
		case Copy:
			return "Copy to another Folder";
		case View:
			return "View";
		case Download:
			return "Download the connection";
		case Delete:
			return "Delete";
		case DeleteInstance:
			return "DeleteInstance";
		case Edit:
			return "Edit";
		case EditQuery:
			return "Edit Queries";
		case Unlock:
			return "Unlock";
		case EditProfiles:
			return "Edit Profiles";
		case Retrieve:
			return "Retrieve Publish";
		case AssignProfiles:
			return "Assign Profiles";
		case UniverseDataAccess:
			return "Univers Data Access";
		case ConnectionDataAccess:
			return "Connection Data Access";
		case UseStoredProc:
			return "Use Stored Procedures";
		default:
			return "Error";
		}
	}

	public boolean isSystemRight() {
		return system;
	}

	/**
	 * Holds 14 of the 15 constants, leaving out UseStoredProc, in its own order rather than
	 * declaration order.
	 */
	public final static MetadataRight[] AuthoringRights = {
			Edit,
			View,
			Delete,
			DeleteInstance,
			Admin,
			EditProfiles,
			Unlock,
			EditQuery,
			AssignProfiles,
			Retrieve,
			UniverseDataAccess,
			Copy,
			ConnectionDataAccess,
			Download};

	public static List<MetadataRight> AuthoringList = new ArrayList<MetadataRight>();
	static {
		// Runs once at class load, so the list starts with the same 14 rights in array order.
		for (MetadataRight right : AuthoringRights)
			AuthoringList.add(right);
	}
}
