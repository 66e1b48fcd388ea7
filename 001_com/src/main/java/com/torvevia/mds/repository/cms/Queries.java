/*
 * Holds the query strings that read folders, files, universes, security profiles, principals and
 * connections from the repository's ci_appobjects and CI_SYSTEMOBJECTS tables. Most members are
 * String.format templates, and the caller fills their %s and %d placeholders in argument order.
 * The few static methods fill their template themselves and pass every text value through
 * escapeQuote first. Longer select lists are built by prefixing shared column-list fragments, so
 * changing a fragment changes every query built on it. A fragment must be declared above the
 * fields that use it, because static fields initialize in textual order.
 */
package com.torvevia.mds.repository.cms;

/**
 * Every member is static, so queries are read as Queries.name and no instance is needed.
 */
public class Queries {
	
	/**
	 * This column list is shared by the file-style queries. It ends with no trailing space or
	 * comma, so each user appends text that starts with " from" or ", ".
	 */
	public static String file_selectAll_PartOfQuery = 
		//Common fields mapped to DSL MetaDataFiles
	    "select SI_SL_BUSINESS_NAME, "
		+"SI_SL_UNIQUE_NAME, "
		+"SI_SL_UPDATE_TS, "
		+"SI_SL_DATA_DIGEST, "
		+"SI_SL_LAST_SUBMITTER, "
		+"SI_SL_VERSION_NUMBER, "
		+"SI_CREATION_TIME, "
		+"SI_UPDATE_TS, "
		+"SI_CUID, "
		+"SI_DESCRIPTION, "
		+"SI_ID, "
		+"SI_KIND, "
		+"SI_NAME, "
		+"SI_PARENTID, "
		+"SI_OWNER, "
		+"SI_FILES, "
		+"SI_KEYWORD, "
		+"SI_SL_CONTENT_IDS, "
		+"SI_SL_PARAMETER_SET, "
		+"SI_SL_LOCK_OWNER, "
		+"SI_SL_LOCK_STAMP, "
		+"SI_SL_PRINCIPALS, "
		+"SI_SL_UNIVERSE_TO_CONNECTIONS, "
		+"SI_SL_DSPS, "
		+"SI_SL_BSPS, "
		+"SI_SL_DSOS, "
		+"SI_SL_BSOS, "
		+"SI_SL_CONNECTIONS";
	
	/**
	 * The folder column list is a subset of the file columns and has none of the SI_SL_
	 * attributes.
	 */
	public static String folder_selectAll_PartOfQuery =
	    "select SI_CREATION_TIME, "
		+"SI_UPDATE_TS, "
		+"SI_CUID, "
		+"SI_DESCRIPTION, "
		+"SI_ID, "
		+"SI_KIND, "
		+"SI_NAME, "
		+"SI_PARENTID, "
		+"SI_OWNER";
	
	/**
	 * Only the two lock columns, for checks that do not need the full file record.
	 */
	public static String file_selectLock_PartOfQuery = 
		"select SI_SL_LOCK_OWNER, "
		+"SI_SL_LOCK_STAMP";
	
	/**
	 * A lighter column list for listing queries, which need only descriptive and version fields
	 * rather than every file attribute.
	 */
	public static String file_selectDescAttr_PartOfQuery = 
		"select SI_SL_UPDATE_TS, "
		+"SI_SL_DATA_DIGEST, "
		+"SI_SL_VERSION_NUMBER, "
		+"SI_SL_LAST_SUBMITTER, "
		+"SI_CREATION_TIME, "
		+"SI_DESCRIPTION, "
		+"SI_NAME, "
		+"SI_CUID, "
		+"SI_OWNER";
	
	/**
	 * Takes one %s, the parent folder id, which is written inside quotes. The kind filter is
	 * StorageMapping.PluginListForSelect appended verbatim after "in", so that value supplies the
	 * whole list.
	 */
	public static String listFileNames_InFolder = "select SI_NAME" +  
	                                              " from ci_appobjects" +
	                                              " where SI_PARENTID='%s'" + 
                                                  " and SI_KIND in " + StorageMapping.PluginListForSelect ;
	
