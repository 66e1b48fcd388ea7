package com.torvevia.mds.repository.cmsbrowser;

/**
 * This class groups together all queries utilized.
 */
public class Queries
{

    /**
     * Repository Queries: the first half of a main file query, no table, no
     * filter
     */
    public static String file_selectAll_PartOfQuery =
            "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID, SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_KEYWORD, SI_OWNER";

    /**
     * Repository Queries: the first half of a main universe file query, no
     * table, no filter
     */
    public static String universeFile_selectAll_PartOfQuery =
            "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID, SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER, SI_SL_DATA_DIGEST, SI_FILES";

    /**
     * Repository Queries: the first half of a main folder query, no table, no
     * filter
     */
    public static String folder_selectAll_PartOfQuery =
            "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID, SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER";

    /**
     * Repository Queries: additional part of query: a limited list of
     * attributes, no table, no filter
     */
    public static String file_selectDescAttr_PartOfQuery =
            "select  SI_CREATION_TIME, SI_DESCRIPTION, SI_NAME, SI_CUID, SI_OWNER";

    /**
     * Repository Queries: additional part of query: a limited list of
     * attributes
     */
    public static String folder_selectDescAttr_PartOfQuery =
        "select  SI_NAME";
    
    /**
     * Repository Queries: select all the attributes for a given file in a given
     * table with a given cuid
     */
    public static String selectAllFileAttributes_ForFileOfCUID =
            file_selectAll_PartOfQuery + " from %s where SI_CUID='%s'"
                    + " and SI_SPECIFIC_KIND in (%s)";

    /**
     * Repository Queries: select all the attributes, including connection and
     * queries, for a given file in a given table with a given cuid
     */
    public static String selectAllFileAttributes_ForPQueryFileOfCUID =
            file_selectAll_PartOfQuery
            + ", SI_CONNECTION"
            + ", SI_QUERIES"
            + " from %s where SI_CUID='%s'"
            + " and SI_SPECIFIC_KIND in (%s)";
    
    /**
     * Repository Queries: select all the attributes for a given folder in a
     * given table with a given id
     */
    public static String selectAllFolderAttributes_ForFolderOfID =
            folder_selectAll_PartOfQuery
                    + " from %s where SI_ID=%d and SI_KIND='Folder'";

    /**
     * Two placeholders: the table, then the numeric object ID whose ancestors are selected; the
     * CUID literal is fixed in the text.
     */
    public static String selectparentFolders =
            "select SI_NAME, SI_CUID from %s where ANCESTORS( \"SI_CUID = 'kkIKRl0ABoMEBw0AAQcAA7qEU2E'\", \"SI_ID = %d\")";

    /**
     * Repository Queries: select all the folder names for a given parent id
     */
    public static String listFolderNames_InFolder =
            "select SI_NAME from %s where SI_PARENTID=%d"
                    + " and SI_KIND='Folder'";

    /**
     * Repository Queries: select all the file names for a given parent id
     */
    public static String listFileNames_InFolder =
            "select SI_NAME from %s where SI_PARENTID=%d"
                    + " and SI_SPECIFIC_KIND in (%s)";

    /**
     * Repository Queries: select the description attributes of files
     * belonging to a folder
     */
    public static String selectDescriptionAttributes_InFolder_ForChildFiles =
            file_selectDescAttr_PartOfQuery + " from %s where SI_PARENTID=%d"
                    + " and SI_SPECIFIC_KIND in (%s)";

    /**
     * Repository Queries: select all the attributes of a folder
     */
    public static String selectAllAttributesForFolder =
            folder_selectAll_PartOfQuery + " from %s where SI_ID=%d";

    /**
     * Repository Queries: select all the attributes of a file
     */
    public static String selectAllAttributesForFile =
            file_selectAll_PartOfQuery + " from %s where SI_ID=%d";

    /**
     * Repository Queries: select all the attributes of a connection with
     * additional connection options
     */
    public static String selectAllAttributesForCCISConnection =
            file_selectAll_PartOfQuery + ", SI_CONNECTION_IS_OLAP"
                    + ", SI_CONNECTION_NETWORKLAYER"
                    + " from ci_appobjects where SI_ID=%d";

    /**
     * Unlike most templates here, the table is fixed and only the SI_ID placeholder is filled.
     */
    public static String selectAllAttributesForPQuery =
        file_selectAll_PartOfQuery
        + ", SI_CONNECTION"
        + ", SI_QUERIES"
        + " from CI_INFOOBJECTS where SI_ID=%d";
    
    /**
     * Repository Queries: select all the attributes of all file objects of
     * given kinds from a folder.
     */
    public static String selectAllAttributesForFilesInFolder =
            file_selectAll_PartOfQuery + " from %s where SI_PARENTID = %d"
                    + " and SI_SPECIFIC_KIND in (%s)";

