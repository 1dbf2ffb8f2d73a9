/*
 * Runs the client stub through Knot with its mixins applied, using scripted sessions, and checks
 * the captured console output with the debug overlay on and then off.
 */
package evsavik.sync;

import static org.junit.Assert.*;

import java.io.*;
import net.fabricmc.loader.Knot;
import org.junit.Test;

public class TickSyncTest {
    private static String play(boolean overlay, String session) throws Exception {
        TickSyncConfig.INSTANCE.useDebugScreen = overlay;
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // The arguments are the mixin config, the client class to run, and then the session: a
        // tick rate followed by milliseconds to wait before each entity packet.
        Knot.main(("ticksync.mixins.json net.minecraft.class_310 " + session).split(" "));
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    public void clientFollowsServerTickRate() throws Exception {
        String out = play(true, "40 30 40");
        // Bucket 0 is nonzero because the first packet ever seen is at offset 0 from itself, and
        // 25.0 is 1000 divided by the session rate of 40.
        assertTrue(out, out.startsWith("Tick Delay: " + TickSyncMain.avgPacketDelay + "ms") && out.endsWith("Tick length: 25.0ms\n")
                && TickSyncMain.packetDelayHistogram[0] > 0);
        // With the overlay off, the tick length is the only expected output: 1000 / 10 = 100 ms.
        assertEquals("Tick length: 100.0ms\n", play(false, "10 90"));
    }
}
