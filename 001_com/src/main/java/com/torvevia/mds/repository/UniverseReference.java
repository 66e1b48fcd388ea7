package com.torvevia.mds.repository;

/**
 * A reference to a universe published in a repository, as read from the repository: its CUID, its
 * object id, its name, its revision number and its path relative to the universes folder. Legacy
 * universes list the core universes they are linked to in this form.
 */
public class UniverseReference
{
	/**
	 * Every field stays null or 0 until its setter is called; no setter checks its value.
	 */
	private String cuid;
	private int id;
	private String name;
	private int revisionNumber;
	private String relativePath;

	public String getCuid()
	{
		return cuid;
	}

	public void setCuid(String cuid)
	{
		this.cuid = cuid;
	}

	public int getID()
	{
		return id;
	}

	public void setID(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getRevisionNumber()
	{
		return revisionNumber;
	}

	public void setRevisionNumber(int revisionNumber)
	{
		this.revisionNumber = revisionNumber;
	}

	public String getRelativePath()
	{
		return relativePath;
	}

	public void setRelativePath(String relativePath)
	{
		this.relativePath = relativePath;
	}

	@Override
	public String toString()
	{
		// Unset text fields print as "null" and unset numbers as 0, so the text never fails on a
		// partly filled reference.
		return String.format("%s (%s, id %d, revision %d, %s)", name, cuid, id, revisionNumber, relativePath); //$NON-NLS-1$
	}
}
