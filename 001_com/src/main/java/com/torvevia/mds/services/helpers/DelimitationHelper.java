package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.IConnectionProvider;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

/**
 * helper class to manage delimitation of data service objects.
 */
public class DelimitationHelper
{
    //<editor-fold desc="Flags for Table object">

    /**
     * flag indicating if name delimitation is supported for the table
     */
    private static final byte DELIMITATION_SUPPORTED = 0x01;

    /**
     * flag indicating if user has set delimitation manually for the table
     */
    private static final byte DELIMIT_TABLE_SET_BY_USER = 0x02;

    /**
     * flag indicating if user has set delimitation manually for the qualifier
     */
    private static final byte DELIMIT_QUALIFIER_SET_BY_USER = 0x04;

    /**
     * flag indicating if user has set delimitation manually for the owner
     */
    private static final byte DELIMIT_OWNER_SET_BY_USER = 0x08;

    /**
     * flag indicating if table name needs to be delimited
     */
    private static final byte DELIMIT_TABLE = 0x10;

    /**
     * flag indicating if qualifier name needs to be delimited
     */
    private static final byte DELIMIT_QUALIFIER = 0x20;

    /**
     * flag indicating if owner name needs to be delimited
     */
    private static final byte DELIMIT_OWNER = 0x40;

    //</editor-fold>

    //<editor-fold desc="Flags for column object">

    /**
     * flag indicating if user has set delimitation manually for the column
     */
    private static final byte DELIMIT_COLUMN_SET_BY_USER = 0x02;

    /**
     * flag indicating if column name needs to be delimited
     */
    private static final byte DELIMIT_COLUMN = 0x10;

    //</editor-fold>

    /**
     * previous behavior of Universe - do not delimit.
     */
    public static byte getUnsupportedDelimitationFlag(){
        // Zero leaves every bit clear, including DELIMITATION_SUPPORTED. Callers that read a
        // name-based result therefore work it out from the name and connection settings, not from
        // the stored flags.
        return (byte) (0x00);
    }

    /**
     * helper to get a flag.
     * @param table
     * @param flag whose value needs to be checked.
     * @return true if flag value is set, false otherwise.
     */
    private static boolean isFlagSet(final Table table, final byte flag){
        // A flag counts as set only when all of its bits are present. Every constant here is a
        // single bit, so this is a plain bit test.
        boolean isFlagSet = false;
        byte delim = table.getDelimitation();
        if( (delim & flag) == flag ){
            isFlagSet = true;
        }
        return isFlagSet;
    }

    /**
     * helper to set value of a flag.
     * @param table
     * @param flag to be set to true. This method will also treat delimitation as supported,
     *        so use with caution.
     */
    private static void setFlag(final Table table, final byte flag){
        // Setting any flag also turns on DELIMITATION_SUPPORTED. For example, 0x00 with
        // DELIMIT_TABLE becomes 0x11. From then on, readers use the stored flags instead of
        // working them out from the name.
        byte delim = table.getDelimitation();
        delim |= (flag | DELIMITATION_SUPPORTED);
        table.setDelimitation(delim);
    }

    /**
     * helper to unset value of a flag.
     * @param table
     * @param flag to be set to false. This method will also treat delimitation as supported,
     *        so use with caution.
     */
    private static void unsetFlag(final Table table, final byte flag){
        // Clearing a flag still turns on DELIMITATION_SUPPORTED. For example, 0x00 with
        // DELIMIT_TABLE cleared becomes 0x01. After any call, even one that passes false, the
        // stored "do not delimit" is final.
        byte delim = table.getDelimitation();
        delim &= ~flag;
        // The compound &= above already narrowed the value back to byte. This explicit cast is
        // needed because OR-ing with the constant widens the result to int.
        table.setDelimitation((byte) (delim | DELIMITATION_SUPPORTED));
    }

    /**
     * check if given table supports delimitation.
     * @param table
     * @return true if the given table supports delimitation.
     *         false otherwise.
     */
    public static boolean isDelimitationSupported(final Table table){
        // When this is false, isDelimitationNeeded(Entity, ...) ignores the DELIMIT_* bits and
        // checks the name against the connection's PRM properties instead.
        return isFlagSet(table, DELIMITATION_SUPPORTED);
    }