	/**
	 * Uses the same parent and kind filter as listFileNames_InFolder but returns the description
	 * columns for each matching child file.
	 */
	public static String selectDescriptionAttributes_InFolder_ForChildFiles = 
		file_selectDescAttr_PartOfQuery + 
		" from ci_appobjects" +
		" where SI_PARENTID='%s'" + 
		" and SI_KIND in " + StorageMapping.PluginListForSelect;
	
	/**
	 * Takes one %s, the folder's SI_ID. There is no kind filter, so any object with that id
	 * matches.
	 */
	public static String selectAllAttributesForFolder = 
		folder_selectAll_PartOfQuery + 
		" from ci_appobjects" +
		" where SI_ID='%s'";
	
	/**
	 * Returns folder columns for every child of the %s parent id. There is no SI_KIND filter, so
	 * non-folder children are returned too.
	 */
	public static String selectAllAttributesForFolder_InParentFolder = 
		folder_selectAll_PartOfQuery + 
		" from ci_appobjects" +
		" where SI_PARENTID='%s'";
	
	/**
	 * Builds a complete query for one file by parent id and exact name, limited to the plugin
	 * kinds. For example, (12, "it's") yields "... where SI_PARENTID=12 and SI_NAME='it''s' and
	 * SI_KIND in ...".
	 */
	public static String selectAllAttributes_InFolder_ForAFile(int parentId, String name) 
	{
		// The name is escaped before formatting, so a quote inside it cannot close the SI_NAME
		// literal early.
		String nameEscaped = escapeQuote(name);
		// The parent id is an unquoted %d, so it takes an int directly.
		String q = file_selectAll_PartOfQuery + 
		" from ci_appobjects" +
		" where SI_PARENTID=%d" +
		" and SI_NAME='%s'" +
		" and SI_KIND in " + StorageMapping.PluginListForSelect;
		// The argument order must match the placeholders: the int id first, then the escaped name.
		return String.format(q, parentId,nameEscaped);                   
	}
	
	/**
	 * The type is matched on SI_SPECIFIC_KIND rather than on the plugin kind list, and both the
	 * name and the kind are escaped before formatting.
	 */
	public static String selectAllAttributes_ForAFile_OfType_OfName_InFolder(int parentId, String name, String specificKind) 
	{
		String q = file_selectAll_PartOfQuery + 
		" from ci_appobjects" +
		" where SI_PARENTID=%d" +
		" and SI_NAME='%s'" +
		" and SI_SPECIFIC_KIND='%s'";
		return String.format(q, parentId, escapeQuote(name), escapeQuote(specificKind));                   
	}
	
	/**
	 * Takes three %s values in order: parent id, CUID and specific kind. Nothing here escapes
	 * them, so the caller must pass text values through escapeQuote.
	 */
	public static String selectAllAttributes_ForAFile_OfType_OfCUID_InFolder = 
		file_selectAll_PartOfQuery + 
		" from ci_appobjects" +
		" where SI_PARENTID='%s'" +
		" and SI_CUID='%s'" +
		" and SI_SPECIFIC_KIND='%s'"; 
	
	
	/**
	 * parentId fills a %s inside quotes. For an int, %s prints its decimal form, so 7 becomes
	 * SI_PARENTID='7'.
	 */
	public static String selectAllAttributes_InFolder_ForAFolder(int parentId, String name) 
	{
		String q = folder_selectAll_PartOfQuery + 
		" from ci_appobjects" +
		" where SI_PARENTID='%s'" +
		" and SI_NAME='%s' and SI_KIND='Folder'";
		return String.format(q, parentId,escapeQuote(name));                   
	}
	
	/**
	 * Takes one %s parent id and returns only the names of the child folders.
	 */
	public static String listFolderNames_InFolder = 
		"select SI_NAME" + 
		" from ci_appobjects" +
		" where SI_PARENTID='%s'" + 
		" and SI_KIND='Folder'";
	
	/**
	 * Unlike listFolderNames_InFolder, this takes the parent id as an unquoted %d.
	 */
	public static String selectDescriptionAttributes_InFolder_ForChildFolders = 
		"select SI_NAME" + 
		" from ci_appobjects" +
		" where SI_PARENTID=%d" +
		" and SI_KIND='Folder'"; 
	
