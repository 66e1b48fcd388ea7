/*
 * Models a member's place in a hierarchy as an ordered list of string segments, root first. A path
 * can be parsed from a string in which ';' separates segments and '\' escapes the next character,
 * built from a member's parent chain or a list of members, or copied from segments; toString
 * writes the same escaped form. The relationship tests, compareTo and equals all compare a shared
 * prefix of segments through compare(). appendSegment and appendPath change the list in place.
 */
package com.sap.sl.member.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>Java implementation of member path utility.</p>
 * 
 */
public final class MemberPathImpl implements MemberPath {
	private static final long serialVersionUID = 1L;

	private static final char SEPARATOR = ';';

	private static final char ESCAPE = '\\';

	/**
	 * Stored exactly as passed to the constructor; the static builders and clone each pass a list
	 * of their own.
	 */
	private final List<String> segments;

	public MemberPathImpl() {
		this(new ArrayList<String>());
	}

	public MemberPathImpl(List<String> segments) {
		super();

		this.segments = segments;
	}

	/**
	 * Splits on unescaped separators; for example "a;b\;c" becomes ["a", "b;c"], and "a;" becomes
	 * ["a", ""].
	 */
	public static MemberPath fromString(String path) {
		StringBuilder sb = new StringBuilder();

		int i = 0;
		final int n = path == null ? 0 : path.length();

		List<String> segments = new ArrayList<String>();

		while (i < n) {
			char c = path.charAt(i++);

			switch (c) {
			case SEPARATOR:
				segments.add(sb.toString());
				sb.setLength(0);
			break;
			case ESCAPE:
				// the escaped character is taken literally
				sb.append(path.charAt(i++));
			break;
			default:
				sb.append(c);
			}
		}

		// The last segment is always added, so a null or empty string yields one empty segment
		// rather than an empty path.
		segments.add(sb.toString());

		return new MemberPathImpl(segments);
	}

	/**
	 * Walks up the parent links and inserts each name at index 0; for a member C whose parent is
	 * B, whose parent is A, this gives [A, B, C].
	 */
	public static MemberPath fromMember(Member member) {
		List<String> segments = new ArrayList<String>();

		while (member != null) {
			segments.add(0, getUniqueName(member));

			member = member.getParent();
		}

		return new MemberPathImpl(segments);
	}

	/**
	 * Keeps the list order as given, without following parents; a null or empty list yields an
	 * empty path.
	 */
	public static MemberPath fromMembers(List<Member> members) {
		final int n = members == null ? 0 : members.size();

		List<String> segments = new ArrayList<String>(n);

		if (n > 0) {
			for (Member member : members) {
				segments.add(getUniqueName(member));
			}
		}

		return new MemberPathImpl(segments);
	}

	/**
	 * The key field value wins over the caption value, and "[Null]" is used when neither is set.
	 */
	private static String getUniqueName(Member member) {
		if (member.getKeyField() != null && member.getKeyField().getValue() != null) {
			return member.getKeyField().getValue();
		} else if (member.getCaptionField() != null && member.getCaptionField().getValue() != null) {
			return member.getCaptionField().getValue();
		} else {
			return "[Null]";
		}
	}

	public static MemberPath fromSegments(List<String> segments) {
		final int n = segments == null ? 0 : segments.size();

		List<String> copy = new ArrayList<String>(n);

		if (n > 0) {
			copy.addAll(segments);
		}

		return new MemberPathImpl(copy);
	}

	@Override
	public List<String> getSegments() {
		// A read-only view, which still reflects later appendSegment calls.
		return Collections.unmodifiableList(segments);
	}

	@Override
	public String getSegment(int i) {
		return segments.get(i);
	}

	@Override
	public int getSegmentsCount() {
		return segments.size();
	}

	@Override
	public String getLastSegment() {
		return getSegmentsCount() > 0 ? getSegment(getSegmentsCount() - 1) : null;
	}

