// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): reading
// and writing patterns in the serial syntax (T[code] tokens, L[text] literals, "\" escaping "]" and
// "\" in literals) and in the display syntax (UTS #35 letters such as "dd/MM/yyyy HH:mm" or
// "#,##0.00", ";" between sections, [Color] or [Predefined] names, literals in '...' or "..." or
// after "\").
package com.torvevia.i18n.fmtlib;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Syntax {

  private static final Map<String, BoFmtToken> BY_CODE = new HashMap<String, BoFmtToken>();
  private static final Map<String, BoFmtToken> BY_NAME = new HashMap<String, BoFmtToken>();

  static {
    for (BoFmtToken token : BoFmtToken.values()) {
      if (token.serialCode != null) {
        BY_CODE.put(token.serialCode, token);
      }
      if (token.display != null && token.display.startsWith("[")) {
        BY_NAME.put(token.display.substring(1, token.display.length() - 1).toLowerCase(), token);
      }
    }
    BY_NAME.put("darkgray", BoFmtToken.BO_FT_CLR_GRAY);
  }

  private final boolean serial;
  private final boolean date;

  Syntax(boolean serial, boolean date) {
    this.serial = serial;
    this.date = date;
  }

  boolean parse(String text, BoFmtPattern pattern) {
    pattern.clear();
    if (text == null) {
      return false;
    }
    return serial ? parseSerial(text, pattern) : parseDisplay(text, pattern);
  }

  String toString(BoFmtPattern pattern) {
    StringBuilder sb = new StringBuilder();
    @SuppressWarnings("unchecked")
    List<BoToken> tokens = pattern.getTokens();
    for (BoToken token : tokens) {
      if (serial) {
        writeSerial(sb, token);
      } else {
        writeDisplay(sb, token);
      }
    }
    return sb.toString();
  }

  // ---------------------------------------------------------------- serial syntax

  private static boolean parseSerial(String text, BoFmtPattern pattern) {
    int i = 0;
    int n = text.length();
    while (i < n) {
      char kind = text.charAt(i);
      if ((kind != 'T' && kind != 'L') || i + 1 >= n || text.charAt(i + 1) != '[') {
        return false;
      }
      StringBuilder content = new StringBuilder();
      int j = i + 2;
      boolean closed = false;
      while (j < n) {
        char c = text.charAt(j);
        if (c == '\\' && kind == 'L' && j + 1 < n) {
          content.append(text.charAt(j + 1));
          j += 2;
        } else if (c == ']') {
          closed = true;
          j++;
          break;
        } else {
          content.append(c);
          j++;
        }
      }
      if (!closed) {
        return false;
      }
      if (kind == 'L') {
        pattern.push_back(new BoToken(content.toString()));
      } else {
        BoFmtToken token = BY_CODE.get(content.toString());
        if (token == null) {
          return false;
        }
        pattern.appendToken(token);
      }
      i = j;
    }
    return true;
  }

  private static void writeSerial(StringBuilder sb, BoToken token) {
    if (token.value() == BoFmtToken.BO_FT_LITERAL) {
      sb.append("L[");
      String text = token.getText() == null ? "" : token.getText();
      for (int i = 0; i < text.length(); i++) {
        char c = text.charAt(i);
        if (c == ']' || c == '\\') {
          sb.append('\\');
        }
        sb.append(c);
      }
      sb.append(']');
    } else if (token.value().serialCode != null) {
      sb.append("T[").append(token.value().serialCode).append(']');
    }
  }

  // ---------------------------------------------------------------- display syntax

  private boolean parseDisplay(String text, BoFmtPattern pattern) {
    StringBuilder literal = new StringBuilder();
    int i = 0;
    int n = text.length();
    while (i < n) {
      char c = text.charAt(i);
      if (c == '\\') {
        if (i + 1 >= n) {
          return false;
        }
        literal.append(text.charAt(i + 1));
        i += 2;
      } else if (c == '\'' || c == '"') {
        int j = i + 1;
        boolean closed = false;
        while (j < n) {
          char d = text.charAt(j);
          if (d == c) {
            if (c == '\'' && j + 1 < n && text.charAt(j + 1) == '\'') {
              literal.append('\'');
              j += 2;
              continue;
            }
            closed = true;
            break;
          }
          literal.append(d);
          j++;
        }
        if (!closed) {
          return false;
        }
        if (c == '\'' && j == i + 1) {
          literal.append('\'');
        }
        i = j + 1;
      } else if (c == '[') {
        int end = text.indexOf(']', i);
        if (end < 0) {
          return false;
        }
        BoFmtToken token = BY_NAME.get(text.substring(i + 1, end).toLowerCase());
        if (token == null) {
          return false;
        }
        flush(literal, pattern);
        pattern.appendToken(token);
        i = end + 1;
      } else if (c == ';') {
        flush(literal, pattern);
        pattern.appendToken(BoFmtToken.BO_FT_SEPARATOR);
        i++;
      } else if (date && isDateLetter(c)) {
        int j = i;
        while (j < n && text.charAt(j) == c) {
          j++;
        }
        flush(literal, pattern);
        pattern.appendToken(dateToken(c, j - i));
        i = j;
      } else if (!date && numberToken(c) != null) {
        flush(literal, pattern);
        pattern.appendToken(numberToken(c));
        i++;
      } else {
        literal.append(c);
        i++;
      }
    }
    flush(literal, pattern);
    return true;
  }

  private static void flush(StringBuilder literal, BoFmtPattern pattern) {
    if (literal.length() > 0) {
      pattern.push_back(new BoToken(literal.toString()));
      literal.setLength(0);
    }
  }

  private static boolean isDateLetter(char c) {
    return "yMLdEHhamsS".indexOf(c) >= 0;
  }

  private static BoFmtToken dateToken(char c, int count) {
    switch (c) {
      case 'y':
        return count <= 2 ? BoFmtToken.BO_FT_YEAR_2 : BoFmtToken.BO_FT_YEAR_4;
      case 'M':
      case 'L':
        return count == 1 ? BoFmtToken.BO_FT_MONTH
            : count == 2 ? BoFmtToken.BO_FT_MONTH_2 : count == 3 ? BoFmtToken.BO_FT_MONTH_ABBR : BoFmtToken.BO_FT_MONTH_NAME;
      case 'd':
        return count == 1 ? BoFmtToken.BO_FT_DAY : BoFmtToken.BO_FT_DAY_2;
      case 'E':
        return count <= 3 ? BoFmtToken.BO_FT_WEEKDAY_ABBR : BoFmtToken.BO_FT_WEEKDAY_NAME;
      case 'H':
        return count == 1 ? BoFmtToken.BO_FT_HOUR_23 : BoFmtToken.BO_FT_HOUR_023;
      case 'h':
        return count == 1 ? BoFmtToken.BO_FT_HOUR_12 : BoFmtToken.BO_FT_HOUR_012;
      case 'a':
        return BoFmtToken.BO_FT_AM_PM;
      case 'm':
        return count == 1 ? BoFmtToken.BO_FT_MINUTE : BoFmtToken.BO_FT_MINUTE_2;
      case 's':
        return count == 1 ? BoFmtToken.BO_FT_SECOND : BoFmtToken.BO_FT_SECOND_2;
      default:
        return BoFmtToken.BO_FT_MILLISECOND;
    }
  }

  private static BoFmtToken numberToken(char c) {
    switch (c) {
      case '0':
        return BoFmtToken.BO_FT_DIGIT;
      case '#':
        return BoFmtToken.BO_FT_OPTIONAL_DIGIT;
      case '.':
        return BoFmtToken.BO_FT_DECIMAL_SEPARATOR;
      case ',':
        return BoFmtToken.BO_FT_GROUPING_SEPARATOR;
      case '%':
        return BoFmtToken.BO_FT_PERCENT;
      case 'E':
        return BoFmtToken.BO_FT_EXPONENT;
      default:
        return null;
    }
  }

  private void writeDisplay(StringBuilder sb, BoToken token) {
    BoFmtToken value = token.value();
    if (value != BoFmtToken.BO_FT_LITERAL) {
      if (value.display != null) {
        sb.append(value.display);
      }
      return;
    }
    String text = token.getText() == null ? "" : token.getText();
    boolean quote = false;
    for (int i = 0; i < text.length() && !quote; i++) {
      char c = text.charAt(i);
      quote = Character.isLetterOrDigit(c) || "'\"\\[];".indexOf(c) >= 0 || (!date && numberToken(c) != null);
    }
    if (!quote) {
      sb.append(text);
    } else {
      sb.append('"');
      for (int i = 0; i < text.length(); i++) {
        char c = text.charAt(i);
        if (c == '"') {
          sb.append("\"\\\"\"");
        } else {
          sb.append(c);
        }
      }
      sb.append('"');
    }
  }
}