	/**
	 * Takes one %d parent id and returns the SI_ID of each child folder.
	 */
	public static String selectIdForFoldersInParentFolder = 
	   "SELECT SI_ID" + 
	   " from CI_APPOBJECTS" +
       " where SI_PARENTID=%d and SI_KIND='Folder'";
	
	/**
	 * Returns the id of the child folder with the exact escaped name under parentId, e.g. (3,
	 * "a'b") gives SI_NAME='a''b'.
	 */
	public static String selectIdForFolderOfNameInParentFolder(int parentId, String name) 
	{
		String q = "SELECT SI_ID" + 
		   " from CI_APPOBJECTS" +
	       " where SI_PARENTID = %d and SI_NAME" +
	       "='%s'  and SI_KIND='Folder'";
		return String.format(q, parentId, escapeQuote(name));	
	}
	
	/**
	 * The %d sits inside quotes, so id 5 becomes SI_ID='5'.
	 */
	public static String selectUpdateDateTS = 
	  "SELECT SI_SL_UPDATE_TS"+
	  " FROM CI_APPOBJECTS" +
	  " WHERE SI_ID='%d'";
	
	/**
	 * Takes one %s specific kind and returns the id and CUID of every object of that kind, in any
	 * folder.
	 */
	public static String selectID_ForSpecificKind = 
	  "select SI_ID" + 
	  ", SI_CUID " +
	  " from ci_appobjects" +
	  " where SI_SPECIFIC_KIND='%s'"; 
		
    /**
     * Looks a file up by its %s CUID, restricted to the DSL.MetaDataFile kind.
     */
    public static String selectAllFileAttributes_ForFileOfCUID = 
    	file_selectAll_PartOfQuery + " from ci_appobjects"
    	+" where SI_CUID='%s'"
    	+" and SI_KIND='DSL.MetaDataFile'";
    
    /**
     * Takes one %d id inside quotes and matches only objects of kind Folder.
     */
    public static String selectAllFolderAttributes_ForFolderOfID = 
    	folder_selectAll_PartOfQuery + " from ci_appobjects"
    	+" where SI_ID='%d'"
    	+" and SI_KIND='Folder'";
    
    /**
     * Takes one %d id inside quotes with no kind filter, so the full file columns are requested
     * for any object with that id.
     */
    public static String selectAllAttributesForFileOfId = 
    	file_selectAll_PartOfQuery + 
    	" from ci_appobjects" +
    	" where SI_ID='%d'"; 
   
    /**
     * Takes one %d parent id inside quotes and keeps only the kinds listed in
     * StorageMapping.PluginListForSelect.
     */
    public static String selectIdForFilesInParentFolder = 
	     "SELECT SI_ID" + 
         " from CI_APPOBJECTS" +
         " where SI_PARENTID='%d' and " +
         "SI_KIND in " + StorageMapping.PluginListForSelect;
     
     
    /**
     * Takes two values in order: the %d parent id and the %s kind. This narrows the previous query
     * to a single kind.
     */
    public static String selectIdForFilesOfTypeInParentFolder = 
        "SELECT SI_ID" + 
        " from CI_APPOBJECTS" +
        " where SI_PARENTID='%d' and " +
        "SI_KIND = '%s'";
    
    /**
     * Builds the id lookup for one file by exact name under parentID, and only objects of the
     * plugin kinds match.
     */
    public static String selectIdForFileOfNameInParentFolder(int parentID, String name) 
    {
    	String fileNameEsc = escapeQuote(name);
    	String q = "SELECT SI_ID" + 
			       " from CI_APPOBJECTS" +
			       " where " + 
			       "SI_PARENTID = %d and " +
			       "SI_NAME" +
			       "='%s'  and " + 
			       "SI_KIND in " + StorageMapping.PluginListForSelect;
    	return String.format(q, parentID, fileNameEsc);    
    }
    
    /**
     * The parent id is an unquoted %d here, and the full file columns are returned for each
     * plugin-kind child.
     */
    public static String selectAllAttributesForFilesInParentFolder = 
        file_selectAll_PartOfQuery + 
        " from ci_appobjects" +
        " where SI_PARENTID=%d and " +
        "SI_KIND in " + StorageMapping.PluginListForSelect; 
    
