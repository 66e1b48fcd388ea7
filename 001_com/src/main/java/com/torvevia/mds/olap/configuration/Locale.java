package com.torvevia.mds.olap.configuration;

import com.torvevia.i18n.locale.BoLocale;

/**
 * Simple class representing the properties of a locale.
 */
public class Locale {

    /**
     * Values are copied once from the BoLocale at construction and never change afterwards.
     */
    private int m_lcid;
    private String m_isoLanguageCode;
    private String m_displayName;
    private String m_language;
    private String m_country;

    /**
     * Constructor.
     *
     * @param locale
     *        BO Locale to be represented
     */
    public Locale(BoLocale locale) {

        m_lcid = locale.getLCID();
        // The locale ID, not the bare language, is stored as the ISO code; LocaleDatabase keys its
        // map on it.
        m_isoLanguageCode = locale.getLocaleID();
        m_displayName = locale.getName();
        m_country = locale.getIsoCountryCode();
        m_language = locale.getIsoLanguageCode();
    }

    /**
     * Returns the language of the locale.
     * 
     * @return The language of the locale.
     */
    public String getLanguage() {
        return m_language;
    }

    /**
     * Returns the country of the locale.
     * 
     * @return The country of the locale.
     */
    public String getCountry() {
        return m_country;
    }

    /**
     * Gets the LCID of the locale.
     * 
     * @return The LCID of the locale.
     */
    public int getLcid() {
        return m_lcid;
    }

    /**
     * Gets the ISO Language code of the locale.
     * 
     * @return The ISO Language code of the locale.
     */
    public String getIsoLanguageCode() {
        return m_isoLanguageCode;
    }

    /**
     * Gets the display name of the locale.
     * 
     * @return The display name of the locale.
     */
    public String getDisplayName() {
        return m_displayName;
    }

    /**
     * @return The string representation of the locale.
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Country and bare language are left out of the text.
        StringBuffer sb = new StringBuffer();
        sb.append("Locale DisplayName=");
        sb.append(m_displayName);
        sb.append(" LCID=");
        sb.append(m_lcid);
        sb.append(" ISO=");
        sb.append(m_isoLanguageCode);
        return sb.toString();
    }
}
