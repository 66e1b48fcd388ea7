/*
 * Holds the CMS query templates and fixed identifiers used by the repository code. Every query
 * string except INFODESIGNER_QUERY is a String.format pattern whose %s or %d placeholders take a
 * CUID, a name or a numeric ID, and callers must pass arguments in placeholder order.
 */
package com.torvevia.mds.repository.cms;

public interface SecurityQueries
{

  public static final String designerKind = "InformationDesigner";

  public static final String universesFolderCUID = "AWcPjwbDdBxPoXPBOUCsKkk";

  public static final String profileFolderCUID = "ATJ.lasKPUlFljtDSI64p.o";

  public static final String INFODESIGNER_QUERY = "select TOP 1 SI_ID from CI_APPOBJECTS where SI_CUID='AX4dbFdA8k9AhSFoRJN9An4'";


  /**
   * The name is placed inside a quoted literal. TOP 1 returns at most one row even when several
   * objects share that name.
   */
  public static final String URIQUERY = "SELECT TOP 1 SI_ID FROM CI_APPOBJECTS where SI_NAME='%s'";


  /**
   * The %d is a principal's SI_ID. The nested Parents clauses walk from that principal through the
   * security-profile principal relationship to the universe business-security-profile
   * relationship. Inner quotes are doubled ('') because that relationship name sits inside an
   * already quoted argument.
   */
  public static final String ASSIGNED_BSA_QUERY = "SELECT SI_ID,SI_NAME,SI_PARENT_CUID "
      + "FROM CI_APPOBJECTS, CI_SYSTEMOBJECTS "
      + "\twhere Parents(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"Parents( 'SI_NAME=''DSL.SecurityProfile-Principal''', 'SI_ID =%d')\")";

  /**
   * Has the same shape as ASSIGNED_BSA_QUERY but follows the data-security-profile relationship
   * instead.
   */
  public static final String ASSIGNED_DSA_QUERY = "SELECT SI_ID,SI_NAME,SI_PARENT_CUID "
      + "FROM CI_APPOBJECTS, CI_SYSTEMOBJECTS "
      + "\twhere Parents(\"SI_NAME='DSL.Universe-DataSecurityProfile'\", \"Parents( 'SI_NAME=''DSL.SecurityProfile-Principal''', 'SI_ID =%d')\")";


  /**
   * Returns the CUIDs of descendants of the object whose CUID fills %s, following the relationship
   * named by the fixed CUID in the first argument.
   */
  public static final String SUBFOLDERS_QUERY = "select SI_CUID from ci_appobjects where DESCENDANTS( \"SI_CUID = 'kkIKRl0ABoMEBw0AAQcAA7qEU2E'\", \"SI_CUID = '%s'\")";


  public static final String FOLDERBYCUID_QUERY = "select TOP 1 SI_ID from CI_APPOBJECTS where SI_CUID='%s' and SI_KIND='Folder'";

  /**
   * Only objects of the listed kinds match, so a CUID belonging to any other kind returns no rows.
   */
  public static final String CUID_QUERY = "SELECT SI_ID,SI_NAME FROM CI_APPOBJECTS WHERE SI_CUID='%s' AND SI_KIND IN ('DSL.MetaDataFile', 'CCIS.DataConnection', 'MetaData.DataConnection', 'DataFederator.DataSource', 'CommonConnection', 'Folder', 'Universe')";

  //fetch full groups (including by inheritance)
  public static final String FULLGROUPS_QUERY = "SELECT SI_NAME,SI_ID,SI_USERGROUPS,SI_SUBGROUPS,SI_ENT_USERGROUPS,SI_ENT_SUBGROUPS FROM CI_SYSTEMOBJECTS WHERE Ancestors(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") AND SI_KIND='UserGroup'";

  public static final String QueryCUID = "select SI_ID from ci_appobjects where SI_CUID='%s'";

  /**
   * Takes the parent's numeric ID first and the folder name second.
   */
  public static final String QueryFolder = "select SI_ID,SI_CUID from ci_appobjects where SI_PARENTID=%d and SI_KIND='Folder' and SI_NAME='%s'";

  /**
   * The %d sits inside quotes here, so the ID is compared as a quoted literal. The second argument
   * is the kind.
   */
  public static final String PRINCIPAL_QUERY = "SELECT SI_ID,SI_USERGROUPS FROM CI_SYSTEMOBJECTS WHERE SI_ID='%d' AND SI_KIND='%s'";

  public static final String PROFILEFOLDER_QUERY = "select si_id from ci_appobjects where si_name='Profiles' and si_parent_id=%d and si_kind='Folder'";

  public static final String FROMIDTOPRINCIPAL_QUERY = "SELECT STATIC FROM CI_SYSTEMOBJECTS WHERE SI_ID=%d AND SI_KIND IN('UserGroup','User')";

  public static final String DSO_QUERY = "SELECT SI_ID,SI_SL_KEYWITHCNX,SI_PARENT_CUID " + "FROM CI_APPOBJECTS " + "	where Children(\"SI_NAME='DSL.Universe-DataSecurityOptions'\", \"SI_CUID ='%s'\")";

  public static final String CHANGEPWD_QUERY = "SELECT SI_FORCE_PASSWORD_CHANGE,SI_ID from CI_SYSTEMOBJECTS where SI_ID=%d and SI_KIND='User'";

  //Fetch the kind of an object from its ID
  public static final String KIND_QUERY = "SELECT TOP 1 SI_KIND from CI_APPOBJECTS where SI_ID=%s";

  //Fetch user name
  public static final String USER_QUERY = "SELECT SI_NAME FROM CI_SYSTEMOBJECTS WHERE SI_ID='%d'";
}
