package com.torvevia.xi.sdk.localisation;

import java.util.Locale;

/**
 * A locale supported by a universe localizer, and whether its translations are published
 * ("availability" in the localization stream).
 */
public class LocaleInfo
{
  private final Locale locale;

  /**
   * False until setPublished is called, so a locale added as supported starts unpublished.
   */
  private boolean published;

  /**
   * Constructor
   * @param locale the supported locale
   */
  public LocaleInfo(Locale locale)
  {
    // Stored as given. UnvLocalizer passes its cached instance here, or null.
    this.locale = locale;
  }

  /**
   * Returns the supported locale
   * @return the locale
   */
  public Locale getLocale()
  {
    return locale;
  }

  /**
   * Are the translations of this locale published ?
   * @return <code>true</code> if published
   */
  public boolean isPublished()
  {
    return published;
  }

  /**
   * Sets the published flag
   * @param published if <code>true</code> the translations are published
   */
  public void setPublished(boolean published)
  {
    this.published = published;
  }
}
