/*
 * EffectGroup holding the Effect array it is given, stored as passed.
 */
package unnamed;

public final class EffectArray implements EffectGroup {
    public final Effect[] effects;

    public EffectArray(Effect[] effects) {
        this.effects = effects;
    }
}
