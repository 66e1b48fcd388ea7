// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): formats a number with a
// number pattern in the locale of the settings (java.text.DecimalFormat). The sections are used as
// positive;negative;zero;undefined: a negative number takes the negative section, when there is
// one, with its absolute value; zero takes the zero section; NaN the undefined section. A section
// without digits writes its literals only.
package com.torvevia.i18n.fmtlib;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class BoNumberFormat {

  private final Locale locale;
  private final List<List<BoToken>> sections;

  private BoNumberFormat(BoSettings settings, BoFmtPattern pattern) {
    this.locale = settings.getLocale();
    this.sections = pattern.sections();
  }

  public static BoNumberFormat createInstance(BoSettings settings, BoFmtPattern pattern) {
    return new BoNumberFormat(settings, pattern);
  }

  private List<BoToken> section(int index) {
    if (index < sections.size() && !sections.get(index).isEmpty()) {
      return sections.get(index);
    }
    return null;
  }

  public StringBuffer format(double value) {
    List<BoToken> tokens = sections.get(0);
    double shown = value;
    if (Double.isNaN(value) && section(3) != null) {
      tokens = section(3);
    } else if (value == 0 && section(2) != null) {
      tokens = section(2);
    } else if (value < 0 && section(1) != null) {
      tokens = section(1);
      shown = -value;
    }
    return new StringBuffer(format(tokens, shown));
  }

  private String format(List<BoToken> tokens, double value) {
    StringBuilder prefix = new StringBuilder();
    StringBuilder digits = new StringBuilder();
    StringBuilder suffix = new StringBuilder();
    StringBuilder literals = new StringBuilder();
    for (BoToken token : tokens) {
      BoFmtToken kind = token.value();
      if (kind.isPredefined()) {
        return predefined(kind, value);
      }
      if (kind.isNumberField()) {
        if (kind == BoFmtToken.BO_FT_PERCENT) {
          (digits.length() == 0 ? prefix : suffix).append('%');
        } else {
          digits.append(kind.display);
        }
      } else if (kind == BoFmtToken.BO_FT_LITERAL) {
        String text = token.getText();
        literals.append(text);
        if (digits.length() > 0 && digits.charAt(digits.length() - 1) == 'E' && text.startsWith("+")) {
          text = text.substring(1); // the exponent sign is always written when negative
        }
        quote(digits.length() == 0 ? prefix : suffix, text);
      }
    }
    if (digits.length() == 0) {
      return literals.toString();
    }
    DecimalFormat format = new DecimalFormat(prefix + digits.toString() + suffix,
        DecimalFormatSymbols.getInstance(locale));
    format.setRoundingMode(RoundingMode.HALF_UP);
    return format.format(value);
  }

  private String predefined(BoFmtToken kind, double value) {
    switch (kind) {
      case BO_FT_PERCENT_DEFAULT:
        return NumberFormat.getPercentInstance(locale).format(value);
      case BO_FT_SCIENTIFIC_DEFAULT:
        return new DecimalFormat("0.###E0", DecimalFormatSymbols.getInstance(locale)).format(value);
      case BO_FT_BOOLEAN_DEFAULT:
        return Boolean.toString(value != 0);
      default:
        return NumberFormat.getNumberInstance(locale).format(value);
    }
  }

  /** Appends the literal quoted for a DecimalFormat pattern. */
  private static void quote(StringBuilder sb, String text) {
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '\'') {
        sb.append("''");
      } else if ("0123456789#.,%E;-\u2030\u00a4".indexOf(c) >= 0) {
        sb.append('\'').append(c).append('\'');
      } else {
        sb.append(c);
      }
    }
  }
}
