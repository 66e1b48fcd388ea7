/*
 * Validates and formats names for authoring objects; all members are static and keep no state.
 * checkName applies rules that depend on the kind of object and either throws SlException or
 * returns an error status. checkUniqueName reports duplicate names among business-layer items of
 * the same kind, using getType to group them and getBlItemPath to place them. The table-name
 * methods convert between a qualifier.owner.name string and its parts, and splitTableName parses
 * the same double-quote escaping that appendPart writes.
 */
package com.sap.sl.sdk.authoring.internal;

import com.torvevia.mds.services.helpers.BusinessItemPathHelper;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessFilter;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.SdkItemProvider;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.connection.Connection;
import com.sap.sl.sdk.authoring.datafoundation.Column;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseTable;
import com.sap.sl.sdk.authoring.datafoundation.Table;
import com.sap.sl.sdk.authoring.security.SecurityProfile;
import com.sap.sl.sdk.framework.SlException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NamingHelper
{

	/**
	 * This is the strict form: a failing name always throws, and since no object is passed, the
	 * message quotes the name itself.
	 */
	public static void checkName(String name, Class<?> type)
	{
		checkName(name, type, null, true);
	}

	/**
	 * A null name always fails. Table and column names need only be non-empty, so " T " passes.
	 * Every other kind must also have no leading or trailing whitespace: " Sales" trims to length
	 * 5 against 6 and fails. Resource and security-profile names are then scanned for forbidden
	 * characters. With fail false, the caller gets Status.OK or the error status instead of an
	 * exception.
	 */
	public static IStatus checkName(String name, Class<?> type, Object object, boolean fail)
	{
		boolean ok = (name != null);
		if (ok)
		{
			if (Table.class.isAssignableFrom(type) || Column.class.isAssignableFrom(type))
			{
				ok = !name.isEmpty();
			} else
			{
				int len = name.trim().length();
				ok = len > 0 && len == name.length();
			}
		}

		// The forbidden set is looked up even when the name has already failed, because the
		// resource and security-profile messages quote it.
		String forbiddenChars = getForbiddenCharacters(type);
		if (ok)
		{
			if (forbiddenChars != null)
			{
				ok = !containsChar(name, forbiddenChars);
			}
		}

		if (ok)
		{
			return Status.OK;
		}

		IStatus sts = null;
		String blItemPath = null;
		// For a BlItem, the message shows its business-layer path rather than the bare name, which
		// may be null here.
		if (object instanceof BlItem)
			blItemPath = NamingHelper.getBlItemPath((BlItem)object);
		else
			blItemPath = name;

		// The first matching branch wins, so a type that fits several kinds gets the earliest
		// message in this order.
		if (Table.class.isAssignableFrom(type))
		{
			sts = AuthoringError.INVALID_TABLE_NAME.createStatus(null, blItemPath);
		} else if (Column.class.isAssignableFrom(type))
		{
			sts = AuthoringError.INVALID_COLUMN_NAME.createStatus(null);
		} else if (BlItem.class.isAssignableFrom(type))
		{
			sts = AuthoringError.INVALID_BLITEM_NAME.createStatus(null, blItemPath);
		} else if (SlResource.class.isAssignableFrom(type))
		{
			sts = AuthoringError.INVALID_RESOURCE_NAME.createStatus(null, blItemPath, forbiddenChars);
		} else if (SecurityProfile.class.isAssignableFrom(type))
		{
			sts = AuthoringError.INVALID_SECURITY_PROFILE_NAME.createStatus(null, blItemPath, forbiddenChars);
		} else
		{
			sts = AuthoringError.INVALID_NAME.createStatus(null, blItemPath);
		}
		if (fail)
		{
			throw new SlException(sts);
		}
		return sts;
	}

	/**
	 * These are the kinds used to group items in checkUniqueName. getType returns the first entry
	 * the class is assignable to, so the order decides the kind of a class that matches more than
	 * one.
	 */
	private static final Class<?>[] TYPES = { Attribute.class, Dimension.class, Measure.class,
			NativeRelationalFilter.class, BusinessFilter.class, Folder.class };

	/**
	 * Names clash only within one kind from getType, so a Dimension and a Measure may share a
	 * name. A name's flag is FALSE after its first sighting and TRUE once reported. For three
	 * Dimensions named A, the second adds one DUPLICATED_NAME status and the third adds nothing.
	 * Each item must be of a kind in TYPES, or getType throws.
	 */
	public static List<IStatus> checkUniqueName(Collection<BlItem> setToCheck)
	{
		if (setToCheck.size() <= 1)
		{
			return Collections.emptyList();
		}
		List<IStatus> errorList = null;

		Map<Class<?>, Map<String, Boolean>> uniqueNameMap = new HashMap<>();
		for (BlItem blItem : setToCheck)
		{
			String name = blItem.getName();
			Class<?> type = getType(blItem);
			Map<String, Boolean> typeMap = uniqueNameMap.get(type);
			Boolean duplicatedName = Boolean.FALSE;
			if (typeMap == null)
			{
				typeMap = new HashMap<>();
				uniqueNameMap.put(type, typeMap);
			} else
			{
				duplicatedName = typeMap.get(name);
				if (duplicatedName != null && duplicatedName == false) // only the first entry to appear on the status
																				// list
				{
					// The status locates the duplicate by its parent's path, not its own.
					String blItemPath = NamingHelper.getBlItemPath(blItem.getParent());

					if (errorList == null)
					{
						errorList = new ArrayList<>();
					}

					errorList.add(AuthoringError.DUPLICATED_NAME.createStatus(null, name, blItemPath));
					duplicatedName = Boolean.TRUE;
				}
			}
			// A first sighting stores FALSE, and a reported name keeps TRUE so later copies are
			// skipped.
			typeMap.put(name, duplicatedName == null ? Boolean.FALSE : duplicatedName);
		}

		return errorList == null ? Collections.<IStatus>emptyList() : errorList;
	}

	public static Class<?> getType(Object object)
	{
		Class<?> type = object.getClass();
		for (Class<?> cls: TYPES)
		{
			if (cls.isAssignableFrom(type))
			{
				return cls;
			}
		}
		throw SdkHelper.createInvalidClassException(object);
	}

	/**
	 * Each supported resource kind is cast to read its name; any other SlResource, or null,
	 * reaches the exception.
	 */
	public static String getResourceName(SlResource resource)
	{
		if (resource instanceof Connection)
		{
			return ((Connection)resource).getName();
		}
		if (resource instanceof DataFoundation)
		{
			return ((DataFoundation)resource).getName();
		}
		if (resource instanceof BusinessLayer)
		{
			return ((BusinessLayer)resource).getName();
		}
		throw SdkHelper.createInvalidClassException(resource);
	}

	public static String getBlItemPath(BlItem item)
	{
		return BusinessItemPathHelper.getBlItemPath(item, null, new SdkItemProvider());
	}

	/**
	 * Returns true as soon as any character of source appears in chars; an empty source gives
	 * false.
	 */
	private static boolean containsChar(String source, String chars)
	{
		for (int i = source.length() - 1; i >= 0; --i)
		{
			char ch = source.charAt(i);
			if (chars.indexOf(ch) >= 0)
			{
				return true;
			}
		}
		return false;
	}

	private static String getForbiddenCharacters(Class<?> type)
	{
		if (SlResource.class.isAssignableFrom(type))
		{
			return "/?:*<\">|\\";
		}
		if (SecurityProfile.class.isAssignableFrom(type))
		{
			return "?:";
		}
		return null;
	}

	//
	// Table name
	//

	public static String getTableName(String qualifier, String owner, String name)
	{
		// Qualifier and owner are written together or not at all. If either is non-empty, both are
		// emitted and a missing one becomes an empty quoted part, so (null, "dbo", "T") gives
		// "".dbo.T, while (null, null, "T") gives just T.
		StringBuilder sb = new StringBuilder();
		if (!SdkHelper.isEmpty(qualifier) || !SdkHelper.isEmpty(owner))
		{
			appendPart(getNotNull(qualifier), sb).append('.');
			appendPart(getNotNull(owner), sb).append('.');
		}
		appendPart(name, sb);
		return sb.toString();
	}

	public static String getFullName(Table table)
	{
		// Only database tables carry a qualifier and owner; other tables are formatted from their
		// name alone.
		if (table instanceof DatabaseTable)
		{
			DatabaseTable databaseTable = (DatabaseTable)table;
			return getTableName(databaseTable.getQualifier(), databaseTable.getOwner(), table.getName());
		} else
		{
			return getTableName(null, null, table.getName());
		}
	}

	/**
	 * Parses up to three dot-separated parts and right-aligns them, with empty strings for missing
	 * leading parts: "dbo.T" gives ["", "dbo", "T"]. Inside a double-quoted part, dots are literal
	 * and a doubled quote stands for one quote. A fourth part, an unclosed quote, or a closing
	 * quote followed by anything but a dot or the end throws IllegalArgumentException with the
	 * failing position.
	 */
	public static String[] splitTableName(String name)
	{
		int nameLen = name.length();
		int lastindex = nameLen - 1;
		String[] parts = new String[3];
		int cpos = 0;
		int partPos = 0;

		// The loop runs through cpos == nameLen so that a trailing dot yields a final empty part:
		// "a." gives ["", "a", ""].
		outerLoop: while (cpos <= nameLen)
		{
			if (partPos >= parts.length)
			{
				throw new IllegalArgumentException(createSplitMessage(name, cpos));
			}

			int i = cpos;
			String part;
			if (cpos == nameLen)
			{
				cpos++;
				part = "";
			} else if (name.charAt(cpos++) == '"')
			{
				StringBuilder sb = new StringBuilder(nameLen - cpos);
				i = cpos;
				innerLoop: while (true)
				{
					int q = name.indexOf('"', i);
					if (q < 0)
					{
						throw new IllegalArgumentException(createSplitMessage(name, nameLen));
					}
					// 0 marks the end of the string, so a closing quote in the last position ends
					// the part.
					char nextChar = q == lastindex ? 0: name.charAt(q + 1);
					if (nextChar == 0 || nextChar == '.')
					{
						sb.append(name, i, q);
						// Skips the closing quote and the dot after it.
						cpos = q + 2;
						break innerLoop;
					}
					if (nextChar != '"')
					{
						throw new IllegalArgumentException(createSplitMessage(name, q + 1));
					}
					// Keeps one quote of a doubled pair and resumes after the second.
					sb.append(name, i, q + 1);
					i = q + 2;
				}
				part = sb.toString();
			} else
			{
				int dot = name.indexOf('.', i);
				int invalidQuote = name.indexOf('"', cpos);
				// A quote before the next dot is rejected in an unquoted part.
				if (invalidQuote >= 0 && invalidQuote < dot)
				{
					throw new IllegalArgumentException(createSplitMessage(name, invalidQuote));
				}
				cpos = dot < 0 ? nameLen: dot;
				part = name.substring(i, cpos);
				cpos++;
			}
			parts[partPos++] = part;
		}

		String[] arr = new String[3];
		Arrays.fill(arr, "");
		System.arraycopy(parts, 0, arr, arr.length - partPos, partPos);
		return arr;
	}

	private static String createSplitMessage(String name, int qpos)
	{
		return "Error in table name, pos: " + qpos + ", name: " + name;
	}

	private static String getNotNull(String s)
	{
		return s == null ? "" : s;
	}

	/**
	 * A part is quoted when it is empty or contains a quote, dot or space, and each inner quote is
	 * doubled: a"b becomes "a""b".
	 */
	private static StringBuilder appendPart(String part, StringBuilder sb)
	{
		int quot = part.indexOf('"');
		boolean quote = quot >= 0 || part.isEmpty() || part.indexOf('.') >= 0 || part.indexOf(' ') >= 0;
		if (quote)
		{
			sb.append('"');
		}
		if (quot >= 0)
		{
			quot++;
			sb.append(part, 0, quot);
			// Each pass writes the extra quote, then copies up to and including the next quote, or
			// the rest of the part when none is left.
			for (int p = quot, len = part.length(); p <= len;)
			{
				sb.append('"');
				int start = p;
				quot = p = part.indexOf('"', p);
				if (p < 0)
				{
					sb.append(part, start, len);
					break;
				}
				p = ++quot;
				sb.append(part, start, quot);
			}
		} else
		{
			sb.append(part);
		}
		if (quote)
		{
			sb.append('"');
		}
		return sb;
	}

}
