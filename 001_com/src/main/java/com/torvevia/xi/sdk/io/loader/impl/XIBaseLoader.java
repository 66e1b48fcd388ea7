/*
 * Shared base for the section loaders. It holds the universe being loaded and two interning maps,
 * so that equal Integer ids and equal strings read from the stream end up as one shared instance.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.Map;

public class XIBaseLoader {
    private XIUniverse universe;
    /**
     * Both cache fields start null. setIntegersCache and setStringsCache must be called before
     * getInteger or getString, or the lookup fails on a null map.
     */
    private Map<Integer,Integer> integers;
    private Map<String, String> stringsCache;
    
    protected XIUniverse getUniverse() {
        return universe;
    }

    protected void setUniverse(XIUniverse universe) {
        this.universe = universe;
    }

    protected Integer getInteger(int integer) {
        return getInteger(Integer.valueOf(integer));
    }

    /**
     * Returns the first instance stored for an equal value. For example, two separate reads of 42
     * both return the Integer that was cached first.
     */
    protected Integer getInteger(Integer integer) {
        Integer tmp;
        tmp = integers.get(integer);
        if (tmp == null) {
            integers.put(integer,integer);
            tmp = integer;
        }
        return tmp;
    }

    /**
     * Works the same way as getInteger. The caller receives the cached equal string, not its
     * argument, once the value has been seen.
     */
    protected String getString(String string) {
        String tmp;
        tmp = stringsCache.get(string);
        if (tmp == null) {
            stringsCache.put(string, string);
            tmp = string;
        }
        return tmp;
    }

	protected Map<String, String> getStringCache() {
		return stringsCache;
	}

	protected void setIntegersCache(Map<Integer, Integer> integersCache) {
		this.integers = integersCache;
	}

	protected void setStringsCache(Map<String, String> stringsCache) {
		this.stringsCache = stringsCache;
	}

}
