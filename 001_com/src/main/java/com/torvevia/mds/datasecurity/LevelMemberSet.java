/*
 * Describes a set of hierarchy members by included and excluded dotted expressions held in a
 * WNormalForm. The constructors that take ins and outs first check every expression against
 * fdnRegex and only then pass ins to addIn and outs to addOut. union and inter build a fresh set
 * around the combined normal form and normalize it, and equality, hashing, text and the expression
 * list all come from that normal form.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.mds.datasecurity.internal.WNormalForm;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LevelMemberSet extends MemberSet {
    /**
     * Separator between member names, also read by FullyQualifiedExpr and the HExpression
     * constructor.
     */
    public static char SEP = '.';

    public static char WCARD = '?';

    /**
     * A member name is letters and digits, or the single wildcard character WCARD.
     */
    static String memberRegex = "([a-zA-Z0-9]+|\\?)";

    /**
     * Optional suffix naming a function: ".*", ".+", a keyword, ".+" with one digit from 1 to 9, a
     * lone separator, or nothing; "a.b.+12" therefore does not match.
     */
    static String functionRegex = "(\\.\\*|\\.\\+|\\.self|\\.children|\\.siblings|\\.parent|\\.ancestors|\\.descendants|\\.\\+[1-9]|\\.|)";

    static String sepRegex = "\\" + SEP;

    /**
     * A full expression is one or more names joined by separators with an optional suffix, or a
     * suffix alone: "a.?.children" matches.
     */
    static String fdnRegex = "(" + memberRegex + "(" + sepRegex + memberRegex + ")*" + functionRegex + ")" + "|"
            + functionRegex;

    private WNormalForm normalForm;

    final Pattern pattern;

    String[] levels;

    /**
     * Passes the levels on to the normal form, so one must already be set.
     */
    void setLevels(String[] levels) {
        this.levels = levels;
        this.normalForm.setLevels(levels);
    }

    void setNormal(WNormalForm form) {
        this.normalForm = form;
    }

    /**
     * Counts the separators after index 0 plus one: "a.b.c" gives 3.
     */
    public static int getLevel(String exp) {
        int level = 1;
        for (int ind = 0; (ind = exp.indexOf(SEP, ind)) > 0; ind++)
            ++level;
        return level;
    }

    static String getName(String exp) {
        // As in getLevel, a separator at index 0 stops the scan, so such a name is kept whole.
        return exp.indexOf(SEP) > 0 ? exp.substring(exp.lastIndexOf(SEP) + 1) : exp;
    }

    /**
     * Splits on "." and skips empty tokens, so "a..b" gives [a, b].
     */
    static List<String> getNames(String exp) {
        List<String> res = new ArrayList<String>();
        StringTokenizer tokenizer = new StringTokenizer(exp, ".");
        while (tokenizer.hasMoreElements()) {
            res.add(tokenizer.nextToken());
        }
        return res;
    }

    /**
     * Leaves the normal form unset; union and inter assign one right after calling this.
     */
    public LevelMemberSet() {
        this.pattern = Pattern.compile(fdnRegex);
    }

    public LevelMemberSet(String[] levels) {
        this.levels = levels;
        this.pattern = Pattern.compile(fdnRegex);
    }

    public LevelMemberSet(String[] ins, String[] outs, String[] levels) {
        this();
        this.normalForm = new WNormalForm(levels);
        // Every expression is checked before any is added, so a single malformed in or out leaves
        // nothing added at all.
        boolean isWellFormed = true;
        if (ins != null)
            for (String in : ins) {
                Matcher m = this.pattern.matcher(in);
                if (!m.matches()) {
                    isWellFormed = false;
                }
            }
        if (outs != null)
            for (String out : outs) {
                Matcher m = this.pattern.matcher(out);
                if (!(m.matches()))
                    isWellFormed = false;
            }
        if (!isWellFormed)
            return;
        if (ins != null) {
            for (String in : ins) {
                addFun(in);
            }
        }
        if (outs != null) {
            for (String out : outs) {
                this.normalForm.addOut(out);
            }
        }
    }

    public LevelMemberSet(List<String> ins, List<String> outs, String[] levels) {
        this();
        this.normalForm = new WNormalForm(levels);
        boolean isWellFormed = true;
        if (ins != null)
            for (String in : ins) {
                Matcher m = this.pattern.matcher(in);
                if (!m.matches()) {
                    isWellFormed = false;
                }
            }
        if (outs != null)
            for (String out : outs) {
                Matcher m = this.pattern.matcher(out);
                if (!(m.matches()))
                    isWellFormed = false;
            }
        if (!isWellFormed)
            return;
        if (ins != null) {
            for (String in : ins) {
                addFun(in);
            }
        }
        if (outs != null) {
            for (String out : outs) {
                this.normalForm.addOut(out);
            }
        }
    }

    /**
     * Among the validating constructors, only this one reports a malformed in expression on
     * standard output.
     */
    public LevelMemberSet(String[] ins, String[] outs) {
        boolean isWellFormed = true;
        this.pattern = Pattern.compile(fdnRegex);
        if (ins != null)
            for (String in : ins) {
                Matcher m = this.pattern.matcher(in);
                if (!m.matches()) {
                    System.out.println("bad expression:" + in);
                    isWellFormed = false;
                }
            }
        if (outs != null)
            for (String out : outs) {
                Matcher m = this.pattern.matcher(out);
                if (!(m.matches()))
                    isWellFormed = false;
            }
        if (!isWellFormed)
            return;
        if (ins != null) {
            for (String in : ins) {
                addFun(in);
            }
        }
        if (outs != null) {
            for (String out : outs) {
                this.normalForm.addOut(out);
            }
        }
    }

    /**
     * Returns a new empty list on every call.
     */
    List<HExpression> getHExpressions() {
        return new ArrayList<HExpression>();
    }

    void addFun(String exp) {
        this.normalForm.addIn(exp);
    }

    @Override
	public void normalize() {
        this.normalForm.normalize();
    }

    /**
     * Combines the two normal forms and normalizes the new set before returning it; inter follows
     * the same steps.
     */
    public LevelMemberSet union(LevelMemberSet rightSet) {
        LevelMemberSet unionSet = new LevelMemberSet();
        unionSet.normalForm = this.normalForm.union(rightSet.normalForm);
        unionSet.normalize();
        return unionSet;
    }

    public LevelMemberSet inter(LevelMemberSet rightSet) {
        LevelMemberSet interSet = new LevelMemberSet();
        interSet.normalForm = this.normalForm.inter(rightSet.normalForm);
        interSet.normalize();
        return interSet;
    }

    @Override
    public String toString() {
        return this.normalForm.toString();
    }

    public void display() {
    	
    }

	public boolean isEmpty() {
        return this.normalForm.isEmpty();
    }

    /**
     * Compares only the normal forms, so levels and pattern play no part; hashCode uses the same
     * normal form.
     */
    @Override
	public boolean equals(Object o) {
        if (!(o instanceof LevelMemberSet))
            return false;
        LevelMemberSet right = (LevelMemberSet) o;
        return this.normalForm.equals(right.normalForm);
    }

    @Override
	public int hashCode() {
        return this.normalForm.hashCode();
    }

    @Override
	public List<String> getExpressions() {
        return this.normalForm.getExpressions();
    }
}
