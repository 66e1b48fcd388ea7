// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): the kinds of token a format
// pattern is made of, each with its code in the serial syntax T[code] and, for most, its form in the
// display syntax (Unicode UTS #35 letters; [Name] for colors and the locale's predefined formats).
// The colors stand together, from BO_FT_CLR_BLACK to BO_FT_LAST_DEFAULT_COLOR.
package com.torvevia.i18n.fmtlib;

public enum BoFmtToken {
  /** Literal text, L[text] in the serial syntax. */
  BO_FT_LITERAL(null, null),
  /** Separates the sections of a pattern (positive; negative; zero; undefined). */
  BO_FT_SEPARATOR("FS", ";"),

  // the locale's predefined formats
  BO_FT_DATE_FULL("Adf", "[FullDate]"),
  BO_FT_DATE_LONG("Adl", "[LongDate]"),
  BO_FT_DATE_MEDIUM("Adm", "[MediumDate]"),
  BO_FT_DATE_SHORT("Ads", "[ShortDate]"),
  BO_FT_DATE_INPUT("Adi", "[InputDate]"),
  BO_FT_TIME_FULL("Atf", "[FullTime]"),
  BO_FT_TIME_LONG("Atl", "[LongTime]"),
  BO_FT_TIME_MEDIUM("Atm", "[MediumTime]"),
  BO_FT_TIME_SHORT("Ats", "[ShortTime]"),
  BO_FT_TIME_INPUT("Ati", "[InputTime]"),
  BO_FT_DATETIME_FULL("Adtf", "[FullDateTime]"),
  BO_FT_DATETIME_LONG("Adtl", "[LongDateTime]"),
  BO_FT_DATETIME_MEDIUM("Adtm", "[MediumDateTime]"),
  BO_FT_DATETIME_SHORT("Adts", "[ShortDateTime]"),
  BO_FT_DATETIME_INPUT("Adti", "[InputDateTime]"),
  BO_FT_NUMBER_DEFAULT("An", "[Number]"),
  BO_FT_PERCENT_DEFAULT("Ap", "[Percent]"),
  BO_FT_SCIENTIFIC_DEFAULT("As", "[Scientific]"),
  BO_FT_BOOLEAN_DEFAULT("Ab", "[Boolean]"),

  // date and time fields
  BO_FT_YEAR_2("y2", "yy"),
  BO_FT_YEAR_4("y4", "yyyy"),
  BO_FT_MONTH("M", "M"),
  BO_FT_MONTH_2("0M", "MM"),
  BO_FT_MONTH_ABBR("Ms", "MMM"),
  BO_FT_MONTH_NAME("Ml", "MMMM"),
  BO_FT_DAY("d", "d"),
  BO_FT_DAY_2("0d", "dd"),
  BO_FT_WEEKDAY_ABBR("ws", "EEE"),
  BO_FT_WEEKDAY_NAME("wl", "EEEE"),
  BO_FT_HOUR_23("23", "H"),
  BO_FT_HOUR_023("023", "HH"),
  BO_FT_HOUR_12("12", "h"),
  BO_FT_HOUR_012("012", "hh"),
  BO_FT_AM_PM("ap", "a"),
  BO_FT_MINUTE("m", "m"),
  BO_FT_MINUTE_2("0m", "mm"),
  BO_FT_SECOND("s", "s"),
  BO_FT_SECOND_2("0s", "ss"),
  BO_FT_MILLISECOND("0S", "SSS"),

  // number fields
  BO_FT_DIGIT("N0", "0"),
  BO_FT_OPTIONAL_DIGIT("N#", "#"),
  BO_FT_DECIMAL_SEPARATOR("N.", "."),
  BO_FT_GROUPING_SEPARATOR("N,", ","),
  BO_FT_PERCENT("N%", "%"),
  BO_FT_EXPONENT("NE", "E"),

  // colors
  BO_FT_CLR_BLACK("Ck", "[Black]"),
  BO_FT_CLR_WHITE("Cw", "[White]"),
  BO_FT_CLR_RED("Cr", "[Red]"),
  BO_FT_CLR_GREEN("Cg", "[Green]"),
  BO_FT_CLR_BLUE("Cb", "[Blue]"),
  BO_FT_CLR_YELLOW("Cy", "[Yellow]"),
  BO_FT_CLR_MAGENTA("Cm", "[Magenta]"),
  BO_FT_CLR_CYAN("Cc", "[Cyan]"),
  BO_FT_CLR_DARK_RED("Cdr", "[DarkRed]"),
  BO_FT_CLR_DARK_GREEN("Cdg", "[DarkGreen]"),
  BO_FT_CLR_DARK_BLUE("Cdb", "[DarkBlue]"),
  BO_FT_CLR_DARK_YELLOW("Cdy", "[DarkYellow]"),
  BO_FT_CLR_DARK_MAGENTA("Cdm", "[DarkMagenta]"),
  BO_FT_CLR_DARK_CYAN("Cdc", "[DarkCyan]"),
  BO_FT_CLR_LIGHT_GRAY("Cly", "[LightGray]"),
  BO_FT_CLR_GRAY("Cgr", "[Gray]"),
  /** Bound of the color range; never stands in a pattern. */
  BO_FT_LAST_DEFAULT_COLOR(null, null);

  final String serialCode;
  final String display;

  BoFmtToken(String serialCode, String display) {
    this.serialCode = serialCode;
    this.display = display;
  }

  boolean isColor() {
    return ordinal() >= BO_FT_CLR_BLACK.ordinal() && ordinal() < BO_FT_LAST_DEFAULT_COLOR.ordinal();
  }

  boolean isPredefined() {
    return ordinal() >= BO_FT_DATE_FULL.ordinal() && ordinal() <= BO_FT_BOOLEAN_DEFAULT.ordinal();
  }

  boolean isDateField() {
    return ordinal() >= BO_FT_YEAR_2.ordinal() && ordinal() <= BO_FT_MILLISECOND.ordinal();
  }

  boolean isNumberField() {
    return ordinal() >= BO_FT_DIGIT.ordinal() && ordinal() <= BO_FT_EXPONENT.ordinal();
  }
}
