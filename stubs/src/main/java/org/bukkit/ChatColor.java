// Stands in for Bukkit's ChatColor: only what this plug-in uses.
package org.bukkit;

public enum ChatColor {
    YELLOW('e'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
