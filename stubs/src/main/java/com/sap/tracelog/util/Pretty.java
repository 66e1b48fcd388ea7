// Stand-in for the tracing and logging library (com.sap.tracelog): an object that renders itself into
// a java.util.Formatter, lazily, when it is printed (toString, %s, or print), plus print helpers.
package com.sap.tracelog.util;

import java.util.Collection;
import java.util.Formattable;
import java.util.Formatter;

public abstract class Pretty implements Formattable {

  /** Writes this object into the formatter. */
  protected abstract void pretty(Formatter fmt);

  public void print(Formatter fmt) {
    pretty(fmt);
  }

  public void formatTo(Formatter formatter, int flags, int width, int precision) {
    pretty(formatter);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    Formatter fmt = new Formatter(sb);
    pretty(fmt);
    fmt.flush();
    return sb.toString();
  }

  public static void print(Formatter fmt, Object object) {
    if (object instanceof Pretty) {
      ((Pretty) object).pretty(fmt);
    } else {
      append(fmt, String.valueOf(object));
    }
  }

  public static void print(Formatter fmt, char c) {
    append(fmt, String.valueOf(c));
  }

  public static void print(Formatter fmt, CharSequence chars, int start, int end) {
    append(fmt, chars.subSequence(start, end));
  }

  public static void print(Formatter fmt, String format, Object... args) {
    fmt.format(format, args);
  }

  private static void append(Formatter fmt, CharSequence chars) {
    try {
      fmt.out().append(chars);
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /** The elements separated by ", ". */
  public static Pretty separated(final Collection<?> elements) {
    return new Pretty() {
      protected void pretty(Formatter fmt) {
        String sep = "";
        for (Object element : elements) {
          append(fmt, sep);
          print(fmt, element);
          sep = ", ";
        }
      }
    };
  }

  /** The object between parentheses. */
  public static Pretty paren(final Object object) {
    return new Pretty() {
      protected void pretty(Formatter fmt) {
        append(fmt, "(");
        print(fmt, object);
        append(fmt, ")");
      }
    };
  }
}
