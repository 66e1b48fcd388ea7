/*
 * Models a member set as one of three qualifiers, FULL (1), EMPTY (0) or UNKNOWN (2), combined by
 * intersection and union rules. inter, union, equals and hashCode test identity against the shared
 * constants, while isFull and toString read the qualifier, so a new MemberSet(1) passes isFull yet
 * is not treated as FULL by inter or union.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.mds.security.SecurityMemberSet;

import java.util.ArrayList;
import java.util.List;

public class MemberSet implements SecurityMemberSet {
    int qualifier;

    public MemberSet() {
    }

    public MemberSet(int q) {
        this.qualifier = q;
    }

    public void setFull(boolean b) {
        if (b)
            this.qualifier = 1;
        else
            this.qualifier = 0;
    }

    public boolean isFull() {
        return this.qualifier == 1;
    }

    public static MemberSet FULL = new MemberSet(1);

    public static MemberSet EMPTY = new MemberSet(0);

    public static MemberSet UNKNOWN = new MemberSet(2);

    @Override
    public String toString() {
        if (this.qualifier == 1) {
            return "FULL";
        }
        if (this.qualifier == 0) {
            return "EMPTY";
        }
        if (this.qualifier == 2) {
            return "UNKNOWN";
        }
        return "";
    }

    /**
     * FULL leaves the other side and EMPTY absorbs it; if either side is UNKNOWN the receiver is
     * returned, so x.inter(UNKNOWN) gives x.
     */
    public MemberSet inter(MemberSet set) {
        if (this == FULL)
        {
			return set;
		}
        if (this == EMPTY)
        {
			return EMPTY;
		}
        if (set == FULL)
        {
			return this;
		}
        if (set == EMPTY)
        {
			return EMPTY;
		}
        if ((set == UNKNOWN) || (this == UNKNOWN))
        {
			return this;
		}
        return UNKNOWN;
    }

    /**
     * Dual of inter: FULL absorbs and EMPTY leaves the other side unchanged.
     */
    public MemberSet union(MemberSet set) {
        if (this == FULL)
        {
			return this;
		}
        if (this == EMPTY)
        {
			return set;
		}
        if (set == FULL)
        {
			return set;
		}
        if (set == EMPTY)
        {
			return this;
		}
        if ((set == UNKNOWN) || (this == UNKNOWN))
        {
			return this;
		}
        return UNKNOWN;
    }

    /**
     * Only the FULL and EMPTY constants compare equal, each to itself.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MemberSet)) {
            return false;
        }
        MemberSet right = (MemberSet) o;
        if (this == FULL) {
            return right == FULL;
        }
        if (this == EMPTY)
        {
			return right == EMPTY;
		}
        return false;
    }

    @Override
    public int hashCode() {
        if (this == FULL) {
            return 0;
        }
        if (this == EMPTY) {
            return 1;
        }
        return 2;
    }

    /**
     * One-element list holding the toString name.
     */
    @Override
    public List<String> getExpressions() {
        List<String> ls = new ArrayList<String>(1);
        ls.add(toString());
        return ls;
    }

    /**
     * Does nothing here; LevelMemberSet overrides it.
     */
    public void normalize() {
    }
}
