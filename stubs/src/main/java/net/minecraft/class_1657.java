package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft 1.21.1's PlayerEntity (intermediary class_1657).
 */
public abstract class class_1657 {
    private final class_1661 inventory = new class_1661();
    private final class_2561 name;
    private final UUID uuid;

    protected class_1657(String name, UUID uuid) {
        this.name = class_2561.method_43470(name);
        this.uuid = uuid;
    }

    /** getInventory(). */
    public class_1661 method_31548() {
        return inventory;
    }

    /** getStackInHand(hand): the main hand holds the first hotbar slot, always selected here. */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.field_7547.get(0) : inventory.field_7544.get(0);
    }

    /** getName(). */
    public class_2561 method_5477() {
        return name;
    }

    /** getUuid(). */
    public UUID method_5667() {
        return uuid;
    }
}
