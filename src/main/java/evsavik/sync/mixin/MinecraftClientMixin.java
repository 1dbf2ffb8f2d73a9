package evsavik.sync.mixin;

import evsavik.sync.TickSyncMain;

import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_8921;
import net.minecraft.class_9779;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

    @Shadow @Nullable public class_638 field_1687;
    @Shadow @Nullable public class_746 field_1724;

    // render tick counter whose tick length comes from getTargetMillisPerTick
    @Shadow private final class_9779.class_9781 field_52750 = new class_9779.class_9781(20.0F, 0L, this::getTargetMillisPerTick);

    /**
     * Used only while field_1687 is set and method_54751() is true; otherwise millisPerTick passes
     * through.
     */
    @Unique
    private float getTargetMillisPerTick(float millisPerTick) {
        if (field_1687 != null) {
            class_8921 tickManager = field_1687.method_54719();
            if (tickManager.method_54751()) {
                // Above 20, clientTPS alone sets the tick length: 40 gives 1000 / 40 = 25 ms.
                if (TickSyncMain.clientTPS > 20)
                    return 1000f / TickSyncMain.clientTPS;
                // At 20 or below, the larger of millisPerTick and method_54749() wins.
                return Math.max(millisPerTick, tickManager.method_54749());
            }
        }

        return millisPerTick;
    }
}
