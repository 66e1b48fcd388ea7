package com.torvevia.mds.resource.archive;

/**
 * The content type of an archive or of one of its entries, as written in the "Content-type"
 * attributes of the manifest (for example "com.sap.sl.contenttype.businessquery"). Two content
 * types with the same identifier are equal.
 */
public final class ContentType
{
	/** The localization entry saved beside every model. */
	public static final ContentType LOC_XML = build("com.sap.sl.contenttype.locxml"); //$NON-NLS-1$

	private final String id;

	private ContentType(String id)
	{
		this.id = id;
	}

	/**
	 * Returns the content type of the given identifier, or null for a null identifier.
	 */
	public static ContentType build(String id)
	{
		// A null identifier gives null rather than failing, so callers test the result for null.
		return id == null ? null : new ContentType(id);
	}

	public String getId()
	{
		return id;
	}

	@Override
	public boolean equals(Object object)
	{
		// Identifiers are compared case-sensitively. An identifier is never null, because build
		// returns null instead of making one.
		return object instanceof ContentType && ((ContentType) object).id.equals(id);
	}

	@Override
	public int hashCode()
	{
		// This matches equals: equal identifiers give equal hashes.
		return id.hashCode();
	}

	@Override
	public String toString()
	{
		return id;
	}
}