    /**
     * check if given table's delimitation has been set by user.
     * @param table
     * @return true if table's delimitation has been set by user.
     *         false otherwise.
     */
    public static boolean hasUserSetTableDelimitation(final Table table){
        return isFlagSet(table, DELIMIT_TABLE_SET_BY_USER);
    }

    /**
     * set the flag to indicate that table name delimitation has been set by user.
     * This flag is not set by default. This needs to be set from UI.
     * @param table
     */
    public static void setUserSetTableDelimitation(final Table table){
        setFlag(table, DELIMIT_TABLE_SET_BY_USER);
    }

    /**
     * unset the flag that indicates table name delimitation by user.
     * @param table
     */
    public static void unsetUserSetTableDelimitation(final Table table){
        unsetFlag(table, DELIMIT_TABLE_SET_BY_USER);
    }

    /**
     * check if given table's qualifier delimitation has been set by user.
     * @param table
     * @return true if table's qualifier delimitation has been set by user.
     *         false otherwise.
     */
    public static boolean hasUserSetQualifierDelimitation(final Table table){
        return isFlagSet(table, DELIMIT_QUALIFIER_SET_BY_USER);
    }

    /**
     * set the flag to indicate that table's qualifier delimitation has been set by user.
     * This flag is not set by default. This needs to be set from UI.
     * @param table
     */
    public static void setUserSetQualifierDelimitation(final Table table){
        setFlag(table, DELIMIT_QUALIFIER_SET_BY_USER);
    }

    /**
     * unset the flag that indicates table's qualifier delimitation by user.
     * @param table
     */
    public static void unsetUserSetQualifierDelimitation(final Table table){
        unsetFlag(table, DELIMIT_QUALIFIER_SET_BY_USER);
    }

    /**
     * check if given table's owner delimitation has been set by user.
     * @param table
     * @return true if table's owner delimitation has been set by user.
     *         false otherwise.
     */
    public static boolean hasUserSetOwnerDelimitation(final Table table){
        return isFlagSet(table, DELIMIT_OWNER_SET_BY_USER);
    }

    /**
     * set the flag to indicate that table's owner delimitation has been set by user.
     * This flag is not set by default. This needs to be set from UI.
     * @param table
     */
    public static void setUserSetOwnerDelimitation(final Table table){
        setFlag(table, DELIMIT_OWNER_SET_BY_USER);
    }

    /**
     * unset the flag that indicates table's owner delimitation by user.
     * @param table
     */
    public static void unsetUserSetOwnerDelimitation(final Table table){
        unsetFlag(table, DELIMIT_OWNER_SET_BY_USER);
    }

    /**
     * check if given table's name should be delimited.
     * @param table
     * @return true if table's name should be delimited.
     *         false otherwise.
     */
    public static boolean isTableDelimited(final Table table){
        return isFlagSet(table, DELIMIT_TABLE);
    }

    /**
     * set the flag to indicate that table's name should be delimited.
     * @param table
     * @param value to be set
     */
    public static void setTableDelimitation(final Table table, final boolean value){
        if(value){
            setFlag(table, DELIMIT_TABLE);
        } else{
            unsetFlag(table, DELIMIT_TABLE);
        }
    }

    /**
     * check if given table's qualifier name should be delimited.
     * @param table
     * @return true if table's qualifier name should be delimited.
     *         false otherwise.
     */
    public static boolean isQualifierDelimited(final Table table){
        return isFlagSet(table, DELIMIT_QUALIFIER);
    }

    /**
     * set the flag to indicate that table's qualifier name should be delimited.
     * @param table
     * @param value to be set
     */
    public static void setQualifierDelimitation(final Table table, final boolean value){
        if(value){
            setFlag(table, DELIMIT_QUALIFIER);
        } else{
            unsetFlag(table, DELIMIT_QUALIFIER);
        }
    }

    /**
     * check if given table's owner name should be delimited.
     * @param table
     * @return true if table's owner name should be delimited.
     *         false otherwise.
     */
    public static boolean isOwnerDelimited(final Table table){
        return isFlagSet(table, DELIMIT_OWNER);
    }

