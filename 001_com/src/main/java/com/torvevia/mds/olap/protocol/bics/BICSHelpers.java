/*
 * Converts between BICS presentations and small integer indexes, and between BICS members and
 * string unique names. Both index methods rely on the order of one shared array, so reordering it
 * changes every stored index. getUniqueName and getMemberByUniqueName work as a pair: names built
 * from a node's type and name contain a '/' that sends the lookup through the hierarchy first.
 * HierarchyMemberUniqueId joins a parent and a member identifier into one key for use in hashed
 * collections.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

public final class BICSHelpers {

	private BICSHelpers() {
		super();
	}

	/**
	 * Use supported presentations only
	 */
	private static Presentation[] SUPPORTED_PRESENTATIONS = { Presentation.KEY, Presentation.TEXT, Presentation.DISPLAY_KEY,
			Presentation.SHORT_TEXT, Presentation.LONG_TEXT, Presentation.MIDDLE_TEXT, Presentation.DISPLAY_KEY_NOT_COMPOUND }; 

	/**
	 * convert a BICS presentation to an index
	 * 
	 * @param presentation
	 *            the presentation
	 * @return the index
	 */
	public static int presentationToIndex(Presentation presentation) {
		int result = 0;

		// This is a linear scan that compares by identity, so the index is the position in the
		// array. For example, TEXT gives 1 and SHORT_TEXT gives 3.
		for (Presentation supported : SUPPORTED_PRESENTATIONS) {
			if (presentation == supported) {
				return result;
			} else {
				result++;
			}

		}

		// This value is returned for null and for any presentation not in the array.
		return -1;
	}

	/**
	 * convert a presentation index to a BICS presentation
	 * 
	 * @param presentationIndex
	 *            the presentation index
	 * @return the presentation
	 */
	public static Presentation indexToPresentation(int presentationIndex) {
		// This is the inverse of presentationToIndex. Any index outside 0 to 6, including the -1
		// that method returns, throws ArrayIndexOutOfBoundsException.
		return SUPPORTED_PRESENTATIONS[presentationIndex];
	}

	/**
	 * computes a unique name for a given BICS member
	 * 
	 * @param member
	 *            the member in question
	 * @return the unique name
	 */
	public static final String getUniqueName(IInfoObjectMember member) {
		// Hierarchy nodes are named by their node name. If that name is null or empty, the name
		// becomes the node type name, a '/', and the node name.
		if (member instanceof ICharacteristicMember && member.getType().isNode()) {
			ICharacteristicMember charMember = (ICharacteristicMember) member;
			String key = charMember.getNode().getNodeName();
			if (key == null || key.length() == 0)
				key = charMember.getNode().getNodeType().getName() + "/" + charMember.getNode().getName();

			return key;
		}

		// Plain members and formulas use their name, and fall back to the DISPLAY_KEY presentation
		// when the name is null or empty.
		if (member.getType() == MemberType.MEMBER || member.getType() == MemberType.FORMULA) {
			String retour = member.getName();
			if (retour != null && retour.length() > 0) {
				return retour;
			}
			return member.getValue(Presentation.DISPLAY_KEY);
		}

		// Any other member type uses its global member identifier.
		return member.getGlobalMemberIdentifier();
	}

	/**
	 * finds a member by the 'unique name'
	 * 
	 * @param characteristic
	 *            the characteristic to look within
	 * @param uniqueName
	 *            the unique name
	 * @return the member
	 */
	public static final ICharacteristicMember getMemberByUniqueName(ICharacteristic characteristic, String uniqueName) {
		if (uniqueName == null)
			return null;
		// Every occurrence of "#EMPTY_KEY#" is shortened to "#" before any lookup.
		String fixedUniqueName = uniqueName.replace("#EMPTY_KEY#", "#");

		// The position must be above 0, so a '/' in first place does not count. "A/B" counts as
		// compound; "/B" does not.
		boolean isMaybeCompound = fixedUniqueName.indexOf('/') > 0;
		ICharacteristicMember result = null;

		if (isMaybeCompound) {
			if (characteristic.isHierarchyAssigned()) {
				// The hierarchy is searched first because the compound form matches the node
				// fallback built in getUniqueName.
				result = characteristic.getHierarchy().getNode(fixedUniqueName);
				if (result != null) {
					return result;
				}
			}

			// If no hierarchy is assigned, or the node was not found, the identifier lookup is
			// tried.
			result = (ICharacteristicMember) characteristic.getMemberByIdentifier(fixedUniqueName);
		}

		if (result == null) {
			result = (ICharacteristicMember) characteristic.getMember(fixedUniqueName);
			if (result == null) {
				// This is the last attempt, matching by display key; the method returns null if it
				// also fails.
				result = characteristic.getMember(fixedUniqueName, Presentation.DISPLAY_KEY);
			}
		}
		
		return result;
	}

	public static HierarchyMemberUniqueId getHierarchyMemberUniqueId(String parentUniqueIdentifier, String memberUniqueIdentifier) {
		return new HierarchyMemberUniqueId(parentUniqueIdentifier, memberUniqueIdentifier);
	}

	/**
	 * this class build a compound key from a parent and a member
	 */
	public static class HierarchyMemberUniqueId {
		public static final String PARENT_MEMBER_SEPARATOR = "->";
		private String parentUniqueIdentifier = null;
		private String memberUniqueIdentifier = null;

		public HierarchyMemberUniqueId(String theParentUniqueIdentifier, String theUniqueIdentifier) {
			// A null argument is stored as an empty string, so both fields are never null after
			// construction.
			this.parentUniqueIdentifier = theParentUniqueIdentifier != null ? theParentUniqueIdentifier : "";
			this.memberUniqueIdentifier = theUniqueIdentifier != null ? theUniqueIdentifier : "";
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof HierarchyMemberUniqueId))
				return false;

			HierarchyMemberUniqueId mui = (HierarchyMemberUniqueId) o;

			if (this.parentUniqueIdentifier == null)
				if (mui.parentUniqueIdentifier == null)
					return true;
				else
					return false;

			if (this.parentUniqueIdentifier.equals(mui.parentUniqueIdentifier) && this.memberUniqueIdentifier.equals(mui.memberUniqueIdentifier)) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// The hash XORs both parts, so it agrees with equals, which compares both.
			return this.parentUniqueIdentifier.hashCode() ^ this.memberUniqueIdentifier.hashCode();
		}

		public String getIdentifier() {
			// For example, parent "P" and member "M" give "P->M", and a null parent gives "->M".
			return this.parentUniqueIdentifier + PARENT_MEMBER_SEPARATOR + this.memberUniqueIdentifier;
		}

		@Override
		public String toString() {
			return getIdentifier();
		}
	}
}