    /**
     * Takes one %d id inside quotes and reads only the lock owner and lock stamp.
     */
    public static String selectLockAttributesForFile = 
    	file_selectLock_PartOfQuery +
    	" from ci_appobjects" +
    	" where SI_ID='%d'";
    
    /**
     * Takes one %d, the object's SI_ID. The CUID in the first ANCESTORS argument is fixed, so only
     * that one id changes per call.
     */
    public static String selectparentFolders = "select SI_NAME, " +
    										   "SI_CUID, " +
    										   "SI_ID, " +
    										   "SI_PARENTID, " +
    										   "SI_PATH" + 
												" from ci_appobjects" +
												" where ANCESTORS( \"SI_CUID = 'kkIKRl0ABoMEBw0AAQcAA7qEU2E'\", \"SI_ID = %d\")";
    
    /**
     * Takes one %d id with no kind filter and returns the name, CUID, id and SI_PATH.
     */
    public static String selectFolder="select SI_NAME, " +
                                                  "SI_CUID, " +
                                                  "SI_ID, " +
                                                  "SI_PATH" +
                                          " from ci_appobjects" +
                                          " where SI_ID=%d";   
    
    //FOR ALL CHILD FILES
    public static String selectFileChildFiles = 
	        file_selectAll_PartOfQuery +
	        " from ci_appobjects" +
	        " where SI_PARENTID='%s'";
    
    
    /**
     * Takes a %d parent id inside quotes, then a %s kind.
     */
    public static String selectChildFiles = 
       "SELECT SI_ID" + 
       " from CI_APPOBJECTS" + 
       " where SI_PARENTID = '%d' and " +
       "SI_KIND = '%s'";
    
    //----------------------------------------------------------------------------------------
    // Query Strings for the Profile Plugin
    //----------------------------------------------------------------------------------------    
       //--------------------------------------------------------------------------------
       // Universes Query string
       //--------------------------------------------------------------------------------
       public static String universe_selectAll_PartOfQuery = 
    		     file_selectAll_PartOfQuery + 
    		     ", " +
    		     "SI_SL_BSOS" + 
    		     ", " +
    		     "SI_SL_DSOS" + 
    		     ", " +
    		     "SI_SL_BSPS" + 
    		     ", " +
    		     "SI_SL_DSPS" +
    		     ", " +
    		     "SI_SL_UNIVERSE_TO_CONNECTIONS";
       
       /**
        * Takes one %s CUID. It depends on universe_selectAll_PartOfQuery being initialized above,
        * and only matches objects of kind DSL.Universe.
        */
       public static String selectAllUniverseAttributes_ForUniverseOfCUID = 
	    	 universe_selectAll_PartOfQuery + 
	    	 " from ci_appobjects" +
	    	 " where SI_CUID='%s'" +
	    	 " and SI_KIND='DSL.Universe'";
	     
	     /**
	      * The id is taken through %s inside quotes, so the caller can pass either an int or its
	      * text.
	      */
	     public static String selectAllUniverseAttributes_ForUniverseOfID = 
	 	    universe_selectAll_PartOfQuery + 
	 	    " from ci_appobjects" +
	 	    " where SI_ID='%s'" +
	 	    " and SI_KIND='DSL.Universe'" ;
	     
    //	-------------------------------------------------------------------------------
	//	Data Security Profiles Query string
    // ------------------------------------------------------------------------------      
      public static String selectDataSecurityProfilesIDS_ForUniverseAndForUser =
        "SELECT SI_ID,SI_SL_PRINCIPALS" + 
        " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" +
        " where " +
        "Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\",\"SI_CUID='%s'\") "+
        "and (" + 
          "Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\""+
             ", \"SI_ID=%d\") "+
          	"OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\""+
          	", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\")"+
        ")";
	  
	 
	  /**
	   * Takes one %s universe CUID and returns the id of every data security profile linked to
	   * that universe through the DSL.Universe-DataSecurityProfile relation, without filtering by
	   * principal.
	   */
	  public static String selectDataSecurityProfilesIDS_ForUniverse=
		 "SELECT SI_ID" + 
		 " from CI_APPOBJECTS where " +
	     "Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\",\"SI_CUID='%s'\") ";
	//	------------------------------------------------------------------------------  
	    public static String dsp_selectAll_PartOfQuery = 
	    		file_selectAll_PartOfQuery + 
	    		", "+
	    		"SI_SL_CONNECTIONS"+
	    		", "+
	    		"SI_SL_PRINCIPALS";
	    
