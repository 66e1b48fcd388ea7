/*
 * Holds a data-provider object reference split into a "DP"-prefixed key and an object part. It is
 * parsed from text of the form DP<digits>.<objId> and rendered back with a dot between the two
 * parts. fromString makes a new parser for each call because the parser keeps its read position as
 * state.
 */
package com.sap.sl.changesource.helper;

public class DPOId {

    public String dpKey;
    public String objId;

    public static DPOId fromString(String id) {
        DPOIdParser parser = new DPOIdParser();
        return parser.parse(id);
    }

    @Override
    public String toString() {
        return String.format("%s.%s", dpKey, objId);
    }

    //parses identifiers of the form "DP<digits>.<objId>"
    private static class DPOIdParser {
        private String refDPO;
        private int length;
        /**
         * Read cursor into refDPO; it only moves forward and is never reset, so one parser
         * instance can parse only one string.
         */
        private int pos = 0;

        private DPOId parse(String refDPO) {
            DPOId id = new DPOId();
            this.refDPO = refDPO;
            this.length = refDPO.length();

            parse('D');
            parse('P');
            char c;
            StringBuilder sb = new StringBuilder();
            // The first non-digit character stays in c and must be the dot. Zero digits are
            // allowed, so "DP.x" gives dpKey "DP". Input that ends during the digits makes next()
            // throw.
            while(isDigit(c = next())) {
                sb.append(c);
            }
            id.dpKey = "DP" + sb.toString();

            if(c != '.') error();

            sb = new StringBuilder();
            // Everything after the first dot goes into objId, including further dots, and it may
            // be empty. For example, "DP12.a.b" gives dpKey "DP12" and objId "a.b".
            while(hasNext()) {
                sb.append(next());
            }
            id.objId = sb.toString();

            return id;
        }

        private boolean isDigit(char c) {
            return
                c == '0' || c == '1' || c == '2' || c == '3' || c == '4' ||
                c == '5' || c == '6' || c == '7' || c == '8' || c == '9';
        }

        private boolean hasNext() { return pos < length; }

        private char next() {
            if(pos < length)
                return refDPO.charAt(pos++);
            else
                error();

            // Never reached, because error() always throws; the line only satisfies Java's return
            // requirement.
            return '?';
        }

        private void parse(char c) {
            if(c != next())
                error();
        }

        private void error() { throw new IllegalArgumentException(); }
    }
}
