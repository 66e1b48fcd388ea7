package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.essbase.api.base.EssException;
import com.essbase.api.dataquery.IEssCubeView;
import com.essbase.api.dataquery.IEssMdAxis;
import com.essbase.api.dataquery.IEssMdDataSet;
import com.essbase.api.dataquery.IEssMdMember;
import com.essbase.api.dataquery.IEssOpMdxQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class EssJapiQueryResult.
 */
public class EssJapiQueryResult implements IQueryResult
{
	
	/** The logger. */
	private static GenericLogger logger = LoggingHelper.getLogger(EssJapiQueryResult.class);
	
	/** The p essbase client. */
	private EssJapiClient pEssbaseClient;

	/** The p outline. */
	private EssJapiOutline pOutline = null;

	/** The cell cursor. */
	private ICellCursor cellCursor;

	/** The axis set. */
	private List<IAxis> axisSet = null;

	/** The olap info. */
	private IOlapInfo olapInfo;

	/** The ess cube view. */
	private IEssCubeView essCubeView = null;

	/** The md data set. */
	private IEssMdDataSet mdDataSet = null;
	
	/**
	 * Constructor
	 * 
	 * @param pEssbaseClient
	 *            current Connection
	 * @param request
	 *            MDX string
	 * @param checkMdxOnly
	 *            Indicate return data or schema only
	 * @throws EssJapiException
	 *             the ess japi exception
	 */
	public EssJapiQueryResult(EssJapiClient pEssbaseClient, String request,
			boolean checkMdxOnly) throws EssJapiException {
		this.pEssbaseClient = pEssbaseClient;
		logger.logInfo("EssJapiQueryResult::EssJapiQueryResult() -> Mdx Request: " + request);
		try {
			// The catalog and cube are activated on the server before the cube view is opened, so
			// the view and query run against that database.
			pEssbaseClient.getConnection().getEssbaseOlapServer().setActive(
					pEssbaseClient.getConnectionSpecification().getCatalog(),
					pEssbaseClient.getConnectionSpecification().getCube());

			essCubeView = pEssbaseClient.getConnection().getEssbaseDomain()
					.openCubeView("MDX Query Object",
							pEssbaseClient.getConnectionSpecification()
									.getDataSource(),
							pEssbaseClient.getConnectionSpecification()
									.getCatalog(),
							pEssbaseClient.getConnectionSpecification()
									.getCube());

			// Every request opens a fresh cube view, which is held until dispose or a failure
			// closes it.
			IEssOpMdxQuery op = essCubeView.createIEssOpMdxQuery();

			// Set up the MDX query operation asked for by the user.
			// the user can type in any kind of valid mdx query
			op.setQuerySpec(request);
			op.setXMLAMode(false);
			// Members are identified by name, because parseAxis builds hierarchy keys from member
			// names.
			op.setMemberIdentifierType(IEssOpMdxQuery.EEssMemberIdentifierType.NAME);
			op.setNeedFormattedCellValue(true);
			op.setNeedSmartlistName(true);
			op.setNeedFormatString(true);
			op.setNeedCellAttributes(true);
			// Formatted values, formatting strings, cell attributes and meaningless cells are all
			// requested so the cell cursor can expose them without another round trip.
			op.setNeedMeaninglessCells(true);

			essCubeView.performOperation(op);

			// build result
			if (!checkMdxOnly) {
				// With checkMdxOnly the query still runs, which validates the MDX, but no data
				// set, axes or cell cursor are built, so getAxisSet and getCellCursor return null.
				mdDataSet = essCubeView.getMdDataSet();
				parseAxis();
				cellCursor = new EssJapiCellCursor(mdDataSet);
			}
		} catch (EssException e) {
			// release the outline, if there is any
			if (pOutline != null) {
				// pOutline is never assigned in this class, so this branch only runs if a subclass
				// or later change sets it.
				pOutline.dispose();
				pOutline = null;
			}
			// release the cube view, if there is any
			if (essCubeView != null) {
				try {
					// A failure while closing is only logged, so the original EssException is what
					// reaches the caller.
					essCubeView.close();
					essCubeView = null;
				} // NOT A PROBLEM
				catch (EssException x) {
					logger.logError(x.getMessage());
				}
			}
			// re throw
			throw new EssJapiException(e);
		}
	}

	// when the result is closed, we release the outline cache
	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.IQueryResult#dispose()
	 */
	@Override
	public void dispose() {
		// release the outline, if there is any
		if (pOutline != null) {
			// Dispose can be called more than once; each resource is nulled after release so it is
			// not released twice.
			pOutline.dispose();
			pOutline = null;
		}
		// release the cube view, if there is any
		if (essCubeView != null) {
			try {
				essCubeView.close();
				// If close throws, the field keeps its value, so a later dispose will try to close
				// the view again.
				essCubeView = null;
			} // NOT A PROBLEM
			catch (EssException e) {
				logger.logError(e.getMessage());			
			}

		}
	}

