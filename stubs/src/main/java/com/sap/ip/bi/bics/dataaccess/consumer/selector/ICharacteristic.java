// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import java.util.List;

public interface ICharacteristic extends IObject {
    boolean isStructure();

    String getBaseInfoObjectName();

    ValueType getMemberNameValueType();

    IUnmodifiableList<Presentation> getPresentations();

    IRestrictedModifiableList<Presentation> getPresentationsForType(PresentationType type);

    List<IMdAttribute> getMdAttributes();

    IModifiableList<IAttribute> getAttributesForPresentationType(PresentationType type);

    IModifiableList<IAttribute> getMemberAccessAttributes();

    boolean isHierarchyAssigned();

    IHierarchy getHierarchy();

    /** Assigns the hierarchy (a hierarchy of the view or of the metadata), or none with null. */
    void setHierarchy(IMdHierarchy hierarchy);

    IMdHierarchy getMdHierarchy(String name);

    List<IMdHierarchy> getMdHierarchies();

    List<IMdHierarchy> getAllMdHierarchies();

    List<IInfoObjectMember> getMembers();

    /** The members, at most that many. */
    List<IInfoObjectMember> getMembers(int maxCount);

    List<IInfoObjectMember> getMembers(IRange range);

    List<IInfoObjectMember> getMembersSubList(IComponentList selection, IMdAttribute sortAttribute, int fromIndex, int toIndex);

    int countMembers(IComponentList selection, IMdAttribute sortAttribute);

    IInfoObjectMember getMember(String name);

    ICharacteristicMember getMember(String value, Presentation presentation);

    IInfoObjectMember getMemberByIdentifier(String globalIdentifier);

    ILiteralMember createPresentationLiteralMember();

    IComponent createSelectionComponent(Selection.ComponentType type);

    boolean supportsSelectionState();

    IComponentList getSelectionState();

    IComponentList getEffectiveSelection();

    ISelectionCapabilities getMemberAccessSelectionCapabilities();
}
