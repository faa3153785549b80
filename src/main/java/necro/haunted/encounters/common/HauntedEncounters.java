/*
 * Offers a common init hook whose body is empty, so calling it does nothing.
 */
package necro.haunted.encounters.common;

public class HauntedEncounters {
    public static void init() {
    }
}