	  /**
	   * Takes one %d id inside quotes and uses the profile column list, which adds the connection
	   * and principal columns.
	   */
	  public static String selectAllAttributesForDSPFileOfId=
		dsp_selectAll_PartOfQuery + 
		 " from ci_appobjects" +
		 " where SI_ID='%d'";

	/**
	 * Finds the business security profile with the given name among the children of the universe
	 * with CUID univCuid. Both values are escaped, so ("p'1", "U") gives SI_NAME='p''1' and
	 * SI_CUID='U'.
	 */
	public static String selectBusinessProfileFromName(String profileName, String univCuid)
	{
		String profileNameEscaped = escapeQuote(profileName);
		// The name test and the Children relation are joined with "and", so a profile of that name
		// under another universe is not returned.
		String q = 
		file_selectAll_PartOfQuery
		+" from ci_appobjects where "+
        "SI_NAME='%s' "+
        "and Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\",  \"SI_CUID='%s'\")";
		// The escaped profile name fills the first %s and the escaped universe CUID fills the
		// second.
		return String.format(q, profileNameEscaped, escapeQuote(univCuid));
	}
	
	/**
	 * Mirrors selectBusinessProfileFromName but follows the DSL.Universe-DataSecurityProfile
	 * relation.
	 */
	public static String selectDataProfileFromName(String profileName, String univCuid)
	{
		String profileNameEscaped = escapeQuote(profileName);
		String q = 
		file_selectAll_PartOfQuery
		+" from ci_appobjects where "+
        "SI_NAME='%s' "+
        "and Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\", \"SI_CUID='%s'\")";
		return String.format(q, profileNameEscaped, escapeQuote(univCuid));
	}
	
	/**
	 * Takes a %s universe CUID and then two %d principal ids. Given user id 42 twice, it matches
	 * business profiles linked directly to 42 or linked to anything reached by Ancestors on
	 * UserGroup-User from 42. Inside the single-quoted inner condition, '' stands for one quote,
	 * the same rule escapeQuote applies.
	 */
	public static String selectBusinessSecurityProfilesIDS_ForUniverseAndForUser = 
	    "SELECT SI_ID,SI_SL_PRINCIPALS" +
	    " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" +
        " where " +
        "Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"SI_CUID='%s'\") "+
         "and (" + 
         "Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=%d\") " +
           " OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User'''"
            + ", 'SI_ID=%d')\")" + ")";

   /**
    * Takes one %s universe CUID and returns every business profile id of that universe, without
    * filtering by principal.
    */
   public static String selectBusinessSecurityProfilesIDS_ForUniverse = 
	    "SELECT SI_ID" + 
	    " from CI_APPOBJECTS" +
	    " where " +
	    "Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"SI_CUID='%s'\") ";
	          
           
   /**
    * Appends SI_SL_PRINCIPALS to the shared file columns for business profile reads.
    */
   public static String bsp_selectAll_PartOfQuery = 
	   		file_selectAll_PartOfQuery + 
	   		", "+
	   		"SI_SL_PRINCIPALS";

     /**
      * Takes one %d id inside quotes and reads the business profile columns.
      */
     public static String selectAllAttributesForBSPFileOfId=
	  	 bsp_selectAll_PartOfQuery + 
	  	 " from ci_appobjects" +
	  	 " where SI_ID='%d'";
     
     /**
      * Equal to the shared file column list, so a change to file_selectAll_PartOfQuery also
      * reaches every business security options query.
      */
     public static String bso_selectAll_PartOfQuery = 
     	file_selectAll_PartOfQuery;

	/**
	 * Takes one %d id inside quotes.
	 */
	public static String selectAllAttributesForBSOFileOfId = bso_selectAll_PartOfQuery 
		+  
		" from ci_appobjects" +
		" where SI_ID='%d'";
      
