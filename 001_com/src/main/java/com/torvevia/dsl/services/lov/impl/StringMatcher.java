package com.torvevia.dsl.services.lov.impl;

/**
 * Matches strings against a search pattern in which '*' stands for any sequence of characters
 * (possibly empty) and '?' for exactly one character; a backslash makes the next character
 * literal. The whole text must match the pattern.
 */
public class StringMatcher
{
    private final boolean ignoreCase;

    private final boolean ignoreWildCards;

    /** The pattern characters, without escape characters. */
    private final char[] chars;

    /** For each pattern character, whether it is a wildcard ('*' or '?'). */
    private final boolean[] wild;

    /**
     * @param pattern the search pattern
     * @param ignoreCase if <code>true</code>, letters match regardless of case
     * @param ignoreWildCards if <code>true</code>, '*' and '?' are plain characters
     */
    public StringMatcher(String pattern, boolean ignoreCase, boolean ignoreWildCards)
    {
        if (pattern == null)
        {
            throw new IllegalArgumentException();
        }
        this.ignoreCase = ignoreCase;
        this.ignoreWildCards = ignoreWildCards;
        StringBuilder text = new StringBuilder(pattern.length());
        boolean[] flags = new boolean[pattern.length()];
        int count = 0;
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            // A backslash escapes only while wildcards are active, and only if a character follows
            // it. A trailing backslash stays a literal backslash.
            if (!ignoreWildCards && c == '\\' && i + 1 < pattern.length())
            {
                text.append(pattern.charAt(++i));
                flags[count++] = false;
            }
            else
            {
                text.append(c);
                flags[count++] = !ignoreWildCards && (c == '*' || c == '?');
            }
        }
        this.chars = text.toString().toCharArray();
        // One flag is recorded per appended character, so count equals chars.length. For example,
        // the 4-character pattern a\*b gives chars "a*b" and all-false flags.
        this.wild = new boolean[count];
        System.arraycopy(flags, 0, this.wild, 0, count);
    }

    /**
     * Returns <code>true</code> if the whole text matches the pattern; a <code>null</code> text
     * never matches.
     */
    public boolean match(String text)
    {
        if (text == null)
        {
            return false;
        }
        int t = 0;
        int p = 0;
        int starP = -1;
        int starT = -1;
        int length = text.length();
        // On a mismatch, matching backtracks to the last '*', which absorbs one more text
        // character. For example, "a*c" against "abc" first fails 'c' against 'b', then retries at
        // p=2, t=2 and matches.
        while (t < length)
        {
            if (p < chars.length && wild[p] && chars[p] == '*')
            {
                starP = p++;
                starT = t;
            }
            else if (p < chars.length && ((wild[p] && chars[p] == '?') || same(chars[p], text.charAt(t))))
            {
                p++;
                t++;
            }
            else if (starP >= 0)
            {
                p = starP + 1;
                t = ++starT;
            }
            else
            {
                return false;
            }
        }
        // Text is exhausted, so only trailing stars may remain; they match the empty rest, and
        // "ab*" matches "ab".
        while (p < chars.length && wild[p] && chars[p] == '*')
        {
            p++;
        }
        return p == chars.length;
    }

    public boolean isIgnoreCase()
    {
        return ignoreCase;
    }

    public boolean isIgnoreWildCards()
    {
        return ignoreWildCards;
    }

    private boolean same(char patternChar, char textChar)
    {
        if (patternChar == textChar)
        {
            return true;
        }
        // Both case mappings are compared because some characters are equal under only one of
        // them.
        return ignoreCase
            && (Character.toUpperCase(patternChar) == Character.toUpperCase(textChar)
                || Character.toLowerCase(patternChar) == Character.toLowerCase(textChar));
    }
}
