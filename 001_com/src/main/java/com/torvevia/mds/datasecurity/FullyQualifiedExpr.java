/*
 * Represents a set of hierarchy members as a dotted path plus a depth: 0 is the member alone, 1
 * its children, n the members exactly n levels down, and STAR all descendants, as toString prints
 * them. includedBy decides inclusion between two such expressions and inf combines them into one
 * or null, both built on the prefix test areComparable, the separator count distance and the level
 * count getLevel. Instances are immutable and ordered by path, then by decreasing depth.
 */
package com.torvevia.mds.datasecurity;

import java.util.Comparator;

public class FullyQualifiedExpr implements com.torvevia.mds.datasecurity.PartiallyOrdered<FullyQualifiedExpr>, Comparable<FullyQualifiedExpr>
{

    /**
     * Depth code for all descendants; inf relies on every finite depth being below it.
     */
    static int STAR = 1000;

    final String path;

    final int depth;

    public static Comparator<FullyQualifiedExpr> comparator = new Comparator<FullyQualifiedExpr>()
    {

        @Override
        public int compare(FullyQualifiedExpr e1, FullyQualifiedExpr e2)
        {
            return e1.compareTo(e2);
        };
    };

    public FullyQualifiedExpr(String path, int depth)
    {
        this.path = path;
        this.depth = depth;
    }

    String getPath()
    {

        return path;
    }

    int getDepth()
    {

        return depth;
    }

    /**
     * Counts members by counting separators found after index 0, so "a.b.c" gives 3; a separator
     * at index 0 makes indexOf return 0 and ends the loop at once.
     */
    int getLevel()
    {
        int level = 1;
        for (int ind = 0; (ind = path.indexOf(LevelMemberSet.SEP, ind)) > 0; ind++)
        {
            ++level;
        }
        return level;
    }

    /**
     * True when the strings are equal or one is the other followed by a separator: "a.b" and
     * "a.b.c" qualify, "a.b" and "a.bc" do not.
     */
    boolean areComparable(String s1, String s2)
    {
        if (s1.equals(s2))
        {
            return true;
        }
        if (s2.startsWith(s1))
        {
            return s2.charAt(s1.length()) == LevelMemberSet.SEP;
        }
        if (s1.startsWith(s2))
        {
            return s1.charAt(s2.length()) == LevelMemberSet.SEP;
        }
        return false;
    }

    /**
     * Counts the separators in the part of the longer path beyond the shorter one, so from "a" to
     * "a.b.c" the leftover ".b.c" gives 2; callers in this class test areComparable first.
     */
    int distance(FullyQualifiedExpr o2)
    {
        if (this.path.equals(o2.path))
        {
            return 0;
        }
        if (!o2.path.startsWith(this.path))
        {
            // pathological case when this = 1.2.3.self, o2 = 1.2.self etc
            return o2.distance(this);
        }
        // this.path is prefix of o2.path and they are not equals.
        String subpath = o2.path.substring(this.path.length());
        // With an empty prefix the leftover has no leading separator, so one is added to count the
        // first member too: "a.b" becomes ".a.b", distance 2.
        if (this.path.length() == 0)
        {
            subpath = "." + subpath;
        }
        int ind = subpath.indexOf(LevelMemberSet.SEP);
        int d = 0;
        for (; ind >= 0; ind = subpath.indexOf(LevelMemberSet.SEP))
        {
            d = d + 1;
            subpath = subpath.substring(ind + 1);
        }
        return d;

    }

    /**
     * A single member on the right (depth 0) includes nothing, not even an equal expression; a
     * single member on the left is included by a depth-n set when owns finds it n levels down.
     */
    public boolean includedBy(FullyQualifiedExpr right)
    {
        if (right.depth == 0)
        {
            return false;
        }
        if (right.depth == STAR)
        {
            return this.includedByDesc(right);
        }
        if (right.depth > 0 & this.depth == 0)
        {
            return right.owns(this);
        }
        if (right.depth > 0 && this.depth > 0)
        {
            return this.includedByLevel(right);
        }
        return false;

    }

