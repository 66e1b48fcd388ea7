/*
 * Abstract filter for searching users and groups: it declares accessors for a match type, a
 * matched attribute and a principal-kind option, and three methods returning query strings, one
 * taking a count flag, one a page limit and a principalEncrypt string, and one for a count.
 */
package com.torvevia.mds.security;

public abstract class PrincipalFilter {

	public enum Type {
		BEGIN,
		EQUAL,
		CONTAIN;

		/**
		 * Like the other two enums here, returns exactly the constant name, so valueOf accepts the
		 * output.
		 */
		public String toString() {
			switch (this) {
			case BEGIN:
				return "BEGIN";
			case EQUAL:
				return "EQUAL";
			case CONTAIN:
				return "CONTAIN";
			default:
				return "ERROR";
			}
		}
	}

	public enum Attribute {
		NAME,
		FULLNAME;

		public String toString() {
			switch (this) {
			case NAME:
				return "NAME";
			case FULLNAME:
				return "FULLNAME";
			default:
				return "ERROR";
			}
		}

	};

	public enum Option {
		/**
		 * GROUP:筛选出所有符合条件的组<br>
		 * USER:筛选出所有符合条件的用户<br>
		 * USERGROUP:筛选出所有符合条件的组和用户.
		 */
		GROUP, USER, USERGROUP;

		public String toString() {
			switch (this) {
			case GROUP:
				return "GROUP";
			case USER:
				return "USER";
			case USERGROUP:
				return "USERGROUP";
			default:
				return "ERROR";
			}
		}
	}

	public abstract String query(final boolean count);

	public abstract String query(final int maxPage, final String principalEncrypt);

	public abstract String countQuery();

	public abstract Option getOption();

	public abstract Attribute getAttribute();

	public abstract Type getType();

	public abstract void setOption(Option option);

	public abstract void setAttribute(Attribute attribute);

	public abstract void setType(Type type);
}
