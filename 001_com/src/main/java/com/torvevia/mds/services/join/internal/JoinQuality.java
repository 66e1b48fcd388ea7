package com.torvevia.mds.services.join.internal;

/**
 * JoinQuality evaluates the quality of the join between two columns. The better the join,
 * the more chances we have to suggest it.
 * <ul>
 * <li>NONE : no join quality
 * <li>TYPE_EQUAL : only the datatypes of the columns are equal
 * <li>NAME_SIMILAR : the column names contain identifical substrings at least
 * <li>NAME_EQUAL : the column names are the same
 * </ul>
 */
public enum JoinQuality {
	/**
	 * The numbers give the order used by min; a new value needs a number placed by its strength.
	 */
	NONE(0), TYPE_EQUAL(1), NAME_SIMILAR(2), NAME_EQUAL(3);

	public final int quality;

	private JoinQuality(int q) {
		this.quality = q;
	}

	/**
	 * Returns the minimum between the two join qualities
	 * @param quality1 first join quality
	 * @param quality2 second join quality
	 * @return the lower of the two join qualities
	 */
	public static JoinQuality min(JoinQuality quality1, JoinQuality quality2) {
		// On a tie the second argument is returned, which equals the first in value.
		if (quality1.quality < quality2.quality) {
			return quality1;
		}
		return quality2;
	}
}