    /**
     * set the flag to indicate that table's owner name should be delimited.
     * @param table
     * @param value to be set
     */
    public static void setOwnerDelimitation(final Table table, final boolean value){
        if(value){
            setFlag(table, DELIMIT_OWNER);
        } else{
            unsetFlag(table, DELIMIT_OWNER);
        }
    }

    /**
     * check if given string should be delimited.
     * @param sb
     * @param name
     * @param csProvider
     * @param csService
     * @throws CSException
     */
    public static void delimitIfNeeded(final StringBuilder sb, final String name,
                                       final ICsProvider csProvider, final CsService csService)
        throws CSException{

        // Names that already start with the delimiter come back as "not needed", so they are
        // appended unchanged and never wrapped twice.
        boolean shouldBeDelimited = isDelimitationNeeded(name, csProvider, csService);
        if(shouldBeDelimited == false){
            sb.append(name);
        } else{
            //append table name within delimitation characters
            final String delimitor =
                csService.getPRMProperties(csProvider.getConnection()).getTableDelimiter();
            // The same delimiter string goes on both sides. For example, a name of my table with
            // delimiter " appends "my table".
            sb.append(delimitor).append(name).append(delimitor);
        }
    }

    /**
     * check if given string should be delimited.
     * @param sb
     * @param name
     * @param prmProperties
     * @throws CSException
     */
    public static void delimitIfNeeded(final StringBuilder sb, final String name,
                                       final PrmProperties prmProperties)
        throws CSException{

        // This overload uses the given PRM properties directly and opens no connection.
        boolean shouldBeDelimited = isDelimitationNeeded(name, prmProperties);
        if(shouldBeDelimited == false){
            sb.append(name);
        } else{
            //append table name within delimitation characters
            final String delimitor = prmProperties.getTableDelimiter();
            sb.append(delimitor).append(name).append(delimitor);
        }
    }

    /**
     * check if given string should be delimited.
     * @param name
     * @param prmProperties prm properties.
     * @return delimited string.
     * @throws CSException
     */
    public static String delimitIfNeeded(final String name, final PrmProperties prmProperties)
        throws CSException{

        // This rule set has no leading-digit test, unlike the connection-based overload.
        boolean shouldBeDelimited = isDelimitationNeeded(name, prmProperties);
        if(shouldBeDelimited == false){
            return name;
        }
        //append table name within delimitation characters
        final String delimitor = prmProperties.getTableDelimiter();
        // A name that needs no delimiting is returned as the same instance; otherwise a new string
        // with the delimiter on both sides is built.
        return (delimitor + name + delimitor);
    }

    /**
     * check if given string should be delimited.
     * @param name
     * @param csProvider
     * @param csService
     * @return delimited string.
     * @throws CSException
     */
    public static String delimitIfNeeded(final String name, final ICsProvider csProvider,
                                         final CsService csService)
        throws CSException{

        boolean shouldBeDelimited = isDelimitationNeeded(name, csProvider, csService);
        if(shouldBeDelimited == false){
            return name;
        }
        //append table name within delimitation characters
        final String delimitor =
            csService.getPRMProperties(csProvider.getConnection()).getTableDelimiter();
        return (delimitor + name + delimitor);
    }

    /**
     * check if name is lowercase, uppercase or mixed case.
     * @param name
     * @return  0 if the name contains neither lowercase nor uppercase characters
     *          1 if the name contains uppercase but no lowercase characters.
     *          2 if the name contains lowercase characters.
     */
    private static int isLowerOrUpperCase(final String name){
        // Only ASCII A-Z and a-z count. Accented letters and other non-ASCII characters give
        // neither flag.
        boolean hasUppercase = false;

        for(int i = 0; i < name.length(); i++){
            //check if character is uppercase. - has not encountered any uppercase before
            if(hasUppercase == false && name.charAt(i) >= 'A' && name.charAt(i) <= 'Z'){
                hasUppercase = true;
            } else if(name.charAt(i) >= 'a' && name.charAt(i) <= 'z'){
                // Any lowercase letter ends the scan at once, so "aB" and "Ab" both give 2. The
                // result depends only on whether lowercase is present, not on whether the case is
                // mixed.
                return 2;
            }
        }

        // An empty string, or one made only of digits and symbols, returns 0.
        if(hasUppercase){
            return 1;
        } else{
            return 0;
        }
    }

