/*
 * Estimates where inside each server tick entity packets arrive. Each call adds the packet's
 * millisecond offset to a decaying histogram and stores the histogram's weighted mean in
 * avgPacketDelay. All state is static and shared, and each call also copies serverTPS into
 * clientTPS.
 */
package evsavik.sync;

public class TickSyncMain {
    public static float serverTPS = 20;
    public static float clientTPS = 20;
    public static int avgPacketDelay;
    public static float[] packetDelayHistogram = new float[55];
    private static long firstPacket;

    public static void onEntityPacket() {
        long now = System.currentTimeMillis();
        if (firstPacket == 0)
            firstPacket = now;
        // Offset from the first packet's tick phase, capped at the last bucket: at 20 TPS a tick
        // is 50 ms, so a packet 130 ms after the first lands in bucket 30, while at 10 TPS an 80
        // ms offset is capped to 54.
        int delay = (int) Math.min((now - firstPacket) % (1000 / serverTPS), packetDelayHistogram.length - 1);
        float sum = 0, weighted = 0;
        for (int i = 0; i < packetDelayHistogram.length; i++) {
            // Every bucket decays by 0.95 and the hit bucket gains 0.05, so older arrivals fade
            // out.
            packetDelayHistogram[i] = packetDelayHistogram[i] * 0.95f + (i == delay ? 0.05f : 0);
            sum += packetDelayHistogram[i];
            weighted += i * packetDelayHistogram[i];
        }
        avgPacketDelay = Math.round(weighted / sum);
        clientTPS = serverTPS;
    }
}
