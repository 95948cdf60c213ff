// Stands in for Bukkit's Entity: only what this plug-in uses.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    private final EntityType type;
    private final Location location;
    private String customName;
    private boolean customNameVisible;

    public Entity(EntityType type, double y) {
        this.type = type;
        this.location = new Location(y);
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Uses the type alone and ignores any custom name, which Bukkit's getName returns when one is
     * set.
     */
    public String getName() {
        return type.getName().substring(0, 1).toUpperCase() + type.getName().substring(1);
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }
}