    /**
     * enum to represent flags of Table object.
     */
    public enum TableFlag
    {
        TABLE,
        QUALIFIER,
        OWNER
    }

    /**
     * check if delimitation is needed for the given entity.
     * @param entity
     * @param flagEnum
     * @param csProvider
     * @param csService
     * @return true if the given entity should be delimited.
     *         false otherwise.
     * @throws com.sap.connectivity.foundation.api.CSException
     */
    public static boolean isDelimitationNeeded(final Entity entity, final TableFlag flagEnum,
                                               final IConnectionProvider csProvider,
                                               final CsService csService)
        throws CSException{

        // The order of checks matters: the Data Federator test comes before any flag lookup. Such
        // universes always get delimited names, whatever is stored.
        if(entity instanceof Column){
            Column column = (Column) entity;

            //if universe is of type DF, always delimit
            if(column.getTable().getDataFoundation().isDataFederator()){
                return true;
            }

            //compute delimitation from the name if the stored flags are not supported.
            final boolean isDelimitationSupported = isDelimitationSupported(column);

            if(! isDelimitationSupported){
                // Columns ignore flagEnum and always use the column's business name and
                // DELIMIT_COLUMN.
                return isDelimitationNeeded(column.getBusinessName(), csProvider, csService);
            }
            // Stored flags are trusted here once DELIMITATION_SUPPORTED is set, including a stored
            // false.
            return isColumnDelimited(column);
        } else if(entity instanceof Table){
            Table table = (Table) entity;

            //if universe is of type DF, always delimit
            if(table.getDataFoundation().isDataFederator()){
                return true;
            }

            //compute delimitation from the name if the stored flags are not supported.
            final boolean isDelimitationSupported = isDelimitationSupported(table);

            // The qualifier and owner branches cast to SQLTable only on the name-based path. The
            // stored-flag path works for any Table.
            switch(flagEnum){
                case TABLE:
                    if(! isDelimitationSupported){
                        return isDelimitationNeeded(table.getBusinessName(), csProvider, csService);
                    }
                    return isTableDelimited(table);
                case QUALIFIER:
                    if(! isDelimitationSupported){
                        return
                            isDelimitationNeeded(((SQLTable) table).getQualifier(), csProvider,
                                                 csService);
                    }
                    return isQualifierDelimited(table);
                case OWNER:
                    if(! isDelimitationSupported){
                        return
                            isDelimitationNeeded(((SQLTable) table).getOwner(), csProvider,
                                                 csService);
                    }
                    return isOwnerDelimited(table);
                default:
                    throw new IllegalArgumentException("Unexpected flag: " +
                        ((flagEnum != null) ? flagEnum.toString() : "[null]"));
            }
        } else{
            // Entities that are neither a Column nor a Table are rejected, as is a null entity.
            throw
                new IllegalArgumentException("Unexpected model element: " +
                    ((entity != null) ? entity.getClass().getSimpleName() : "[null]"));
        }
    }

    /**
     * helper to do the real work.
     *
     * @param name
     * @param connectionProvider
     * @param csService
     * @return true if the given string should be delimited.
     *         false otherwise.
     * @throws CSException
     */
    private static boolean isDelimitationNeeded(final String name,
        final IConnectionProvider connectionProvider,
        final CsService csService)
        throws CSException{
        // A null name (for example, a table without qualifier or owner) has nothing to delimit.
        if(name == null){
            return false;
        }

        //do not delimit by default
        boolean shouldBeDelimited = false;

        //check property
        boolean isFirstCharNumeric = false;
        // A leading digit forces delimiting in this overload. An empty name skips this test.
        if(name.length() > 0 && name.charAt(0) >= '0' && name.charAt(0) <= '9'){
            isFirstCharNumeric = true;
        }
        final int lowerCaseFlag = isLowerOrUpperCase(name);

        //get prm properties
        final PrmProperties prmProperties = csService.getPRMProperties(connectionProvider.getConnection());

        //check property - should we delimit lowercase strings?
        final boolean delimitLowercase = prmProperties.isDelimitLowerCase();

        //check if table name does not start with or is not already within delimitation character
        final String delimitor = prmProperties.getTableDelimiter();
        //check if always delimit property is set to true
        final boolean alwaysDelimit = prmProperties.isDelimitIdentifiers();

        // Every path needs a non-null delimiter, and the name must not already start with it.
        // After that, any one reason is enough: the always-delimit property, a leading digit, a
        // name the word pattern does not fully match, or lowercase letters when the connection
        // asks for lowercase to be delimited. Example: "Sales" with delimitLowerCase on is
        // delimited, while "SALES" is not unless another reason applies.
        if(delimitor != null && (! name.startsWith(delimitor)) &&
            (alwaysDelimit || isFirstCharNumeric ||
            (! SQLParserPatterns.PATTERN_WORD.matcher(name).matches()) ||
            (lowerCaseFlag == 2 && delimitLowercase))){
            //set flag to true
            shouldBeDelimited = true;
        }
        return shouldBeDelimited;
    }

