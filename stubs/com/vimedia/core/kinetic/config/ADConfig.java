// Stand-in for the vimedia SDK's ad configuration (served by no registry). On a device the SDK fetches it from
// its server; here nothing is fetched, so it holds only the positions that are added to it.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    private static final ADConfig instance = new ADConfig();

    private final ADPositionList positionList = new ADPositionList();

    public static ADConfig getInstance() {
        return instance;
    }

    public ADPositionList getPositionList() {
        return positionList;
    }

    public Position findPosition(String name) {
        for (Position position : positionList) {
            if (position.ooOOO_3 != null && position.ooOOO_3.equals(name)) return position;
        }
        return null;
    }

    /** An ad position: its name (ooOOO_3), its ad type, its ad (Oooo0O0) and the strategy that loads it. */
    public static class Position {
        public String ooOOO_3;
        public String type;
        public String Oooo0O0;
        public String strategy;

        public Position(String id, String type, String name, String strategy) {
            this.ooOOO_3 = id;
            this.type = type;
            this.Oooo0O0 = name;
            this.strategy = strategy;
        }

        public String getType() {
            return type;
        }
    }

    public static class ADPositionList extends ArrayList<Position> {
    }
}