	/**
	 * Gets the axis name.
	 * 
	 * @param axis
	 *            the axis
	 * @param iAxis
	 *            the i axis
	 * @return the axis name
	 * @throws EssException
	 *             the ess exception
	 */
	private static String getAxisName(IEssMdAxis axis, int iAxis)
			throws EssException {
		// Numbering uses the caller's counter rather than the array index, so axes stay contiguous
		// (Axis0, Axis1) even when a slicer axis precedes them.
		String axisName = "";
		if (!axis.isSlicerAxis()) {
			axisName = "Axis" + iAxis;
		} else {
			axisName = "SlicerAxis";
		}
		return axisName;
	}

	// build axis information
	/**
	 * Parse axis.
	 * 
	 * @throws EssException
	 *             the ess exception
	 */
	private void parseAxis() throws EssException {
		this.axisSet = new ArrayList<IAxis>();
		IEssMdAxis[] axes = this.mdDataSet.getAllAxes();

		olapInfo = QueryObjectFactory.createOlapInfo(this);

		int axisId = 0;
		for (int i = 0, axisCount = axes.length; i < axisCount; ++i) {
			IEssMdAxis essbase_axis = axes[i];

			// create the axis, skipping the slicer axis
			if (!essbase_axis.isSlicerAxis()) {
				// axisId advances only for non-slicer axes; for axes [slicer, columns, rows] this
				// gives Axis0 and Axis1.
				String axisName = getAxisName(essbase_axis, axisId);

				IAxisInfo axisInfo = QueryObjectFactory.createAxisInfo(
						olapInfo, axisName);
				Map<String, IHierarchyInfo> mapHierarchies = new HashMap<String, IHierarchyInfo>();

				IEssMdMember[] members = essbase_axis.getAllDimensions();
				for (int mbrInd = 0; mbrInd < members.length; mbrInd++) {
					IEssMdMember member = members[mbrInd];

					// The dimension name in brackets is the hierarchy key and the prefix of each
					// property column, such as [Year].[MEMBER_CAPTION].
					String hierarchyInfoName = "[" + member.getName() + "]";
					// The map keeps a dimension that appears twice on one axis from producing two
					// hierarchy entries.
					if (!mapHierarchies.containsKey(hierarchyInfoName)) {
						String caption = hierarchyInfoName
								+ ".[MEMBER_CAPTION]";
						String uniqueName = hierarchyInfoName
								+ ".[MEMBER_UNIQUE_NAME]";
						String levelName = hierarchyInfoName
								+ ".[LEVEL_UNIQUE_NAME]";
						String levelNumber = hierarchyInfoName
								+ ".[LEVEL_NUMBER]";
						String displayInfo = hierarchyInfoName
								+ ".[DISPLAY_INFO]";

						IHierarchyInfo hierarchyInfo = QueryObjectFactory
								.createHierarchyInfo(axisInfo,
										hierarchyInfoName, uniqueName, caption,
										levelName, levelNumber, displayInfo);

						mapHierarchies.put(hierarchyInfoName, hierarchyInfo);
						axisInfo.getHierarchyInfos().add(hierarchyInfo);
					}
				}

				olapInfo.getAxisInfo().add(axisInfo);

				// get members on current axis
				int axisTuples = essbase_axis.getTupleCount();
				int axisDimensions = essbase_axis.getDimensionCount();

				// The member cursor receives pOutline, which is still null here.
				EssJapiMemberCursor memberCursor = new EssJapiMemberCursor(
						pOutline, essbase_axis, axisName, axisDimensions,
						axisTuples);
				EssJapiTupleCursor tupleCursor = new EssJapiTupleCursor(
						axisTuples, memberCursor);

				IAxis axis = QueryObjectFactory.createAxis(this, axisName,
						axisTuples, axisDimensions, tupleCursor);

				axisSet.add(axis);
				++axisId;
			} // ignore slicer axis
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.IQueryResult#getAxisSet()
	 */
	@Override
	public List<IAxis> getAxisSet() {
		return this.axisSet;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.IQueryResult#getCellCursor()
	 */
	@Override
	public ICellCursor getCellCursor() {
		return this.cellCursor;
	}

	// not supported in Essbase connection
	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.IQueryResult#getCellSet()
	 */
	@Override
	@Deprecated
	public Iterable<ICellData> getCellSet() {
		return null;
	}

	// not supported in Essbase connection
	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.IQueryResult#getDataSet()
	 */
	@Override
	@Deprecated
	public IDataSet getDataSet() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.IQueryResult#getNumberOfCells()
	 */
	@Override
	@Deprecated
	public int getNumberOfCells() {
		try {
			// Returns 0 when no data set was built, which is the case after a check-only query.
			return this.mdDataSet != null ? this.mdDataSet.getCellCount() : 0;
		} catch (EssException e) {
			logger.logError(e.getMessage());			
			return 0;
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.IQueryResult#getOlapConnection()
	 */
	@Override
	@Deprecated
	public IOlapClient getOlapConnection() {
		return this.pEssbaseClient;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.IQueryResult#getOlapInfo()
	 */
	@Override
	@Deprecated
	public IOlapInfo getOlapInfo() {
		return this.olapInfo;
	}
}
