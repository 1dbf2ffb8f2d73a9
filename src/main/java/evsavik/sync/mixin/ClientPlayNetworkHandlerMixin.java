/*
 * Hooks two client packet handlers at their start, before their own bodies run: each entity packet
 * calls TickSyncMain.onEntityPacket(), and each tick-rate packet copies its comp_2014() value into
 * TickSyncMain.serverTPS.
 */
package evsavik.sync.mixin;

import evsavik.sync.TickSyncMain;

import net.minecraft.class_2684;
import net.minecraft.class_634;
import net.minecraft.class_8913;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
    @Inject(method = "onEntity", at = @At("HEAD"))
    private void onEntityUpdate(class_2684 packet, CallbackInfo ci) {
        TickSyncMain.onEntityPacket();
    }

    @Inject(method = "onUpdateTickRate", at = @At("HEAD"))
    private void onUpdateTickRate(class_8913 packet, CallbackInfo ci) {
        // Each packet overwrites the previous value.
        TickSyncMain.serverTPS = packet.comp_2014();
    }
}
