/*
 * Turns a BICS query view and its protobuf statement into the generic OLAP query result:
 * getQueryResult fetches a rowset through the client, registers Rows and Columns axis metadata,
 * and wires three cursors onto it. Cells come straight from the rowset's cell iterator. Row tuples
 * are cut from a flat stream of tuple elements, tupleSize elements per row. The measures axis
 * yields one single-member tuple per result measure. The measures structure found on the rowset is
 * the shared state that decides which axis info each characteristic's hierarchy lands on, so it
 * must be read before the axis info is built.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.protocol.IQueryResultFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultDimension;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultMeasure;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IOlapDataSet;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttributeMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Formatter bound to one query view and one statement; getQueryResult stores the rowset's measures
 * structure in a field, so each call overwrites the value used by extractAxisInfo.
 */
@SuppressWarnings("nls")
final class BICSQueryResultFormatter implements IQueryResultFormatter
{
    /**
     * Client that produces the rowset and later disposes it when the result's data set is
     * disposed.
     */
    private final BICSClient olapClient;

    /**
     * Statement whose dimensions fix the row tuple size and whose result objects select which
     * presentations become member properties.
     */
    final BICSStatement.Statement statement;
    final IQueryView queryView;
    /**
     * Set only inside getQueryResult, before extractAxisInfo runs; until then it is null and no
     * characteristic compares equal to it.
     */
    private IQvCharacteristic measuresStructure;

    /**
     * Besides storing its arguments, this changes the query view itself by setting its result set
     * size limit to the largest int.
     */
    BICSQueryResultFormatter(BICSClient client, IQueryView queryView, BICSStatement.Statement statement)
    {
        this.olapClient = client;
        this.queryView = queryView;
        this.queryView.setResultSetSizeLimit(Integer.MAX_VALUE);
        this.statement = statement;
    }

    BICSClient getOlapClient()
    {
        return this.olapClient;
    }

    /**
     * Name of the property that RowMemberCursor.getProperties always puts first in each member's
     * property list.
     */
    private static final String PROPNAME_MEMBER_CODE = "MEMBER_CODE"; //$NON-NLS-1$
    static final List<IOlapProperty> EMPTY_PROPERTIES = Collections.emptyList();

    private static final String ROWS = "Rows";
    private static final String COLUMNS = "Columns";

    /**
     * Builds the result in a fixed order: rowset first, then axis metadata, then the two axes, so
     * the data set and cursors all share the one rowset that dispose later hands back to the
     * client.
     */
    public IQueryResult getQueryResult() throws OlapException
    {
        final IRowset rowset = getOlapClient().getRowset(this.queryView, this.statement);
        // Must come before extractAxisInfo, which compares each characteristic to this structure
        // to pick its axis info.
        this.measuresStructure = rowset.getMeasuresStructure();
        // Wrapping the rowset here ties its release to the query result: disposing the data set
        // calls the client's dispose with this same rowset.
        final IOlapDataSet disposableDataSet = new IOlapDataSet()
        {
            public void dispose()
            {
                getOlapClient().dispose(rowset);
            };
        };

        IQueryResult queryResult = QueryObjectFactory.createQueryResult(disposableDataSet, createCellCursor(rowset));

        IOlapInfo olapInfo = queryResult.getOlapInfo();
        IAxisInfo axisInfoColumns = QueryObjectFactory.createAxisInfo(olapInfo, COLUMNS); // $NON-NLS-1$
        IAxisInfo axisInfoRows = QueryObjectFactory.createAxisInfo(olapInfo, ROWS); // $NON-NLS-1$

        // Both query-view axes are scanned into the same pair of axis infos, so rows-axis
        // characteristics are added before columns-axis ones, and each goes to Columns or Rows by
        // the measures-structure test rather than by the axis it came from.
        extractAxisInfo(axisInfoRows, axisInfoColumns, this.queryView.getRowsAxis());
        extractAxisInfo(axisInfoRows, axisInfoColumns, this.queryView.getColumnsAxis());

        // Columns axis info is added to the OLAP info before the Rows one, and the axes below
        // follow the same order.
        olapInfo.getAxisInfo().add(axisInfoColumns);

        olapInfo.getAxisInfo().add(axisInfoRows);

        /* results */
        IAxis axisColumns = QueryObjectFactory.createAxis(queryResult, COLUMNS, 1, new KeyFiguresCursor(rowset
                .getMeasures()));
        // The columns axis has tuple size 1, because each key-figure tuple holds exactly one
        // measure member.
        queryResult.getAxisSet().add(axisColumns);

        // Rows tuple size is the rowset's characteristic count, while RowTupleCursor slices
        // elements by the statement's dimension count.
        IAxis axisRows = QueryObjectFactory.createAxis(queryResult, ROWS, rowset.getCharacteristics().size(),
                new RowTupleCursor(rowset));
        queryResult.getAxisSet().add(axisRows);

        return queryResult;
    }