        /**
         * Equal to the shared file column list, in the same way as bso_selectAll_PartOfQuery.
         */
        public static String dso_selectAll_PartOfQuery = 
        	 		file_selectAll_PartOfQuery;
      
        /**
         * Takes one %d id inside quotes and reads the data security options columns.
         */
        public static String selectAllAttributesForDSOFileOfId=
    		dso_selectAll_PartOfQuery + 
    		" from ci_appobjects" +
    		" where SI_ID='%d'";
		
   //--------------------------------------------------------------------------------
   //  Data Security Profile Query String
   //--------------------------------------------------------------------------------
     public static String selectAllDSPAttributes_ForDSPOfCUID =
	     dsp_selectAll_PartOfQuery + 
	     " from ci_appobjects" +
	     " where SI_CUID='%s'" +
	     " and SI_KIND='DSL.DataSecurityProfile'" ;
	  
   //--------------------------------------------------------------------------------
   //  Business Security Profile Query String
   //--------------------------------------------------------------------------------
    public static String selectAllBSPAttributes_ForBSPOfCUID=
        bsp_selectAll_PartOfQuery +
	    " from ci_appobjects" +
	    " where SI_CUID='%s'" +
	    " and SI_KIND='DSL.BusinessSecurityProfile'" ;
    	
    //--------------------------------------------------------------------------------
    //  Data Security Options Query String
    //--------------------------------------------------------------------------------
     public static String selectAllDSOAttributes_ForDSOOfCUID=
    	     dso_selectAll_PartOfQuery + 
    	     " from ci_appobjects" +
    	     " where SI_CUID='%s'" +
    	     " and SI_KIND='DSL.DataSecurityOptions'";
    //--------------------------------------------------------------------------------
    //  Business Security Options Query String
    //--------------------------------------------------------------------------------
      public static String selectAllBSOAttributes_ForBSOOfCUID=
        bso_selectAll_PartOfQuery + 
    	" from ci_appobjects" +
	    " where SI_CUID='%s'" +
	    " and SI_KIND='DSL.BusinessSecurityOptions'";
   //--------------------------------------------------------------------------------
   //  Principals Query String (Users/UserGroups)
   //--------------------------------------------------------------------------------
   public static String selectPrincipal = 
	   "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " +
       " from CI_SYSTEMOBJECTS" +
       " where SI_ID = '%d' and " +
       "SI_KIND in ( 'User', " + " 'UserGroup' )";
   
   //--------------------------------------------------------------------------------
   //  Universe Ids for an Profile    
   //--------------------------------------------------------------------------------
   public static String selectUniversesIDS_ForDataSecurityProfile = 
	   "SELECT SI_ID"+
	    " from CI_APPOBJECTS" +
	    " where " +
	    "Parents(\"SI_NAME='DSL.Universe-DataSecurityProfile'\",\"SI_CUID='%s'\") ";
   
   
   /**
    * Takes one %s profile CUID and walks the relation in the Parents direction, so it yields the
    * ids of the universes that own that business profile.
    */
   public static String selectUniversesIDS_ForBusinessSecurityProfile = 
	   "SELECT SI_ID"+
   	    " from CI_APPOBJECTS" +
   	    " where " +
        "Parents(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\",\"SI_CUID='%s'\") ";
   //--------------------------------------------------------------------------------
   //  Profiles ListTypes
   //--------------------------------------------------------------------------------
   public static String selectBusinessProfiles =
	   file_selectDescAttr_PartOfQuery + 
	   " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where " +
	   "Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", " +
	   "\"SI_CUID='%s'\")";

   /**
    * Takes one %s universe CUID and lists the descriptive columns of that universe's data security
    * profiles.
    */
   public static String selectDataFoundationProfiles = 
	   file_selectDescAttr_PartOfQuery + 
	   " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where " +
	   "Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\","+
	   "\"SI_CUID='%s'\")";
   
   //--------------------------------------------------------------------------------
   //  All Data CHILDREN Profiles ListTypes
   //--------------------------------------------------------------------------------
   public static String selectBSPChildrenInfo_ForUser = 
	   file_selectDescAttr_PartOfQuery + 
	   ",SI_SL_PRINCIPALS"+
	   " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where " +
	   "Children(" +
	   "\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\","+
	   "\"SI_CUID='%s'\") "+
	   "and " +
	   "Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=%d\") ";
   
