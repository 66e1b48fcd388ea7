// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): one token of a pattern, of a
// kind, with its text for a literal.
package com.torvevia.i18n.fmtlib;

public class BoToken {

  private final BoFmtToken value;
  private final String text;

  public BoToken(BoFmtToken value) {
    this(value, null);
  }

  public BoToken(String literal) {
    this(BoFmtToken.BO_FT_LITERAL, literal);
  }

  private BoToken(BoFmtToken value, String text) {
    this.value = value;
    this.text = text;
  }

  public BoFmtToken value() {
    return value;
  }

  /** The text of a literal, null for other tokens. */
  public String getText() {
    return text;
  }

  public String toString() {
    return value == BoFmtToken.BO_FT_LITERAL ? "L[" + text + "]" : "T[" + value.serialCode + "]";
  }
}