    /**
     * helper to do the real work.
     *
     * @param name
     * @param prmProperties
     * @return true if the given string should be delimited.
     *         false otherwise.
     * @throws CSException
     */
    private static boolean isDelimitationNeeded(final String name, final PrmProperties prmProperties)
        throws CSException{
        //do not delimit by default
        boolean shouldBeDelimited = false;
        // The same rules as the connection-based helper apply, minus the leading-digit check. The
        // properties are passed in, so no connection is fetched.
        final int lowerCaseFlag = isLowerOrUpperCase(name);

        //check property - should we delimit lowercase strings?
        final boolean delimitLowercase = prmProperties.isDelimitLowerCase();

        //check if table name does not start with or is not already within delimitation character
        final String delimitor = prmProperties.getTableDelimiter();
        //check if always delimit property is set to true
        final boolean alwaysDelimit = prmProperties.isDelimitIdentifiers();

        // The starts-with test looks only at the prefix. A name that begins with the delimiter but
        // does not end with it is still treated as already delimited.
        if(delimitor != null && (! name.startsWith(delimitor)) &&
                (alwaysDelimit ||
                      (! SQLParserPatterns.PATTERN_WORD.matcher(name).matches()) ||
                      (lowerCaseFlag == 2 && delimitLowercase))){
            //set flag to true
            shouldBeDelimited = true;
        }
        return shouldBeDelimited;
    }

    //<editor-fold desc="Table Operations">

    /**
     * delimit table name from given connection without using dictionary.
     * This method assumes that delimitation is supported.
     *
     * @param table
     * @param connectionProvider
     * @param csService
     */
    public static void delimitTable(final Table table, final IConnectionProvider connectionProvider,
                                    final CsService csService){
        // The result is stored in the table's flags, which also marks delimitation as supported.
        // Later checks then read the stored bit rather than the name.
        delimitObject(table, connectionProvider, csService, QualifiedObjectType.TABLE, table.getBusinessName());
    }

    /**
     * delimit table name from given connection using dictionary.
     * @param table
     * @param dataFoundation
     * @param solver
     */
    public static void delimitTable(final Table table, final DataFoundation dataFoundation,
                                    final IConnectionSolver solver){
        // This variant goes through the data foundation's dictionary connection. It throws if the
        // data foundation is null.
        delimitObject(table, dataFoundation, solver, QualifiedObjectType.TABLE, table.getBusinessName());
    }

    /**
     * delimit qualifier name from given connection using dictionary.
     * @param table
     * @param dataFoundation
     * @param solver
     */
    public static void delimitQualifier(final SQLTable table, final DataFoundation dataFoundation,
                                        final IConnectionSolver solver){
        // The qualifier is judged by the same name rules as a table name and stored in
        // DELIMIT_QUALIFIER.
        delimitObject(table, dataFoundation, solver, QualifiedObjectType.QUALIFIER, table.getQualifier());
    }

    /**
     * delimit qualifier name from given connection without using dictionary.
     * This method assumes that delimitation is supported.
     *
     * @param table
     * @param connectionProvider
     * @param csService
     */
    public static void delimitQualifier(final SQLTable table, final IConnectionProvider connectionProvider,
                                        final CsService csService){
        delimitObject(table, connectionProvider, csService, QualifiedObjectType.QUALIFIER, table.getQualifier());
    }