    /**
     * @param axisInfoRows
     * @param axisInfoColumns
     * @param qvAxis
     */
    private void extractAxisInfo(IAxisInfo axisInfoRows, IAxisInfo axisInfoColumns, IQvAxis qvAxis)
    {
        // For each characteristic, builds property names by suffixing its name, e.g. a
        // characteristic REGION gives REGION.[MEMBER_CAPTION] and REGION.[LEVEL_NUMBER].
        for (IQvCharacteristic characteristic : qvAxis.getCharacteristics()) {
            String hierarchyInfoName = characteristic.getName();
            String memberCaption = hierarchyInfoName + ".[MEMBER_CAPTION]"; //$NON-NLS-1$
            String memberUniqueName = hierarchyInfoName + ".[MEMBER_UNIQUE_NAME]"; //$NON-NLS-1$
            String levelUniqueName = hierarchyInfoName + ".[LEVEL_UNIQUE_NAME]"; //$NON-NLS-1$
            String levelNumber = hierarchyInfoName + ".[LEVEL_NUMBER]"; //$NON-NLS-1$
            String levelDisplayInfo = hierarchyInfoName + ".[DISPLAY_INFO]"; //$NON-NLS-1$

            // The measures structure becomes a hierarchy of the Columns axis info; every other
            // characteristic goes to Rows.
            IAxisInfo axisInfo = characteristic.equals(this.measuresStructure) ? axisInfoColumns : axisInfoRows;
            IHierarchyInfo hierarchyInfo = QueryObjectFactory.createHierarchyInfo(axisInfo, hierarchyInfoName,
                    memberUniqueName, memberCaption, levelUniqueName, levelNumber, levelDisplayInfo);
            axisInfo.getHierarchyInfos().add(hierarchyInfo);
        }
    }


    /**
     * The cursor takes the rowset's cell iterator once, so cells can be walked a single time in
     * iterator order.
     */
    private ICellCursor createCellCursor(final IRowset rowset)
    {
        final Iterator<? extends IRsDataCell> iterator = rowset.getCells();
        return new AbstractCellCursor()
        {
            // Starts at -1 so the first successful next reports ordinal 0; ordinal stays at the
            // last cell once the iterator runs dry.
            private int ordinal = -1;

            @Override
            public boolean next()
            {
                // The current cell is passed to the base class through setCell before the ordinal
                // advances, so getOrdinal and the cell agree.
                if (iterator.hasNext()) {
                    setCell(iterator.next());
                    ordinal++;
                    return true;
                }
                return false;
            }

            @Override
            public int getOrdinal()
            {
                return this.ordinal;
            }
        };
    }

    /**
     * Row-axis tuple cursor: it reads the rowset's tuple elements as one flat sequence, tupleSize
     * at a time, and precomputes per-dimension property keys that RowMemberCursor uses to label
     * member properties.
     */
    private class RowTupleCursor implements ITupleCursor
    {
        /**
         * Number of members per row, equal to the statement's dimension count and used both to
         * size arrays and to slice the element stream.
         */
        final int tupleSize;
        final private Iterator<? extends IRsAxisTupleElement> itr;

