// Stand-in for EntityS2CPacket.
package net.minecraft;

public class class_2684 {}
