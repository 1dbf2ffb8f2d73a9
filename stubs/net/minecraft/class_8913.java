// Stand-in for UpdateTickRateS2CPacket.
package net.minecraft;

public record class_8913(float comp_2014) {}
