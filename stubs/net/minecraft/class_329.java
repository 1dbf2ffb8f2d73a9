// Stand-in for InGameHud.
package net.minecraft;

public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 client) { field_2035 = client; }
    public void method_39191(boolean bl) {}
    /**
     * The body is empty here, whereas Minecraft's InGameHud draws the HUD.
     */
    public void render(class_332 context, class_9779 tickCounter) {}
}
