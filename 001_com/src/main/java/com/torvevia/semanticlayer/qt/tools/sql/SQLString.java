package com.torvevia.semanticlayer.qt.tools.sql;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A mutable SQL text with positions that walk over it. The searches know the SQL lexical rules the
 * query technique needs: constant strings ('...' with '' as an escaped quote) can be skipped,
 * blanks can be ignored, and keywords are matched without regard to case.
 */
public class SQLString
{
    /** the SQL text */
    private String value;

    public SQLString()
    {
        this("");
    }

    public SQLString(String sql)
    {
        // A null text becomes empty, so no method below ever sees a null value.
        value = (sql == null) ? "" : sql;
    }

    public SQLString(char c)
    {
        value = String.valueOf(c);
    }

    // -------------------------------------------------------------------------------------------
    // value
    // -------------------------------------------------------------------------------------------

    public void setValue(String sql)
    {
        value = (sql == null) ? "" : sql;
    }

    public int length()
    {
        return value.length();
    }

    @Override
    public String toString()
    {
        return value;
    }

    /**
     * Equal to another SQLString or to a String of the same text.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof SQLString) {
            return value.equals(((SQLString) obj).value);
        }
        if (obj instanceof String) {
            return value.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return value.hashCode();
    }

    /**
     * Same text, case ignored.
     */
    public boolean sameAs(String other)
    {
        return other != null && value.equalsIgnoreCase(other);
    }

