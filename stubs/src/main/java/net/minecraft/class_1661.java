package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's PlayerInventory (intermediary class_1661).
 */
public class class_1661 {
    /** main: the 36 slots of the hotbar and the inventory. */
    public final class_2371<class_1799> field_7547 = new class_2371<>(36, class_1799.field_8037);
    /** offHand: the one offhand slot. */
    public final class_2371<class_1799> field_7544 = new class_2371<>(1, class_1799.field_8037);
}
