/*
 * Reports the current platform target as the fixed string "fabric", with no checks or state.
 */
package architectury_inject_HauntedEncounters_common_f115981eec8b45e9ba03a4571e83b535_41d611fe5a694df28ef92ff323f2845553acc513bdd0f98e134ac3ab895aca12haunted_encounterscommon1021211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
