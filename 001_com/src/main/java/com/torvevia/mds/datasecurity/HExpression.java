/*
 * Parses a dotted hierarchy expression into a member path, an HFunction and a numeric level, and
 * prints it back in short form. The constructor reads only the text after the last separator, and
 * text it does not recognize as a function stays part of the path.
 */
package com.torvevia.mds.datasecurity;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class HExpression {
    static String SEP = ".";

    protected String path;

    HFunction fun = HFunction.Self;

    int level = 0;

    protected String[] levels;

    HExpression(String path, HFunction f, String[] levels) {
        this.path = path;
        this.fun = f;
        this.levels = levels;
    }

    /**
     * Examples: "a.b.+3" gives path "a.b", NChildren, level 3; "a.b.*" gives Descendants; "a.b"
     * keeps the whole text as a Self path because "b" is not a function keyword.
     */
    protected HExpression(String exp, String[] levels) {
        this.levels = levels;
        int ind = exp.lastIndexOf(LevelMemberSet.SEP);
        if (ind < 0) {
            this.path = exp;
            this.fun = HFunction.Self;
            return;
        }
        String path = exp.substring(0, ind);
        String ext = exp.substring(ind + 1);
        if ((ext.equals("self")) || (ext.equals(""))) {
            this.path = path;
            this.fun = HFunction.Self;
        } else if ((ext.equals("children")) || (ext.equals("+"))) {
            this.path = path;
            this.fun = HFunction.NChildren;
            this.level = 1;
        } else if ((ext.equals("descendants")) || (ext.equals("*"))) {
            this.path = path;
            this.fun = HFunction.Descendants;
        } else if (ext.length() > 1) {
            Character c = ext.charAt(1);
            if ((ext.charAt(0) == '+') && Character.isDigit(c.charValue())) {
                this.path = path;
                this.fun = HFunction.NChildren;
                // Everything after '+' must be digits, or Integer parsing throws
                // NumberFormatException: "+2x" passes the first-digit test above but fails here.
                this.level = new Integer(ext.substring(1)).intValue();
            } else {
                this.path = exp;
                this.fun = HFunction.Self;
            }
        } else {
            this.path = exp;
            this.fun = HFunction.Self;
        }
    }

    int getLevel() {
        int level = 1;
        // Same count as LevelMemberSet.getLevel: the separators after index 0, plus one.
        for (int ind = 0; (ind = this.path.indexOf(SEP, ind)) > 0; ind++) {
            ++level;
        }
        return level;
    }

    String getName() {
        return this.path.substring(Math.max(0, this.path.lastIndexOf(SEP)));
    }

    List<String> getNames() {
        List<String> res = new ArrayList<String>();
        // StringTokenizer drops empty tokens, so "a..b" yields [a, b].
        StringTokenizer tokenizer = new StringTokenizer(this.path, SEP);
        while (tokenizer.hasMoreElements()) {
            res.add(tokenizer.nextToken());
        }
        return res;
    }

    @Override
    public String toString() {
        String res = this.path;
        // NChildren always prints its level, so an expression parsed from "children" prints as
        // ".+1"; Self and the remaining functions print the path alone.
        switch (this.fun) {
            case Descendants:
                res = res + ".*";
                break;
            case NChildren:
                res = res + ".+";
                res = res + this.level;
                break;
            case Children:
                res = res + ".+";
                break;
            case Ancestors:
            case Parent:
            case Self:
            case Siblings:
            case WildCard:
        }

        return res;
    }
}
