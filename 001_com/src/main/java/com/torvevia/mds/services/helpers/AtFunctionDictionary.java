package com.torvevia.mds.services.helpers;

import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.toolkit.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class to get definitions of @Functions
 * 
 */
public class AtFunctionDictionary
{
	/**
	 * Built lazily on first call and then reused; the check-then-assign has no synchronization, so
	 * concurrent first calls may each build a list and callers can end up holding different
	 * instances.
	 */
	private static List<AtFunction> atFunctions = null;

	public static final String PROMPT = "@Prompt"; //$NON-NLS-1$
	public static final String VARIABLE = "@Variable"; //$NON-NLS-1$
	public static final String DERIVEDTABLE = "@DerivedTable"; //$NON-NLS-1$
	public static final String AGGREGATE_AWARE = "@Aggregate_Aware"; //$NON-NLS-1$
	public static final String SELECT = "@Select"; //$NON-NLS-1$
	public static final String WHERE = "@Where"; //$NON-NLS-1$
	public static final String EXECUTE = "@Execute"; //$NON-NLS-1$

	// indentation is important for display in UI
	private final static String DESC_AGGREGATE_AWARE = String
			                                                                     .format(
					"\n    @Aggregate_Aware(sum(%s1), sum(%s2),…)", //$NON-NLS-1$
					Messages.getString( "FUNCTION_DISC_AGGREGATE_TABLE" ), Messages.getString( "FUNCTION_DISC_AGGREGATE_TABLE" ) ); //$NON-NLS-1$ //$NON-NLS-2$

	// indentation is important for display in UI
	private final static String DESC_DERIVEDTABLE = "\n    @DerivedTable(derived table)"; //$NON-NLS-1$

	// indentation is important for display in UI
	private final static String DESC_EXECUTE = String
			                                                 .format(
					"\n    @Execute(%s)", Messages.getString( "FUNCTION_DISC_LIST_OF_VALUE" ) ); //$NON-NLS-1$ //$NON-NLS-2$

	// indentation is important for display in UI
	private final static String DESC_SELECT = String
			                                                .format(
					"\n    @Select(%s)", Messages.getString( "FUNCTION_DISC_FOLDER_BLX" ) ); //$NON-NLS-1$ //$NON-NLS-2$

	// indentation is important for display in UI
	private final static String DESC_VARIABLE = String
			                                                  .format(
					"\n    @Variable('%s')", Messages.getString( "FUNCTION_DISC_VARIABLE" ) ); //$NON-NLS-1$ //$NON-NLS-2$

	// indentation is important for display in UI
	private final static String DESC_WHERE = String
			                                               .format(
					"\n    @Where(%s)", Messages.getString( "FUNCTION_DISC_FOLDER_BLX" ) ); //$NON-NLS-1$ //$NON-NLS-2$

	// indentation is important for display in UI
	private final static String DESC_STANDALONE_PROMPT = String
			                                                                  .format(
					"\n    <color=(0,22,205)>%s:</color> @Prompt('%s','%s',{‘%s1’,’%s2',…}|’%s’|’%s’,Mono|Multi[:Any|Leaf],free|constrained|primary_key,persistent|not_persistent,{‘%s1’,’%s2',…})", //$NON-NLS-1$
					Messages.getString( "FUNCTION_DISC_STANDALONE_PROMPT" ),
					Messages.getString( "FUNCTION_DISC_MESSAGE" ), //$NON-NLS-1$
					Messages.getString( "FUNCTION_DISC_TYPE" ), Messages.getString( "FUNCTION_DISC_VALUE" ), Messages
							.getString( "FUNCTION_DISC_VALUE" ), Messages.getString( "FUNCTION_DISC_FOLDER_BLX" ), Messages.getString( "FUNCTION_DISC_LIST_OF_VALUE" ), Messages
							.getString( "FUNCTION_DISC_DEFAULT_VALUE" ), Messages.getString( "FUNCTION_DISC_DEFAULT_VALUE" ) ); //$NON-NLS-1$ //$NON-NLS-2$

