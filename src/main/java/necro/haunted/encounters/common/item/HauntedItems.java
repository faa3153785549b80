/*
 * Abstract holder whose static INSTANCE supplies the Silph Scope item.
 */
package necro.haunted.encounters.common.item;

public abstract class HauntedItems {
    public static HauntedItems INSTANCE;

    public abstract SilphScopeItem getSilphScope();
}
