/*
 * Lets an implementing object report, through haunted_isSilphScoping, a yes-or-no state.
 */
package necro.haunted.encounters.common.util;

public interface ISilphScoper {
    boolean haunted_isSilphScoping();
}