	// indentation is important for display in UI
	private final static String DESC_PARAMETER_PROMPT = String
			                                                                  .format(
					"\n\n    <color=(0,22,205)>%s:</color> @Prompt(%s)", Messages.getString( "FUNCTION_DISC_PARAMETER_PROMPT" ), Messages //$NON-NLS-1$ //$NON-NLS-2$
							.getString( "FUNCTION_DISC_PARAMETER" ) ); //$NON-NLS-1$

	/**
	 * @return a list of all supported @Functions for columns
	 */
	public static List<AtFunction> getAtFunctions()
	{
		// Every public lookup goes through here, so the dictionary is always filled before it is
		// searched.
		if ( atFunctions == null )
		{
			// The list is handed out as is, so a caller that adds or removes entries changes what
			// every later caller sees.
			atFunctions = new ArrayList<AtFunction>();

			// Adding @Aggregate_Aware
			atFunctions.add( new AtFunction( AGGREGATE_AWARE, "@Aggregate_Aware(,)", DESC_AGGREGATE_AWARE, //$NON-NLS-1$
					DataType.STRING ) );

			// Adding @DerivedTable
			atFunctions.add( new AtFunction( DERIVEDTABLE, "@DerivedTable()", DESC_DERIVEDTABLE, DataType.STRING ) ); //$NON-NLS-1$

			// Adding @Execute
			atFunctions.add( new AtFunction( EXECUTE, "@Execute()", DESC_EXECUTE, DataType.STRING ) ); //$NON-NLS-1$

			// Adding @Prompt
			atFunctions.add( new AtFunction( PROMPT, "@Prompt(,,,,,,)", //$NON-NLS-1$
					DESC_STANDALONE_PROMPT + DESC_PARAMETER_PROMPT, DataType.STRING ) );

			// Adding @Select
			atFunctions.add( new AtFunction( SELECT, "@Select()", DESC_SELECT, DataType.STRING ) ); //$NON-NLS-1$

			// Adding @Variable
			atFunctions.add( new AtFunction( VARIABLE, "@Variable()", DESC_VARIABLE, DataType.STRING ) ); //$NON-NLS-1$

			// Adding @Where
			atFunctions.add( new AtFunction( WHERE, "@Where()", DESC_WHERE, DataType.STRING ) ); //$NON-NLS-1$
		}

		return atFunctions;
	}

	/**
	 * @return A list of @functions supported by universe.
	 */
	public static List<AtFunction> getAtFunctionsForUniverse()
	{
		// DERIVEDTABLE is the only entry left out, so sizing to the full list leaves one spare
		// slot.
		List<AtFunction> supportedAtFunctions = new ArrayList<AtFunction>( getAtFunctions().size() );

		for ( AtFunction s : getAtFunctions() )
		{
			String name = s.getUniqueName();
			// A new function added to getAtFunctions stays hidden here until its unique name is
			// listed in this test.
			if ( name.equals( AGGREGATE_AWARE ) || name.equals( PROMPT ) || name.equals( SELECT ) || name.equals( VARIABLE ) || name.equals( WHERE )
					|| name.equals( EXECUTE ) )
			{
				supportedAtFunctions.add( s );
			}
		}
		return supportedAtFunctions;
	}

	/**
	 * @return A list of @functions supported by Olap universe.
	 */
	public static List<AtFunction> getAtFunctionsForOlapUniverse()
	{
		List<AtFunction> supportedAtFunctions = new ArrayList<AtFunction>();

		for ( AtFunction s : getAtFunctions() )
		{
			// Olap universes get only three functions: PROMPT, SELECT and VARIABLE.
			if ( s.getUniqueName().equals( PROMPT ) || s.getUniqueName().equals( SELECT ) || s.getUniqueName().equals( VARIABLE ) )
				supportedAtFunctions.add( s );
		}
		return supportedAtFunctions;
	}

	/**
	 * @return a list of supported @Functions for a specified data type
	 * @param dataType
	 *            the data type of interest
	 */
	public static List<AtFunction> getAtFunctions( DataType dataType )
	{
		List<AtFunction> fo = new ArrayList<AtFunction>();
		for ( AtFunction f : getAtFunctions() )
		{
			// Every entry is currently registered as DataType.STRING, so any other type yields an
			// empty list; a null dataType throws NullPointerException.
			if ( f.getDataType().equals( dataType ) )
				fo.add( f );
		}
		return fo;
	}

