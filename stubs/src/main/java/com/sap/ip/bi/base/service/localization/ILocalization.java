// Stand-in for the OLAP server's analysis client API (base services): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.service.localization;

import java.util.Locale;

public interface ILocalization {
    Locale getLocale();

    /** Returns the text of the key in the texts class, with its placeholders filled. */
    String getLocalizedString(Class<?> textsClass, String key, String... parameters);
}
