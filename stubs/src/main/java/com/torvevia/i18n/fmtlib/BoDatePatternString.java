// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): reads and writes date
// patterns, in the serial syntax or in the display syntax (see Syntax).
package com.torvevia.i18n.fmtlib;

public class BoDatePatternString {

  private final Syntax syntax;

  private BoDatePatternString(boolean serial) {
    this.syntax = new Syntax(serial, true);
  }

  public static BoDatePatternString createSerialInstance() {
    return new BoDatePatternString(true);
  }

  public static BoDatePatternString createInstance() {
    return new BoDatePatternString(false);
  }

  /** The display syntax; its letters are the same for every language. */
  public static BoDatePatternString createInstance(String language) {
    return new BoDatePatternString(false);
  }

  /** Replaces the tokens of the pattern by those read from the text; false when the text is invalid. */
  public boolean parse(String text, BoFmtPattern pattern) {
    return syntax.parse(text, pattern);
  }

  public String toString(BoFmtPattern pattern) {
    return syntax.toString(pattern);
  }
}
