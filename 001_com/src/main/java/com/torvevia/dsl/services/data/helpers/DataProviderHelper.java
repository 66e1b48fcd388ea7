/*
 * Walks a query execution plan tree depth-first through operator nodes, collecting native query
 * nodes in child order and ignoring other node kinds. getExecutionPlanExpression returns a lone
 * native root's query string directly, otherwise joins all native queries into numbered blocks.
 */
package com.torvevia.dsl.services.data.helpers;

import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;

import java.util.ArrayList;
import java.util.List;

public class DataProviderHelper {

	public static List<NativeQueryNode> getNativeNodes(QueryExecutionPlan plan) {
		List<NativeQueryNode> nodes = new ArrayList<NativeQueryNode>();

		fillNativeNodes(nodes, plan.getQueryExecPlanTree());

		return nodes;
	}

	private static void fillNativeNodes(List<NativeQueryNode> nodes, QueryExecutionPlanNode rootNode) {
		if(rootNode instanceof NativeQueryNode) {
			nodes.add((NativeQueryNode) rootNode);
		} else if(rootNode instanceof OperatorNode) {
			OperatorNode op = (OperatorNode)rootNode;
			for(QueryExecutionPlanNode node : op.getChildren()) {
				fillNativeNodes(nodes, node);
			}
		}

	}

	public static String getExecutionPlanExpression(QueryExecutionPlan plan) {
		if (plan.getQueryExecPlanTree() instanceof NativeQueryNode) {
			return ((NativeQueryNode)plan.getQueryExecPlanTree()).getExecutableQueryString();
		}

		List<NativeQueryNode> nodes = getNativeNodes(plan);
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < nodes.size(); i++) {
			// Blocks are numbered from 0 and separated by a blank line, such as SQL Flux 0: then a
			// dash rule and the query, a blank line, then SQL Flux 1:.
			sb.append("SQL Flux ");
			sb.append(i);
			sb.append(":\n-------------\n");
			sb.append(nodes.get(i).getExecutableQueryString());

			if(i < nodes.size() - 1) {
				sb.append("\n\n");
			}
		}

		return sb.toString();
	}
}
