package com.sap.sl.changesource.helper;

/**
 * Edit distance between two texts: the least number of single-character insertions, deletions
 * and substitutions that turn one into the other.
 */
public final class Levenshtein
{
	private Levenshtein()
	{
	}

	/**
	 * Null arguments throw NullPointerException. An empty argument gives the other one's length.
	 * For example, "kitten" to "sitting" is 3.
	 */
	public static int distance(final String x, final String y)
	{
		final int n = x.length();
		final int m = y.length();
		// Two rows of the distance table are enough: the previous one and the one being filled.
		int[] previous = new int[m + 1];
		int[] current = new int[m + 1];
		for (int j = 0; j <= m; j++)
		{
			// Row 0 holds the cost of building each prefix of y from nothing: j insertions.
			previous[j] = j;
		}
		for (int i = 1; i <= n; i++)
		{
			current[0] = i;
			final char c = x.charAt(i - 1);
			for (int j = 1; j <= m; j++)
			{
				// The three choices are: match or substitute from the diagonal, delete from above,
				// insert from the left.
				final int substitution = previous[j - 1] + (c == y.charAt(j - 1) ? 0 : 1);
				current[j] = Math.min(substitution, Math.min(previous[j] + 1, current[j - 1] + 1));
			}
			// After the swap, previous holds the row just filled. When x is empty, it is still row
			// 0, which gives m.
			final int[] swap = previous;
			previous = current;
			current = swap;
		}
		return previous[m];
	}
}