   /**
    * Takes a %s universe CUID and then one %d principal id. It keeps only the direct Parents link,
    * with no Ancestors branch, so profiles reached through a group are not included.
    */
   public static String selectDSPChildrenInfo_ForUser = 
	   file_selectDescAttr_PartOfQuery + 
	   ",SI_SL_PRINCIPALS"+
	   " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where " +
	   "Children(" +
	   "\"SI_NAME='DSL.Universe-DataSecurityProfile'\","+
	   "\"SI_CUID='%s'\") "+
	   "and " +
	   "Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=%d\")";
   
   //-------------------------------------------------------------------------------
   // Find the Users ids contain in a usergroup (hierarchy allowed)
   //-------------------------------------------------------------------------------
   public static String selectUserGroupIds =
	    "SELECT SI_ID"+
	   	" from CI_SYSTEMOBJECTS" + 
	   	" where Ancestors(" +
	   	"\"SI_NAME='UserGroup-User'\""+
   	    ", \"SI_ID=%d\")";
   
   /**
    * This is the group-only counterpart: it matches business profiles linked to anything reached
    * by Ancestors on UserGroup-User from the %d id, not profiles linked to the id itself.
    */
   public static String selectBSPChildrenInfo_ForUserGroups = 
	   file_selectDescAttr_PartOfQuery + 
	   ",SI_SL_PRINCIPALS"+
	   " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where " +
	   "Children(" +
	   "\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", "+
	   "\"SI_CUID='%s'\") "+
	   "and Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\""+  
	   ", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\")";
  
   /**
    * The same group-inherited match as selectBSPChildrenInfo_ForUserGroups, over the data security
    * profile relation.
    */
   public static String selectDSPChildrenInfo_ForUserGroups = 
	   file_selectDescAttr_PartOfQuery + 
	   ",SI_SL_PRINCIPALS"+
	   " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where " +
	   "Children(" +
	    "\"SI_NAME='DSL.Universe-DataSecurityProfile'\","+
	    "\"SI_CUID='%s'\") "+
	    "and " +
	    "Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\""+  
	    ", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\")";
  
   //-------------------------------------------------------------------------------
   // getPrincipals for the profile
   //-------------------------------------------------------------------------------
   public static String selectPrincipals_OfProfile = 
	   "SELECT SI_ID, SI_NAME, SI_CUID, SI_DESCRIPTION" + 
	   " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" +
       " where " +
       "Children(\"SI_NAME='BusinessObjects.Relation.SLMetaData-UserGroup'\", \"SI_CUID='%s'\")";
    
   //-------------------------------------------------------------------------------
   // Check if profile exist for the universe
   //-------------------------------------------------------------------------------
   public static String selectExistDataFoundationProfiles =
	   "SELECT TOP 1 SI_ID" + 
	   " from CI_APPOBJECTS" +
	   " where " +
	   "Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\",\"SI_CUID='%s'\")";
  
   /**
    * TOP 1 limits the result to one row, so an empty result means the universe with that CUID has
    * no business profiles.
    */
   public static String selectExistBusinessProfiles = 
	   "SELECT TOP 1 SI_ID" + 
	   " from CI_APPOBJECTS" +
	   " where " +
	   "Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", "+
	   "\"SI_CUID='%s'\")";
   //-------------------------------------------------------------------------------
   //Utils 
   //-------------------------------------------------------------------------------
   
   public static String selectTopUserUserGroup = 
	   "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " +
	   " from CI_SYSTEMOBJECTS" +
	   " where  SI_KIND in ( 'User', " +
	   " 'UserGroup' )"; 
   
   /**
    * Takes one %d id inside quotes and matches only CCIS.DataConnection objects.
    */
   public static String selectDataConnection = 
	   "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " +
       " from CI_APPOBJECTS" +
       " where SI_ID = '%d' and " +
       "SI_KIND= 'CCIS.DataConnection'";
   
   /**
    * The same lookup as selectDataConnection, for CommonConnection objects.
    */
   public static String selectCommonConnection = 
       "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " +
       " from CI_APPOBJECTS" +
       " where SI_ID = '%d' and " +
       "SI_KIND= 'CommonConnection'";
   
