package unnamed;

/** An element of an EffectArray; the first commit names it and gives it no members. */
public interface Effect {
}
