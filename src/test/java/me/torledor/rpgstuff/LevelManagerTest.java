/*
 * Drives the plug-in end to end through the stub server: before each test it is loaded from
 * plugin.yml, then mobs are spawned at chosen heights and hit. Expected values are read from
 * LevelManager.lvl right after a spawn, so each assertion depends on which spawn ran last. Levels
 * are checked against ranges 21 wide rather than exact values.
 */
package me.torledor.rpgstuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.junit.Before;
import org.junit.Test;

public class LevelManagerTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh server with no
     * leftover listeners.
     */
    private final Server server = new Server();

    @Before
    public void loadPlugin() throws Exception {
        server.loadPlugin();
    }

    private LivingEntity spawnZombie(double y) {
        return (LivingEntity) server.spawn(EntityType.ZOMBIE, y);
    }

    /**
     * The range is inclusive: lowest 60 accepts 60 through 80.
     */
    private static void assertLevelIn(int level, int lowest) {
        assertTrue(level + " is not in " + lowest + " to " + (lowest + 20), level >= lowest && level <= lowest + 20);
    }

    @Test
    public void spawnedMobGetsLevelHealthDamageAndTag() {
        LivingEntity zombie = spawnZombie(64);
        int lvl = LevelManager.lvl;
        assertLevelIn(lvl, 60);
        assertEquals(20 + lvl, zombie.getMaxHealth(), 1e-9);
        assertEquals(20 + lvl, zombie.getHealth(), 1e-9);
        // Base damage 3 plus 0.8 per level; level 60 gives 51.
        assertEquals(3 + lvl * 0.8, zombie.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue(), 1e-9);
        assertEquals("§e[LVL " + lvl + " Zombie]§aHealth " + zombie.getHealth(), zombie.getCustomName());
        String cowTag = server.spawn(EntityType.COW, 64).getCustomName();
        assertEquals("§e[LVL " + LevelManager.lvl + " Cow]§aHealth " + (10.0 + LevelManager.lvl), cowTag);
    }

    @Test
    public void lowerSpawnsGetHigherLevels() {
        // Pairs sit on band edges, so 20 and 21 must land in different bands.
        int[][] heightAndLowestLevel = {{0, 120}, {20, 120}, {21, 100}, {40, 100}, {41, 80}, {61, 60},
                {81, 40}, {101, 20}, {120, 20}, {121, 0}, {300, 0}};
        for (int[] band : heightAndLowestLevel) {
            // The level is recovered as max health minus the zombie's base 20, so it does not
            // depend on LevelManager.lvl.
            assertLevelIn((int) spawnZombie(band[0]).getMaxHealth() - 20, band[1]);
        }
    }

    @Test
    public void mobsBelowZeroAndNonLivingEntitiesGetNoTag() {
        assertNull(spawnZombie(-1).getCustomName());
        assertNull(server.spawn(EntityType.ARROW, 40).getCustomName());
    }

    @Test
    public void tagFollowsHitsAndShowsZeroOnDeath() {
        LivingEntity zombie = spawnZombie(10);
        // Built before the next spawn changes LevelManager.lvl, so the later tags must keep this
        // zombie's level; after hits the tag is expected with the lower-case type name.
        String tag = "§e[LVL " + LevelManager.lvl + " zombie]§aHealth ";
        double spawnHealth = zombie.getHealth();
        spawnZombie(300);
        server.damage(zombie, 5);
        assertEquals(tag + (spawnHealth - 5), zombie.getCustomName());
        // Overkill by 10 is clamped to 0 health by the server, and the tag must show 0.0.
        server.damage(zombie, zombie.getHealth() + 10);
        assertEquals(tag + 0.0, zombie.getCustomName());
    }
}
