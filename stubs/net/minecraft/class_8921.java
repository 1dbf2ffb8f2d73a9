// Stand-in for TickManager, never frozen.
package net.minecraft;

public class class_8921 {
    float rate = 20;

    public boolean method_54751() { return true; }
    public float method_54749() { return 1000 / rate; }
}