   /**
    * The same lookup as selectDataConnection, for DataFederator.DataSource objects.
    */
   public static String selectMSUConnection = 
       "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " +
       " from CI_APPOBJECTS" +
       " where SI_ID = '%d' and " +
       "SI_KIND= 'DataFederator.DataSource'";
	   
   /**
    * The %d is the row limit, so 50 gives "SELECT TOP 50 ..." over all CCIS.DataConnection
    * objects.
    */
   public static String selectTopDataConnection = 
	   "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " +
       " from CI_APPOBJECTS" +
       " where SI_KIND= 'CCIS.DataConnection'";
   
   /**
    * The %d is the row limit over CommonConnection objects.
    */
   public static String selectTopCommonConnection = 
	   "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " +
       " from CI_APPOBJECTS" +
       " where SI_KIND= 'CommonConnection'";
   
   /**
    * The %d is the row limit over DataFederator.DataSource objects.
    */
   public static String selectTopMSUConnection = 
	   "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " +
       " from CI_APPOBJECTS" +
       " where SI_KIND= 'DataFederator.DataSource'";
   
   /**
    * Takes two %s values in order, CUID and then kind, and returns the name, CUID and id.
    */
   public static String selectFile_ForCuidAndType = "SELECT SI_NAME,SI_CUID,SI_ID" +
   												    " from ci_appobjects where SI_CUID='%s' and " +
   												    "SI_KIND='%s'";
   
   
   /**
    * The %s goes inside IN(...), so the caller passes a comma-separated id list; for example "3,9"
    * gives SI_ID IN(3,9).
    */
   public static String selectEditablePrincipals=
	   "SELECT FROM CI_SYSTEMOBJECTS WHERE " +
   						"isAllowed(6) "
   						+ "AND SI_ID IN(%s)";
   
   /**
    * Has no placeholders, so it can be run as is without String.format.
    */
   public static String selectClusterGuid = "SELECT SI_GUID"+
   										" FROM CI_SYSTEMOBJECTS"+
   										" WHERE SI_ID ='4'";
   /**
   *      
   *      *************************************************************************************
   *                                BO ADMIN OPERATIONS                     
   *      *************************************************************************************
   **/
  public static String selectDataSecurityProfiles_ForUniverseAndForUser =
	     dsp_selectAll_PartOfQuery + 
	     ",SI_SL_PRINCIPALS"+
          " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" +
         " where " +
          "Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\",\"SI_CUID='%s'\") "+
          "and (" + 
          "Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\","+
          " \"SI_ID=%d\") "+
         	"OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\""+
         	", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\""+
          	"))";
 
   /**
    * Takes the same three arguments as selectBusinessSecurityProfilesIDS_ForUniverseAndForUser
    * (universe CUID, then two principal ids) but returns the business profile columns instead of
    * ids only.
    */
   public static String selectBusinessSecurityProfiles_ForUniverseAndForUser = 
	   bsp_selectAll_PartOfQuery + 
	   ",SI_SL_PRINCIPALS"+
       " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" +
       " where " +
       "Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\","+
       "\"SI_CUID='%s'\") "+
       "and (" + 
       "Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\","+
       " \"SI_ID=%d\") "+
      	"OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\"" + "))";


 /**
  * Takes one %s CUID with no kind filter and returns the matching SI_ID.
  */
 public static String cuidToId  = 
	  "select SI_ID" + 
	  " from ci_appobjects" +
	  " where SI_CUID='%s'";
 
 /**
  * Doubles every single quote so the value can sit inside a quoted literal, e.g. "it's" becomes
  * "it''s". An empty string comes back unchanged, and a null name throws NullPointerException at
  * indexOf.
  */
 public static String escapeQuote(String name) {

	// escape any single quotes present
	if (name.indexOf('\'') >= 0) {
		// replaceAll takes a regex, but a lone quote has no regex meaning and the replacement
		// holds no $ or backslash, so each quote becomes exactly two quotes.
		return name.replaceAll("'", "''");
	}
	// When the name holds no quote, the same string is returned without running the regex.
	return name;
}
}
