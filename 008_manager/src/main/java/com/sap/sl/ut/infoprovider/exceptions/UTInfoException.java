package com.sap.sl.ut.infoprovider.exceptions;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Exception of the usage type library. It carries a message key of the form
 * "com.sap.sl.ut.UsageTypesException_KEY" and the arguments of that message; getMessage gives
 * the key's text from the bundle com.sap.sl.ut.UsageTypesException with the arguments filled in.
 */
public class UTInfoException extends Exception {

	private static final long serialVersionUID = 1L;

	private static final String BUNDLE = "com.sap.sl.ut.UsageTypesException";

	private final String key;

	private final Object[] args;

	public UTInfoException(String key) {
		this(key, null, null);
	}

	public UTInfoException(String key, Throwable cause) {
		this(key, null, cause);
	}

	public UTInfoException(String key, Object[] args) {
		this(key, args, null);
	}

	public UTInfoException(String key, Object[] args, Throwable cause) {
		// Throwable keeps the raw key as its detail message; getMessage below builds the displayed
		// text.
		super(key, cause);
		this.key = key;
		this.args = args;
	}

	public String getKey() {
		return key;
	}

	/**
	 * The text of the key with its arguments; a key missing from the bundle gives the key itself
	 * followed by the arguments. The cause's message is appended when there is one.
	 */
	public String getMessage() {
		String text;
		try {
			text = ResourceBundle.getBundle(BUNDLE).getString(key);
			// With no arguments, placeholders such as {0} stay in the text as written.
			text = MessageFormat.format(text, args == null ? new Object[0] : args);
		} catch (MissingResourceException e) {
			// For key "K" and arguments {1, "x"} this gives "K: 1, x"; with no arguments it gives
			// just "K".
			StringBuffer buf = new StringBuffer(String.valueOf(key));
			for (int i = 0; args != null && i < args.length; i++) {
				buf.append(i == 0 ? ": " : ", ").append(args[i]);
			}
			text = buf.toString();
		}
		if (getCause() != null) {
			// The cause's toString is used, which for a UTInfoException cause includes that
			// cause's formatted message.
			text = text + " (" + getCause() + ")";
		}
		return text;
	}
}
