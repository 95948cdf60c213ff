package me.torledor.rpgstuff;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import org.bukkit.ChatColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;

/**
 * Gives mobs a random level by spawn height, adds it to their health and attack damage, and keeps
 * the level and health shown in their name tag.
 */
public class LevelManager implements Listener {

    private static Random random = new Random(); //random var for random lvl-ing monsters
    private static double healthModifier = 1; // health addition modifier, currently the modificatior * the level
    private static double damageModifier = 0.8; // same as above, it is set to 4/5 th of the health modifier
    public static int lvl; //this is the level integer that will be given to the monster
    /**
     * Weak keys let dead or unloaded mobs drop out of the map, so it doesn't grow with every
     * spawn.
     */
    private static Map<LivingEntity, Integer> levels = new WeakHashMap<>(); // the level each mob got at spawn

    /*
    * Here we are spawning the mobs with various  HP and damage values, based on the Y coordinate of the spawn event
     */
    @EventHandler
    public static void onSpawn(EntitySpawnEvent event) {
        if(event.getEntity() instanceof LivingEntity) { //if the event entity is living entity, proceed
            LivingEntity e = (LivingEntity) event.getEntity(); // bind var for livingentity, this var can be used later in the code
            // May be null, so it is checked before each use, while max health is used directly.
            AttributeInstance damage = e.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE); // passive mobs have none
            if (event.getEntity().getLocation().getY() >= 0 && event.getEntity().getLocation().getY() <= 20 ) { //this is just a check for y coordinates so that we can have different level ranges
                lvl = random.nextInt(21) + 120; //generates integer for lvl, the 21 is for random purposes and the 120 is the base level, so this would give entity 120-140 lvls
                // The current value, with modifiers, becomes the new base, so a mob with 3 damage
                // at level 130 ends with 3 + 130 * 0.8 = 107.
                if (damage != null) damage.setBaseValue(damage.getValue() + lvl * damageModifier);
                // A mob with 20 max health at level 130 ends with 150.
                e.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(e.getMaxHealth() + lvl * healthModifier);
                // Must come after raising max health, or the mob spawns with its old health.
                e.setHealth(e.getMaxHealth());
               // getName is read before setCustomName, since after that it returns the custom name
               // and not the type.
               e.setCustomName(ChatColor.YELLOW+"[LVL "+ String.valueOf(lvl+" " + e.getName() + "]") + ChatColor.GREEN + "Health " + String.valueOf(e.getHealth()));
               e.setCustomNameVisible(true);
            }
            if (event.getEntity().getLocation().getY() >= 21 && event.getEntity().getLocation().getY() <= 40 ) {
                lvl = random.nextInt(21) + 100;
                if (damage != null) damage.setBaseValue(damage.getValue() + lvl * damageModifier);
                e.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(e.getMaxHealth() + lvl * healthModifier);
                e.setHealth(e.getMaxHealth());
                e.setCustomName(ChatColor.YELLOW+"[LVL "+ String.valueOf(lvl+" " + e.getName() + "]") + ChatColor.GREEN + "Health " + String.valueOf(e.getHealth()));
                e.setCustomNameVisible(true);
            }
            if (event.getEntity().getLocation().getY() >= 41 && event.getEntity().getLocation().getY() <= 60 ) {
                lvl = random.nextInt(21) + 80;
                if (damage != null) damage.setBaseValue(damage.getValue() + lvl * damageModifier);
                e.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(e.getMaxHealth() + lvl * healthModifier);
                e.setHealth(e.getMaxHealth());
                e.setCustomName(ChatColor.YELLOW+"[LVL "+ String.valueOf(lvl+" " + e.getName() + "]" ) + ChatColor.GREEN + "Health " + String.valueOf(e.getHealth()));
                e.setCustomNameVisible(true);
            }
            if (event.getEntity().getLocation().getY() >= 61 && event.getEntity().getLocation().getY() <= 80 ) {
                lvl = random.nextInt(21) + 60;
                if (damage != null) damage.setBaseValue(damage.getValue() + lvl * damageModifier);
                e.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(e.getMaxHealth() + lvl * healthModifier);
                e.setHealth(e.getMaxHealth());
                e.setCustomName(ChatColor.YELLOW+"[LVL "+ String.valueOf(lvl+" " + e.getName() + "]" ) + ChatColor.GREEN + "Health " + String.valueOf(e.getHealth()));
                e.setCustomNameVisible(true);
            }
            if (event.getEntity().getLocation().getY() >= 81 && event.getEntity().getLocation().getY() <= 100 ) {
                lvl = random.nextInt(21) + 40;
                if (damage != null) damage.setBaseValue(damage.getValue() + lvl * damageModifier);
                e.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(e.getMaxHealth() + lvl * healthModifier);
                e.setHealth(e.getMaxHealth());
                e.setCustomName(ChatColor.YELLOW+"[LVL "+ String.valueOf(lvl+" " + e.getName() + "]" ) + ChatColor.GREEN + "Health " + String.valueOf(e.getHealth()));
                e.setCustomNameVisible(true);
            }
            if (event.getEntity().getLocation().getY() >= 101 && event.getEntity().getLocation().getY() <= 120 ) {
                lvl = random.nextInt(21) + 20;
                if (damage != null) damage.setBaseValue(damage.getValue() + lvl * damageModifier);
                e.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(e.getMaxHealth() + lvl * healthModifier);
                e.setHealth(e.getMaxHealth());
                e.setCustomName(ChatColor.YELLOW+"[LVL "+ String.valueOf(lvl+" " + e.getName() + "]" ) + ChatColor.GREEN + "Health " + String.valueOf(e.getHealth()));
                e.setCustomNameVisible(true);
            }
            if (event.getEntity().getLocation().getY() > 120) {
                lvl = random.nextInt(21);
                if (damage != null) damage.setBaseValue(damage.getValue() + lvl * damageModifier);
                e.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(e.getMaxHealth() + lvl * healthModifier);
                e.setHealth(e.getMaxHealth());
                e.setCustomName(ChatColor.YELLOW+"[LVL "+ String.valueOf(lvl+" " + e.getName() + "]") + ChatColor.GREEN + "Health " + String.valueOf(e.getHealth()));
                e.setCustomNameVisible(true);
            }
            // Stores the rolled level so later events show this mob's level and not the last one
            // rolled.
            levels.put(e, lvl);
        }
    }
    /*
    * this event updates the nametag above the mob with its current health
     */
    @EventHandler
    public static void onDamaged(EntityDamageEvent event) {
        if(event.getEntity() instanceof LivingEntity) {
            LivingEntity e = (LivingEntity) event.getEntity();
            // Mobs not recorded at spawn fall back to the last level rolled.
            int lvl = levels.getOrDefault(e, LevelManager.lvl);
            // The event fires before damage is applied, so the hit is subtracted to show health
            // after it; a killing blow can go negative here.
            double d = Math.round(e.getHealth() - event.getFinalDamage());
            // Uses the type name, as getName now returns the custom name and would nest the tag.
            e.setCustomName(ChatColor.YELLOW+"[LVL "+ String.valueOf(lvl+" " + e.getType().getName() + "]") + ChatColor.GREEN + "Health " + String.valueOf(d));
        }
    }
    /*
    * this will set the health value to 0 on death
     */
    @EventHandler
    public static void onDeath(EntityDeathEvent event) {
        if(event.getEntity() instanceof LivingEntity) {
            LivingEntity e = event.getEntity();
            int lvl = levels.getOrDefault(e, LevelManager.lvl);
            // Replaces any negative value from the last hit with 0.
            double d = 0;
            e.setCustomName(ChatColor.YELLOW+"[LVL "+ String.valueOf(lvl+" " + e.getType().getName() + "]") + ChatColor.GREEN + "Health " + String.valueOf(d));
        }
    }
}
