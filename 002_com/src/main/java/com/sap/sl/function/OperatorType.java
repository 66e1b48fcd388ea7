package com.sap.sl.function;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum OperatorType
  implements Enumerator
{
  /**
   * The first argument is the stored code that get(int) and getValue() use, not the ordinal. The
   * codes are not in declaration order, so ordinal() and compareTo() say nothing about them. The
   * name and literal arguments are the strings that getByName and get(String) match.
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
   * These compile-time copies of each constant's code let switch statements and other constant
   * expressions use the codes. Each one must equal the first constructor argument of the constant
   * it names.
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
   * VALUES_ARRAY is the table that both string lookups search. Lookup by string finds only the
   * constants listed here.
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
   * The read-only wrapper stops callers from altering the list. It is backed by VALUES_ARRAY,
   * which this class never changes after class initialization.
   */
  public static final List<OperatorType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
  
  /**
   * Matches against toString(), which returns the literal. Every constant here has a literal equal
   * to its name, so this and getByName give the same result. A null or unknown literal yields null
   * rather than an exception.
   */
  public static OperatorType get(String literal)
  {
    // The search is linear over VALUES_ARRAY, in declaration order. The first match wins, so the
    // order matters only if two literals are ever equal.
    for (int i = 0; i < VALUES_ARRAY.length; i++) {
      OperatorType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }
  
  /**
   * Matches on the name field. A null name never equals a stored name, so it returns null.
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
   * code appears once, so the constructor values, the *_VALUE constants and these case labels must
   * be kept in agreement. For example, 304 is MULTIPLICATION_VALUE and must also be
   * MULTIPLICATION's first constructor argument.
   */
  public static OperatorType get(int value)
  {
    switch (value) {
    case 456:
      return PARENTHESIS_OPEN;
    case 457:
      return PARENTHESIS_CLOSE;
    default:
      return null;
    case 304:
      return MULTIPLICATION;
    case 302:
      return ADDITION;
    case 303:
      return MINUS;
    case 306:
      return DOT;
    case 305:
      return DIVISION;
    case 307:
      return COLON;
    case 458:
      return SEMICOLON;

    case 277:
      return LESS_THAN;
    case 274:
      return LESS_THAN_OR_EQUAL;
    case 278:
      return NOT_EQUAL;
    case 301:
      return EQUAL;
    case 276:
      return GREATER_THAN;
    case 275:
      return GREATER_THAN_OR_EQUAL;
    case 621:
      return AFTER;
    case 272:
      return ALL;
    case 279:
      return AND;
    case 620:
      return BEFORE;
    case 624:
      return BEFORE_AFTER;
    case 317:
      return BETWEEN;
    case 308:
      return BLOCK;
    case 286:
      return BODY;
    case 505:
      return BOTTOM;
    case 287:
      return BREAK;
    case 314:
      return COL;
    case 562:
      return DAYPERIOD;
    case 273:
      return DISTINCT;
    case 539:
      return DRILL;
    case 284:
      return FORALL;
    case 285:
      return FOREACH;
    case 283:
      return IN;
    case 271:
      return INCLUDEEMPTY;
    case 535:
      return INDEX;
    case 462:
      return INLIST;
    case 626:
      return LEAVES;
    case 545:
      return LINEAR;
    case 560:
      return MONTHPERIOD;
    case 551:
      return NO_NULL;
    case 281:
      return NOT;
    case 546:
      return NOT_ON_BREAK;
    case 280:
      return OR;
    case 544:
      return POINT_TO_POINT;
    case 559:
      return QUARTERPERIOD;
    case 288:
      return REPORT;
    case 313:
      return ROW;
    case 289:
      return SECTION;
    case 501:
      return SELF;
    case 623:
      return SELF_AFTER;
    case 622:
      return SELF_BEFORE;
    case 625:
      return SELF_BEFORE_AFTER;
    case 504:
      return TOP;
    case 561:
      return WEEKPERIOD;
    case 358:
      return WHERE;
    case 558:
      return YEARPERIOD;

    case 263:
      return CURLY_BRACKET_OPEN;
    case 264:
      return CURLY_BRACKET_CLOSE;

    case 575:
      return FORCECOL;
    case 563:
      return SEMESTERPERIOD;
    case 564:
      return HOURPERIOD;
    case 565:
      return MINUTEPERIOD;
    case 566:
      return SECONDPERIOD;
    case 567:
      return MILLISECONDPERIOD;
    case 660:
      return STATUSOFDATA;
    case 680:
      return SORTORDERDEF;
    case 681:
      return SORTORDERDESC;
    case 682:
      return SORTORDERASC;
    case 683:
      return SHOWDEFINITIVEPROMPTS;
    } 
    
  }
  
  private final int value;
  
  private final String name;
  
  private final String literal;
  
  /**
   * Enum constants are built once during class initialization, and all three fields are final, so
   * each constant's code and strings never change after that.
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
   * Returns the literal rather than the Java constant name, which get(String) relies on. For every
   * constant here the two strings coincide.
   */
  public String toString()
  {
    return this.literal;
  }
}