    /**
     * delimit owner name from given connection using dictionary.
     * @param table
     * @param dataFoundation
     * @param solver
     */
    public static void delimitOwner(final SQLTable table, final DataFoundation dataFoundation,
                                    final IConnectionSolver solver){
        // The owner is judged by the same name rules and stored in DELIMIT_OWNER.
        delimitObject(table, dataFoundation, solver, QualifiedObjectType.OWNER, table.getOwner());
    }

    /**
     * delimit owner name from given connection without using dictionary.
     * This method assumes that delimitation is supported.
     *
     * @param table
     * @param connectionProvider
     * @param csService
     */
    public static void delimitOwner(final SQLTable table, final IConnectionProvider connectionProvider,
                                    final CsService csService){
        delimitObject(table, connectionProvider, csService, QualifiedObjectType.OWNER, table.getOwner());
    }

    //</editor-fold>

    //<editor-fold desc="Column Operations">

    /**
     * helper to get a flag.
     *
     * @param column
     * @param flag   whose value needs to be checked.
     *
     * @return true if flag value is set, false otherwise.
     */
    private static boolean isFlagSet(final Column column, final byte flag){
        // Column flags use the same bit positions as table flags: 0x01 supported, 0x02 set by
        // user, 0x10 delimit.
        boolean isFlagSet = false;
        byte delim = column.getDelimitation();
        if((delim & flag) == flag){
            isFlagSet = true;
        }
        return isFlagSet;
    }

    /**
     * helper to set value of a flag.
     *
     * @param column
     * @param flag   to be set to true. This method will also treat delimitation as
     *               supported,
     *               so use with caution.
     */
    private static void setFlag(final Column column, final byte flag){
        byte delim = column.getDelimitation();
        // As with tables, setting any column flag also sets DELIMITATION_SUPPORTED. For example,
        // 0x00 with DELIMIT_COLUMN becomes 0x11.
        delim |= (flag | DELIMITATION_SUPPORTED);
        column.setDelimitation(delim);
    }

    /**
     * helper to unset value of a flag.
     *
     * @param column
     * @param flag   to be set to false. This method will also treat delimitation as
     *               supported,
     *               so use with caution.
     */
    private static void unsetFlag(final Column column, final byte flag){
        byte delim = column.getDelimitation();
        delim &= ~flag;
        // Clearing a column flag also turns on DELIMITATION_SUPPORTED. Storing false therefore
        // still records an explicit decision.
        column.setDelimitation((byte) (delim | DELIMITATION_SUPPORTED));
    }

    /**
     * check if given column supports delimitation.
     *
     * @param column
     *
     * @return true if the given column supports delimitation.
     *         false otherwise.
     */
    public static boolean isDelimitationSupported(final Column column){
        return isFlagSet(column, DELIMITATION_SUPPORTED);
    }

    /**
     * check if given column's delimitation has been set by user.
     *
     * @param column
     *
     * @return true if column's delimitation has been set by user.
     *         false otherwise.
     */
    public static boolean hasUserSetColumnDelimitation(final Column column){
        return isFlagSet(column, DELIMIT_COLUMN_SET_BY_USER);
    }

    /**
     * set the flag to indicate that column name delimitation has been set by user.
     * This flag is not set by default. This needs to be set from UI.
     *
     * @param column
     */
    public static void setUserSetColumnDelimitation(final Column column){
        // No matching unset method exists for columns. Once set, this bit is cleared only by
        // writing the delimitation byte directly.
        setFlag(column, DELIMIT_COLUMN_SET_BY_USER);
    }

    /**
     * check if given column's name should be delimited.
     *
     * @param column
     *
     * @return true if column's name should be delimited.
     *         false otherwise.
     */
    public static boolean isColumnDelimited(final Column column){
        return isFlagSet(column, DELIMIT_COLUMN);
    }

    /**
     * set the flag to indicate that column's name should be delimited.
     *
     * @param column
     * @param value  to be set
     */
    public static void setColumnDelimitation(final Column column, final boolean value){
        if(value){
            setFlag(column, DELIMIT_COLUMN);
        } else{
            unsetFlag(column, DELIMIT_COLUMN);
        }
    }

