// Stands in for Bukkit's EntityType: a few types, with their base max health and attack damage (0: none).
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE(true, 20, 3), SKELETON(true, 20, 2), COW(true, 10, 0), ARROW(false, 0, 0);

    final boolean alive;
    final double maxHealth;
    final double attackDamage;

    EntityType(boolean alive, double maxHealth, double attackDamage) {
        this.alive = alive;
        this.maxHealth = maxHealth;
        this.attackDamage = attackDamage;
    }

    public boolean isAlive() {
        return alive;
    }

    public String getName() {
        return name().toLowerCase();
    }
}
