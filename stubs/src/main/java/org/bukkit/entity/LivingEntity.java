// Stands in for Bukkit's LivingEntity: attributes start from its type's base values, health at full.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private double health;

    public LivingEntity(EntityType type, double y) {
        super(type, y);
        attributes.put(Attribute.GENERIC_MAX_HEALTH, new AttributeInstance(type.maxHealth));
        if (type.attackDamage > 0) attributes.put(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeInstance(type.attackDamage));
        health = type.maxHealth;
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double getMaxHealth() {
        return getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
    }

    public double getHealth() {
        return health;
    }

    /**
     * Stores any value unchecked, unlike Bukkit, which rejects health below 0 or above the
     * maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }
}
