// Stands in for Bukkit's Location: only what this plug-in uses.
package org.bukkit;

public class Location {
    private final double y;

    public Location(double y) {
        this.y = y;
    }

    public double getY() {
        return y;
    }
}
