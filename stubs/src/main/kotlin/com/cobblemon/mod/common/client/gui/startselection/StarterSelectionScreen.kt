// Stand-in for Cobblemon's starter selection screen: only the class that the mod's mixin targets;
// none of its content is rebuilt.
package com.cobblemon.mod.common.client.gui.startselection

import net.minecraft.class_2561
import net.minecraft.class_437

open class StarterSelectionScreen : class_437(class_2561.method_43470("Choose your Starter"))