	/**
	 * @return an @Function by a specified unique name
	 * @param uniqueName
	 *            the unique name of @Function
	 */
	public static AtFunction getAtFunctionByUniqueName( String uniqueName )
	{
		// Linear search over seven entries; the first match wins, and a null or unknown name
		// returns null rather than throwing.
		for ( AtFunction f : getAtFunctions() )
		{
			if ( f.getUniqueName().equals( uniqueName ) )
			{
				return f;
			}
		}
		return null;
	}

	/**
	 * @return the complete name of @Function
	 * @param atFunction
	 *            An @Function object
	 */
	public static String getAtFunctionValue( AtFunction atFunction )
	{
		// Throws NullPointerException when atFunction is null, before the name is checked.
		return getAtFunctionValue( atFunction.getUniqueName() );
	}

	/**
	 * @return the complete name of @Function
	 * @param uniqueName
	 *            The unique name of @Function
	 */
	public static String getAtFunctionValue( String uniqueName )
	{

		// Unlike getAtFunctionByUniqueName, unknown or empty names throw instead of returning
		// null.
		if ( (uniqueName == null) || (uniqueName.length() == 0) )
		{
			throw new IllegalArgumentException( "uniqueName cannot be null or empty" ); //$NON-NLS-1$
		}

		// These literals duplicate the full names given to AtFunction in getAtFunctions; changing
		// one without the other makes the two lookups disagree.
		if ( uniqueName.equals( PROMPT ) )
		{
			return "@Prompt(,,,,,,)"; //$NON-NLS-1$
		}
		else if ( uniqueName.equals( VARIABLE ) )
		{
			return "@Variable()"; //$NON-NLS-1$
		}
		else if ( uniqueName.equals( DERIVEDTABLE ) )
		{
			return "@DerivedTable()"; //$NON-NLS-1$
		}
		else if ( uniqueName.equals( AGGREGATE_AWARE ) )
		{
			return "@Aggregate_Aware(,)"; //$NON-NLS-1$
		}
		else if ( uniqueName.equals( SELECT ) )
		{
			return "@Select()"; //$NON-NLS-1$
		}
		else if ( uniqueName.equals( WHERE ) )
		{
			return "@Where()"; //$NON-NLS-1$
		}
		else if ( uniqueName.equals( EXECUTE ) )
		{
			return "@Execute()"; //$NON-NLS-1$
		}
		else
		{
			throw new IllegalArgumentException( String.format( "@Function '%s' is not supported", uniqueName ) ); //$NON-NLS-1$
		}
	}

	/**
	 * An class represents an @Function
	 * 
	 */
	static public class AtFunction
	{
		private String name = ""; //$NON-NLS-1$
		private String uniqueName = ""; //$NON-NLS-1$
		private String description = ""; //$NON-NLS-1$
		private DataType dataType = DataType.UNKNOWN;

		/**
		 * Constructor
		 * 
		 * @param uniqueName
		 *            The unique name
		 * @param name
		 *            The complete name
		 * @param description
		 *            The description
		 * @param dataType
		 *            The data type
		 */
		public AtFunction( String uniqueName, String name, String description, DataType dataType )
		{
			this.name = name;
			this.uniqueName = uniqueName;
			this.description = description;
			this.dataType = dataType;
		}

		/**
		 * @return the function name
		 */
		public String getName()
		{
			// Returns the unique name, the same value as getUniqueName; the full name is available
			// only from getFullName.
			return uniqueName;
		}

		/**
		 * @return the function unique name
		 */
		public String getUniqueName()
		{
			return uniqueName;
		}

		/**
		 * @return the function full name
		 */
		public String getFullName()
		{
			return name;
		}

		/**
		 * @return the description
		 */
		public String getDescription()
		{
			return description;
		}

		/**
		 * @return The data type
		 */
		public DataType getDataType()
		{
			return dataType;
		}

	}
}
