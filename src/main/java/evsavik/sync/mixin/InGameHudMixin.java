/*
 * Draws a packet-delay readout and a 55-column histogram strip at the top right at the start of
 * each HUD render, using TickSyncMain.avgPacketDelay and packetDelayHistogram. Nothing is drawn
 * while field_1724 is null or useDebugScreen is off. The text sits at y 10 and the bars at y 20,
 * and both end 10 px short of the method_4486() width.
 */
package evsavik.sync.mixin;

import evsavik.sync.TickSyncConfig;
import evsavik.sync.TickSyncMain;

import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {

    @Shadow @Final private class_310 field_2035;
    @Shadow public abstract void method_39191(boolean bl);

    @Inject(method = "render", at = @At("HEAD"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (field_2035.field_1724 == null)
            return;

        if (!TickSyncConfig.INSTANCE.useDebugScreen)
            return;

        String text = "Tick Delay: " + TickSyncMain.avgPacketDelay + "ms";
        int x = 10, y = 10;
        x = field_2035.method_22683().method_4486() - 10;
        // Subtracting the text width right-aligns the string 10 px from the edge.
        x -= field_2035.field_1772.method_1727(text);
        // Delays above 25 ms draw in yellow, and 25 ms or less in cyan.
        if (TickSyncMain.avgPacketDelay > 25)
            context.method_25303(field_2035.field_1772, text, x, y, 0xFFFF00);
        else
            context.method_25303(field_2035.field_1772, text, x, y, 0x00FFFF);

        int y2 = 20;
        int numBar = 55;
        int x2 = field_2035.method_22683().method_4486() - 10;
        x2 -= numBar;
        for (int i = 0; i < numBar; i++) {
            // Indices 0 to 54 are read, so the histogram array needs at least 55 entries.
            float intensity = TickSyncMain.packetDelayHistogram[i];
            float r = intensity, g = intensity, b = intensity;
            if (i < 25) {
                r *= 0.01f;
                g *= 0.1F;
                b *= 1.0f;
            } else {
                r *= 1.0F;
                g *= 0.1f;
                b *= 0.01f;
            }
            // Buckets 0 and 50 match, so they keep a faint tint even when empty.
            if (i % 50 == 0) {
                r += 0.01f;
                g += 0.1F;
                b += 0.01f;
            }
            // gamma-correct linear intensities into 0..255 channels
            int red = Math.clamp(Math.round(255 * Math.pow(Math.max(r, 0), 1 / 2.2)), 0, 255);
            // For bucket 30 at intensity 1.0, r of 1.0 gives 255, g of 0.1 gives about 0.351 and
            // so 90, and b of 0.01 gives about 0.123 and so 31.
            int green = Math.clamp(Math.round(255 * Math.pow(Math.max(g, 0), 1 / 2.2)), 0, 255);
            int blue = Math.clamp(Math.round(255 * Math.pow(Math.max(b, 0), 1 / 2.2)), 0, 255);
            // Bucket i lands at x2 + 54 - i, so bucket 0 is rightmost and bucket 54 is leftmost,
            // with one pixel between neighbours.
            context.method_25303(
                    field_2035.field_1772,
                    "|",
                    x2 + numBar - (i + 1), y2,
                    (red << 16) | (green << 8) | blue
            );
        }
    }
}
