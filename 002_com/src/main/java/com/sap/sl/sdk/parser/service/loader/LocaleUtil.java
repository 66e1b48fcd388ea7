/*
 * Builds a java.util.Locale from a language identifier whose language and country are split by a
 * separator the caller chooses, while the variant always follows an underscore; an id that
 * Strings.isEmpty rejects yields the JVM default locale.
 */
package com.sap.sl.sdk.parser.service.loader;

import com.torvevia.sdk.core.server.internal.markup.xml.impl.Strings;

import java.util.Locale;

public final class LocaleUtil
{
    private LocaleUtil()
    {
    }

    public static Locale getLocale(String id, char countrySep)
    {
        if (Strings.isEmpty(id))
        {
            return Locale.getDefault();
        }

        int pos1 = id.indexOf(countrySep);
        // Trailing separators add nothing. With '_' as the separator, en_US_POSIX gives en, US,
        // POSIX; en_US_ gives en, US; en_ gives language en only. With '-', en-US gives en, US.
        if (pos1 != -1)
        {
            String language = id.substring(0, pos1);
            int pos2 = id.indexOf('_', pos1 + 1);
            int len = id.length();
            if (pos2 != -1)
            {
                String country = id.substring(pos1 + 1, pos2);
                if (pos2 < len - 1)
                {
                    String variant = id.substring(pos2 + 1);
                    return new Locale(language, country, variant);
                }
                else
                {
                    return new Locale(language, country);
                }
            }
            else if (pos1 < len - 1)
            {
                return new Locale(language, id.substring(pos1 + 1));
            }
            return new Locale(language, "");
        }

        return new Locale(id, "");
    }
}
