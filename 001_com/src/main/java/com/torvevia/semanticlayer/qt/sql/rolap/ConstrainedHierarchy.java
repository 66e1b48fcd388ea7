package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.LevelSetExpressionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSetExpressionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SetExpressionImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class ConstrainedHierarchy {

	public enum ColumnType {
		CAPTION, PARENT_ID, ID, DEPTH
	};

	public interface VirtualLevel {

		public Dimension getDimension();

		public String getDimensionUuid();

		public int getDepth();

		public boolean isLevelAll();
	}

	/**
	 * The model of a constrained hierarchy is based on the notion of virtual
	 * levels. It is possible to extend a hierarchy to reference the parent
	 * levels by adding new levels given by navigation functions (eg:
	 * [Caterory].[2].Parent.Parent).
	 * 
	 * We will refer to the valid levels as real levels and to additional levels
	 * as virtual levels.
	 * 
	 * A ConstrainedLevel represents a constraint on a virtual level due to some
	 * member selection.
	 */
	public abstract class ConstrainedLevel {
		private SetExpression setExpression;
		private VirtualLevel selectedLevel; 
		private VirtualLevel filteredLevel; 

		public SetExpression getSetExpression() {
			return setExpression;
		}

		public void setSetExpression(SetExpression se) {
			setExpression = se;
		}

		public VirtualLevel getSelectedLevel() {
			return selectedLevel;
		}

		public void setSelectedLevel(VirtualLevel sl) {
			selectedLevel = sl;
		}

		public VirtualLevel getFilteredLevel() {
			return filteredLevel;
		}

		public void setFilteredLevel(VirtualLevel fl) {
			filteredLevel = fl;
		}
	};

	/** List of virtual levels. */
	public ArrayList<VirtualLevel> virtualLevels;

	/** List of constrained levels. */
	public ArrayList<ConstrainedLevel> levelConstraints;

	SQLDataSource dataSource = null;

	RolapSQLDecoder rolapParser = null;

	PrmProperties prms = null;

	protected Hierarchy hierarchy;
	protected ReferenceAnalyzer refAnalyzer;
	protected QuerySpec query;
	protected QueryUniverseImpl queryUniverse;

	public abstract boolean prepareHierarchyConstraints(MemberSelection memberSelection);

	public abstract ArrayList<Integer> getConstrainedDepths();

	public abstract boolean applyMemberSelectionOnRequest(int hierarchyPos, BOQuery query);

	protected abstract VirtualLevel getVirtualLevel(SetExpression set, String levelUuid);

	protected abstract boolean addLevelConstraint(VirtualLevel selectedLevel, VirtualLevel filteredLevel, SetExpression set);

	/**
	 * Compute the maximum navigation distance of the given set expression from
	 * the level referenced by levelUuid.
	 * 
	 * @param set
	 * @param levelUuid
	 *            the level the user wants to constrain.
	 * @param qst
	 *            Undefined for an interval set expression or the actual
	 *            querySetType for a member set expression.
	 * 
	 * @return the maximum distance.
	 */
	protected abstract int getDistanceMaximum(SetExpression set, String levelUuid, QuerySetType qst);

	public abstract boolean isLevelAll(SetExpression set, String levelId);

	/**
	 * Build a new member selection on the given hierarchy in which named sets
	 * and multi-level navigations are expanded and duplicates are removed.
	 * 
	 * @param hierarchy
	 * @param ms
	 * @return the simplified member selection, or null if it cannot be
	 *         simplified.
	 */
	public MemberSelection extractAndSimplifyMemberSelection(Hierarchy hierarchy, MemberSelection ms) {
		MemberSelection newMS = new MemberSelectionImpl(hierarchy.getIdentifier());

		// 1/ extract the NamedSet
		int nInitialSetsCount = ms.getSetExpressions().size();
		if (nInitialSetsCount == 0) {
			// Member selection is empty, we generate a member selection with
			// all the member of all
			// levels.
			VirtualLevel vFirstLevel = virtualLevels.get((hierarchy.isWithTotalLevel()) ? 1 : 0);
			SetExpression newSetExpression = newMS.addLevelSetExpression(false, vFirstLevel.getDimensionUuid());
			// The generated level set is added to the input selection, not to newMS, so step 2
			// copies it into newMS like any other set.
			addSetExpression(ms, newSetExpression);
		} else {
			// feed the expanded member selection with the content of the
			// original member selection.
			for (int i = 0; i < nInitialSetsCount; i++) {
				SetExpression set = ms.getSetExpressions().get(i);
				if (set instanceof NamedSetExpression) {
					addSetsOfNamedSet(ms, set);
				} else {
					if (set instanceof MemberSetExpressionImpl) {
						// Add a new MemberSetExpression.
						MemberSetExpression newSetExpression = new MemberSetExpressionImpl((MemberSetExpressionImpl) set);
						addSetExpression(ms, newSetExpression);
					} else if (set instanceof LevelSetExpressionImpl) {
						// Add a new LevelSetExpression.
						LevelSetExpression newSetExpression = new LevelSetExpressionImpl((LevelSetExpressionImpl) set);
						addSetExpression(ms, newSetExpression);
					} else {
						// Unknown set type.
						throw new QTInternalException(QTErrorCode.InternalError, "", "set type unknown", null);
					}
				}
			}
		}

		// 2/ we expand all the member set expressions that navigate over several levels.
		List<SetExpression> sets = ms.getSetExpressions();
		for (SetExpression set : sets) {
			if (set instanceof NamedSetExpression) {
				// Named sets were expanded in step 1.
			} else if (set instanceof IntervalSetExpression) {
				// expand the set expression if we have a calendar and
				// with ancestors
				if (hierarchy.getType() == HierarchyType.CALENDAR && hierarchy.getKeyDimension() == null) {
					if (((IntervalSetExpression) set).isWithAncestors()) {
						int distance = getDistanceMaximum(set, ((IntervalSetExpression) set).getGranularityLevelIdentifier(),
								QuerySetType.Undefined);
						// The total level takes one slot in the distance count but has no interval
						// text of its own, so it is dropped. For example, a maximum distance of 3
						// with a total level yields 2 ancestor intervals.
						if (hierarchy.isWithTotalLevel()) {
							distance--;
						}
						for (int d = 0; d < distance; d++) {

							IntervalSetExpression newSetExpression = (IntervalSetExpression) EcoreUtil.copy((EObject) set);
							// Ancestor interval d uses hierarchy level d and the member texts at d
							// + 1, so the texts are expected to hold one entry more than the
							// number of expanded levels.
							newSetExpression.setGranularityLevelIdentifier(hierarchy.getLevels().get(d).getDimension().getIdentifier());
							String start = ((IntervalSetExpression) set).getMemberStartTexts().get(d + 1);
							String end = ((IntervalSetExpression) set).getMemberEndTexts().get(d + 1);
							newSetExpression.setMemberStartCaption(start);
							newSetExpression.setMemberStartKey(start);
							newSetExpression.setMemberEndCaption(end);
							newSetExpression.setMemberEndKey(end);
							addSetExpression(newMS, newSetExpression);
						}
					}
				}
				// The original interval set is always kept in addition to any ancestor intervals
				// produced above.
				SetExpression newSetExpression = new SetExpressionImpl((SetExpressionImpl) set);
				addSetExpression(newMS, newSetExpression);
			} else if (set instanceof LevelSetExpression) {
				// Add a copy of the set expression to the new
				// memberSelection.
				LevelSetExpression newSetExpression = new LevelSetExpressionImpl((LevelSetExpressionImpl) set);
				addSetExpression(newMS, newSetExpression);
				continue;
			} else {
				QuerySetType type = ((MemberSetExpression) set).getQuerySetType();
				switch (type) {
					case Parent:
					case Ascendants:
					case Children:
					case DescendantsAll:
					case DescendantsByDistance:
					case DescendantsByLevel:
						int distance = ((MemberSetExpression) set).getDistance();
						if (((MemberSetExpression) set).getQuerySetType() == QuerySetType.Children
								|| ((MemberSetExpression) set).getQuerySetType() == QuerySetType.Parent) {
							// Parent and Children always reach exactly one level, whatever
							// distance the expression carries.
							distance = 1;
						} else {
							// A distance of 0 or -1 means unbounded, so it is replaced by the
							// greatest distance reachable from the member's level.
							if ((distance == 0) || (distance == -1)) {
								distance = getDistanceMaximum(set, ((MemberSetExpression) set).getLevelIdentifier(),
										((MemberSetExpression) set).getQuerySetType());
							}
						}

						// One expression per step, from 1 up to distance. For example, Ascendants
						// with distance 2 becomes Ancestor(1) and Ancestor(2), and DescendantsAll
						// with distance 3 becomes ExclusiveDescendants(1), (2) and (3).
						for (int d = 1; d <= distance; d++) {
							// Add a copy of the set expression to the new
							// memberSelection.
							MemberSetExpression newSetExpression = new MemberSetExpressionImpl((MemberSetExpressionImpl) set);
							newSetExpression.setDistance(d);

							// change the type of the set expression
							if (type == QuerySetType.Parent || type == QuerySetType.Ascendants) {
								newSetExpression.setQuerySetType(QuerySetType.Ancestor);
							} else {
								newSetExpression.setQuerySetType(QuerySetType.ExclusiveDescendants);
							}
							addSetExpression(newMS, newSetExpression);
						}
						break;

					default:
						// Add a copy of the set expression to the new
						// memberSelection.
						if (set instanceof MemberSetExpression) {
							MemberSetExpression newSetExpression = new MemberSetExpressionImpl((MemberSetExpressionImpl) set);
							addSetExpression(newMS, newSetExpression);
						} else {
							throw new QTInternalException(QTErrorCode.InternalError, "", "set not the right type", null);
						}
						break;

				}
			}
		}

		// 3/ replace ALL with a level set expression
		for (int i = 0; i < newMS.getSetExpressions().size(); i++) {
			SetExpression set = newMS.getSetExpressions().get(i);
			if (set instanceof LevelSetExpression) {
				// Only sets that refer to the level All go on to the rewriting below; every other
				// set is kept as it is.
				if (!isLevelAll((LevelSetExpression) set, ((LevelSetExpression) set).getLevelIdentifier())) {
					continue;
				}
			} else if (set instanceof IntervalSetExpression) {
				if (!isLevelAll((IntervalSetExpression) set, ((IntervalSetExpression) set).getGranularityLevelIdentifier())) {
					continue;
				}
			} else if (set instanceof MemberSetExpression) {
				if (!isLevelAll((MemberSetExpression) set, ((MemberSetExpression) set).getLevelIdentifier())) {
					continue;
				}
			}

			// A level set on All selects the whole hierarchy, so the selection cannot be
			// simplified and null is returned.
			if (set instanceof LevelSetExpression) {
				return null;
			}

			// Only member sets can reach this cast; interval sets on All are not handled here.
			switch (((MemberSetExpression) set).getQuerySetType()) {
				case ExclusiveDescendants:
					// Descendants of All at distance d become a level set on the virtual level d
					// positions below All. The identifier is "" when no such level exists.
					VirtualLevel vAllLevel = virtualLevels.get(0);
					VirtualLevel vDesc = getDescendantLevel(vAllLevel, ((MemberSetExpression) set).getDistance());
					com.torvevia.mds.universe.business.Dimension descLevel = (vDesc != null) ? vDesc.getDimension() : null;
					LevelSetExpression newSet = (LevelSetExpression) newMS.addLevelSetExpression(false, (descLevel != null) ? descLevel
							.getIdentifier() : "");
					// The new level set is first appended by addLevelSetExpression and then
					// written over slot i, so the list ends up holding it twice; the duplicate
					// removal in step 4 collapses it.
					newMS.getSetExpressions().set(i, newSet);
					break;
				case Ancestor:
				case Siblings:
					// An Ancestor or Siblings of All has no level to constrain, so simplification
					// gives up.
					return null;
				default:
					break;
			}

		}

		// 4/ remove doublons
		for (int i = 0; i < newMS.getSetExpressions().size(); i++) {
			SetExpression set = newMS.getSetExpressions().get(i);

			boolean bDoublon = false;
			// Equality here is the set expression's own equals, so duplicates are judged by value,
			// not by identity.
			for (int j = 0; j < newMS.getSetExpressions().size(); j++) {
				if (i != j) {
					if (set.equals(newMS.getSetExpressions().get(j))) {
						bDoublon = true;
						break;
					}
				}
			}
			if (bDoublon) {
				// remove(Object) drops the first element equal to set, which may sit before i;
				// stepping i back one keeps the scan from skipping the element that shifted into
				// slot i. When two expressions are equal, the first one found is removed and the
				// later survives, so exactly one copy of each distinct expression remains.
				newMS.getSetExpressions().remove(set);
				i--;
			}
		}

		return newMS;
	}

	public boolean addSetsOfNamedSet(MemberSelection ms, SetExpression set) {
		if (!(set instanceof NamedSetExpression)) {
			return false;
		}
		NamedSet namedSet = (NamedSet) queryUniverse.getBusinessItemFromIdentifier(((NamedSetExpression) set).getNamedSetIdentifier());

		for (SetItem item : namedSet.getItems()) {
			if (item instanceof MemberSetItem) {
				addMemberSetItem(ms, (MemberSetItem) item);
			}
		}

		return true;
	}

	/**
	 * Check if the semantic of the first set expression is included in the
	 * second set expression (eg, first set expression would be Ancestor(X,1)
	 * and second expression Ascendants(X,1)).
	 * 
	 * 
	 * @param firstSetExpression
	 * @param secondSetExpression
	 * @return true if first is included in second, false otherwise.
	 */
	public static boolean isIncludedIn(SetExpression firstSetExpression, SetExpression secondSetExpression) {
		// The equality check comes first so identical expressions count as included, whatever
		// their type.
		if (secondSetExpression.equals(firstSetExpression)) {
			return true;
		}

		if ((firstSetExpression instanceof MemberSetExpression) && (secondSetExpression instanceof MemberSetExpression)) {
			MemberSetExpression firstMemberSet = (MemberSetExpression) firstSetExpression;
			MemberSetExpression secondMemberSet = (MemberSetExpression) secondSetExpression;

			// [OPT] We could generalise the relation on the key (we could keep
			// the biggest set
			// if the key of the second member set is included in the first
			// member set).
			if (firstMemberSet.getMemberKey().equals(secondMemberSet.getMemberKey())
					&& (firstMemberSet.getDistance() == secondMemberSet.getDistance())) {
				QuerySetType firstType = firstMemberSet.getQuerySetType();
				QuerySetType secondType = secondMemberSet.getQuerySetType();
				// Ancestor(X,d) is part of Ascendants(X,d) and ExclusiveDescendants(X,d) is part
				// of DescendantsAll(X,d); the key and distance must match exactly.
				if (firstType == secondType || (firstType == QuerySetType.Ancestor && secondType == QuerySetType.Ascendants)
						|| (firstType == QuerySetType.ExclusiveDescendants && secondType == QuerySetType.DescendantsAll)) {
					return true;
				}
			}
		} else if ((firstSetExpression instanceof IntervalSetExpression) && (secondSetExpression instanceof IntervalSetExpression)) {
			IntervalSetExpression firstIntervalSet = (IntervalSetExpression) firstSetExpression;
			IntervalSetExpression secondIntervalSet = (IntervalSetExpression) secondSetExpression;
			if (firstIntervalSet.getGranularityLevelIdentifier() == secondIntervalSet.getGranularityLevelIdentifier()) {
				// Interval containment compares keys as strings, so the order is lexicographic:
				// "10" sorts before "9".
				if (firstIntervalSet.getMemberStartKey().compareTo(secondIntervalSet.getMemberStartKey()) >= 0) {
					if (firstIntervalSet.getMemberEndKey().compareTo(secondIntervalSet.getMemberEndKey()) <= 0) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Check if we have an equivalent set expression in the list.
	 * 
	 * @param memberSelection
	 * @param setExpression
	 * @return true if setExpression is included in a set expression of memberSelection.
	 */
	private static boolean isEquivalentExist(MemberSelection memberSelection, SetExpression setExpression) {
		for (SetExpression set : memberSelection.getSetExpressions()) {
			// A new expression is dropped when it is already covered by an existing one. An
			// existing expression is never replaced by a wider one added later, so the order of
			// insertion decides what is kept.
			if (isIncludedIn(setExpression, set) == true) {
				// The set expression will be redondant in memberSelection.
				return true;
			}
		}
		return false;
	}

	private static void addSetExpression(MemberSelection memberSelection, SetExpression setExpression) {
		if (!isEquivalentExist(memberSelection, setExpression)) {
			memberSelection.getSetExpressions().add(setExpression);
		}
	}

	/**
	 * Decompose the given MemberSetItem and add the set expressions to the
	 * given member selection.
	 * 
	 * @param ms
	 * @param item
	 * @return -
	 */
	public boolean addMemberSetItem(MemberSelection ms, MemberSetItem item) {
		int index = item.getLevelIndex();
		// The item's level index is read straight off the virtual level list, so it must stay
		// within that list's range.
		VirtualLevel vLevel = virtualLevels.get(index);
		String levelUuid = "";
		if (vLevel != null && vLevel.getDimension() != null) {
			levelUuid = vLevel.getDimension().getIdentifier();
		}

		List<String> path = item.getMemberPath();
		// The member key is the last element of the member path, so the path must not be empty.
		String key = path.get(path.size() - 1);
		String caption = item.getMemberCaption();
		SetExpression setExpression = null;
		switch (item.getFunction()) {
			case SELF:
				// A distance of -1 on Self, Children and Parent, and 0 on the other functions, is
				// later treated as "not set"; step 2 of extractAndSimplifyMemberSelection expands
				// these values.
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Member, levelUuid, -1, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;

			case SIBLINGS:
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Siblings, levelUuid, 0, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;

			case CHILDREN:
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Children, levelUuid, -1, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;

			case PARENT:
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Parent, levelUuid, -1, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;

			case DESCENDANTS:
				setExpression = ms.addMemberSetExpression(true, QuerySetType.DescendantsAll, levelUuid, 0, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;

			case ANCESTORS:
				// ANCESTORS is stored as Ascendants with distance 0, so it is expanded by level
				// the way Parent and Ascendants are.
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Ascendants, levelUuid, 0, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;

			default:
				break;
		}

		return true;

	}

	/**
	 * Transform the given member selection to build all level constraints on the
	 * hierarchy levels. Member set expressions are mapped to level constraints
	 * depending on their querySetType :
	 * <ol>
	 * <li>Parent, Ascendants, Children and the Descendants types must have been
	 * expanded before; they make the build fail.
	 * <li>Ancestor constrains the ascendant level.
	 * <li>ExclusiveDescendants constrains the descendant level.
	 * <li>Member constrains the current level.
	 * <li>Siblings constrains the current level unless it is the level All.
	 * </ol>
	 * 
	 * @param ms
	 * @return false if a level cannot be found or a set expression was not
	 *         expanded, true otherwise.
	 */
	protected boolean buildLevelConstraints(MemberSelection ms) {
		VirtualLevel vLevel = null;
		VirtualLevel vAscLevel = null;
		VirtualLevel vDescLevel = null;

		List<SetExpression> sets = ms.getSetExpressions();
		// Each build starts from a fresh list, so earlier constraints are discarded.
		levelConstraints = new ArrayList<ConstrainedLevel>();

		for (int i = 0; i < sets.size(); i++) {
			SetExpression set = sets.get(i);
			if (set instanceof LevelSetExpression) {
				vLevel = getVirtualLevel(set, ((LevelSetExpression) set).getLevelIdentifier());
				if (vLevel == null) {
					return false;
				}
				addLevelConstraint(vLevel, vLevel, set);
			} else if (set instanceof IntervalSetExpression) {
				vLevel = getVirtualLevel(set, ((IntervalSetExpression) set).getGranularityLevelIdentifier());
				if (vLevel == null) {
					return false;
				}
				addLevelConstraint(vLevel, vLevel, set);
			} else {
				// Member sets on the All level are anchored on virtual level 0 rather than looked
				// up.
				vLevel = (isLevelAll((MemberSetExpression) set, ((MemberSetExpression) set).getLevelIdentifier())) ? virtualLevels.get(0)
						: getVirtualLevel(set, ((MemberSetExpression) set).getLevelIdentifier());
				if (vLevel == null) {
					return false;
				}
				switch (((MemberSetExpression) set).getQuerySetType()) {
					case Ancestor:
						// A constraint on the ascendant level
						vAscLevel = getAscendantLevel(vLevel, ((MemberSetExpression) set).getDistance());
						if (vAscLevel != null) {
							// The constraint sits on the ancestor level, while the filter stays on
							// the member's own level. If the ancestor falls outside the list, the
							// set is skipped without failing.
							addLevelConstraint(vAscLevel, vLevel, set);
						}
						break;

					case Member:
						// A constraint on the current level
						addLevelConstraint(vLevel, vLevel, set);
						break;

					case ExclusiveDescendants:
						// A constraint on the descendant level
						vDescLevel = getDescendantLevel(vLevel, ((MemberSetExpression) set).getDistance());
						if (vDescLevel != null) {
							addLevelConstraint(vDescLevel, vLevel, set);
						}
						break;

					case Siblings:
						if (isLevelAll((MemberSetExpression) set, ((MemberSetExpression) set).getLevelIdentifier())) {
							// the constraint doesn't give us any additional
							// information over the hierarchy
						} else {
							addLevelConstraint(vLevel, vLevel, set);
						}
						break;

					case Parent:
					case Ascendants:
					case Children:
					case DescendantsAll:
					case DescendantsByDistance:
					case DescendantsByLevel:
						// These types must already have been expanded by
						// extractAndSimplifyMemberSelection; meeting one here makes the build
						// fail.
						return false;

					default:
						break;
				}
			}
		}
		return true;
	}

	protected int getVirtualLevelPosition(VirtualLevel vl) {
		for (int i = 0; i < virtualLevels.size(); i++) {
			VirtualLevel currentVL = virtualLevels.get(i);
			// Levels are matched by identity, not by equals. A level that is not in the list gives
			// -1, which the ascendant and descendant lookups then shift by the distance.
			if (vl == currentVL) {
				return i;
			}
		}
		return -1;
	}

	protected VirtualLevel getAscendantLevel(VirtualLevel l, int distance) {
		int pos = getVirtualLevelPosition(l) - distance;
		// When the computed position falls outside the list, the lookup returns null instead of
		// throwing.
		if (pos >= 0 && pos < virtualLevels.size()) {
			return virtualLevels.get(pos);
		}
		return null;
	}

	protected VirtualLevel getDescendantLevel(VirtualLevel l, int distance) {
		int pos = getVirtualLevelPosition(l) + distance;
		if (pos >= 0 && pos < virtualLevels.size()) {
			return virtualLevels.get(pos);
		}
		return null;
	}

	protected ArrayList<ConstrainedLevel> getConstraintsOnLevel(VirtualLevel l, QuerySetType nType) {
		ArrayList<ConstrainedLevel> constraints = new ArrayList<ConstrainedLevel>();
		for (ConstrainedLevel cl : levelConstraints) {
			if (cl.getSelectedLevel() == l && cl.getSetExpression() instanceof MemberSetExpression) {
				if (nType == ((MemberSetExpression) cl.getSetExpression()).getQuerySetType()) {
					constraints.add(cl);
				}
			}
		}
		return constraints;
	}

	protected ArrayList<ConstrainedLevel> getConstraintsOnLevelForLevelSetExpression(VirtualLevel l) {
		ArrayList<ConstrainedLevel> constraints = new ArrayList<ConstrainedLevel>();
		for (ConstrainedLevel cl : levelConstraints) {
			if (cl.getSelectedLevel() == l && cl.getSetExpression() instanceof LevelSetExpression) {
				constraints.add(cl);
			}
		}
		return constraints;
	}

	protected ArrayList<ConstrainedLevel> getConstraintsOnLevelForIntervalSetExpression(VirtualLevel l) {
		ArrayList<ConstrainedLevel> constraints = new ArrayList<ConstrainedLevel>();
		for (ConstrainedLevel cl : levelConstraints) {
			if (cl.getSelectedLevel() == l && cl.getSetExpression() instanceof IntervalSetExpression) {
				constraints.add(cl);
			}
		}
		return constraints;
	}

	protected String getTableName(Table table) {
		if (rolapParser != null) {
			return rolapParser.getTableName(table);
		}
		return table.getBusinessName();
	}

	protected String buildColumnAliasName(Hierarchy h, ColumnType type) {
		// The alias is wrapped in double quotes so it is quoted as an SQL identifier. For example,
		// a hierarchy named "Time" with type ID gives "Time.Key" in quotes.
		String name = "\"" + h.getBusinessName();
		switch (type) {
			case CAPTION:
				name = name + ".Caption";
				break;
			case PARENT_ID:
				name = name + ".Parent";
				break;
			case ID:
				name = name + ".Key";
				break;
			case DEPTH:
				name = name + ".Depth";
				break;
		}
		name = name + "\"";
		return name;
	}

	protected BusinessObject createConstantObject(Object constant, String objectName, DataType type) {
		BusinessObject obj = null;

		// A null constant becomes the SQL literal 0 for NUMERIC and null for any other type;
		// otherwise the constant's toString text is used as the SQL.
		String sSql = (constant == null) ? (type == DataType.NUMERIC) ? "0" : "null" : constant.toString();
		obj = queryUniverse.addVolatileBusinessObject(type, QualificationType.DIMENSION, sSql, "");

		obj.setBusinessName(objectName);
		return obj;
	}

}
