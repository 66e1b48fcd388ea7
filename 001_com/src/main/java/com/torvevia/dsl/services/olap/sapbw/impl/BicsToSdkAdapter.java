package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.impl.InfoProviderImpl;
import com.sap.sl.olap.sapbw.impl.InfoQueryImpl;
import com.sap.sl.olap.sapbw.impl.SapBwNodeImpl;
import com.sap.sl.olap.sapbw.impl.SapBwSourceImpl;

/**
 * Utility class to convert a bics class to a Bo sdk one.
 */
public final class BicsToSdkAdapter
{
    /**
     * Empty technical name.
     */
    private static final String EMPTY_TECHNICAL_NAME = "";

    /**
     * @param osNode to convert.
     * @return new {@link SapBwNode} sdk One containing the same information as the input one.
     * @param osParentNode the parent node, may be null.
     * @param connectionSpecification the original connection specification <b>without</b>
     *        the data source path.
     * @param mdxComplianceAnalysisStrategy the MDX compliance analysis method
     * @throws IllegalArgumentException if this node is not mapped on a sdk type.
     */
    public static SapBwNode createSdkNodeFromOsNode(IOsNode osNode,
                                                    IOsNode osParentNode,
                                                    ConnectionSpecification connectionSpecification,
                                                    MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy)
    {
        // Folder types go to createFolderFromOsNode, and the two leaf types go to source creation.
        // Any other type, including the MDX queries top level, throws.
        SapBwNode sdkNode;
        OsNodeType osNodeType = osNode.getType();

        if(osNodeType == OsNodeTypeLeaf.INFOPROVIDER)
        {
            sdkNode = createInfoProviderFromOsNode(osNode, osParentNode, connectionSpecification);
        }
        else if(osNodeType == OsNodeTypeLeaf.QUERY)
        {
            sdkNode = createInfoQueryFromOsNode(osNode, osParentNode, connectionSpecification, mdxComplianceAnalysisStrategy);
        }
        else if(osNodeType == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL
             || osNodeType == OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL
             || osNodeType == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL
             || osNodeType == OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL
             || osNodeType == OsNodeTypeLeaf.AREA)
        {
            sdkNode = createFolderFromOsNode(osNode, osParentNode);
        }
        else if(osNodeType == OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL)
        {
            // The MDX queries top level is rejected, just like any unmapped type.
            throw new IllegalArgumentException(osNodeType.getName());
        }
        else
        {
            throw new IllegalArgumentException(osNodeType.getName());
        }

        return sdkNode;
    }

    /**
     * Create a {@link SapBwFolder} from a {@link IOsNode}.
     * @param osNode to convert.
     * @param osParentNode the parent node, may be null.
     * @return the sdk folder.
     */
    public static SapBwFolder createFolderFromOsNode(IOsNode osNode, IOsNode osParentNode)
    {
        // Temp object to hold information from different containers implementation
        SapBwNodeImpl sapBwNode;
        OsNodeType osNodeType = osNode.getType();
        if(osNodeType == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL)
        {
            sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createSapBwFavorites();
        }
        else if(osNodeType == OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL)
        {
            sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createSapBwHistory();
        }
        else if(osNodeType == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL)
        {
            // Top-level info areas and leaf AREA nodes both become info areas; adaptToOsNodeType
            // tells them apart again by technical name.
            sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createInfoArea();
        }
        else if(osNodeType == OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL)
        {
            sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createSapBwRole();
        }
        else if(osNodeType == OsNodeTypeLeaf.AREA)
        {
            sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createInfoArea();
        }
        else
        {
            throw new IllegalArgumentException(osNodeType.getName());
        }

        // Map node
        String parentTechnicalName;
        if(osParentNode != null)
        {
            // An explicit parent takes precedence over the parent stored in the node.
            parentTechnicalName = osParentNode.getTechnicalName();
        }
        // Without a given parent, read it from the consumer node
        else
        {
            // This cast requires nodes passed without a parent to implement IOsConsumerNode, or a
            // ClassCastException is thrown.
            IOsConsumerNode osConsumerNode = (IOsConsumerNode)osNode;
            IOsConsumerNode osConsumerParentNode = osConsumerNode.getParent();
            if(osConsumerParentNode != null)
            {
                parentTechnicalName = osConsumerParentNode.getTechnicalName();
            }
            else
            {
                // A root consumer node gets a null parent name, whereas sources fall back to an
                // empty string.
                parentTechnicalName = null;
            }
        }
        sapBwNode.setParentTechnicalName(parentTechnicalName);
        sapBwNode.setName(osNode.getText());
        sapBwNode.setTechnicalName(osNode.getTechnicalName());

        // All the factory products handled above must be both SapBwNodeImpl and SapBwFolder, or
        // one of the two casts fails.
        return (SapBwFolder)sapBwNode;
    }

    /**
     * Create a {@link InfoQuery} from a {@link IOsNode}.
     * @param osNode to convert.
     * @param osParentNode the parent node, may be null.
     * @param connectionSpecification the original connection specification <b>without</b>
     *        the data source path.
     * @param mdxComplianceAnalysisStrategy the MDX compliance analysis method
     * @return the sdk query.
     */
    private static InfoQuery createInfoQueryFromOsNode(IOsNode osNode,
                                                       IOsNode osParentNode,
                                                       ConnectionSpecification connectionSpecification,
                                                       MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy)
    {
        // The cast requires the factory to return the implementation class, because the setters
        // used here are not on the interface.
        InfoQueryImpl infoQuery = (InfoQueryImpl)SapbwFactory.eINSTANCE.createInfoQuery();
        // Map sapBw source node
        completeSapBwSourceInfos(infoQuery, osNode, osParentNode, connectionSpecification);
        // Map the MDX compliance result
        infoQuery.setMdxCompliant(mdxComplianceAnalysisStrategy.isMdxCompliant(osNode));

        return infoQuery;
    }

