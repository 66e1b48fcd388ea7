package com.torvevia.mds.resource.archive;

import java.util.Arrays;

/**
 * A dotted version number ("1", "1.1", "1.0.0") as written in the manifest of an archive and at
 * the head of its versioned streams. Missing trailing components count as zero, so "1", "1.0"
 * and "1.0.0" are equal; toString gives back the components the version was built with.
 */
public final class Version
{
	/** The default version of an archive manifest. */
	public static final Version V1 = build(1, 0);

	/** Archives whose entry names are built the way RepoArchive saves them. */
	public static final Version V1_1 = build(1, 1);

	private final int[] components;

	private Version(int[] components)
	{
		this.components = components;
	}

	/**
	 * Parses a dotted version; returns null for a null string.
	 * 
	 * @throws IllegalArgumentException if a component is not a non-negative number
	 */
	public static Version build(String version)
	{
		if (version == null) return null;
		// split drops trailing empty strings, so "1." gives the single component 1. An empty
		// string or ".1" still gives an empty part, which fails to parse.
		String[] parts = version.trim().split("\\.");
		int[] components = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
		{
			try
			{
				// Each part is trimmed, so "1 . 0" parses as 1.0.
				components[i] = Integer.parseInt(parts[i].trim());
			}
			catch (NumberFormatException e)
			{
				throw new IllegalArgumentException("Invalid version: " + version); //$NON-NLS-1$
			}
			// Integer.parseInt accepts a leading minus sign, so a negative component is refused
			// here.
			if (components[i] < 0) throw new IllegalArgumentException("Invalid version: " + version); //$NON-NLS-1$
		}
		return new Version(components);
	}

	public static Version build(int major)
	{
		return new Version(new int[] { major });
	}

	public static Version build(int major, int minor)
	{
		return new Version(new int[] { major, minor });
	}

	public static Version build(int major, int minor, int micro)
	{
		return new Version(new int[] { major, minor, micro });
	}

	private int component(int index)
	{
		// Components past the end read as 0, so build("1").getMinor() is 0.
		return index < components.length ? components[index] : 0;
	}

	public int getMajor()
	{
		return component(0);
	}

	public int getMinor()
	{
		return component(1);
	}

	public int getMicro()
	{
		return component(2);
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == this) return true;
		if (!(object instanceof Version)) return false;
		Version other = (Version) object;
		// The comparison runs to the longer length with missing components taken as 0, so "1"
		// equals "1.0.0".
		int n = Math.max(components.length, other.components.length);
		for (int i = 0; i < n; i++)
			if (component(i) != other.component(i)) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int n = components.length;
		// Trailing zeros are dropped before hashing, so that equal versions hash alike: "1", "1.0"
		// and "1.0.0" all hash as [1].
		while (n > 0 && components[n - 1] == 0)
			n--;
		return Arrays.hashCode(Arrays.copyOf(components, n));
	}

	@Override
	public String toString()
	{
		// The components are written as built, so V1 prints "1.0" and build("1") prints "1", even
		// though the two are equal.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < components.length; i++)
		{
			if (i > 0) sb.append('.');
			sb.append(components[i]);
		}
		return sb.toString();
	}
}
