/*
 * Plugin entry point; enabling it hooks mob levelling into spawn, damage and death events.
 */
package me.torledor.rpgstuff;

import org.bukkit.plugin.java.JavaPlugin;

public final class Rpgstuff extends JavaPlugin {

    @Override
    public void onEnable() {
        // Without this registration, none of LevelManager's event handlers run.
        getServer().getPluginManager().registerEvents(new LevelManager(), this);

    }
}
