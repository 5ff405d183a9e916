package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's ItemStack (intermediary class_1799): an item and a count.
 */
public final class class_1799 {
    /** EMPTY. */
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /** getItem(): null for an empty stack. */
    public class_1792 method_7909() {
        return method_7960() ? null : item;
    }

    /** decrement(amount). */
    public void method_7934(int amount) {
        count -= amount;
    }

    /** isEmpty(). */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** getCount(). */
    public int method_7947() {
        return method_7960() ? 0 : count;
    }
}
