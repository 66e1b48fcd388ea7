/*
 * Adds an item to a collection only when no equal item is already present, optionally comparing
 * strings case-insensitively.
 */
package com.sap.sl.queryspec.util;

import java.util.Collection;

public class CollectionHelper {
	public static void addStringIfNotPresent(Collection<String> items,
			String newItem, boolean caseSensitive) {
		if (caseSensitive) {
			if (!items.contains(newItem)) {
				items.add(newItem);
			}
		} else {
			// E.g. items ["Sales"] with "sales": skipped on this path, but added by the
			// case-sensitive branch.
			for (String item : items) {
				if (item.equalsIgnoreCase(newItem)) {
					return;
				}
			}
			items.add(newItem);
		}
	}

	public static <T> void addIfNotPresent(Collection<T> items, T newItem) {
		if (!items.contains(newItem)) {
			items.add(newItem);
		}
	}
}
