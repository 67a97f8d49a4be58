package unnamed;

/** A group of Effects (EffectArray); the first commit names it and gives it no members. */
public interface EffectGroup {
}