    /**
     * Both sets reach a fixed level, so this is included when its path is at or below right's and
     * the levels agree: "a.b" depth 1 against "a" depth 2 has distance 1, and 1 + 1 = 2.
     */
    private boolean includedByLevel(FullyQualifiedExpr right)
    {
        if (this.areComparable(this.path, right.path))
        {
            int d = this.distance(right);
            if (this.path.length() >= right.path.length() && d + this.getDepth() == right.getDepth())
            {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Another descendant set is included when its root is the same or deeper; any other expression
     * needs a strictly deeper comparable path, or the same path with depth above 0, since the root
     * member itself is excluded.
     */
    private boolean includedByDesc(FullyQualifiedExpr right)
    {
        if (this.depth == STAR)
        {
            if (this.areComparable(this.path, right.path) && this.path.length() >= right.path.length())
            {
                return true;
            }
            return false;
        }
        if (this.areComparable(this.path, right.path)
            && (this.path.length() > right.path.length() || (this.depth > 0 && this.path.equals(right.path))))
        {
            return true;
        }
        return false;
    }

    /**
     * True only for a single member whose path continues this path after a separator exactly depth
     * levels further: "a" depth 2 owns "a.b.c".
     */
    boolean owns(FullyQualifiedExpr o)
    {
        if (o.depth != 0)
        {
            return false;
        }
        if (!o.path.startsWith(this.path))
        {
            return false;
        }
        if (o.path.length() == this.path.length() || o.path.charAt(this.path.length()) != LevelMemberSet.SEP)
        {
            return false;
        }
        int d = this.distance(o);
        return this.depth == d;
    }

    /**
     * Equal when depth and path both match; hashCode sums the same two values, keeping it
     * consistent with equals.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        if (!(o instanceof FullyQualifiedExpr))
        {
            return false;
        }
        FullyQualifiedExpr other = (FullyQualifiedExpr)o;
        if (this.depth != other.depth)
        {
            return false;
        }
        if (this.path.equals(other.path))
        {
            return true;
        }
        return false;

    }

    @Override
    public int hashCode()
    {
        int result = this.depth;
        result += this.path.hashCode();
        return result;
    }

    /**
     * Sorts by path text, then by depth in decreasing order, so "a" with STAR comes before "a"
     * with depth 0.
     */
    @Override
    public int compareTo(FullyQualifiedExpr level)
    {
        int c1 = this.getPath().compareTo((level.getPath()));
        if (c1 != 0)
        {
            return c1;
        }
        return level.getDepth() - this.getDepth();
    }

    @Override
    public String toString()
    {
        if (this.depth == 0)
        {
            return this.path;
        }
        if (this.depth == 1)
        {
            return this.path + LevelMemberSet.SEP + "children";
        }
        if (this.depth == STAR)
        {
            return this.path + LevelMemberSet.SEP + "descendants";
        }
        return this.path + LevelMemberSet.SEP + "+" + depth;

    }

    /**
     * Returns one operand when it already describes the shared members, a new expression when only
     * a narrower depth does, or null. Paths not related by prefix give null at once.
     */
    public FullyQualifiedExpr inf(FullyQualifiedExpr right)
    {
        if (!this.areComparable(this.path, right.path))
        {
            return null;
        }
        if (this.depth == STAR && right.depth == STAR)
        {
            return this.path.length() >= right.path.length() ? this : right;
        }

        if (this.depth == 0 && right.depth == 0)
        {
            if (this.path.equals(right.path))
            {
                return this;
            }
            return null;
        }
        if (this.depth == 0 && right.depth == STAR)
        {
            if (this.path.length() == right.path.length())
            {
                return null;
            }
            return this;
        }
        if (this.depth == STAR && right.depth == 0)
        {
            if (right.path.length() == this.path.length())
            {
                return null;
            }
            return right;
        }
        // If this path is not longer than right's, right is returned whole; otherwise right's
        // members lie right.depth - d levels below this path. Example: "a.b" STAR with "a" depth 3
        // has d = 1 and gives "a.b" depth 2; a difference of 0 or less falls through to the final
        // null.
        if (this.depth == STAR && right.depth < STAR)
        {
            int d = this.distance(right);
            if (this.path.length() <= right.path.length())
            {
                return right;
            }
            if (right.depth - d > 0)
            {
                return new FullyQualifiedExpr(this.path, right.depth - d);
            }
            // null by default
        }
        else if (this.depth < STAR && right.depth == STAR)
        {
            int d = this.distance(right);
            if (right.path.length() <= this.path.length())
            {
                return this;
            }
            if (this.depth - d > 0)
            {
                return new FullyQualifiedExpr(right.path, this.depth - d);
            }
        }
        else if (this.depth == 0 && right.depth > 0)
        {
            if (this.getLevel() == right.getLevel() + right.depth)
            {
                return this;
            }
            else
            {
                return null;
            }
        }
        else if (this.depth > 0 && right.depth == 0)
        {
            if (right.getLevel() == this.getLevel() + this.depth)
            {
                return right;
            }
            else
            {
                return null;
            }
        }
        else if (this.depth > 0 && right.depth > 0)
        {
            if (right.getLevel() + right.depth == this.getLevel() + this.depth)
            {
                return this.path.length() >= right.path.length() ? this : right;
            }
            else
            {
                return null;
            }
        }
        return null;

    }

}
