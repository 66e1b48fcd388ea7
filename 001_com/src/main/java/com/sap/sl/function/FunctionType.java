/*
 * Defines a fixed set of named function identifiers, each pairing a stable integer code with a
 * name and a literal string, and exposes them through the Eclipse Modeling Framework Enumerator
 * interface. Callers turn stored data back into constants through three static lookups:
 * get(String) matches the literal, getByName matches the name, and get(int) maps the integer code
 * through a switch. The two string lookups scan VALUES_ARRAY, while the integer lookup keeps its
 * own list of numeric cases, so a constant must appear in both places to be found every way. The
 * public int fields repeat each code as a compile-time constant, and each lookup returns null
 * rather than throwing when nothing matches.
 */
package com.sap.sl.function;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries three values fixed at construction, and here the name and literal strings
 * are identical for every constant, so both string lookups accept the same spelling, matched
 * case-sensitively. The integer codes are neither contiguous nor ordered like the declarations, so
 * ordinal() and getValue() give unrelated numbers and must not be swapped for one another.
 */
public enum FunctionType
  implements Enumerator
{
  /**
   * Arguments follow the constructor's order of code, name and literal, so ABS reports 316 from
   * getValue() and "ABS" from getName(), getLiteral() and toString(), and get(316), get("ABS") and
   * getByName("ABS") all return ABS.
   */
  ABS(316, "ABS", "ABS"), 
  AGGREGATE(618, "AGGREGATE", "AGGREGATE"), 
  ANCESTOR(619, "ANCESTOR", "ANCESTOR"), 
  ASC(473, "ASC", "ASC"), 
  AVERAGE(265, "AVERAGE", "AVERAGE"), 
  BLOCKNAME(536, "BLOCKNAME", "BLOCKNAME"), 
  
  CEIL(318, "CEIL", "CEIL"), 
  CHAR(474, "CHAR", "CHAR"), 
  CHILDREN(600, "CHILDREN", "CHILDREN"), 
  COLUMNNUMBER(507, "COLUMNNUMBER", "COLUMNNUMBER"), 
  /**
   * Line breaks inside an argument list have no effect; CONCATENATION still receives code 472 and
   * the string "CONCATENATION" as both name and literal.
   */
  CONCATENATION(472, 
  
    "CONCATENATION", "CONCATENATION"), 
  CONNECTION(488, "CONNECTION", "CONNECTION"), 
  COS(493, "COS", "COS"), 
  COUNT(266, "COUNT", "COUNT"), 
  CURRENTDATE(297, "CURRENTDATE", "CURRENTDATE"), 
  
  /**
   * The annotation only makes the compiler warn where this constant is used; it still sits in
   * VALUES_ARRAY and get(610) still returns it, so a stored code 610 keeps resolving.
   */
  @Deprecated
  CURRENTMEMBER(610, "CURRENTMEMBER", "CURRENTMEMBER"), 
  CURRENTTIME(298, "CURRENTTIME", "CURRENTTIME"), 
  CURRENTUSER(319, "CURRENTUSER", "CURRENTUSER"), 
  DATAPROVIDER(463, "DATAPROVIDER", "DATAPROVIDER"), 
  DATAPROVIDERKEYDATE(531, 
  
    "DATAPROVIDERKEYDATE", "DATAPROVIDERKEYDATE"), 
  DATAPROVIDERKEYDATECAPTION(537, 
  
    "DATAPROVIDERKEYDATECAPTION", 
    "DATAPROVIDERKEYDATECAPTION"), 
  DATAPROVIDERSQL(489, 
  
    "DATAPROVIDERSQL", "DATAPROVIDERSQL"), 
  DATAPROVIDERTYPE(529, "DATAPROVIDERTYPE", 
  
    "DATAPROVIDERTYPE"), 
  DAYNAME(320, "DAYNAME", "DAYNAME"), 
  DAYNUMBEROFMONTH(321, "DAYNUMBEROFMONTH", 
  
    "DAYNUMBEROFMONTH"), 
  DAYNUMBEROFWEEK(322, 
  
    "DAYNUMBEROFWEEK", "DAYNUMBEROFWEEK"), 
  DAYNUMBEROFYEAR(323, "DAYNUMBEROFYEAR", 
  
    "DAYNUMBEROFYEAR"), 
  DAYSBETWEEN(324, 
  
    "DAYSBETWEEN", "DAYSBETWEEN"), 
  DEPTH(601, "DEPTH", "DEPTH"), 
  DESCENDANTS(611, "DESCENDANTS", "DESCENDANTS"), 
  DOCUMENTAUTHOR(293, "DOCUMENTAUTHOR", 
  
    "DOCUMENTAUTHOR"), 
  DOCUMENTCREATIONDATE(541, 
  
    "DOCUMENTCREATIONDATE", "DOCUMENTCREATIONDATE"), 
  DOCUMENTCREATIONTIME(542, 
  
    "DOCUMENTCREATIONTIME", "DOCUMENTCREATIONTIME"), 
  DOCUMENTDATE(295, "DOCUMENTDATE", 
  
    "DOCUMENTDATE"), 
  DOCUMENTNAME(294, "DOCUMENTNAME", 
  
    "DOCUMENTNAME"), 
  DOCUMENTOWNER(556, "DOCUMENTOWNER", "DOCUMENTOWNER"), 
  DOCUMENTPARTIALLYREFRESHED(325, 
  
    "DOCUMENTPARTIALLYREFRESHED", "DOCUMENTPARTIALLYREFRESHED"), 
  DOCUMENTTIME(296, 
  
    "DOCUMENTTIME", "DOCUMENTTIME"), 
  DRILLFILTERS(292, "DRILLFILTERS", "DRILLFILTERS"), 
  ELSE(525, 
  
    "ELSE", "ELSE"), 
  ELSEIF(526, 
  
    "ELSEIF", "ELSEIF"), 
  EUROCONVERTFROM(478, "EUROCONVERTFROM", 
  
    "EUROCONVERTFROM"), 
  EUROCONVERTTO(479, "EUROCONVERTTO", 
  
    "EUROCONVERTTO"), 
  EUROFROMROUNDERROR(476, "EUROFROMROUNDERROR", 
  
    "EUROFROMROUNDERROR"), 
  EUROTOROUNDERROR(477, 
  
    "EUROTOROUNDERROR", "EUROTOROUNDERROR"), 
  EVEN(481, "EVEN", "EVEN"), 
  EXP(326, 
  
    "EXP", "EXP"), 
  FACT(327, "FACT", "FACT"), 
  FILL(500, 
  
    "FILL", "FILL"), 
  FIRST(522, "FIRST", "FIRST"), 
  
  FLOOR(328, 
  
    "FLOOR", "FLOOR"), 
  FORCEMERGE(528, "FORCEMERGE", 
  
    "FORCEMERGE"), 
  FORMATDATE(329, 
  
    "FORMATDATE", "FORMATDATE"), 
  FORMATNUMBER(330, 
  
    "FORMATNUMBER", "FORMATNUMBER"), 
  GETCONTENTLOCALE(518, "GETCONTENTLOCALE", 
  
    "GETCONTENTLOCALE"), 
  GETDOMINANTPREFERREDVIEWINGLOCALE(555, 
  
    "GETDOMINANTPREFERREDVIEWINGLOCALE", "GETDOMINANTPREFERREDVIEWINGLOCALE"), 
  GETLOCALE(465, "GETLOCALE", 
  
    "GETLOCALE"), 
  GETLOCALIZED(553, "GETLOCALIZED", 
  
    "GETLOCALIZED"), 
  GETPREFERREDVIEWINGLOCALE(554, 
  
    "GETPREFERREDVIEWINGLOCALE", "GETPREFERREDVIEWINGLOCALE"), 
  HTMLENCODE(517, "HTMLENCODE", "HTMLENCODE"), 
  
  IF(282, "IF", "IF"), 
  INITCAP(470, "INITCAP", 
  
    "INITCAP"), 
  INTERPOLATION(543, "INTERPOLATION", "INTERPOLATION"), 
  ISDATE(331, 
  
    "ISDATE", "ISDATE"), 
  ISERROR(332, "ISERROR", "ISERROR"), 
  ISLEAF(617, "ISLEAF", "ISLEAF"), 
  ISLOGICAL(482, "ISLOGICAL", "ISLOGICAL"), 
  ISNULL(309, "ISNULL", "ISNULL"), 
  
  ISNUMBER(333, "ISNUMBER", 
  
    "ISNUMBER"), 
  ISPROMPTANSWERED(530, "ISPROMPTANSWERED", "ISPROMPTANSWERED"), 
  ISSTRING(334, "ISSTRING", "ISSTRING"), 
  ISTIME(335, 
  
    "ISTIME", "ISTIME"), 
  KEY(602, "KEY", "KEY"), 
  LAG(615, "LAG", "LAG"), 
  LAST(523, "LAST", "LAST"), 
  LASTDAYOFMONTH(484, "LASTDAYOFMONTH", "LASTDAYOFMONTH"), 
  LASTDAYOFWEEK(485, "LASTDAYOFWEEK", 
  
    "LASTDAYOFWEEK"), 
  LASTEXECUTIONDATE(299, "LASTEXECUTIONDATE", "LASTEXECUTIONDATE"), 
  LASTEXECUTIONDURATION(532, 
  
    "LASTEXECUTIONDURATION", "LASTEXECUTIONDURATION"), 
  LASTEXECUTIONTIME(300, 
  
    "LASTEXECUTIONTIME", "LASTEXECUTIONTIME"), 
  LEFT(336, 
  
    "LEFT", "LEFT"), 
  LEFTPAD(466, "LEFTPAD", 
  
    "LEFTPAD"), 
  LEFTTRIM(337, "LEFTTRIM", "LEFTTRIM"), 
  
  LENGTH(310, 
  
    "LENGTH", "LENGTH"), 
  LINENUMBER(506, "LINENUMBER", "LINENUMBER"), 
  
  LN(338, 
  
    "LN", "LN"), 
  LOG(339, "LOG", "LOG"), 
  LOG10(496, "LOG10", "LOG10"), 
  LOWER(468, 
  
    "LOWER", "LOWER"), 
  MATCH(340, "MATCH", "MATCH"), 
  
  MAX(267, 
  
    "MAX", "MAX"), 
  MEDIAN(515, "MEDIAN", "MEDIAN"), 
  MIN(268, "MIN", "MIN"), 
  
  MOD(341, 
  
    "MOD", "MOD"), 
  MODE(534, "MODE", "MODE"), 
  MONTH(342, "MONTH", "MONTH"), 
  MONTHNUMBEROFYEAR(343, 
  
    "MONTHNUMBEROFYEAR", "MONTHNUMBEROFYEAR"), 
  MONTHSBETWEEN(344, "MONTHSBETWEEN", 
  
    "MONTHSBETWEEN"), 
  NAME(603, "NAME", "NAME"), 
  NAMEOF(291, "NAMEOF", "NAMEOF"), 
  NOFILTER(519, "NOFILTER", "NOFILTER"), 
  
  NUMBEROFDATAPROVIDERS(491, "NUMBEROFDATAPROVIDERS", 
  
    "NUMBEROFDATAPROVIDERS"), 
  NUMBEROFPAGES(510, "NUMBEROFPAGES", 
  
    "NUMBEROFPAGES"), 
  NUMBEROFROWS(492, "NUMBEROFROWS", "NUMBEROFROWS"), 
  ODD(480, 
  
    "ODD", "ODD"), 
  PAGE(509, "PAGE", "PAGE"), 
  PARENT(604, "PARENT", "PARENT"), 
  PERCENTAGE(269, 
  
    "PERCENTAGE", "PERCENTAGE"), 
  PERCENTILE(365, "PERCENTILE", "PERCENTILE"), 
  POS(475, 
  
    "POS", "POS"), 
  POWER(345, "POWER", "POWER"), 
  PREVIOUS(366, "PREVIOUS", "PREVIOUS"), 
  PRODUCT(521, 
  
    "PRODUCT", "PRODUCT"), 
  PROMPTSUMMARY(548, "PROMPTSUMMARY", "PROMPTSUMMARY"), 
  QUARTER(346, 
  
    "QUARTER", "QUARTER"), 
  QUERYSUMMARY(547, "QUERYSUMMARY", "QUERYSUMMARY"), 
  RANK(503, "RANK", "RANK"), 
  REFVALUE(527, 
  
    "REFVALUE", "REFVALUE"), 
  REFVALUEDATE(540, "REFVALUEDATE", "REFVALUEDATE"), 
  REFVALUEUSERRESPONSE(550, "REFVALUEUSERRESPONSE", 
  
    "REFVALUEUSERRESPONSE"), 
  RELATIVEDATE(347, "RELATIVEDATE", "RELATIVEDATE"), 
  RELATIVEVALUE(552, "RELATIVEVALUE", "RELATIVEVALUE"), 
  
  REPFORMULA(464, "REPFORMULA", "REPFORMULA"), 
  REPLACE(348, 
  
    "REPLACE", "REPLACE"), 
  REPORTFILTER(487, "REPORTFILTER", "REPORTFILTER"), 
  REPORTFILTERSUMMARY(549, 
  
    "REPORTFILTERSUMMARY", "REPORTFILTERSUMMARY"), 
  REPORTNAME(533, 
  
    "REPORTNAME", "REPORTNAME"), 
  RIGHT(349, "RIGHT", "RIGHT"), 
  RIGHTPAD(467, 
  
    "RIGHTPAD", "RIGHTPAD"), 
  RIGHTTRIM(350, "RIGHTTRIM", "RIGHTTRIM"), 
  ROUND(315, 
  
    "ROUND", "ROUND"), 
  ROWINDEX(511, "ROWINDEX", "ROWINDEX"), 
  RUNNINGAVERAGE(362, "RUNNINGAVERAGE", 
  
    "RUNNINGAVERAGE"), 
  RUNNINGCOUNT(363, "RUNNINGCOUNT", 
  
    "RUNNINGCOUNT"), 
  RUNNINGMAX(360, 
  
    "RUNNINGMAX", "RUNNINGMAX"), 
  RUNNINGMIN(361, "RUNNINGMIN", "RUNNINGMIN"), 
  RUNNINGPRODUCT(364, "RUNNINGPRODUCT", "RUNNINGPRODUCT"), 
  RUNNINGSUM(359, 
  
    "RUNNINGSUM", "RUNNINGSUM"), 
  SERVERVALUE(616, "SERVERVALUE", "SERVERVALUE"), 
  SIBLINGS(612, 
  
    "SIBLINGS", "SIBLINGS"), 
  SIGN(483, "SIGN", "SIGN"), 
  SIN(494, 
  
    "SIN", "SIN"), 
  SQRT(351, "SQRT", "SQRT"), 
  STDDEV(508, "STDDEV", "STDDEV"), 
  STDDEVP(512, 
  
    "STDDEVP", "STDDEVP"), 
  SUBSTR(312, "SUBSTR", "SUBSTR"), 
  SUM(270, 
  
    "SUM", "SUM"), 
  TAN(495, "TAN", "TAN"), 
  
  THEN(524, 
  
    "THEN", "THEN"), 
  /**
   * Two constants share a source line here and further down; the layout is cosmetic, since each
   * comma-separated entry is its own constant and its position in the list alone sets its ordinal.
   */
  TIMEDIM(557, "TIMEDIM", "TIMEDIM"), TODATE(352, 
  
    "TODATE", 
  
    "TODATE"), 
  TONUMBER(353, "TONUMBER", "TONUMBER"), TRIM(311, 
  
    "TRIM", 
  
    "TRIM"), 
  TRUNCATE(354, "TRUNCATE", "TRUNCATE"), 
  UNIQUENAMEOF(290, 
  
    "UNIQUENAMEOF", "UNIQUENAMEOF"), 
  UNIVERSENAME(490, "UNIVERSENAME", "UNIVERSENAME"), UPPER(469, 
  
    "UPPER", "UPPER"), 
  URLENCODE(516, 
  
    "URLENCODE", "URLENCODE"), 
  USERRESPONSE(355, 
  
    "USERRESPONSE", "USERRESPONSE"), VAR(513, "VAR", "VAR"), 
  VARP(514, 
  
    "VARP", "VARP"), 
  WEEK(356, "WEEK", "WEEK"), WORDCAP(471, 
  
    "WORDCAP", "WORDCAP"), 
  YEAR(357, "YEAR", "YEAR"),

  // Functions added after the numbered list above; they take the next free IDs.
  USEMERGED(620, "USEMERGED", "USEMERGED"),
  EXTERN(621, "EXTERN", "EXTERN"),
  COMMENT(622, "COMMENT", "COMMENT"),
  TODECIMAL(623, "TODECIMAL", "TODECIMAL"),
  MEMBERSATDEPTH(624, "MEMBERSATDEPTH", "MEMBERSATDEPTH"),
  DATESBETWEEN(625, "DATESBETWEEN", "DATESBETWEEN"),
  TIMEBETWEEN(626, "TIMEBETWEEN", "TIMEBETWEEN"),
  /**
   * DUMMY holds 627, the highest code in the enum; a constant appended after it needs a matching
   * _VALUE field, an entry at the end of VALUES_ARRAY and a case in get(int), or some lookups will
   * not find it.
   */
  DUMMY(627, "DUMMY", "DUMMY");
  
  /**
   * Each int field repeats the code passed to the constant with the same prefix; as compile-time
   * constants they can label cases in a switch over an int code, which enum constants cannot.
   * get(int) writes its numbers out directly instead of using these fields, so changing a code
   * means editing the constant's argument, its field here and its case in get(int) together.
   */
  public static final int ABS_VALUE = 316;
  public static final int AGGREGATE_VALUE = 618;
  public static final int ANCESTOR_VALUE = 619;
  public static final int ASC_VALUE = 473;
  public static final int AVERAGE_VALUE = 265;
  public static final int BLOCKNAME_VALUE = 536;
  
  public static final int CEIL_VALUE = 318;
  public static final int CHAR_VALUE = 474;
  public static final int CHILDREN_VALUE = 600;
  public static final int COLUMNNUMBER_VALUE = 507;
  public static final int CONCATENATION_VALUE = 472;
  public static final int CONNECTION_VALUE = 488;
  public static final int COS_VALUE = 493;
  public static final int COUNT_VALUE = 266;
  public static final int CURRENTDATE_VALUE = 297;
  public static final int CURRENTMEMBER_VALUE = 610;
  public static final int CURRENTTIME_VALUE = 298;
  public static final int CURRENTUSER_VALUE = 319;
  public static final int DATAPROVIDER_VALUE = 463;
  public static final int DATAPROVIDERKEYDATE_VALUE = 531;
  public static final int DATAPROVIDERKEYDATECAPTION_VALUE = 537;
  public static final int DATAPROVIDERSQL_VALUE = 489;
  public static final int DATAPROVIDERTYPE_VALUE = 529;
  public static final int DAYNAME_VALUE = 320;
  public static final int DAYNUMBEROFMONTH_VALUE = 321;
  public static final int DAYNUMBEROFWEEK_VALUE = 322;
  public static final int DAYNUMBEROFYEAR_VALUE = 323;
  public static final int DAYSBETWEEN_VALUE = 324;
  public static final int DEPTH_VALUE = 601;
  public static final int DESCENDANTS_VALUE = 611;
  public static final int DOCUMENTAUTHOR_VALUE = 293;
  public static final int DOCUMENTCREATIONDATE_VALUE = 541;
  public static final int DOCUMENTCREATIONTIME_VALUE = 542;
  public static final int DOCUMENTDATE_VALUE = 295;
  public static final int DOCUMENTNAME_VALUE = 294;
  public static final int DOCUMENTOWNER_VALUE = 556;
  public static final int DOCUMENTPARTIALLYREFRESHED_VALUE = 325;
  public static final int DOCUMENTTIME_VALUE = 296;
  public static final int DRILLFILTERS_VALUE = 292;
  public static final int ELSE_VALUE = 525;
  public static final int ELSEIF_VALUE = 526;
  public static final int EUROCONVERTFROM_VALUE = 478;
  public static final int EUROCONVERTTO_VALUE = 479;
  public static final int EUROFROMROUNDERROR_VALUE = 476;
  public static final int EUROTOROUNDERROR_VALUE = 477;
  public static final int EVEN_VALUE = 481;
  public static final int EXP_VALUE = 326;
  public static final int FACT_VALUE = 327;
  public static final int FILL_VALUE = 500;
  public static final int FIRST_VALUE = 522;
  public static final int FLOOR_VALUE = 328;
  public static final int FORCEMERGE_VALUE = 528;
  public static final int FORMATDATE_VALUE = 329;
  public static final int FORMATNUMBER_VALUE = 330;
  public static final int GETCONTENTLOCALE_VALUE = 518;
  public static final int GETDOMINANTPREFERREDVIEWINGLOCALE_VALUE = 555;
  public static final int GETLOCALE_VALUE = 465;
  public static final int GETLOCALIZED_VALUE = 553;
  public static final int GETPREFERREDVIEWINGLOCALE_VALUE = 554;
  public static final int HTMLENCODE_VALUE = 517;
  
  public static final int IF_VALUE = 282;
  public static final int INITCAP_VALUE = 470;
  public static final int INTERPOLATION_VALUE = 543;
  public static final int ISDATE_VALUE = 331;
  public static final int ISERROR_VALUE = 332;
  public static final int ISLEAF_VALUE = 617;
  public static final int ISLOGICAL_VALUE = 482;
  public static final int ISNULL_VALUE = 309;
  public static final int ISNUMBER_VALUE = 333;
  public static final int ISPROMPTANSWERED_VALUE = 530;
  public static final int ISSTRING_VALUE = 334;
  public static final int ISTIME_VALUE = 335;
  public static final int KEY_VALUE = 602;
  public static final int LAG_VALUE = 615;
  public static final int LAST_VALUE = 523;
  public static final int LASTDAYOFMONTH_VALUE = 484;
  public static final int LASTDAYOFWEEK_VALUE = 485;
  public static final int LASTEXECUTIONDATE_VALUE = 299;
  public static final int LASTEXECUTIONDURATION_VALUE = 532;
  public static final int LASTEXECUTIONTIME_VALUE = 300;
  public static final int LEFT_VALUE = 336;
  public static final int LEFTPAD_VALUE = 466;
  public static final int LEFTTRIM_VALUE = 337;
  public static final int LENGTH_VALUE = 310;
  public static final int LINENUMBER_VALUE = 506;
  
  public static final int LN_VALUE = 338;
  public static final int LOG_VALUE = 339;
  public static final int LOG10_VALUE = 496;
  public static final int LOWER_VALUE = 468;
  public static final int MATCH_VALUE = 340;
  
  /**
   * MAX_VALUE and MIN_VALUE are the codes 267 and 268 of the MAX and MIN constants, not the bounds
   * of any range, and they are unrelated to Integer.MAX_VALUE or Integer.MIN_VALUE.
   */
  public static final int MAX_VALUE = 267;
  public static final int MEDIAN_VALUE = 515;
  public static final int MIN_VALUE = 268;
  
  public static final int MOD_VALUE = 341;
  public static final int MODE_VALUE = 534;
  public static final int MONTH_VALUE = 342;
  public static final int MONTHNUMBEROFYEAR_VALUE = 343;
  public static final int MONTHSBETWEEN_VALUE = 344;
  public static final int NAME_VALUE = 603;
  public static final int NAMEOF_VALUE = 291;
  public static final int NOFILTER_VALUE = 519;
  
  public static final int NUMBEROFDATAPROVIDERS_VALUE = 491;
  public static final int NUMBEROFPAGES_VALUE = 510;
  public static final int NUMBEROFROWS_VALUE = 492;
  public static final int ODD_VALUE = 480;
  public static final int PAGE_VALUE = 509;
  public static final int PARENT_VALUE = 604;
  public static final int PERCENTAGE_VALUE = 269;
  public static final int PERCENTILE_VALUE = 365;
  public static final int POS_VALUE = 475;
  public static final int POWER_VALUE = 345;
  public static final int PREVIOUS_VALUE = 366;
  public static final int PRODUCT_VALUE = 521;
  public static final int PROMPTSUMMARY_VALUE = 548;
  public static final int QUARTER_VALUE = 346;
  public static final int QUERYSUMMARY_VALUE = 547;
  public static final int RANK_VALUE = 503;
  public static final int REFVALUE_VALUE = 527;
  public static final int REFVALUEDATE_VALUE = 540;
  public static final int REFVALUEUSERRESPONSE_VALUE = 550;
  public static final int RELATIVEDATE_VALUE = 347;
  public static final int RELATIVEVALUE_VALUE = 552;
  
  public static final int REPFORMULA_VALUE = 464;
  public static final int REPLACE_VALUE = 348;
  public static final int REPORTFILTER_VALUE = 487;
  public static final int REPORTFILTERSUMMARY_VALUE = 549;
  public static final int REPORTNAME_VALUE = 533;
  public static final int RIGHT_VALUE = 349;
  public static final int RIGHTPAD_VALUE = 467;
  public static final int RIGHTTRIM_VALUE = 350;
  public static final int ROUND_VALUE = 315;
  public static final int ROWINDEX_VALUE = 511;
  public static final int RUNNINGAVERAGE_VALUE = 362;
  public static final int RUNNINGCOUNT_VALUE = 363;
  public static final int RUNNINGMAX_VALUE = 360;
  public static final int RUNNINGMIN_VALUE = 361;
  public static final int RUNNINGPRODUCT_VALUE = 364;
  public static final int RUNNINGSUM_VALUE = 359;
  public static final int SERVERVALUE_VALUE = 616;
  public static final int SIBLINGS_VALUE = 612;
  public static final int SIGN_VALUE = 483;
  public static final int SIN_VALUE = 494;
  public static final int SQRT_VALUE = 351;
  public static final int STDDEV_VALUE = 508;
  public static final int STDDEVP_VALUE = 512;
  public static final int SUBSTR_VALUE = 312;
  public static final int SUM_VALUE = 270;
  public static final int TAN_VALUE = 495;
  
  public static final int THEN_VALUE = 524;
  public static final int TIMEDIM_VALUE = 557;
  public static final int TODATE_VALUE = 352;
  public static final int TONUMBER_VALUE = 353;
  public static final int TRIM_VALUE = 311;
  public static final int TRUNCATE_VALUE = 354;
  public static final int UNIQUENAMEOF_VALUE = 290;
  public static final int UNIVERSENAME_VALUE = 490;
  public static final int UPPER_VALUE = 469;
  public static final int URLENCODE_VALUE = 516;
  public static final int USERRESPONSE_VALUE = 355;
  public static final int VAR_VALUE = 513;
  public static final int VARP_VALUE = 514;
  public static final int WEEK_VALUE = 356;
  public static final int WORDCAP_VALUE = 471;
  public static final int YEAR_VALUE = 357;
  /**
   * Codes for the appended constants continue from 620, one above ANCESTOR's 619, which is the
   * largest code among the earlier constants.
   */
  public static final int USEMERGED_VALUE = 620;
  public static final int EXTERN_VALUE = 621;
  public static final int COMMENT_VALUE = 622;
  public static final int TODECIMAL_VALUE = 623;
  public static final int MEMBERSATDEPTH_VALUE = 624;
  public static final int DATESBETWEEN_VALUE = 625;
  public static final int TIMEBETWEEN_VALUE = 626;
  public static final int DUMMY_VALUE = 627;

  /**
   * Scanned by both string lookups and wrapped by VALUES; it lists the constants following the
   * declaration order, with the later additions at the end. Static fields are initialised after
   * the enum constants, so every entry is already built when this array is filled. A constant left
   * out of this array would still be reachable through get(int), but get(String), getByName and
   * VALUES would miss it.
   */
  private static final FunctionType[] VALUES_ARRAY = 
  
    {ABS, AGGREGATE, ANCESTOR, ASC, AVERAGE, BLOCKNAME, CEIL, CHAR, CHILDREN, 
    COLUMNNUMBER, CONCATENATION, CONNECTION, COS, COUNT, CURRENTDATE, CURRENTMEMBER, CURRENTTIME, CURRENTUSER, 
    DATAPROVIDER, DATAPROVIDERKEYDATE, DATAPROVIDERKEYDATECAPTION, DATAPROVIDERSQL, 
    DATAPROVIDERTYPE, DAYNAME, DAYNUMBEROFMONTH, DAYNUMBEROFWEEK, DAYNUMBEROFYEAR, 
    DAYSBETWEEN, DEPTH, DESCENDANTS, DOCUMENTAUTHOR, DOCUMENTCREATIONDATE, DOCUMENTCREATIONTIME, DOCUMENTDATE, 
    DOCUMENTNAME, DOCUMENTOWNER, DOCUMENTPARTIALLYREFRESHED, DOCUMENTTIME, DRILLFILTERS, ELSE, ELSEIF, 
    EUROCONVERTFROM, EUROCONVERTTO, EUROFROMROUNDERROR, EUROTOROUNDERROR, EVEN, EXP, FACT, FILL, FIRST, FLOOR, 
    FORCEMERGE, FORMATDATE, FORMATNUMBER, GETCONTENTLOCALE, GETDOMINANTPREFERREDVIEWINGLOCALE, GETLOCALE, GETLOCALIZED, 
    GETPREFERREDVIEWINGLOCALE, HTMLENCODE, IF, INITCAP, INTERPOLATION, ISDATE, ISERROR, ISLEAF, ISLOGICAL, ISNULL, 
    ISNUMBER, ISPROMPTANSWERED, ISSTRING, ISTIME, KEY, LAG, LAST, LASTDAYOFMONTH, LASTDAYOFWEEK, LASTEXECUTIONDATE, 
    LASTEXECUTIONDURATION, LASTEXECUTIONTIME, LEFT, LEFTPAD, LEFTTRIM, LENGTH, LINENUMBER, LN, LOG, LOG10, LOWER, MATCH, MAX, 
    MEDIAN, MIN, MOD, MODE, MONTH, MONTHNUMBEROFYEAR, MONTHSBETWEEN, NAME, NAMEOF, NOFILTER, 
    NUMBEROFDATAPROVIDERS, NUMBEROFPAGES, NUMBEROFROWS, ODD, PAGE, PARENT, PERCENTAGE, PERCENTILE, POS, 
    POWER, PREVIOUS, PRODUCT, PROMPTSUMMARY, QUARTER, QUERYSUMMARY, RANK, REFVALUE, REFVALUEDATE, 
    REFVALUEUSERRESPONSE, RELATIVEDATE, RELATIVEVALUE, REPFORMULA, REPLACE, REPORTFILTER, REPORTFILTERSUMMARY, 
    REPORTNAME, RIGHT, RIGHTPAD, RIGHTTRIM, ROUND, ROWINDEX, RUNNINGAVERAGE, RUNNINGCOUNT, RUNNINGMAX, RUNNINGMIN, 
    RUNNINGPRODUCT, RUNNINGSUM, SERVERVALUE, SIBLINGS, SIGN, SIN, SQRT, STDDEV, STDDEVP, SUBSTR, 
    SUM, TAN, THEN, TIMEDIM, TODATE, TONUMBER, TRIM, TRUNCATE, UNIQUENAMEOF, UNIVERSENAME, UPPER, 
    URLENCODE, USERRESPONSE, VAR, VARP, WEEK, WORDCAP, YEAR,
    USEMERGED, EXTERN, COMMENT, TODECIMAL, MEMBERSATDEPTH, DATESBETWEEN, TIMEBETWEEN, DUMMY};
  
  /**
   * Read-only view over VALUES_ARRAY: Arrays.asList wraps the array without copying, and
   * unmodifiableList makes add, set and remove throw UnsupportedOperationException, so callers
   * cannot reorder or replace the entries the string lookups scan.
   */
  public static final List<FunctionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
  /**
   * Stable numeric code of the constant, returned by getValue() and matched by get(int); unlike
   * ordinal() it does not shift when constants are inserted or reordered.
   */
  private final int value;
  /**
   * Separate from the final Enum.name() method, which cannot be overridden; getName() returns this
   * field, and in every constant it equals the identifier, so valueOf and getByName accept the
   * same text, though valueOf throws on a miss where getByName returns null.
   */
  private final String name;
  /**
   * Text returned by getLiteral() and toString(), and the value compared by get(String).
   */
  private final String literal;
  
  /**
   * Linear scan of VALUES_ARRAY comparing each constant's toString(), which returns the literal,
   * with String.equals. The comparison is exact and case-sensitive, so "SUM" yields SUM while
   * "sum" or " SUM" yields null. A null argument never equals a string, so it also ends in null
   * instead of throwing.
   */
  public static FunctionType get(String literal)
  {
    // Walks the private array directly, in its stored order; the cost grows with the number of
    // constants, with a miss costing one comparison per entry.
    for (int i = 0; i < VALUES_ARRAY.length; i++)
    {
      FunctionType result = VALUES_ARRAY[i];
      // Because the match goes through toString(), changing toString() would change which strings
      // this method accepts. The literal is never null, so equals cannot throw here, and literals
      // are unique across the constants, so the first hit is the only one.
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    // Reached when no literal matches; callers must test for null, because no exception signals
    // the miss.
    return null;
  }
  
  /**
   * Same scan as get(String) but comparing getName(); with name and literal equal in every
   * constant, the two methods return the same result for any input, for example getByName("IF")
   * and get("IF") both give IF.
   */
  public static FunctionType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; i++)
    {
      FunctionType result = VALUES_ARRAY[i];
      // Each constant's name is non-null, so calling equals on it is safe even when the argument
      // is null, which then simply fails to match.
      if (result.getName().equals(name)) {
        return result;
      }
    }
    // No match, including a null name, gives null.
    return null;
  }
  
  /**
   * Maps a stored integer code back to its constant through a switch on literal numbers,
   * consulting neither the _VALUE fields nor VALUES_ARRAY. The order of the cases does not affect
   * the result, because a switch jumps straight to the matching label.
   */
  public static FunctionType get(int value)
  {
    switch (value)
    {
    // Any code without a case returns null; numbers in the gaps between assigned codes, such as
    // 358 or 486, take this path, as do zero and negative numbers. Placing default first is
    // harmless because every label, default included, ends in its own return.
    default: 
      return null;
    // Each case returns at once, so no label falls through into the next.
    case 297: 
      return CURRENTDATE;
    case 298: 
      return CURRENTTIME;
    case 310: 
      return LENGTH;
    case 311: 
      return TRIM;
    case 312: 
      return SUBSTR;
    case 315: 
      return ROUND;
    case 316: 
      return ABS;
    case 318: 
      return CEIL;
    case 319: 
      return CURRENTUSER;
    case 320: 
      return DAYNAME;
    case 321: 
      return DAYNUMBEROFMONTH;
    case 322: 
      return DAYNUMBEROFWEEK;
    case 323: 
      return DAYNUMBEROFYEAR;
    case 324: 
      return DAYSBETWEEN;
    case 325: 
      return DOCUMENTPARTIALLYREFRESHED;
    case 326: 
      return EXP;
    case 327: 
      return FACT;
    case 328: 
      return FLOOR;
    case 329: 
      return FORMATDATE;
    case 330: 
      return FORMATNUMBER;
    case 331: 
      return ISDATE;
    case 332: 
      return ISERROR;
    case 333: 
      return ISNUMBER;
    case 334: 
      return ISSTRING;
    case 335: 
      return ISTIME;
    case 336: 
      return LEFT;
    case 337: 
      return LEFTTRIM;
    case 338: 
      return LN;
    case 339: 
      return LOG;
    case 340: 
      return MATCH;
    case 341: 
      return MOD;
    case 342: 
      return MONTH;
    case 343: 
      return MONTHNUMBEROFYEAR;
    case 344: 
      return MONTHSBETWEEN;
    case 345: 
      return POWER;
    case 346: 
      return QUARTER;
    case 347: 
      return RELATIVEDATE;
    case 348: 
      return REPLACE;
    case 349: 
      return RIGHT;
    case 350: 
      return RIGHTTRIM;
    case 351: 
      return SQRT;
    case 352: 
      return TODATE;
    case 353: 
      return TONUMBER;
    case 354: 
      return TRUNCATE;
    case 355: 
      return USERRESPONSE;
    case 356: 
      return WEEK;
    case 357: 
      return YEAR;
    // The later codes 620 to 627 sit between the 357 and 359 cases; the grouping is cosmetic, and
    // a new constant needs its own case here or get(int) returns null for its code.
    case 620: 
      return USEMERGED;
    case 621: 
      return EXTERN;
    case 622: 
      return COMMENT;
    case 623: 
      return TODECIMAL;
    case 624: 
      return MEMBERSATDEPTH;
    case 625: 
      return DATESBETWEEN;
    case 626: 
      return TIMEBETWEEN;
    case 627: 
      return DUMMY;
    case 359: 
      return RUNNINGSUM;
    case 360: 
      return RUNNINGMAX;
    case 361: 
      return RUNNINGMIN;
    case 362: 
      return RUNNINGAVERAGE;
    case 363: 
      return RUNNINGCOUNT;
    case 364: 
      return RUNNINGPRODUCT;
    case 365: 
      return PERCENTILE;
    case 366: 
      return PREVIOUS;
    case 463: 
      return DATAPROVIDER;
    case 464: 
      return REPFORMULA;
    case 465: 
      return GETLOCALE;
    case 466: 
      return LEFTPAD;
    case 467: 
      return RIGHTPAD;
    case 468: 
      return LOWER;
    case 469: 
      return UPPER;
    case 470: 
      return INITCAP;
    case 471: 
      return WORDCAP;
    case 472: 
      return CONCATENATION;
    case 473: 
      return ASC;
    case 474: 
      return CHAR;
    case 475: 
      return POS;
    case 476: 
      return EUROFROMROUNDERROR;
    case 477: 
      return EUROTOROUNDERROR;
    case 478: 
      return EUROCONVERTFROM;
    case 479: 
      return EUROCONVERTTO;
    case 480: 
      return ODD;
    case 481: 
      return EVEN;
    case 482: 
      return ISLOGICAL;
    case 483: 
      return SIGN;
    case 484: 
      return LASTDAYOFMONTH;
    case 485: 
      return LASTDAYOFWEEK;
    case 487: 
      return REPORTFILTER;
    case 488: 
      return CONNECTION;
    case 489: 
      return DATAPROVIDERSQL;
    case 490: 
      return UNIVERSENAME;
    case 491: 
      return NUMBEROFDATAPROVIDERS;
    case 492: 
      return NUMBEROFROWS;
    case 493: 
      return COS;
    case 494: 
      return SIN;
    case 495: 
      return TAN;
    case 496: 
      return LOG10;
    case 500: 
      return FILL;
    case 503: 
      return RANK;
    case 506: 
      return LINENUMBER;
    case 507: 
      return COLUMNNUMBER;
    case 508: 
      return STDDEV;
    case 509: 
      return PAGE;
    case 510: 
      return NUMBEROFPAGES;
    case 511: 
      return ROWINDEX;
    case 512: 
      return STDDEVP;
    case 513: 
      return VAR;
    case 514: 
      return VARP;
    case 515: 
      return MEDIAN;
    case 516: 
      return URLENCODE;
    case 517: 
      return HTMLENCODE;
    case 518: 
      return GETCONTENTLOCALE;
    case 519: 
      return NOFILTER;
    case 521: 
      return PRODUCT;
    case 522: 
      return FIRST;
    case 523: 
      return LAST;
    case 524: 
      return THEN;
    case 525: 
      return ELSE;
    case 526: 
      return ELSEIF;
    case 527: 
      return REFVALUE;
    case 528: 
      return FORCEMERGE;
    case 529: 
      return DATAPROVIDERTYPE;
    case 530: 
      return ISPROMPTANSWERED;
    case 531: 
      return DATAPROVIDERKEYDATE;
    case 532: 
      return LASTEXECUTIONDURATION;
    case 533: 
      return REPORTNAME;
    case 534: 
      return MODE;
    case 536: 
      return BLOCKNAME;
    case 537: 
      return DATAPROVIDERKEYDATECAPTION;
    case 540: 
      return REFVALUEDATE;
    case 541: 
      return DOCUMENTCREATIONDATE;
    case 542: 
      return DOCUMENTCREATIONTIME;
    case 543: 
      return INTERPOLATION;
    case 547: 
      return QUERYSUMMARY;
    case 548: 
      return PROMPTSUMMARY;
    case 549: 
      return REPORTFILTERSUMMARY;
    case 550: 
      return REFVALUEUSERRESPONSE;
    case 552: 
      return RELATIVEVALUE;
    case 553: 
      return GETLOCALIZED;
    case 554: 
      return GETPREFERREDVIEWINGLOCALE;
    case 555: 
      return GETDOMINANTPREFERREDVIEWINGLOCALE;
    case 556: 
      return DOCUMENTOWNER;
    case 557: 
      return TIMEDIM;
    case 600: 
      return CHILDREN;
    case 601: 
      return DEPTH;
    case 602: 
      return KEY;
    case 603: 
      return NAME;
    case 604: 
      return PARENT;
    case 610: 
      return CURRENTMEMBER;
    case 611: 
      return DESCENDANTS;
    case 612: 
      return SIBLINGS;
    case 615: 
      return LAG;
    case 616: 
      return SERVERVALUE;
    case 617: 
      return ISLEAF;
    case 618: 
      return AGGREGATE;
    case 619: 
      return ANCESTOR;
    // The lowest codes, 265 to 300, come last in the switch; for example get(265) returns AVERAGE
    // and get(282) returns IF.
    case 265: 
      return AVERAGE;
    case 309: 
      return ISNULL;
    case 266: 
      return COUNT;
    case 282: 
      return IF;
    case 267: 
      return MAX;
    case 268: 
      return MIN;
    case 269: 
      return PERCENTAGE;
    case 270: 
      return SUM;
    case 290: 
      return UNIQUENAMEOF;
    case 291: 
      return NAMEOF;
    case 292: 
      return DRILLFILTERS;
    case 293: 
      return DOCUMENTAUTHOR;
    case 294: 
      return DOCUMENTNAME;
    case 295: 
      return DOCUMENTDATE;
    case 296: 
      return DOCUMENTTIME;
    case 299: 
      return LASTEXECUTIONDATE;
    case 300: 
      return LASTEXECUTIONTIME;
    }
  }
  
  /**
   * Enum constructors run once per constant during class initialisation, in declaration order and
   * before VALUES_ARRAY and VALUES exist, so the constructor only stores its three arguments and
   * must not read those static fields.
   */
  private FunctionType(int value, String name, String literal)
  {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }
  
  /**
   * Required by Enumerator; returns the code that get(int) maps back, so get(c.getValue()) returns
   * c for each constant that has a case in the switch, for example get(ROUND.getValue()) is
   * get(315), which is ROUND.
   */
  public int getValue()
  {
    return this.value;
  }
  
  /**
   * Required by Enumerator; returns the stored name field rather than Enum.name(), though the two
   * hold the same text for every constant here.
   */
  public String getName()
  {
    return this.name;
  }
  
  /**
   * Required by Enumerator; returns the same string as toString().
   */
  public String getLiteral()
  {
    return this.literal;
  }
  
  /**
   * Overrides Enum.toString(), which would return the identifier, so that it returns the literal;
   * get(String) depends on this, since it matches against toString() rather than getLiteral().
   */
  @Override
  public String toString()
  {
    return this.literal;
  }
}
