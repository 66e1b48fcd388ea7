/*
 * Holds a member's hierarchy path as an ordered list of string segments, root first, and converts
 * it to and from a single string where ';' separates segments and '\' escapes the next character.
 * The static factories build paths from a string, from a member's parent chain, from a member
 * list, or from a segment list. The comparison methods all rest on the private compare helper,
 * which checks a shared prefix of segments, while each caller first checks segment counts to
 * choose the relation. The segment list is mutable through appendSegment and appendPath.
 */
package com.sap.sl.member.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The path of a Member, actually the list of unique names of each Member hierarchy level, which can be combined into one
 * string.
 */
public final class MemberPathImpl implements MemberPath {
    private static final long serialVersionUID = 1L;
    private static final char SEPARATOR = ';';
    private static final char ESCAPE = '\\';

    /**
     * Stored as given by the list constructor, so appending to this path also changes the caller's
     * list; the factories hand in fresh lists.
     */
    private final List<String> segments;

    /**
     * Creates an empty path.
     */
    public MemberPathImpl() {
        this(new ArrayList<String>());
    }

    /**
     * Creates a path with the specified segments.
     * 
     * @param segments
     *            an non-<code>null</code> list of segments.
     */
    public MemberPathImpl(final List<String> segments) {
        this.segments = segments;
    }

    /**
     * Creates a path instance from a given uniform string representation.
     * 
     * @param string
     *            a string, may be <code>null</code>
     * @return the corresponding path.
     */
    public static MemberPath fromString(final String string) {
        // Any text yields at least one segment, because the last segment is added after the loop:
        // null or "" give [""], and "a\;b;c" gives ["a;b", "c"].
        final StringBuilder builder = new StringBuilder();
        final int length = string == null ? 0 : string.length();
        final List<String> list = new ArrayList<String>();
        int index = 0;
        while (index < length) {
            final char incomming = string.charAt(index++);
            switch (incomming) {
            case SEPARATOR:
                list.add(builder.toString());
                builder.setLength(0);
                break;
            case ESCAPE:
                // The escaped character is taken literally, so an escaped ';' or '\' stays inside
                // the current segment.
                builder.append(string.charAt(index++));
                break;
            default:
                builder.append(incomming);
                break;
            }
        }
        list.add(builder.toString());
        return new MemberPathImpl(list);
    }

    /**
     * Creates a path for a given member, that is the list of the unique names of the member and all its ancestor members.
     * 
     * @see MemberPath
     * @param member
     *            a member
     * @return the corresponding path.
     */
    public static MemberPath fromMember(final Member member) {
        final List<String> list = new ArrayList<String>();
        Member node = member;
        while (node != null) {
            // Inserting at the front puts ancestors first: for C whose parent is B whose parent is
            // A, the list becomes [A, B, C].
            list.add(0, getUniqueName(node));
            node = node.getParent();
        }
        return new MemberPathImpl(list);
    }

    /**
     * Creates a path for a given list of members.
     * 
     * @param members
     *            a member list, may be <code>null</code>.
     * @return the corresponding path.
     */
    public static MemberPath fromMembers(final List<Member> members) {
        final int size = members == null ? 0 : members.size();
        final List<String> list = new ArrayList<String>(size);
        if (size > 0) {
            for (Member member : members) {
                list.add(getUniqueName(member));
            }
        }
        return new MemberPathImpl(list);
    }

    // Key field value, falling back to the caption field value
    private static String getUniqueName(final Member node) {
        // The key value is preferred; the caption value is used only when no key value exists, and
        // "[Null]" when neither exists.
        if (node.getKeyField() != null && node.getKeyField().getValue() != null)
            return node.getKeyField().getValue();

        if (node.getCaptionField() != null && node.getCaptionField().getValue() != null)
            return node.getCaptionField().getValue();

        return "[Null]"; //$NON-NLS-1$
    }

    /**
     * Creates a path with the specified string segments.
     * 
     * @param segments
     *            a list of segments, may be <code>null</code>
     * @return the corresponding path.
     */
    public static MemberPath fromSegments(final List<String> segments) {
        final int size = segments == null ? 0 : segments.size();
        final List<String> list = new ArrayList<String>(size);
        if (size > 0) {
            list.addAll(segments);
        }
        return new MemberPathImpl(list);
    }

    @Override
    public List<String> getSegments() {
        return Collections.unmodifiableList(segments);
    }

    @Override
    public String getSegment(final int index) {
        return segments.get(index);
    }

    @Override
    public int getSegmentsCount() {
        return segments.size();
    }

