// Stand-in for RenderTickCounter; class_9781 is its Dynamic counter.
package net.minecraft;

import it.unimi.dsi.fastutil.floats.FloatUnaryOperator;

public interface class_9779 {
    record class_9781(float tps, long time, FloatUnaryOperator tickLength) implements class_9779 {}
}
