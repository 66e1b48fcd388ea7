// Stand-in for the multidimensional server: a cube (database) of an application: its outline (the
// dimensions and their member trees, generation and level names) and its data, held for leaf
// members. The value of a cell is the total of the data below its members, each value weighed by
// the consolidations (+, -, ignored) on its way up.
package com.essbase.api.standin;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;
import com.essbase.api.datasource.IEssCube;
import com.essbase.api.metadata.IEssCubeOutline;
import com.essbase.api.metadata.IEssDimension;
import com.essbase.api.metadata.IEssGeneration;
import com.essbase.api.metadata.IEssLevel;
import com.essbase.api.metadata.IEssMemberSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EssCube implements IEssCube {

    private final EssApplication application;

    private final String name;

    private final String description;

    private final List<EssMember> dimensions = new ArrayList<EssMember>();

    private final Map<String, List<String>> generationNames = new HashMap<String, List<String>>();

    private final Map<String, List<String>> levelNames = new HashMap<String, List<String>>();

    private final Map<List<EssMember>, Double> data = new LinkedHashMap<List<EssMember>, Double>();

    private int memberCounter;

    EssCube(EssApplication application, String name, String description) {
        this.application = application;
        this.name = name;
        this.description = description;
    }

    // ---- building the cube ----

    public synchronized EssMember addDimension(String dimensionName, IEssDimension.EEssDimensionCategory category) {
        final EssMember dimension = new EssMember(this, dimensionName, null, category, memberCounter++);
        dimensions.add(dimension);
        return dimension;
    }

    /** Adds a member under the member of that name. */
    public synchronized EssMember addMember(String parentName, String memberName) {
        final EssMember parent = member(parentName);
        if (parent == null) {
            throw new IllegalArgumentException("No member " + parentName + " in cube " + name);
        }
        return new EssMember(this, memberName, parent, parent.getDimensionCategory(), memberCounter++);
    }

    /** Names the generations of a dimension, from generation 1 down. */
    public EssCube setGenerationNames(String dimensionName, String... names) {
        generationNames.put(dimensionName, Arrays.asList(names));
        return this;
    }

    /** Names the levels of a dimension, from level 0 (the leaves) up. */
    public EssCube setLevelNames(String dimensionName, String... names) {
        levelNames.put(dimensionName, Arrays.asList(names));
        return this;
    }

    /** Sets the value of a cell of leaf members, one member for each dimension. */
    public synchronized EssCube setData(double value, String... memberNames) {
        final EssMember[] key = new EssMember[dimensions.size()];
        for (String memberName : memberNames) {
            final EssMember member = member(memberName);
            if (member == null || member.getChildCount() > 0) {
                throw new IllegalArgumentException("No leaf member " + memberName + " in cube " + name);
            }
            key[dimensions.indexOf(member.dimension())] = member;
        }
        for (int d = 0; d < key.length; d++) {
            if (key[d] == null) {
                throw new IllegalArgumentException("No member of dimension " + dimensions.get(d).getName() + " given");
            }
        }
        data.put(Arrays.asList(key), value);
        return this;
    }

    // ---- reading the outline ----

    synchronized List<EssMember> dimensions() {
        return new ArrayList<EssMember>(dimensions);
    }

    synchronized List<EssMember> allMembers() {
        final List<EssMember> result = new ArrayList<EssMember>();
        for (EssMember dimension : dimensions) {
            dimension.collect(result);
        }
        return result;
    }

    /** The first member of that name (case ignored), or null. */
    synchronized EssMember member(String memberName) {
        for (EssMember member : allMembers()) {
            if (member.getName().equalsIgnoreCase(memberName)) {
                return member;
            }
        }
        return null;
    }

    boolean isNameUnique(String memberName) {
        int count = 0;
        for (EssMember member : allMembers()) {
            if (member.getName().equalsIgnoreCase(memberName)) {
                count++;
            }
        }
        return count <= 1;
    }

    int dimensionNumber(EssMember dimension) {
        return dimensions.indexOf(dimension) + 1;
    }

    /** The value of the cell of the members (the top of the dimensions not given), or null when no data is below them. */
    synchronized Double cell(List<EssMember> members) {
        final EssMember[] coordinates = dimensions.toArray(new EssMember[dimensions.size()]);
        for (EssMember member : members) {
            coordinates[dimensions.indexOf(member.dimension())] = member;
        }
        double total = 0;
        boolean found = false;
        for (Map.Entry<List<EssMember>, Double> entry : data.entrySet()) {
            double weight = 1;
            for (int d = 0; d < coordinates.length && weight != 0; d++) {
                final EssMember leaf = entry.getKey().get(d);
                weight = leaf.isDescendantOrSelf(coordinates[d]) ? weight * leaf.weightIn(coordinates[d]) : 0;
            }
            if (weight != 0 || isUnder(entry.getKey(), coordinates)) {
                found = true;
                total += weight * entry.getValue();
            }
        }
        return found ? total : null;
    }

    private static boolean isUnder(List<EssMember> leaves, EssMember[] coordinates) {
        for (int d = 0; d < coordinates.length; d++) {
            if (!leaves.get(d).isDescendantOrSelf(coordinates[d])) {
                return false;
            }
        }
        return true;
    }

    // ---- IEssCube ----

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public EEssCubeType getCubeType() {
        return application.getDataStorageType() == EssApplication.EEssDataStorageType.ASO ? EEssCubeType.ASO : EEssCubeType.NORMAL;
    }

    public String getCalcFunctions() {
        // This stub returns a fixed list of two functions, where the real server returns its full
        // catalog of calculation functions.
        return "<functions><group name=\"Mathematical\">"
                + "<function><name>@ABS</name><syntax>@ABS(expression)</syntax><comment>Absolute value</comment></function>"
                + "<function><name>@SUM</name><syntax>@SUM(expList)</syntax><comment>Sum of the values</comment></function>"
                + "</group></functions>";
    }

    public IEssIterator getDimensions() {
        final List<Object> result = new ArrayList<Object>();
        for (EssMember dimension : dimensions()) {
            result.add(new Dimension(dimension));
        }
        return new EssApplication.EssIterator(result);
    }

    public IEssCubeOutline openOutline() {
        return new IEssCubeOutline() {
            public IEssCube getCube() {
                return EssCube.this;
            }

            public IEssDimension findDimension(String dimensionName) throws EssException {
                for (EssMember dimension : dimensions()) {
                    if (dimension.getName().equalsIgnoreCase(dimensionName)) {
                        return new Dimension(dimension);
                    }
                }
                throw new EssException(1060054, "Dimension " + dimensionName + " does not exist");
            }

            // The true and false strings and the date format are fixed here rather than read from
            // the settings of the outline.
            public String getDefaultTrueString() {
                return "True";
            }

            public String getDefaultFalseString() {
                return "False";
            }

            public int getDateFormat() {
                return 0;
            }

            // Closing does nothing in this stub.
            public void close() {
            }
        };
    }

    public IEssMemberSelection openMemberSelection(String selectionName) {
        // The selection name is ignored here; every call gets a new selection over the same cube.
        return new EssMemberSelection(this);
    }

    @Override
    public String toString() {
        return application.getName() + "." + name;
    }

    /** A dimension of the outline, with its generations and levels. */
    final class Dimension implements IEssDimension {

        private final EssMember root;

        Dimension(EssMember root) {
            this.root = root;
        }

        public String getName() {
            return root.getName();
        }

        private int depth() {
            int depth = 0;
            final List<EssMember> members = new ArrayList<EssMember>();
            root.collect(members);
            for (EssMember member : members) {
                depth = Math.max(depth, member.getGenerationNumber());
            }
            return depth;
        }

        public IEssIterator getGenerations() {
            final List<Object> result = new ArrayList<Object>();
            final int depth = depth();
            for (int g = 1; g <= depth; g++) {
                final int number = g;
                final String generationName = generationName(g);
                result.add(new IEssGeneration() {
                    public String getName() {
                        return generationName;
                    }

                    public int getNumber() {
                        return number;
                    }
                });
            }
            return new EssApplication.EssIterator(result);
        }

        public IEssIterator getLevels() {
            final List<Object> result = new ArrayList<Object>();
            final int depth = depth();
            for (int l = 0; l < depth; l++) {
                final int number = l;
                final String levelName = levelName(l);
                result.add(new IEssLevel() {
                    public String getName() {
                        return levelName;
                    }

                    public int getNumber() {
                        return number;
                    }
                });
            }
            return new EssApplication.EssIterator(result);
        }

        /** The name of a generation (1 for the dimension). */
        String generationName(int number) {
            final List<String> names = generationNames.get(root.getName());
            return names != null && number - 1 < names.size() ? names.get(number - 1) : "Gen" + number + "," + root.getName();
        }

        String levelName(int number) {
            final List<String> names = levelNames.get(root.getName());
            return names != null && number < names.size() ? names.get(number) : "Lev" + number + "," + root.getName();
        }
    }

    Dimension dimension(EssMember root) {
        return new Dimension(root);
    }
}