    @Override
    public String getLastSegment() {
        // Returns null for an empty path instead of failing on the index.
        return getSegmentsCount() > 0 ? getSegment(getSegmentsCount() - 1) : null;
    }

    @Override
    public boolean isChildOf(final MemberPath path) {
        int result = -1;
        // A child has exactly one more segment and shares all of the other path's segments, so
        // "A;B" is a child of "A" but not of "B".
        if (getSegmentsCount() == path.getSegmentsCount() + 1) {
            result = compare(this, path, path.getSegmentsCount());
        }
        return result == 0;
    }

    @Override
    public boolean isDescendantOf(final MemberPath path) {
        int result = -1;
        // Any longer path with an equal prefix counts, so "A;B;C" is a descendant of "A" and of
        // "A;B".
        if (getSegmentsCount() > path.getSegmentsCount()) {
            result = compare(this, path, path.getSegmentsCount());
        }
        return result == 0;
    }

    @Override
    public boolean isParentOf(final MemberPath path) {
        int result = -1;
        // Mirror of isChildOf with the roles swapped; the prefix compared is this path's full
        // length.
        if (getSegmentsCount() == path.getSegmentsCount() - 1) {
            result = compare(this, path, getSegmentsCount());
        }
        return result == 0;
    }

    @Override
    public boolean isAncestorOf(final MemberPath path) {
        int result = -1;
        if (getSegmentsCount() < path.getSegmentsCount()) {
            result = compare(this, path, getSegmentsCount());
        }
        return result == 0;
    }

    @Override
    public boolean isSiblingOf(final MemberPath path) {
        int result = -1;
        if (getSegmentsCount() == path.getSegmentsCount()) {
            // Same length and same parent prefix are required; the last segments must then differ,
            // so "A;B" and "A;C" are siblings while a path is never its own sibling.
            result = compare(this, path, getSegmentsCount() - 1);
            if (result == 0) {
                result = getLastSegment().equals(path.getLastSegment()) ? -1 : 0;
            }
        }
        return result == 0;
    }

    @Override
    public int compareTo(final MemberPath path) {
        // Segments are compared in order as strings; on a tie the shorter path sorts first, so "A"
        // precedes "A;B", while "A;Z" precedes "B" because "A" is less than "B".
        int result = compare(this, path, Math.min(getSegmentsCount(), path.getSegmentsCount()));
        if (result == 0) {
            if (getSegmentsCount() < path.getSegmentsCount()) {
                result = -1;
            } else if (getSegmentsCount() > path.getSegmentsCount()) {
                result = 1;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        final int size = getSegmentsCount();
        for (int index = 0; index < size; index++) {
            if (index > 0) {
                builder.append(SEPARATOR);
            }
            final String segment = getSegment(index);
            for (int i = 0, n = segment.length(); i < n; i++) {
                final char incomming = segment.charAt(i);
                // Escaping here is what lets fromString split the result back into the same
                // segments.
                if (incomming == SEPARATOR || incomming == ESCAPE) {
                    builder.append(ESCAPE);
                }
                builder.append(incomming);
            }
        }
        return builder.toString();
    }

    @Override
    public boolean equals(final Object object) {
        int result = -1;
        // Any MemberPath implementation with the same segments in the same order is equal to this
        // one.
        if (object instanceof MemberPath) {
            final MemberPath path = (MemberPath) object;
            if (getSegmentsCount() == path.getSegmentsCount()) {
                result = compare(this, path, getSegmentsCount());
            }
        }
        return result == 0;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hash = 1;
        final int size = getSegmentsCount();
        for (int index = 0; index < size; index++) {
            final String segment = getSegment(index);
            // Folds the segment hashes in order, so equal segment lists give equal hashes,
            // consistent with equals.
            hash = PRIME * hash + segment.hashCode();
        }
        return hash;
    }

    @Override
    public MemberPathImpl clone() {
        // fromSegments copies into a new list, so appending to the clone leaves this path
        // unchanged.
        return (MemberPathImpl) fromSegments(segments);
    }

    @Override
    public void appendSegment(final String segment) {
        segments.add(segment);
    }

    @Override
    public void appendPath(final MemberPath path) {
        segments.addAll(path.getSegments());
    }

    /**
     * Returns the first non-zero String.compareTo result over the first size segments, or 0 when
     * size is zero or negative; callers pass a size that both paths can supply.
     */
    private static int compare(MemberPath one, MemberPath two, int size) {
        int result = 0;
        for (int index = 0; index < size; index++) {
            final String segmentOne = one.getSegment(index);
            final String segmentTwo = two.getSegment(index);
            result = segmentOne.compareTo(segmentTwo);
            if (result != 0) {
                break;
            }
        }
        return result;
    }

}
