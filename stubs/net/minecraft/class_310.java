// Stand-in for MinecraftClient; main plays a session: tick rate, then ms before each entity packet.
package net.minecraft;

public class class_310 {
    public class_638 field_1687 = new class_638();
    public class_746 field_1724 = new class_746();
    public class_327 field_1772 = new class_327();
    /**
     * The tick-length function here returns its argument unchanged, whereas Minecraft's client
     * derives it from the world's tick rate.
     */
    private final class_9779.class_9781 field_52750 = new class_9779.class_9781(20, 0, f -> f);

    public class_1041 method_22683() { return new class_1041(); }

    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        class_634 handler = new class_634(client.field_1687);
        handler.onUpdateTickRate(new class_8913(Float.parseFloat(args[0])));
        for (int i = 1; i < args.length; i++) {
            Thread.sleep(Long.parseLong(args[i]));
            handler.onEntity(new class_2684());
        }
        new class_329(client).render(new class_332(), client.field_52750);
        System.out.println("Tick length: " + client.field_52750.tickLength().apply(50) + "ms");
    }
}
