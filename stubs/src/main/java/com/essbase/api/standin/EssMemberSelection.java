// Stand-in for the multidimensional server: a member selection on a cube. The selections understood
// are a member name in quotes and @LIST("m", ...), @CHILDREN("m"), @DESCENDANTS("m"),
// @ANCESTORS("m") (nearest first), @SIBLINGS("m"), @GENMBRS("dim", generation number or name),
// @LEVMBRS("dim", level number or name).
package com.essbase.api.standin;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;
import com.essbase.api.metadata.IEssAttributeQuery;
import com.essbase.api.metadata.IEssMember;
import com.essbase.api.metadata.IEssMemberSelection;

import java.util.ArrayList;
import java.util.List;

final class EssMemberSelection implements IEssMemberSelection {

    private final EssCube cube;

    private List<EssMember> members;

    EssMemberSelection(EssCube cube) {
        this.cube = cube;
    }

    /**
     * The fieldSelection argument is ignored in this stub, so every member comes back whole,
     * whereas the real server uses that string to choose which member information the query
     * returns.
     */
    public void executeQuery(String fieldSelection, String mbrSelection, int maxCount) throws EssException {
        final List<EssMember> result = select(mbrSelection.trim());
        members = maxCount >= 0 && result.size() > maxCount ? new ArrayList<EssMember>(result.subList(0, maxCount)) : result;
    }

    private List<EssMember> select(String selection) throws EssException {
        final List<EssMember> result = new ArrayList<EssMember>();
        if (selection.startsWith("\"")) {
            result.add(member(unquote(selection)));
            return result;
        }
        final int open = selection.indexOf('(');
        if (!selection.startsWith("@") || open < 0 || !selection.endsWith(")")) {
            throw new EssException(1200497, "Syntax error in member selection: " + selection);
        }
        final String function = selection.substring(0, open).toUpperCase();
        final List<String> arguments = arguments(selection.substring(open + 1, selection.length() - 1));
        if (function.equals("@LIST")) {
            for (String argument : arguments) {
                result.add(member(argument));
            }
        } else if (function.equals("@CHILDREN")) {
            result.addAll(member(arguments.get(0)).children());
        } else if (function.equals("@DESCENDANTS")) {
            final EssMember member = member(arguments.get(0));
            for (EssMember child : member.children()) {
                child.collect(result);
            }
        } else if (function.equals("@ANCESTORS")) {
            for (EssMember m = member(arguments.get(0)).parent(); m != null; m = m.parent()) {
                result.add(m);
            }
        } else if (function.equals("@SIBLINGS")) {
            final EssMember member = member(arguments.get(0));
            if (member.parent() != null) {
                for (EssMember sibling : member.parent().children()) {
                    if (sibling != member) {
                        result.add(sibling);
                    }
                }
            }
        } else if (function.equals("@GENMBRS") || function.equals("@LEVMBRS")) {
            final EssMember dimension = member(arguments.get(0));
            final boolean generation = function.equals("@GENMBRS");
            final EssCube.Dimension outline = cube.dimension(dimension);
            final List<EssMember> all = new ArrayList<EssMember>();
            dimension.collect(all);
            for (EssMember m : all) {
                final int number = generation ? m.getGenerationNumber() : m.getLevelNumber();
                final String wanted = arguments.get(1);
                final String name = generation ? outline.generationName(number) : outline.levelName(number);
                if (wanted.equals(Integer.toString(number)) || wanted.equalsIgnoreCase(name)) {
                    result.add(m);
                }
            }
        } else {
            // Any function outside the short list above fails here with this error, although the
            // real server accepts many more selection functions, such as @IDESCENDANTS or @UDA.
            throw new EssException(1200497, "Member selection function not supported: " + function);
        }
        return result;
    }

    private EssMember member(String name) throws EssException {
        final EssMember member = cube.member(name);
        if (member == null) {
            throw new EssException(1200424, "Member " + name + " does not exist");
        }
        return member;
    }

    private static String unquote(String text) {
        final String trimmed = text.trim();
        return trimmed.startsWith("\"") && trimmed.endsWith("\"") && trimmed.length() >= 2 ? trimmed.substring(1, trimmed.length() - 1) : trimmed;
    }

    private static List<String> arguments(String text) {
        final List<String> result = new ArrayList<String>();
        final StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                result.add(current.toString().trim());
                current.setLength(0);
                continue;
            }
            current.append(c);
        }
        if (current.toString().trim().length() > 0) {
            result.add(current.toString().trim());
        }
        for (int i = 0; i < result.size(); i++) {
            result.set(i, unquote(result.get(i)));
        }
        return result;
    }

    public IEssIterator getMembers() {
        return members == null ? null : new EssApplication.EssIterator(members);
    }

    public IEssAttributeQuery createAttributeQuery() {
        return new IEssAttributeQuery() {
            // Both setters ignore their arguments in this stub, so the query object records
            // nothing, where the real attribute query keeps the operation, member type and input
            // member for queryAttributes to use.
            public void set(short operation, short memberType) {
            }

            public void setInputMember(String name) {
            }
        };
    }

    /** The cubes of the stand-in have no attribute dimensions. */
    public IEssMember[] queryAttributes(IEssAttributeQuery query) {
        return new IEssMember[0];
    }

    /** The cubes of the stand-in have no user-defined attributes. */
    public String[] getDimensionUDAs(String dimension) {
        return new String[0];
    }

    public void close() {
        members = null;
    }
}
