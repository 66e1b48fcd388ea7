// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): the user's preferences that
// override the locale's conventions; built, then frozen by endBuild. None is set here, so the
// locale's conventions apply.
package com.torvevia.i18n.fmtlib;

public class BoPreferences {

  private boolean built;

  private BoPreferences() {
  }

  public static BoPreferences createInstance() {
    return new BoPreferences();
  }

  public void endBuild() {
    built = true;
  }
}