	@Override
	public boolean isChildOf(MemberPath path) {
		int result = -1;

		// A path is a child when it is one segment longer and the other path is its prefix; for
		// example [A, B, C] is a child of [A, B].
		if (getSegmentsCount() == path.getSegmentsCount() + 1) {
			result = compare(this, path, path.getSegmentsCount());
		}

		return result == 0;
	}

	@Override
	public boolean isDescendantOf(MemberPath path) {
		int result = -1;

		if (getSegmentsCount() > path.getSegmentsCount()) {
			result = compare(this, path, path.getSegmentsCount());
		}

		return result == 0;
	}

	@Override
	public boolean isParentOf(MemberPath path) {
		int result = -1;

		if (getSegmentsCount() == path.getSegmentsCount() - 1) {
			result = compare(this, path, getSegmentsCount());
		}

		return result == 0;
	}

	@Override
	public boolean isAncestorOf(MemberPath path) {
		int result = -1;

		if (getSegmentsCount() < path.getSegmentsCount()) {
			result = compare(this, path, getSegmentsCount());
		}

		return result == 0;
	}

	@Override
	public boolean isSiblingOf(MemberPath path) {
		int result = -1;

		// Siblings have the same length and prefix but different last segments: [A, B] and [A, C]
		// are siblings, an equal path is not, and [A] and [B] are siblings because a zero-length
		// prefix compares as 0.
		if (getSegmentsCount() == path.getSegmentsCount()) {
			result = compare(this, path, getSegmentsCount() - 1);

			if (result == 0) {
				result = getLastSegment().equals(path.getLastSegment()) ? -1 : 0;
			}
		}

		return result == 0;
	}

	@Override
	public int compareTo(MemberPath path) {
		// Orders segment by segment, with a shorter path first on a tie: [A] sorts before [A, B],
		// and [A, C] sorts after [A, B, Z].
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
		StringBuilder sb = new StringBuilder();

		int n = getSegmentsCount();

		for (int i = 0; i < n; i++) {
			if (i > 0) {
				sb.append(SEPARATOR);
			}

			String segment = getSegment(i);

			for (int j = 0, m = segment.length(); j < m; j++) {
				char c = segment.charAt(j);

				// Escaping both characters lets fromString rebuild the same segments for any
				// non-empty path.
				if (c == SEPARATOR || c == ESCAPE) {
					sb.append(ESCAPE);
				}

				sb.append(c);
			}
		}

		return sb.toString();
	}

	@Override
	public boolean equals(Object object) {
		int result = -1;

		// Accepts any MemberPath implementation with the same count and segments.
		if (object instanceof MemberPath) {
			MemberPath other = (MemberPath) object;

			if (getSegmentsCount() == other.getSegmentsCount()) {
				result = compare(this, other, getSegmentsCount());
			}
		}

		return result == 0;
	}

	@Override
	public int hashCode() {
		// Uses the 31-based List hash over the segments, so equal paths hash equally.
		int result = 1;

		final int PRIME = 31;

		int n = getSegmentsCount();

		for (int i = 0; i < n; i++) {
			String segment = getSegment(i);

			result = PRIME * result + segment.hashCode();
		}

		return result;
	}

	@Override
	public MemberPathImpl clone() {
		return (MemberPathImpl) fromSegments(segments);
	}

	/**
	 * Changes equality and the hash code, so a path already held in a hash-based collection could
	 * no longer be found after this call.
	 */
	public void appendSegment(String segment) {
		segments.add(segment);
	}

	public void appendPath(MemberPath path) {
		segments.addAll(path.getSegments());
	}

	/**
	 * Compares the first n segments with String.compareTo and returns the first nonzero result, or
	 * 0 when n is zero or less; both paths need at least n segments.
	 */
	private static int compare(MemberPath path1, MemberPath path2, int n) {
		int result = 0;

		for (int i = 0; i < n; i++) {
			String segment1 = path1.getSegment(i);
			String segment2 = path2.getSegment(i);

			result = segment1.compareTo(segment2);

			if (result != 0) {
				break;
			}
		}

		return result;
	}
}
