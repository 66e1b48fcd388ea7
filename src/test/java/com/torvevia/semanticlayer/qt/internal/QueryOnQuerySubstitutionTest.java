/*
 * Builds a universe named sales over a file-system session rooted in a temporary directory. It
 * then passes ParameterService.substitute one data provider values entry for DP1.DO1 that holds no
 * values. The first call substitutes a condition that follows an AND. The second passes a
 * condition with no connector before it and expects a QTException whose message names the missing
 * position.
 */
package com.torvevia.semanticlayer.qt.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.sql.RelationalQueryTest;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Query-on-query substitution of a data provider reference that comes with no values: the whole
 * condition is replaced by a constant predicate, found back to its WHERE/AND/OR connector.
 */
class QueryOnQuerySubstitutionTest
{
	/**
	 * JUnit creates this directory for the test and deletes it afterwards; it serves as both
	 * repository root paths.
	 */
	@TempDir
	Path dir;

	@Test
	void conditionWithoutValuesIsReplacedUpToItsConnectorOrRefused() throws Exception
	{
		DefaultConnectionSolver solver = new DefaultConnectionSolver(
				FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH));
		QueryUniverse universe = QueryUniverseImpl.createQueryUniverse(RelationalQueryTest.universe("sales", solver), solver);
		// No values are ever added to this entry, which is the case under test.
		DataProviderValues dpValues = QueryexecutionplanFactory.eINSTANCE.createDataProviderValues();
		dpValues.setDataProviderReference("DP1.DO1");
		dpValues.setListType(DataProviderListType.LOV);
		dpValues.setObjectType(ObjectType.CHARACTER);
		dpValues.setComparisonOperator(ComparisonOperator.EQUAL);
		List<DataProviderValues> values = Collections.singletonList(dpValues);

		String sql = ParameterService.substitute("SELECT sales.region FROM sales WHERE sales.amount > 1 AND sales.region IN @dpvalue('A', DP1.DO1)",
				null, null, universe, null, null, values);
		// The whole condition "sales.region IN @dpvalue(...)" after the AND becomes the
		// always-false ( 1 <> 1 ), and the earlier condition is kept.
		assertEquals("SELECT sales.region FROM sales WHERE sales.amount > 1 AND ( 1 <> 1 )", sql);

		// no connector before the condition: refused (the walk back to the start used to never end)
		QTException refused = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> assertThrows(QTException.class,
				() -> ParameterService.substitute("sales.region IN @dpvalue('A', DP1.DO1)", null, null, universe, null, null, values)));
		// assertTimeoutPreemptively runs the call on another thread and fails it after 20 seconds,
		// so a substitution that never returns fails the test instead of hanging it. The message
		// must state why the condition was refused.
		assertTrue(String.valueOf(refused.getMessage()).contains("cannot find position of condition"), refused.getMessage());
	}
}
