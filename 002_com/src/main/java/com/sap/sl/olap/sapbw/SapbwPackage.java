package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.sapbw.impl.SapbwPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SapbwPackage extends EPackage
{
	/**
	 * @generated
	 */
  String eNAME = "sapbw";

  /**
   * @generated
   */
  String eNS_URI = "http://com.sap.sl.olap.sapbw";

  /**
   * @generated
   */
  String eNS_PREFIX = "sapbw";

  /**
   * @generated
   */
  SapbwPackage eINSTANCE = SapbwPackageImpl.init();
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_SESSION              = 11;
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_CRITERION            = 12;
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION = 13;
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_CRITERION            = 14;
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_SOURCE_CRITERION     = 15;
  
  /**
   * @generated
   */
  int SAP_BW_NODE                          = 0;
  
  /**
   * @generated
   */
  int SAP_BW_NODE__NAME                                       = 0;
  
  /**
   * @generated
   */
  int SAP_BW_NODE__TECHNICAL_NAME                             = SAP_BW_NODE__NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_NODE__FOLDER                                     = SAP_BW_NODE__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_NODE__SOURCE                                     = SAP_BW_NODE__FOLDER + 1;
  
  /**
   * @generated
   */
  int SAP_BW_NODE__PARENT_TECHNICAL_NAME                      = SAP_BW_NODE__SOURCE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_NODE_FEATURE_COUNT                               = SAP_BW_NODE__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE                        = 1;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE__NAME                                     = 0;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE__TECHNICAL_NAME                           = SAP_BW_SOURCE__NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE__FOLDER                                   = SAP_BW_SOURCE__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE__SOURCE                                   = SAP_BW_SOURCE__FOLDER + 1;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE__PARENT_TECHNICAL_NAME                    = SAP_BW_SOURCE__SOURCE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE__CONNECTION_SPECIFICATION                 = SAP_BW_SOURCE__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE__OLAP_SOURCE_TYPE                         = SAP_BW_SOURCE__CONNECTION_SPECIFICATION + 1;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE                       = SAP_BW_SOURCE__OLAP_SOURCE_TYPE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE_FEATURE_COUNT                             = SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE + 1;
  
  /**
   * @generated
   */
  int INFO_QUERY                        = 2;
  
  /**
   * @generated
   */
  int INFO_QUERY__NAME                                     = 0;
  
  /**
   * @generated
   */
  int INFO_QUERY__TECHNICAL_NAME                           = INFO_QUERY__NAME + 1;
  
  /**
   * @generated
   */
  int INFO_QUERY__FOLDER                                   = INFO_QUERY__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int INFO_QUERY__SOURCE                                   = INFO_QUERY__FOLDER + 1;
  
  /**
   * @generated
   */
  int INFO_QUERY__PARENT_TECHNICAL_NAME                    = INFO_QUERY__SOURCE + 1;
  
  /**
   * @generated
   */
  int INFO_QUERY__CONNECTION_SPECIFICATION                 = INFO_QUERY__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int INFO_QUERY__OLAP_SOURCE_TYPE                         = INFO_QUERY__CONNECTION_SPECIFICATION + 1;
  
  /**
   * @generated
   */
  int INFO_QUERY__SAP_BW_SOURCE_TYPE                       = INFO_QUERY__OLAP_SOURCE_TYPE + 1;
  
  /**
   * @generated
   */
  int INFO_QUERY__MDX_COMPLIANT                             = INFO_QUERY__SAP_BW_SOURCE_TYPE + 1;
  
  /**
   * @generated
   */
  int INFO_QUERY_FEATURE_COUNT                             = INFO_QUERY__MDX_COMPLIANT + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FOLDER                        = 3;
  
  /**
   * @generated
   */
  int SAP_BW_FOLDER__NAME                                     = 0;
  
  /**
   * @generated
   */
  int SAP_BW_FOLDER__TECHNICAL_NAME                           = SAP_BW_FOLDER__NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FOLDER__FOLDER                                   = SAP_BW_FOLDER__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FOLDER__SOURCE                                   = SAP_BW_FOLDER__FOLDER + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FOLDER__PARENT_TECHNICAL_NAME                    = SAP_BW_FOLDER__SOURCE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE                       = SAP_BW_FOLDER__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FOLDER_FEATURE_COUNT                             = SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE + 1;
  
  /**
   * @generated
   */
  int INFO_PROVIDER                        = 4;
  
  /**
   * @generated
   */
  int INFO_PROVIDER__NAME                                     = 0;
  
  /**
   * @generated
   */
  int INFO_PROVIDER__TECHNICAL_NAME                           = INFO_PROVIDER__NAME + 1;
  
  /**
   * @generated
   */
  int INFO_PROVIDER__FOLDER                                   = INFO_PROVIDER__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int INFO_PROVIDER__SOURCE                                   = INFO_PROVIDER__FOLDER + 1;
  
  /**
   * @generated
   */
  int INFO_PROVIDER__PARENT_TECHNICAL_NAME                    = INFO_PROVIDER__SOURCE + 1;
  
  /**
   * @generated
   */
  int INFO_PROVIDER__CONNECTION_SPECIFICATION                 = INFO_PROVIDER__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int INFO_PROVIDER__OLAP_SOURCE_TYPE                         = INFO_PROVIDER__CONNECTION_SPECIFICATION + 1;
  
  /**
   * @generated
   */
  int INFO_PROVIDER__SAP_BW_SOURCE_TYPE                       = INFO_PROVIDER__OLAP_SOURCE_TYPE + 1;
  
  /**
   * @generated
   */
  int INFO_PROVIDER__SAP_BW_FOLDER_TYPE                       = INFO_PROVIDER__SAP_BW_SOURCE_TYPE + 1;
  
  /**
   * @generated
   */
  int INFO_PROVIDER_FEATURE_COUNT                             = INFO_PROVIDER__SAP_BW_FOLDER_TYPE + 1;
  
  /**
   * @generated
   */
  int INFO_AREA                        = 5;
  
  /**
   * @generated
   */
  int INFO_AREA__NAME                                     = 0;
  
  /**
   * @generated
   */
  int INFO_AREA__TECHNICAL_NAME                           = INFO_AREA__NAME + 1;
  
  /**
   * @generated
   */
  int INFO_AREA__FOLDER                                   = INFO_AREA__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int INFO_AREA__SOURCE                                   = INFO_AREA__FOLDER + 1;
  
  /**
   * @generated
   */
  int INFO_AREA__PARENT_TECHNICAL_NAME                    = INFO_AREA__SOURCE + 1;
  
  /**
   * @generated
   */
  int INFO_AREA__SAP_BW_FOLDER_TYPE                       = INFO_AREA__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int INFO_AREA_FEATURE_COUNT                             = INFO_AREA__SAP_BW_FOLDER_TYPE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FAVORITES                        = 6;
  
  /**
   * @generated
   */
  int SAP_BW_FAVORITES__NAME                                     = 0;
  
  /**
   * @generated
   */
  int SAP_BW_FAVORITES__TECHNICAL_NAME                           = SAP_BW_FAVORITES__NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FAVORITES__FOLDER                                   = SAP_BW_FAVORITES__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FAVORITES__SOURCE                                   = SAP_BW_FAVORITES__FOLDER + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FAVORITES__PARENT_TECHNICAL_NAME                    = SAP_BW_FAVORITES__SOURCE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FAVORITES__SAP_BW_FOLDER_TYPE                       = SAP_BW_FAVORITES__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_FAVORITES_FEATURE_COUNT                             = SAP_BW_FAVORITES__SAP_BW_FOLDER_TYPE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_HISTORY                        = 7;
  
  /**
   * @generated
   */
  int SAP_BW_HISTORY__NAME                                     = 0;
  
  /**
   * @generated
   */
  int SAP_BW_HISTORY__TECHNICAL_NAME                           = SAP_BW_HISTORY__NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_HISTORY__FOLDER                                   = SAP_BW_HISTORY__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_HISTORY__SOURCE                                   = SAP_BW_HISTORY__FOLDER + 1;
  
  /**
   * @generated
   */
  int SAP_BW_HISTORY__PARENT_TECHNICAL_NAME                    = SAP_BW_HISTORY__SOURCE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_HISTORY__SAP_BW_FOLDER_TYPE                       = SAP_BW_HISTORY__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_HISTORY_FEATURE_COUNT                             = SAP_BW_HISTORY__SAP_BW_FOLDER_TYPE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_ROLE                        = 8;
  
  /**
   * @generated
   */
  int SAP_BW_ROLE__NAME                                     = 0;
  
  /**
   * @generated
   */
  int SAP_BW_ROLE__TECHNICAL_NAME                           = SAP_BW_ROLE__NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_ROLE__FOLDER                                   = SAP_BW_ROLE__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_ROLE__SOURCE                                   = SAP_BW_ROLE__FOLDER + 1;
  
  /**
   * @generated
   */
  int SAP_BW_ROLE__PARENT_TECHNICAL_NAME                    = SAP_BW_ROLE__SOURCE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_ROLE__SAP_BW_FOLDER_TYPE                       = SAP_BW_ROLE__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_ROLE_FEATURE_COUNT                             = SAP_BW_ROLE__SAP_BW_FOLDER_TYPE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_CATALOG                        = 9;
  
  /**
   * @generated
   */
  int SAP_BW_CATALOG__NAME                                     = 0;
  
  /**
   * @generated
   */
  int SAP_BW_CATALOG__TECHNICAL_NAME                           = SAP_BW_CATALOG__NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_CATALOG__FOLDER                                   = SAP_BW_CATALOG__TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_CATALOG__SOURCE                                   = SAP_BW_CATALOG__FOLDER + 1;
  
  /**
   * @generated
   */
  int SAP_BW_CATALOG__PARENT_TECHNICAL_NAME                    = SAP_BW_CATALOG__SOURCE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_CATALOG__SAP_BW_FOLDER_TYPE                       = SAP_BW_CATALOG__PARENT_TECHNICAL_NAME + 1;
  
  /**
   * @generated
   */
  int SAP_BW_CATALOG_FEATURE_COUNT                             = SAP_BW_CATALOG__SAP_BW_FOLDER_TYPE + 1;
  
  /**
   * @generated
   */
  int PQUERY_SPECIFICATION                 = 10;
  
  /**
   * @generated
   */
  int PQUERY_SPECIFICATION__NAVIGATION_STATE                  = 0;
  
  /**
   * @generated
   */
  int PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO   = PQUERY_SPECIFICATION__NAVIGATION_STATE + 1;
  
  /**
   * @generated
   */
  int PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION          = PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO + 1;
  
  /**
   * @generated
   */
  int PQUERY_SPECIFICATION__CONNECTION_CATALOG_OVERLOAD       = PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION + 1;
  
  /**
   * @generated
   */
  int PQUERY_SPECIFICATION__CONNECTION_CUBE_OVERLOAD          = PQUERY_SPECIFICATION__CONNECTION_CATALOG_OVERLOAD + 1;
  
  /**
   * @generated
   */
  int PQUERY_SPECIFICATION_FEATURE_COUNT                      = PQUERY_SPECIFICATION__CONNECTION_CUBE_OVERLOAD + 1;
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_SESSION__TOKEN                          = 0;
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_SESSION__STATE                          = SAP_BW_BROWSING_SESSION__TOKEN + 1;
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_SESSION_FEATURE_COUNT                   = SAP_BW_BROWSING_SESSION__STATE + 1;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_CRITERION__SESSION                      = 0;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_CRITERION_FEATURE_COUNT                 = SAP_BW_BROWSING_CRITERION__SESSION + 1;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION      = 0;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT       = SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION + 1;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION_FEATURE_COUNT = SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT + 1;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_CRITERION__SESSION                 = 0;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_CRITERION__PATTERN                 = SAP_BW_BROWSING_FIND_CRITERION__SESSION + 1;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_CRITERION__METHOD                  = SAP_BW_BROWSING_FIND_CRITERION__PATTERN + 1;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_CRITERION_FEATURE_COUNT            = SAP_BW_BROWSING_FIND_CRITERION__METHOD + 1;
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SESSION          = 0;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_SOURCE_CRITERION__PATTERN          = SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SESSION + 1;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_SOURCE_CRITERION__METHOD           = SAP_BW_BROWSING_FIND_SOURCE_CRITERION__PATTERN + 1;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE      = SAP_BW_BROWSING_FIND_SOURCE_CRITERION__METHOD + 1;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_SOURCE_CRITERION_FEATURE_COUNT     = SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE + 1;
  
  /**
   * @generated
   */
  int SAP_BW_BROWSING_SESSION_STATE                           = 18;

  /**
   * @generated
   */
  int SAP_BW_BROWSING_FIND_METHOD                             = 19;
  
  /**
   * @generated
   */
  int SAP_BW_SOURCE_TYPE                     = 16;
  
  /**
   * @generated
   */
  int SAP_BW_FOLDER_TYPE                     = 17;
  
  
  /**
   * @generated
   */
  EClass getSapBwBrowsingSession();
  
  /**
   * @generated
   */
  EAttribute getSapBwBrowsingSession_Token();
  
  /**
   * @generated
   */
  EAttribute getSapBwBrowsingSession_State();
  
  /**
   * @generated
   */
  EClass getSapBwBrowsingCriterion();

  /**
   * @generated
   */
  EReference getSapBwBrowsingCriterion_Session();
  
  /**
   * @generated
   */
  EClass getSapBwBrowsingGetChildNodesCriterion();

  /**
   * @generated
   */
  EReference getSapBwBrowsingGetChildNodesCriterion_Parent();
  
  /**
   * @generated
   */
  EClass getSapBwBrowsingFindCriterion();
  
  /**
   * @generated
   */
  EAttribute getSapBwBrowsingFindCriterion_Pattern();
  
  /**
   * @generated
   */
  EAttribute getSapBwBrowsingFindCriterion_Method();
  
  /**
   * @generated
   */
  EClass getSapBwBrowsingFindSourceCriterion();

  /**
   * @generated
   */
  EAttribute getSapBwBrowsingFindSourceCriterion_SourceType();
  
    /**
   * @generated
   */
  EClass getSapBwNode();

  /**
   * @generated
   */
  EAttribute getSapBwNode_Name();

  /**
   * @generated
   */
  EAttribute getSapBwNode_TechnicalName();

  /**
   * @generated
   */
  EAttribute getSapBwNode_Folder();

  /**
   * @generated
   */
  EAttribute getSapBwNode_Source();

  /**
   * @generated
   */
  EAttribute getSapBwNode_ParentTechnicalName();
  
  /**
   * @generated
   */
  EClass getSapBwSource();

  /**
   * @generated
   */
  EAttribute getSapBwSource_SapBwSourceType();

  /**
   * @generated
   */
  EClass getInfoQuery();

  /**
   * @generated
   */
  EAttribute getInfoQuery_MdxCompliant();

  /**
   * @generated
   */
  EClass getSapBwFolder();

  /**
   * @generated
   */
  EAttribute getSapBwFolder_SapBwFolderType();

  /**
   * @generated
   */
  EClass getInfoProvider();

  /**
   * @generated
   */
  EClass getInfoArea();

  /**
   * @generated
   */
  EClass getSapBwFavorites();

  /**
   * @generated
   */
  EClass getSapBwHistory();

  /**
   * @generated
   */
  EClass getSapBwRole();

  /**
   * @generated
   */
  EClass getSapBwCatalog();

  /**
   * @generated
   */
  EClass getPQuerySpecification();

  /**
   * @generated
   */
  EAttribute getPQuerySpecification_NavigationState();

  /**
   * @generated
   */
  EReference getPQuerySpecification_ConnectionRepositoryItemInfo();
  
  /**
   * @generated
   */
  EReference getPQuerySpecification_ConnectionSpecification();
  
  /**
   * @generated
   */
  EAttribute getPQuerySpecification_ConnectionCatalogOverload();
  
  /**
   * @generated
   */
  EAttribute getPQuerySpecification_ConnectionCubeOverload();
  
  /**
   * @generated
   */
  EEnum getSapBwBrowsingSessionState();

  /**
   * @generated
   */
  EEnum getSapBwBrowsingFindMethod();

  /**
   * @generated
   */
  EEnum getSapBwSourceType();

  /**
   * @generated
   */
  EEnum getSapBwFolderType();

  /**
   * @generated
   */
  SapbwFactory getSapbwFactory();

  /**
   * @generated
   */
  interface Literals
  {
    /**
     * @generated
     */
    EClass SAP_BW_BROWSING_SESSION = eINSTANCE.getSapBwBrowsingSession();

    /**
     * @generated
     */
    EAttribute SAP_BW_BROWSING_SESSION__TOKEN = eINSTANCE.getSapBwBrowsingSession_Token();
    
    /**
     * @generated
     */
    EAttribute SAP_BW_BROWSING_SESSION__STATE = eINSTANCE.getSapBwBrowsingSession_State();
    
    /**
     * @generated
     */
    EClass SAP_BW_BROWSING_CRITERION = eINSTANCE.getSapBwBrowsingCriterion();

    /**
     * @generated
     */
    EReference SAP_BW_BROWSING_CRITERION__SESSION = eINSTANCE.getSapBwBrowsingCriterion_Session();
    
    /**
     * @generated
     */
    EClass SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION = eINSTANCE.getSapBwBrowsingGetChildNodesCriterion();

    /**
     * @generated
     */
    EReference SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT = eINSTANCE.getSapBwBrowsingGetChildNodesCriterion_Parent();
    
    /**
     * @generated
     */
    EClass SAP_BW_BROWSING_FIND_CRITERION = eINSTANCE.getSapBwBrowsingFindCriterion();
    
    /**
     * @generated
     */
    EAttribute SAP_BW_BROWSING_FIND_CRITERION__PATTERN = eINSTANCE.getSapBwBrowsingFindCriterion_Pattern();
    
    /**
     * @generated
     */
    EAttribute SAP_BW_BROWSING_FIND_CRITERION__METHOD = eINSTANCE.getSapBwBrowsingFindCriterion_Method();
    
    /**
     * @generated
     */
    EClass SAP_BW_BROWSING_FIND_SOURCE_CRITERION = eINSTANCE.getSapBwBrowsingFindSourceCriterion();

    /**
     * @generated
     */
    EAttribute SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE = eINSTANCE.getSapBwBrowsingFindSourceCriterion_SourceType();
    
        /**
     * @generated
     */
    EClass SAP_BW_NODE = eINSTANCE.getSapBwNode();

    /**
     * @generated
     */
    EAttribute SAP_BW_NODE__NAME = eINSTANCE.getSapBwNode_Name();

    /**
     * @generated
     */
    EAttribute SAP_BW_NODE__TECHNICAL_NAME = eINSTANCE.getSapBwNode_TechnicalName();

    /**
     * @generated
     */
    EAttribute SAP_BW_NODE__FOLDER = eINSTANCE.getSapBwNode_Folder();

    /**
     * @generated
     */
    EAttribute SAP_BW_NODE__SOURCE = eINSTANCE.getSapBwNode_Source();

    /**
     * @generated
     */
    EAttribute SAP_BW_NODE__PARENT_TECHNICAL_NAME = eINSTANCE.getSapBwNode_ParentTechnicalName();
    
    /**
     * @generated
     */
    EClass SAP_BW_SOURCE = eINSTANCE.getSapBwSource();

    /**
     * @generated
     */
    EAttribute SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE = eINSTANCE.getSapBwSource_SapBwSourceType();

    /**
     * @generated
     */
    EClass INFO_QUERY = eINSTANCE.getInfoQuery();

    /**
     * @generated
     */
    EAttribute INFO_QUERY__MDX_COMPLIANT = eINSTANCE.getInfoQuery_MdxCompliant();

    /**
     * @generated
     */
    EClass SAP_BW_FOLDER = eINSTANCE.getSapBwFolder();

    /**
     * @generated
     */
    EAttribute SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE = eINSTANCE.getSapBwFolder_SapBwFolderType();

    /**
     * @generated
     */
    EClass INFO_PROVIDER = eINSTANCE.getInfoProvider();

    /**
     * @generated
     */
    EClass INFO_AREA = eINSTANCE.getInfoArea();

    /**
     * @generated
     */
    EClass SAP_BW_FAVORITES = eINSTANCE.getSapBwFavorites();

    /**
     * @generated
     */
    EClass SAP_BW_HISTORY = eINSTANCE.getSapBwHistory();

    /**
     * @generated
     */
    EClass SAP_BW_ROLE = eINSTANCE.getSapBwRole();

    /**
     * @generated
     */
    EClass SAP_BW_CATALOG = eINSTANCE.getSapBwCatalog();

    /**
     * @generated
     */
    EClass PQUERY_SPECIFICATION = eINSTANCE.getPQuerySpecification();

    /**
     * @generated
     */
    EAttribute PQUERY_SPECIFICATION__NAVIGATION_STATE = eINSTANCE.getPQuerySpecification_NavigationState();

    /**
     * @generated
     */
    EReference PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO = eINSTANCE.getPQuerySpecification_ConnectionRepositoryItemInfo();
    
    /**
     * @generated
     */
    EReference PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION = eINSTANCE.getPQuerySpecification_ConnectionSpecification();
    
    /**
     * @generated
     */
    EAttribute PQUERY_SPECIFICATION__CONNECTION_CATALOG_OVERLOAD = eINSTANCE.getPQuerySpecification_ConnectionCatalogOverload();    
    
    /**
     * @generated
     */
    EAttribute PQUERY_SPECIFICATION__CONNECTION_CUBE_OVERLOAD = eINSTANCE.getPQuerySpecification_ConnectionCubeOverload();    

    /**
     * @generated
     */
    EEnum SAP_BW_BROWSING_SESSION_STATE = eINSTANCE.getSapBwBrowsingSessionState();

    /**
     * @generated
     */
    EEnum SAP_BW_BROWSING_FIND_METHOD = eINSTANCE.getSapBwBrowsingFindMethod();

    /**
     * @generated
     */
    EEnum SAP_BW_SOURCE_TYPE = eINSTANCE.getSapBwSourceType();

    /**
     * @generated
     */
    EEnum SAP_BW_FOLDER_TYPE = eINSTANCE.getSapBwFolderType();

  }

} //SapbwPackage
