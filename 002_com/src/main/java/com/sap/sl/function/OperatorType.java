/*
 * Enumerates operator kinds as an EMF Enumerator, each constant carrying an integer code, a name
 * and a literal. The getters go from a constant to its code, name or literal. Three static lookups
 * go back the other way: the literal and name lookups scan VALUES_ARRAY in order, while the int
 * lookup uses a switch over the *_VALUE constants, and each returns null when nothing matches.
 * Four separate copies hold the same list (the constructor arguments, the *_VALUE constants,
 * VALUES_ARRAY and the switch cases), so adding or renumbering a constant means editing all of
 * them.
 */
package com.sap.sl.function;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum OperatorType
  implements Enumerator
{
  /**
   * Codes are neither contiguous nor in declaration order: PARENTHESIS_OPEN is 456 while
   * MULTIPLICATION, declared after it, is 304. A code therefore cannot be derived from ordinal()
   * and must be looked up through get(int).
   */
  PARENTHESIS_OPEN(456, "PARENTHESIS_OPEN", "PARENTHESIS_OPEN"), 
  PARENTHESIS_CLOSE(457, "PARENTHESIS_CLOSE", "PARENTHESIS_CLOSE"), 

  MULTIPLICATION(304, "MULTIPLICATION", "MULTIPLICATION"), 
  ADDITION(302, "ADDITION", "ADDITION"), 
  MINUS(303, "MINUS", "MINUS"), 
  DOT(306, "DOT", "DOT"), 
  DIVISION(305, "DIVISION", "DIVISION"), 
  COLON(307, "COLON", "COLON"), 
  SEMICOLON(458, "SEMICOLON", "SEMICOLON"), 

  /**
   * For every constant the name and literal strings are identical, so get(String) and getByName
   * return the same constant for the same input.
   */
  LESS_THAN(277, "LESS_THAN", "LESS_THAN"), 
  LESS_THAN_OR_EQUAL(274, "LESS_THAN_OR_EQUAL", "LESS_THAN_OR_EQUAL"), 
  NOT_EQUAL(278, "NOT_EQUAL", "NOT_EQUAL"), 
  EQUAL(301, "EQUAL", "EQUAL"), 
  GREATER_THAN(276, "GREATER_THAN", "GREATER_THAN"), 
  GREATER_THAN_OR_EQUAL(275, "GREATER_THAN_OR_EQUAL", "GREATER_THAN_OR_EQUAL"), 
  AFTER(621, "AFTER", "AFTER"), 
  ALL(272, "ALL", "ALL"), 
  AND(279, "AND", "AND"), 
  BEFORE(620, "BEFORE", "BEFORE"), 
  BEFORE_AFTER(624, "BEFORE_AFTER", "BEFORE_AFTER"), 
  BETWEEN(317, "BETWEEN", "BETWEEN"), 
  BLOCK(308, "BLOCK", "BLOCK"), 
  BODY(286, "BODY", "BODY"), 
  BOTTOM(505, "BOTTOM", "BOTTOM"), 
  BREAK(287, "BREAK", "BREAK"), 
  COL(314, "COL", "COL"), 
  DAYPERIOD(562, "DAYPERIOD", "DAYPERIOD"), 
  DISTINCT(273, "DISTINCT", "DISTINCT"), 
  DRILL(539, "DRILL", "DRILL"), 
  FORALL(284, "FORALL", "FORALL"), 
  FOREACH(285, "FOREACH", "FOREACH"), 
  IN(283, "IN", "IN"), 
  INCLUDEEMPTY(271, "INCLUDEEMPTY", "INCLUDEEMPTY"), 
  INDEX(535, "INDEX", "INDEX"), 
  INLIST(462, "INLIST", "INLIST"), 
  LEAVES(626, "LEAVES", "LEAVES"), 
  LINEAR(545, "LINEAR", "LINEAR"), 
  MONTHPERIOD(560, "MONTHPERIOD", "MONTHPERIOD"), 
  NO_NULL(551, "NO_NULL", "NO_NULL"), 
  NOT(281, "NOT", "NOT"), 
  NOT_ON_BREAK(546, "NOT_ON_BREAK", "NOT_ON_BREAK"), 
  OR(280, "OR", "OR"), 
  POINT_TO_POINT(544, "POINT_TO_POINT", "POINT_TO_POINT"), 
  QUARTERPERIOD(559, "QUARTERPERIOD", "QUARTERPERIOD"), 
  REPORT(288, "REPORT", "REPORT"), 
  ROW(313, "ROW", "ROW"), 
  SECTION(289, "SECTION", "SECTION"), 
  SELF(501, "SELF", "SELF"), 
  SELF_AFTER(623, "SELF_AFTER", "SELF_AFTER"), 
  SELF_BEFORE(622, "SELF_BEFORE", "SELF_BEFORE"), 
  SELF_BEFORE_AFTER(625, "SELF_BEFORE_AFTER", "SELF_BEFORE_AFTER"), 
  TOP(504, "TOP", "TOP"), 
  WEEKPERIOD(561, "WEEKPERIOD", "WEEKPERIOD"), 
  WHERE(358, "WHERE", "WHERE"), 
  YEARPERIOD(558, "YEARPERIOD", "YEARPERIOD"), 

  CURLY_BRACKET_OPEN(263, "CURLY_BRACKET_OPEN", "CURLY_BRACKET_OPEN"), 
  CURLY_BRACKET_CLOSE(264, "CURLY_BRACKET_CLOSE", "CURLY_BRACKET_CLOSE"), 

  FORCECOL(575, "FORCECOL", "FORCECOL"), 
  SEMESTERPERIOD(563, "SEMESTERPERIOD", "SEMESTERPERIOD"), 
  HOURPERIOD(564, "HOURPERIOD", "HOURPERIOD"), 
  MINUTEPERIOD(565, "MINUTEPERIOD", "MINUTEPERIOD"), 
  SECONDPERIOD(566, "SECONDPERIOD", "SECONDPERIOD"), 
  MILLISECONDPERIOD(567, "MILLISECONDPERIOD", "MILLISECONDPERIOD"), 
  STATUSOFDATA(660, "STATUSOFDATA", "STATUSOFDATA"), 
  SORTORDERDEF(680, "SORTORDERDEF", "SORTORDERDEF"), 
  SORTORDERDESC(681, "SORTORDERDESC", "SORTORDERDESC"), 
  SORTORDERASC(682, "SORTORDERASC", "SORTORDERASC"), 
  SHOWDEFINITIVEPROMPTS(683, "SHOWDEFINITIVEPROMPTS", "SHOWDEFINITIVEPROMPTS");
  
  /**
   * Plain int copies of the constructor codes are needed because switch case labels must be
   * compile-time constants, which an enum's value field is not.
   */
  public static final int PARENTHESIS_OPEN_VALUE = 456;
  public static final int PARENTHESIS_CLOSE_VALUE = 457;



  public static final int MULTIPLICATION_VALUE = 304;
  public static final int ADDITION_VALUE = 302;
  public static final int MINUS_VALUE = 303;
  public static final int DOT_VALUE = 306;
  public static final int DIVISION_VALUE = 305;
  public static final int COLON_VALUE = 307;
  public static final int SEMICOLON_VALUE = 458;


  public static final int LESS_THAN_VALUE = 277;
  public static final int LESS_THAN_OR_EQUAL_VALUE = 274;
  public static final int NOT_EQUAL_VALUE = 278;
  public static final int EQUAL_VALUE = 301;
  public static final int GREATER_THAN_VALUE = 276;
  public static final int GREATER_THAN_OR_EQUAL_VALUE = 275;
  public static final int AFTER_VALUE = 621;
  public static final int ALL_VALUE = 272;
  public static final int AND_VALUE = 279;
  public static final int BEFORE_VALUE = 620;
  public static final int BEFORE_AFTER_VALUE = 624;
  public static final int BETWEEN_VALUE = 317;
  public static final int BLOCK_VALUE = 308;
  public static final int BODY_VALUE = 286;
  public static final int BOTTOM_VALUE = 505;
  public static final int BREAK_VALUE = 287;
  public static final int COL_VALUE = 314;
  public static final int DAYPERIOD_VALUE = 562;
  public static final int DISTINCT_VALUE = 273;
  public static final int DRILL_VALUE = 539;
  public static final int FORALL_VALUE = 284;
  public static final int FOREACH_VALUE = 285;
  public static final int IN_VALUE = 283;
  public static final int INCLUDEEMPTY_VALUE = 271;
  public static final int INDEX_VALUE = 535;
  public static final int INLIST_VALUE = 462;
  public static final int LEAVES_VALUE = 626;
  public static final int LINEAR_VALUE = 545;
  public static final int MONTHPERIOD_VALUE = 560;
  public static final int NO_NULL_VALUE = 551;
  public static final int NOT_VALUE = 281;
  public static final int NOT_ON_BREAK_VALUE = 546;
  public static final int OR_VALUE = 280;
  public static final int POINT_TO_POINT_VALUE = 544;
  public static final int QUARTERPERIOD_VALUE = 559;
  public static final int REPORT_VALUE = 288;
  public static final int ROW_VALUE = 313;
  public static final int SECTION_VALUE = 289;
  public static final int SELF_VALUE = 501;
  public static final int SELF_AFTER_VALUE = 623;
  public static final int SELF_BEFORE_VALUE = 622;
  public static final int SELF_BEFORE_AFTER_VALUE = 625;
  public static final int TOP_VALUE = 504;
  public static final int WEEKPERIOD_VALUE = 561;
  public static final int WHERE_VALUE = 358;
  public static final int YEARPERIOD_VALUE = 558;
  public static final int CURLY_BRACKET_OPEN_VALUE = 263;
  public static final int CURLY_BRACKET_CLOSE_VALUE = 264;
  public static final int FORCECOL_VALUE = 575;
  public static final int SEMESTERPERIOD_VALUE = 563;
  public static final int HOURPERIOD_VALUE = 564;
  public static final int MINUTEPERIOD_VALUE = 565;
  public static final int SECONDPERIOD_VALUE = 566;
  public static final int MILLISECONDPERIOD_VALUE = 567;
  public static final int STATUSOFDATA_VALUE = 660;
  public static final int SORTORDERDEF_VALUE = 680;
  public static final int SORTORDERDESC_VALUE = 681;
  public static final int SORTORDERASC_VALUE = 682;
  public static final int SHOWDEFINITIVEPROMPTS_VALUE = 683;

  /**
   * Lists the constants in declaration order. The string lookups return the first match in this
   * order, so if two constants ever shared a literal or name, the earlier entry would win. Because
   * the array is built once, the lookups avoid the fresh array that values() returns on each call.
   */
  private static final OperatorType[] VALUES_ARRAY = { PARENTHESIS_OPEN, 
    PARENTHESIS_CLOSE, 

    MULTIPLICATION, 
    ADDITION, 
    MINUS, 
    DOT, 
    DIVISION, 
    COLON, 
    SEMICOLON, 

    LESS_THAN, 
    LESS_THAN_OR_EQUAL, 
    NOT_EQUAL, 
    EQUAL, 
    GREATER_THAN, 
    GREATER_THAN_OR_EQUAL, 
    AFTER, 
    ALL, 
    AND, 
    BEFORE, 
    BEFORE_AFTER, 
    BETWEEN, 
    BLOCK, 
    BODY, 
    BOTTOM, 
    BREAK, 
    COL, 
    DAYPERIOD, 
    DISTINCT, 
    DRILL, 
    FORALL, 
    FOREACH, 
    IN, 
    INCLUDEEMPTY, 
    INDEX, 
    INLIST, 
    LEAVES, 
    LINEAR, 
    MONTHPERIOD, 
    NO_NULL, 
    NOT, 
    NOT_ON_BREAK, 
    OR, 
    POINT_TO_POINT, 
    QUARTERPERIOD, 
    REPORT, 
    ROW, 
    SECTION, 
    SELF, 
    SELF_AFTER, 
    SELF_BEFORE, 
    SELF_BEFORE_AFTER, 
    TOP, 
    WEEKPERIOD, 
    WHERE, 
    YEARPERIOD, 

    CURLY_BRACKET_OPEN, 
    CURLY_BRACKET_CLOSE, 

    FORCECOL, 
    SEMESTERPERIOD, 
    HOURPERIOD, 
    MINUTEPERIOD, 
    SECONDPERIOD, 
    MILLISECONDPERIOD, 
    STATUSOFDATA, 
    SORTORDERDEF, 
    SORTORDERDESC, 
    SORTORDERASC, 
    SHOWDEFINITIVEPROMPTS };
  
  /**
   * Read-only list view over VALUES_ARRAY: add, remove or set throw UnsupportedOperationException.
   * The array is private, so callers cannot change what the view shows.
   */
  public static final List<OperatorType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
  
  /**
   * Matches against toString(), which returns the literal. The comparison is exact and
   * case-sensitive, so "and" or " AND" gives null. A null argument also gives null, since
   * String.equals returns false for null. When nothing matches, the loop scans the whole array.
   */
  public static OperatorType get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; i++) {
      OperatorType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }
  
  /**
   * Same linear scan as get(String) but compared against getName(). For example,
   * getByName("NOT_ON_BREAK") passes the earlier entries and returns NOT_ON_BREAK, whose code is
   * 546.
   */
  public static OperatorType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; i++) {
      OperatorType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }
  
  /**
   * Maps the numeric code back to its constant. The placement of default among the cases has no
   * effect in Java, so any value not listed, such as 0 or a negative number, returns null. Each
   * code appears once, so the constructor values and the *_VALUE constants used as case labels must
   * be kept in agreement. For example, 304 is MULTIPLICATION_VALUE and must also be
   * MULTIPLICATION's first constructor argument.
   */
  public static OperatorType get(int value)
  {
    switch (value) {
    case PARENTHESIS_OPEN_VALUE:
      return PARENTHESIS_OPEN;
    case PARENTHESIS_CLOSE_VALUE:
      return PARENTHESIS_CLOSE;
    default:
      return null;
    case MULTIPLICATION_VALUE:
      return MULTIPLICATION;
    case ADDITION_VALUE:
      return ADDITION;
    case MINUS_VALUE:
      return MINUS;
    case DOT_VALUE:
      return DOT;
    case DIVISION_VALUE:
      return DIVISION;
    case COLON_VALUE:
      return COLON;
    case SEMICOLON_VALUE:
      return SEMICOLON;

    case LESS_THAN_VALUE:
      return LESS_THAN;
    case LESS_THAN_OR_EQUAL_VALUE:
      return LESS_THAN_OR_EQUAL;
    case NOT_EQUAL_VALUE:
      return NOT_EQUAL;
    case EQUAL_VALUE:
      return EQUAL;
    case GREATER_THAN_VALUE:
      return GREATER_THAN;
    case GREATER_THAN_OR_EQUAL_VALUE:
      return GREATER_THAN_OR_EQUAL;
    case AFTER_VALUE:
      return AFTER;
    case ALL_VALUE:
      return ALL;
    case AND_VALUE:
      return AND;
    case BEFORE_VALUE:
      return BEFORE;
    case BEFORE_AFTER_VALUE:
      return BEFORE_AFTER;
    case BETWEEN_VALUE:
      return BETWEEN;
    case BLOCK_VALUE:
      return BLOCK;
    case BODY_VALUE:
      return BODY;
    case BOTTOM_VALUE:
      return BOTTOM;
    case BREAK_VALUE:
      return BREAK;
    case COL_VALUE:
      return COL;
    case DAYPERIOD_VALUE:
      return DAYPERIOD;
    case DISTINCT_VALUE:
      return DISTINCT;
    case DRILL_VALUE:
      return DRILL;
    case FORALL_VALUE:
      return FORALL;
    case FOREACH_VALUE:
      return FOREACH;
    case IN_VALUE:
      return IN;
    case INCLUDEEMPTY_VALUE:
      return INCLUDEEMPTY;
    case INDEX_VALUE:
      return INDEX;
    case INLIST_VALUE:
      return INLIST;
    case LEAVES_VALUE:
      return LEAVES;
    case LINEAR_VALUE:
      return LINEAR;
    case MONTHPERIOD_VALUE:
      return MONTHPERIOD;
    case NO_NULL_VALUE:
      return NO_NULL;
    case NOT_VALUE:
      return NOT;
    case NOT_ON_BREAK_VALUE:
      return NOT_ON_BREAK;
    case OR_VALUE:
      return OR;
    case POINT_TO_POINT_VALUE:
      return POINT_TO_POINT;
    case QUARTERPERIOD_VALUE:
      return QUARTERPERIOD;
    case REPORT_VALUE:
      return REPORT;
    case ROW_VALUE:
      return ROW;
    case SECTION_VALUE:
      return SECTION;
    case SELF_VALUE:
      return SELF;
    case SELF_AFTER_VALUE:
      return SELF_AFTER;
    case SELF_BEFORE_VALUE:
      return SELF_BEFORE;
    case SELF_BEFORE_AFTER_VALUE:
      return SELF_BEFORE_AFTER;
    case TOP_VALUE:
      return TOP;
    case WEEKPERIOD_VALUE:
      return WEEKPERIOD;
    case WHERE_VALUE:
      return WHERE;
    case YEARPERIOD_VALUE:
      return YEARPERIOD;

    case CURLY_BRACKET_OPEN_VALUE:
      return CURLY_BRACKET_OPEN;
    case CURLY_BRACKET_CLOSE_VALUE:
      return CURLY_BRACKET_CLOSE;

    case FORCECOL_VALUE:
      return FORCECOL;
    case SEMESTERPERIOD_VALUE:
      return SEMESTERPERIOD;
    case HOURPERIOD_VALUE:
      return HOURPERIOD;
    case MINUTEPERIOD_VALUE:
      return MINUTEPERIOD;
    case SECONDPERIOD_VALUE:
      return SECONDPERIOD;
    case MILLISECONDPERIOD_VALUE:
      return MILLISECONDPERIOD;
    case STATUSOFDATA_VALUE:
      return STATUSOFDATA;
    case SORTORDERDEF_VALUE:
      return SORTORDERDEF;
    case SORTORDERDESC_VALUE:
      return SORTORDERDESC;
    case SORTORDERASC_VALUE:
      return SORTORDERASC;
    case SHOWDEFINITIVEPROMPTS_VALUE:
      return SHOWDEFINITIVEPROMPTS;
    } 
    
  }
  
  /**
   * Integer code returned by getValue and matched by get(int); it is fixed when the constant is
   * constructed.
   */
  private final int value;
  
  /**
   * Name string returned by getName and compared by getByName; it is separate from the Java
   * constant name returned by name().
   */
  private final String name;
  
  /**
   * Literal string returned by both getLiteral and toString, and therefore the text that
   * get(String) compares against.
   */
  private final String literal;
  
  /**
   * Enum constructors run once per constant during class initialization, and the three fields are
   * final, so a constant's code, name and literal never change afterwards.
   */
  OperatorType(int value, String name, String literal)
  {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }
  
  public int getValue() {
    return this.value;
  }
  
  public String getName() {
    return this.name;
  }
  
  public String getLiteral() {
    return this.literal;
  }
  
  /**
   * Returns the literal instead of the default Enum text. The output matches the constant name
   * only because each literal here equals it, so changing a literal changes what toString prints
   * and what get(String) accepts, while name() stays the same.
   */
  public String toString()
  {
    return this.literal;
  }
}
