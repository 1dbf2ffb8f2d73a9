// Stand-in for DrawContext: prints each text draw.
package net.minecraft;

public class class_332 {
    public void method_25303(class_327 renderer, String text, int x, int y, int color) { System.out.printf("%s %d %d %06X%n", text, x, y, color); }
}
