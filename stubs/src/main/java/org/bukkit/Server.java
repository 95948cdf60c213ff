// Stands in for the Minecraft server: loads this plug-in by its plugin.yml, spawns and hurts entities, calls their events.
package org.bukkit;

import java.io.InputStream;
import java.util.Properties;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void loadPlugin() throws Exception {
        Properties pluginYml = new Properties();
        // Read as Java properties, not as YAML the way Bukkit reads it, so only flat key: value
        // lines are understood.
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            pluginYml.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    public Entity spawn(EntityType type, double y) {
        Entity entity = type.isAlive() ? new LivingEntity(type, y) : new Entity(type, y);
        pluginManager.callEvent(new EntitySpawnEvent(entity));
        return entity;
    }

    public void damage(LivingEntity entity, double amount) {
        // Listeners cannot cancel or change this hit, unlike Bukkit's cancellable damage event.
        pluginManager.callEvent(new EntityDamageEvent(entity, amount));
        entity.setHealth(Math.max(0, entity.getHealth() - amount));
        if (entity.getHealth() == 0) {
            pluginManager.callEvent(new EntityDeathEvent(entity));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugin();
        for (String arg : args) {
            String[] typeAndY = arg.split(":");
            Entity entity = server.spawn(EntityType.valueOf(typeAndY[0]), Double.parseDouble(typeAndY[1]));
            System.out.println(entity.getCustomName());
            if (entity instanceof LivingEntity living) {
                server.damage(living, 5);
                System.out.println(living.getCustomName());
                server.damage(living, living.getHealth() + 10);
                System.out.println(living.getCustomName());
            }
        }
    }
}
