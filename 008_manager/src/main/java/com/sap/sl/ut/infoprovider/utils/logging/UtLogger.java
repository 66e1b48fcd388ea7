package com.sap.sl.ut.infoprovider.utils.logging;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A logger of the usage type library. Until startLoggingTo names a file, messages go to standard
 * output; after it they are appended to that file, and errors and fatal errors are also shown on
 * standard error.
 */
public class UtLogger {

	private final String location;

	private PrintWriter file = null;

	public UtLogger(String location) {
		this.location = location;
	}

	/**
	 * The name under which this logger writes.
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Appends the following messages to the given file; a file that cannot be opened leaves the
	 * logger as it was.
	 */
	public synchronized void startLoggingTo(String fileName) {
		try {
			// Opened before the old file is closed, so a file that cannot be opened keeps the old
			// target. Appends, and autoflush writes every println at once.
			PrintWriter newFile = new PrintWriter(new FileWriter(fileName, true), true);
			if (file != null) {
				file.close();
			}
			file = newFile;
		} catch (IOException e) {
			// Written through the old target: the previous file, or standard output when there was
			// none.
			write("ERROR", "Cannot log to " + fileName + ": " + e.getMessage());
		}
	}

	public void debug(Object message) {
		write("DEBUG", message);
	}

	public void info(Object message) {
		write("INFO", message);
	}

	public void warning(Object message) {
		write("WARNING", message);
	}

	public void error(Object message) {
		write("ERROR", message);
	}

	public void fatal(Object message) {
		write("FATAL", message);
	}

	public void trace(Object message) {
		write("TRACE", message);
	}

	private synchronized void write(String level, Object message) {
		// Gives "<time> ERROR [com.sap.sl.ut] message". write and startLoggingTo lock the same
		// object, so a line never goes to a file that is being swapped.
		String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + level
				+ " [" + location + "] " + message;
		if (file != null) {
			file.println(line);
			// A Throwable gets its stack trace after the line.
			if (message instanceof Throwable) {
				((Throwable) message).printStackTrace(file);
			}
		}
		// Without a file every level goes to standard output. With a file only ERROR and FATAL
		// also reach standard error, and the other levels go to the file only.
		PrintStream console = file == null ? System.out
				: ("ERROR".equals(level) || "FATAL".equals(level)) ? System.err : null;
		if (console != null) {
			console.println(line);
			if (message instanceof Throwable) {
				((Throwable) message).printStackTrace(console);
			}
		}
	}
}