    /**
     * Repository Query: select the IDs of files of given kinds in a folder
     */
    public static String selectIDForFilesInFolder =
            "SELECT SI_ID from %s where SI_PARENTID = %d"
                    + " and SI_SPECIFIC_KIND in (%s)";

    /**
     * Repository Query: select the IDs of files of one kind in a folder
     */
    public static String selectIDForFilesOfTypeInFolder =
            "SELECT SI_ID from %s where SI_PARENTID = %d"
                    + " and SI_SPECIFIC_KIND = '%s'";

    /**
     * Repository Queries: select all folder attributes for a folder with a
     * given name in a given parent folder
     * 
     * @param table
     *            the table
     * @param folderID
     *            the parent folder ID
     * @param folderName
     *            the folder Name
     */
    public static String selectAllAttributes_InFolder_ForAFolder(
            String table, int folderID, String folderName)
    {
        // Placeholder order is table, parent ID, folder name; only the name is quote-escaped.
        String q =
                folder_selectAll_PartOfQuery + " from %s where SI_PARENTID=%d"
                        + " and SI_NAME='%s'" + " and SI_KIND='Folder'";
        return String.format(q, table, folderID, escapeQuotes(folderName));
    }

    /**
     * Repository Queries: select all file attributes for a file with a given
     * name in a given parent folder
     * 
     * @param table
     *            the table
     * @param id
     *            the parent folder ID
     * @param fileName
     *            the file Name
     * @param fileType
     *            the file type
     */
    public static String selectAllAttributes_InFolder_ForAFile(
            String table, int id, String fileName, String fileType)
    {
        String q =
                file_selectAll_PartOfQuery + " from %s where SI_PARENTID=%d"
                        + " and SI_NAME='%s'"
                        + " and SI_SPECIFIC_KIND in (%s)";
        // fileType is put into the IN list unescaped, so callers must pass it already quoted, for
        // example "'A','B'".
        return String.format(q, table, id, escapeQuotes(fileName), fileType);
    }

    public static String selectID_InFolder_ForNamedAndTypedFile(
            String table, int id, String fileName, String fileType)
    {
        String q =
                "SELECT SI_ID from %s where SI_PARENTID = %d"
                        + " and SI_NAME='%s'"
                        + " and SI_SPECIFIC_KIND in (%s)";
        return String.format(q, table, id, escapeQuotes(fileName), fileType);
    }

    /**
     * Repository Query: select the last update time of a file
     */
    public static String select_LastUpdateTime_ForAFile =
            "SELECT SI_UPDATE_TS from %s where SI_ID=%d";

    
    /**
     * Repository Query: select the description attributes of child folders
     */
    public static String selectDescriptionAttributes_InFolder_ForChildFolders =
        folder_selectDescAttr_PartOfQuery
                + " from %s where SI_PARENTID=%d" + " and SI_KIND='Folder'";

    /**
     * Has the same text as select_LastUpdateTime_ForAFile, so either one gives the same result.
     */
    public static String updateDateQuery =
            "SELECT SI_UPDATE_TS FROM %s WHERE SI_ID=%d";

    public static String selectfrsAttributesForDslUniverse =
            universeFile_selectAll_PartOfQuery
                    + " from ci_appobjects WHERE SI_ID=%d";

    /**
     * SI_ID is compared as a quoted string here, whereas the other ID filters use an unquoted %d.
     */
    public static String selectFrsProperty =
            "select SI_FILES, SI_SL_DIGEST  from ci_appobjects WHERE SI_ID='%s'";
    /**
     * Specific SQL query
     */
    public static String checkExistInFolderWithName(
            String table, int id, String fileName, String fileType)
    {
        String q =
                "SELECT SI_ID from %s where SI_PARENTID = %d"
                        + " and SI_NAME='%s'" + " and SI_SPECIFIC_KIND in (%s)";
        return String.format(q, table, id, escapeQuotes(fileName), fileType);
    }

    public static String selectParameterSetForFileOfCuid =
            "SELECT SI_SL_PARAMETER_SET from %s where SI_CUID = '%s' ";

    public static String folderQueryByCUID =
        "SELECT SI_CUID, SI_ID from %s where SI_CUID='%s' and SI_KIND='Folder'";
    
    /**
     * Replaces the occurences of single quotes with double single quotes i.e
     * quote escaping
     * 
     * @param name
     *            name of the object
     * @return name of the object
     */
    public static String escapeQuotes(String name)
    {
        // Each single quote is doubled so that a name stays within its quoted literal, for example
        // O'Neil becomes O''Neil; a null name throws NullPointerException.
        if (name.indexOf('\'') >= 0)
        {
            return name.replaceAll("'", "''");
        }
        else
            return name;
    }

}