    /** True when the text is empty or made of whitespace only. */
    public boolean isBlankString()
    {
        for (int i = 0; i < value.length(); i++) {
            if (!isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The text in upper case. */
    public String toUpperCase(Locale locale)
    {
        // A null locale falls back to the default locale.
        return value.toUpperCase(locale == null ? Locale.getDefault() : locale);
    }

    public Position begin()
    {
        return new Position(0);
    }

    public Position end()
    {
        return new Position(value.length());
    }

    // -------------------------------------------------------------------------------------------
    // character classes
    // -------------------------------------------------------------------------------------------

    public static boolean isBlankSeparator(char c)
    {
        // Unlike isWhitespace, line breaks do not count as blanks.
        return c == ' ' || c == '\t';
    }

    public static boolean isWhitespace(char c)
    {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f';
    }

    /**
     * Characters that may be part of a table or column name.
     */
    public static boolean isValidTableCharacter(char c)
    {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
    }

    public boolean isDigit(char c)
    {
        return c >= '0' && c <= '9';
    }

    /**
     * Characters that may be part of a function or identifier name.
     */
    public boolean isValidFunctionCharacter(char c)
    {
        // Same as the table characters plus '@', so "@Prompt" reads as one name.
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '@';
    }

    private static char lower(char c)
    {
        return Character.toLowerCase(c);
    }

    // -------------------------------------------------------------------------------------------
    // search
    // -------------------------------------------------------------------------------------------

    public boolean find(char c, Position pos, StringSearchType type)
    {
        return find(String.valueOf(c), pos, type);
    }

    public boolean find(String sub, Position pos, StringSearchType type)
    {
        return find(sub, pos, new Position(0), type);
    }

    public boolean find(SQLString sub, Position pos, StringSearchType type)
    {
        return find(sub.value, pos, new Position(0), type);
    }

    public boolean find(SQLString sub, Position pos, Position posEnd, StringSearchType type)
    {
        return find(sub.value, pos, posEnd, type);
    }

    /**
     * Looks for sub anywhere in the text.
     */
    public boolean find(String sub, StringSearchType type)
    {
        return find(sub, begin(), type);
    }

    public boolean find(SQLString sub, StringSearchType type)
    {
        return find(sub.value, begin(), type);
    }

    /**
     * Finds sub from pos on. When found, pos is on its first character, posEnd just after its last
     * one and the result is true; otherwise pos is at the end. Constant strings are skipped unless
     * the type is NO_SKIP_CONST or STRICT_NO_CONST; STRICT and STRICT_NO_CONST compare case; with
     * SKIP_SPACES blanks of either text are ignored.
     */
    public boolean find(String sub, Position pos, Position posEnd, StringSearchType type)
    {
        // A null or empty sub is never found, and pos is left unchanged.
        if (sub == null || sub.length() == 0) {
            return false;
        }
        boolean skipConst = (type != StringSearchType.NO_SKIP_CONST && type != StringSearchType.STRICT_NO_CONST);
        boolean strict = (type == StringSearchType.STRICT || type == StringSearchType.STRICT_NO_CONST);
        boolean skipSpaces = (type == StringSearchType.SKIP_SPACES);

        while (pos.index < value.length()) {
            // Text inside a constant string is never matched. Finding "and" in "x = 'a and b'"
            // fails, and a sub that starts with a quote is only found when constants are not
            // skipped.
            if (skipConst && value.charAt(pos.index) == '\'') {
                skipConstantString(pos);
                continue;
            }
            // match itself does not skip constants, so a match that starts before a quote can run
            // into one.
            int end = match(sub, pos.index, strict, skipSpaces);
            if (end >= 0) {
                posEnd.index = end;
                return true;
            }
            pos.index++;
        }
        // On failure pos is left at the end, and posEnd is not touched.
        pos.index = value.length();
        return false;
    }

    /** Returns the index just after the match of sub at start, or -1. */
    private int match(String sub, int start, boolean strict, boolean skipSpaces)
    {
        int i = start;
        int j = 0;
        while (j < sub.length()) {
            // Blanks in sub are spaces and tabs only. In the text, any whitespace is skipped once
            // j has moved, so "order by" matches both "ORDER\n BY" and "orderby".
            if (skipSpaces) {
                while (j < sub.length() && isBlankSeparator(sub.charAt(j))) {
                    j++;
                }
                // Trailing blanks of sub are ignored, and the match ends after its last non-blank
                // character.
                if (j == sub.length()) {
                    break;
                }
                // blanks are skipped in the text only between matched characters
                if (j > 0) {
                    while (i < value.length() && isWhitespace(value.charAt(i))) {
                        i++;
                    }
                }
            }
            if (i >= value.length()) {
                return -1;
            }
            char c1 = value.charAt(i);
            char c2 = sub.charAt(j);
            if (strict ? c1 != c2 : lower(c1) != lower(c2)) {
                return -1;
            }
            i++;
            j++;
        }
        return i;
    }

    /**
     * Finds a keyword made of several words ("order by") separated by any whitespace. posBegin is
     * moved on its first character and posEnd just after its last one.
     */
    public boolean findCompositeKeyword(SQLString keyword, Position posBegin, Position posEnd)
    {
        // The keyword is split on whitespace. An empty keyword gives one empty word, which find
        // never matches, so the result is false.
        String[] words = keyword.value.trim().split("\\s+");
        Position pos = posBegin.copy();
        while (find(words[0], pos, posEnd, StringSearchType.CASE_INSENSITIVE)) {
            int start = pos.index;
            // Word boundary before the first word: the preceding character may not be a name
            // character.
            boolean before = (start == 0) || !isValidFunctionCharacter(value.charAt(start - 1));
            Position cur = posEnd.copy();
            boolean ok = before;
            for (int w = 1; ok && w < words.length; w++) {
                int k = cur.index;
                while (k < value.length() && isWhitespace(value.charAt(k))) {
                    k++;
                }
                // At least one whitespace character must separate the words, so "order by" does
                // not match "orderby" here.
                if (k == cur.index) {
                    ok = false;
                    break;
                }
                // The later words are compared without regard to case, and constant strings are
                // not skipped.
                int e = match(words[w], k, false, false);
                if (e < 0) {
                    ok = false;
                } else {
                    cur.index = e;
                }
            }
            // Word boundary after the last word as well. "order byx" is rejected.
            if (ok && (cur.index >= value.length() || !isValidFunctionCharacter(value.charAt(cur.index)))) {
                posBegin.index = start;
                posEnd.index = cur.index;
                return true;
            }
            // Retry one character after the rejected start. When the search fails, posBegin is
            // unchanged, but posEnd may hold the end of a rejected candidate.
            pos.index = start + 1;
        }
        return false;
    }

    /**
     * True when the keyword connector (AND, OR, WHERE...) stands at pos as a whole word.
     */
    public boolean isConnector(Position pos, SQLString connector, Locale locale)
    {
        String word = connector.value;
        int start = pos.index;
        // Out-of-range or empty input is rejected before substring could throw.
        if (word.length() == 0 || start < 0 || start + word.length() > value.length()) {
            return false;
        }
        String text = value.substring(start, start + word.length());
        Locale l = (locale == null) ? Locale.getDefault() : locale;
        // Both sides are upper-cased with the same locale.
        if (!text.toUpperCase(l).equals(word.toUpperCase(l))) {
            return false;
        }
        // The word must be bounded by whitespace, a ')' before it or a '(' after it, or an end of
        // the text. "a)AND(b" counts, "xAND y" does not.
        boolean before = (start == 0) || isWhitespace(value.charAt(start - 1)) || value.charAt(start - 1) == ')';
        int after = start + word.length();
        boolean afterOk = (after >= value.length()) || isWhitespace(value.charAt(after)) || value.charAt(after) == '(';
        return before && afterOk;
    }

    /**
     * With pos on a quote, moves pos just after the closing quote of the constant string. Returns
     * false if pos was not on a quote.
     */
    public boolean skipConstantString(Position pos)
    {
        if (pos.index >= value.length() || value.charAt(pos.index) != '\'') {
            return false;
        }
        // A doubled quote is an escaped quote inside the string. With "'it''s' x", pos ends on the
        // space at index 7.
        pos.index++;
        while (pos.index < value.length()) {
            if (value.charAt(pos.index) == '\'') {
                pos.index++;
                if (pos.index >= value.length() || value.charAt(pos.index) != '\'') {
                    return true;
                }
            }
            pos.index++;
        }
        // An unterminated string still returns true, with pos at the end of the text.
        return true;
    }

    /**
     * With pos just after an opening quote, moves pos on the closing quote; a doubled quote is
     * part of the string.
     */
    public boolean findNextQuote(Position pos)
    {
        while (pos.index < value.length()) {
            if (value.charAt(pos.index) == '\'') {
                // A doubled quote is stepped over whole, so it never counts as the closing quote.
                if (pos.index + 1 < value.length() && value.charAt(pos.index + 1) == '\'') {
                    pos.index += 2;
                    continue;
                }
                return true;
            }
            pos.index++;
        }
        // No closing quote: pos is at the end.
        return false;
    }

    /**
     * With pos on an opening parenthesis, moves pos on the matching closing one. Constant strings
     * are skipped.
     */
    public boolean findBalancedCloseParenthesis(Position pos)
    {
        // pos must start on '('. Otherwise the first ')' takes depth below zero and the result is
        // false. For "(a(b)c)", pos ends at 6.
        int depth = 0;
        while (pos.index < value.length()) {
            char c = value.charAt(pos.index);
            if (c == '\'') {
                // Parentheses inside constant strings are ignored.
                skipConstantString(pos);
                continue;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
                if (depth == 0) {
                    return true;
                }
                if (depth < 0) {
                    return false;
                }
            }
            pos.index++;
        }
        return false;
    }

    /**
     * With pos on the '@' of a function call such as @Prompt(...), moves pos on the closing
     * parenthesis of the call. Returns false (pos after the name) when no argument list follows.
     */
    public boolean skipBOFunction(Position pos)
    {
        if (pos.index < value.length() && value.charAt(pos.index) == '@') {
            pos.index++;
        }
        while (pos.index < value.length() && isValidFunctionCharacter(value.charAt(pos.index))) {
            pos.index++;
        }
        int k = pos.index;
        while (k < value.length() && isWhitespace(value.charAt(k))) {
            k++;
        }
        // Whitespace may come between the name and '('. Without a '(' pos stays just after the
        // name.
        if (k >= value.length() || value.charAt(k) != '(') {
            return false;
        }
        pos.index = k;
        return findBalancedCloseParenthesis(pos);
    }

    /**
     * Skips blanks from pos; true when pos then stands on c.
     */
    public boolean skipSpacesToCharacter(char c, Position pos)
    {
        while (pos.index < value.length() && isWhitespace(value.charAt(pos.index))) {
            pos.index++;
        }
        return pos.index < value.length() && value.charAt(pos.index) == c;
    }

    // -------------------------------------------------------------------------------------------
    // extraction
    // -------------------------------------------------------------------------------------------

    public String extractString(Position posBegin, Position posEnd)
    {
        // Positions are clamped, so out-of-range or reversed positions give a shorter or empty
        // string instead of throwing.
        int b = Math.max(0, Math.min(posBegin.index, value.length()));
        int e = Math.max(b, Math.min(posEnd.index, value.length()));
        return value.substring(b, e);
    }

    public SQLString extract(Position posBegin, Position posEnd)
    {
        return new SQLString(extractString(posBegin, posEnd));
    }

    /**
     * All the calls of the given function (for instance "@dpvalue"), each from its '@' to its
     * closing parenthesis, in order.
     */
    public List<SQLString> extractVariables(String function)
    {
        List<SQLString> result = new ArrayList<SQLString>();
        Position pos = begin();
        // Calls inside constant strings are found too, and the name is compared without regard to
        // case.
        while (find(function, pos, StringSearchType.NO_SKIP_CONST)) {
            Position posBegin = pos.copy();
            int afterName = pos.index + function.length();
            // A name followed by a name character belongs to a longer name, e.g. "@dpvalues" when
            // looking for "@dpvalue". Such a name is skipped, and so is a call without arguments.
            if ((afterName < value.length() && isValidFunctionCharacter(value.charAt(afterName)))
                    || !skipBOFunction(pos)) {
                pos.index = afterName;
                continue;
            }
            // pos is on the closing parenthesis. Stepping past it includes it in the extract.
            pos.index++;
            result.add(extract(posBegin, pos));
        }
        return result;
    }

    /**
     * The arguments of the function call this text holds, split on the commas that are outside
     * constant strings and nested parentheses. The arguments are not trimmed.
     */
    public List<SQLString> extractBOFunctionArguments()
    {
        List<SQLString> result = new ArrayList<SQLString>();
        // The first '(' of the text opens the argument list. An unbalanced list gives an empty
        // result.
        int open = value.indexOf('(');
        if (open < 0) {
            return result;
        }
        Position pos = new Position(open);
        if (!findBalancedCloseParenthesis(pos)) {
            return result;
        }
        int close = pos.index;
        int depth = 0;
        int start = open + 1;
        Position p = new Position(open + 1);
        while (p.index < close) {
            char c = value.charAt(p.index);
            if (c == '\'') {
                skipConstantString(p);
                continue;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                result.add(new SQLString(value.substring(start, p.index)));
                start = p.index + 1;
            }
            p.index++;
        }
        // "f()" gives no argument. "f(a,)" gives "a" and "", and "f( )" gives " ".
        if (close > open + 1 || !result.isEmpty()) {
            result.add(new SQLString(value.substring(start, close)));
        }
        return result;
    }

    // -------------------------------------------------------------------------------------------
    // edition
    // -------------------------------------------------------------------------------------------

    /**
     * Replaces the text from posBegin (included) to posEnd (excluded); posBegin stays at the start
     * of the replacement.
     */
    public void replace(Position posBegin, Position posEnd, String replacement)
    {
        // Positions are clamped as in extractString. posEnd is not moved, so it is stale once the
        // replacement length differs from the replaced length.
        int b = Math.max(0, Math.min(posBegin.index, value.length()));
        int e = Math.max(b, Math.min(posEnd.index, value.length()));
        value = value.substring(0, b) + (replacement == null ? "" : replacement) + value.substring(e);
        posBegin.index = b;
    }

    public void replace(Position posBegin, Position posEnd, SQLString replacement)
    {
        replace(posBegin, posEnd, replacement.value);
    }

    /**
     * Replaces every occurrence of the text (plain, case sensitive).
     */
    public void replace(String from, String to)
    {
        if (from != null && from.length() > 0) {
            // The text is replaced literally, never read as a regular expression.
            value = value.replace(from, to == null ? "" : to);
        }
    }

    public void replace(SQLString from, SQLString to)
    {
        replace(from.value, to.value);
    }

    /**
     * Replaces every occurrence found with the given search type.
     */
    public void replace(String from, String to, StringSearchType type)
    {
        String replacement = (to == null) ? "" : to;
        Position pos = begin();
        Position posEnd = begin();
        while (find(from, pos, posEnd, type)) {
            replace(pos, posEnd, replacement);
            // Searching resumes after the replacement, so a replacement that contains from is
            // never replaced again. An empty from is never found, so nothing changes.
            pos.index += replacement.length();
        }
    }

    public void replace(SQLString from, SQLString to, StringSearchType type)
    {
        replace(from.value, to.value, type);
    }

    public void replace(String from, SQLString to, StringSearchType type)
    {
        replace(from, to.value, type);
    }

    public void replace(SQLString from, String to, StringSearchType type)
    {
        replace(from.value, to, type);
    }

    /** Removes the blanks (spaces, tabs) at both ends. */
    public void removeSpacesAround()
    {
        int b = 0;
        int e = value.length();
        // Only spaces and tabs are removed. Line breaks at the ends stay.
        while (b < e && isBlankSeparator(value.charAt(b))) {
            b++;
        }
        while (e > b && isBlankSeparator(value.charAt(e - 1))) {
            e--;
        }
        value = value.substring(b, e);
    }

    /** Removes the whitespace (blanks and line breaks) at both ends. */
    public void removeWhitespaceAround()
    {
        int b = 0;
        int e = value.length();
        while (b < e && isWhitespace(value.charAt(b))) {
            b++;
        }
        while (e > b && isWhitespace(value.charAt(e - 1))) {
            e--;
        }
        value = value.substring(b, e);
    }

    /** Removes whitespace, then one pair of single or double quotes enclosing the whole text. */
    public void removeQuotesAround()
    {
        removeWhitespaceAround();
        if (value.length() >= 2) {
            char first = value.charAt(0);
            char last = value.charAt(value.length() - 1);
            // Only a matching pair is removed. Inner doubled quotes stay as they are, so "'it''s'"
            // gives "it''s".
            if ((first == '\'' || first == '"') && first == last) {
                value = value.substring(1, value.length() - 1);
            }
        }
    }

    /**
     * Removes whitespace at both ends and the parentheses that enclose the whole text, as often as
     * they do: " ((a = 1)) " gives "a = 1", "(a) or (b)" is kept.
     */
    public void removeSpacesAndUnnecessaryBalancedParenthesis()
    {
        removeWhitespaceAround();
        while (value.length() >= 2 && value.charAt(0) == '(') {
            Position pos = begin();
            // Stop when the first '(' closes before the last character, as in "(a) or (b)", or
            // when it is unbalanced.
            if (!findBalancedCloseParenthesis(pos) || pos.index != value.length() - 1) {
                break;
            }
            value = value.substring(1, value.length() - 1);
            removeWhitespaceAround();
        }
    }

    // -------------------------------------------------------------------------------------------
    // Position
    // -------------------------------------------------------------------------------------------

    /**
     * A character index in the text of the enclosing SQLString; the end position is just after the
     * last character.
     */
    public class Position
    {
        /**
         * Never bounds-checked by setOffset, increment or offset(int). Readers such as value()
         * return '\0' outside the text.
         */
        private int index;

        public Position(int index)
        {
            this.index = index;
        }

        public Position(Position pos)
        {
            this.index = pos.index;
        }

        public Position copy()
        {
            return new Position(index);
        }

        /** The index of this position. */
        public int offset()
        {
            return index;
        }

        /** A new position nOffset characters away. */
        public Position offset(int nOffset)
        {
            return new Position(index + nOffset);
        }

        public void setOffset(int offset)
        {
            index = offset;
        }

        public void increment(int count)
        {
            index += count;
        }

        public void next()
        {
            // next stops at the end position, and prev stops at 0.
            if (index < value.length()) {
                index++;
            }
        }

        public void prev()
        {
            if (index > 0) {
                index--;
            }
        }

        /** The character at this position, or 0 outside the text. */
        public char value()
        {
            return (index < 0 || index >= value.length()) ? '\0' : value.charAt(index);
        }

        public char valueAtOffset(int nOffset)
        {
            int i = index + nOffset;
            return (i < 0 || i >= value.length()) ? '\0' : value.charAt(i);
        }

        public boolean isAtEnd()
        {
            return index >= value.length();
        }

        public boolean isAtBegin()
        {
            return index <= 0;
        }

        public boolean isValueOneOf(char[] values)
        {
            char c = value();
            for (char v : values) {
                if (v == c) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Overload for a Position argument. Callers with an Object argument use equals(Object)
         * below.
         */
        public boolean equals(Position pos)
        {
            return pos != null && pos.index == index;
        }

        @Override
        public boolean equals(Object obj)
        {
            return (obj instanceof Position) && ((Position) obj).index == index;
        }

        @Override
        public int hashCode()
        {
            return index;
        }

        @Override
        public String toString()
        {
            // E.g. "3:a", or "5:EOF" at or past the end.
            return index + ":" + (isAtEnd() ? "EOF" : String.valueOf(value()));
        }
    }
}
