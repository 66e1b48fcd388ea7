package com.torvevia.universe.migration.converter;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.universe.migration.converter.impl.XIToDSLUniverseConverter;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;

/**
 * Every overload ends in one of the converter constructors. The shorter forms default switch2JDBC
 * to false and session to null.
 */
public class XIToDSLConverterFactory {
	public static IXIToDSLUniverseConverter createConverter(
			File universeFile, IConnectionSolver connSolver) {
		// The conversion keeps the original connection type, because switch2JDBC is false.
		return createConverter (universeFile, false, connSolver);
	}

	public static IXIToDSLUniverseConverter createConverter(
			File universeFile, boolean switch2JDBC, IConnectionSolver connSolver) {
		// A null session is passed on, so the converter has to manage without a ManagedSession.
		return createConverter (universeFile, switch2JDBC, null, connSolver);
	}

	public static IXIToDSLUniverseConverter createConverter(
			File universeFile, boolean switch2JDBC, ManagedSession session, IConnectionSolver connSolver) {
		return new XIToDSLUniverseConverter(universeFile, switch2JDBC, session, connSolver);
	}

	/**
	 * This overload also passes on a universe CUID, which the other file-based overloads leave
	 * out.
	 */
	public static IXIToDSLUniverseConverter createConverter(
			File universeFile, String universeCUID, boolean switch2JDBC, ManagedSession session, IConnectionSolver connSolver) {
		return new XIToDSLUniverseConverter(universeFile, universeCUID, switch2JDBC, session,connSolver);
	}


	/**
	 * Bit of the conversion options that switches the connection of the converted universe to
	 * JDBC (see {@link #createConverter(File, boolean, IConnectionSolver)}). The other bits of
	 * the options (prompts, overwriting, core universes, date type) are read by the callers.
	 */
	public static final int OPTION_SWITCH_TO_JDBC = 0x1;

	/**
	 * Same as {@link #createConverter(File, boolean, IConnectionSolver)}, the switch to JDBC
	 * being read from the conversion options.
	 */
	public static IXIToDSLUniverseConverter createConverter(
			File universeFile, int conversionOptions, IConnectionSolver connSolver) {
		return createConverter (universeFile, (conversionOptions & OPTION_SWITCH_TO_JDBC) != 0, connSolver);
	}

	/**
	 * Same as {@link #createConverter(File, String, boolean, ManagedSession, IConnectionSolver)},
	 * the switch to JDBC being read from the conversion options.
	 */
	public static IXIToDSLUniverseConverter createConverter(
			File universeFile, String universeCUID, int conversionOptions, ManagedSession session, IConnectionSolver connSolver) {
		return createConverter (universeFile, universeCUID, (conversionOptions & OPTION_SWITCH_TO_JDBC) != 0, session, connSolver);
	}

	/**
	 * This overload converts a universe that is already loaded, instead of reading it from a file.
	 */
	public static IXIToDSLUniverseConverter createConverter(XIUniverse xiUniverse, IConnectionSolver connSolver) {
		return createConverter (xiUniverse, false, connSolver);
	}

	public static IXIToDSLUniverseConverter createConverter(XIUniverse xiUniverse, boolean switch2JDBC, IConnectionSolver connSolver) {
		return createConverter (xiUniverse, switch2JDBC, null, connSolver);
	}

	public static IXIToDSLUniverseConverter createConverter(XIUniverse xiUniverse, boolean switch2JDBC, ManagedSession session, IConnectionSolver connSolver) {
		return new XIToDSLUniverseConverter(xiUniverse, switch2JDBC, session, connSolver);
	}

	public static IXIToDSLUniverseConverter createConverter(XIUniverse xiUniverse, String universeCUID, boolean switch2JDBC, ManagedSession session, IConnectionSolver connSolver) {
		return new XIToDSLUniverseConverter(xiUniverse, universeCUID, switch2JDBC, session, connSolver);
	}

	

}
