// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): a date or number format
// pattern, as a list of tokens (sections split by BO_FT_SEPARATOR).
package com.torvevia.i18n.fmtlib;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BoFmtPattern {

  private final boolean date;
  private final Vector<BoToken> tokens = new Vector<BoToken>();

  private BoFmtPattern(boolean date) {
    this.date = date;
  }

  public static BoFmtPattern createDateInstance() {
    return new BoFmtPattern(true);
  }

  public static BoFmtPattern createNumberInstance() {
    return new BoFmtPattern(false);
  }

  /** The tokens (BoToken), in order; the list of this pattern itself. */
  public Vector getTokens() {
    return tokens;
  }

  public void appendToken(BoFmtToken token) {
    tokens.add(new BoToken(token));
  }

  public void push_back(BoToken token) {
    tokens.add(token);
  }

  boolean isDate() {
    return date;
  }

  void clear() {
    tokens.clear();
  }

  /** The tokens of each section, at least one (possibly empty) section. */
  List<List<BoToken>> sections() {
    List<List<BoToken>> sections = new ArrayList<List<BoToken>>();
    List<BoToken> current = new ArrayList<BoToken>();
    for (BoToken token : tokens) {
      if (token.value() == BoFmtToken.BO_FT_SEPARATOR) {
        sections.add(current);
        current = new ArrayList<BoToken>();
      } else {
        current.add(token);
      }
    }
    sections.add(current);
    return sections;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (BoToken token : tokens) {
      sb.append(token);
    }
    return sb.toString();
  }
}