        /**
         * Reused buffer overwritten by each next; RowMemberCursor reads its entries by member
         * ordinal.
         */
        final IRsAxisTupleElement[] currentTuple;
        private int rowOrdinal = -1;
        /**
         * One member cursor shared by every row, so a member cursor taken for an earlier row sees
         * the new row after the tuple cursor advances.
         */
        private final RowMemberCursor memberCursor = new RowMemberCursor(this);
        /* property labels per dimension; null where the presentation has no result object */
        final String[][] propertyKeys;

        /**
         * @param rowset
         */
        RowTupleCursor(IRowset rowset)
        {
            // Array index i matches dimension i of the statement, which is also the member ordinal
            // RowMemberCursor uses to pick its key row.
            this.tupleSize = statement.getDimensionCount();
            this.currentTuple = new IRsAxisTupleElement[this.tupleSize];
            this.propertyKeys = new String[this.tupleSize][];

            this.itr = rowset.getElements();

            // For each dimension, lays out one key slot per result-set presentation of the
            // characteristic, followed by one per result-set presentation of each of its
            // attributes, in list order; getProperties walks the same lists in the same order so
            // slots line up.
            for (int i = 0; i < statement.getDimensionCount(); ++i) {
                ResultDimension curDim = statement.getDimension(i);
                IQvCharacteristic qvChar = queryView.getCharacteristic(curDim.getCharacteristicName());

                @SuppressWarnings("deprecation")
                List<Presentation> charPrs = qvChar.getPresentationsForType(PresentationType.RESULT_SET);
                List<IAttribute> attrs = qvChar.getAttributesForPresentationType(PresentationType.RESULT_SET);

                // Example: two characteristic presentations plus one attribute with three
                // presentations give five slots.
                int charCount = charPrs.size();
                for (IAttribute attr : attrs) {
                    charCount += attr.getPresentationsForType(PresentationType.RESULT_SET).size();
                }

                String[] curStringArray = new String[charCount];
                this.propertyKeys[i] = curStringArray;

                int charPropKeysIdx = 0;
                // A copy, because matched result objects are removed from it below, leaving the
                // statement's own list unchanged.
                List<ResultObject> resObjs = new LinkedList<ResultObject>(curDim.getResultObjectList());

                // A slot stays null when no PRESENTATION result object names this presentation;
                // the index still advances so later slots keep their positions.
                for (Presentation prs : charPrs) {

                    for (int j = 0; j < resObjs.size(); ++j) {
                        ResultObject resObj = resObjs.get(j);
                        if (resObj.getKind() == ResultObjectKind.PRESENTATION
                                && prs.getName().equals(resObj.getPresentationName())) {
                            // Key is characteristic name, a dot, the index from
                            // BICSHelpers.presentationToIndex, and the dimension's characteristic
                            // name, e.g. REGION with index 3 gives REGION.3REGION.
                            curStringArray[charPropKeysIdx] = qvChar.getName() + "."
                                                              + Integer.toString(BICSHelpers.presentationToIndex(prs))
                                                              + curDim.getCharacteristicName();
                            // Removing the match means each result object fills at most one slot,
                            // even if two presentations share a name.
                            resObjs.remove(j);
                            break;
                        }
                    }

                    ++charPropKeysIdx;
                }

                // Attribute slots match only ATTRIBUTE result objects whose attribute name and
                // presentation name both agree with this attribute and presentation.
                for (IAttribute attr : attrs) {
                    for (Presentation prs : attr.getPresentationsForType(PresentationType.RESULT_SET)) {
                        for (int j = 0; j < resObjs.size(); ++j) {
                            ResultObject resObj = resObjs.get(j);
                            if (resObj.getKind() == ResultObjectKind.ATTRIBUTE
                                    && attr.getName().equals(resObj.getAttributeName())
                                    && prs.getName().equals(resObj.getPresentationName())) {
                                // Same layout as above but ending in the attribute name, e.g.
                                // REGION.3COUNTRY for attribute COUNTRY.
                                curStringArray[charPropKeysIdx] = qvChar.getName() + "."
                                                                  + Integer.toString(BICSHelpers
                                                                          .presentationToIndex(prs)) + attr.getName();
                                resObjs.remove(j);
                                break;
                            }
                        }

                        // Advances for every attribute presentation, matched or not, keeping the
                        // slot order that getProperties relies on.
                        ++charPropKeysIdx;
                    }
                }
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.ITupleCursor#getOrdinal()
         */
        public int getOrdinal()
        {
            // -1 before the first row, then the zero-based index of the last row read.
            return this.rowOrdinal;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.ITupleCursor#next()
         */
        public boolean next()
        {
            // Once at least one row has been read, an exhausted element iterator ends the cursor.
            if ((!this.itr.hasNext()) && (this.rowOrdinal >= 0)) {
                return false;
            }

            // Fills the buffer with the next tupleSize elements; e.g. two dimensions and three
            // rows means six elements, read two per call.
            for (int i = 0; i < this.tupleSize; ++i) {
                IRsAxisTupleElement memberNext = this.itr.next();

                // A null element stops the cursor without advancing the row ordinal, leaving the
                // buffer partly overwritten.
                if (memberNext != null) {
                    this.currentTuple[i] = memberNext;
                } else {
                    return false;
                }
            }

            // Counted only after a full tuple was read, so the ordinal equals the number of
            // complete rows minus one.
            ++this.rowOrdinal;
            return true;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.ITupleCursor#getMemberCursor()
         */
        public IMemberCursor getMemberCursor()
        {
            // Resets the shared cursor, so each call restarts member iteration at the first
            // dimension of the current row.
            this.memberCursor.reset();
            return this.memberCursor;
        }
    }

    /**
     * Walks the members of the current row tuple; per-member state is refreshed on next and
     * property lists are built lazily and cached until the next move.
     */
    private final class RowMemberCursor implements IMemberCursor
    {
        private final RowTupleCursor parentCursor;
        /**
         * -1 before the first member, then the index into the parent's currentTuple and
         * propertyKeys.
         */
        private int memberOrdinal = -1;
        private IRsAxisTupleElement rsElement;
        private IQvCharacteristicMember qvMember;
        private List<IOlapProperty> properties;
        private String memberUniqueName;
        private String memberCode;

        /**
         * @param parentTupleCursor
         */
        RowMemberCursor(RowTupleCursor parentTupleCursor)
        {
            this.parentCursor = parentTupleCursor;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#dispose()
         */
        public void dispose()
        {
        }

        /**
         * Clears all per-member state so the cursor can be reused for a new row; must be called
         * before next walks the row again.
         */
        void reset()
        {
            this.memberOrdinal = -1;
            this.rsElement = null;
            this.qvMember = null;
            this.memberUniqueName = null;
            this.memberCode = null;
            this.properties = null;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#next()
         */
        public boolean next() throws OlapException
        {
            // The ordinal is incremented inside the test, so past the end it keeps growing and
            // next keeps returning false.
            if ((this.parentCursor.currentTuple == null) || (++this.memberOrdinal >= this.parentCursor.tupleSize)) {
                return false;
            }

            this.rsElement = this.parentCursor.currentTuple[this.memberOrdinal];
            // Unique name and member code are taken eagerly here, so later getters read cached
            // strings rather than asking the query view again.
            this.qvMember = this.rsElement.getCharacteristicMember();
            this.memberUniqueName = BICSHelpers.getUniqueName(this.qvMember);
            // Member code is the display key only when the runtime config asks for keys in the
            // result set; otherwise it is null and so is the MEMBER_CODE property.
            this.memberCode = BICSRuntimeConfig.INSTANCE.displayKeyInResultSet() ? this.qvMember.getValue(
                    Presentation.DISPLAY_KEY, PresentationType.RESULT_SET) : null;
            // Drops the cached list so getProperties rebuilds it for the new member.
            this.properties = null;
            return true;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getOrdinal()
         */
        public int getOrdinal()
        {
            return this.memberOrdinal;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getUniqueName()
         */
        public String getUniqueName()
        {
            return memberUniqueName;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getCaption()
         */
        public String getCaption()
        {
            // Uses the first text presentation among the characteristic's result-set
            // presentations; if there is none the caption falls back to the member's text.
            Presentation textPrs = null;
            for (Presentation prs : this.qvMember.getCharacteristic().getPresentationsForType(PresentationType.RESULT_SET)) {
                if (prs.isTextPresentation()) {
                    textPrs = prs;
                    break;
                }
            }
            return textPrs == null ? this.qvMember.getText() : this.qvMember.getValue(textPrs);
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getLevelNumber()
         */
        public int getLevelNumber()
        {
            // Taken from the result-set element, so it is the display level of this member in the
            // current result.
            return this.rsElement.getDisplayLevel();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getDisplayInfo()
         */
        public int getDisplayInfo()
        {
            int displayInfo;

            // With children, counting starts at 1 and adds one per child from getChildrenExt; e.g.
            // three children give i = 4 and displayInfo 0x10004.
            if (this.rsElement.hasChildren()) {
                Iterator<? extends IRsAxisTupleElement> itr = this.rsElement.getChildrenExt();
                int i = 1;

                while (itr.hasNext()) {
                    ++i;
                    itr.next();
                }

                // low bits: child count, 0x10000: has-children flag
                displayInfo = 0x10000 | i;
            } else {
                // Leaf members report 0 in all bits, before the parent flag below is applied.
                displayInfo = 0;
            }

            // Sets bit 0x20000 when isParentSameAsPrev reports true.
            if (isParentSameAsPrev()) {
                displayInfo |= 0x20000;
            }

            return displayInfo;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getNumberOfChildren()
         */
        public long getNumberOfChildren()
        {
            // Counts the children plus one
            if (this.rsElement.hasChildren()) {
                Iterator<? extends IRsAxisTupleElement> itr = this.rsElement.getChildrenExt();
                long i = 1;

                while (itr.hasNext()) {
                    ++i;
                    itr.next();
                }

                // e.g. two children give 3; a member without children gives 0, not 1.
                return i;
            } else {
                return 0;
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getParentUniqueName()
         */
        public String getParentUniqueName()
        {
            IRsAxisTupleElement parentElement = this.rsElement.getParent();

            // Top-level elements with no parent return null instead of a unique name.
            if (parentElement == null) {
                return null;
            } else {
                return BICSHelpers.getUniqueName(parentElement.getCharacteristicMember());
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#isDrilledDown()
         */
        public boolean isDrilledDown()
        {
            // Drill state is read as whether the element has children in the result set.
            return this.rsElement.hasChildren();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getProperties()
         */
        public List<IOlapProperty> getProperties()
        {
            // Returns the cached list for the current member; next and reset clear it.
            if (this.properties != null) {
                return this.properties;
            }

            IQvCharacteristic qvCh = this.qvMember.getCharacteristic();
            // Starts at 1 for the MEMBER_CODE entry, then adds one per non-null key, giving the
            // capacity of the list.
            int propsCount = 1;
            String[] propKeys = this.parentCursor.propertyKeys[this.memberOrdinal];

            for (String propKey : propKeys) {
                if (propKey != null) {
                    ++propsCount;
                }
            }

            // Entries keep the slot order of propertyKeys, so the list is MEMBER_CODE, then
            // characteristic presentations, then attribute presentations.
            this.properties = new ArrayList<IOlapProperty>(propsCount);

            // Add member code
            this.properties.add(OlapEntityFactory.createOlapProperty(PROPNAME_MEMBER_CODE, this.memberCode));

            // Add properties
            int charPropKeysIdx = 0;
            // The slot index advances for every presentation so it stays aligned with the layout
            // built in the RowTupleCursor constructor; null slots yield no entry.
            for (Presentation prs : qvCh.getPresentationsForType(PresentationType.RESULT_SET)) {
                String propKey = propKeys[charPropKeysIdx++];

                if (propKey != null) {
                    this.properties.add(OlapEntityFactory.createOlapProperty(propKey, this.qvMember.getValue(prs,
                            PresentationType.RESULT_SET)));
                }
            }

            // Attribute slots follow all characteristic slots, one per result-set presentation of
            // each attribute, in the same order as the constructor.
            for (IAttribute attr : qvCh.getAttributesForPresentationType(PresentationType.RESULT_SET)) {
                for (Presentation prs : attr.getPresentationsForType(PresentationType.RESULT_SET)) {
                    String propKey = propKeys[charPropKeysIdx++];

                    if (propKey != null) {
                        IAttributeMember attrMember = this.qvMember.getAttributeMember(attr);

                        // A member without a value for this attribute gets no entry, so the list
                        // can be shorter than its capacity.
                        if (attrMember != null) {
                            String propValue = attrMember.getValue(prs);
                            this.properties.add(OlapEntityFactory.createOlapProperty(propKey, propValue));
                        }
                    }
                }
            }

            return this.properties;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getStringProperty(java.lang.String)
         */
        public String getStringProperty(String propertyName)
        {
            String propValue = getProperty(propertyName);
            // A missing property comes back as an empty string rather than null.
            return (propValue == null) ? "" : propValue;
        }

        /*
         * Returns the value of a member property or <code>null</code> if it does not exist.
         */
        private String getProperty(String propertyName)
        {
            // Linear scan of the cached list; the first property whose name equals the argument
            // exactly wins.
            if (getProperties() != null) {
                for (IOlapProperty prop : getProperties()) {
                    if (prop.getPropertyName().equals(propertyName)) {
                        return prop.getPropertyValue();
                    }
                }
            }
            return null;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getHierarchyName()
         */
        public String getHierarchyName()
        {
            ICharacteristic qvChar = this.qvMember.getCharacteristic();

            // With a hierarchy assigned, the hierarchy name is used; otherwise the characteristic
            // name stands in for it.
            if (qvChar.isHierarchyAssigned()) {
                return qvChar.getHierarchy().getName();
            } else {
                return qvChar.getName();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getLevelName()
         */
        public String getLevelName()
        {
            // The member's display level indexes the hierarchy's level list.
            int i = getLevelNumber();
            ICharacteristic qvChar = this.qvMember.getCharacteristic();

            if (qvChar.isHierarchyAssigned()) {
                IUnmodifiableList<ILevel> hierarchyLevels = qvChar.getHierarchy().getLevels();
                int maxLevel = hierarchyLevels.size() - 1;

                // A hierarchy with no levels reports its own text as the level name.
                if (maxLevel < 0) {
                    return qvChar.getHierarchy().getText();
                } else {
                    // Levels beyond the last are clamped; e.g. three levels and display level 5
                    // give maxLevel 2 and the text of level 2.
                    if (i > maxLevel) {
                        i = maxLevel;
                    }

                    return hierarchyLevels.get(i).getLevelText();
                }
            } else {
                return qvChar.getText();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#isParentSameAsPrev()
         */
        public boolean isParentSameAsPrev()
        {
            return false;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.IMemberCursor#getValue()
         */
        public Object getValue()
        {
            ICharacteristic qvCh = this.qvMember.getCharacteristic();
            ValueType charValueType = qvCh.getMemberNameValueType();

            // Calendar-day and date-time characteristics return the member's Date when one is
            // present; otherwise, and for every other value type, the caption is the value.
            if (ValueType.CALENDAR_DAY.equals(charValueType) || ValueType.DATE_TIME.equals(charValueType)) {
                Date date = this.qvMember.getDate();

                if (date != null) {
                    return date;
                }
            }

            return getCaption();
        }
    }

    /**
     * Measures-axis tuple cursor: one tuple per result measure, in collection order, each with a
     * single member describing that measure.
     */
    private class KeyFiguresCursor implements ITupleCursor
    {
        private final Iterator<BICSStatement.ResultMeasure> itr;
        /**
         * Measure of the current tuple; member cursors copy it on their first next, so a member
         * cursor keeps its measure after the tuple cursor moves on.
         */
        BICSStatement.ResultMeasure currentMeasure;
        private int ordinal = -1;

        /**
         * @param keyFigures
         */
        KeyFiguresCursor(Collection<ResultMeasure> keyFigures)
        {
            // The iterator is taken once, so the measures can be walked only a single time.
            this.itr = keyFigures.iterator();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.ITupleCursor#getMemberCursor()
         */
        public IMemberCursor getMemberCursor()
        {
            // Returns a fresh cursor on each call, unlike the row axis, so earlier member cursors
            // are not reset.
            return new IMemberCursor()
            {
                int memberOrdinal = -1;
                BICSStatement.ResultMeasure uniqueMeasure = null;

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#dispose()
                 */
                public void dispose()
                {
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getOrdinal()
                 */
                public int getOrdinal()
                {
                    return this.memberOrdinal;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#next()
                 */
                public boolean next() throws OlapException
                {
                    // Yields exactly one member: the first call captures the current measure and
                    // returns true, every later call returns false.
                    if (this.memberOrdinal == -1) {
                        ++this.memberOrdinal;
                        this.uniqueMeasure = currentMeasure;

                        return true;
                    } else {
                        return false;
                    }
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getUniqueName()
                 */
                public String getUniqueName()
                {
                    return this.uniqueMeasure.getMeasureName();
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getCaption()
                 */
                public String getCaption()
                {
                    return this.uniqueMeasure.getMeasureCaption();
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getLevelNumber()
                 */
                public int getLevelNumber()
                {
                    // Measures are flat: level 0, no children, no parent and no drill-down.
                    return 0;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getDisplayInfo()
                 */
                public int getDisplayInfo()
                {
                    return 0;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getNumberOfChildren()
                 */
                public long getNumberOfChildren()
                {
                    return 0;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getParentUniqueName()
                 */
                public String getParentUniqueName()
                {
                    return null;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#isDrilledDown()
                 */
                public boolean isDrilledDown()
                {
                    return false;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getProperties()
                 */
                public List<IOlapProperty> getProperties()
                {
                    return null;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getStringProperty(java.lang.String)
                 */
                public String getStringProperty(String propertyName)
                {
                    return null;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getHierarchyName()
                 */
                public String getHierarchyName()
                {
                    // Fixed hierarchy name for every measure member.
                    return "Not Applicable"; //$NON-NLS-1$
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getLevelName()
                 */
                public String getLevelName()
                {
                    return null;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#isParentSameAsPrev()
                 */
                public boolean isParentSameAsPrev()
                {
                    return false;
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.torvevia.mds.olap.query.IMemberCursor#getValue()
                 */
                public Object getValue()
                {
                    return getCaption();
                }
            };
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.ITupleCursor#getOrdinal()
         */
        public int getOrdinal()
        {
            return this.ordinal;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.olap.query.ITupleCursor#next()
         */
        public boolean next()
        {
            // Each successful call advances the ordinal from -1 and sets the measure that new
            // member cursors will pick up.
            if (!this.itr.hasNext()) {
                return false;
            } else {
                ++this.ordinal;
                this.currentMeasure = this.itr.next();
                return true;
            }
        }
    }
}
