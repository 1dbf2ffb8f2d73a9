/*
 * Holds one shared flag, set from the ticksync.useDebugScreen system property when the class
 * loads.
 */
package evsavik.sync;

public class TickSyncConfig {
    public static final TickSyncConfig INSTANCE = new TickSyncConfig();
    public boolean useDebugScreen = Boolean.getBoolean("ticksync.useDebugScreen");
}
