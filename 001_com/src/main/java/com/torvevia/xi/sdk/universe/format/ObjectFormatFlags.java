package com.torvevia.xi.sdk.universe.format;

/**
 * Delimiter tokens for the format string. Each end token is its begin token with the underscore
 * moved to the end, as "_NF" and "NF_".
 */
public class ObjectFormatFlags {
    /**
     * Token used to separate all the subformats
     * Each subformat is composed of a BEGIN and an END token
     * between which the different parameters are written, separated by TOK_SEPARATEUR
     */
	public static final String TOK_SEPARATEUR = "~&";
    /**
     * Token used to describe the style of the text
     * This format is composed of a bitwise stored on a long in concatenation with the name of the font
     */
    public static final String TOK_STYLE = "_STY";
    /**
     * "STY_" also occurs inside "SIMSTY_", so a plain search for this token can match within a
     * simple style's end token.
     */
    public static final String TOK_END_STYLE = "STY_";
    public static final String TOK_SIMPLE_STYLE = "_SIMSTY";
    public static final String TOK_END_SIMPLE_STYLE = "SIMSTY_";
    /**
     * Token used to describe the borders
     *
     * 2 characters are used to describe a single border. the Nth character is a CHAR and doesn't correspond to the
     * wanted border if its value is > TOKEN_START_BORDER
     * (N+1)th character corresponds to the style of the border
     */
    public static final String TOK_BORDER = "_BOR";
    public static final String TOK_END_BORDER = "BOR_";
    /**
     * Token used to describe a number format
     */
    public static final String TOK_NUMBERFORMAT = "_NF";
    public static final String TOK_END_NUMBERFORMAT = "NF_";
    /**
     * Token used to determine the color of a string if it respects the condition defined by the user
     */
    public static final String TOK_RPT_COLOR = "_RPTCOL";
    public static final String TOK_END_RPT_COLOR = "RPTCOL_";
    public static final String TOK_INDENT = "_INDENT";
    /**
     * Token used to describe the CellFormatAlignmentGeneral, the entire hash code it is separated by a space
     */
    public static final String TOK_BEGIN_STYFIELDS = "_STYFIELDS";
    /**
     * "_STY" is a prefix of "_STYFIELDS", so a plain prefix test for TOK_STYLE also matches this
     * token.
     */
    public static final String TOK_END_STYFIELDS = "STYFIELDS_";
}
