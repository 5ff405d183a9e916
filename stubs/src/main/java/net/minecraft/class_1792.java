package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's Item (intermediary class_1792).
 */
public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    /** use(world, user, hand): a plain item does nothing and passes. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** Item.Settings. Stack sizes are not enforced here. */
    public static class class_1793 {
        /** maxCount(count). */
        public class_1793 method_7889(int maxCount) {
            return this;
        }
    }
}
