// Stand-in for Window, 400 units wide.
package net.minecraft;

public class class_1041 {
    public int method_4486() { return 400; }
}
