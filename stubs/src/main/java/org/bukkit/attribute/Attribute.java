// Stands in for Bukkit's Attribute: only what this plug-in uses.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_MAX_HEALTH, GENERIC_ATTACK_DAMAGE
}
