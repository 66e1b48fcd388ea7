/*
 * Lists the outcomes of a command, each pairing an exit code (getCode) with the description that
 * CommandResult prints. The codes run from 0 to 13 in declaration order, and each constant has its
 * own, so the exit status alone tells the outcomes apart.
 */
package com.sap.sl.ut.manager.command.result;

/**
 * The outcomes of a command, each with the exit code of the process.
 */
public enum CommandResultType {

	SUCCESS(0, "The command completed successfully"),
	FALSE(1, "The check answered false"),
	HELP(2, "Help was requested"),
	SYNTAX_ERROR(3, "The command line is not valid"),
	UNEXPECTED_ERROR(4, "An unexpected error occurred"),
	SEVERE_INTERNAL_ERROR(5, "A severe internal error occurred"),
	UNAVAILABLE_USAGE(6, "The usage type is not available in the system"),
	ACTION_WARNING(7, "The usage type is already in the requested state"),
	SEVERE_DB_ERROR(8, "The database cannot be reached"),
	SQL_PROCESSING_ERROR(9, "An SQL statement failed"),
	XML_PROCESSING_ERROR(10, "An XML file cannot be read or written"),
	CONFIG_PRECOND_NOT_FULFILLED_ERROR(11, "The usage type must be active to change its configuration"),
	WRONG_CONTENT_FOR_VALIDATION(12, "The content does not fit the usage type"),
	CVL_PROCESSING_ERROR(13, "The component versions cannot be compared");

	/**
	 * Returned by CommandResult.getAsInt as the process exit code; SUCCESS alone has 0.
	 */
	private final int code;

	private final String description;

	private CommandResultType(int code, String description) {
		this.code = code;
		this.description = description;
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