    /**
     * Create a {@link InfoProvider} from a {@link IOsNode}.
     * @param osNode to convert.
     * @param osParentNode the parent node, may be null.
     * @param connectionSpecification the original connection specification <b>without</b>
     *        the data source path.
     * @return the sdk info provider.
     */
    private static InfoProvider createInfoProviderFromOsNode(IOsNode osNode,
                                                             IOsNode osParentNode,
                                                             ConnectionSpecification connectionSpecification)
    {
        InfoProviderImpl infoProvider = (InfoProviderImpl)SapbwFactory.eINSTANCE.createInfoProvider();
        // Map sapBw source node
        completeSapBwSourceInfos(infoProvider, osNode, osParentNode, connectionSpecification);

        return infoProvider;
    }

    /**
     * Map information of a {@link IOsNode} available in the {@link SapBwSourceImpl} Object.
     * @param sapBwSource SapBwSource to Map.
     * @param osNode node to use to fill SapBwSource info.
     * @param osParentNode the parent node, may be null.
     * @param connectionSpecification the original connection specification <b>without</b>
     *        the data source path.
     */
    private static void completeSapBwSourceInfos(SapBwSourceImpl sapBwSource,
                                                 IOsNode osNode,
                                                 IOsNode osParentNode,
                                                 ConnectionSpecification connectionSpecification)
    {
        // Map node
        String parentTechnicalName;
        if(osParentNode != null)
        {
            parentTechnicalName = osParentNode.getTechnicalName();
        }
        else
        {   // No parent: use an empty name
            // An empty name rather than null is used here, since the parent name is also passed as
            // the catalog of the derived connection specification.
            parentTechnicalName = EMPTY_TECHNICAL_NAME;
        }
        sapBwSource.setParentTechnicalName(parentTechnicalName);
        sapBwSource.setName(osNode.getText());
        sapBwSource.setTechnicalName(osNode.getTechnicalName());

        // Generate Sdk connection specification
        String catalogName = sapBwSource.getParentTechnicalName();
        String cubeName = sapBwSource.getTechnicalName();
        // A new specification is created for each source; the one passed in is used as a base.
        ConnectionSpecification newConnectionSpecification = ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionSpecification, catalogName, cubeName);
        sapBwSource.setConnectionSpecification(newConnectionSpecification);
    }

    /**
     * @param sdkNode to convert
     * @return corresponding {@link OsNodeType}
     * @throws IllegalArgumentException if this node is not mapped on a sdk type.
     */
    public static OsNodeType adaptToOsNodeType(SapBwNode sdkNode)
    {
        OsNodeType osNodeType;

        if(sdkNode instanceof SapBwFolder)
        {   // SapBwFolder
            SapBwFolder sapBwFolder = (SapBwFolder)sdkNode;
            osNodeType = adaptToOsNodeType(sapBwFolder);
        }
        else if(sdkNode instanceof SapBwSource)
        {   // Source
            SapBwSource sapBwSource = (SapBwSource)sdkNode;
            osNodeType = adaptToOsNodeType(sapBwSource.getSapBwSourceType());
        }
        else
        {
            // A null sdkNode would fail at getClass() with a NullPointerException, not with this
            // exception.
            throw new IllegalArgumentException(sdkNode.getClass().getName());
        }

        return osNodeType;
    }

    /**
     * @param sapBwFolder to convert
     * @return corresponding {@link OsNodeType}
     * @throws IllegalArgumentException if this node is not mapped on a sdk type.
     */
    private static OsNodeType adaptToOsNodeType(SapBwFolder sapBwFolder)
    {
        OsNodeType osNodeType;
        SapBwFolderType sapBwFolderType = sapBwFolder.getSapBwFolderType();
        switch (sapBwFolderType)
        {
        case FAVORITES :
            osNodeType = OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL;
            break;
        case HISTORY :
            osNodeType = OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL;
            break;
        case INFO_AREA :
            // Only the info area whose technical name equals the SYS_INFOAREA_TOPLEVEL name maps
            // back to the top level; any other info area maps to AREA. This assumes the technical
            // name is not null.
            if(sapBwFolder.getTechnicalName().equals(OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL.getName()))
            {
                osNodeType = OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL;
            }
            else
            {
                osNodeType = OsNodeTypeLeaf.AREA;
            }
            break;
        // An INFO_PROVIDER folder type maps to the same node type as an info provider source.
        case INFO_PROVIDER :
            osNodeType = OsNodeTypeLeaf.INFOPROVIDER;
            break;
        case ROLE :
            osNodeType = OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL;
            break;
        default :
            throw new IllegalArgumentException(sapBwFolderType.getName());
        }

        return osNodeType;
    }

    /**
     * @param sapBwSourceType to convert
     * @return corresponding {@link OsNodeType}
     * @throws IllegalArgumentException if this node is not mapped on a sdk type.
     */
    private static OsNodeType adaptToOsNodeType(SapBwSourceType sapBwSourceType)
    {
        OsNodeType osNodeType;

        switch (sapBwSourceType)
        {
        case INFO_PROVIDER :
            osNodeType = OsNodeTypeLeaf.INFOPROVIDER;
            break;
        case INFO_QUERY :
            osNodeType = OsNodeTypeLeaf.QUERY;
            break;
        default :
            throw new IllegalArgumentException(sapBwSourceType.getName());
        }

        return osNodeType;
    }
}
