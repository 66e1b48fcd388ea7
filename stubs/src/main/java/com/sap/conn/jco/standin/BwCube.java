// Stand-in for the OLAP server (a business warehouse system reached over RFC): an InfoProvider
// (InfoCube) with its characteristics, key figures, fact rows and the queries defined on it.
package com.sap.conn.jco.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class BwCube {

    private final String name;

    private final String text;

    private final String infoArea;

    private final Map<String, BwCharacteristic> characteristics = new LinkedHashMap<String, BwCharacteristic>();

    private final Map<String, BwKeyFigure> keyFigures = new LinkedHashMap<String, BwKeyFigure>();

    private final List<String[]> factKeys = new ArrayList<String[]>();

    private final List<double[]> factValues = new ArrayList<double[]>();

    private final Map<String, BwQuery> queries = new LinkedHashMap<String, BwQuery>();

    BwCube(String name, String text, String infoArea) {
        this.name = name;
        this.text = text;
        this.infoArea = infoArea;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    /** The name of the InfoArea holding the InfoProvider. */
    public String getInfoArea() {
        return infoArea;
    }

    public BwCharacteristic addCharacteristic(String characteristicName, String characteristicText) {
        final BwCharacteristic characteristic = new BwCharacteristic(this, characteristicName, characteristicText);
        characteristics.put(characteristicName, characteristic);
        return characteristic;
    }

    public List<BwCharacteristic> getCharacteristics() {
        return Collections.unmodifiableList(new ArrayList<BwCharacteristic>(characteristics.values()));
    }

    public BwCharacteristic getCharacteristic(String characteristicName) {
        return characteristics.get(characteristicName);
    }

    public BwKeyFigure addKeyFigure(String keyFigureName, String keyFigureText) {
        final BwKeyFigure keyFigure = new BwKeyFigure(keyFigureName, keyFigureText);
        keyFigures.put(keyFigureName, keyFigure);
        return keyFigure;
    }

    public List<BwKeyFigure> getKeyFigures() {
        return Collections.unmodifiableList(new ArrayList<BwKeyFigure>(keyFigures.values()));
    }

    public BwKeyFigure getKeyFigure(String keyFigureName) {
        return keyFigures.get(keyFigureName);
    }

    /**
     * Adds a fact row: one member key per characteristic (in the order they were added) and one value
     * per key figure (in the order they were added).
     */
    public BwCube addFact(String[] memberKeys, double... values) {
        if (memberKeys.length != characteristics.size() || values.length != keyFigures.size()) {
            throw new IllegalArgumentException("A fact takes " + characteristics.size() + " keys and " + keyFigures.size() + " values");
        }
        int i = 0;
        for (BwCharacteristic characteristic : characteristics.values()) {
            if (!characteristic.hasMember(memberKeys[i])) {
                throw new IllegalArgumentException("No member " + memberKeys[i] + " in " + characteristic.getName());
            }
            i++;
        }
        factKeys.add(memberKeys.clone());
        factValues.add(values.clone());
        return this;
    }

    public BwQuery addQuery(String queryName, String queryText) {
        final BwQuery query = new BwQuery(this, queryName, queryText);
        queries.put(queryName, query);
        return query;
    }

    public List<BwQuery> getQueries() {
        return Collections.unmodifiableList(new ArrayList<BwQuery>(queries.values()));
    }

    public BwQuery getQuery(String queryName) {
        return queries.get(queryName);
    }

    private int indexOf(String characteristicName) {
        int i = 0;
        for (String c : characteristics.keySet()) {
            if (c.equals(characteristicName)) {
                return i;
            }
            i++;
        }
        throw new IllegalArgumentException("No characteristic " + characteristicName + " in " + name);
    }

    /**
     * Aggregates the key figures of the fact rows that pass the filter (for each characteristic
     * named in it, the member keys allowed), grouped by the member keys of the given characteristics.
     * The groups are ordered by the order of the members; only groups with facts are returned.
     */
    public Map<List<String>, double[]> aggregate(final List<String> groupBy, Map<String, Set<String>> filter) {
        final int[] groupIndexes = new int[groupBy.size()];
        for (int g = 0; g < groupIndexes.length; g++) {
            groupIndexes[g] = indexOf(groupBy.get(g));
        }
        final Map<Integer, Set<String>> filterByIndex = new LinkedHashMap<Integer, Set<String>>();
        if (filter != null) {
            for (Map.Entry<String, Set<String>> entry : filter.entrySet()) {
                filterByIndex.put(indexOf(entry.getKey()), entry.getValue());
            }
        }
        final List<BwCharacteristic> groupCharacteristics = new ArrayList<BwCharacteristic>();
        for (String c : groupBy) {
            groupCharacteristics.add(characteristics.get(c));
        }
        final Map<List<String>, List<double[]>> groups = new TreeMap<List<String>, List<double[]>>(new Comparator<List<String>>() {
            public int compare(List<String> a, List<String> b) {
                for (int i = 0; i < a.size(); i++) {
                    final int d = groupCharacteristics.get(i).indexOfMember(a.get(i)) - groupCharacteristics.get(i).indexOfMember(b.get(i));
                    if (d != 0) {
                        return d;
                    }
                }
                return 0;
            }
        });
        for (int f = 0; f < factKeys.size(); f++) {
            final String[] keys = factKeys.get(f);
            boolean passes = true;
            for (Map.Entry<Integer, Set<String>> entry : filterByIndex.entrySet()) {
                if (!entry.getValue().contains(keys[entry.getKey()])) {
                    passes = false;
                    break;
                }
            }
            if (!passes) {
                continue;
            }
            final List<String> group = new ArrayList<String>(groupIndexes.length);
            for (int index : groupIndexes) {
                group.add(keys[index]);
            }
            List<double[]> rows = groups.get(group);
            if (rows == null) {
                rows = new ArrayList<double[]>();
                groups.put(group, rows);
            }
            rows.add(factValues.get(f));
        }
        final Map<List<String>, double[]> result = new LinkedHashMap<List<String>, double[]>();
        final List<BwKeyFigure> figures = getKeyFigures();
        for (Map.Entry<List<String>, List<double[]>> group : groups.entrySet()) {
            final double[] aggregated = new double[figures.size()];
            final double[] column = new double[group.getValue().size()];
            for (int k = 0; k < figures.size(); k++) {
                for (int r = 0; r < column.length; r++) {
                    column[r] = group.getValue().get(r)[k];
                }
                aggregated[k] = figures.get(k).getAggregation().aggregate(column, column.length);
            }
            result.put(group.getKey(), aggregated);
        }
        return result;
    }

    /** The aggregated key figures of the fact rows that pass the filter, or null when there are none. */
    public double[] aggregateAll(Map<String, Set<String>> filter) {
        final Map<List<String>, double[]> all = aggregate(Collections.<String> emptyList(), filter);
        return all.isEmpty() ? null : all.values().iterator().next();
    }
}
