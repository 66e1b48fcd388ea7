package com.sap.sl.changesource.dsomapping;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * XIId: the mapping between a UNIVERSE (UNV) object Id and its UNIVERSE Exchange (UNX) Id.
 * e.g., unv.id: 'DS179.DF7ab88' ===&gt; unx.id: 'FIL_502664'
 */
public final class XIId {

	/**
	 * For example, 'DS179.DF7ab88' yields the data source key 'DS179', the qualifier 'F' and the
	 * hex object id '7ab88'.
	 */
	private static final Pattern unvIdRegex = Pattern.compile("(DS[^.]+)\\.D([OF])([0-9a-fA-F]+)"); // { dsKey: $1, qual: $2, hex objId: $3 }
	private static XIId parseUNVOrNull(final String dsoId)
	{
		final Matcher m = unvIdRegex.matcher(dsoId);
		// The whole id must match, because matches() is used rather than find().
		if (!m.matches())
			return null;

		final String unvDSKey = m.group(1);
		final char unvQual = m.group(2).charAt(0);
		final String unvObjId = m.group(3);

		final String unvObjKey = unvObjKey(unvQual, unvObjId);
		final String unxId = unxId(unvQual, unvObjId);
		final XIId xiId = new XIId(unvDSKey, unvObjKey, unxId);

		return xiId;
	}

	private static XIId fromUNV(final String unvId) {
		final XIId xiIdOrNull = parseUNVOrNull(unvId);
		if (xiIdOrNull == null)
			throw new IllegalArgumentException(String.format("XIId.fromUNV: exception parsing '%s'", unvId));
		return xiIdOrNull;
	}

	private static String unvObjKey(final char unvQual, final String unvObjId) {
		// For example, qualifier 'F' and id '7ab88' give 'DF7ab88'.
		return String.format("D%c%s", unvQual, unvObjId);
	}

	private static String unvId(final String unvDSKey, final String unvObjKey) {
		return String.format("%s.%s", unvDSKey, unvObjKey);
	}

	private static final String unxQual(final char unvQual) {
		switch (unvQual) {
			case 'O': return "OBJ";
			case 'F': return "FIL";
			default:
				throw new IllegalArgumentException(String.format("XIId: unexpected unvQual char:'%c'", unvQual));
		}
	}

	private static String unxId(final char unvQual, final String unvObjId) {
		String unxQual = unxQual(unvQual);
		// The hex part is read as an int, so for example '7ab88' becomes 502664 and gives
		// 'FIL_502664'. A hex value too large for an int makes parseInt throw
		// NumberFormatException.
		int unxObjId = Integer.parseInt(unvObjId, 16);
		return String.format("%s_%d", unxQual, unxObjId);
	}

	private XIId(final String unvDSKey, final String unvObjKey, final String unxId) {
		this.unvObjKey = unvObjKey;
		this.unvId = unvId(unvDSKey, unvObjKey);
		this.unxId = unxId;
	}
	private final String unvObjKey, unvId, unxId;

	@Override
	public String toString() {
		return toUNV();
	}

	public String toUNV() {
		return this.unvId;
	}

	public String toUNX() {
		return this.unxId;
	}

	/**
	 * Keeps the object key and the UNX id unchanged; only the data source part of the UNV id is
	 * rebuilt.
	 */
	private XIId withDSKey(final String unvDSKey) {
		return new XIId(unvDSKey, this.unvObjKey, this.unxId);
	}

	/* rewrite the id to point to the data source of the given header; unchanged when there is no header */
	public static String fixedDSOId(final String dsoId, final DataSourceHeader dsHeaderOrNull)
	{
		if (dsHeaderOrNull != null) {
			final DataSourceType dsType = dsHeaderOrNull.getDataSourceInfo().getDataSourceType();
			return newDSOId(dsoId, dsType, dsHeaderOrNull);
		}
		return dsoId;
	}

	/* convert an id from the old data source type to the new data source */
	public static String convertedDSOId(final String oldDSOId, final DataSourceType oldDSType, final DataSourceHeader newDSHeader)
	{
		return newDSOId(oldDSOId, oldDSType, newDSHeader);
	}

	/* the same, but passing the new data source type and key directly */
	public static String convertedDSOId(final String oldDSOId, final DataSourceType oldDSType, final DataSourceType newDSType, final String newDSKey)
	{
		return newDSOId(oldDSOId, oldDSType, newDSType, newDSKey);
	}

	/* rewrite the data source key of a UNV id to DS99; other ids are returned unchanged */
	public static String normalizedDSOId(final String oldDSOId) {
		final XIId oldXIIdOrNull = parseUNVOrNull(oldDSOId);
		if (oldXIIdOrNull == null)
			return oldDSOId; // not a UNV id
		return oldXIIdOrNull.withDSKey("DS99").toUNV(); // normalize the data source key to DS99
	}

	private static String newDSOId(final String oldDSOId, final DataSourceType oldDSType, final DataSourceHeader newDSHeader) {
		final DataSourceType newDSType = newDSHeader.getDataSourceInfo().getDataSourceType();
		final String newDSKey = newDSHeader.getKey();
		return newDSOId(oldDSOId, oldDSType, newDSType, newDSKey);
	}

	private static String newDSOId(final String oldDSOId, final DataSourceType oldDSType, final DataSourceType newDSType, final String newDSKey)
	{
		// Only an old QT id is parsed as a UNV id. In that case a non-matching id makes fromUNV
		// throw IllegalArgumentException instead of being returned unchanged.
		if (oldDSType == DataSourceType.QT) {
			switch (newDSType) {
				case DSL:
					return fromUNV(oldDSOId).toUNX(); // <=== UNV id translated into its UNX id
				case QT:
					return fromUNV(oldDSOId).withDSKey(newDSKey).toUNV(); // <=== same UNV object under the new data source key
				default:
					break;
			}
		}
		return oldDSOId; // other source types keep the id untouched
	}

} // class XIId
