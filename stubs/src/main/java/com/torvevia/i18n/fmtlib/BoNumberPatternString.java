// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): reads and writes number
// patterns, in the serial syntax or in the display syntax (see Syntax).
package com.torvevia.i18n.fmtlib;

public class BoNumberPatternString {

  private final Syntax syntax;

  private BoNumberPatternString(boolean serial) {
    this.syntax = new Syntax(serial, false);
  }

  public static BoNumberPatternString createSerialInstance() {
    return new BoNumberPatternString(true);
  }

  public static BoNumberPatternString createInstance() {
    return new BoNumberPatternString(false);
  }

  /** Replaces the tokens of the pattern by those read from the text; false when the text is invalid. */
  public boolean parse(String text, BoFmtPattern pattern) {
    return syntax.parse(text, pattern);
  }

  public String toString(BoFmtPattern pattern) {
    return syntax.toString(pattern);
  }
}