    /**
     * delimit column name.
     * This method assumes that delimitation is supported.
     *
     * @param column
     * @param connectionProvider
     * @param csService
     */
    public static void delimitColumn(final Column column, final IConnectionProvider connectionProvider,
                                     final CsService csService){
        // The column's business name is what gets checked against the connection's rules.
        delimitObject(column, connectionProvider, csService, QualifiedObjectType.COLUMN, column.getBusinessName());
    }

    /**
     * delimit column from given connection using dictionary.
     * @param column
     * @param dataFoundation
     * @param solver
     */
    public static void delimitColumn(final Column column, final DataFoundation dataFoundation,
                                    final IConnectionSolver solver){
        delimitObject(column, dataFoundation, solver, QualifiedObjectType.COLUMN, column.getBusinessName());
    }

    //</editor-fold>

    //<editor-fold desc="Generic Operations">

    /**
     * set delimitation of the object name using dictionary.
     * @param entity
     * @param dataFoundation
     * @param solver
     * @param objectType
     * @param name
     * @throws NestedException
     */
    private static void delimitObject(final Entity entity, final DataFoundation dataFoundation,
                                     final IConnectionSolver solver,
                                          final QualifiedObjectType objectType, final String name){
        // The null check comes before the Data Federator test, because that test dereferences the
        // data foundation.
        if(dataFoundation == null){
            throw new IllegalArgumentException("DataFoundation cannot be null");
        }

        //if universe is of type DF, always delimit
        if(dataFoundation.isDataFederator()){
            // For Data Federator universes the flags are forced true without opening any
            // connection. An object type that matches no case leaves the flags untouched.
            switch(objectType){
                case TABLE:
                    setTableDelimitation((Table) entity, true);
                    break;
                case QUALIFIER:
                    setQualifierDelimitation((Table) entity, true);
                    break;
                case OWNER:
                    setOwnerDelimitation((Table) entity, true);
                    break;
                case COLUMN:
                    setColumnDelimitation((Column) entity, true);
                    break;
            }
            return;
        }

        //get connection handle
        SolverCsProvider dictionaryProvider = null;
        // The provider is created outside the try block. If its constructor throws, there is
        // nothing to close.
        dictionaryProvider = new SolverCsProvider(solver, dataFoundation.getDataSource());

        // The finally block closes the dictionary provider even when the flag computation throws.
        try{
            delimitObject(entity, dictionaryProvider, solver.getCSService(), objectType, name);
        } finally{
            if(dictionaryProvider != null){
                dictionaryProvider.close();
            }
        }
    }

    /**
     * set delimitation of the object name without using dictionary.
     * @param entity
     * @param connectionProvider
     * @param csService
     * @param objectType
     * @param name
     * @throws NestedException
     */
    private static void delimitObject(final Entity entity,
                                        final IConnectionProvider connectionProvider,
                                        final CsService csService,
                                          final QualifiedObjectType objectType, final String name){

        //set the delimitation flag matching the object type
        try{
            // Each case casts entity to the type that matches objectType. A mismatched pair throws
            // ClassCastException.
            switch(objectType){
                case TABLE:
                    setTableDelimitation((Table) entity,
                        isDelimitationNeeded(name, connectionProvider, csService));
                    break;
                case QUALIFIER:
                    setQualifierDelimitation((Table) entity,
                        isDelimitationNeeded(name, connectionProvider, csService));
                    break;
                case OWNER:
                    setOwnerDelimitation((Table) entity,
                        isDelimitationNeeded(name, connectionProvider, csService));
                    break;
                case COLUMN:
                    setColumnDelimitation((Column) entity,
                        isDelimitationNeeded(name, connectionProvider, csService));
                    break;
            }
        } catch(CSException ex){
            // CSException is wrapped so that the public delimit* methods need no throws clause.
            throw NestedException.create(ex);
        }
    }

    /** type of object whose name is delimited. */
    private enum QualifiedObjectType
    {
        /**
         * This enum differs from the public TableFlag by adding COLUMN, so a single delimitObject
         * can serve every object kind.
         */
        TABLE,
        QUALIFIER,
        OWNER,
        COLUMN
    }

    //</editor-fold>
}
