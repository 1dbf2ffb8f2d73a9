// Stand-in for ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
    private final class_638 world;

    public class_634(class_638 world) { this.world = world; }
    /**
     * Does nothing here, whereas Minecraft's handler applies the entity update.
     */
    public void onEntity(class_2684 packet) {}
    public void onUpdateTickRate(class_8913 packet) { world.method_54719().rate = packet.comp_2014(); }
}
