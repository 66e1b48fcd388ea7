package com.torvevia.dsl.commons.logging;

import java.util.Collection;
import java.util.Map;

/**
 * Some generic utility code to help.
 * 
 * 
 * 
 */
public class TraceUtil {

	/**
	 * Separator to set between two elements in a list or map.
	 */
	public static final String ELEMENT_SEPARATOR = ", ";

	/**
	 * Opening symbol for a List.
	 */
	public static final String OPEN_LIST = "{ ";

	/**
	 * Closing symbol for a List.
	 */
	public static final String CLOSE_LIST = " }";

	/**
	 * Opening symbol for a Tuple.
	 */
	public static final String OPEN_TUPLE = "< ";

	/**
	 * Closing symbol for a Tuple.
	 */
	public static final String CLOSE_TUPLE = " >";

	/**
	 * Symbol for an empty List.
	 */
	public static final String EMPTY_LIST = "{}";

	/**
	 * New line character.
	 */
	public static final char LINE_SEPARATOR = '\n';

	/**
	 * Writes the elements of a collection in a StringBuilder.
	 */
	public static void buildList(Collection<? extends Object> collection, boolean newLine4EachElement,
			StringBuilder stringBuilder) {

		try {
			// A null collection and an empty one both render as "{}".
			if (null == collection || collection.isEmpty()) {
				stringBuilder.append(EMPTY_LIST);
				return;
			}

			// Assert: number of elements >= 1, traverse the list.
			stringBuilder.append(OPEN_LIST);
			boolean firstValue = true;
			for (Object element : collection) {
				// list separator/new line.
				if (firstValue) {
					firstValue = false;
				} else {
					// The separator goes before every element but the first, so there is no
					// trailing comma. With newline enabled, the newline comes after the comma: [a,
					// b] gives "{ a, \nb }".
					stringBuilder.append(ELEMENT_SEPARATOR);
					if (newLine4EachElement) {
						stringBuilder.append(LINE_SEPARATOR);
					}
				}
				// write value
				stringBuilder.append(element);
			}
			// end of list
			stringBuilder.append(CLOSE_LIST);

		} catch (Throwable e) {
			// I just need to be sure that the application is not impacted
			if (null != stringBuilder) {
				// Any failure, such as an element's toString throwing, leaves the partial output
				// and appends this marker, so the caller never sees the exception.
				stringBuilder.append("[TraceUtil failed]");
			}
		}
	}

	/**
	 * Same as
	 * {@link #buildList(String, Collection, boolean, StringBuilder)}
	 * , but
	 * {@code stringBuilder} is a temporary variable, no need
	 * to pre-allocate&dispose it.
	 */
	public static String buildList(String title, Collection<? extends Object> collection) {

		StringBuilder retVal = new StringBuilder();
		buildList(title, collection, false, retVal);
		return retVal.toString();
	}

	/**
	 * Writes an optional title, with the collection size, followed by the
	 * elements of the collection in a StringBuilder.
	 */
	public static void buildList(String title, Collection<? extends Object> collection,
			boolean newLine4EachElement, StringBuilder stringBuilder) {

		try {
			if (null != title) {
				stringBuilder.append(title);
				// The size is written only for a non-empty collection. Title "x" with elements a
				// and b gives "x(size = 2 ){ a, b }".
				if (null != collection && !collection.isEmpty()) {
					stringBuilder.append("(size = ");
					stringBuilder.append(collection.size());
					stringBuilder.append(" )");
				}
				// A newline follows the title only when newLine4EachElement is true.
				if (newLine4EachElement) {
					stringBuilder.append(LINE_SEPARATOR);
				}
			}

			// The collection overload catches its own failures, so this try mainly covers writing
			// the title and the size.
			buildList(collection, newLine4EachElement, stringBuilder);

		} catch (Throwable e) {
			// I just need to be sure that the application is not impacted
			stringBuilder.append("[TraceUtil failed]");

		}

	}

	/**
	 * Writes a list of map entries in a StringBuilder.<br>
	 * The format is &lt;key_1, value_1 &gt;, &lt;key_2, value_2 &gt;, ...
	 * &lt;key_N, value_N &gt;<br>
	 * 
	 * 
	 * @param map
	 *            the map to write
	 * @param newLine4EachElement
	 *            add a new line after each element if true
	 * @param stringBuilder
	 *            StringBuilder in which the writting is done
	 */
	public static void buildMap(Map<? extends Object, ? extends Object> map,
			boolean newLine4EachElement, StringBuilder stringBuilder) {
		// Unlike buildList, this method catches nothing. An exception from a key's or value's
		// toString reaches the caller.
		if (null == map || map.isEmpty()) {
			// empty list
			stringBuilder.append(EMPTY_LIST);
			return;
		}

		// Assert: number of elements >= 1, traverse the list.
		stringBuilder.append(OPEN_LIST);
		boolean firstValue = true;
		for (Map.Entry<? extends Object, ? extends Object> element : map.entrySet()) {
			// list separator/new line.
			if (firstValue) {
				firstValue = false;
			} else {
				stringBuilder.append(ELEMENT_SEPARATOR);
				if (newLine4EachElement) {
					stringBuilder.append(LINE_SEPARATOR);
				}
			}
			// write value
			stringBuilder.append(OPEN_TUPLE);
			// One entry k=v renders as "{ < k, v > }".
			stringBuilder.append(element.getKey());
			stringBuilder.append(ELEMENT_SEPARATOR);
			stringBuilder.append(element.getValue());
			stringBuilder.append(CLOSE_TUPLE);
		}
		// end of list
		stringBuilder.append(CLOSE_LIST);
	}

	/**
	 * Writes a list of map entries in a String.<br>
	 * The format is &lt;key_1, value_1 &gt;, &lt;key_2, value_2 &gt;, ...
	 * &lt;key_N, value_N &gt;<br>
	 * 
	 * @param title
	 *            a title to add before the list
	 * 
	 * @param map
	 *            the map to write
	 * @param newLine4EachElement
	 *            add a new line after each element if true
	 * @return ths string representing the list of elements, in the given format,
	 *         the string TraceUtil failed in case of failure
	 */
	public static String buildMap(String title, Map<Object, Object> map, boolean newLine4EachElement) {
		StringBuilder retVal = new StringBuilder();
		try {
			// The title and a newline are always written, whatever newLine4EachElement is.
			retVal.append(title);
			retVal.append(LINE_SEPARATOR);
			buildMap(map, newLine4EachElement, retVal);

		} catch (Throwable e) {
			// I just need to be sure that the application is not impacted
			if (null != retVal) {
				retVal.append("[TraceUtil failed]");
			}
		}
		return retVal.toString();
	}

}
